// Stand-in for the test jig of the hardware suites: a device on a serial port that docks and
// undocks the monitors and switches the docks' USB and external power, the access points' USB, the
// monitors' serial control lines and the RF attenuators. It answers the 4-byte commands of
// com.zalrito.unittests.integration.jigcontrol.JigController on a pseudo-terminal pair made by
// socat (Debian package socat). It docks and undocks the monitors of the device stand-in
// (com.zalrito.swig.apdm) that runs in the same JVM and connects their serial control lines,
// through the docking stations' command channel ("dock", "undock", "serial on", "serial off");
// the rest it is told it keeps as its state.
package standin.jig;

import com.zalrito.APDMException;
import com.zalrito.DockingStation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The jig. A command is 's', a command letter, a dock slot (0 to 6, or 0) and a value; the jig
 * answers one byte: 0 when done, 1 for an unknown command or slot. Commands: a RF attenuation of a
 * slot (0 to 100), b monitor of a slot docked (1) or undocked (0), d docks' USB connected, e docks'
 * external power on, f and g USB of access point 0 and 1 connected, h serial control line of a
 * slot on.
 */
public class JigStandIn {
	/** The setting JigController reads for the jig's serial port. */
	public static final String PORT_PROPERTY = "jig.port";
	/** RXTX's setting naming serial ports beside the ones it finds itself. */
	static final String RXTX_PORTS_PROPERTY = "gnu.io.rxtx.SerialPorts";
	/** Dock slots; slot k holds docking station k of the device stand-in, if there is one. */
	public static final int SLOTS = 7;

	private static JigStandIn running;

	private final String port;
	private final Process socat;
	private final InputStream in;
	private final OutputStream out;

	final boolean[] monitorConnected = new boolean[SLOTS];
	final boolean[] serialControlLine = new boolean[SLOTS];
	final int[] rfAttenuation = new int[SLOTS];
	boolean docksUsbConnected = true;
	boolean docksExternalPower = true;
	final boolean[] accessPointUsbConnected = { true, true };

	/**
	 * Starts the jig once per JVM, on the port the setting jig.port names, or else on a new one
	 * (java.io.tmpdir/ttyJIG&lt;process id&gt;: RXTX locks a port by its file name, so it differs
	 * between processes) which it then names in jig.port. The port is added to RXTX's
	 * gnu.io.rxtx.SerialPorts, as RXTX lists only ports of its own name patterns.
	 */
	public static synchronized JigStandIn start() throws IOException, InterruptedException {
		if (running == null) {
			String port = System.getProperty(PORT_PROPERTY);
			if (port == null) {
				port = new File(System.getProperty("java.io.tmpdir"), "ttyJIG" + ProcessHandle.current().pid()).getPath();
				System.setProperty(PORT_PROPERTY, port);
			}
			String ports = System.getProperty(RXTX_PORTS_PROPERTY);
			if (ports == null || !Arrays.asList(ports.split(File.pathSeparator)).contains(port)) {
				System.setProperty(RXTX_PORTS_PROPERTY, ports == null ? port : ports + File.pathSeparator + port);
			}
			running = new JigStandIn(port);
		}
		return running;
	}

	private JigStandIn(String port) throws IOException, InterruptedException {
		this.port = port;
		Arrays.fill(monitorConnected, true);
		File jigEnd = new File(port + ".jig");
		socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + port, "pty,raw,echo=0,link=" + jigEnd)
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		long deadline = System.currentTimeMillis() + 5000;
		while (!new File(port).exists() || !jigEnd.exists()) {
			if (!socat.isAlive() || System.currentTimeMillis() > deadline) {
				socat.destroy();
				throw new IOException("socat made no pseudo-terminal pair at " + port);
			}
			Thread.sleep(20);
		}
		in = new FileInputStream(jigEnd);
		out = new FileOutputStream(jigEnd);
		Thread thread = new Thread(this::serve, "jig stand-in");
		thread.setDaemon(true);
		thread.start();
		Runtime.getRuntime().addShutdownHook(new Thread(this::stop));
		System.out.println("jig stand-in: answering on " + port);
	}

	/** Reads commands and answers them until the pair is closed; bytes outside a command are dropped. */
	private void serve() {
		try {
			for (int b = in.read(); b >= 0; b = in.read()) {
				if (b != 's') {
					continue;
				}
				int command = in.read(), slot = in.read(), value = in.read();
				if (value < 0) {
					break;
				}
				out.write(execute((char) command, slot, value));
				out.flush();
			}
		} catch (IOException e) {
			// the pair is gone: the jig is off
		}
	}

	/** Carries out a command: 0 when done, 1 when the command or slot is unknown. */
	synchronized int execute(char command, int slot, int value) {
		boolean on = value != 0;
		if (slot >= SLOTS) {
			return 1;
		}
		switch (command) {
		case 'a':
			rfAttenuation[slot] = value;
			break;
		case 'b':
			monitorConnected[slot] = on;
			toStation(slot, on ? "dock\n" : "undock\n");
			break;
		case 'd':
			docksUsbConnected = on;
			break;
		case 'e':
			docksExternalPower = on;
			break;
		case 'f':
		case 'g':
			accessPointUsbConnected[command - 'f'] = on;
			break;
		case 'h':
			serialControlLine[slot] = on;
			toStation(slot, on ? "serial on\n" : "serial off\n");
			break;
		default:
			return 1;
		}
		System.out.println("jig stand-in: " + command + " slot " + slot + " = " + value + "; monitors docked "
				+ Arrays.toString(monitorConnected));
		return 0;
	}

	/**
	 * Gives a command to docking station slot, if the device stand-in has that station; dock and
	 * undock only where the monitor is not so already.
	 */
	private void toStation(int slot, String command) {
		try {
			if (slot >= DockingStation.getNumAttached()) {
				return;
			}
			DockingStation ds = DockingStation.openByIndex(slot);
			try {
				if (!command.endsWith("dock\n") || ds.isMonitorPresent() != command.equals("dock\n")) {
					String response = ds.send_cmd(command, 1, 5000);
					if (!response.startsWith("OK")) {
						System.out.println("jig stand-in: docking station " + slot + " answered " + response);
					}
				}
			} finally {
				ds.close();
			}
		} catch (APDMException e) {
			System.out.println("jig stand-in: docking station " + slot + ": " + e.getMessage());
		}
	}

	/** Switches the jig off: the pair and its links go. */
	public synchronized void stop() {
		socat.destroy();
		try {
			if (!socat.waitFor(2, TimeUnit.SECONDS)) {
				socat.destroyForcibly();
				new File(port).delete();
				new File(port + ".jig").delete();
			}
			// RXTX's lock of the port, which stays when the port is not closed before the JVM ends
			new File("/var/lock/LCK.." + new File(port).getName()).delete();
			in.close();
			out.close();
		} catch (IOException | InterruptedException e) {
			// already closed
		}
	}

	/**
	 * Starts the jig, then runs in this JVM (where the jig docks and undocks the simulated monitors)
	 * the main method of the class named first, with the other arguments.
	 * usage: JigStandIn MAIN_CLASS [ARGUMENTS...]
	 */
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: " + JigStandIn.class.getName() + " MAIN_CLASS [ARGUMENTS...]");
			System.exit(2);
		}
		start();
		int status = 0;
		try {
			Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
		} catch (InvocationTargetException e) {
			e.getCause().printStackTrace();
			status = 1;
		}
		System.exit(status);
	}
}
