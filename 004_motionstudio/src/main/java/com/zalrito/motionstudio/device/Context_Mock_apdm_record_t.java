/*
 * Record whose getters return zero or false for nearly every field, so callers see a device with
 * no populated sensor data. The exceptions are two magnetometer axes and the 64-bit sync value.
 * These are derived from the current time, so their values change between calls.
 */
package com.zalrito.motionstudio.device;

import com.zalrito.swig.apdm_record_t;

import java.math.BigInteger;

public class Context_Mock_apdm_record_t extends apdm_record_t {
  /**
   * Both finalize and delete are empty overrides, so neither garbage collection nor an explicit
   * delete reaches the apdm_record_t versions.
   */
  protected void finalize() {
  }

  public synchronized void delete() {
  }

  public boolean getAccl_full_scale_mode() {
    return false;
  }

  public short getAccl_high_x_axis() {
    return 0;
  }

  public double getAccl_high_x_axis_si() {
    return 0;
  }

  public short getAccl_high_y_axis() {
    return 0;
  }

  public double getAccl_high_y_axis_si() {
    return 0;
  }

  public short getAccl_high_z_axis() {
    return 0;
  }

  public double getAccl_high_z_axis_si() {
    return 0;
  }

  /**
   * Every isPopulated flag in this class returns false: accelerometer, battery voltage, device
   * info, gyro, magnetometer, pressure, tag data and temperature.
   */
  public boolean getAccl_isPopulated() {
    return false;
  }

  public double getAccl_low_x_axis_si() {
    return 0;
  }

  public double getAccl_low_y_axis_si() {
    return 0;
  }

  public double getAccl_low_z_axis_si() {
    return 0;
  }

  public int getAccl_x_axis() {
    return 0;
  }

  public double getAccl_x_axis_si() {
    return 0;
  }

  public int getAccl_y_axis() {
    return 0;
  }

  public double getAccl_y_axis_si() {
    return 0;
  }

  public int getAccl_z_axis() {
    return 0;
  }

  public double getAccl_z_axis_si() {
    return 0;
  }

  public long getBatt_voltage() {
    return 0;
  }

  public boolean getBatt_voltage_isPopulated() {
    return false;
  }

  public double getBattery_level() {
    return 0;
  }

  public short getButton_status() {
    return 0;
  }

  public long getData_status() {
    return 0;
  }

  public long getDebug_data() {
    return 0;
  }

  public int getDebug_flags() {
    return 0;
  }

  public boolean getDevice_info_isPopulated() {
    return false;
  }

  public long getDevice_info_serial_number() {
    return 0;
  }

  public short getDevice_info_wireless_address() {
    return 0;
  }

  public short getDevice_info_wireless_channel_id() {
    return 0;
  }

  public short getFlag_accel_enabled() {
    return 0;
  }

  public short getFlag_full_scale_enabled() {
    return 0;
  }

  public short getFlag_gyro_enabled() {
    return 0;
  }

  public short getFlag_mag_enabled() {
    return 0;
  }

  public short getFlag_sync_lock() {
    return 0;
  }

  public short getFlag_sync_reset() {
    return 0;
  }

  public short getFlag_temp_select() {
    return 0;
  }

  public int getFlags() {
    return 0;
  }

  public boolean getGyro_isPopulated() {
    return false;
  }

  public boolean getGyro_temperature_sensor_selected() {
    return false;
  }

  public int getGyro_x_axis() {
    return 0;
  }

  public double getGyro_x_axis_filtered() {
    return 0;
  }

  public double getGyro_x_axis_si() {
    return 0;
  }

  public int getGyro_y_axis() {
    return 0;
  }

  public double getGyro_y_axis_filtered() {
    return 0;
  }

  public double getGyro_y_axis_si() {
    return 0;
  }

  public int getGyro_z_axis() {
    return 0;
  }

  public double getGyro_z_axis_filtered() {
    return 0;
  }

  public double getGyro_z_axis_si() {
    return 0;
  }

  public int getMag_common_axis() {
    return 0;
  }

  public boolean getMag_isPopulated() {
    return false;
  }

  /**
   * Cycles through 0 to 255 once every 256 ms; for a clock reading of 1000 it gives 1000 % 256 =
   * 232.
   */
  public int getMag_x_axis() {
    return (int) (System.currentTimeMillis() % 256);
  }

  public double getMag_x_axis_si() {
    return 0;
  }

  /**
   * Runs half a cycle ahead of the x axis: the same reading of 1000 gives 1128 % 256 = 104, which
   * is 232 + 128 wrapped past 255.
   */
  public int getMag_y_axis() {
    return (int) ((128 + System.currentTimeMillis()) % 256);
  }

  public double getMag_y_axis_si() {
    return 0;
  }

  public int getMag_z_axis() {
    return 0;
  }

  public double getMag_z_axis_si() {
    return 0;
  }

  public short getNRF_pipe() {
    return 0;
  }

  public short getNum_retrys() {
    return 0;
  }

  public short getOpt_select() {
    return 0;
  }

  public long getOptional_data() {
    return 0l;
  }

  /**
   * All four quaternion components are zero, so the vector has norm 0 rather than being a unit
   * quaternion.
   */
  @Override
  public double getOrientation_quaternion0() {
    return 0;
  }

  @Override
  public double getOrientation_quaternion1() {
    return 0;
  }

  @Override
  public double getOrientation_quaternion2() {
    return 0;
  }

  @Override
  public double getOrientation_quaternion3() {
    return 0;
  }

  public int getPressure() {
    return 0;
  }

  public boolean getPressure_isPopulated() {
    return false;
  }

  public double getPressure_si() {
    return 0;
  }

  public long getSensor_version() {
    return 0;
  }

  public int getSource_ap_index() {
    return 0;
  }

  public long getSync_val32_high() {
    return 0;
  }

  public long getSync_val32_low() {
    return 0;
  }

  /**
   * Current wall-clock milliseconds, on the same scale as
   * Context_Mock_AllZeroes.estimateNowSyncValue, while the two 32-bit halves above still return 0.
   */
  public BigInteger getSync_val64() {
    return BigInteger.valueOf(System.currentTimeMillis());
  }

  public long getTag_data() {
    return 0;
  }

  public boolean getTag_data_isPopulated() {
    return false;
  }

  public double getTemperature() {
    return 0;
  }

  public double getTemperature_average() {
    return 0;
  }

  public double getTemperature_derivative_si() {
    return 0;
  }

  public double getTemperature_diff() {
    return 0;
  }

  public boolean getTemperature_isPopulated() {
    return false;
  }

  public double getTemperature_si() {
    return 0;
  }

  /**
   * The v2 time fields stay at zero, unlike getSync_val64.
   */
  public BigInteger getV2_mcu_time_val64_us() {
    return BigInteger.ZERO;
  }

  public long getV2_sync_time_delta_ms() {
    return 0;
  }

  public BigInteger getV2_sync_val64_us() {
    return BigInteger.ZERO;
  }
}
