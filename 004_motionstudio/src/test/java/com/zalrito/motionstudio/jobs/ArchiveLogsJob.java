/*
 * Writes a log file with unique content and runs the workbench advisor's preShutdown on the UI
 * thread. It then checks that exactly one new log zip appeared, that the zip holds that file's
 * text, and that the file itself is gone from the log folder.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;

import com.zalrito.motionstudio.ApplicationWorkbenchAdvisor;
import com.zalrito.motionstudio.util.LoggingUtil;

/**
 * On exit the workbench advisor's preShutdown archives the log folder's logs
 * (progress/ArchiveLogsProgress) into a zip there.
 */
public class ArchiveLogsJob {

	private static List<File> archives(File logFolder) {
		// listFiles gives null when the folder is missing or unreadable, and that counts here as
		// no archives.
		File[] zips = logFolder.listFiles((dir, name) -> name.endsWith("_log.zip"));
		// The result is copied into an ArrayList because the fixed-size list from Arrays.asList
		// would reject the removeAll the test runs on it.
		return new ArrayList<>(Arrays.asList(zips == null ? new File[0] : zips));
	}

	@Test
	public void exitArchivesTheLogsIntoAZipInTheLogFolder() throws Exception {
		File logFolder = new File(LoggingUtil.getLogFolderPath());
		// The nanoTime suffix makes the content unique, so a match proves the zip came from this
		// run.
		String text = "archived on exit " + System.nanoTime();
		LoggingUtil.addTextFileToLogDirectory(text, "archive_job.log");
		List<File> before = archives(logFolder);
		// what the workbench runs on exit (File > Exit); closing the workbench is left to JobRunner
		Ui.sync(() -> new ApplicationWorkbenchAdvisor().preShutdown());
		List<File> made = archives(logFolder);
		// Leaves only the zips preShutdown created, so archives left by earlier runs do not count.
		made.removeAll(before);
		assertEquals(made.toString(), 1, made.size());
		try (ZipFile zip = new ZipFile(made.get(0))) {
			ZipEntry entry = zip.getEntry("archive_job.log");
			assertNotNull(entry);
			// trim lets the comparison ignore whitespace, such as a line ending, around the stored
			// text.
			assertEquals(text, new String(zip.getInputStream(entry).readAllBytes(), "UTF-8").trim());
		}
		assertFalse(new File(logFolder, "archive_job.log").exists());
	}
}
