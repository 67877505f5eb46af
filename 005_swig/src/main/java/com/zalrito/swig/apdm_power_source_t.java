package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum apdm_power_source_t {
  APDM_POWER_SOURCE_USB,
  APDM_POWER_SOURCE_EXTERNAL,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static apdm_power_source_t swigToEnum(int swigValue) {
    apdm_power_source_t[] swigValues = apdm_power_source_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (apdm_power_source_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + apdm_power_source_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private apdm_power_source_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
