/*
 * Formats the flash memory of monitors attached to docking stations, one module ID at a time, as a
 * progress-monitored task. Module IDs come from the constructor or, when none were given, from
 * DockingStation's list of docked monitors. Outcomes go to the shared ReturnStatus as a warning, a
 * failure or an empty-string return object.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DeviceEraseFlashProgress implements IRunnableWithProgress {

	List<Long> moduleIds = null;
	ReturnStatus returnStatus;

	public DeviceEraseFlashProgress(ReturnStatus returnStatus) {
		this.returnStatus = returnStatus;
	}

	public DeviceEraseFlashProgress(ReturnStatus returnStatus, ArrayList<Long> moduleIds) {
		this.moduleIds = moduleIds;
		this.returnStatus = returnStatus;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		monitor.beginTask("Erasing monitor flash", -1);

		String info = new String();
		DockingStation ds = null;
		try {
			// A null list means the single-argument constructor was used, so every monitor
			// DockingStation reports is targeted.
			if (moduleIds == null)
				moduleIds = DockingStation.getMonitorModuleIdList();

			if (moduleIds.isEmpty()) {
				returnStatus.setWarning("No docked monitors detected");
				// Returning here skips setReturnObject, so the caller gets only the warning.
				return;
			}

			for (long moduleId : moduleIds) {
				try {
					ds = DockingStation.openByDeviceId(moduleId);
		            if (ds.isMonitorPresent() == false) {
		            	returnStatus.setFailure("Monitor with module ID " + moduleId + "not found.");
		            	// Ends the whole run at the first absent monitor; the finally block still
		            	// closes this station, and later module IDs are not erased.
		            	return;
		            }
					Device device = ds.attachedDevice;
					device.cmd_flash_format();
				} finally {
					if (ds != null) {
						try {
							ds.close();
						} catch (Exception e) {
							// Records a failure but lets the loop go on to the next module ID.
							returnStatus.setFailure("Failed to close docking station after erasing monitor flash memory.");
						}
					}
				}
			}
		} catch (Exception e) {
			returnStatus.setFailure("Failed to erase the monitor's flash memory.");
		}

		returnStatus.setReturnObject(info);
	}
}
