package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.junit.BeforeClass;
import org.junit.Test;

import com.zalrito.motionstudio.dialogs.ReprocessOrientationDialog;
import com.zalrito.motionstudio.util.LocaleUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.motionstudio.views.ViewUtil;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_file_conversion_parameter_t;

import hdf.hdf5lib.H5;
import hdf.hdf5lib.HDF5Constants;

/** J9 export of an .h5 file to CSV and J10 orientation reprocessing, from the navigator's popup menu. */
public class H5ActionsJob {

	static final String NAVIGATOR = "MotionStudio.Navigator";
	static File data;
	static File raw;
	static String monitor;

	@BeforeClass
	public static void monitorLogs() throws Exception {
		data = Ui.sync(WorkspaceUtil::getWorkingDataDirectoryAsFile);
		raw = ImportConvertJob.logOnAllMonitors(1000).get(0);
		monitor = "/" + raw.getParentFile().getName();
	}

	/** An .h5 file of the logged recording in the working folder, as the program's import writes it. */
	static File h5(String name) throws Exception {
		File h5 = new File(data, name);
		apdm_file_conversion_parameter_t p = new apdm_file_conversion_parameter_t();
		apdm.apdm_initialize_file_conversion_parameters(p);
		p.setFiles_to_convert(new String[] { raw.getPath() });
		p.setNFiles(1);
		p.setFile_out(h5.getPath());
		assertEquals(0, apdm.apdm_process_raw3(p));
		return h5;
	}

	static IFile inWorkspace(File file) {
		Ui.sync(() -> {
			ViewUtil.refreshNavigator();
			return null;
		});
		return ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(Path.fromOSString(file.getAbsolutePath()));
	}

	@Test
	public void j9ExportsAnH5FileToCsv() throws Exception {
		File h5 = h5("export.h5");
		File csv = new File(data, "export.csv");
		Ui.popup(NAVIGATOR, inWorkspace(h5), "Export to CSV");
		for (int i = 0; i < 300 && !csv.exists(); i++) {
			Thread.sleep(100);
		}
		Ui.waitWhileOpen(ProgressMonitorDialog.class, 30_000);
		List<String> lines = Files.readAllLines(csv.toPath());
		double[] sync = Ui.h5(h5, monitor + "/SyncValue");
		double[] orientation = Ui.h5(h5, monitor + "/Calibrated/Orientation");
		// six lines of header, then a row per sample: sync, time, button, accelerometers, ...
		assertEquals(6 + sync.length, lines.size());
		String[] row = lines.get(6 + 1).split(String.valueOf(LocaleUtil.getLocaleListSeparator()));
		assertEquals((long) sync[1], Long.parseLong(row[1]));
		assertEquals(9.81, Double.parseDouble(row[6]), 1e-9);
		assertEquals(orientation[4], Double.parseDouble(row[13]), 1e-12);
	}

	@Test
	public void j10ReprocessesOrientationWithoutTheMagnetometer() throws Exception {
		File h5 = h5("reorient.h5");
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
		H5.H5Fclose(H5.H5Fcreate(other.getPath(), HDF5Constants.H5F_ACC_TRUNC, HDF5Constants.H5P_DEFAULT,
				HDF5Constants.H5P_DEFAULT));
		long size = other.length();
		IFile file = inWorkspace(other);
		Ui.popup(NAVIGATOR, file, "Export to CSV");
		Ui.waitForShell("Export to CSV", 10_000);
		Ui.pressButton("OK", 5000);
		assertFalse(new File(data, "other.csv").exists());
		Ui.popup(NAVIGATOR, file, "Reprocess Orientation");
		Ui.waitForShell("Reprocess Orientation", 10_000);
		Ui.pressButton("OK", 5000);
		assertEquals(size, other.length());
	}
}
