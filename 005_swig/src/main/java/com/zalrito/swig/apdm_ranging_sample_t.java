/*
 * Records one ranging sample as Java fields: device ids, an index, flags and several wide time and
 * sync values held as BigInteger. The handle, passed in or allocated by the default constructor,
 * serves only getCPtr and delete. The setters and getters never touch the handle, so the values
 * outlive delete.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_ranging_sample_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The BigInteger fields start null until they are set, so a caller must check for null before
   * doing arithmetic; the long fields start at 0.
   */
  private BigInteger anchor_timestamp;
  private long flags;
  private BigInteger microcontroller_time_us;
  private long remote_device_id;
  private long source_ap_index;
  private long source_device_id;
  private BigInteger stm32_time_us;
  private BigInteger sync_epoch_ms_offset;
  private BigInteger sync_val64;
  private BigInteger wireless_sync_time_us;

  /**
   * With cMemoryOwn false the wrapper only borrows the handle, and delete will not free it.
   */
  public apdm_ranging_sample_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_ranging_sample_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_ranging_sample_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads calling delete cannot both free the handle; the setters and
   * getters are not synchronized.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  /**
   * Stores the reference it receives; because BigInteger is immutable, sharing that reference with
   * the caller cannot let later changes leak in.
   */
  public void setAnchor_timestamp(BigInteger value) {
    anchor_timestamp = value;
  }

  public BigInteger getAnchor_timestamp() {
    return anchor_timestamp;
  }

  public void setFlags(long value) {
    flags = value;
  }

  public long getFlags() {
    return flags;
  }

  public void setMicrocontroller_time_us(BigInteger value) {
    microcontroller_time_us = value;
  }

  public BigInteger getMicrocontroller_time_us() {
    return microcontroller_time_us;
  }

  public void setRemote_device_id(long value) {
    remote_device_id = value;
  }

  public long getRemote_device_id() {
    return remote_device_id;
  }

  public void setSource_ap_index(long value) {
    source_ap_index = value;
  }

  public long getSource_ap_index() {
    return source_ap_index;
  }

  public void setSource_device_id(long value) {
    source_device_id = value;
  }

  public long getSource_device_id() {
    return source_device_id;
  }

  public void setStm32_time_us(BigInteger value) {
    stm32_time_us = value;
  }

  public BigInteger getStm32_time_us() {
    return stm32_time_us;
  }

  public void setSync_epoch_ms_offset(BigInteger value) {
    sync_epoch_ms_offset = value;
  }

  public BigInteger getSync_epoch_ms_offset() {
    return sync_epoch_ms_offset;
  }

  public void setSync_val64(BigInteger value) {
    sync_val64 = value;
  }

  public BigInteger getSync_val64() {
    return sync_val64;
  }

  public void setWireless_sync_time_us(BigInteger value) {
    wireless_sync_time_us = value;
  }

  public BigInteger getWireless_sync_time_us() {
    return wireless_sync_time_us;
  }
}
