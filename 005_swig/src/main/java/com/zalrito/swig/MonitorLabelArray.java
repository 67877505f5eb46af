package com.zalrito.swig;

/**
 * Array of structs of the binding, held as Java objects. cast() gives the first element, and
 * frompointer() finds the array again from it.
 */
public class MonitorLabelArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private apdm_monitor_label_t[] items;

  public MonitorLabelArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    Object held = SwigMemory.get(cPtr);
    items = held instanceof MonitorLabelArray ? ((MonitorLabelArray) held).items : new apdm_monitor_label_t[0];
  }

  public MonitorLabelArray(int nelements) {
    items = new apdm_monitor_label_t[nelements];
    for (int i = 0; i < nelements; i++) {
      items[i] = new apdm_monitor_label_t();
    }
    swigCMemOwn = true;
    swigCPtr = nelements > 0 ? apdm_monitor_label_t.getCPtr(items[0]) : SwigMemory.allocate(null);
    SwigMemory.put(swigCPtr, this);
  }

  public static long getCPtr(MonitorLabelArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public apdm_monitor_label_t getitem(int index) {
    return items[index];
  }

  public void setitem(int index, apdm_monitor_label_t value) {
    items[index] = value;
  }

  /** Number of elements (not part of the C interface). */
  public int length() {
    return items.length;
  }

  /** The first element; its address leads frompointer back to this array, also after setitem(0, x). */
  public apdm_monitor_label_t cast() {
    if (items.length == 0) {
      return null;
    }
    SwigMemory.put(apdm_monitor_label_t.getCPtr(items[0]), this);
    return items[0];
  }

  public static MonitorLabelArray frompointer(apdm_monitor_label_t t) {
    Object held = SwigMemory.get(apdm_monitor_label_t.getCPtr(t));
    if (held instanceof MonitorLabelArray) {
      return (MonitorLabelArray) held;
    }
    MonitorLabelArray one = new MonitorLabelArray(0);
    one.items = new apdm_monitor_label_t[] { t };
    return one;
  }
}
