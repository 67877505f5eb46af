package com.zalrito.motionstudio.jobs;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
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
		// the display is found before its constructor has finished: wait until it takes a task
		while (true) {
			try {
				display.syncExec(() -> {});
				break;
			} catch (NullPointerException e) {
				Thread.sleep(100);
			}
		}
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
		classes.sort((a, b) -> a.getName().compareTo(b.getName()));
		JUnitCore junit = new JUnitCore();
		junit.addListener(new Watchdog());
		Result result = junit.run(classes.toArray(new Class<?>[0]));
		StringBuilder out = new StringBuilder(result.wasSuccessful() ? "OK" : "FAILED");
		out.append(String.format(" %s job tests in %s classes, %s failed, %s skipped", result.getRunCount(), classes.size(),
				result.getFailureCount(), result.getAssumptionFailureCount()));
		for (Failure f : result.getFailures()) {
			out.append("\n").append(f.getTestHeader()).append("\n").append(f.getTrace());
		}
		Ui.closeDialogs();
		display.asyncExec(() -> PlatformUI.getWorkbench().close());
		return out.toString();
	}

	/**
	 * A job test that takes more than five minutes has most likely left a modal dialog waiting:
	 * the watchdog closes every window but the main one, so the test fails and the next one runs.
	 */
	static class Watchdog extends RunListener {
		private volatile Description current;

		@Override
		public void testStarted(Description description) {
			current = description;
			Thread t = new Thread(() -> {
				try {
					Thread.sleep(5 * 60_000);
				} catch (InterruptedException e) {
					return;
				}
				if (current == description) {
					System.err.println("job test timed out, closing its windows: " + description);
					Ui.display.asyncExec(() -> {
						Shell main = PlatformUI.getWorkbench().getActiveWorkbenchWindow() == null ? null
								: PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
						for (Shell s : Ui.display.getShells()) {
							if (s != main && !s.isDisposed()) {
								s.close();
							}
						}
					});
				}
			}, "job-watchdog");
			t.setDaemon(true);
			t.start();
		}

		@Override
		public void testFinished(Description description) {
			current = null;
		}
	}
}
