/*
 * Holds one status-data reference alongside a SwigMemory key that it may or may not own.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_streaming_status_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private SWIGTYPE_p_ap_sensor_status_data_t ap_sensor_status_data;

  public apdm_streaming_status_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_streaming_status_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_streaming_status_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Leaves ap_sensor_status_data untouched; only this object's key is released, and only when
   * owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  /**
   * Stores the reference as given; passing null clears it.
   */
  public void setAp_sensor_status_data(SWIGTYPE_p_ap_sensor_status_data_t value) {
    ap_sensor_status_data = value;
  }

  public SWIGTYPE_p_ap_sensor_status_data_t getAp_sensor_status_data() {
    return ap_sensor_status_data;
  }
}
