package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum apdm_orientation_model_t {
  APDM_ORIENTATION_MODEL_ALL,
  APDM_ORIENTATION_MODEL_AUTO_SELECT,
  APDM_ORIENTATION_MODEL_NO_MAG,
  APDM_ORIENTATION_MODEL_UNDISTURBED_MAG,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static apdm_orientation_model_t swigToEnum(int swigValue) {
    apdm_orientation_model_t[] swigValues = apdm_orientation_model_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (apdm_orientation_model_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + apdm_orientation_model_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private apdm_orientation_model_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
