/*
 * Holds an external sync record as Java fields next to an address key held through SwigMemory. The
 * fields are written and read directly and have no link to the address; only the constructors and
 * delete touch the address.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_external_sync_data_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private long ap_id;
  private short data;
  private short data_type;
  /**
   * sync_value and sync_value_v2 are BigInteger fields that start null, so reading them before a
   * set returns null rather than zero.
   */
  private BigInteger sync_value;
  private BigInteger sync_value_v2;
  private long v2_pin;

  public apdm_external_sync_data_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_external_sync_data_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_external_sync_data_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the address only when it is nonzero and owned, then clears both fields, so a repeated
   * call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setAp_id(long value) {
    ap_id = value;
  }

  public long getAp_id() {
    return ap_id;
  }

  public void setData(short value) {
    data = value;
  }

  public short getData() {
    return data;
  }

  public void setData_type(short value) {
    data_type = value;
  }

  public short getData_type() {
    return data_type;
  }

  public void setSync_value(BigInteger value) {
    sync_value = value;
  }

  public BigInteger getSync_value() {
    return sync_value;
  }

  public void setSync_value_v2(BigInteger value) {
    sync_value_v2 = value;
  }

  public BigInteger getSync_value_v2() {
    return sync_value_v2;
  }

  public void setV2_pin(long value) {
    v2_pin = value;
  }

  public long getV2_pin() {
    return v2_pin;
  }
}
