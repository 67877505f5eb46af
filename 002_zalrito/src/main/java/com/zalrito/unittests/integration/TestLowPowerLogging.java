/*
 * Runs an undocked logging cycle on the attached docks: docks all monitors through the jig, turns
 * off wireless on each monitor that reports data forwarding, undocks them, waits runtime_ms, then
 * docks them again. Settings live in the inherited _properties. The constructor sets defaults and
 * randomize may replace them. The jig serial port is closed at the end even if a step throws.
 */
package com.zalrito.unittests.integration;

import com.zalrito.DockingStation;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.unittests.TestReport;
import com.zalrito.unittests.integration.jigcontrol.JigController;

import java.util.List;
import java.util.Random;

import org.junit.Test;

public class TestLowPowerLogging extends TestReport{

	/**
	 * Lets the test run outside JUnit with the constructor defaults.
	 */
	public static void main(String[] args) throws Exception {
		TestLowPowerLogging st = new TestLowPowerLogging();
		st.testLowPowerLogging();
	}

	@Override
	public void randomize() throws Exception {
		Random rand = new Random();
		_properties.setProperty("enable_sd_card", rand.nextBoolean() + "");
		_properties.setProperty("erase_sd_card", rand.nextBoolean() + "");
		_properties.setProperty("accel_full_scale_mode", rand.nextBoolean() + "");
		_properties.setProperty("enable_accel", rand.nextBoolean() + "");
		_properties.setProperty("enable_gyro", rand.nextBoolean() + "");
		_properties.setProperty("enable_mag", rand.nextBoolean() + "");
		// nextInt(4)+1 gives 1 to 4 minutes; for example 3 gives 3 * 60 * 1000 = 180000 ms.
		_properties.setProperty("runtime_ms", ((rand.nextInt(4) + 1) * 60 * 1000) + "");		
	}

	public TestLowPowerLogging() throws Exception {
		_properties.setProperty("enable_sd_card", "true");
		_properties.setProperty("erase_sd_card", "false");
		_properties.setProperty("accel_full_scale_mode", "");
		_properties.setProperty("enable_accel", "true");
		_properties.setProperty("enable_gyro", "true");
		_properties.setProperty("enable_mag", "true");
		_properties.setProperty("runtime_ms", "120000");
	}
	
	@Test
	public void testLowPowerLogging() throws Exception {
		List<Long> dock_id_list = DockingStation.getDockIdList();

		int num_docks = dock_id_list.size();

		// Docks first so that each monitor's forwarding state can be read and configured through
		// its dock.
		JigController.getInstance().redockAllMonitors(num_docks);

		try {

			//disable wireless connectivity
			for (int i = 0; i < num_docks; i++) {
				DockingStation ds = null;
				try {
					ds = DockingStation.openByIndex(i);
					// Only monitors whose dock reports data forwarding are reconfigured. Each set
					// is followed by a commit on the same device.
					if (ds.isMonitorDataForwardingEnabled()) {
						ds.attachedDevice.cmd_config_set(
								APDMDeviceConfig.CONFIG_ENABLE_WIRELESS, 0L);
						ds.attachedDevice.cmd_config_commit();
					}
				} finally {
					// openByIndex can throw before ds is assigned, so close is guarded.
					if (ds != null) {
						ds.close();
					}
				}
			}

			// undock all monitors
			JigController.getInstance().undockAllMonitors(num_docks);

			// let monitors run undocked for the specified period of time
			Thread.sleep(Integer.parseInt(_properties.getProperty("runtime_ms")));

			// re-dock all monitors
			JigController.getInstance().redockAllMonitors(num_docks);

		} finally {
			// Closing here leaves the shared controller without a port; its next command reopens
			// it through sendCmd.
			JigController.getInstance().disconnect();
		}
	}
}
