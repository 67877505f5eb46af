package com.zalrito.unittests.integration;

import com.zalrito.DockingStation;
import com.zalrito.unittests.TestReport;
import com.zalrito.unittests.integration.jigcontrol.JigController;

import org.junit.Test;

public class DockingStationTest extends TestReport {

	@Override
	public void randomize() throws Exception {
		// This test does not use a randomized configuration.
	}

	@Test
	public void testDocks() throws Exception {
		// Only the communications test runs here, and it resets the jig first.
		monitorDataCommunicationsTest(true);
	}

	/**
	 * Restores dock power, all monitor connections and zero RF attenuation, then waits 10 seconds
	 * before any dock is queried.
	 */
	private void resetJigStatus() throws Exception {
		JigController jc = JigController.getInstance();
		jc.setDockExternalPower(true);
		jc.setMonitorConnectionsAll(true);
		jc.setRFAttenuationLevelAll(0);
		Thread.sleep(10 * 1000);
	}

	/**
	 * Stress tests the docks and monitors: resets the jig, then repeatedly
	 * removes external power and USB from the docks, waits, restores them and
	 * queries all docks.
	 * 
	 * @throws Exception
	 */
	private void dockConnectionCyclingTest() throws Exception {
		// setup the jig
		resetJigStatus();

		JigController jc = JigController.getInstance();
		// now power off and on USB and power
		for (int i = 0; i < 50; i++) {
			// Power and USB are dropped together and restored together. The 30-second wait comes
			// before the docks are queried.
			jc.setDockExternalPower(false);
			jc.setUSBConnected(false);

			Thread.sleep(5 * 1000);

			jc.setDockExternalPower(true);
			jc.setUSBConnected(true);
			Thread.sleep(30 * 1000);
			// false skips the jig reset, which would otherwise restore the power and connections
			// already set here and add another 10-second wait.
			monitorDataCommunicationsTest(false);
		}
	}

	/**
	 * Halts the monitor attached to each dock.
	 * 
	 */
	private void monitorPowerCyclingTest() throws Exception {
		// setup the jig
		resetJigStatus();

		JigController jc = JigController.getInstance();

		int num_docks = DockingStation.getNumAttached();

		// The outer loop only repeats the pass, once per dock, so each monitor receives num_docks
		// halt commands.
		for (int i = 0; i < num_docks; i++) {
			for (int j = 0; j < num_docks; j++) {
				DockingStation ds = DockingStation.openByIndex(j);
				try {
					long dock_id = ds.getSerialNumber();
					boolean enabled = ds.isMonitorDataForwardingEnabled();
					// A dock without data forwarding fails the whole test before its monitor is
					// halted.
					if (enabled == false)
						throw new Exception("ERROR: data forwarding is not enabled on dock " + dock_id);

					// halt the attached device
					ds.attachedDevice.cmd_halt();

				} finally {
					ds.close();
				}
			}
		}
	}

	/**
	 * Repeatedly checks that each dock has data forwarding enabled and sends a
	 * series of commands to the attached monitor.
	 * 
	 * @throws Exception
	 */
	private void monitorDataCommunicationsTest(boolean reset_jig) throws Exception {
		// setup the jig
		if (reset_jig)
			resetJigStatus();

		// Make sure that each dock has data forwarding enabled
		// Make sure that each dock can talk to the monitor.
		int num_docks = DockingStation.getNumAttached();

		// Makes 25 passes over every dock, and each visit sends the 11-command sequence 25 times,
		// so each dock gets 625 sequences.
		for (int i = 0; i < 25; i++) {
			for (int j = 0; j < num_docks; j++) {
				System.out.println("Testing communications with attached device...");
				// Docks are opened by index one at a time and closed in finally, so at most one is
				// open at once.
				DockingStation ds = DockingStation.openByIndex(j);
				try {
					long dock_id = ds.getSerialNumber();
					boolean enabled = ds.isMonitorDataForwardingEnabled();
					if (enabled == false)
						throw new Exception("ERROR: data forwarding is not enabled on dock " + dock_id);

					// test the communication with the Opal
					for (int k = 0; k < 25; k++) {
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

	private void mountUnmountTest() throws Exception {
		// setup the jig
		resetJigStatus();

		int num_docks = DockingStation.getNumAttached();

		// rotate through the docks and wait for data forwarding on each
		for (int i = 0; i < 50; i++) {
			for (int j = 0; j < num_docks; j++) {
				DockingStation ds = DockingStation.openByIndex(j);
				try {

					long dock_id = ds.getSerialNumber();
					// The 10-second limit runs from when this dock is opened, and the forwarding
					// status is polled without a pause.
					long start_time = System.currentTimeMillis();
					// now wait for data forwarding to be turned on
					while (true) {
						boolean enabled = ds.isMonitorDataForwardingEnabled();
						if (enabled) {
							break;
						} else {
							long stop_time = System.currentTimeMillis();
							long run_time = stop_time - start_time;
							if (run_time > 10 * 1000) {
								throw new Exception(
										"ERROR: It took longer then 10 seconds to mount the SD card on dock " + dock_id);
							}
						}

					} // while (true)
				} finally {
					ds.close();
				}
			}
		}
	}
}
