package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum monitor_state_t {
  ERROR_STATE_USER_CAL_DATA_MISMATCH,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static monitor_state_t swigToEnum(int swigValue) {
    monitor_state_t[] swigValues = monitor_state_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (monitor_state_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + monitor_state_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private monitor_state_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
