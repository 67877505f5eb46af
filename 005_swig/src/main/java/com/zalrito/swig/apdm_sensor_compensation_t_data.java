/*
 * Groups four calibration records by layout version: v4 to v6, plus v7 held as a
 * calibration_data_t. Each slot is an independent reference, so setting one leaves the others as
 * they were, and all four start null.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_sensor_compensation_t_data {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private calibration_v4_t v4;
  private calibration_v5_t v5;
  private calibration_v6_t v6;
  private calibration_data_t v7;

  public apdm_sensor_compensation_t_data(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_sensor_compensation_t_data() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_sensor_compensation_t_data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases only this object's key; the records in v4 to v7 are left alone and are released only
   * through their own delete calls.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setV4(calibration_v4_t value) {
    v4 = value;
  }

  public calibration_v4_t getV4() {
    return v4;
  }

  public void setV5(calibration_v5_t value) {
    v5 = value;
  }

  public calibration_v5_t getV5() {
    return v5;
  }

  public void setV6(calibration_v6_t value) {
    v6 = value;
  }

  public calibration_v6_t getV6() {
    return v6;
  }

  public void setV7(calibration_data_t value) {
    v7 = value;
  }

  public calibration_data_t getV7() {
    return v7;
  }
}
