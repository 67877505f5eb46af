/*
 * Drives three sensor power actions from the workbench UI: off, on and standby. Each runs
 * ScanDocksForMonitorsProgress in a ProgressMonitorDialog with the matching MonitorPowerMode,
 * sharing a ReturnStatus that the task fills in. An exception from the dialog becomes a generic
 * failure message and is logged, and a failed status is shown in an error dialog. Off and standby
 * first ask the user to confirm and return that answer, not whether the operation succeeded.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.progress.ScanDocksForMonitorsProgress;
import com.zalrito.motionstudio.progress.ScanDocksForMonitorsProgress.MonitorPowerMode;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class PowerUtil {

	public static boolean powerOff() {

		// Needs an active workbench window; without one getActiveWorkbenchWindow yields null and
		// this line throws out of the method.
		Shell activeShell =
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		String title = "Power Off Docked Sensors";
		String message = "";
		// Only the exact state V1 gets the reconfigure warning; any other value, including one
		// differing in case, gets the dock-to-power-on text.
		if (Activator.getHardwareState().equals("V1")) {
			message = "If you continue, all docked sensors will power down when undocked.\n\n"
					+ " • This is appropriate for storing your sensors. They do not need to be"
					+ " powered down if they remain docked and charging.\n\n"
					+ " • If you power them down, you will have to dock them and reconfigure or"
					+ " re-apply your previous configuration before use.\n\n"
					+ "Continue?";
		} else {
			message = "If you continue, all docked sensors will power down when undocked.\n\n"
					+ " • This is appropriate for storing your sensors. They do not need to be"
					+ " powered down if they remain docked and charging.\n\n"
					+ " • Dock the sensors to power them on again.\n\n"
					+ "Continue?";
		}

		boolean OK = MessageDialog.openConfirm(activeShell, title, message);

		if (OK) {
			ReturnStatus status = new ReturnStatus();
			try {

				// Power-off does not wait for the sensors' volumes to mount, unlike powerOn.
				boolean waitForVolumeMount = false;

				// fork true runs the scan off the UI thread; cancelable false disables cancel, so
				// the dialog stays until the task returns.
				new ProgressMonitorDialog(activeShell).run(true,
						false,
						new ScanDocksForMonitorsProgress(status, MonitorPowerMode.OFF,
								waitForVolumeMount));

			} catch (Exception e) {
				status.setFailure("Error encountered while checking the status of docked sensors.\n"
						+ "Try again or try unplugging and re-plugging the docking stations if the "
						+ "problem persists.");
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			}

			// Only an explicit failure is reported here, while powerOn reports any status that is
			// not success.
			if (status.failure()) {

				MessageDialog.openError(activeShell,
						"Error encountered while powering sensors off",
						status.getMessage());
			}
		}

		// True means the user confirmed, even if the power-off then failed.
		return (OK);

	}

	/**
	 * Runs without a confirmation prompt and waits for the docked sensors' volumes to mount. The
	 * outer catch logs anything thrown outside the scan, such as failing to get the shell, instead
	 * of letting it reach the caller.
	 */
	public static void powerOn() {

		ReturnStatus status = new ReturnStatus();
		try {

			Shell activeShell =
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

			try {

				boolean waitForVolumeMount = true;
				new ProgressMonitorDialog(activeShell).run(true,
						false,
						new ScanDocksForMonitorsProgress(status,
								MonitorPowerMode.ON,
								waitForVolumeMount));

			} catch (Exception e) {
				status.setFailure("Error encountered while checking the status of docked sensors.\n"
						+ "Try again or try unplugging and re-plugging the docking stations if the "
						+ "problem persists.");
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			}

			// Unlike powerOff, any status that is not success opens the error dialog, not only an
			// explicit failure.
			if (!status.success()) {

				MessageDialog.openError(activeShell,
						"Data import error",
						status.getMessage());

			}

		} catch (Exception e) {

			LoggingUtil.logError("Error encountered while powering sensors on",
					e);
		}

	}

	/**
	 * Follows the powerOff flow with MonitorPowerMode.STANDBY and no volume-mount wait, and
	 * returns whether the user confirmed.
	 */
	public static boolean standby() {

		Shell activeShell =
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		String title = "Put Sensorss in Standby Mode";
		String message =
				"If you continue, all docked sensors will be put into standby mode.\n\n"
						+ " • When in standby mode, each sensor's clock will continue to"
						+ " run. This mode is appropriate for storing sensors that are"
						+ " configured for logging and it is not desirable or possible"
						+ " to power them on with a laptop (e.g., for home monitoring).\n\n"
						+ " • Docked sensors will remain on until undocked the first time.\n\n"
						+ " • Sensors will power back on after being re-docked the first time.\n\n"
						+ "Continue?";

		boolean OK = MessageDialog.openConfirm(activeShell, title, message);

		if (OK) {
			ReturnStatus status = new ReturnStatus();
			try {

				boolean waitForVolumeMount = false;

				new ProgressMonitorDialog(activeShell).run(true,
						false,
						new ScanDocksForMonitorsProgress(status,
								MonitorPowerMode.STANDBY,
								waitForVolumeMount));

			} catch (Exception e) {
				status.setFailure("Error encountered while checking the status of docked sensors.\n"
						+ "Try again or try unplugging and re-plugging the docking stations if the "
						+ "problem persists.");
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			}

			if (status.failure()) {

				MessageDialog.openError(activeShell,
						"Error encountered while powering sensors off",
						status.getMessage());
			}
		}

		return (OK);

	}

}
