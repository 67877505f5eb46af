package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum can_cmd_types_t {
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static can_cmd_types_t swigToEnum(int swigValue) {
    can_cmd_types_t[] swigValues = can_cmd_types_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (can_cmd_types_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + can_cmd_types_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private can_cmd_types_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
