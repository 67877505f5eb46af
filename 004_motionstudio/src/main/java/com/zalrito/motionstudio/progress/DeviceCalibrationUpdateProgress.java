/*
 * Writes calibration data to one docked sensor, chosen by module ID, and reports progress. The
 * constructor used decides the source: nothing, a byte array, or a file with a factory/user flag.
 * run opens the docking station for the module and picks the update call by hardware state and, on
 * "V1" hardware, by bootloader version. It passes itself as the FirmwareUpdateListener, so
 * firmwareUpdateProgress drives the monitor that run stores. It then waits for the sensor to
 * reboot. Failures are logged and recorded on returnStatus, and the docking station is closed in
 * finally.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DeviceCalibrationUpdateProgress implements FirmwareUpdateListener, IRunnableWithProgress
{
    private ReturnStatus returnStatus;
    private long moduleId;
    private String caseId;
    private int totalSteps = 1000;
    /**
     * Ticks already passed to the monitor, so each progress event adds only the difference.
     */
    private int currentProgress = 0;
    /**
     * Null until run stores it, so firmwareUpdateProgress works only while run is in progress.
     */
    private IProgressMonitor monitor = null;
    /**
     * When set, this file takes precedence over calData; factoryCalibration only matters on the
     * file path.
     */
    File calibrationFile = null;
    byte[] calData = null;
    boolean factoryCalibration = false;

    
    /**
     * No calibration data: on V1 hardware calData stays null and is passed to the user-calibration
     * call; on other hardware the user calibration is cleared.
     */
    public DeviceCalibrationUpdateProgress(ReturnStatus returnStatus, long moduleId, String caseId)
    {
        this.returnStatus = returnStatus;
        this.moduleId = moduleId;
        this.caseId = caseId;
        calData = null;
    }
    
    /**
     * factoryCalibration stays false, so the bytes are always written as a user calibration.
     */
    public DeviceCalibrationUpdateProgress(ReturnStatus returnStatus, long moduleId, String caseId, byte[] calData)
    {
        this.returnStatus = returnStatus;
        this.moduleId = moduleId;
        this.caseId = caseId;
        this.calData = calData;
    }

    public DeviceCalibrationUpdateProgress(ReturnStatus returnStatus, long moduleId, String caseId, File calibrationFile, boolean factoryCalibration)
    {
        this.returnStatus = returnStatus;
        this.moduleId = moduleId;
        this.caseId = caseId;
        this.calibrationFile = calibrationFile;
        this.factoryCalibration = factoryCalibration;
    }

    @Override
    public void firmwareUpdateProgress(FirmwareUpdateEvent event)
    {
        // The overall progress is scaled by totalSteps as a fraction of the whole, e.g. 0.42 gives
        // 420 ticks minus those already reported.
        int increment = (int) (totalSteps * event.getOverallProgress()) - currentProgress;
        if(increment > 0) {
            currentProgress += increment;
            monitor.worked(increment);
        }
        monitor.subTask(event.getMessage());
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
    {   
        this.monitor = monitor;
        DockingStation ds = null;
        try {
            monitor.beginTask("Updating calibration for sensor " + this.caseId, totalSteps);            
            ds = DockingStation_.openByDeviceId(this.moduleId);
            // With no sensor present, the failure is recorded and run returns; finally still
            // closes the station.
            if (!ds.isMonitorPresent()) {
                returnStatus.setFailure("Sensor with module ID " + this.moduleId + "not found.");
                return;
            }
            Device device = ds.getAttachedDevice();            
            // Only "V1" hardware branches on the bootloader version, which selects between the V1
            // and V1_2 update methods.
            if(Activator.getHardwareState().equals("V1")) {
                long bootloaderVersion = device.cmd_bootloader_version();            
                // A factory calibration can only come from a file; calData is always written as a
                // user calibration.
                if (bootloaderVersion == 1) {
                    if (calibrationFile != null) {
                        if (factoryCalibration) {
                            device.updateCalibrationV1(calibrationFile, this);                            
                        }
                        else {
                            device.updateUserCalibrationV1(calibrationFile, this);
                        }
                    }
                    else {
                        device.updateUserCalibrationV1(calData, this);
                    }
                }
                else if (bootloaderVersion == 2) {
                    if (calibrationFile != null) {
                        if (factoryCalibration) {
                            device.updateCalibrationV1_2(calibrationFile, this); 
                        }
                        else {
                            device.updateUserCalibrationV1_2(calibrationFile, this);
                        }
                    }
                    else {
                        device.updateUserCalibrationV1_2(calData, this);
                    }
                }
                else {
                    // An unrecognised bootloader version fails before anything is written to the
                    // sensor.
                    returnStatus.setFailure("Firmware bootloader version " + bootloaderVersion + " on one or more devices unsupported.");
                    return;
                }
            }
            else if (calibrationFile != null || calData != null) {
                // Other hardware keeps a user calibration only: a file, else calData, is written
                // as that.
                device.updateUserCalibration_V2(calibrationFile != null
                        ? Files.readAllBytes(calibrationFile.toPath()) : calData);
            }
            else {
                // With neither, the user calibration is cleared.
                device.clearUserCalibration_V2();
            }
            monitor.subTask("Rebooting sensor " + this.caseId);
            // A fixed 12-second wait covers the sensor reboot before the task is marked done.
            Thread.sleep(12000);
            monitor.done();
        }
        catch (APDMException apdmEx) {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", apdmEx);
            returnStatus.setFailure(apdmEx.getMessage());
        }
        catch (Exception ex) {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
            returnStatus.setFailure(ex.getMessage());
        }
        finally {
            if (ds != null) {
                try {
                    ds.close();
                }
                catch(Exception e) {
                    // A failure to close replaces any earlier status with this message.
                    returnStatus.setFailure("Failed to close docking station after updating sensor calibration.");                    
                }
            }
        }
    }
}
