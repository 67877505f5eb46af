package com.zalrito.swig;

/**
 * Array of structs of the binding, held as Java objects. cast() gives the first element, and
 * frompointer() finds the array again from it.
 */
public class CaseIdArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private apdm_case_id_t[] items;

  public CaseIdArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    Object held = SwigMemory.get(cPtr);
    items = held instanceof CaseIdArray ? ((CaseIdArray) held).items : new apdm_case_id_t[0];
  }

  public CaseIdArray(int nelements) {
    items = new apdm_case_id_t[nelements];
    for (int i = 0; i < nelements; i++) {
      items[i] = new apdm_case_id_t();
    }
    swigCMemOwn = true;
    swigCPtr = nelements > 0 ? apdm_case_id_t.getCPtr(items[0]) : SwigMemory.allocate(null);
    SwigMemory.put(swigCPtr, this);
  }

  public static long getCPtr(CaseIdArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public apdm_case_id_t getitem(int index) {
    return items[index];
  }

  public void setitem(int index, apdm_case_id_t value) {
    items[index] = value;
  }

  /** Number of elements (not part of the C interface). */
  public int length() {
    return items.length;
  }

  /** The first element; its address leads frompointer back to this array, also after setitem(0, x). */
  public apdm_case_id_t cast() {
    if (items.length == 0) {
      return null;
    }
    SwigMemory.put(apdm_case_id_t.getCPtr(items[0]), this);
    return items[0];
  }

  public static CaseIdArray frompointer(apdm_case_id_t t) {
    Object held = SwigMemory.get(apdm_case_id_t.getCPtr(t));
    if (held instanceof CaseIdArray) {
      return (CaseIdArray) held;
    }
    CaseIdArray one = new CaseIdArray(0);
    one.items = new apdm_case_id_t[] { t };
    return one;
  }
}
