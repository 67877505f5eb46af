package com.zalrito.motionstudio.util;

import cc.alcina.framework.common.client.csobjects.LogMessageType;
import cc.alcina.framework.common.client.util.Ax;
import cc.alcina.framework.common.client.util.Topic;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.hdf.ApdmHDFFile;
import com.zalrito.motionstudio.hdf.ApdmHDFUtils;
import com.zalrito.common.util.LogLifecycle;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.swig.apdm_logging_level_t;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class LoggingUtil {
	
	/**
	 * Pairs a message with its type for TOPIC_OFFLINE_EVENT subscribers.
	 */
	static public class TypedOfflineLogMessage {
		public LogMessageType type;
		public String message;

		public TypedOfflineLogMessage(LogMessageType type, String message) {
			this.type = type;
			this.message = message;
		}
	}

	/**
	 * Orders files by name, descending, because negating compareTo reverses the natural order.
	 * Being an inner class, it needs a LoggingUtil instance.
	 */
	public class FileNameComparator implements Comparator<File> {
		@Override
		public int compare(File object1, File object2) {
			return -object1.getName().compareTo(object2.getName());
		}

	}
	/**
	 * The url for uploading compressed log archives to the designated repository: the default of
	 * the install folder's log_upload_url setting, which uploadLog reads
	 */
	public static String log_upload_path = "https://share.example/cgi-bin/upload.cgi";

	private static String log_folder_path;
	/*
	 * This value controls the maximum uncompressed size of all files to be
	 * uploaded and the maximum size of an archive file.
	 **/
	private static int uncompressedArchiveSizeLimit = 100000000;
	/*
	 * The log level identifiers
	 */
	public static String LogLevelWarning = "Warning";
	public static String LogLevelInfo = "Info";
	public static String LogLevelDebug = "Debug";
	/*
	 * An array of file types to be compressed and uploaded
	 */
	public static String[] uploadableLogFolderFileTypes = { ".log", ".txt", ".json", ".h5" };
	/*
	 * An array of the zip file type, used to combine existing archives
	 **/
	public static String[] zipFileExtention = { ".zip" };
	/*
	 * The LogLifecycle instances to start and stop when uploading logged data.
	 */
	private static List<LogLifecycle> logLifecycles = new ArrayList<LogLifecycle>();

	public final static Topic<Throwable> TOPIC_UNCAUGHT_EXCEPTION = Topic.create();

	public final static Topic<TypedOfflineLogMessage> TOPIC_OFFLINE_EVENT = Topic.create();

	/*
	 * TOPIC_LOG_ENTRY is where all event log messages get published
	 */
	public final static Topic<LogEntry> TOPIC_LOG_ENTRY = Topic.create();

	/**
	 * Add a string to a file and store it in the log directory
	 * 
	 * @param message  The text to write
	 * @param fileName The file name
	 */
	public static void addTextFileToLogDirectory(String message, String fileName) {
		String filePathName = getLogFolderPath() + File.separator + fileName;
		// Null or empty messages create no file. Otherwise an existing file of the same name is
		// overwritten.
		if (null == message || message.isEmpty()) {
			return;
		}
		File messageFile = new File(filePathName);
		PrintWriter logWriter = null;
		try {
			logWriter = new PrintWriter(new FileOutputStream(messageFile));
		} catch (FileNotFoundException e) {
			// If the file cannot be opened, the error is logged and nothing is written.
			logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
		if (logWriter != null) {
			logWriter.println(message);
			logWriter.flush();
			logWriter.close();
		}
	}
	
	/**
	 * Convenience method to compress the files into a single archive
	 * 
	 * @param filesToCompress
	 */
	private static void compressIntoArchive(String logFolderPath, List<File> filesToCompress) {
		// Writes the files into a new <timestamp>_log.zip in logFolderPath. The sources are
		// deleted only if zipping succeeded, so after a failed zip they remain for the next pass.
		boolean success;
		DateFormat dateFormatter = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);

		String dateString = dateFormatter.format(new Date());
		String targetLogArchivePath = logFolderPath + File.separator + dateString + "_log.zip";
		File targetLogArchiveFile = new File(targetLogArchivePath);
		// The name has millisecond resolution, so this loop re-reads the clock until the
		// millisecond changes and the name is free.
		while (targetLogArchiveFile.exists()) {
			dateString = dateFormatter.format(new Date());
			targetLogArchivePath = logFolderPath + File.separator + dateString + "_log.zip";
			targetLogArchiveFile = new File(targetLogArchivePath);
		}
		success = false;
		List<String> filePathNameList = filesToCompress.stream().map(f -> f.getAbsolutePath())
				.collect(Collectors.toList());
		success = ZipUtil.zipFiles(filePathNameList, targetLogArchivePath);
		if (success) {
			for (File file : filesToCompress) {
				file.delete();
			}
		}
	}
	
	/**
	 * This method will compress logged data into zip archives and store them in the log
	 * file folder. In the event that the log directory contains files with other
	 * extensions, then those files are ignored
	 */
	public static void compressLogFiles() {
		compressLogFolderFiles(getLogFolderPath(), uploadableLogFolderFileTypes, uncompressedArchiveSizeLimit);
	}
	
	/**
	 * This method will compress logged data into zip archives and store them in the log
	 * file folder.
	 * 
	 * @param logFolderPath		The directory to search for files to compress
	 * @param fileExtensions	The file types to compress
	 * @param uncompressedArchiveSizeLimit	Archive size limit in bytes
	 */
	public static void compressLogFolderFiles(String logFolderPath, String[] fileExtensions, int uncompressedArchiveSizeLimit) {
		// Groups matching files, in name order, into archives. Each file is added before the limit
		// is checked, so an archive can exceed the limit by up to its last file. With a limit of
		// 100 and files of 60, 50 and 30 bytes, the first archive holds 60+50=110 and the second
		// holds 30. A single file over the limit gets an archive of its own.
		File logDir = new File(logFolderPath);
		/*
		 * Only files with the given extensions are compressed.
		 */
		FileFilter fileFilter = new FileFilter() {
			@Override
			public boolean accept(File file) {
				for (String fileExtension : fileExtensions) {
					if (file.getName().endsWith(fileExtension)) {
						return true;
					}
				}
				return false;
			}
		};
		
		// The listing is taken once, so archives created during this pass are not picked up again,
		// even when compressing .zip files.
		File[] files = logDir.listFiles(fileFilter);
		if (files.length == 0) {
			/* don't hose anything in the log directory */
			return;
		}
		/* sort the files by path name */
		List<File> allFilesList = new ArrayList<File>();
		allFilesList.addAll(Arrays.asList(files));
		Collections.sort(allFilesList);
		/* iterate over all the files determined above */
		int totalUncompressedSize = 0;
		List<File> filesToCompress = new ArrayList<File>();
		for (File file : allFilesList) {
			// Skips files that are gone by the time they are reached.
			if (!file.exists()) {
				continue;
			}
			long fileSize = file.length();
			// Empty files are deleted rather than archived.
			if (fileSize == 0) {
				file.delete();
				continue;
			}
			totalUncompressedSize += fileSize;
			filesToCompress.add(file);
			if (totalUncompressedSize >= uncompressedArchiveSizeLimit) {
				compressIntoArchive(logFolderPath, filesToCompress);
				filesToCompress.clear();
				totalUncompressedSize = 0;
			}
		}
		
		// Files left under the limit still get an archive.
		if (!filesToCompress.isEmpty()) {
			compressIntoArchive(logFolderPath, filesToCompress);
		}
	}

	/**
	 * This method will compress the zip archives in the log file folder into
	 * combined zip archives. Files with other extensions are ignored
	 */
	public static void compressZipFiles() {
		// Rolls existing .zip archives, including earlier unsent ones, into combined archives. The
		// originals are deleted once a combined archive is written. Renamed .zip.sent files do not
		// match and are left alone.
		compressLogFolderFiles(getLogFolderPath(), zipFileExtention, uncompressedArchiveSizeLimit);
	}	
	/**
	 * @return The path of the log directory
	 */
	public static String getLogFolderPath() {
		// Computed once and cached. No separator is inserted, so the path is the install directory
		// string followed directly by "log".
		if (log_folder_path == null) {
			log_folder_path = Activator.getInstallDirectory() + "log";
		}
		return log_folder_path;
	}

	/**
	 * Log a message with a throwable
	 */
	public static LogEntry logEntry(int severity, String pluginId, String message, Throwable exception) {
		// The platform log always receives the entry, even if the console step below throws.
		Activator.getDefault().getLog().log(new Status(severity, pluginId, 0, message, exception));
		try {
			// INFO goes to the debug console and every other severity to the log console.
			if (severity != IStatus.INFO) {
				Console.writeToLogConsole(message);
			} else {
				Console.writeToDebugConsole(message);
			}
			boolean warnOrError = (severity == IStatus.ERROR || severity == IStatus.WARNING);
			LogEntry entry = new LogEntry(severity, pluginId, message, exception, warnOrError);
			TOPIC_LOG_ENTRY.publish(entry);
			return entry;
		} catch (IllegalStateException e) {
			// An IllegalStateException from the console or publish step makes this return null
			// with no entry published, so callers can receive null.
			return null;
		}
	}

	public static void logError(String message) {
		logEntry(IStatus.ERROR, "com.zalrito.motionstudio", message, null);
	}

	public static void logError(String message, Throwable exception) {
		logEntry(IStatus.ERROR, "com.zalrito.motionstudio", message, exception);
	}

	public static void logInfo(String message) {
		logEntry(IStatus.INFO, "com.zalrito.motionstudio", message, null);
	}

	public static void logInfo(String message, Throwable exception) {
		logEntry(IStatus.INFO, "com.zalrito.motionstudio", message, exception);
	}

	public static void logOfflineEvent(LogMessageType type, String template,
		Object... args) {
		String message = Ax.format(template, args);
		logEntry(IStatus.INFO, "com.zalrito.motionstudio", message, null);
		// Logged at INFO and also published with its type to offline-event subscribers.
		TOPIC_OFFLINE_EVENT.publish(new TypedOfflineLogMessage(type, message));
	}

	public static void logUncaughtException(String message, Throwable exception) {
		// Subscribers receive a wrapper whose message names the source, while the log gets the
		// original exception.
		Exception wrapped = new Exception(
				Ax.format("Uncaught exception - %s", message), exception);
		TOPIC_UNCAUGHT_EXCEPTION.publish(wrapped);
		logEntry(IStatus.ERROR, "com.zalrito.motionstudio", message, exception);
	}

	public static void logWarning(String message) {
		logEntry(IStatus.WARNING, "com.zalrito.motionstudio", message, null);
	}

	public static void logWarning(String message, Throwable exception) {
		logEntry(IStatus.WARNING, "com.zalrito.motionstudio", message, exception);
	}

	/**
	 * LogLifecycle instances need to be registered so that the appropriate methods
	 * can be called before and after certain actions. 
	 *  
	 * @param logLifecycle
	 */
	public static void registerLogLifecycle(LogLifecycle logLifecycle) {
		// Registering an equal instance twice has no effect.
		if (!logLifecycles.contains(logLifecycle)) {
			logLifecycles.add(logLifecycle);
		}
	}

	/**
	 * This method will configure both the host side java layer and the host side
	 * device layer (C) logging.
	 * 
	 * @param logLevel             LogLevelWarning, LogLevelInfo, LogLevelDebug
	 * @param setHardwareLogging   If true, enable logging for the host device
	 *                             layer.
	 */
	public static void setLog(String logLevel, boolean setHardwareLogging) {
		try {
			apdm_logging_level_t hardwareLogLevel = null;
			// Debug and Info both turn console debug output on. Warning and any unrecognized level
			// turn it off and give the host libraries the warning level.
			if (logLevel.equals(LogLevelDebug)) {
				hardwareLogLevel = apdm_logging_level_t.APDM_LL_DEBUG;
				Console.setDebug(true);
			} else if (logLevel.equals(LogLevelInfo)) {
				hardwareLogLevel = apdm_logging_level_t.APDM_LL_INFO;
				Console.setDebug(true);
			} else if (logLevel.equals(LogLevelWarning)) {
				hardwareLogLevel = apdm_logging_level_t.APDM_LL_WARNING;
				Console.setDebug(false);
			} else {
				hardwareLogLevel = apdm_logging_level_t.APDM_LL_WARNING;
				Console.setDebug(false);
				PropertyManager.getInstance().resetPropertyToDefault("logging_level");
				logLevel = PropertyManager.getInstance().getPropertyValue("logging_level");
			}
			PropertyManager.getInstance().setPropertyValue("logging_level", logLevel);
			/* Guarantee the directory exists where we are logging */
			new File(getLogFolderPath()).mkdirs();
			/*
			 * This date format is used in naming the log file
			 */
			SimpleDateFormat sdf = new SimpleDateFormat("-yyyyMMdd-HHmmss", Locale.US);
			// Each call names a file apdm-yyyyMMdd-HHmmss.log, so two calls within the same second
			// get the same name.
			String logFileName = getLogFolderPath() + File.separator + "apdm" + sdf.format(new Date()) + ".log";
			File logFile = new File(logFileName);
			// Only when hardware logging is requested are the host libraries pointed at the new
			// file and given the level.
			if (setHardwareLogging) {
				apdm_.apdm_set_log_file(logFileName);
				Context_.setLoggingLevel(hardwareLogLevel);
			}
			assert (logFile.exists());
			Console.directStandardOut();
			Console.writeToLogConsole("Log file for host libraries set to: " + logFile.getCanonicalPath());
			Console.writeToLogConsole("Application log redirected to the console.");
		} catch (APDMException e) {
			logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		} catch (IOException e) {
			logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
	}
	
	public static void setupUncaughtExceptionHandler() {
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable e) {
				logUncaughtException(t.toString(), e);
			}
		});
}

	/**
	 * This method will construct a text file containing the message supplied by the
	 * user, compress it along with the host logs and the other files into zip
	 * archives and upload every archive in the log directory. The XML response of
	 * each upload is checked for a "Success" result.
	 * 
	 * @param returnStatus On upload errors, a failure is set here.
	 */
	public static void uploadLog(
		String emailAddress, 
		String ticketNumber, 
		String notes,
		List<File> otherFiles,
		boolean deIdentifyH5s,
		ReturnStatus returnStatus) {
		/*
		 * Create log_message.txt: a text file with the notes, email address and ticket
		 * number supplied by the user. It is only created if at least one of them is given.*/
		String logMessage = "";
		// Each field is included only if it is non-null and non-empty. With all three blank, no
		// log_message.txt is written.
		if (null != notes && !notes.isEmpty()) {
			logMessage += "Notes: " + notes + "\n";
		} 
		if (null != emailAddress && !emailAddress.isEmpty()) {
			logMessage += "Email Address: " + emailAddress + "\n";
		}
		if (null != ticketNumber && !ticketNumber.isEmpty()) {
			logMessage += "Ticket Number: " + ticketNumber + "\n";
		}		
		if (!logMessage.isEmpty()) {
			LoggingUtil.addTextFileToLogDirectory(logMessage, "log_message.txt");
		}		
		File logArchive = null;
		
		// A null list is replaced so that the workspace .log can still be appended.
		if (otherFiles == null) {
			otherFiles = new ArrayList<File>();
		}
		String workspacePath = WorkspaceUtil.getFilePathFromWorkspacePath("/");
		File applicationLog = new File(workspacePath + File.separator + ".metadata" + File.separator + ".log");
		if (applicationLog.exists()) {
			otherFiles.add(applicationLog);
		}
		
		
		// The host log file is closed and the lifecycles stopped before copying and compressing,
		// so their files can be archived and deleted. Both are restarted right after
		// compressLogFiles.
		apdm_.apdm_close_log_file();
		for (LogLifecycle lifecycle : logLifecycles) {
			lifecycle.stop();
		}
		for (File sourceFile : otherFiles) {
			String targetFilePath = log_folder_path + File.separator + sourceFile.getName();
			File targetFile = new File(targetFilePath);
			try {
				FileUtil.copyFile(sourceFile, targetFile, true);
				if (deIdentifyH5s && 
						targetFile.getName().endsWith(".h5") &&
						ApdmHDFFile.isApdmHDFFile(targetFile.getAbsolutePath())) {
					try {
						// If de-identification fails, the copy is deleted, so the unprocessed file
						// is never archived.
						ApdmHDFUtils.deIdentifyFile(targetFile.getAbsolutePath());
					} catch (Exception e) {
						LoggingUtil.logError("Could not deIdentify file for log upload: " + targetFile.getAbsolutePath());
						e.printStackTrace();
						targetFile.delete();
					}
				}
			} catch (IOException e) {
				LoggingUtil.logError("Error copying file to log directory for upload. Source: " + sourceFile.getAbsolutePath() + " Target: " + targetFile.getAbsolutePath());
				e.printStackTrace();
			}
		}
		compressLogFiles();
		for (LogLifecycle lifecycle : logLifecycles) {
			lifecycle.start();
		}
		// Reopens logging at the stored level. This starts a new timestamped .log file, which
		// stays in the folder for a later upload.
		LoggingUtil.setLog(PropertyManager.getInstance().getPropertyValue("logging_level"), true);
		// Runs after compressLogFiles, so the fresh archive is combined with any older unsent
		// ones.
		compressZipFiles();
		/*
		 * Now iterate over all the local compressed archives and upload them. Note
		 * there may be old archives around that failed to upload previously, hence
		 * iterate over all archives contained within the log directory.
		 */
		String response = null;
		File logDir = new File(getLogFolderPath());
		/*
		 * Only upload files with the .zip file extension
		 */
		FileFilter fileFilter = new FileFilter() {
			@Override
			public boolean accept(File file) {
				return file.getName().endsWith(".zip");
			}
		};
		// Every .zip in the folder is sent, not just the ones made above.
		File[] archiveFiles = logDir.listFiles(fileFilter);
		boolean success = true;
		for (int i = 0; i < archiveFiles.length; i++) {
			logArchive = archiveFiles[i];
			try {
				ArrayList<NameValuePair> httpParameters = new ArrayList<NameValuePair>();
				// The user fields are sent with every archive, even when null or empty.
				httpParameters.add(new BasicNameValuePair("email", emailAddress));
				httpParameters.add(new BasicNameValuePair("ticket", ticketNumber));
				httpParameters.add(new BasicNameValuePair("notes", notes));
				response = NetUtil.uploadFile(ApplicationPropertyManager.getInstance()
					.getPropertyValue(ApplicationPropertyManager.LOG_UPLOAD_URL),
					logArchive.getCanonicalPath(), httpParameters, null);
			}
			catch (Exception e) {
				// A failed upload leaves the archive in place to be retried next time.
				success = false;
				continue;
			}
			Document responseDoc = XmlUtil.parseXMLFromString(response);
			Node resultNode = XmlUtil.xpathQueryForNode(responseDoc, "//result");
			// Only a //result node whose text is exactly "Success" counts. The archive is then
			// renamed to .zip.sent, which keeps it out of later .zip listings.
			if (resultNode == null || !resultNode.getTextContent().equals("Success")) {
				success = false;
			} else {
				FileUtil.renameFile(logArchive, logArchive.getName() + ".sent", true);
			}
		}
		if (!success) {
			// The failure text is appended to any message already in returnStatus.
			returnStatus.setFailure(returnStatus.getMessage() + "Error encountered uploading one or more log files. Please check your internet connection.");
		}
	}

	/**
	 * Snapshot of one logEntry call as published on TOPIC_LOG_ENTRY. warnOrError is true for ERROR
	 * and WARNING severities.
	 */
	public static class LogEntry {

		public boolean warnOrError;
		public int severity;
		public String pluginId;
		public String message;
		public Throwable exception;

		public LogEntry(int severity, String pluginId, String message,
				Throwable exception, boolean warnOrError) {
			this.severity = severity;
			this.pluginId = pluginId;
			this.message = message;
			this.exception = exception;
			this.warnOrError = warnOrError;
		}
	}
}
