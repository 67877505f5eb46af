/*
 * Exercises every attached docking station on the test jig in three stages that testDocks runs in
 * order. Each stage starts from the jig baseline set by resetJigStatus: external power on, every
 * monitor connection on and RF attenuation zero. Every pass reopens each dock by index and closes
 * the handle in a finally block, so a failed check never leaves a dock open. A dock whose monitor
 * is not forwarding data, or takes over 10 seconds to start forwarding, fails the run with an
 * exception.
 */
package com.zalrito.unittests.integration;

import com.zalrito.DockingStation;
import com.zalrito.unittests.TestReport;
import com.zalrito.unittests.integration.jigcontrol.JigController;

import org.junit.Test;

public class DockingStationTest extends TestReport {

    @Override
    public void randomize() throws Exception {
        // currently this test does not use any randomized parameters
    }

    @Test
    public void testDocks() throws Exception {
        // Each stage resets the jig itself; the last one does so because it is passed true.
        mountUnmountTest();

        monitorPowerCyclingTest();

        monitorDataCommunicationsTest(true);
    }

    private void resetJigStatus() throws Exception {
        JigController jc = JigController.getInstance();

        jc.setDockExternalPower(true);
        jc.setMonitorConnectionsAll(true);
        jc.setRFAttenuationLevelAll(0);
        Thread.sleep(10000); // wait for external power to activate
    }

    /**
     * Runs 50 cycles: cut external power and USB for 5 seconds, restore both, wait 30 seconds,
     * then rerun the data communications stage without a reset. The sleeps alone add up to 50 × 35
     * s, about 29 minutes.
     */
    private void dockConnectionCyclingTest() throws Exception {
        resetJigStatus();

        JigController jc = JigController.getInstance();

        for (int i = 0; i < 50; ++i) {
            jc.setDockExternalPower(false);
            jc.setUSBConnected(false);
            Thread.sleep(5000);

            jc.setDockExternalPower(true);
            jc.setUSBConnected(true);
            Thread.sleep(30000); // wait for external power to activate

            monitorDataCommunicationsTest(false);
        }
    }

    /**
     * Makes as many passes as there are docks. On each pass it opens every dock, requires data
     * forwarding and halts its monitor, so 3 docks give 9 opens and 9 halts.
     */
    private void monitorPowerCyclingTest() throws Exception {
        resetJigStatus();
        JigController.getInstance();

        int num_docks = DockingStation.getNumAttached();
        for (int i = 0; i < num_docks; ++i) {
            for (int j = 0; j < num_docks; ++j) {
                DockingStation ds = DockingStation.openByIndex(j);
                try {
                    long dock_id = ds.getSerialNumber();
                    if ( ! ds.isMonitorDataForwardingEnabled())
                        throw new Exception("ERROR: data forwarding is not enabled on dock " + dock_id);
                    // halt monitor
                    ds.attachedDevice.cmd_halt();
                } finally {
                    ds.close();
                }
            }
        }
    }
    private void monitorDataCommunicationsTest(boolean reset_jig) throws Exception {
        // Passing false lets a caller that has just set the jig itself skip the 10 second reset.
        if (reset_jig) resetJigStatus();
        int num_docks = DockingStation.getNumAttached();
        for (int i = 0; i < 25; ++i) {
            for (int j = 0; j < num_docks; ++j) {
                DockingStation ds = DockingStation.openByIndex(j);
                try {
                    long dock_id = ds.getSerialNumber();
                    if ( ! ds.isMonitorDataForwardingEnabled())
                        throw new Exception("ERROR: data forwarding is not enabled on dock " + dock_id);
                    // The same 11 queries repeat 25 times per pass over 25 passes, so each dock
                    // receives 25 × 25 × 11 = 6875 commands per call.
                    for (int k = 0; k < 25; ++k) {
                        ds.attachedDevice.verifySupportedVersion();
                        ds.attachedDevice.cmd_device_id();
                        ds.attachedDevice.cmd_error_log_size();
                        ds.attachedDevice.cmd_error_stats_size();
                        ds.attachedDevice.cmd_get_device_case_id();
                        ds.attachedDevice.cmd_ping();
                        ds.attachedDevice.cmd_sync_get();
                        ds.attachedDevice.cmd_time_get();
                        ds.attachedDevice.cmd_version_string_1();
                        ds.attachedDevice.cmd_version_string_2();
                        ds.attachedDevice.cmd_version_string_3();
                    }
                } finally {
                    ds.close();
                }
            }
        }
    }

    /**
     * Makes 50 passes over every dock, each time requiring data forwarding to be on within 10
     * seconds of opening the dock.
     */
    private void mountUnmountTest() throws Exception {
        resetJigStatus();
        
        int num_docks = DockingStation.getNumAttached();
        for (int i = 0; i < 50; ++i) {
            for (int j = 0; j < num_docks; ++j) {
                DockingStation ds = DockingStation.openByIndex(j);
                try {
                    long dock_id = ds.getSerialNumber();
                    long start_time = System.currentTimeMillis();
                    // Polls with no pause between checks, and time is measured from just before
                    // the first check.
                    while (!ds.isMonitorDataForwardingEnabled()) {
                        long stop_time = System.currentTimeMillis();
                        if ((stop_time - start_time) > 10000)
                            throw new Exception("ERROR: It took longer then 10 seconds to mount the SD card on dock " + dock_id);
                    }
                } finally {
                    ds.close();
                }
            }
        }
    }
}
