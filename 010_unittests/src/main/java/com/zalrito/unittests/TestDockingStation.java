/*
 * JUnit test that twice lists the attached docking stations, requires exactly two, and opens each
 * one by index. For each station it reads and validates the attached device's configuration,
 * checks that the version is supported, pings the device and then closes the station. The second
 * pass runs after every station from the first pass has been closed, so it checks that stations
 * can be opened again. Any exception is printed and turned into a test failure.
 */
package com.zalrito.unittests;

import com.zalrito.AP;
import com.zalrito.APDMBadConfigurationException;
import com.zalrito.Device;
import com.zalrito.DeviceConfiguration;
import com.zalrito.DockingStation;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class TestDockingStation {
	public static void main(String[] args) throws Exception {
		TestDockingStation t = new TestDockingStation();
	}

	@Test
	public void testOpenClose() throws Exception {
		// presently requires 2 mMods to be attached.
		List<Long> device_id_list = null;
		Device d = null;
		DockingStation ds = null;
		try {
			int iDevice = 0;
			AP.getNumAPsAttached();
			device_id_list = DockingStation.getMonitorModuleIdList();
			int numAttached = DockingStation.getNumAttached();
			Assert.assertTrue(numAttached == 2);
			int deviceCount = device_id_list.size();
			Assert.assertTrue(deviceCount == 2);
			
			// open an APDM docking station by index 
			for( iDevice = 0 ; iDevice < deviceCount; iDevice ++){
				try {
					// Indexes run from 0 to deviceCount - 1, matching the two entries counted
					// above.
					ds = DockingStation.openByIndex(iDevice);
					Assert.assertTrue(ds != null);
					d = ds.attachedDevice;
					DeviceConfiguration config = d.readConfiguration();
					config.validate();
					d.verifySupportedVersion();
					d.cmd_ping();
				} catch ( APDMBadConfigurationException ex ) {
					ex.printStackTrace();
					Assert.assertTrue(false);
				} finally {
					if (ds != null) ds.close();
					// Clearing ds means that if the next openByIndex throws, this finally block
					// won't close the previous station a second time.
					ds = null;
				}
			}
		} catch ( Exception ex ) {
			ex.printStackTrace();
			Assert.assertTrue(false);
		}
		// open each APDM docking station by index a second time
		try {
			int iDevice = 0;
			AP.getNumAPsAttached();
			device_id_list = DockingStation.getMonitorModuleIdList();
			int numAttached = DockingStation.getNumAttached();
			Assert.assertTrue(numAttached == 2);
			int deviceCount = device_id_list.size();
			Assert.assertTrue(deviceCount == 2);
			for( iDevice = 0 ; iDevice < deviceCount; iDevice ++){
				try {
					ds = DockingStation.openByIndex(iDevice);
					Assert.assertTrue(ds != null);
					d = ds.attachedDevice;
					DeviceConfiguration config = d.readConfiguration();
					config.validate();
					d.verifySupportedVersion();
					d.cmd_ping();
				} catch ( APDMBadConfigurationException ex ) {
					ex.printStackTrace();
					Assert.assertTrue(false);
				} finally {
					ds.close();
				}
			}
		} catch ( Exception ex ) {
			ex.printStackTrace();
			Assert.assertTrue(false);
		}
	}
}
