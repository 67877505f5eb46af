package com.zalrito.motionstudio.jobs;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.osgi.framework.FrameworkUtil;

/**
 * Runs inside the started program (this class lies in a fragment of its bundle): accepts the
 * licence in its dialog as a user would, waits for the main window, runs the job tests (the
 * classes *Job of this package, or those named) with JUnit, then closes the workbench.
 */
public class JobRunner {

	public static String run(Thread uiThread, String names) throws Exception {
		try {
			return runJobs(uiThread, names);
		} catch (Throwable t) {
			// leave no dialog or window open, so that the program ends and the failure is seen
			t.printStackTrace();
			if (Ui.display == null) {
				throw t;
			}
			Ui.display.asyncExec(() -> {
				for (Shell s : Ui.display.getShells()) {
					s.close();
				}
				if (PlatformUI.isWorkbenchRunning()) {
					PlatformUI.getWorkbench().close();
				}
			});
			throw t;
		}
	}

	private static String runJobs(Thread uiThread, String names) throws Exception {
		Display display = null;
		while ((display = Display.findDisplay(uiThread)) == null) {
			Thread.sleep(100);
		}
		Ui.display = display;
		Ui.pressButton("ACCEPT", 60_000);
		long deadline = System.currentTimeMillis() + 120_000;
		while (!PlatformUI.isWorkbenchRunning() || Ui.sync(() -> PlatformUI.getWorkbench().getActiveWorkbenchWindow()) == null) {
			if (System.currentTimeMillis() > deadline) {
				throw new IllegalStateException("the main window did not open");
			}
			Thread.sleep(200);
		}
		List<Class<?>> classes = new ArrayList<>();
		if (names.isEmpty()) {
			Enumeration<URL> entries = FrameworkUtil.getBundle(JobRunner.class)
					.findEntries("com/zalrito/motionstudio/jobs", "*Job.class", false);
			while (entries != null && entries.hasMoreElements()) {
				String path = entries.nextElement().getPath();
				classes.add(Class.forName(path.substring(1, path.length() - 6).replace('/', '.')));
			}
		} else {
			for (String name : names.split(",")) {
				classes.add(Class.forName(JobRunner.class.getPackageName() + "." + name.trim()));
			}
		}
		Result result = new JUnitCore().run(classes.toArray(new Class<?>[0]));
		StringBuilder out = new StringBuilder(result.wasSuccessful() ? "OK" : "FAILED");
		out.append(String.format(" %s job tests in %s classes, %s failed", result.getRunCount(), classes.size(),
				result.getFailureCount()));
		for (Failure f : result.getFailures()) {
			out.append("\n").append(f.getTestHeader()).append("\n").append(f.getTrace());
		}
		display.asyncExec(() -> PlatformUI.getWorkbench().close());
		return out.toString();
	}
}
