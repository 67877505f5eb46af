package com.zalrito.motionstudio.progress;

import com.zalrito.AP;
import com.zalrito.APDMIncompatibleFirmwareException;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Runs the firmware update of one access point and maps its progress events onto a 1000-step
 * monitor. Errors are stored in returnStatus and are not rethrown.
 */
public class APFirmwareUpdateProgress  implements FirmwareUpdateListener, IRunnableWithProgress
{

    /**
     * The access point
     */
    private AP ap;

    /**
     * Total steps
     */
    private int totalSteps = 1000;

    /**
     * Current progress (number of steps)
     */
    private int currentProgress = 0;

    /**
     * Monitor
     */
    private IProgressMonitor monitor = null;
    
    /**
     * Firmware configuration binary file
     */
    private File firmwareFile;
    
    /**
     * Return status for results
     */
	ReturnStatus returnStatus;
    
    /**
     * Index of the current AP
     */
    int iAP = 0;
    
    /**
     * Total number of APs
     */
    int nAPs = 1;
    
    /**
     * Constructor
     * 
     * @param returnStatus Return status for results
     * @param ap The access point
     * @param firmwareFile
     */
    public APFirmwareUpdateProgress(ReturnStatus returnStatus, AP ap, File firmwareFile)
    {
        this.ap = ap;
        this.firmwareFile = firmwareFile;
        this.returnStatus = returnStatus;
    }
    

    /**
     * Constructor
     * 
     * @param returnStatus Return status for results
     * @param ap The access point
     * @param firmwareFile
     * @param iAP The current ap index
     * @param nAPs The number of APs to update
     */
    public APFirmwareUpdateProgress(ReturnStatus returnStatus, AP ap, File firmwareFile, int iAP, int nAPs)
    {
        this.ap = ap;
        this.firmwareFile = firmwareFile;
        this.returnStatus = returnStatus;
        this.iAP = iAP;
        this.nAPs = nAPs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void firmwareUpdateProgress(FirmwareUpdateEvent event)
    {
        // monitor.worked takes increments, so report only the difference from steps already
        // counted. With overall progress 0.25 the target is 250, so after 200 steps the increment
        // is 50. The int cast truncates.
        int increment = (int) (totalSteps*event.getOverallProgress()) - currentProgress;
        currentProgress += increment;
        monitor.worked(increment);
        monitor.subTask(event.getMessage());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
    {
        // This must be set before updateFirmware, because the progress callbacks use this monitor
        // and it is null until then.
        this.monitor = monitor;
        try{
            // iAP is zero-based, so the label shows iAP+1 (for example "1 of 3").
            if (nAPs>1)
                monitor.beginTask("Updating access point firmware (" +(iAP+1)+" of "+nAPs+"). Do not interrupt until complete.", totalSteps);
            else
                monitor.beginTask("Updating access point firmware. Do not interrupt until complete.", totalSteps);
            ap.updateFirmware(firmwareFile, null, this);
            monitor.done();
            // Cancellation is checked only after updateFirmware returns. A cancelled run stores
            // false as the return object.
            if (monitor.isCanceled()){
            	returnStatus.setReturnObject(new Boolean(false));
            }
        }catch (APDMIncompatibleFirmwareException e) {
            LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
        	returnStatus.setFailure("Error encountered while updating the access point firmware. The firmware being "
            		+"applied is incompatible with the access point.");
        }catch(Exception e){
            LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
            returnStatus.setFailure("Error encountered while updating the access point firmware");
        }
    }
}
