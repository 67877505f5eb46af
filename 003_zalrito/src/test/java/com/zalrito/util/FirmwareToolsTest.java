/*
 * Runs the firmware and calibration tools through their main methods on two docked monitors, then
 * checks the results by reading versions back through DockingStation. The window tests find the
 * tool's JFrame by its title and operate it like a user: Open picks a file in the file chooser,
 * Start runs the update, and the log text area is read. Every Swing access goes through edt, which
 * returns results and rethrows exceptions to the test thread. Image files are small text files, a
 * header followed by one payload line, created in a temporary folder.
 */
package com.zalrito.util;

import com.zalrito.DockingStation;
import com.zalrito.util.device_cal_update.DeviceCalibrationUpdater;
import com.zalrito.util.device_fw_update.DeviceFirmwareUpdater;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SDK's firmware and calibration tools, each started by its main, on the device
 * stand-in (two docking stations, each holding a monitor); the Swing windows driven through their
 * buttons and file choosers
 */
public class FirmwareToolsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void dockingStationUpdateFlashesEveryDock() throws Exception {
		// The dock tool takes the image path as its only argument, and every attached dock has to
		// report the version written in the image header.
		TestDSFirmwareUpdate.main(new String[] { image("dock.bin", "version=20250305").getPath() });
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			DockingStation ds = DockingStation.openByIndex(i);
			Assert.assertEquals(BigInteger.valueOf(20250305), ds.getFirmwareVersion());
			ds.close();
		}
	}

	@Test
	public void deviceUpdateFlashesTheMonitorOnDock0() throws Exception {
		String out = mainOutput(image("monitor.hex", "version=20250302").getPath());
		Assert.assertTrue(out, out.contains("Version is 20250302"));
		Assert.assertEquals("20250302", version(0));
	}

	@Test
	public void firmwareUpdaterWindowFlashesTheChosenDevice() throws Exception {
		DeviceFirmwareUpdater.main(new String[0]);
		JFrame window = window("Firmware Updater");
		try {
			// The second entry of the device list names the monitor on dock 1, and the test
			// selects it before starting the update.
			Assert.assertEquals("Device #1202", edt(() -> ((JComboBox<?>) find(window, JComboBox.class).get(0)).getItemAt(1)));
			choose(window, image("fw.hex", "version=20250303\nbootloader_version=2"));
			edt(() -> {
				find(window, JComboBox.class).get(0).setSelectedIndex(1);
				return null;
			});
			String log = start(window);
			Assert.assertTrue(log, log.contains("Firmware updated"));
			Assert.assertEquals("20250303", version(1));
		} finally {
			window.dispose();
		}
	}

	@Test
	public void calibrationUpdaterWindowWritesTheCalibration() throws Exception {
		DeviceCalibrationUpdater.main(new String[0]);
		JFrame window = window("Calibration Updater");
		try {
			choose(window, image("cal.dat", "calibration_version=5\ndevice_id=1201"));
			Assert.assertTrue(text(window).contains("Calibration file cal.dat: version 5, device 1201"));
			String log = start(window);
			Assert.assertTrue(log, log.contains("Calibration written"));
			DockingStation ds = DockingStation.openByIndex(0);
			Assert.assertEquals(5, ds.attachedDevice.cmd_calibration_version());
			ds.close();
		} finally {
			window.dispose();
		}
	}

	@Test
	public void toolsRejectMissingAndWrongFilesAndReportNoDevice() throws Exception {
		try {
			TestDSFirmwareUpdate.main(new String[] { new File(folder.getRoot(), "none.bin").getPath() });
			Assert.fail("a missing image is not flashed");
		} catch (FileNotFoundException expected) {
		}
		// Called with no argument, the device tool only prints its usage line.
		Assert.assertTrue(mainOutput().contains("usage: <hex file>"));
		String before = version(0);
		try {
			mainOutput(folder.newFile("empty.hex").getPath());
			Assert.fail("an empty image is not flashed");
		} catch (Exception expected) {
		}
		// A rejected empty image must leave the monitor's firmware version as it was.
		Assert.assertEquals(before, version(0));

		DeviceFirmwareUpdater.main(new String[0]);
		JFrame window = window("Firmware Updater");
		try {
			// A bootloader_version that is not a number makes loading fail, so Start stays
			// disabled.
			choose(window, image("bad.hex", "version=1\nbootloader_version=two"));
			Assert.assertTrue(text(window).contains("Error loading firmware file."));
			Assert.assertFalse(edt(() -> button(window, "Start").isEnabled()));
			for (int i = 0; i < DockingStation.getNumAttached(); i++) {
				dockCommand(i, "undock\n");
			}
			edt(() -> {
				button(window, "Refresh").doClick();
				return null;
			});
			// After every monitor is undocked, Refresh must leave "No Devices" as the only choice;
			// the finally block docks them all again for the following tests.
			Assert.assertEquals("No Devices", edt(() -> find(window, JComboBox.class).get(0).getSelectedItem()));
		} finally {
			window.dispose();
			for (int i = 0; i < DockingStation.getNumAttached(); i++) {
				dockCommand(i, "dock\n");
			}
		}
	}

	/** A firmware or calibration file: its header lines, then a line of payload. */
	File image(String name, String header) throws Exception {
		File f = folder.newFile(name);
		Files.write(f.toPath(), (header + "\nplaceholder payload\n").getBytes("UTF-8"));
		return f;
	}

	static String mainOutput(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// System.out is replaced only while main runs and is restored in finally; if main throws,
		// the exception propagates and the captured text is lost.
		System.setOut(new PrintStream(captured, true));
		try {
			TestDeviceFirmwareUpdate.main(args);
		} finally {
			System.setOut(out);
		}
		return captured.toString();
	}

	static String version(int dock) throws Exception {
		DockingStation ds = DockingStation.openByIndex(dock);
		try {
			return ds.attachedDevice.cmd_version_string_1();
		} finally {
			ds.close();
		}
	}

	static void dockCommand(int dock, String command) throws Exception {
		DockingStation ds = DockingStation.openByIndex(dock);
		try {
			ds.send_cmd(command, 1, 5000);
		} finally {
			ds.close();
		}
	}

	/**
	 * invokeAndWait runs the call on the Swing event thread and waits for it; a checked exception
	 * raised there is passed back and rethrown on the caller's thread. Calling this from the event
	 * thread itself fails, because invokeAndWait does not allow that.
	 */
	static <T> T edt(Callable<T> call) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(call.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
		if (failure.get() != null) {
			throw failure.get();
		}
		return result.get();
	}

	static JFrame window(String title) throws Exception {
		// Polls up to 100 times, sleeping 100 ms after each pass, so a window has about 10 s to
		// appear before the AssertionError.
		for (int i = 0; i < 100; i++, Thread.sleep(100)) {
			for (Frame f : Frame.getFrames()) {
				if (f instanceof JFrame && f.isVisible() && f.getTitle().contains(title)) {
					return (JFrame) f;
				}
			}
		}
		throw new AssertionError("no window " + title);
	}

	@SuppressWarnings("unchecked")
	static <T extends Component> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add((T) c);
			}
			if (c instanceof Container) {
				found.addAll(find((Container) c, type));
			}
		}
		return found;
	}

	static JButton button(Container root, String text) {
		for (JButton b : find(root, JButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("no button " + text);
	}

	static String text(JFrame window) throws Exception {
		return edt(() -> find(window, JTextArea.class).get(0).getText());
	}

	/** Presses Open and picks the file in the file chooser it shows. */
	static void choose(JFrame window, File file) throws Exception {
		// invokeLater returns at once, so this thread is free to search for the chooser while the
		// click is still being handled on the event thread.
		SwingUtilities.invokeLater(() -> button(window, "Open").doClick());
		for (int i = 0; i < 100; i++, Thread.sleep(100)) {
			for (Window w : Window.getWindows()) {
				// Only visible windows are searched, so a chooser left over from an earlier choose
				// call is not picked up.
				List<JFileChooser> choosers = w.isVisible() ? find(w, JFileChooser.class) : null;
				if (choosers != null && !choosers.isEmpty()) {
					edt(() -> {
						choosers.get(0).setSelectedFile(file);
						choosers.get(0).approveSelection();
						return null;
					});
					// Waits up to about 5 s for the window's log to show the chosen path, meaning
					// the tool has loaded the file.
					for (int j = 0; j < 50 && !text(window).contains(file.getPath()); j++) {
						Thread.sleep(100);
					}
					return;
				}
			}
		}
		throw new AssertionError("no file chooser");
	}

	/** Presses Start and returns the log once the update has ended. */
	static String start(JFrame window) throws Exception {
		edt(() -> {
			button(window, "Start").doClick();
			return null;
		});
		// Start stays disabled while the update runs; the loop polls for up to 300 × 100 ms = 30 s
		// until it is enabled again, then pauses 300 ms more before reading the log.
		for (int i = 0; i < 300 && !edt(() -> button(window, "Start").isEnabled()); i++) {
			Thread.sleep(100);
		}
		Thread.sleep(300);
		return text(window);
	}
}
