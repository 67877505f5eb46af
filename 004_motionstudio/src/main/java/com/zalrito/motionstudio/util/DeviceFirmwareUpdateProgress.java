/*
 * Flashes new firmware onto a device in a JFace progress dialog, waits twelve seconds for it to
 * reboot, and then writes a fixed default configuration. Progress events from updateFirmware
 * become monitor steps through the shared currentProgress count, so run must store the monitor
 * before the update begins. Any failure skips the remaining steps and is shown in an error dialog
 * instead of being thrown to the caller.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.Device;
import com.zalrito.DeviceConfiguration;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class DeviceFirmwareUpdateProgress implements FirmwareUpdateListener, IRunnableWithProgress {

	private Device device;
	private String deviceID;
	
	private int totalSteps = 1000;
	private int currentProgress = 0;
	private IProgressMonitor monitor = null;
	
	File firmwareFile;

	public DeviceFirmwareUpdateProgress(Device device, String deviceID,
			File firmwareFile) {
		super();
		this.device = device;
		this.deviceID = deviceID;
		this.firmwareFile = firmwareFile;
	}

	public void firmwareUpdateProgress(FirmwareUpdateEvent e) {

		// Sub-progress of 0.3 after 0.1 yields 300 minus 100, so 200 more steps are reported.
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
					"Updating firmware for Device " + deviceID,
					totalSteps);
			device.updateFirmware(firmwareFile, this);
			monitor.subTask("Rebooting Device " + deviceID);
			Thread.sleep(12000); //Allow time for the device to reboot.
			monitor.subTask("Setting default configuration");
			// Written only after the update and the reboot wait succeed; it turns on the
			// accelerometer, gyroscope, magnetometer, wireless and battery LED.
			DeviceConfiguration config = new DeviceConfiguration();
			config.enable_accel = true;
			config.enable_gyro = true;
			config.enable_mag = true;
			config.accel_full_scale = true;
			config.temp_select = 1l;
			config.always_off = false;
			config.spin_off = true;
			config.battery_led = true;
			config.enable_wireless = true;
			
			device.writeSimpleConfiguration(config);
			
			monitor.done();
			
		} catch (Exception e) {
			Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			MessageDialog.openError(activeShell, "Error", e.toString());
			e.printStackTrace();
		}
	}

}
