package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum apdm_logging_level_t {
  APDM_LL_DEBUG,
  APDM_LL_INFO,
  APDM_LL_WARNING,
  APDM_LL_ERROR,
  APDM_LL_NONE,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static apdm_logging_level_t swigToEnum(int swigValue) {
    apdm_logging_level_t[] swigValues = apdm_logging_level_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (apdm_logging_level_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + apdm_logging_level_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private apdm_logging_level_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
