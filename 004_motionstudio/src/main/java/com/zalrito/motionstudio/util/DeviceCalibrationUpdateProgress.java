/*
 * Updates a device's calibration from a file inside a JFace progress dialog, turning the update's
 * sub-progress events into monitor steps, then waits for the device to reboot. run must set the
 * monitor before updateCalibration starts, since the listener callback writes to it. Errors,
 * including failure to resolve the file's canonical path, end in an error dialog and a stack trace
 * and are not rethrown.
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

public class DeviceCalibrationUpdateProgress implements FirmwareUpdateListener, IRunnableWithProgress {

	private Device device;
	private String deviceID;
	
	private int totalSteps = 1000;
	private int currentProgress = 0;
	private IProgressMonitor monitor = null;
	
	File calibrationFile;

	public DeviceCalibrationUpdateProgress(Device device, String deviceID,
			File calibrationFile) {
		super();
		this.device = device;
		this.deviceID = deviceID;
		this.calibrationFile = calibrationFile;
	}

	public void firmwareUpdateProgress(FirmwareUpdateEvent e) {

		// Uses the sub-progress fraction: at 0.5 the monitor reaches 500 of 1000 steps, with only
		// the difference from the previous callback reported.
		int increment = (int) (totalSteps * e.getSubProgress()) - currentProgress;
		currentProgress += increment;

		monitor.worked(increment);
		monitor.subTask(e.message);
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		
		this.monitor = monitor;
		
		try {
			monitor.beginTask(
					"Updating calibration for Device " + deviceID,
					totalSteps);
			device.updateCalibration(calibrationFile.getCanonicalPath(), this);
			monitor.subTask("Rebooting Device " + deviceID);
			Thread.sleep(12000); //Allow time for the device to reboot.
			monitor.done();
			
		} catch (Exception e) {
			Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			MessageDialog.openError(activeShell, "Error", e.toString());
			e.printStackTrace();
		}
	}

}
