/*
 * Reads diagnostic information from one docked sensor and returns it as a text report through
 * returnStatus. It opens the docking station by device ID. It then appends the sensor ID, version
 * strings, event log, per-event statistics, configuration, battery charge status and battery
 * voltage to one string. The report, which may be partial, is set as the return object after the
 * station is closed, including when reading failed.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.Device;
import com.zalrito.DeviceConfiguration;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.swig.apdm_monitor_battery_charge_status_t;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DeviceDebugInfoProgress implements IRunnableWithProgress
{
    long deviceId;
    ReturnStatus returnStatus;
    
    public DeviceDebugInfoProgress(ReturnStatus returnStatus, long deviceId) {
        this.deviceId = deviceId;
        this.returnStatus = returnStatus;
    }
            
    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
    {
        monitor.beginTask("Reading debug information from sensor", IProgressMonitor.UNKNOWN);
        String info = new String();
        DockingStation ds = null;
        try {
            ds = DockingStation_.openByDeviceId(deviceId);
            // With no sensor present, run returns from inside try: finally closes the station, but
            // the setReturnObject call at the end is skipped.
            if(!ds.isMonitorPresent()) {
                return;
            }            
            Device device = ds.getAttachedDevice();
            //Version                        
            info += "Sensor ID = " + device.cmd_device_id() + "\n\n";
            info += "Firmware version string 1 = \"" + device.cmd_version_string_1() + "\"\n";     
            info += "Firmware version string 2 = \"" + device.cmd_version_string_2() + "\"\n";
            info += "Firmware version string 3 = \"" + device.cmd_version_string_3() + "\"\n";
            info += "Calibration version string = \"" + device.cmd_calibration_version() + "\"\n";

            //Debug log        
            int error_count = (int)device.cmd_error_count();            
            info += "\nEvent count = " + error_count + "\n";
            int error_log_size = device.cmd_error_log_size();
            info += "\nEvent Log:\n\n";            
            // The loop is bounded by both the event count and the log size, e.g. count 40 with log
            // size 32 prints T-0 to T-31; each entry is a code named through cmd_error_name.
            for(int i = 0; i < error_count && i < error_log_size; i++) {
                info += "T-" + i + ": E_" + device.cmd_error_name(device.cmd_error_log_get(i)) + "\n";
            }

            //Debug stats
            int error_stats_size = device.cmd_error_stats_size();
            info += "\nEvent Stats:\n\n";            
            // Statistics are indexed directly by error code, and each code is named through the
            // same lookup used for the log entries.
            for(int i = 0; i < error_stats_size; i++) {
                info += "E_" + device.cmd_error_name(i) + ": " + device.cmd_error_stats_get(i) + "\n";
            }

            //Config
            DeviceConfiguration config = device.readConfiguration();            
            info += "\nConfiguration:\n\n" + config.toString();

            //Battery charge status
            info += "\nBattery Charge Status: " + apdm_monitor_battery_charge_status_t.swigToEnum(device.cmd_battery_charge_status());

            //Battery voltage
            info += "\nBattery Voltage: " + String.format("%.2f", device.cmd_battery_voltage() * 0.00251098704375) + " Volts";
                        
        }
        catch (Exception e) {
            // Any exception ends the reading, but the text gathered so far is still returned after
            // this failure status is set.
            returnStatus.setFailure("Failed to extract debug information from the sensor");
        }
        finally {
            if (ds != null) {
                try {
                    ds.close();
                }
                catch(Exception e) {
                    // A failure to close replaces any earlier status with this message.
                    returnStatus.setFailure("Failed to close docking station after printing sensor debug information.");                    
                }
            }
        }
        // Reached after a full read or a caught exception, but not after the early return when no
        // sensor is present.
        returnStatus.setReturnObject(info);
    }
}
