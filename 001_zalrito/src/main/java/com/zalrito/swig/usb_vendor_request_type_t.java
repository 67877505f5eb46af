/*
 * Maps each dock USB vendor request name to the integer code used on the native side, and converts
 * an integer code back to its constant. The first constant reads its code from the native library
 * while the enum is being set up, and each later constant takes the next integer in declaration
 * order through a shared counter.
 */
package com.zalrito.swig;

@SuppressWarnings("all")
public enum usb_vendor_request_type_t {
  /**
   * The constructor for this constant sets the counter to the native value plus one, so later
   * constants continue from it: a native value of 0 gives RESET 1 and SET_SD_MOUNTING_MODE 2.
   */
  APDM_DOCK_VENDOR_REQUEST_NOP(apdmJNI.APDM_DOCK_VENDOR_REQUEST_NOP_get()),
  APDM_DOCK_VENDOR_REQUEST_RESET,
  APDM_DOCK_VENDOR_REQUEST_SET_SD_MOUNTING_MODE,
  APDM_DOCK_VENDOR_REQUEST_SET_MONITOR_UART_MODE,
  APDM_DOCK_VENDOR_REQUEST_GET_ID,
  APDM_DOCK_VENDOR_REQUEST_GET_HARDWARE_VERSION,
  APDM_DOCK_VENDOR_REQUEST_GET_FIRMWARE_VERSION,
  APDM_DOCK_VENDOR_REQUEST_GET_MODE,
  APDM_DOCK_VENDOR_REQUEST_GET_IS_MONITOR_PRESENT,
  APDM_DOCK_VENDOR_REQUEST_GET_DOCKED_MODULE_ID,
  APDM_DOCK_VENDOR_REQUEST_GET_MONITOR_DOCKING_STATUS,
  APDM_DOCK_VENDOR_REQUEST_GET_SD_MOUNTING_STATUS,
  APDM_DOCK_VENDOR_REQUEST_GET_NODE_ID,
  APDM_DOCK_VENDOR_REQUEST_GET_CURRENT_POWER_SOURCE,
  APDM_DOCK_VENDOR_REQUEST_GET_MINIMUM_HOST_LIBRARY_VERSION;

  public final int swigValue() {
    return swigValue;
  }

  public static usb_vendor_request_type_t swigToEnum(int swigValue) {
    usb_vendor_request_type_t[] swigValues = usb_vendor_request_type_t.class.getEnumConstants();
    // When codes run from 0 with no gaps, array position equals code, so one check suffices; the
    // bounds test keeps negative or large inputs out of the array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // If the codes are offset, the scan compares every constant; for example, a first code of 5
    // puts 5 at position 0.
    for (usb_vendor_request_type_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + usb_vendor_request_type_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private usb_vendor_request_type_t() {
    // This relies on constants being built in declaration order, each taking the counter and
    // advancing it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private usb_vendor_request_type_t(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private usb_vendor_request_type_t(usb_vendor_request_type_t swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor cannot use the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
