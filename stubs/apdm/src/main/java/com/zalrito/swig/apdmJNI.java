/*
 * Stand-in for the native device library's JNI glue (libapdm's generated apdmJNI class). The real
 * class reads each constant from the native library; here each getter answers the stand-in's own
 * value. Only the getters that the binding's Java files call are present.
 */
package com.zalrito.swig;

/**
 * Static getters return fixed int constants and read no state, so they can be called in any order
 * and give the same answer on every call. The values are not unique across the class: for example,
 * APDM_OK_get and APDM_DATA_INTEGRITY_GOOD_get both return 0, and APDM_ACCESS_POINT_PID_get and
 * RF_POWER_N12DB_get both return 1, so a value alone does not show which getter produced it. The
 * thirteen MONITOR_DATA_FLAG getters each return a different single bit, from 1 through 0x1000, so
 * their results can be OR-ed into one mask and tested separately.
 */
public class apdmJNI {
  public final static int APDM_ACCESS_POINT_ACM_PID_get() {
    return 3;
  }

  public final static int APDM_ACCESS_POINT_PID_get() {
    return 1;
  }

  public final static int APDM_AP_READ_TIMEOUT_ERROR_get() {
    return 1009;
  }

  public final static int APDM_AP_UNSUPPORTED_HOST_LIBRARY_VERSION_get() {
    return 1005;
  }

  public final static int APDM_AP_VENDOR_REQUEST_AP_INFO_BLUE_SCALAR_get() {
    return 1;
  }

  public final static int APDM_AP_VENDOR_REQUEST_AP_INFO_CASE_ID_get() {
    return 2;
  }

  public final static int APDM_AP_VENDOR_REQUEST_AP_INFO_GREEN_SCALAR_get() {
    return 3;
  }

  public final static int APDM_AP_VENDOR_REQUEST_AP_INFO_MAX_SAMPLES_PER_TRANSFER_get() {
    return 4;
  }

  public final static int APDM_AP_VENDOR_REQUEST_AP_INFO_RED_SCALAR_get() {
    return 5;
  }

  public final static int APDM_AP_VENDOR_REQUEST_AP_INFO_SERIAL_AND_BOARD_VERSION_get() {
    return 6;
  }

  public final static int APDM_AP_VENDOR_REQUEST_LED_IGNORE_WIRELESS_ISR_get() {
    return 7;
  }

  public final static int APDM_AP_VENDOR_REQUEST_LED_OVERRIDE_LED_COLOR_get() {
    return 8;
  }

  public final static int APDM_AP_VENDOR_REQUEST_LED_STREAMING_STATUS_get() {
    return 9;
  }

  public final static int APDM_AP_VENDOR_REQUEST_MISC_PAIRED_WIRELESS_TX_RX_COUNTS_get() {
    return 10;
  }

  public final static int APDM_AP_VENDOR_REQUEST_MISC_PEEK_POKE_get() {
    return 11;
  }

  public final static int APDM_AP_VENDOR_REQUEST_MISC_PEEK_VALUE_get() {
    return 12;
  }

  public final static int APDM_AP_VENDOR_REQUEST_MISC_PURGE_TX_FIFO_get() {
    return 13;
  }

  public final static int APDM_AP_VENDOR_REQUEST_PWM_OUTPUT_PIN_0_VALUE_get() {
    return 14;
  }

  public final static int APDM_AP_VENDOR_REQUEST_PWM_OUTPUT_PWM_get() {
    return 15;
  }

  public final static int APDM_AP_VENDOR_REQUEST_RADIO_BLOCK_ADDRESSES_BLOCK_A_B_get() {
    return 16;
  }

  public final static int APDM_AP_VENDOR_REQUEST_RADIO_BLOCK_ADDRESSES_CH1_RF_POWER_LEVEL_get() {
    return 17;
  }

  public final static int APDM_AP_VENDOR_REQUEST_RADIO_BLOCK_ADDRESSES_CH2_RF_POWER_LEVEL_get() {
    return 18;
  }

  public final static int APDM_AP_VENDOR_REQUEST_RADIO_BLOCK_ADDRESSES_EXPECTED_SYNC_DELTA_get() {
    return 19;
  }

  public final static int APDM_AP_VENDOR_REQUEST_RADIO_PIPE_COUNTS_NUM_PIPES_TO_ENABLE_get() {
    return 20;
  }

  public final static int APDM_AP_VENDOR_REQUEST_RADIO_PIPE_COUNTS_PIPE_MAPPING_get() {
    return 21;
  }

  public final static int APDM_AP_VENDOR_REQUEST_RADIO_PIPE_MONITOR_FIRMWARE_20110511_get() {
    return 22;
  }

  public final static int APDM_AP_VENDOR_REQUEST_RESET_INTO_TARGET_MODE_ACM_get() {
    return 23;
  }

  public final static int APDM_AP_VENDOR_REQUEST_RESET_INTO_TARGET_MODE_BOOTLOADER_get() {
    return 24;
  }

  public final static int APDM_AP_VENDOR_REQUEST_RESET_INTO_TARGET_MODE_FIRMWARE_get() {
    return 25;
  }

  public final static int APDM_AP_VENDOR_REQUEST_START_WIRELESS_CONFIG_UPDATE_COMMIT_DISABLE_PAIRED_RADIO_TEST_get() {
    return 26;
  }

  public final static int APDM_AP_VENDOR_REQUEST_START_WIRELESS_CONFIG_UPDATE_COMMIT_DISABLE_WIRELESS_get() {
    return 27;
  }

  public final static int APDM_AP_VENDOR_REQUEST_START_WIRELESS_CONFIG_UPDATE_COMMIT_ENABLE_PAIRED_RADIO_TEST_get() {
    return 28;
  }

  public final static int APDM_AP_VENDOR_REQUEST_START_WIRELESS_CONFIG_UPDATE_COMMIT_ENABLE_WIRELESS_get() {
    return 29;
  }

  public final static int APDM_AP_VENDOR_REQUEST_VERBOSE_AP_EVENTS_GENERIC_MONITOR_PACKETS_get() {
    return 30;
  }

  public final static int APDM_AP_VENDOR_REQUEST_VERBOSE_AP_EVENTS_VERBOSE_AP_EVENTS_get() {
    return 31;
  }

  public final static int APDM_AP_VENDOR_REQUEST_VERBOSE_AP_EVENTS_VERBOSE_AP_EVENT_ERRORS_get() {
    return 32;
  }

  public final static int APDM_BAD_DATA_get() {
    return 1007;
  }

  public final static int APDM_CORRUPT_CONTEXT_get() {
    return 1008;
  }

  public final static int APDM_CORRUPT_DISK_FIFO_get() {
    return 1003;
  }

  public final static int APDM_DATA_INTEGRITY_GOOD_get() {
    return 0;
  }

  public final static int APDM_DEFAULT_MAX_LATENCY_SECONDS_get() {
    return 4;
  }

  public final static int APDM_DEFAULT_MAX_LATENCY_get() {
    return 10240;
  }

  public final static int APDM_DEVICE_RESPONSE_ERROR_CRC_ERROR_get() {
    return 1012;
  }

  public final static int APDM_DOCKING_STATION_PID_get() {
    return 2;
  }

  public final static int APDM_DOCK_READ_TIMEOUT_ERROR_get() {
    return 1011;
  }

  public final static int APDM_DOCK_UNSUPPORTED_HOST_LIBRARY_VERSION_get() {
    return 1004;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_DOCK_INFO_DOCKING_STATION_CASE_ID_get() {
    return 33;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_DOCK_INFO_DOCKING_STATION_ID_get() {
    return 34;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_DOCK_INFO_HARDWARE_VERSION_NUMBER_get() {
    return 35;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_DOCK_INFO_LED_CAL_BLUE_get() {
    return 36;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_DOCK_INFO_LED_CAL_GREEN_get() {
    return 37;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_DOCK_INFO_LED_CAL_RED_get() {
    return 38;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_GET_CURRENT_POWER_SOURCE_CURRENT_EXT_POWER_MILLIVOLTS_get() {
    return 39;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_GET_CURRENT_POWER_SOURCE_CURRENT_POWER_TYPE_get() {
    return 40;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_GET_CURRENT_POWER_SOURCE_CURRENT_USB_POWER_MILLIVOLTS_get() {
    return 41;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_GET_IS_MONITOR_PRESENT_MONITOR_DATA_FORWARD_ENABLED_get() {
    return 42;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_GET_IS_MONITOR_PRESENT_MONITOR_DOCKED_FLAG_get() {
    return 43;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_MISC_DS_COMMAND_RX_FIFO_SIZE_get() {
    return 44;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_MISC_DS_COMMAND_TX_FIFO_SIZE_get() {
    return 45;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_MISC_MONITOR_RX_FIFO_SIZE_get() {
    return 46;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_MISC_MONITOR_TX_FIFO_SIZE_get() {
    return 47;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_MISC_PEEK_POKE_get() {
    return 48;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_MISC_PEEK_VALUE_get() {
    return 49;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_MISC_PURGE_DS_COMMAND_FIFO_get() {
    return 50;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_MISC_PURGE_MONITOR_FIFO_get() {
    return 51;
  }

  public final static int APDM_DOCK_VENDOR_REQUEST_NOP_get() {
    return 0;
  }

  public final static int APDM_FTDI_COMM_ERROR_get() {
    return 2015;
  }

  public final static int APDM_INFINITE_MAX_LATENCY_get() {
    return 2147483647;
  }

  public final static int APDM_LIBUSB_ERROR_ACCESS_get() {
    return 2003;
  }

  public final static int APDM_LIBUSB_ERROR_BUSY_get() {
    return 2006;
  }

  public final static int APDM_LIBUSB_ERROR_INTERRUPTED_get() {
    return 2010;
  }

  public final static int APDM_LIBUSB_ERROR_INVALID_PARAM_get() {
    return 2002;
  }

  public final static int APDM_LIBUSB_ERROR_IO_get() {
    return 2001;
  }

  public final static int APDM_LIBUSB_ERROR_NOT_FOUND_get() {
    return 2005;
  }

  public final static int APDM_LIBUSB_ERROR_NOT_SUPPORTED_get() {
    return 2012;
  }

  public final static int APDM_LIBUSB_ERROR_NO_DEVICE_get() {
    return 2004;
  }

  public final static int APDM_LIBUSB_ERROR_NO_MEM_get() {
    return 2011;
  }

  public final static int APDM_LIBUSB_ERROR_OTHER_get() {
    return 2014;
  }

  public final static int APDM_LIBUSB_ERROR_OVERFLOW_get() {
    return 2008;
  }

  public final static int APDM_LIBUSB_ERROR_PIPE_get() {
    return 2009;
  }

  public final static int APDM_LIBUSB_ERROR_TIMEOUT_get() {
    return 2007;
  }

  public final static int APDM_LIBUSB_ERROR_UNKOWN_get() {
    return 2013;
  }

  public final static int APDM_LIB_USB_ERROR_get() {
    return 2000;
  }

  public final static int APDM_MAX_NUMBER_OF_SENSORS_get() {
    return 32;
  }

  public final static int APDM_MAX_WIRELESS_CHANNEL_get() {
    return 100;
  }

  public final static int APDM_MONITOR_READ_TIMEOUT_ERROR_get() {
    return 1010;
  }

  public final static int APDM_NO_CORRELATION_FIFO_get() {
    return 1001;
  }

  public final static int APDM_OK_get() {
    return 0;
  }

  public final static int APDM_SYNC_COUNTS_PER_SECOND_get() {
    return 2560;
  }

  public final static int APDM_UNEXPECTED_STRUCTURE_VALUE_get() {
    return 1006;
  }

  public final static int APDM_UNKNOWN_DEVICE_TYPE_get() {
    return 1000;
  }

  public final static int APDM_UNSUPPORTED_DATA_FILE_VERSION_get() {
    return 1002;
  }

  public final static int APDM_USB_VID_get() {
    return 0x2bd8;
  }

  public final static int APDM_WIRELESS_CHANNEL_SPACING_get() {
    return 2;
  }

  public final static int CALIBRATION_DATA_BUFFER_SIZE_get() {
    return 2048;
  }

  public final static int CASE_ID_SIZE_get() {
    return 16;
  }

  public final static int DEVICE_DATA_CASE_ID_get() {
    return 0;
  }

  public final static int DEVICE_LABEL_SIZE_get() {
    return 64;
  }

  public final static int MAX_APDM_EVENTS_get() {
    return 64;
  }

  public final static int MAX_SAMPLES_THAT_A_DEVICE_CAN_BUFFER_WO_SD_CARD_get() {
    return 512;
  }

  public final static int MAX_SAMPLES_THAT_A_DEVICE_CAN_BUFFER_get() {
    return 65536;
  }

  public final static int MONITOR_DATA_FLAG_ACCEL_get() {
    return 1;
  }

  public final static int MONITOR_DATA_FLAG_BUTTON_STATE_get() {
    return 64;
  }

  public final static int MONITOR_DATA_FLAG_FULL_SCALE_get() {
    return 8;
  }

  public final static int MONITOR_DATA_FLAG_GYRO_get() {
    return 2;
  }

  public final static int MONITOR_DATA_FLAG_MAG_get() {
    return 4;
  }

  public final static int MONITOR_DATA_FLAG_OPT_SELECT_0_get() {
    return 0x200;
  }

  public final static int MONITOR_DATA_FLAG_OPT_SELECT_1_get() {
    return 0x400;
  }

  public final static int MONITOR_DATA_FLAG_OPT_SELECT_2_get() {
    return 0x800;
  }

  public final static int MONITOR_DATA_FLAG_OPT_SELECT_3_get() {
    return 0x1000;
  }

  public final static int MONITOR_DATA_FLAG_SYNC_LOCK_get() {
    return 128;
  }

  public final static int MONITOR_DATA_FLAG_SYNC_RESET_get() {
    return 0x100;
  }

  public final static int MONITOR_DATA_FLAG_TAG_DATA_get() {
    return 32;
  }

  public final static int MONITOR_DATA_FLAG_TEMP_SELECT_get() {
    return 16;
  }

  public final static int RF_POWER_0DB_get() {
    return 3;
  }

  public final static int RF_POWER_N12DB_get() {
    return 1;
  }

  public final static int RF_POWER_N18DB_get() {
    return 0;
  }

  public final static int RF_POWER_N6DB_get() {
    return 2;
  }

  public final static int USB_PAYLOAD_TYPE_UNUSED_get() {
    return 0;
  }

  public final static int VERSION_STRING_SIZE_get() {
    return 128;
  }
}
