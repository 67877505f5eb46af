/*
 * Configures the first monitor found on any attached docking station. It first copies that
 * monitor's current wireless and magnetometer settings into the shared ReturnStatus, then sets its
 * clock and sync value, and then writes and commits the requested settings. If no dock has a
 * monitor, ReturnStatus is left unchanged. Any exception sets a failure message instead.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.swig.APDMDeviceConfig;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ConfigureForMagnetometerRecalibration implements
		IRunnableWithProgress {

	ReturnStatus returnStatus;
	long enableWireless;
	long enableMagnetometer;
	
	public ConfigureForMagnetometerRecalibration(ReturnStatus returnStatus, long enableWireless, long enableMagnetometer)
	{
		this.returnStatus = returnStatus;
		this.enableWireless = enableWireless;
		this.enableMagnetometer = enableMagnetometer;
	}
	
	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		// With UNKNOWN, the monitor shows no percentage.
		monitor.beginTask("Configuring monitor for magnetometer recalibration", IProgressMonitor.UNKNOWN);
		DockingStation dock = null;
		try {
			int nattached = DockingStation.getNumAttached();
			for (int i = 0; i < nattached; i++) {
				try {
					dock = DockingStation.openByIndex(i);

					// The finally block closes docks that have no monitor before the next index is
					// opened.
					if (dock.isMonitorPresent() == false) {
						continue;
					}

					Device d = dock.attachedDevice;

					// Hand the monitor's current wireless and magnetometer settings back to the caller.
					long wireless = d.cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS);
					long mag = d.cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_MAG);
					// The array order is wireless, then magnetometer. These values are read before
					// any of the settings below are changed.
					returnStatus.setReturnObject(new long[]{wireless, mag});

					// Set the monitor's time and sync value from the system clock.
					Long clockTime = System.currentTimeMillis();
					Long clockTimeInSeconds = (System.currentTimeMillis() / 1000);
					// Built from whole seconds only, because the integer division drops the
					// milliseconds; for example, 1,000 s gives 2,560,000.
					long sync = clockTimeInSeconds * 2560; // Fractions of a second	
					d.cmd_time_set(new Date(clockTime));
					d.cmd_sync_set(new BigInteger(String.valueOf(sync)));
					d.cmd_sync_commit();

					// Apply the requested configuration
					d.cmd_config_set(APDMDeviceConfig.CONFIG_ALWAYS_OFF, 0);
					d.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS, enableWireless);
					d.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_MAG, enableMagnetometer);

					// The commit comes after all three sets. The return ends the search, so only
					// one monitor is configured.
					d.cmd_config_commit();	
					return;
				} finally {
					if (dock != null) {
						dock.close();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A return object set earlier may still be present alongside this failure.
			returnStatus.setFailure("Error encountered while configuring monitor for magnetometer recalibration");		
		}
	}
}
