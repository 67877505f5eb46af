/*
 * Holds a raw cal_data pointer reference and a structured v1 record side by side. The v1 record is
 * built eagerly, has no setter and stays fixed for the object's life.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class calibration_data_t_data {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private SWIGTYPE_p_unsigned_char cal_data;
  private calibration_data_t_data_cal_data_v1 cal_data_v1 = new calibration_data_t_data_cal_data_v1();

  public calibration_data_t_data(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public calibration_data_t_data() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(calibration_data_t_data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    // Called whether or not this object owned its key; v1's own flag decides whether it frees
    // anything, and the cal_data reference is not touched.
    cal_data_v1.delete();
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setCal_data(SWIGTYPE_p_unsigned_char value) {
    cal_data = value;
  }

  public SWIGTYPE_p_unsigned_char getCal_data() {
    return cal_data;
  }

  public calibration_data_t_data_cal_data_v1 getCal_data_v1() {
    return cal_data_v1;
  }
}
