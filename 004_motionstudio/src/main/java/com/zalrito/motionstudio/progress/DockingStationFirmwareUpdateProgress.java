/*
 * Updates the firmware of one docking station and feeds the library's progress events into an
 * Eclipse progress monitor. run sets the task title, calls updateFirmware with itself as listener,
 * and afterwards checks whether the user cancelled. firmwareUpdateProgress depends on the monitor
 * that run stores first.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.DockingStation;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DockingStationFirmwareUpdateProgress implements FirmwareUpdateListener, IRunnableWithProgress {
	private DockingStation ds;
	private int totalSteps = 1000;
	private int currentProgress = 0;
	private IProgressMonitor monitor = null;
	private File firmwareFile;
	ReturnStatus returnStatus;
	int iDockingStation = 0;
	/**
	 * Used only with iDockingStation to build the task title; a value of 1 selects the plain
	 * title.
	 */
	int nDockingStations = 1;
    
	public DockingStationFirmwareUpdateProgress(ReturnStatus returnStatus, DockingStation ds, File firmwareFile) {
		this.ds = ds;
		this.firmwareFile = firmwareFile;
		this.returnStatus = returnStatus;
	}
	
	public DockingStationFirmwareUpdateProgress(ReturnStatus returnStatus, DockingStation ds, File firmwareFile, int iDockingStation, int nDockingStations) {
		this.ds = ds;
		this.firmwareFile = firmwareFile;
		this.returnStatus = returnStatus;
		this.iDockingStation = iDockingStation;
		this.nDockingStations = nDockingStations;
	}
	
	@Override
	public void firmwareUpdateProgress(FirmwareUpdateEvent event) {
		// Scales the overall fraction to 1000 steps and reports only the change since the previous
		// call, so 0.25 then 0.6 reports 250 then 350.
		int increment = (int) (totalSteps * event.getOverallProgress()) - currentProgress;
		currentProgress += increment;
		monitor.worked(increment);
		monitor.subTask(event.getMessage());
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException,InterruptedException {
		this.monitor = monitor;
		try {
			if(nDockingStations>1){
				// iDockingStation is zero-based, so index 0 of 2 shows "(1 of 2)". This title also
				// contains a line break.
				monitor.beginTask("Updating docking station firmware (" + (iDockingStation + 1) + " of "
						+ nDockingStations + ").\nDo not interrupt until complete.", totalSteps);
			}else{
				monitor.beginTask("Updating docking station firmware. Do not interrupt until complete.", totalSteps);
			}
			
			ds.updateFirmware(firmwareFile, null, this);
			monitor.done();
			if(monitor.isCanceled()){
				// Cancellation is signalled only through a Boolean false return object. An update
				// that completes without cancelling leaves the return object unset here.
				returnStatus.setReturnObject(new Boolean(false));
			}
		} catch (Exception e) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			returnStatus.setFailure("Error encountered while updating the docking station firmware");
		}
	}
}
