package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_case_id_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private String id;

  public apdm_case_id_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_case_id_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_case_id_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setId(String value) {
    id = value;
  }

  public String getId() {
    return id;
  }
}
