/*
 * Runs a background thread that takes sensors through a dock, undock and redock cycle and turns
 * each logged recording into a converted file. Each poll scans the docks and compares the docked
 * case ids with the configured ids property. From that it moves between armed, recording and
 * copying states, and it reports every step through a RecordEventDispatcher. When the configured
 * sensors are redocked after an undock, processMonitorData copies logged data into the install
 * directory, picks the newest recording and the files overlapping it, and checks them against the
 * configuration and the record start time. It then hands them to convertData, which merges them in
 * a scheduled Eclipse Job. Only one instance is meant to be active at a time: the constructor
 * stops the previous one and waits for it, and run clears the shared slot when it exits.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.events.record.RecordErrorEvent;
import com.zalrito.motionstudio.events.record.RecordEvent;
import com.zalrito.motionstudio.events.record.RecordEventDispatcher;
import com.zalrito.motionstudio.events.record.RecordEventListener;
import com.zalrito.motionstudio.events.record.RecordMessageEvent;
import com.zalrito.motionstudio.events.record.RecordStatusEvent;
import com.zalrito.motionstudio.models.ApdmFileUtil;
import com.zalrito.motionstudio.models.FileConversion;
import com.zalrito.motionstudio.progress.ConvertRawDataProgress;
import com.zalrito.motionstudio.progress.ScanDocksForMonitorsProgress;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.views.ViewUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.swt.widgets.Shell;

public class LoggedDataPoller extends Thread {

	/**
	 * Holds the poller that has claimed the slot. It is set in the constructor and cleared only in
	 * the finally block of run, which is the change the constructor's wait loop watches for.
	 */
	static volatile LoggedDataPoller currentPoller = null;

	private ReturnStatus returnStatus;
	/**
	 * Volatile because stopPolling is called from another thread. The loop checks it before each
	 * pass and right after each dock scan, and nothing interrupts the sleeps, so stopping can take
	 * up to a polling interval plus a scan.
	 */
	private volatile boolean pollForData = true;
	/**
	 * Milliseconds between polls. It also sets how far startRecording back-dates the record start,
	 * which is twice this value.
	 */
	public int pollingInterval = 5000;
	private Shell shell;
	private String savePath;
	private String importPath;
	private ArrayList<Integer> configuredCaseIds;
	private boolean loop;
	private boolean onlyProcessNewRecordings;
	private Date recordStartDate;
	private ArrayList<Integer> foundMonitorCaseIds;
	/**
	 * Docked ids seen on the previous completed poll. It starts empty so that the first call to
	 * sameAsLastTime has something to compare against. Passes that end with continue leave it
	 * unchanged.
	 */
	private ArrayList<Integer> lastFoundMonitorCaseIds = new ArrayList<Integer>();
	private String fileName;
	private BigInteger startSync;
	private BigInteger endSync;
	/**
	 * Size limit handed to ApdmFileUtil.getApdmFilesFromFolder when listing candidate files for
	 * import.
	 */
	private int minImportFileSize = 40000;
	RecordEventListener recordEventListener;
	RecordEventDispatcher recordEventDispatcher;
	/**
	 * Passed to every dock scan this class makes.
	 */
	boolean waitForVolumeMount = true;
	/**
	 * Armed flag. readyToRecord sets it after a successful scan with the configured sensors
	 * docked, and it is cleared when they are redocked after a recording. An undock counts as the
	 * start of a recording only while it is set.
	 */
	boolean configuredMonitorsDockedAtLeastOnce = false;

	public LoggedDataPoller(ReturnStatus returnStatus, Shell shell, RecordEventListener recordEventListener,
			boolean dispatchToUI, String savePath, boolean loop, boolean onlyProcessNewRecordings) {

		this.returnStatus = returnStatus;
		this.shell = shell;
		this.savePath = savePath;
		this.loop = loop;
		this.onlyProcessNewRecordings = onlyProcessNewRecordings;

		// Stopping the previous poller only asks its loop to end. This thread then sleeps in 500
		// ms steps until that loop's finally block clears currentPoller, so the caller blocks
		// until the previous thread finishes its current scan or sleep. Interrupts are ignored
		// while waiting.
		if (currentPoller != null) {
			currentPoller.stopPolling();
			while (currentPoller != null) {
				// Still in use.
				try {
					Console.writeToDebugConsole("Waiting for LoggedDataPoller to become available. Previous session still in use.");
					Thread.sleep(500);
				} catch (InterruptedException e) {
					// keep waiting
				}
			}
		}

		currentPoller = this;

		// dispatchToUI is only forwarded to the dispatcher. The listener is also kept in a field
		// so that run can unregister it on exit.
		recordEventDispatcher = new RecordEventDispatcher(dispatchToUI);

		if (recordEventListener != null) {
			recordEventDispatcher.addRecordEventListener(recordEventListener);
		}

		this.recordEventListener = recordEventListener;

		// The install directory string is joined directly to the folder name, so it must end with
		// a path separator.
		importPath = Activator.getInstallDirectory() + "loggedData";

	}

	/**
	 * True only when the docked set equals the configured set: same size, and every configured id
	 * present, in any order. For example, configured [3, 5] with docked [5, 3] gives true, and
	 * docked [3, 5, 7] gives false. A null or empty docked list gives false, so with no ids
	 * configured the result is always false.
	 */
	private boolean configuredMonitorsDocked() {
		boolean configured;
		if (foundMonitorCaseIds == null || foundMonitorCaseIds.isEmpty()) {
			configured = false;
		} else {
			configured = (foundMonitorCaseIds.size() == configuredCaseIds.size() && foundMonitorCaseIds
					.containsAll(configuredCaseIds));
		}
		return configured;
	}

	/**
	 * Merges the whole group into one output through a single FileConversion and runs it as a user
	 * Job. It returns as soon as the job is scheduled, so the poll loop continues while the
	 * conversion runs. The job uses its own ReturnStatus, separate from the field that run
	 * inspects.
	 */
	private void convertData(List<ApdmFile> filesToConvert) {
		final ReturnStatus returnStatus = new ReturnStatus();
		final List<ApdmFile> files = filesToConvert;
		try {

			boolean mergeData = true;
			boolean includeMonitorId = false;
			boolean includeMonitorLabel = false;
			// Fills startSync and endSync from the files before they are stored in the conversion.
			setFirstAndLastSyncVal(filesToConvert);

			FileConversion fileConversion = new FileConversion();
			fileConversion.setSourceFiles(filesToConvert);
			// A null file name becomes an empty string; setFileName can supply one beforehand.
			fileConversion.setFileName(fileName == null ? "" : fileName);
			fileConversion.setIncludeCaseID(includeMonitorId);
			fileConversion.setIncludeLabel(includeMonitorLabel);
			fileConversion.setStartSync(startSync);
			fileConversion.setEndSync(endSync);
			fileConversion.setMergeData(mergeData);
			fileConversion.setFileFormat(ApdmFileImportUtil.getFileFormat(filesToConvert));

			List<FileConversion> fileConversions = new ArrayList<FileConversion>();
			fileConversions.add(fileConversion);

			final ConvertRawDataProgress importProgress = new ConvertRawDataProgress(returnStatus, shell,
					fileConversions, savePath);
			// run the conversion as a background job
			Job job = new Job("Convert data files") {
				// Any failure from the progress is returned as a cancel status, which the done
				// listener reports as a conversion error.
				protected IStatus run(IProgressMonitor monitor) {
					try {

						importProgress.run(monitor);
					} catch (InvocationTargetException e) {

						return Status.CANCEL_STATUS;
					} catch (InterruptedException e) {

						return Status.CANCEL_STATUS;
					}

					return Status.OK_STATUS;
				}

			};

			job.addJobChangeListener(new JobChangeAdapter() {
				public void done(IJobChangeEvent event) {
					// On success, the source files get the .converted suffix. The first exported
					// path is then read from the job's status, whose return object is a list whose
					// first element is the list of exported paths. Inside the adapter, this refers
					// to the listener, so the listener is the event source.
					if (event.getResult().isOK()) {
						renameConvertedFiles(files);
						ArrayList<String> exportedFilePaths = (ArrayList<String>) ((List) returnStatus
								.getReturnObject()).get(0);
						recordEventDispatcher.dispatchRecordEvent(new RecordStatusEvent(this, RecordEvent.RecordEventType.DONE_FILE_CONVERSION, new File(exportedFilePaths.get(0))));
					} else {
						recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
								"Error encountered while converting logged data.", RecordMessageEvent.MessageLevel.ERROR));
					}
				}
			});
			job.setUser(true);
			job.schedule();

		} catch (Exception e) {
			// Failures while building or scheduling the job are only logged; no record event is
			// sent.
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
	}

	/**
	 * Sorts the caller's list in place by start date, takes the latest-starting file, and collects
	 * every earlier file whose duration overlaps it. Overlap is tested only against that last
	 * file. Each match is inserted at the front, so for sorted [A, B, C] with C overlapping both A
	 * and B the result is [B, A, C]. Index 0 is therefore the latest-starting overlapping file, or
	 * C itself when nothing overlaps.
	 */
	private List<ApdmFile> findOverlappingForLastRecording(List<ApdmFile> apdmFiles) throws APDMException {
		// The comparator is an inner class of ApdmFile, so an instance is needed to create it. The
		// only caller here passes a non-empty list.
		ApdmFile file = apdmFiles.get(0);
		Collections.sort(apdmFiles, file.new byStartDate());
		List<ApdmFile> overlappingFiles = new ArrayList<ApdmFile>();

		if (apdmFiles.isEmpty()) return overlappingFiles;
		
		ApdmFile lastFile = apdmFiles.get(apdmFiles.size() - 1);
		overlappingFiles.add(0, lastFile);

		for (int i = 0; i < apdmFiles.size() - 1; i++) {
			ApdmFile file1 = apdmFiles.get(i);
			if (lastFile.durationOverlaps(file1)) {
				overlappingFiles.add(0, file1);
			}
		}

		return overlappingFiles;

	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * Builds the "[id - label, ...]" text shown when the sensors may be undocked. Both properties
	 * lose their last character before parsing. Labels are split on commas and paired with ids by
	 * position, so a label property of Left,Right, gives Left for the first id and Right for the
	 * second. An empty id property returns "[]".
	 */
	private String getFormattedConfiguredMonitorString() {
		String monitorIdString = PropertyManager.getInstance().getPropertyValue("configured_monitor_ids");
		if (monitorIdString.isEmpty()) { return "[]"; }
		monitorIdString = monitorIdString.substring(0, monitorIdString.length() - 1);
		ArrayList<Integer> monitorIds = ApdmFile.getCaseIdNumbers(monitorIdString);

		// get the labels
		String monitorLabelString = PropertyManager.getInstance().getPropertyValue(
				"configured_monitor_labels");
		monitorLabelString = monitorLabelString.substring(0, monitorLabelString.length() - 1);
		String labelStrings[] = monitorLabelString.split(",");
		ArrayList<String> labels = new ArrayList<String>();
		for (int i = 0; i < labelStrings.length; i++) {
			labels.add(labelStrings[i]);
		}

		String configuredMonitorString = "[";
		for (int i = 0; i < monitorIds.size(); i++) {
			configuredMonitorString += monitorIds.get(i) + " - " + labels.get(i);
			if (i<monitorIds.size()-1)
				configuredMonitorString += ", ";
			else
				configuredMonitorString += "]";
		}
		
		return configuredMonitorString;
	}

	
	/**
	 * Accepts the group when it has exactly as many files as there are configured ids and each
	 * file's case id is among them. For example, with configured [3, 5], files from 3 and 5 pass,
	 * while a file from 3 alone fails on count.
	 */
	private boolean matchesCurrentConfiguration(List<ApdmFile> apdmFiles) {
		if (apdmFiles.size() != configuredCaseIds.size()) {
			return false;
		}

		for (ApdmFile apdmFile : apdmFiles) {
			if (!configuredCaseIds.contains(apdmFile.getCaseIdNumber())) { return false; }
		}
		return true;
	}

	/**
	 * Copies logged data from the docked sensors into importPath using the shared returnStatus.
	 * run reads that status afterwards to decide whether the copy succeeded. DONE_FILE_IMPORT is
	 * sent whatever the outcome.
	 */
	private void processMonitorData() {
		
		ImportUtil.checkForDataToCopy(returnStatus, importPath, null);
		recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.DONE_FILE_IMPORT));

		List<ApdmFile> apdmFilesAvailableForImport = null;
		List<ApdmFile> overlappingImportGroup = null;
		try {
			File importFolder = new File(importPath);
			boolean renameOnError = false;
			apdmFilesAvailableForImport = ApdmFileUtil.getApdmFilesFromFolder(importFolder, renameOnError, null,
					minImportFileSize);
			if (apdmFilesAvailableForImport.isEmpty()) {
				recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this,
						RecordEvent.RecordEventType.FILE_ERROR));
				recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"No files available for import.", RecordMessageEvent.MessageLevel.ERROR));
				return;
			}

			// Only the newest recording and the files overlapping it are converted; older
			// recordings in the folder are left in place.
			overlappingImportGroup = findOverlappingForLastRecording(apdmFilesAvailableForImport);
			
			if (!overlappingImportGroup.isEmpty() && validateImportGroup(overlappingImportGroup)) {
				convertData(overlappingImportGroup);
			} else {
				recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this,
						RecordEvent.RecordEventType.FILE_ERROR));
				recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"No valid recordings found to convert.", RecordMessageEvent.MessageLevel.ERROR));
			} 

			// syncExec runs the refresh on the SWT display thread and blocks this poller until it
			// finishes. It runs whether or not a conversion was scheduled, and without waiting for
			// a scheduled conversion to end.
			shell.getDisplay().syncExec(new Runnable() {
				@Override
				public void run() {
					ViewUtil.refreshNavigator();
				}
			});

		} catch (APDMException e) {
			// Listing or grouping failures are only logged, and no record event is sent for them.
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
	}

	/**
	 * Rescans with power on, using its own ReturnStatus so the shared one is left untouched. Only
	 * a successful scan sets configuredMonitorsDockedAtLeastOnce, so after a failure the next poll
	 * retries while the sensors stay docked.
	 */
	private void readyToRecord() {
		recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
				"Configured sensors are docked: " + foundMonitorCaseIds + "."));

		// set the RTC to the current time
		ReturnStatus status = new ReturnStatus();

		ScanDocksForMonitorsProgress.work(status, null, ScanDocksForMonitorsProgress.MonitorPowerMode.ON,
				waitForVolumeMount, false);

		if (status.failure()) {
			recordEventDispatcher.dispatchRecordEvent(new RecordErrorEvent(this,
					RecordEvent.RecordEventType.MONITOR_ERROR));
			recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
					"Error encountered setting current date to the docked sensors.", RecordMessageEvent.MessageLevel.ERROR));
		} else {
			recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this,
					RecordEvent.RecordEventType.READY_TO_RECORD));
			recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
					"Undock your sensors to start recording: " + getFormattedConfiguredMonitorString() + ".",
					RecordMessageEvent.MessageLevel.INFO));
			configuredMonitorsDockedAtLeastOnce = true;
		}
	}

	private void renameConvertedFiles(List<ApdmFile> apdmFiles) {
		boolean overwriteIfExists = true;
		for (ApdmFile apdmFile : apdmFiles) {
			// An existing file with the target name is overwritten.
			FileUtil.renameFile(apdmFile, apdmFile.getName() + ".converted", overwriteIfExists);
		}
	}

	/**
	 * Parses the configured ids once, then polls until stopPolling is called or, when loop is
	 * false, until the first successful copy. Each pass rejects streaming modes, scans the docks,
	 * arms when the configured set is docked, starts a recording on the undock that follows, and
	 * on redock copies and converts the data.
	 */
	public void run() {
		int nDockedMonitors = 0;
		boolean currentlyRecording = false;
		recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
				"Starting to poll for docked sensors."));
		String monitorIdString = PropertyManager.getInstance().getPropertyValue("configured_monitor_ids");
		if (!monitorIdString.isEmpty()) {
			// The last character is stripped before parsing, as in
			// getFormattedConfiguredMonitorString.
			monitorIdString = monitorIdString.substring(0, monitorIdString.length() - 1);
			configuredCaseIds = ApdmFileUtil.getCaseIdNumbers(monitorIdString);
		} else {
			configuredCaseIds = new ArrayList<Integer>();
		}

		try {
			while (pollForData) {
				try {
					// Cleared before each pass because both the scan and the later copy report
					// through this shared status.
					returnStatus.clear();
					String currentMode = PropertyManager.getInstance().getPropertyValue("recording_mode");
					if (currentMode.equals("Rapid Synchronized Streaming")
							|| currentMode.equals("Synchronized Streaming")) {
						recordEventDispatcher
								.dispatchRecordEvent(new RecordMessageEvent(
										this,
										"System configured for wireless streaming. Please reconfigure using a logging mode.",
										RecordMessageEvent.MessageLevel.ERROR));
						// continue still runs the finally block, so the streaming-mode error
						// repeats once per polling interval.
						continue;
					}

					ScanDocksForMonitorsProgress.work(returnStatus, null,
							ScanDocksForMonitorsProgress.MonitorPowerMode.ON, waitForVolumeMount, false);
					// Returns at once if stopPolling was called during the scan; the outer finally
					// still unregisters the listener and frees the slot.
					if (!pollForData) { return; }

					// A failed scan skips the state logic and the snapshot at the end of the pass,
					// so lastFoundMonitorCaseIds keeps the previous poll's ids.
					if (!returnStatus.success()) {
						recordEventDispatcher.dispatchRecordEvent(new RecordErrorEvent(this,
								RecordEvent.RecordEventType.DOCK_ERROR));
						recordEventDispatcher
								.dispatchRecordEvent(new RecordMessageEvent(
										this,
										"Error encountered polling for docked sensors. Please undock and redock your sensors.",
										RecordMessageEvent.MessageLevel.ERROR));
						Thread.sleep(pollingInterval);
						continue;
					}

					foundMonitorCaseIds = (ArrayList<Integer>) returnStatus.getReturnObject();

					if (foundMonitorCaseIds == null) {
						nDockedMonitors = 0;
					} else {
						nDockedMonitors = foundMonitorCaseIds.size();
					}


					// Before the poller arms, a non-matching dock state produces guidance. The
					// mismatch warning is sent only when the docked set is unchanged from the
					// previous poll, so a set that is still changing produces no message. The
					// configured ids are re-parsed from the string read at start, so property
					// changes made after run began are not picked up.
					if (!configuredMonitorsDockedAtLeastOnce) {
						if (!configuredMonitorsDocked()) {
							configuredCaseIds = ApdmFileUtil.getCaseIdNumbers(monitorIdString);

							if (configuredCaseIds.size() == 0) {
								recordEventDispatcher.dispatchRecordEvent(
										new RecordErrorEvent(this, RecordEvent.RecordEventType.CONFIGURATION_ERROR));
								recordEventDispatcher
										.dispatchRecordEvent(new RecordMessageEvent(this,"No sensors are configured. Press the \"Configure\" button to begin.", RecordMessageEvent.MessageLevel.WARNING));

							} else if (nDockedMonitors == 0) {
								recordEventDispatcher
										.dispatchRecordEvent(new RecordMessageEvent(
												this,
												"Start by docking your configured sensors  " + configuredCaseIds + ".",
												RecordMessageEvent.MessageLevel.WARNING));
							} else if (sameAsLastTime()) {
								recordEventDispatcher.dispatchRecordEvent(
										new RecordErrorEvent(this, RecordEvent.RecordEventType.CONFIGURATION_ERROR));
								recordEventDispatcher.dispatchRecordEvent(
										new RecordMessageEvent(this,"Found sensors " + foundMonitorCaseIds
												+ ", but sensors " + configuredCaseIds
												+ " are configured. Dock the configured sensors or configure a different set of sensors.",
												RecordMessageEvent.MessageLevel.WARNING));
							}

						} else {
							
							readyToRecord();
							
						}
					}

					// An undock starts a recording only once. The first empty poll differs from
					// the previous ids, for example [3, 5] before and [] now. Later empty polls
					// compare [] with [] and are skipped.
					if (nDockedMonitors == 0 && configuredMonitorsDockedAtLeastOnce) {
						if (!sameAsLastTime()) {
							startRecording();
							currentlyRecording = true;
							recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this,
									RecordEvent.RecordEventType.START_RECORDING));
							recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
									"Sensors all undocked and recording. When you are done recording, dock your sensors.",
									RecordMessageEvent.MessageLevel.INFO));
						}
					}

					if (currentlyRecording) {
						if (configuredMonitorsDocked()) {
							recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this,
									RecordEvent.RecordEventType.MONITORS_DOCKED));
							recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
									"Configured monitors are docked."));
							// Disarming before the copy means the next undock is detected only
							// after readyToRecord arms again.
							currentlyRecording = false;
							configuredMonitorsDockedAtLeastOnce = false;
							Thread.sleep(2000);

							recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
									"Starting check for data to copy."));
							
							processMonitorData();
							
							recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
									"Done checking for data to copy."));

							// After a failed copy the poller stays in the recording state. While
							// the sensors remain docked, the next poll runs readyToRecord, because
							// the flag was cleared, and then retries the copy.
							if (!returnStatus.success()) {
								recordEventDispatcher.dispatchRecordEvent(new RecordErrorEvent(this,
										RecordEvent.RecordEventType.MONITOR_ERROR));
								recordEventDispatcher
										.dispatchRecordEvent(new RecordMessageEvent(
												this,
												"Error encountered checking for logged data to copied from docked sensors.",
												RecordMessageEvent.MessageLevel.ERROR));
								LoggingUtil
										.logError("Error encountered checking for logged data to copied from docked sensors.");
								currentlyRecording = true;
								continue;
							} else {
								recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
										"Data successfully copied.", RecordMessageEvent.MessageLevel.INFO));
								// With loop false, the thread ends after one successful copy, even
								// if the conversion job is still running.
								if (!loop) { return; }
								readyToRecord();
							}
						}
					}

					// Copies the ids rather than keeping a reference to the scan's list.
					lastFoundMonitorCaseIds = foundMonitorCaseIds == null ? new ArrayList<Integer>()
							: new ArrayList<Integer>(foundMonitorCaseIds);
				} catch (Exception e) {
					recordEventDispatcher.dispatchRecordEvent(new RecordErrorEvent(this,
							RecordEvent.RecordEventType.MONITOR_ERROR));
					recordEventDispatcher
							.dispatchRecordEvent(new RecordMessageEvent(this,
									"Error encountered polling for logged data.", RecordMessageEvent.MessageLevel.ERROR));
					LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
				} finally {
					Thread.sleep(pollingInterval);
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			// Runs on every exit path, so a constructor waiting for the slot always sees it freed
			// once this thread ends.
			recordEventDispatcher.removeRecordEventListener(recordEventListener);
			currentPoller = null;
		}
	}

	/**
	 * Compares this poll's ids with the previous poll's by size and membership, ignoring order, so
	 * [5, 3] against [3, 5] gives true. A null current list gives false.
	 */
	private boolean sameAsLastTime() {
		boolean same;

		if (foundMonitorCaseIds == null) {
			same = false;
		} else {
			same = (foundMonitorCaseIds.size() == lastFoundMonitorCaseIds.size() && foundMonitorCaseIds
					.containsAll(lastFoundMonitorCaseIds));
		}

		return same;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Asks the native library for the first and last samples common to all files, passing
	 * one-element arrays as out-parameters; a non-zero return means failure. It tries with
	 * useSyncLoc set to 1, then 0. If both fail it uses a fixed range instead of sample values
	 * from the files.
	 */
	private void setFirstAndLastSyncVal(List<ApdmFile> apdmFiles) {

		int nFiles = apdmFiles.size();

		BigInteger firstSample[] = new BigInteger[1];
		BigInteger lastSample[] = new BigInteger[1];
		String filesIn[] = new String[nFiles];

		for (int i = 0; i < nFiles; i++) {
			ApdmFile file = apdmFiles.get(i);
			filesIn[i] = file.getAbsolutePath();
		}

		// set the sync values

		int useSyncLoc = 1;
		int r = apdm_.apdm_find_first_and_last_common_samples(filesIn, nFiles, firstSample, lastSample, useSyncLoc);

		// retry without the sync location
		if (r != 0) {
			useSyncLoc = 0;
			r = apdm_.apdm_find_first_and_last_common_samples(filesIn, nFiles, firstSample, lastSample, useSyncLoc);
			if (r != 0) {
				// fall back to syncing everything from the first to the last sample
				startSync = new BigInteger("0");
				endSync = new BigInteger("83200000000000");
				return;
			}
		}

		startSync = firstSample[0];
		endSync = lastSample[0];

	}

	public void setRecordStartDate(Date date) {
		recordStartDate = date;
	}

	/**
	 * Rejects the group when no record start was set; startRecording sets one on each detected
	 * undock. With onlyProcessNewRecordings, the start of the group's index-0 file must not be
	 * earlier than recordStartDate.
	 */
	private boolean startDateIsValid(List<ApdmFile> apdmFiles) {

		Date groupStartDate = apdmFiles.get(0).getStartDate();
		if (recordStartDate == null) return false;
		if (onlyProcessNewRecordings) {
			if (groupStartDate.getTime() < recordStartDate.getTime()) return false;
		}

		return true;
	}

	/**
	 * With the default 5000 ms interval, the start is set 10000 ms before the poll that saw the
	 * undock. A recording that began shortly before it was detected therefore still passes
	 * startDateIsValid.
	 */
	private void startRecording() {
		// back-date the start by two polling intervals
		Date startRecordDate = new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(startRecordDate);
		c.add(Calendar.MILLISECOND, -2 * pollingInterval);
		startRecordDate = c.getTime();

		setRecordStartDate(startRecordDate);
	}

	/**
	 * Only clears the flag; the thread exits after its current scan or sleep.
	 */
	public void stopPolling() {
		pollForData = false;
	}
	
	/**
	 * Both the configuration check and the start-date check must pass for a group to be converted.
	 */
	private boolean validateImportGroup(List<ApdmFile> apdmFiles) {

		// are the ApdmFiles consistent with the current configuration?
		if (!matchesCurrentConfiguration(apdmFiles)) { return false; }

		if (!startDateIsValid(apdmFiles)) { return false; }


		return true;
	}

}
