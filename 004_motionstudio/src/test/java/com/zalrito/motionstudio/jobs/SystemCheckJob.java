/*
 * Drives the system check command through the UI and checks what it writes and what it shows when
 * it fails. The first test turns off the magnetometer of device 0 so the check has exactly one
 * problem to find. It counts the matching report files before and after the run, picks the newest,
 * and compares that file's text with what the log topic delivered. The second test re-docks
 * monitor 0 into a state where a configuration call throws, and expects that exception's message
 * in the error dialog. Both tests restore the device in their finally blocks.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import cc.alcina.framework.common.client.util.TopicListener;

import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.APDMException;
import com.zalrito.swig.APDMDeviceConfig;

/** The system check of the docks, monitors and access point, in the console and a log file. */
public class SystemCheckJob {

	/**
	 * Writes and commits the magnetometer setting of device 0 (0 off, 1 on); the lambda returns
	 * null because device() takes a function that returns a result.
	 */
	private static void setMagnetometer(long enabled) throws Exception {
		ConfigureJob.device(0, d -> {
			d.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_MAG, enabled);
			d.cmd_config_commit();
			return null;
		});
	}

	private static File[] reports(File logFolder) {
		// listFiles returns null when the folder is missing or unreadable, so an empty array is
		// returned instead and the count before a first run is 0.
		File[] reports = logFolder.listFiles((dir, name) -> name.startsWith("system_check-"));
		return reports == null ? new File[0] : reports;
	}

	@Test
	public void checkReportsEveryDeviceAndTheDisabledMagnetometer() throws Exception {
		File logFolder = new File(LoggingUtil.getLogFolderPath());
		// Counted before the run so a new report shows up as a rise in the count, even when
		// reports from earlier runs remain.
		int before = reports(logFolder).length;
		// A copy-on-write list, because the listener may be called from the logging thread while
		// this thread reads the list.
		List<String> console = new CopyOnWriteArrayList<>();
		TopicListener<String> toConsole = console::add; // what the Log console is given
		Console.TOPIC_LOG_MESSAGE.add(toConsole);
		// Disabled before the command so that this is the one problem the check finds.
		setMagnetometer(0);
		try {
			Ui.runCommand("MotionStudio.command.SystemCheck");
			Ui.pressButton("OK", 10_000); // "Performing a system check ... Continue?"
			// Polls every 200 ms for up to 30 s until a new report exists and the console has
			// received a message; on timeout it falls through to the assertions.
			for (long end = System.currentTimeMillis() + 30_000; (reports(logFolder).length == before || console.isEmpty())
					&& System.currentTimeMillis() < end; Thread.sleep(200)) {
			}
			File log = null;
			for (File f : reports(logFolder)) {
				// Keeps the most recently modified report; with >=, a file later in the listing
				// that has an equal time wins.
				log = log == null || f.lastModified() >= log.lastModified() ? f : log;
			}
			assertTrue("no new system_check-*.log in " + logFolder, reports(logFolder).length > before);
			String report = new String(Files.readAllBytes(log.toPath()), "UTF-8");
			for (String finding : new String[] { "Docking station 5001", "Docking station 5002", "Monitor 1201 (",
					"Monitor 1202 (", "Access point 7001", "1 problem(s) found:", "Monitor 1201: magnetometer is disabled" }) {
				assertTrue(finding + " missing from:\n" + report, report.contains(finding));
			}
			assertFalse(report, report.contains("firmware firmware") || report.contains("board board"));
			// The whole report must have reached the console as one message, with or without a
			// trailing newline.
			assertTrue(console.toString(), console.contains(report.trim() + "\n") || console.contains(report.trim()));
		} finally {
			Console.TOPIC_LOG_MESSAGE.remove(toConsole);
			setMagnetometer(1);
		}
	}

	/** A monitor in its bootloader fails the check: the exception's message reaches the command's error dialog. */
	@Test
	public void failureCarriesTheExceptionMessageToTheCommand() throws Exception {
		// Undocks, then docks with the button held, so the monitor comes up in a state where
		// configuration commands throw.
		Ui.jig(0, "undock", "press", "dock", "release");
		try {
			String expected = null;
			try {
				// Called directly first to learn the exact message the command's dialog must
				// contain.
				ConfigureJob.device(0, d -> d.cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_ACCEL));
			} catch (APDMException e) {
				expected = e.getMessage();
			}
			assertTrue("the monitor took a configuration command in its bootloader", expected != null && !expected.isEmpty());
			Ui.runCommand("MotionStudio.command.SystemCheck");
			Ui.pressButton("OK", 10_000);
			String shown = FirmwareJob.texts(Ui.waitForShell("Error encountered while performing the system check", 30_000));
			assertTrue(shown, shown.contains(expected));
			// Closes the error dialog so it does not block later tests.
			Ui.pressButton("OK", 10_000);
		} finally {
			// Undocking and docking again without the button brings the monitor back up normally.
			Ui.jig(0, "undock", "dock");
		}
	}
}
