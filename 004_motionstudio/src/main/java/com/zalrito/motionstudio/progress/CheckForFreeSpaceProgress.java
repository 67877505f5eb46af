/*
 * Finds each docked sensor's storage use in megabytes, with one worker thread per docking station.
 * Before any thread starts, the list holds one status object for each dock, so each thread fills
 * the slot at its own index. The calling thread polls until all workers have ended, then puts any
 * bad-configuration warnings into the status message. It returns the list through the
 * ReturnStatus.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.APDMBadConfigurationException;
import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_device_status_t_;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.swig.apdm_device_status_t;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Find out how much free space is left on the sensors
 */
public class CheckForFreeSpaceProgress implements IRunnableWithProgress {

	ReturnStatus returnStatus;
    ArrayList<File> apdmSourceDrives;
    
    
    /**
     * Constructor
     */
    public CheckForFreeSpaceProgress(ReturnStatus returnStatus) {
		this.returnStatus = returnStatus;
	}

	@Override
	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {
		
		monitor.beginTask ("Checking for free space on sensors", IProgressMonitor.UNKNOWN);
		
        int numDockingStations = 0;
        try {
            // If the count cannot be read it stays 0, and the result is an empty list with no
            // message.
            numDockingStations = DockingStation_.getNumAttached();
        }
        catch (APDMException e1) {
            e1.printStackTrace();
        }
        
        ArrayList<apdm_device_status_t> deviceStatuses = new ArrayList<apdm_device_status_t>();
        
        // One status per dock is created ahead of time, so threads only write into their own slot.
        // Docks with no sensor, or whose read fails, keep the default-constructed values.
        for(int iDock = 0; iDock < numDockingStations; iDock++){
            apdm_device_status_t deviceStatus = apdm_device_status_t_.__newInstance();
            deviceStatuses.add(deviceStatus);
        }
        
        String warningMessage = "Error encounter calculating free space for saving data on the sensors:\n";
        
        // Synchronized because dock threads add bad-configuration messages at the same time.
        final List<String> warningMessages = Collections.synchronizedList(new ArrayList<String>());

        final ArrayList<Thread> workingThreads = new ArrayList<Thread>();
        
        for(int i = 0; i < numDockingStations; i++) {
            
            final int iDock = i;
            
            Thread thread = new Thread (new Runnable() {

                @Override
                public void run() {
                    
                    DockingStation ds = null;
                    Device d = null;
                    String caseId = null;
                    
                    try {
                    
                        try {
                            ds = DockingStation_.openByIndex (iDock);
                            if (ds.isMonitorPresent()) {
                                d = ds.getAttachedDevice ();
                                // The case ID is read before the flash block, so a later
                                // bad-configuration error can name it; it is null if the exception
                                // came earlier.
                                caseId = d.cmd_get_device_case_id();
                                
                                long mbytesTotal = 7120; // fixed size, not read from the device
                                // Flash blocks of 512 bytes are turned into megabytes; for
                                // example, block 2,048,000 gives 1,048,576,000 bytes, which is
                                // 1000 MB.
                                long mbytesUsed = (d.getCurrentFlashBlock() * 512L) / 1048576L;
                                // Used space is capped at 7000 MB, below the 7120 MB total
                                // reported.
                                if(mbytesUsed > 7000) {
                                    mbytesUsed = 7000;
                                }
                                
                                apdm_device_status_t deviceStatus = deviceStatuses.get(iDock);
                                deviceStatus.setSd_mbytes_total(mbytesTotal);
                                deviceStatus.setSd_mbytes_used(mbytesUsed);
                                
                            }
                        }
                        catch(APDMBadConfigurationException ex){
                            // Bad-configuration errors become user-facing warnings; any other
                            // APDMException below is only logged.
                            warningMessages.add("CaseId: "+ caseId+"\n"+ex.getMessage());
                        }
        	            catch (APDMException e) {                
        	                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
        	            }
                    
                    } finally {
                        if (ds != null) {
                            try {
                                ds.close ();
                            }
                            catch (APDMException e) {                
                                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                            }
                        }
                    }
                    
                }});
            
            workingThreads.add(thread);
            
            thread.start();
            
            
        }
        
        boolean stillProcessing = true;
        // Polls every 100 ms until no worker is alive; unlike the firmware check, an interrupt
        // here leaves run as an InterruptedException.
        while(stillProcessing) {
            stillProcessing = false;
            for(Thread thread : workingThreads) {
                if(thread.isAlive()) {
                    stillProcessing = true;
                }
            }
            Thread.sleep(100);
            // The loop body runs at least once, so this is the header that ends up in the message.
            warningMessage = "Invalid configuration read from device(s):\n";
        }
        
        if(warningMessages.size() > 0){
            for (String msg : warningMessages) {
                // Messages are joined with nothing between them; each already has a newline
                // between its case ID and its text.
                warningMessage += msg;
            }                   
            returnStatus.setMessage(warningMessage);
        }
        
        // The list is returned even when warnings were recorded; no failure status is set here.
        returnStatus.setReturnObject(deviceStatuses);
        
    }
    
}
