package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.APDM_Status_Severity;
import com.zalrito.swig.SWIGTYPE_p_apdm_file_version_t;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.SWIGTYPE_p_host_stream_data_sample_t;
import com.zalrito.swig.SWIGTYPE_p_int;
import com.zalrito.swig.SWIGTYPE_p_long_long;
import com.zalrito.swig.SWIGTYPE_p_timeval;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_case_id_t;
import com.zalrito.swig.apdm_device_data_t;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_device_status_t;
import com.zalrito.swig.apdm_file_conversion_parameter_t;
import com.zalrito.swig.apdm_logging_level_t;
import com.zalrito.swig.apdm_monitor_decimation_rate_t;
import com.zalrito.swig.apdm_monitor_error_id_t;
import com.zalrito.swig.apdm_monitor_label_t;
import com.zalrito.swig.apdm_monitor_output_select_rate_t;
import com.zalrito.swig.apdm_recording_info_t;
import com.zalrito.swig.apdm_streaming_config_t;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Proxy for the static functions of apdm. Each method passes apdm.class, a null receiver, the
 * function name, the declared parameter types and the arguments to ApdmHardwareProxy.handle, then
 * casts its returnValue. Java statics are hidden, not overridden, so only calls written against
 * apdm_ come here; a call written as apdm.xyz(...) goes straight to the base class.
 */
public class apdm_ extends apdm implements ClassProxy {

	/**
	 * BigInteger stands for an unsigned 64-bit value here, one that a signed long cannot always
	 * hold: for example 2^64 - 1 = 18446744073709551615 is larger than Long.MAX_VALUE,
	 * 9223372036854775807.
	 */
	public static BigInteger apdm_epoch_microsecond_to_epoch_access_point(BigInteger arg0) {
		// The null receiver marks a static call. The name string and the Class list are passed as
		// plain data, so they must be changed along with the method signature; the compiler will
		// not catch a mismatch.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_microsecond_to_epoch_access_point",
				Arrays.asList(new Class[] { BigInteger.class }), Arrays.asList(new Object[] { arg0 }));
		// The cast throws ClassCastException if the handler returns anything other than a
		// BigInteger. A null result passes through to the caller unchanged.
		return (BigInteger) result.returnValue;
	}

	public static BigInteger apdm_epoch_millisecond_to_epoch_access_point(BigInteger arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_millisecond_to_epoch_access_point",
				Arrays.asList(new Class[] { BigInteger.class }), Arrays.asList(new Object[] { arg0 }));
		return (BigInteger) result.returnValue;
	}

	public static BigInteger apdm_epoch_second_to_epoch_access_point(BigInteger arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_second_to_epoch_access_point",
				Arrays.asList(new Class[] { BigInteger.class }), Arrays.asList(new Object[] { arg0 }));
		return (BigInteger) result.returnValue;
	}

	/**
	 * The int is boxed to Integer inside the Object array. The Class list keeps int.class so the
	 * primitive parameter type is still on record.
	 */
	public static APDM_Status_Severity apdm_error_severity(int arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_error_severity",
				Arrays.asList(new Class[] { int.class }), Arrays.asList(new Object[] { arg0 }));
		return (APDM_Status_Severity) result.returnValue;
	}

	/**
	 * An empty Class list and an empty argument list describe a function with no parameters; both
	 * lists must stay the same length.
	 */
	public static int apdm_exit() {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_exit", Arrays.asList(new Class[] {}),
				Arrays.asList(new Object[] {}));
		// Unboxing to int throws NullPointerException if returnValue is null, and
		// ClassCastException if it is not an Integer. The same holds for every int-returning
		// method below.
		return (Integer) result.returnValue;
	}

	/**
	 * The arrays go into the list as references, not copies, so the caller sees any element the
	 * handler writes into them. The short and int arguments are boxed.
	 */
	public static int apdm_find_button_transition(String arg0, apdm_recording_info_t arg1, BigInteger[] arg2,
			long[] arg3, short arg4, byte[] arg5, int arg6) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_find_button_transition",
				Arrays.asList(new Class[] { String.class, apdm_recording_info_t.class, BigInteger[].class,
						long[].class, short.class, byte[].class, int.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2, arg3, arg4, arg5, arg6 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_find_first_and_last_common_samples(String[] arg0, int arg1, BigInteger[] arg2,
			BigInteger[] arg3, int arg4) {
		// The argument list is built by varargs, not from an explicit Object array. This is
		// equivalent only because there are several arguments: if the String array were the sole
		// argument, asList would spread its elements instead of treating the array as one element.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_find_first_and_last_common_samples",
				Arrays.asList(new Class[] { String[].class, int.class, BigInteger[].class, BigInteger[].class,
						int.class }),
				Arrays.asList(arg0, arg1, arg2, arg3, arg4));
		return (Integer) result.returnValue;
	}

	/**
	 * The result is discarded, so nothing the handler returns reaches the caller.
	 */
	public static void apdm_flush_gcov() {
		ApdmHardwareProxy.handle(apdm.class, null, "apdm_flush_gcov", Arrays.asList(new Class[] {}),
				Arrays.asList(new Object[] {}));
	}

	public static int apdm_get_apdm_file_version(String arg0, SWIGTYPE_p_apdm_file_version_t arg1) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_apdm_file_version",
				Arrays.asList(new Class[] { String.class, SWIGTYPE_p_apdm_file_version_t.class }),
				Arrays.asList(new Object[] { arg0, arg1 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_get_device_data_int32(SWIGTYPE_p_void arg0, apdm_device_data_t arg1,
			SWIGTYPE_p_int arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_device_data_int32",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_data_t.class,
						SWIGTYPE_p_int.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_get_device_data_int64(SWIGTYPE_p_void arg0, apdm_device_data_t arg1,
			SWIGTYPE_p_long_long arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_device_data_int64",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_data_t.class,
						SWIGTYPE_p_long_long.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	/**
	 * The byte array and the int are passed side by side; nothing here checks the int against
	 * arg2.length.
	 */
	public static int apdm_get_device_data_str(SWIGTYPE_p_void arg0, apdm_device_data_t arg1, byte[] arg2,
			int arg3) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_device_data_str",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_data_t.class, byte[].class,
						int.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2, arg3 }));
		return (Integer) result.returnValue;
	}

	/**
	 * long[] carries an unsigned 32-bit value, which an int cannot hold above 2147483647. For
	 * example 4294967295 fits in a long.
	 */
	public static int apdm_get_device_data_uint32(SWIGTYPE_p_void arg0, apdm_device_data_t arg1, long[] arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_device_data_uint32",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_data_t.class, long[].class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Each element of the BigInteger array holds an unsigned 64-bit value, for the same reason as
	 * the epoch conversions above.
	 */
	public static int apdm_get_device_data_uint64(SWIGTYPE_p_void arg0, apdm_device_data_t arg1,
			BigInteger[] arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_device_data_uint64",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_data_t.class,
						BigInteger[].class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_get_hdf_dataset_shape(String arg0, String arg1, String arg2, SWIGTYPE_p_int arg3,
			int[] arg4) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_hdf_dataset_shape",
				Arrays.asList(new Class[] { String.class, String.class, String.class, SWIGTYPE_p_int.class,
						int[].class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2, arg3, arg4 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_get_hdf_device_list(String arg0, String[] arg1, int[] arg2) {
		// As in apdm_find_first_and_last_common_samples, the varargs form keeps the String array
		// as one element because more arguments follow it.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_hdf_device_list",
				Arrays.asList(new Class[] { String.class, String[].class, int[].class }),
				Arrays.asList(arg0, arg1, arg2));
		return (Integer) result.returnValue;
	}

	public static int apdm_get_hdf_device_list_swig(String arg0, apdm_case_id_t arg1, int[] arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_hdf_device_list_swig",
				Arrays.asList(new Class[] { String.class, apdm_case_id_t.class, int[].class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_get_hdf_label_list(String arg0, String[] arg1, int[] arg2) {
		// The varargs form is safe here for the same reason: more arguments follow the String
		// array.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_hdf_label_list",
				Arrays.asList(new Class[] { String.class, String[].class, int[].class }),
				Arrays.asList(arg0, arg1, arg2));
		return (Integer) result.returnValue;
	}

	public static int apdm_get_hdf_label_list_swig(String arg0, apdm_monitor_label_t arg1, int[] arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_hdf_label_list_swig",
				Arrays.asList(new Class[] { String.class, apdm_monitor_label_t.class, int[].class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	public static String apdm_get_library_build_datetime() {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_library_build_datetime",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) result.returnValue;
	}

	public static String apdm_get_library_version() {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_library_version",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) result.returnValue;
	}

	public static int apdm_get_product_type(SWIGTYPE_p_void arg0, SWIGTYPE_p_int arg1) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_product_type",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, SWIGTYPE_p_int.class }),
				Arrays.asList(new Object[] { arg0, arg1 }));
		return (Integer) result.returnValue;
	}

	public static BigInteger apdm_get_time_ms_64(SWIGTYPE_p_timeval arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_time_ms_64",
				Arrays.asList(new Class[] { SWIGTYPE_p_timeval.class }), Arrays.asList(new Object[] { arg0 }));
		return (BigInteger) result.returnValue;
	}

	public static int apdm_halt_all_attached_sensors() {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_halt_all_attached_sensors",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Integer) result.returnValue;
	}

	public static int apdm_hdf_write_data_status(SWIGTYPE_p_hid_t arg0, String arg1, long arg2,
			BigInteger arg3) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_hdf_write_data_status",
				Arrays.asList(new Class[] { SWIGTYPE_p_hid_t.class, String.class, long.class,
						BigInteger.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2, arg3 }));
		return (Integer) result.returnValue;
	}

	/**
	 * The short parameters are boxed to Short. The Class list keeps short.class so they are not
	 * confused with int.
	 */
	public static int apdm_init_access_point_wireless(SWIGTYPE_p_void arg0, short arg1, short arg2, long arg3,
			long arg4, short arg5, short arg6) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_init_access_point_wireless",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, short.class, short.class, long.class,
						long.class, short.class, short.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2, arg3, arg4, arg5, arg6 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_init_streaming_config(apdm_streaming_config_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_init_streaming_config",
				Arrays.asList(new Class[] { apdm_streaming_config_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_initialize_device_info(apdm_device_info_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_initialize_device_info",
				Arrays.asList(new Class[] { apdm_device_info_t.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_initialize_file_conversion_parameters(apdm_file_conversion_parameter_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_initialize_file_conversion_parameters",
				Arrays.asList(new Class[] { apdm_file_conversion_parameter_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_initialize_offset_test_results(apdm_device_status_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_initialize_offset_test_results",
				Arrays.asList(new Class[] { apdm_device_status_t.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_log(String arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_log_context(SWIGTYPE_p_void arg0, apdm_logging_level_t arg1) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_context",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_logging_level_t.class }),
				Arrays.asList(new Object[] { arg0, arg1 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_log_debug(String arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_debug",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_log_device_info(long arg0, apdm_device_info_t arg1, apdm_logging_level_t arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_device_info",
				Arrays.asList(new Class[] { long.class, apdm_device_info_t.class,
						apdm_logging_level_t.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_log_error(String arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_error",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_log_info(String arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_info",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	public static int apdm_log_warning(String arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_warning",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	public static String apdm_logging_level_t_str(apdm_logging_level_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_logging_level_t_str",
				Arrays.asList(new Class[] { apdm_logging_level_t.class }), Arrays.asList(new Object[] { arg0 }));
		return (String) result.returnValue;
	}

	public static int apdm_logl(apdm_logging_level_t arg0, String arg1) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_logl",
				Arrays.asList(new Class[] { apdm_logging_level_t.class, String.class }),
				Arrays.asList(new Object[] { arg0, arg1 }));
		return (Integer) result.returnValue;
	}

	public static String apdm_monitor_decimation_rate_t_str(apdm_monitor_decimation_rate_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_decimation_rate_t_str",
				Arrays.asList(new Class[] { apdm_monitor_decimation_rate_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (String) result.returnValue;
	}

	/**
	 * The declared return type is long, so the handler must return a Long. An Integer would fail
	 * the cast below even when the value would fit.
	 */
	public static long apdm_monitor_decimation_rate_t_to_int(apdm_monitor_decimation_rate_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_decimation_rate_t_to_int",
				Arrays.asList(new Class[] { apdm_monitor_decimation_rate_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		// This unboxes to long. A null returnValue throws NullPointerException.
		return (Long) result.returnValue;
	}

	public static String apdm_monitor_error_id_str(apdm_monitor_error_id_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_error_id_str",
				Arrays.asList(new Class[] { apdm_monitor_error_id_t.class }), Arrays.asList(new Object[] { arg0 }));
		return (String) result.returnValue;
	}

	public static long apdm_monitor_get_expected_sync_delta(apdm_monitor_output_select_rate_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_get_expected_sync_delta",
				Arrays.asList(new Class[] { apdm_monitor_output_select_rate_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Long) result.returnValue;
	}

	public static long apdm_monitor_get_expected_sync_delta_raw(long arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_get_expected_sync_delta_raw",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Object[] { arg0 }));
		return (Long) result.returnValue;
	}

	public static long apdm_monitor_output_select_rate_t_to_int(apdm_monitor_output_select_rate_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_output_select_rate_t_to_int",
				Arrays.asList(new Class[] { apdm_monitor_output_select_rate_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Long) result.returnValue;
	}

	/**
	 * The argument is a BigInteger, not a long, so callers must build one, for example
	 * BigInteger.valueOf(250).
	 */
	public static void apdm_msleep(BigInteger arg0) {
		ApdmHardwareProxy.handle(apdm.class, null, "apdm_msleep",
				Arrays.asList(new Class[] { BigInteger.class }), Arrays.asList(new Object[] { arg0 }));
	}

	/**
	 * The name string differs from the Java method name pattern used elsewhere (no "monitor_"
	 * prefix). The string must match exactly what the handler expects, not the Java method name.
	 */
	public static String apdm_output_select_rate_t_str(apdm_monitor_output_select_rate_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_output_select_rate_t_str",
				Arrays.asList(new Class[] { apdm_monitor_output_select_rate_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (String) result.returnValue;
	}

	public static int apdm_print_sample(SWIGTYPE_p_host_stream_data_sample_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_print_sample",
				Arrays.asList(new Class[] { SWIGTYPE_p_host_stream_data_sample_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

}
