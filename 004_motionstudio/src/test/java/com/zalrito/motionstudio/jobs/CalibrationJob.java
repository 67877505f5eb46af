package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Label;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.zalrito.DockingStation;
import com.zalrito.motionstudio.dialogs.MonitorCalibrationProgressDialog;
import com.zalrito.swig.UCharArray;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_progress_t;

/**
 * The gyroscope and magnetometer calibration wizards to their last page, the stand-in's
 * jig moving the monitors as the wizard tells the user. The calibration written is read back from
 * what the monitors record afterwards. Their drives are mounted where the program looks for them
 * (/media/&lt;user&gt;).
 */
public class CalibrationJob {

	static final String DRIVE = "apdm.standin.drive";
	static String driveSetting;

	@BeforeClass
	public static void mountDrives() {
		driveSetting = System.getProperty(DRIVE);
		System.setProperty(DRIVE, "/media/" + System.getProperty("user.name"));
	}

	@AfterClass
	public static void unmountDrives() throws Exception {
		DockedMonitorsJob.monitors((ds, d) -> {
			ds.send_cmd("wear\n", 1, 5000);
			d.clearUserCalibration_V2();
			d.eraseLoggedData();
			new File(System.getProperty(DRIVE), d.cmd_get_device_case_id()).delete();
		});
		System.setProperty(DRIVE, driveSetting);
	}

	@After
	public void closeDialogs() {
		Ui.closeDialogs();
	}

	/** Waits until the probe, run on the UI thread, gives something other than null or false. */
	static <T> T until(Callable<T> probe, long millis) throws Exception {
		long deadline = System.currentTimeMillis() + millis;
		for (;; Thread.sleep(100)) {
			T value = Ui.sync(probe);
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
		}
	}

	/** Presses Next once it is enabled and waits for the page of the name. */
	static void next(WizardDialog wizard, String page) throws Exception {
		Ui.click(until(() -> Ui.button(wizard.getShell(), "&Next >"), 60_000));
		until(() -> wizard.getCurrentPage().getName().equals(page), 60_000);
	}

	/** The monitors moved so and without user calibration, opens a wizard at its second page. */
	static WizardDialog start(String command, String motion) throws Exception {
		DockedMonitorsJob.monitors((ds, d) -> {
			ds.send_cmd(motion + "\n", 1, 5000);
			d.clearUserCalibration_V2();
		});
		Ui.runCommand("MotionStudio.command." + command);
		WizardDialog wizard = Ui.waitForWindow(WizardDialog.class, 10_000);
		next(wizard, "Calibration2");
		return wizard;
	}

	/** Presses Next on the recording page once its timer allows, then OK when every monitor is updated. */
	static void finish(WizardDialog wizard) throws Exception {
		Ui.click(until(() -> Ui.button(wizard.getShell(), "&Next >"), 60_000));
		MonitorCalibrationProgressDialog progress = Ui.waitForWindow(MonitorCalibrationProgressDialog.class, 60_000);
		until(() -> Ui.button(progress.getShell(), "OK"), 120_000);
		String states = Ui.sync(() -> Ui.widgets(progress.getShell(), Label.class).stream().map(Label::getText)
				.collect(Collectors.joining("|")));
		Ui.pressButton("OK", 10_000);
		assertEquals(states, DockingStation.getNumAttached(), states.split("\\|Success", -1).length - 1);
		Ui.waitForShell("Calibration Successful", 10_000);
		Ui.pressButton("OK", 10_000);
	}

	/**
	 * The offsets (gyro or mag) the stand-in's recalibration finds in what a monitor records now,
	 * moved so: what its calibration leaves.
	 */
	static double[] residual(int dock, String motion, String sensor) throws Exception {
		String[] raw = new String[1];
		DockingStation ds = DockingStation.openByIndex(dock);
		try {
			ds.send_cmd(motion + "\n", 1, 5000);
			ds.send_cmd("undock\n", 1, 5000);
			Thread.sleep(4000);
			String name = ds.send_cmd("dock\n", 1, 5000).trim().substring(3);
			raw[0] = new File(new File(System.getProperty(DRIVE), ds.attachedDevice.cmd_get_device_case_id()), name).getPath();
		} finally {
			ds.close();
		}
		File h5 = File.createTempFile("residual", ".h5");
		h5.delete();
		assertEquals(0, apdm.apdm_process_raw(raw, new String[] { "" }, 1, h5.getPath(), true, true, true, false, ',', new apdm_progress_t()));
		UCharArray block = new UCharArray(2048);
		assertEquals(0, sensor.equals("gyro") ? apdm.apdm_recalibrate_gyroscopes_from_h5(h5.getPath(), block.cast())
				: apdm.apdm_recalibrate_magnetometers_from_h5(h5.getPath(), 0, block.cast(), null, null, null));
		h5.delete();
		StringBuilder text = new StringBuilder();
		for (int i = 0; block.getitem(i) != 0; i++) {
			text.append((char) block.getitem(i));
		}
		Matcher m = Pattern.compile(sensor + "_offset=(\\S+) (\\S+) (\\S+)").matcher(text);
		assertTrue(text.toString(), m.find());
		return new double[] { Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)), Double.parseDouble(m.group(3)) };
	}

	@Test
	public void gyroscopeWizardCalibratesMonitorsLyingStill() throws Exception {
		WizardDialog wizard = start("RecalibrateGyroscopes", "still");
		next(wizard, "Calibration3");
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			Ui.jig(i, "undock");
		}
		next(wizard, "Calibration4");
		Thread.sleep(5000);
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			Ui.jig(i, "dock");
		}
		finish(wizard);
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			assertArrayEquals(new double[3], residual(i, "still", "gyro"), 1e-4);
		}
	}

	@Test
	public void magnetometerWizardCalibratesMonitorsTurnedOneAtATime() throws Exception {
		WizardDialog wizard = start("RecalibrateMagnetometers", "turn");
		next(wizard, "Calibration3");
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			Ui.jig(i, "undock");
			if (i == 0) {
				next(wizard, "Calibration4");
			}
			Thread.sleep(5000);
			Ui.jig(i, "dock");
		}
		finish(wizard);
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			assertArrayEquals(new double[3], residual(i, "turn", "mag"), 1e-3);
		}
	}

	@Test
	public void wizardErrors() throws Exception {
		// a monitor docked with its button held starts in its bootloader, which takes no configuration
		Ui.jig(0, "undock", "press", "dock", "release");
		try {
			WizardDialog wizard = start("RecalibrateGyroscopes", "still");
			next(wizard, "Calibration6");
			assertEquals("Configuration error", Ui.sync(() -> ((DialogPage) wizard.getCurrentPage()).getMessage()));
			Ui.pressButton("Cancel", 10_000);
		} finally {
			Ui.jig(0, "undock", "dock");
		}
		// all monitors are to be undocked, one stays docked: the wizard stays on its page and says so
		WizardDialog wizard = start("RecalibrateGyroscopes", "still");
		next(wizard, "Calibration3");
		Ui.jig(0, "undock");
		Ui.click(until(() -> Ui.button(wizard.getShell(), "&Next >"), 10_000));
		until(() -> ((DialogPage) wizard.getCurrentPage()).getMessage().startsWith("All sensors should be undocked"), 60_000);
		Ui.jig(0, "dock");
		Ui.pressButton("Cancel", 10_000);
	}
}
