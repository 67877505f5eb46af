package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_int;
import com.zalrito.swig.SWIGTYPE_p_long_long;
import com.zalrito.swig.SWIGTYPE_p_per_device_info_t;
import com.zalrito.swig.SWIGTYPE_p_unsigned_int;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_device_data_t;
import com.zalrito.swig.apdm_output_data_type_t;
import com.zalrito.swig.apdm_v2_sensor_device_handle_t;
import com.zalrito.swig.calibration_data_t;
import com.zalrito.swig.calibration_type_t;
import com.zalrito.swig.config_value_t;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * Each static method here hides the apdm method of the same name and sends the call through
 * ApdmHardwareProxy.handle instead of calling apdm directly. Static calls bind to the class named
 * at compile time, so only calls written against apdm_ take this route. The receiver is passed as
 * null because every routed method is static.
 */
public class apdm_ extends apdm implements ClassProxy{
	
	public static int apdm_v2_get_device_data_int64(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, SWIGTYPE_p_long_long resultListPtr) {
		// The type list must match the parameters in count, order and kind. Any change to a
		// signature has to be made in both lists. The result is unboxed through Integer, so a null
		// returnValue throws NullPointerException and a non-Integer value throws
		// ClassCastException.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_int64", Arrays.asList(apdm_v2_sensor_device_handle_t.class, apdm_device_data_t.class, SWIGTYPE_p_long_long.class), Arrays.asList(sensorDeviceHandle,key,resultListPtr));
		return (int)pr.returnValue;
	}
	public static apdm_output_data_type_t apdm_v2_get_device_data_return_type(apdm_device_data_t key) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_return_type", Arrays.asList(apdm_device_data_t.class), Arrays.asList(key));
		// The result is cast straight to the enum wrapper type, so a null returnValue comes back
		// as null instead of failing here.
		return (apdm_output_data_type_t)pr.returnValue;
	}
	public static int apdm_v2_get_device_data_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, byte[] str, int str_max) {
		// str_max uses Integer.TYPE because it is a primitive int. Arrays.asList boxes it to
		// Integer, so only the type list records the primitive kind.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_str", Arrays.asList(apdm_v2_sensor_device_handle_t.class, apdm_device_data_t.class, byte[].class, Integer.TYPE), Arrays.asList(sensorDeviceHandle,key,str,str_max));
		return (int)pr.returnValue;
	}
	/**
	 * The long[] holds an unsigned 32-bit value, since a Java int stops at 2147483647 while the
	 * unsigned range reaches 4294967295. The same array object is placed in the argument list.
	 */
	public static int apdm_v2_get_device_data_uint32(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, long[] resultListPtr) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_uint32", Arrays.asList(apdm_v2_sensor_device_handle_t.class, apdm_device_data_t.class, long[].class), Arrays.asList(sensorDeviceHandle,key,resultListPtr));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_device_data_uint64(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, BigInteger[] resultListPtr) {
		// BigInteger[] holds an unsigned 64-bit value. It can exceed Long.MAX_VALUE
		// (9223372036854775807) and reach 18446744073709551615.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_uint64", Arrays.asList(apdm_v2_sensor_device_handle_t.class, apdm_device_data_t.class, BigInteger[].class), Arrays.asList(sensorDeviceHandle,key,resultListPtr));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_int32_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String str, SWIGTYPE_p_int int32_val) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_int32_str", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, SWIGTYPE_p_int.class), Arrays.asList(sensorDeviceHandle,str,int32_val));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_int64_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String str, SWIGTYPE_p_long_long int64_val) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_int64_str", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, SWIGTYPE_p_long_long.class), Arrays.asList(sensorDeviceHandle,str,int64_val));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_num_dockingstations_on_host(SWIGTYPE_p_unsigned_int num_dockingstations) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_num_dockingstations_on_host", Arrays.asList(SWIGTYPE_p_unsigned_int.class), Arrays.asList(num_dockingstations));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_num_monitors_on_host(long[] numMonitorsPtr) {
		// With a single argument, Arrays.asList receives one long[] and yields a one-element list,
		// because a primitive array is not spread as varargs. A lone Object array such as
		// BigInteger[] would be spread into its elements, so a method taking only such an array
		// would need it wrapped first.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_num_monitors_on_host", Arrays.asList(long[].class), Arrays.asList(numMonitorsPtr));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_product_type(apdm_v2_sensor_device_handle_t sensorDeviceHandle, SWIGTYPE_p_int product_type_ptr) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_product_type", Arrays.asList(apdm_v2_sensor_device_handle_t.class, SWIGTYPE_p_int.class), Arrays.asList(sensorDeviceHandle,product_type_ptr));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_string(apdm_v2_sensor_device_handle_t sensorDeviceHandle, config_value_t key, byte[] stringresult, long stringresult_max) {
		// stringresult_max is a long here, unlike str_max in apdm_v2_get_device_data_str, so its
		// entry is Long.TYPE rather than Integer.TYPE.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_string", Arrays.asList(apdm_v2_sensor_device_handle_t.class, config_value_t.class, byte[].class, Long.TYPE), Arrays.asList(sensorDeviceHandle,key,stringresult,stringresult_max));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_string2(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String key, byte[] stringresult, long stringresult_max) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_string2", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, byte[].class, Long.TYPE), Arrays.asList(sensorDeviceHandle,key,stringresult,stringresult_max));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_time(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long[] year, long[] month, long[] day, long[] hour, long[] minute, long[] second, long[] fraction) {
		// Eight types cover the eight arguments: the handle, then seven long[] fields from year
		// through fraction.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_time", Arrays.asList(apdm_v2_sensor_device_handle_t.class, long[].class, long[].class, long[].class, long[].class, long[].class, long[].class, long[].class), Arrays.asList(sensorDeviceHandle,year,month,day,hour,minute,second,fraction));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_time_epoch_second(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long[] epoch_second_out) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_time_epoch_second", Arrays.asList(apdm_v2_sensor_device_handle_t.class, long[].class), Arrays.asList(sensorDeviceHandle,epoch_second_out));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_time_extended(apdm_v2_sensor_device_handle_t sensorDeviceHandle, SWIGTYPE_p_unsigned_int year, SWIGTYPE_p_unsigned_int month, SWIGTYPE_p_unsigned_int day, SWIGTYPE_p_unsigned_int hour, SWIGTYPE_p_unsigned_int minute, SWIGTYPE_p_unsigned_int seconds, SWIGTYPE_p_unsigned_int fraction_milliseconds, SWIGTYPE_p_long_long epoch_second, SWIGTYPE_p_unsigned_int tz_hour, SWIGTYPE_p_unsigned_int tz_minutes, SWIGTYPE_p_unsigned_int dayOfWeek, SWIGTYPE_p_unsigned_int dayOfYear, SWIGTYPE_p_unsigned_int weekOfYear, SWIGTYPE_p_unsigned_int flags, SWIGTYPE_p_unsigned_int isDateValid, SWIGTYPE_p_long_long epoch_nanosecond) {
		// This call takes seventeen types in total. They are the handle, then seven unsigned-int
		// pointers up to fraction_milliseconds, then a long-long pointer for epoch_second. Seven
		// more unsigned-int pointers follow, up to isDateValid, and a last long-long pointer for
		// epoch_nanosecond. The long-long slots are the 9th and 17th entries, and swapping any
		// pair breaks the match with the argument list.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_time_extended", Arrays.asList(apdm_v2_sensor_device_handle_t.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_long_long.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_long_long.class), Arrays.asList(sensorDeviceHandle,year,month,day,hour,minute,seconds,fraction_milliseconds,epoch_second,tz_hour,tz_minutes,dayOfWeek,dayOfYear,weekOfYear,flags,isDateValid,epoch_nanosecond));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_time_tz(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long[] year, long[] month, long[] day, long[] hour, long[] minute, long[] second, long[] fraction) {
		// This takes the same eight-entry layout as apdm_v2_get_time, and only the method name
		// string differs.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_time_tz", Arrays.asList(apdm_v2_sensor_device_handle_t.class, long[].class, long[].class, long[].class, long[].class, long[].class, long[].class, long[].class), Arrays.asList(sensorDeviceHandle,year,month,day,hour,minute,second,fraction));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_uint32(apdm_v2_sensor_device_handle_t sensorDeviceHandle, config_value_t key, long[] value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_uint32", Arrays.asList(apdm_v2_sensor_device_handle_t.class, config_value_t.class, long[].class), Arrays.asList(sensorDeviceHandle,key,value));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_uint32_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String str, long[] unit32_val) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_uint32_str", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, long[].class), Arrays.asList(sensorDeviceHandle,str,unit32_val));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_uint64(apdm_v2_sensor_device_handle_t sensorDeviceHandle, config_value_t key, BigInteger[] value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_uint64", Arrays.asList(apdm_v2_sensor_device_handle_t.class, config_value_t.class, BigInteger[].class), Arrays.asList(sensorDeviceHandle,key,value));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_get_uint64_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String key, BigInteger[] value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_uint64_str", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, BigInteger[].class), Arrays.asList(sensorDeviceHandle,key,value));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_halt(apdm_v2_sensor_device_handle_t sensor_handle) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_halt", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor_handle));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_hibernate(apdm_v2_sensor_device_handle_t sensor) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_hibernate", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_lcd_debug(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String msg, int time_millis) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_lcd_debug", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, Integer.TYPE), Arrays.asList(sensorDeviceHandle,msg,time_millis));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_mesh_data_ready(apdm_v2_sensor_device_handle_t dsh, long[] ready_out) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_mesh_data_ready", Arrays.asList(apdm_v2_sensor_device_handle_t.class, long[].class), Arrays.asList(dsh,ready_out));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_mesh_devices_cmd(apdm_v2_sensor_device_handle_t dsh, int cmd, SWIGTYPE_p_int num_devices_ptr, SWIGTYPE_p_per_device_info_t info_ptr) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_mesh_devices_cmd", Arrays.asList(apdm_v2_sensor_device_handle_t.class, Integer.TYPE, SWIGTYPE_p_int.class, SWIGTYPE_p_per_device_info_t.class), Arrays.asList(dsh,cmd,num_devices_ptr,info_ptr));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_min_sync_set(apdm_v2_sensor_device_handle_t sensorDeviceHandle, BigInteger time_to_min_sync) {
		// The BigInteger is passed as a plain value rather than as an array slot, so its entry is
		// BigInteger.class.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_min_sync_set", Arrays.asList(apdm_v2_sensor_device_handle_t.class, BigInteger.class), Arrays.asList(sensorDeviceHandle,time_to_min_sync));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_monitor_close(apdm_v2_sensor_device_handle_t sensor_handle) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_monitor_close", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor_handle));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_monitor_handle_init(apdm_v2_sensor_device_handle_t sensor_handle) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_monitor_handle_init", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor_handle));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_monitor_open(apdm_v2_sensor_device_handle_t sensor_handle, int monitor_index) {
		// monitor_index is a primitive int and is listed as Integer.TYPE, matching the int
		// parameter rather than Integer.class.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_monitor_open", Arrays.asList(apdm_v2_sensor_device_handle_t.class, Integer.TYPE), Arrays.asList(sensor_handle,monitor_index));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_nrf_disable_fake_occlusion(apdm_v2_sensor_device_handle_t sensor_handle) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_nrf_disable_fake_occlusion", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor_handle));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_nrf_enable_fake_occlusion(apdm_v2_sensor_device_handle_t sensor_handle) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_nrf_enable_fake_occlusion", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor_handle));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_override_led_color(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String colorString) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_override_led_color", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class), Arrays.asList(sensorDeviceHandle,colorString));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_read_calibration_data(apdm_v2_sensor_device_handle_t variable_set_device_handle, calibration_data_t cal, calibration_type_t cal_type) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_read_calibration_data", Arrays.asList(apdm_v2_sensor_device_handle_t.class, calibration_data_t.class, calibration_type_t.class), Arrays.asList(variable_set_device_handle,cal,cal_type));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_reset(apdm_v2_sensor_device_handle_t sensor) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_reset", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_reset_config(apdm_v2_sensor_device_handle_t sensor) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_reset_config", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_send_string(apdm_v2_sensor_device_handle_t sensor_handle, String cmd) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_send_string", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class), Arrays.asList(sensor_handle,cmd));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_set_acm_mode(apdm_v2_sensor_device_handle_t dsh, int acm) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_acm_mode", Arrays.asList(apdm_v2_sensor_device_handle_t.class, Integer.TYPE), Arrays.asList(dsh,acm));
		return (int)pr.returnValue;
	}
	public static int apdm_v2_set_battery_full_threshold(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long threshold) {
		// threshold is a primitive long, so its entry is Long.TYPE even though the argument list
		// carries it boxed as Long.
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_battery_full_threshold", Arrays.asList(apdm_v2_sensor_device_handle_t.class, Long.TYPE), Arrays.asList(sensorDeviceHandle,threshold));
		return (int)pr.returnValue;
	}}
