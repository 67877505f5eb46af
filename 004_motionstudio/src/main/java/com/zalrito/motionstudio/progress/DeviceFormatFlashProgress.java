/*
 * Formats the flash of one or more docked sensors as an Eclipse progress operation, reporting
 * through the shared ReturnStatus. run uses the module IDs passed to the second constructor, or
 * else fetches every docked module ID. For each one it opens that docking station, formats the
 * attached device's flash and closes the station.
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

public class DeviceFormatFlashProgress implements IRunnableWithProgress {

	/* Constructors */
	public DeviceFormatFlashProgress(ReturnStatus returnStatus) {
		this.returnStatus = returnStatus;
	}

	public DeviceFormatFlashProgress(ReturnStatus returnStatus, ArrayList<Long> moduleIds) {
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
		monitor.beginTask("Erasing sensor flash", IProgressMonitor.UNKNOWN);
		String info = new String();
		DockingStation ds = null;
		try {
			// get moduleIds if not specified in the alternate constructor
			if(moduleIds == null){
				// The list is stored in the field, so later runs of this object reuse it.
				moduleIds = DockingStation_.getMonitorModuleIdList();
			}
			// check there are monitors available
			if(moduleIds.isEmpty()){
				returnStatus.setWarning("No docked sensors detected");	
				return;
			}
			// erase flash on each monitor specified
			for (long moduleId : moduleIds) {
				// Reset on each pass so the finally block closes only the station opened in this
				// pass, never one already closed in an earlier pass.
				ds = null;
				try {
					ds = DockingStation_.openByDeviceId(moduleId);
					if(!ds.isMonitorPresent()){
						returnStatus.setFailure("Sensor with module ID " + moduleId + " not found." );
						// Returning stops processing of the remaining IDs, but the finally block
						// still closes this station.
						return;
					}
					Device d = ds.getAttachedDevice();
					d.cmd_flash_format();
				} finally {
					if(ds!=null){
						try{
							ds.close();
						} catch (Exception e) {
							// Recorded as a failure, but the loop carries on with the next module
							// ID.
							returnStatus.setFailure("Failed to close docking station after erasing sensor flash.");
						}
					}
				}
			}
		} catch (Exception e) {
			returnStatus.setFailure("Failed to erase the sensor's flash memory.");
		}
		// Not reached on the early returns above, so the return object stays unset in those cases.
		returnStatus.setReturnObject(info);
	}

}
