/*
 * Keeps per-device handle state as Java fields: a libusb handle reference, an input buffer object,
 * a BigInteger firmware version, two long structure sums, and short flag and protocol fields.
 * Accessors only move values in and out; nothing compares the two sums or reads the buffer. Its
 * SwigMemory key is independent of the devh and ep_in_buffer objects.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_v2_sensor_device_handle_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private SWIGTYPE_p_libusb_device_handle devh;
  private apdm_bulk_in_buffer_t ep_in_buffer;
  private BigInteger firmware_version;
  private long host_structure_sum;
  private short is_streaming_flag;
  private long structure_sum;
  private short usb_protocol_version;

  public apdm_v2_sensor_device_handle_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_v2_sensor_device_handle_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_v2_sensor_device_handle_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases the key only; devh and ep_in_buffer stay referenced and are not closed or freed here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setDevh(SWIGTYPE_p_libusb_device_handle value) {
    devh = value;
  }

  public SWIGTYPE_p_libusb_device_handle getDevh() {
    return devh;
  }

  public void setEp_in_buffer(apdm_bulk_in_buffer_t value) {
    ep_in_buffer = value;
  }

  public apdm_bulk_in_buffer_t getEp_in_buffer() {
    return ep_in_buffer;
  }

  public void setFirmware_version(BigInteger value) {
    firmware_version = value;
  }

  public BigInteger getFirmware_version() {
    return firmware_version;
  }

  public void setHost_structure_sum(long value) {
    host_structure_sum = value;
  }

  public long getHost_structure_sum() {
    return host_structure_sum;
  }

  /**
   * Stored as a short and kept exactly as given; the code reads no meaning into zero or nonzero.
   */
  public void setIs_streaming_flag(short value) {
    is_streaming_flag = value;
  }

  public short getIs_streaming_flag() {
    return is_streaming_flag;
  }

  public void setStructure_sum(long value) {
    structure_sum = value;
  }

  public long getStructure_sum() {
    return structure_sum;
  }

  public void setUsb_protocol_version(short value) {
    usb_protocol_version = value;
  }

  public short getUsb_protocol_version() {
    return usb_protocol_version;
  }
}
