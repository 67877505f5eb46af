/*
 * Integration test that runs a wireless streaming session 100 times and records quality problems
 * in the report. Each pass reconnects the jig, docks all monitors, autoconfigures them and the
 * access point from the properties and undocks them; it then polls record lists until runtime_ms
 * passes, checking each list's size against the expected sensor count, each record's sync value
 * against the estimated current one, and the omitted-sample count. Afterwards monitors are
 * redocked, undocked, given 15 s, the record head is synced again and they are redocked, and
 * finally the jig is disconnected and the context closed.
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
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class StreamingTest extends TestReport {

	public static void main(String[] args) throws Exception {
		StreamingTest st = new StreamingTest();
		st.testStreamingLoop();
	}

	@Override
	@Before
	public void randomize() throws Exception {
		System.out.println("Randomizing configuration");
		Random rand = new Random();

		// Channel here is 1..29, unlike the 90 set in the constructor.
		_properties.setProperty("channel", (rand.nextInt(29) + 1) + "");
		_properties.setProperty("enable_sd_card", rand.nextBoolean() + "");
		_properties.setProperty("erase_sd_card", rand.nextBoolean() + "");
		_properties.setProperty("accel_full_scale_mode", rand.nextBoolean() + "");
		_properties.setProperty("enable_accel", rand.nextBoolean() + "");
		_properties.setProperty("enable_gyro", rand.nextBoolean() + "");
		_properties.setProperty("enable_mag", rand.nextBoolean() + "");
		_properties.setProperty("runtime_ms", "" + (rand.nextInt(4) + 1) * 60 * 1000);
	}

	public StreamingTest() {
		_properties.setProperty("channel", "90");
		_properties.setProperty("enable_sd_card", "true");
		_properties.setProperty("erase_sd_card", "false");
		_properties.setProperty("accel_full_scale_mode", "");
		_properties.setProperty("enable_accel", "true");
		_properties.setProperty("enable_gyro", "true");
		_properties.setProperty("enable_mag", "true");
		_properties.setProperty("runtime_ms", "60000");
	}

	public Properties getProperties() {
		return _properties;
	}

	@Test
	public void testStreamingLoop() throws Exception {
		// Errors inside a pass's try are only recorded, but an exception from the setup before it,
		// such as reconnecting or redocking, ends the loop.
		for (int i = 0; i < 100; i++) {
			System.out.println("Running itteration " + i);
			testStreaming();
		}
	}
	
	public void testStreaming() throws Exception {

		// The previous pass's finally disconnected the jig, so it is reconnected before any jig
		// command.
		JigController.getInstance().reconnect();
		final long runtime_ms = Long.parseLong(_properties.getProperty("runtime_ms"));

		// Get the dock IDs...
		List<Long> dock_id_list = DockingStation.getDockIdList();
		int num_docks = dock_id_list.size();

		// ensure all monitors are docked
		JigController.getInstance().redockAllMonitors(num_docks);

		Context ctx = Context.getInstance();
		ctx.open();
		try {
			// autoconfigure
			ctx.autoConfigureDevicesAndAccessPoint4(Integer.parseInt(_properties.getProperty("channel")),
					Boolean.parseBoolean(_properties.getProperty("enable_sd_card")),
					Boolean.parseBoolean(_properties.getProperty("erase_sd_card")),
					Boolean.parseBoolean(_properties.getProperty("accel_full_scale_mode")),
					Boolean.parseBoolean(_properties.getProperty("enable_accel")),
					Boolean.parseBoolean(_properties.getProperty("enable_gyro")),
					Boolean.parseBoolean(_properties.getProperty("enable_mag")));

			long expected_number_of_sensors = ctx.getExpectedNumberOfSensors();
			if(expected_number_of_sensors == 0)
				throw new APDMException("ERROR: after autoconfigure, expected number of monitors is zero");

			// undock all monitors
			JigController.getInstance().undockAllMonitors(num_docks);

			// Monitors get 15 s after undocking before the record head is synced and polling
			// starts.
			Thread.sleep(15 * 1000);

			ctx.syncRecordHeadList();
			// start streaming
			long now_sync_value;
			long start_time = System.currentTimeMillis();
			List<RecordRaw> l;
			int num_lists_collected = 0;
			while (true) {
				l = ctx.getNextRecordList();
				// An empty list is polled again after 100 ms, and the loop still ends once the
				// runtime has elapsed.
				if (l.size() == 0) {
					Thread.sleep(100);
					if (System.currentTimeMillis() - start_time > runtime_ms)
						break;
				} else {
					now_sync_value = ctx.estimateNowSyncValue().longValue();
					num_lists_collected++;
					
					// check number of monitors in the list
					if (l.size() != expected_number_of_sensors) {
						appendError("missed data, l.size()=" + l.size() + " expected_number_of_sensors="
								+ expected_number_of_sensors);
					}

					// insure recentness of samples
					for (RecordRaw rec : l) {
						long sync_long = rec.record.getSync_val64().longValue();
						// The lateness limit is 15 * 1024 = 15360 sync units; with now at 100000,
						// a record at 84000 is 16000 behind and is logged.
						if (now_sync_value - sync_long > (15 * 1024)) {
							appendError("Data was late while streaming, now_sync_value=" + now_sync_value
									+ ", sync_long=" + sync_long);
						}
					}

					// number of omitted samples
					long num_omited_samples = ctx.getNumOmittedSamples();
					// Any positive count is logged on every nonempty list for which the context
					// reports it.
					if (num_omited_samples > 0)
						appendError("num_omited_samples = " + num_omited_samples);
					// stop once the runtime has elapsed
					long now_time = System.currentTimeMillis();
					// The runtime is checked only after a list is processed, so a pass can run
					// slightly past runtime_ms.
					if (now_time - start_time > runtime_ms) {
						break;
					}

				}
			}

			appendInfo("Num lists collected is " + num_lists_collected);

			// stop streaming
			// dock all monitors
			JigController.getInstance().redockAllMonitors(num_docks);
			// undock all monitors
			JigController.getInstance().undockAllMonitors(num_docks);

			System.out.println("Sleeping 15 seconds waiting for monitors to resume streaming data...");
			Thread.sleep(15 * 1000);

			// get the sync record head for streaming
			ctx.syncRecordHeadList();

			// now re-dock them
			JigController.getInstance().redockAllMonitors(num_docks);

		} catch (Exception ex) {
			// The exception is both printed and appended to the report; the finally block still
			// releases the jig and the context.
			ex.printStackTrace();
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			appendError(sw.toString());
		} finally {
			JigController.getInstance().disconnect();
			ctx.close();
		}
	}
}
