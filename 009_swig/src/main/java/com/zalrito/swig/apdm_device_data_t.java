package com.zalrito.swig;

/**
 * Parameterizes values in the following commands:
 * <ul>
 * <li>{@link apdmJNI#SET_SENSOR_DEVICE_DATA SET_SENSOR_DEVICE_DATA }</li>
 * <li>{@link apdmJNI#GET_SENSOR_DEVICE_DATA GET_SENSOR_DEVICE_DATA }</li>
 * </ul>
 *
 * @see apdmJNI#SET_SENSOR_DEVICE_DATA
 * @see apdmJNI#GET_SENSOR_DEVICE_DATA
 * @see apdm_field_interpreter_t
 */
public enum apdm_device_data_t {
	/**
	 * <i>uint32_t</i> case_id.
	 * <ul>
	 * <li>Length: 4 bytes
	 * <li>Encoding: Unsigned
	 * <li>Editable
	 * </ul>
	 */
  DEVICE_DATA_CASE_ID(apdmJNI.DEVICE_DATA_CASE_ID_get()),

  /**
   * <i>uint8_t</i> sensor_id.
   * <ul>
   * <li>Length: 1 byte
   * <li>Encoding: Unsigned
   * <li>Editable
   * </ul>
   * Start from 0
   */
  DEVICE_DATA_SENSOR_ID,

  /**
   * <i>uint8_t</i> button_1_state.
   * <ul>
   * <li>Length: 1 byte
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_BUTTON_1,

  /**
   * <i>uint8_t</i> button_2_state.
   * <ul>
   * <li>Length: 1 byte
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_BUTTON_2,

  /**
   * <i>uint8_t</i> digital_input_state [APDM_NUM_DIGITAL_INPUT].
   * <ul>
   * <li>Length: 1 byte
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_DIGITAL_INPUT,

  /**
   * <i>uint8_t</i> digital_output_state [APDM_NUM_DIGITAL_OUTPUT].
   * <ul>
   * <li>Length: 1 byte
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_DIGITAL_OUTPUT,

  /**
   * <i>uint16_t</i> accessory_io [APDM_NUM_ACCESSORY_IO].
   * <ul>
   * <li>Length: 2 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_ANALOG_INPUT,

  /**
   * <i>uint32_t</i> sync_value.
   * <ul>
   * <li>Length: 2 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_SYNC_VALUE,

  /**
   * <i>int8_t</i> epoch_offset_ms.
   * <ul>
   * <li>Length: 1 bytes
   * <li>Encoding: Signed
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_EPOCH_MS_OFFSET,

  /**
   * <i>apdm_hardware_revision_t</i> hardware_id.
   * <ul>
   * <li>Length: 2 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_HARDWARE_ID,

  /**
   * <i>uint8_t</i> module_id.
   * <ul>
   * <li>Length: 1 byte
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_MODULE_ID,

  /**
   * <i>uint16_t</i> firmware_version [6]
   * <ul>
   * <li>Length: 12 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   * 
   * <pre>
   *   0x0 - major
   *   0x1 - minor
   *   0x2 - patch
   *   0x3 - pre-release
   *   0x4 - date (days from 1/1/2018)
   *   0x5 - time (in seconds)
   * </pre>
   */
  DEVICE_DATA_FIRMWARE_VERSION,

  /**
   * <i>uint16_t</i> USB Rail Voltage.
   * <ul>
   * <li>Length: 2 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   * 
   * Expected USB voltage rail: 4500-5250 mV
   */
  DEVICE_DATA_USB_MILLIVOLTS,

  /**
   * <i>uint32_t</i> Number of total disk megabytes available to the logging directory.  Partitions must be mounted before formation can be queried!!.
   * <ul>
   * <li>Length: 4 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_DISK_TOTAL_MEGS,

  /**
   * <i>uint32_t</i> Number of disk megabytes currently used by the logging directory.
   * <ul>
   * <li>Length: 4 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_DISK_USED_MEGS,

  /**
   * <i>uint32_t</i> Structure Sum.  The sum of all configuration paramaters (except structure_sum).
   * <ul>
   * <li>Length: 4 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_STRUCTURE_SUM,

  /**
   * <i>uint8_t</i> Delete old files to allow new files to be created.
   * <ul>
   * <li>Length: 1 byte
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_DELETE_OLD_FILES,

  /**
   * <i>uint32_t</i> VALID config
   * <ul>
   * <li>Length: 4 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_CONFIG_VALID,

  /**
   * <i>uint8_t</i> CALIBRATION VERSION
   * <ul>
   * <li>Length: 1 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_CALIBRATION_VERSION,

  /**
   * <i>uint16_t</i> battery millivolts
   * <ul>
   * <li>Length: 2 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_BATTERY_MILLIVOLTS,

  /**
   * <i>uint8_t</i>
   * <ul>
   * <li>Length: 1 byte
   * <li>Encoding: Unsigned (enum)
   * <li>Not editable
   * </ul>
   * 
   * See {@link apdm_battery_charge_status_t} for enum values
   */
  DEVICE_DATA_BATTERY_CHARGE_STATUS,

  /**
   * <i>uint16_t</i> BOOTLOADER version
   * <ul>
   * <li>Length: 2 bytes
   * <li>Encoding: Unsigned
   * <li>Not Editable
   * </ul>
   */
  DEVICE_DATA_BOOTLOADER_VERSION,

  /**
   * <i>uint32_t date, uint32_t time</i>
   * <ul>
   * <li>Length: 8 bytes
   * <li>Encoding: Unsigned
   * <li>Not editable
   * </ul>
   * 
   * date - days from 1/1/2018<br>
   * time - seconds from midnight<br>
   */
  DEVICE_DATA_COMPILE_DATETIME,

  /**
   * <i>float</i>
   * <ul>
   * <li>Length: 4 bytes
   * <li>Encoding: IEEE single-precision floating point
   * <li>Not editable
   * </ul>
   * 
   * Current sensor temperature
   */
  DEVICE_DATA_TEMPERATURE_C,

  /**
   * <i>int32_t</i>
   * <ul>
   * <li>Length: 4 bytes
   * <li>Encoding: Signed
   * <li>Not editable
   * </ul>
   * 
   * Current battery current - negative is discharging (default)
   */
  DEVICE_DATA_BATTERY_CURRENT_MA,

  /**
   * <i>uint8_t</i>
   * <ul>
   * <li>Length: 1 byte
   * <li>Encoding: Unsigned
   * <li>Not editable
   * </ul>
   * 
   * See {@link apdm_battery_soh_t} for enum values
   */
  DEVICE_DATA_BATTERY_SOH,

  /**
   * <i>uint16_t</i>
   * <ul>
   * <li>Length: 2 bytes
   * <li>Encoding: Unsigned
   * <li>Not editable
   * </ul>
   * 
   * Nominal remaining capacity (at DEVICE_DATA_BATTERY_MILLIVOLTS).
   */
  DEVICE_DATA_BATTERY_NOMINAL_AVAILABLE_CAPACITY_MAH,

  /**
   * <i>uint16_t</i>
   * <ul>
   * <li>Length: 2 bytes
   * <li>Encoding: Unsigned
   * <li>Not editable
   * </ul>
   * 
   * Full remaining battery capacity (at Vmax - 
   * voltage at which the battery is flagged as fully charged).
   */
  DEVICE_DATA_BATTERY_FULL_AVAILABLE_CAPACITY_MAH,

  /**
   * <i>uint16_t</i>
   * <ul>
   * <li>Length: 2 bytes
   * <li>Encoding: Unsigned
   * <li>Not editable
   * </ul>
   * 
   * Entire battery at Vmax - 50mV
   */
  DEVICE_DATA_BATTERY_CYCLE_COUNT,

  /**
   * UNUSED VALUE FOR TESTING. DO NOT USE
   * <ul>
   * </ul>
   */
  DEVICE_DATA_LAST_ELEMENT;

  /**
   * The integer that native calls expect for this constant; it is not the same as ordinal() unless
   * the values run from 0 in declaration order.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Maps a native integer back to its constant. An unknown value, including a negative one, raises
   * IllegalArgumentException rather than returning null.
   */
  public static apdm_device_data_t swigToEnum(int swigValue) {
    apdm_device_data_t[] swigValues = apdm_device_data_t.class.getEnumConstants();
    // Fast path: when the values are contiguous from 0, the value doubles as the array index. The
    // equality check guards against a value that happens to be in range but belongs to a different
    // constant.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback linear scan for offset or non-contiguous values. For example, if the first value is
    // 10, every lookup lands here.
    for (apdm_device_data_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + apdm_device_data_t.class + " with value " + swigValue);
  }

  /**
   * Used by every constant after the first. Each one takes the next number, so declaration order
   * fixes the values. Inserting or reordering constants shifts every later value and breaks the
   * match with native codes.
   */
  @SuppressWarnings("unused")
  private apdm_device_data_t() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Pins this constant to the native value and restarts counting after it. If
   * DEVICE_DATA_CASE_ID_get() returns 0, DEVICE_DATA_SENSOR_ID gets 1, DEVICE_DATA_BUTTON_1 gets
   * 2, and so on.
   */
  @SuppressWarnings("unused")
  private apdm_device_data_t(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Makes this constant an alias sharing another constant's value; numbering of later constants
   * resumes after that value.
   */
  @SuppressWarnings("unused")
  private apdm_device_data_t(apdm_device_data_t swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because static fields of the enum itself are initialized
   * only after all constants are constructed. A counter there would be read too early and then
   * reset. The holder class is initialized on first use, before the first constructor touches it.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
