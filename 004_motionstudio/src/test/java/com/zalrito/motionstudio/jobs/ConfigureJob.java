package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DeviceConfiguration;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.dialogs.DeviceConfigDialog;
import com.zalrito.motionstudio.dialogs.DeviceConfigInfoDialog;
import com.zalrito.motionstudio.dialogs.StreamingDialog;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_device_offset_test_code_t;
import com.zalrito.swig.apdm_device_status_t;
import com.zalrito.swig.apdm_monitor_output_select_rate_t;
import com.zalrito.swig.monitor_state_t;
import com.zalrito.swig.wireless_v2_radio_mode_t;

/**
 * Configure hardware, configuration info and re-apply the last configuration, through the
 * program's handlers, dialogs and progress classes down to the device stand-in (two docked
 * monitors, one access point). In name order: the configuration info and the re-apply are about
 * the configuration applied first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConfigureJob {

	@After
	public void closeDialogs() {
		Ui.closeDialogs();
	}

	@Test
	public void j1ConfigureStreamsThroughTheAccessPoint() throws Exception {
		Shell shell = openConfigureDialog();
		Ui.sync(() -> {
			choose(widget(shell, "Record Mode", Combo.class), "Synchronized Streaming");
			return null;
		});
		configure();
		for (int dock = 0; dock < 2; dock++) {
			assertTrue(device(dock, Device::readConfiguration).isEnable_wireless());
		}
		assertEquals("Synchronized Streaming", PropertyManager.getInstance().getPropertyValue("recording_mode"));
	}

	@Test
	public void j2ConfigureAppliesTheChosenModeRateAndSensors() throws Exception {
		Shell shell = openConfigureDialog();
		Ui.sync(() -> {
			choose(widget(shell, "Record Mode", Combo.class), "Low Power Logging");
			choose(widget(shell, "Sample Rate", Combo.class), "64");
			widget(shell, "Sensor Label", Text.class).setText("Knee");
			check(Ui.button(shell, "Enable Magnetometer"), false);
			return null;
		});
		configure();
		for (int dock = 0; dock < 2; dock++) {
			DeviceConfiguration c = device(dock, Device::readConfiguration);
			assertEquals(apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_64.swigValue(), c.getOutput_select());
			assertEquals(dock == 1, c.isEnable_mag());
			assertTrue(c.isEnable_accel() && c.isEnable_gyro() && c.isEnable_sd() && !c.isEnable_wireless());
		}
		assertEquals("Knee", device(0, Device::cmd_get_device_label));
		assertEquals("Low Power Logging", PropertyManager.getInstance().getPropertyValue("recording_mode"));
	}

	@Test
	public void j3InfoShowsTheConfiguration() throws Exception {
		Ui.click(Ui.sync(() -> Ui.button(mainShell(), "Configuration Info")));
		Shell shell = Ui.sync(Ui.waitForWindow(DeviceConfigInfoDialog.class, 10_000)::getShell);
		Ui.sync(() -> {
			assertEquals("Low Power Logging", widget(shell, "Recording Mode", Text.class).getText());
			assertEquals("Configured", widget(shell, "Current Status", Text.class).getText());
			return null;
		});
		String sensors = Ui.sync(() -> widget(shell, "Configured Sensors", Text.class).getText());
		assertEquals(device(0, Device::cmd_get_device_case_id) + "\n" + device(1, Device::cmd_get_device_case_id), sensors);
		// Configuration Details with the hardware state a fresh workspace stores (V2) before the
		// stand-in's V1 hardware has been seen: the configuration dialog opens with the V1 controls
		Activator.setHardwareState("V2");
		Ui.click(Ui.sync(() -> Ui.button(shell, "Configuration Details")));
		Ui.waitForShell("Prepare to read configuration details", 10_000);
		Ui.pressButton("OK", 10_000);
		Shell details = Ui.sync(Ui.waitForWindow(DeviceConfigDialog.class, 60_000)::getShell);
		waitForScan(details);
		Ui.sync(() -> widget(details, "Accelerometer Range", Combo.class));
	}

	@Test
	public void j4ReapplyRestoresTheLastConfiguration() throws Exception {
		// behind the program's back the monitors are set to stay off and their clocks put an hour
		// out, and the program has taken the configuration for lost
		for (int dock = 0; dock < 2; dock++) {
			device(dock, d -> {
				d.cmd_config_set(APDMDeviceConfig.CONFIG_ALWAYS_OFF, 1);
				d.cmd_config_commit();
				d.cmd_time_set(new Date(System.currentTimeMillis() - 3_600_000));
				return null;
			});
		}
		Activator.setConfigurationInactive();
		Ui.runCommand("MotionStudio.command.PowerOnMonitors");
		Ui.waitForShell("Re-apply last configuration?", 10_000);
		Ui.pressButton("OK", 10_000);
		waitFor(() -> widget(mainShell(), "Current Status", Text.class).getText().equals("Configured"), 60_000);
		for (int dock = 0; dock < 2; dock++) {
			assertEquals(0L, (long) device(dock, d -> d.cmd_config_get(APDMDeviceConfig.CONFIG_ALWAYS_OFF)));
			assertTrue(Math.abs(device(dock, Device::cmd_time_get).getTime() - System.currentTimeMillis()) < 5_000);
		}
		assertEquals("true", PropertyManager.getInstance().getPropertyValue("configuration_active"));
	}

	@Test
	public void j5MonitorsNotDockedAreLeftOut() throws Exception {
		assertTrue(Ui.jig(1, "undock").startsWith("OK"));
		try {
			Shell shell = openConfigureDialog();
			assertTrue(hardware(shell).endsWith("\n1 sensor(s)"));
			assertEquals(1, (int) Ui.sync(() -> widget(shell, "Select Sensor", Combo.class).getItemCount()));
			Ui.jig(0, "undock");
			Ui.click(Ui.sync(() -> Ui.button(shell, "Rescan Hardware")));
			waitFor(() -> hardware(shell).endsWith("\n0 sensor(s)"), 60_000);
			waitForScan(shell);
			assertTrue(Ui.sync(() -> !widget(shell, "Sensor Label", Text.class).isEnabled()));
			Ui.click(Ui.sync(() -> Ui.button(shell, "Exit")));
		} finally {
			Ui.jig(0, "dock");
			Ui.jig(1, "dock");
		}
	}

	@Test
	public void j6ReapplyWithoutAccessPoint() throws Exception {
		// the last configuration streamed, through the access point now unplugged
		PropertyManager.getInstance().setPropertyValue("recording_mode", "Synchronized Streaming");
		System.setProperty("apdm.standin.aps", "0");
		try {
			Ui.runCommand("MotionStudio.command.PowerOnMonitors");
			Ui.waitForShell("Re-apply last configuration?", 10_000);
			Ui.pressButton("OK", 10_000);
			Shell warning = Ui.waitForShell("Warning encountered while re-applying last configuration", 60_000);
			assertTrue(Ui.sync(() -> texts(warning)).contains("No access points detected"));
			Ui.pressButton("OK", 10_000);
			assertEquals("false", PropertyManager.getInstance().getPropertyValue("configuration_active"));
		} finally {
			System.clearProperty("apdm.standin.aps");
			PropertyManager.getInstance().setPropertyValue("recording_mode", "Low Power Logging");
		}
	}

	@Test
	public void j7DialogActions() throws Exception {
		// the first monitor has logged a recording, refused a command (an event in its debug log)
		// and written some flash blocks
		assertTrue(Ui.jig(0, "undock").startsWith("OK"));
		Thread.sleep(1000);
		assertTrue(Ui.jig(0, "dock").startsWith("OK "));
		device(0, d -> {
			try {
				d.cmd_config_set(APDMDeviceConfig.CONFIG_OUTPUT_SELECT, 99);
			} catch (APDMException refused) {
			}
			d.cmd_flash_block_set(7);
			return null;
		});
		assertTrue(device(0, Device::getMegabytesUsed) > 0);
		Shell shell = openConfigureDialog();
		String caseId = device(0, Device::cmd_get_device_case_id);

		// debug log: view, then clear
		Ui.click(Ui.sync(() -> Ui.button(shell, "View Debug Log")));
		waitFor(() -> debugLog(caseId).contains("E_config invalid"), 30_000);
		Ui.click(Ui.sync(() -> Ui.button(shell, "Clear Debug Log")));
		confirmAndAcknowledge("Erase debug log", "Erase debug log");
		assertEquals(0L, (long) device(0, Device::cmd_error_count));

		// erase the logged data of all sensors; format the flash of the first (ctrl-click)
		Ui.click(Ui.sync(() -> Ui.button(shell, "Erase Logged Data")));
		confirmAndAcknowledge("Erase logged sensor data", "Erase logged data");
		assertEquals(0L, (long) device(0, Device::getMegabytesUsed));
		Button erase = Ui.sync(() -> widget(shell, "Sensor Data (Onboard Memory)", Button.class));
		Ui.display.asyncExec(() -> {
			Event e = new Event();
			e.stateMask = SWT.CTRL;
			erase.notifyListeners(SWT.Selection, e);
		});
		confirmAndAcknowledge("Format Flash", "Format Flash");
		assertEquals(0L, (long) device(0, Device::getCurrentFlashBlock));

		// user calibration from a .hex file, with a gyroscope offset the in-dock test then finds
		// wrong: the in-dock recalibration corrects it
		File hex = File.createTempFile("user-calibration", ".hex");
		Files.write(hex.toPath(), "gyro_offset=-0.1 0 0\n".getBytes());
		Ui.click(Ui.sync(() -> Ui.button(shell, "Update User Calibration")));
		Ui.waitForShell("Calibration Update", 10_000);
		Ui.chooseFile(() -> {
			Ui.pressButton("OK", 10_000);
			return null;
		}, hex.getPath());
		Ui.waitForShell("Your sensor may be out of calibration", 60_000);
		assertEquals(1, userCalibration(0));
		Ui.pressButton("OK", 10_000);
		Ui.pressButton("OK", 60_000); // the recalibration's progress dialog, once done
		waitForScan(shell);
		assertEquals(apdm_device_offset_test_code_t.APDM_OFFSETS_OK.swigValue(), gyroOffsetTest(0));

		// clear the user calibration
		Ui.click(Ui.sync(() -> Ui.button(shell, "Clear User Calibration")));
		Ui.waitForShell("Clear User Calibration", 10_000);
		Ui.pressButton("OK", 10_000);
		waitFor(() -> userCalibration(0) == 0, 60_000);
		waitForScan(shell);

		// Discard Changes goes back to the first sensor and shows that sensor's own label
		String[] labels = Ui.sync(() -> {
			Combo sensors = widget(shell, "Select Sensor", Combo.class);
			String first = widget(shell, "Sensor Label", Text.class).getText();
			choose(sensors, sensors.getItem(1));
			check(Ui.button(shell, "Enable Gyroscope"), false);
			return new String[] { first, widget(shell, "Sensor Label", Text.class).getText() };
		});
		assertNotEquals(labels[0], labels[1]);
		Ui.click(Ui.sync(() -> Ui.button(shell, "Discard Changes")));
		assertEquals("0 " + labels[0], Ui.sync(() -> widget(shell, "Select Sensor", Combo.class).getSelectionIndex() + " "
				+ widget(shell, "Sensor Label", Text.class).getText()));

		// copy the first sensor's settings (gyroscope off) to all, and configure
		Ui.sync(() -> {
			check(Ui.button(shell, "Enable Gyroscope"), false);
			return null;
		});
		Ui.click(Ui.sync(() -> Ui.button(shell, "Copy Configuration To All Sensors")));
		configure();
		for (int dock = 0; dock < 2; dock++) {
			assertFalse(device(dock, Device::readConfiguration).isEnable_gyro());
		}
	}

	/** V2 hardware streams at any rate from 20 to 800 Hz; the mesh sync of k1 then docks the monitors again. */
	@Test
	public void k0V2StreamsAtTheRateConfigured() throws Exception {
		Map<String, String> settings = StreamRecordJob.keepSettings();
		keepingConfigurations(() -> {
			System.setProperty("apdm.standin.hardware", "V2");
			try {
				Shell shell = openConfigureDialog(true);
				Ui.sync(() -> {
					choose(widget(shell, "Record Mode", Combo.class), "Synchronized Streaming");
					widget(shell, "Sample Rate", Text.class).setText("100");
					return null;
				});
				configure();
				StreamRecordJob.saveAs("k0stream");
				Ui.runCommand("MotionStudio.command.ArmRecord");
				double seconds = StreamRecordJob.record(Ui.waitForWindow(StreamingDialog.class, 30_000), false);
				Ui.pressButton("Exit", 10_000);
				File h5 = new File(StreamRecordJob.dataFolder(), "k0stream.h5");
				double[] time = Ui.h5(h5, "/" + device(0, Device::cmd_get_device_case_id) + "/Time");
				assertEquals(seconds * 100, time.length, 0.25 * seconds * 100);
			} finally {
				settings.forEach(PropertyManager.getInstance()::setPropertyValue);
				System.clearProperty("apdm.standin.hardware");
				Activator.setHardwareState("V1");
			}
		});
	}

	@Test
	public void k1SynchronizedLoggingWithChangedSettings() throws Exception {
		keepingConfigurations(() -> {
			// from low power logging, as j2 left the monitors: the rate and sensors kept
			Shell shell = openConfigureDialog();
			Ui.sync(() -> {
				choose(widget(shell, "Record Mode", Combo.class), "Synchronized Logging");
				choose(widget(shell, "Wireless Channel", Combo.class), "40");
				return null;
			});
			configure();
			for (int dock = 0; dock < 2; dock++) {
				assertEquals(wireless_v2_radio_mode_t.WIRELESS_V2_RADIO_MODE_MESH_ONLY.swigValue(),
						device(dock, Device::readConfiguration).getWireless_protocol_v2());
			}
		});
	}

	@Test
	public void k2BodyLocationLabelsOnV1AndV2() throws Exception {
		keepingConfigurations(() -> {
			configureLabels(false, "Left Foot", "Lumbar");
			System.setProperty("apdm.standin.hardware", "V2");
			try {
				configureLabels(true, "Right Foot", "Left Foot");
				assertEquals(200, device(0, Device::readConfiguration).getOutput_select()); // V2 takes the rate in Hz
			} finally {
				System.clearProperty("apdm.standin.hardware");
				Activator.setHardwareState("V1");
			}
		});
	}

	/**
	 * Labels the two monitors with body locations and configures low power logging (on V2 at 200 Hz),
	 * then configures again as it is. The monitors hold the labels' body location ids.
	 */
	static void configureLabels(boolean v2, String first, String second) throws Exception {
		for (int time = 0; time < 2; time++) {
			Shell shell = openConfigureDialog(v2);
			if (time == 0) {
				Ui.sync(() -> {
					// with the gyroscope switched over as well, so that each monitor is written
					choose(widget(shell, "Record Mode", Combo.class), "Low Power Logging");
					if (v2) {
						widget(shell, "Sample Rate", Text.class).setText("200");
					}
					Combo sensor = widget(shell, "Select Sensor", Combo.class);
					for (int i = 0; i < 2; i++) {
						sensor.select(i);
						sensor.notifyListeners(SWT.Selection, new Event());
						widget(shell, "Sensor Label", Text.class).setText(i == 0 ? first : second);
						check(Ui.button(shell, "Enable Gyroscope"), !Ui.button(shell, "Enable Gyroscope").getSelection());
					}
					return null;
				});
			}
			configure();
		}
		assertEquals(first.toUpperCase().replace(' ', '_'), device(0, Device::cmd_get_device_label_1));
		assertEquals(second.toUpperCase().replace(' ', '_'), device(1, Device::cmd_get_device_label_1));
	}

	interface Steps {
		void run() throws Exception;
	}

	/** Runs the steps, then gives the monitors back the configurations they had before. */
	static void keepingConfigurations(Steps steps) throws Exception {
		DeviceConfiguration[] kept = { device(0, Device::readConfiguration), device(1, Device::readConfiguration) };
		try {
			steps.run();
		} finally {
			for (int dock = 0; dock < 2; dock++) {
				DeviceConfiguration c = kept[dock];
				device(dock, d -> {
					d.writeConfiguration(c, true);
					return null;
				});
			}
		}
	}

	static Shell openConfigureDialog() throws Exception {
		return openConfigureDialog(false);
	}

	/**
	 * Runs the command as its menu entry does, confirms the preparation and waits for the dialog; on
	 * V2 hardware the offered firmware update is declined.
	 */
	static Shell openConfigureDialog(boolean v2) throws Exception {
		Ui.runCommand("MotionStudio.command.Configure");
		Ui.waitForShell("Prepare for configuration", 10_000);
		Ui.pressButton("OK", 10_000);
		if (v2) {
			Ui.waitForShell("Update", 30_000);
			Ui.pressButton("Cancel", 10_000);
		}
		Shell shell = Ui.sync(Ui.waitForWindow(DeviceConfigDialog.class, 60_000)::getShell);
		waitForScan(shell);
		return shell;
	}

	/** Presses Configure and acknowledges the result. */
	static void configure() throws Exception {
		Ui.pressButton("Configure", 10_000);
		Ui.waitForShell("Configuration Complete", 60_000);
		Ui.pressButton("OK", 10_000);
	}

	/** Confirms an action's question and acknowledges its result. */
	static void confirmAndAcknowledge(String question, String result) throws Exception {
		Ui.waitForShell(question, 10_000);
		Ui.pressButton("OK", 10_000);
		Ui.waitForShell(result, 60_000);
		Ui.pressButton("OK", 10_000);
	}

	/** Waits until the dialog shows a finished hardware scan. */
	static void waitForScan(Shell shell) throws Exception {
		waitFor(() -> hardware(shell).contains("sensor(s)") && Arrays.stream(Ui.display.getShells())
				.noneMatch(s -> s.isVisible() && s.getData() instanceof ProgressMonitorDialog), 60_000);
	}

	static String hardware(Shell shell) {
		return Ui.sync(() -> widget(shell, "Attached Hardware", Text.class).getText());
	}

	/** The text of the console the program opened with the sensor's debug log. */
	static String debugLog(String caseId) throws Exception {
		return Ui.console("Sensor Debug Log: Sensor ID = " + caseId);
	}

	/** Whether the monitor holds a user calibration (1) or not (0), as the stand-in tells. */
	static long userCalibration(int dock) throws Exception {
		return device(dock, d -> d.apdm_sensor_cmd_state_status(monitor_state_t.ERROR_STATE_USER_CAL_DATA_MISMATCH));
	}

	static int gyroOffsetTest(int dock) throws Exception {
		return device(dock, d -> {
			apdm_device_status_t status = new apdm_device_status_t();
			d.testOffsets(new apdm_device_info_t(), status);
			return status.getResult_code();
		});
	}

	interface DeviceCall<T> {
		T call(Device d) throws Exception;
	}

	/** Asks the monitor in a docking station of the stand-in. */
	static <T> T device(int dock, DeviceCall<T> call) throws Exception {
		DockingStation ds = DockingStation.openByIndex(dock);
		try {
			return call.call(ds.getAttachedDevice());
		} finally {
			ds.close();
		}
	}

	static Shell mainShell() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	}

	static void waitFor(Callable<Boolean> condition, long timeoutMillis) throws Exception {
		long deadline = System.currentTimeMillis() + timeoutMillis;
		while (!Ui.sync(condition)) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(200);
		}
	}

	/** The texts of a shell's labels and text fields; on the UI thread. */
	static String texts(Shell shell) {
		StringBuilder b = new StringBuilder();
		for (Control c : Ui.widgets(shell, Control.class)) {
			b.append(c instanceof Label ? ((Label) c).getText() + "\n" : c instanceof Text ? ((Text) c).getText() + "\n" : "");
		}
		return b.toString();
	}

	/** The first widget of a type after a label, or inside a group, of the text; on the UI thread. */
	static <W extends Control> W widget(Control root, String text, Class<W> type) {
		for (Control c : Ui.widgets(root, Control.class)) {
			if (c instanceof Group && text.equals(((Group) c).getText())) {
				return Ui.widgets(c, type).get(0);
			}
			if (c instanceof Label && text.equals(((Label) c).getText())) {
				Control[] siblings = c.getParent().getChildren();
				for (int i = Arrays.asList(siblings).indexOf(c) + 1; i < siblings.length; i++) {
					if (type.isInstance(siblings[i])) {
						return type.cast(siblings[i]);
					}
				}
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " at " + text);
	}

	/** Chooses an item of a combo as a user does; on the UI thread. */
	static void choose(Combo combo, String item) {
		int i = combo.indexOf(item);
		assertTrue(item + " not in " + Arrays.toString(combo.getItems()), i >= 0);
		combo.select(i);
		combo.notifyListeners(SWT.Selection, new Event());
		combo.notifyListeners(SWT.Modify, new Event());
	}

	/** Sets a check box as a user's click does; on the UI thread. */
	static void check(Button box, boolean on) {
		box.setSelection(on);
		box.notifyListeners(SWT.Selection, new Event());
	}
}
