package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.SWIGTYPE_p_apdm_monitor_type_t;
import com.zalrito.swig.SWIGTYPE_p_time_t;
import com.zalrito.swig.SWIGTYPE_p_unsigned_char;
import com.zalrito.swig.SWIGTYPE_p_unsigned_int;
import com.zalrito.swig.SWIGTYPE_p_unsigned_short;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_sensor_compensation_t;
import com.zalrito.swig.config_v2_string_t;
import com.zalrito.swig.config_value_t;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * Stands in for the generated native bindings class: each static method here hides the method of
 * the same name on apdm and hands the call to ApdmHardwareProxy.handle instead of calling the
 * native library directly. Callers reach this code only when they name apdm_ itself, because
 * static methods are bound at compile time and are never dispatched through apdm.
 */
public class apdm_ extends apdm implements ClassProxy {

	public static int apdm_sensor_cmd_stats_max_get(SWIGTYPE_p_void handle,
			int command, SWIGTYPE_p_unsigned_short data_out) {
		// Every forwarder passes the same shape of request: the class that declares the real
		// method, null because the target is static and has no receiver, the method name, the
		// declared parameter types, and the argument values in the same order. The name and the
		// type list must match apdm's signature exactly, since a mismatch compiles cleanly and
		// shows up only when the call runs.
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_stats_max_get",
						Arrays
								.asList(new Class<?>[] {
										SWIGTYPE_p_void.class, int.class,
										SWIGTYPE_p_unsigned_short.class }),
						Arrays.asList(new Object[] { handle, command, data_out }));
		// Unboxing the result throws NullPointerException if the proxy returns no value, and
		// ClassCastException if it returns anything other than an Integer. The int is the native
		// status code and is passed back unchanged.
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_stats_min_get(SWIGTYPE_p_void handle,
			int command, SWIGTYPE_p_unsigned_short data_out) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_stats_min_get",
						Arrays
								.asList(new Class<?>[] {
										SWIGTYPE_p_void.class, int.class,
										SWIGTYPE_p_unsigned_short.class }),
						Arrays.asList(new Object[] { handle, command, data_out }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * The parameter types are listed explicitly rather than read from the arguments. Each int
	 * argument is boxed to Integer in the Object list, so its getClass() would not match the
	 * declared int parameter; int[] here, and long[] and BigInteger[] elsewhere, are kept as array
	 * types.
	 */
	public static int apdm_sensor_cmd_stats_size(SWIGTYPE_p_void handle,
			int[] data_out) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_stats_size", Arrays.asList(new Class<?>[] {
						SWIGTYPE_p_void.class, int[].class }), Arrays
						.asList(new Object[] { handle, data_out }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_stats_sum_get(SWIGTYPE_p_void handle,
			int command, SWIGTYPE_p_unsigned_int data_out) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_stats_sum_get",
						Arrays.asList(new Class<?>[] {
								SWIGTYPE_p_void.class, int.class,
								SWIGTYPE_p_unsigned_int.class }),
						Arrays.asList(new Object[] { handle, command, data_out }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_sync_commit(SWIGTYPE_p_void handle) {
		// The explicit type witnesses make the one-element lists List<Class<?>> and List<Object>,
		// the same types the multi-argument forwarders get from their arrays. Without them, asList
		// would infer List<Class<SWIGTYPE_p_void>> and List<SWIGTYPE_p_void>.
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_sync_commit",
						Arrays.<Class<?>> asList(SWIGTYPE_p_void.class),
						Arrays.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_sync_dock_wait(SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_sync_dock_wait",
						Arrays.<Class<?>> asList(SWIGTYPE_p_void.class),
						Arrays.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * The BigInteger[] array is passed on as the same reference and is not read here. Any value
	 * the call produces can only be seen in its elements after the call returns.
	 */
	public static int apdm_sensor_cmd_sync_get(SWIGTYPE_p_void handle,
			BigInteger[] data_out) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_sync_get", Arrays.asList(new Class<?>[] {
						SWIGTYPE_p_void.class, BigInteger[].class }), Arrays
						.asList(new Object[] { handle, data_out }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * sync_time is a BigInteger because SWIG maps unsigned 64-bit C values to BigInteger in Java.
	 * It is forwarded without any range check.
	 */
	public static int apdm_sensor_cmd_sync_set(SWIGTYPE_p_void handle,
			BigInteger sync_time) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_sync_set", Arrays.asList(new Class<?>[] {
						SWIGTYPE_p_void.class, BigInteger.class }), Arrays
						.asList(new Object[] { handle, sync_time }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Six separate single-value out arrays are used, one for each time field, and they are passed
	 * in this fixed order: year, month, day, hour, minute, second. Swapping two arguments still
	 * type-checks, because every parameter is long[].
	 */
	public static int apdm_sensor_cmd_time_get(SWIGTYPE_p_void handle,
			long[] year, long[] month, long[] day, long[] hour, long[] minute,
			long[] second) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_time_get", Arrays.asList(new Class<?>[] {
						SWIGTYPE_p_void.class, long[].class, long[].class,
						long[].class, long[].class, long[].class, long[].class }),
						Arrays.asList(new Object[] { handle, year, month, day,
								hour, minute, second }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * The time fields are long, SWIG's Java type for unsigned 32-bit values. They are passed as
	 * given, with no calendar validation here.
	 */
	public static int apdm_sensor_cmd_time_set(SWIGTYPE_p_void handle,
			long year, long month, long day, long hour, long minute, long second) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_time_set", Arrays.asList(new Class<?>[] {
						SWIGTYPE_p_void.class, long.class, long.class,
						long.class, long.class, long.class, long.class }),
						Arrays.asList(new Object[] { handle, year, month, day,
								hour, minute, second }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_time_set2(SWIGTYPE_p_void handle,
			SWIGTYPE_p_time_t t) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_time_set2", Arrays.asList(new Class<?>[] {
						SWIGTYPE_p_void.class, SWIGTYPE_p_time_t.class }),
						Arrays.asList(new Object[] { handle, t }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_timer_adjust_get(SWIGTYPE_p_void handle,
			int[] adjust) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_timer_adjust_get",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								int[].class }),
						Arrays.asList(new Object[] { handle, adjust }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_timer_adjust_set(SWIGTYPE_p_void handle,
			int adjust) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_timer_adjust_set",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								int.class }),
						Arrays.asList(new Object[] { handle, adjust }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_timezone_set(SWIGTYPE_p_void handle,
			long tz) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_timezone_set",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								long.class }),
						Arrays.asList(new Object[] { handle, tz }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_undock(SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_undock",
				Arrays.<Class<?>> asList(SWIGTYPE_p_void.class), Arrays
						.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_unlock_bootloader_flash(
			SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_unlock_bootloader_flash", Arrays
						.<Class<?>> asList(SWIGTYPE_p_void.class), Arrays
						.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_uptime_get(SWIGTYPE_p_void handle,
			SWIGTYPE_p_unsigned_int uptime_out) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_uptime_get",
						Arrays
								.asList(new Class<?>[] {
										SWIGTYPE_p_void.class,
										SWIGTYPE_p_unsigned_int.class }),
						Arrays.asList(new Object[] { handle, uptime_out }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_uptime_reset(SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_uptime_reset",
				Arrays.<Class<?>> asList(SWIGTYPE_p_void.class), Arrays
						.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_use_calibration(SWIGTYPE_p_void handle,
			boolean use) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_use_calibration",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								boolean.class }),
						Arrays.asList(new Object[] { handle, use }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_user_calibration_data(
			SWIGTYPE_p_void handle, apdm_sensor_compensation_t data) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_user_calibration_data",
						Arrays
								.asList(new Class<?>[] {
										SWIGTYPE_p_void.class,
										apdm_sensor_compensation_t.class }),
						Arrays.asList(new Object[] { handle, data }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_user_calibration_data_blob(
			SWIGTYPE_p_void handle, SWIGTYPE_p_unsigned_char data, int len) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_user_calibration_data_blob",
						Arrays
								.asList(new Class<?>[] { SWIGTYPE_p_void.class,
										SWIGTYPE_p_unsigned_char.class,
										int.class }),
						Arrays.asList(new Object[] { handle, data, len }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * The three version_string variants differ only in the method name they forward. The buffer
	 * and sz_in are passed as given, and this code does not check sz_in against str_in.length.
	 */
	public static int apdm_sensor_cmd_version_string_1(SWIGTYPE_p_void handle,
			byte[] str_in, int sz_in) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_version_string_1",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								byte[].class, int.class }),
						Arrays.asList(new Object[] { handle, str_in, sz_in }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_version_string_2(SWIGTYPE_p_void handle,
			byte[] str_in, int sz_in) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_version_string_2",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								byte[].class, int.class }),
						Arrays.asList(new Object[] { handle, str_in, sz_in }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_cmd_version_string_3(SWIGTYPE_p_void handle,
			byte[] str_in, int sz_in) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_version_string_3",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								byte[].class, int.class }),
						Arrays.asList(new Object[] { handle, str_in, sz_in }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * offset and len are passed without checks against each other or against the data pointer.
	 */
	public static int apdm_sensor_cmd_write_flash_block(SWIGTYPE_p_void handle,
			long offset, SWIGTYPE_p_unsigned_char data, long len) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_write_flash_block",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								long.class, SWIGTYPE_p_unsigned_char.class,
								long.class }),
						Arrays.asList(new Object[] { handle, offset, data, len }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_comm_channel_verify_supported_version(
			SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_comm_channel_verify_supported_version",
						Arrays.<Class<?>> asList(SWIGTYPE_p_void.class),
						Arrays.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_config_get_label(SWIGTYPE_p_void handle,
			byte[] label, int len) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_config_get_label",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								byte[].class, int.class }),
						Arrays.asList(new Object[] { handle, label, len }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_config_get_label_v2(SWIGTYPE_p_void handle,
			config_v2_string_t config, byte[] data, int len) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_config_get_label_v2",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								config_v2_string_t.class, byte[].class,
								int.class }),
						Arrays.asList(new Object[] { handle, config, data, len }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_config_get_v2(SWIGTYPE_p_void handle,
			config_value_t config, long[] data) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_config_get_v2",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								config_value_t.class, long[].class }),
						Arrays.asList(new Object[] { handle, config, data }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * len is forwarded as supplied and is not derived from label. Keeping it consistent with the
	 * string is left to the caller.
	 */
	public static int apdm_sensor_config_set_label(SWIGTYPE_p_void handle,
			String label, int len) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_config_set_label",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								String.class, int.class }),
						Arrays.asList(new Object[] { handle, label, len }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_config_set_label_v2(SWIGTYPE_p_void handle,
			config_v2_string_t config, String data, int len) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_config_set_label_v2",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								config_v2_string_t.class, String.class,
								int.class }),
						Arrays.asList(new Object[] { handle, config, data, len }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_config_set_v2(SWIGTYPE_p_void handle,
			config_value_t config, long value) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_config_set_v2",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								config_value_t.class, long.class }),
						Arrays.asList(new Object[] { handle, config, value }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * config_sz is passed separately from config and is not computed here.
	 */
	public static int apdm_sensor_configure_wireless(SWIGTYPE_p_void handle,
			APDMDeviceConfig config, long config_sz) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_configure_wireless",
				Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
						APDMDeviceConfig.class, long.class }),
				Arrays.asList(new Object[] { handle, config, config_sz }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * This is the only forwarder that discards the proxy result, matching the void return of the
	 * method it hides. Any status the proxy reports is lost.
	 */
	public static void apdm_sensor_free_handle(SWIGTYPE_p_void handle) {
		ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_free_handle",
						Arrays.<Class<?>> asList(SWIGTYPE_p_void.class),
						Arrays.<Object> asList(handle));
	}

	/**
	 * ids_sz is forwarded unchanged alongside the ids pointer. No capacity is checked here.
	 */
	public static int apdm_sensor_get_device_id_list(SWIGTYPE_p_unsigned_int ids,
			long ids_sz) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
				apdm.class, null, "apdm_sensor_get_device_id_list",
				Arrays.asList(new Class<?>[] { SWIGTYPE_p_unsigned_int.class,
						long.class }), Arrays
						.asList(new Object[] { ids, ids_sz }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_get_megabytes_total(SWIGTYPE_p_void handle,
			long[] mb) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_get_megabytes_total",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								long[].class }),
						Arrays.asList(new Object[] { handle, mb }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_get_megabytes_used(SWIGTYPE_p_void handle,
			long[] mb) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_get_megabytes_used",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								long[].class }),
						Arrays.asList(new Object[] { handle, mb }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_get_monitor_type(String str,
			SWIGTYPE_p_apdm_monitor_type_t type) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_get_monitor_type",
						Arrays
								.asList(new Class<?>[] { String.class,
										SWIGTYPE_p_apdm_monitor_type_t.class }),
						Arrays.asList(new Object[] { str, type }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * num is an out array in the same style as the other long[] parameters. The function takes no
	 * handle, so it can be called before any sensor is opened.
	 */
	public static int apdm_sensor_get_num_attached_dockingstations1(long[] num) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_get_num_attached_dockingstations1",
				Arrays.asList(new Class<?>[] { long[].class }), Arrays
						.asList(new Object[] { num }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * ids and num_attached are both native unsigned-int pointers. ids_sz is passed alongside ids
	 * unchanged.
	 */
	public static int apdm_sensor_list_attached_sensors3(SWIGTYPE_p_unsigned_int ids,
			long ids_sz, SWIGTYPE_p_unsigned_int num_attached) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_list_attached_sensors3",
						Arrays
								.asList(new Class<?>[] {
										SWIGTYPE_p_unsigned_int.class,
										long.class,
										SWIGTYPE_p_unsigned_int.class }),
						Arrays.asList(new Object[] { ids, ids_sz,
								num_attached }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * id is forwarded as a long. The handle is passed in for the open call to act on.
	 */
	public static int apdm_sensor_open(SWIGTYPE_p_void handle, long id) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_open", Arrays.asList(new Class<?>[] {
						SWIGTYPE_p_void.class, long.class }), Arrays
						.asList(new Object[] { handle, id }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Unlike most calls here, this one takes only a String and no device handle.
	 */
	public static int apdm_sensor_override_minimum_supported_version(
			String minimum_supported_version) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_override_minimum_supported_version", Arrays
						.asList(new Class<?>[] { String.class }), Arrays
						.asList(new Object[] { minimum_supported_version }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_populate_device_info(SWIGTYPE_p_void handle,
			apdm_device_info_t device_info) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_populate_device_info",
						Arrays.asList(new Class<?>[] { SWIGTYPE_p_void.class,
								apdm_device_info_t.class }),
						Arrays.asList(new Object[] { handle, device_info }));
		return (Integer) proxyResult.returnValue;
	}

	public static int apdm_sensor_reset_config(SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_reset_config",
				Arrays.<Class<?>> asList(SWIGTYPE_p_void.class), Arrays
						.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

}
