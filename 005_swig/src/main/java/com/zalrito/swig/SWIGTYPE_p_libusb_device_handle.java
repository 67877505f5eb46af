package com.zalrito.swig;

/**
 * Opaque pointer of the binding. There is no native memory: the address is a key into
 * {@link SwigMemory}, where the value it points at is held.
 */
public class SWIGTYPE_p_libusb_device_handle {
  private transient long swigCPtr;

  public SWIGTYPE_p_libusb_device_handle(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_libusb_device_handle() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_libusb_device_handle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
