/*
 * Subclasses a SWIG-generated device information record and overrides each of its field getters
 * and setters, plus delete and finalize. Each override calls the inherited method of the same name
 * with the same argument and returns its result unchanged. Reads and writes made through an
 * instance therefore act on the state of its own superclass part, which the implicit no-argument
 * superclass constructor sets up. The constructor also keeps the record it is handed in a private
 * field. As with any SWIG proxy, the accessors should not be used after delete has released the
 * native memory behind the record.
 */
package com.zalrito.motionstudio.device;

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

/**
 * Being a subclass, an instance can be used wherever apdm_device_info_t is accepted. The overrides
 * add no logic between the caller and the inherited accessor, so field values, ranges and null
 * handling are exactly those of the superclass.
 */
public class Context_Multiplexer_apdm_device_info_t extends apdm_device_info_t {

	/**
	 * Set once by the constructor from its argument, with no null check, and never reassigned
	 * anywhere in this class.
	 */
	private apdm_device_info_t real;

	/**
	 * The superclass's no-argument constructor runs implicitly before the assignment below, so the
	 * inherited state exists before the field is set. A null argument is accepted and simply
	 * stored.
	 */
	public Context_Multiplexer_apdm_device_info_t(apdm_device_info_t real) {
		this.real = real;
	}

	/**
	 * Synchronized on this instance, so two threads calling delete on the same object run the
	 * inherited delete one after the other. The accessors are not synchronized and take no part in
	 * this lock.
	 */
	public synchronized void delete() {
		super.delete();
	}

	/**
	 * Getters start here. Each returns whatever the inherited getter returns, passing any null
	 * from an object or String result straight through to the caller.
	 */
	public boolean getAccelerometer_enabled_flag() {
		return super.getAccelerometer_enabled_flag();
	}

	public boolean getAccelerometer_full_scale_flag() {
		return super.getAccelerometer_full_scale_flag();
	}

	public boolean getAlways_off_flag() {
		return super.getAlways_off_flag();
	}

	public long getAp_rx_rssi() {
		return super.getAp_rx_rssi();
	}

	/**
	 * The SWIGTYPE_p_ result is SWIG's opaque wrapper around a native pointer and exposes no
	 * fields of its own. It is only useful when passed to other wrapped calls that accept the same
	 * type.
	 */
	public SWIGTYPE_p_ap_sensor_status_data_t getAp_sensor_status_data() {
		return super.getAp_sensor_status_data();
	}

	public long getBattery_cutoff() {
		return super.getBattery_cutoff();
	}

	public boolean getBattery_led() {
		return super.getBattery_led();
	}

	public short getButton_mode() {
		return super.getButton_mode();
	}

	/**
	 * The calibration data comes back as a pointer to unsigned char, and that wrapper carries no
	 * length, so the size of the blob has to be known from elsewhere.
	 */
	public SWIGTYPE_p_unsigned_char getCalibration_binary_blob() {
		return super.getCalibration_binary_blob();
	}

	public long getCalibration_version_number() {
		return super.getCalibration_version_number();
	}

	public String getCase_id() {
		return super.getCase_id();
	}

	public apdm_monitor_data_mode_t getData_mode() {
		return super.getData_mode();
	}

	public boolean getDebug_led() {
		return super.getDebug_led();
	}

	public boolean getDecimation_bypass_flag() {
		return super.getDecimation_bypass_flag();
	}

	public long getDecimation_factor() {
		return super.getDecimation_factor();
	}

	public apdm_monitor_decimation_rate_t getDecimation_rate() {
		return super.getDecimation_rate();
	}

	public long getDevice_id() {
		return super.getDevice_id();
	}

	public String getDevice_label() {
		return super.getDevice_label();
	}

	public long getDock_hardware_version_during_configuration() {
		return super.getDock_hardware_version_during_configuration();
	}

	public long getDock_id_during_configuration() {
		return super.getDock_id_during_configuration();
	}

	public boolean getEnable_button() {
		return super.getEnable_button();
	}

	public boolean getEnable_wireless() {
		return super.getEnable_wireless();
	}

	public boolean getErase_sd_card_after_undocking() {
		return super.getErase_sd_card_after_undocking();
	}

	public long getExtend_led() {
		return super.getExtend_led();
	}

	public String getFirmware_version_string1() {
		return super.getFirmware_version_string1();
	}

	public String getFirmware_version_string2() {
		return super.getFirmware_version_string2();
	}

	public long getFirmware_version_string2_number() {
		return super.getFirmware_version_string2_number();
	}

	public String getFirmware_version_string3() {
		return super.getFirmware_version_string3();
	}

	public boolean getGyroscope_enabled_flag() {
		return super.getGyroscope_enabled_flag();
	}

	public long getHardware_id() {
		return super.getHardware_id();
	}

	public boolean getHave_ss_data() {
		return super.getHave_ss_data();
	}

	/**
	 * BigInteger is the Java type SWIG uses for unsigned 64-bit integers, which can exceed
	 * Long.MAX_VALUE. Convert it with longValue only when the value is known to fit.
	 */
	public BigInteger getLast_received_compressed_stm32_time_us() {
		return super.getLast_received_compressed_stm32_time_us();
	}

	public boolean getMagnetometer_enabled_flag() {
		return super.getMagnetometer_enabled_flag();
	}

	public apdm_config_mag_set_reset_t getMagnetometer_set_reset() {
		return super.getMagnetometer_set_reset();
	}

	public apdm_orientation_model_t getOrientation_model() {
		return super.getOrientation_model();
	}

	public boolean getPressure_enabled_flag() {
		return super.getPressure_enabled_flag();
	}

	public long getProtocol_version() {
		return super.getProtocol_version();
	}

	public boolean getRanging_enabled_flag() {
		return super.getRanging_enabled_flag();
	}

	public apdm_monitor_recording_mode_t getRecording_mode() {
		return super.getRecording_mode();
	}

	public int getSample_rate() {
		return super.getSample_rate();
	}

	public boolean getSd_card_enabled_flag() {
		return super.getSd_card_enabled_flag();
	}

	public String getSd_file_version() {
		return super.getSd_file_version();
	}

	public short getSelected_temperature_sensor() {
		return super.getSelected_temperature_sensor();
	}

	public apdm_monitor_spin_mode_t getSpin_mode() {
		return super.getSpin_mode();
	}

	public boolean getTime_good_flag() {
		return super.getTime_good_flag();
	}

	public int getTimezone() {
		return super.getTimezone();
	}

	public String getTimezone_string() {
		return super.getTimezone_string();
	}

	/**
	 * Same opaque unsigned char pointer type as the factory calibration blob above, so the two can
	 * be passed to the same wrapped calls.
	 */
	public SWIGTYPE_p_unsigned_char getUser_calibration_binary_blob() {
		return super.getUser_calibration_binary_blob();
	}

	public long getUser_calibration_version_number() {
		return super.getUser_calibration_version_number();
	}

	public SWIGTYPE_p_monitor_configuration_t getV2_config() {
		return super.getV2_config();
	}

	/**
	 * The statistics arrive as a pointer to unsigned int with no element count, and the V2
	 * configuration just above is an opaque wrapper as well.
	 */
	public SWIGTYPE_p_unsigned_int getV2_device_statistics() {
		return super.getV2_device_statistics();
	}

	/**
	 * Returns int while setWireless_addr_id below takes a short, so a value read here needs a cast
	 * before it can be written back. Anything outside -32768 to 32767 changes in that cast; for
	 * example, 40000 becomes -25536.
	 */
	public int getWireless_addr_id() {
		return super.getWireless_addr_id();
	}

	/**
	 * The four block getters and the four channel getters that follow use the numbered suffixes 0
	 * to 3. Each one forwards to the inherited getter with the same suffix.
	 */
	public long getWireless_block0() {
		return super.getWireless_block0();
	}

	public long getWireless_block1() {
		return super.getWireless_block1();
	}

	public long getWireless_block2() {
		return super.getWireless_block2();
	}

	public long getWireless_block3() {
		return super.getWireless_block3();
	}

	public short getWireless_channel0() {
		return super.getWireless_channel0();
	}

	public short getWireless_channel1() {
		return super.getWireless_channel1();
	}

	public short getWireless_channel2() {
		return super.getWireless_channel2();
	}

	public short getWireless_channel3() {
		return super.getWireless_channel3();
	}

	public long getWireless_latency() {
		return super.getWireless_latency();
	}

	public apdm_wireless_mode_t getWireless_protocol() {
		return super.getWireless_protocol();
	}

	/**
	 * Two wireless mode accessors sit side by side: getWireless_protocol returns
	 * apdm_wireless_mode_t, and this one returns wireless_v2_radio_mode_t. Here they are
	 * independent calls, and neither consults the other.
	 */
	public wireless_v2_radio_mode_t getWireless_protocol_v2() {
		return super.getWireless_protocol_v2();
	}

	public short getWireless_timeslice() {
		return super.getWireless_timeslice();
	}

	/**
	 * Setters start here. Like the getters, each hands its argument unchanged to the superclass
	 * setter with no validation or range check in this class, so any check on the value happens,
	 * if at all, in the superclass.
	 */
	public void setAccelerometer_enabled_flag(boolean value) {
		super.setAccelerometer_enabled_flag(value);
	}

	public void setAccelerometer_full_scale_flag(boolean value) {
		super.setAccelerometer_full_scale_flag(value);
	}

	public void setAlways_off_flag(boolean value) {
		super.setAlways_off_flag(value);
	}

	public void setAp_rx_rssi(long value) {
		super.setAp_rx_rssi(value);
	}

	public void setAp_sensor_status_data(SWIGTYPE_p_ap_sensor_status_data_t value) {
		super.setAp_sensor_status_data(value);
	}

	public void setBattery_cutoff(long value) {
		super.setBattery_cutoff(value);
	}

	public void setBattery_led(boolean value) {
		super.setBattery_led(value);
	}

	public void setButton_mode(short value) {
		super.setButton_mode(value);
	}

	/**
	 * Takes the same opaque pointer type that getCalibration_binary_blob returns, so a blob read
	 * from one record can be passed to another without conversion.
	 */
	public void setCalibration_binary_blob(SWIGTYPE_p_unsigned_char value) {
		super.setCalibration_binary_blob(value);
	}

	public void setCalibration_version_number(long value) {
		super.setCalibration_version_number(value);
	}

	public void setCase_id(String value) {
		super.setCase_id(value);
	}

	public void setData_mode(apdm_monitor_data_mode_t value) {
		super.setData_mode(value);
	}

	public void setDebug_led(boolean value) {
		super.setDebug_led(value);
	}

	public void setDecimation_bypass_flag(boolean value) {
		super.setDecimation_bypass_flag(value);
	}

	public void setDecimation_factor(long value) {
		super.setDecimation_factor(value);
	}

	public void setDecimation_rate(apdm_monitor_decimation_rate_t value) {
		super.setDecimation_rate(value);
	}

	public void setDevice_id(long value) {
		super.setDevice_id(value);
	}

	public void setDevice_label(String value) {
		super.setDevice_label(value);
	}

	public void setDock_hardware_version_during_configuration(long value) {
		super.setDock_hardware_version_during_configuration(value);
	}

	public void setDock_id_during_configuration(long value) {
		super.setDock_id_during_configuration(value);
	}

	public void setEnable_button(boolean value) {
		super.setEnable_button(value);
	}

	public void setEnable_wireless(boolean value) {
		super.setEnable_wireless(value);
	}

	public void setErase_sd_card_after_undocking(boolean value) {
		super.setErase_sd_card_after_undocking(value);
	}

	public void setExtend_led(long value) {
		super.setExtend_led(value);
	}

	public void setFirmware_version_string1(String value) {
		super.setFirmware_version_string1(value);
	}

	public void setFirmware_version_string2(String value) {
		super.setFirmware_version_string2(value);
	}

	public void setFirmware_version_string2_number(long value) {
		super.setFirmware_version_string2_number(value);
	}

	public void setFirmware_version_string3(String value) {
		super.setFirmware_version_string3(value);
	}

	public void setGyroscope_enabled_flag(boolean value) {
		super.setGyroscope_enabled_flag(value);
	}

	public void setHardware_id(long value) {
		super.setHardware_id(value);
	}

	public void setHave_ss_data(boolean value) {
		super.setHave_ss_data(value);
	}

	/**
	 * Takes the same BigInteger type the getter returns, so a timestamp read earlier can be
	 * written back directly without going through long.
	 */
	public void setLast_received_compressed_stm32_time_us(BigInteger value) {
		super.setLast_received_compressed_stm32_time_us(value);
	}

	public void setMagnetometer_enabled_flag(boolean value) {
		super.setMagnetometer_enabled_flag(value);
	}

	public void setMagnetometer_set_reset(apdm_config_mag_set_reset_t value) {
		super.setMagnetometer_set_reset(value);
	}

	public void setOrientation_model(apdm_orientation_model_t value) {
		super.setOrientation_model(value);
	}

	public void setPressure_enabled_flag(boolean value) {
		super.setPressure_enabled_flag(value);
	}

	public void setProtocol_version(long value) {
		super.setProtocol_version(value);
	}

	public void setRanging_enabled_flag(boolean value) {
		super.setRanging_enabled_flag(value);
	}

	public void setRecording_mode(apdm_monitor_recording_mode_t value) {
		super.setRecording_mode(value);
	}

	public void setSample_rate(int value) {
		super.setSample_rate(value);
	}

	public void setSd_card_enabled_flag(boolean value) {
		super.setSd_card_enabled_flag(value);
	}

	public void setSd_file_version(String value) {
		super.setSd_file_version(value);
	}

	public void setSelected_temperature_sensor(short value) {
		super.setSelected_temperature_sensor(value);
	}

	public void setSpin_mode(apdm_monitor_spin_mode_t value) {
		super.setSpin_mode(value);
	}

	public void setTime_good_flag(boolean value) {
		super.setTime_good_flag(value);
	}

	public void setTimezone(int value) {
		super.setTimezone(value);
	}

	public void setTimezone_string(String value) {
		super.setTimezone_string(value);
	}

	public void setUser_calibration_binary_blob(SWIGTYPE_p_unsigned_char value) {
		super.setUser_calibration_binary_blob(value);
	}

	public void setUser_calibration_version_number(long value) {
		super.setUser_calibration_version_number(value);
	}

	public void setV2_config(SWIGTYPE_p_monitor_configuration_t value) {
		super.setV2_config(value);
	}

	public void setV2_device_statistics(SWIGTYPE_p_unsigned_int value) {
		super.setV2_device_statistics(value);
	}

	/**
	 * Accepts only short, so it covers -32768 to 32767. See getWireless_addr_id for the narrowing
	 * that an int read from the getter needs first.
	 */
	public void setWireless_addr_id(short value) {
		super.setWireless_addr_id(value);
	}

	public void setWireless_block0(long value) {
		super.setWireless_block0(value);
	}

	public void setWireless_block1(long value) {
		super.setWireless_block1(value);
	}

	public void setWireless_block2(long value) {
		super.setWireless_block2(value);
	}

	public void setWireless_block3(long value) {
		super.setWireless_block3(value);
	}

	/**
	 * The channel setters take short, matching what the channel getters return, so a value read
	 * from any channel can be written to any channel without a cast.
	 */
	public void setWireless_channel0(short value) {
		super.setWireless_channel0(value);
	}

	public void setWireless_channel1(short value) {
		super.setWireless_channel1(value);
	}

	public void setWireless_channel2(short value) {
		super.setWireless_channel2(value);
	}

	public void setWireless_channel3(short value) {
		super.setWireless_channel3(value);
	}

	public void setWireless_latency(long value) {
		super.setWireless_latency(value);
	}

	/**
	 * Pairs with getWireless_protocol, and setWireless_protocol_v2 just below pairs with the v2
	 * getter. Setting one mode does nothing in this class to the other.
	 */
	public void setWireless_protocol(apdm_wireless_mode_t value) {
		super.setWireless_protocol(value);
	}

	public void setWireless_protocol_v2(wireless_v2_radio_mode_t value) {
		super.setWireless_protocol_v2(value);
	}

	public void setWireless_timeslice(short value) {
		super.setWireless_timeslice(value);
	}

	/**
	 * Declared without a throws clause, so the superclass finalize it calls must itself declare no
	 * checked exceptions, or this would not compile. The garbage collector calls it before
	 * reclaiming the object.
	 */
	protected void finalize() {
		super.finalize();
	}
}
