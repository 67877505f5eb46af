/*
 * Holds one record of readings entirely in Java fields: raw integer axis values beside double
 * counterparts for the accl, gyro and mag groups, a parallel sx_ set, several temperatures,
 * pressure, battery values, device info, flag values and sync and time counters. Each group
 * carries its own isPopulated boolean, which callers set and read; no accessor consults or updates
 * it. The handle from either constructor is used only by getCPtr and delete, so the field values
 * stay readable after delete. Every setter stores its argument without a check, and every getter
 * returns the last stored value.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_record_t {
  /**
   * getCPtr returns this value, and delete resets it to 0, after which getCPtr gives the same 0 it
   * gives for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * Marks whether this wrapper frees the handle on delete. The two-argument constructor takes it
   * from the caller, the default constructor sets it true, and delete clears it so the free
   * happens at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Until a setter runs, every field keeps its Java default: 0 for numbers, false for booleans and
   * null for sync_val64, v2_mcu_time_val64_us and v2_sync_val64_us, so readers of those three must
   * expect null.
   */
  private boolean accl_full_scale_mode;
  /**
   * The high-range axes keep their raw value in a short while the regular axes use an int. A
   * caller holding an int must cast, and the cast wraps past 32767, so 40000 becomes 40000 - 65536
   * = -25536.
   */
  private short accl_high_x_axis;
  private double accl_high_x_axis_si;
  private short accl_high_y_axis;
  private double accl_high_y_axis_si;
  private short accl_high_z_axis;
  private double accl_high_z_axis_si;
  /**
   * This flag is stored apart from the axis fields. Setting axis values leaves it false, and
   * setting it false leaves old axis values in place, so a reader must check it before trusting
   * the axes.
   */
  private boolean accl_isPopulated;
  /**
   * The low-range axes exist only as doubles with no raw counterpart, unlike the high-range axes,
   * which have both.
   */
  private double accl_low_x_axis_si;
  private double accl_low_y_axis_si;
  private double accl_low_z_axis_si;
  /**
   * The raw and double forms of each axis are separate fields, and nothing converts one into the
   * other, so updating accl_x_axis leaves accl_x_axis_si at its old value.
   */
  private int accl_x_axis;
  private double accl_x_axis_si;
  private int accl_y_axis;
  private double accl_y_axis_si;
  private int accl_z_axis;
  private double accl_z_axis_si;
  /**
   * batt_voltage is a long and battery_level a double, and each is set on its own. Neither is
   * derived from the other, and batt_voltage_isPopulated is tied to neither.
   */
  private long batt_voltage;
  private boolean batt_voltage_isPopulated;
  private double battery_level;
  private short button_status;
  private long data_status;
  private long debug_data;
  private int debug_flags;
  /**
   * The three device_info values share one isPopulated flag; the wireless address and channel are
   * shorts, so the same wrap on casting applies to them.
   */
  private boolean device_info_isPopulated;
  private long device_info_serial_number;
  private short device_info_wireless_address;
  private short device_info_wireless_channel_id;
  /**
   * Seven flag_ values are held as shorts, independent of the int flags field and of the booleans
   * accl_full_scale_mode and gyro_temperature_sensor_selected; setting flag_full_scale_enabled
   * does not change accl_full_scale_mode.
   */
  private short flag_accel_enabled;
  private short flag_full_scale_enabled;
  private short flag_gyro_enabled;
  private short flag_mag_enabled;
  private short flag_sync_lock;
  private short flag_sync_reset;
  private short flag_temp_select;
  /**
   * flags and debug_flags are two separate ints, and writing one leaves the other unchanged.
   */
  private int flags;
  private boolean gyro_isPopulated;
  private boolean gyro_temperature_sensor_selected;
  private int gyro_x_axis;
  /**
   * Each gyro axis has three independent values: the raw int, a filtered double and a second
   * double. No setter derives the filtered value from the others.
   */
  private double gyro_x_axis_filtered;
  private double gyro_x_axis_si;
  private int gyro_y_axis;
  private double gyro_y_axis_filtered;
  private double gyro_y_axis_si;
  private int gyro_z_axis;
  private double gyro_z_axis_filtered;
  private double gyro_z_axis_si;
  /**
   * A single int with no x, y or z split and no double counterpart, unlike every other mag value.
   */
  private int mag_common_axis;
  private boolean mag_isPopulated;
  private int mag_x_axis;
  private double mag_x_axis_si;
  private int mag_y_axis;
  private double mag_y_axis_si;
  private int mag_z_axis;
  private double mag_z_axis_si;
  /**
   * nRF_pipe, num_retrys and opt_select are shorts with no range check; optional_data is a
   * separate long and is not tied to opt_select.
   */
  private short nRF_pipe;
  private short num_retrys;
  private short opt_select;
  private long optional_data;
  /**
   * The four quaternion components are stored independently and never normalized, so setting only
   * orientation_quaternion0 to 1.0 leaves the other three at 0.0.
   */
  private double orientation_quaternion0;
  private double orientation_quaternion1;
  private double orientation_quaternion2;
  private double orientation_quaternion3;
  private int pressure;
  private boolean pressure_isPopulated;
  private double pressure_si;
  private long sensor_version;
  /**
   * Stored as an int here, while apdm_ranging_sample_t keeps its source_ap_index as a long, so
   * copying from that class needs a narrowing cast.
   */
  private int source_ap_index;
  /**
   * The sx_ fields repeat the accl, gyro and mag layout with their own isPopulated flags, but they
   * have no filtered gyro values and no common mag axis. The two groups never copy values between
   * each other.
   */
  private short sx_accl_high_x_axis;
  private double sx_accl_high_x_axis_si;
  private short sx_accl_high_y_axis;
  private double sx_accl_high_y_axis_si;
  private short sx_accl_high_z_axis;
  private double sx_accl_high_z_axis_si;
  private boolean sx_accl_isPopulated;
  private double sx_accl_low_x_axis_si;
  private double sx_accl_low_y_axis_si;
  private double sx_accl_low_z_axis_si;
  private int sx_accl_x_axis;
  private double sx_accl_x_axis_si;
  private int sx_accl_y_axis;
  private double sx_accl_y_axis_si;
  private int sx_accl_z_axis;
  private double sx_accl_z_axis_si;
  private boolean sx_gyro_isPopulated;
  private int sx_gyro_x_axis;
  private double sx_gyro_x_axis_si;
  private int sx_gyro_y_axis;
  private double sx_gyro_y_axis_si;
  private int sx_gyro_z_axis;
  private double sx_gyro_z_axis_si;
  private boolean sx_mag_isPopulated;
  private int sx_mag_x_axis;
  private double sx_mag_x_axis_si;
  private int sx_mag_y_axis;
  private double sx_mag_y_axis_si;
  private int sx_mag_z_axis;
  private double sx_mag_z_axis_si;
  private boolean sx_temperature_isPopulated;
  private double sx_temperature_si;
  /**
   * sync_val32_high, sync_val32_low and sync_val64 are three separate fields. Setting the two
   * halves leaves sync_val64 untouched and null by default, so a reader needing both forms must
   * set each one itself.
   */
  private long sync_val32_high;
  private long sync_val32_low;
  private java.math.BigInteger sync_val64;
  private long tag_data;
  private boolean tag_data_isPopulated;
  /**
   * The five temperature doubles are independent; temperature_average, temperature_diff and
   * temperature_derivative_si are not computed here from the others.
   */
  private double temperature;
  private double temperature_average;
  private double temperature_derivative_si;
  private double temperature_diff;
  private boolean temperature_isPopulated;
  private double temperature_si;
  /**
   * v2_mcu_time_val64_us and v2_sync_val64_us are BigInteger while v2_sync_time_delta_ms is a
   * long, so only the first two can be null.
   */
  private java.math.BigInteger v2_mcu_time_val64_us;
  private long v2_sync_time_delta_ms;
  private java.math.BigInteger v2_sync_val64_us;

  /**
   * Reads nothing through the handle: every data field keeps its default, so a wrapper built over
   * an existing handle starts empty until its setters run.
   */
  public apdm_record_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Allocates a fresh handle through SwigMemory and owns it, so delete will free it.
   */
  public apdm_record_t() {
    this(SwigMemory.allocate(null), true);
  }

  /**
   * Static so it can take a null wrapper and return 0 for it.
   */
  public static long getCPtr(apdm_record_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two concurrent calls cannot both free the handle. It clears only the handle
   * and the ownership flag, so every data field keeps its value afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setAccl_full_scale_mode(boolean value) {
    accl_full_scale_mode = value;
  }

  public boolean getAccl_full_scale_mode() {
    return accl_full_scale_mode;
  }

  public void setAccl_high_x_axis(short value) {
    accl_high_x_axis = value;
  }

  public short getAccl_high_x_axis() {
    return accl_high_x_axis;
  }

  public void setAccl_high_x_axis_si(double value) {
    accl_high_x_axis_si = value;
  }

  public double getAccl_high_x_axis_si() {
    return accl_high_x_axis_si;
  }

  public void setAccl_high_y_axis(short value) {
    accl_high_y_axis = value;
  }

  public short getAccl_high_y_axis() {
    return accl_high_y_axis;
  }

  public void setAccl_high_y_axis_si(double value) {
    accl_high_y_axis_si = value;
  }

  public double getAccl_high_y_axis_si() {
    return accl_high_y_axis_si;
  }

  public void setAccl_high_z_axis(short value) {
    accl_high_z_axis = value;
  }

  public short getAccl_high_z_axis() {
    return accl_high_z_axis;
  }

  public void setAccl_high_z_axis_si(double value) {
    accl_high_z_axis_si = value;
  }

  public double getAccl_high_z_axis_si() {
    return accl_high_z_axis_si;
  }

  /**
   * Storing true here does not check that any accl field was ever set.
   */
  public void setAccl_isPopulated(boolean value) {
    accl_isPopulated = value;
  }

  public boolean getAccl_isPopulated() {
    return accl_isPopulated;
  }

  public void setAccl_low_x_axis_si(double value) {
    accl_low_x_axis_si = value;
  }

  public double getAccl_low_x_axis_si() {
    return accl_low_x_axis_si;
  }

  public void setAccl_low_y_axis_si(double value) {
    accl_low_y_axis_si = value;
  }

  public double getAccl_low_y_axis_si() {
    return accl_low_y_axis_si;
  }

  public void setAccl_low_z_axis_si(double value) {
    accl_low_z_axis_si = value;
  }

  public double getAccl_low_z_axis_si() {
    return accl_low_z_axis_si;
  }

  public void setAccl_x_axis(int value) {
    accl_x_axis = value;
  }

  public int getAccl_x_axis() {
    return accl_x_axis;
  }

  public void setAccl_x_axis_si(double value) {
    accl_x_axis_si = value;
  }

  public double getAccl_x_axis_si() {
    return accl_x_axis_si;
  }

  public void setAccl_y_axis(int value) {
    accl_y_axis = value;
  }

  public int getAccl_y_axis() {
    return accl_y_axis;
  }

  public void setAccl_y_axis_si(double value) {
    accl_y_axis_si = value;
  }

  public double getAccl_y_axis_si() {
    return accl_y_axis_si;
  }

  public void setAccl_z_axis(int value) {
    accl_z_axis = value;
  }

  public int getAccl_z_axis() {
    return accl_z_axis;
  }

  public void setAccl_z_axis_si(double value) {
    accl_z_axis_si = value;
  }

  public double getAccl_z_axis_si() {
    return accl_z_axis_si;
  }

  /**
   * Accepts any long, including negative values.
   */
  public void setBatt_voltage(long value) {
    batt_voltage = value;
  }

  public long getBatt_voltage() {
    return batt_voltage;
  }

  public void setBatt_voltage_isPopulated(boolean value) {
    batt_voltage_isPopulated = value;
  }

  public boolean getBatt_voltage_isPopulated() {
    return batt_voltage_isPopulated;
  }

  public void setBattery_level(double value) {
    battery_level = value;
  }

  public double getBattery_level() {
    return battery_level;
  }

  public void setButton_status(short value) {
    button_status = value;
  }

  public short getButton_status() {
    return button_status;
  }

  public void setData_status(long value) {
    data_status = value;
  }

  public long getData_status() {
    return data_status;
  }

  public void setDebug_data(long value) {
    debug_data = value;
  }

  public long getDebug_data() {
    return debug_data;
  }

  public void setDebug_flags(int value) {
    debug_flags = value;
  }

  public int getDebug_flags() {
    return debug_flags;
  }

  public void setDevice_info_isPopulated(boolean value) {
    device_info_isPopulated = value;
  }

  public boolean getDevice_info_isPopulated() {
    return device_info_isPopulated;
  }

  public void setDevice_info_serial_number(long value) {
    device_info_serial_number = value;
  }

  public long getDevice_info_serial_number() {
    return device_info_serial_number;
  }

  public void setDevice_info_wireless_address(short value) {
    device_info_wireless_address = value;
  }

  public short getDevice_info_wireless_address() {
    return device_info_wireless_address;
  }

  public void setDevice_info_wireless_channel_id(short value) {
    device_info_wireless_channel_id = value;
  }

  public short getDevice_info_wireless_channel_id() {
    return device_info_wireless_channel_id;
  }

  public void setFlag_accel_enabled(short value) {
    flag_accel_enabled = value;
  }

  public short getFlag_accel_enabled() {
    return flag_accel_enabled;
  }

  public void setFlag_full_scale_enabled(short value) {
    flag_full_scale_enabled = value;
  }

  public short getFlag_full_scale_enabled() {
    return flag_full_scale_enabled;
  }

  public void setFlag_gyro_enabled(short value) {
    flag_gyro_enabled = value;
  }

  public short getFlag_gyro_enabled() {
    return flag_gyro_enabled;
  }

  public void setFlag_mag_enabled(short value) {
    flag_mag_enabled = value;
  }

  public short getFlag_mag_enabled() {
    return flag_mag_enabled;
  }

  public void setFlag_sync_lock(short value) {
    flag_sync_lock = value;
  }

  public short getFlag_sync_lock() {
    return flag_sync_lock;
  }

  public void setFlag_sync_reset(short value) {
    flag_sync_reset = value;
  }

  public short getFlag_sync_reset() {
    return flag_sync_reset;
  }

  public void setFlag_temp_select(short value) {
    flag_temp_select = value;
  }

  public short getFlag_temp_select() {
    return flag_temp_select;
  }

  /**
   * Replaces the whole int and does not touch any flag_ short field.
   */
  public void setFlags(int value) {
    flags = value;
  }

  public int getFlags() {
    return flags;
  }

  public void setGyro_isPopulated(boolean value) {
    gyro_isPopulated = value;
  }

  public boolean getGyro_isPopulated() {
    return gyro_isPopulated;
  }

  public void setGyro_temperature_sensor_selected(boolean value) {
    gyro_temperature_sensor_selected = value;
  }

  public boolean getGyro_temperature_sensor_selected() {
    return gyro_temperature_sensor_selected;
  }

  public void setGyro_x_axis(int value) {
    gyro_x_axis = value;
  }

  public int getGyro_x_axis() {
    return gyro_x_axis;
  }

  public void setGyro_x_axis_filtered(double value) {
    gyro_x_axis_filtered = value;
  }

  public double getGyro_x_axis_filtered() {
    return gyro_x_axis_filtered;
  }

  public void setGyro_x_axis_si(double value) {
    gyro_x_axis_si = value;
  }

  public double getGyro_x_axis_si() {
    return gyro_x_axis_si;
  }

  public void setGyro_y_axis(int value) {
    gyro_y_axis = value;
  }

  public int getGyro_y_axis() {
    return gyro_y_axis;
  }

  public void setGyro_y_axis_filtered(double value) {
    gyro_y_axis_filtered = value;
  }

  public double getGyro_y_axis_filtered() {
    return gyro_y_axis_filtered;
  }

  public void setGyro_y_axis_si(double value) {
    gyro_y_axis_si = value;
  }

  public double getGyro_y_axis_si() {
    return gyro_y_axis_si;
  }

  public void setGyro_z_axis(int value) {
    gyro_z_axis = value;
  }

  public int getGyro_z_axis() {
    return gyro_z_axis;
  }

  public void setGyro_z_axis_filtered(double value) {
    gyro_z_axis_filtered = value;
  }

  public double getGyro_z_axis_filtered() {
    return gyro_z_axis_filtered;
  }

  public void setGyro_z_axis_si(double value) {
    gyro_z_axis_si = value;
  }

  public double getGyro_z_axis_si() {
    return gyro_z_axis_si;
  }

  public void setMag_common_axis(int value) {
    mag_common_axis = value;
  }

  public int getMag_common_axis() {
    return mag_common_axis;
  }

  public void setMag_isPopulated(boolean value) {
    mag_isPopulated = value;
  }

  public boolean getMag_isPopulated() {
    return mag_isPopulated;
  }

  public void setMag_x_axis(int value) {
    mag_x_axis = value;
  }

  public int getMag_x_axis() {
    return mag_x_axis;
  }

  public void setMag_x_axis_si(double value) {
    mag_x_axis_si = value;
  }

  public double getMag_x_axis_si() {
    return mag_x_axis_si;
  }

  public void setMag_y_axis(int value) {
    mag_y_axis = value;
  }

  public int getMag_y_axis() {
    return mag_y_axis;
  }

  public void setMag_y_axis_si(double value) {
    mag_y_axis_si = value;
  }

  public double getMag_y_axis_si() {
    return mag_y_axis_si;
  }

  public void setMag_z_axis(int value) {
    mag_z_axis = value;
  }

  public int getMag_z_axis() {
    return mag_z_axis;
  }

  public void setMag_z_axis_si(double value) {
    mag_z_axis_si = value;
  }

  public double getMag_z_axis_si() {
    return mag_z_axis_si;
  }

  /**
   * Only the first letter is capitalized in the accessor name, so the field nRF_pipe pairs with
   * setNRF_pipe and getNRF_pipe.
   */
  public void setNRF_pipe(short value) {
    nRF_pipe = value;
  }

  public short getNRF_pipe() {
    return nRF_pipe;
  }

  public void setNum_retrys(short value) {
    num_retrys = value;
  }

  public short getNum_retrys() {
    return num_retrys;
  }

  public void setOpt_select(short value) {
    opt_select = value;
  }

  public short getOpt_select() {
    return opt_select;
  }

  public void setOptional_data(long value) {
    optional_data = value;
  }

  public long getOptional_data() {
    return optional_data;
  }

  public void setOrientation_quaternion0(double value) {
    orientation_quaternion0 = value;
  }

  public double getOrientation_quaternion0() {
    return orientation_quaternion0;
  }

  public void setOrientation_quaternion1(double value) {
    orientation_quaternion1 = value;
  }

  public double getOrientation_quaternion1() {
    return orientation_quaternion1;
  }

  public void setOrientation_quaternion2(double value) {
    orientation_quaternion2 = value;
  }

  public double getOrientation_quaternion2() {
    return orientation_quaternion2;
  }

  public void setOrientation_quaternion3(double value) {
    orientation_quaternion3 = value;
  }

  public double getOrientation_quaternion3() {
    return orientation_quaternion3;
  }

  public void setPressure(int value) {
    pressure = value;
  }

  public int getPressure() {
    return pressure;
  }

  public void setPressure_isPopulated(boolean value) {
    pressure_isPopulated = value;
  }

  public boolean getPressure_isPopulated() {
    return pressure_isPopulated;
  }

  public void setPressure_si(double value) {
    pressure_si = value;
  }

  public double getPressure_si() {
    return pressure_si;
  }

  public void setSensor_version(long value) {
    sensor_version = value;
  }

  public long getSensor_version() {
    return sensor_version;
  }

  public void setSource_ap_index(int value) {
    source_ap_index = value;
  }

  public int getSource_ap_index() {
    return source_ap_index;
  }

  public void setSx_accl_high_x_axis(short value) {
    sx_accl_high_x_axis = value;
  }

  public short getSx_accl_high_x_axis() {
    return sx_accl_high_x_axis;
  }

  public void setSx_accl_high_x_axis_si(double value) {
    sx_accl_high_x_axis_si = value;
  }

  public double getSx_accl_high_x_axis_si() {
    return sx_accl_high_x_axis_si;
  }

  public void setSx_accl_high_y_axis(short value) {
    sx_accl_high_y_axis = value;
  }

  public short getSx_accl_high_y_axis() {
    return sx_accl_high_y_axis;
  }

  public void setSx_accl_high_y_axis_si(double value) {
    sx_accl_high_y_axis_si = value;
  }

  public double getSx_accl_high_y_axis_si() {
    return sx_accl_high_y_axis_si;
  }

  public void setSx_accl_high_z_axis(short value) {
    sx_accl_high_z_axis = value;
  }

  public short getSx_accl_high_z_axis() {
    return sx_accl_high_z_axis;
  }

  public void setSx_accl_high_z_axis_si(double value) {
    sx_accl_high_z_axis_si = value;
  }

  public double getSx_accl_high_z_axis_si() {
    return sx_accl_high_z_axis_si;
  }

  /**
   * Set independently of accl_isPopulated, so one group can be marked present while the other is
   * not.
   */
  public void setSx_accl_isPopulated(boolean value) {
    sx_accl_isPopulated = value;
  }

  public boolean getSx_accl_isPopulated() {
    return sx_accl_isPopulated;
  }

  public void setSx_accl_low_x_axis_si(double value) {
    sx_accl_low_x_axis_si = value;
  }

  public double getSx_accl_low_x_axis_si() {
    return sx_accl_low_x_axis_si;
  }

  public void setSx_accl_low_y_axis_si(double value) {
    sx_accl_low_y_axis_si = value;
  }

  public double getSx_accl_low_y_axis_si() {
    return sx_accl_low_y_axis_si;
  }

  public void setSx_accl_low_z_axis_si(double value) {
    sx_accl_low_z_axis_si = value;
  }

  public double getSx_accl_low_z_axis_si() {
    return sx_accl_low_z_axis_si;
  }

  public void setSx_accl_x_axis(int value) {
    sx_accl_x_axis = value;
  }

  public int getSx_accl_x_axis() {
    return sx_accl_x_axis;
  }

  public void setSx_accl_x_axis_si(double value) {
    sx_accl_x_axis_si = value;
  }

  public double getSx_accl_x_axis_si() {
    return sx_accl_x_axis_si;
  }

  public void setSx_accl_y_axis(int value) {
    sx_accl_y_axis = value;
  }

  public int getSx_accl_y_axis() {
    return sx_accl_y_axis;
  }

  public void setSx_accl_y_axis_si(double value) {
    sx_accl_y_axis_si = value;
  }

  public double getSx_accl_y_axis_si() {
    return sx_accl_y_axis_si;
  }

  public void setSx_accl_z_axis(int value) {
    sx_accl_z_axis = value;
  }

  public int getSx_accl_z_axis() {
    return sx_accl_z_axis;
  }

  public void setSx_accl_z_axis_si(double value) {
    sx_accl_z_axis_si = value;
  }

  public double getSx_accl_z_axis_si() {
    return sx_accl_z_axis_si;
  }

  public void setSx_gyro_isPopulated(boolean value) {
    sx_gyro_isPopulated = value;
  }

  public boolean getSx_gyro_isPopulated() {
    return sx_gyro_isPopulated;
  }

  public void setSx_gyro_x_axis(int value) {
    sx_gyro_x_axis = value;
  }

  public int getSx_gyro_x_axis() {
    return sx_gyro_x_axis;
  }

  public void setSx_gyro_x_axis_si(double value) {
    sx_gyro_x_axis_si = value;
  }

  public double getSx_gyro_x_axis_si() {
    return sx_gyro_x_axis_si;
  }

  public void setSx_gyro_y_axis(int value) {
    sx_gyro_y_axis = value;
  }

  public int getSx_gyro_y_axis() {
    return sx_gyro_y_axis;
  }

  public void setSx_gyro_y_axis_si(double value) {
    sx_gyro_y_axis_si = value;
  }

  public double getSx_gyro_y_axis_si() {
    return sx_gyro_y_axis_si;
  }

  public void setSx_gyro_z_axis(int value) {
    sx_gyro_z_axis = value;
  }

  public int getSx_gyro_z_axis() {
    return sx_gyro_z_axis;
  }

  public void setSx_gyro_z_axis_si(double value) {
    sx_gyro_z_axis_si = value;
  }

  public double getSx_gyro_z_axis_si() {
    return sx_gyro_z_axis_si;
  }

  public void setSx_mag_isPopulated(boolean value) {
    sx_mag_isPopulated = value;
  }

  public boolean getSx_mag_isPopulated() {
    return sx_mag_isPopulated;
  }

  public void setSx_mag_x_axis(int value) {
    sx_mag_x_axis = value;
  }

  public int getSx_mag_x_axis() {
    return sx_mag_x_axis;
  }

  public void setSx_mag_x_axis_si(double value) {
    sx_mag_x_axis_si = value;
  }

  public double getSx_mag_x_axis_si() {
    return sx_mag_x_axis_si;
  }

  public void setSx_mag_y_axis(int value) {
    sx_mag_y_axis = value;
  }

  public int getSx_mag_y_axis() {
    return sx_mag_y_axis;
  }

  public void setSx_mag_y_axis_si(double value) {
    sx_mag_y_axis_si = value;
  }

  public double getSx_mag_y_axis_si() {
    return sx_mag_y_axis_si;
  }

  public void setSx_mag_z_axis(int value) {
    sx_mag_z_axis = value;
  }

  public int getSx_mag_z_axis() {
    return sx_mag_z_axis;
  }

  public void setSx_mag_z_axis_si(double value) {
    sx_mag_z_axis_si = value;
  }

  public double getSx_mag_z_axis_si() {
    return sx_mag_z_axis_si;
  }

  public void setSx_temperature_isPopulated(boolean value) {
    sx_temperature_isPopulated = value;
  }

  public boolean getSx_temperature_isPopulated() {
    return sx_temperature_isPopulated;
  }

  public void setSx_temperature_si(double value) {
    sx_temperature_si = value;
  }

  public double getSx_temperature_si() {
    return sx_temperature_si;
  }

  /**
   * Writing one half keeps the other half and sync_val64 as they were.
   */
  public void setSync_val32_high(long value) {
    sync_val32_high = value;
  }

  public long getSync_val32_high() {
    return sync_val32_high;
  }

  public void setSync_val32_low(long value) {
    sync_val32_low = value;
  }

  public long getSync_val32_low() {
    return sync_val32_low;
  }

  public void setSync_val64(java.math.BigInteger value) {
    sync_val64 = value;
  }

  /**
   * Returns the stored reference, or null if it was never set; BigInteger is immutable, so the
   * caller cannot alter the field through it.
   */
  public java.math.BigInteger getSync_val64() {
    return sync_val64;
  }

  public void setTag_data(long value) {
    tag_data = value;
  }

  public long getTag_data() {
    return tag_data;
  }

  public void setTag_data_isPopulated(boolean value) {
    tag_data_isPopulated = value;
  }

  public boolean getTag_data_isPopulated() {
    return tag_data_isPopulated;
  }

  public void setTemperature(double value) {
    temperature = value;
  }

  public double getTemperature() {
    return temperature;
  }

  public void setTemperature_average(double value) {
    temperature_average = value;
  }

  public double getTemperature_average() {
    return temperature_average;
  }

  public void setTemperature_derivative_si(double value) {
    temperature_derivative_si = value;
  }

  public double getTemperature_derivative_si() {
    return temperature_derivative_si;
  }

  public void setTemperature_diff(double value) {
    temperature_diff = value;
  }

  public double getTemperature_diff() {
    return temperature_diff;
  }

  public void setTemperature_isPopulated(boolean value) {
    temperature_isPopulated = value;
  }

  public boolean getTemperature_isPopulated() {
    return temperature_isPopulated;
  }

  public void setTemperature_si(double value) {
    temperature_si = value;
  }

  public double getTemperature_si() {
    return temperature_si;
  }

  public void setV2_mcu_time_val64_us(java.math.BigInteger value) {
    v2_mcu_time_val64_us = value;
  }

  public java.math.BigInteger getV2_mcu_time_val64_us() {
    return v2_mcu_time_val64_us;
  }

  /**
   * Accepts any long and has no link to the two v2 BigInteger times.
   */
  public void setV2_sync_time_delta_ms(long value) {
    v2_sync_time_delta_ms = value;
  }

  public long getV2_sync_time_delta_ms() {
    return v2_sync_time_delta_ms;
  }

  public void setV2_sync_val64_us(java.math.BigInteger value) {
    v2_sync_val64_us = value;
  }

  /**
   * Returns null until it is set, like the other v2 BigInteger getter.
   */
  public java.math.BigInteger getV2_sync_val64_us() {
    return v2_sync_val64_us;
  }
}
