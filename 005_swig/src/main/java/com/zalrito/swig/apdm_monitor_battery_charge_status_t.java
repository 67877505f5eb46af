package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum apdm_monitor_battery_charge_status_t {
  APDM_BATTERY_NOT_CHARGING,
  APDM_BATTERY_CHARGING,
  APDM_BATTERY_CHARGED,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static apdm_monitor_battery_charge_status_t swigToEnum(int swigValue) {
    apdm_monitor_battery_charge_status_t[] swigValues = apdm_monitor_battery_charge_status_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (apdm_monitor_battery_charge_status_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + apdm_monitor_battery_charge_status_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private apdm_monitor_battery_charge_status_t() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
