/*
 * Boots the Equinox framework inside this JVM from a scratch copy of the install folder and
 * installs the bundles that bundleList names. It runs the application on the calling thread while
 * a daemon thread loads JobRunner from the program's bundle and calls its run method with that
 * thread and the "jobs" system property. The runner's result, or any throwable, goes into an
 * AtomicReference. The test passes only when the application returns 0 and that result starts with
 * "OK", and a throwable fails it before either check.
 */
package com.zalrito.motionstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Starts the packaged program in-process (Equinox, the bundles of target/bundles, the program's
 * bundle and the job tests as its fragment) and runs the job tests inside it, behind the licence
 * dialog, through {@link com.zalrito.motionstudio.jobs.JobRunner}. Only JDK types cross between
 * this class loader and the bundles'.
 */
public class WorkbenchIT {

	@Test
	public void programStartsAndRunsItsJobs() throws Exception {
		Path target = Paths.get("target").toAbsolutePath();
		// Each run gets a fresh temporary area, so configuration and workspace state never carry
		// over between runs.
		Path area = Files.createTempDirectory("motionstudio-it");
		Path install = Files.createDirectories(area.resolve("install"));
		Path source = Paths.get("install");
		// Files.walk visits a directory before its contents, so each parent exists in the copy
		// before its children are copied.
		try (Stream<Path> files = Files.walk(source)) {
			for (Path f : (Iterable<Path>) files::iterator) {
				Path copy = install.resolve(source.relativize(f).toString());
				// The first walked entry is the source root itself, which maps onto the already
				// created install directory and is skipped here.
				if (!Files.isDirectory(copy)) {
					Files.copy(f, copy);
				}
			}
		}
		// the update check at start asks the small local repository beside the tests
		Files.write(install.resolve("application.properties"),
				("custom_update_url=" + Paths.get("src/test/p2repo").toUri() + "\n").getBytes(), StandardOpenOption.APPEND);
		Map<String, String> p = new HashMap<>();
		// The program jar and then its tests jar, both found by jar(), are appended after the
		// bundles directory's jars.
		p.put("osgi.bundles", bundleList(target.resolve("bundles"), jar(target, ".jar"), jar(target, "-tests.jar")));
		p.put("osgi.bundles.defaultStartLevel", "4");
		p.put("osgi.install.area", install.toUri().toString());
		p.put("osgi.configuration.area", area.resolve("configuration").toUri().toString());
		p.put("osgi.instance.area", install.resolve("workspace").toUri().toString());
		p.put("osgi.clean", "true");
		// Lets bundles load any package through the parent class loader rather than only through
		// their imports.
		p.put("org.osgi.framework.bootdelegation", "*");
		p.put("org.eclipse.equinox.http.jetty.autostart", "false");
		p.put("eclipse.application", "com.zalrito.motionstudio.application");
		p.put("eclipse.product", "com.zalrito.motionstudio.product");
		p.put("eclipse.p2.profile", "MotionStudio");
		p.put("eclipse.p2.data.area", install.resolve("p2").toUri().toString());
		p.put("eclipse.consoleLog", "true");
		// Keeps the framework up after the application returns, so it stops only at the explicit
		// EclipseStarter.shutdown below.
		p.put("osgi.noShutdown", "true");
		PrintStream out = System.out; // the program takes System.out over for its console view
		EclipseStarter.setInitialProperties(p);
		BundleContext ctx = EclipseStarter.startup(new String[0], null);
		// EclipseStarter.run below runs the application on this same thread, and the driver hands
		// it to JobRunner.
		Thread uiThread = Thread.currentThread();
		AtomicReference<Object> report = new AtomicReference<>();
		Thread driver = new Thread(() -> {
			try {
				Bundle host = null;
				// If no bundle has that name, host stays null, and the resulting
				// NullPointerException is caught and reported like any other failure.
				for (Bundle b : ctx.getBundles()) {
					if ("com.zalrito.motionstudio".equals(b.getSymbolicName())) {
						host = b;
					}
				}
				report.set(host.loadClass("com.zalrito.motionstudio.jobs.JobRunner")
						.getMethod("run", Thread.class, String.class)
						.invoke(null, uiThread, System.getProperty("jobs", "")));
			} catch (Throwable t) {
				report.set(t);
			}
		}, "job-driver");
		// A daemon driver cannot keep the JVM alive, and join waits at most 30 seconds. A stuck
		// driver leaves report null, so the final check fails on "null".
		driver.setDaemon(true);
		driver.start();
		// Blocks until the application exits and returns its exit object, which is compared with 0
		// below.
		Object result = EclipseStarter.run(null);
		driver.join(30_000);
		EclipseStarter.shutdown();
		// This is checked before the assertions, so a driver failure surfaces with its own stack
		// trace.
		if (report.get() instanceof Throwable) {
			throw new AssertionError("job driver failed", (Throwable) report.get());
		}
		String summary = String.valueOf(report.get());
		out.println(summary);
		assertEquals(0, result);
		assertTrue(summary, summary.startsWith("OK"));
	}

	private static Path jar(Path target, String suffix) throws IOException {
		try (DirectoryStream<Path> ds = Files.newDirectoryStream(target, "com.zalrito.motionstudio-*" + suffix)) {
			for (Path p : ds) {
				// For ".jar" the glob also matches the tests jar, so this takes the first match
				// not ending in -tests.jar. For "-tests.jar" it compares false == false, so the
				// first match is returned.
				if (suffix.equals(".jar") == !p.toString().endsWith("-tests.jar")) {
					return p;
				}
			}
		}
		throw new IllegalStateException("no jar " + suffix + " in " + target);
	}

	/** The bundles and their start levels, as 004_motionstudio/run.sh writes them. */
	static String bundleList(Path dir, Path... more) throws IOException {
		List<Path> jars = new ArrayList<>();
		try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.jar")) {
			ds.forEach(jars::add);
		}
		// Directory jars are sorted for a stable order, and the extra ones are appended unsorted
		// after them.
		Collections.sort(jars);
		Collections.addAll(jars, more);
		List<String> out = new ArrayList<>();
		for (Path jar : jars) {
			Manifest mf;
			try (JarFile jf = new JarFile(jar.toFile())) {
				mf = jf.getManifest();
			}
			String bsn = mf == null ? null : mf.getMainAttributes().getValue("Bundle-SymbolicName");
			// Jars without a manifest or without a symbolic name are not bundles and are left out.
			if (bsn == null) {
				continue;
			}
			// Drops directives, so "a.b; singleton:=true" becomes "a.b".
			bsn = bsn.split(";")[0].trim();
			// The framework is skipped because it is already running through EclipseStarter, and
			// the launcher is skipped with it.
			if (bsn.equals("org.eclipse.osgi") || bsn.equals("org.eclipse.equinox.launcher")) {
				continue;
			}
			// These three start at level 2 and are marked to start. core.runtime starts at the
			// default level 4 set above, and every other bundle is installed without a start mark.
			String sl = switch (bsn) {
			case "org.eclipse.equinox.common", "org.apache.felix.scr", "org.eclipse.equinox.event" -> "@2:start";
			case "org.eclipse.core.runtime" -> "@start";
			default -> "";
			};
			// Fragments cannot be started, so any start suffix is dropped.
			if (mf.getMainAttributes().getValue("Fragment-Host") != null) {
				sl = "";
			}
			// An entry reads like reference:file:/…/x.jar@2:start, and "reference:" installs the
			// jar in place rather than copying it.
			out.add("reference:" + jar.toUri() + sl);
		}
		return String.join(",", out);
	}
}
