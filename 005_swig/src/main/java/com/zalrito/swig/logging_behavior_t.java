package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum logging_behavior_t {
  LOGGING_BEHAVIOR_DISABLE_WHILE_CHARGING,
  LOGGING_BEHAVIOR_ACTIGRAPHY_MODE,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static logging_behavior_t swigToEnum(int swigValue) {
    logging_behavior_t[] swigValues = logging_behavior_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (logging_behavior_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + logging_behavior_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private logging_behavior_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
