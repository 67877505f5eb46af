package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.SWIGTYPE_p_long_long;
import com.zalrito.swig.SWIGTYPE_p_time_t;
import com.zalrito.swig.SWIGTYPE_p_unsigned_int;
import com.zalrito.swig.SWIGTYPE_p_unsigned_short;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_ap_gpio_pin_t;
import com.zalrito.swig.apdm_button_data_t;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_monitor_decimation_rate_t;
import com.zalrito.swig.apdm_monitor_error_stat_t;
import com.zalrito.swig.apdm_ranging_sample_t;
import com.zalrito.swig.apdm_record_t;
import com.zalrito.swig.apdm_streaming_config_t;
import com.zalrito.swig.can_query_cmd_t;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * Each static method here hides the static method of the same name in apdm and forwards the call
 * through ApdmHardwareProxy.handle instead of running it directly. Static methods are hidden, not
 * overridden, so only calls written against apdm_ reach these forwarders; a call written as
 * apdm.name(...) goes straight to the parent.
 */
public class apdm_ extends apdm implements ClassProxy {
  

  /**
   * Every forwarder repeats the same steps: target class, method name, declared parameter types,
   * then the arguments. The types array and the argument array must keep the same length and
   * order, one type per argument.
   */
  public static SWIGTYPE_p_hid_t apdm_create_file_hdf(String arg0, apdm_device_info_t arg1, int arg2) {
      // The target is apdm, not this subclass, so the name and types describe the parent's static
      // method.
      Class c = apdm.class;
      String name = "apdm_create_file_hdf";
      Class[] types = new Class[] { java.lang.String.class, com.zalrito.swig.apdm_device_info_t.class, int.class };
      // The receiver is null because every forwarded method is static. Boxing turns arg2 into an
      // Integer inside the Object[], so only the types array still records that the parameter is
      // the primitive int.
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      // This cast throws ClassCastException if the proxy hands back anything other than the
      // declared return type. The same holds for every cast below.
      return (SWIGTYPE_p_hid_t) results;
  }

  public static SWIGTYPE_p_hid_t apdm_create_file_hdf2(String arg0, apdm_device_info_t arg1, int arg2, boolean arg3) {
      Class c = apdm.class;
      String name = "apdm_create_file_hdf2";
      Class[] types = new Class[] { java.lang.String.class, com.zalrito.swig.apdm_device_info_t.class, int.class, boolean.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (SWIGTYPE_p_hid_t) results;
  }

  public static SWIGTYPE_p_hid_t apdm_create_file_hdf3(String arg0, apdm_device_info_t arg1, int arg2, boolean arg3, boolean arg4) {
      Class c = apdm.class;
      String name = "apdm_create_file_hdf3";
      Class[] types = new Class[] { java.lang.String.class, com.zalrito.swig.apdm_device_info_t.class, int.class, boolean.class, boolean.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3, arg4 })).returnValue;
      return (SWIGTYPE_p_hid_t) results;
  }

  public static SWIGTYPE_p_void apdm_ctx_allocate_new_context() {
      Class c = apdm.class;
      String name = "apdm_ctx_allocate_new_context";
      Class[] types = new Class[] {  };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] { })).returnValue;
      return (SWIGTYPE_p_void) results;
  }

  public static int apdm_ctx_ap_get_io_value(SWIGTYPE_p_void arg0, long arg1, apdm_ap_gpio_pin_t arg2, SWIGTYPE_p_unsigned_int arg3) {
      Class c = apdm.class;
      String name = "apdm_ctx_ap_get_io_value";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.apdm_ap_gpio_pin_t.class, com.zalrito.swig.SWIGTYPE_p_unsigned_int.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      // Casting to Integer and then unboxing to int throws NullPointerException when returnValue
      // is null. This applies to every int- and long-returning forwarder in this class.
      return (Integer) results;
  }

  public static int apdm_ctx_ap_set_io_value(SWIGTYPE_p_void arg0, long arg1, apdm_ap_gpio_pin_t arg2, long arg3) {
      Class c = apdm.class;
      String name = "apdm_ctx_ap_set_io_value";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.apdm_ap_gpio_pin_t.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (Integer) results;
  }

  /**
   * arg2 is an array, but it sits as a single element of the Object[], so Arrays.asList does not
   * spread it out. The types array lists long[].class to match it.
   */
  public static int apdm_ctx_ap_sync_box_attached(SWIGTYPE_p_void arg0, long arg1, long[] arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_ap_sync_box_attached";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, long[].class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_ap_sync_box_query(SWIGTYPE_p_void arg0, long arg1, can_query_cmd_t arg2, SWIGTYPE_p_unsigned_int arg3) {
      Class c = apdm.class;
      String name = "apdm_ctx_ap_sync_box_query";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.can_query_cmd_t.class, com.zalrito.swig.SWIGTYPE_p_unsigned_int.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_autoconfigure_devices_and_accesspoint_streaming(SWIGTYPE_p_void arg0, apdm_streaming_config_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_autoconfigure_devices_and_accesspoint_streaming";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_streaming_config_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * arg1 is declared as short.class, and arg2 through arg7 are six separate boolean.class entries.
   * If a Java parameter type or position changes, the matching entry in the types array has to
   * change with it. Otherwise the name and types describe a signature that differs from the one
   * being called.
   */
  public static int apdm_ctx_autoconfigure_devices_and_accesspoint5(SWIGTYPE_p_void arg0, short arg1, boolean arg2, boolean arg3, boolean arg4, boolean arg5, boolean arg6, boolean arg7, apdm_monitor_decimation_rate_t arg8) {
      Class c = apdm.class;
      String name = "apdm_ctx_autoconfigure_devices_and_accesspoint5";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, short.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, com.zalrito.swig.apdm_monitor_decimation_rate_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_autoconfigure_devices_mesh(SWIGTYPE_p_void arg0, apdm_streaming_config_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_autoconfigure_devices_mesh";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_streaming_config_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_avg_retry_count_for_device(SWIGTYPE_p_void arg0, long arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_avg_retry_count_for_device";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  public static SWIGTYPE_p_hid_t apdm_ctx_create_file_hdf(String arg0, SWIGTYPE_p_void arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_create_file_hdf";
      Class[] types = new Class[] { java.lang.String.class, com.zalrito.swig.SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (SWIGTYPE_p_hid_t) results;
  }

  public static int apdm_ctx_disable_accesspoint_wireless(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_disable_accesspoint_wireless";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      // Single-argument forwarders build a SWIGTYPE_p_void[] instead of an Object[]. Arrays.asList
      // still yields a one-element list, so a null arg0 travels as a list holding null, never as
      // an empty list.
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_disconnect(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_disconnect";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  /**
   * The result comes back as a BigInteger, the SWIG mapping for an unsigned 64-bit C value. Its
   * range runs past Java long: 2^64 - 1 = 18446744073709551615, while Long.MAX_VALUE is
   * 9223372036854775807.
   */
  public static BigInteger apdm_ctx_estimate_now_sync_value(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_estimate_now_sync_value";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (BigInteger) results;
  }

  /**
   * This has the same signature as apdm_ctx_estimate_now_sync_value and differs only in the name
   * passed to the proxy. Keep the name string in step with the method it forwards.
   */
  public static BigInteger apdm_ctx_estimate_now_sync_value_v2(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_estimate_now_sync_value_v2";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (BigInteger) results;
  }

  public static int apdm_ctx_extract_data_by_device_id(SWIGTYPE_p_void arg0, long arg1, apdm_record_t arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_extract_data_by_device_id";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.apdm_record_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_extract_next_sample(SWIGTYPE_p_void arg0, apdm_record_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_extract_next_sample";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_record_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_flush_ap_fifos(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_flush_ap_fifos";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_free_context(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_free_context";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_all_ap_debug_info(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_all_ap_debug_info";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  /**
   * arg1 is an int index, while the other ID and index parameters in this class are long. The
   * types array must say int.class here, or the lookup describes a different signature.
   */
  public static int apdm_ctx_get_ap_id_for_ap_index(SWIGTYPE_p_void arg0, int arg1, long[] arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_ap_id_for_ap_index";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, int.class, long[].class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_device_id_by_index(SWIGTYPE_p_void arg0, long arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_device_id_by_index";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * arg1 is an array and arg2 is a separate long. Both are passed as two distinct elements in the
   * order shown.
   */
  public static int apdm_ctx_get_device_id_list(SWIGTYPE_p_void arg0, long[] arg1, long arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_device_id_list";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long[].class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_device_index_by_id3(SWIGTYPE_p_void arg0, long arg1, SWIGTYPE_p_unsigned_int arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_device_index_by_id3";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.SWIGTYPE_p_unsigned_int.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_device_info(SWIGTYPE_p_void arg0, long arg1, apdm_device_info_t arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_device_info";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.apdm_device_info_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_error_stats(SWIGTYPE_p_void arg0, long arg1, int arg2, apdm_monitor_error_stat_t arg3) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_error_stats";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, int.class, com.zalrito.swig.apdm_monitor_error_stat_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_expected_number_of_sensors2(SWIGTYPE_p_void arg0, long[] arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_expected_number_of_sensors2";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long[].class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_expected_sync_delta(SWIGTYPE_p_void arg0, SWIGTYPE_p_unsigned_short arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_expected_sync_delta";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.SWIGTYPE_p_unsigned_short.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  public static SWIGTYPE_p_time_t apdm_ctx_get_last_received_timestamp_for_device(SWIGTYPE_p_void arg0, long arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_last_received_timestamp_for_device";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (SWIGTYPE_p_time_t) results;
  }

  /**
   * This method takes an int[], not a long[] like the other array parameters. The types array uses
   * int[].class to match.
   */
  public static int apdm_ctx_get_max_sample_delay_seconds(SWIGTYPE_p_void arg0, int[] arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_max_sample_delay_seconds";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, int[].class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * This method returns whatever the proxy returns, cast to String. A null returnValue passes
   * through as null here, unlike the int and long forwarders, which throw on null.
   */
  public static String apdm_ctx_get_metadata_string(SWIGTYPE_p_void arg0, long arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_metadata_string";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (String) results;
  }

  /**
   * The name says uint32, and the method returns a Java long unboxed from Long. That range holds a
   * 32-bit unsigned value such as 4294967295 without turning negative, which an int could not.
   */
  public static long apdm_ctx_get_metadata_uint32(SWIGTYPE_p_void arg0, long arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_metadata_uint32";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      // Unboxing from Long throws NullPointerException on a null returnValue. The cast throws
      // ClassCastException if the proxy returns an Integer instead.
      return (Long) results;
  }

  public static int apdm_ctx_get_monitor_latency(SWIGTYPE_p_void arg0, long arg1, SWIGTYPE_p_long_long arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_monitor_latency";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.SWIGTYPE_p_long_long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  /**
   * arg2 and arg3 follow the record argument in this order. The types array mirrors that order:
   * record, int, boolean.
   */
  public static int apdm_ctx_get_next_access_point_record(SWIGTYPE_p_void arg0, apdm_record_t arg1, int arg2, boolean arg3) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_access_point_record";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_record_t.class, int.class, boolean.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_next_access_point_record_list(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_access_point_record_list";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_next_button_event(SWIGTYPE_p_void arg0, apdm_button_data_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_button_event";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_button_data_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_next_ranging_record(SWIGTYPE_p_void arg0, apdm_ranging_sample_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_ranging_record";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_ranging_sample_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  public static int apdm_ctx_get_next_record(SWIGTYPE_p_void arg0, apdm_record_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_record";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_record_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * This has the same parameters as apdm_ctx_get_next_record plus a trailing boolean. The types
   * array therefore gains boolean.class at the end, and the argument array gains arg2.
   */
  public static int apdm_ctx_get_next_record2(SWIGTYPE_p_void arg0, apdm_record_t arg1, boolean arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_record2";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_record_t.class, boolean.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

}
