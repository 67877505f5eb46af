/*
 * Integration test that repeatedly autoconfigures the docked monitors and access point with random
 * settings and fails a round when autoconfigure leaves an expected sensor count of zero. The
 * constructor fills the inherited properties with defaults, and randomize overwrites them before
 * the test and again at the start of each of 30 rounds. Each round opens the shared context,
 * autoconfigures from the properties, records any failure as a report error instead of throwing,
 * and then disconnects the jig and closes the context.
 */
package com.zalrito.unittests.integration;

import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.DockingStation;
import com.zalrito.unittests.TestReport;
import com.zalrito.unittests.integration.jigcontrol.JigController;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class AutoconfigureTest extends TestReport {

	@Override
	@Before
	public void randomize() throws Exception {
		System.out.println("Randomizing configuration");
		Random rand = new Random();

		// nextInt(89) is 0..88, so the channel is 1..89.
		_properties.setProperty("channel", (rand.nextInt(89) + 1) + "");
		_properties.setProperty("enable_sd_card", rand.nextBoolean() + "");
		_properties.setProperty("erase_sd_card", rand.nextBoolean() + "");
		_properties.setProperty("accel_full_scale_mode", rand.nextBoolean() + "");
		_properties.setProperty("enable_accel", rand.nextBoolean() + "");
		_properties.setProperty("enable_gyro", rand.nextBoolean() + "");
		_properties.setProperty("enable_mag", rand.nextBoolean() + "");
		// Runtime is whole minutes from 1 to 4; nextInt returning 2 gives 3 * 60 * 1000 = 180000
		// ms.
		_properties.setProperty("runtime_ms", "" + (rand.nextInt(4) + 1) * 60 * 1000);

	}

	public AutoconfigureTest() {
		_properties.setProperty("channel", "90");
		_properties.setProperty("enable_sd_card", "true");
		_properties.setProperty("erase_sd_card", "false");
		// Boolean.parseBoolean reads the empty string as false, so full-scale mode starts off.
		_properties.setProperty("accel_full_scale_mode", "");
		_properties.setProperty("enable_accel", "true");
		_properties.setProperty("enable_gyro", "true");
		_properties.setProperty("enable_mag", "true");
		_properties.setProperty("runtime_ms", "60000");
	}

	@Test
	public void testAutoconfigure() throws Exception {
		try {

			final long runtime_ms = Long.parseLong(_properties.getProperty("runtime_ms"));
			// Get the dock IDs...
			List<Long> dock_id_list = DockingStation.getDockIdList();
			int num_docks = dock_id_list.size();

			// ensure all monitors are docked
			JigController.getInstance().redockAllMonitors(num_docks);

			for (int i = 0; i < 30; i++) {
				randomize();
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
					if (expected_number_of_sensors == 0) {
						throw new APDMException("ERROR: after autoconfigure, expected number of monitors is zero");
					}

				} catch (Exception ex) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					ex.printStackTrace(pw);
					// The round's stack trace goes into the report as an error and the loop moves
					// on to the next round.
					appendError(sw.toString());
				} finally {

					JigController.getInstance().disconnect();
					ctx.close();
				}
			}

		} catch (Exception ex) {
			// Failures outside the per-round catch, such as listing docks or redocking, are
			// printed and rethrown so the test fails.
			ex.printStackTrace();
			throw ex;
		}
	}

}
