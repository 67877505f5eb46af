/*
 * Mirrors a recording-info record: a nested device info reference, several BigInteger counters and
 * times, a long type code and an int sample count. Construction either adopts an address the
 * caller gives or allocates a fresh SwigMemory key that it owns, and delete gives that key back at
 * most once. Getters and setters touch only the Java fields and never the memory behind the
 * address. A value therefore exists only after its setter runs.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_recording_info_t {
  /**
   * Zero means no address; delete and getCPtr both treat it as the released state.
   */
  private transient long swigCPtr;
  /**
   * True only when this object must free swigCPtr itself; the two-argument constructor given false
   * leaves freeing to whoever supplied the address.
   */
  protected transient boolean swigCMemOwn;

  /**
   * BigInteger holders default to null, so a getter called before its setter returns null rather
   * than zero.
   */
  private BigInteger actigraphy_rtc_epoch_end_time;
  private BigInteger actigraphy_rtc_epoch_start_time;
  private apdm_device_info_t device_info;
  private BigInteger end_sync_count;
  private BigInteger epoch_time_offset_us;
  private long file_recording_type;
  private int num_samples;
  private BigInteger start_sync_count;

  public apdm_recording_info_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_recording_info_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_recording_info_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setActigraphy_rtc_epoch_end_time(BigInteger value) {
    actigraphy_rtc_epoch_end_time = value;
  }

  public BigInteger getActigraphy_rtc_epoch_end_time() {
    return actigraphy_rtc_epoch_end_time;
  }

  public void setActigraphy_rtc_epoch_start_time(BigInteger value) {
    actigraphy_rtc_epoch_start_time = value;
  }

  public BigInteger getActigraphy_rtc_epoch_start_time() {
    return actigraphy_rtc_epoch_start_time;
  }

  public void setDevice_info(apdm_device_info_t value) {
    device_info = value;
  }

  public apdm_device_info_t getDevice_info() {
    return device_info;
  }

  public void setEnd_sync_count(BigInteger value) {
    end_sync_count = value;
  }

  public BigInteger getEnd_sync_count() {
    return end_sync_count;
  }

  public void setEpoch_time_offset_us(BigInteger value) {
    epoch_time_offset_us = value;
  }

  public BigInteger getEpoch_time_offset_us() {
    return epoch_time_offset_us;
  }

  public void setFile_recording_type(long value) {
    file_recording_type = value;
  }

  public long getFile_recording_type() {
    return file_recording_type;
  }

  public void setNum_samples(int value) {
    num_samples = value;
  }

  public int getNum_samples() {
    return num_samples;
  }

  public void setStart_sync_count(BigInteger value) {
    start_sync_count = value;
  }

  public BigInteger getStart_sync_count() {
    return start_sync_count;
  }
}
