/*
 * Holds a device's settings and status as plain Java fields behind a binding address. The default
 * constructor takes a fresh address from SwigMemory and owns it. The (cPtr, owner) constructor
 * wraps an existing address without reading anything held there. Every setter stores the given
 * value or reference with no check or conversion, and every getter returns it, so primitives start
 * at 0 or false and object fields at null. delete() releases an owned address once and zeroes the
 * pointer, and finalize() calls it when the object is collected.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_device_info_t {
  /**
   * This is the address key that getCPtr hands out. It becomes 0 after delete(), which makes the
   * wrapper read as the null pointer.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete() removes the address's entry from SwigMemory. It is true after the
   * default constructor, and otherwise whatever the caller passed.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Boolean fields start false until their setter runs; nothing ties one flag to another.
   */
  private boolean accelerometer_enabled_flag;
  private boolean accelerometer_full_scale_flag;
  private boolean always_off_flag;
  /**
   * Long fields start at 0 and accept any long value, negative included.
   */
  private long ap_rx_rssi;
  /**
   * This opaque pointer is null until set; its address, if any, is only a key into SwigMemory.
   */
  private SWIGTYPE_p_ap_sensor_status_data_t ap_sensor_status_data;
  private long battery_cutoff;
  private boolean battery_led;
  private short button_mode;
  /**
   * Holds a pointer rather than bytes. If it came from UCharArray.cast(), UCharArray.frompointer
   * on it returns that same array, as long as the array's address is still held in SwigMemory.
   */
  private SWIGTYPE_p_unsigned_char calibration_binary_blob;
  private long calibration_version_number;
  private String case_id;
  /**
   * Enum-typed fields are null on a fresh struct, so calling swigValue() on the getter's result
   * throws NullPointerException until a constant is set.
   */
  private apdm_monitor_data_mode_t data_mode;
  private boolean debug_led;
  private boolean decimation_bypass_flag;
  private long decimation_factor;
  private apdm_monitor_decimation_rate_t decimation_rate;
  private long device_id;
  private String device_label;
  private long dock_hardware_version_during_configuration;
  private long dock_id_during_configuration;
  private boolean enable_button;
  private boolean enable_wireless;
  private boolean erase_sd_card_after_undocking;
  private long extend_led;
  private String firmware_version_string1;
  private String firmware_version_string2;
  private long firmware_version_string2_number;
  private String firmware_version_string3;
  private boolean gyroscope_enabled_flag;
  private long hardware_id;
  private boolean have_ss_data;
  /**
   * This is null until set, unlike the primitive fields, which have a zero default.
   */
  private BigInteger last_received_compressed_stm32_time_us;
  private boolean magnetometer_enabled_flag;
  /**
   * apdm_config_mag_set_reset_t has the single constant MAG_SET_RESET_DEFAULT with swigValue 0,
   * but this field still starts null rather than at that constant.
   */
  private apdm_config_mag_set_reset_t magnetometer_set_reset;
  private apdm_orientation_model_t orientation_model;
  private boolean pressure_enabled_flag;
  private boolean ranging_enabled_flag;
  private long protocol_version;
  private apdm_monitor_recording_mode_t recording_mode;
  private int sample_rate;
  private boolean sd_card_enabled_flag;
  private String sd_file_version;
  private short selected_temperature_sensor;
  private apdm_monitor_spin_mode_t spin_mode;
  private boolean time_good_flag;
  private int timezone;
  private String timezone_string;
  private SWIGTYPE_p_unsigned_char user_calibration_binary_blob;
  private long user_calibration_version_number;
  /**
   * These are opaque pointers; the struct keeps the pointer objects, not the data they refer to.
   */
  private SWIGTYPE_p_monitor_configuration_t v2_config;
  private String v2_device_location;
  private SWIGTYPE_p_unsigned_int v2_device_statistics;
  private int wireless_addr_id;
  private long wireless_block0;
  private long wireless_block1;
  private long wireless_block2;
  private long wireless_block3;
  private short wireless_channel0;
  private short wireless_channel1;
  private short wireless_channel2;
  private short wireless_channel3;
  private long wireless_latency;
  private apdm_wireless_mode_t wireless_protocol;
  private wireless_v2_radio_mode_t wireless_protocol_v2;
  private short wireless_timeslice;

  /**
   * Reads nothing from SwigMemory, so every field starts at its default even if another wrapper of
   * the same cPtr has values set; two wrappers of one address do not share fields. Pass true only
   * for the wrapper that is to release the address.
   */
  public apdm_device_info_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * allocate(null) takes the next number from the shared counter but stores no value, so two
   * default-constructed structs get distinct addresses, and SwigMemory.get returns null for
   * either.
   */
  public apdm_device_info_t() {
    this(SwigMemory.allocate(null), true);
  }

  /**
   * Gives 0 both for a null argument and for a struct whose delete() has already run.
   */
  public static long getCPtr(apdm_device_info_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Collection calls delete(). Because delete() clears both the pointer and the ownership flag, an
   * earlier explicit delete() makes this call do nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The synchronized block makes the ownership check and the reset one step per object, so a
   * concurrent delete() and finalize() see a consistent state.
   */
  public synchronized void delete() {
    // A wrapper that does not own the address, or one already at 0, leaves SwigMemory untouched.
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    // Clearing both fields makes repeated calls no-ops. The Java fields are not cleared and stay
    // readable after delete().
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  /**
   * Setters assign directly; there is no validation, and no write goes through SwigMemory.
   */
  public void setAccelerometer_enabled_flag(boolean value) {
    accelerometer_enabled_flag = value;
  }

  public boolean getAccelerometer_enabled_flag() {
    return accelerometer_enabled_flag;
  }

  public void setAccelerometer_full_scale_flag(boolean value) {
    accelerometer_full_scale_flag = value;
  }

  public boolean getAccelerometer_full_scale_flag() {
    return accelerometer_full_scale_flag;
  }

  public void setAlways_off_flag(boolean value) {
    always_off_flag = value;
  }

  public boolean getAlways_off_flag() {
    return always_off_flag;
  }

  /**
   * Kept as a long with no range check; the value is returned exactly as stored.
   */
  public void setAp_rx_rssi(long value) {
    ap_rx_rssi = value;
  }

  public long getAp_rx_rssi() {
    return ap_rx_rssi;
  }

  /**
   * Stores the pointer object itself, so the getter returns the identical reference, and null
   * clears the field.
   */
  public void setAp_sensor_status_data(SWIGTYPE_p_ap_sensor_status_data_t value) {
    ap_sensor_status_data = value;
  }

  public SWIGTYPE_p_ap_sensor_status_data_t getAp_sensor_status_data() {
    return ap_sensor_status_data;
  }

  public void setBattery_cutoff(long value) {
    battery_cutoff = value;
  }

  public long getBattery_cutoff() {
    return battery_cutoff;
  }

  public void setBattery_led(boolean value) {
    battery_led = value;
  }

  public boolean getBattery_led() {
    return battery_led;
  }

  public void setButton_mode(short value) {
    button_mode = value;
  }

  public short getButton_mode() {
    return button_mode;
  }

  /**
   * For example, after UCharArray a = new UCharArray(16) and setCalibration_binary_blob(a.cast()),
   * UCharArray.frompointer(getCalibration_binary_blob()) returns a. After a.delete() it returns
   * null, because the address entry has been freed.
   */
  public void setCalibration_binary_blob(SWIGTYPE_p_unsigned_char value) {
    calibration_binary_blob = value;
  }

  public SWIGTYPE_p_unsigned_char getCalibration_binary_blob() {
    return calibration_binary_blob;
  }

  public void setCalibration_version_number(long value) {
    calibration_version_number = value;
  }

  public long getCalibration_version_number() {
    return calibration_version_number;
  }

  public void setCase_id(String value) {
    case_id = value;
  }

  public String getCase_id() {
    return case_id;
  }

  /**
   * Accepts null, which puts the field back to its initial state.
   */
  public void setData_mode(apdm_monitor_data_mode_t value) {
    data_mode = value;
  }

  public apdm_monitor_data_mode_t getData_mode() {
    return data_mode;
  }

  public void setDebug_led(boolean value) {
    debug_led = value;
  }

  public boolean getDebug_led() {
    return debug_led;
  }

  public void setDecimation_bypass_flag(boolean value) {
    decimation_bypass_flag = value;
  }

  public boolean getDecimation_bypass_flag() {
    return decimation_bypass_flag;
  }

  public void setDecimation_factor(long value) {
    decimation_factor = value;
  }

  public long getDecimation_factor() {
    return decimation_factor;
  }

  public void setDecimation_rate(apdm_monitor_decimation_rate_t value) {
    decimation_rate = value;
  }

  public apdm_monitor_decimation_rate_t getDecimation_rate() {
    return decimation_rate;
  }

  public void setDevice_id(long value) {
    device_id = value;
  }

  public long getDevice_id() {
    return device_id;
  }

  /**
   * Strings are kept as given; null and the empty string are both accepted.
   */
  public void setDevice_label(String value) {
    device_label = value;
  }

  public String getDevice_label() {
    return device_label;
  }

  public void setDock_hardware_version_during_configuration(long value) {
    dock_hardware_version_during_configuration = value;
  }

  public long getDock_hardware_version_during_configuration() {
    return dock_hardware_version_during_configuration;
  }

  public void setDock_id_during_configuration(long value) {
    dock_id_during_configuration = value;
  }

  public long getDock_id_during_configuration() {
    return dock_id_during_configuration;
  }

  public void setEnable_button(boolean value) {
    enable_button = value;
  }

  public boolean getEnable_button() {
    return enable_button;
  }

  public void setEnable_wireless(boolean value) {
    enable_wireless = value;
  }

  public boolean getEnable_wireless() {
    return enable_wireless;
  }

  public void setErase_sd_card_after_undocking(boolean value) {
    erase_sd_card_after_undocking = value;
  }

  public boolean getErase_sd_card_after_undocking() {
    return erase_sd_card_after_undocking;
  }

  public void setExtend_led(long value) {
    extend_led = value;
  }

  public long getExtend_led() {
    return extend_led;
  }

  public void setFirmware_version_string1(String value) {
    firmware_version_string1 = value;
  }

  public String getFirmware_version_string1() {
    return firmware_version_string1;
  }

  public void setFirmware_version_string2(String value) {
    firmware_version_string2 = value;
  }

  public String getFirmware_version_string2() {
    return firmware_version_string2;
  }

  public void setFirmware_version_string2_number(long value) {
    firmware_version_string2_number = value;
  }

  public long getFirmware_version_string2_number() {
    return firmware_version_string2_number;
  }

  public void setFirmware_version_string3(String value) {
    firmware_version_string3 = value;
  }

  public String getFirmware_version_string3() {
    return firmware_version_string3;
  }

  public void setGyroscope_enabled_flag(boolean value) {
    gyroscope_enabled_flag = value;
  }

  public boolean getGyroscope_enabled_flag() {
    return gyroscope_enabled_flag;
  }

  public void setHardware_id(long value) {
    hardware_id = value;
  }

  public long getHardware_id() {
    return hardware_id;
  }

  public void setHave_ss_data(boolean value) {
    have_ss_data = value;
  }

  public boolean getHave_ss_data() {
    return have_ss_data;
  }

  /**
   * Any BigInteger is kept, negative or larger than 64 bits included, since nothing checks its
   * range.
   */
  public void setLast_received_compressed_stm32_time_us(BigInteger value) {
    last_received_compressed_stm32_time_us = value;
  }

  public BigInteger getLast_received_compressed_stm32_time_us() {
    return last_received_compressed_stm32_time_us;
  }

  public void setMagnetometer_enabled_flag(boolean value) {
    magnetometer_enabled_flag = value;
  }

  public boolean getMagnetometer_enabled_flag() {
    return magnetometer_enabled_flag;
  }

  public void setMagnetometer_set_reset(apdm_config_mag_set_reset_t value) {
    magnetometer_set_reset = value;
  }

  public apdm_config_mag_set_reset_t getMagnetometer_set_reset() {
    return magnetometer_set_reset;
  }

  public void setOrientation_model(apdm_orientation_model_t value) {
    orientation_model = value;
  }

  public apdm_orientation_model_t getOrientation_model() {
    return orientation_model;
  }

  public void setPressure_enabled_flag(boolean value) {
    pressure_enabled_flag = value;
  }

  public boolean getPressure_enabled_flag() {
    return pressure_enabled_flag;
  }

  public void setProtocol_version(long value) {
    protocol_version = value;
  }

  public long getProtocol_version() {
    return protocol_version;
  }

  public void setRecording_mode(apdm_monitor_recording_mode_t value) {
    recording_mode = value;
  }

  public apdm_monitor_recording_mode_t getRecording_mode() {
    return recording_mode;
  }

  /**
   * Stored as an int with no check; 0 is both the default and a value a caller may set.
   */
  public void setSample_rate(int value) {
    sample_rate = value;
  }

  public int getSample_rate() {
    return sample_rate;
  }

  public void setSd_card_enabled_flag(boolean value) {
    sd_card_enabled_flag = value;
  }

  public boolean getSd_card_enabled_flag() {
    return sd_card_enabled_flag;
  }

  public void setSd_file_version(String value) {
    sd_file_version = value;
  }

  public String getSd_file_version() {
    return sd_file_version;
  }

  public void setSelected_temperature_sensor(short value) {
    selected_temperature_sensor = value;
  }

  public short getSelected_temperature_sensor() {
    return selected_temperature_sensor;
  }

  public void setSpin_mode(apdm_monitor_spin_mode_t value) {
    spin_mode = value;
  }

  public apdm_monitor_spin_mode_t getSpin_mode() {
    return spin_mode;
  }

  public void setTime_good_flag(boolean value) {
    time_good_flag = value;
  }

  public boolean getTime_good_flag() {
    return time_good_flag;
  }

  /**
   * timezone and timezone_string are independent fields; setting one does not update the other.
   */
  public void setTimezone(int value) {
    timezone = value;
  }

  public int getTimezone() {
    return timezone;
  }

  public void setTimezone_string(String value) {
    timezone_string = value;
  }

  public String getTimezone_string() {
    return timezone_string;
  }

  /**
   * This is separate from calibration_binary_blob. Both may hold pointers to the same address, and
   * changing one field does not affect the other.
   */
  public void setUser_calibration_binary_blob(SWIGTYPE_p_unsigned_char value) {
    user_calibration_binary_blob = value;
  }

  public SWIGTYPE_p_unsigned_char getUser_calibration_binary_blob() {
    return user_calibration_binary_blob;
  }

  public void setUser_calibration_version_number(long value) {
    user_calibration_version_number = value;
  }

  public long getUser_calibration_version_number() {
    return user_calibration_version_number;
  }

  public void setV2_config(SWIGTYPE_p_monitor_configuration_t value) {
    v2_config = value;
  }

  public SWIGTYPE_p_monitor_configuration_t getV2_config() {
    return v2_config;
  }

  public void setV2_device_location(String value) {
    v2_device_location = value;
  }

  public String getV2_device_location() {
    return v2_device_location;
  }

  /**
   * Holds a pointer; nothing here records how many values it points at.
   */
  public void setV2_device_statistics(SWIGTYPE_p_unsigned_int value) {
    v2_device_statistics = value;
  }

  public SWIGTYPE_p_unsigned_int getV2_device_statistics() {
    return v2_device_statistics;
  }

  public void setWireless_addr_id(int value) {
    wireless_addr_id = value;
  }

  public int getWireless_addr_id() {
    return wireless_addr_id;
  }

  /**
   * wireless_block0 to wireless_block3 are four independent fields with no shared array or
   * ordering rule.
   */
  public void setWireless_block0(long value) {
    wireless_block0 = value;
  }

  public long getWireless_block0() {
    return wireless_block0;
  }

  public void setWireless_block1(long value) {
    wireless_block1 = value;
  }

  public long getWireless_block1() {
    return wireless_block1;
  }

  public void setWireless_block2(long value) {
    wireless_block2 = value;
  }

  public long getWireless_block2() {
    return wireless_block2;
  }

  public void setWireless_block3(long value) {
    wireless_block3 = value;
  }

  public long getWireless_block3() {
    return wireless_block3;
  }

  /**
   * Channels are shorts stored unchecked; each index has its own field.
   */
  public void setWireless_channel0(short value) {
    wireless_channel0 = value;
  }

  public short getWireless_channel0() {
    return wireless_channel0;
  }

  public void setWireless_channel1(short value) {
    wireless_channel1 = value;
  }

  public short getWireless_channel1() {
    return wireless_channel1;
  }

  public void setWireless_channel2(short value) {
    wireless_channel2 = value;
  }

  public short getWireless_channel2() {
    return wireless_channel2;
  }

  public void setWireless_channel3(short value) {
    wireless_channel3 = value;
  }

  public short getWireless_channel3() {
    return wireless_channel3;
  }

  public void setWireless_latency(long value) {
    wireless_latency = value;
  }

  public long getWireless_latency() {
    return wireless_latency;
  }

  /**
   * wireless_protocol and wireless_protocol_v2 are separate fields; setting one leaves the other
   * as it was, null by default.
   */
  public void setWireless_protocol(apdm_wireless_mode_t value) {
    wireless_protocol = value;
  }

  public apdm_wireless_mode_t getWireless_protocol() {
    return wireless_protocol;
  }

  public void setWireless_protocol_v2(wireless_v2_radio_mode_t value) {
    wireless_protocol_v2 = value;
  }

  public wireless_v2_radio_mode_t getWireless_protocol_v2() {
    return wireless_protocol_v2;
  }

  public void setWireless_timeslice(short value) {
    wireless_timeslice = value;
  }

  public short getWireless_timeslice() {
    return wireless_timeslice;
  }

  /**
   * These accessors sit at the end of the class while the field is declared among the other flags;
   * declaration order does not affect behaviour.
   */
  public void setRanging_enabled_flag(boolean value) {
    ranging_enabled_flag = value;
  }

  public boolean getRanging_enabled_flag() {
    return ranging_enabled_flag;
  }
}
