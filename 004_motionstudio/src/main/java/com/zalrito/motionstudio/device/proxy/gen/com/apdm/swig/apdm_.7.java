package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.SWIGTYPE_p_unsigned_char;
import com.zalrito.swig.SWIGTYPE_p_unsigned_int;
import com.zalrito.swig.SWIGTYPE_p_unsigned_short;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import java.util.Arrays;

/*
 * Static wrappers that forward sensor command calls to the hardware proxy
 * and return the integer result.
 */
public class apdm_ extends apdm implements ClassProxy  {

	/**
	 * Each wrapper builds two parallel lists, one of parameter types and one of argument values.
	 * The two lists must have the same length and the same order as the signature, because the
	 * type list is what picks the target among same-named methods.
	 */
	public static int apdm_sensor_cmd_config_commit(SWIGTYPE_p_void sensor) {
		// The declaring class is passed as `apdm.class`, not this subclass, and the receiver is
		// null because the target is static. The name string must match the `apdm` method name
		// exactly, or the call will not resolve to that method.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_config_commit", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		// The cast unboxes the returned object, so `returnValue` must be an `Integer`. A null
		// makes it throw `NullPointerException`, and any other boxed type, such as `Long` or
		// `Short`, makes it throw `ClassCastException`. Every wrapper below depends on the same
		// rule.
		return (int) result.returnValue;
	}
	/**
	 * The array goes into the argument list as the same object reference, not a copy. Anything the
	 * handler stores into `values` is seen by the caller, so callers should allocate it before the
	 * call.
	 */
	public static int apdm_sensor_cmd_config_get(SWIGTYPE_p_void sensor, APDMDeviceConfig config, long[] values) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_config_get", 
				Arrays.asList(SWIGTYPE_p_void.class, APDMDeviceConfig.class, long[].class), 
				Arrays.asList(sensor, config, values));
		return (int) result.returnValue;
	}
	/**
	 * `value` is autoboxed to a `Long` in the argument list, while the type list keeps
	 * `long.class`. Changing either to `Long.class` would describe a different signature.
	 */
	public static int apdm_sensor_cmd_config_set(SWIGTYPE_p_void sensor, APDMDeviceConfig config, long value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_config_set", 
				Arrays.asList(SWIGTYPE_p_void.class, APDMDeviceConfig.class, long.class), 
				Arrays.asList(sensor, config, value));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_config_status(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char status) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_config_status", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class), 
				Arrays.asList(sensor, status));
		return (int) result.returnValue;
	}
	/**
	 * `index` is boxed as a `Short` and declared as `short.class`. Widening it to `int` in only
	 * one of the two lists would make them disagree.
	 */
	public static int apdm_sensor_cmd_debug_get(SWIGTYPE_p_void sensor, short index, SWIGTYPE_p_unsigned_int value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_debug_get", 
				Arrays.asList(SWIGTYPE_p_void.class, short.class, SWIGTYPE_p_unsigned_int.class), 
				Arrays.asList(sensor, index, value));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_debug_set(SWIGTYPE_p_void sensor, short index, long value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_debug_set", 
				Arrays.asList(SWIGTYPE_p_void.class, short.class, long.class), 
				Arrays.asList(sensor, index, value));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_device_id(SWIGTYPE_p_void sensor, long[] id) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_device_id", 
				Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
				Arrays.asList(sensor, id));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_dock(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_dock", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_dock_status(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char status) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_dock_status", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class), 
				Arrays.asList(sensor, status));
		return (int) result.returnValue;
	}
	/**
	 * `firmware` and `flags` are forwarded unchanged. A null `firmware` still occupies its slot in
	 * the argument list, so positions stay aligned with the type list.
	 */
	public static int apdm_sensor_cmd_enter_bootloader(SWIGTYPE_p_void sensor, String firmware, int flags) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_enter_bootloader", 
				Arrays.asList(SWIGTYPE_p_void.class, String.class, int.class), 
				Arrays.asList(sensor, firmware, flags));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_error_clear(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_clear", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_error_count(SWIGTYPE_p_void sensor, long[] count) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_count", 
				Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
				Arrays.asList(sensor, count));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_error_log_get(SWIGTYPE_p_void sensor, int index, int[] entry) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_log_get", 
				Arrays.asList(SWIGTYPE_p_void.class, int.class, int[].class), 
				Arrays.asList(sensor, index, entry));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_error_log_size(SWIGTYPE_p_void sensor, int[] size) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_log_size", 
				Arrays.asList(SWIGTYPE_p_void.class, int[].class), 
				Arrays.asList(sensor, size));
		return (int) result.returnValue;
	}
	/**
	 * `name`, `offset` and `length` travel as separate arguments. Callers keep the range `offset`
	 * to `offset + length` within `name`; this wrapper performs no bounds check.
	 */
	public static int apdm_sensor_cmd_error_name(SWIGTYPE_p_void sensor, byte[] name, int offset, int length) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_name", 
				Arrays.asList(SWIGTYPE_p_void.class, byte[].class, int.class, int.class), 
				Arrays.asList(sensor, name, offset, length));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_error_stats_get(SWIGTYPE_p_void sensor, int index, int[] stats) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_stats_get", 
				Arrays.asList(SWIGTYPE_p_void.class, int.class, int[].class), 
				Arrays.asList(sensor, index, stats));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_error_stats_size(SWIGTYPE_p_void sensor, int[] size) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_stats_size", 
				Arrays.asList(SWIGTYPE_p_void.class, int[].class), 
				Arrays.asList(sensor, size));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_flash_block_get(SWIGTYPE_p_void sensor, long[] block) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_flash_block_get", 
				Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
				Arrays.asList(sensor, block));
		return (int) result.returnValue;
	}
	/**
	 * This call takes `block` by value as a `long`, while `apdm_sensor_cmd_flash_block_get` takes
	 * a `long[]` to hold its result. The two type lists differ for that reason.
	 */
	public static int apdm_sensor_cmd_flash_block_set(SWIGTYPE_p_void sensor, long block) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_flash_block_set", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class), 
				Arrays.asList(sensor, block));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_flash_format(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_flash_format", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_halt(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_halt", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_hw_id(SWIGTYPE_p_void sensor, long[] id) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_hw_id", 
				Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
				Arrays.asList(sensor, id));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_last_standby_uptime(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_int uptime) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_last_standby_uptime", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_int.class), 
				Arrays.asList(sensor, uptime));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_last_uptime(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_int uptime) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_last_uptime", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_int.class), 
				Arrays.asList(sensor, uptime));
		return (int) result.returnValue;
	}
	/**
	 * `led` and `count` are both `short`, with `pattern` between them. Their order in both lists
	 * must follow the signature, because two `short` values could be swapped without any type
	 * mismatch.
	 */
	public static int apdm_sensor_cmd_led_pattern(SWIGTYPE_p_void sensor, short led, SWIGTYPE_p_unsigned_char pattern, short count) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_led_pattern", 
				Arrays.asList(SWIGTYPE_p_void.class, short.class, SWIGTYPE_p_unsigned_char.class, short.class), 
				Arrays.asList(sensor, led, pattern, count));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_led_reset(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_led_reset", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * `address` is a `long` and `length` is an `int`. Both are boxed to their own wrapper types,
	 * and the result lands in the caller's `crc` array.
	 */
	public static int apdm_sensor_cmd_memory_crc16(SWIGTYPE_p_void sensor, long address, int length, int[] crc) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_memory_crc16", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, int.class, int[].class), 
				Arrays.asList(sensor, address, length, crc));
		return (int) result.returnValue;
	}
	/**
	 * In this call the buffer comes after `length`, and `offset` is last. That is a different
	 * order from `apdm_sensor_cmd_error_name`, so copying one list into the other would misalign
	 * the arguments.
	 */
	public static int apdm_sensor_cmd_memory_dump(SWIGTYPE_p_void sensor, long address, int length, byte[] buffer, int offset) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_memory_dump", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, int.class, byte[].class, int.class), 
				Arrays.asList(sensor, address, length, buffer, offset));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_mode(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char mode) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_mode", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class), 
				Arrays.asList(sensor, mode));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_off_reason(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char reason) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_off_reason", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class), 
				Arrays.asList(sensor, reason));
		return (int) result.returnValue;
	}
	/**
	 * `apdm_sensor_cmd_peek` carries a `short[]`, while `apdm_sensor_cmd_peek2` carries an
	 * `int[]`. The same pairing holds for `apdm_sensor_cmd_poke` with a `short` and
	 * `apdm_sensor_cmd_poke2` with an `int`. Each declared type must stay with its own name.
	 */
	public static int apdm_sensor_cmd_peek(SWIGTYPE_p_void sensor, long address, short[] data) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_peek", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, short[].class), 
				Arrays.asList(sensor, address, data));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_peek_status_register(SWIGTYPE_p_void sensor, int[] value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_peek_status_register", 
				Arrays.asList(SWIGTYPE_p_void.class, int[].class), 
				Arrays.asList(sensor, value));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_peek2(SWIGTYPE_p_void sensor, long address, int[] data) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_peek2", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, int[].class), 
				Arrays.asList(sensor, address, data));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_ping(SWIGTYPE_p_void sensor, short[] response) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_ping", 
				Arrays.asList(SWIGTYPE_p_void.class, short[].class), 
				Arrays.asList(sensor, response));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_poke(SWIGTYPE_p_void sensor, long address, short value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_poke", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, short.class), 
				Arrays.asList(sensor, address, value));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_poke2(SWIGTYPE_p_void sensor, long address, int value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_poke2", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, int.class), 
				Arrays.asList(sensor, address, value));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_reset(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_reset", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_resume(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_resume", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_run(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_run", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * `sample` comes before `index` here, while most indexed calls in this class put the index
	 * second. Keep this order when editing the lists.
	 */
	public static int apdm_sensor_cmd_sample_get(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char sample, int index) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_sample_get", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class, int.class), 
				Arrays.asList(sensor, sample, index));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_sample_start(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_sample_start", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_standby(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_standby", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * `state` is declared `long.class`. Passing an `int` would box to an `Integer`, and the value
	 * list would no longer match the type list.
	 */
	public static int apdm_sensor_cmd_state_status(SWIGTYPE_p_void sensor, long state, int[] status) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_state_status", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, int[].class), 
				Arrays.asList(sensor, state, status));
		return (int) result.returnValue;
	}
	public static int apdm_sensor_cmd_stats_clear(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_stats_clear", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * `count` is a `SWIGTYPE_p_unsigned_short` handle rather than an array. It is forwarded as the
	 * same object, like the other handle arguments.
	 */
	public static int apdm_sensor_cmd_stats_count_get(SWIGTYPE_p_void sensor, int index, SWIGTYPE_p_unsigned_short count) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_stats_count_get", 
				Arrays.asList(SWIGTYPE_p_void.class, int.class, SWIGTYPE_p_unsigned_short.class), 
				Arrays.asList(sensor, index, count));
		return (int) result.returnValue;
	}
	
}
