package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum apdm_monitor_decimation_rate_t {
  APDM_DECIMATE_1x1,
  APDM_DECIMATE_4x4,
  APDM_DECIMATE_5x2,
  APDM_DECIMATE_5x4,
  APDM_DECIMATE_8x4,
  APDM_DECIMATE_8x5,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static apdm_monitor_decimation_rate_t swigToEnum(int swigValue) {
    apdm_monitor_decimation_rate_t[] swigValues = apdm_monitor_decimation_rate_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (apdm_monitor_decimation_rate_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + apdm_monitor_decimation_rate_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private apdm_monitor_decimation_rate_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
