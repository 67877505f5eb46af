/*
 * Prepares attached sensors and access points for a DFU firmware flash. It checks that dfu-util
 * exists, counts the devices, and switches any access point whose mount mode is not 0 back to 0,
 * followed by a reset and a 20-second wait. It then compares each device's bootloader or firmware
 * version with the version in each image's file name. Devices that differ, or every device when
 * forceUpdate is set, are put into bootloader mode on one thread per device. After a settle delay,
 * the USB paths are collected and handed back as the return object of the shared returnStatus,
 * which also carries any failure.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.AP;
import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.AP_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.DfuGetUSBPathsJob;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.V2FirmwareUtil;
import com.zalrito.swig.config_value_t;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.filechooser.FileSystemView;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class V2PrepareForFirmwareUpdateProgress implements
		IRunnableWithProgress {

	/**
	 * Shared with the caller, which reads the outcome and the USB path list from it after run
	 * returns.
	 */
	ReturnStatus returnStatus;
	List<File> firmwareFiles;
	long deviceId;
	/**
	 * When true, every opened device is treated as needing an update and no version is read.
	 */
	boolean forceUpdate;
	/**
	 * Pattern.matches needs the whole display name to match, so "XI-1234" and "Data AP-9" match
	 * but "AP-" does not, because at least one digit must follow the dash.
	 */
	static String volumeNameRegex = "(.*)?(XI|AP)-[0-9]+.*";

	/**
	 * Collects mount points whose display name matches volumeNameRegex. Linux scans the entries of
	 * /media and /mnt, Windows scans file-system roots whose type description exists and lacks
	 * "Disconnected", and any other OS scans /Volumes. A missing directory simply adds nothing,
	 * giving an empty list.
	 */
	public static ArrayList<File> getV2Drives() {
		ArrayList<File> v2Drives = new ArrayList<File>();
		List<File> files = new ArrayList<File>();
		String os = System.getProperty("os.name");
		if (os.equals("Linux"))
		{
			File media = new File("/media");
			if (media.exists()){
				files.addAll(Arrays.asList(media.listFiles()));
			}
			File mnt = new File("/mnt");
			if (mnt.exists()) {
				files.addAll(Arrays.asList(mnt.listFiles()));
			}
			for (File file : files)
			{
				String volumeName = FileSystemView.getFileSystemView().getSystemDisplayName(file);
				Console.writeToDebugConsole("getSystemDisplayName : " + volumeName);
				boolean validVolumeName = Pattern.matches(volumeNameRegex, volumeName);
				if (validVolumeName) {
					v2Drives.add(file);
				}
			}
		}
		else if (System.getProperty("os.name").contains("Windows")){
			files.addAll(Arrays.asList(File.listRoots()));
			for (File file : files)
			{
				String typeName = FileSystemView.getFileSystemView().getSystemTypeDescription(file);
	            if (typeName != null)
	            {
	                if (!typeName.contains("Disconnected"))
	                {
	                	String volumeName = FileSystemView.getFileSystemView().getSystemDisplayName(file);
	    				Console.writeToDebugConsole("getSystemDisplayName : " + volumeName);
						Console.writeToDebugConsole("getSystemTypeDescription : " + typeName);
	    				boolean validVolumeName = Pattern.matches(volumeNameRegex, volumeName);
	    				if (validVolumeName) {
	    					v2Drives.add(file);
	    				}
	                }
	            }
			}
		}
		else
		{
			File volumes = new File("/Volumes");
			if (volumes.exists()){
				files.addAll(Arrays.asList(volumes.listFiles()));
			}
			for (File file : files)
			{
				String volumeName = FileSystemView.getFileSystemView().getSystemDisplayName(file);
				Console.writeToDebugConsole("getSystemDisplayName : " + volumeName);
				boolean validVolumeName = Pattern.matches(volumeNameRegex, volumeName);
				if (validVolumeName) {
					v2Drives.add(file);
				}
			}
		}
		return v2Drives;
	}

	/**
	 * Wraps the single image in a new list so run can loop over it like the multi-file case.
	 */
	public V2PrepareForFirmwareUpdateProgress(ReturnStatus returnStatus,
			File firmwareFile, boolean forceUpdate) {
		this.returnStatus = returnStatus;
		this.firmwareFiles = new ArrayList<File>();
		this.firmwareFiles.add(firmwareFile);
		this.forceUpdate = forceUpdate;
	}

	public V2PrepareForFirmwareUpdateProgress(ReturnStatus returnStatus,
			List<File> firmwareFiles, boolean forceUpdate) {
		this.returnStatus = returnStatus;
		// The caller's list is stored as given, not copied.
		this.firmwareFiles = firmwareFiles;
		this.forceUpdate = forceUpdate;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run(final IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {

		int numTasks = 8;
		monitor.beginTask("Preparing devices for firmware update", numTasks);
		monitor.subTask("Looking for firmware update application");

		String executable;
		// Only the exact names "Linux" and "Mac OS X" get the plain executable name; every other
		// OS name gets the ".exe" suffix.
		String os = System.getProperty("os.name");
		if (os.equals("Linux") || os.equals("Mac OS X"))
		{
			executable = "dfu-util";
		}
		else
		{
			executable = "dfu-util.exe";
		}
		String pathToDfuUtil = V2FirmwareUtil.getDFUPath() + File.separator
				+ executable;
		File dfuUtil = new File(pathToDfuUtil);
		// Returns before any device is opened, so nothing needs closing on this path.
		if (!dfuUtil.exists()) {
			LoggingUtil.logError("Could not find dfu-util application at: "
					+ pathToDfuUtil);
			returnStatus
					.setFailure("Could not find the firmware update application. Expecting to find it here: "
							+ pathToDfuUtil
							+ " . Check to see if your anti-virus software quarantined this file.");
			return;
		}
		List<String> usbPaths = new ArrayList<String>();
		monitor.subTask("Looking for sensors");

		int numSensors = 0;

		try {
			// This count sets how many sensor check threads are started later.
			numSensors = DockingStation_.getNumAttached();
		} catch (APDMException e) {
			LoggingUtil.logError("Error encountered detecting sensors", e);
			returnStatus.setFailure("Error encountered detecting sensors", e);
			return;
		}

		monitor.worked(1);
		if (monitor.isCanceled())
			return;

		monitor.subTask("Looking for access points");
		int numAPs = 0;
		try {
			numAPs = AP_.getNumAPsAttached();
		} catch (APDMException e) {
			LoggingUtil.logError("Error encountered detecting access points", e);
			returnStatus.setFailure("Error encountered detecting access points",
					e);
			return;
		}

		monitor.worked(1);
		if (monitor.isCanceled())
			return;

		monitor.subTask("Checking write mode on attached Access Points");
		// Cleared so that the AP threads below can use it as a flag: a bare setFailure() marks
		// that at least one AP was reset, not that an error happened.
		returnStatus.clear();
		List<Thread> workingThreads = new ArrayList<Thread>();

		// switch any access point that is not in read only mount mode to it
		// and reset it

		for (int iAP = 0; iAP < numAPs; iAP++) {
			final int iAPFinal = iAP;

			Thread thread = new Thread(new Runnable() {
				public void run() {

					AP ap = null;
					try {
						ap = AP_.openAPByIndex(iAPFinal);
						if (ap.cmd_config_get_v2(config_value_t.CONFIG_V2_MOUNT_MODE) == 0) {
							// already in read only mode, nothing to change
							ap.close();
							return;
						} else {
							// the AP is set to read/write mode
							returnStatus.setFailure();
							// Setting mode 0, committing it and resetting makes the AP disconnect
							// and reconnect, which is why run waits after the join when any AP
							// took this branch.
							ap.cmd_config_set_v2(
									config_value_t.CONFIG_V2_MOUNT_MODE, 0);
							ap.cmd_config_commit();
							ap.reset_into_firmware();
							ap.close();
						}
					} catch (APDMException e) {
						// Errors here are only logged, not recorded in returnStatus, so a failing
						// AP neither aborts the run nor triggers the reset wait.
						LoggingUtil
								.logError("Error encountered checking whether access point "
										+ (iAPFinal + 1)
										+ " is set for read only mode", e);
						if (ap != null) {
							try {
								ap.close();
							} catch (APDMException e1) {
								e1.printStackTrace();
							}
						}
					}
				}
			});
			thread.start();
			workingThreads.add(thread);
		}

		// join the thread back to the main thread - we must do this so that we
		// can
		// use the returnStatus safely
		for (Thread thread : workingThreads) {
			try {
				thread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		workingThreads.clear();
		// A failure here only means an AP was reset; it is cleared before continuing so it does
		// not stop the later steps.
		if (returnStatus.failure()) {
			// if any of the APs are not set to read only we will need to wait
			// to ensure the device drivers unload so we can safely continue
			// with
			// the firmware update process
			returnStatus.clear();
			for (int iTime = 20; iTime > 0; iTime--) {
				// loop for 20s waiting for the device to reset and disconnect
				// and reconnect
				monitor.subTask("Resetting access point(s) to set write mode. "
						+ iTime + "s");
				// An interrupt during this sleep is not caught and leaves run with an
				// InterruptedException.
				Thread.sleep(1000);
			}

		}
		monitor.worked(1);

		if (monitor.isCanceled())
			return;

		monitor.subTask("Checking existing firmware versions");

		// Synchronized because every check thread adds to these lists concurrently; returnStatuses
		// is only touched on the calling thread, before the threads start and after they are
		// joined.
		final List<DockingStation> sensorsNeedingUpdate = Collections.synchronizedList(new ArrayList<DockingStation>());
		final List<DockingStation> sensorsNotNeedingUpdate = Collections.synchronizedList(new ArrayList<DockingStation>());
		final List<ReturnStatus> returnStatuses = new ArrayList<ReturnStatus>();
		
		for (int iSensor = 0; iSensor < numSensors; iSensor++) {
			final int iSensorFinal = iSensor;

			final ReturnStatus finalReturnStatus = new ReturnStatus();
			returnStatuses.add(finalReturnStatus);
			Thread thread = new Thread(new Runnable() {
				public void run() {
					DockingStation ds = null;
					try {
						ds = DockingStation_.openByIndex(iSensorFinal);
						boolean sensorNeedsUpdate = false;
						if (!forceUpdate) {
							for (File imageFile : firmwareFiles) {
								// Names containing "bootloader" are compared with the bootloader
								// version, names containing "firmware" (and not "bootloader") with
								// the firmware version, and any other file has no effect.
								if (imageFile.getName().contains("bootloader")) {
									try {
										Device device = ds.getAttachedDevice();
										String currentBootloaderVersion = String
												.valueOf(device
														.cmd_bootloader_version());
										// The second dot-separated token of the file name is the
										// new version, so "bootloader.42.bin" gives "42", compared
										// as text with String.valueOf of the device value. A name
										// without a dot throws, and the empty catch leaves that
										// image counted as not needing an update.
										String newFirmwareVersion = imageFile
												.getName().split("\\.")[1];
										if (!currentBootloaderVersion
												.equals(newFirmwareVersion)) {
											sensorNeedsUpdate = true;
										}
									} catch (Exception e) {

									}
								} else {
									if (imageFile.getName().contains(
											"firmware")) {
										try {
											
						                    // Only the first 8 characters are compared, so
						                    // "firmware.12345678.bin" is checked against the first
						                    // 8 characters of the firmware version string. A
						                    // version shorter than 8 characters throws, and the
						                    // throw is swallowed.
						                    String currentFirmwareVersion =  ds.getFirmwareVersion().toString().substring(0, 8);
											String newFirmwareVersion = imageFile
													.getName().split("\\.")[1];
											if (!currentFirmwareVersion
													.equals(newFirmwareVersion)) {
												sensorNeedsUpdate = true;
											}
										} catch (Exception e) {

										}
									}
								}

							}
						}
						// Devices that need an update stay open for the bootloader step; the
						// others are closed at once.
						if (sensorNeedsUpdate || forceUpdate) {
							sensorsNeedingUpdate.add(ds);
						} else {
							sensorsNotNeedingUpdate.add(ds);
							ds.close();
						}
					} catch (Exception e) {
						LoggingUtil
								.logError("Error encountered checking whether sensor "
										+ (iSensorFinal + 1)
										+ "  requires a firmware update", e);
						finalReturnStatus.setFailure("Error encountered checking whether sensor "
								+ (iSensorFinal + 1)
								+ "  requires a firmware update");

						if (ds != null) {
							try {
								ds.close();
							} catch (APDMException e1) {
								e1.printStackTrace();
							}
						}
					}
				}
			});
			thread.start();
			workingThreads.add(thread);
		}

		// On cancel, the sensor threads are joined before the sensors kept open are closed, so
		// none is still being added; no AP has been opened at this point.
		if (monitor.isCanceled()){
			for (Thread thread : workingThreads) {
				// Not inside a try, so an interrupt here leaves run with an InterruptedException.
				thread.join();
			}
			// close remaining Sensors
			for (final DockingStation ds : sensorsNeedingUpdate) {
				try {
					ds.close();
				} catch (APDMException e) {
					e.printStackTrace();
				}
			}
			return;
		}

		final List<AP> APsNeedingUpdate = Collections.synchronizedList(new ArrayList<AP>());
		final List<AP> APsNotNeedingUpdate = Collections.synchronizedList(new ArrayList<AP>());

		for (int iAP = 0; iAP < numAPs; iAP++) {
			final ReturnStatus finalReturnStatus = new ReturnStatus();
			returnStatuses.add(finalReturnStatus);
			final int iAPFinal = iAP;
			Thread thread = new Thread(new Runnable() {
				public void run() {
					AP ap = null;
					try {
						ap = AP_.openAPByIndex(iAPFinal);
						boolean apNeedsUpdate = false;
						if (!forceUpdate) {
							for (File imageFile : firmwareFiles) {
								if (imageFile.getName().contains("bootloader")) {
									try {
										String currentBootloaderVersion = String
												.valueOf(ap
														.cmd_bootloader_version());
										String newFirmwareVersion = imageFile
												.getName().split("\\.")[1];
										if (!currentBootloaderVersion
												.equals(newFirmwareVersion)) {
											apNeedsUpdate = true;
										}
									} catch (Exception e) {

									}
								} else {
									if (imageFile.getName().contains(
											"firmware")) {
										try {
											String currentFirmwareVersion = ap
													.getVersion().substring(0,
															8);
											String newFirmwareVersion = imageFile
													.getName().split("\\.")[1];
											if (!currentFirmwareVersion
													.equals(newFirmwareVersion)) {
												apNeedsUpdate = true;
											}
										} catch (Exception e) {

										}
									}
								}

							}
						}
						if (apNeedsUpdate || forceUpdate) {
							APsNeedingUpdate.add(ap);
						} else {
							APsNotNeedingUpdate.add(ap);
							ap.close();
						}

					} catch (APDMException e) {
						LoggingUtil
								.logError("Error encountered checking whether access point "
										+ (iAPFinal + 1)
										+ "  requires a firmware update", e);
						finalReturnStatus.setFailure("Error encountered checking whether access point "
								+ (iAPFinal + 1)
								+ "  requires a firmware update", e);
						if (ap != null) {
							try {
								ap.close();
							} catch (APDMException e1) {
								e1.printStackTrace();
							}
						}
					}
				}
			});
			thread.start();
			workingThreads.add(thread);
		}

		// join the threads back in and determine if any failed outcomes occured
		String errorMessage = "";
		for (Thread thread : workingThreads) {
			try {
				thread.join();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

		}
		workingThreads.clear();
		// The loop variable shadows the field, hence this.returnStatus. Each failure re-sets the
		// field with the message built so far, so failures "A" then "B" end as "A\nB\n" with the
		// exception of the last failing status.
		for (ReturnStatus returnStatus : returnStatuses) {
			if (!returnStatus.success()) {
				// if we have any failures - we add them as a newline
				// separated string
				errorMessage = errorMessage + returnStatus.getMessage() + "\n";
				this.returnStatus.setFailure(errorMessage,
						returnStatus.getException());
			}
		}

		monitor.worked(1);
		// Proceeds only if no check failed and the user has not cancelled; otherwise the else
		// branch closes the devices still held open.
		if (returnStatus.success() && !monitor.isCanceled()) {
			if (!returnStatus.success()) {
				return;
			}

			returnStatus.clear();
			// put devices into bootloader mode
			returnStatuses.clear();
			monitor.subTask("Putting devices into bootloader mode");
			for (int iSensor = 0; iSensor < sensorsNeedingUpdate.size(); iSensor++) {

				final ReturnStatus finalReturnStatus = new ReturnStatus();
				returnStatuses.add(finalReturnStatus);

				final int iSensorFinal = iSensor;
				// The total number of attached sensors is shown, not the number needing an update,
				// so the text can read "1 of 3" when one sensor is being updated.
				final int numSensorsFinal = numSensors;
				final DockingStation finalSensor = sensorsNeedingUpdate.get(iSensor);
				Thread thread = new Thread(new Runnable() {
					public void run() {
						try {
							monitor.subTask("Putting "
									+ (iSensorFinal + 1)
									+ " of "
									+ numSensorsFinal
									+ " sensors into bootloader mode");
							// The finally below closes the sensor whether or not this call fails,
							// so every device kept open by the check step is released here.
							finalSensor.getAttachedDevice()
									.cmd_enter_bootloader("movewatch");
						} catch (APDMException e) {
							LoggingUtil
									.logError(
											"Error putting sensor into bootloader mode",
											e);
							finalReturnStatus.setFailure(
									"Error putting sensor into bootloader mode", e);
						} finally {
							try {
								finalSensor.close();
							} catch (APDMException e) {
								e.printStackTrace();
								LoggingUtil
								.logError(
										"Error closing access poing after failing to put it into bootloader mode",
										e);
							}
						}
					}
				});
				thread.start();
				workingThreads.add(thread);
			}

			for (int iAP = 0; iAP < APsNeedingUpdate.size(); iAP++) {

				final ReturnStatus finalReturnStatus = new ReturnStatus();
				returnStatuses.add(finalReturnStatus);
				final int iAPFinal = iAP;
				final int numAPsFinal = numAPs;
				final AP finalAP = APsNeedingUpdate.get(iAP);
				Thread thread = new Thread(new Runnable() {
					public void run() {
						try {
							monitor.subTask("Putting "
									+ (iAPFinal + 1)
									+ " of "
									+ numAPsFinal
									+ " access points into bootloader mode");
							// As with sensors, the finally closes the AP even after a failed
							// reset.
							finalAP.reset_into_bootloader();
						} catch (APDMException e) {
							LoggingUtil
									.logError(
											"Error putting access point into bootloader mode",
											e);
							finalReturnStatus.setFailure(
									"Error putting access point into bootloader mode", e);
						} finally {
							try {
								finalAP.close();
							} catch (APDMException e) {
								e.printStackTrace();
								LoggingUtil
								.logError(
										"Error closing access poing after failing to put it into bootloader mode",
										e);
							}
						}
					}
				});
				thread.start();
				workingThreads.add(thread);

			}

			for (Thread thread : workingThreads) {
				try {
					thread.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
			workingThreads.clear();

			errorMessage = "";
			// Same accumulation as after the version checks; any failure stops run before the wait
			// and the USB scan.
			for (ReturnStatus returnStatus : returnStatuses) {
				if (!returnStatus.success()) {
					// if we have any failures - we add them as a newline
					// separated string
					errorMessage = errorMessage + returnStatus.getMessage() + "\n";
					this.returnStatus.setFailure(errorMessage,
							returnStatus.getException());
				}
			}

			if (!returnStatus.success()) {
				return;
			}
			monitor.worked(1);

			if (monitor.isCanceled())
				return;

			int nDevicesNeedingUpdate = APsNeedingUpdate.size()
					+ sensorsNeedingUpdate.size();
			if (nDevicesNeedingUpdate > 0) {
				// step 2: wait for devices to become available
				// add 400mS per device, for reset time
				int wait = 10000
						+ nDevicesNeedingUpdate * 400;
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e2) {
					e2.printStackTrace();
				}
			}
			// step 3 - get the usb paths
			monitor.subTask("Getting device USB paths");
			// The job is given usbPaths to fill, and the join makes sure the list is read only
			// after the job has finished.
			Job job = DfuGetUSBPathsJob.run(usbPaths);
			try {
				job.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			monitor.worked(1);
			if (monitor.isCanceled())
				return;

			// update the usb path list to reflect devices not in need of
			// updating
			for (AP ap : APsNotNeedingUpdate) {
				// Each marker goes in at index 0 and the sensor markers are added last, so they
				// come first. With 1 AP, 2 sensors not needing an update and one found path p, the
				// list becomes ["-2", "-2", "-1", p].
				usbPaths.add(0, "-1");
			}
			for (DockingStation sensor : sensorsNotNeedingUpdate) {
				usbPaths.add(0, "-2");
			}
			// This list is the result the caller reads after a successful run.
			returnStatus.setReturnObject(usbPaths);

		}
		else{
			// close remaining Sensors
			for (final DockingStation ds : sensorsNeedingUpdate) {
				try {
					ds.close();
				} catch (APDMException e) {
					e.printStackTrace();
				}
			}
			// close remaining APs
			for (final AP ds : APsNeedingUpdate) {
				try {
					ds.close();
				} catch (APDMException e) {
					LoggingUtil
					.logError(
							"Error encountered closing access point",
							e);
				}
			}
		}
	}
}
