/*
 * Runs the navigator popup's "Export to CSV" and "Reprocess Orientation" actions through the
 * program's UI on .h5 files built here from the monitors' logged recordings, and checks that a
 * file the program did not write is left unchanged. Class setup logs once on all docked monitors,
 * then keeps the working data folder, the raw files and the first monitor's group path for every
 * test. h5 converts raw files with the apdm library. inWorkspace refreshes the navigator so that a
 * file written outside the workspace can be selected before a popup action runs on it.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.junit.BeforeClass;
import org.junit.Test;

import com.zalrito.motionstudio.dialogs.ReprocessOrientationDialog;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.motionstudio.views.ViewUtil;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_file_conversion_parameter_t;

import hdf.hdf5lib.H5;
import hdf.hdf5lib.HDF5Constants;

/** Export of an .h5 file to CSV and orientation reprocessing, from the navigator's popup menu. */
public class H5ActionsJob {

	/**
	 * LocalAvJob also opens its popups on this view.
	 */
	static final String NAVIGATOR = "MotionStudio.Navigator";
	static File data;
	static List<File> raw;
	static String monitor;

	@BeforeClass
	public static void monitorLogs() throws Exception {
		data = Ui.sync(WorkspaceUtil::getWorkingDataDirectoryAsFile);
		// Monitors log for 1000 ms, so the recordings here are shorter than ImportConvertJob's.
		raw = ImportConvertJob.logOnAllMonitors(1000);
		// Raw files lie in <drive>/<case id>/<name>, so the group path is "/" plus the case id.
		monitor = "/" + raw.get(0).getParentFile().getName();
	}

	/** An .h5 file of the first monitor's logged recording in the working folder, as the program's import writes it. */
	static File h5(String name) throws Exception {
		return h5(name, raw.subList(0, 1));
	}

	/** The same of the logged recordings of those monitors. */
	static File h5(String name, List<File> raws) throws Exception {
		File h5 = new File(data, name);
		// The parameters are set to the library's defaults first; only the input list, its count
		// and the output path are changed.
		apdm_file_conversion_parameter_t p = new apdm_file_conversion_parameter_t();
		apdm.apdm_initialize_file_conversion_parameters(p);
		p.setFiles_to_convert(raws.stream().map(File::getPath).toArray(String[]::new));
		// The count must match the array just set, or the library reads too few or too many paths.
		p.setNFiles(raws.size());
		p.setFile_out(h5.getPath());
		// A nonzero status from the conversion fails the test here rather than in a later read.
		assertEquals(0, apdm.apdm_process_raw3(p));
		return h5;
	}

	static IFile inWorkspace(File file) {
		Ui.sync(() -> {
			ViewUtil.refreshNavigator();
			return null;
		});
		// The lookup needs the refresh on the UI thread first, or the workspace may not know the
		// new file yet.
		return ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(Path.fromOSString(file.getAbsolutePath()));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void j9ExportsAnH5FileToCsv() throws Exception {
		File h5 = h5("export.h5", raw);
		File csv = new File(data, "export.csv");
		Ui.popup(NAVIGATOR, inWorkspace(h5), "Export to CSV");
		// This polls at most 300 times at 100 ms each, about 30 s. The file can exist before its
		// writing ends, which is why the progress dialog is waited out next.
		for (int i = 0; i < 300 && !csv.exists(); i++) {
			Thread.sleep(100);
		}
		Ui.waitWhileOpen(ProgressMonitorDialog.class, 30_000);
		// the raw data view on it (File menu, on the navigator's selection) draws both monitors with the values of the .h5
		IFile file = inWorkspace(csv);
		Ui.sync(() -> {
			ViewUtil.setCurrentNavigatorResourceSelection(file);
			return null;
		});
		Ui.runCommand("MotionStudio.command.CreateDataView");
		String status = PlotJob.pageStatus(csv);
		// For example, two monitors give a status starting "2 monitor(s)".
		assertTrue(status, status.startsWith(raw.size() + " monitor(s)"));
		List<Map<String, Object>> fromH5 = (List<Map<String, Object>>) PlotJob.json(h5).get("monitors");
		List<Map<String, Object>> fromCsv = (List<Map<String, Object>>) PlotJob.json(csv).get("monitors");
		// side by side, as many rows as the shorter recording has samples
		long rows = fromH5.stream().mapToLong(m -> PlotJob.points(m, "Accelerometers").size()).min().getAsLong();
		for (Map<String, Object> m : fromH5) {
			// Monitors are matched by caseId, because the two files may list them in different
			// orders; get() fails if the CSV lacks one.
			Map<String, Object> c = fromCsv.stream().filter(n -> m.get("caseId").equals(n.get("caseId"))).findFirst().get();
			for (String sensor : new String[] { "Accelerometers", "Gyroscopes", "Magnetometers", "Orientation" }) {
				for (String value : new String[] { "time", "sync", "x", "y", "z", "scalar" }) {
					// The .h5 values are cut to the compared row count, but the CSV values are
					// not, so extra CSV rows also fail.
					assertEquals(sensor + " " + value, PlotJob.points(m, sensor).stream().limit(rows).map(p -> p.get(value)).collect(Collectors.toList()),
							PlotJob.points(c, sensor).stream().map(p -> p.get(value)).collect(Collectors.toList()));
				}
			}
		}
	}

	@Test
	public void j10ReprocessesOrientationWithoutTheMagnetometer() throws Exception {
		File h5 = h5("reorient.h5");
		// The dataset comes back flat, four quaternion values per sample, and only the first
		// sample is checked.
		double[] before = Ui.h5(h5, monitor + "/Calibrated/Orientation");
		Ui.popup(NAVIGATOR, inWorkspace(h5), "Reprocess Orientation");
		Ui.waitForWindow(ReprocessOrientationDialog.class, 10_000);
		Ui.pressButton("Re-Process", 5000);
		Ui.waitWhileOpen(ProgressMonitorDialog.class, 30_000);
		double[] after = Ui.h5(h5, monitor + "/Calibrated/Orientation");
		assertEquals(before.length, after.length);
		// lying still, heading from the magnetometer before; level and no heading without it
		assertNotEquals(before[3], after[3], 1e-6);
		assertArrayEquals(new double[] { 1, 0, 0, 0 }, new double[] { after[0], after[1], after[2], after[3] }, 1e-12);
	}

	@Test
	public void aFileThatIsNotAnH5OfTheProgramIsLeftAlone() throws Exception {
		File other = new File(data, "other.h5");
		// This creates an empty HDF5 file, truncating any earlier one, and closes it at once. It
		// is valid HDF5 but has none of the program's groups.
		H5.H5Fclose(H5.H5Fcreate(other.getPath(), HDF5Constants.H5F_ACC_TRUNC, HDF5Constants.H5P_DEFAULT,
				HDF5Constants.H5P_DEFAULT));
		// Reprocessing must not write to the file, so its size is checked at the end.
		long size = other.length();
		IFile file = inWorkspace(other);
		Ui.popup(NAVIGATOR, file, "Export to CSV");
		// Each action on this file answers with a dialog titled as the action, which the test
		// dismisses.
		Ui.waitForShell("Export to CSV", 10_000);
		Ui.pressButton("OK", 5000);
		assertFalse(new File(data, "other.csv").exists());
		Ui.popup(NAVIGATOR, file, "Reprocess Orientation");
		Ui.waitForShell("Reprocess Orientation", 10_000);
		Ui.pressButton("OK", 5000);
		assertEquals(size, other.length());
	}
}
