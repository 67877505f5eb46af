/*
 * Drives a test jig over a serial port. Each setter builds a four-byte frame (start 's', a command
 * letter, a dock index or 0, a value) and passes it to sendCmd, which retries with a full
 * reconnect until the jig answers 0. One shared instance from getInstance owns the port and its
 * streams; disconnect closes them, and the next command reopens the port. redockAllMonitors and
 * undockAllMonitors pair jig commands with polling of the docking stations until every monitor
 * reaches the wanted state.
 */
package com.zalrito.unittests.integration.jigcontrol;

import com.zalrito.APDMException;
import com.zalrito.DockingStation;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.io.InputStream;
import java.io.OutputStream;

public class JigController {
	/**
	 * Lazily created shared instance that keeps the open port across tests.
	 */
	private static JigController _instance = null;

	private SerialPort _serialPort = null;

	private InputStream in;
	private OutputStream out;

	/**
	 * First byte of every command frame.
	 */
	private final static byte START_CMD_CHAR = (byte) 's';

	/** Setting (system property) naming the jig's serial port on Unix; /dev/ttyUSB0 when unset. */
	public final static String PORT_PROPERTY = "jig.port";

	/**
	 * Manual exercise loop that never ends: it sweeps attenuation on the first four docks and
	 * toggles the fifth dock's connection at each step.
	 */
	public static void main(String[] args) throws Exception {

		JigController jc = JigController.getInstance();

		boolean connected_flag = true;

		while (true) {
			for (int i = 0; i < 180; i += 10) {
				System.out.println("Setting dock servo postition to " + i);
				// Values from 100 up to 170 are clamped to 100 by setRFAttenuationLevel.
				jc.setRFAttenuationLevel(DockNumber.DOCK_0, i);
				jc.setRFAttenuationLevel(DockNumber.DOCK_1, i);
				jc.setRFAttenuationLevel(DockNumber.DOCK_2, i);
				jc.setRFAttenuationLevel(DockNumber.DOCK_3, i);
				connected_flag = !connected_flag;
				jc.setMonitorConnection(DockNumber.DOCK_4,
						connected_flag);

				Thread.sleep(50);
				jc.clearInputStream();
			}
		}
		
	}

	/**
	 * Creates the controller, and so opens the port, on the first call. A constructor that throws
	 * leaves _instance null, so the next call tries again.
	 */
	public static JigController getInstance() throws Exception {
		if (_instance == null) {
			_instance = new JigController();
		}

		return _instance;
	}
	
	/**
	 * Port choice: on Unix the jig.port property or /dev/ttyUSB0, on Windows COM3; anything else
	 * throws. The port is already open when reconnect runs, so its connect returns at once and
	 * only the input drain has effect.
	 */
	private JigController() throws Exception {
		if (isUnix()) {
			connect(System.getProperty(PORT_PROPERTY, "/dev/ttyUSB0"));
		} else if (isWindows()) {
			connect("COM3");
		} else {
			throw new Exception("Unknown operating system");
		}
		reconnect();
	}
	
	public static boolean isWindows() {
		String os = System.getProperty("os.name").toLowerCase();
		return (os.indexOf("win") >= 0);
	}

	public static boolean isMac() {
		String os = System.getProperty("os.name").toLowerCase();
		return (os.indexOf("mac") >= 0);
	}

	public static boolean isUnix() {
		String os = System.getProperty("os.name").toLowerCase();
		// Matches names such as "linux"; the result selects the port default.
		return (os.indexOf("nix") >= 0 || os.indexOf("nux") >= 0);
	}

	/**
	 * Reopens the port if it is closed, then discards stale input so that the next reply read
	 * belongs to the next command. Every system that is not Unix gets COM3 here.
	 */
	public void reconnect() throws Exception {
		System.out.println("Reconnecting from jig controller serial port...");
		connect(isUnix() ? System.getProperty(PORT_PROPERTY, "/dev/ttyUSB0") : "COM3");
		clearInputStream();
	}

	/**
	 * Covers all seven DockNumber values, whatever number of docks is attached.
	 */
	public void setRFAttenuationLevelAll(int position) throws Exception {
		for (DockNumber d : DockNumber.values()) {
			setRFAttenuationLevel(d, position);
		}
	}
	
	public void setRFAttenuationLevel(DockNumber dock_number, int attenuation_level) throws Exception {
		final int MIN_VAL = 0;
		final int MAX_VAL = 100;

		// Clamps to 0..100 so the value fits the frame's last byte; for example -5 sends 0 and 150
		// sends 100.
		if (attenuation_level < MIN_VAL) {
			attenuation_level = MIN_VAL;
		}
		if (attenuation_level > MAX_VAL) {
			attenuation_level = MAX_VAL;
		}

		byte[] cmd_buff = new byte[4];
		cmd_buff[0] = START_CMD_CHAR;
		cmd_buff[1] = (byte) 'a';
		cmd_buff[2] = (byte) dock_number.ordinal();
		cmd_buff[3] = (byte) attenuation_level;
		sendCmd(cmd_buff);
	}
	
	public void redockAllMonitors(int num_docks) throws Exception {
		setMonitorConnectionsAll(true);
		// Gives the docks 5 s after the connect commands before the first check.
		Thread.sleep(5000);

		boolean monitor_is_not_docked = true;
		int try_count = 0;
		while (monitor_is_not_docked) {
			monitor_is_not_docked = false;

			for (int i = 0; i < num_docks; i++) {
				DockingStation ds = DockingStation.openByIndex(i);
				try {
					// A dock counts as unfinished when it has a monitor with a nonzero module id
					// that is not forwarding. Empty docks and module id 0 are ignored.
					if (ds.isMonitorPresent() && ds.getDockedModuleId() != 0
							&& !ds.isMonitorDataForwardingEnabled()) {
						monitor_is_not_docked = true;
						System.out.println("Monitor in dock "
								+ ds.getSerialNumber()
								+ " is still unmounted or not forwarding");
					}
				} finally {
					ds.close();
				}
			}

			if (monitor_is_not_docked) {
				System.out
						.println("Monitor is not present, please insert opal into dock, sleeping 3 seconds...");
				Thread.sleep(3000);
			}

			// try_count is checked before it is incremented, so the throw comes on the 22nd
			// failing pass, after about 66 s of 3 s waits plus the 5 s start delay.
			if (monitor_is_not_docked && try_count > 20) {
				throw new APDMException(
						"ERROR: Unable to dock all opals from docks");
			}
			try_count++;
		}
	}
	
	public void undockAllMonitors(int num_docks) throws Exception {
		// getInstance returns this same shared object here.
		JigController.getInstance().setMonitorConnectionsAll(false);

		boolean monitor_is_still_docked = true;
		int try_count = 0;
		while (monitor_is_still_docked) {
			monitor_is_still_docked = false;

			for (int i = 0; i < num_docks; i++) {
				DockingStation ds = DockingStation.openByIndex(i);
				try {
					// Inverse of the redock check: a present monitor with a nonzero id that still
					// forwards counts as still docked.
					if (ds.isMonitorPresent() && ds.getDockedModuleId() != 0
							&& ds.isMonitorDataForwardingEnabled()) {
						monitor_is_still_docked = true;
						System.out.println("Monitor in dock "
								+ ds.getSerialNumber()
								+ " is still mounted or not forwarding");
					}
				} finally {
					ds.close();
				}
			}

			if (monitor_is_still_docked) {
				System.out
						.println("Monitor is still present, please remove from dock, sleeping 3 seconds...");
				Thread.sleep(3000);
			}

			// Throws on the 12th failing pass, after about 36 s of waits; this method has no
			// initial delay.
			if (monitor_is_still_docked && try_count > 10) {
				throw new APDMException(
						"ERROR: Unable to unmount all opals from docks");
			}
			try_count++;
		}
	}

	
	/**
	 * Sends one command per DockNumber value. The first send that throws stops the loop, and the
	 * remaining docks get no command.
	 */
	public void setMonitorConnectionsAll(boolean connected_flag) throws Exception {
		for (DockNumber d : DockNumber.values()) {
			setMonitorConnection(d, connected_flag);
		}
	}	
	public void setMonitorConnection(DockNumber dock_number, boolean connected_flag) throws Exception {
		byte[] cmd_buff = new byte[4];
		cmd_buff[0] = START_CMD_CHAR;
		cmd_buff[1] = (byte) 'b';
		cmd_buff[2] = (byte) dock_number.ordinal();
		cmd_buff[3] = (byte) (connected_flag ? 1 : 0);
		sendCmd(cmd_buff);
	}
	
	/**
	 * Same frame with dock byte 0 for a switch that has no per-dock target; the 'e', 'f' and 'g'
	 * commands below use the same layout.
	 */
	public void setUSBConnected(boolean connected_flag) throws Exception {
		byte[] cmd_buff = new byte[4];
		cmd_buff[0] = START_CMD_CHAR;
		cmd_buff[1] = (byte) 'd';
		cmd_buff[2] = 0;
		cmd_buff[3] = (byte) (connected_flag ? 1 : 0);
		sendCmd(cmd_buff);
	}
	
	public void setDockExternalPower(boolean ext_power_connected_flag) throws Exception {
		byte[] cmd_buff = new byte[4];
		cmd_buff[0] = START_CMD_CHAR;
		cmd_buff[1] = (byte) 'e';
		cmd_buff[2] = 0;
		cmd_buff[3] = (byte) (ext_power_connected_flag ? 1 : 0);
		sendCmd(cmd_buff);
	}
	
	public void setAccessPointUSBConnected_0(boolean connected_flag) throws Exception {
		byte[] cmd_buff = new byte[4];
		cmd_buff[0] = START_CMD_CHAR;
		cmd_buff[1] = (byte) 'f';
		cmd_buff[2] = 0;
		cmd_buff[3] = (byte) (connected_flag ? 1 : 0);
		sendCmd(cmd_buff);
	}

	public void setAccessPointUSBConnected_1(boolean connected_flag) throws Exception {
		byte[] cmd_buff = new byte[4];
		cmd_buff[0] = START_CMD_CHAR;
		cmd_buff[1] = (byte) 'g';
		cmd_buff[2] = 0;
		cmd_buff[3] = (byte) (connected_flag ? 1 : 0);
		sendCmd(cmd_buff);
	}
	
	public void setSerialControlLineAll(boolean connected_flag) throws Exception {
		for (DockNumber d : DockNumber.values()) {
			setSerialControlLine(d, connected_flag);
		}
	}
	public void setSerialControlLine(DockNumber dock_number, boolean connected_flag) throws Exception {
		byte[] cmd_buff = new byte[4];
		cmd_buff[0] = START_CMD_CHAR;
		cmd_buff[1] = (byte) 'h';
		cmd_buff[2] = (byte) dock_number.ordinal();
		cmd_buff[3] = (byte) (connected_flag ? 1 : 0);
		sendCmd(cmd_buff);
	}
	
	/**
	 * Uses 3 attempts.
	 */
	private void sendCmd(byte[] cmd) throws Exception {
		sendCmd(cmd, 3);
	}
	
	private void sendCmd(byte[] cmd, int num_retrys) throws Exception {
		final int WAIT_TIME_MS = 50;
		
		int val = -1;
		// After disconnect the streams are null, so the port is reopened before any write.
		if (!isConnected()) {
			reconnect();
		}
		
		// Drops leftover bytes so that the byte read below is this command's reply.
		clearInputStream();
		
		for (int j = 0; j < num_retrys; ++j) {
		
			System.out.print("Sending cmd to dock: ");
			for (int i = 0; i < cmd.length; ++i) {
				System.out.print("0x" + Integer.toHexString(cmd[i]) + " ");
				// Bytes go out one at a time with 50 ms gaps.
				out.write(cmd[i]);
				Thread.sleep(WAIT_TIME_MS);
			}
			System.out.println("\n");
				
			val = -1;
			// After this 30 ms wait, input is polled up to 20 times, 100 ms apart, for about 2 s;
			// val stays -1 if nothing arrives.
			Thread.sleep(30);
			// poll for the single-byte response from the jig
			for (int i = 0; i < 20; ++i) {
				if(in.available() > 0) {
					val = in.read();
					break;
				} else {
					Thread.sleep((WAIT_TIME_MS*2));
				}
			}
			System.out.println("Read back response as " + val);
			// Only a reply of 0 counts as success. Any other byte, or no reply, closes the port,
			// waits about 2.2 s around the close and reopens it before the next attempt.
			if (val == 0) {
				return;
			} else {
				System.out.println("Error sending command to cal jig, return code from aurdwino is " + val);
				Thread.sleep(1100);
				disconnect();
				Thread.sleep(1100);
				reconnect();
			}
		}
		
		// Reached only when every attempt failed. It reports the last reply, or -1 if the jig
		// never answered; the port has already been reopened after the last failure.
		throw new Exception("Error sending command to cal jig, return code from aurdwino is " + val);
		
	}
	
	/**
	 * An already open port is reused and portName is then ignored, so repeated calls are harmless.
	 */
	public void connect(String portName) throws Exception {

		// make sure that test jig is not already connected
		if (_serialPort != null) {
			System.out.println("test jig already connected...");
			return;
		}

		CommPortIdentifier portIdentifier = CommPortIdentifier
				.getPortIdentifier(portName);
		if (portIdentifier.isCurrentlyOwned()) {
			throw new Exception("Error: Port is currently in use");
		} else {
			// open waits up to 2000 ms for the port and records this class name as its owner.
			CommPort commPort = portIdentifier.open(this.getClass().getName(),
					2000);

			if (commPort instanceof SerialPort) {
				_serialPort = (SerialPort) commPort;
				// 9600 baud, 8 data bits, 1 stop bit, no parity and no flow control; the jig's
				// serial side must match.
				_serialPort.setSerialPortParams(9600, SerialPort.DATABITS_8,
						SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
				
				_serialPort.setFlowControlMode(SerialPort.FLOWCONTROL_NONE);

				in = _serialPort.getInputStream();
				out = _serialPort.getOutputStream();

				_serialPort.setInputBufferSize(1024);
				_serialPort.setOutputBufferSize(1024);

				int bsize = _serialPort.getInputBufferSize();
				System.out.println("Input buffer: " + Integer.toString(bsize));
				bsize = _serialPort.getOutputBufferSize();
				System.out.println("Output buffer: " + Integer.toString(bsize));

			} else {
				throw new Exception("Error: " + portName
						+ " is not a serial port");
			}
		}
		
		System.out.println("sleeping...");
	}

	public void clearInputStream() throws Exception {
		// Discards at most 100 buffered bytes per call and stops at the first empty check, so
		// bytes that arrive later remain.
		for (int i = 0; i < 100; i++) {
			if (in.available() > 0) {
				in.read();
			} else {
				break;
			}
		}
	}

	public void disconnect() {
		System.out.println("Disconnecting from jig controller serial port...");
		// The streams are dropped together with the port, so isConnected and sendCmd see a closed
		// controller.
		if (_serialPort != null) {
			in = null;
			out = null;

			_serialPort.close();
			_serialPort = null;
		}
	}
	
	/**
	 * Based on the port field only; the device itself is not probed.
	 */
	public boolean isConnected() {
		return (_serialPort != null);		
	}	
	
}
