package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Array of the binding, held as a Java array. cast() gives a pointer to it, and frompointer()
 * finds the same array again.
 */
public class UInt64Array {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private java.math.BigInteger[] items;

  public UInt64Array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    Object held = SwigMemory.get(cPtr);
    items = held instanceof UInt64Array ? ((UInt64Array) held).items : new java.math.BigInteger[0];
  }

  public UInt64Array(int nelements) {
    items = new java.math.BigInteger[nelements];
    swigCMemOwn = true;
    swigCPtr = SwigMemory.allocate(this);
  }

  public static long getCPtr(UInt64Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public java.math.BigInteger getitem(int index) {
    return items[index];
  }

  public void setitem(int index, java.math.BigInteger value) {
    items[index] = value;
  }

  /** Number of elements (not part of the C interface). */
  public int length() {
    return items.length;
  }

  public SWIGTYPE_p_unsigned_long_long cast() {
    return new SWIGTYPE_p_unsigned_long_long(swigCPtr, false);
  }

  public static UInt64Array frompointer(SWIGTYPE_p_unsigned_long_long t) {
    Object held = SwigMemory.get(SWIGTYPE_p_unsigned_long_long.getCPtr(t));
    return held instanceof UInt64Array ? (UInt64Array) held : null;
  }
}
