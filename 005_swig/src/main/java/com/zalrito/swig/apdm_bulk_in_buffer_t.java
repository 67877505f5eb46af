/*
 * Holds a ring-buffer pointer and a temporary String as plain fields behind a SwigMemory address.
 * The accessors store and return references unchanged, and delete() frees the address only when
 * this wrapper owns it.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_bulk_in_buffer_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private SWIGTYPE_p_apdm_byte_array_ring_buffer_t ring_buffer;
  private String temp_buffer;

  /**
   * Wraps an existing address without reading SwigMemory, so both fields start null.
   */
  public apdm_bulk_in_buffer_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_bulk_in_buffer_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_bulk_in_buffer_t obj) {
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
   * Stores the opaque pointer object itself; null is accepted.
   */
  public void setRing_buffer(SWIGTYPE_p_apdm_byte_array_ring_buffer_t value) {
    ring_buffer = value;
  }

  public SWIGTYPE_p_apdm_byte_array_ring_buffer_t getRing_buffer() {
    return ring_buffer;
  }

  public void setTemp_buffer(String value) {
    temp_buffer = value;
  }

  public String getTemp_buffer() {
    return temp_buffer;
  }
}
