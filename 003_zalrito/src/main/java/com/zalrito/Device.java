/*
 * Wraps one monitor, reached through its docking station's native handle, in Java methods that
 * call the native apdm library and turn every nonzero status into an APDMException through check.
 * Most methods pass one-element arrays or byte buffers as out parameters and return their first
 * element or the decoded string. Configuration moves in two steps: cmd_config_set and the label
 * setters stage values, and cmd_config_commit stores them, which readConfiguration and
 * writeUserConfiguration wrap for a whole DeviceConfiguration. Firmware and calibration updates
 * read header lines or raw bytes from files, copy bytes into native arrays, and report progress to
 * an optional FirmwareUpdateListener. Static helpers inspect files and act on the whole bus
 * without a handle.
 */
package com.zalrito;

import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.Monitor_Docking_Event_Handling_Mode;
import com.zalrito.swig.Monitor_Uart_Event_Handling_Mode;
import com.zalrito.swig.SWIGTYPE_p_apdm_monitor_type_t;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.SwigMemory;
import com.zalrito.swig.UCharArray;
import com.zalrito.swig.DoubleArray;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_device_status_t;
import com.zalrito.swig.config_v2_string_t;
import com.zalrito.swig.config_value_t;
import com.zalrito.swig.monitor_state_t;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Monitor object: the monitor docked in a docking station, reached through the station's handle
 *
 */
public class Device {
	static {
		// Runs once, when the class is initialized, so the native library is loaded before any
		// apdm call below; an Exception thrown here is printed and class initialization continues.
		try {
			System.loadLibrary("apdm");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/** Size of the string buffers passed to the library. */
	private static final int STRING_BUFFER_SIZE = 256;
	/** Firmware and calibration images are written in blocks of this many bytes. */
	private static final int UPDATE_BLOCK_SIZE = 512;
	/**
	 * Docking station handle given to the constructor and passed as the first argument of every
	 * instance call into the library; the static methods never touch it.
	 */
	protected SWIGTYPE_p_void _handle = null;

	/**
	 * Device constructor
	 * @param handle handle of the docking station holding the monitor
	 */
	protected Device(SWIGTYPE_p_void handle) {
		// The handle is stored as given, with no null check; a bad handle surfaces only when the
		// first native call fails.
		_handle = handle;
	}

	/**
	 * Every native status goes through here: zero passes, and any other value becomes the
	 * exception that APDMException.getEx builds for that code, so callers never see raw status
	 * numbers.
	 */
	private static void check(int r) throws APDMException {
		if (r != 0 /* APDM_OK */) {
			throw APDMException.getEx(r);
		}
	}
	/**
	 * The status is checked before the buffer is decoded, so a failed call throws and its buffer
	 * contents are never converted.
	 */
	private String readString(int r, byte[] buffer) throws APDMException {
		check(r);
		return Context.convertByteBuffToString(buffer);
	}

	/* ---- static helpers on files and the whole bus ---- */

	/**
	 * Reads the "key=value" header lines at the top of a firmware or calibration file
	 */
	private static Properties readFileHeader(File theFile) throws IOException {
		// Collects header keys from the top of the file; the reader is closed in the finally block
		// even when a read throws.
		Properties header = new Properties();
		BufferedReader reader = new BufferedReader(new FileReader(theFile));
		try {
			String line;
			// At most 16 lines are read, so a header longer than that is cut off and the rest of a
			// large binary file is never scanned.
			for (int i = 0; i < 16 && (line = reader.readLine()) != null; i++) {
				line = line.trim();
				// A leading "#" or ";" is stripped, so "# version = 2.1" still yields key
				// "version" and value "2.1" after both sides are trimmed.
				if (line.startsWith("#") || line.startsWith(";")) {
					line = line.substring(1).trim();
				}
				int eq = line.indexOf('=');
				// A line with no "=" or with "=" first, including a blank line, ends the header;
				// keys found before it are kept.
				if (eq <= 0) {
					break;
				}
				header.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		} finally {
			reader.close();
		}
		// An empty Properties comes back when the first line is not a key=value line, so callers
		// fall back to their defaults.
		return header;
	}
	/**
	 * Version of a firmware file: its "version" header, or else the file name without extension
	 */
	public static String getFirmwareFileVersion(File theFile) throws Exception {
		// With no "version" header, "fw_3.2.bin" gives "fw_3.2" (text before the last dot); "fw"
		// gives "fw", and ".bin" keeps its whole name because the dot sits at index 0.
		String name = theFile.getName();
		int dot = name.lastIndexOf('.');
		return readFileHeader(theFile).getProperty("version", dot > 0 ? name.substring(0, dot) : name);
	}
	/**
	 * Bootloader version a firmware file needs: its "bootloader_version" header, 0 if none
	 */
	public static int getFirmwareFileBootloaderVersion(File theFile) throws Exception {
		// A missing header gives 0; a header that is not a decimal integer makes parseInt throw
		// NumberFormatException.
		return Integer.parseInt(readFileHeader(theFile).getProperty("bootloader_version", "0"));
	}
	public static String getFirmwareFileInfo(File theFile) throws Exception {
		// The file header is parsed twice here, once for each version call, and theFile.length()
		// gives 0 for a file that does not exist.
		return "Firmware file " + theFile.getName() + ": version " + getFirmwareFileVersion(theFile)
				+ ", bootloader version " + getFirmwareFileBootloaderVersion(theFile) + ", " + theFile.length() + " bytes";
	}
	public static String getFirmwareFileInfo(String theFilename) throws Exception {
		return getFirmwareFileInfo(new File(theFilename));
	}
	public static String getCalibrationFileInfo(File theFile) throws Exception {
		// One header read feeds both fields; absent keys show as "unknown" and "any".
		Properties header = readFileHeader(theFile);
		return "Calibration file " + theFile.getName() + ": version " + header.getProperty("calibration_version", "unknown")
				+ ", device " + header.getProperty("device_id", "any") + ", " + theFile.length() + " bytes";
	}
	public static String getCalibrationFileInfo(String theFilename) throws Exception {
		return getCalibrationFileInfo(new File(theFilename));
	}
	/**
	 * Monitor type named by a case id
	 * @param theTypeString case id
	 */
	public static MonitorType getType(String theTypeString) throws APDMException {
		// The native call writes the type index through p, whose memory is built from the
		// one-element array; the index is then read from type[0].
		int[] type = new int[1];
		SWIGTYPE_p_apdm_monitor_type_t p = new SWIGTYPE_p_apdm_monitor_type_t(SwigMemory.allocate(type), true);
		try {
			check(apdm.apdm_sensor_get_monitor_type(theTypeString, p));
		} finally {
			// The native memory behind p is freed in the finally block, so it is released even
			// when check throws.
			SwigMemory.free(SWIGTYPE_p_apdm_monitor_type_t.getCPtr(p));
		}
		// An index outside the MonitorType constants, for example -1 or values().length, is
		// reported as APDM_UNKNOWN_DEVICE_TYPE instead of an ArrayIndexOutOfBoundsException.
		if (type[0] < 0 || type[0] >= MonitorType.values().length) {
			throw new APDMException(APDM_Status.APDM_UNKNOWN_DEVICE_TYPE);
		}
		return MonitorType.values()[type[0]];
	}
	/**
	 * Halts every monitor in every attached docking station
	 */
	public static void haltAllAttachedSensors() throws APDMException {
		// Needs no handle: the library reaches every attached station itself.
		check(apdm.apdm_halt_all_attached_sensors());
	}

	/* ---- docking behaviour ---- */

	public void apdm_ds_sd_mode(Monitor_Docking_Event_Handling_Mode mode) throws APDMException {
		// Mode values are passed straight to the station; check turns a refused mode into an
		// exception.
		check(apdm.apdm_ds_sd_mode(_handle, mode));
	}
	public void apdm_ds_uart_mode(Monitor_Uart_Event_Handling_Mode mode) throws APDMException {
		check(apdm.apdm_ds_uart_mode(_handle, mode));
	}
	public long get_monitor_baud_rate() throws APDMException {
		// The one-element array is the out parameter the native call fills; its first element is
		// returned only after check passes.
		long[] rate = new long[1];
		check(apdm.apdm_ds_get_monitor_baud_rate(_handle, rate));
		return rate[0];
	}
	public void set_monitor_baud_rate(long rate) throws APDMException {
		check(apdm.apdm_ds_set_monitor_baud_rate(_handle, rate));
	}

	/* ---- identity, versions, status ---- */

	public long cmd_device_id() throws APDMException {
		// Same out-parameter pattern: id[0] stays 0 until the call succeeds, and a failure throws
		// before it is read.
		long[] id = new long[1];
		check(apdm.apdm_sensor_cmd_device_id(_handle, id));
		return id[0];
	}
	public String cmd_get_device_case_id() throws APDMException {
		// A STRING_BUFFER_SIZE buffer is passed with its length so the library knows how much it
		// may write; readString decodes it after the status check.
		byte[] buffer = new byte[STRING_BUFFER_SIZE];
		return readString(apdm.apdm_sensor_cmd_case_id(_handle, buffer, buffer.length), buffer);
	}
	public MonitorType getType() throws APDMException {
		// Two round trips: the case id is read from the monitor, then mapped by the static
		// getType.
		return getType(cmd_get_device_case_id());
	}
	public long cmd_hw_id() throws APDMException {
		long[] id = new long[1];
		check(apdm.apdm_sensor_cmd_hw_id(_handle, id));
		return id[0];
	}
	public long getHardwareId() throws APDMException {
		// Same value as cmd_hw_id, under another name.
		return cmd_hw_id();
	}
	public String cmd_version_string_1() throws APDMException {
		byte[] buffer = new byte[STRING_BUFFER_SIZE];
		return readString(apdm.apdm_sensor_cmd_version_string_1(_handle, buffer, buffer.length), buffer);
	}
	public String cmd_version_string_2() throws APDMException {
		byte[] buffer = new byte[STRING_BUFFER_SIZE];
		return readString(apdm.apdm_sensor_cmd_version_string_2(_handle, buffer, buffer.length), buffer);
	}
	public String cmd_version_string_3() throws APDMException {
		byte[] buffer = new byte[STRING_BUFFER_SIZE];
		return readString(apdm.apdm_sensor_cmd_version_string_3(_handle, buffer, buffer.length), buffer);
	}
	public long cmd_bootloader_version() throws APDMException {
		long[] version = new long[1];
		check(apdm.apdm_sensor_cmd_bootloader_version(_handle, version));
		return version[0];
	}
	public long cmd_calibration_version() throws APDMException {
		long[] version = new long[1];
		check(apdm.apdm_sensor_cmd_calibration_version(_handle, version));
		return version[0];
	}
	/**
	 * @return the ping response byte
	 */
	public int cmd_ping() throws APDMException {
		// The response comes back in a short and is widened to int, so a negative short stays
		// negative.
		short[] response = new short[1];
		check(apdm.apdm_sensor_cmd_ping(_handle, response));
		return response[0];
	}
	public int cmd_battery_voltage() throws APDMException {
		int[] voltage = new int[1];
		check(apdm.apdm_sensor_cmd_battery_voltage(_handle, voltage));
		return voltage[0];
	}
	public int cmd_battery_charge_status() throws APDMException {
		short[] status = new short[1];
		check(apdm.apdm_sensor_cmd_battery_charge_status(_handle, status));
		return status[0];
	}
	public long apdm_sensor_cmd_state_status(monitor_state_t state) throws APDMException {
		int[] status = new int[1];
		// The state is passed as its numeric enum value; the int result is widened to long.
		check(apdm.apdm_sensor_cmd_state_status(_handle, state.swigValue(), status));
		return status[0];
	}
	public boolean verifySupportedVersion() throws APDMException {
		// The one status for unsupported firmware maps to false, zero maps to true, and any other
		// nonzero status throws through check.
		int r = apdm.apdm_sensor_verify_supported_version(_handle);
		if (r == APDM_Status.APDM_UNSUPPORTED_DEVICE_FIRMWARE_VERSION.swigValue()) return false;
		check(r);
		return true;
	}
	public boolean verifySupportedCalibration() throws APDMException {
		// Same mapping as verifySupportedVersion, for the calibration data version.
		int r = apdm.apdm_sensor_verify_supported_calibration_version(_handle);
		if (r == APDM_Status.APDM_UNSUPPORTED_CALIBRATION_DATA_VERSION.swigValue()) return false;
		check(r);
		return true;
	}
	public long getMegabytesTotal() throws APDMException {
		long[] mb = new long[1];
		// Both storage figures are whole megabytes as reported by the library.
		check(apdm.apdm_sensor_get_megabytes_total(_handle, mb));
		return mb[0];
	}
	public long getMegabytesUsed() throws APDMException {
		long[] mb = new long[1];
		check(apdm.apdm_sensor_get_megabytes_used(_handle, mb));
		return mb[0];
	}

	/* ---- modes ---- */

	public void cmd_halt() throws APDMException {
		// The mode commands below each send one command with no argument and throw on any nonzero
		// status.
		check(apdm.apdm_sensor_cmd_halt(_handle));
	}
	public void cmd_reset() throws APDMException {
		check(apdm.apdm_sensor_cmd_reset(_handle));
	}
	public void cmd_standby() throws APDMException {
		check(apdm.apdm_sensor_cmd_standby(_handle));
	}
	public void cmd_led_reset() throws APDMException {
		check(apdm.apdm_sensor_cmd_led_reset(_handle));
	}
	public void cmd_uptime_reset() throws APDMException {
		check(apdm.apdm_sensor_cmd_uptime_reset(_handle));
	}
	public void cmd_enter_bootloader(String firmwareFile) throws APDMException {
		// The path is handed to the native side as a string; updateFirmwareV1 always passes an
		// absolute path.
		check(apdm.apdm_sensor_cmd_enter_bootloader(_handle, firmwareFile, 0));
	}

	/* ---- configuration ---- */

	public long cmd_config_get(APDMDeviceConfig key) throws APDMException {
		// Reads one staged or stored configuration value by key; readConfiguration calls this once
		// per key.
		long[] value = new long[1];
		check(apdm.apdm_sensor_cmd_config_get(_handle, key, value));
		return value[0];
	}
	public void cmd_config_set(APDMDeviceConfig key, long value) throws APDMException {
		// Only stages the value; nothing is stored on the monitor until cmd_config_commit runs.
		check(apdm.apdm_sensor_cmd_config_set(_handle, key, value));
	}
	/**
	 * Writes the pending configuration values into the monitor's configuration memory
	 */
	public void cmd_config_commit() throws APDMException {
		// writeUserConfiguration calls this only when its apply flag is true, after all values are
		// staged.
		check(apdm.apdm_sensor_cmd_config_commit(_handle));
	}
	public long cmd_config_get_v2(config_value_t config) throws APDMException {
		long[] value = new long[1];
		check(apdm.apdm_sensor_config_get_v2(_handle, config, value));
		return value[0];
	}
	public void cmd_config_set_v2(config_value_t config, long disableFlags) throws APDMException {
		// The disable flags are passed through without change.
		check(apdm.apdm_sensor_config_set_v2(_handle, config, disableFlags));
	}
	public String cmd_get_device_label() throws APDMException {
		byte[] buffer = new byte[STRING_BUFFER_SIZE];
		return readString(apdm.apdm_sensor_config_get_label(_handle, buffer, buffer.length), buffer);
	}
	public void cmd_set_device_label(String name) throws APDMException {
		// The string's char count, not a byte count, is passed as its length.
		check(apdm.apdm_sensor_config_set_label(_handle, name, name.length()));
	}
	public String cmd_get_device_label_v2(config_v2_string_t config) throws APDMException {
		byte[] buffer = new byte[STRING_BUFFER_SIZE];
		return readString(apdm.apdm_sensor_config_get_label_v2(_handle, config, buffer, buffer.length), buffer);
	}
	private void setLabelV2(config_v2_string_t config, String value) throws APDMException {
		// Shared by every v2 string slot: labels, button events and the timezone name all go
		// through here with their own slot constant.
		check(apdm.apdm_sensor_config_set_label_v2(_handle, config, value, value.length()));
	}
	public String cmd_get_device_label_0() throws APDMException {
		// Each numbered label and button-event getter reads its slot through
		// cmd_get_device_label_v2 into a STRING_BUFFER_SIZE buffer.
		return cmd_get_device_label_v2(config_v2_string_t.CONFIG_V2_STRING_LABEL_0);
	}
	public String cmd_get_device_label_1() throws APDMException {
		return cmd_get_device_label_v2(config_v2_string_t.CONFIG_V2_STRING_LABEL_1);
	}
	public String cmd_get_device_label_2() throws APDMException {
		return cmd_get_device_label_v2(config_v2_string_t.CONFIG_V2_STRING_LABEL_2);
	}
	public void cmd_set_device_label_0(String name) throws APDMException {
		setLabelV2(config_v2_string_t.CONFIG_V2_STRING_LABEL_0, name);
	}
	public void cmd_set_device_label_1(String name) throws APDMException {
		setLabelV2(config_v2_string_t.CONFIG_V2_STRING_LABEL_1, name);
	}
	public void cmd_set_device_label_2(String name) throws APDMException {
		setLabelV2(config_v2_string_t.CONFIG_V2_STRING_LABEL_2, name);
	}
	public String cmd_get_device_button_event_0() throws APDMException {
		return cmd_get_device_label_v2(config_v2_string_t.CONFIG_V2_STRING_BUTTON_EVENT_0);
	}
	public String cmd_get_device_button_event_1() throws APDMException {
		return cmd_get_device_label_v2(config_v2_string_t.CONFIG_V2_STRING_BUTTON_EVENT_1);
	}
	public String cmd_get_device_button_event_2() throws APDMException {
		return cmd_get_device_label_v2(config_v2_string_t.CONFIG_V2_STRING_BUTTON_EVENT_2);
	}
	public String cmd_get_device_button_event_3() throws APDMException {
		return cmd_get_device_label_v2(config_v2_string_t.CONFIG_V2_STRING_BUTTON_EVENT_3);
	}
	public void cmd_set_device_button_event_0(String sample) throws APDMException {
		setLabelV2(config_v2_string_t.CONFIG_V2_STRING_BUTTON_EVENT_0, sample);
	}
	public void cmd_set_device_button_event_1(String sample) throws APDMException {
		setLabelV2(config_v2_string_t.CONFIG_V2_STRING_BUTTON_EVENT_1, sample);
	}
	public void cmd_set_device_button_event_2(String sample) throws APDMException {
		setLabelV2(config_v2_string_t.CONFIG_V2_STRING_BUTTON_EVENT_2, sample);
	}
	public void cmd_set_device_button_event_3(String sample) throws APDMException {
		setLabelV2(config_v2_string_t.CONFIG_V2_STRING_BUTTON_EVENT_3, sample);
	}
	public void cmd_set_device_timezone_v2(String timezoneString) throws APDMException {
		// The timezone name is stored as a v2 string slot, like the labels.
		setLabelV2(config_v2_string_t.CONFIG_V2_STRING_TIMEZONE, timezoneString);
	}
	/**
	 * @param offset offset of local time from UTC, in hours
	 */
	public void cmd_set_device_timezone_offset_v2(double offset) throws APDMException {
		// Hours become whole seconds: an offset of -7.5 gives -27000 and 5.75 gives 20700;
		// Math.round covers fractions that are not exact in binary.
		check(apdm.apdm_sensor_cmd_timezone_set(_handle, Math.round(offset * 3600)));
	}

	/**
	 * Reads the monitor's configuration
	 */
	public DeviceConfiguration readConfiguration() throws APDMException {
		// Each field needs its own native call, so a failure partway throws and returns no partial
		// configuration.
		DeviceConfiguration c = new DeviceConfiguration();
		// Flag keys are mapped with != 0, so any nonzero stored value reads as true; setIf writes
		// true back as 1.
		c.setEnable_accel(cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_ACCEL) != 0);
		c.setEnable_gyro(cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_GYRO) != 0);
		c.setEnable_mag(cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_MAG) != 0);
		c.setEnable_sd(cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_SD) != 0);
		c.setEnable_wireless(cmd_config_get(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS) != 0);
		c.setAccel_full_scale(cmd_config_get(APDMDeviceConfig.CONFIG_ACCEL_FULL_SCALE) != 0);
		c.setOutput_select(cmd_config_get(APDMDeviceConfig.CONFIG_OUTPUT_SELECT));
		c.setDecimation_select(cmd_config_get(APDMDeviceConfig.CONFIG_DECIMATION_SELECT));
		c.setBypass_decimation(cmd_config_get(APDMDeviceConfig.CONFIG_BYPASS_DECIMATION) != 0);
		c.setTemp_select(cmd_config_get(APDMDeviceConfig.CONFIG_TEMP_SELECT));
		c.setMag_set_reset(cmd_config_get(APDMDeviceConfig.CONFIG_MAG_SET_RESET));
		c.setSpin_mode(cmd_config_get(APDMDeviceConfig.CONFIG_SPIN_MODE));
		c.setButton_mode(cmd_config_get(APDMDeviceConfig.CONFIG_BUTTON_MODE));
		c.setBattery_led(cmd_config_get(APDMDeviceConfig.CONFIG_BATTERY_LED) != 0);
		c.setDebug_led(cmd_config_get(APDMDeviceConfig.CONFIG_DEBUG_LED) != 0);
		c.setExtend_led(cmd_config_get(APDMDeviceConfig.CONFIG_EXTEND_LED));
		c.setAlways_off(cmd_config_get(APDMDeviceConfig.CONFIG_ALWAYS_OFF) != 0);
		c.setBattery_cutoff(cmd_config_get(APDMDeviceConfig.CONFIG_BATTERY_CUTOFF));
		c.setLocal_timezone(cmd_config_get(APDMDeviceConfig.CONFIG_LOCAL_TIMEZONE));
		c.setWireless_addr_id(cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_ADDR_ID));
		c.setWireless_latency(cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_LATENCY));
		c.setWireless_protocol(cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_PROTOCOL));
		// The v2 wireless protocol is taken from the populated device info, not from a
		// configuration key.
		apdm_device_info_t info = new apdm_device_info_t();
		check(apdm.apdm_sensor_populate_device_info(_handle, info));
		c.setWireless_protocol_v2(info.getWireless_protocol_v2().swigValue());
		c.setWireless_time_slice(cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_TIME_SLICE));
		// Slots 0 to 3 are read in index order, the same order writeUserConfiguration uses to
		// write them back.
		c.setWireless_channel(new long[] {
				cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL0), cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL1),
				cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL2), cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL3) });
		c.setWireless_addr_block(new long[] {
				cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_BLOCK0), cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_BLOCK1),
				cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_BLOCK2), cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_BLOCK3) });
		// The plain label comes from the v1 label call and label 1 from its v2 slot; the other
		// label slots are not read here.
		c.setLabel(cmd_get_device_label());
		c.setLabel_1(cmd_get_device_label_1());
		c.setButton_event_0(cmd_get_device_button_event_0());
		c.setButton_event_1(cmd_get_device_button_event_1());
		c.setButton_event_2(cmd_get_device_button_event_2());
		c.setButton_event_3(cmd_get_device_button_event_3());
		return c;
	}
	/**
	 * Reads the configuration values a user sets (the whole configuration on this library)
	 */
	public DeviceConfiguration readUserConfiguration() throws APDMException {
		// No separate user subset exists here, so the full configuration is returned.
		return readConfiguration();
	}
	/**
	 * Writes a configuration to the monitor
	 * @param config configuration to write
	 * @param apply commit it into the monitor's configuration memory
	 */
	public void writeConfiguration(DeviceConfiguration config, boolean apply) throws APDMException {
		// A null current configuration makes every value count as changed, so all of them are
		// written.
		writeUserConfiguration(null, config, apply);
	}
	public void writeUserConfiguration(DeviceConfiguration config, boolean apply) throws APDMException {
		writeUserConfiguration(null, config, apply);
	}
	/**
	 * Writes the values of userConfig that differ from config (all of them when config is null)
	 * @param config configuration the monitor holds now, or null
	 * @param userConfig configuration to write
	 * @param apply commit it into the monitor's configuration memory
	 */
	public void writeUserConfiguration(DeviceConfiguration config, DeviceConfiguration userConfig, boolean apply) throws APDMException {
		// A value is staged only when old is null or differs from userConfig, so passing the
		// configuration read from the monitor writes just the edits.
		DeviceConfiguration old = config;
		// Each line pairs a comparison, a key and the new value; the boolean overload of setIf
		// turns flags into 1 or 0.
		setIf(old == null || old.isEnable_accel() != userConfig.isEnable_accel(), APDMDeviceConfig.CONFIG_ENABLE_ACCEL, userConfig.isEnable_accel());
		setIf(old == null || old.isEnable_gyro() != userConfig.isEnable_gyro(), APDMDeviceConfig.CONFIG_ENABLE_GYRO, userConfig.isEnable_gyro());
		setIf(old == null || old.isEnable_mag() != userConfig.isEnable_mag(), APDMDeviceConfig.CONFIG_ENABLE_MAG, userConfig.isEnable_mag());
		setIf(old == null || old.isEnable_sd() != userConfig.isEnable_sd(), APDMDeviceConfig.CONFIG_ENABLE_SD, userConfig.isEnable_sd());
		setIf(old == null || old.isEnable_wireless() != userConfig.isEnable_wireless(), APDMDeviceConfig.CONFIG_ENABLE_WIRELESS, userConfig.isEnable_wireless());
		setIf(old == null || old.isAccel_full_scale() != userConfig.isAccel_full_scale(), APDMDeviceConfig.CONFIG_ACCEL_FULL_SCALE, userConfig.isAccel_full_scale());
		setIf(old == null || old.getOutput_select() != userConfig.getOutput_select(), APDMDeviceConfig.CONFIG_OUTPUT_SELECT, userConfig.getOutput_select());
		setIf(old == null || old.getDecimation_select() != userConfig.getDecimation_select(), APDMDeviceConfig.CONFIG_DECIMATION_SELECT, userConfig.getDecimation_select());
		setIf(old == null || old.isBypass_decimation() != userConfig.isBypass_decimation(), APDMDeviceConfig.CONFIG_BYPASS_DECIMATION, userConfig.isBypass_decimation());
		setIf(old == null || old.getTemp_select() != userConfig.getTemp_select(), APDMDeviceConfig.CONFIG_TEMP_SELECT, userConfig.getTemp_select());
		setIf(old == null || old.getMag_set_reset() != userConfig.getMag_set_reset(), APDMDeviceConfig.CONFIG_MAG_SET_RESET, userConfig.getMag_set_reset());
		setIf(old == null || old.getSpin_mode() != userConfig.getSpin_mode(), APDMDeviceConfig.CONFIG_SPIN_MODE, userConfig.getSpin_mode());
		setIf(old == null || old.getButton_mode() != userConfig.getButton_mode(), APDMDeviceConfig.CONFIG_BUTTON_MODE, userConfig.getButton_mode());
		setIf(old == null || old.isBattery_led() != userConfig.isBattery_led(), APDMDeviceConfig.CONFIG_BATTERY_LED, userConfig.isBattery_led());
		setIf(old == null || old.isDebug_led() != userConfig.isDebug_led(), APDMDeviceConfig.CONFIG_DEBUG_LED, userConfig.isDebug_led());
		setIf(old == null || old.getExtend_led() != userConfig.getExtend_led(), APDMDeviceConfig.CONFIG_EXTEND_LED, userConfig.getExtend_led());
		setIf(old == null || old.isAlways_off() != userConfig.isAlways_off(), APDMDeviceConfig.CONFIG_ALWAYS_OFF, userConfig.isAlways_off());
		setIf(old == null || old.getBattery_cutoff() != userConfig.getBattery_cutoff(), APDMDeviceConfig.CONFIG_BATTERY_CUTOFF, userConfig.getBattery_cutoff());
		setIf(old == null || old.getLocal_timezone() != userConfig.getLocal_timezone(), APDMDeviceConfig.CONFIG_LOCAL_TIMEZONE, userConfig.getLocal_timezone());
		setIf(old == null || old.getWireless_addr_id() != userConfig.getWireless_addr_id(), APDMDeviceConfig.CONFIG_WIRELESS_ADDR_ID, userConfig.getWireless_addr_id());
		setIf(old == null || old.getWireless_latency() != userConfig.getWireless_latency(), APDMDeviceConfig.CONFIG_WIRELESS_LATENCY, userConfig.getWireless_latency());
		setIf(old == null || old.getWireless_protocol() != userConfig.getWireless_protocol(), APDMDeviceConfig.CONFIG_WIRELESS_PROTOCOL, userConfig.getWireless_protocol());
		setIf(old == null || old.getWireless_time_slice() != userConfig.getWireless_time_slice(), APDMDeviceConfig.CONFIG_WIRELESS_TIME_SLICE, userConfig.getWireless_time_slice());
		// Arrays are index-aligned with the slots in DeviceConfiguration, slot i going to
		// channels[i] and blocks[i].
		APDMDeviceConfig[] channels = { APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL0, APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL1,
				APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL2, APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL3 };
		APDMDeviceConfig[] blocks = { APDMDeviceConfig.CONFIG_WIRELESS_BLOCK0, APDMDeviceConfig.CONFIG_WIRELESS_BLOCK1,
				APDMDeviceConfig.CONFIG_WIRELESS_BLOCK2, APDMDeviceConfig.CONFIG_WIRELESS_BLOCK3 };
		// The loop indexes arrays of four keys, so NUM_WIRELESS_SLOTS may not exceed 4, and both
		// wireless arrays in userConfig, and in old when given, need at least that many entries.
		for (int i = 0; i < DeviceConfiguration.NUM_WIRELESS_SLOTS; i++) {
			long channel = userConfig.getWireless_channel()[i];
			long block = userConfig.getWireless_addr_block()[i];
			setIf(old == null || old.getWireless_channel()[i] != channel, channels[i], channel);
			setIf(old == null || old.getWireless_addr_block()[i] != block, blocks[i], block);
		}
		// Strings are compared with equals called on old's value, so old's labels must be
		// non-null; with old null every label is written.
		if (old == null || !old.getLabel().equals(userConfig.getLabel())) cmd_set_device_label(userConfig.getLabel());
		if (old == null || !old.getLabel_1().equals(userConfig.getLabel_1())) cmd_set_device_label_1(userConfig.getLabel_1());
		if (old == null || !old.getButton_event_0().equals(userConfig.getButton_event_0())) cmd_set_device_button_event_0(userConfig.getButton_event_0());
		if (old == null || !old.getButton_event_1().equals(userConfig.getButton_event_1())) cmd_set_device_button_event_1(userConfig.getButton_event_1());
		if (old == null || !old.getButton_event_2().equals(userConfig.getButton_event_2())) cmd_set_device_button_event_2(userConfig.getButton_event_2());
		if (old == null || !old.getButton_event_3().equals(userConfig.getButton_event_3())) cmd_set_device_button_event_3(userConfig.getButton_event_3());
		// With apply false the values stay staged and a later cmd_config_commit is needed to store
		// them.
		if (apply) {
			cmd_config_commit();
		}
	}
	private void setIf(boolean changed, APDMDeviceConfig key, long value) throws APDMException {
		// Skipped keys cost no native call.
		if (changed) cmd_config_set(key, value);
	}
	private void setIf(boolean changed, APDMDeviceConfig key, boolean value) throws APDMException {
		// true becomes 1 and false 0, matching the != 0 reading in readConfiguration.
		if (changed) cmd_config_set(key, value ? 1 : 0);
	}

	/* ---- clocks ---- */

	public long cmd_sync_get() throws APDMException {
		BigInteger[] sync = new BigInteger[1];
		check(apdm.apdm_sensor_cmd_sync_get(_handle, sync));
		// The counter comes back as a BigInteger; longValue keeps its low 64 bits.
		return sync[0].longValue();
	}
	public void cmd_sync_set(BigInteger macAddress) throws APDMException {
		// Setting and committing the sync value are separate calls; cmd_sync_commit follows.
		check(apdm.apdm_sensor_cmd_sync_set(_handle, macAddress));
	}
	public void cmd_sync_commit() throws APDMException {
		check(apdm.apdm_sensor_cmd_sync_commit(_handle));
	}
	/**
	 * The monitor's clock (UTC)
	 */
	public Date cmd_time_get() throws APDMException {
		// One out parameter per field, all filled by a single native call.
		long[] y = new long[1], mo = new long[1], d = new long[1], h = new long[1], mi = new long[1], s = new long[1];
		check(apdm.apdm_sensor_cmd_time_get(_handle, y, mo, d, h, mi, s));
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		// clear() drops the current time Calendar.getInstance starts with, so milliseconds are
		// zero and no field is left over.
		cal.clear();
		// The monitor counts months from 1 and Calendar from 0, so month 3 becomes index 2
		// (March).
		cal.set((int) y[0], (int) mo[0] - 1, (int) d[0], (int) h[0], (int) mi[0], (int) s[0]);
		return cal.getTime();
	}
	/**
	 * Sets the monitor's clock (UTC), to the second
	 */
	public void cmd_time_set(Date time) throws APDMException {
		// Fields are read in UTC, whatever the host's default time zone.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		cal.setTime(time);
		// Month goes back to 1-based; milliseconds are not sent, so the clock is set to the whole
		// second.
		check(apdm.apdm_sensor_cmd_time_set(_handle, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
				cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND)));
	}
	public void cmd_time_set_now() throws APDMException {
		// Takes the host clock at the moment of the call.
		cmd_time_set(new Date());
	}
	/**
	 * Sets the monitor's clock and sync counter to the host's clock
	 * @param now true for V2 hardware, false for V1; both are set
	 */
	public void setTimeNow(boolean now) throws APDMException {
		// One native call sets both clock and sync counter; the flag does not change the call
		// made.
		check(apdm.apdm_set_time_now(_handle));
	}

	/* ---- logged data, flash, memory ---- */

	public void eraseLoggedData() throws APDMException {
		// Clears the recorded data held on the monitor.
		check(apdm.apdm_sensor_clear_logged_data(_handle));
	}
	public void cmd_flash_format() throws APDMException {
		check(apdm.apdm_sensor_cmd_flash_format(_handle));
	}
	public void cmd_flash_block_set(long n) throws APDMException {
		// Sets the block number that getCurrentFlashBlock reads back.
		check(apdm.apdm_sensor_cmd_flash_block_set(_handle, n));
	}
	public long getCurrentFlashBlock() throws APDMException {
		long[] block = new long[1];
		check(apdm.apdm_sensor_cmd_flash_block_get(_handle, block));
		return block[0];
	}
	public void cmd_write_flash_block(long block, byte[] data) throws APDMException {
		// The bytes are copied into a native array first, and the array is deleted in the finally
		// block even when the write fails.
		UCharArray array = toUCharArray(data);
		try {
			check(apdm.apdm_sensor_cmd_write_flash_block(_handle, block, array.cast(), data.length));
		} finally {
			array.delete();
		}
	}
	public int cmd_peek(long address) throws APDMException {
		short[] data = new short[1];
		// An 8-bit read comes back in a short; cmd_peek2 reads into an int.
		check(apdm.apdm_sensor_cmd_peek(_handle, address, data));
		return data[0];
	}
	public int cmd_peek2(long address) throws APDMException {
		int[] data = new int[1];
		check(apdm.apdm_sensor_cmd_peek2(_handle, address, data));
		return data[0];
	}
	public void cmd_poke(long address, int value) throws APDMException {
		// The value is narrowed to short, so only its low 16 bits are sent.
		check(apdm.apdm_sensor_cmd_poke(_handle, address, (short) value));
	}
	public void cmd_poke2(long address, int value) throws APDMException {
		check(apdm.apdm_sensor_cmd_poke2(_handle, address, value));
	}
	public byte[] cmd_memory_dump(long address, int length) throws APDMException {
		// The result buffer is sized to length before the call; length 0 gives an empty array and
		// a negative length throws NegativeArraySizeException before any native call.
		byte[] buffer = new byte[length];
		check(apdm.apdm_sensor_cmd_memory_dump(_handle, address, length, buffer, 0));
		return buffer;
	}
	public int cmd_memory_crc16(long address, int length) throws APDMException {
		int[] crc = new int[1];
		// Checksum over length bytes from address, computed on the monitor, so the bytes are not
		// transferred.
		check(apdm.apdm_sensor_cmd_memory_crc16(_handle, address, length, crc));
		return crc[0];
	}

	/* ---- error log and statistics ---- */

	public long cmd_error_count() throws APDMException {
		// cmd_systemCheck reports this count when it is above zero.
		long[] count = new long[1];
		check(apdm.apdm_sensor_cmd_error_count(_handle, count));
		return count[0];
	}
	public void cmd_error_clear() throws APDMException {
		check(apdm.apdm_sensor_cmd_error_clear(_handle));
	}
	public int cmd_error_log_size() throws APDMException {
		// Entries are read one at a time by index with cmd_error_log_get, from 0 to the size this
		// returns minus one.
		int[] size = new int[1];
		check(apdm.apdm_sensor_cmd_error_log_size(_handle, size));
		return size[0];
	}
	public int cmd_error_log_get(int index) throws APDMException {
		int[] entry = new int[1];
		check(apdm.apdm_sensor_cmd_error_log_get(_handle, index, entry));
		return entry[0];
	}
	/**
	 * @param id error id, as returned by cmd_error_log_get
	 * @return the error's name
	 */
	public String cmd_error_name(int id) throws APDMException {
		byte[] buffer = new byte[STRING_BUFFER_SIZE];
		// Argument order here is buffer, then error id, then buffer length.
		return readString(apdm.apdm_sensor_cmd_error_name(_handle, buffer, id, buffer.length), buffer);
	}
	public int cmd_error_stats_size() throws APDMException {
		// Statistics follow the same size-then-index pattern as the error log.
		int[] size = new int[1];
		check(apdm.apdm_sensor_cmd_error_stats_size(_handle, size));
		return size[0];
	}
	public int cmd_error_stats_get(int index) throws APDMException {
		int[] stats = new int[1];
		check(apdm.apdm_sensor_cmd_error_stats_get(_handle, index, stats));
		return stats[0];
	}
	public int cmd_stats_size() throws APDMException {
		int[] size = new int[1];
		check(apdm.apdm_sensor_cmd_stats_size(_handle, size));
		return size[0];
	}
	public void cmd_stats_clear() throws APDMException {
		check(apdm.apdm_sensor_cmd_stats_clear(_handle));
	}

	/* ---- checks ---- */

	/**
	 * Checks the gyroscope offsets of the docked (still) monitor
	 * @param effective_config the monitor's device info
	 * @param status receives the result
	 */
	public void testOffsets(apdm_device_info_t effective_config, apdm_device_status_t status) throws APDMException {
		// The result structure is initialized before the test runs, so status holds only this
		// test's results.
		check(apdm.apdm_initialize_offset_test_results(status));
		check(apdm.apdm_sensor_test_offsets(_handle, effective_config, status));
	}
	/**
	 * Checks the monitor: adds a line to monitors for it and one to stuckSensors per sensor that
	 * does not answer
	 * @param deadMask sensors known dead, bit 0 accelerometer, 1 gyroscope, 2 magnetometer
	 */
	public void systemCheck(List monitors, List stuckSensors, long deadMask) throws APDMException {
		// Identity is read first because every line this method adds starts with the id.
		long id = cmd_device_id();
		String caseId = cmd_get_device_case_id();
		// Firmware support shows inside the monitor line, while an unsupported calibration is
		// listed with the sensor problems.
		monitors.add("Monitor " + id + " (" + caseId + "), firmware " + cmd_version_string_1() + ", battery "
				+ cmd_battery_voltage() + " mV" + (verifySupportedVersion() ? "" : ", UNSUPPORTED FIRMWARE"));
		if (!verifySupportedCalibration()) {
			stuckSensors.add("Monitor " + id + ": unsupported calibration version " + cmd_calibration_version());
		}
		// Index i names the sensor, its enable key and bit i of deadMask.
		APDMDeviceConfig[] sensors = { APDMDeviceConfig.CONFIG_ENABLE_ACCEL, APDMDeviceConfig.CONFIG_ENABLE_GYRO, APDMDeviceConfig.CONFIG_ENABLE_MAG };
		String[] names = { "accelerometer", "gyroscope", "magnetometer" };
		for (int i = 0; i < sensors.length; i++) {
			// deadMask 5 (binary 101) marks the accelerometer and magnetometer dead and only
			// queries the gyroscope's enable flag; a sensor marked dead is never queried.
			if ((deadMask & (1L << i)) != 0) {
				stuckSensors.add("Monitor " + id + ": " + names[i] + " is marked dead");
			} else if (cmd_config_get(sensors[i]) == 0) {
				stuckSensors.add("Monitor " + id + ": " + names[i] + " is disabled");
			}
		}
		// One summary line for any logged errors; none is added when the count is zero.
		long errors = cmd_error_count();
		if (errors > 0) {
			stuckSensors.add("Monitor " + id + ": " + errors + " errors logged");
		}
	}

	/* ---- firmware and calibration updates ---- */

	private static UCharArray toUCharArray(byte[] data) {
		// Copies bytes into a native unsigned-char array; the caller owns it and must delete it.
		UCharArray array = new UCharArray(data.length);
		for (int i = 0; i < data.length; i++) {
			// & 0xff turns Java's signed bytes into 0 to 255, so byte -1 is stored as 255.
			array.setitem(i, (short) (data[i] & 0xff));
		}
		return array;
	}
	private void progress(FirmwareUpdateListener listener, String message, double sub, double overall) {
		// A null listener means no progress events; update methods pass null freely.
		if (listener != null) {
			listener.firmwareUpdateProgress(new FirmwareUpdateEvent(this, message, sub, overall));
		}
	}
	public void updateFirmware(String firmwareFile, FirmwareUpdateListener progressListener) throws Exception {
		// Every firmware entry point ends in updateFirmwareV1(File, listener).
		updateFirmware(new File(firmwareFile), progressListener);
	}
	public void updateFirmware(File theFile, FirmwareUpdateListener progressListener) throws Exception {
		updateFirmwareV1(theFile, progressListener);
	}
	public void updateFirmwareV1(String firmwareFile, FirmwareUpdateListener progressListener) throws Exception {
		updateFirmwareV1(new File(firmwareFile), progressListener);
	}
	/**
	 * Flashes a firmware file into the monitor: the monitor's bootloader takes the file and
	 * restarts into the new firmware
	 */
	public void updateFirmwareV1(File theFile, FirmwareUpdateListener progressListener) throws Exception {
		// A missing path or a directory fails with APDM_FILE_ERROR before the monitor is touched.
		if (!theFile.isFile()) {
			throw new APDMException(APDM_Status.APDM_FILE_ERROR);
		}
		// Overall progress runs 0.1, 0.9, then 1.0 around the bootloader step and the version
		// check.
		progress(progressListener, "Entering bootloader", 0.0, 0.1);
		cmd_enter_bootloader(theFile.getAbsolutePath());
		progress(progressListener, "Verifying firmware version", 0.0, 0.9);
		// The expected version comes from the file's header, or its name without extension.
		String expected = getFirmwareFileVersion(theFile);
		String actual = cmd_version_string_1();
		// A mismatch after the bootloader step throws with both versions in the message.
		if (!expected.equals(actual)) {
			throw new APDMException("Firmware version after update is '" + actual + "', expected '" + expected + "'");
		}
		progress(progressListener, "Firmware updated", 1.0, 1.0);
	}
	public void updateFirmwareV1_2(String firmwareFile, FirmwareUpdateListener progressListener) throws Exception {
		updateFirmwareV1(new File(firmwareFile), progressListener);
	}
	public void updateFirmwareV1_2(File theFile, FirmwareUpdateListener progressListener) throws Exception {
		updateFirmwareV1(theFile, progressListener);
	}
	/**
	 * @return true when the monitor runs the firmware and bootloader versions the files hold
	 */
	public boolean verifyFirmware(File firmwarePath, File bootloader, FirmwareUpdateListener progressListener) throws Exception {
		// Firmware matches when the file's version equals version string 1.
		progress(progressListener, "Checking firmware version", 0.0, 0.5);
		boolean ok = getFirmwareFileVersion(firmwarePath).equals(cmd_version_string_1());
		if (bootloader != null) {
			// With a bootloader file, the monitor's bootloader must be at least the version that
			// file needs; the short-circuit && skips that query when the firmware already differs.
			ok = ok && getFirmwareFileBootloaderVersion(bootloader) <= cmd_bootloader_version();
		}
		progress(progressListener, ok ? "Firmware is current" : "Firmware differs", 1.0, 1.0);
		return ok;
	}
	public boolean verifyFirmware(String firmwarePath, String bootloader, FirmwareUpdateListener progressListener) throws Exception {
		// A null bootloader path stays null, so the bootloader check is skipped.
		return verifyFirmware(new File(firmwarePath), bootloader == null ? null : new File(bootloader), progressListener);
	}
	private void writeCalibration(byte[] data, FirmwareUpdateListener listener, boolean user) throws APDMException {
		if (data == null) {
			data = new byte[0]; // no user calibration: the monitor goes back to its default calibration
		}
		progress(listener, "Writing calibration (" + data.length + " bytes)", 0.0, 0.1);
		// The native copy is deleted in the finally block whether or not the write succeeds.
		UCharArray array = toUCharArray(data);
		try {
			// The user flag picks the user calibration blob; otherwise the factory calibration
			// blob is written.
			if (user) {
				check(apdm.apdm_sensor_cmd_user_calibration_data_blob(_handle, array.cast(), data.length));
			} else {
				check(apdm.apdm_sensor_cmd_calibration_data_blob(_handle, array.cast(), data.length));
			}
		} finally {
			array.delete();
		}
		progress(listener, "Calibration written", 1.0, 1.0);
	}
	private static byte[] readAll(File f) throws IOException {
		// Reads the whole file into memory; the bytes are sent as they are, header lines included.
		return Files.readAllBytes(f.toPath());
	}
	public void updateCalibration(String calibrationFile, FirmwareUpdateListener progressListener) throws Exception {
		updateCalibration(new File(calibrationFile), progressListener);
	}
	public void updateCalibration(File theFile, FirmwareUpdateListener progressListener) throws Exception {
		// Every calibration entry point ends in writeCalibration, with user false here.
		updateCalibrationV1(theFile, progressListener);
	}
	public void updateCalibrationV1(String calibrationFile, FirmwareUpdateListener progressListener) throws Exception {
		updateCalibrationV1(new File(calibrationFile), progressListener);
	}
	public void updateCalibrationV1(File calibrationFile, FirmwareUpdateListener progressListener) throws Exception {
		updateCalibrationV1(readAll(calibrationFile), progressListener);
	}
	public void updateCalibrationV1(byte[] flash_map_data, FirmwareUpdateListener progressListener) throws Exception {
		writeCalibration(flash_map_data, progressListener, false);
	}
	/**
	 * @param fwRevision firmware revision the calibration is for; the monitor must run at least it
	 */
	public void updateCalibrationV1(byte[] flash_map_data, FirmwareUpdateListener progressListener, long fwRevision) throws Exception {
		// Defaults isIndefinite to false.
		updateCalibrationV1(flash_map_data, progressListener, fwRevision, false);
	}
	/**
	 * @param isIndefinite report progress without a known end (only the start and end events)
	 */
	public void updateCalibrationV1(byte[] flash_map_data, FirmwareUpdateListener progressListener, long fwRevision, boolean isIndefinite) throws Exception {
		// The revision check runs first, so a monitor with too old firmware gets no calibration
		// written.
		checkFirmwareRevision(fwRevision);
		writeCalibration(flash_map_data, progressListener, false);
	}
	private void checkFirmwareRevision(long fwRevision) throws APDMException {
		long[] number = new long[1];
		// Only the digits of version string 2 are kept: "v1.2-345" gives 12345.
		String version = cmd_version_string_2();
		try {
			number[0] = Long.parseLong(version.replaceAll("[^0-9]", ""));
		} catch (NumberFormatException e) {
			// A string with no digits, or more digits than a long can hold, counts as revision 0.
			number[0] = 0;
		}
		// A revision of 0 or less skips the check; otherwise a lower monitor revision throws
		// APDMIncompatibleFirmwareException with APDM_DEVICE_FIRMWARE_TOO_OLD.
		if (fwRevision > 0 && number[0] < fwRevision) {
			throw new APDMIncompatibleFirmwareException(APDM_Status.APDM_DEVICE_FIRMWARE_TOO_OLD.swigValue());
		}
	}
	public void updateCalibrationV1_2(String calibrationFile, FirmwareUpdateListener progressListener) throws Exception {
		// The V1_2 names forward to the V1 methods with the same arguments.
		updateCalibrationV1(new File(calibrationFile), progressListener);
	}
	public void updateCalibrationV1_2(File calibrationFile, FirmwareUpdateListener progressListener) throws Exception {
		updateCalibrationV1(calibrationFile, progressListener);
	}
	public void updateCalibrationV1_2(byte[] imageArray, FirmwareUpdateListener progressListener) throws Exception {
		updateCalibrationV1(imageArray, progressListener);
	}
	public void updateCalibrationV1_2(byte[] imageArray, FirmwareUpdateListener progressListener, long fwRevision) throws Exception {
		updateCalibrationV1(imageArray, progressListener, fwRevision);
	}
	public void updateCalibrationV1_2(byte[] imageArray, FirmwareUpdateListener progressListener, long fwRevision, boolean isIndefinite) throws Exception {
		updateCalibrationV1(imageArray, progressListener, fwRevision, isIndefinite);
	}
	public void updateUserCalibration_V2(byte[] calData) throws Exception {
		// Sent as the user calibration with no progress events; null data is sent as an empty
		// blob.
		writeCalibration(calData, null, true);
	}
	/**
	 * Removes the user calibration, so the factory calibration is used again
	 */
	public void clearUserCalibration_V2() throws Exception {
		// An empty user blob is what clears the user calibration.
		writeCalibration(new byte[0], null, true);
	}
	public void updateUserCalibrationV1(String calibrationFile, FirmwareUpdateListener progressListener) throws Exception {
		updateUserCalibrationV1(new File(calibrationFile), progressListener);
	}
	public void updateUserCalibrationV1(File calibrationFile, FirmwareUpdateListener progressListener) throws Exception {
		updateUserCalibrationV1(readAll(calibrationFile), progressListener);
	}
	public void updateUserCalibrationV1(byte[] flash_map_data, FirmwareUpdateListener progressListener) throws Exception {
		// The same path as updateCalibrationV1, with the user flag set.
		writeCalibration(flash_map_data, progressListener, true);
	}
	public void updateUserCalibrationV1(byte[] flash_map_data, FirmwareUpdateListener progressListener, long fwRevision) throws Exception {
		// Revision checked before writing, as for the factory calibration.
		checkFirmwareRevision(fwRevision);
		writeCalibration(flash_map_data, progressListener, true);
	}
	public void updateUserCalibrationV1_2(String calibrationFile, FirmwareUpdateListener progressListener) throws Exception {
		updateUserCalibrationV1(calibrationFile, progressListener);
	}
	public void updateUserCalibrationV1_2(File calibrationFile, FirmwareUpdateListener progressListener) throws Exception {
		updateUserCalibrationV1(calibrationFile, progressListener);
	}
	public void updateUserCalibrationV1_2(byte[] imageArray, FirmwareUpdateListener progressListener) throws Exception {
		updateUserCalibrationV1(imageArray, progressListener);
	}
	public void updateUserCalibrationV1_2(byte[] imageArray, FirmwareUpdateListener progressListener, long fwRevision) throws Exception {
		updateUserCalibrationV1(imageArray, progressListener, fwRevision);
	}
	public void useCalibration(boolean use) throws APDMException {
		// Switches calibration on or off on the monitor.
		check(apdm.apdm_sensor_cmd_use_calibration(_handle, use));
	}
	/**
	 * Fits a magnetometer calibration to the recording in an .h5 file and writes it to the
	 * monitor as its user calibration
	 * @param h5_argument .h5 file recorded with this monitor turned through all orientations
	 * @param progress seconds of the recording to use
	 */
	public void recalibrate_magnetometers_from_h5(String h5_argument, double progress) throws APDMException {
		// The native array is sized to the library's calibration buffer size, and that whole size
		// is sent as the user blob.
		int size = com.zalrito.swig.apdmConstants.CALIBRATION_DATA_BUFFER_SIZE;
		UCharArray data = new UCharArray(size);
		DoubleArray outX = new DoubleArray(3);
		DoubleArray outY = new DoubleArray(3);
		int[] counts = new int[1];
		try {
			// The fit fills data and the two three-value arrays; the blob is written only when the
			// fit succeeds.
			check(apdm.apdm_recalibrate_magnetometers_from_h5(h5_argument, progress, data.cast(), outX.cast(), outY.cast(), counts));
			check(apdm.apdm_sensor_cmd_user_calibration_data_blob(_handle, data.cast(), size));
		} finally {
			// All three native arrays are deleted in the finally block, even when the fit or the
			// write throws.
			data.delete();
			outX.delete();
			outY.delete();
		}
	}
}
