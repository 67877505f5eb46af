package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.browser.Browser;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import hdf.hdf5lib.H5;
import hdf.hdf5lib.HDF5Constants;

/**
 * Plot data: the raw data view on an .h5 file, whose page gets the file's data as JSON from the
 * local web server (hdf/ApdmHDFtoJson) and draws it.
 */
public class PlotJob {

	static final String VIEW = "MotionStudio.RawDataView";

	/** The raw data views open on the file (their secondary id is its path, or ends with its name). */
	static long views(File file) {
		return Ui.sync(() -> {
			long n = 0;
			for (IViewReference r : PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences()) {
				n += VIEW.equals(r.getId()) && r.getSecondaryId().endsWith(file.getName()) ? 1 : 0;
			}
			return n;
		});
	}

	/** Runs the script in the page of the view on the file; "" while there is none. */
	static String evaluate(File file, String script) {
		return Ui.sync(() -> {
			for (Browser b : Ui.widgets(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Browser.class)) {
				if (b.getUrl().contains(file.getName())) {
					return String.valueOf(b.evaluate(script));
				}
			}
			return "";
		});
	}

	/** Waits until the page of the view on the file has finished loading, and returns its status line. */
	static String pageStatus(File file) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			String status = evaluate(file, "var s = document.getElementById('status'); return s ? s.textContent"
					+ " + ' canvases=' + document.getElementsByTagName('canvas').length : '';");
			if (!status.isEmpty() && !status.startsWith("Loading")) {
				return status;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("the page of " + file + " did not load");
	}

	/** The JSON that the page asks the local web server for. */
	@SuppressWarnings("unchecked")
	static Map<String, Object> json(File file) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Activator.getJettyPort() + "/static/data").openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(("requestType=motionstudio&dataFile=" + URLEncoder.encode(file.getCanonicalPath(), "UTF-8")
					+ "&options=" + URLEncoder.encode("{\"displayWidth\":0}", "UTF-8")).getBytes("UTF-8"));
		}
		return new ObjectMapper().readValue(c.getInputStream(), Map.class);
	}

	/** The points of a sensor of a monitor of that JSON: an .h5's sensors are under Calibrated, a CSV's under Sensors. */
	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> points(Map<String, Object> monitor, String sensor) {
		return (List<Map<String, Object>>) ((List<Map<String, Object>>) monitor.getOrDefault("Calibrated", monitor.get("Sensors")))
				.stream().filter(s -> sensor.equals(s.get("name"))).findFirst().get().get("data");
	}

	@Test
	@SuppressWarnings("unchecked")
	public void j11PlotsAnH5FileInTheRawDataView() throws Exception {
		H5ActionsJob.monitorLogs();
		File h5 = H5ActionsJob.h5("plot.h5");
		Ui.popup(H5ActionsJob.NAVIGATOR, H5ActionsJob.inWorkspace(h5), "Plot Data");
		double[] sync = Ui.h5(h5, H5ActionsJob.monitor + "/SyncValue");
		double[] acc = Ui.h5(h5, H5ActionsJob.monitor + "/Calibrated/Accelerometers");
		List<Map<String, Object>> monitors = (List<Map<String, Object>>) json(h5).get("monitors");
		// a canvas for each sensor of each monitor, of at most as many points as the page is wide
		long sensors = monitors.stream().mapToLong(m -> ((List<Map<String, Object>>) m.get("Calibrated")).stream()
				.filter(s -> !((List<?>) s.get("data")).isEmpty()).count()).sum();
		String status = pageStatus(h5);
		Matcher page = Pattern.compile("(\\d+) monitor\\(s\\), (\\d+) plotted samples per sensor. canvases=(\\d+)").matcher(status);
		assertTrue(status, page.matches());
		assertEquals(monitors.size(), Integer.parseInt(page.group(1)));
		int drawn = Integer.parseInt(page.group(2));
		assertTrue(status, drawn > 0 && drawn <= sync.length);
		assertEquals(sensors, Long.parseLong(page.group(3)));
		Map<String, Object> monitor = monitors.stream().filter(m -> H5ActionsJob.monitor.equals("/" + m.get("caseId"))).findFirst().get();
		List<Map<String, Object>> points = points(monitor, "Accelerometers");
		assertEquals(sync.length, points.size());
		assertEquals((long) sync[5], ((Number) points.get(5).get("sync")).longValue());
		assertEquals(acc[3 * 5 + 2], ((Number) points.get(5).get("z")).doubleValue(), 1e-9);
		// the command of the File menu activates the same view on the navigator's selection
		Ui.runCommand("MotionStudio.command.CreateDataView");
		Thread.sleep(500);
		assertEquals(1, views(h5));
	}

	@Test
	public void aFileThatIsNotAnH5OfTheProgramIsNotPlotted() throws Exception {
		File other = new File(Ui.sync(WorkspaceUtil::getWorkingDataDirectoryAsFile), "notours.h5");
		H5.H5Fclose(H5.H5Fcreate(other.getPath(), HDF5Constants.H5F_ACC_TRUNC, HDF5Constants.H5P_DEFAULT,
				HDF5Constants.H5P_DEFAULT));
		IFile file = H5ActionsJob.inWorkspace(other);
		// the popup tells so and opens no view
		Ui.popup(H5ActionsJob.NAVIGATOR, file, "Plot Data");
		Ui.waitForShell("Plot Data", 10_000);
		Ui.pressButton("OK", 5000);
		assertEquals(0, views(other));
		// the File menu's command opens the view on the selection as it is; its page finds no monitors
		Ui.runCommand("MotionStudio.command.CreateDataView");
		assertEquals("The file holds no monitor data. canvases=0", pageStatus(other));
		assertEquals(1, views(other));
	}
}
