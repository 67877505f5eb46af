/*
 * Hardware tests that need an access point and a docked device. `testBinaryProtocol` opens the
 * docking station at index 0 and runs the device command set. It checks that the id bytes read by
 * peek match `cmd_device_id` and that a clock value written to the device reads back the same. Its
 * `finally` block resets the device and closes the station. `testContext` opens the `Context`
 * singleton, auto-configures devices on a channel, reads the first device's info, then closes and
 * reopens the context to fetch that info again. `main` runs only the binary protocol test, outside
 * JUnit.
 */
package com.zalrito.unittests;

import com.zalrito.AP;
import com.zalrito.Context;
import com.zalrito.DockingStation;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.apdm_device_info_t;

import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

public class TestDeviceJNI {

	public static void main(String[] args) throws Exception {
		TestDeviceJNI test = new TestDeviceJNI();
		test.testBinaryProtocol();
	}

	@Test
	public void testBinaryProtocol() throws Exception {
		DockingStation dockingStation = null;
		try {
			System.out.println("Getting number of attached APs");
			long numAPs = AP.getNumAPsAttached();
			System.out.println("Number of attached APs: " + numAPs);

			System.out.println("Opening device at index 0");
			dockingStation = DockingStation.openByIndex(0);

			System.out.println("Getting device ID");
			long id = dockingStation.attachedDevice.cmd_device_id();
			System.out.println("Got device id as " + id);

			dockingStation.attachedDevice.cmd_ping();

			APDMDeviceConfig arr[] = APDMDeviceConfig.values();
			for (APDMDeviceConfig wc : arr) {
				long v = dockingStation.attachedDevice.cmd_config_get(wc);
				System.out.println(wc + " = " + v);
			}

			String version1 = dockingStation.attachedDevice.cmd_version_string_1();
			System.out.println("version1 = " + version1);
			String version2 = dockingStation.attachedDevice.cmd_version_string_2();
			System.out.println("version2 = " + version2);
			String version3 = dockingStation.attachedDevice.cmd_version_string_3();
			System.out.println("version3 = " + version3);

			System.out.println("0xfe08 = " + dockingStation.attachedDevice.cmd_peek(0xfe08L));
			System.out.println("0xfe09 = " + dockingStation.attachedDevice.cmd_peek(0xfe09L));
			System.out.println("0xfe0A = " + dockingStation.attachedDevice.cmd_peek(0xfe0AL));
			System.out.println("0xfe0B = " + dockingStation.attachedDevice.cmd_peek(0xfe0BL));

			// Builds the value low byte first. Peeks returning 0x78, 0x56, 0x34, 0x12 give
			// 0x12345678, which must equal the id read earlier.
			int peek_id = (int) dockingStation.attachedDevice.cmd_peek(0xfe08L);
			peek_id |= (int) dockingStation.attachedDevice.cmd_peek(0xfe09L) << 8;
			peek_id |= (int) dockingStation.attachedDevice.cmd_peek(0xfe0AL) << 16;
			peek_id |= (int) dockingStation.attachedDevice.cmd_peek(0xfe0BL) << 24;
			System.out.println("peek_id = " + peek_id);
			Assert.assertTrue(peek_id == id);

			Date now = new Date();
			dockingStation.attachedDevice.cmd_time_set(now);
			Date setDate = dockingStation.attachedDevice.cmd_time_get();

			System.out.println(now);
			System.out.println(setDate);
			// `Date.toString` leaves out milliseconds, so the read-back time only has to match to
			// the second.
			Assert.assertTrue(now.toString().equals(setDate.toString()));

			dockingStation.attachedDevice.cmd_ping();

			int charge_status = dockingStation.attachedDevice.cmd_battery_charge_status();
			System.out.println("Charge status is " + charge_status);

			long cal_version = dockingStation.attachedDevice.cmd_calibration_version();
			System.out.println("cal_version is " + cal_version);

			// The return values are thrown away. These calls pass as long as the device answers
			// without throwing.
			dockingStation.attachedDevice.cmd_error_count();
			dockingStation.attachedDevice.cmd_error_log_size();
			dockingStation.attachedDevice.cmd_error_log_get(0);
			dockingStation.attachedDevice.cmd_error_stats_size();
			dockingStation.attachedDevice.cmd_error_stats_get(0);
			dockingStation.attachedDevice.cmd_error_clear();
			dockingStation.attachedDevice.cmd_sync_get();

		} finally {
			// The device is reset before the station is closed, whether the test passed or failed.
			dockingStation.attachedDevice.cmd_reset();
			dockingStation.close();
		}
	}

	@Test
	public void testContext() throws Exception {
		System.out.println("Starting testContext");
		Context context = null;
		try {
			int channelNumber = 90;
			context = Context.getInstance();
			context.open();

			// `channelNumber` is passed through unchanged. After configuration, index 0 must refer
			// to a device for the next call to work.
			context.autoConfigureDevicesAndAccessPoint(channelNumber);

			long deviceID = context.getDeviceIdByIndex(0);
			apdm_device_info_t info = context.getDeviceInfo(deviceID);
			String infoStr = String.valueOf(info.getDevice_id());
			infoStr = String.valueOf(info.getFirmware_version_string1());
			infoStr = String.valueOf(info.getFirmware_version_string2());
			infoStr = String.valueOf(info.getFirmware_version_string3());
			System.out.println(info.getDevice_id());
			context.close();

			// Reopening and asking again for the same `deviceID` checks that device info can still
			// be fetched after a close.
			context.open();
			info = context.getDeviceInfo(deviceID);
			infoStr = String.valueOf(info.getDevice_id());
			infoStr = String.valueOf(info.getFirmware_version_string1());
			infoStr = String.valueOf(info.getFirmware_version_string2());
			infoStr = String.valueOf(info.getFirmware_version_string3());

			System.out.println("Successfully completed testContext()");

		} catch (Exception ex) {
			// Any exception turns into a plain assertion failure, and the caught exception is not
			// printed.
			Assert.assertTrue(false);
		} finally {
			context.close();
		}
	}
}
