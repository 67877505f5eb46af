/*
 * Checks whether the attached access points, docking stations and docked sensors run supported
 * firmware, and reports three "needs update" flags plus any errors through a ReturnStatus. run
 * stores the progress monitor, then calls checkSystemFirmware, which first checks hardware
 * compatibility and records the hardware state. It then checks access points one at a time on the
 * calling thread. After that it starts one thread per docking station and polls until all of them
 * finish. Those threads share the flag fields and the synchronized error list, and run turns that
 * shared state into the final status and return object.
 */
package com.zalrito.motionstudio.progress;

import cc.alcina.framework.common.client.util.LooseContext;

import com.zalrito.AP;
import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.StringUtil;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.AP_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.util.ConfigurationUtil;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class CheckFirmwareProgress implements IRunnableWithProgress {

    /**
     * Assigned at the start of run; checkSystemFirmware calls subTask on it, so it must only run
     * after run has set this field.
     */
    private IProgressMonitor         monitor = null;

    ReturnStatus                     returnStatus;

    /**
     * Set to true by the first access point that fails its supported-version check; nothing in
     * this class sets it back to false.
     */
    boolean                          apNeedsUpdate = false;

    /**
     * Set to true by any dock thread whose station fails its supported-version check; that thread
     * then skips its sensor.
     */
    boolean                          dsNeedsUpdate = false;

    /**
     * Set to true by any dock thread whose sensor still answers a ping with a mode of 1 or less,
     * or fails its own version check.
     */
    boolean                          monitorNeedsUpdate = false;

    /**
     * Synchronized because every dock thread appends to it at the same time; run turns any entry
     * into a failure.
     */
    final List<String>               errorMessages = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Read only in run, where it becomes a warning when no errors were recorded.
     */
    final ArrayList<String>          warningMessages = new ArrayList<String>();

    /**
     * Constructor.
     * 
     * @param returnStatus Status object that receives the result.
     */
    public CheckFirmwareProgress (ReturnStatus returnStatus) {
        this.returnStatus = returnStatus;
    }

    
    
    /**
     * Check the system firmware
     */
    private void checkSystemFirmware() {
       
        // Hardware compatibility is checked before any device is opened, so a mixed or failed
        // state stops the whole check.
        monitor.subTask("Checking hardware compatibility");
        String hardwareState = ConfigurationUtil.checkHardwareState(returnStatus);
        // A failure set by checkHardwareState is left as is: errorMessages stays empty, so run
        // does not replace it.
        if(returnStatus.failure()) {
            return;
        }
        if(hardwareState.equals("MIXED")) {
            returnStatus.setFailure("Both V1 and V2 hardware is attached to your computer. You cannot mix hardware versions. "+
                    "Unplug either the V1 or V2 hardware from your computer and try again."
                    );
            return;
        }

        // Stores the state globally; ConfigureForRecalibration reads it back through
        // Activator.getHardwareState to choose between V1 and V2 config calls.
        Activator.setHardwareState(hardwareState);

        monitor.subTask("Checking access points");
        int numAPs = 0;
        try {
            // If the count cannot be read, the method returns before any docking station is
            // checked.
            numAPs = AP_.getNumAPsAttached();
        }
        catch (APDMException e1) {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "Error encountered retrieving the number of attached Access Points", e1);
            errorMessages.add("Error encountered retrieving the number of attached Access Points");
            return;
        }
        
        
        AP ap = null;
        // Access points are opened one at a time, and the finally block closes each one even when
        // the body returns early.
        for(int i = 0; i < numAPs; i++) {
            
            try {
                try {
                    // Clearing ap first means that if opening fails, the finally block sees null
                    // and does not close the access point from the previous pass a second time.
                    ap = null;
                    ap = AP_.openAPByIndex(i);
                }
                catch (APDMException e) {
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "Error encountered opening Access Point #" + (i+1), e);
                    errorMessages.add("Error encountered opening Access Point #" + (i+1));
                    return;
                }
                
                try {
                    // The first unsupported access point ends the whole method, so the remaining
                    // access points and every docking station go unchecked; the finally block
                    // still closes this one.
                    if(!ap.verifySupportedVersion()){
                        apNeedsUpdate = true;
                        return;
                    }
                }
                catch (APDMException e) {
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "Error encountered opening Access Point #" + (i+1), e);
                    errorMessages.add("Error encountered opening Access Point #" + (i+1));
                    return;
                }
                
            } finally {
                // A close failure is recorded as an error and also ends the method, so later
                // access points and all docks are skipped.
                if(ap != null) {
                    try {
                        ap.close();
                    }
                    catch (APDMException e) {
                        LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "Error encountered closing Access Point #" + (i+1), e);
                        errorMessages.add("Error encountered closing Access Point #" + (i+1));
                        return;
                    }
                }
            }
            
        }

        int nDocks;
        try {
            nDocks = DockingStation_.getNumAttached();
        }
        catch (APDMException e1) {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "Error encountered retrieving number of Docking Stations", e1);
            errorMessages.add("Error encountered retrieving number of Docking Stations");
            return;
        }
        
        // Kept so the polling loop below can tell when every dock thread has finished.
        final ArrayList<Thread> workingThreads = new ArrayList<Thread>();
        
        monitor.subTask("Checking docking stations and sensors");
        for (int i = 0; i < nDocks; i++) {
            
            // The loop index is copied to a final local because the anonymous Runnable can only
            // capture final or effectively final variables.
            final int iDock = i;
            Thread thread = new Thread (new Runnable() {
                
                public void run() {
                    DockingStation ds = null;
                    try {
                        // Pushes a per-dock context key, for example CHECK_FIRMWARE_V1_2 for index
                        // 2; the finally block in the same thread pops it.
                        LooseContext.pushWithKey(ApdmHardwareProxy.CONTEXT_SEQUENCE, "CHECK_FIRMWARE_V1_" + iDock);
                        try {
                            ds = DockingStation_.openByIndex (iDock);
                        }
                        catch (APDMException e) {
                            String errorMessage = "Error encountered opening dock at index " + (iDock);
                            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e);
                            errorMessages.add(errorMessage);
                            return;
                        }
                        assert (ds != null);

                        // Stays empty until the case ID is read; the later error messages use it
                        // to name the dock.
                        String dockID = "";
                        
                        try {                    
                            dockID = ds.getCaseId ();
                        }
                        catch (APDMException e) {
                            String errorMessage = "Error encountered getting the case ID of dock at index " + iDock;
                            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e);
                            errorMessages.add(errorMessage);
                            return;
                        }
                        
                        try {
                            // When the station's firmware is unsupported, the sensor is not
                            // queried; the finally block still closes the station.
                            if (!ds.verifySupportedVersion ()) {
                                dsNeedsUpdate = true;
                                return; // Don't continue to query the sensor in this docking station since the firmware on the station is not correct.
                            }
                        }
                        catch (APDMException e) {
                            String errorMessage = "Error encountered verifying the firmware version of dock " + dockID;
                            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e);
                            errorMessages.add(errorMessage);
                            return;
                        }

                        boolean monitorPresent = false;
                        try {
                            monitorPresent = ds.isMonitorPresent ();
                        }
                        catch (APDMException e) {
                            
                            String errorMessage = "Error encountered checking the presence of a sensor on dock " + dockID;
                            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e);
                            errorMessages.add(errorMessage);
                            return;
                        }
                        
                        if (monitorPresent) {
                            Device d = ds.getAttachedDevice ();

                            // Start of the 40-second window allowed for the sensor to begin
                            // forwarding data.
                            long startTime = System.currentTimeMillis ();

                            boolean monitorForwarding = false;
                            
                            try {
                                monitorForwarding = ds.isMonitorDataForwardingEnabled();
                            }
                            catch (APDMException e) {
                                String errorMessage = "Error encountered checking whether sensor is forwarding data on dock " + dockID;
                                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e);
                                errorMessages.add(errorMessage);
                                return;
                            }
                            
                            // Polls about once a second until forwarding is enabled or 40000 ms
                            // pass; for example, a sensor that starts forwarding at 12 s ends the
                            // loop after about 12 to 13 polls. An interrupted sleep is printed and
                            // the loop goes on.
                            while (!monitorForwarding && (System.currentTimeMillis () - startTime) < 40000) {
                                try {
                                    monitorForwarding = ds.isMonitorDataForwardingEnabled();
                                }
                                catch (APDMException e) {
                                    String errorMessage = "Error encountered checking whether sensor is forwarding data on dock " + dockID;
                                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, e);
                                    errorMessages.add(errorMessage);
                                    return;
                                }
                                try {
                                    Thread.sleep (1000);
                                }
                                catch (InterruptedException e) {
                                    e.printStackTrace ();
                                }
                                Console.writeToLogConsole ("Waiting to connect to unresponsive sensor. It may still be booting up. (" + (System.currentTimeMillis () - startTime) + " ms)");
                            }

                            // The loop ended on the time limit, so this sensor is reported as an
                            // error rather than marked for update.
                            if (!monitorForwarding) {
                                String errorMessage =  "Sensor on dock " + dockID + " is not forwarding data";
                                LoggingUtil.logEntry (IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, null);
                                errorMessages.add(errorMessage);
                                return;
                            }

                            // A failed ping is retried once after a one-second pause; only a
                            // second failure is recorded as an error.
                            int ping_mode = 0;  
                            try {
                                ping_mode = d.cmd_ping ();
                            }
                            catch (APDMException e) {
                                
                                try {
                                    Thread.sleep (1000);
                                }
                                catch (InterruptedException e1) {
                                    e.printStackTrace ();
                                }
                                
                                try {
                                    ping_mode = d.cmd_ping ();
                                } catch (APDMException e1) {
                                    String errorMessage = "Error pinging sensor on dock " + dockID;
                                    LoggingUtil.logEntry (IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, null);
                                    errorMessages.add(errorMessage);
                                    return;
                                }
                            }

                            // A ping mode of 1 or less earns a six-second pause before the ping
                            // below, which always runs whatever the first mode was.
                            if (ping_mode <= 1) {
                                Console.writeToLogConsole ("Waiting for unresponsive sensor to boot... " + (System.currentTimeMillis () - startTime) + " ms");
                                try {
                                    Thread.sleep (6000);
                                }
                                catch (InterruptedException e) {
                                    e.printStackTrace ();
                                }
                            }

                            try {
                                ping_mode = d.cmd_ping ();
                            } catch (APDMException e1) {
                                String errorMessage = "Error pinging sensor on dock " + dockID;
                                LoggingUtil.logEntry (IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, null);
                                errorMessages.add(errorMessage);
                                return;
                            }

                            // Still 1 or less after the last ping, so the sensor is marked for
                            // update without a version check.
                            if (ping_mode <= 1) {
                                monitorNeedsUpdate = true;
                                return;
                            }
                            else {
                                try {
                                    // A supported version returns with no flag set; an unsupported
                                    // one sets the flag and falls through to the finally block.
                                    if (d.verifySupportedVersion ()) {
                                        return;
                                    } 
                                    else {
                                        monitorNeedsUpdate = true;
                                    }
                                }
                                catch (APDMException e1) {
                                    String errorMessage = "Error verifying the sensor firmware version for the sensor on dock " + dockID;
                                    LoggingUtil.logEntry (IStatus.ERROR, "com.zalrito.motionstudio", errorMessage, null);
                                    errorMessages.add(errorMessage);
                                    return;
                                }
                            }
                        }
                    } finally {
                        // Closing runs on every exit path; a close failure stores the full stack
                        // trace text as an error, and the context pushed above is always popped.
                        if(ds != null) {
                            try {
                                ds.close();
                            }
                            catch (APDMException e) {
                                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                                errorMessages.add(StringUtil.getStackTraceAsString(e));
                            }
                        }
                        LooseContext.pop();
                    }
                }});
            
            workingThreads.add(thread);
            
            thread.start();
            
        }
        
        // Busy-waits in 100 ms steps until no dock thread is alive; there is always one more 100
        // ms sleep after the last thread ends, and an interrupt is printed rather than stopping
        // the wait.
        boolean stillProcessing = true;
        while(stillProcessing) {
            stillProcessing = false;
            for(Thread thread : workingThreads) {
                if(thread.isAlive()) {
                    stillProcessing = true;
                }
            }
            try {
                Thread.sleep(100);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs the whole check on the caller's thread and returns only after every dock thread has
     * ended.
     */
    public void run (IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        
        this.monitor = monitor;
        
        monitor.beginTask ("Checking for out of date firmware.", IProgressMonitor.UNKNOWN);
        
        checkSystemFirmware();
        
        // Errors take precedence over warnings; the message uses List.toString, for example
        // "[Error pinging sensor on dock X, ...]".
        if(!errorMessages.isEmpty()) {
            returnStatus.setFailure(errorMessages.toString());
        }
        else if(!warningMessages.isEmpty()) {
            returnStatus.setWarning(warningMessages.toString());
        }
        
        // Always set, even after a failure: three Booleans in the order access point, docking
        // station, sensor.
        final Object[] returnData = { apNeedsUpdate, dsNeedsUpdate, monitorNeedsUpdate };
        returnStatus.setReturnObject (returnData);
        
        monitor.done();
    }

}
