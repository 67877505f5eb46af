/*
 * Tests the import of the monitors' logged recordings and the conversion of raw files, driven
 * through the program's commands and dialogs. Class setup points the drive property at
 * /media/<user>, empties the drives and the import folder, and has every docked monitor log for
 * 4500 ms. The resulting raw file list serves the tests here and H5ActionsJob's setup calls
 * logOnAllMonitors too. j7 and j8 each find their output with newH5, by comparing the folder with
 * a listing taken before, then verify it with checkMerged. Teardown empties everything again,
 * removes the per-monitor folders and restores the property.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.zalrito.Device;
import com.zalrito.DeviceConfiguration;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.dialogs.ConvertRawDataDialog;
import com.zalrito.motionstudio.dialogs.ImportRawDataDialog;
import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_recording_info_t;

/**
 * Import of the monitors' logged recordings and conversion of raw files, on recordings the
 * stand-in's monitors log here. Their drives are mounted where the program looks for them
 * (/media/&lt;user&gt;). The error test runs last: it empties the drives.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ImportConvertJob {

	/**
	 * This system property names the folder under which each monitor's drive appears.
	 * logOnAllMonitors builds the raw file paths from it.
	 */
	static final String DRIVE = "apdm.standin.drive";
	/**
	 * The earlier value is kept so that unmount can put it back.
	 */
	static String driveSetting;
	static List<File> raw;

	@BeforeClass
	public static void monitorsLog() throws Exception {
		driveSetting = System.getProperty(DRIVE);
		System.setProperty(DRIVE, "/media/" + System.getProperty("user.name"));
		// Emptying first means the import sees only the recordings logged below.
		emptyDrivesAndImportFolder();
		raw = logOnAllMonitors(4500);
	}

	@AfterClass
	public static void unmount() throws Exception {
		emptyDrivesAndImportFolder();
		for (File f : raw) {
			// File.delete removes a directory only when it is empty, which is why the drives and
			// the import folder are emptied first.
			f.getParentFile().delete();
		}
		System.setProperty(DRIVE, driveSetting);
	}

	@Test
	public void j7ImportsTheDrivesRecordingsIntoAnH5File() throws Exception {
		File data = Ui.sync(WorkspaceUtil::getWorkingDataDirectoryAsFile);
		// Taken before the command runs, so that newH5 can tell the conversion's file from the
		// ones already there.
		List<String> before = Arrays.asList(data.list());
		Ui.runCommand("MotionStudio.command.ImportRawData");
		Shell shell = Ui.sync(Ui.waitForWindow(ImportRawDataDialog.class, 60_000)::getShell);
		for (File f : raw) {
			// Opening the dialog copies each recording into the import folder; matching lengths
			// show complete copies.
			assertEquals(f.length(), new File(ApdmFile.getImportFolder(), f.getName()).length());
		}
		// One table row for each logged recording.
		assertEquals(raw.size(), (int) Ui.sync(() -> Ui.widgets(shell, Table.class).get(0).getItemCount()));
		Ui.click(Ui.sync(() -> Ui.button(shell, "Select All")));
		Ui.click(Ui.sync(() -> Ui.button(shell, "Convert")));
		checkMerged(newH5(data, before));
		Ui.pressButton("Exit", 5000);
	}

	@Test
	public void j8ConvertsTheRawFilesToAnH5File() throws Exception {
		File data = Ui.sync(WorkspaceUtil::getWorkingDataDirectoryAsFile);
		List<String> before = Arrays.asList(data.list());
		Ui.runCommand("MotionStudio.command.ConvertRawData");
		Shell shell = Ui.sync(Ui.waitForWindow(ConvertRawDataDialog.class, 60_000)::getShell);
		// Every raw file listed is checked, so the output merges all monitors.
		for (TableItem row : Ui.sync(() -> Ui.widgets(shell, Table.class).get(0).getItems())) {
			Ui.check(row);
		}
		// another name than j7's file of the same recordings
		Ui.sync(() -> {
			// The output name is changed from "sensor_data" so that newH5 finds a file not in the
			// earlier listing. get() fails if no field shows that text.
			Ui.widgets(shell, Text.class).stream().filter(t -> t.getText().equals("sensor_data")).findFirst().get().setText("converted");
			return null;
		});
		Ui.click(Ui.sync(() -> Ui.button(shell, "Enqueue")));
		Ui.click(Ui.sync(() -> Ui.button(shell, "Convert")));
		checkMerged(newH5(data, before));
		Ui.pressButton("Exit", 5000);
	}

	@Test
	public void noFilesToImportAndACancelledConversion() throws Exception {
		// The conversion stops at the question whether to overwrite a file of the same name
		File data = Ui.sync(WorkspaceUtil::getWorkingDataDirectoryAsFile);
		Ui.runCommand("MotionStudio.command.ConvertRawData");
		Shell shell = Ui.sync(Ui.waitForWindow(ConvertRawDataDialog.class, 60_000)::getShell);
		// Only the first raw file is enqueued, so the queue's first row names the output.
		Ui.check(Ui.sync(() -> Ui.widgets(shell, Table.class).get(0).getItem(0)));
		Ui.click(Ui.sync(() -> Ui.button(shell, "Enqueue")));
		Table queue = Ui.sync(() -> Ui.widgets(shell, Table.class).get(1));
		File existing = new File(data, Ui.sync(() -> queue.getItem(0).getText(0)));
		// createNewFile returns false when the file exists; only a file made here is deleted
		// afterwards.
		boolean made = existing.createNewFile(); // unless j8 wrote it
		long size = existing.length();
		long modified = existing.lastModified();
		Ui.click(Ui.sync(() -> Ui.button(shell, "Convert")));
		Ui.waitForShell("Confirm Conversion", 10_000);
		Ui.pressButton("Cancel", 5000);
		assertEquals(size, existing.length());
		assertEquals(modified, existing.lastModified());
		// The cancelled conversion stays in the queue.
		assertEquals(1, (int) Ui.sync(queue::getItemCount));
		Ui.pressButton("Exit", 5000);
		if (made) {
			existing.delete();
		}

		// Nothing on the drives nor in the import folder
		emptyDrivesAndImportFolder();
		Ui.runCommand("MotionStudio.command.ImportRawData");
		Shell empty = Ui.sync(Ui.waitForWindow(ImportRawDataDialog.class, 60_000)::getShell);
		assertEquals(0, (int) Ui.sync(() -> Ui.widgets(empty, Table.class).get(0).getItemCount()));
		assertTrue(Ui.sync(() -> Ui.widgets(empty, Label.class).stream()
				.anyMatch(l -> l.getText().equals("Select one or more recordings for conversion"))));
		// The dialog shows no Convert button when there is nothing to convert.
		assertFalse(Ui.sync(() -> Ui.button(empty, "Convert") != null));
		Ui.pressButton("Exit", 5000);
	}

	/** Both monitors' samples of the time they all logged, lying still (gravity on z). */
	static void checkMerged(File h5) throws Exception {
		// The check window runs from the latest start to the earliest end. For example, starts of
		// 1000 and 1040 and ends of 9000 and 8960 give [1040, 8960].
		long first = 0;
		long last = Long.MAX_VALUE;
		for (File f : raw) {
			apdm_recording_info_t info = new apdm_recording_info_t();
			assertEquals(0, apdm.apdm_read_raw_file_info(f.getPath(), info));
			first = Math.max(first, info.getStart_sync_count().longValue());
			last = Math.min(last, info.getEnd_sync_count().longValue());
		}
		for (File f : raw) {
			String monitor = "/" + f.getParentFile().getName();
			double[] sync = Ui.h5(h5, monitor + "/SyncValue");
			int n = sync.length;
			// 128 samples a second: 20 sync counts apart
			assertTrue(sync[0] >= first && sync[0] < first + 20);
			assertTrue(sync[n - 1] <= last && sync[n - 1] > last - 20);
			// A gap-free series has span/20+1 samples. For example, 1040 to 8960 gives 7920/20+1 =
			// 397.
			assertEquals(n, (long) (sync[n - 1] - sync[0]) / 20 + 1);
			double[] acc = Ui.h5(h5, monitor + "/Calibrated/Accelerometers");
			// Values are stored per sample as x, y, z, so x is at 3k and z is at 3k+2.
			assertEquals(3 * n, acc.length);
			for (int k = 0; k < n; k++) {
				assertEquals(0, acc[3 * k], 1e-9);
				assertEquals(9.81, acc[3 * k + 2], 1e-9);
			}
		}
	}

	/** The .h5 file a conversion writes into the folder, once its progress dialog has closed. */
	static File newH5(File folder, List<String> before) throws Exception {
		// This polls every 200 ms for up to 60 s.
		long deadline = System.currentTimeMillis() + 60_000;
		while (System.currentTimeMillis() < deadline) {
			for (String name : folder.list()) {
				if (name.endsWith(".h5") && !before.contains(name)) {
					// The file shows up while the conversion is still writing, so the progress
					// dialog must close before it is read.
					Ui.waitWhileOpen(ProgressMonitorDialog.class, 60_000);
					return new File(folder, name);
				}
			}
			Thread.sleep(200);
		}
		throw new AssertionError("no new .h5 file in " + folder);
	}

	static void emptyDrivesAndImportFolder() throws Exception {
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			DockingStation ds = DockingStation.openByIndex(i);
			try {
				ds.attachedDevice.eraseLoggedData();
			} finally {
				ds.close();
			}
		}
		File[] imported = ApdmFile.getImportFolder().listFiles();
		// listFiles gives null when the folder does not exist, which is treated as empty.
		for (File f : imported == null ? new File[0] : imported) {
			f.delete();
		}
	}

	/**
	 * Lets every docked monitor log lying still for the time, as a jig undocks and docks them, and
	 * returns the raw files they wrote to their drives.
	 */
	static List<File> logOnAllMonitors(long millis) throws Exception {
		List<DockingStation> docks = new ArrayList<>();
		try {
			for (int i = 0; i < DockingStation.getNumAttached(); i++) {
				DockingStation ds = DockingStation.openByIndex(i);
				docks.add(ds);
				DeviceConfiguration config = ds.attachedDevice.readConfiguration();
				// Logging goes to the drive only, with wireless off.
				config.setEnable_sd(true);
				config.setEnable_wireless(false);
				config.setOutput_select(5);
				ds.attachedDevice.writeConfiguration(config, true);
				// User calibration is cleared so that lying still reads 0 on x and 9.81 on z, as
				// checkMerged expects.
				ds.attachedDevice.clearUserCalibration_V2();
				ds.send_cmd("still\n", 1, 5000);
			}
			for (DockingStation ds : docks) {
				// All monitors are configured before any is undocked, so their logging spans start
				// close together.
				ds.send_cmd("undock\n", 1, 5000);
			}
			Thread.sleep(millis);
			List<File> files = new ArrayList<>();
			for (DockingStation ds : docks) {
				// The reply carries the raw file's name after "OK ". For example, "OK a.apdm"
				// gives "a.apdm", found under <drive>/<case id>/.
				String response = ds.send_cmd("dock\n", 1, 5000).trim();
				assertTrue(response, response.startsWith("OK "));
				ds.send_cmd("wear\n", 1, 5000);
				Device d = ds.attachedDevice;
				files.add(new File(new File(System.getProperty(DRIVE), d.cmd_get_device_case_id()), response.substring(3)));
			}
			return files;
		} finally {
			for (DockingStation ds : docks) {
				ds.close();
			}
		}
	}
}
