/*
 * Groups button event data with two BigInteger values behind a SwigMemory address. Every accessor
 * is a plain store or return, so the fields start null and keep whatever is set.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_button_data_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private button_event_data_t device_button_data;
  private java.math.BigInteger sync_val64;
  private java.math.BigInteger unix_epoch_second;

  /**
   * Takes cMemoryOwn as given. With false, delete() only zeroes the pointer and leaves any
   * SwigMemory entry in place.
   */
  public apdm_button_data_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_button_data_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_button_data_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  /**
   * Keeps the given reference rather than a copy, so the getter returns that same object.
   */
  public void setDevice_button_data(button_event_data_t value) {
    device_button_data = value;
  }

  public button_event_data_t getDevice_button_data() {
    return device_button_data;
  }

  public void setSync_val64(java.math.BigInteger value) {
    sync_val64 = value;
  }

  public java.math.BigInteger getSync_val64() {
    return sync_val64;
  }

  /**
   * There is no range check: any BigInteger is kept, negative or null included.
   */
  public void setUnix_epoch_second(java.math.BigInteger value) {
    unix_epoch_second = value;
  }

  public java.math.BigInteger getUnix_epoch_second() {
    return unix_epoch_second;
  }
}
