/*
 * Wraps a single label string beside a handle that the default constructor allocates and owns; the
 * string lives only in the Java field, so it stays readable after delete.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_monitor_label_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private String label;

  public apdm_monitor_label_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_monitor_label_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_monitor_label_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After the first call the handle is 0, so repeated calls free nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setLabel(String value) {
    label = value;
  }

  public String getLabel() {
    return label;
  }
}
