package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.fazecast.jSerialComm.SerialPort;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.SerialUtil;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.config_value_t;

/**
 * The docked monitors put in USB mode and in VCOM mode from their menu entries. In VCOM
 * mode the stand-in's monitors leave the USB bus and answer on serial ports of this machine
 * (pseudo-terminals, linked under the folder apdm.standin.serial), which jSerialComm finds with the
 * monitors' USB ids where the stand-in lists them in a scratch tty class folder (apdm.standin.usbtty).
 */
public class UsbVcomModeJob {

	static File serialPorts() {
		return new File(System.getProperty("apdm.standin.serial",
				new File(System.getProperty("java.io.tmpdir"), "apdm-standin-serial-" + ProcessHandle.current().pid()).getPath()));
	}

	/** Writes a line to a serial port and returns the line it answers. */
	static String ask(SerialPort port, String line) throws IOException {
		port.getOutputStream().write((line + "\r\n").getBytes(StandardCharsets.US_ASCII));
		InputStream in = port.getInputStream();
		StringBuilder answer = new StringBuilder();
		int c;
		while ((c = in.read()) >= 0 && c != '\n') {
			answer.append((char) c);
		}
		return answer.toString().trim();
	}

	static SerialPort open(File link) {
		SerialPort port = SerialPort.getCommPort(link.getPath());
		port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 5000, 0);
		assertTrue(link.getPath(), port.openPort());
		return port;
	}

	static long vcomFlag(int dock) throws Exception {
		return ConfigureJob.device(dock, d -> d.cmd_config_get_v2(config_value_t.CONFIG_V2_ENABLE_USB_CDC_ACM_VCOM));
	}

	static void setAlwaysOff(long off) throws Exception {
		ConfigureJob.device(0, d -> {
			d.cmd_config_set(APDMDeviceConfig.CONFIG_ALWAYS_OFF, off);
			return null;
		});
	}

	/** Starts a command from its menu entry, confirms it and waits for its progress to end. */
	static void run(String command) throws Exception {
		Ui.runCommand("MotionStudio.command." + command);
		Ui.pressButton("OK", 10_000);
		Ui.waitWhileOpen(ProgressMonitorDialog.class, 60_000);
	}

	/** Switches the monitors left in VCOM mode back through their serial ports, as SerialUtil does. */
	@After
	public void backToUsbMode() throws Exception {
		Ui.closeDialogs();
		File[] links = serialPorts().listFiles();
		for (File link : links == null ? new File[0] : links) {
			SerialPort port = open(link);
			try {
				assertEquals("OK", ask(port, "set ENABLE_USB_CDC_ACM_VCOM 0"));
				assertEquals("OK", ask(port, "apply config"));
				assertEquals("OK", ask(port, "reset"));
			} finally {
				port.closePort();
			}
		}
		for (int i = 0; i < 50 && DockingStation.getNumAttached() < 2; i++) {
			Thread.sleep(100);
		}
		assertEquals(2, DockingStation.getNumAttached());
	}

	@Test
	public void vcomModeTakesTheDockedMonitorsOffTheUsbBusOntoSerialPorts() throws Exception {
		assertEquals(2, DockingStation.getNumAttached());
		run("PutMonitorsInVCOMMode");
		Ui.waitForShell("Connected Opals in VCOM mode", 10_000);
		Ui.pressButton("OK", 10_000);
		assertEquals(0, DockingStation.getNumAttached());
		String[] names = serialPorts().list();
		Arrays.sort(names);
		assertEquals(Arrays.asList("SI-001201", "SI-001202"), Arrays.asList(names));
		for (String name : names) {
			SerialPort port = open(new File(serialPorts(), name));
			try {
				assertEquals("1", ask(port, "get ENABLE_USB_CDC_ACM_VCOM"));
			} finally {
				port.closePort();
			}
		}
	}

	@Test
	public void usbModeFindsNoMonitorPortAndLeavesTheMonitorsInUsbMode() throws Exception {
		run("PutMonitorsInUSBMode");
		Ui.waitForShell("Connected Opals in USB mode", 10_000);
		Ui.pressButton("OK", 10_000);
		assertEquals(2, DockingStation.getNumAttached());
		assertEquals(Arrays.asList(0L, 0L), Arrays.asList(vcomFlag(0), vcomFlag(1)));
	}

	@Test
	public void usbModeSwitchesTheMonitorsBackThroughTheirSerialPorts() throws Exception {
		Assume.assumeTrue("no scratch tty class folder (a private mount namespace needs root)",
				System.getProperty("apdm.standin.usbtty") != null);
		run("PutMonitorsInVCOMMode");
		Ui.pressButton("OK", 10_000); // "Connected Opals in VCOM mode"
		assertEquals(2, SerialUtil.getOpalSerialPorts().size());
		run("PutMonitorsInUSBMode");
		Ui.waitForShell("Connected Opals in USB mode", 10_000);
		Ui.pressButton("OK", 10_000);
		assertEquals(2, DockingStation.getNumAttached());
		assertEquals(Arrays.asList(0L, 0L), Arrays.asList(vcomFlag(0), vcomFlag(1)));
		assertEquals(0, SerialUtil.getOpalSerialPorts().size());
		assertEquals(0, serialPorts().list().length);
	}

	@Test
	public void aMonitorInItsBootloaderFailsAndNoneLeavesTheBus() throws Exception {
		// the jig docks monitor 1 with its button held (set always off, it logs nothing while out):
		// it starts in its bootloader, which takes no configuration
		setAlwaysOff(1);
		Ui.jig(0, "press", "undock", "dock", "release");
		try {
			run("PutMonitorsInVCOMMode");
			Ui.waitForShell("Error switching Opals into VCOM mode", 10_000);
			Ui.pressButton("OK", 10_000);
			assertEquals(2, DockingStation.getNumAttached());
			assertEquals(0, vcomFlag(1));
		} finally {
			Ui.jig(0, "undock", "dock");
			setAlwaysOff(0);
		}
	}
}
