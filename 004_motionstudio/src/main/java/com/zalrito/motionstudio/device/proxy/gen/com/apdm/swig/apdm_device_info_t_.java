/*
 * Stands in for the native-backed apdm_device_info_t record by overriding its factories, pointer
 * lookup, delete and each accessor declared here, so that every call is forwarded to
 * ApdmHardwareProxy.handle. Each call is described by the target class, the receiver (null for
 * static calls), the method name (null for construction), a list of parameter types and a parallel
 * list of argument values. Getters cast ProxyResult.returnValue to their declared type, while
 * setters and delete ignore it. This class keeps no field state of its own, so a value written by
 * a setter is read back by the matching getter only if the handler retains it.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_ap_sensor_status_data_t;
import com.zalrito.swig.SWIGTYPE_p_monitor_configuration_t;
import com.zalrito.swig.SWIGTYPE_p_unsigned_char;
import com.zalrito.swig.SWIGTYPE_p_unsigned_int;
import com.zalrito.swig.apdm_config_mag_set_reset_t;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_monitor_data_mode_t;
import com.zalrito.swig.apdm_monitor_decimation_rate_t;
import com.zalrito.swig.apdm_monitor_recording_mode_t;
import com.zalrito.swig.apdm_monitor_spin_mode_t;
import com.zalrito.swig.apdm_orientation_model_t;
import com.zalrito.swig.apdm_wireless_mode_t;
import com.zalrito.swig.wireless_v2_radio_mode_t;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Subclasses apdm_device_info_t so a proxy can be passed wherever that type is expected. It adds
 * no fields, so the record's contents live wherever ApdmHardwareProxy puts them.
 */
public class apdm_device_info_t_ extends apdm_device_info_t implements ClassProxy {

	/**
	 * No-argument factory. It sends a null receiver, a null method name and two empty lists, which
	 * is how construction is described to the handler. The result is a plain cast, so a null
	 * returnValue comes back as null and an object of another type throws ClassCastException.
	 */
	public static apdm_device_info_t __newInstance() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, null, null, Arrays.asList(new Class[] {}),
				Arrays.asList(new Object[] {}));
		return (apdm_device_info_t) (pr.returnValue);
	}

	/**
	 * Factory for an existing native pointer. The type list holds the primitive literals
	 * long.class and boolean.class while the values arrive autoboxed, so the handler can match the
	 * (long, boolean) signature even though it only receives objects. For cPtr 42 and cMemoryOwn
	 * false, it sends types [long, boolean] and args [42L, false].
	 */
	public static apdm_device_info_t __newInstance(long cPtr, boolean cMemoryOwn) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, null, null,
				Arrays.asList(new Class[] { long.class, boolean.class }),
				Arrays.asList(new Comparable[] { cPtr, cMemoryOwn }));
		return (apdm_device_info_t) (pr.returnValue);
	}

	/**
	 * Static lookup, so the receiver is null and the object being asked about travels as the
	 * single argument. The Long cast unboxes on return, so a null returnValue throws
	 * NullPointerException instead of yielding 0.
	 */
	public static long getCPtr(apdm_device_info_t obj) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, null, "getCPtr",
				Arrays.asList(new Class[] { apdm_device_info_t.class }), Arrays.asList(new apdm_device_info_t[] { obj }));
		return (Long) (pr.returnValue);
	}

	/**
	 * Private, so only code inside this class can build one. The factories above return whatever
	 * object the handler supplies rather than a new apdm_device_info_t_.
	 */
	private apdm_device_info_t_() {
		// Runs the superclass no-argument constructor. Whatever state it sets up is inherited
		// unchanged, because this class declares no fields.
		super();
	}

	/**
	 * Forwards release with this as the receiver and no arguments. Nothing local is cleared, so
	 * later accessor calls still reach the handler, and only the handler decides what happens to a
	 * deleted record.
	 */
	public void delete() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "delete",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return;
	}

	/**
	 * Boolean getters share one shape: empty type and argument lists, this as receiver, and the
	 * result cast to Boolean and then unboxed. A null answer throws NullPointerException, and a
	 * non-Boolean answer throws ClassCastException.
	 */
	public boolean getAccelerometer_enabled_flag() {
		// The quoted method name is the only thing telling the handler which field is wanted, so
		// it must match the overridden getter's name exactly.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getAccelerometer_enabled_flag",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Same Boolean shape as the enabled flag above. Only the name string differs.
	 */
	public boolean getAccelerometer_full_scale_flag() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getAccelerometer_full_scale_flag",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Boolean getter. The flag is fetched fresh from the handler on each call, never cached here.
	 */
	public boolean getAlways_off_flag() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getAlways_off_flag",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Long getter. The handler must answer with a boxed Long specifically: an Integer holding the
	 * same value still fails the cast.
	 */
	public long getAp_rx_rssi() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getAp_rx_rssi",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Returns an opaque pointer wrapper. Because no unboxing follows the cast, a null answer is
	 * returned as null instead of throwing.
	 */
	public SWIGTYPE_p_ap_sensor_status_data_t getAp_sensor_status_data() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getAp_sensor_status_data",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (SWIGTYPE_p_ap_sensor_status_data_t) (pr.returnValue);
	}

	/**
	 * Long getter with the same strict Long requirement as getAp_rx_rssi.
	 */
	public long getBattery_cutoff() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getBattery_cutoff",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Boolean getter, despite the led name. The result is unboxed, so null from the handler
	 * throws.
	 */
	public boolean getBattery_led() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getBattery_led",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Short getter. Unboxing needs a Short object: a boxed short 3 returns 3, while an Integer 3
	 * throws ClassCastException.
	 */
	public short getButton_mode() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getButton_mode",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Short) (pr.returnValue);
	}

	/**
	 * Yields a pointer wrapper, not a Java byte array. Reading the blob's bytes depends on what
	 * that wrapper type offers.
	 */
	public SWIGTYPE_p_unsigned_char getCalibration_binary_blob() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getCalibration_binary_blob",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (SWIGTYPE_p_unsigned_char) (pr.returnValue);
	}

	/**
	 * Long getter. It is a separate request from the blob getter, so nothing here keeps the
	 * version and the blob in step.
	 */
	public long getCalibration_version_number() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getCalibration_version_number",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * String getter. Null passes through the cast, so callers must allow for a null id.
	 */
	public String getCase_id() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getCase_id",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) (pr.returnValue);
	}

	/**
	 * Enum-wrapper getter. The returned object is cast as is; no integer code is converted to an
	 * enum here.
	 */
	public apdm_monitor_data_mode_t getData_mode() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getData_mode",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (apdm_monitor_data_mode_t) (pr.returnValue);
	}

	/**
	 * Boolean getter, unboxed, so it throws on a null answer.
	 */
	public boolean getDebug_led() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getDebug_led",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Boolean getter. Whether the bypass overrides the factor and rate below is not decided in
	 * this class.
	 */
	public boolean getDecimation_bypass_flag() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getDecimation_bypass_flag",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Long getter. It is fetched independently of getDecimation_rate, so the two values are never
	 * reconciled here.
	 */
	public long getDecimation_factor() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getDecimation_factor",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Enum-wrapper getter. A null answer is returned unchanged.
	 */
	public apdm_monitor_decimation_rate_t getDecimation_rate() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getDecimation_rate",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (apdm_monitor_decimation_rate_t) (pr.returnValue);
	}

	/**
	 * Long getter for the id. A null answer throws NullPointerException on unboxing, so a missing
	 * id surfaces as an exception.
	 */
	public long getDevice_id() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getDevice_id",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * String getter. It may return null.
	 */
	public String getDevice_label() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getDevice_label",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) (pr.returnValue);
	}

	/**
	 * Long getter. The method name is split over two lines, but it is still one string literal
	 * that must equal the getter's name.
	 */
	public long getDock_hardware_version_during_configuration() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this,
				"getDock_hardware_version_during_configuration", Arrays.asList(new Class[] {}),
				Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Long getter, forwarded the same way as the hardware version above.
	 */
	public long getDock_id_during_configuration() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getDock_id_during_configuration",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Boolean getter with the standard unboxing rule.
	 */
	public boolean getEnable_button() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getEnable_button",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Boolean getter. Forwarded like every other flag, with no local default.
	 */
	public boolean getEnable_wireless() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getEnable_wireless",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Boolean getter. Reading it has no side effect here; it only asks the handler.
	 */
	public boolean getErase_sd_card_after_undocking() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getErase_sd_card_after_undocking",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Long getter. Although the name mentions a led, the declared type is long, so the handler
	 * must supply a Long.
	 */
	public long getExtend_led() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getExtend_led",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * First of three firmware strings. Each is fetched by its own name, and null may be returned.
	 */
	public String getFirmware_version_string1() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getFirmware_version_string1",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) (pr.returnValue);
	}

	/**
	 * Second firmware string. Its numeric counterpart is a separate request.
	 */
	public String getFirmware_version_string2() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getFirmware_version_string2",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) (pr.returnValue);
	}

	/**
	 * Long getter. Nothing here parses the number out of getFirmware_version_string2's text; the
	 * handler answers each request independently.
	 */
	public long getFirmware_version_string2_number() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this,
				"getFirmware_version_string2_number", Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Third firmware string, forwarded like the first two.
	 */
	public String getFirmware_version_string3() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getFirmware_version_string3",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) (pr.returnValue);
	}

	/**
	 * Boolean getter, one of the sensor-enable flags that share the same shape.
	 */
	public boolean getGyroscope_enabled_flag() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getGyroscope_enabled_flag",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Long getter with the strict Long cast.
	 */
	public long getHardware_id() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getHardware_id",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Boolean getter with the standard unboxing rule.
	 */
	public boolean getHave_ss_data() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getHave_ss_data",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * BigInteger getter. It can carry values above Long.MAX_VALUE, such as 2^64 − 1 =
	 * 18446744073709551615, and null passes through the cast.
	 */
	public BigInteger getLast_received_compressed_stm32_time_us() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this,
				"getLast_received_compressed_stm32_time_us", Arrays.asList(new Class[] {}),
				Arrays.asList(new Object[] {}));
		return (BigInteger) (pr.returnValue);
	}

	/**
	 * Boolean sensor-enable flag, forwarded like the accelerometer flag.
	 */
	public boolean getMagnetometer_enabled_flag() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getMagnetometer_enabled_flag",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Enum-wrapper getter. It may return null.
	 */
	public apdm_config_mag_set_reset_t getMagnetometer_set_reset() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getMagnetometer_set_reset",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (apdm_config_mag_set_reset_t) (pr.returnValue);
	}

	/**
	 * Enum-wrapper getter. The choice of model is whatever object the handler returns.
	 */
	public apdm_orientation_model_t getOrientation_model() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getOrientation_model",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (apdm_orientation_model_t) (pr.returnValue);
	}

	/**
	 * Boolean sensor-enable flag.
	 */
	public boolean getPressure_enabled_flag() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getPressure_enabled_flag",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * Long getter with the strict Long cast.
	 */
	public long getProtocol_version() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getProtocol_version",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Enum-wrapper getter, forwarded like getData_mode.
	 */
	public apdm_monitor_recording_mode_t getRecording_mode() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getRecording_mode",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (apdm_monitor_recording_mode_t) (pr.returnValue);
	}

	/**
	 * int getter. The answer must be a boxed Integer, and null throws on unboxing.
	 */
	public int getSample_rate() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getSample_rate",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Integer) (pr.returnValue);
	}

	/**
	 * Boolean flag for the card.
	 */
	public boolean getSd_card_enabled_flag() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getSd_card_enabled_flag",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * String getter. It may return null.
	 */
	public String getSd_file_version() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getSd_file_version",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) (pr.returnValue);
	}

	/**
	 * Short getter with the same exact-Short rule as getButton_mode.
	 */
	public short getSelected_temperature_sensor() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getSelected_temperature_sensor",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Short) (pr.returnValue);
	}

	/**
	 * Enum-wrapper getter.
	 */
	public apdm_monitor_spin_mode_t getSpin_mode() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getSpin_mode",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (apdm_monitor_spin_mode_t) (pr.returnValue);
	}

	/**
	 * Boolean getter. Its value is not tied to the timezone getters below by anything in this
	 * class.
	 */
	public boolean getTime_good_flag() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getTime_good_flag",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Boolean) (pr.returnValue);
	}

	/**
	 * int getter. It is separate from getTimezone_string, so the numeric and text forms are not
	 * kept consistent here.
	 */
	public int getTimezone() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getTimezone",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Integer) (pr.returnValue);
	}

	/**
	 * String getter for the text form of the zone.
	 */
	public String getTimezone_string() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getTimezone_string",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) (pr.returnValue);
	}

	/**
	 * Pointer-wrapper getter. It mirrors getCalibration_binary_blob but asks for a differently
	 * named field.
	 */
	public SWIGTYPE_p_unsigned_char getUser_calibration_binary_blob() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getUser_calibration_binary_blob",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (SWIGTYPE_p_unsigned_char) (pr.returnValue);
	}

	/**
	 * Long getter, paired by name with the user blob above.
	 */
	public long getUser_calibration_version_number() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getUser_calibration_version_number",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Pointer-wrapper getter. Any nested configuration must be read through the returned wrapper.
	 */
	public SWIGTYPE_p_monitor_configuration_t getV2_config() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getV2_config",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (SWIGTYPE_p_monitor_configuration_t) (pr.returnValue);
	}

	/**
	 * String getter. It may return null.
	 */
	public String getV2_device_location() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getV2_device_location",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) (pr.returnValue);
	}

	/**
	 * Pointer-wrapper getter. How many counters sit behind the pointer is not stated here.
	 */
	public SWIGTYPE_p_unsigned_int getV2_device_statistics() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getV2_device_statistics",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (SWIGTYPE_p_unsigned_int) (pr.returnValue);
	}

	/**
	 * int getter. The answer must be an Integer.
	 */
	public int getWireless_addr_id() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_addr_id",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Integer) (pr.returnValue);
	}

	/**
	 * First of four block getters (0 to 3). They differ only in the name string, and each requires
	 * a Long.
	 */
	public long getWireless_block0() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_block0",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Block getter 1.
	 */
	public long getWireless_block1() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_block1",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Block getter 2.
	 */
	public long getWireless_block2() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_block2",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Block getter 3.
	 */
	public long getWireless_block3() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_block3",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * First of four channel getters (0 to 3). Each requires an exact Short answer.
	 */
	public short getWireless_channel0() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_channel0",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Short) (pr.returnValue);
	}

	/**
	 * Channel getter 1.
	 */
	public short getWireless_channel1() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_channel1",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Short) (pr.returnValue);
	}

	/**
	 * Channel getter 2.
	 */
	public short getWireless_channel2() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_channel2",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Short) (pr.returnValue);
	}

	/**
	 * Channel getter 3.
	 */
	public short getWireless_channel3() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_channel3",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Short) (pr.returnValue);
	}

	/**
	 * Long getter with the strict Long cast.
	 */
	public long getWireless_latency() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_latency",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Long) (pr.returnValue);
	}

	/**
	 * Enum-wrapper getter, typed apdm_wireless_mode_t.
	 */
	public apdm_wireless_mode_t getWireless_protocol() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_protocol",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (apdm_wireless_mode_t) (pr.returnValue);
	}

	/**
	 * Separate enum-wrapper getter typed wireless_v2_radio_mode_t. It is a different field from
	 * getWireless_protocol and is not derived from it.
	 */
	public wireless_v2_radio_mode_t getWireless_protocol_v2() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_protocol_v2",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (wireless_v2_radio_mode_t) (pr.returnValue);
	}

	/**
	 * Short getter with the exact-Short rule.
	 */
	public short getWireless_timeslice() {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "getWireless_timeslice",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Short) (pr.returnValue);
	}

	/**
	 * Boolean setters share one shape: the type list names primitive boolean.class, and the value
	 * is boxed into a Boolean array. The handler therefore sees the signature (boolean) with the
	 * argument true or false. The returned ProxyResult is not read, so a failure shows up only if
	 * handle itself throws.
	 */
	public void setAccelerometer_enabled_flag(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setAccelerometer_enabled_flag",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Boolean setter, forwarded with its own field name.
	 */
	public void setAccelerometer_full_scale_flag(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setAccelerometer_full_scale_flag",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setAlways_off_flag(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setAlways_off_flag",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Long setter. For example, setAp_rx_rssi(-60) sends types [long] and args [-60L].
	 */
	public void setAp_rx_rssi(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setAp_rx_rssi",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Pointer-wrapper setter. The array is typed by the wrapper class, and a null value still goes
	 * out as a one-element list containing null.
	 */
	public void setAp_sensor_status_data(SWIGTYPE_p_ap_sensor_status_data_t value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setAp_sensor_status_data",
				Arrays.asList(new Class[] { SWIGTYPE_p_ap_sensor_status_data_t.class }),
				Arrays.asList(new SWIGTYPE_p_ap_sensor_status_data_t[] { value }));
		return;
	}

	/**
	 * Long setter, boxed into a Long array.
	 */
	public void setBattery_cutoff(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setBattery_cutoff",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setBattery_led(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setBattery_led",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Short setter. setButton_mode((short) 2) sends types [short] and args [(short) 2].
	 */
	public void setButton_mode(short value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setButton_mode",
				Arrays.asList(new Class[] { short.class }), Arrays.asList(new Short[] { value }));
		return;
	}

	/**
	 * Pointer-wrapper setter. The wrapper object is passed as is, with no copying of the blob.
	 */
	public void setCalibration_binary_blob(SWIGTYPE_p_unsigned_char value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setCalibration_binary_blob",
				Arrays.asList(new Class[] { SWIGTYPE_p_unsigned_char.class }),
				Arrays.asList(new SWIGTYPE_p_unsigned_char[] { value }));
		return;
	}

	/**
	 * Long setter. It does not touch the blob, so the version and the blob can be set
	 * independently.
	 */
	public void setCalibration_version_number(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setCalibration_version_number",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * String setter. Null is allowed into the argument list.
	 */
	public void setCase_id(String value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setCase_id",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new String[] { value }));
		return;
	}

	/**
	 * Enum-wrapper setter. The wrapper class literal in the type list lets the handler pick this
	 * overload.
	 */
	public void setData_mode(apdm_monitor_data_mode_t value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setData_mode",
				Arrays.asList(new Class[] { apdm_monitor_data_mode_t.class }),
				Arrays.asList(new apdm_monitor_data_mode_t[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setDebug_led(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setDebug_led",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setDecimation_bypass_flag(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setDecimation_bypass_flag",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Long setter for the factor.
	 */
	public void setDecimation_factor(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setDecimation_factor",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Enum-wrapper setter for the rate. Setting it does not update getDecimation_factor locally.
	 */
	public void setDecimation_rate(apdm_monitor_decimation_rate_t value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setDecimation_rate",
				Arrays.asList(new Class[] { apdm_monitor_decimation_rate_t.class }),
				Arrays.asList(new apdm_monitor_decimation_rate_t[] { value }));
		return;
	}

	/**
	 * Long setter.
	 */
	public void setDevice_id(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setDevice_id",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * String setter. It may forward null.
	 */
	public void setDevice_label(String value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setDevice_label",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new String[] { value }));
		return;
	}

	/**
	 * Long setter. Its split name literal must equal the method's name.
	 */
	public void setDock_hardware_version_during_configuration(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this,
				"setDock_hardware_version_during_configuration", Arrays.asList(new Class[] { long.class }),
				Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Long setter.
	 */
	public void setDock_id_during_configuration(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setDock_id_during_configuration",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setEnable_button(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setEnable_button",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setEnable_wireless(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setEnable_wireless",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setErase_sd_card_after_undocking(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setErase_sd_card_after_undocking",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Long setter, though the name mentions a led.
	 */
	public void setExtend_led(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setExtend_led",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * String setter for the first firmware string.
	 */
	public void setFirmware_version_string1(String value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setFirmware_version_string1",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new String[] { value }));
		return;
	}

	/**
	 * String setter. It does not update the numeric field set by
	 * setFirmware_version_string2_number.
	 */
	public void setFirmware_version_string2(String value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setFirmware_version_string2",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new String[] { value }));
		return;
	}

	/**
	 * Long setter, independent of the string form.
	 */
	public void setFirmware_version_string2_number(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this,
				"setFirmware_version_string2_number", Arrays.asList(new Class[] { long.class }),
				Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * String setter for the third firmware string.
	 */
	public void setFirmware_version_string3(String value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setFirmware_version_string3",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new String[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setGyroscope_enabled_flag(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setGyroscope_enabled_flag",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Long setter.
	 */
	public void setHardware_id(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setHardware_id",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setHave_ss_data(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setHave_ss_data",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * BigInteger setter. It accepts values beyond the long range, such as 2^64 − 1, and passes
	 * null on unchanged.
	 */
	public void setLast_received_compressed_stm32_time_us(BigInteger value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this,
				"setLast_received_compressed_stm32_time_us", Arrays.asList(new Class[] { BigInteger.class }),
				Arrays.asList(new BigInteger[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setMagnetometer_enabled_flag(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setMagnetometer_enabled_flag",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Enum-wrapper setter.
	 */
	public void setMagnetometer_set_reset(apdm_config_mag_set_reset_t value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setMagnetometer_set_reset",
				Arrays.asList(new Class[] { apdm_config_mag_set_reset_t.class }),
				Arrays.asList(new apdm_config_mag_set_reset_t[] { value }));
		return;
	}

	/**
	 * Enum-wrapper setter.
	 */
	public void setOrientation_model(apdm_orientation_model_t value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setOrientation_model",
				Arrays.asList(new Class[] { apdm_orientation_model_t.class }),
				Arrays.asList(new apdm_orientation_model_t[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setPressure_enabled_flag(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setPressure_enabled_flag",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * Long setter.
	 */
	public void setProtocol_version(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setProtocol_version",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Enum-wrapper setter.
	 */
	public void setRecording_mode(apdm_monitor_recording_mode_t value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setRecording_mode",
				Arrays.asList(new Class[] { apdm_monitor_recording_mode_t.class }),
				Arrays.asList(new apdm_monitor_recording_mode_t[] { value }));
		return;
	}

	/**
	 * int setter. For example, setSample_rate(128) sends types [int] and args [128].
	 */
	public void setSample_rate(int value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setSample_rate",
				Arrays.asList(new Class[] { int.class }), Arrays.asList(new Integer[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setSd_card_enabled_flag(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setSd_card_enabled_flag",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * String setter.
	 */
	public void setSd_file_version(String value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setSd_file_version",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new String[] { value }));
		return;
	}

	/**
	 * Short setter.
	 */
	public void setSelected_temperature_sensor(short value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setSelected_temperature_sensor",
				Arrays.asList(new Class[] { short.class }), Arrays.asList(new Short[] { value }));
		return;
	}

	/**
	 * Enum-wrapper setter.
	 */
	public void setSpin_mode(apdm_monitor_spin_mode_t value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setSpin_mode",
				Arrays.asList(new Class[] { apdm_monitor_spin_mode_t.class }),
				Arrays.asList(new apdm_monitor_spin_mode_t[] { value }));
		return;
	}

	/**
	 * Boolean setter.
	 */
	public void setTime_good_flag(boolean value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setTime_good_flag",
				Arrays.asList(new Class[] { boolean.class }), Arrays.asList(new Boolean[] { value }));
		return;
	}

	/**
	 * int setter. It does not change the zone text returned by getTimezone_string.
	 */
	public void setTimezone(int value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setTimezone",
				Arrays.asList(new Class[] { int.class }), Arrays.asList(new Integer[] { value }));
		return;
	}

	/**
	 * String setter for the zone text.
	 */
	public void setTimezone_string(String value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setTimezone_string",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new String[] { value }));
		return;
	}

	/**
	 * Pointer-wrapper setter for the user blob.
	 */
	public void setUser_calibration_binary_blob(SWIGTYPE_p_unsigned_char value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setUser_calibration_binary_blob",
				Arrays.asList(new Class[] { SWIGTYPE_p_unsigned_char.class }),
				Arrays.asList(new SWIGTYPE_p_unsigned_char[] { value }));
		return;
	}

	/**
	 * Long setter.
	 */
	public void setUser_calibration_version_number(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setUser_calibration_version_number",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Pointer-wrapper setter. The configuration object is handed over by reference.
	 */
	public void setV2_config(SWIGTYPE_p_monitor_configuration_t value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setV2_config",
				Arrays.asList(new Class[] { SWIGTYPE_p_monitor_configuration_t.class }),
				Arrays.asList(new SWIGTYPE_p_monitor_configuration_t[] { value }));
		return;
	}

	/**
	 * String setter.
	 */
	public void setV2_device_location(String value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setV2_device_location",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new String[] { value }));
		return;
	}

	/**
	 * Pointer-wrapper setter.
	 */
	public void setV2_device_statistics(SWIGTYPE_p_unsigned_int value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setV2_device_statistics",
				Arrays.asList(new Class[] { SWIGTYPE_p_unsigned_int.class }),
				Arrays.asList(new SWIGTYPE_p_unsigned_int[] { value }));
		return;
	}

	/**
	 * int setter.
	 */
	public void setWireless_addr_id(int value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_addr_id",
				Arrays.asList(new Class[] { int.class }), Arrays.asList(new Integer[] { value }));
		return;
	}

	/**
	 * Block setter 0. The four block setters differ only in their name strings.
	 */
	public void setWireless_block0(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_block0",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Block setter 1.
	 */
	public void setWireless_block1(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_block1",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Block setter 2.
	 */
	public void setWireless_block2(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_block2",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Block setter 3.
	 */
	public void setWireless_block3(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_block3",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Channel setter 0. The four channel setters each send a single boxed Short.
	 */
	public void setWireless_channel0(short value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_channel0",
				Arrays.asList(new Class[] { short.class }), Arrays.asList(new Short[] { value }));
		return;
	}

	/**
	 * Channel setter 1.
	 */
	public void setWireless_channel1(short value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_channel1",
				Arrays.asList(new Class[] { short.class }), Arrays.asList(new Short[] { value }));
		return;
	}

	/**
	 * Channel setter 2.
	 */
	public void setWireless_channel2(short value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_channel2",
				Arrays.asList(new Class[] { short.class }), Arrays.asList(new Short[] { value }));
		return;
	}

	/**
	 * Channel setter 3.
	 */
	public void setWireless_channel3(short value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_channel3",
				Arrays.asList(new Class[] { short.class }), Arrays.asList(new Short[] { value }));
		return;
	}

	/**
	 * Long setter.
	 */
	public void setWireless_latency(long value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_latency",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Long[] { value }));
		return;
	}

	/**
	 * Enum-wrapper setter for the first protocol field.
	 */
	public void setWireless_protocol(apdm_wireless_mode_t value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_protocol",
				Arrays.asList(new Class[] { apdm_wireless_mode_t.class }),
				Arrays.asList(new apdm_wireless_mode_t[] { value }));
		return;
	}

	/**
	 * Enum-wrapper setter for the v2 field. It leaves the value returned by getWireless_protocol
	 * untouched on this side.
	 */
	public void setWireless_protocol_v2(wireless_v2_radio_mode_t value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_protocol_v2",
				Arrays.asList(new Class[] { wireless_v2_radio_mode_t.class }),
				Arrays.asList(new wireless_v2_radio_mode_t[] { value }));
		return;
	}

	/**
	 * Short setter, the last forwarded accessor.
	 */
	public void setWireless_timeslice(short value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm_device_info_t.class, this, "setWireless_timeslice",
				Arrays.asList(new Class[] { short.class }), Arrays.asList(new Short[] { value }));
		return;
	}
}
