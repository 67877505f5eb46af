package com.zalrito.swig;

/**
 * Opaque pointer of the binding. There is no native memory: the address is a key into
 * {@link SwigMemory}, where the value it points at is held.
 */
public class SWIGTYPE_p_unsigned_short {
  private transient long swigCPtr;

  public SWIGTYPE_p_unsigned_short(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_unsigned_short() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_unsigned_short obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
