/*
 * Holds an annotation's device id, text and time as plain Java fields behind a SwigMemory address.
 * The setters and getters only store and return values, and delete() releases an owned address
 * once.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_annotation_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private long device_id;
  private String text;
  private java.math.BigInteger time;

  public apdm_annotation_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_annotation_t() {
    // allocate(null) reserves a fresh address but stores nothing at it, so SwigMemory.get on that
    // address returns null.
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_annotation_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setDevice_id(long value) {
    device_id = value;
  }

  public long getDevice_id() {
    return device_id;
  }

  public void setText(String value) {
    text = value;
  }

  public String getText() {
    return text;
  }

  /**
   * Accepts any BigInteger, including negative values or null, with no range check; the field
   * stays null until set.
   */
  public void setTime(java.math.BigInteger value) {
    time = value;
  }

  public java.math.BigInteger getTime() {
    return time;
  }
}
