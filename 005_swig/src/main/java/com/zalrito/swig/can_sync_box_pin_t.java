package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum can_sync_box_pin_t {
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static can_sync_box_pin_t swigToEnum(int swigValue) {
    can_sync_box_pin_t[] swigValues = can_sync_box_pin_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (can_sync_box_pin_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + can_sync_box_pin_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private can_sync_box_pin_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
