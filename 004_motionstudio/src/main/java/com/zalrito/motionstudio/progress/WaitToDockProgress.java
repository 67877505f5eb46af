package com.zalrito.motionstudio.progress;

import com.zalrito.APDMException;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ReturnStatus;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * THis class displays a progress bar and waits for all docking stations to open, and for
 * all docked monitors to respond to cmd_ping() with a sufficient count.
 */
public class WaitToDockProgress implements IRunnableWithProgress {

	ReturnStatus returnStatus = null;
		
	public WaitToDockProgress(ReturnStatus returnStatus) {
		this.returnStatus = returnStatus;
	}
	
	
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			int numDocks = DockingStation.getNumAttached();
			// Total work equals the dock count, and each pass adds one unit in its finally block,
			// so skipped docks also advance the bar.
			monitor.beginTask("Checking for docked monitors", numDocks);
			
			// go through all docks and check the monitor docked in each
			for (int i = 0; i < numDocks; i++) {
				DockingStation dock = null;
				try {
					dock = DockingStation.openByIndex(i);
					monitor.subTask("Checking monitor on dock " + (i+1) + " of " + numDocks);
			
					// skip if no monitor
					if (!dock.isMonitorPresent()) {
						continue;
					}
					
					// Wait up to 40 seconds for the docked monitor to enable data forwarding,
					// then require it to answer cmd_ping() with a count greater than one.
					long beginTime = System.currentTimeMillis();
					long serialNumber = dock.getSerialNumber();
					boolean errno = dock.isMonitorDataForwardingEnabled();
					// Polls about once a second for up to 40000 ms, so a monitor that never
					// enables forwarding costs roughly 40 seconds per dock.
					while (!errno && (System.currentTimeMillis() - beginTime) < 40000) {
						errno = dock.isMonitorDataForwardingEnabled();
						Thread.sleep(1000);
						Console.writeToLogConsole("Waiting to connect to unresponsive monitor. It may still be booting up. ("+ (System.currentTimeMillis() - beginTime) + " ms)");
					}
					
					// Throwing here lands in the outer catch, which records a failure in
					// returnStatus instead of propagating.
					if (!errno) {
						throw new APDMException("Cannot establish communications with the monitor in dock " + serialNumber);
					}

					// give a monitor that does not answer pings yet time to boot
					if (dock.attachedDevice.cmd_ping() <= 1) {
						Console.writeToLogConsole("Waiting for unresponsive monitor to boot... ("+ (System.currentTimeMillis() - beginTime) + " ms)");
						// sleep six seconds and try again
						Thread.sleep(6000);
					}

					if (dock.attachedDevice.cmd_ping() <= 1) {
						break;
					}
					
				} finally {
					// The dock stays null when openByIndex throws, and closing here also covers
					// the continue path.
					if (dock != null) {
						dock.close();
					}
					monitor.worked(1);
				}
			}
		}
		catch (Exception e) {
			// Every exception, including InterruptedException from the sleeps, ends here, so
			// callers learn of failures only through returnStatus.
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			returnStatus.setFailure("Error encountered while waiting for monitors to dock. Try resetting the docking stations.");
		}
	}
}
