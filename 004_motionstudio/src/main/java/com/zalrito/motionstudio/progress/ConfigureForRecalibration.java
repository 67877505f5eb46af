/*
 * Puts every docked sensor into the configuration given to the constructor, first saving the
 * sensor's current settings. For each docking station with a sensor, it reads seven original
 * config values and stores them as the return object. It then sets the device time, writes the new
 * values and commits them. It reads the hardware state recorded by CheckFirmwareProgress to choose
 * the V1 wireless setting or the V2 calibration and output-rate calls. Any exception stops the
 * remaining docks and marks the status as failed.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.config_value_t;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ConfigureForRecalibration implements IRunnableWithProgress {

    ReturnStatus returnStatus;
    /**
     * Applied only when the hardware state is not V1, through useCalibration.
     */
    boolean useCalibration;
    long alwaysOff;
    /**
     * Written only on V1 hardware.
     */
    long enableWireless;
    long enableGyro;
    long enableMagnetometer;
    long enableSD;
    /**
     * Written as the output-select value and, on V2 hardware, also as the V2 output rate.
     */
    long outputSelect;
    long decimationSelect; 
    
    
    
    /**
     * Constructor
     */
    public ConfigureForRecalibration(ReturnStatus returnStatus, boolean useCalibration, long alwaysOff, long enableWireless, long enableGyro, long enableMagnetometer,
            long enableSD, long outputSelect, long decimationSelect) {
        this.returnStatus = returnStatus;
        this.useCalibration = useCalibration;
        this.alwaysOff = alwaysOff;
        this.enableWireless = enableWireless;
        this.enableGyro = enableGyro;
        this.enableMagnetometer = enableMagnetometer;
        this.enableSD = enableSD;
        this.outputSelect = outputSelect;
        this.decimationSelect = decimationSelect;
    }
    
    
    /* (non-Javadoc)
     * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
     */
    @Override
    public void run (IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        
        DockingStation ds = null;
        // -1 is the value of IProgressMonitor.UNKNOWN, so no total amount of work is reported.
        monitor.beginTask("Configuring sensor(s) for recalibration", -1);
        try {
            int numDocksAttached = DockingStation_.getNumAttached();
            for(int i =0; i < numDocksAttached; i++){
                try{
                    ds = DockingStation_.openByIndex(i);
                    if (ds.isMonitorPresent()) {
                        Device d = ds.getAttachedDevice();
    
                        // The original values are read before anything is written, so the return
                        // object holds the settings as they were before this run.
                        long originalAlwaysOff = d.cmd_config_get(APDMDeviceConfig.CONFIG_ALWAYS_OFF);
                        // Stays 0 unless the hardware state is V1, since only V1 reads the
                        // wireless setting.
                        long originalEnableWireless  = 0;
                        if(Activator.getHardwareState().equals("V1"))
                            originalEnableWireless = d.cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS);
                        long originalEnableGyro = d.cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_GYRO);
                        long originalEnableMagnetometer = d.cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_MAG);
                        long originalEnableSD = d.cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_SD);
                        long originalOutputSelect = d.cmd_config_get(APDMDeviceConfig.CONFIG_OUTPUT_SELECT);
                        // On V2 the output-select slot holds the V2 output rate instead of the
                        // classic output-select value.
                        if(Activator.getHardwareState().equals("V2"))
                            originalOutputSelect = d.cmd_config_get_v2(config_value_t.CONFIG_V2_OUTPUT_RATE);
                        long originalDecimationSelect = d.cmd_config_get(APDMDeviceConfig.CONFIG_DECIMATION_SELECT);
            
                        // Order matches the constructor's long parameters. Each dock with a sensor
                        // replaces this array, so afterwards it holds the last such dock's values;
                        // if a later dock fails, an earlier dock's array remains.
                        returnStatus.setReturnObject(new long[]{
                                originalAlwaysOff, 
                                originalEnableWireless, 
                                originalEnableGyro, 
                                originalEnableMagnetometer,
                                originalEnableSD,
                                originalOutputSelect,
                                originalDecimationSelect});
                        
                        // The flag passed tells setTimeNow whether the hardware state is V2.
                        d.setTimeNow(Activator.getHardwareState().equals("V2"));
            
                        d.cmd_config_set(APDMDeviceConfig.CONFIG_ALWAYS_OFF, alwaysOff);
                        // V1 takes the wireless setting; any other state, including V2, takes the
                        // calibration flag instead.
                        if(Activator.getHardwareState().equals("V1"))
                            d.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS, enableWireless);
                        else
                            d.useCalibration(useCalibration);
                        d.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_GYRO, enableGyro);
                        d.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_MAG, enableMagnetometer);
                        d.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_SD, enableSD);
                        d.cmd_config_set(APDMDeviceConfig.CONFIG_OUTPUT_SELECT, outputSelect);
                        d.cmd_config_set(APDMDeviceConfig.CONFIG_DECIMATION_SELECT, decimationSelect);
                        // On V2 the same outputSelect value is also written as the output rate,
                        // matching how the original was read above.
                        if(Activator.getHardwareState().equals("V2"))
                            d.cmd_config_set_v2(config_value_t.CONFIG_V2_OUTPUT_RATE, outputSelect);
                        // The values set above are followed by one commit for each sensor.
                        d.cmd_config_commit();
                    }
                }
                finally{
                    // The station is closed whether configuring succeeds or throws; an exception
                    // from close also reaches the catch below.
                    if (ds != null) {
                        ds.close();
                    }
                }
            }
        }
        catch (Exception e) {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
            returnStatus.setFailure("Error encountered while configuring sensor(s) for recalibration");
        }
        
    }

}
