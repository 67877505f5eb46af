package com.zalrito.swig;

/**
 * DEVICE_DATA_CASE_ID takes the native value, and each later entry counts up by one. If that value
 * is 0, DEVICE_DATA_LAST_ELEMENT is 22. Inserting an entry shifts all later codes.
 */
public enum apdm_device_data_t {
  DEVICE_DATA_CASE_ID(apdmJNI.DEVICE_DATA_CASE_ID_get()),
  DEVICE_DATA_SENSOR_ID,
  DEVICE_DATA_BUTTON_1,
  DEVICE_DATA_BUTTON_2,
  DEVICE_DATA_DIGITAL_INPUT,
  DEVICE_DATA_DIGITAL_OUTPUT,
  DEVICE_DATA_ANALOG_INPUT,
  DEVICE_DATA_SYNC_VALUE,
  DEVICE_DATA_EPOCH_MS_OFFSET,
  DEVICE_DATA_HARDWARE_ID,
  DEVICE_DATA_MODULE_ID,
  DEVICE_DATA_FIRMWARE_VERSION,
  DEVICE_DATA_USB_MILLIVOLTS,
  DEVICE_DATA_DISK_TOTAL_MEGS,
  DEVICE_DATA_DISK_USED_MEGS,
  DEVICE_DATA_STRUCTURE_SUM,
  DEVICE_DATA_DELETE_OLD_FILES,
  DEVICE_DATA_CONFIG_VALID,
  DEVICE_DATA_CALIBRATION_VERSION,
  DEVICE_DATA_BATTERY_MILLIVOLTS,
  DEVICE_DATA_BATTERY_CHARGE_STATUS,
  DEVICE_DATA_BOOTLOADER_VERSION,
  DEVICE_DATA_LAST_ELEMENT;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Throws for an unknown code. The direct index lookup only hits when numbering starts at 0 with
   * no gaps.
   */
  public static apdm_device_data_t swigToEnum(int swigValue) {
    apdm_device_data_t[] swigValues = apdm_device_data_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (apdm_device_data_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + apdm_device_data_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private apdm_device_data_t() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private apdm_device_data_t(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private apdm_device_data_t(apdm_device_data_t swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
