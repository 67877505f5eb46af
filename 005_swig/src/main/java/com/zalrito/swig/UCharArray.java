package com.zalrito.swig;

/**
 * Array of the binding, held as a Java array. cast() gives a pointer to it, and frompointer()
 * finds the same array again.
 */
public class UCharArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private short[] items;

  public UCharArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    Object held = SwigMemory.get(cPtr);
    items = held instanceof UCharArray ? ((UCharArray) held).items : new short[0];
  }

  public UCharArray(int nelements) {
    items = new short[nelements];
    swigCMemOwn = true;
    swigCPtr = SwigMemory.allocate(this);
  }

  public static long getCPtr(UCharArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public short getitem(int index) {
    return items[index];
  }

  public void setitem(int index, short value) {
    items[index] = value;
  }

  /** Number of elements (not part of the C interface). */
  public int length() {
    return items.length;
  }

  public SWIGTYPE_p_unsigned_char cast() {
    return new SWIGTYPE_p_unsigned_char(swigCPtr, false);
  }

  public static UCharArray frompointer(SWIGTYPE_p_unsigned_char t) {
    Object held = SwigMemory.get(SWIGTYPE_p_unsigned_char.getCPtr(t));
    return held instanceof UCharArray ? (UCharArray) held : null;
  }
}
