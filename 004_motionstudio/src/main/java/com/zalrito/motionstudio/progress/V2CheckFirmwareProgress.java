/*
 * Checks the firmware of attached access points and of the sensor in each docking station, then
 * stores the findings in the supplied ReturnStatus. run saves the progress monitor and calls
 * checkSystemFirmware, which walks access points one at a time on the calling thread and then
 * starts one worker thread per dock. Every thread is joined before run reads the shared version
 * sets and flags. Failures become error messages rather than exceptions. run then turns the set of
 * distinct versions into mismatch, old or too-new flags and publishes a fixed-order result array.
 */
package com.zalrito.motionstudio.progress;

import cc.alcina.framework.common.client.util.LooseContext;

import com.zalrito.AP;
import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.StringUtil;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.AP_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.V2FirmwareUtil;
import com.zalrito.swig.monitor_state_t;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class V2CheckFirmwareProgress implements IRunnableWithProgress {

	/**
	 * Set only in run, and checkSystemFirmware uses it, so run must be the entry point.
	 */
	private IProgressMonitor monitor = null;
	ReturnStatus returnStatus;
	/**
	 * These flags are copied into the result array in declaration order.
	 */
	boolean apNeedsUpdate = false;
	boolean monitorNeedsUpdate = false;
	boolean firmwareMismatch = false;
	boolean firmwareOld = false;
	boolean firmwareTooNew = false;
	// Filled concurrently by the per-dock worker threads
	final List<String> errorMessages = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Only read in run, where it becomes a warning when no errors were collected.
	 */
	final List<String> warningMessages = new ArrayList<String>();
	/**
	 * Holds the first eight characters of each version string, so its size is the number of
	 * distinct versions seen.
	 */
	final Set<String> firmwareVersions = Collections.synchronizedSet(new HashSet<String>());
	final Set<String> bootloaderVersions = Collections.synchronizedSet(new HashSet<String>());
	/**
	 * Case IDs of docked sensors whose calibration-mismatch status query returned 1.
	 */
	final List<String> opalsWithBadCal = Collections.synchronizedList(new ArrayList<String>());

	public V2CheckFirmwareProgress(ReturnStatus returnStatus) {
		this.returnStatus = returnStatus;
	}

	private void checkSystemFirmware() {
		AP ap;
		monitor.subTask("Checking access points");
		try {
			final int nAPs = AP_.getNumAPsAttached();
			ap = null;
			// Any error, or an access point with an unsupported version, returns from the whole
			// method, so the remaining access points and every dock go unchecked.
			for (int i = 0; i < nAPs; i++) {
				try {
					try {
						// Reset before opening, so a failed open leaves ap null and the finally
						// block does not close the previous access point again.
						ap = null;
						ap = AP_.openAPByIndex(i);
					} catch (final APDMException e) {
						LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
								"Error encountered opening Access Point #" + (i + 1), e);
						errorMessages.add("Error encountered opening Access Point #" + (i + 1));
						return;
					}
					try {
						firmwareVersions.add(ap.getVersion().substring(0, 8));
						// The version is recorded before this test, so an unsupported access point
						// still counts toward the version comparison in run.
						if (!ap.verifySupportedVersion()) {
							apNeedsUpdate = true;
							return;
						}
					} catch (final APDMException e) {
						LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
								"Error encountered opening Access Point #" + (i + 1), e);
						errorMessages.add("Error encountered opening Access Point #" + (i + 1));
						return;
					}
					try {
						bootloaderVersions.add(String.valueOf(ap.cmd_bootloader_version()));
					} catch (final APDMException e) {
						LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
								"Error encountered opening Access Point #" + (i + 1), e);
						errorMessages.add("Error encountered opening Access Point #" + (i + 1));
						return;
					}
				} finally {
					// Runs on every return above, so each opened access point is closed. A close
					// failure also ends the method.
					if (ap != null) {
						try {
							ap.close();
						} catch (final APDMException e) {
							LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
									"Error encountered closing Access Point #" + (i + 1), e);
							errorMessages.add("Error encountered closing Access Point #" + (i + 1));
							return;
						}
					}
				}
			}
		} catch (final APDMException e) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
					"Error encountered retrieving the number of attached Access Points", e);
			errorMessages.add("Error encountered retrieving the number of attached Access Points");
			return;
		}
		int nDocks;
		try {
			// A failure here returns before any dock thread is started.
			nDocks = DockingStation_.getNumAttached();
		} catch (final APDMException e1) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
					"Error encountered retrieving number of Docking Stations", e1);
			errorMessages.add("Error encountered retrieving number of Docking Stations");
			return;
		}
		final ArrayList<Thread> workingThreads = new ArrayList<Thread>();
		monitor.subTask("Checking docking stations and sensors");
		// One worker thread per dock; all are joined before returning
		for (int d = 0; d < nDocks; d++) {
			// Copy of the loop index that the anonymous Runnable can capture.
			final int dockIndex = d;
			final Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					DockingStation ds = null;
					try {
						// One context entry per dock thread, keyed by dock index. It is popped in
						// the finally block on every exit path.
						LooseContext.pushWithKey(ApdmHardwareProxy.CONTEXT_SEQUENCE, "CHECK_FIRMWARE_" + dockIndex);
						try {
							ds = DockingStation_.openByIndex(dockIndex);
						} catch (final APDMException e2) {
							final String errorMessage = "Error encountered opening dock at index " + dockIndex;
							LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e2);
							errorMessages.add(errorMessage);
							return;
						}
						assert ds != null;
						String dockID = "";
						try {
							dockID = ds.getCaseId();
						} catch (final APDMException e) {
							final String errorMessage = "Error encountered getting the case ID of dock at index "
									+ dockIndex;
							LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e);
							errorMessages.add(errorMessage);
							return;
						}
						try {
							final Device d = ds.getAttachedDevice();
							firmwareVersions.add(ds.getFirmwareVersion().toString().substring(0, 8));
							// Returning here skips the bootloader, calibration and clock steps for
							// this dock only; other threads carry on.
							if (!d.verifySupportedVersion()) {
								monitorNeedsUpdate = true;
								return;
							}
						} catch (final APDMException e) {
							final String errorMessage = "Error encountered verifying the firmware version of sensor "
									+ dockID;
							LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e);
							errorMessages.add(errorMessage);
							return;
						}
						try {
							final Device d2 = ds.getAttachedDevice();
							bootloaderVersions.add(String.valueOf(d2.cmd_bootloader_version()));
							// Only a status of exactly 1 marks the sensor as having bad
							// calibration.
							final long calibration_status = d2.apdm_sensor_cmd_state_status(monitor_state_t.ERROR_STATE_USER_CAL_DATA_MISMATCH);
							if (calibration_status == 1) {
								opalsWithBadCal.add(dockID);
							}
						} catch (final Exception e) {
							final String errorMessage = "Error encountered verifying calibration validity of sensor "
									+ dockID;
							LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e);
							errorMessages.add(errorMessage);
						}
						try {
							final Device dockedSensor = ds.getAttachedDevice();
							// Clock-setting failures are recorded as errors but do not stop the
							// dock from being closed.
							dockedSensor.setTimeNow(true);
						} catch (final Exception e) {
							final String errorMessage = "Error encountered setting time on docked sensor " + dockID;
							LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e);
							errorMessages.add(errorMessage);
						}
					} finally {
						if (ds != null) {
							try {
								ds.close();
							} catch (final APDMException e) {
								LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
								// The stack trace text itself becomes the error message for a
								// close failure.
								errorMessages.add(StringUtil.getStackTraceAsString(e));
							}
						}
						LooseContext.pop();
					}
				}
			});
			workingThreads.add(thread);
			thread.start();
		}
		// Waits for every dock thread, so run reads complete sets and flags. An interrupt is
		// printed and the loop moves on to the next thread.
		for (final Thread thread2 : workingThreads) {
			try {
				thread2.join();
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		this.monitor = monitor;
		// A total of -1 is IProgressMonitor.UNKNOWN, which makes the task indeterminate.
		monitor.beginTask("Checking for out of date firmware.", -1);
		checkSystemFirmware();
		// Errors take precedence over warnings. The version analysis below still runs either way.
		if (!errorMessages.isEmpty()) {
			returnStatus.setFailure(errorMessages.toString());
		} else if (!warningMessages.isEmpty()) {
			returnStatus.setWarning(warningMessages.toString());
		}
		// Two or more distinct eight-character prefixes mean the devices disagree, and the default
		// firmware file is not consulted.
		if (firmwareVersions.size() > 1) {
			firmwareMismatch = true;
		} else if (firmwareVersions.size() == 1) {
			File defaultFirmwareFile = V2FirmwareUtil.getFirmwareFile();
			// Takes the second dot-separated segment of the file name, so "opal.abcdefgh.bin"
			// gives "abcdefgh".
			String defaultFirmwareVersion = defaultFirmwareFile.getName().split("\\.")[1];
			final List<String> firmwareVersionList = new ArrayList<String>(firmwareVersions);
			// String compareTo orders character by character, so a version is older when its first
			// differing character sorts lower than the default's.
			if (firmwareVersionList.get(0).compareTo(defaultFirmwareVersion) < 0) {
				firmwareOld = true;
			} else if (firmwareVersionList.get(0).compareTo(defaultFirmwareVersion) > 0) {
				firmwareTooNew = true;
			}
		}
		// Consumers index this array positionally, so the element order must stay fixed.
		final Object[] returnData = new Object[] { apNeedsUpdate, monitorNeedsUpdate, firmwareMismatch, firmwareOld,
				firmwareTooNew, firmwareVersions, bootloaderVersions, opalsWithBadCal };
		returnStatus.setReturnObject(returnData);
		monitor.done();
	}
}
