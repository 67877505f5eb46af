package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_apdm_access_point_handle;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.SWIGTYPE_p_per_device_info_t;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_annotation_t;
import com.zalrito.swig.apdm_ranging_sample_t;
import com.zalrito.swig.apdm_record_t;
import com.zalrito.swig.apdm_v2_sensor_device_handle_t;
import com.zalrito.swig.apdm_wireless_mode_t;
import com.zalrito.swig.calibration_data_t;
import com.zalrito.swig.calibration_type_t;
import com.zalrito.swig.can_query_cmd_t;
import com.zalrito.swig.can_set_cmd_t;
import com.zalrito.swig.config_v2_string_t;
import com.zalrito.swig.config_value_t;
import com.zalrito.swig.monitor_state_t;
import java.math.BigInteger;
import java.util.Arrays;

// Static wrappers that forward each call to the matching native apdm function
// through ApdmHardwareProxy.
public class apdm_ extends apdm implements ClassProxy {
/**
 * Every wrapper follows one pattern. The string must equal the method's own name, and the Class
 * list must give the parameter types in declaration order, using primitive classes such as
 * int.class where the signature has primitives. handle receives these as data, not as a compiled
 * reference, so the compiler cannot check them, and a misspelt name or wrong type only shows up
 * when the call is made.
 */
public static int apdm_v2_set_label_int32(apdm_v2_sensor_device_handle_t handle, config_v2_string_t data, int value) {
// Primitive arguments are autoboxed into the Object array (int to Integer, long to Long), so the
// Class list is the only place the primitive types survive. The instance argument is null because
// every wrapper here is static.
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_label_int32", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_v2_string_t.class, int.class}), Arrays.asList(new Object[]{handle, data, value}));
// returnValue is a reference type, since the same field is also cast to boolean and String in this
// class. So (int) unboxes it: a null result throws NullPointerException, and a box of another
// type, such as Long, throws ClassCastException.
return (int) pr.returnValue;
}

/**
 * These methods are static, so a call written against apdm instead of apdm_ binds to apdm at
 * compile time and never passes through this proxy.
 */
public static int apdm_v2_set_label_string(apdm_v2_sensor_device_handle_t handle, config_v2_string_t data, String value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_label_string", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_v2_string_t.class, String.class}), Arrays.asList(new Object[]{handle, data, value}));
return (int) pr.returnValue;
}

/**
 * The uint32 value arrives as long because Java has no unsigned int. 4294967295 fits in a long but
 * would wrap to -1 in an int.
 */
public static int apdm_v2_set_mesh_data_uint32(apdm_v2_sensor_device_handle_t sensor, config_value_t key, long index, long value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_mesh_data_uint32", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_value_t.class, long.class, long.class}), Arrays.asList(new Object[]{sensor, key, index, value}));
return (int) pr.returnValue;
}

public static int apdm_v2_set_mesh_int64_str(apdm_v2_sensor_device_handle_t sensor, String key, long index, long value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_mesh_int64_str", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, String.class, long.class, long.class}), Arrays.asList(new Object[]{sensor, key, index, value}));
return (int) pr.returnValue;
}

public static int apdm_v2_set_mesh_str_str(apdm_v2_sensor_device_handle_t sensor, String key, long index, String value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_mesh_str_str", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, String.class, long.class, String.class}), Arrays.asList(new Object[]{sensor, key, index, value}));
return (int) pr.returnValue;
}

/**
 * BigInteger carries the unsigned 64-bit value. 18446744073709551615 exceeds Long.MAX_VALUE
 * (9223372036854775807), so it could not be passed as long. The int64 variant above takes a signed
 * long instead.
 */
public static int apdm_v2_set_mesh_uint64_str(apdm_v2_sensor_device_handle_t sensor, String key, long index, BigInteger value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_mesh_uint64_str", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, String.class, long.class, BigInteger.class}), Arrays.asList(new Object[]{sensor, key, index, value}));
return (int) pr.returnValue;
}

public static int apdm_v2_set_msd_mode(apdm_v2_sensor_device_handle_t handle, int mode) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_msd_mode", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, int.class}), Arrays.asList(new Object[]{handle, mode}));
return (int) pr.returnValue;
}

public static int apdm_v2_set_string(apdm_v2_sensor_device_handle_t handle, config_value_t data, String value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_string", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_value_t.class, String.class}), Arrays.asList(new Object[]{handle, data, value}));
return (int) pr.returnValue;
}

public static int apdm_v2_set_string2(apdm_v2_sensor_device_handle_t handle, String data_path, String value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_string2", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, String.class, String.class}), Arrays.asList(new Object[]{handle, data_path, value}));
return (int) pr.returnValue;
}

/**
 * yy, MM, DD, h, mm, ss and ms must appear in the same order in the Class list, the argument array
 * and the parameter list. Nothing here checks which value is which, so swapping two long fields
 * still compiles and forwards silently.
 */
public static int apdm_v2_set_time(apdm_v2_sensor_device_handle_t handle, long yy, long MM, long DD, long h, long mm, long ss, long ms) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_time", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class}), Arrays.asList(new Object[]{handle, yy, MM, DD, h, mm, ss, ms}));
return (int) pr.returnValue;
}

public static int apdm_v2_set_time_now(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_time_now", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

public static int apdm_v2_set_uint32(apdm_v2_sensor_device_handle_t handle, config_value_t data, long value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_uint32", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_value_t.class, long.class}), Arrays.asList(new Object[]{handle, data, value}));
return (int) pr.returnValue;
}

/**
 * BigInteger is used for the same unsigned 64-bit reason as the mesh uint64 setter, and
 * BigInteger.class must match it in the type list.
 */
public static int apdm_v2_set_uint64(apdm_v2_sensor_device_handle_t handle, config_value_t data, BigInteger value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_uint64", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_value_t.class, BigInteger.class}), Arrays.asList(new Object[]{handle, data, value}));
return (int) pr.returnValue;
}

public static int apdm_v2_set_uint64_str(apdm_v2_sensor_device_handle_t handle, String data_path, BigInteger value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_uint64_str", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, String.class, BigInteger.class}), Arrays.asList(new Object[]{handle, data_path, value}));
return (int) pr.returnValue;
}

public static int apdm_v2_standby(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_standby", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

public static int apdm_v2_start_streaming(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_start_streaming", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * stats is placed in the argument array as a single element, the array reference itself, not
 * spread into its entries. long[].class is the matching type entry.
 */
public static int apdm_v2_state_stats_get(apdm_v2_sensor_device_handle_t handle, long timeout, long [] stats) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_state_stats_get", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class,long.class,long[].class}), Arrays.asList(new Object[]{handle, timeout, stats}));
return (int) pr.returnValue;
}

public static int apdm_v2_state_status(apdm_v2_sensor_device_handle_t handle, monitor_state_t state, long [] stats) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_state_status", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, monitor_state_t.class,long[].class}), Arrays.asList(new Object[]{handle, state, stats}));
return (int) pr.returnValue;
}

public static int apdm_v2_stop_streaming(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_stop_streaming", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * includeInterpolated is autoboxed to Boolean, while boolean.class keeps its primitive type in the
 * Class list. All five positions must line up between the two lists.
 */
public static int apdm_v2_stream_data_sample(SWIGTYPE_p_apdm_access_point_handle h, apdm_record_t record, apdm_ranging_sample_t sample, boolean includeInterpolated, SWIGTYPE_p_per_device_info_t info) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_stream_data_sample", Arrays.asList(new Class<?>[]{SWIGTYPE_p_apdm_access_point_handle.class, apdm_record_t.class, apdm_ranging_sample_t.class, boolean.class, SWIGTYPE_p_per_device_info_t.class}), Arrays.asList(new Object[]{h, record, sample, includeInterpolated, info}));
return (int) pr.returnValue;
}

public static int apdm_v2_sync_box_attached(apdm_v2_sensor_device_handle_t handle, long [] result) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_sync_box_attached", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, long[].class}), Arrays.asList(new Object[]{handle, result}));
return (int) pr.returnValue;
}

public static int apdm_v2_sync_box_query(apdm_v2_sensor_device_handle_t handle, can_query_cmd_t query, long [] result) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_sync_box_query", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, can_query_cmd_t.class, long[].class}), Arrays.asList(new Object[]{handle, query, result}));
return (int) pr.returnValue;
}

public static int apdm_v2_sync_box_set(apdm_v2_sensor_device_handle_t handle, can_set_cmd_t set, long value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_sync_box_set", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, can_set_cmd_t.class, long.class}), Arrays.asList(new Object[]{handle, set, value}));
return (int) pr.returnValue;
}

public static int apdm_v2_sync_protocol(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_sync_protocol", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * The BigInteger[] is passed whole as one argument, matched by BigInteger[].class, in the same way
 * as the long[] parameters.
 */
public static int apdm_v2_sync_value(apdm_v2_sensor_device_handle_t handle, BigInteger [] value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_sync_value", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, BigInteger[].class}), Arrays.asList(new Object[]{handle, value}));
return (int) pr.returnValue;
}

public static int apdm_v2_unhalt(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_unhalt", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

public static int apdm_v2_unhibernate(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_unhibernate", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

public static int apdm_v2_usb_bounce(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_usb_bounce", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

public static int apdm_v2_usb_passthrough(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_usb_passthrough", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

public static int apdm_v2_wireless_exti_cb(apdm_v2_sensor_device_handle_t device_handle, long [] sample) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_wireless_exti_cb", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, long[].class}), Arrays.asList(new Object[]{device_handle, sample}));
return (int) pr.returnValue;
}

public static int apdm_v2_wireless_exti_sync(apdm_v2_sensor_device_handle_t device_handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_wireless_exti_sync", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{device_handle}));
return (int) pr.returnValue;
}

public static int apdm_v2_wireless_exti_unsync(apdm_v2_sensor_device_handle_t device_handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_wireless_exti_unsync", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{device_handle}));
return (int) pr.returnValue;
}

public static int apdm_v2_wireless_power_off(apdm_v2_sensor_device_handle_t device_handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_wireless_power_off", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{device_handle}));
return (int) pr.returnValue;
}

public static int apdm_v2_write_calibration_data(apdm_v2_sensor_device_handle_t handle, calibration_data_t idata, calibration_type_t caltype) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_write_calibration_data", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, calibration_data_t.class, calibration_type_t.class}), Arrays.asList(new Object[]{handle, idata, caltype}));
return (int) pr.returnValue;
}

/**
 * The empty type and argument lists describe a call with no parameters. The boolean result is
 * unboxed, so a null result throws NullPointerException.
 */
public static boolean apdm_validate_enumeration_values() {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_validate_enumeration_values", Arrays.asList(new Class<?>[]{}), Arrays.asList(new Object[]{}));
return (boolean) pr.returnValue;
}

public static int apdm_wireless_exti_cb(SWIGTYPE_p_void wirelessHandle, long [] data) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_wireless_exti_cb", Arrays.asList(new Class<?>[]{SWIGTYPE_p_void.class, long[].class}), Arrays.asList(new Object[]{wirelessHandle, data}));
return (int) pr.returnValue;
}

public static int apdm_wireless_exti_sync(SWIGTYPE_p_void wirelessHandle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_wireless_exti_sync", Arrays.asList(new Class<?>[]{SWIGTYPE_p_void.class}), Arrays.asList(new Object[]{wirelessHandle}));
return (int) pr.returnValue;
}

public static int apdm_wireless_exti_unsync(SWIGTYPE_p_void wirelessHandle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_wireless_exti_unsync", Arrays.asList(new Class<?>[]{SWIGTYPE_p_void.class}), Arrays.asList(new Object[]{wirelessHandle}));
return (int) pr.returnValue;
}

/**
 * Casting to String does not unbox, so a null result is returned as null rather than throwing. A
 * result of any other type throws ClassCastException.
 */
public static String apdm_wireless_mode_t_str(apdm_wireless_mode_t mode) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_wireless_mode_t_str", Arrays.asList(new Class<?>[]{apdm_wireless_mode_t.class}), Arrays.asList(new Object[]{mode}));
return (String) pr.returnValue;
}

public static int apdm_write_annotation(SWIGTYPE_p_hid_t file_id, apdm_annotation_t annotation) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_annotation", Arrays.asList(new Class<?>[]{SWIGTYPE_p_hid_t.class, apdm_annotation_t.class}), Arrays.asList(new Object[]{file_id, annotation}));
return (int) pr.returnValue;
}

public static int apdm_write_calibration_data(SWIGTYPE_p_void h, calibration_data_t data, boolean human_readable) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_calibration_data", Arrays.asList(new Class<?>[]{SWIGTYPE_p_void.class, calibration_data_t.class, boolean.class}), Arrays.asList(new Object[]{h, data, human_readable}));
return (int) pr.returnValue;
}

public static int apdm_write_calibration_data_v2(SWIGTYPE_p_void h, calibration_data_t data, calibration_type_t caltype) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_calibration_data_v2", Arrays.asList(new Class<?>[]{SWIGTYPE_p_void.class, calibration_data_t.class, calibration_type_t.class}), Arrays.asList(new Object[]{h, data, caltype}));
return (int) pr.returnValue;
}

/**
 * start_record and num_records are BigInteger, so counts beyond Long.MAX_VALUE can be expressed.
 * Both sample_buffer and sensor_data_model are passed as String, with String.class at positions
 * two and three.
 */
public static int apdm_write_ranging_sample_hdf(SWIGTYPE_p_hid_t ranging_sample_dataset_id, String sample_buffer, String sensor_data_model, BigInteger start_record, BigInteger num_records) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_ranging_sample_hdf", Arrays.asList(new Class<?>[]{SWIGTYPE_p_hid_t.class, String.class, String.class, BigInteger.class, BigInteger.class}), Arrays.asList(new Object[]{ranging_sample_dataset_id, sample_buffer, sensor_data_model, start_record, num_records}));
return (int) pr.returnValue;
}
}
