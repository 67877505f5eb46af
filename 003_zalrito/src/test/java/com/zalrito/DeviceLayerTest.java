package com.zalrito;

import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_recording_info_t;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * The SDK jobs on the stand-in for the device library (two docking stations, one access point)
 */
public class DeviceLayerTest {

	@Test
	public void openDockAndReadMonitor() throws Exception {
		Assert.assertEquals(2, DockingStation.getNumAttached());
		DockingStation ds = DockingStation.openByIndex(1);
		try {
			Assert.assertTrue(ds.isMonitorPresent());
			long id = ds.attachedDevice.cmd_device_id();
			Assert.assertEquals(ds.getDockedModuleId(), id);
			Assert.assertEquals(Arrays.asList(ds.getDockedModuleId()), DockingStation.getMonitorModuleIdList().subList(1, 2));
			DeviceConfiguration config = ds.attachedDevice.readConfiguration();
			Assert.assertTrue(config.validate());
			Assert.assertTrue(config.isEnable_accel());
			Assert.assertTrue(ds.attachedDevice.verifySupportedVersion());
		} finally {
			ds.close();
		}
	}

	@Test
	public void writeConfigurationAndReadBack() throws Exception {
		DockingStation ds = DockingStation.openByIndex(0);
		try {
			Device d = ds.attachedDevice;
			DeviceConfiguration config = d.readConfiguration();
			config.setOutput_select(3);
			config.setEnable_mag(false);
			config.setLabel("left wrist");
			config.setButton_event_2("turn");
			config.setWireless_channel(new long[] { 42, 0, 0, 0 });
			d.writeConfiguration(config, true);
			DeviceConfiguration back = d.readConfiguration();
			Assert.assertTrue(back.equals(config));
			Assert.assertEquals(3, back.getOutput_select());
			Assert.assertFalse(back.isEnable_mag());
			Assert.assertEquals("left wrist", d.cmd_get_device_label());
			Assert.assertEquals("turn", back.getButton_event_2());
			config.setOutput_select(99);
			try {
				d.writeConfiguration(config, true);
				Assert.fail("an output rate out of range must be refused");
			} catch (APDMDeviceResponseException expected) {
			}
		} finally {
			ds.close();
		}
	}

	@Test
	public void autoConfigureAndStream() throws Exception {
		Context ctx = new Context();
		ctx.open();
		try {
			ctx.autoConfigureDevicesAndAccessPoint3(60, true, false);
			Assert.assertEquals(2, ctx.getNumberOfConfiguredDevices());
			Assert.assertEquals(128, ctx.getDeviceInfo(ctx.getDeviceIdByIndex(0)).getSample_rate());
			List<RecordRaw> records = new ArrayList<RecordRaw>();
			long deadline = System.currentTimeMillis() + 10000;
			while (records.size() < 300 && System.currentTimeMillis() < deadline) {
				try {
					records.addAll(ctx.getNextRecordList());
				} catch (APDMNoMoreDataException e) {
					Thread.sleep(5);
				}
			}
			Assert.assertTrue(records.size() >= 300);
			for (int i = 2; i < records.size(); i++) {
				RecordRaw prev = records.get(i - 2);
				RecordRaw rec = records.get(i);
				Assert.assertEquals(prev.record.getDevice_info_serial_number(), rec.record.getDevice_info_serial_number());
				Assert.assertEquals(prev.record.getOptional_data() + 1, rec.record.getOptional_data());
				// 2560 sync counts per second at 128 Hz: 20 per sample
				Assert.assertEquals(20, rec.record.getSync_val64().longValue() - prev.record.getSync_val64().longValue());
			}
			Assert.assertTrue(records.get(0).getEpochMilliseconds() <= System.currentTimeMillis());
			Assert.assertNotEquals(records.get(0).record.getGyro_z_axis_si(), records.get(200).record.getGyro_z_axis_si(), 0.0);
		} finally {
			ctx.destroy();
		}
	}

	@Test
	public void logAndGetRawFile() throws Exception {
		DockingStation ds = DockingStation.openByIndex(0);
		try {
			Device d = ds.attachedDevice;
			long id = d.cmd_device_id();
			d.eraseLoggedData();
			DeviceConfiguration config = d.readConfiguration();
			config.setEnable_sd(true);
			config.setEnable_wireless(false);
			config.setOutput_select(5);
			d.writeConfiguration(config, true);
			Assert.assertTrue(ds.send_cmd("undock\n", 1, 5000).startsWith("OK"));
			try {
				d.cmd_device_id();
				Assert.fail("an undocked monitor does not answer through the dock");
			} catch (APDMException expected) {
			}
			Thread.sleep(600);
			String response = ds.send_cmd("dock\n", 1, 5000).trim();
			Assert.assertTrue(response, response.startsWith("OK "));
			File raw = new File(new File(System.getProperty("apdm.standin.drive"), Long.toString(id)), response.substring(3));
			Assert.assertTrue(raw.isFile());
			Assert.assertTrue(d.getMegabytesUsed() >= 1);
			apdm_recording_info_t info = new apdm_recording_info_t();
			Assert.assertEquals(0, apdm.apdm_read_raw_file_info(raw.getPath(), info));
			Assert.assertTrue("samples: " + info.getNum_samples(), info.getNum_samples() >= 60 && info.getNum_samples() <= 128);
			d.eraseLoggedData();
			Assert.assertFalse(raw.exists());
		} finally {
			ds.close();
		}
	}
}
