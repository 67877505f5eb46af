package com.zalrito.unittests.integration;

import com.zalrito.APDMException;
import com.zalrito.DockingStation;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.unittests.TestReport;
import com.zalrito.unittests.integration.jigcontrol.JigController;

import java.util.List;

import org.junit.Test;

public class TestBatteryDrain extends TestReport {

	public TestBatteryDrain() throws Exception {
		super();
	}

	@Override
	public void randomize() throws Exception {
		// This test does not use a randomized configuration.
	}

	@Test
	public void testBatteryDrain() throws Exception {
		int num_docks;
		// Get the dock IDs...
		List<Long> dock_id_list = DockingStation.getDockIdList();
		num_docks = dock_id_list.size();
		// ensure all monitors are docked
		JigController.getInstance().redockAllMonitors(num_docks);
		// set some configure options and commit
		for (int i = 0; i < num_docks; i++) {
			DockingStation ds = null;
			try {
				ds = DockingStation.openByIndex(i);
				// set config items using cmd_config_set
				ds.attachedDevice.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_ACCEL, 1L);
				ds.attachedDevice.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_GYRO, 1L);
				ds.attachedDevice.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_MAG, 1L);
				ds.attachedDevice.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_SD, 1L);
				ds.attachedDevice.cmd_config_set(APDMDeviceConfig.CONFIG_BYPASS_DECIMATION, 0L);
				ds.attachedDevice.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS, 0L);
				ds.attachedDevice.cmd_config_commit();
			} finally {
				if (ds != null) {
					ds.close();
					ds = null;
				}
			}

		}

		// undock all so that they start recording
		JigController.getInstance().undockAllMonitors(num_docks);
		// set the serial control line high so the monitors are powered on
		JigController.getInstance().setSerialControlLineAll(true);
		int battery_voltage = 0;
		int num_successful_queries = 0;
		// loop until all devices are off
		boolean keep_polling = true;
		// Timing starts after configuration and undocking, and run_time is taken after the final
		// redock.
		long start_time = System.currentTimeMillis();
		// Each round queries every dock with no pause between rounds. With no docks, the first
		// round counts zero successes and the loop exits at once.
		while (keep_polling) {
			num_successful_queries = 0;
			for (int i = 0; i < num_docks; i++) {
				DockingStation ds = null;
				try {
					// Each dock is opened and closed within a single query, so none stays open
					// across rounds.
					ds = DockingStation.openByIndex(i);
					battery_voltage = ds.attachedDevice.cmd_battery_voltage();
					System.out.println("Battery Voltage on device on dock " + ds.getSerialNumber() + " is "
							+ battery_voltage + "mV");
					num_successful_queries++;
				} catch (APDMException ex) {
					// a monitor whose battery is exhausted no longer answers
				} finally {
					if (ds != null) {
						ds.close();
						ds = null;
					}
				}
			}
			// break if all queries failed
			if (num_successful_queries == 0)
				keep_polling = false;
		}
		System.out.println("All devices appear to have exhausted their batteries.");
		// re-dock so data offloads and we confirm a full cycle of operation
		JigController.getInstance().redockAllMonitors(num_docks);

		long stop_time = System.currentTimeMillis();
		long run_time = stop_time - start_time;
		// 12 hours in milliseconds: 12 * 3600 * 1000 = 43200000, which fits in an int before
		// widening.
		long expected_run_time = 12 * 3600 * 1000;

	}
}
