/*
 * Wraps an existing apdm_record_t so that a record can be handed out while some calls on it are
 * logged through DeviceMockSupport and, in a few places, forwarded to the wrapped record. Only
 * delete, finalize and setSync_val64 touch the wrapped record and log a call. Every other accessor
 * reads or writes the wrapper's own inherited fields through super. So a value set through any
 * other setter changes only the wrapper, and every getter, getSync_val64 included, reads only the
 * wrapper. Releasing frees the wrapped record first and the wrapper's own storage second.
 */
package com.zalrito.motionstudio.device;

import com.zalrito.swig.apdm_record_t;

import java.math.BigInteger;

public class Context_Multiplexer_apdm_record_t extends apdm_record_t {
	/**
	 * Wrapped record, held by reference and never reassigned. It may be null; forwarding and
	 * releasing it are then skipped.
	 */
	private apdm_record_t real;

	/**
	 * Keeps the given record without copying its fields, so the wrapper's own fields start as the
	 * implicit superclass constructor leaves them rather than matching real.
	 */
	public Context_Multiplexer_apdm_record_t(apdm_record_t real) {
		this.real = real;
	}

	/**
	 * Runs when the garbage collector reclaims the wrapper. It logs under the name "real", frees
	 * the wrapped record and then the wrapper's own storage, and is not synchronized, unlike
	 * delete.
	 */
	protected void finalize() {
		DeviceMockSupport.get().record(this, "real").add();
		if (real != null)
			real.delete();
		super.delete();
	}

	/**
	 * Explicit release that logs a "delete" entry, frees the wrapped record, then frees the
	 * wrapper through the superclass. Because it is synchronized on this wrapper, two concurrent
	 * delete calls run one after the other rather than interleaving.
	 */
	public synchronized void delete() {
		DeviceMockSupport.get().record(this, "delete").add();
		if (real != null)
			real.delete();
		super.delete();
	}

	/**
	 * The only setter that forwards. It logs the call with its argument type and value, then
	 * passes the value to the wrapped record alone. The wrapper's own field stays as it was, so
	 * getSync_val64 below still returns the old wrapper value.
	 */
	public void setSync_val64(java.math.BigInteger value) {
		// The entry is built in a chain: record names the source and method, methodArgs gives the
		// parameter types, methodParams the values, and add hands the finished entry to the shared
		// instance.
		DeviceMockSupport.get().record(this, "setSync_val64").methodArgs(BigInteger.class).methodParams(value).add();
		if (real != null)
			real.setSync_val64(value);
	}

	/**
	 * Returns the wrapper's inherited value; to see what setSync_val64 forwarded, a caller has to
	 * query the wrapped record instead.
	 */
	public java.math.BigInteger getSync_val64() {
		return super.getSync_val64();
	}

	/**
	 * From here on, each setter writes only the wrapper's inherited field and logs nothing, so
	 * neither the wrapped record nor DeviceMockSupport sees these updates.
	 */
	public void setV2_sync_val64_us(java.math.BigInteger value) {
		super.setV2_sync_val64_us(value);
	}

	public java.math.BigInteger getV2_sync_val64_us() {
		return super.getV2_sync_val64_us();
	}

	public void setV2_mcu_time_val64_us(java.math.BigInteger value) {
		super.setV2_mcu_time_val64_us(value);
	}

	public java.math.BigInteger getV2_mcu_time_val64_us() {
		return super.getV2_mcu_time_val64_us();
	}

	public void setV2_sync_time_delta_ms(long value) {
		super.setV2_sync_time_delta_ms(value);
	}

	public long getV2_sync_time_delta_ms() {
		return super.getV2_sync_time_delta_ms();
	}

	/**
	 * The 32-bit low and high halves are separate accessors. This class does nothing to keep them
	 * in step with sync_val64, so any link between them lies in the superclass.
	 */
	public void setSync_val32_low(long value) {
		super.setSync_val32_low(value);
	}

	public long getSync_val32_low() {
		return super.getSync_val32_low();
	}

	public void setSync_val32_high(long value) {
		super.setSync_val32_high(value);
	}

	public long getSync_val32_high() {
		return super.getSync_val32_high();
	}

	/**
	 * Small integral fields such as this one take a short and are stored as given, with no range
	 * check in this class.
	 */
	public void setNRF_pipe(short value) {
		super.setNRF_pipe(value);
	}

	public short getNRF_pipe() {
		return super.getNRF_pipe();
	}

	public void setNum_retrys(short value) {
		super.setNum_retrys(value);
	}

	public short getNum_retrys() {
		return super.getNum_retrys();
	}

	public void setSource_ap_index(int value) {
		super.setSource_ap_index(value);
	}

	public int getSource_ap_index() {
		return super.getSource_ap_index();
	}

	/**
	 * Raw accelerometer axis values pass straight through with no scaling. The _si accessors
	 * further down hold separate values that this class never derives from these.
	 */
	public void setAccl_x_axis(int value) {
		super.setAccl_x_axis(value);
	}

	public int getAccl_x_axis() {
		return super.getAccl_x_axis();
	}

	public void setAccl_y_axis(int value) {
		super.setAccl_y_axis(value);
	}

	public int getAccl_y_axis() {
		return super.getAccl_y_axis();
	}

	public void setAccl_z_axis(int value) {
		super.setAccl_z_axis(value);
	}

	public int getAccl_z_axis() {
		return super.getAccl_z_axis();
	}

	public void setAccl_high_x_axis(short value) {
		super.setAccl_high_x_axis(value);
	}

	public short getAccl_high_x_axis() {
		return super.getAccl_high_x_axis();
	}

	public void setAccl_high_y_axis(short value) {
		super.setAccl_high_y_axis(value);
	}

	public short getAccl_high_y_axis() {
		return super.getAccl_high_y_axis();
	}

	public void setAccl_high_z_axis(short value) {
		super.setAccl_high_z_axis(value);
	}

	public short getAccl_high_z_axis() {
		return super.getAccl_high_z_axis();
	}

	public void setAccl_full_scale_mode(boolean value) {
		super.setAccl_full_scale_mode(value);
	}

	public boolean getAccl_full_scale_mode() {
		return super.getAccl_full_scale_mode();
	}

	/**
	 * Setting axis values above does not change this flag. A caller filling the accelerometer
	 * fields must set it separately.
	 */
	public void setAccl_isPopulated(boolean value) {
		super.setAccl_isPopulated(value);
	}

	public boolean getAccl_isPopulated() {
		return super.getAccl_isPopulated();
	}

	/**
	 * Gyroscope axes follow the same pass-through pattern, and any int is stored unchanged.
	 */
	public void setGyro_x_axis(int value) {
		super.setGyro_x_axis(value);
	}

	public int getGyro_x_axis() {
		return super.getGyro_x_axis();
	}

	public void setGyro_y_axis(int value) {
		super.setGyro_y_axis(value);
	}

	public int getGyro_y_axis() {
		return super.getGyro_y_axis();
	}

	public void setGyro_z_axis(int value) {
		super.setGyro_z_axis(value);
	}

	public int getGyro_z_axis() {
		return super.getGyro_z_axis();
	}

	public void setGyro_isPopulated(boolean value) {
		super.setGyro_isPopulated(value);
	}

	public boolean getGyro_isPopulated() {
		return super.getGyro_isPopulated();
	}

	/**
	 * Magnetometer axes and the common-axis value are independent fields here; no value is
	 * computed from the others.
	 */
	public void setMag_x_axis(int value) {
		super.setMag_x_axis(value);
	}

	public int getMag_x_axis() {
		return super.getMag_x_axis();
	}

	public void setMag_y_axis(int value) {
		super.setMag_y_axis(value);
	}

	public int getMag_y_axis() {
		return super.getMag_y_axis();
	}

	public void setMag_z_axis(int value) {
		super.setMag_z_axis(value);
	}

	public int getMag_z_axis() {
		return super.getMag_z_axis();
	}

	public void setMag_common_axis(int value) {
		super.setMag_common_axis(value);
	}

	public int getMag_common_axis() {
		return super.getMag_common_axis();
	}

	public void setMag_isPopulated(boolean value) {
		super.setMag_isPopulated(value);
	}

	public boolean getMag_isPopulated() {
		return super.getMag_isPopulated();
	}

	/**
	 * Each per-sensor flag field is separate from the packed value behind setFlags and getFlags.
	 * This class does not pack or unpack bits between them.
	 */
	public void setFlag_accel_enabled(short value) {
		super.setFlag_accel_enabled(value);
	}

	public short getFlag_accel_enabled() {
		return super.getFlag_accel_enabled();
	}

	public void setFlag_gyro_enabled(short value) {
		super.setFlag_gyro_enabled(value);
	}

	public short getFlag_gyro_enabled() {
		return super.getFlag_gyro_enabled();
	}

	public void setFlag_mag_enabled(short value) {
		super.setFlag_mag_enabled(value);
	}

	public short getFlag_mag_enabled() {
		return super.getFlag_mag_enabled();
	}

	public void setFlag_full_scale_enabled(short value) {
		super.setFlag_full_scale_enabled(value);
	}

	public short getFlag_full_scale_enabled() {
		return super.getFlag_full_scale_enabled();
	}

	public void setFlag_sync_lock(short value) {
		super.setFlag_sync_lock(value);
	}

	public short getFlag_sync_lock() {
		return super.getFlag_sync_lock();
	}

	public void setFlag_sync_reset(short value) {
		super.setFlag_sync_reset(value);
	}

	public short getFlag_sync_reset() {
		return super.getFlag_sync_reset();
	}

	public void setFlag_temp_select(short value) {
		super.setFlag_temp_select(value);
	}

	public short getFlag_temp_select() {
		return super.getFlag_temp_select();
	}

	public void setFlags(int value) {
		super.setFlags(value);
	}

	public int getFlags() {
		return super.getFlags();
	}

	/**
	 * Plain boolean pass-through. It is not tied to setFlag_temp_select in this class.
	 */
	public void setGyro_temperature_sensor_selected(boolean value) {
		super.setGyro_temperature_sensor_selected(value);
	}

	public boolean getGyro_temperature_sensor_selected() {
		return super.getGyro_temperature_sensor_selected();
	}

	public void setOptional_data(long value) {
		super.setOptional_data(value);
	}

	public long getOptional_data() {
		return super.getOptional_data();
	}

	public void setOpt_select(short value) {
		super.setOpt_select(value);
	}

	public short getOpt_select() {
		return super.getOpt_select();
	}

	public void setDebug_data(long value) {
		super.setDebug_data(value);
	}

	public long getDebug_data() {
		return super.getDebug_data();
	}

	public void setDebug_flags(int value) {
		super.setDebug_flags(value);
	}

	public int getDebug_flags() {
		return super.getDebug_flags();
	}

	/**
	 * The raw, average and difference temperature values are each stored as given; the average and
	 * difference are not computed from successive temperatures here.
	 */
	public void setTemperature(double value) {
		super.setTemperature(value);
	}

	public double getTemperature() {
		return super.getTemperature();
	}

	public void setTemperature_average(double value) {
		super.setTemperature_average(value);
	}

	public double getTemperature_average() {
		return super.getTemperature_average();
	}

	public void setTemperature_diff(double value) {
		super.setTemperature_diff(value);
	}

	public double getTemperature_diff() {
		return super.getTemperature_diff();
	}

	public void setTemperature_isPopulated(boolean value) {
		super.setTemperature_isPopulated(value);
	}

	public boolean getTemperature_isPopulated() {
		return super.getTemperature_isPopulated();
	}

	/**
	 * Battery voltage and its isPopulated flag are set independently, like the other value and
	 * flag pairs.
	 */
	public void setBatt_voltage(long value) {
		super.setBatt_voltage(value);
	}

	public long getBatt_voltage() {
		return super.getBatt_voltage();
	}

	public void setBatt_voltage_isPopulated(boolean value) {
		super.setBatt_voltage_isPopulated(value);
	}

	public boolean getBatt_voltage_isPopulated() {
		return super.getBatt_voltage_isPopulated();
	}

	/**
	 * The device-info fields and their isPopulated flag are written one by one, so a reader may
	 * see a partly filled set between calls.
	 */
	public void setDevice_info_serial_number(long value) {
		super.setDevice_info_serial_number(value);
	}

	public long getDevice_info_serial_number() {
		return super.getDevice_info_serial_number();
	}

	public void setDevice_info_wireless_channel_id(short value) {
		super.setDevice_info_wireless_channel_id(value);
	}

	public short getDevice_info_wireless_channel_id() {
		return super.getDevice_info_wireless_channel_id();
	}

	public void setDevice_info_wireless_address(short value) {
		super.setDevice_info_wireless_address(value);
	}

	public short getDevice_info_wireless_address() {
		return super.getDevice_info_wireless_address();
	}

	public void setDevice_info_isPopulated(boolean value) {
		super.setDevice_info_isPopulated(value);
	}

	public boolean getDevice_info_isPopulated() {
		return super.getDevice_info_isPopulated();
	}

	public void setButton_status(short value) {
		super.setButton_status(value);
	}

	public short getButton_status() {
		return super.getButton_status();
	}

	public void setTag_data(long value) {
		super.setTag_data(value);
	}

	public long getTag_data() {
		return super.getTag_data();
	}

	public void setTag_data_isPopulated(boolean value) {
		super.setTag_data_isPopulated(value);
	}

	public boolean getTag_data_isPopulated() {
		return super.getTag_data_isPopulated();
	}

	public void setSensor_version(long value) {
		super.setSensor_version(value);
	}

	public long getSensor_version() {
		return super.getSensor_version();
	}

	/**
	 * The SI-scaled axis values are set directly by callers; no conversion from the raw axis
	 * counts takes place in this wrapper.
	 */
	public void setAccl_x_axis_si(double value) {
		super.setAccl_x_axis_si(value);
	}

	public double getAccl_x_axis_si() {
		return super.getAccl_x_axis_si();
	}

	public void setAccl_y_axis_si(double value) {
		super.setAccl_y_axis_si(value);
	}

	public double getAccl_y_axis_si() {
		return super.getAccl_y_axis_si();
	}

	public void setAccl_z_axis_si(double value) {
		super.setAccl_z_axis_si(value);
	}

	public double getAccl_z_axis_si() {
		return super.getAccl_z_axis_si();
	}

	public void setGyro_x_axis_si(double value) {
		super.setGyro_x_axis_si(value);
	}

	public double getGyro_x_axis_si() {
		return super.getGyro_x_axis_si();
	}

	public void setGyro_y_axis_si(double value) {
		super.setGyro_y_axis_si(value);
	}

	public double getGyro_y_axis_si() {
		return super.getGyro_y_axis_si();
	}

	public void setGyro_z_axis_si(double value) {
		super.setGyro_z_axis_si(value);
	}

	public double getGyro_z_axis_si() {
		return super.getGyro_z_axis_si();
	}

	public void setMag_x_axis_si(double value) {
		super.setMag_x_axis_si(value);
	}

	public double getMag_x_axis_si() {
		return super.getMag_x_axis_si();
	}

	public void setMag_y_axis_si(double value) {
		super.setMag_y_axis_si(value);
	}

	public double getMag_y_axis_si() {
		return super.getMag_y_axis_si();
	}

	public void setMag_z_axis_si(double value) {
		super.setMag_z_axis_si(value);
	}

	public double getMag_z_axis_si() {
		return super.getMag_z_axis_si();
	}

	/**
	 * Filtered gyroscope values are stored alongside the raw and SI ones with no filtering done
	 * here.
	 */
	public void setGyro_x_axis_filtered(double value) {
		super.setGyro_x_axis_filtered(value);
	}

	public double getGyro_x_axis_filtered() {
		return super.getGyro_x_axis_filtered();
	}

	public void setGyro_y_axis_filtered(double value) {
		super.setGyro_y_axis_filtered(value);
	}

	public double getGyro_y_axis_filtered() {
		return super.getGyro_y_axis_filtered();
	}

	public void setGyro_z_axis_filtered(double value) {
		super.setGyro_z_axis_filtered(value);
	}

	public double getGyro_z_axis_filtered() {
		return super.getGyro_z_axis_filtered();
	}

	/**
	 * The four quaternion components are stored one at a time with no normalisation, so the record
	 * can hold a non-unit quaternion if a caller sets one.
	 */
	public void setOrientation_quaternion0(double value) {
		super.setOrientation_quaternion0(value);
	}

	public double getOrientation_quaternion0() {
		return super.getOrientation_quaternion0();
	}

	public void setOrientation_quaternion1(double value) {
		super.setOrientation_quaternion1(value);
	}

	public double getOrientation_quaternion1() {
		return super.getOrientation_quaternion1();
	}

	public void setOrientation_quaternion2(double value) {
		super.setOrientation_quaternion2(value);
	}

	public double getOrientation_quaternion2() {
		return super.getOrientation_quaternion2();
	}

	public void setOrientation_quaternion3(double value) {
		super.setOrientation_quaternion3(value);
	}

	public double getOrientation_quaternion3() {
		return super.getOrientation_quaternion3();
	}

	public void setTemperature_si(double value) {
		super.setTemperature_si(value);
	}

	public double getTemperature_si() {
		return super.getTemperature_si();
	}

	public void setTemperature_derivative_si(double value) {
		super.setTemperature_derivative_si(value);
	}

	public double getTemperature_derivative_si() {
		return super.getTemperature_derivative_si();
	}

	/**
	 * The integer pressure and pressure_si are separate fields; neither is derived from the other.
	 */
	public void setPressure(int value) {
		super.setPressure(value);
	}

	public int getPressure() {
		return super.getPressure();
	}

	public void setPressure_si(double value) {
		super.setPressure_si(value);
	}

	public double getPressure_si() {
		return super.getPressure_si();
	}

	public void setPressure_isPopulated(boolean value) {
		super.setPressure_isPopulated(value);
	}

	public boolean getPressure_isPopulated() {
		return super.getPressure_isPopulated();
	}

	/**
	 * The low and high accelerometer SI values are further independent fields and do not replace
	 * the accl_*_si values above.
	 */
	public void setAccl_low_x_axis_si(double value) {
		super.setAccl_low_x_axis_si(value);
	}

	public double getAccl_low_x_axis_si() {
		return super.getAccl_low_x_axis_si();
	}

	public void setAccl_low_y_axis_si(double value) {
		super.setAccl_low_y_axis_si(value);
	}

	public double getAccl_low_y_axis_si() {
		return super.getAccl_low_y_axis_si();
	}

	public void setAccl_low_z_axis_si(double value) {
		super.setAccl_low_z_axis_si(value);
	}

	public double getAccl_low_z_axis_si() {
		return super.getAccl_low_z_axis_si();
	}

	public void setAccl_high_x_axis_si(double value) {
		super.setAccl_high_x_axis_si(value);
	}

	public double getAccl_high_x_axis_si() {
		return super.getAccl_high_x_axis_si();
	}

	public void setAccl_high_y_axis_si(double value) {
		super.setAccl_high_y_axis_si(value);
	}

	public double getAccl_high_y_axis_si() {
		return super.getAccl_high_y_axis_si();
	}

	public void setAccl_high_z_axis_si(double value) {
		super.setAccl_high_z_axis_si(value);
	}

	public double getAccl_high_z_axis_si() {
		return super.getAccl_high_z_axis_si();
	}

	/**
	 * Battery level is a double, kept apart from the long batt_voltage field; the wrapper does not
	 * convert between them.
	 */
	public void setBattery_level(double value) {
		super.setBattery_level(value);
	}

	public double getBattery_level() {
		return super.getBattery_level();
	}

	/**
	 * Last pass-through accessor, again affecting only the wrapper's own field.
	 */
	public void setData_status(long value) {
		super.setData_status(value);
	}

	public long getData_status() {
		return super.getData_status();
	}

}
