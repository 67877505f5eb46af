/*
 * Stores one structured calibration record for four sensor groups, acc, accH, gyro and mag. Each
 * group has pitch, roll and yaw values, three cross-axis sensitivities, references for scale,
 * misalignment and temperature scale, and x, y and z bias references. These are followed by field
 * magnitudes, four pad shorts, and temperature bias and scale. Scalar members are Java floats and
 * shorts, while array-like members are held only as pointer-class references. Every accessor is a
 * plain read or write with no checks, and none touches the SwigMemory key, which only the
 * constructors and delete use.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class calibration_data_t_data_cal_data_v1 {
  /**
   * Zero means released or never assigned; getCPtr reports it and delete resets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Protected, so subclasses can read or change who frees the key; delete always ends with it
   * false.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Scalar floats start at 0.0f, which cannot be told apart from a value deliberately set to zero.
   */
  private float acc_pitch;
  private float acc_roll;
  /**
   * Pointer-class fields start null; a getter called before its setter returns null, not an empty
   * array.
   */
  private SWIGTYPE_p_float acc_scale;
  private SWIGTYPE_p_float acc_scale_misalignment;
  private SWIGTYPE_p_float acc_scale_temp;
  /**
   * Bias members use a short-pointer class while scale members use a float-pointer class, so the
   * two cannot be swapped in a setter call.
   */
  private SWIGTYPE_p_short acc_x_bias;
  private float acc_xy_sensitivity;
  private float acc_xz_sensitivity;
  private SWIGTYPE_p_short acc_y_bias;
  private float acc_yaw;
  private float acc_yz_sensitivity;
  private SWIGTYPE_p_short acc_z_bias;
  /**
   * The accH group repeats the acc layout field for field: pitch, roll, yaw, three sensitivities,
   * three scale references and three bias references.
   */
  private float accH_pitch;
  private float accH_roll;
  private SWIGTYPE_p_float accH_scale;
  private SWIGTYPE_p_float accH_scale_misalignment;
  private SWIGTYPE_p_float accH_scale_temp;
  private SWIGTYPE_p_short accH_x_bias;
  private float accH_xy_sensitivity;
  private float accH_xz_sensitivity;
  private SWIGTYPE_p_short accH_y_bias;
  private float accH_yaw;
  private float accH_yz_sensitivity;
  private SWIGTYPE_p_short accH_z_bias;
  /**
   * gravity_magnitude and the two magnetic values below are single floats for the whole record,
   * not per sensor group.
   */
  private float gravity_magnitude;
  /**
   * gyro and mag use accel_pitch, accel_roll and accel_yaw in place of plain pitch, roll and yaw,
   * but are stored the same way.
   */
  private float gyro_accel_pitch;
  private float gyro_accel_roll;
  private float gyro_accel_yaw;
  private SWIGTYPE_p_float gyro_scale;
  private SWIGTYPE_p_float gyro_scale_misalignment;
  private SWIGTYPE_p_float gyro_scale_temp;
  private SWIGTYPE_p_short gyro_x_bias;
  private float gyro_xy_sensitivity;
  private float gyro_xz_sensitivity;
  private SWIGTYPE_p_short gyro_y_bias;
  private float gyro_yz_sensitivity;
  private SWIGTYPE_p_short gyro_z_bias;
  private float mag_accel_pitch;
  private float mag_accel_roll;
  private float mag_accel_yaw;
  private SWIGTYPE_p_float mag_scale;
  private SWIGTYPE_p_float mag_scale_misalignment;
  private SWIGTYPE_p_float mag_scale_temp;
  private SWIGTYPE_p_short mag_x_bias;
  private float mag_xy_sensitivity;
  private float mag_xz_sensitivity;
  private SWIGTYPE_p_short mag_y_bias;
  private float mag_yz_sensitivity;
  private SWIGTYPE_p_short mag_z_bias;
  private float magnetic_field_magnitude;
  private float magnetic_inclination;
  /**
   * Four separate short values; each keeps whatever is set and starts at 0.
   */
  private short pad0;
  private short pad1;
  private short pad2;
  private short pad3;
  /**
   * temperature_bias and temperature_scale are scalar floats, unlike the per-group scale_temp
   * members, which are pointer references.
   */
  private float temperature_bias;
  private float temperature_scale;

  /**
   * Adopts an existing key; with cMemoryOwn false, a later delete only zeroes the fields and never
   * frees cPtr.
   */
  public calibration_data_t_data_cal_data_v1(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Allocates a new key and owns it; this is the constructor that calibration_data_t_data uses for
   * its eager v1 field.
   */
  public calibration_data_t_data_cal_data_v1() {
    this(SwigMemory.allocate(null), true);
  }

  /**
   * Static so it accepts null: null gives 0, and so does an instance after delete.
   */
  public static long getCPtr(calibration_data_t_data_cal_data_v1 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Being synchronized makes concurrent delete calls on one instance run one at a time, so this
   * object frees its key at most once; the accessors are not synchronized.
   */
  public synchronized void delete() {
    // Both conditions are needed: a zero key has nothing to free, and a key that is not owned
    // belongs to the code that supplied it.
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    // Cleared even when nothing was freed. For example, a non-owning object with key 42 ends with
    // flag false and key 0, and a second delete then does nothing.
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  /**
   * Stores the float as given, including NaN or infinities; no range check is made.
   */
  public void setAcc_pitch(float value) {
    acc_pitch = value;
  }

  public float getAcc_pitch() {
    return acc_pitch;
  }

  public void setAcc_roll(float value) {
    acc_roll = value;
  }

  public float getAcc_roll() {
    return acc_roll;
  }

  /**
   * Stores the reference as given, not a copy of its elements; passing null clears the member.
   */
  public void setAcc_scale(SWIGTYPE_p_float value) {
    acc_scale = value;
  }

  /**
   * Returns the same reference the setter stored, so two getter calls yield the identical object.
   */
  public SWIGTYPE_p_float getAcc_scale() {
    return acc_scale;
  }

  public void setAcc_scale_misalignment(SWIGTYPE_p_float value) {
    acc_scale_misalignment = value;
  }

  public SWIGTYPE_p_float getAcc_scale_misalignment() {
    return acc_scale_misalignment;
  }

  public void setAcc_scale_temp(SWIGTYPE_p_float value) {
    acc_scale_temp = value;
  }

  public SWIGTYPE_p_float getAcc_scale_temp() {
    return acc_scale_temp;
  }

  /**
   * The same plain store for bias references; setting x leaves the y and z members unchanged.
   */
  public void setAcc_x_bias(SWIGTYPE_p_short value) {
    acc_x_bias = value;
  }

  public SWIGTYPE_p_short getAcc_x_bias() {
    return acc_x_bias;
  }

  public void setAcc_xy_sensitivity(float value) {
    acc_xy_sensitivity = value;
  }

  public float getAcc_xy_sensitivity() {
    return acc_xy_sensitivity;
  }

  public void setAcc_xz_sensitivity(float value) {
    acc_xz_sensitivity = value;
  }

  public float getAcc_xz_sensitivity() {
    return acc_xz_sensitivity;
  }

  public void setAcc_y_bias(SWIGTYPE_p_short value) {
    acc_y_bias = value;
  }

  public SWIGTYPE_p_short getAcc_y_bias() {
    return acc_y_bias;
  }

  public void setAcc_yaw(float value) {
    acc_yaw = value;
  }

  public float getAcc_yaw() {
    return acc_yaw;
  }

  public void setAcc_yz_sensitivity(float value) {
    acc_yz_sensitivity = value;
  }

  public float getAcc_yz_sensitivity() {
    return acc_yz_sensitivity;
  }

  public void setAcc_z_bias(SWIGTYPE_p_short value) {
    acc_z_bias = value;
  }

  public SWIGTYPE_p_short getAcc_z_bias() {
    return acc_z_bias;
  }

  /**
   * accH setters write only accH fields; acc values stay as they were.
   */
  public void setAccH_pitch(float value) {
    accH_pitch = value;
  }

  public float getAccH_pitch() {
    return accH_pitch;
  }

  public void setAccH_roll(float value) {
    accH_roll = value;
  }

  public float getAccH_roll() {
    return accH_roll;
  }

  public void setAccH_scale(SWIGTYPE_p_float value) {
    accH_scale = value;
  }

  public SWIGTYPE_p_float getAccH_scale() {
    return accH_scale;
  }

  public void setAccH_scale_misalignment(SWIGTYPE_p_float value) {
    accH_scale_misalignment = value;
  }

  public SWIGTYPE_p_float getAccH_scale_misalignment() {
    return accH_scale_misalignment;
  }

  public void setAccH_scale_temp(SWIGTYPE_p_float value) {
    accH_scale_temp = value;
  }

  public SWIGTYPE_p_float getAccH_scale_temp() {
    return accH_scale_temp;
  }

  public void setAccH_x_bias(SWIGTYPE_p_short value) {
    accH_x_bias = value;
  }

  public SWIGTYPE_p_short getAccH_x_bias() {
    return accH_x_bias;
  }

  public void setAccH_xy_sensitivity(float value) {
    accH_xy_sensitivity = value;
  }

  public float getAccH_xy_sensitivity() {
    return accH_xy_sensitivity;
  }

  public void setAccH_xz_sensitivity(float value) {
    accH_xz_sensitivity = value;
  }

  public float getAccH_xz_sensitivity() {
    return accH_xz_sensitivity;
  }

  public void setAccH_y_bias(SWIGTYPE_p_short value) {
    accH_y_bias = value;
  }

  public SWIGTYPE_p_short getAccH_y_bias() {
    return accH_y_bias;
  }

  public void setAccH_yaw(float value) {
    accH_yaw = value;
  }

  public float getAccH_yaw() {
    return accH_yaw;
  }

  public void setAccH_yz_sensitivity(float value) {
    accH_yz_sensitivity = value;
  }

  public float getAccH_yz_sensitivity() {
    return accH_yz_sensitivity;
  }

  public void setAccH_z_bias(SWIGTYPE_p_short value) {
    accH_z_bias = value;
  }

  public SWIGTYPE_p_short getAccH_z_bias() {
    return accH_z_bias;
  }

  /**
   * A plain store; nothing relates it to the scale or bias members.
   */
  public void setGravity_magnitude(float value) {
    gravity_magnitude = value;
  }

  public float getGravity_magnitude() {
    return gravity_magnitude;
  }

  public void setGyro_accel_pitch(float value) {
    gyro_accel_pitch = value;
  }

  public float getGyro_accel_pitch() {
    return gyro_accel_pitch;
  }

  public void setGyro_accel_roll(float value) {
    gyro_accel_roll = value;
  }

  public float getGyro_accel_roll() {
    return gyro_accel_roll;
  }

  public void setGyro_accel_yaw(float value) {
    gyro_accel_yaw = value;
  }

  public float getGyro_accel_yaw() {
    return gyro_accel_yaw;
  }

  /**
   * Replaces only gyro_scale; gyro_scale_misalignment and gyro_scale_temp are set separately.
   */
  public void setGyro_scale(SWIGTYPE_p_float value) {
    gyro_scale = value;
  }

  public SWIGTYPE_p_float getGyro_scale() {
    return gyro_scale;
  }

  public void setGyro_scale_misalignment(SWIGTYPE_p_float value) {
    gyro_scale_misalignment = value;
  }

  public SWIGTYPE_p_float getGyro_scale_misalignment() {
    return gyro_scale_misalignment;
  }

  public void setGyro_scale_temp(SWIGTYPE_p_float value) {
    gyro_scale_temp = value;
  }

  public SWIGTYPE_p_float getGyro_scale_temp() {
    return gyro_scale_temp;
  }

  public void setGyro_x_bias(SWIGTYPE_p_short value) {
    gyro_x_bias = value;
  }

  public SWIGTYPE_p_short getGyro_x_bias() {
    return gyro_x_bias;
  }

  public void setGyro_xy_sensitivity(float value) {
    gyro_xy_sensitivity = value;
  }

  public float getGyro_xy_sensitivity() {
    return gyro_xy_sensitivity;
  }

  public void setGyro_xz_sensitivity(float value) {
    gyro_xz_sensitivity = value;
  }

  public float getGyro_xz_sensitivity() {
    return gyro_xz_sensitivity;
  }

  public void setGyro_y_bias(SWIGTYPE_p_short value) {
    gyro_y_bias = value;
  }

  public SWIGTYPE_p_short getGyro_y_bias() {
    return gyro_y_bias;
  }

  public void setGyro_yz_sensitivity(float value) {
    gyro_yz_sensitivity = value;
  }

  public float getGyro_yz_sensitivity() {
    return gyro_yz_sensitivity;
  }

  public void setGyro_z_bias(SWIGTYPE_p_short value) {
    gyro_z_bias = value;
  }

  public SWIGTYPE_p_short getGyro_z_bias() {
    return gyro_z_bias;
  }

  /**
   * Writes only mag_accel_pitch; gyro_accel_pitch is a separate field.
   */
  public void setMag_accel_pitch(float value) {
    mag_accel_pitch = value;
  }

  public float getMag_accel_pitch() {
    return mag_accel_pitch;
  }

  public void setMag_accel_roll(float value) {
    mag_accel_roll = value;
  }

  public float getMag_accel_roll() {
    return mag_accel_roll;
  }

  public void setMag_accel_yaw(float value) {
    mag_accel_yaw = value;
  }

  public float getMag_accel_yaw() {
    return mag_accel_yaw;
  }

  public void setMag_scale(SWIGTYPE_p_float value) {
    mag_scale = value;
  }

  public SWIGTYPE_p_float getMag_scale() {
    return mag_scale;
  }

  public void setMag_scale_misalignment(SWIGTYPE_p_float value) {
    mag_scale_misalignment = value;
  }

  public SWIGTYPE_p_float getMag_scale_misalignment() {
    return mag_scale_misalignment;
  }

  public void setMag_scale_temp(SWIGTYPE_p_float value) {
    mag_scale_temp = value;
  }

  public SWIGTYPE_p_float getMag_scale_temp() {
    return mag_scale_temp;
  }

  public void setMag_x_bias(SWIGTYPE_p_short value) {
    mag_x_bias = value;
  }

  public SWIGTYPE_p_short getMag_x_bias() {
    return mag_x_bias;
  }

  public void setMag_xy_sensitivity(float value) {
    mag_xy_sensitivity = value;
  }

  public float getMag_xy_sensitivity() {
    return mag_xy_sensitivity;
  }

  public void setMag_xz_sensitivity(float value) {
    mag_xz_sensitivity = value;
  }

  public float getMag_xz_sensitivity() {
    return mag_xz_sensitivity;
  }

  public void setMag_y_bias(SWIGTYPE_p_short value) {
    mag_y_bias = value;
  }

  public SWIGTYPE_p_short getMag_y_bias() {
    return mag_y_bias;
  }

  public void setMag_yz_sensitivity(float value) {
    mag_yz_sensitivity = value;
  }

  public float getMag_yz_sensitivity() {
    return mag_yz_sensitivity;
  }

  public void setMag_z_bias(SWIGTYPE_p_short value) {
    mag_z_bias = value;
  }

  public SWIGTYPE_p_short getMag_z_bias() {
    return mag_z_bias;
  }

  public void setMagnetic_field_magnitude(float value) {
    magnetic_field_magnitude = value;
  }

  public float getMagnetic_field_magnitude() {
    return magnetic_field_magnitude;
  }

  public void setMagnetic_inclination(float value) {
    magnetic_inclination = value;
  }

  public float getMagnetic_inclination() {
    return magnetic_inclination;
  }

  /**
   * pad0 to pad3 are ordinary stored values here; each setter and getter moves one short with no
   * masking.
   */
  public void setPad0(short value) {
    pad0 = value;
  }

  public short getPad0() {
    return pad0;
  }

  public void setPad1(short value) {
    pad1 = value;
  }

  public short getPad1() {
    return pad1;
  }

  public void setPad2(short value) {
    pad2 = value;
  }

  public short getPad2() {
    return pad2;
  }

  public void setPad3(short value) {
    pad3 = value;
  }

  public short getPad3() {
    return pad3;
  }

  /**
   * Like the other float setters, stores the value unchanged.
   */
  public void setTemperature_bias(float value) {
    temperature_bias = value;
  }

  public float getTemperature_bias() {
    return temperature_bias;
  }

  public void setTemperature_scale(float value) {
    temperature_scale = value;
  }

  /**
   * Returns 0.0f until setTemperature_scale runs, since the field starts at the float default.
   */
  public float getTemperature_scale() {
    return temperature_scale;
  }
}
