/*
 * Holds one error statistic as a value object: a count, an error id and a sync value, each kept
 * only in this object's fields. The long handle serves only getCPtr and delete, and nothing links
 * it to the fields, so the values stay readable after delete.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_monitor_error_stat_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private long error_count;
  private apdm_monitor_error_id_t error_id;
  private java.math.BigInteger sync_value;

  public apdm_monitor_error_stat_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_monitor_error_stat_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_monitor_error_stat_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only a nonzero handle that this wrapper owns, then zeroes both fields, so a second call
   * frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setError_count(long value) {
    error_count = value;
  }

  public long getError_count() {
    return error_count;
  }

  public void setError_id(apdm_monitor_error_id_t value) {
    error_id = value;
  }

  public apdm_monitor_error_id_t getError_id() {
    return error_id;
  }

  public void setSync_value(java.math.BigInteger value) {
    sync_value = value;
  }

  public java.math.BigInteger getSync_value() {
    return sync_value;
  }
}
