/*
 * Progress runnable that visits each attached docking station by index, sets its attached device's
 * always-off config to 1, and commits it. Progress advances by one per dock. Per-dock failures are
 * skipped, and only errors outside the loop mark the shared ReturnStatus as failed.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.swig.APDMDeviceConfig;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class HaltMonitorProgress implements IRunnableWithProgress {

	ReturnStatus returnStatus;
	public HaltMonitorProgress(ReturnStatus results) {
		this.returnStatus = results;
	}

	@Override
	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {
		try {
			// The dock count is read once and is the total work, so each loop pass adds one unit.
			int num_docked = com.zalrito.DockingStation.getNumAttached();
			monitor.beginTask("Halting all docked monitors", num_docked);
			for(int iDock = 0; iDock < num_docked; iDock++) {
				monitor.subTask("Halting monitor on dock " + (iDock + 1) + " of " +  num_docked);
				DockingStation ds = null;
				try {
					ds = com.zalrito.DockingStation.openByIndex(iDock);
					Device device = ds.attachedDevice;
					device.cmd_config_set(APDMDeviceConfig.CONFIG_ALWAYS_OFF, 1L);
					device.cmd_config_commit();
				} catch(Exception e) {
				    // a dock whose monitor cannot be halted is skipped
				} finally {
					// Progress is counted in finally, so docks that were skipped still advance the
					// bar, and any opened dock is closed.
					monitor.worked(1);
					if(ds != null) {
						ds.close();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Only exceptions outside the per-dock try, such as one from getNumAttached, reach
			// this handler.
			this.returnStatus.setFailure("Error encountered while halting monitors");
		}
	}

}
