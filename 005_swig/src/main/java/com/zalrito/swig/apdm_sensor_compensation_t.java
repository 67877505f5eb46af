/*
 * Wraps two calibration-version numbers together with one nested data object that holds
 * per-version calibration records. The field initializer creates that nested object, so every
 * constructor also allocates a separate SwigMemory key for it. This includes the constructor that
 * adopts an existing address.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_sensor_compensation_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private long converted_calibration_version;
  private apdm_sensor_compensation_t_data data = new apdm_sensor_compensation_t_data();
  private long raw_calibration_version;

  public apdm_sensor_compensation_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_sensor_compensation_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_sensor_compensation_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only this wrapper's own key, and only when owned; the data object keeps its key until
   * its own delete runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setConverted_calibration_version(long value) {
    converted_calibration_version = value;
  }

  public long getConverted_calibration_version() {
    return converted_calibration_version;
  }

  public apdm_sensor_compensation_t_data getData() {
    return data;
  }

  public void setRaw_calibration_version(long value) {
    raw_calibration_version = value;
  }

  public long getRaw_calibration_version() {
    return raw_calibration_version;
  }
}
