/*
 * Maps the native data-integrity codes to Java constants in the same way as the status enum. Only
 * APDM_DATA_INTEGRITY_GOOD reads its value from native code. Each later constant is one more than
 * the one before, so the values are consecutive integers rather than separate bit positions.
 */
package com.zalrito.swig;

public enum apdm_data_integrity_bitfield_t {
  APDM_DATA_INTEGRITY_GOOD(apdmJNI.APDM_DATA_INTEGRITY_GOOD_get()),
  APDM_DATA_INTEGRITY_ACC_STUCK,
  APDM_DATA_INTEGRITY_ACC_NAN,
  APDM_DATA_INTEGRITY_ACC_INF,
  APDM_DATA_INTEGRITY_ACC_NO_DATA,
  APDM_DATA_INTEGRITY_GYRO_STUCK,
  APDM_DATA_INTEGRITY_GYRO_NAN,
  APDM_DATA_INTEGRITY_GYRO_INF,
  APDM_DATA_INTEGRITY_GYRO_NO_DATA,
  APDM_DATA_INTEGRITY_MAG_STUCK,
  APDM_DATA_INTEGRITY_MAG_NAN,
  APDM_DATA_INTEGRITY_MAG_INF,
  APDM_DATA_INTEGRITY_MAG_NO_DATA,
  APDM_DATA_INTEGRITY_PRESSURE_STUCK,
  APDM_DATA_INTEGRITY_PRESSURE_NAN,
  APDM_DATA_INTEGRITY_PRESSURE_INF,
  APDM_DATA_INTEGRITY_PRESSURE_NO_DATA,
  APDM_DATA_INTEGRITY_ORIENTATION_NAN,
  APDM_DATA_INTEGRITY_OUT_OF_ORDER,
  APDM_DATA_INTEGRITY_SKIPPED_SAMPLE,
  /**
   * Gets GOOD's value plus 20, one past APDM_DATA_INTEGRITY_SKIPPED_SAMPLE.
   */
  APDM_DATA_INTEGRITY_LAST_ELEMENT;

  public final int swigValue() {
    return swigValue;
  }

  public static apdm_data_integrity_bitfield_t swigToEnum(int swigValue) {
    apdm_data_integrity_bitfield_t[] swigValues = apdm_data_integrity_bitfield_t.class.getEnumConstants();
    // Lookup matches one exact value, so an int that combines several codes throws unless it
    // happens to equal another code.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (apdm_data_integrity_bitfield_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + apdm_data_integrity_bitfield_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private apdm_data_integrity_bitfield_t() {
    // Each implicit constant takes the counter left by the previous constructor, which starts the
    // chain from GOOD's native value.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private apdm_data_integrity_bitfield_t(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private apdm_data_integrity_bitfield_t(apdm_data_integrity_bitfield_t swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
