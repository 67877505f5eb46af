/*
 * Drives Update Firmware from the menu through its dialogs and then reads each device's version
 * back through the SDK. The tests run in name order because each one relies on what the one before
 * left behind: a flashes the V1 devices, b expects them already current, c copies dfu-util into
 * place and switches to V2 hardware, and d deletes that copy. The helpers find group buttons and
 * status labels by their text on the UI thread through Ui.sync. They also poll the open shells
 * until the progress dialogs finish. The V2 tests reset the hardware property and state in
 * finally, so tests that run later see V1 again.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.zalrito.AP;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.dialogs.FirmwareDialog;
import com.zalrito.motionstudio.dialogs.MonitorFirmwareProgressDialog;
import com.zalrito.motionstudio.dialogs.V2FirmwareProgressDialog;

/**
 * Update Firmware from the menu. V1 hardware (the stand-in's default): access point, docking
 * stations and sensors take the shipped images. V2 hardware: the devices restart into DFU mode and
 * dfu-util (the stand-in of stubs/dfu-util, put where the program looks for it in its install
 * folder) writes the images.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FirmwareJob {

	static final String COMMAND = "MotionStudio.command.FlashFirmware";

	@Test
	public void a_v1FlashesAccessPointDocksAndSensorsWithTheShippedVersion() throws Exception {
		Ui.runCommand(COMMAND);
		Shell dialog = Ui.waitForWindow(FirmwareDialog.class, 20_000).getShell();
		// The access point and the docking stations are flashed one after the other, and settle
		// waits for each one's progress dialogs to close before the next button is pressed.
		flash(dialog, "Access Point", "Firmware Update");
		settle(dialog);
		flash(dialog, "Docking Station", "Firmware Update");
		settle(dialog);
		AP ap = AP.openAPByIndex(0);
		assertEquals("20250301", ap.getVersion());
		ap.close();
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			DockingStation ds = DockingStation.openByIndex(i);
			assertEquals(BigInteger.valueOf(20250301), ds.getFirmwareVersion());
			ds.close();
		}
		flash(dialog, "Sensor", "Warning");
		// The sensor dialog shows one result row per dock, so the expected list holds one
		// "Success" for each attached docking station.
		assertEquals(Collections.nCopies(DockingStation.getNumAttached(), "Success"), sensorResults());
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			DockingStation ds = DockingStation.openByIndex(i);
			assertEquals("20250301", ds.getAttachedDevice().cmd_version_string_2());
			ds.close();
		}
		Ui.pressButton("Exit", 10_000);
	}

	@Test
	public void b_v1LeavesDevicesAlreadyAtTheVersion() throws Exception {
		Ui.runCommand(COMMAND);
		Shell dialog = Ui.waitForWindow(FirmwareDialog.class, 20_000).getShell();
		for (String group : new String[] { "Access Point", "Docking Station" }) {
			flash(dialog, group, "Firmware Update");
			// This only holds after test a has flashed these devices, which the NAME_ASCENDING
			// order guarantees.
			assertTrue(texts(Ui.waitForShell("Warning", 10_000)).contains("Nothing to update."));
			Ui.pressButton("OK", 10_000);
		}
		flash(dialog, "Sensor", "Warning");
		assertEquals(Collections.nCopies(DockingStation.getNumAttached(), "Firmware already up to date."), sensorResults());
		Ui.pressButton("Exit", 10_000);
	}

	@Test
	public void c_v2FlashesSensorsAndAccessPointThroughDfuUtil() throws Exception {
		File dfuUtil = new File(Activator.getInstallDirectory(), "dfu/dfu-util");
		dfuUtil.getParentFile().mkdirs();
		// COPY_ATTRIBUTES keeps the file's permissions, so the copy stays runnable where the
		// program looks for it.
		Files.copy(Paths.get("../stubs/dfu-util/dfu-util"), dfuUtil.toPath(), StandardCopyOption.REPLACE_EXISTING,
				StandardCopyOption.COPY_ATTRIBUTES);
		System.setProperty("apdm.standin.hardware", "V2");
		try {
			int n = DockingStation.getNumAttached();
			// There are n + 1 rows: one for each docked sensor, plus a final one for the access
			// point.
			assertEquals(Collections.nCopies(n + 1, "Update Successful"), v2Results());
			// dfu-util's output, in the console: no error of its own
			ConfigureJob.waitFor(() -> Ui.console("Log").contains("Download done."), 10_000);
			assertFalse(Ui.console("Log").contains("write error"));
			for (int i = 0; i < n; i++) {
				DockingStation ds = DockingStation.openByIndex(i);
				assertEquals(BigInteger.valueOf(20250601), ds.getFirmwareVersion());
				assertEquals("20250601", ds.getAttachedDevice().cmd_version_string_1()); // as System Check tells it
				ds.close();
			}
			AP ap = AP.openAPByIndex(0);
			assertEquals("20250601", ap.getVersion());
			ap.close();
		} finally {
			System.clearProperty("apdm.standin.hardware");
			// Clearing the property alone would leave the program's hardware state at V2, so both
			// are reset for the tests that follow.
			Activator.setHardwareState("V1");
		}
	}

	@Test
	public void d_v2ReportsDevicesAtTheVersionAndAMissingDfuUtil() throws Exception {
		System.setProperty("apdm.standin.hardware", "V2");
		try {
			// Test c already wrote the newer version, so every device reports up to date. The
			// access point row comes last, the same order as in c.
			List<String> expected = new ArrayList<>(Collections.nCopies(DockingStation.getNumAttached(),
					"Sensor firmware is already up to date"));
			expected.add("Access point firmware is already up to date");
			assertEquals(expected, v2Results());
			// Removing dfu-util only after the up-to-date check lets the next flash reach the
			// missing-program error.
			new File(Activator.getInstallDirectory(), "dfu/dfu-util").delete();
			startV2DefaultFlash();
			assertTrue(texts(Ui.waitForShell("Error", 30_000)).contains("Could not find the firmware update application"));
			Ui.pressButton("OK", 10_000);
		} finally {
			System.clearProperty("apdm.standin.hardware");
			Activator.setHardwareState("V1");
		}
	}

	/** Presses Flash Default Firmware of a device group once and confirms. */
	static void flash(Shell dialog, String group, String confirmTitle) throws InterruptedException {
		// Finds, on the UI thread, the first Button inside the Group whose title equals group. It
		// returns null when no group matches.
		Button button = Ui.sync(() -> {
			for (Group g : Ui.widgets(dialog, Group.class)) {
				if (g.getText().equals(group)) {
					return Ui.widgets(g, Button.class).get(0);
				}
			}
			return null;
		});
		// asyncExec rather than a sync call, because the listener opens a modal confirmation that
		// blocks until it is answered. The test thread must stay free to wait for that shell and
		// press OK.
		Ui.display.asyncExec(() -> button.notifyListeners(SWT.Selection, new Event()));
		Ui.waitForShell(confirmTitle, 10_000);
		Ui.pressButton("OK", 10_000);
	}

	/** Waits while progress dialogs come and go, until the dialog's shell is the only one open. */
	static void settle(Shell dialog) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 120_000;
		// quiet counts consecutive checks that found no other visible child shell, and any such
		// shell resets it to 0. The loop returns after 10 quiet checks in a row, about one second,
		// or when the 120 s deadline passes, without failing.
		for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < deadline; Thread.sleep(100)) {
			boolean others = Ui.sync(() -> {
				for (Shell s : Ui.display.getShells()) {
					// getParent() != null leaves out top-level shells such as the main window, so
					// only dialogs count.
					if (s.isVisible() && s != dialog && s.getParent() != null) {
						return true;
					}
				}
				return false;
			});
			quiet = others ? 0 : quiet + 1;
		}
	}

	/** The result line of each dock in the sensor progress dialog, once its OK button is enabled. */
	static List<String> sensorResults() throws InterruptedException {
		MonitorFirmwareProgressDialog progress = Ui.waitForWindow(MonitorFirmwareProgressDialog.class, 30_000);
		return resultsWhenDone(progress);
	}

	/** Starts Flash Default Firmware of the V2 dialog and returns each device's result. */
	static List<String> v2Results() throws InterruptedException {
		startV2DefaultFlash();
		return resultsWhenDone(Ui.waitForWindow(V2FirmwareProgressDialog.class, 60_000));
	}

	static void startV2DefaultFlash() throws InterruptedException {
		Ui.runCommand(COMMAND);
		Ui.pressButton("Flash Default Firmware", 20_000);
		Ui.waitForShell("Flash Default Firmware", 10_000);
		Ui.pressButton("OK", 10_000);
	}

	/** Waits for the progress dialog's OK button, reads the status label of each device group, closes it. */
	static List<String> resultsWhenDone(Dialog progress) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 120_000;
		// The wait ends when the shell is disposed or any enabled OK button exists. If 120 s pass
		// first, the assertion below fails.
		while (!Ui.sync(() -> progress.getShell().isDisposed() || Ui.widgets(progress.getShell(), Button.class).stream()
				.anyMatch(b -> b.getText().equals("OK") && b.isEnabled()))) {
			assertTrue("the update did not end", System.currentTimeMillis() < deadline);
			Thread.sleep(200);
		}
		// Gives the status labels a moment to show their final text after OK becomes enabled.
		Thread.sleep(500);
		List<String> results = Ui.sync(() -> {
			List<String> r = new ArrayList<>();
			for (Group g : Ui.widgets(progress.getShell(), Group.class)) {
				if (g.getText().startsWith("Dock ") || g.getText().startsWith("Device ")) {
					// The text at label index 1 of each Dock or Device group is taken as that
					// device's result, in the order the groups appear.
					r.add(Ui.widgets(g, Label.class).get(1).getText());
				}
			}
			return r;
		});
		Ui.pressButton("OK", 10_000);
		return results;
	}

	/** All label texts of a shell. */
	static String texts(Shell shell) {
		return Ui.sync(() -> {
			StringBuilder b = new StringBuilder();
			for (Label l : Ui.widgets(shell, Label.class)) {
				// A newline ends each label, so contains() checks cannot match across two labels
				// joined together.
				b.append(l.getText()).append('\n');
			}
			return b.toString();
		});
	}
}
