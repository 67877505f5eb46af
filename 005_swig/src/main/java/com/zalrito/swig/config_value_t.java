package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum config_value_t {
  CONFIG_V2_OUTPUT_RATE,
  CONFIG_V2_ENABLE_PRESSURE,
  CONFIG_V2_ENABLE_USB_CDC_ACM_VCOM,
  CONFIG_V2_LCD_DISPLAY_ENABLE,
  CONFIG_V2_LOGGING_BEHAVIOR,
  CONFIG_V2_MOUNT_MODE,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static config_value_t swigToEnum(int swigValue) {
    config_value_t[] swigValues = config_value_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (config_value_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + config_value_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private config_value_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
