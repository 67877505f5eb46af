/*
 * Verifies a sensor's firmware against a firmware file and a diff file, shows progress in an
 * Eclipse monitor, and maps the outcome onto the shared ReturnStatus. run starts the task, passes
 * itself to verifyFirmware as the listener, and records success, warning or failure.
 * firmwareUpdateProgress relies on the monitor that run stores first.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.swig.APDM_Status;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DeviceFirmwareVerificationProgress implements FirmwareUpdateListener, IRunnableWithProgress {
	private Device device;
	private int totalSteps = 1000;
	private int currentProgress = 0;
	private IProgressMonitor monitor = null;
	File firmwareFile;
	File diffFile;
	ReturnStatus returnStatus;
	int iMonitor = 0;
	int nMonitors = 1;
    
	public DeviceFirmwareVerificationProgress(ReturnStatus returnStatus, Device device, 
			File firmwareFile, File diffFile, int iMonitors, int nMonitors) {
		this.device = device;
		this.firmwareFile = firmwareFile;
		this.diffFile = diffFile;
		this.returnStatus = returnStatus;
		this.iMonitor = iMonitors;
		this.nMonitors = nMonitors;
	}
	
	/**
	 * Leaves iMonitor at 0 and nMonitors at 1, which selects the plain task title in run.
	 */
	public DeviceFirmwareVerificationProgress(ReturnStatus returnStatus, Device device, String deviceID,
			File firmwareFile, File diffFile) {
		this.device = device;
		this.firmwareFile = firmwareFile;
		this.diffFile = diffFile;
		this.returnStatus = returnStatus;
	}
	
	@Override
	public void firmwareUpdateProgress(FirmwareUpdateEvent event) {
		// Uses the sub-progress fraction scaled to 1000 steps and reports only the change: for
		// example, 0.5 after 300 already reported gives an increment of 200.
		int increment = (int) (totalSteps * event.getSubProgress()) - currentProgress;
		currentProgress += increment;
		monitor.worked(increment);
		monitor.subTask(event.getMessage());
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		this.monitor = monitor;
				
		try {
			// iMonitor is zero-based for display, so iMonitor 1 with nMonitors 4 shows "(2 of 4)".
			if(nMonitors>1){
				monitor.beginTask("Verifying sensor firmware (" + (iMonitor + 1) + " of "
						+ nMonitors + "). Do not interrupt until complete.", totalSteps);
			}else{
				monitor.beginTask("Verifying sensor firmware. Do not interrupt until complete.", totalSteps);
			}
			boolean verified = device.verifyFirmware(firmwareFile, diffFile, this);
			if(verified){
				returnStatus.setSuccess("Sensor finished firmware verification successfully");
			}else{
				// A false result is a warning, not a failure, and still reaches monitor.done().
				returnStatus.setWarning("Sensor failed firmware verification");
			}
			monitor.done();
		} catch (APDMException e) {
			// a device response error is reported as a warning without a message
			if(e.getCode() == APDM_Status.APDM_DEVICE_RESPONSE_ERROR.swigValue()){
				returnStatus.setWarning("");
			}else{
				// Other library errors pass their own message through as a failure.
				returnStatus.setFailure(e.getMessage());
			}
		} catch (Exception e) {
			// Exceptions from outside the library are logged and reported with a generic message.
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			returnStatus.setFailure("Error encountered while updating the sensor firmware");
		}
	}
}
