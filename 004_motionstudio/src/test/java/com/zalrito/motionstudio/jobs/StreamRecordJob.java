/*
 * Streams from two monitors and records twice in one dialog session, with the results checked
 * afterwards. The first recording goes to .h5 with a jig button press and an annotation; the
 * second goes to .csv with the orientation view chosen. The .h5 is checked for sample counts
 * against the record log, sample spacing, gravity on z, button status and annotations, and the
 * .csv through the raw data view's page and JSON. The other test expects a zero fixed duration to
 * be refused, then cancels the progress wait of a dialog configured for logging. Its static
 * helpers serve LoggedRecordingJob too, and each test's settings are written back after it.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.zalrito.Context;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_streaming_config_t_;
import com.zalrito.motionstudio.dialogs.StreamingDialog;
import com.zalrito.motionstudio.hdf.ApdmHDFUtils;
import com.zalrito.motionstudio.models.RecordMode;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.ConfigurationUtil;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import com.zalrito.swig.apdm_streaming_config_t;

import ncsa.hdf.object.Dataset;
import ncsa.hdf.object.h5.H5File;

/** Stream from the configured monitors and record to .h5 and .csv, with a button event and an annotation. */
public class StreamRecordJob {

	/**
	 * The output rate set for streaming, in samples per second. The expected spacing between Time
	 * values is 1e6 / 128 = 7812.5.
	 */
	static final int RATE = 128;

	/** The recording settings the tests change, kept to be given back as the user had them. */
	static Map<String, String> keepSettings() {
		// Holds the current value of each recording setting a test may change.
		Map<String, String> kept = new HashMap<>();
		for (String key : new String[] { "default_save_file_name", "add_date_to_save_file", "default_save_file_format",
				"record_duration", "fixed_record_duration_hours", "fixed_record_duration_minutes", "fixed_record_duration_seconds" }) {
			kept.put(key, PropertyManager.getInstance().getPropertyValue(key));
		}
		return kept;
	}

	Map<String, String> settings;

	@Before
	public void keep() {
		settings = keepSettings();
	}

	@After
	public void giveBack() {
		settings.forEach(PropertyManager.getInstance()::setPropertyValue);
	}

	/**
	 * Configures the docked monitors for streaming, or for synchronized logging (at the rate of
	 * streaming, every sensor on), with the SDK's auto-configuration, and keeps the mode in the
	 * settings.
	 */
	static void configure(boolean streaming) throws Exception {
		// the scan of the Configure dialog first tells the hardware generation attached
		Activator.setHardwareState(ConfigurationUtil.checkHardwareState(new ReturnStatus()));
		Context context = Context_.getInstance();
		// The context is closed in the finally block, even when auto-configuration throws.
		context.open();
		try {
			if (streaming) {
				apdm_streaming_config_t config = apdm_streaming_config_t_.__newInstance();
				// Fills the defaults before the rate is set; only the rate is changed from them.
				apdm_.apdm_init_streaming_config(config);
				config.setOutput_rate_hz(RATE);
				context.autoConfigureDevicesAndAccessPointStreaming(config);
			} else {
				context.autoConfigureMeshSync((short) 80, true, false, false, true, true, true);
			}
		} finally {
			context.close();
		}
		// The mode chosen here is what the recording commands read: wireless sync after streaming
		// set-up, mesh sync after logging set-up.
		PropertyManager.getInstance().setPropertyValue("recording_mode", streaming ? RecordMode.WIRELESS_SYNC_STRING : RecordMode.MESH_SYNC_STRING);
		PropertyManager.getInstance().setPropertyValue("configuration_active", "true");
	}

	/** Has the next recording saved as NAME.h5, with no date and no fixed duration. */
	static void saveAs(String name) {
		PropertyManager p = PropertyManager.getInstance();
		p.setPropertyValue("default_save_file_name", name);
		p.setPropertyValue("add_date_to_save_file", PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS[0]);
		p.setPropertyValue("default_save_file_format", "0");
		p.setPropertyValue("record_duration", PropertyManager.RECORD_DURATION_OPTIONS[0]);
	}

	static void waitFor(Callable<Boolean> condition, long timeoutMillis) throws Exception {
		long deadline = System.currentTimeMillis() + timeoutMillis;
		// The condition is evaluated through Ui.sync every 100 ms, and any exception it throws
		// propagates. A 10_000 ms timeout gives about 100 checks before "timed out".
		while (!Ui.sync(condition)) {
			// The deadline is checked only after a false result, so the condition always gets at
			// least one try.
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(100);
		}
	}

	static File dataFolder() {
		// Resolves the workspace's working data directory to a file system path, where recordings
		// are saved.
		return new File(WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory().toString()));
	}

	/** Records for about two seconds; returns the recording's length in seconds from the program's record log. */
	static double record(StreamingDialog dialog, boolean pressAndAnnotate) throws Exception {
		waitFor(() -> dialog.startButton.isEnabled(), 30_000);
		Ui.click(dialog.startButton);
		// Stop becoming enabled is taken as the recording having begun, so the timed steps below
		// fall inside it.
		waitFor(() -> dialog.stopButton.isEnabled(), 10_000);
		Thread.sleep(700);
		if (pressAndAnnotate) {
			// Presses and releases the button on monitor 0; the .h5 test later looks for it in
			// ButtonStatus and in the annotations as "Button pressed".
			assertEquals("OK", Ui.jig(0, "press"));
			Thread.sleep(300);
			assertEquals("OK", Ui.jig(0, "release"));
			Ui.sync(() -> {
				dialog.annotationText1.setText("left turn");
				for (Button b : Ui.widgets(dialog.getShell(), Button.class)) {
					if (b.isEnabled() && b.getToolTipText() != null && b.getToolTipText().startsWith("Write in the text field")) {
						b.notifyListeners(SWT.Selection, new Event());
						break;
					}
				}
				return null;
			});
		}
		Thread.sleep(1500);
		Ui.click(dialog.stopButton);
		// Stop becoming disabled again is taken as the recording having ended and its record log
		// line written.
		waitFor(() -> !dialog.stopButton.isEnabled(), 30_000);
		List<String> log = Files.readAllLines(new File(WorkspaceUtil.getFilePathFromWorkspacePath("/"), ".recordLog.csv").toPath());
		String[] span = log.get(log.size() - 1).split(",");
		// The last line's first two fields are the start and end; dividing by 1e6 treats them as
		// microseconds. For example, "1000000,3200000" gives 2.2 seconds.
		return (Long.parseLong(span[1]) - Long.parseLong(span[0])) / 1e6;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void streamsAndRecordsH5AndCsvFromTheConfiguredMonitors() throws Exception {
		configure(true);
		saveAs("j5stream");
		File h5 = new File(dataFolder(), "j5stream.h5");
		File csv = new File(dataFolder(), "j5stream.csv");
		// Deletes files from an earlier run, so the exists waits below only see this run's output.
		h5.delete();
		csv.delete();

		Ui.runCommand("MotionStudio.command.ArmRecord");
		StreamingDialog dialog = Ui.waitForWindow(StreamingDialog.class, 30_000);
		double seconds = record(dialog, true);
		waitFor(() -> h5.exists(), 10_000);

		// then the same to .csv, chosen in the dialog, with the orientation view (an OpenGL canvas) plotting
		Ui.sync(() -> {
			for (Combo c : Ui.widgets(dialog.getShell(), Combo.class)) {
				// The combo listing exactly HDF5 and CSV gets index 1 (CSV). Any other combo gets
				// the index of "Orientation", and one without it gives -1 and is left alone.
				int index = Arrays.asList(c.getItems()).equals(Arrays.asList("HDF5", "CSV")) ? 1 : c.indexOf("Orientation");
				if (index >= 0) {
					c.select(index);
					c.notifyListeners(SWT.Selection, new Event());
				}
			}
			return null;
		});
		double csvSeconds = record(dialog, false);
		waitFor(() -> csv.exists(), 10_000);
		Ui.pressButton("Exit", 10_000);

		H5File file = ApdmHDFUtils.openFileReadOnly(h5.getPath());
		try {
			String[] caseIds = (String[]) ApdmHDFUtils.getAttributeForGroup(ApdmHDFUtils.getRoot(file), "CaseIdList").getValue();
			// Both configured monitors must be in the file.
			assertEquals(2, caseIds.length);
			for (String caseId : caseIds) {
				double[] time = Ui.h5(h5, "/" + caseId + "/Time");
				// For example, 2.2 s expects 281.6 samples, and any count within ±70.4 passes.
				assertEquals(seconds * RATE, time.length, 0.25 * seconds * RATE);
				double[] acc = Ui.h5(h5, "/" + caseId + "/Calibrated/Accelerometers");
				assertEquals(3 * time.length, acc.length);
				// Samples are stored as x, y, z triples, so index 2 is the first sample's z.
				assertEquals(9.81, acc[2], 0.1); // worn upright
				// The mean spacing over the whole recording, (last − first) / (count − 1), must be
				// within 5 of 7812.5.
				assertEquals(1e6 / RATE, (time[time.length - 1] - time[0]) / (time.length - 1), 5);
			}
			assertTrue(Arrays.stream(Ui.h5(h5, "/" + caseIds[0] + "/ButtonStatus")).anyMatch(b -> b == 1));
			@SuppressWarnings("unchecked")
			List<Object> annotations = (List<Object>) ((Dataset) file.get("/Annotations")).read();
			// The third member of the annotations dataset holds the texts, and both the button
			// event and the typed annotation must be there.
			assertTrue(Arrays.asList((String[]) annotations.get(2)).containsAll(Arrays.asList("Button pressed", "left turn")));
		} finally {
			file.close();
		}

		// the program opens the raw data view on the .csv: it draws both monitors, a point per sample
		String status = PlotJob.pageStatus(csv);
		assertTrue(status, status.startsWith("2 monitor(s)"));
		for (Map<String, Object> monitor : (List<Map<String, Object>>) PlotJob.json(csv).get("monitors")) {
			List<Map<String, Object>> acc = PlotJob.points(monitor, "Accelerometers");
			// Each monitor must have a point per sample, with the same 25% tolerance as the .h5.
			assertEquals(csvSeconds * RATE, acc.size(), 0.25 * csvSeconds * RATE);
			assertEquals(9.81, ((Number) acc.get(0).get("z")).doubleValue(), 0.1);
		}
	}

	@Test
	public void aZeroFixedDurationIsRefusedAndWithNoMonitorsStreamingTheWaitIsCancelled() throws Exception {
		configure(true);
		PropertyManager p = PropertyManager.getInstance();
		// The second duration option with hours, minutes and seconds all set to 0 is the case that
		// Start must refuse.
		p.setPropertyValue("record_duration", PropertyManager.RECORD_DURATION_OPTIONS[1]);
		for (String unit : new String[] { "hours", "minutes", "seconds" }) {
			p.setPropertyValue("fixed_record_duration_" + unit, "0");
		}
		Ui.runCommand("MotionStudio.command.ArmRecord");
		StreamingDialog dialog = Ui.waitForWindow(StreamingDialog.class, 30_000);
		waitFor(() -> dialog.startButton.isEnabled(), 30_000);
		Ui.click(dialog.startButton);
		Ui.waitForShell("Warning", 10_000);
		Ui.pressButton("OK", 10_000);
		// After the warning, the dialog is back where it started: Start enabled, Stop disabled.
		assertTrue(Ui.sync(() -> dialog.startButton.isEnabled() && !dialog.stopButton.isEnabled()));
		Ui.pressButton("Exit", 10_000);

		// configured for logging, no monitor streams: the dialog waits for them until cancelled
		configure(false);
		Ui.runCommand("MotionStudio.command.ArmRecord");
		StreamingDialog waiting = Ui.waitForWindow(StreamingDialog.class, 30_000);
		Ui.waitForShell("Progress Information", 30_000);
		Ui.pressButton("Cancel", 10_000);
		// getShell returns null once the dialog has closed, so this waits for cancelling to close
		// it.
		waitFor(() -> waiting.getShell() == null, 10_000);
	}
}
