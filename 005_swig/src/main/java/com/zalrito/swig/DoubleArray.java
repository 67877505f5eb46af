package com.zalrito.swig;

/**
 * Array of the binding, held as a Java array. cast() gives a pointer to it, and frompointer()
 * finds the same array again.
 */
public class DoubleArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private double[] items;

  public DoubleArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    Object held = SwigMemory.get(cPtr);
    items = held instanceof DoubleArray ? ((DoubleArray) held).items : new double[0];
  }

  public DoubleArray(int nelements) {
    items = new double[nelements];
    swigCMemOwn = true;
    swigCPtr = SwigMemory.allocate(this);
  }

  public static long getCPtr(DoubleArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public double getitem(int index) {
    return items[index];
  }

  public void setitem(int index, double value) {
    items[index] = value;
  }

  /** Number of elements (not part of the C interface). */
  public int length() {
    return items.length;
  }

  public SWIGTYPE_p_double cast() {
    return new SWIGTYPE_p_double(swigCPtr, false);
  }

  public static DoubleArray frompointer(SWIGTYPE_p_double t) {
    Object held = SwigMemory.get(SWIGTYPE_p_double.getCPtr(t));
    return held instanceof DoubleArray ? (DoubleArray) held : null;
  }
}
