/*
 * Drives a six-page sensor recalibration wizard, with the pages calling back into this wizard to
 * scan the docking stations, check which sensors are docked or undocked, push a temporary sensor
 * configuration and later restore the saved one, run an elapsed-time counter and post status
 * messages. The docking check fills caseIds and moduleIds and sets foundMonitors, and the calling
 * page reads that flag to decide whether to advance. configureForCalibration must run before
 * configureAfterCalibration, because it captures the sensors' prior settings into the original
 * fields that the restore writes back. Status text is pushed to every page at once, so each page
 * shows the same message.
 */
package com.zalrito.motionstudio.wizards;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.dialogs.MonitorCalibrationProgressDialog;
import com.zalrito.motionstudio.models.ApdmFileUtil;
import com.zalrito.motionstudio.progress.ConfigureForRecalibration;
import com.zalrito.motionstudio.progress.GetMonitorInfoListProgress;
import com.zalrito.motionstudio.progress.ScanDocksForMonitorsProgress;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.swig.apdm_monitor_decimation_rate_t;
import com.zalrito.swig.apdm_monitor_output_select_rate_t;

import java.util.ArrayList;
import java.util.Collections;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.core.runtime.IStatus;

public class CalibrationWizard extends Wizard {

	/**
	 * The enum name is handed to every page as its title prefix, so GYROSCOPE gives the first page
	 * the title "GYROSCOPE Recalibration Wizard".
	 */
	public static enum CalibrationType {
		ACCELEROMETER, GYROSCOPE, MAGNETOMETER
	};

	/**
	 * Case IDs of the sensors being recalibrated. checkForDockedMonitor replaces the whole list
	 * when storeCaseIds is set, and later checks and status messages use it as the required set.
	 */
	ArrayList<String> caseIds = new ArrayList<String>();
	ArrayList<Long> moduleIds = new ArrayList<Long>();
	String monitorStatus = "";
	boolean canFinish = false;
	int numMonitorsAttached = 0;
	/**
	 * Set by checkForDockedMonitor, and read by the pages right after that call to decide whether
	 * to move on or stay on the current page.
	 */
	boolean foundMonitors = false;
	/**
	 * Volatile because the timer thread reads it while the UI thread, and the timer's own posted
	 * update, clear it. startTimer never sets it back to true, so once it is false, a later timer
	 * thread exits its loop at once.
	 */
	volatile boolean runTimer = true;
	/**
	 * Switches the undocking checks and page 3's instructions between undocking one sensor at a
	 * time and undocking all of them together.
	 */
	boolean oneMonitorAtATime = true;
	/**
	 * Sensor settings read back by configureForCalibration and written back by
	 * configureAfterCalibration. They stay 0 until configureForCalibration first succeeds.
	 */
	long originalEnableWireless;
	long originalEnableMagnetometer;
	long originalEnableGyro;
	long originalAlwaysOff;
	long originalEnableSD;
	long originalOutputSelect;
	long originalDecimationSelect;
	// These are for use during the calibration
	long configEnableWireless = 0, configEnableMagnetometer = 1, configEnableGyro = 1, configAlwaysOff = 0;
	long configEnableSD = 1;
	/**
	 * V1 hardware takes its output-select value from the SWIG enum, and other hardware uses the
	 * plain value 128 on the next line. configureForCalibration picks between the two.
	 */
	long configOutputSelect_v1 = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_128.swigValue();
	long configOutputSelect_v2 = 128;
	long configDecimationSelect = apdm_monitor_decimation_rate_t.APDM_DECIMATE_5x2.swigValue();

	CalibrationType calibrationType;
	String introText = "";
	String instructionText = "";

	public CalibrationWizard(CalibrationType calibrationType) {
		this.calibrationType = calibrationType;
		setDefaultPageImageDescriptor(Activator.getImageDescriptor("icons/calibrate_48x48.png"));
	}

	@Override
	public void addPages() {
		addPage(new CalibrationWizardPage1(calibrationType.name()));
		addPage(new CalibrationWizardPage2(calibrationType.name()));
		addPage(new CalibrationWizardPage3(calibrationType.name()));
		addPage(new CalibrationWizardPage4(calibrationType.name()));
		addPage(new CalibrationWizardPage5(calibrationType.name()));
		addPage(new CalibrationWizardPage6(calibrationType.name()));
	}

	public boolean canFinish() {
		return canFinish;
	}

	/**
	 * @param matchCaseIds
	 *            - check that all of the stored case IDs are among the docked
	 *            monitors
	 * @param storeCaseIds
	 *            - if this is not a "matchCaseIds" check, store the IDs of the
	 *            monitors encountered
	 * @param shouldBeUndocked
	 *            - is this an "are they undocked?" check or an "are they
	 *            docked?" check
	 * @return ReturnStatus status - Contains the results and the lists of the
	 *         monitors detected in case you want to perform additional checks
	 *         on them.
	 */
	public ReturnStatus checkForDockedMonitor(boolean matchCaseIds, boolean storeCaseIds, boolean shouldBeUndocked) {
		Shell activeShell = getShell();
		// Enumerate the docks
		ReturnStatus returnStatus = new ReturnStatus();
		try {
			// Both hardware queries run in a modal progress dialog off the UI thread (forked, not
			// cancelable) and write their result into the same returnStatus. A thrown exception is
			// turned into a failure, so the error dialog below still appears.
			new ProgressMonitorDialog(activeShell).run(true, false, new ScanDocksForMonitorsProgress(returnStatus));
		} catch (Exception e) {
			returnStatus.setFailure("Error encountered while checking the status of docked sensors.\n" + "Try resetting the docking stations.");
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
		if (!returnStatus.success()) {
			MessageDialog.openError(activeShell, "Hardware detection error", returnStatus.getMessage());
			return returnStatus;
		}
		// Check the status of all attached monitors
		try {
			new ProgressMonitorDialog(activeShell).run(true, false, new GetMonitorInfoListProgress(returnStatus));
		} catch (Exception e) {
			returnStatus.setFailure("Error encountered while checking the status of docked sensors.\n" + "Try resetting the docking stations.");
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
		if (!returnStatus.success()) {
			MessageDialog.openError(activeShell, "Error querying hardware", returnStatus.getMessage());
			return returnStatus;
		}
		// After a successful info query, the return object is an Object array holding module IDs
		// at index 0 and case IDs at index 2. numMonitorsAttached counts the module IDs.
		Object returnObject[] = (Object[]) returnStatus.getReturnObject();
		@SuppressWarnings("unchecked")
		ArrayList<Long> enumeratedModuleIds = (ArrayList<Long>) returnObject[0];
		@SuppressWarnings("unchecked")
		ArrayList<String> enumeratedCaseIds = (ArrayList<String>) returnObject[2];
		numMonitorsAttached = enumeratedModuleIds.size();

		// In match mode every stored case ID must appear among the docked ones, and extra docked
		// sensors are allowed. An empty dock always counts as a mismatch, even when caseIds is
		// empty too.
		if (matchCaseIds) {
			if (enumeratedCaseIds.isEmpty()) {
				setBadConfigurationStatus(enumeratedCaseIds, shouldBeUndocked);
				foundMonitors = false;
				return returnStatus;
			}
			foundMonitors = true;
			for (String requiredCaseId : caseIds) {
				boolean foundMonitor = false;
				for (String enumeratedCaseId : enumeratedCaseIds) {
					if (enumeratedCaseId.equals(requiredCaseId)) {
						foundMonitor = true;
						break;
					}
				}
				if (!foundMonitor) {
					setBadConfigurationStatus(enumeratedCaseIds, shouldBeUndocked);
					foundMonitors = false;
					break;
				}
			}
			if (foundMonitors) {
				setGoodConfigurationStatus(enumeratedCaseIds);
			}
		}
		else {
			// Example with oneMonitorAtATime set, three stored IDs and an undocking check: 0
			// docked fails the first branch, 3 docked fails the second, and 2 or 1 docked falls
			// through to the good status with foundMonitors true. In a docking check, any count
			// above zero counts as good.
			foundMonitors = false;
			if (oneMonitorAtATime && (numMonitorsAttached == 0) && shouldBeUndocked && (caseIds.size() > 1)) {
				setErrorStatus("You should have undocked only 1 sensor, but " + (caseIds.size() - numMonitorsAttached) + " were undocked.");
				return returnStatus;
			}
			else if (oneMonitorAtATime && (numMonitorsAttached == caseIds.size()) && shouldBeUndocked) {
				setErrorStatus("You should have undocked 1 sensor, but " + numMonitorsAttached + " of " + caseIds.size() + " sensors are still docked.");
				return returnStatus;
			}
			else if ((numMonitorsAttached == 0) && (!shouldBeUndocked)) {
				setErrorStatus("No sensors were detected.");
				return returnStatus;
			}
			else if ((numMonitorsAttached > 0) && shouldBeUndocked && (!oneMonitorAtATime)) {
				setBadConfigurationStatus(enumeratedCaseIds, shouldBeUndocked);
			}
			else {
				setGoodConfigurationStatus(enumeratedCaseIds);
				foundMonitors = true;
			}
			// The IDs are stored only when no branch above returned early, so in all-at-once mode
			// a bad-configuration result still replaces caseIds and moduleIds.
			if (storeCaseIds) {
				caseIds = enumeratedCaseIds;
				moduleIds = enumeratedModuleIds;
			}
		}
		return returnStatus;
	}

	/**
	 * Restores the settings captured by configureForCalibration, with calibration enabled. If the
	 * dialog throws, the failure is written into the caller's status.
	 */
	public void configureAfterCalibration(ReturnStatus status) {
		try {
			boolean useCalibration = true;
			new ProgressMonitorDialog(getShell()).run(true, false, new ConfigureForRecalibration(status, useCalibration, originalAlwaysOff, originalEnableWireless,
					originalEnableGyro, originalEnableMagnetometer, originalEnableSD, originalOutputSelect, originalDecimationSelect));
		} catch (Exception e) {
			status.setFailure("Error encountered while checking the status of docked sensors.\n" + "Try resetting the docking stations.");
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
	}

	public void configureForCalibration(ReturnStatus status) {
		try {
			boolean useCalibration = false;
			// A hardware state of "V1" uses the SWIG enum value, and any other state uses 128.
			long configOutputSelect = configOutputSelect_v2;
			if (Activator.getHardwareState().equals("V1")){
				configOutputSelect = configOutputSelect_v1;
			}
			new ProgressMonitorDialog(getShell()).run(true, false, new ConfigureForRecalibration(status, useCalibration, configAlwaysOff, configEnableWireless,
					configEnableGyro, configEnableMagnetometer, configEnableSD, configOutputSelect, configDecimationSelect));
			// ConfigureForRecalibration leaves a long array of the previous settings in status, in
			// the order alwaysOff, wireless, gyro, magnetometer, SD, output select, decimation,
			// which is the order the restore passes them back. If anything throws, these fields
			// keep their old values.
			long[] returnValue = (long[]) status.getReturnObject();
			originalAlwaysOff = returnValue[0];
			originalEnableWireless = returnValue[1];
			originalEnableGyro = returnValue[2];
			originalEnableMagnetometer = returnValue[3];
			originalEnableSD = returnValue[4];
			originalOutputSelect = returnValue[5];
			originalDecimationSelect = returnValue[6];
		} catch (Exception e) {
			status.setFailure("Error encountered while checking the status of docked sensors.\n" + "Try resetting the docking stations.");
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
	}

	/**
	 * Turns case IDs into numbers with ApdmFileUtil.getCaseIdNumber and joins them for messages.
	 * Two entries are separated by spaces around "and", while three or more are separated by
	 * commas with "and" also placed before the last one. An empty list gives an empty string.
	 */
	String formatCaseIdList(ArrayList<String> caseIds) {
		String formattedString = "";
		ArrayList<Integer> caseIdIntegers = new ArrayList<Integer>();
		for (String caseId : caseIds) {
			Integer caseIdInteger = ApdmFileUtil.getCaseIdNumber(caseId);
			caseIdIntegers.add(caseIdInteger);
		}
		for (int i = 0; i < caseIdIntegers.size(); i++) {
			if (i > 0) {
				if (caseIdIntegers.size() == 2) {
					formattedString += " ";
				} else {
					formattedString += ", ";
				}
				if (i == (caseIdIntegers.size() - 1)) {
					formattedString += " and ";
				}
			}
			formattedString += caseIdIntegers.get(i);
		}
		return formattedString;
	}

	public boolean performFinish() {
		return true;
	}

	protected void processCalibrationData(ReturnStatus returnStatus) {
		Shell activeShell = getShell();
		MonitorCalibrationProgressDialog dialog = new MonitorCalibrationProgressDialog(activeShell, returnStatus, calibrationType);
		dialog.open();
	}

	/**
	 * Builds the error text from sorted case numbers. Undocking checks list the sensors that are
	 * still docked, and docking checks list the expected sensors plus either what was found or the
	 * fact that nothing was.
	 */
	private void setBadConfigurationStatus(ArrayList<String> enumeratedCaseIds, boolean shouldBeUndocked) {
		ArrayList<String> enumeratedCaseIdsFormatted = new ArrayList<String>();
		for (String caseId : enumeratedCaseIds) {
			enumeratedCaseIdsFormatted.add(ApdmFileUtil.getCaseIdNumber(caseId).toString());
		}
		Collections.sort(enumeratedCaseIdsFormatted);
		ArrayList<String> requiredCaseIdsFormatted = new ArrayList<String>();
		for (String caseId : caseIds) {
			requiredCaseIdsFormatted.add(ApdmFileUtil.getCaseIdNumber(caseId).toString());
		}
		Collections.sort(requiredCaseIdsFormatted);
		if (shouldBeUndocked) {
			setErrorStatus("All sensors should be undocked, but found sensor(s) " + formatCaseIdList(enumeratedCaseIdsFormatted) + " instead.");
		} else {
			if (enumeratedCaseIds.isEmpty()) {
				setErrorStatus("Was expecting to find sensor(s) " + formatCaseIdList(requiredCaseIdsFormatted) + ", but found no docked sensor(s) instead.");
			} else {
				setErrorStatus("Was expecting to find sensor(s) " + formatCaseIdList(requiredCaseIdsFormatted) + ", but found sensor(s) " + formatCaseIdList(enumeratedCaseIdsFormatted)
						+ " instead.");
			}
		}
	}

	/**
	 * The status types 3, 1 and 2 used by these helpers are the JFace IMessageProvider levels
	 * ERROR, INFORMATION and WARNING.
	 */
	public void setErrorStatus(String message) {
		setStatus(message, 3);
	}

	/**
	 * Puts the status on every page and the detailed error text on the final page, then returns
	 * that page so a caller's getNextPage can jump straight to it.
	 */
	public CalibrationWizardPage6 setFatalError(String statusMessage, String errorMessage) {
		CalibrationWizardPage6 page = (CalibrationWizardPage6) getPage("Calibration6");
		setErrorStatus(statusMessage);
		page.setText(errorMessage);
		return page;
	}

	private void setGoodConfigurationStatus(ArrayList<String> enumeratedCaseIds) {
		ArrayList<String> enumeratedCaseIdsFormatted = new ArrayList<String>();
		for (String caseId : enumeratedCaseIds) {
			enumeratedCaseIdsFormatted.add(ApdmFileUtil.getCaseIdNumber(caseId).toString());
		}
		Collections.sort(enumeratedCaseIdsFormatted);
		if (enumeratedCaseIds.size() == 1) {
			setInfoStatus("Sensor " + formatCaseIdList(enumeratedCaseIds) + " detected");
		} else {
			setInfoStatus("Sensors " + formatCaseIdList(enumeratedCaseIds) + " detected");
		}
	}

	public void setInfoStatus(String message) {
		setStatus(message, 1);
	}

	/**
	 * Casts each page to WizardPage, so every page added in addPages must extend it. monitorStatus
	 * keeps the last message.
	 */
	public void setStatus(String message, int statusType) {
		monitorStatus = message;
		IWizardPage[] pages = getPages();
		for (IWizardPage page : pages) {
			((WizardPage) page).setMessage(message, statusType);
		}
	}

	public void setWarningStatus(String message) {
		setStatus(message, 2);
	}

	/**
	 * Starts a background thread that posts a UI update to page 4 once a second with the elapsed
	 * seconds, copying the count into a final local for the posted Runnable. At 30 seconds page 4
	 * is marked complete and the buttons are refreshed so the user can go on. At 1000 seconds the
	 * timer stops itself. The text is changed only while the widget is not disposed.
	 */
	public void startTimer() {
		final Display display = getShell().getDisplay();
		Thread t = new Thread() {
			public void run() {
				try {
					int elapsedTime = 0;
					while (runTimer) {
						final int threadElapsedTime = elapsedTime;
						display.asyncExec(new Runnable() {
							@Override
							public void run() {
								CalibrationWizardPage4 page = (CalibrationWizardPage4) getPage("Calibration4");
								String newText = "Elapsed time: " + threadElapsedTime + " seconds";
								Text timer = page.timer;
								if (!timer.isDisposed()) {
									String oldText = timer.getText();
									if (!newText.equals(oldText)) {
										timer.setText(newText);
									}
								}
								if (threadElapsedTime == 30) {
									page.pageComplete = true;
									if (getContainer() != null) {
										getContainer().updateButtons();
									}
								}
								if (threadElapsedTime >= 1000) {
									runTimer = false;
								}
							}
						});
						Thread.sleep(1000);
						elapsedTime++;
					}
				} catch (InterruptedException e) {
					LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
				}
			}
		};
		t.start();
	}

	/**
	 * Only clears the flag. The thread notices after its current one-second sleep, and an update
	 * it has already posted may still run.
	 */
	public void stopTimer() {
		runTimer = false;
	}
}
