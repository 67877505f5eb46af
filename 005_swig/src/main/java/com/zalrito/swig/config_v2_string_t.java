/*
 * Maps the library's eight string-setting codes to constants and back; each constructor takes the
 * next value from a shared counter, so declaration order fixes the codes at 0 through 7.
 */
package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum config_v2_string_t {
  CONFIG_V2_STRING_LABEL_0,
  CONFIG_V2_STRING_LABEL_1,
  CONFIG_V2_STRING_LABEL_2,
  CONFIG_V2_STRING_BUTTON_EVENT_0,
  CONFIG_V2_STRING_BUTTON_EVENT_1,
  CONFIG_V2_STRING_BUTTON_EVENT_2,
  CONFIG_V2_STRING_BUTTON_EVENT_3,
  CONFIG_V2_STRING_TIMEZONE,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static config_v2_string_t swigToEnum(int swigValue) {
    config_v2_string_t[] swigValues = config_v2_string_t.class.getEnumConstants();
    // Fast path indexes by the code itself, e.g. 7 returns CONFIG_V2_STRING_TIMEZONE without a
    // scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan only runs when a code stops matching its position.
    for (config_v2_string_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + config_v2_string_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private config_v2_string_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
