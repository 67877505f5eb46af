package com.zalrito.swig;

/**
 * Array of the binding, held as a Java array. cast() gives a pointer to it, and frompointer()
 * finds the same array again.
 */
public class IntArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private int[] items;

  public IntArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    Object held = SwigMemory.get(cPtr);
    items = held instanceof IntArray ? ((IntArray) held).items : new int[0];
  }

  public IntArray(int nelements) {
    items = new int[nelements];
    swigCMemOwn = true;
    swigCPtr = SwigMemory.allocate(this);
  }

  public static long getCPtr(IntArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public int getitem(int index) {
    return items[index];
  }

  public void setitem(int index, int value) {
    items[index] = value;
  }

  /** Number of elements (not part of the C interface). */
  public int length() {
    return items.length;
  }

  public SWIGTYPE_p_int cast() {
    return new SWIGTYPE_p_int(swigCPtr, false);
  }

  public static IntArray frompointer(SWIGTYPE_p_int t) {
    Object held = SwigMemory.get(SWIGTYPE_p_int.getCPtr(t));
    return held instanceof IntArray ? (IntArray) held : null;
  }
}
