/*
 * Holds a monitor's configuration values as plain fields and converts them to and from
 * java.util.Properties, with one key per field named exactly as the field. getConfigProperties
 * produces the single serialized form: writeConfigFile stores it, readConfigFile(Properties)
 * parses it back, and equals, hashCode and toString all compare or print that map, so any value
 * left out of it is ignored by all of them. The setters keep two invariants those paths rely on:
 * string fields are never null, and each wireless array holds exactly NUM_WIRELESS_SLOTS entries.
 * validate checks ranges and sensor selection on its own and is not called by any of the
 * conversion methods.
 */
package com.zalrito;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Configuration of a monitor: the values a monitor holds in its configuration memory, read with
 * {@link Device#readConfiguration()} and written with {@link Device#writeConfiguration(DeviceConfiguration, boolean)}
 *
 */
public class DeviceConfiguration implements Cloneable {
	/** Number of wireless channels and address blocks a monitor holds. */
	public static final int NUM_WIRELESS_SLOTS = 4;
	/** Highest output_select value (APDM_OUTPUT_SELECT_RATE_128). */
	public static final long MAX_OUTPUT_SELECT = 5;
	/** Highest decimation_select value (APDM_DECIMATE_8x5). */
	public static final long MAX_DECIMATION_SELECT = 5;
	/** Highest wireless channel number. */
	public static final long MAX_WIRELESS_CHANNEL = 100;

	/**
	 * Field names double as property keys in getConfigProperties and readConfigFile, so a new
	 * field needs a matching line in both, or it is left out of files, equality, hashing and
	 * toString.
	 */
	private boolean accel_full_scale = false;
	private boolean always_off = false;
	private boolean battery_led = false;
	private boolean bypass_decimation = false;
	private boolean debug_led = false;
	private boolean enable_accel = false;
	private boolean enable_gyro = false;
	private boolean enable_mag = false;
	private boolean enable_sd = false;
	private boolean enable_wireless = false;
	private long battery_cutoff = 0;
	private long button_mode = 0;
	private long decimation_select = 0;
	private long extend_led = 0;
	private long hardware_version = 0;
	private long local_timezone = 0;
	private long mag_set_reset = 0;
	private long output_select = 0;
	private long spin_mode = 0;
	private long temp_select = 0;
	private long wireless_addr_id = 0;
	private long wireless_latency = 0;
	private long wireless_protocol = 0;
	private long wireless_protocol_v2 = 0;
	private long wireless_time_slice = 0;
	private String label = "";
	private String label_1 = "";
	private String button_event_0 = "";
	private String button_event_1 = "";
	private String button_event_2 = "";
	private String button_event_3 = "";
	/**
	 * Both wireless arrays hold NUM_WIRELESS_SLOTS entries; the array setters, splitArray and
	 * clone keep that length, and validate indexes every slot of wireless_channel.
	 */
	private long[] wireless_addr_block = new long[NUM_WIRELESS_SLOTS];
	private long[] wireless_channel = new long[NUM_WIRELESS_SLOTS];

	/**
	 * All fields start at false, 0, an empty string or an all-zero array, and readConfigFile uses
	 * these starting values as the defaults for missing keys.
	 */
	public DeviceConfiguration() {
	}

	public boolean isAccel_full_scale() {
		return accel_full_scale;
	}
	public void setAccel_full_scale(boolean value) {
		accel_full_scale = value;
	}
	public boolean isAlways_off() {
		return always_off;
	}
	public void setAlways_off(boolean value) {
		always_off = value;
	}
	public boolean isBattery_led() {
		return battery_led;
	}
	public void setBattery_led(boolean value) {
		battery_led = value;
	}
	public boolean isBypass_decimation() {
		return bypass_decimation;
	}
	public void setBypass_decimation(boolean value) {
		bypass_decimation = value;
	}
	public boolean isDebug_led() {
		return debug_led;
	}
	public void setDebug_led(boolean value) {
		debug_led = value;
	}
	public boolean isEnable_accel() {
		return enable_accel;
	}
	public void setEnable_accel(boolean value) {
		enable_accel = value;
	}
	public boolean isEnable_gyro() {
		return enable_gyro;
	}
	public void setEnable_gyro(boolean value) {
		enable_gyro = value;
	}
	public boolean isEnable_mag() {
		return enable_mag;
	}
	public void setEnable_mag(boolean value) {
		enable_mag = value;
	}
	public boolean isEnable_sd() {
		return enable_sd;
	}
	public void setEnable_sd(boolean value) {
		enable_sd = value;
	}
	public boolean isEnable_wireless() {
		return enable_wireless;
	}
	public void setEnable_wireless(boolean value) {
		enable_wireless = value;
	}
	public long getBattery_cutoff() {
		return battery_cutoff;
	}
	public void setBattery_cutoff(long value) {
		battery_cutoff = value;
	}
	public long getButton_mode() {
		return button_mode;
	}
	public void setButton_mode(long value) {
		button_mode = value;
	}
	public long getDecimation_select() {
		return decimation_select;
	}
	public void setDecimation_select(long value) {
		decimation_select = value;
	}
	public long getExtend_led() {
		return extend_led;
	}
	public void setExtend_led(long value) {
		extend_led = value;
	}
	public long getHardware_version() {
		return hardware_version;
	}
	public void setHardware_version(long value) {
		hardware_version = value;
	}
	public long getLocal_timezone() {
		return local_timezone;
	}
	public void setLocal_timezone(long value) {
		local_timezone = value;
	}
	public long getMag_set_reset() {
		return mag_set_reset;
	}
	public void setMag_set_reset(long value) {
		mag_set_reset = value;
	}
	public long getOutput_select() {
		return output_select;
	}
	public void setOutput_select(long value) {
		output_select = value;
	}
	public long getSpin_mode() {
		return spin_mode;
	}
	public void setSpin_mode(long value) {
		spin_mode = value;
	}
	public long getTemp_select() {
		return temp_select;
	}
	public void setTemp_select(long value) {
		temp_select = value;
	}
	public long getWireless_addr_id() {
		return wireless_addr_id;
	}
	public void setWireless_addr_id(long value) {
		wireless_addr_id = value;
	}
	public long getWireless_latency() {
		return wireless_latency;
	}
	public void setWireless_latency(long value) {
		wireless_latency = value;
	}
	public long getWireless_protocol() {
		return wireless_protocol;
	}
	public void setWireless_protocol(long value) {
		wireless_protocol = value;
	}
	public long getWireless_protocol_v2() {
		return wireless_protocol_v2;
	}
	public void setWireless_protocol_v2(long value) {
		wireless_protocol_v2 = value;
	}
	public long getWireless_time_slice() {
		return wireless_time_slice;
	}
	public void setWireless_time_slice(long value) {
		wireless_time_slice = value;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String value) {
		// Null is stored as an empty string so getConfigProperties never passes a null to
		// Properties.setProperty, which rejects it with a NullPointerException; the other string
		// setters follow the same rule.
		label = value == null ? "" : value;
	}
	public String getLabel_1() {
		return label_1;
	}
	public void setLabel_1(String value) {
		label_1 = value == null ? "" : value;
	}
	public String getButton_event_0() {
		return button_event_0;
	}
	public void setButton_event_0(String value) {
		button_event_0 = value == null ? "" : value;
	}
	public String getButton_event_1() {
		return button_event_1;
	}
	public void setButton_event_1(String value) {
		button_event_1 = value == null ? "" : value;
	}
	public String getButton_event_2() {
		return button_event_2;
	}
	public void setButton_event_2(String value) {
		button_event_2 = value == null ? "" : value;
	}
	public String getButton_event_3() {
		return button_event_3;
	}
	public void setButton_event_3(String value) {
		button_event_3 = value == null ? "" : value;
	}
	/**
	 * Returns the held array, not a copy, so writing into it changes this configuration directly.
	 */
	public long[] getWireless_addr_block() {
		return wireless_addr_block;
	}
	public void setWireless_addr_block(long[] value) {
		// A fresh array is always allocated so the caller's array is never shared; shorter input
		// leaves the tail at zero, longer input is cut off, and null gives all zeros, e.g. {3, 9}
		// becomes {3, 9, 0, 0}.
		wireless_addr_block = new long[NUM_WIRELESS_SLOTS];
		if (value != null) {
			System.arraycopy(value, 0, wireless_addr_block, 0, Math.min(value.length, NUM_WIRELESS_SLOTS));
		}
	}
	/**
	 * Like getWireless_addr_block, this returns the live array.
	 */
	public long[] getWireless_channel() {
		return wireless_channel;
	}
	public void setWireless_channel(long[] value) {
		// Same copying rule as setWireless_addr_block: exactly NUM_WIRELESS_SLOTS slots, truncated
		// or zero-padded, e.g. six channels keep only the first four.
		wireless_channel = new long[NUM_WIRELESS_SLOTS];
		if (value != null) {
			System.arraycopy(value, 0, wireless_channel, 0, Math.min(value.length, NUM_WIRELESS_SLOTS));
		}
	}

	/**
	 * The configuration as properties, one key per value; arrays are comma separated.
	 * @param config configuration
	 * @return properties
	 */
	public static Properties getConfigProperties(DeviceConfiguration config) {
		// A null config throws NullPointerException on the first field read. Booleans are written
		// as true or false and longs in decimal, so readConfigFile can parse each back with the
		// matching parser.
		Properties p = new Properties();
		p.setProperty("accel_full_scale", Boolean.toString(config.accel_full_scale));
		p.setProperty("always_off", Boolean.toString(config.always_off));
		p.setProperty("battery_led", Boolean.toString(config.battery_led));
		p.setProperty("bypass_decimation", Boolean.toString(config.bypass_decimation));
		p.setProperty("debug_led", Boolean.toString(config.debug_led));
		p.setProperty("enable_accel", Boolean.toString(config.enable_accel));
		p.setProperty("enable_gyro", Boolean.toString(config.enable_gyro));
		p.setProperty("enable_mag", Boolean.toString(config.enable_mag));
		p.setProperty("enable_sd", Boolean.toString(config.enable_sd));
		p.setProperty("enable_wireless", Boolean.toString(config.enable_wireless));
		p.setProperty("battery_cutoff", Long.toString(config.battery_cutoff));
		p.setProperty("button_mode", Long.toString(config.button_mode));
		p.setProperty("decimation_select", Long.toString(config.decimation_select));
		p.setProperty("extend_led", Long.toString(config.extend_led));
		p.setProperty("hardware_version", Long.toString(config.hardware_version));
		p.setProperty("local_timezone", Long.toString(config.local_timezone));
		p.setProperty("mag_set_reset", Long.toString(config.mag_set_reset));
		p.setProperty("output_select", Long.toString(config.output_select));
		p.setProperty("spin_mode", Long.toString(config.spin_mode));
		p.setProperty("temp_select", Long.toString(config.temp_select));
		p.setProperty("wireless_addr_id", Long.toString(config.wireless_addr_id));
		p.setProperty("wireless_latency", Long.toString(config.wireless_latency));
		p.setProperty("wireless_protocol", Long.toString(config.wireless_protocol));
		p.setProperty("wireless_protocol_v2", Long.toString(config.wireless_protocol_v2));
		p.setProperty("wireless_time_slice", Long.toString(config.wireless_time_slice));
		p.setProperty("label", config.label);
		p.setProperty("label_1", config.label_1);
		p.setProperty("button_event_0", config.button_event_0);
		p.setProperty("button_event_1", config.button_event_1);
		p.setProperty("button_event_2", config.button_event_2);
		p.setProperty("button_event_3", config.button_event_3);
		// Each array becomes one comma separated value, e.g. {1, 2, 0, 0} is stored as 1,2,0,0.
		p.setProperty("wireless_addr_block", joinArray(config.wireless_addr_block));
		p.setProperty("wireless_channel", joinArray(config.wireless_channel));
		return p;
	}

	/**
	 * Reads a configuration from properties written by {@link #getConfigProperties(DeviceConfiguration)};
	 * a missing key keeps its default.
	 */
	public static DeviceConfiguration readConfigFile(Properties p) throws Exception {
		// Starting from a default instance lets each getProperty fall back to the current field
		// value when its key is absent.
		DeviceConfiguration c = new DeviceConfiguration();
		// Values are trimmed before parsing so surrounding spaces in a file are tolerated;
		// Boolean.parseBoolean gives false for any text other than true in any letter case, so a
		// misspelled value turns a flag off without an error.
		c.accel_full_scale = Boolean.parseBoolean(p.getProperty("accel_full_scale", Boolean.toString(c.accel_full_scale)).trim());
		c.always_off = Boolean.parseBoolean(p.getProperty("always_off", Boolean.toString(c.always_off)).trim());
		c.battery_led = Boolean.parseBoolean(p.getProperty("battery_led", Boolean.toString(c.battery_led)).trim());
		c.bypass_decimation = Boolean.parseBoolean(p.getProperty("bypass_decimation", Boolean.toString(c.bypass_decimation)).trim());
		c.debug_led = Boolean.parseBoolean(p.getProperty("debug_led", Boolean.toString(c.debug_led)).trim());
		c.enable_accel = Boolean.parseBoolean(p.getProperty("enable_accel", Boolean.toString(c.enable_accel)).trim());
		c.enable_gyro = Boolean.parseBoolean(p.getProperty("enable_gyro", Boolean.toString(c.enable_gyro)).trim());
		c.enable_mag = Boolean.parseBoolean(p.getProperty("enable_mag", Boolean.toString(c.enable_mag)).trim());
		c.enable_sd = Boolean.parseBoolean(p.getProperty("enable_sd", Boolean.toString(c.enable_sd)).trim());
		c.enable_wireless = Boolean.parseBoolean(p.getProperty("enable_wireless", Boolean.toString(c.enable_wireless)).trim());
		// Long.parseLong throws NumberFormatException on non-numeric text, which escapes this
		// method and aborts the whole read; no range is checked here, that is left to validate.
		c.battery_cutoff = Long.parseLong(p.getProperty("battery_cutoff", Long.toString(c.battery_cutoff)).trim());
		c.button_mode = Long.parseLong(p.getProperty("button_mode", Long.toString(c.button_mode)).trim());
		c.decimation_select = Long.parseLong(p.getProperty("decimation_select", Long.toString(c.decimation_select)).trim());
		c.extend_led = Long.parseLong(p.getProperty("extend_led", Long.toString(c.extend_led)).trim());
		c.hardware_version = Long.parseLong(p.getProperty("hardware_version", Long.toString(c.hardware_version)).trim());
		c.local_timezone = Long.parseLong(p.getProperty("local_timezone", Long.toString(c.local_timezone)).trim());
		c.mag_set_reset = Long.parseLong(p.getProperty("mag_set_reset", Long.toString(c.mag_set_reset)).trim());
		c.output_select = Long.parseLong(p.getProperty("output_select", Long.toString(c.output_select)).trim());
		c.spin_mode = Long.parseLong(p.getProperty("spin_mode", Long.toString(c.spin_mode)).trim());
		c.temp_select = Long.parseLong(p.getProperty("temp_select", Long.toString(c.temp_select)).trim());
		c.wireless_addr_id = Long.parseLong(p.getProperty("wireless_addr_id", Long.toString(c.wireless_addr_id)).trim());
		c.wireless_latency = Long.parseLong(p.getProperty("wireless_latency", Long.toString(c.wireless_latency)).trim());
		c.wireless_protocol = Long.parseLong(p.getProperty("wireless_protocol", Long.toString(c.wireless_protocol)).trim());
		c.wireless_protocol_v2 = Long.parseLong(p.getProperty("wireless_protocol_v2", Long.toString(c.wireless_protocol_v2)).trim());
		c.wireless_time_slice = Long.parseLong(p.getProperty("wireless_time_slice", Long.toString(c.wireless_time_slice)).trim());
		// Strings are taken as written, without trimming, and cannot become null because the
		// default passed is never null.
		c.label = p.getProperty("label", c.label);
		c.label_1 = p.getProperty("label_1", c.label_1);
		c.button_event_0 = p.getProperty("button_event_0", c.button_event_0);
		c.button_event_1 = p.getProperty("button_event_1", c.button_event_1);
		c.button_event_2 = p.getProperty("button_event_2", c.button_event_2);
		c.button_event_3 = p.getProperty("button_event_3", c.button_event_3);
		// An absent key falls back to the joined defaults, which splitArray turns back into an
		// all-zero array.
		c.wireless_addr_block = splitArray(p.getProperty("wireless_addr_block", joinArray(c.wireless_addr_block)));
		c.wireless_channel = splitArray(p.getProperty("wireless_channel", joinArray(c.wireless_channel)));
		return c;
	}

	public static DeviceConfiguration readConfigFile(String fileName) throws Exception {
		Properties p = new Properties();
		// The stream is closed in finally so a failing load does not leave the file open; parsing
		// starts only after the file is closed.
		InputStream in = new FileInputStream(fileName);
		try {
			p.load(in);
		} finally {
			in.close();
		}
		return readConfigFile(p);
	}

	public static void writeConfigFile(String fileName, DeviceConfiguration config) throws Exception {
		// The file is created or overwritten, and the stream is closed even if store throws.
		OutputStream out = new FileOutputStream(fileName);
		try {
			getConfigProperties(config).store(out, "monitor configuration");
		} finally {
			out.close();
		}
	}

	/**
	 * Joins values in index order with commas and no spaces; an empty array gives an empty string.
	 */
	private static String joinArray(long[] values) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append(values[i]);
		}
		return sb.toString();
	}

	private static long[] splitArray(String text) throws IOException {
		// The result always has NUM_WIRELESS_SLOTS entries, whatever the number of parts in the
		// text.
		long[] values = new long[NUM_WIRELESS_SLOTS];
		String[] parts = text.split(",");
		// Parts past NUM_WIRELESS_SLOTS are ignored and blank parts leave a zero, e.g. "5,,7"
		// gives {5, 0, 7, 0} and an empty string gives all zeros.
		for (int i = 0; i < parts.length && i < NUM_WIRELESS_SLOTS; i++) {
			if (parts[i].trim().length() > 0) {
				values[i] = Long.parseLong(parts[i].trim());
			}
		}
		return values;
	}

	/**
	 * Checks the values against the ranges a monitor accepts.
	 * @param checkWireless also check the wireless settings
	 * @param v1Hardware the monitors are first-generation hardware, whose output_select is the index
	 *        of the rate (on later hardware it is the rate in Hz)
	 * @throws APDMBadConfigurationException naming the first value out of range
	 */
	public boolean validate(boolean checkWireless, boolean v1Hardware) throws APDMBadConfigurationException {
		// Checks run in a fixed order and the first failure throws, so the method returns true or
		// throws, never false. output_select is range-checked only for first-generation hardware,
		// e.g. 6 throws when v1Hardware is true and passes otherwise.
		if (v1Hardware && (output_select < 0 || output_select > MAX_OUTPUT_SELECT)) {
			throw new APDMBadConfigurationException("output_select out of range: " + output_select);
		}
		if (decimation_select < 0 || decimation_select > MAX_DECIMATION_SELECT) {
			throw new APDMBadConfigurationException("decimation_select out of range: " + decimation_select);
		}
		// At least one of enable_accel, enable_gyro and enable_mag must be set; enable_sd and
		// enable_wireless do not count.
		if (!enable_accel && !enable_gyro && !enable_mag) {
			throw new APDMBadConfigurationException("no sensor is enabled");
		}
		// Channels are checked only when the caller asks and wireless is enabled; each slot must
		// lie within 0 to MAX_WIRELESS_CHANNEL inclusive, e.g. 101 in slot 2 throws naming
		// wireless_channel[2].
		if (checkWireless && enable_wireless) {
			for (int i = 0; i < NUM_WIRELESS_SLOTS; i++) {
				if (wireless_channel[i] < 0 || wireless_channel[i] > MAX_WIRELESS_CHANNEL) {
					throw new APDMBadConfigurationException("wireless_channel[" + i + "] out of range: " + wireless_channel[i]);
				}
			}
		}
		return true;
	}

	/**
	 * Checks the values against the ranges a monitor accepts, wireless settings included.
	 */
	public boolean validate() throws APDMBadConfigurationException {
		// Passes v1Hardware as false, so output_select is never range-checked on this path.
		return validate(true, false);
	}

	public boolean equals(DeviceConfiguration other) {
		return equals(other, true);
	}

	/**
	 * @param other configuration to compare
	 * @param compareLabels also compare the labels and button event strings
	 */
	public boolean equals(DeviceConfiguration other, boolean compareLabels) {
		// Comparison goes through the property maps, so arrays are compared by content rather than
		// by reference.
		if (other == null) {
			return false;
		}
		Properties mine = getConfigProperties(this);
		Properties theirs = getConfigProperties(other);
		// With compareLabels false the six text keys are removed from both maps, so two
		// configurations differing only in labels or button events compare equal.
		if (!compareLabels) {
			for (String key : new String[] { "label", "label_1", "button_event_0", "button_event_1", "button_event_2", "button_event_3" }) {
				mine.remove(key);
				theirs.remove(key);
			}
		}
		return mine.equals(theirs);
	}

	@Override
	public boolean equals(Object other) {
		// Delegates with labels compared, the same full map that hashCode hashes, so equal objects
		// get equal hash codes.
		return other instanceof DeviceConfiguration && equals((DeviceConfiguration) other);
	}

	@Override
	public int hashCode() {
		// Rebuilds the full property map on each call; a configuration changed after being put in
		// a hash-based collection gets a different hash.
		return getConfigProperties(this).hashCode();
	}

	public DeviceConfiguration clone() {
		try {
			// super.clone copies every field shallowly; strings are immutable and can be shared,
			// but the two arrays are cloned so the copy's slots change independently of this
			// one's.
			DeviceConfiguration c = (DeviceConfiguration) super.clone();
			c.wireless_addr_block = wireless_addr_block.clone();
			c.wireless_channel = wireless_channel.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			// Cannot happen because the class implements Cloneable; it is wrapped as unchecked so
			// clone declares no checked exception.
			throw new IllegalStateException(e);
		}
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		Properties p = getConfigProperties(this);
		// Keys are sorted through a TreeSet because Properties iteration order follows hashing,
		// giving one key = value line per field in alphabetical order.
		for (String key : new java.util.TreeSet<String>(p.stringPropertyNames())) {
			sb.append(key).append(" = ").append(p.getProperty(key)).append('\n');
		}
		return sb.toString();
	}
}
