package com.zalrito.swig;

/**
 * Opaque pointer of the binding. There is no native memory: the address is a key into
 * {@link SwigMemory}, where the value it points at is held.
 */
public class SWIGTYPE_p_unsigned_long_long {
  private transient long swigCPtr;

  public SWIGTYPE_p_unsigned_long_long(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_unsigned_long_long() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_unsigned_long_long obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
