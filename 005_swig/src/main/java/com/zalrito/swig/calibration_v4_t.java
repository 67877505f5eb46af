/*
 * Holds one calibration record as plain Java fields, alongside an address and an ownership flag. A
 * wrapper is built either around an existing address with ownership the caller states, or by the
 * no-argument constructor around a fresh address from SwigMemory that it owns. Every setter and
 * getter reads or writes only its own Java field and never uses the address, so two wrappers over
 * the same address keep separate values. delete is the one call that releases the address, and
 * only when the wrapper owns it. getCPtr exposes the address, giving 0 for a null or deleted
 * wrapper.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class calibration_v4_t {
  /**
   * Address of this record, used as the key passed to SwigMemory.free. 0 means the wrapper holds
   * no address, either because it was built with 0 or because delete has run. Marked transient, so
   * Java serialization drops it and a deserialized copy starts at 0.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free swigCPtr. delete clears it, so a repeated delete never
   * frees the same address again. Being protected, code in this package and subclasses can read or
   * change it directly.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Holds the wrapper object passed to the setter, not copied values. It stays null until set, and
   * the getter hands back that same reference.
   */
  private SWIGTYPE_p_double accl_error_matrix;
  /**
   * Plain double fields like this one start at 0.0 and accept any value, including NaN and
   * infinities, because the setters store without checks.
   */
  private double accl_x_bias;
  private double accl_x_bias_temp;
  private double accl_x_scale;
  private double accl_x_scale_temp;
  private double accl_xy_sensitivity;
  private double accl_xz_sensitivity;
  private double accl_y_bias;
  private double accl_y_bias_temp;
  private double accl_y_scale;
  private double accl_y_scale_temp;
  private double accl_yz_sensitivity;
  private double accl_z_bias;
  private double accl_z_bias_dtemp;
  private double accl_z_bias_temp;
  private double accl_z_scale;
  private double accl_z_scale_temp;
  private double gyro_accl_pitch;
  private double gyro_accl_roll;
  private double gyro_accl_yaw;
  private SWIGTYPE_p_double gyro_error_matrix;
  private double gyro_x_bias;
  private double gyro_x_bias_temp;
  private double gyro_x_bias_temp2;
  private double gyro_x_scale;
  private double gyro_x_scale_temp;
  private double gyro_xy_sensitivity;
  private double gyro_xz_sensitivity;
  private double gyro_y_bias;
  private double gyro_y_bias_temp;
  private double gyro_y_bias_temp2;
  private double gyro_y_scale;
  private double gyro_y_scale_temp;
  private double gyro_yz_sensitivity;
  private double gyro_z_bias;
  /**
   * Unlike the neighbouring *_temp fields, which are doubles, this one holds a SWIGTYPE_p_double
   * reference, so callers set and get it as a wrapper object rather than as a number.
   */
  private SWIGTYPE_p_double gyro_z_bias_temp;
  private double gyro_z_scale;
  private double gyro_z_scale_temp;
  private double mag_accl_pitch;
  private double mag_accl_roll;
  private double mag_accl_yaw;
  private SWIGTYPE_p_double mag_error_matrix;
  private double mag_x_bias;
  private double mag_x_scale;
  /**
   * The three *_state fields hold apdm_mag_dechop_state_t references as given, and each is null
   * until its setter runs.
   */
  private apdm_mag_dechop_state_t mag_x_state;
  private double mag_xy_sensitivity;
  private double mag_xz_sensitivity;
  private double mag_y_bias;
  private double mag_y_scale;
  private apdm_mag_dechop_state_t mag_y_state;
  private double mag_yz_sensitivity;
  private double mag_z_bias;
  private double mag_z_scale;
  private apdm_mag_dechop_state_t mag_z_state;
  /**
   * These last four doubles, like every field here, live only in this Java object and are never
   * written to the address in swigCPtr.
   */
  private double temperature_bias;
  private double temperature_bias_msp;
  private double temperature_scale;
  private double temperature_scale_msp;

  /**
   * Wraps an existing address without allocating. Pass cMemoryOwn true only if this wrapper should
   * free the address on delete, and give any address to at most one owning wrapper so that only
   * one delete frees it. Passing 0 gives a wrapper whose delete frees nothing.
   */
  public calibration_v4_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Takes a new address from SwigMemory.allocate and marks it owned, so the caller must call
   * delete to return it. Fields begin at their Java defaults, not at anything stored for that
   * address.
   */
  public calibration_v4_t() {
    this(SwigMemory.allocate(null), true);
  }

  /**
   * Static so it can take null: a null wrapper yields 0, the same value a deleted wrapper reports,
   * so callers can pass "no record" as address 0.
   */
  public static long getCPtr(calibration_v4_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases the address at most once. Synchronized so two threads calling delete together cannot
   * both see a nonzero owned address and both free it. A non-owning wrapper skips the free but
   * still drops its address. Field values stay readable and writable afterward, since no accessor
   * checks swigCPtr.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    // Clearing both fields after the free turns later delete calls into no-ops and makes getCPtr
    // return 0 from then on.
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  /**
   * Accepts null and stores the reference itself, replacing any earlier one without calling
   * anything on it.
   */
  public void setAccl_error_matrix(SWIGTYPE_p_double value) {
    accl_error_matrix = value;
  }

  /**
   * Returns the stored reference, or null if it was never set. No copy is made.
   */
  public SWIGTYPE_p_double getAccl_error_matrix() {
    return accl_error_matrix;
  }

  /**
   * Each double setter overwrites its own field directly. There is no range check, and it has no
   * effect on SwigMemory or on any other field.
   */
  public void setAccl_x_bias(double value) {
    accl_x_bias = value;
  }

  public double getAccl_x_bias() {
    return accl_x_bias;
  }

  public void setAccl_x_bias_temp(double value) {
    accl_x_bias_temp = value;
  }

  public double getAccl_x_bias_temp() {
    return accl_x_bias_temp;
  }

  public void setAccl_x_scale(double value) {
    accl_x_scale = value;
  }

  public double getAccl_x_scale() {
    return accl_x_scale;
  }

  public void setAccl_x_scale_temp(double value) {
    accl_x_scale_temp = value;
  }

  public double getAccl_x_scale_temp() {
    return accl_x_scale_temp;
  }

  public void setAccl_xy_sensitivity(double value) {
    accl_xy_sensitivity = value;
  }

  public double getAccl_xy_sensitivity() {
    return accl_xy_sensitivity;
  }

  public void setAccl_xz_sensitivity(double value) {
    accl_xz_sensitivity = value;
  }

  public double getAccl_xz_sensitivity() {
    return accl_xz_sensitivity;
  }

  public void setAccl_y_bias(double value) {
    accl_y_bias = value;
  }

  public double getAccl_y_bias() {
    return accl_y_bias;
  }

  public void setAccl_y_bias_temp(double value) {
    accl_y_bias_temp = value;
  }

  public double getAccl_y_bias_temp() {
    return accl_y_bias_temp;
  }

  public void setAccl_y_scale(double value) {
    accl_y_scale = value;
  }

  public double getAccl_y_scale() {
    return accl_y_scale;
  }

  public void setAccl_y_scale_temp(double value) {
    accl_y_scale_temp = value;
  }

  public double getAccl_y_scale_temp() {
    return accl_y_scale_temp;
  }

  public void setAccl_yz_sensitivity(double value) {
    accl_yz_sensitivity = value;
  }

  public double getAccl_yz_sensitivity() {
    return accl_yz_sensitivity;
  }

  public void setAccl_z_bias(double value) {
    accl_z_bias = value;
  }

  public double getAccl_z_bias() {
    return accl_z_bias;
  }

  public void setAccl_z_bias_dtemp(double value) {
    accl_z_bias_dtemp = value;
  }

  public double getAccl_z_bias_dtemp() {
    return accl_z_bias_dtemp;
  }

  public void setAccl_z_bias_temp(double value) {
    accl_z_bias_temp = value;
  }

  public double getAccl_z_bias_temp() {
    return accl_z_bias_temp;
  }

  public void setAccl_z_scale(double value) {
    accl_z_scale = value;
  }

  public double getAccl_z_scale() {
    return accl_z_scale;
  }

  public void setAccl_z_scale_temp(double value) {
    accl_z_scale_temp = value;
  }

  public double getAccl_z_scale_temp() {
    return accl_z_scale_temp;
  }

  /**
   * The pitch, roll and yaw accessors for gyro and mag are six independent fields, so setting one
   * never updates another.
   */
  public void setGyro_accl_pitch(double value) {
    gyro_accl_pitch = value;
  }

  public double getGyro_accl_pitch() {
    return gyro_accl_pitch;
  }

  public void setGyro_accl_roll(double value) {
    gyro_accl_roll = value;
  }

  public double getGyro_accl_roll() {
    return gyro_accl_roll;
  }

  public void setGyro_accl_yaw(double value) {
    gyro_accl_yaw = value;
  }

  public double getGyro_accl_yaw() {
    return gyro_accl_yaw;
  }

  public void setGyro_error_matrix(SWIGTYPE_p_double value) {
    gyro_error_matrix = value;
  }

  public SWIGTYPE_p_double getGyro_error_matrix() {
    return gyro_error_matrix;
  }

  public void setGyro_x_bias(double value) {
    gyro_x_bias = value;
  }

  public double getGyro_x_bias() {
    return gyro_x_bias;
  }

  public void setGyro_x_bias_temp(double value) {
    gyro_x_bias_temp = value;
  }

  public double getGyro_x_bias_temp() {
    return gyro_x_bias_temp;
  }

  /**
   * gyro_x_bias_temp2 and gyro_x_bias_temp are separate fields, and writing one leaves the other
   * unchanged.
   */
  public void setGyro_x_bias_temp2(double value) {
    gyro_x_bias_temp2 = value;
  }

  public double getGyro_x_bias_temp2() {
    return gyro_x_bias_temp2;
  }

  public void setGyro_x_scale(double value) {
    gyro_x_scale = value;
  }

  public double getGyro_x_scale() {
    return gyro_x_scale;
  }

  public void setGyro_x_scale_temp(double value) {
    gyro_x_scale_temp = value;
  }

  public double getGyro_x_scale_temp() {
    return gyro_x_scale_temp;
  }

  public void setGyro_xy_sensitivity(double value) {
    gyro_xy_sensitivity = value;
  }

  public double getGyro_xy_sensitivity() {
    return gyro_xy_sensitivity;
  }

  public void setGyro_xz_sensitivity(double value) {
    gyro_xz_sensitivity = value;
  }

  public double getGyro_xz_sensitivity() {
    return gyro_xz_sensitivity;
  }

  public void setGyro_y_bias(double value) {
    gyro_y_bias = value;
  }

  public double getGyro_y_bias() {
    return gyro_y_bias;
  }

  public void setGyro_y_bias_temp(double value) {
    gyro_y_bias_temp = value;
  }

  public double getGyro_y_bias_temp() {
    return gyro_y_bias_temp;
  }

  public void setGyro_y_bias_temp2(double value) {
    gyro_y_bias_temp2 = value;
  }

  public double getGyro_y_bias_temp2() {
    return gyro_y_bias_temp2;
  }

  public void setGyro_y_scale(double value) {
    gyro_y_scale = value;
  }

  public double getGyro_y_scale() {
    return gyro_y_scale;
  }

  public void setGyro_y_scale_temp(double value) {
    gyro_y_scale_temp = value;
  }

  public double getGyro_y_scale_temp() {
    return gyro_y_scale_temp;
  }

  public void setGyro_yz_sensitivity(double value) {
    gyro_yz_sensitivity = value;
  }

  public double getGyro_yz_sensitivity() {
    return gyro_yz_sensitivity;
  }

  public void setGyro_z_bias(double value) {
    gyro_z_bias = value;
  }

  public double getGyro_z_bias() {
    return gyro_z_bias;
  }

  /**
   * Takes a SWIGTYPE_p_double rather than a double, matching its field. Code that handles every
   * *_temp value as a number must treat this one separately.
   */
  public void setGyro_z_bias_temp(SWIGTYPE_p_double value) {
    gyro_z_bias_temp = value;
  }

  public SWIGTYPE_p_double getGyro_z_bias_temp() {
    return gyro_z_bias_temp;
  }

  public void setGyro_z_scale(double value) {
    gyro_z_scale = value;
  }

  public double getGyro_z_scale() {
    return gyro_z_scale;
  }

  public void setGyro_z_scale_temp(double value) {
    gyro_z_scale_temp = value;
  }

  public double getGyro_z_scale_temp() {
    return gyro_z_scale_temp;
  }

  public void setMag_accl_pitch(double value) {
    mag_accl_pitch = value;
  }

  public double getMag_accl_pitch() {
    return mag_accl_pitch;
  }

  public void setMag_accl_roll(double value) {
    mag_accl_roll = value;
  }

  public double getMag_accl_roll() {
    return mag_accl_roll;
  }

  public void setMag_accl_yaw(double value) {
    mag_accl_yaw = value;
  }

  public double getMag_accl_yaw() {
    return mag_accl_yaw;
  }

  public void setMag_error_matrix(SWIGTYPE_p_double value) {
    mag_error_matrix = value;
  }

  public SWIGTYPE_p_double getMag_error_matrix() {
    return mag_error_matrix;
  }

  public void setMag_x_bias(double value) {
    mag_x_bias = value;
  }

  public double getMag_x_bias() {
    return mag_x_bias;
  }

  public void setMag_x_scale(double value) {
    mag_x_scale = value;
  }

  public double getMag_x_scale() {
    return mag_x_scale;
  }

  /**
   * Stores the apdm_mag_dechop_state_t reference as given, null included. The x, y and z state
   * fields are each set on their own.
   */
  public void setMag_x_state(apdm_mag_dechop_state_t value) {
    mag_x_state = value;
  }

  public apdm_mag_dechop_state_t getMag_x_state() {
    return mag_x_state;
  }

  public void setMag_xy_sensitivity(double value) {
    mag_xy_sensitivity = value;
  }

  public double getMag_xy_sensitivity() {
    return mag_xy_sensitivity;
  }

  public void setMag_xz_sensitivity(double value) {
    mag_xz_sensitivity = value;
  }

  public double getMag_xz_sensitivity() {
    return mag_xz_sensitivity;
  }

  public void setMag_y_bias(double value) {
    mag_y_bias = value;
  }

  public double getMag_y_bias() {
    return mag_y_bias;
  }

  public void setMag_y_scale(double value) {
    mag_y_scale = value;
  }

  public double getMag_y_scale() {
    return mag_y_scale;
  }

  public void setMag_y_state(apdm_mag_dechop_state_t value) {
    mag_y_state = value;
  }

  public apdm_mag_dechop_state_t getMag_y_state() {
    return mag_y_state;
  }

  public void setMag_yz_sensitivity(double value) {
    mag_yz_sensitivity = value;
  }

  public double getMag_yz_sensitivity() {
    return mag_yz_sensitivity;
  }

  public void setMag_z_bias(double value) {
    mag_z_bias = value;
  }

  public double getMag_z_bias() {
    return mag_z_bias;
  }

  public void setMag_z_scale(double value) {
    mag_z_scale = value;
  }

  public double getMag_z_scale() {
    return mag_z_scale;
  }

  public void setMag_z_state(apdm_mag_dechop_state_t value) {
    mag_z_state = value;
  }

  public apdm_mag_dechop_state_t getMag_z_state() {
    return mag_z_state;
  }

  public void setTemperature_bias(double value) {
    temperature_bias = value;
  }

  public double getTemperature_bias() {
    return temperature_bias;
  }

  public void setTemperature_bias_msp(double value) {
    temperature_bias_msp = value;
  }

  public double getTemperature_bias_msp() {
    return temperature_bias_msp;
  }

  public void setTemperature_scale(double value) {
    temperature_scale = value;
  }

  public double getTemperature_scale() {
    return temperature_scale;
  }

  public void setTemperature_scale_msp(double value) {
    temperature_scale_msp = value;
  }

  /**
   * Like every getter in this class, returns the last value set on this Java object, or the field
   * default if none was set. This still works after delete.
   */
  public double getTemperature_scale_msp() {
    return temperature_scale_msp;
  }
}
