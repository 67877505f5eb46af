package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum APDMErrorHandlingBehavior {
  APDM_ERROR_HANDLING_STRICT,
  APDM_ERROR_HANDLING_SKIP,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static APDMErrorHandlingBehavior swigToEnum(int swigValue) {
    APDMErrorHandlingBehavior[] swigValues = APDMErrorHandlingBehavior.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (APDMErrorHandlingBehavior swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + APDMErrorHandlingBehavior.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private APDMErrorHandlingBehavior() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
