/*
 * Maps the native USB payload type codes to Java constants, so types read through JNI can be named
 * and passed back through swigValue().
 */
package com.zalrito.swig;

public enum apdm_data_payload_type_t {
  /**
   * Only this value is read natively; the seven types after it take this value plus 1 through plus
   * 7.
   */
  USB_PAYLOAD_TYPE_UNUSED(apdmJNI.USB_PAYLOAD_TYPE_UNUSED_get()),
  USB_PAYLOAD_TYPE_SENSOR_SAMPLE,
  USB_PAYLOAD_TYPE_AP_STATS,
  USB_PAYLOAD_TYPE_GENERIC_WIRELESS_PACKET,
  USB_PAYLOAD_TYPE_AP_EVENT_COUNT,
  USB_PAYLOAD_TYPE_AP_ERROR_STATE,
  USB_PAYLOAD_TYPE_SYNC_BOX_DATA,
  USB_PAYLOAD_TYPE_COMPRESSED_SENSOR_SAMPLE;

  public final int swigValue() {
    return swigValue;
  }

  public static apdm_data_payload_type_t swigToEnum(int swigValue) {
    apdm_data_payload_type_t[] swigValues = apdm_data_payload_type_t.class.getEnumConstants();
    // When UNUSED is 0, values equal ordinals and this index lookup hits; otherwise the scan below
    // finds the constant.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (apdm_data_payload_type_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // A code outside the eight known values throws instead of returning null.
    throw new IllegalArgumentException("No enum " + apdm_data_payload_type_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private apdm_data_payload_type_t() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private apdm_data_payload_type_t(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private apdm_data_payload_type_t(apdm_data_payload_type_t swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
