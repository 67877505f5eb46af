/*
 * Drives the SDK's device layer end to end on the device library's replacement backend, with two
 * docking stations each holding a monitor and one access point. Each test opens its own docking
 * station or streaming Context and releases it in a finally block, so a failing assertion still
 * closes the hardware handle before the next test. The tests cover reading and writing
 * configurations, wireless streaming, SD logging and retrieval of the raw file, conversion of that
 * file to .h5 and .csv, and writing streamed records into an .h5 file. Files written by the tests
 * go into a JUnit temporary folder.
 */
package com.zalrito;

import com.zalrito.swig.DeviceInfoArray;
import com.zalrito.swig.DoubleArray;
import com.zalrito.swig.IntArray;
import com.zalrito.swig.RecordArray;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.UInt64Array;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_file_conversion_parameter_t;
import com.zalrito.swig.apdm_recording_info_t;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SDK jobs on the stand-in for the device library (two docking stations, one access point)
 */
public class DeviceLayerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void openDockAndReadMonitor() throws Exception {
		Assert.assertEquals(2, DockingStation.getNumAttached());
		DockingStation ds = DockingStation.openByIndex(1);
		try {
			Assert.assertTrue(ds.isMonitorPresent());
			long id = ds.attachedDevice.cmd_device_id();
			Assert.assertEquals(ds.getDockedModuleId(), id);
			// Dock 1's module id must be the second entry of the monitor list; subList(1, 2) is a
			// one-element list, so the list order follows the dock index.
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
			// The changes below are written with writeConfiguration and read back; the equals
			// check then proves that every changed field survived the round trip.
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
			// An output_select of 99 is outside the accepted range, so the monitor refuses it and
			// the SDK turns that refusal into an APDMDeviceResponseException.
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
			// The auto-configuration is expected to set the monitors to 128 Hz; the sync-step
			// check further down depends on this rate.
			Assert.assertEquals(128, ctx.getDeviceInfo(ctx.getDeviceIdByIndex(0)).getSample_rate());
			List<RecordRaw> records = new ArrayList<RecordRaw>();
			long deadline = System.currentTimeMillis() + 10000;
			// The 10 s deadline makes a stalled stream fail the assertion below instead of hanging
			// the test; an empty set triggers a 5 ms sleep rather than a busy spin.
			while (records.size() < 300 && System.currentTimeMillis() < deadline) {
				List<RecordRaw> set = ctx.getNextRecordList();
				if (set.isEmpty()) {
					Thread.sleep(5);
				}
				records.addAll(set);
			}
			Assert.assertTrue(records.size() >= 300);
			// Each set holds one record per monitor, so records alternate between the two devices;
			// index i-2 is the same monitor's previous sample, which is why the serial number
			// matches and the per-device counter in optional_data rises by exactly 1.
			for (int i = 2; i < records.size(); i++) {
				RecordRaw prev = records.get(i - 2);
				RecordRaw rec = records.get(i);
				Assert.assertEquals(prev.record.getDevice_info_serial_number(), rec.record.getDevice_info_serial_number());
				Assert.assertEquals(prev.record.getOptional_data() + 1, rec.record.getOptional_data());
				// 2560 sync counts per second at 128 Hz: 20 per sample
				Assert.assertEquals(20, rec.record.getSync_val64().longValue() - prev.record.getSync_val64().longValue());
			}
			Assert.assertTrue(records.get(0).getEpochMilliseconds() <= System.currentTimeMillis());
			// Samples 0 and 200 must differ on gyro z, which shows that the stream carries motion
			// and is not a constant placeholder.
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
			String caseId = d.cmd_get_device_case_id();
			d.eraseLoggedData();
			DeviceConfiguration config = d.readConfiguration();
			config.setEnable_sd(true);
			config.setEnable_wireless(false);
			config.setOutput_select(5);
			d.writeConfiguration(config, true);
			// The dock answers jig commands with a line starting "OK"; once undocked, the monitor
			// logs to its SD card until it is docked again.
			Assert.assertTrue(ds.send_cmd("undock\n", 1, 5000).startsWith("OK"));
			try {
				// While undocked, the monitor cannot be reached through the dock, so a device
				// command must throw.
				d.cmd_device_id();
				Assert.fail("an undocked monitor does not answer through the dock");
			} catch (APDMException expected) {
			}
			Thread.sleep(600);
			String response = ds.send_cmd("dock\n", 1, 5000).trim();
			Assert.assertTrue(response, response.startsWith("OK "));
			// The raw file lies in a folder named after the monitor's case id, inside the drive
			// folder given by the apdm.standin.drive system property.
			File raw = new File(new File(System.getProperty("apdm.standin.drive"), caseId), response.substring(3));
			Assert.assertTrue(raw.isFile());
			Assert.assertTrue(d.getMegabytesUsed() >= 1);
			apdm_recording_info_t info = new apdm_recording_info_t();
			Assert.assertEquals(0, apdm.apdm_read_raw_file_info(raw.getPath(), info));
			// The sample count has to lie within the stated bounds for roughly 600 ms of logging;
			// the count is put in the message so a failure shows it.
			Assert.assertTrue("samples: " + info.getNum_samples(), info.getNum_samples() >= 60 && info.getNum_samples() <= 128);
			d.eraseLoggedData();
			// Erasing the logged data must also delete the raw file from the drive folder.
			Assert.assertFalse(raw.exists());
		} finally {
			ds.close();
		}
	}

	@Test
	public void convertLoggedFileToH5AndCsv() throws Exception {
		DockingStation ds = DockingStation.openByIndex(1);
		try {
			Device d = ds.attachedDevice;
			d.eraseLoggedData();
			DeviceConfiguration config = d.readConfiguration();
			config.setEnable_sd(true);
			config.setEnable_wireless(false);
			config.setOutput_select(5);
			d.writeConfiguration(config, true);
			// the jig lays the monitor down, undocks it and presses its button for 200 ms
			ds.send_cmd("still\n", 1, 5000);
			// Each timestamp is taken just before its jig command; the checks below compare these
			// with the times found in the file, allowing 50 ms of slack.
			long undocked = System.currentTimeMillis();
			ds.send_cmd("undock\n", 1, 5000);
			Thread.sleep(300);
			long pressed = System.currentTimeMillis();
			ds.send_cmd("press\n", 1, 5000);
			Thread.sleep(200);
			long released = System.currentTimeMillis();
			ds.send_cmd("release\n", 1, 5000);
			Thread.sleep(300);
			String response = ds.send_cmd("dock\n", 1, 5000).trim();
			String raw = new File(new File(System.getProperty("apdm.standin.drive"), d.cmd_get_device_case_id()),
					response.substring(3)).getPath();

			// dated as the program dates logged files: sync value / 2.56
			apdm_recording_info_t info = new apdm_recording_info_t();
			Assert.assertEquals(0, apdm.apdm_read_raw_file_info(raw, info));
			int n = info.getNum_samples();
			// The recording must start when the monitor was undocked, once the start sync count is
			// converted to epoch milliseconds.
			Assert.assertEquals(undocked, apdm.apdm_epoch_access_point_to_epoch_millisecond(info.getStart_sync_count()).longValue(), 50);
			// One-element arrays act as out-parameters, so the native call can return the
			// transition time and block position.
			BigInteger[] time = { BigInteger.ONE };
			long[] block = { 0 };
			byte[] duration = new byte[64];
			Assert.assertEquals(0, apdm.apdm_find_button_transition(raw, info, time, block, (short) 1, duration, 64));
			Assert.assertEquals(pressed, apdm.apdm_epoch_access_point_to_epoch_millisecond(time[0]).longValue(), 50);
			// The duration comes back as ASCII text in a 64-byte buffer; trim() also strips the
			// NUL padding, because NUL sorts below space, so the text parses as milliseconds.
			Assert.assertEquals(released - pressed, Long.parseLong(new String(duration, "US-ASCII").trim()), 50);
			Assert.assertEquals(0, apdm.apdm_find_button_transition(raw, info, time, block, (short) 1, duration, 64));
			// A second search finds no further transition on button 1 and reports this as a time
			// of 0.
			Assert.assertEquals(0, time[0].signum());

			// raw -> .h5 as the import does it, .h5 -> .csv as the navigator's export does it
			String h5 = new File(folder.getRoot(), "logged.h5").getPath();
			String csv = new File(folder.getRoot(), "logged.csv").getPath();
			apdm_file_conversion_parameter_t parameters = new apdm_file_conversion_parameter_t();
			Assert.assertEquals(0, apdm.apdm_initialize_file_conversion_parameters(parameters));
			parameters.setFiles_to_convert(new String[] { raw });
			parameters.setNFiles(1);
			parameters.setFile_out(h5);
			Assert.assertEquals(0, apdm.apdm_process_raw3(parameters));
			// The conversion parameters are released once apdm_process_raw3 has written the .h5
			// file; the CSV conversion then reads only that file.
			Assert.assertEquals(0, apdm.apdm_release_conversion_parameters(parameters));
			Assert.assertEquals(0, apdm.apdm_convert_h5_to_csv(h5, csv, ','));

			// a monitor lying still measures gravity on z
			String caseId = info.getDevice_info().getCase_id();
			IntArray shape = new IntArray(2);
			int[] rank = new int[1];
			Assert.assertEquals(0, apdm.apdm_get_hdf_dataset_shape(h5, caseId, "Accelerometers", shape.cast(), rank));
			// Row 0 of the dataset shape is the number of samples, so the .h5 file must hold every
			// sample recorded in the raw file.
			Assert.assertEquals(n, shape.getitem(0));
			DoubleArray first = new DoubleArray(3);
			IntArray start = new IntArray(2), count = new IntArray(2), stride = new IntArray(2);
			// count selects one row of 3 columns and stride 1 reads adjacent columns, so first
			// holds X, Y and Z of the first sample; index 2 is Z.
			count.setitem(0, 1);
			count.setitem(1, 3);
			stride.setitem(0, 1);
			stride.setitem(1, 1);
			Assert.assertEquals(0, apdm.apdm_read_hdf_dataset(h5, caseId, "Accelerometers", first.cast(), 2, start.cast(), count.cast(), stride.cast()));
			Assert.assertEquals(9.81, first.getitem(2), 1e-9);
			List<String> lines = Files.readAllLines(new File(csv).toPath());
			// The CSV file has one header line followed by one row per sample, so its line count
			// is the sample count plus 1.
			Assert.assertEquals(n, lines.size() - 1);
			// a row: a header cell (or none), then SyncValue, Time, ButtonStatus, Accelerometers X Y Z, ...
			Assert.assertEquals(9.81, Double.parseDouble(lines.get(1).split(",")[6]), 1e-9);
		} finally {
			// The monitor goes back to normal motion after "still", so later tests do not receive
			// a monitor at rest.
			ds.send_cmd("wear\n", 1, 5000);
			ds.close();
		}
	}

	@Test
	public void writeStreamedRecordsToH5() throws Exception {
		Context ctx = new Context();
		ctx.open();
		try {
			ctx.autoConfigureDevicesAndAccessPoint3(60, true, false);
			DeviceInfoArray infos = new DeviceInfoArray(2);
			for (int i = 0; i < 2; i++) {
				infos.setitem(i, ctx.getDeviceInfo(ctx.getDeviceIdByIndex(i)));
			}
			String h5 = new File(folder.getRoot(), "streamed.h5").getPath();
			// The file is created for both devices in the order of infos; each write below must
			// pass the same array so that records line up with their devices.
			SWIGTYPE_p_hid_t file = apdm.apdm_create_file_hdf(h5, infos.cast(), 2);
			Assert.assertNotNull(file);
			List<Long> syncValues = new ArrayList<Long>();
			long deadline = System.currentTimeMillis() + 10000;
			while (syncValues.size() < 20 && System.currentTimeMillis() < deadline) {
				List<RecordRaw> set = ctx.getNextRecordList();
				if (set.isEmpty()) {
					Thread.sleep(5);
					// Empty sets are skipped, so every write holds a record for each monitor.
					continue;
				}
				// a new array per set, filled with setitem, as the program's recording clients do
				RecordArray records = new RecordArray(2);
				records.setitem(0, set.get(0).record);
				records.setitem(1, set.get(1).record);
				// syncValues.size() is the index of the sample being written, so the file rows run
				// 0, 1, 2 and so on in the order the sets arrived.
				Assert.assertEquals(0, apdm.apdm_write_record_hdf(file, infos.cast(), records.cast(), syncValues.size(), 2, false, true, false));
				syncValues.add(set.get(1).record.getSync_val64().longValue());
			}
			Assert.assertEquals(0, apdm.apdm_close_file_hdf(file));
			UInt64Array back = new UInt64Array(20);
			// The first 20 SyncValue entries of the second device are read back and must match the
			// sync values recorded from set.get(1). If the deadline passes with fewer than 20
			// sets, syncValues.get(i) throws and the test fails.
			Assert.assertEquals(0, apdm.apdm_read_hdf_timestamps(h5, infos.getitem(1).getCase_id(), "SyncValue", back.cast(), 0, 20, 1));
			for (int i = 0; i < 20; i++) {
				Assert.assertEquals(syncValues.get(i).longValue(), back.getitem(i).longValue());
			}
		} finally {
			ctx.destroy();
		}
	}
}
