/*
 * Updates one sensor's firmware while keeping its user configuration, and reports progress as both
 * a FirmwareUpdateListener and an Eclipse runnable. run reads the configuration unless the sensor
 * is marked bricked, then flashes the file with the routine chosen by bootloader version. It then
 * waits for the reboot and writes the configuration back. The device library calls
 * firmwareUpdateProgress during flashing, and that method uses the monitor stored by run, so it
 * works only once run has started.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.Device;
import com.zalrito.DeviceConfiguration;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DeviceConfiguration_;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DeviceFirmwareUpdateProgress implements FirmwareUpdateListener, IRunnableWithProgress {
	private Device device;
	private int totalSteps = 1000;
	private int currentProgress = 0;
	private IProgressMonitor monitor = null;
	private long bootloaderVersion = 0;
	File firmwareFile;
	ReturnStatus returnStatus;
	int iMonitor = 0;
	int nMonitors = 1;
    
	boolean monitorBricked;
	
	public DeviceFirmwareUpdateProgress(ReturnStatus returnStatus,
			Device device, File firmwareFile, Long bootloaderVersion,boolean monitorBricked) {
		this.device = device;
		this.firmwareFile = firmwareFile;
		this.returnStatus = returnStatus;
		// The Long argument is unboxed here, so a null bootloader version throws
		// NullPointerException.
		this.bootloaderVersion = bootloaderVersion;
		this.monitorBricked = monitorBricked;
	}
	public DeviceFirmwareUpdateProgress(ReturnStatus returnStatus,
			Device device, File firmwareFile, Long bootloaderVersion,boolean monitorBricked, int iMonitors, int nMonitors) {
		this.device = device;
		this.firmwareFile = firmwareFile;
		this.returnStatus = returnStatus;
		this.bootloaderVersion = bootloaderVersion;
		this.iMonitor = iMonitors;
		this.nMonitors = nMonitors;
		this.monitorBricked = monitorBricked;
	}
	
	@Override
	public void firmwareUpdateProgress(FirmwareUpdateEvent event) {
		// The overall fraction becomes an absolute step count, and the steps already reported are
		// subtracted: 0.42 gives 420, and with 300 already reported the increment is 120. If the
		// fraction falls back, say to 0.41 after 420, the increment is -10 and is dropped, so the
		// bar never moves backward.
		int increment = (int) (totalSteps * event.getOverallProgress()) - currentProgress;
		if(increment>0){
			currentProgress += increment;
			monitor.worked(increment);
		}
		monitor.subTask(event.getMessage());
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		this.monitor = monitor;
		try {
			// This default configuration is kept when the sensor is marked bricked or when reading
			// its configuration fails.
			DeviceConfiguration config = DeviceConfiguration_.__newInstance();

			
			if(monitorBricked==false)
			{
				try{
					monitor.subTask("Reading user configuration");
					config = device.readUserConfiguration();
				} catch (Exception e) {
					LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
					config = DeviceConfiguration_.__newInstance();
				}
			}
			
			if(nMonitors>1){
				// iMonitor is zero-based, so iMonitor 0 with nMonitors 3 shows "dock 1 of 3". The
				// first constructor keeps nMonitors at 1 and gets the plain title.
				monitor.beginTask("Updating sensor firmware (on dock " + (iMonitor + 1) + " of "
						+ nMonitors + "). Do not interrupt until complete.", totalSteps);
			}else{
				monitor.beginTask("Updating sensor firmware. Do not interrupt until complete.", totalSteps);
			}
			
			if (bootloaderVersion == 1)	{
				device.updateFirmwareV1(firmwareFile, this);
			} else if (bootloaderVersion == 2) {
				device.updateFirmwareV1_2(firmwareFile, this);
			} else {
				// Any bootloader version other than 1 or 2 fails here, before monitor.done() and
				// before the configuration is rewritten.
				returnStatus.setFailure("Firmware bootloader version " + bootloaderVersion + " on one or more devices unsupported.");
				return;
			}
			
			monitor.subTask("Rebooting sensor");
			// Pauses 13 seconds for the reboot. An interrupt lands in the catch below and is
			// reported as a failure rather than rethrown.
			Thread.sleep(13000);
			monitor.subTask("Re-applying user configuration");
			
			
			// A configuration that fails validation for the current hardware state is replaced by
			// a fresh default before it is written.
			if(!config.validate(false, Activator.getHardwareState().equals("V1"))){
				config = DeviceConfiguration_.__newInstance();
			}
			
			boolean isV2 = false;
			device.writeUserConfiguration(config, isV2);
			monitor.done();
		} catch (Exception e) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			returnStatus.setFailure("Error encountered while updating the sensor firmware");
		}
	}
}
