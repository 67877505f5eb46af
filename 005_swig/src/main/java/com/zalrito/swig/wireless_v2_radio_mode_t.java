package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum wireless_v2_radio_mode_t {
  WIRELESS_V2_RADIO_MODE_OFF,
  WIRELESS_V2_RADIO_MODE_MESH_ONLY,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static wireless_v2_radio_mode_t swigToEnum(int swigValue) {
    wireless_v2_radio_mode_t[] swigValues = wireless_v2_radio_mode_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (wireless_v2_radio_mode_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + wireless_v2_radio_mode_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private wireless_v2_radio_mode_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
