/*
 * Records one button event: numeric event and option codes, a device id, a text string and two
 * BigInteger times. All fields are independent and unvalidated. The object can own a SwigMemory
 * key, which delete releases.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class button_event_data_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private long button_event;
  private long device_id;
  /**
   * Null until set; the getter returns exactly the String reference stored.
   */
  private String event_string;
  /**
   * BigInteger allows times beyond the range of long; the field is null until its setter runs.
   */
  private BigInteger event_sync_time;
  private long selected_button_option;
  private BigInteger stm32_time_us;

  public button_event_data_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public button_event_data_t() {
    this(SwigMemory.allocate(null), true);
  }

  /**
   * A null wrapper and a deleted wrapper both yield 0, so callers cannot tell them apart by the
   * result.
   */
  public static long getCPtr(button_event_data_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setButton_event(long value) {
    button_event = value;
  }

  public long getButton_event() {
    return button_event;
  }

  public void setDevice_id(long value) {
    device_id = value;
  }

  public long getDevice_id() {
    return device_id;
  }

  public void setEvent_string(String value) {
    event_string = value;
  }

  public String getEvent_string() {
    return event_string;
  }

  public void setEvent_sync_time(BigInteger value) {
    event_sync_time = value;
  }

  public BigInteger getEvent_sync_time() {
    return event_sync_time;
  }

  public void setSelected_button_option(long value) {
    selected_button_option = value;
  }

  public long getSelected_button_option() {
    return selected_button_option;
  }

  public void setStm32_time_us(BigInteger value) {
    stm32_time_us = value;
  }

  public BigInteger getStm32_time_us() {
    return stm32_time_us;
  }
}
