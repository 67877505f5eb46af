/*
 * Clears the error logs on docked sensors, one sensor at a time. The module IDs are either given
 * or, if none were given, fetched from DockingStation_. For each sensor, its docking station is
 * opened, the log is cleared, and the station is closed in an inner finally. An empty ID list
 * produces a warning instead. The return object is set to an empty string.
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

public class DeviceEraseDebugInfoProgress implements IRunnableWithProgress
{
    /**
     * Null means every docked sensor; run replaces it with the fetched list, so a second run uses
     * that same list.
     */
    List<Long> moduleIds = null;
    ReturnStatus returnStatus;

    public DeviceEraseDebugInfoProgress(ReturnStatus returnStatus)
    {
        this.returnStatus = returnStatus;
    }

    public DeviceEraseDebugInfoProgress(ReturnStatus returnStatus, ArrayList<Long> moduleIds)
    {
        this.moduleIds = moduleIds;
        this.returnStatus = returnStatus;
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
    {
        monitor.beginTask("Erasing sensor debug logs", IProgressMonitor.UNKNOWN);
        // Nothing is ever appended, so the caller receives an empty string as the return object.
        String info = new String();
        DockingStation ds = null;
        try {
            if (moduleIds == null) {
                moduleIds = DockingStation_.getMonitorModuleIdList();
            }
            if (moduleIds.isEmpty()) {
                returnStatus.setWarning("No docked sensors detected");
                return;
            }
            // ds is reused across iterations, and the inner finally closes each station before the
            // next one is opened.
            for (long moduleId : moduleIds) {                
                try {
                    ds = DockingStation_.openByDeviceId(moduleId);
                    // A missing sensor ends the whole loop: later sensors are not cleared and the
                    // return object is not set.
                    if (!ds.isMonitorPresent()) {
                        returnStatus.setFailure("Sensor with module ID " + moduleId + "not found.");
                        return;
                    }
                    Device device = ds.getAttachedDevice();
                    device.cmd_error_clear();
                }
                finally {
                    if (ds != null) {
                        try {
                            ds.close();
                        }
                        catch(Exception e) {
                            returnStatus.setFailure("Failed to close docking station after clearing sensor debug log.");                    
                        }
                    }                    
                }
            }
        }
        catch (Exception e) {
            // An exception while opening or clearing ends the loop; sensors cleared before it stay
            // cleared.
            returnStatus.setFailure("Failed to clear the sensor debug log(s).");
        }
        returnStatus.setReturnObject(info);
    }
}
