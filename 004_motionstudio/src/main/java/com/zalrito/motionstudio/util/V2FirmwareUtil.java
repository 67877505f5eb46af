/*
 * Checks attached v2 devices' firmware and bootloader versions and flashes bundled or user-chosen
 * .bin images, with JFace dialogs at each step. checkFirmware runs V2CheckFirmwareProgress in a
 * progress dialog and reads an eight-element result array from its ReturnStatus. It then compares
 * the found bootloader versions with the bundled file's version and asks the user before calling
 * one of the updateDefault methods. Each update method collects its files and passes them to the
 * list form of updateFirmware. That method first runs V2PrepareForFirmwareUpdateProgress to find
 * the devices and then opens V2FirmwareProgressDialog, with one ReturnStatus filled in by each
 * stage. Helpers also pull the progress percentage, serial number and USB path out of DFU tool
 * output lines.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.dialogs.MessageDialogWithDetails;
import com.zalrito.motionstudio.dialogs.V2FirmwareProgressDialog;
import com.zalrito.motionstudio.progress.V2CheckFirmwareProgress;
import com.zalrito.motionstudio.progress.V2PrepareForFirmwareUpdateProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.core.runtime.IStatus;

/**
 * used to update the firmware and bootloader of the v2 hardware.
 */
public class V2FirmwareUtil {

	/**
	 * The three file getters each search this folder in the common plugin for their own name
	 * pattern.
	 */
	public static final String firmwareFolder = "/apdm_sdk/firmware/v2";

	/**
	 * Returns false when the check warns, fails or throws, or when a chosen update does not
	 * succeed; returns true otherwise, including when the user declines the update.
	 */
	public static boolean checkFirmware(Shell shell) {
		ReturnStatus rs;
		try {
			rs = new ReturnStatus();
			ProgressMonitorDialog pd = new ProgressMonitorDialog(shell);
			// Runs forked and not cancelable; the progress runnable fills rs before run returns.
			pd.run(true, false, new V2CheckFirmwareProgress(rs));
			// Warning is tested before failure, so a status carrying both shows only the warning.
			if (rs.warning()) {
				MessageDialog.openWarning(shell, "Warning", rs.getMessage());
				return false;
			} else {
				if (rs.failure()) {
					MessageDialog.openError(shell, "Error", rs.getMessage());
					return false;
				}
			}
		} catch (Exception e) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			MessageDialog.openError(shell, "Error", "Error encountered checking system firmware versions. Please try again.");
			return false;
		}
		/*
		 * no failure, check the return object to see what to do.
		 */
		Object[] objects = (Object[]) rs.getReturnObject();
		// The indexes and types are fixed by the check's result array; this unpacking is outside
		// the try, so a shorter array or a different type throws here instead of showing the error
		// dialog.
		boolean arcadisNeedsUpdate = (Boolean) objects[0];
		boolean amosNeedsUpdate = (Boolean) objects[1];
		boolean mismatchDetected = (Boolean) objects[2];
		boolean outOfDateDetected = (Boolean) objects[3];
		boolean newerThanDefault = (Boolean) objects[4];
		Set<String> foundFirmwareVersions = (Set<String>) objects[5];
		Set<String> foundBootloaderVersions = (Set<String>) objects[6];
		List<String> caseIdsWithBadCAL = (List<String>) objects[7];
		boolean anyFirmwareNeedsUpdate = arcadisNeedsUpdate || amosNeedsUpdate;
		// examine bootloader version: set bootloader update flag if needed
		boolean shouldUpdateBootloader = amosNeedsUpdate;
		// The version is the text between the first and second dots of the bundled file name, so a
		// name such as monitor_bootloader.12.bin yields "12".
		String bootloaderVersionNumber = getBootloaderFile().getName().split("\\.")[1];
		for (String bootloaderVersionString : foundBootloaderVersions) {
			// Compares as numbers: fewer digits means older, equal length compares digit by digit.
			// Any found bootloader whose version is lower than the bundled one sets the flag.
			if (bootloaderVersionString.length() < bootloaderVersionNumber.length()
					|| (bootloaderVersionString.length() == bootloaderVersionNumber.length() && bootloaderVersionString.compareTo(bootloaderVersionNumber) < 0)) {
				// With a bundled "12": found "9" is shorter and sets the flag, "11" has equal
				// length and sorts lower so it sets the flag, and "13" leaves the flag unchanged.
				shouldUpdateBootloader = true;
			}
		}
		boolean shouldUpdateFirmware = false;
		// This version is used only in the prompt texts below.
		String currentFirmwareVersion = getFirmwareFile().getName().split("\\.")[1];
		String title = "Firmware Update";
		if (shouldUpdateBootloader) {
			title = "Firmware and Bootloader Update";
		}
		// A required update takes priority over a mismatch, then out-of-date, then newer versions.
		// The calibration notice appears only when none of these apply, and it returns true
		// without updating.
		if (anyFirmwareNeedsUpdate || shouldUpdateBootloader) {
			shouldUpdateFirmware =
					MessageDialog.openConfirm(shell, title, "One or more devices require a firmware update in order to be used. If you do not update now, your hardware may not function as intended. Proceed with the update?");
		} else if (mismatchDetected) {
			shouldUpdateFirmware =
					MessageDialog.openConfirm(shell, //
							title, //
							"Your devices have a mix of firmware versions " + foundFirmwareVersions.toString() + ". The current version is [" + currentFirmwareVersion + "]. Update all devices to the default firmware?");
		} else if (outOfDateDetected) {
			shouldUpdateFirmware =
					MessageDialog.openConfirm(shell, //
							title, //
							"Your devices are all running an out of date firmware version " + foundFirmwareVersions.toString() + ". The current version is [" + currentFirmwareVersion + "]. Update all devices to the default firmware?");
		} else if (newerThanDefault) {
			shouldUpdateFirmware =
					MessageDialog.openConfirm(shell, //
							title, //
							"Your devices are all running a firmware version " + foundFirmwareVersions.toString() + " that is newer than the current version [" + currentFirmwareVersion + "]. Update all devices to the default firmware?");
		} else if (!caseIdsWithBadCAL.isEmpty()) {
			// The details pane shows the list's toString of case ids.
			MessageDialogWithDetails.openInformation(shell, title, "One or more of your Opals has an out of date magnetometer calibration. It is recommended that you recalibrate these Opals prior to use by clicking on Calibration->\"Recalibrate Magenetometers\" in the menu bar. Click on \"Details\" to see the list of Opals requiring recalibration.", caseIdsWithBadCAL.toString());
			return true;
		}
		if (shouldUpdateFirmware) {
			rs.clear();
			// do not force the update
			boolean force = false;
			// wait for user input at finish by default
			boolean waitForUserInputAtFinish = true;
			if (shouldUpdateBootloader) {
				// silentMode is true because the user has already confirmed above. The returned
				// status replaces the one just cleared.
				rs = updateDefaultFirmwareAndBootloader(shell, force, true, waitForUserInputAtFinish);
			} else {
				rs = updateDefaultFirmware(shell, force, true, waitForUserInputAtFinish);
			}
			// The update has already shown any warning or error.
			if (!rs.success()) {
				return false;
			}
		}
		return true;
	}

	public static File getActigraphyFile() {
		return WorkspaceUtil.getFileFromPlugin("com.zalrito.common", firmwareFolder, "monitor_actigraphy*.bin");
	}

	public static File getBootloaderFile() {
		return WorkspaceUtil.getFileFromPlugin("com.zalrito.common", firmwareFolder, "monitor_bootloader*.bin");
	}

	/**
	 * Reads the first run of digits between the first ']' and the first '%'. For example, "[=====
	 * ]  45%" gives 45. Returns null when either character or any digit is missing, or when the
	 * digits overflow an int. The ']' must come before the '%', otherwise substring throws.
	 */
	public static Integer getDFUFirmwareUpdateProgress(String line) {
		Integer progress = null;
		int startIndex = line.indexOf("]");
		int endIndex = line.indexOf("%");
		if (startIndex == -1 || endIndex == -1) {
			return progress;
		}
		String substring = line.substring(startIndex + 1, endIndex);
		String pattern = "[0-9]+";
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(substring);
		if (m.find()) {
			String matchedTimeStamp = m.group();
			try {
				progress = Integer.valueOf(matchedTimeStamp);
			} catch (NumberFormatException e) {
				return null;
			}
			if (progress == null) {
				return null;
			}
		}
		return progress;
	}

	/**
	 * No separator is inserted, so the install directory string must already end with one.
	 */
	public static String getDFUPath() {
		return Activator.getInstallDirectory() + "dfu";
	}

	/**
	 * Only lines containing "[0483:df11]" are read. The value is the text between serial=" and the
	 * next quote, so serial="ABC1" gives ABC1.
	 */
	public static String getDfuSerialNumber(String line) {
		int startIndex;
		startIndex = line.indexOf("[0483:df11]");
		if (startIndex == -1) {
			return null;
		}
		startIndex = line.indexOf("serial=\"");
		if (startIndex == -1) {
			return null;
		}
		// 8 is the length of serial=" and moves the index to the value's first character.
		startIndex += 8;
		int endIndex = line.substring(startIndex).indexOf("\"");
		return line.substring(startIndex, startIndex + endIndex);
	}

	/**
	 * Works like getDfuSerialNumber but extracts the path="..." value.
	 */
	public static String getDfuUSBPath(String line) {
		int startIndex;
		startIndex = line.indexOf("[0483:df11]");
		if (startIndex == -1) {
			return null;
		}
		startIndex = line.indexOf("path=\"");
		if (startIndex == -1) {
			return null;
		}
		// 6 is the length of path=".
		startIndex += 6;
		int endIndex = line.substring(startIndex).indexOf("\"");
		return line.substring(startIndex, startIndex + endIndex);
	}

	public static File getFirmwareFile() {
		return WorkspaceUtil.getFileFromPlugin("com.zalrito.common", firmwareFolder, "monitor_firmware*.bin");
	}

	/**
	 * @param silentMode
	 *            suppress the confirm message
	 */
	public static ReturnStatus updateDefaultBootloader(Shell shell, boolean silentMode, boolean waitForUserInputAtFinish) {
		// always force the bootloader update
		boolean forceBootloader = true;
		// When the user cancels the prompt, rs is returned without any update being attempted.
		boolean proceedWithUpdate = false;
		ReturnStatus rs = new ReturnStatus();
		if (!silentMode) {
			proceedWithUpdate =
					MessageDialog.openConfirm(shell, "Flash Default Bootloader", "Plug in any sensors or access points that you wish to update.");
		} else {
			proceedWithUpdate = true;
		}
		if (proceedWithUpdate) {
			// The bootloader is always flashed with the force flag set to true.
			updateFirmware(shell, rs, getBootloaderFile(), forceBootloader, waitForUserInputAtFinish);
			if (rs.warning()) {
				MessageDialog.openInformation(shell, "Warning", rs.getMessage());
			} else {
				if (rs.failure()) {
					MessageDialog.openError(shell, "Error", rs.getMessage());
				}
			}
		}
		return rs;
	}

	/**
	 * @param silentMode
	 *            suppress the confirm message
	 */
	public static ReturnStatus updateDefaultFirmware(Shell shell, boolean force, boolean silentMode, boolean waitForUserInputAtFinish) {
		boolean userConfirmedUpdate = false;
		ReturnStatus rs = new ReturnStatus();
		if (!silentMode) {
			userConfirmedUpdate =
					MessageDialog.openConfirm(shell, "Flash Default Firmware", "Plug in any sensors or access points that you wish to update.");
		} else {
			userConfirmedUpdate = true;
		}
		if (userConfirmedUpdate) {
			List<File> firmwares = new ArrayList<File>();
			// The list holds the actigraphy image followed by the main firmware image. The whole
			// list goes to a single preparation and progress run.
			firmwares.add(getActigraphyFile());
			firmwares.add(getFirmwareFile());
			updateFirmware(shell, rs, firmwares, force, waitForUserInputAtFinish);
			if (rs.warning()) {
				MessageDialog.openInformation(shell, "Warning", rs.getMessage());
			} else {
				if (rs.failure()) {
					MessageDialog.openError(shell, "Error", rs.getMessage());
				}
			}
		}
		return rs;
	}

	/**
	 * @param silentMode
	 *            suppress the confirm message
	 */
	public static ReturnStatus updateDefaultFirmwareAndBootloader(Shell shell, boolean force, boolean silentMode, boolean waitForUserInputAtFinish) {
		boolean userConfirmedUpdate = false;
		ReturnStatus rs = new ReturnStatus();
		if (!silentMode) {
			userConfirmedUpdate =
					MessageDialog.openConfirm(shell, "Flash Default Bootloader and Firmware", "Plug in any sensors or access points that you wish to update.");
		} else {
			userConfirmedUpdate = true;
		}
		if (userConfirmedUpdate) {
			List<File> firmwares = new ArrayList<File>();
			firmwares.add(getActigraphyFile());
			firmwares.add(getFirmwareFile());
			// Same as updateDefaultFirmware, but the bootloader image is appended as a third file.
			firmwares.add(getBootloaderFile());
			updateFirmware(shell, rs, firmwares, force, waitForUserInputAtFinish);
			if (rs.warning()) {
				MessageDialog.openInformation(shell, "Warning", rs.getMessage());
			} else {
				if (rs.failure()) {
					MessageDialog.openError(shell, "Error", rs.getMessage());
				}
			}
		}
		return rs;
	}

	/**
	 * Wraps a single file in a list so that all updates go through the list overload.
	 */
	public static ReturnStatus updateFirmware(Shell def, ReturnStatus rs, File firmwareFile, boolean forceBootloader, boolean waitForUserInputAtFinish) {
		List<File> files = new ArrayList<File>();
		files.add(firmwareFile);
		return updateFirmware(def, rs, files, forceBootloader, waitForUserInputAtFinish);
	}

	/**
	 * Preparation is cancelable here, unlike the version check. An exception's message becomes the
	 * failure text in rs.
	 */
	public static ReturnStatus updateFirmware(Shell def, ReturnStatus rs, List<File> firmwareFiles, boolean forceBootloader, boolean waitForUserInputAtFinish) {
		try {
			ProgressMonitorDialog pd = new ProgressMonitorDialog(def);
			pd.run(true, true, new V2PrepareForFirmwareUpdateProgress(rs, firmwareFiles, forceBootloader));
		} catch (Exception e) {
			rs.setFailure(e.getMessage());
		}
		// The flashing dialog opens only when preparation succeeded and returned a device list.
		// The same rs is passed on so that the dialog can record the outcome.
		if (rs.success() && rs.getReturnObject() != null) {
			@SuppressWarnings("unchecked")
			ArrayList<String> mappedDevices = (ArrayList<String>) rs.getReturnObject();
			if (mappedDevices.isEmpty()) {
				// An empty device list is turned into a warning, so callers show it with the
				// Warning dialog.
				rs.setWarning("No devices found to perform the firmware update on. Make sure the hardware you wish to update is plugged into the computer.");
				return rs;
			}
			V2FirmwareProgressDialog dlg = new V2FirmwareProgressDialog(rs, def, firmwareFiles, forceBootloader, mappedDevices, waitForUserInputAtFinish);
			dlg.open();
		}
		return rs;
	}

	/**
	 * prompts user to select a firmware file that will be used
	 */
	public static ReturnStatus updateOtherFirmware(Shell shell, boolean alwaysUpdateBootloader, boolean waitForUserInputAtFinish) {
		boolean proceedWithUpdate = MessageDialog.openConfirm(shell, "Flash Firmware", "Plug in any sensors or access points that you wish to update. You will have to specify the firmware file that you wish to use.");
		ReturnStatus rs = new ReturnStatus();
		if (proceedWithUpdate) {
			String[] FILTER_NAMES = { "Firmware files (*.bin)" };
			String[] FILTER_EXTS = { "*.bin" };
			FileDialog dlg = new FileDialog(shell, SWT.SINGLE);
			dlg.setFilterNames(FILTER_NAMES);
			dlg.setFilterExtensions(FILTER_EXTS);
			dlg.open();
			// A cancelled file dialog leaves the file name empty, and rs is returned without any
			// update.
			if (dlg.getFileName().equals("")) {
				return rs;
			}
			// The full path is built from the dialog's filter path and the chosen file name.
			File firmwareFile = new File(dlg.getFilterPath() + "/" + dlg.getFileName());
			// alwaysUpdateBootloader is passed through as the force flag to updateFirmware.
			updateFirmware(shell, rs, firmwareFile, alwaysUpdateBootloader, waitForUserInputAtFinish);
			if (rs.warning()) {
				MessageDialog.openInformation(shell, "Warning", rs.getMessage());
			} else {
				if (rs.failure()) {
					MessageDialog.openError(shell, "Error", rs.getMessage());
				}
			}
		}
		return rs;
	}

}
