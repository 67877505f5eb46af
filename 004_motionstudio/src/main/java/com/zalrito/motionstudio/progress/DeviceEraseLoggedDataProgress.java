/*
 * Erases the logged data on one or more docked sensors as an Eclipse progress operation, and
 * reports the outcome only through the shared ReturnStatus. run uses the module IDs given to the
 * second constructor, or else asks the docking stations for every docked module ID. For each ID it
 * opens that docking station, erases and commits on the attached device, and closes the station.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DeviceEraseLoggedDataProgress implements IRunnableWithProgress {

	/* Constructors */
	public DeviceEraseLoggedDataProgress(ReturnStatus returnStatus) {
		this.returnStatus = returnStatus;
	}

	public DeviceEraseLoggedDataProgress(ReturnStatus returnStatus, ArrayList<Long> moduleIds) {
		this.moduleIds = moduleIds;
		this.returnStatus = returnStatus;
	}
	
	/*
	 *  Class data
	 */ 
	List<Long> moduleIds = null;
	ReturnStatus returnStatus;
	
	/*
	 *  Class methods
	 */ 
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException,InterruptedException {
		monitor.beginTask("Erasing logged data", IProgressMonitor.UNKNOWN);
		String info = new String();
		DockingStation ds = null;
		try {
			// get moduleIds if not specified in the alternate constructor
			if(moduleIds == null){
				// The fetched list is stored in the field, so a later run on the same object
				// reuses it without scanning again.
				moduleIds = DockingStation_.getMonitorModuleIdList();
			}
			// check there are monitors available
			if(moduleIds.isEmpty()){
				returnStatus.setWarning("No docked sensors detected");	
				return;
			}
			// erase log data on each monitor specified
			for (long moduleId : moduleIds) {
				try {
					ds = DockingStation_.openByDeviceId(moduleId);
					if(!ds.isMonitorPresent()){
						returnStatus.setFailure("Sensor with module ID " + moduleId + " not found." );
						// Returning here skips all remaining module IDs, but the finally block
						// below still closes this station.
						return;
					}
					Device d = ds.getAttachedDevice();
					d.eraseLoggedData();
					d.cmd_config_commit();
				} finally {
					if(ds!=null){
						try{
							ds.close();
						} catch (Exception e) {
							// A close failure is recorded, but it does not stop the loop, so later
							// stations are still processed.
							returnStatus.setFailure("Failed to close docking station after erasing logged datas.");
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception from opening, erasing or committing ends the whole loop at that
			// module.
			returnStatus.setFailure("Failed to erase the sensor's logged data.");
		}
		// Reached after the loop or the catch, but not after the early returns above, which leave
		// the return object unset.
		returnStatus.setReturnObject(info);
	}

}
