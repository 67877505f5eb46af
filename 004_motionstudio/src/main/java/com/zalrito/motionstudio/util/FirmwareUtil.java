/*
 * Checks and updates firmware on attached access points, docking stations and sensors, with JFace
 * dialogs for confirmation, progress and results. checkFirmware runs a check step and offers one
 * update per device kind. After an accepted update succeeds it checks again, so only one update
 * runs per pass. The updateDefault* and updateOther* entry points confirm with the user, pick the
 * bundled file or a user-chosen file, and then call the matching update method. The access point
 * and docking station updates report through a shared ReturnStatus, which the caller reads as
 * success, warning or failure. A firmware file's version is taken from its name and compared with
 * each device's reported version, unless the update is forced.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.AP;
import com.zalrito.APDMException;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.AP_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.dialogs.MonitorFirmwareProgressDialog;
import com.zalrito.motionstudio.progress.APFirmwareUpdateProgress;
import com.zalrito.motionstudio.progress.CheckFirmwareProgress;
import com.zalrito.motionstudio.progress.DockingStationFirmwareUpdateProgress;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class FirmwareUtil {

    /**
     * Folder inside the plugin that every bundled firmware lookup searches; the getters below add
     * a file-name pattern to it.
     */
    public static final String firmwareFolder = "/apdm_sdk/firmware/v1";

    /**
     * Check if any peripherals need firmware updates. If any need a firmware update, prompt the user on whether or not to
     * update the firmware and do so if the user wants. Return false if we've encountered a problem and it would be unsafe to
     * continue operation.
     * 
     */
    public static boolean checkFirmware(Shell activeShell) {

        // The loop repeats the version check after each accepted and successful update, so a
        // device kind updated in one pass is re-verified before the next kind is offered.
        boolean checkFirmwarePassed = false;
        while (!checkFirmwarePassed) {
            ReturnStatus returnStatus;
            try {
                returnStatus = new ReturnStatus();
                // A fresh ReturnStatus is made on every pass because CheckFirmwareProgress writes
                // its result into it. run(true, false, ...) runs the check in a separate thread
                // with no cancel button, and blocks here until it finishes.
                new ProgressMonitorDialog(activeShell).run(true, false, new CheckFirmwareProgress(returnStatus));
                // something went wrong and we can't continue with a warning
                if (returnStatus.warning()) {
                    MessageDialog.openWarning(activeShell, "Warning", returnStatus.getMessage());
                    return false;
                }
                // something went wrong and we can't continue with an exception
                if (returnStatus.failure()) {
                    MessageDialog.openError(activeShell, "Error", returnStatus.getMessage());
                    return false;
                }
            } catch (Exception e) {
                // Any exception from the dialog run, including the InvocationTargetException that
                // wraps an error thrown by the check, ends the check with a generic error instead
                // of a loop.
                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                MessageDialog.openError(activeShell, "Error",
                        "Error encountered checking system firmware versions. Please try again.");
                return false;
            }

            // return values corresponding to devices that must be updated
            Object[] returnObjects = (Object[]) returnStatus.getReturnObject();
            boolean apNeedsUpdate = (Boolean) returnObjects[0];
            boolean dsNeedsUpdate = (Boolean) returnObjects[1];
            boolean monitorNeedsUpdate = (Boolean) returnObjects[2];

            // check each firmware for whether an update is necessary and then ask to update
            boolean updateFirmware = false;
            // The prompts run in a fixed order: access points, then docking stations, then
            // sensors. Declining one leaves updateFirmware false and moves on to the next kind in
            // the same pass.
            if (apNeedsUpdate) {
                updateFirmware = MessageDialog.openConfirm(activeShell, "Firmware Update",
                        "One or more access points requires a firmware update. Proceed with the update?");
            }
            if (updateFirmware) {
                // The status still holds the check result, so it is cleared before the update
                // writes its own outcome into it.
                returnStatus.clear();
                updateAccessPointFirmware(activeShell, returnStatus, getAccessPointFirmwareFile(), false);
                if (!returnStatus.success()) {
                    MessageDialog.openError(activeShell, "Error", returnStatus.getMessage());
                    return false;
                }
                // Restarts the loop so the check runs again, which may then offer docking station
                // or sensor updates.
                continue;
            }

            updateFirmware = false;
            if (dsNeedsUpdate) {
                updateFirmware = MessageDialog.openConfirm(activeShell, "Firmware Update",
                        "One or more docking stations requires a firmware update. Proceed with the update?");
            }
            if (updateFirmware) {
                returnStatus.clear();
                updateDockingStationFirmware(activeShell, returnStatus, getDockingStationFirmwareFile(), false);
                if (!returnStatus.success()) {
                    MessageDialog.openError(activeShell, "Error", returnStatus.getMessage());
                    return false;
                }
                continue;
            }

            updateFirmware = false;
            if (monitorNeedsUpdate) {
                updateFirmware = MessageDialog.openConfirm(activeShell, "Firmware Update",
                        "One or more sensors requires a firmware update. Proceed with the update?");
            }
            if (updateFirmware) {
                returnStatus.clear();
                // A null file is passed here, as in updateDefaultMonitorFirmware, so the monitor
                // dialog gets no explicit firmware file.
                updateMonitorFirmware(activeShell, returnStatus, null, false);
                if (!returnStatus.success()) {
                    MessageDialog.openError(activeShell, "Error", returnStatus.getMessage());
                    return false;
                }
                continue;
            }

            // Reached when no device kind needs an update, or the user declined every offered
            // update; declining is not treated as a failure.
            checkFirmwarePassed = true;
        }
        return true;
    }

    private static File getAccessPointFirmwareFile() {
        // Resolves the bundled access point image by pattern. The update code takes the version
        // from the second dot-separated part of the matched file name.
        return WorkspaceUtil.getFileFromPlugin("com.zalrito.motionstudio", firmwareFolder, "ap_firmware.*.bin");
    }

    public static File getDeviceFirmwareFileV1_0() {
        // Sensor firmware is a .hex file; this pattern and the one below tell two sensor firmware
        // builds apart by the bv1 and bv2 parts of their names.
        return WorkspaceUtil.getFileFromPlugin("com.zalrito.motionstudio", firmwareFolder, "monitor*bv1*.hex");
    }

    public static File getDeviceFirmwareFileV1_2() {
        return WorkspaceUtil.getFileFromPlugin("com.zalrito.motionstudio", firmwareFolder, "monitor*bv2*.hex");
    }

    private static File getDockingStationFirmwareFile() {
        return WorkspaceUtil.getFileFromPlugin("com.zalrito.motionstudio", firmwareFolder, "docking_station_firmware.*.bin");
    }

    public static void updateAccessPointFirmware(Shell activeShell, ReturnStatus returnStatus, File firmwareFile,
            boolean force) {
        // Counts only the devices actually flashed. Devices skipped as already current are not
        // counted, and that affects both the cancel warning and the final "Nothing to update."
        // warning.
        int numUpdated = 0;
        String defaultAPFirmwareErrorMessage = "Error encountered while updating access point firmware. Please try again.";
        try {
            // The count is read once, and each access point is then opened by index from 0 to
            // numAPs-1.
            int numAPs = AP_.getNumAPsAttached();
            AP ap = null;
            for (int i = 0; i < numAPs; i++) {
                try {
                    ap = AP_.openAPByIndex(i);
                    // Clearing per device means a successful earlier device does not hide the
                    // result of this one.
                    returnStatus.clear();
                    if (!force) {
                        // Example: if ap.getVersion() starts with "12345678" and the file is named
                        // "ap_firmware.12345678.bin", split gives "12345678" at index 1 and the
                        // device is skipped. The file name must contain at least one dot, and the
                        // version string must be at least eight characters long.
                        String currentFirmwareVersion = ap.getVersion().substring(0, 8);
                        String newFirmwareVersion = firmwareFile.getName().split("\\.")[1];
                        if (currentFirmwareVersion.equals(newFirmwareVersion)) {
                            // continue still runs the finally block, so a skipped access point is
                            // closed like an updated one.
                            continue;
                        }
                    }
                    // Flashes one device at a time in a separate thread. The index and total are
                    // passed so the progress task can show which of the numAPs devices it is on.
                    new ProgressMonitorDialog(activeShell).run(true, false, new APFirmwareUpdateProgress(returnStatus,
                            ap, firmwareFile, i, numAPs));
                    if (!returnStatus.success()) {
                        break;
                    }
                    numUpdated++;
                    // The progress task may leave a Boolean; false is treated as a stop request.
                    // Example: with 3 APs, a stop after the first update gives numUpdated 1, which
                    // is less than 3, so the warning reads "cancelled after updating 1 access
                    // point(s)".
                    if (returnStatus.getReturnObject() != null && !((Boolean) returnStatus.getReturnObject())) {
                        returnStatus.clear();
                        // If every attached access point has already been flashed, the stop adds
                        // no warning, and the status stays cleared.
                        if (numUpdated < numAPs) {
                            returnStatus.setWarning("Firmware update cancelled after updating " + numUpdated
                                    + " access point(s)");
                        }
                        break;
                    }
                } catch (InvocationTargetException e) {
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                    returnStatus.setFailure(defaultAPFirmwareErrorMessage);
                    break;
                } catch (InterruptedException e) {
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                    returnStatus.setFailure(defaultAPFirmwareErrorMessage);
                    break;
                } finally {
                    // Each opened access point is closed before the next index is opened or the
                    // loop ends, whether the step skipped, succeeded or threw.
                    if (ap != null) {
                        ap.close();
                    }
                }
            }
        } catch (APDMException e) {
            // APDMException is not caught inside the loop. A failure to count or open devices
            // therefore leaves the loop and is reported as one failure, after the finally block
            // has run.
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
            returnStatus.setFailure(defaultAPFirmwareErrorMessage);
        }
        // An empty device list, or one where every device is already current, gives a warning
        // rather than a plain success. checkFirmware and the menu entry points see this as a
        // warning.
        if (numUpdated == 0 && returnStatus.success()) {
            returnStatus.setWarning("Nothing to update.");
        }
    }

    public static void updateDefaultAccessPointFirmware(Shell activeShell, boolean force, boolean silent) {
        boolean proceed = false;
        // silent skips the confirmation prompt and goes straight to the update; force is passed on
        // to skip the version comparison.
        if (!silent) {
            proceed = MessageDialog.openConfirm(activeShell, "Firmware Update",
                    "You are about to update your access point firmware. Do you wish to proceed with the update?");
        } else {
            proceed = true;
        }
        if (proceed) {
            ReturnStatus returnStatus = new ReturnStatus();
            updateAccessPointFirmware(activeShell, returnStatus, getAccessPointFirmwareFile(), force);

            if (returnStatus.warning()) {
                // Warnings, including "Nothing to update." and a mid-way cancel, are shown as an
                // information dialog that only has a Warning title.
                MessageDialog.openInformation(activeShell, "Warning", returnStatus.getMessage());
            } else if (returnStatus.failure()) {
                MessageDialog.openError(activeShell, "Error", returnStatus.getMessage());
            }
        }
    }

    public static void updateDefaultDockingStationFirmware(Shell activeShell, boolean force, boolean silent) {
        boolean proceed = false;
        if (!silent) {
            proceed = MessageDialog
                    .openConfirm(activeShell, "Firmware Update",
                            "You are about to update your docking station firmware. Do you wish to proceed with the update?");
        } else {
            proceed = true;
        }
        if (proceed) {
            ReturnStatus returnStatus = new ReturnStatus();
            // Uses the bundled docking station image; the version in its name is compared with
            // each station unless force is set.
            updateDockingStationFirmware(activeShell, returnStatus, getDockingStationFirmwareFile(), force);
            if (returnStatus.warning()) {
                MessageDialog.openInformation(activeShell, "Warning", returnStatus.getMessage());
            } else if (returnStatus.failure()) {
                MessageDialog.openError(activeShell, "Error", returnStatus.getMessage());
            }
        }
    }

    public static void updateDefaultMonitorFirmware(Shell activeShell, boolean force, boolean silent) {
        boolean proceed = false;
        if (!silent) {
            proceed = MessageDialog
                    .openConfirm(activeShell, "Warning",
                            "You are about to update your sensor firmware. This will erase all stored sensor data. Do you wish to proceed with the update?");
        } else {
            proceed = true;
        }
        if (proceed) {
            ReturnStatus returnStatus = new ReturnStatus();
            // No file is chosen here; the monitor dialog gets null together with the force flag.
            updateMonitorFirmware(activeShell, returnStatus, null, force);
            if (returnStatus.warning()) {
                MessageDialog.openInformation(activeShell, "Warning", returnStatus.getMessage());
            } else if (returnStatus.failure()) {
                MessageDialog.openError(activeShell, "Error", returnStatus.getMessage());
            }
        }
    }

    public static void updateDockingStationFirmware(Shell activeShell, ReturnStatus returnStatus, File firmwareFile,
            boolean force) {
        String defaultDSFirmwareErrorMessage = "Error encountered while updating docking station firmware. Please try again.";
        int numUpdated = 0;
        try {
            // Docking stations are addressed by dock id, not by index; the list index i is only
            // used for progress display.
            List<Long> dockIdList = DockingStation_.getDockIdList();
            DockingStation ds = null;
            int nDockingStations = dockIdList.size();
            for (int i = 0; i < nDockingStations; i++) {
                long dockId = dockIdList.get(i);
                try {
                    ds = DockingStation_.openByDockId(dockId);
                    if (!force) {
                        // Same comparison as for access points: the first eight characters of the
                        // reported version must equal the second dot-separated part of the file
                        // name.
                        String currentFirmwareVersion = ds.getFirmwareVersion().toString().substring(0, 8);
                        String newFirmwareVersion = firmwareFile.getName().split("\\.")[1];
                        if (currentFirmwareVersion.equals(newFirmwareVersion)) {
                            continue;
                        }
                    }
                    new ProgressMonitorDialog(activeShell).run(true, false, new DockingStationFirmwareUpdateProgress(
                            returnStatus, ds, firmwareFile, i, nDockingStations));
                    // Success counts the station, and a Boolean false return object stops the
                    // loop, using the same cancel rule as the access point loop.
                    if (returnStatus.success()) {
                        numUpdated++;
                        if (returnStatus.getReturnObject() != null && !((Boolean) returnStatus.getReturnObject())) {
                            returnStatus.clear();
                            if (numUpdated < nDockingStations) {
                                returnStatus.setWarning("Firmware update cancelled after updating " + numUpdated
                                        + " docking station(s)");
                            }
                            break;
                        }
                    } else {
                        break;
                    }
                } catch (InvocationTargetException e) {
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                    returnStatus.setFailure(defaultDSFirmwareErrorMessage);
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                    break;
                } catch (InterruptedException e) {
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                    returnStatus.setFailure(defaultDSFirmwareErrorMessage);
                    break;
                } finally {
                    if (ds != null) {
                        ds.close();
                    }
                }
            }
        } catch (APDMException ex) {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
            returnStatus.setFailure(defaultDSFirmwareErrorMessage);
        }
        if (numUpdated == 0 && returnStatus.success()) {
            returnStatus.setWarning("Nothing to update.");
        }
    }

    public static void updateMonitorFirmware(Shell activeShell, ReturnStatus returnStatus, File firmwareFile,
            boolean force) {
        // Sensor updates are handed entirely to MonitorFirmwareProgressDialog, opened on the
        // active workbench window's shell with the chosen file and the force flag.
        MonitorFirmwareProgressDialog dialog = new MonitorFirmwareProgressDialog(PlatformUI.getWorkbench()
                .getActiveWorkbenchWindow().getShell(), firmwareFile, force);
        dialog.open();
    }

    public static void updateOtherAccessPointFirmware(Shell activeShell, boolean force) {
        boolean proceed = MessageDialog
                .openConfirm(
                        activeShell,
                        "Firmware Update",
                        "You are about to update your access point with alternate firmware.  You will have to specify the firmware file that you wish to use. Do you wish to proceed with the update?");
        if (proceed) {
            String[] FILTER_NAMES = { "Access point firmware files (*.bin)" };

            String[] FILTER_EXTS = { "*.bin" };

            // SWT.SINGLE limits the selection to one file, and the filter shows only .bin files by
            // default.
            FileDialog dlg = new FileDialog(activeShell, SWT.SINGLE);
            dlg.setFilterNames(FILTER_NAMES);
            dlg.setFilterExtensions(FILTER_EXTS);
            dlg.open();
            // getFileName returns an empty string when the dialog is closed without a choice, so
            // the update is skipped.
            if (dlg.getFileName().equals("")) {
                return;
            }
            // The full path is rebuilt from the folder the dialog last showed and the selected
            // name.
            File firmwareFile = new File(dlg.getFilterPath() + "/" + dlg.getFileName());
            ReturnStatus returnStatus = new ReturnStatus();
            // The user-chosen file goes through the same version check as the bundled one, so its
            // name must also carry the version after the first dot unless force is set.
            updateAccessPointFirmware(activeShell, returnStatus, firmwareFile, force);
            if (returnStatus.warning()) {
                MessageDialog.openInformation(activeShell, "Warning", returnStatus.getMessage());
            } else if (returnStatus.failure()) {
                MessageDialog.openError(activeShell, "Error", returnStatus.getMessage());
            }
        }
    }

    public static void updateOtherDockingStationFirmware(Shell activeShell, boolean force) {
        boolean proceed = MessageDialog
                .openConfirm(
                        activeShell,
                        "Firmware Update",
                        "You are about to update your docking station firmware with alternate firmware.  You will have to specify the firmware file that you wish to use. Do you wish to proceed with the update?");
        if (proceed) {
            String[] FILTER_NAMES = { "Docking station firmware files (*.bin)" };

            String[] FILTER_EXTS = { "*.bin" };

            FileDialog dlg = new FileDialog(activeShell, SWT.SINGLE);
            dlg.setFilterNames(FILTER_NAMES);
            dlg.setFilterExtensions(FILTER_EXTS);
            dlg.open();
            if (dlg.getFileName().equals("")) {
                return;
            }
            File firmwareFile = new File(dlg.getFilterPath() + "/" + dlg.getFileName());
            ReturnStatus returnStatus = new ReturnStatus();
            updateDockingStationFirmware(activeShell, returnStatus, firmwareFile, force);
            if (returnStatus.warning()) {
                MessageDialog.openInformation(activeShell, "Warning", returnStatus.getMessage());
            } else if (returnStatus.failure()) {
                MessageDialog.openError(activeShell, "Error", returnStatus.getMessage());
            }
        }
    }

    public static void updateOtherMonitorFirmware(Shell activeShell, boolean force) {
        boolean proceed = MessageDialog
                .openConfirm(
                        activeShell,
                        "Warning",
                        "You are about to update your sensor with an alternate firmware. This will erase all stored sensor data. You will have to specify the firmware file that you wish to use. Do you wish to proceed with the update?");
        if (proceed) {
            String[] FILTER_NAMES = { "Sensor firmware files (*.hex)" };

            String[] FILTER_EXTS = { "*.hex" };

            FileDialog dlg = new FileDialog(activeShell, SWT.SINGLE);
            dlg.setFilterNames(FILTER_NAMES);
            dlg.setFilterExtensions(FILTER_EXTS);
            dlg.open();
            if (dlg.getFileName().equals("")) {
                return;
            }
            // The chosen .hex file is passed to the monitor dialog in place of the null that the
            // default sensor update uses.
            File firmwareFile = new File(dlg.getFilterPath() + "/" + dlg.getFileName());
            ReturnStatus returnStatus = new ReturnStatus();
            updateMonitorFirmware(activeShell, returnStatus, firmwareFile, force);
            if (returnStatus.warning()) {
                MessageDialog.openInformation(activeShell, "Warning", returnStatus.getMessage());
            } else if (returnStatus.failure()) {
                MessageDialog.openError(activeShell, "Error", returnStatus.getMessage());
            }
        }
    }

}
