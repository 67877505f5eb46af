/*
 * Gives each device setting a fixed integer for the native library, numbered by declaration order,
 * and maps an integer back to its constant.
 */
package com.zalrito.swig;

/**
 * Binding enum; each constant carries the library's integer value, counted up from 0 in
 * declaration order.
 */
public enum APDMDeviceConfig {
  CONFIG_ENABLE_ACCEL,
  CONFIG_ENABLE_GYRO,
  CONFIG_ENABLE_MAG,
  CONFIG_ENABLE_SD,
  CONFIG_ENABLE_WIRELESS,
  CONFIG_ACCEL_FULL_SCALE,
  CONFIG_OUTPUT_SELECT,
  CONFIG_DECIMATION_SELECT,
  CONFIG_BYPASS_DECIMATION,
  CONFIG_TEMP_SELECT,
  CONFIG_MAG_SET_RESET,
  CONFIG_SPIN_MODE,
  CONFIG_BUTTON_MODE,
  CONFIG_BATTERY_LED,
  CONFIG_DEBUG_LED,
  CONFIG_EXTEND_LED,
  CONFIG_ALWAYS_OFF,
  CONFIG_BATTERY_CUTOFF,
  CONFIG_LOCAL_TIMEZONE,
  CONFIG_WIRELESS_ADDR_ID,
  CONFIG_WIRELESS_LATENCY,
  CONFIG_WIRELESS_PROTOCOL,
  CONFIG_WIRELESS_TIME_SLICE,
  CONFIG_WIRELESS_CHANNEL0,
  CONFIG_WIRELESS_CHANNEL1,
  CONFIG_WIRELESS_CHANNEL2,
  CONFIG_WIRELESS_CHANNEL3,
  CONFIG_WIRELESS_BLOCK0,
  CONFIG_WIRELESS_BLOCK1,
  CONFIG_WIRELESS_BLOCK2,
  CONFIG_WIRELESS_BLOCK3,
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws IllegalArgumentException for a value with no constant.
   */
  public static APDMDeviceConfig swigToEnum(int swigValue) {
    // Values equal their positions, so the array index is tried first: 5 gives
    // CONFIG_ACCEL_FULL_SCALE.
    APDMDeviceConfig[] swigValues = APDMDeviceConfig.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // A full scan serves any constant whose value differs from its position.
    for (APDMDeviceConfig swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for values outside 0 to 30, such as -1 or 31.
    throw new IllegalArgumentException("No enum " + APDMDeviceConfig.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private APDMDeviceConfig() {
    // An enum constructor may not read the enum's own static fields, so the counter lives in a
    // nested class.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
