/*
 * Stand-in for the native device library (libapdm and its JNI glue): the library's functions,
 * static, with the signatures the binding declares. There is no native code: the device
 * functions run on the simulated hardware of ApdmSim, the file functions (raw recordings, .h5,
 * .csv, orientation) on ApdmFiles. A function that no caller reaches answers
 * APDM_UNSUPPORTED_COMMAND (or null / 0 / false where it returns no status).
 *
 * System properties of the simulation:
 *   apdm.standin.docks  number of docking stations, each holding one monitor (default 2)
 *   apdm.standin.drive  folder holding the monitors' drives (default ${java.io.tmpdir}/apdm-standin-drive)
 *   apdm.standin.hardware  hardware generation attached, V1 or V2 (default V1); V2 devices are
 *                       flashed through dfu-util (stubs/dfu-util), see ApdmSim
 *   apdm.standin.serial  folder of the links to the serial ports that monitors in VCOM mode answer on
 *                       (default ${java.io.tmpdir}/apdm-standin-serial-<process id>), see ApdmSim
 *   apdm.standin.aps  access points attached, 0 or 1 (default 1; read at each call)
 */
package com.zalrito.swig;

import java.math.BigInteger;

public class apdm implements apdmConstants {
  /** Status answered by the functions this stand-in does not simulate. */
  static final int UNSUPPORTED = APDM_Status.APDM_UNSUPPORTED_COMMAND.swigValue();

  protected apdm() {
  }

  private static void unsupported(String function) {
    ApdmSim.log(function + ": unsupported command");
  }

  public static int adpm_ap_get_minimum_sync_value(SWIGTYPE_p_void apdm_ap_handle, SWIGTYPE_p_unsigned_long_long qword) {
    return UNSUPPORTED;
  }

  public static int adpm_ap_set_max_latency_value_seconds(SWIGTYPE_p_void apdm_ap_handle, int max_latency_value_in_seconds) {
    return ApdmSim.adpm_ap_set_max_latency_value_seconds(apdm_ap_handle, max_latency_value_in_seconds);
  }

  public static int adpm_ap_set_minimum_sync_value(SWIGTYPE_p_void apdm_ap_handle, BigInteger qword) {
    return UNSUPPORTED;
  }

  public static boolean adpm_is_gcov_enabled() {
    return false;
  }

  public static SWIGTYPE_p_void apdm_ap_allocate_handle() {
    return ApdmSim.apdm_ap_allocate_handle();
  }

  public static int apdm_ap_check_new_firmware_version(SWIGTYPE_p_void apdm_ap_handle, long expected_new_firmware_version) {
    return ApdmSim.apdm_ap_check_new_firmware_version(apdm_ap_handle, expected_new_firmware_version);
  }

  public static int apdm_ap_connect(SWIGTYPE_p_void apdm_ap_handle, int port) {
    return ApdmSim.apdm_ap_connect(apdm_ap_handle, port);
  }

  public static int apdm_ap_disconnect(SWIGTYPE_p_void apdm_ap_handle) {
    return ApdmSim.apdm_ap_disconnect(apdm_ap_handle);
  }

  public static BigInteger apdm_ap_estimate_now_sync_value_v2(SWIGTYPE_p_apdm_access_point_handle p_handle) {
    return ApdmSim.apdm_ap_estimate_now_sync_value_v2(p_handle);
  }

  public static int apdm_ap_free_handle(SWIGTYPE_p_void apdm_ap_handle) {
    return ApdmSim.apdm_ap_free_handle(apdm_ap_handle);
  }

  public static int apdm_ap_get_board_version_string(SWIGTYPE_p_void apdm_ap_handle, byte[] buff, int buff_len) {
    return ApdmSim.apdm_ap_get_board_version_string(apdm_ap_handle, buff, buff_len);
  }

  public static int apdm_ap_get_case_id(SWIGTYPE_p_void apdm_ap_handle, byte[] buff, int buff_len) {
    return ApdmSim.apdm_ap_get_case_id(apdm_ap_handle, buff, buff_len);
  }

  public static int apdm_ap_get_id(SWIGTYPE_p_void apdm_ap_handle, long[] ID) {
    return ApdmSim.apdm_ap_get_id(apdm_ap_handle, ID);
  }

  public static int apdm_ap_get_id_and_board_version(SWIGTYPE_p_void apdm_ap_handle, SWIGTYPE_p_unsigned_int id, SWIGTYPE_p_unsigned_int version) {
    return UNSUPPORTED;
  }

  public static int apdm_ap_get_io_value(SWIGTYPE_p_void apdm_ap_handle, apdm_ap_gpio_pin_t pin, SWIGTYPE_p_unsigned_int qword) {
    return UNSUPPORTED;
  }

  public static int apdm_ap_get_mode(SWIGTYPE_p_void apdm_ap_handle) {
    return ApdmSim.apdm_ap_get_mode(apdm_ap_handle);
  }

  public static int apdm_ap_get_monitor_latency(SWIGTYPE_p_void apdm_ap_handle, long monitor_id, SWIGTYPE_p_long_long latency) {
    return UNSUPPORTED;
  }

  public static int apdm_ap_get_new_firmware_version_ok_flag(SWIGTYPE_p_void apdm_ap_handle, long[] flag) {
    return ApdmSim.apdm_ap_get_new_firmware_version_ok_flag(apdm_ap_handle, flag);
  }

  public static int apdm_ap_get_num_access_points_on_host1(long[] num) {
    return ApdmSim.apdm_ap_get_num_access_points_on_host1(num);
  }

  public static int apdm_ap_get_protocol_subversion(SWIGTYPE_p_void apdm_ap_handle, long[] out) {
    return ApdmSim.apdm_ap_get_protocol_subversion(apdm_ap_handle, out);
  }

  public static int apdm_ap_get_version(SWIGTYPE_p_void apdm_ap_handle, BigInteger[] version) {
    return ApdmSim.apdm_ap_get_version(apdm_ap_handle, version);
  }

  public static int apdm_ap_get_version_string(SWIGTYPE_p_void apdm_ap_handle, byte[] buff, int buff_len) {
    return ApdmSim.apdm_ap_get_version_string(apdm_ap_handle, buff, buff_len);
  }

  public static int apdm_ap_get_wireless_streaming_led_status(SWIGTYPE_p_void apdm_ap_handle, long[] status) {
    return UNSUPPORTED;
  }

  public static int apdm_ap_init_handle(SWIGTYPE_p_void apdm_ap_handle) {
    return UNSUPPORTED;
  }

  public static int apdm_ap_override_minimum_supported_version(BigInteger version) {
    return UNSUPPORTED;
  }

  public static int apdm_ap_reset_into_acm(SWIGTYPE_p_void apdm_ap_handle) {
    return UNSUPPORTED;
  }

  public static int apdm_ap_reset_into_bootloader(SWIGTYPE_p_void apdm_ap_handle) {
    return ApdmSim.apdm_ap_reset_into_bootloader(apdm_ap_handle);
  }

  public static int apdm_ap_reset_into_firmware(SWIGTYPE_p_void apdm_ap_handle) {
    return ApdmSim.apdm_ap_reset_into_firmware(apdm_ap_handle);
  }

  public static int apdm_ap_set_error_blink_threshold(SWIGTYPE_p_void apdm_ap_handle, long blink_per_second) {
    return UNSUPPORTED;
  }

  public static int apdm_ap_set_io_value(SWIGTYPE_p_void apdm_ap_handle, int pin, long value) {
    return ApdmSim.apdm_ap_set_io_value(apdm_ap_handle, pin, value);
  }

  public static int apdm_ap_set_warning_blink_threshold(SWIGTYPE_p_void apdm_ap_handle, long blink_per_second) {
    return UNSUPPORTED;
  }

  public static int apdm_ap_verify_supported_version(SWIGTYPE_p_void apdm_ap_handle) {
    return ApdmSim.apdm_ap_verify_supported_version(apdm_ap_handle);
  }

  public static String apdm_ap_wireless_streaming_status_t_str(apdm_ap_wireless_streaming_status_t e) {
    return null;
  }

  public static int apdm_apply_autoconfigure_sensor_config(SWIGTYPE_p_void apdm_ap_handle, SWIGTYPE_p_void apdm_autoconfigure_sensor_config_ptr) {
    return ApdmSim.apdm_apply_autoconfigure_sensor_config(apdm_ap_handle, apdm_autoconfigure_sensor_config_ptr);
  }

  public static int apdm_autoconfigure_devices_and_accesspoint_wireless(SWIGTYPE_p_void apdm_ap_handle, short status) {
    return ApdmSim.apdm_autoconfigure_devices_and_accesspoint_wireless(apdm_ap_handle, status);
  }

  public static int apdm_autoconfigure_mesh_sync(SWIGTYPE_p_void apdm_ap_handle, short status, boolean enable_default_profile, boolean enable_resampling, boolean should_onboard, boolean enable_accelerometer, boolean enable_gyroscope, boolean enable_magnetometer) {
    return ApdmSim.apdm_autoconfigure_mesh_sync(apdm_ap_handle, status, enable_default_profile, enable_resampling, should_onboard, enable_accelerometer, enable_gyroscope, enable_magnetometer);
  }

  public static int apdm_autoconfigure_mesh_sync2(SWIGTYPE_p_void apdm_ap_handle, short status) {
    return ApdmSim.apdm_autoconfigure_mesh_sync2(apdm_ap_handle, status);
  }

  public static long apdm_calculate_common_header_structure_sum() {
    return 0;
  }

  public static BigInteger apdm_calculate_sync_value_age(BigInteger now_sync_value, BigInteger observed_sync_value) {
    return null;
  }

  public static int apdm_calibration_override_minimum_supported_version(long version) {
    return UNSUPPORTED;
  }

  public static int apdm_close_file_csv(SWIGTYPE_p_void file_handle) {
    return ApdmFiles.apdm_close_file_csv(file_handle);
  }

  public static int apdm_close_file_hdf(SWIGTYPE_p_hid_t file_id) {
    return ApdmFiles.apdm_close_file_hdf(file_id);
  }

  public static int apdm_close_log_file() {
    return ApdmFiles.apdm_close_log_file();
  }

  public static int apdm_configure_accesspoint(SWIGTYPE_p_void apdm_ap_handle, short status, short accessory_param) {
    return UNSUPPORTED;
  }

  public static int apdm_configure_all_attached_sensors(SWIGTYPE_p_void apdm_ap_handle, boolean use_default_profile, boolean use_resampling, boolean use_onboard_trial, boolean include_accelerometer, boolean include_gyroscope, boolean include_magnetometer) {
    return UNSUPPORTED;
  }

  public static int apdm_convert_h5_to_csv(String name_h5_file, String name_csv_file, char csv_separator) {
    return ApdmFiles.apdm_convert_h5_to_csv(name_h5_file, name_csv_file, csv_separator);
  }

  public static SWIGTYPE_p_void apdm_create_file_csv(String filename) {
    return ApdmFiles.apdm_create_file_csv(filename);
  }

  public static SWIGTYPE_p_hid_t apdm_create_file_hdf(String arg0, apdm_device_info_t arg1, int arg2) {
    return ApdmFiles.apdm_create_file_hdf(arg0, arg1, arg2);
  }

  public static SWIGTYPE_p_hid_t apdm_create_file_hdf2(String arg0, apdm_device_info_t arg1, int arg2, boolean arg3) {
    return ApdmFiles.apdm_create_file_hdf2(arg0, arg1, arg2, arg3);
  }

  public static SWIGTYPE_p_hid_t apdm_create_file_hdf3(String arg0, apdm_device_info_t arg1, int arg2, boolean arg3, boolean arg4) {
    return ApdmFiles.apdm_create_file_hdf3(arg0, arg1, arg2, arg3, arg4);
  }

  public static SWIGTYPE_p_void apdm_ctx_allocate_new_context() {
    return ApdmSim.apdm_ctx_allocate_new_context();
  }

  public static int apdm_ctx_ap_get_io_value(SWIGTYPE_p_void arg0, long arg1, apdm_ap_gpio_pin_t arg2, SWIGTYPE_p_unsigned_int arg3) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_ap_set_io_value(SWIGTYPE_p_void arg0, long arg1, apdm_ap_gpio_pin_t arg2, long arg3) {
    return ApdmSim.apdm_ctx_ap_set_io_value(arg0, arg1, arg2, arg3);
  }

  public static int apdm_ctx_ap_sync_box_attached(SWIGTYPE_p_void arg0, long arg1, long[] arg2) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_ap_sync_box_query(SWIGTYPE_p_void arg0, long arg1, can_query_cmd_t arg2, SWIGTYPE_p_unsigned_int arg3) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_autoconfigure_devices_and_accesspoint_streaming(SWIGTYPE_p_void arg0, apdm_streaming_config_t arg1) {
    return ApdmSim.apdm_ctx_autoconfigure_devices_and_accesspoint_streaming(arg0, arg1);
  }

  public static int apdm_ctx_autoconfigure_devices_and_accesspoint5(SWIGTYPE_p_void arg0, short arg1, boolean arg2, boolean arg3, boolean arg4, boolean arg5, boolean arg6, boolean arg7, apdm_monitor_decimation_rate_t arg8) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_autoconfigure_devices_mesh(SWIGTYPE_p_void arg0, apdm_streaming_config_t arg1) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_avg_retry_count_for_device(SWIGTYPE_p_void arg0, long arg1) {
    return UNSUPPORTED;
  }

  public static SWIGTYPE_p_hid_t apdm_ctx_create_file_hdf(String arg0, SWIGTYPE_p_void arg1) {
    return ApdmFiles.apdm_ctx_create_file_hdf(arg0, arg1);
  }

  public static int apdm_ctx_disable_accesspoint_wireless(SWIGTYPE_p_void arg0) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_disconnect(SWIGTYPE_p_void arg0) {
    return ApdmSim.apdm_ctx_disconnect(arg0);
  }

  public static BigInteger apdm_ctx_estimate_now_sync_value(SWIGTYPE_p_void arg0) {
    return ApdmSim.apdm_ctx_estimate_now_sync_value(arg0);
  }

  public static BigInteger apdm_ctx_estimate_now_sync_value_v2(SWIGTYPE_p_void arg0) {
    return ApdmSim.apdm_ctx_estimate_now_sync_value(arg0);
  }

  public static int apdm_ctx_extract_data_by_device_id(SWIGTYPE_p_void arg0, long arg1, apdm_record_t arg2) {
    return ApdmSim.apdm_ctx_extract_data_by_device_id(arg0, arg1, arg2);
  }

  public static int apdm_ctx_extract_next_sample(SWIGTYPE_p_void arg0, apdm_record_t arg1) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_flush_ap_fifos(SWIGTYPE_p_void arg0) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_free_context(SWIGTYPE_p_void arg0) {
    return ApdmSim.apdm_ctx_free_context(arg0);
  }

  public static int apdm_ctx_get_all_ap_debug_info(SWIGTYPE_p_void arg0) {
    return ApdmSim.apdm_ctx_get_all_ap_debug_info(arg0);
  }

  public static int apdm_ctx_get_ap_id_for_ap_index(SWIGTYPE_p_void arg0, int arg1, long[] arg2) {
    return ApdmSim.apdm_ctx_get_ap_id_for_ap_index(arg0, arg1, arg2);
  }

  public static int apdm_ctx_get_device_id_by_index(SWIGTYPE_p_void arg0, long arg1) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_device_id_list(SWIGTYPE_p_void arg0, long[] arg1, long arg2) {
    return ApdmSim.apdm_ctx_get_device_id_list(arg0, arg1, arg2);
  }

  public static int apdm_ctx_get_device_index_by_id3(SWIGTYPE_p_void arg0, long arg1, SWIGTYPE_p_unsigned_int arg2) {
    return ApdmSim.apdm_ctx_get_device_index_by_id3(arg0, arg1, arg2);
  }

  public static int apdm_ctx_get_device_info(SWIGTYPE_p_void arg0, long arg1, apdm_device_info_t arg2) {
    return ApdmSim.apdm_ctx_get_device_info(arg0, arg1, arg2);
  }

  public static int apdm_ctx_get_error_stats(SWIGTYPE_p_void arg0, long arg1, int arg2, apdm_monitor_error_stat_t arg3) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_expected_number_of_sensors2(SWIGTYPE_p_void arg0, long[] arg1) {
    return ApdmSim.apdm_ctx_get_expected_number_of_sensors2(arg0, arg1);
  }

  public static int apdm_ctx_get_expected_sync_delta(SWIGTYPE_p_void arg0, SWIGTYPE_p_unsigned_short arg1) {
    return UNSUPPORTED;
  }

  public static SWIGTYPE_p_time_t apdm_ctx_get_last_received_timestamp_for_device(SWIGTYPE_p_void arg0, long arg1) {
    return null;
  }

  public static int apdm_ctx_get_max_sample_delay_seconds(SWIGTYPE_p_void arg0, int[] arg1) {
    return UNSUPPORTED;
  }

  public static String apdm_ctx_get_metadata_string(SWIGTYPE_p_void arg0, long arg1) {
    return null;
  }

  public static long apdm_ctx_get_metadata_uint32(SWIGTYPE_p_void arg0, long arg1) {
    return 0;
  }

  public static int apdm_ctx_get_monitor_latency(SWIGTYPE_p_void arg0, long arg1, SWIGTYPE_p_long_long arg2) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_next_access_point_record(SWIGTYPE_p_void arg0, apdm_record_t arg1, int arg2, boolean arg3) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_next_access_point_record_list(SWIGTYPE_p_void arg0) {
    return ApdmSim.apdm_ctx_get_next_access_point_record_list(arg0);
  }

  public static int apdm_ctx_get_next_button_event(SWIGTYPE_p_void arg0, apdm_button_data_t arg1) {
    return ApdmSim.apdm_ctx_get_next_button_event(arg0, arg1);
  }

  public static int apdm_ctx_get_next_ranging_record(SWIGTYPE_p_void arg0, apdm_ranging_sample_t arg1) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_next_record(SWIGTYPE_p_void arg0, apdm_record_t arg1) {
    return ApdmSim.apdm_ctx_get_next_record(arg0, arg1);
  }

  public static int apdm_ctx_get_next_record2(SWIGTYPE_p_void arg0, apdm_record_t arg1, boolean arg2) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_next_synchronization_event(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_external_sync_data_t result) {
    return ApdmSim.apdm_ctx_get_next_synchronization_event(ctx, result);
  }

  public static int apdm_ctx_get_num_access_points_found(SWIGTYPE_p_void ctx) {
    return ApdmSim.apdm_ctx_get_num_access_points_found(ctx);
  }

  public static long apdm_ctx_get_num_omitted_sample_sets(SWIGTYPE_p_void ctx) {
    return ApdmSim.apdm_ctx_get_num_omitted_sample_sets(ctx);
  }

  public static long apdm_ctx_get_num_omitted_samples(SWIGTYPE_p_void ctx) {
    return ApdmSim.apdm_ctx_get_num_omitted_samples(ctx);
  }

  public static long apdm_ctx_get_num_sample_lists_collected(SWIGTYPE_p_void ctx) {
    return ApdmSim.apdm_ctx_get_num_sample_lists_collected(ctx);
  }

  public static long apdm_ctx_get_num_samples_collected(SWIGTYPE_p_void ctx) {
    return 0;
  }

  public static long apdm_ctx_get_num_samples_collected_from_device(SWIGTYPE_p_void ctx, long device_idx) {
    return 0;
  }

  public static int apdm_ctx_get_num_samples_from_ap(SWIGTYPE_p_void ctx) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_rssi_value(SWIGTYPE_p_void ctx, long device_idx, long[] result) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_sampling_frequency(SWIGTYPE_p_void ctx, long[] result) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_sensor_compensation_data(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_sensor_compensation_t result, int sensor_type) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_streaming_status(SWIGTYPE_p_void ctx, long device_idx, com.zalrito.swig.apdm_streaming_status_t streamControlStatus) {
    return UNSUPPORTED;
  }

  public static long apdm_ctx_get_total_omitted_sample_sets(SWIGTYPE_p_void ctx) {
    return 0;
  }

  public static long apdm_ctx_get_total_omitted_samples(SWIGTYPE_p_void ctx) {
    return ApdmSim.apdm_ctx_get_total_omitted_samples(ctx);
  }

  public static int apdm_ctx_get_wireless_configuration_mode(SWIGTYPE_p_void ctx, SWIGTYPE_p_int output) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_get_wireless_reliability_value(SWIGTYPE_p_void ctx, long device_idx) {
    return ApdmSim.apdm_ctx_get_wireless_reliability_value(ctx, device_idx);
  }

  public static int apdm_ctx_get_wireless_streaming_status(SWIGTYPE_p_void ctx, long[] devices) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_initialize_context(SWIGTYPE_p_void ctx) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_is_more_data_immediately_available(SWIGTYPE_p_void ctx) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_open_all_access_points(SWIGTYPE_p_void ctx) {
    return ApdmSim.apdm_ctx_open_all_access_points(ctx);
  }

  public static int apdm_ctx_persist_context_to_disk(SWIGTYPE_p_void ctx, String path_to_folder) {
    return ApdmSim.apdm_ctx_persist_context_to_disk(ctx, path_to_folder);
  }

  public static int apdm_ctx_populate_buffers(SWIGTYPE_p_void ctx) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_purge_older_samples(SWIGTYPE_p_void ctx) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_re_enable_accesspoint_wireless(SWIGTYPE_p_void ctx) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_reset_num_samples_from_ap(SWIGTYPE_p_void ctx) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_restore_context_from_disk(SWIGTYPE_p_void ctx, String path_to_folder) {
    return ApdmSim.apdm_ctx_restore_context_from_disk(ctx, path_to_folder);
  }

  public static int apdm_ctx_set_correlation_fifo_temp_directory(String temp_dir) {
    return ApdmSim.apdm_ctx_set_correlation_fifo_temp_directory(temp_dir);
  }

  public static int apdm_ctx_set_device_info_set_v2_config_value(SWIGTYPE_p_void ctx, long device_id, long tag, long value) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_set_device_info_set_v2_string(SWIGTYPE_p_void ctx, long waveletCaseId, long tag, String value) {
    return UNSUPPORTED;
  }

  public static APDM_Status apdm_ctx_set_error_handling_mode(SWIGTYPE_p_void ctx, APDMErrorHandlingBehavior behavior) {
    return ApdmSim.apdm_ctx_set_error_handling_mode(ctx, behavior);
  }

  public static int apdm_ctx_set_max_sample_delay_seconds(SWIGTYPE_p_void ctx, int max_delay_sec) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_set_metadata_string(SWIGTYPE_p_void ctx, long tag, String value) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_set_metadeta_uint32(SWIGTYPE_p_void ctx, long tag, long value) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_set_minimum_sync_value(SWIGTYPE_p_void ctx, BigInteger min_sync_value) {
    return ApdmSim.apdm_ctx_set_minimum_sync_value(ctx, min_sync_value);
  }

  public static int apdm_ctx_set_orientation_model(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_orientation_model_t model) {
    return ApdmFiles.apdm_ctx_set_orientation_model(ctx, model);
  }

  public static int apdm_ctx_set_requested_device_state(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_monitor_requested_state_t requested_state, int device_idx) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_set_requested_device_states(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_monitor_requested_state_t requested_state) {
    return ApdmSim.apdm_ctx_set_requested_device_states(ctx, requested_state);
  }

  public static int apdm_ctx_set_sensor_compensation_data(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_sensor_compensation_t compensationData, int sensorType) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_sync_record_list_head(SWIGTYPE_p_void ctx) {
    return ApdmSim.apdm_ctx_sync_record_list_head(ctx);
  }

  public static int apdm_ctx_v2_mesh_data_ready(SWIGTYPE_p_void ctx) {
    return UNSUPPORTED;
  }

  public static int apdm_ctx_write_record_hdf(SWIGTYPE_p_hid_t file, SWIGTYPE_p_void ctx, int recording_idx, boolean write_samples, boolean write_metadata, boolean write_sync_records, boolean write_config) {
    return ApdmFiles.apdm_ctx_write_record_hdf(file, ctx, recording_idx, write_samples, write_metadata, write_sync_records, write_config);
  }

  public static String apdm_data_payload_type_t_to_str(com.zalrito.swig.apdm_data_payload_type_t type) {
    return null;
  }

  public static String apdm_device_data_t_to_str(com.zalrito.swig.apdm_device_data_t deviceData) {
    return null;
  }

  public static int apdm_device_extract_module_id_from_case_id_string(String caseId_str, SWIGTYPE_p_unsigned_int moduleId) {
    return UNSUPPORTED;
  }

  public static int apdm_device_info_get_v2_config_value(apdm_device_info_t info, long key, long[] value) {
    return UNSUPPORTED;
  }

  public static int apdm_device_info_get_v2_string(apdm_device_info_t info, long key, byte[] buffer, long length) {
    return UNSUPPORTED;
  }

  public static int apdm_device_info_set_v2_config_value(apdm_device_info_t info, long key, long value) {
    return UNSUPPORTED;
  }

  public static int apdm_device_info_set_v2_string(apdm_device_info_t info, long key, String value) {
    return ApdmSim.apdm_device_info_set_v2_string(info, key, value);
  }

  public static String apdm_device_statistic_t_to_str(apdm_device_statistic_t statistic) {
    return null;
  }

  public static String apdm_device_statistic_t_to_str_long(apdm_device_statistic_t statistic) {
    return null;
  }

  public static int apdm_dockingstation_send_data(SWIGTYPE_p_void handle, SWIGTYPE_p_unsigned_char data, int length, long value) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_commit_info_changes(SWIGTYPE_p_p_void handle) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_get_case_id(SWIGTYPE_p_void handle, byte[] buffer, int length) {
    return ApdmSim.apdm_ds_get_case_id(handle, buffer, length);
  }

  public static int apdm_ds_get_command_rx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_get_command_tx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_get_debug_value(SWIGTYPE_p_void handle, int index, long[] value) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_get_docked_module_id(SWIGTYPE_p_void handle, long[] moduleId) {
    return ApdmSim.apdm_ds_get_docked_module_id(handle, moduleId);
  }

  public static int apdm_ds_get_done_changing_monitor_baud_rate_flag(SWIGTYPE_p_void handle, long[] flag) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_get_external_power_milli_volts(SWIGTYPE_p_void handle, long[] milliVolts) {
    return ApdmSim.apdm_ds_get_external_power_milli_volts(handle, milliVolts);
  }

  public static int apdm_ds_get_firmware_version(SWIGTYPE_p_void handle, BigInteger[] version) {
    return ApdmSim.apdm_ds_get_firmware_version(handle, version);
  }

  public static int apdm_ds_get_hardware_version(SWIGTYPE_p_void handle, long[] version) {
    return ApdmSim.apdm_ds_get_hardware_version(handle, version);
  }

  public static int apdm_ds_get_index_by_serial_number(long serialNumber, long[] index) {
    return ApdmSim.apdm_ds_get_index_by_serial_number(serialNumber, index);
  }

  public static int apdm_ds_get_mode(SWIGTYPE_p_void handle) {
    return ApdmSim.apdm_ds_get_mode(handle);
  }

  public static int apdm_ds_get_monitor_baud_rate(SWIGTYPE_p_void handle, long[] baudRate) {
    return ApdmSim.apdm_ds_get_monitor_baud_rate(handle, baudRate);
  }

  public static int apdm_ds_get_monitor_rx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_get_monitor_tx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_get_power_source(SWIGTYPE_p_void handle, long[] powerSource) {
    return ApdmSim.apdm_ds_get_power_source(handle, powerSource);
  }

  public static int apdm_ds_get_protocol_subversion(SWIGTYPE_p_void handle, long[] subversion) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_get_serial(SWIGTYPE_p_void handle, long[] serial) {
    return ApdmSim.apdm_ds_get_serial(handle, serial);
  }

  public static int apdm_ds_get_serial_number_by_index(int index, long[] serialNumber) {
    return ApdmSim.apdm_ds_get_serial_number_by_index(index, serialNumber);
  }

  public static int apdm_ds_get_usb_milli_volts(SWIGTYPE_p_void handle, long[] milliVolts) {
    return ApdmSim.apdm_ds_get_usb_milli_volts(handle, milliVolts);
  }

  public static int apdm_ds_get_version_string(SWIGTYPE_p_void handle, byte[] buffer, int length) {
    return ApdmSim.apdm_ds_get_version_string(handle, buffer, length);
  }

  public static int apdm_ds_is_monitor_data_forwarding_enabled(SWIGTYPE_p_void handle, long[] enabled) {
    return ApdmSim.apdm_ds_is_monitor_data_forwarding_enabled(handle, enabled);
  }

  public static int apdm_ds_is_monitor_present(SWIGTYPE_p_void handle, long[] present) {
    return ApdmSim.apdm_ds_is_monitor_present(handle, present);
  }

  public static int apdm_ds_override_minimum_supported_version(BigInteger version) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_poke(SWIGTYPE_p_void handle, long address, long value) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_reset_into_acm(SWIGTYPE_p_void handle) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_reset_into_acm_opal(SWIGTYPE_p_void handle) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_reset_into_bootloader(SWIGTYPE_p_void handle) {
    return ApdmSim.apdm_ds_reset_into_bootloader(handle);
  }

  public static int apdm_ds_reset_into_firmware(SWIGTYPE_p_void handle) {
    return ApdmSim.apdm_ds_reset_into_firmware(handle);
  }

  public static int apdm_ds_sd_mode(SWIGTYPE_p_void handle, Monitor_Docking_Event_Handling_Mode mode) {
    return ApdmSim.apdm_ds_sd_mode(handle, mode);
  }

  public static int apdm_ds_sensor_get_num_attached_dockingstations2(long[] count) {
    return ApdmSim.apdm_ds_sensor_get_num_attached_dockingstations2(count);
  }

  public static int apdm_ds_sensor_verify_supported_version(SWIGTYPE_p_apdm_sensor_device_handle_t sensorHandle) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_set_ds_info(SWIGTYPE_p_p_void handle, long value1, long value2, String text, long value3, long value4, long value5) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_set_hardware_version_number(SWIGTYPE_p_p_void handle, long version) {
    return UNSUPPORTED;
  }

  public static int apdm_ds_set_monitor_baud_rate(SWIGTYPE_p_void handle, long baudRate) {
    return ApdmSim.apdm_ds_set_monitor_baud_rate(handle, baudRate);
  }

  public static int apdm_ds_uart_mode(SWIGTYPE_p_void handle, Monitor_Uart_Event_Handling_Mode mode) {
    return ApdmSim.apdm_ds_uart_mode(handle, mode);
  }

  public static int apdm_epoch_access_point_to_epoch_microsecond(BigInteger timestamp, SWIGTYPE_p_timeval time) {
    return UNSUPPORTED;
  }

  public static BigInteger apdm_epoch_access_point_to_epoch_microsecond2(BigInteger timestamp) {
    return ApdmSim.apdm_epoch_access_point_to_epoch_microsecond2(timestamp);
  }

  public static BigInteger apdm_epoch_access_point_to_epoch_millisecond(BigInteger timestamp) {
    return ApdmSim.apdm_epoch_access_point_to_epoch_millisecond(timestamp);
  }

  public static BigInteger apdm_epoch_access_point_to_epoch_second(BigInteger timestamp) {
    return ApdmSim.apdm_epoch_access_point_to_epoch_second(timestamp);
  }

  public static BigInteger apdm_epoch_microsecond_to_epoch_access_point(BigInteger arg0) {
    return ApdmSim.apdm_epoch_microsecond_to_epoch_access_point(arg0);
  }

  public static BigInteger apdm_epoch_millisecond_to_epoch_access_point(BigInteger arg0) {
    return ApdmSim.apdm_epoch_millisecond_to_epoch_access_point(arg0);
  }

  public static BigInteger apdm_epoch_second_to_epoch_access_point(BigInteger arg0) {
    return ApdmSim.apdm_epoch_second_to_epoch_access_point(arg0);
  }

  public static APDM_Status_Severity apdm_error_severity(int arg0) {
    return null;
  }

  public static int apdm_exit() {
    return UNSUPPORTED;
  }

  public static int apdm_find_button_transition(String arg0, apdm_recording_info_t arg1, BigInteger[] arg2, long[] arg3, short arg4, byte[] arg5, int arg6) {
    return ApdmFiles.apdm_find_button_transition(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public static int apdm_find_first_and_last_common_samples(String[] arg0, int arg1, BigInteger[] arg2, BigInteger[] arg3, int arg4) {
    return ApdmFiles.apdm_find_first_and_last_common_samples(arg0, arg1, arg2, arg3, arg4);
  }

  public static void apdm_flush_gcov() {
    unsupported("apdm_flush_gcov");
  }

  public static int apdm_get_apdm_file_version(String arg0, SWIGTYPE_p_apdm_file_version_t arg1) {
    return ApdmFiles.apdm_get_apdm_file_version(arg0, arg1);
  }

  public static int apdm_get_device_data_int32(SWIGTYPE_p_void arg0, apdm_device_data_t arg1, SWIGTYPE_p_int arg2) {
    return UNSUPPORTED;
  }

  public static int apdm_get_device_data_int64(SWIGTYPE_p_void arg0, apdm_device_data_t arg1, SWIGTYPE_p_long_long arg2) {
    return UNSUPPORTED;
  }

  public static int apdm_get_device_data_str(SWIGTYPE_p_void arg0, apdm_device_data_t arg1, byte[] arg2, int arg3) {
    return UNSUPPORTED;
  }

  public static int apdm_get_device_data_uint32(SWIGTYPE_p_void arg0, apdm_device_data_t arg1, long[] arg2) {
    return UNSUPPORTED;
  }

  public static int apdm_get_device_data_uint64(SWIGTYPE_p_void arg0, apdm_device_data_t arg1, BigInteger[] arg2) {
    return UNSUPPORTED;
  }

  public static int apdm_get_hdf_dataset_shape(String arg0, String arg1, String arg2, SWIGTYPE_p_int arg3, int[] arg4) {
    return ApdmFiles.apdm_get_hdf_dataset_shape(arg0, arg1, arg2, arg3, arg4);
  }

  public static int apdm_get_hdf_device_list(String arg0, String[] arg1, int[] arg2) {
    return ApdmFiles.apdm_get_hdf_device_list(arg0, arg1, arg2);
  }

  public static int apdm_get_hdf_device_list_swig(String arg0, apdm_case_id_t arg1, int[] arg2) {
    return ApdmFiles.apdm_get_hdf_device_list_swig(arg0, arg1, arg2);
  }

  public static int apdm_get_hdf_label_list(String arg0, String[] arg1, int[] arg2) {
    return ApdmFiles.apdm_get_hdf_label_list(arg0, arg1, arg2);
  }

  public static int apdm_get_hdf_label_list_swig(String arg0, apdm_monitor_label_t arg1, int[] arg2) {
    return ApdmFiles.apdm_get_hdf_label_list_swig(arg0, arg1, arg2);
  }

  public static String apdm_get_library_build_datetime() {
    return null;
  }

  public static String apdm_get_library_version() {
    return null;
  }

  public static int apdm_get_product_type(SWIGTYPE_p_void arg0, SWIGTYPE_p_int arg1) {
    return UNSUPPORTED;
  }

  public static BigInteger apdm_get_time_ms_64(SWIGTYPE_p_timeval arg0) {
    return null;
  }

  public static int apdm_halt_all_attached_sensors() {
    return ApdmSim.apdm_halt_all_attached_sensors();
  }

  public static int apdm_hdf_write_data_status(SWIGTYPE_p_hid_t arg0, String arg1, long arg2, BigInteger arg3) {
    return ApdmFiles.apdm_hdf_write_data_status(arg0, arg1, arg2, arg3);
  }

  public static int apdm_init_access_point_wireless(SWIGTYPE_p_void arg0, short arg1, short arg2, long arg3, long arg4, short arg5, short arg6) {
    return UNSUPPORTED;
  }

  public static int apdm_init_streaming_config(apdm_streaming_config_t arg0) {
    return ApdmSim.apdm_init_streaming_config(arg0);
  }

  public static int apdm_initialize_device_info(apdm_device_info_t arg0) {
    return UNSUPPORTED;
  }

  public static int apdm_initialize_file_conversion_parameters(apdm_file_conversion_parameter_t arg0) {
    return ApdmFiles.apdm_initialize_file_conversion_parameters(arg0);
  }

  public static int apdm_initialize_offset_test_results(apdm_device_status_t arg0) {
    return ApdmSim.apdm_initialize_offset_test_results(arg0);
  }

  public static int apdm_log(String arg0) {
    return UNSUPPORTED;
  }

  public static int apdm_log_context(SWIGTYPE_p_void arg0, apdm_logging_level_t arg1) {
    return UNSUPPORTED;
  }

  public static int apdm_log_debug(String arg0) {
    return UNSUPPORTED;
  }

  public static int apdm_log_device_info(long arg0, apdm_device_info_t arg1, apdm_logging_level_t arg2) {
    return UNSUPPORTED;
  }

  public static int apdm_log_error(String arg0) {
    return UNSUPPORTED;
  }

  public static int apdm_log_info(String arg0) {
    return UNSUPPORTED;
  }

  public static int apdm_log_warning(String arg0) {
    return UNSUPPORTED;
  }

  public static String apdm_logging_level_t_str(apdm_logging_level_t arg0) {
    return null;
  }

  public static int apdm_logl(apdm_logging_level_t arg0, String arg1) {
    return UNSUPPORTED;
  }

  public static String apdm_monitor_decimation_rate_t_str(apdm_monitor_decimation_rate_t arg0) {
    return null;
  }

  public static long apdm_monitor_decimation_rate_t_to_int(apdm_monitor_decimation_rate_t arg0) {
    return 0;
  }

  public static String apdm_monitor_error_id_str(apdm_monitor_error_id_t arg0) {
    return null;
  }

  public static long apdm_monitor_get_expected_sync_delta(apdm_monitor_output_select_rate_t arg0) {
    return 0;
  }

  public static long apdm_monitor_get_expected_sync_delta_raw(long arg0) {
    return 0;
  }

  public static long apdm_monitor_output_select_rate_t_to_int(apdm_monitor_output_select_rate_t arg0) {
    return 0;
  }

  /**
   * Unlike the native library's millisecond sleep, this stub does not pause. It only logs the call
   * through `unsupported` and returns at once, so a caller that counts on it to wait for a device
   * goes on immediately.
   */
  public static void apdm_msleep(BigInteger arg0) {
    unsupported("apdm_msleep");
  }

  public static String apdm_output_select_rate_t_str(apdm_monitor_output_select_rate_t arg0) {
    return null;
  }

  public static int apdm_print_sample(SWIGTYPE_p_host_stream_data_sample_t arg0) {
    return UNSUPPORTED;
  }

  public static int apdm_process_raw(String [] input_files, String [] output_files, int num_files, String output_data_dir, boolean use_file_cache, boolean skip_errors, boolean compress, boolean add_device_id, char add_cancelation_callback, apdm_progress_t pregress) {
    return ApdmFiles.apdm_process_raw(input_files, output_files, num_files, output_data_dir, use_file_cache, skip_errors, compress, add_device_id, add_cancelation_callback, pregress);
  }

  public static int apdm_process_raw2(String [] input_files, String [] output_files, int num_files, String output_data_dir, boolean use_file_cache, boolean skip_errors, boolean compress, boolean legacy_format, boolean use_timestamps, char add_cancelation_callback, apdm_progress_t progress) {
    return ApdmFiles.apdm_process_raw2(input_files, output_files, num_files, output_data_dir, use_file_cache, skip_errors, compress, legacy_format, use_timestamps, add_cancelation_callback, progress);
  }

  public static int apdm_process_raw3(apdm_file_conversion_parameter_t parameters) {
    return ApdmFiles.apdm_process_raw3(parameters);
  }

  public static String apdm_queue_type_t_to_str(queue_type_t type) {
    return null;
  }

  public static String apdm_queue_type_t_to_str_short(queue_type_t type) {
    return null;
  }

  public static int apdm_read_calibration_data(SWIGTYPE_p_void handle, calibration_data_t data, boolean verify) {
    return UNSUPPORTED;
  }

  public static int apdm_read_hdf_calibration_data(String filename, String group_name, apdm_sensor_compensation_t sc) {
    return ApdmFiles.apdm_read_hdf_calibration_data(filename, group_name, sc);
  }

  public static int apdm_read_hdf_dataset(String filename, String group_name, String name, SWIGTYPE_p_double data, int data_len, SWIGTYPE_p_int dim0, SWIGTYPE_p_int dim1, SWIGTYPE_p_int numericType) {
    return ApdmFiles.apdm_read_hdf_dataset(filename, group_name, name, data, data_len, dim0, dim1, numericType);
  }

  public static int apdm_read_hdf_timestamps(String filename, String group_name, String name, SWIGTYPE_p_unsigned_long_long data_ptr, int start_index, int length, int step) {
    return ApdmFiles.apdm_read_hdf_timestamps(filename, group_name, name, data_ptr, start_index, length, step);
  }

  public static int apdm_read_raw_file_info(String filename, apdm_recording_info_t info) {
    return ApdmFiles.apdm_read_raw_file_info(filename, info);
  }

  public static int apdm_read_raw_file_info_num_samples(String file_name, long [] output) {
    return ApdmFiles.apdm_read_raw_file_info_num_samples(file_name, output);
  }

  public static int apdm_read_raw_file_info_num_samples2(String file_name, long [] output, boolean verify) {
    return ApdmFiles.apdm_read_raw_file_info_num_samples2(file_name, output, verify);
  }

  public static int apdm_read_raw_file_info_sample_rate(String file_name, long [] output) {
    return ApdmFiles.apdm_read_raw_file_info_sample_rate(file_name, output);
  }

  public static int apdm_read_raw_file_info_sample_rate2(String file_name, long [] output, boolean include_battery) {
    return ApdmFiles.apdm_read_raw_file_info_sample_rate2(file_name, output, include_battery);
  }

  public static int apdm_read_raw_file_info2(String file_name, apdm_recording_info_t info, boolean include_battery) {
    return ApdmFiles.apdm_read_raw_file_info2(file_name, info, include_battery);
  }

  public static int apdm_readline_dockingstation(SWIGTYPE_p_apdm_sensor_device_handle_t ds, String out, long out_size, long timeout_microseconds) {
    return UNSUPPORTED;
  }

  public static int apdm_recalibrate_gyroscopes_from_h5(String h5_filename, SWIGTYPE_p_unsigned_char compensation) {
    return ApdmFiles.apdm_recalibrate_gyroscopes_from_h5(h5_filename, compensation);
  }

  public static int apdm_recalibrate_magnetometers_from_h5(String h5_filename, double timeSesconds, SWIGTYPE_p_unsigned_char data, SWIGTYPE_p_double out_x, SWIGTYPE_p_double out_y, int [] out_counts) {
    return ApdmFiles.apdm_recalibrate_magnetometers_from_h5(h5_filename, timeSesconds, data, out_x, out_y, out_counts);
  }

  public static String apdm_recording_type_t_to_str(apdm_recording_type_t type) {
    return null;
  }

  public static int apdm_release_conversion_parameters(apdm_file_conversion_parameter_t parameters) {
    return ApdmFiles.apdm_release_conversion_parameters(parameters);
  }

  public static int apdm_reprocess_orientation(String input_file) {
    return ApdmFiles.apdm_reprocess_orientation(input_file);
  }

  public static int apdm_reprocess_orientation2(String inputFile, apdm_orientation_model_t model) {
    return ApdmFiles.apdm_reprocess_orientation2(inputFile, model);
  }

  public static int apdm_reprocess_orientation3(String input_file, apdm_orientation_model_t model, boolean target_reference_frame) {
    return ApdmFiles.apdm_reprocess_orientation3(input_file, model, target_reference_frame);
  }

  public static String apdm_sd_structure_type_t_to_str(sd_structure_type_t type) {
    return null;
  }

  public static int apdm_send_accesspoint_cmd(SWIGTYPE_p_void handle, String cmd, byte [] write_bytes, long num_bytes, long resp_bytes, long timeOut_microseconds) {
    return ApdmSim.apdm_send_accesspoint_cmd(handle, cmd, write_bytes, num_bytes, resp_bytes, timeOut_microseconds);
  }

  public static int apdm_send_dockingstation_cmd(SWIGTYPE_p_void handle, String cmd, byte [] write_bytes, long num_bytes, long resp_bytes, long timeOut_microseconds) {
    return ApdmSim.apdm_send_dockingstation_cmd(handle, cmd, write_bytes, num_bytes, resp_bytes, timeOut_microseconds);
  }

  public static SWIGTYPE_p_void apdm_sensor_allocate_and_open(long index) {
    return ApdmSim.apdm_sensor_allocate_and_open(index);
  }

  public static SWIGTYPE_p_void apdm_sensor_allocate_handle() {
    return ApdmSim.apdm_sensor_allocate_handle();
  }

  public static int apdm_sensor_apply_configuration(SWIGTYPE_p_void h, apdm_device_info_t dev_info) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_clear_logged_data(SWIGTYPE_p_void h) {
    return ApdmSim.apdm_sensor_clear_logged_data(h);
  }

  public static int apdm_sensor_close(SWIGTYPE_p_void h) {
    return ApdmSim.apdm_sensor_close(h);
  }

  public static int apdm_sensor_close_and_free(SWIGTYPE_p_void h) {
    return ApdmSim.apdm_sensor_close_and_free(h);
  }

  public static int apdm_sensor_cmd_battery_charge_rate(SWIGTYPE_p_void h, int charge_rate_out_mA) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_battery_charge_status(SWIGTYPE_p_void h, short [] status_out) {
    return ApdmSim.apdm_sensor_cmd_battery_charge_status(h, status_out);
  }

  public static int apdm_sensor_cmd_battery_voltage(SWIGTYPE_p_void h, int [] voltage) {
    return ApdmSim.apdm_sensor_cmd_battery_voltage(h, voltage);
  }

  public static int apdm_sensor_cmd_bit_clear_status_register(SWIGTYPE_p_void h, int status) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_bit_set_status_register(SWIGTYPE_p_void h, int status) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_bootloader_version(SWIGTYPE_p_void h, long [] version) {
    return ApdmSim.apdm_sensor_cmd_bootloader_version(h, version);
  }

  public static int apdm_sensor_cmd_calibration_data(SWIGTYPE_p_void h, apdm_sensor_compensation_t comp) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_calibration_data_blob(SWIGTYPE_p_void h, SWIGTYPE_p_unsigned_char compensation, int compensation_size) {
    return ApdmSim.apdm_sensor_cmd_calibration_data_blob(h, compensation, compensation_size);
  }

  public static int apdm_sensor_cmd_calibration_version(SWIGTYPE_p_void h, long [] version) {
    return ApdmSim.apdm_sensor_cmd_calibration_version(h, version);
  }

  public static int apdm_sensor_cmd_case_id(SWIGTYPE_p_void h, byte [] case_id, int size) {
    return ApdmSim.apdm_sensor_cmd_case_id(h, case_id, size);
  }

  public static int apdm_sensor_cmd_config_check(SWIGTYPE_p_void h, SWIGTYPE_p_unsigned_char is_configured) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_config_commit(SWIGTYPE_p_void sensor) {
    return ApdmSim.apdm_sensor_cmd_config_commit(sensor);
  }

  public static int apdm_sensor_cmd_config_get(SWIGTYPE_p_void sensor, APDMDeviceConfig config, long[] values) {
    return ApdmSim.apdm_sensor_cmd_config_get(sensor, config, values);
  }

  public static int apdm_sensor_cmd_config_set(SWIGTYPE_p_void sensor, APDMDeviceConfig config, long value) {
    return ApdmSim.apdm_sensor_cmd_config_set(sensor, config, value);
  }

  public static int apdm_sensor_cmd_config_status(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char status) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_debug_get(SWIGTYPE_p_void sensor, short index, SWIGTYPE_p_unsigned_int value) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_debug_set(SWIGTYPE_p_void sensor, short index, long value) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_device_id(SWIGTYPE_p_void sensor, long[] id) {
    return ApdmSim.apdm_sensor_cmd_device_id(sensor, id);
  }

  public static int apdm_sensor_cmd_dock(SWIGTYPE_p_void sensor) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_dock_status(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char status) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_enter_bootloader(SWIGTYPE_p_void sensor, String firmware, int flags) {
    return ApdmSim.apdm_sensor_cmd_enter_bootloader(sensor, firmware, flags);
  }

  public static int apdm_sensor_cmd_error_clear(SWIGTYPE_p_void sensor) {
    return ApdmSim.apdm_sensor_cmd_error_clear(sensor);
  }

  public static int apdm_sensor_cmd_error_count(SWIGTYPE_p_void sensor, long[] count) {
    return ApdmSim.apdm_sensor_cmd_error_count(sensor, count);
  }

  public static int apdm_sensor_cmd_error_log_get(SWIGTYPE_p_void sensor, int index, int[] entry) {
    return ApdmSim.apdm_sensor_cmd_error_log_get(sensor, index, entry);
  }

  public static int apdm_sensor_cmd_error_log_size(SWIGTYPE_p_void sensor, int[] size) {
    return ApdmSim.apdm_sensor_cmd_error_log_size(sensor, size);
  }

  public static int apdm_sensor_cmd_error_name(SWIGTYPE_p_void sensor, byte[] name, int offset, int length) {
    return ApdmSim.apdm_sensor_cmd_error_name(sensor, name, offset, length);
  }

  public static int apdm_sensor_cmd_error_stats_get(SWIGTYPE_p_void sensor, int index, int[] stats) {
    return ApdmSim.apdm_sensor_cmd_error_stats_get(sensor, index, stats);
  }

  public static int apdm_sensor_cmd_error_stats_size(SWIGTYPE_p_void sensor, int[] size) {
    return ApdmSim.apdm_sensor_cmd_error_stats_size(sensor, size);
  }

  public static int apdm_sensor_cmd_flash_block_get(SWIGTYPE_p_void sensor, long[] block) {
    return ApdmSim.apdm_sensor_cmd_flash_block_get(sensor, block);
  }

  public static int apdm_sensor_cmd_flash_block_set(SWIGTYPE_p_void sensor, long block) {
    return ApdmSim.apdm_sensor_cmd_flash_block_set(sensor, block);
  }

  public static int apdm_sensor_cmd_flash_format(SWIGTYPE_p_void sensor) {
    return ApdmSim.apdm_sensor_cmd_flash_format(sensor);
  }

  public static int apdm_sensor_cmd_halt(SWIGTYPE_p_void sensor) {
    return ApdmSim.apdm_sensor_cmd_halt(sensor);
  }

  public static int apdm_sensor_cmd_hw_id(SWIGTYPE_p_void sensor, long[] id) {
    return ApdmSim.apdm_sensor_cmd_hw_id(sensor, id);
  }

  public static int apdm_sensor_cmd_last_standby_uptime(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_int uptime) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_last_uptime(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_int uptime) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_led_pattern(SWIGTYPE_p_void sensor, short led, SWIGTYPE_p_unsigned_char pattern, short count) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_led_reset(SWIGTYPE_p_void sensor) {
    return ApdmSim.apdm_sensor_cmd_led_reset(sensor);
  }

  public static int apdm_sensor_cmd_memory_crc16(SWIGTYPE_p_void sensor, long address, int length, int[] crc) {
    return ApdmSim.apdm_sensor_cmd_memory_crc16(sensor, address, length, crc);
  }

  public static int apdm_sensor_cmd_memory_dump(SWIGTYPE_p_void sensor, long address, int length, byte[] buffer, int offset) {
    return ApdmSim.apdm_sensor_cmd_memory_dump(sensor, address, length, buffer, offset);
  }

  public static int apdm_sensor_cmd_mode(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char mode) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_off_reason(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char reason) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_peek(SWIGTYPE_p_void sensor, long address, short[] data) {
    return ApdmSim.apdm_sensor_cmd_peek(sensor, address, data);
  }

  public static int apdm_sensor_cmd_peek_status_register(SWIGTYPE_p_void sensor, int[] value) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_peek2(SWIGTYPE_p_void sensor, long address, int[] data) {
    return ApdmSim.apdm_sensor_cmd_peek2(sensor, address, data);
  }

  public static int apdm_sensor_cmd_ping(SWIGTYPE_p_void sensor, short[] response) {
    return ApdmSim.apdm_sensor_cmd_ping(sensor, response);
  }

  public static int apdm_sensor_cmd_poke(SWIGTYPE_p_void sensor, long address, short value) {
    return ApdmSim.apdm_sensor_cmd_poke(sensor, address, value);
  }

  public static int apdm_sensor_cmd_poke2(SWIGTYPE_p_void sensor, long address, int value) {
    return ApdmSim.apdm_sensor_cmd_poke2(sensor, address, value);
  }

  public static int apdm_sensor_cmd_reset(SWIGTYPE_p_void sensor) {
    return ApdmSim.apdm_sensor_cmd_reset(sensor);
  }

  public static int apdm_sensor_cmd_resume(SWIGTYPE_p_void sensor) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_run(SWIGTYPE_p_void sensor) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_sample_get(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char sample, int index) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_sample_start(SWIGTYPE_p_void sensor) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_standby(SWIGTYPE_p_void sensor) {
    return ApdmSim.apdm_sensor_cmd_standby(sensor);
  }

  public static int apdm_sensor_cmd_state_status(SWIGTYPE_p_void sensor, long state, int[] status) {
    return ApdmSim.apdm_sensor_cmd_state_status(sensor, state, status);
  }

  public static int apdm_sensor_cmd_stats_clear(SWIGTYPE_p_void sensor) {
    return ApdmSim.apdm_sensor_cmd_stats_clear(sensor);
  }

  public static int apdm_sensor_cmd_stats_count_get(SWIGTYPE_p_void sensor, int index, SWIGTYPE_p_unsigned_short count) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_stats_max_get(SWIGTYPE_p_void handle, int command, SWIGTYPE_p_unsigned_short data_out) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_stats_min_get(SWIGTYPE_p_void handle, int command, SWIGTYPE_p_unsigned_short data_out) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_stats_size(SWIGTYPE_p_void handle, int[] data_out) {
    return ApdmSim.apdm_sensor_cmd_stats_size(handle, data_out);
  }

  public static int apdm_sensor_cmd_stats_sum_get(SWIGTYPE_p_void handle, int command, SWIGTYPE_p_unsigned_int data_out) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_sync_commit(SWIGTYPE_p_void handle) {
    return ApdmSim.apdm_sensor_cmd_sync_commit(handle);
  }

  public static int apdm_sensor_cmd_sync_dock_wait(SWIGTYPE_p_void handle) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_sync_get(SWIGTYPE_p_void handle, BigInteger[] data_out) {
    return ApdmSim.apdm_sensor_cmd_sync_get(handle, data_out);
  }

  public static int apdm_sensor_cmd_sync_set(SWIGTYPE_p_void handle, BigInteger sync_time) {
    return ApdmSim.apdm_sensor_cmd_sync_set(handle, sync_time);
  }

  public static int apdm_sensor_cmd_time_get(SWIGTYPE_p_void handle, long[] year, long[] month, long[] day, long[] hour, long[] minute, long[] second) {
    return ApdmSim.apdm_sensor_cmd_time_get(handle, year, month, day, hour, minute, second);
  }

  public static int apdm_sensor_cmd_time_set(SWIGTYPE_p_void handle, long year, long month, long day, long hour, long minute, long second) {
    return ApdmSim.apdm_sensor_cmd_time_set(handle, year, month, day, hour, minute, second);
  }

  public static int apdm_sensor_cmd_time_set2(SWIGTYPE_p_void handle, SWIGTYPE_p_time_t t) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_timer_adjust_get(SWIGTYPE_p_void handle, int[] adjust) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_timer_adjust_set(SWIGTYPE_p_void handle, int adjust) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_timezone_set(SWIGTYPE_p_void handle, long tz) {
    return ApdmSim.apdm_sensor_cmd_timezone_set(handle, tz);
  }

  public static int apdm_sensor_cmd_undock(SWIGTYPE_p_void handle) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_unlock_bootloader_flash(SWIGTYPE_p_void handle) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_uptime_get(SWIGTYPE_p_void handle, SWIGTYPE_p_unsigned_int uptime_out) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_uptime_reset(SWIGTYPE_p_void handle) {
    return ApdmSim.apdm_sensor_cmd_uptime_reset(handle);
  }

  public static int apdm_sensor_cmd_use_calibration(SWIGTYPE_p_void handle, boolean use) {
    return ApdmSim.apdm_sensor_cmd_use_calibration(handle, use);
  }

  public static int apdm_sensor_cmd_user_calibration_data(SWIGTYPE_p_void handle, apdm_sensor_compensation_t data) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_cmd_user_calibration_data_blob(SWIGTYPE_p_void handle, SWIGTYPE_p_unsigned_char data, int len) {
    return ApdmSim.apdm_sensor_cmd_user_calibration_data_blob(handle, data, len);
  }

  public static int apdm_sensor_cmd_version_string_1(SWIGTYPE_p_void handle, byte[] str_in, int sz_in) {
    return ApdmSim.apdm_sensor_cmd_version_string_1(handle, str_in, sz_in);
  }

  public static int apdm_sensor_cmd_version_string_2(SWIGTYPE_p_void handle, byte[] str_in, int sz_in) {
    return ApdmSim.apdm_sensor_cmd_version_string_2(handle, str_in, sz_in);
  }

  public static int apdm_sensor_cmd_version_string_3(SWIGTYPE_p_void handle, byte[] str_in, int sz_in) {
    return ApdmSim.apdm_sensor_cmd_version_string_3(handle, str_in, sz_in);
  }

  public static int apdm_sensor_cmd_write_flash_block(SWIGTYPE_p_void handle, long offset, SWIGTYPE_p_unsigned_char data, long len) {
    return ApdmSim.apdm_sensor_cmd_write_flash_block(handle, offset, data, len);
  }

  public static int apdm_sensor_comm_channel_verify_supported_version(SWIGTYPE_p_void handle) {
    return ApdmSim.apdm_sensor_comm_channel_verify_supported_version(handle);
  }

  public static int apdm_sensor_config_get_label(SWIGTYPE_p_void handle, byte[] label, int len) {
    return ApdmSim.apdm_sensor_config_get_label(handle, label, len);
  }

  public static int apdm_sensor_config_get_label_v2(SWIGTYPE_p_void handle, config_v2_string_t config, byte[] data, int len) {
    return ApdmSim.apdm_sensor_config_get_label_v2(handle, config, data, len);
  }

  public static int apdm_sensor_config_get_v2(SWIGTYPE_p_void handle, config_value_t config, long[] data) {
    return ApdmSim.apdm_sensor_config_get_v2(handle, config, data);
  }

  public static int apdm_sensor_config_set_label(SWIGTYPE_p_void handle, String label, int len) {
    return ApdmSim.apdm_sensor_config_set_label(handle, label, len);
  }

  public static int apdm_sensor_config_set_label_v2(SWIGTYPE_p_void handle, config_v2_string_t config, String data, int len) {
    return ApdmSim.apdm_sensor_config_set_label_v2(handle, config, data, len);
  }

  public static int apdm_sensor_config_set_v2(SWIGTYPE_p_void handle, config_value_t config, long value) {
    return ApdmSim.apdm_sensor_config_set_v2(handle, config, value);
  }

  public static int apdm_sensor_configure_wireless(SWIGTYPE_p_void handle, APDMDeviceConfig config, long config_sz) {
    return UNSUPPORTED;
  }

  /**
   * Unlike the native library, which releases the sensor handle, this stub only logs the call. The
   * handle is left as it was, and no status comes back to tell the caller that nothing was freed.
   */
  public static void apdm_sensor_free_handle(SWIGTYPE_p_void handle) {
    unsupported("apdm_sensor_free_handle");
  }

  public static int apdm_sensor_get_device_id_list(SWIGTYPE_p_unsigned_int ids, long ids_sz) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_get_megabytes_total(SWIGTYPE_p_void handle, long[] mb) {
    return ApdmSim.apdm_sensor_get_megabytes_total(handle, mb);
  }

  public static int apdm_sensor_get_megabytes_used(SWIGTYPE_p_void handle, long[] mb) {
    return ApdmSim.apdm_sensor_get_megabytes_used(handle, mb);
  }

  public static int apdm_sensor_get_monitor_type(String str, SWIGTYPE_p_apdm_monitor_type_t type) {
    return ApdmSim.apdm_sensor_get_monitor_type(str, type);
  }

  public static int apdm_sensor_get_num_attached_dockingstations1(long[] num) {
    return ApdmSim.apdm_sensor_get_num_attached_dockingstations1(num);
  }

  public static int apdm_sensor_list_attached_sensors3(SWIGTYPE_p_unsigned_int ids, long ids_sz, SWIGTYPE_p_unsigned_int num_attached) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_open(SWIGTYPE_p_void handle, long id) {
    return ApdmSim.apdm_sensor_open(handle, id);
  }

  public static int apdm_sensor_override_minimum_supported_version(String minimum_supported_version) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_populate_device_info(SWIGTYPE_p_void handle, apdm_device_info_t device_info) {
    return ApdmSim.apdm_sensor_populate_device_info(handle, device_info);
  }

  public static int apdm_sensor_reset_config(SWIGTYPE_p_void handle) {
    return UNSUPPORTED;
  }

  public static int apdm_sensor_test_offsets(SWIGTYPE_p_void device, apdm_device_info_t pinfo, apdm_device_status_t pstatus) {
    return ApdmSim.apdm_sensor_test_offsets(device, pinfo, pstatus);
  }

  public static int apdm_sensor_verify_supported_calibration_version(SWIGTYPE_p_void device) {
    return ApdmSim.apdm_sensor_verify_supported_calibration_version(device);
  }

  public static int apdm_sensor_verify_supported_version(SWIGTYPE_p_void device) {
    return ApdmSim.apdm_sensor_verify_supported_version(device);
  }

  public static int apdm_set_battery_full_threshold(SWIGTYPE_p_void execution_context, long mvthreshold) {
    return UNSUPPORTED;
  }

  public static int apdm_set_log_file(String path) {
    return ApdmFiles.apdm_set_log_file(path);
  }

  public static int apdm_set_log_level(int level) {
    return ApdmSim.apdm_set_log_level(level);
  }

  public static int apdm_set_time_now(SWIGTYPE_p_void pdata) {
    return ApdmSim.apdm_set_time_now(pdata);
  }

  public static String apdm_si_output_sensor_class_t_to_user_str(si_output_sensor_class_t ssc) {
    return null;
  }

  public static String apdm_si_output_sensor_class_t_to_user_str_short(si_output_sensor_class_t ssc) {
    return null;
  }

  public static String apdm_si_queue_type_t_to_str(si_queue_type_t sssc) {
    return null;
  }

  public static apdm_device_info_t apdm_streaming_config_get_device_info(apdm_streaming_config_t psc, int deviceIndex) {
    return ApdmSim.apdm_streaming_config_get_device_info(psc, deviceIndex);
  }

  public static String apdm_strerror(APDM_Status perr) {
    return ApdmSim.apdm_strerror(perr);
  }

  public static int apdm_usb_get_libusb_version_string(byte[] buffer, long buffer_length) {
    return UNSUPPORTED;
  }

  /**
   * Unlike the native library's microsecond sleep, this stub does not pause. It only logs the call
   * and returns at once, so timing that rests on this delay is lost under the simulation.
   */
  public static void apdm_usleep(BigInteger usecs) {
    unsupported("apdm_usleep");
  }

  public static int apdm_v1_ap_get_num_accesspoints_on_host(long ap[]) {
    return ApdmSim.apdm_v1_ap_get_num_accesspoints_on_host(ap);
  }

  public static int apdm_v1_ds_sensor_verify_supported_version(SWIGTYPE_p_apdm_sensor_device_handle_t device) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_accesspoint_open(apdm_v2_sensor_device_handle_t phandle, int idx) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_ap_get_num_accesspoints_on_host(long ap[]) {
    return ApdmSim.apdm_v2_ap_get_num_accesspoints_on_host(ap);
  }

  public static int apdm_v2_ap_set_max_latency_while_streaming(SWIGTYPE_p_apdm_access_point_handle ass, long latency) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_ap_set_minimum_sync_value_while_streaming(SWIGTYPE_p_apdm_access_point_handle ass, BigInteger value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_ap_set_sync_box_output_while_streaming(SWIGTYPE_p_apdm_access_point_handle ass, long output) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_apply_config(apdm_v2_sensor_device_handle_t pconfig) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_board_info(apdm_v2_sensor_device_handle_t handle, String board_info, int len) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_check_structure_sum(apdm_v2_sensor_device_handle_t pfull_info) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_clear_all_errors(SWIGTYPE_p_void handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_clear_errors(apdm_v2_sensor_device_handle_t device) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_clear_mesh_data(apdm_v2_sensor_device_handle_t phandle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_cmd_no_response_data(apdm_v2_sensor_device_handle_t pdevice, String command, boolean enable) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_cmd_no_response_data2(apdm_v2_sensor_device_handle_t pdevice, String command, boolean enable, boolean is_mutating) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_control_in_transfer(apdm_v2_sensor_device_handle_t control_data, short request, BigInteger pdata[]) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_control_out_transfer(apdm_v2_sensor_device_handle_t control_data, short request, int wvalue, BigInteger pdata, int len) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_data_error_mode(SWIGTYPE_p_void handle, boolean enable_flag) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_delete_old_data_files(apdm_v2_sensor_device_handle_t pdevice) {
    return ApdmFiles.apdm_v2_delete_old_data_files(pdevice);
  }

  public static int apdm_v2_device_open(apdm_v2_sensor_device_handle_t pdevice, long serial_number, int timeout_ms) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_disable_charge(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_enable_charge(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_enter_bootloader(apdm_v2_sensor_device_handle_t udev) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_error_count(apdm_v2_sensor_device_handle_t pdevice, long count[]) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_error_data_mode(apdm_v2_sensor_device_handle_t sensor_device, boolean error_data_mode) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_error_name(apdm_v2_sensor_device_handle_t sensor_device, long error_val, byte[] error_str, long error_str_size) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_error_stats_size(apdm_v2_sensor_device_handle_t sensor_device, long error_stats_size[]) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_event_stats_get(apdm_v2_sensor_device_handle_t sensor_device, long index, long[] error_stat) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_flush(apdm_v2_sensor_device_handle_t sensor_device) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_flush2(apdm_v2_sensor_device_handle_t sensor_device, long flush_timeout) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_format_sd(apdm_v2_sensor_device_handle_t sensor_device) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_device_data_int32(apdm_v2_sensor_device_handle_t handle, apdm_device_data_t what, SWIGTYPE_p_int val) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_device_data_int64(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, SWIGTYPE_p_long_long resultListPtr) {
    return UNSUPPORTED;
  }

  public static apdm_output_data_type_t apdm_v2_get_device_data_return_type(apdm_device_data_t key) {
    return null;
  }

  public static int apdm_v2_get_device_data_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, byte[] str, int str_max) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_device_data_uint32(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, long[] resultListPtr) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_device_data_uint64(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, BigInteger[] resultListPtr) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_int32_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String str, SWIGTYPE_p_int int32_val) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_int64_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String str, SWIGTYPE_p_long_long int64_val) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_num_dockingstations_on_host(SWIGTYPE_p_unsigned_int num_dockingstations) {
    return ApdmSim.apdm_v2_get_num_dockingstations_on_host(num_dockingstations);
  }

  public static int apdm_v2_get_num_monitors_on_host(long[] numMonitorsPtr) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_product_type(apdm_v2_sensor_device_handle_t sensorDeviceHandle, SWIGTYPE_p_int product_type_ptr) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_string(apdm_v2_sensor_device_handle_t sensorDeviceHandle, config_value_t key, byte[] stringresult, long stringresult_max) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_string2(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String key, byte[] stringresult, long stringresult_max) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_time(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long[] year, long[] month, long[] day, long[] hour, long[] minute, long[] second, long[] fraction) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_time_epoch_second(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long[] epoch_second_out) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_time_extended(apdm_v2_sensor_device_handle_t sensorDeviceHandle, SWIGTYPE_p_unsigned_int year, SWIGTYPE_p_unsigned_int month, SWIGTYPE_p_unsigned_int day, SWIGTYPE_p_unsigned_int hour, SWIGTYPE_p_unsigned_int minute, SWIGTYPE_p_unsigned_int seconds, SWIGTYPE_p_unsigned_int fraction_milliseconds, SWIGTYPE_p_long_long epoch_second, SWIGTYPE_p_unsigned_int tz_hour, SWIGTYPE_p_unsigned_int tz_minutes, SWIGTYPE_p_unsigned_int dayOfWeek, SWIGTYPE_p_unsigned_int dayOfYear, SWIGTYPE_p_unsigned_int weekOfYear, SWIGTYPE_p_unsigned_int flags, SWIGTYPE_p_unsigned_int isDateValid, SWIGTYPE_p_long_long epoch_nanosecond) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_time_tz(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long[] year, long[] month, long[] day, long[] hour, long[] minute, long[] second, long[] fraction) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_uint32(apdm_v2_sensor_device_handle_t sensorDeviceHandle, config_value_t key, long[] value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_uint32_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String str, long[] unit32_val) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_uint64(apdm_v2_sensor_device_handle_t sensorDeviceHandle, config_value_t key, BigInteger[] value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_get_uint64_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String key, BigInteger[] value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_halt(apdm_v2_sensor_device_handle_t sensor_handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_hibernate(apdm_v2_sensor_device_handle_t sensor) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_lcd_debug(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String msg, int time_millis) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_mesh_data_ready(apdm_v2_sensor_device_handle_t dsh, long[] ready_out) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_mesh_devices_cmd(apdm_v2_sensor_device_handle_t dsh, int cmd, SWIGTYPE_p_int num_devices_ptr, SWIGTYPE_p_per_device_info_t info_ptr) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_min_sync_set(apdm_v2_sensor_device_handle_t sensorDeviceHandle, BigInteger time_to_min_sync) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_monitor_close(apdm_v2_sensor_device_handle_t sensor_handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_monitor_handle_init(apdm_v2_sensor_device_handle_t sensor_handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_monitor_open(apdm_v2_sensor_device_handle_t sensor_handle, int monitor_index) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_nrf_disable_fake_occlusion(apdm_v2_sensor_device_handle_t sensor_handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_nrf_enable_fake_occlusion(apdm_v2_sensor_device_handle_t sensor_handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_override_led_color(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String colorString) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_read_calibration_data(apdm_v2_sensor_device_handle_t variable_set_device_handle, calibration_data_t cal, calibration_type_t cal_type) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_reset(apdm_v2_sensor_device_handle_t sensor) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_reset_config(apdm_v2_sensor_device_handle_t sensor) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_send_string(apdm_v2_sensor_device_handle_t sensor_handle, String cmd) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_acm_mode(apdm_v2_sensor_device_handle_t dsh, int acm) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_battery_full_threshold(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long threshold) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_label_int32(apdm_v2_sensor_device_handle_t handle, config_v2_string_t data, int value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_label_string(apdm_v2_sensor_device_handle_t handle, config_v2_string_t data, String value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_mesh_data_uint32(apdm_v2_sensor_device_handle_t sensor, config_value_t key, long index, long value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_mesh_int64_str(apdm_v2_sensor_device_handle_t sensor, String key, long index, long value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_mesh_str_str(apdm_v2_sensor_device_handle_t sensor, String key, long index, String value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_mesh_uint64_str(apdm_v2_sensor_device_handle_t sensor, String key, long index, BigInteger value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_msd_mode(apdm_v2_sensor_device_handle_t handle, int mode) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_string(apdm_v2_sensor_device_handle_t handle, config_value_t data, String value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_string2(apdm_v2_sensor_device_handle_t handle, String data_path, String value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_time(apdm_v2_sensor_device_handle_t handle, long yy, long MM, long DD, long h, long mm, long ss, long ms) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_time_now(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_uint32(apdm_v2_sensor_device_handle_t handle, config_value_t data, long value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_uint64(apdm_v2_sensor_device_handle_t handle, config_value_t data, BigInteger value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_set_uint64_str(apdm_v2_sensor_device_handle_t handle, String data_path, BigInteger value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_standby(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_start_streaming(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_state_stats_get(apdm_v2_sensor_device_handle_t handle, long timeout, long [] stats) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_state_status(apdm_v2_sensor_device_handle_t handle, monitor_state_t state, long [] stats) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_stop_streaming(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_stream_data_sample(SWIGTYPE_p_apdm_access_point_handle h, apdm_record_t record, apdm_ranging_sample_t sample, boolean includeInterpolated, SWIGTYPE_p_per_device_info_t info) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_sync_box_attached(apdm_v2_sensor_device_handle_t handle, long [] result) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_sync_box_query(apdm_v2_sensor_device_handle_t handle, can_query_cmd_t query, long [] result) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_sync_box_set(apdm_v2_sensor_device_handle_t handle, can_set_cmd_t set, long value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_sync_protocol(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_sync_value(apdm_v2_sensor_device_handle_t handle, BigInteger [] value) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_unhalt(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_unhibernate(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_usb_bounce(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_usb_passthrough(apdm_v2_sensor_device_handle_t handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_wireless_exti_cb(apdm_v2_sensor_device_handle_t device_handle, long [] sample) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_wireless_exti_sync(apdm_v2_sensor_device_handle_t device_handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_wireless_exti_unsync(apdm_v2_sensor_device_handle_t device_handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_wireless_power_off(apdm_v2_sensor_device_handle_t device_handle) {
    return UNSUPPORTED;
  }

  public static int apdm_v2_write_calibration_data(apdm_v2_sensor_device_handle_t handle, calibration_data_t idata, calibration_type_t caltype) {
    return UNSUPPORTED;
  }

  public static boolean apdm_validate_enumeration_values() {
    return false;
  }

  public static int apdm_wireless_exti_cb(SWIGTYPE_p_void wirelessHandle, long [] data) {
    return UNSUPPORTED;
  }

  public static int apdm_wireless_exti_sync(SWIGTYPE_p_void wirelessHandle) {
    return UNSUPPORTED;
  }

  public static int apdm_wireless_exti_unsync(SWIGTYPE_p_void wirelessHandle) {
    return UNSUPPORTED;
  }

  public static String apdm_wireless_mode_t_str(apdm_wireless_mode_t mode) {
    return null;
  }

  public static int apdm_write_annotation(SWIGTYPE_p_hid_t file_id, apdm_annotation_t annotation) {
    return ApdmFiles.apdm_write_annotation(file_id, annotation);
  }

  public static int apdm_write_calibration_data(SWIGTYPE_p_void h, calibration_data_t data, boolean human_readable) {
    return UNSUPPORTED;
  }

  public static int apdm_write_calibration_data_v2(SWIGTYPE_p_void h, calibration_data_t data, calibration_type_t caltype) {
    return UNSUPPORTED;
  }

  public static int apdm_write_ranging_sample_hdf(SWIGTYPE_p_hid_t ranging_sample_dataset_id, String sample_buffer, String sensor_data_model, BigInteger start_record, BigInteger num_records) {
    return ApdmFiles.apdm_write_ranging_sample_hdf(ranging_sample_dataset_id, sample_buffer, sensor_data_model, start_record, num_records);
  }

  public static int apdm_write_record_csv(SWIGTYPE_p_void arg0, com.zalrito.swig.apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, boolean arg5, boolean arg6, char arg7) {
    return ApdmFiles.apdm_write_record_csv(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static int apdm_write_record_hdf(SWIGTYPE_p_hid_t arg0, com.zalrito.swig.apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, boolean arg5, boolean arg6, boolean arg7) {
    return ApdmFiles.apdm_write_record_hdf(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public static int apdm_write_record_hdf2(SWIGTYPE_p_hid_t arg0, apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, boolean arg5, boolean arg6, boolean arg7, boolean arg8) {
    return ApdmFiles.apdm_write_record_hdf2(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static int apdm_write_record_list_hdf(SWIGTYPE_p_hid_t arg0, com.zalrito.swig.apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, int arg5, boolean arg6, boolean arg7, boolean arg8) {
    return ApdmFiles.apdm_write_record_list_hdf(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static String button_event_t_to_str(button_event_t err) {
    return null;
  }

  public static String calibration_type_t_to_str(calibration_type_t error) {
    return null;
  }

  public static String can_cmd_types_t_to_str(can_cmd_types_t cmd) {
    return null;
  }

  public static String can_edge_t_to_str(can_edge_t edge) {
    return null;
  }

  public static String can_packet_status_t_to_str(can_packet_status_t status) {
    return null;
  }

  public static String can_query_cmd_t_to_str(can_query_cmd_t key) {
    return null;
  }

  public static String can_set_cmd_t_to_str(can_set_cmd_t key) {
    return null;
  }

  public static String can_sync_box_pin_t_to_str(can_sync_box_pin_t pin) {
    return null;
  }

  public static String config_v2_string_t_to_str(config_v2_string_t config) {
    return null;
  }

  public static String config_v2_string_t_to_str_hint(config_v2_string_t config) {
    return null;
  }

  public static boolean config_validate_data() {
    return false;
  }

  public static String config_value_t_to_str(config_value_t config) {
    return null;
  }

  public static String config_value_t_to_str_hint(config_value_t config) {
    return null;
  }

  public static String config_value_t_to_str_short(config_value_t config) {
    return null;
  }

  public static String error_level_t_to_str(error_level_t level) {
    return null;
  }

  public static error_level_t error_log_get_error_level_from_state(monitor_state_t state) {
    return null;
  }

  public static String external_sensor_type_t_to_str(external_sensor_type_t model) {
    return null;
  }

  public static String hardware_id_t_to_str(hardware_id_t model) {
    return null;
  }

  public static String monitor_error_classification_t_to_str(monitor_error_classification_t classification) {
    return null;
  }

  public static boolean monitor_events_t_is_smartsox_sensor_head_event(monitor_events_t evt) {
    return false;
  }

  public static monitor_error_classification_t monitor_events_t_to_monitor_error_classification_t(monitor_events_t evt) {
    return null;
  }

  public static String monitor_events_t_to_user_str(monitor_events_t arg0) {
    return null;
  }

  public static String monitor_product_t_to_user_str(monitor_product_t model) {
    return null;
  }

  public static String monitor_product_t_to_user_str_short(monitor_product_t model) {
    return null;
  }

  public static String monitor_state_t_error_description(monitor_state_t state) {
    return null;
  }

  public static String monitor_state_t_error_description_sort(monitor_state_t state) {
    return null;
  }

  public static boolean monitor_state_t_is_smartsox_sensor_head_state(monitor_state_t state) {
    return false;
  }

  public static monitor_error_classification_t monitor_state_t_to_monitor_error_classification_t(monitor_state_t state) {
    return null;
  }

  public static String monitor_state_t_to_user_str(monitor_state_t arg0) {
    return null;
  }

  public static String sd_card_metric_type_t_to_str(sd_card_metric_type_t key) {
    return null;
  }

  public static String sd_card_string_value_type_t_to_str(sd_card_string_value_type_t key) {
    return null;
  }

  public static String sensor_reading_type_t_to_str(sensor_reading_type_t type) {
    return null;
  }

  public static String sensor_reading_type_t_to_str_short(sensor_reading_type_t type) {
    return null;
  }

  public static String sensor_type_t_to_str(sensor_type_t type) {
    return null;
  }

  public static String sensor_type_t_to_user_str(sensor_type_t type) {
    return null;
  }

  public static apdm_device_statistic_t str_to_apdm_device_statistic_t(String key) {
    return null;
  }

  public static can_query_cmd_t str_to_can_query_cmd_t(String key) {
    return null;
  }

  public static can_set_cmd_t str_to_can_set_cmd_t(String key) {
    return null;
  }

  public static config_v2_string_t str_to_config_v2_string_t(String key) {
    return null;
  }

  public static config_value_t str_to_config_value_t(String key) {
    return null;
  }

  public static apdm_device_data_t str_to_device_data_t(String key) {
    return null;
  }

  public static String wireless_mesh_data_type_t_to_str(wireless_mesh_data_type_t key) {
    return null;
  }

  public static String wireless_v2_radio_mode_t_to_str(wireless_v2_radio_mode_t mode) {
    return null;
  }

  public static String wireless_v2_radio_mode_t_to_str_short(wireless_v2_radio_mode_t mode) {
    return null;
  }

  public static String wireless_v2_radio_mode_t_to_str_short_user(wireless_v2_radio_mode_t mode) {
    return null;
  }

  public static int apdm_sensor_get_num_attached_dockingstations() {
    return ApdmSim.apdm_sensor_get_num_attached_dockingstations();
  }

  public static int apdm_ds_is_monitor_present(SWIGTYPE_p_void handle, short[] present) {
    return ApdmSim.apdm_ds_is_monitor_present(handle, present);
  }
}
