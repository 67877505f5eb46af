/*
 * Runs one timed streaming session across the docked monitors on the jig. Problems go into the
 * report's error list instead of stopping the run at the first one. Settings are strings in the
 * inherited _properties: the constructor fills defaults, JUnit runs randomize before each test to
 * replace them, and main uses only the defaults. testStreaming docks every monitor,
 * auto-configures them and the access point, then undocks them. It then polls record lists until
 * runtime_ms has passed, checking each list for size, lateness and omitted samples.
 */
package com.zalrito.unittests.integration;

import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.DockingStation;
import com.zalrito.RecordRaw;
import com.zalrito.unittests.TestReport;
import com.zalrito.unittests.integration.jigcontrol.JigController;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/**
 * Run a streaming test on a test jig
 */
public class StreamingTest extends TestReport {

    public static void main(String[] args) throws Exception {
        StreamingTest st = new StreamingTest();
        st.testStreaming();
    }

    @Before
    @Override
    public void randomize() throws Exception {
        System.out.println("Randomizing configuration");
        Random rand = new Random();
        // nextInt(89) + 1 gives a channel from 1 to 89.
        _properties.setProperty("channel", (rand.nextInt(89) + 1) + "");
        _properties.setProperty("enable_sd_card", rand.nextBoolean() + "");
        _properties.setProperty("erase_sd_card", rand.nextBoolean() + "");
        _properties.setProperty("accel_full_scale_mode", rand.nextBoolean() + "");
        _properties.setProperty("enable_accel", rand.nextBoolean() + "");
        _properties.setProperty("enable_gyro", rand.nextBoolean() + "");
        _properties.setProperty("enable_mag", rand.nextBoolean() + "");
        // nextInt(4) + 1 gives 1 to 4 minutes, so runtime_ms is 60000, 120000, 180000 or 240000.
        _properties.setProperty("runtime_ms", "" + (rand.nextInt(4) + 1) * 60 * 1000);
    }

    public StreamingTest() {
        _properties.setProperty("channel", "90");
        _properties.setProperty("enable_sd_card", "true");
        _properties.setProperty("erase_sd_card", "false");
        // Boolean.parseBoolean reads an empty string as false, so full scale mode is off by
        // default.
        _properties.setProperty("accel_full_scale_mode", "");
        _properties.setProperty("enable_accel", "true");
        _properties.setProperty("enable_gyro", "true");
        _properties.setProperty("enable_mag", "true");
        _properties.setProperty("runtime_ms", "60000"); // 60 seconds
    }

    /**
     * Returns the live object, so a caller's changes are what testStreaming reads.
     */
    public Properties getProperties() {
        return _properties;
    }

    @Test
    public void testStreaming() throws Exception {
        long runtime_ms = Long.parseLong(_properties.getProperty("runtime_ms"));
        // The size of the dock id list sets how many docks, by index 0 to num_docks - 1, every
        // redock and undock call walks.
        List<Long> dock_id_list = DockingStation.getDockIdList();
        int num_docks = dock_id_list.size();
        JigController.getInstance().redockAllMonitors(num_docks);

        Context ctx = Context.getInstance();
        ctx.open();
        try {
            ctx.autoConfigureDevicesAndAccessPoint4(
                    Integer.parseInt(_properties.getProperty("channel")),
                    Boolean.parseBoolean(_properties.getProperty("enable_sd_card")),
                    Boolean.parseBoolean(_properties.getProperty("erase_sd_card")),
                    Boolean.parseBoolean(_properties.getProperty("accel_full_scale_mode")),
                    Boolean.parseBoolean(_properties.getProperty("enable_accel")),
                    Boolean.parseBoolean(_properties.getProperty("enable_gyro")),
                    Boolean.parseBoolean(_properties.getProperty("enable_mag")));

            // Each full record list should hold one record per expected sensor; with zero
            // expected, the later size checks could not mean anything.
            long expected_number_of_sensors = ctx.getExpectedNumberOfSensors();
            if (expected_number_of_sensors == 0)
                throw new APDMException("ERROR: after autoconfigure, expected number of monitors is zero");

            // The 15 second wait and the head list sync both come before start_time is taken, so
            // neither counts toward runtime_ms.
            JigController.getInstance().undockAllMonitors(num_docks);
            Thread.sleep(15000);
            ctx.syncRecordHeadList();
            long start_time = System.currentTimeMillis();
            int num_lists_collected = 0;
            // start streaming
            while (true) {
                List<RecordRaw> record_list = ctx.getNextRecordList();
                // An empty list means no set of records is ready yet, so poll again after 100 ms,
                // and the loop still ends once the runtime has elapsed.
                if (record_list.size() == 0) {
                    Thread.sleep(100);
                } else {
                    num_lists_collected++;
                    // A list of the wrong size is logged but still counted, and the lateness and
                    // omitted sample checks still run on it.
                    if (record_list.size() != expected_number_of_sensors)
                        appendError("missed data, l.size()=" + record_list.size() + " expected_number_of_sensors=" + expected_number_of_sensors);

                    long now_sync_value = ctx.estimateNowSyncValue().longValue();
                    for (RecordRaw rec : record_list) {
                        BigInteger sync = rec.record.getSync_val64();
                        long sync_long = sync.longValue();
                        // A record is late when it lags the estimated current sync value by more
                        // than 15360. For example, an estimate of 100000 and a record at 84000
                        // differ by 16000, which logs an error.
                        if (now_sync_value - sync_long > 15360) {
                            appendError("Data was late while streaming, now_sync_value=" + now_sync_value + ", sync_long=" + sync_long);
                        }
                    }
                    long num_omited_samples = ctx.getNumOmittedSamples();
                    if (num_omited_samples > 0)
                        appendError("num_omited_samples = " + num_omited_samples);
                }
                // Empty polls also reach this check, so the loop ends within about one 100 ms
                // sleep plus one poll after runtime_ms.
                long now_time = System.currentTimeMillis();
                if (now_time - start_time > runtime_ms) {
                    appendInfo("Num lists collected is " + num_lists_collected);
                    break;
                }
            }
            // Monitors are redocked before the final undock so that undockAllMonitors finds them
            // forwarding and has something to wait out.
            JigController.getInstance().redockAllMonitors(num_docks);
            // undock and redock one last time
            JigController.getInstance().undockAllMonitors(num_docks);
            System.out.println("Sleeping 15 seconds waiting for monitors to resume streaming data...");
            Thread.sleep(15000);

            ctx.syncRecordHeadList();
            JigController.getInstance().redockAllMonitors(num_docks);

        } catch (Exception ex) {
            // The full stack trace becomes a report error, so an exception inside the try does not
            // escape the method, and finally still releases the jig and context.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            appendError(sw.toString());
        } finally {
            // This closes the serial port but keeps the JigController singleton, so later
            // getInstance calls return it without a port.
            JigController.getInstance().disconnect();
            ctx.close();
        }
    }
}
