/*
 * Runs a firmware comparison for one device inside a JFace progress dialog, reporting the
 * comparison's overall progress as steps out of 1000 and storing a pass or fail outcome for the
 * caller. The monitor is stored before verifyFirmware starts so that progress callbacks can reach
 * it. Exceptions are shown in an error dialog and printed but not rethrown, so the caller has to
 * inspect returnStatus to learn the result.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.Device;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Checks device firmware against firmwareFile, passing diffFile on to verifyFirmware. The result
 * goes to the status of returnStatus.
 */
public class DeviceFirmwareValidationProgress implements FirmwareUpdateListener, IRunnableWithProgress {

	private Device device;
	private String deviceID;
	
	private int totalSteps = 1000;
	private int currentProgress = 0;
	private IProgressMonitor monitor = null;
	
	File firmwareFile;
	File diffFile;
	ReturnStatus returnStatus;

	public DeviceFirmwareValidationProgress(Device device, String deviceID,
			File firmwareFile, File diffFile, ReturnStatus returnStatus) {
		super();
		this.device = device;
		this.deviceID = deviceID;
		this.firmwareFile = firmwareFile;
		this.diffFile = diffFile;
		this.returnStatus = returnStatus;
	}

	public void firmwareUpdateProgress(FirmwareUpdateEvent e) {

		// Overall progress of 0.75 after 0.5 reports 250 more steps, which brings currentProgress
		// to the truncated total of 750.
		int increment = (int) (totalSteps * e.getOverallProgress()) - currentProgress;
		currentProgress += increment;

		monitor.worked(increment);
		monitor.subTask(e.message);
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		
		this.monitor = monitor;
		
		try {
			monitor.beginTask(
					"Validating firmware for Device " + deviceID,
					totalSteps);
			// diffFile is passed through unchanged; this class never reads it itself.
			boolean verified = device.verifyFirmware(firmwareFile, diffFile, this);
			// If verifyFirmware throws, the status keeps whatever value the caller left in it.
			returnStatus.setStatus(verified ? ReturnStatus.Status.SUCCESS : ReturnStatus.Status.FAILURE);
			monitor.done();
			
		} catch (Exception e) {
			Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			MessageDialog.openError(activeShell, "Error", e.toString());
			e.printStackTrace();
		}
	}

}
