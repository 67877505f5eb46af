/*
 * Forwards each static call of the SWIG-generated apdm class to ApdmHardwareProxy instead of
 * running it directly. apdm_ extends apdm, and its static methods hide any apdm statics of the
 * same signature, so only calls made through apdm_ reach these wrappers. Each wrapper builds two
 * parallel lists in declaration order, one of parameter classes and one of argument values, and
 * passes them to ApdmHardwareProxy.handle with apdm.class, a null second argument and the function
 * name. It then casts the returned ProxyResult.returnValue to its own return type. The class keeps
 * no state, cannot be instantiated, and checks no argument, so nulls and out-of-range values reach
 * the handler unchanged.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_apdm_access_point_handle;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.SWIGTYPE_p_long_long;
import com.zalrito.swig.SWIGTYPE_p_unsigned_int;
import com.zalrito.swig.SWIGTYPE_p_unsigned_long_long;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_ap_gpio_pin_t;
import com.zalrito.swig.apdm_ap_wireless_streaming_status_t;
import java.math.BigInteger;
import com.zalrito.swig.SWIGTYPE_p_time_t;
import com.zalrito.swig.SWIGTYPE_p_unsigned_short;
import com.zalrito.swig.apdm_button_data_t;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_monitor_decimation_rate_t;
import com.zalrito.swig.apdm_monitor_error_stat_t;
import com.zalrito.swig.apdm_ranging_sample_t;
import com.zalrito.swig.apdm_record_t;
import com.zalrito.swig.apdm_streaming_config_t;
import com.zalrito.swig.can_query_cmd_t;
import java.util.Arrays;
import com.zalrito.swig.APDMErrorHandlingBehavior;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.SWIGTYPE_p_int;
import com.zalrito.swig.apdm_data_payload_type_t;
import com.zalrito.swig.apdm_device_data_t;
import com.zalrito.swig.apdm_external_sync_data_t;
import com.zalrito.swig.apdm_monitor_requested_state_t;
import com.zalrito.swig.apdm_orientation_model_t;
import com.zalrito.swig.apdm_sensor_compensation_t;
import com.zalrito.swig.apdm_streaming_status_t;
import com.zalrito.swig.Monitor_Docking_Event_Handling_Mode;
import com.zalrito.swig.Monitor_Uart_Event_Handling_Mode;
import com.zalrito.swig.SWIGTYPE_p_apdm_sensor_device_handle_t;
import com.zalrito.swig.SWIGTYPE_p_p_void;
import com.zalrito.swig.SWIGTYPE_p_timeval;
import com.zalrito.swig.SWIGTYPE_p_unsigned_char;
import com.zalrito.swig.apdm_device_statistic_t;
import com.zalrito.swig.APDM_Status_Severity;
import com.zalrito.swig.SWIGTYPE_p_apdm_file_version_t;
import com.zalrito.swig.SWIGTYPE_p_host_stream_data_sample_t;
import com.zalrito.swig.apdm_case_id_t;
import com.zalrito.swig.apdm_device_status_t;
import com.zalrito.swig.apdm_file_conversion_parameter_t;
import com.zalrito.swig.apdm_logging_level_t;
import com.zalrito.swig.apdm_monitor_error_id_t;
import com.zalrito.swig.apdm_monitor_label_t;
import com.zalrito.swig.apdm_monitor_output_select_rate_t;
import com.zalrito.swig.apdm_recording_info_t;
import com.zalrito.swig.SWIGTYPE_p_double;
import com.zalrito.swig.apdm_progress_t;
import com.zalrito.swig.apdm_recording_type_t;
import com.zalrito.swig.calibration_data_t;
import com.zalrito.swig.queue_type_t;
import com.zalrito.swig.sd_structure_type_t;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.SWIGTYPE_p_apdm_monitor_type_t;
import com.zalrito.swig.config_v2_string_t;
import com.zalrito.swig.config_value_t;
import com.zalrito.swig.apdm_v2_sensor_device_handle_t;
import com.zalrito.swig.si_output_sensor_class_t;
import com.zalrito.swig.si_queue_type_t;
import java.io.Serializable;
import com.zalrito.swig.SWIGTYPE_p_per_device_info_t;
import com.zalrito.swig.apdm_output_data_type_t;
import com.zalrito.swig.calibration_type_t;
import com.zalrito.swig.apdm_annotation_t;
import com.zalrito.swig.apdm_wireless_mode_t;
import com.zalrito.swig.can_set_cmd_t;
import com.zalrito.swig.monitor_state_t;
import com.zalrito.swig.button_event_t;
import com.zalrito.swig.can_cmd_types_t;
import com.zalrito.swig.can_edge_t;
import com.zalrito.swig.can_packet_status_t;
import com.zalrito.swig.can_sync_box_pin_t;
import com.zalrito.swig.error_level_t;
import com.zalrito.swig.external_sensor_type_t;
import com.zalrito.swig.hardware_id_t;
import com.zalrito.swig.monitor_error_classification_t;
import com.zalrito.swig.monitor_events_t;
import com.zalrito.swig.monitor_product_t;
import com.zalrito.swig.sd_card_metric_type_t;
import com.zalrito.swig.sd_card_string_value_type_t;
import com.zalrito.swig.sensor_reading_type_t;
import com.zalrito.swig.sensor_type_t;
import com.zalrito.swig.wireless_mesh_data_type_t;
import com.zalrito.swig.wireless_v2_radio_mode_t;

/**
 * Proxy for the apdm class that forwards its static calls, with their
 * parameter types and arguments, to the hardware proxy.
 */
public class apdm_ extends apdm implements ClassProxy {

	
	/**
	 * Sends a null method name with two empty lists, while every other wrapper here sends a string
	 * name. The result is cast to apdm: a value of any other type fails with ClassCastException,
	 * and a null result passes the cast and is returned as null.
	 */
	public static apdm __newInstance()
	{
		// Calls Arrays.asList() with no arguments for both lists, which gives empty fixed-size
		// lists rather than null.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,null,
																					java.util.Arrays.asList(),
																					java.util.Arrays.asList());

		// No unboxing happens here, unlike the int wrappers below, so a null returnValue does not
		// throw.
		return (apdm)result.returnValue;				
	}
	
	/**
	 * Arrays.asList wraps its arguments without copying, so qword goes into the value list as the
	 * very object the caller holds. The Integer result is unboxed on return, so a null returnValue
	 * throws NullPointerException here and never reaches the caller as a status.
	 */
	public static int adpm_ap_get_minimum_sync_value(SWIGTYPE_p_void apdm_ap_handle,SWIGTYPE_p_unsigned_long_long qword){
		// The second argument to handle is null in every call in this class; the type list and
		// value list must keep the same length and order, here two entries each.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"adpm_ap_get_minimum_sync_value",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,SWIGTYPE_p_unsigned_long_long.class),
																					java.util.Arrays.asList(apdm_ap_handle,qword));

		return (Integer)result.returnValue;
	}
	
	/**
	 * The int latency is autoboxed to Integer in the value list, so int.class in the type list is
	 * the only place that records the parameter as primitive; dropping it would leave a handler
	 * seeing only Integer.
	 */
	public static int adpm_ap_set_max_latency_value_seconds(SWIGTYPE_p_void apdm_ap_handle,int max_latency_value_in_seconds){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"adpm_ap_set_max_latency_value_seconds",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,int.class),
																					java.util.Arrays.asList(apdm_ap_handle,max_latency_value_in_seconds));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Takes the sync value as BigInteger, the type SWIG gives unsigned 64-bit values: 2^64 - 1 =
	 * 18446744073709551615 exceeds Long.MAX_VALUE = 9223372036854775807, so a Java long could not
	 * carry it.
	 */
	public static int adpm_ap_set_minimum_sync_value(SWIGTYPE_p_void apdm_ap_handle,BigInteger qword){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"adpm_ap_set_minimum_sync_value",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,BigInteger.class),
																					java.util.Arrays.asList(apdm_ap_handle,qword));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Casts returnValue to Boolean and unboxes it, so the handler has to return a Boolean; an
	 * Integer such as 1 throws ClassCastException rather than being read as true.
	 */
	public static boolean adpm_is_gcov_enabled(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"adpm_is_gcov_enabled",
																					java.util.Arrays.asList(),
																					java.util.Arrays.asList());

		return (Boolean)result.returnValue;
	}
	
	/**
	 * Sends two empty lists and casts the result to SWIGTYPE_p_void, the same opaque pointer
	 * wrapper type that the other apdm_ap_ wrappers take as their first parameter. A null result
	 * is returned as null.
	 */
	public static SWIGTYPE_p_void apdm_ap_allocate_handle(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_allocate_handle",
																					java.util.Arrays.asList(),
																					java.util.Arrays.asList());

		return (SWIGTYPE_p_void)result.returnValue;
	}
	
	/**
	 * long.class, not Long.class, enters the type list so it matches the primitive parameter,
	 * while the value list holds the boxed Long.
	 */
	public static int apdm_ap_check_new_firmware_version(SWIGTYPE_p_void apdm_ap_handle,long expected_new_firmware_version){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_check_new_firmware_version",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long.class),
																					java.util.Arrays.asList(apdm_ap_handle,expected_new_firmware_version));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Two entries, the handle and the port boxed to Integer; the reply is unboxed from Integer, so
	 * a null or non-Integer returnValue fails inside this method.
	 */
	public static int apdm_ap_connect(SWIGTYPE_p_void apdm_ap_handle,int port){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_connect",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,int.class),
																					java.util.Arrays.asList(apdm_ap_handle,port));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Forwards only the handle; Arrays.asList accepts null elements, so a null handle reaches the
	 * handler as null instead of failing here.
	 */
	public static int apdm_ap_disconnect(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_disconnect",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Takes a SWIGTYPE_p_apdm_access_point_handle rather than the void pointer wrapper used by the
	 * other apdm_ap_ wrappers, and returns the BigInteger from the proxy result as received, null
	 * included.
	 */
	public static BigInteger apdm_ap_estimate_now_sync_value_v2(SWIGTYPE_p_apdm_access_point_handle p_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_estimate_now_sync_value_v2",
																					java.util.Arrays.asList(SWIGTYPE_p_apdm_access_point_handle.class),
																					java.util.Arrays.asList(p_handle));

		return (BigInteger)result.returnValue;
	}
	
	/**
	 * Forwards the handle it is given. Nothing in this class tracks which handles are allocated or
	 * freed, so pairing this call with apdm_ap_allocate_handle is up to the caller.
	 */
	public static int apdm_ap_free_handle(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_free_handle",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * buff_len travels as its own int and is not compared with buff.length here, so the caller
	 * keeps the two consistent. The byte array itself, not a copy, is what Arrays.asList places in
	 * the value list.
	 */
	public static int apdm_ap_get_board_version_string(SWIGTYPE_p_void apdm_ap_handle,byte[] buff,int buff_len){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_board_version_string",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,byte[].class,int.class),
																					java.util.Arrays.asList(apdm_ap_handle,buff,buff_len));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Same buffer-and-length shape as the board version string wrapper, with three entries and
	 * byte[].class standing for the array.
	 */
	public static int apdm_ap_get_case_id(SWIGTYPE_p_void apdm_ap_handle,byte[] buff,int buff_len){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_case_id",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,byte[].class,int.class),
																					java.util.Arrays.asList(apdm_ap_handle,buff,buff_len));

		return (Integer)result.returnValue;
	}
	
	/**
	 * ID goes in as the caller's long[] object after the handle; long[].class in the type list
	 * tells it apart from a single long value.
	 */
	public static int apdm_ap_get_id(SWIGTYPE_p_void apdm_ap_handle,long[] ID){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_id",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long[].class),
																					java.util.Arrays.asList(apdm_ap_handle,ID));

		return (Integer)result.returnValue;
	}
	
	/**
	 * id and version are both unsigned int pointer wrappers. They share one class, so only their
	 * order in the two lists keeps them apart.
	 */
	public static int apdm_ap_get_id_and_board_version(SWIGTYPE_p_void apdm_ap_handle,
    SWIGTYPE_p_unsigned_int id,
    SWIGTYPE_p_unsigned_int version){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_id_and_board_version",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,SWIGTYPE_p_unsigned_int.class,SWIGTYPE_p_unsigned_int.class),
																					java.util.Arrays.asList(apdm_ap_handle,id,version));

		return (Integer)result.returnValue;
	}
	
	/**
	 * The pin is the enum wrapper apdm_ap_gpio_pin_t here, whereas apdm_ap_set_io_value below
	 * takes it as a plain int; the pointer wrapper qword is the third entry.
	 */
	public static int apdm_ap_get_io_value(SWIGTYPE_p_void apdm_ap_handle,apdm_ap_gpio_pin_t pin,SWIGTYPE_p_unsigned_int qword){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_io_value",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,apdm_ap_gpio_pin_t.class,SWIGTYPE_p_unsigned_int.class),
																					java.util.Arrays.asList(apdm_ap_handle,pin,qword));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Both lists hold exactly one entry, the handle, and the status comes back as an unboxed
	 * Integer.
	 */
	public static int apdm_ap_get_mode(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_mode",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * monitor_id is boxed to Long and latency is a long long pointer wrapper, giving the type
	 * order void pointer, long, long long pointer.
	 */
	public static int apdm_ap_get_monitor_latency(SWIGTYPE_p_void apdm_ap_handle,
     long monitor_id,
    SWIGTYPE_p_long_long latency){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_monitor_latency",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long.class,SWIGTYPE_p_long_long.class),
																					java.util.Arrays.asList(apdm_ap_handle,monitor_id,latency));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Two entries: the handle and the caller's long[] flag array, which is passed on without being
	 * copied.
	 */
	public static int apdm_ap_get_new_firmware_version_ok_flag(SWIGTYPE_p_void apdm_ap_handle,long[] flag){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_new_firmware_version_ok_flag",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long[].class),
																					java.util.Arrays.asList(apdm_ap_handle,flag));

		return (Integer)result.returnValue;
	}
	
	/**
	 * The sole argument is a long[]. A primitive array is not an Object[], so Arrays.asList(num)
	 * yields a one-element list holding the array; a lone String[] or BigInteger[] passed the same
	 * way would be spread into its elements instead.
	 */
	public static int apdm_ap_get_num_access_points_on_host1(long[] num){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_num_access_points_on_host1",
																					java.util.Arrays.asList(long[].class),
																					java.util.Arrays.asList(num));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Two entries, the handle and the long[] named out, with long[].class recording the array
	 * type.
	 */
	public static int apdm_ap_get_protocol_subversion(SWIGTYPE_p_void apdm_ap_handle,long[] out){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_protocol_subversion",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long[].class),
																					java.util.Arrays.asList(apdm_ap_handle,out));

		return (Integer)result.returnValue;
	}
	
	/**
	 * version is a BigInteger[] placed after the handle; it is not the only varargs argument, so
	 * Arrays.asList keeps it as one element rather than spreading it.
	 */
	public static int apdm_ap_get_version(SWIGTYPE_p_void apdm_ap_handle,BigInteger[] version){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_version",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,BigInteger[].class),
																					java.util.Arrays.asList(apdm_ap_handle,version));

		return (Integer)result.returnValue;
	}
	
	/**
	 * buff_len is boxed to Integer and listed as int.class. As with the other string getters here,
	 * it is not checked against buff.length before forwarding.
	 */
	public static int apdm_ap_get_version_string(SWIGTYPE_p_void apdm_ap_handle,byte[] buff,int buff_len){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_version_string",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,byte[].class,int.class),
																					java.util.Arrays.asList(apdm_ap_handle,buff,buff_len));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Two entries: the handle and the long[] status array; the Integer result is unboxed on
	 * return.
	 */
	public static int apdm_ap_get_wireless_streaming_led_status(SWIGTYPE_p_void apdm_ap_handle,
   long[] status){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_wireless_streaming_led_status",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long[].class),
																					java.util.Arrays.asList(apdm_ap_handle,status));

		return (Integer)result.returnValue;
	}
	
	/**
	 * One entry, the handle; a null handle is forwarded unchanged.
	 */
	public static int apdm_ap_init_handle(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_init_handle",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Takes only a BigInteger and no handle, so this call is not tied to any access point handle.
	 */
	public static int apdm_ap_override_minimum_supported_version(BigInteger version){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_override_minimum_supported_version",
																					java.util.Arrays.asList(BigInteger.class),
																					java.util.Arrays.asList(version));

		return (Integer)result.returnValue;
	}
	
	/**
	 * First of three reset wrappers with the same one-entry shape; only the function name string
	 * differs among them.
	 */
	public static int apdm_ap_reset_into_acm(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_reset_into_acm",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Same single-handle shape as apdm_ap_reset_into_acm above.
	 */
	public static int apdm_ap_reset_into_bootloader(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_reset_into_bootloader",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Same single-handle shape as the two reset wrappers above it.
	 */
	public static int apdm_ap_reset_into_firmware(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_reset_into_firmware",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * blink_per_second is boxed to Long with long.class in the type list; the warning threshold
	 * wrapper below has the same two-entry shape.
	 */
	public static int apdm_ap_set_error_blink_threshold(SWIGTYPE_p_void apdm_ap_handle,long blink_per_second){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_set_error_blink_threshold",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long.class),
																					java.util.Arrays.asList(apdm_ap_handle,blink_per_second));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Here pin is a plain int and value a long, so the type list reads void pointer, int, long,
	 * while apdm_ap_get_io_value takes the pin as apdm_ap_gpio_pin_t.
	 */
	public static int apdm_ap_set_io_value(SWIGTYPE_p_void apdm_ap_handle,int pin,long value){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_set_io_value",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,int.class,long.class),
																					java.util.Arrays.asList(apdm_ap_handle,pin,value));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Same two-entry shape as the error blink threshold wrapper: the handle and a boxed long.
	 */
	public static int apdm_ap_set_warning_blink_threshold(SWIGTYPE_p_void apdm_ap_handle,long blink_per_second){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_set_warning_blink_threshold",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long.class),
																					java.util.Arrays.asList(apdm_ap_handle,blink_per_second));

		return (Integer)result.returnValue;
	}
	
	/**
	 * One-entry call; the version check result is unboxed from Integer.
	 */
	public static int apdm_ap_verify_supported_version(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_verify_supported_version",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Returns the proxy's String as is. A null returnValue passes the String cast and reaches the
	 * caller as null, unlike the int wrappers, which throw on null.
	 */
	public static String apdm_ap_wireless_streaming_status_t_str(apdm_ap_wireless_streaming_status_t e){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_wireless_streaming_status_t_str",
																					java.util.Arrays.asList(apdm_ap_wireless_streaming_status_t.class),
																					java.util.Arrays.asList(e));

		return (String)result.returnValue;
	}
	
	/**
	 * Both parameters are void pointer wrappers, so the type list holds SWIGTYPE_p_void.class
	 * twice and only position separates the handle from the config pointer.
	 */
	public static int apdm_apply_autoconfigure_sensor_config(SWIGTYPE_p_void apdm_ap_handle,
																																		SWIGTYPE_p_void apdm_autoconfigure_sensor_config_ptr){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_apply_autoconfigure_sensor_config",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle,apdm_autoconfigure_sensor_config_ptr));

		return (Integer)result.returnValue;
	}
	
	/**
	 * status is a short, boxed to Short in the value list and recorded as short.class in the type
	 * list.
	 */
	public static int apdm_autoconfigure_devices_and_accesspoint_wireless(SWIGTYPE_p_void apdm_ap_handle,
						     short status){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_autoconfigure_devices_and_accesspoint_wireless",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,short.class),
																					java.util.Arrays.asList(apdm_ap_handle,status));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Eight entries: the handle, the short status and six booleans in declaration order. All six
	 * flags share boolean.class, so swapping two of them in either list is not caught by the
	 * types; only position distinguishes them.
	 */
	public static int apdm_autoconfigure_mesh_sync(SWIGTYPE_p_void apdm_ap_handle,
					 short status,
             boolean enable_default_profile,
             boolean enable_resampling,
             boolean should_onboard,
             boolean enable_accelerometer,
             boolean enable_gyroscope,
             boolean enable_magnetometer){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_autoconfigure_mesh_sync",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,short.class,boolean.class,boolean.class,boolean.class,boolean.class,boolean.class,boolean.class),
																					java.util.Arrays.asList(apdm_ap_handle,status,enable_default_profile,enable_resampling,should_onboard,enable_accelerometer,enable_gyroscope,enable_magnetometer));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Two-entry variant of apdm_autoconfigure_mesh_sync that sends only the handle and status,
	 * without the six flags.
	 */
	public static int apdm_autoconfigure_mesh_sync2(SWIGTYPE_p_void apdm_ap_handle,
					 short status){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_autoconfigure_mesh_sync2",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,short.class),
																					java.util.Arrays.asList(apdm_ap_handle,status));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Casts to Long because the method returns long. A handler returning Integer.valueOf(5) throws
	 * ClassCastException here rather than being widened to 5L.
	 */
	public static long apdm_calculate_common_header_structure_sum(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_calculate_common_header_structure_sum",
																					java.util.Arrays.asList(),
																					java.util.Arrays.asList());

		return (Long)result.returnValue;
	}
	
	/**
	 * Both inputs and the result are BigInteger, so values above Long.MAX_VALUE pass through
	 * without loss; the result is returned as received.
	 */
	public static BigInteger apdm_calculate_sync_value_age(BigInteger now_sync_value,BigInteger observed_sync_value){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_calculate_sync_value_age",
																					java.util.Arrays.asList(BigInteger.class,BigInteger.class),
																					java.util.Arrays.asList(now_sync_value,observed_sync_value));

		return (BigInteger)result.returnValue;
	}
	
	/**
	 * Takes the version as a long, unlike apdm_ap_override_minimum_supported_version, which takes
	 * a BigInteger.
	 */
	public static int apdm_calibration_override_minimum_supported_version(long version){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_calibration_override_minimum_supported_version",
																					java.util.Arrays.asList(long.class),
																					java.util.Arrays.asList(version));

		return (Integer)result.returnValue;
	}
	
	/**
	 * The single entry is a void pointer wrapper, the same type apdm_create_file_csv returns.
	 */
	public static int apdm_close_file_csv(SWIGTYPE_p_void file_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_close_file_csv",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(file_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Takes the SWIGTYPE_p_hid_t wrapper, the type the apdm_create_file_hdf wrappers return, as
	 * its only argument.
	 */
	public static int apdm_close_file_hdf(SWIGTYPE_p_hid_t file_id){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_close_file_hdf",
																					java.util.Arrays.asList(SWIGTYPE_p_hid_t.class),
																					java.util.Arrays.asList(file_id));

		return (Integer)result.returnValue;
	}
	
	/**
	 * No arguments; both lists are empty and the int status is unboxed from the result.
	 */
	public static int apdm_close_log_file(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_close_log_file",
																					java.util.Arrays.asList(),
																					java.util.Arrays.asList());

		return (Integer)result.returnValue;
	}
	
	/**
	 * Three entries: the handle and two shorts. Both shorts use short.class, so only their order
	 * tells status from accessory_param.
	 */
	public static int apdm_configure_accesspoint(SWIGTYPE_p_void apdm_ap_handle,
						 short status,
						 short accessory_param){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_configure_accesspoint",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,short.class,short.class),
																					java.util.Arrays.asList(apdm_ap_handle,status,accessory_param));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Seven entries: the handle then six booleans in declaration order. The type list repeats
	 * boolean.class six times, so a reordering would not show in the types.
	 */
	public static int apdm_configure_all_attached_sensors(SWIGTYPE_p_void apdm_ap_handle,
						 boolean use_default_profile,
						 boolean use_resampling,
						 boolean use_onboard_trial,
						 boolean include_accelerometer,
						 boolean include_gyroscope,
						 boolean include_magnetometer){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_configure_all_attached_sensors",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,boolean.class,boolean.class,boolean.class,boolean.class,boolean.class,boolean.class),
																					java.util.Arrays.asList(apdm_ap_handle,use_default_profile,use_resampling,use_onboard_trial,include_accelerometer,include_gyroscope,include_magnetometer));

		return (Integer)result.returnValue;
	}
	
	/**
	 * csv_separator is a char, boxed to Character and listed as char.class; the two file names are
	 * plain Strings.
	 */
	public static int apdm_convert_h5_to_csv(String name_h5_file,String name_csv_file,char csv_separator){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_convert_h5_to_csv",
																					java.util.Arrays.asList(String.class,String.class,char.class),
																					java.util.Arrays.asList(name_h5_file,name_csv_file,csv_separator));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Returns the pointer wrapper cast from the result. No unboxing takes place, so a null result
	 * comes back as null instead of throwing.
	 */
	public static SWIGTYPE_p_void apdm_create_file_csv(String filename){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_create_file_csv",
																					java.util.Arrays.asList(String.class),
																					java.util.Arrays.asList(filename));

		return (SWIGTYPE_p_void)result.returnValue;
	}

  

  /**
   * Builds the types in a Class[] and the values in an Object[] before wrapping each with
   * Arrays.asList, which gives the same three-entry lists as the varargs form; the result is cast
   * to SWIGTYPE_p_hid_t.
   */
  public static SWIGTYPE_p_hid_t apdm_create_file_hdf(String arg0, apdm_device_info_t arg1, int arg2) {
      Class c = apdm.class;
      String name = "apdm_create_file_hdf";
      Class[] types = new Class[] { java.lang.String.class, com.zalrito.swig.apdm_device_info_t.class, int.class };
      // Reads returnValue straight off the ProxyResult and keeps it as an Object until the cast on
      // the next line.
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (SWIGTYPE_p_hid_t) results;
  }

  /**
   * Same as apdm_create_file_hdf with a fourth boolean appended to both arrays.
   */
  public static SWIGTYPE_p_hid_t apdm_create_file_hdf2(String arg0, apdm_device_info_t arg1, int arg2, boolean arg3) {
      Class c = apdm.class;
      String name = "apdm_create_file_hdf2";
      Class[] types = new Class[] { java.lang.String.class, com.zalrito.swig.apdm_device_info_t.class, int.class, boolean.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (SWIGTYPE_p_hid_t) results;
  }

  /**
   * Extends apdm_create_file_hdf2 with one more boolean, giving five entries in each array.
   */
  public static SWIGTYPE_p_hid_t apdm_create_file_hdf3(String arg0, apdm_device_info_t arg1, int arg2, boolean arg3, boolean arg4) {
      Class c = apdm.class;
      String name = "apdm_create_file_hdf3";
      Class[] types = new Class[] { java.lang.String.class, com.zalrito.swig.apdm_device_info_t.class, int.class, boolean.class, boolean.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3, arg4 })).returnValue;
      return (SWIGTYPE_p_hid_t) results;
  }

  /**
   * Empty Class[] and Object[] arrays produce empty lists; the result is cast to the void pointer
   * wrapper that the apdm_ctx_ wrappers take first.
   */
  public static SWIGTYPE_p_void apdm_ctx_allocate_new_context() {
      Class c = apdm.class;
      String name = "apdm_ctx_allocate_new_context";
      Class[] types = new Class[] {  };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] { })).returnValue;
      return (SWIGTYPE_p_void) results;
  }

  /**
   * Four entries: the context pointer, a boxed long, the gpio pin enum and an unsigned int pointer
   * wrapper; the status is unboxed from Integer.
   */
  public static int apdm_ctx_ap_get_io_value(SWIGTYPE_p_void arg0, long arg1, apdm_ap_gpio_pin_t arg2, SWIGTYPE_p_unsigned_int arg3) {
      Class c = apdm.class;
      String name = "apdm_ctx_ap_get_io_value";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.apdm_ap_gpio_pin_t.class, com.zalrito.swig.SWIGTYPE_p_unsigned_int.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (Integer) results;
  }

  /**
   * Mirrors the getter above except that the fourth entry is a plain long value rather than a
   * pointer wrapper.
   */
  public static int apdm_ctx_ap_set_io_value(SWIGTYPE_p_void arg0, long arg1, apdm_ap_gpio_pin_t arg2, long arg3) {
      Class c = apdm.class;
      String name = "apdm_ctx_ap_set_io_value";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.apdm_ap_gpio_pin_t.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (Integer) results;
  }

  /**
   * The long[] is the last of three entries; the explicit Object[] keeps it as one element.
   */
  public static int apdm_ctx_ap_sync_box_attached(SWIGTYPE_p_void arg0, long arg1, long[] arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_ap_sync_box_attached";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, long[].class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  /**
   * Four entries with the can_query_cmd_t enum third and the unsigned int pointer wrapper fourth.
   */
  public static int apdm_ctx_ap_sync_box_query(SWIGTYPE_p_void arg0, long arg1, can_query_cmd_t arg2, SWIGTYPE_p_unsigned_int arg3) {
      Class c = apdm.class;
      String name = "apdm_ctx_ap_sync_box_query";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.can_query_cmd_t.class, com.zalrito.swig.SWIGTYPE_p_unsigned_int.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (Integer) results;
  }

  /**
   * Two entries: the context pointer and an apdm_streaming_config_t object, the same type
   * apdm_init_streaming_config takes.
   */
  public static int apdm_ctx_autoconfigure_devices_and_accesspoint_streaming(SWIGTYPE_p_void arg0, apdm_streaming_config_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_autoconfigure_devices_and_accesspoint_streaming";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_streaming_config_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * Nine entries: the context, a short, six booleans and a decimation rate enum. The six
   * boolean.class entries mean only position distinguishes the flags.
   */
  public static int apdm_ctx_autoconfigure_devices_and_accesspoint5(SWIGTYPE_p_void arg0, short arg1, boolean arg2, boolean arg3, boolean arg4, boolean arg5, boolean arg6, boolean arg7, apdm_monitor_decimation_rate_t arg8) {
      Class c = apdm.class;
      String name = "apdm_ctx_autoconfigure_devices_and_accesspoint5";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, short.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, com.zalrito.swig.apdm_monitor_decimation_rate_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8 })).returnValue;
      return (Integer) results;
  }

  /**
   * Same two-entry shape as the streaming autoconfigure wrapper, with the streaming config second.
   */
  public static int apdm_ctx_autoconfigure_devices_mesh(SWIGTYPE_p_void arg0, apdm_streaming_config_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_autoconfigure_devices_mesh";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_streaming_config_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * The long device argument is boxed to Long; the int result is unboxed from Integer.
   */
  public static int apdm_ctx_avg_retry_count_for_device(SWIGTYPE_p_void arg0, long arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_avg_retry_count_for_device";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * The String comes first and the context pointer second, the reverse of the argument order most
   * apdm_ctx_ wrappers use.
   */
  public static SWIGTYPE_p_hid_t apdm_ctx_create_file_hdf(String arg0, SWIGTYPE_p_void arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_create_file_hdf";
      Class[] types = new Class[] { java.lang.String.class, com.zalrito.swig.SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (SWIGTYPE_p_hid_t) results;
  }

  /**
   * Builds the value list from a SWIGTYPE_p_void[] instead of an Object[]; Arrays.asList still
   * yields a one-element list holding arg0.
   */
  public static int apdm_ctx_disable_accesspoint_wireless(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_disable_accesspoint_wireless";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  /**
   * Same typed-array construction as the wireless disable wrapper, with a single context pointer.
   */
  public static int apdm_ctx_disconnect(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_disconnect";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  /**
   * Returns the BigInteger from the result; a null returnValue is returned as null.
   */
  public static BigInteger apdm_ctx_estimate_now_sync_value(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_estimate_now_sync_value";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (BigInteger) results;
  }

  /**
   * Same single-pointer call under the _v2 name. Unlike apdm_ap_estimate_now_sync_value_v2, it
   * takes a void pointer rather than an access point handle wrapper.
   */
  public static BigInteger apdm_ctx_estimate_now_sync_value_v2(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_estimate_now_sync_value_v2";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (BigInteger) results;
  }

  /**
   * Three entries: the context, a boxed long id and the apdm_record_t object the caller supplies.
   */
  public static int apdm_ctx_extract_data_by_device_id(SWIGTYPE_p_void arg0, long arg1, apdm_record_t arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_extract_data_by_device_id";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.apdm_record_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  /**
   * Two entries, the context and the caller's apdm_record_t object, which Arrays.asList does not
   * copy.
   */
  public static int apdm_ctx_extract_next_sample(SWIGTYPE_p_void arg0, apdm_record_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_extract_next_sample";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_record_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * Single context pointer, wrapped through a typed SWIGTYPE_p_void[] array.
   */
  public static int apdm_ctx_flush_ap_fifos(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_flush_ap_fifos";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  /**
   * Forwards the context pointer. Nothing here clears or invalidates the caller's reference
   * afterwards.
   */
  public static int apdm_ctx_free_context(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_free_context";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  /**
   * One-entry call whose only Java-visible result is the unboxed Integer status.
   */
  public static int apdm_ctx_get_all_ap_debug_info(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_all_ap_debug_info";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  /**
   * The int index is boxed to Integer, and the long[] follows as the third entry.
   */
  public static int apdm_ctx_get_ap_id_for_ap_index(SWIGTYPE_p_void arg0, int arg1, long[] arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_ap_id_for_ap_index";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, int.class, long[].class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  /**
   * Takes a long but returns int; the Integer cast means the handler must supply an Integer, not a
   * Long.
   */
  public static int apdm_ctx_get_device_id_by_index(SWIGTYPE_p_void arg0, long arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_device_id_by_index";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * The long[] comes second and its size as a separate long third; the size is not compared with
   * the array length here.
   */
  public static int apdm_ctx_get_device_id_list(SWIGTYPE_p_void arg0, long[] arg1, long arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_device_id_list";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long[].class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  /**
   * The unsigned int pointer wrapper is the third entry, after the context and the boxed long.
   */
  public static int apdm_ctx_get_device_index_by_id3(SWIGTYPE_p_void arg0, long arg1, SWIGTYPE_p_unsigned_int arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_device_index_by_id3";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.SWIGTYPE_p_unsigned_int.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  /**
   * Three entries, ending with the apdm_device_info_t object supplied by the caller.
   */
  public static int apdm_ctx_get_device_info(SWIGTYPE_p_void arg0, long arg1, apdm_device_info_t arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_device_info";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.apdm_device_info_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  /**
   * Four entries in the order context, long, int, then an apdm_monitor_error_stat_t object.
   */
  public static int apdm_ctx_get_error_stats(SWIGTYPE_p_void arg0, long arg1, int arg2, apdm_monitor_error_stat_t arg3) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_error_stats";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, int.class, com.zalrito.swig.apdm_monitor_error_stat_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (Integer) results;
  }

  /**
   * Two entries: the context and the long[] after it.
   */
  public static int apdm_ctx_get_expected_number_of_sensors2(SWIGTYPE_p_void arg0, long[] arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_expected_number_of_sensors2";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long[].class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * The second entry is an unsigned short pointer wrapper rather than an array.
   */
  public static int apdm_ctx_get_expected_sync_delta(SWIGTYPE_p_void arg0, SWIGTYPE_p_unsigned_short arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_expected_sync_delta";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.SWIGTYPE_p_unsigned_short.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * Returns a SWIGTYPE_p_time_t wrapper cast from the result; without unboxing, a null result
   * passes through as null.
   */
  public static SWIGTYPE_p_time_t apdm_ctx_get_last_received_timestamp_for_device(SWIGTYPE_p_void arg0, long arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_last_received_timestamp_for_device";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (SWIGTYPE_p_time_t) results;
  }

  /**
   * Uses an int[] where most array arguments here are long[]; the type list says int[].class to
   * match.
   */
  public static int apdm_ctx_get_max_sample_delay_seconds(SWIGTYPE_p_void arg0, int[] arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_max_sample_delay_seconds";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, int[].class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * Returns the proxy's String; the long tag is boxed to Long.
   */
  public static String apdm_ctx_get_metadata_string(SWIGTYPE_p_void arg0, long arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_metadata_string";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (String) results;
  }

  /**
   * Returns long through a Long cast: a uint32 such as 4294967295 fits a long but not an int,
   * whose maximum is 2147483647.
   */
  public static long apdm_ctx_get_metadata_uint32(SWIGTYPE_p_void arg0, long arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_metadata_uint32";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Long) results;
  }

  /**
   * Same three-entry shape as apdm_ap_get_monitor_latency: void pointer, boxed long, long long
   * pointer wrapper.
   */
  public static int apdm_ctx_get_monitor_latency(SWIGTYPE_p_void arg0, long arg1, SWIGTYPE_p_long_long arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_monitor_latency";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, long.class, com.zalrito.swig.SWIGTYPE_p_long_long.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

  /**
   * Four entries: the context, an apdm_record_t, an int and a boolean last.
   */
  public static int apdm_ctx_get_next_access_point_record(SWIGTYPE_p_void arg0, apdm_record_t arg1, int arg2, boolean arg3) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_access_point_record";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_record_t.class, int.class, boolean.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2, arg3 })).returnValue;
      return (Integer) results;
  }

  /**
   * Single context pointer; the only value returned is the unboxed int status.
   */
  public static int apdm_ctx_get_next_access_point_record_list(SWIGTYPE_p_void arg0) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_access_point_record_list";
      Class[] types = new Class[] {  SWIGTYPE_p_void.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new SWIGTYPE_p_void[] { arg0 })).returnValue;
      return (Integer) results;
  }

  /**
   * Two entries, the context and an apdm_button_data_t object.
   */
  public static int apdm_ctx_get_next_button_event(SWIGTYPE_p_void arg0, apdm_button_data_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_button_event";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_button_data_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * Two entries, the context and an apdm_ranging_sample_t object.
   */
  public static int apdm_ctx_get_next_ranging_record(SWIGTYPE_p_void arg0, apdm_ranging_sample_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_ranging_record";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_ranging_sample_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * Two entries, the context and an apdm_record_t; apdm_ctx_get_next_record2 below adds a boolean
   * as a third.
   */
  public static int apdm_ctx_get_next_record(SWIGTYPE_p_void arg0, apdm_record_t arg1) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_record";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_record_t.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1 })).returnValue;
      return (Integer) results;
  }

  /**
   * Adds a boolean third entry to the shape of apdm_ctx_get_next_record.
   */
  public static int apdm_ctx_get_next_record2(SWIGTYPE_p_void arg0, apdm_record_t arg1, boolean arg2) {
      Class c = apdm.class;
      String name = "apdm_ctx_get_next_record2";
      Class[] types = new Class[] { com.zalrito.swig.SWIGTYPE_p_void.class, com.zalrito.swig.apdm_record_t.class, boolean.class };
      Object results = ApdmHardwareProxy.handle(c, null, name, Arrays.asList(types), Arrays.asList(new Object[] {  arg0, arg1, arg2 })).returnValue;
      return (Integer) results;
  }

/*
 * Static proxy wrappers that forward calls on the native context and helper
 * functions to ApdmHardwareProxy and unpack the returned value.
 */

    public static int apdm_ctx_get_next_synchronization_event(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_external_sync_data_t result) {
        // Names ClassProxy.ProxyResult in full; the unqualified ProxyResult used elsewhere is the
        // same nested type, in scope because apdm_ implements ClassProxy.
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_next_synchronization_event",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_external_sync_data_t.class}),
                Arrays.asList(new Object[]{ctx, result}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Single context pointer in a typed array; returns the unboxed Integer.
     */
    public static int apdm_ctx_get_num_access_points_found(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_num_access_points_found", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Returns long, so the handler must supply a Long; an Integer result throws ClassCastException
     * rather than widening.
     */
    public static long apdm_ctx_get_num_omitted_sample_sets(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_num_omitted_sample_sets", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    /**
     * Same long-returning shape as the omitted sample set counter, with just the context pointer.
     */
    public static long apdm_ctx_get_num_omitted_samples(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_num_omitted_samples",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    /**
     * Casts returnValue to Long and unboxes it, so a null result throws NullPointerException.
     */
    public static long apdm_ctx_get_num_sample_lists_collected(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_num_sample_lists_collected", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    /**
     * Another long-returning counter that takes only the context pointer.
     */
    public static long apdm_ctx_get_num_samples_collected(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_num_samples_collected",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    /**
     * device_idx is boxed to Long inside an Object[], since the two values have different types.
     */
    public static long apdm_ctx_get_num_samples_collected_from_device(SWIGTYPE_p_void ctx, long device_idx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_num_samples_collected_from_device",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class}), Arrays.asList(new Object[]{ctx, device_idx}));
        return (Long) proxyResult.returnValue;
    }
    /**
     * Unlike the collected-sample counters above, this one returns int and casts to Integer.
     */
    public static int apdm_ctx_get_num_samples_from_ap(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_num_samples_from_ap",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Three entries: the context, a boxed long index and the caller's long[].
     */
    public static int apdm_ctx_get_rssi_value(SWIGTYPE_p_void ctx, long device_idx, long[] result) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_rssi_value",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, long[].class}),
                Arrays.asList(new Object[]{ctx, device_idx, result}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Two entries, the context and a long[]; the result is an unboxed Integer.
     */
    public static int apdm_ctx_get_sampling_frequency(SWIGTYPE_p_void ctx, long[] result) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_sampling_frequency",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long[].class}),
                Arrays.asList(new Object[]{ctx, result}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * The compensation object comes before the int sensor_type, and the type list keeps that same
     * order.
     */
    public static int apdm_ctx_get_sensor_compensation_data(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_sensor_compensation_t result, int sensor_type) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_sensor_compensation_data",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_sensor_compensation_t.class, int.class}),
                Arrays.asList(new Object[]{ctx, result, sensor_type}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Three entries, ending with an apdm_streaming_status_t object.
     */
    public static int apdm_ctx_get_streaming_status(SWIGTYPE_p_void ctx, long device_idx, com.zalrito.swig.apdm_streaming_status_t streamControlStatus) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_streaming_status",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, apdm_streaming_status_t.class}),
                Arrays.asList(new Object[]{ctx, device_idx, streamControlStatus}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Long-returning and context-only; a handler reply of Integer would fail the Long cast.
     */
    public static long apdm_ctx_get_total_omitted_sample_sets(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_total_omitted_sample_sets", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    /**
     * Long-returning and context-only, like the omitted sample set total above.
     */
    public static long apdm_ctx_get_total_omitted_samples(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_total_omitted_samples",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    /**
     * The output is a SWIG int pointer wrapper, the second of two entries.
     */
    public static int apdm_ctx_get_wireless_configuration_mode(SWIGTYPE_p_void ctx, SWIGTYPE_p_int output) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_wireless_configuration_mode",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, SWIGTYPE_p_int.class}),
                Arrays.asList(new Object[]{ctx, output}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Returns int; the long index is boxed to Long.
     */
    public static int apdm_ctx_get_wireless_reliability_value(SWIGTYPE_p_void ctx, long device_idx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_wireless_reliability_value",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class}), Arrays.asList(new Object[]{ctx, device_idx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Two entries: the context and the long[] of devices.
     */
    public static int apdm_ctx_get_wireless_streaming_status(SWIGTYPE_p_void ctx, long[] devices) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_wireless_streaming_status",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long[].class}),
                Arrays.asList(new Object[]{ctx, devices}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * One-entry call on the context pointer; nothing in this class enforces calling it after
     * apdm_ctx_allocate_new_context.
     */
    public static int apdm_ctx_initialize_context(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_initialize_context",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Returns the int from the proxy, not a boolean, though the name asks a yes-or-no question.
     */
    public static int apdm_ctx_is_more_data_immediately_available(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_is_more_data_immediately_available", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Single context pointer; the int status comes back unboxed.
     */
    public static int apdm_ctx_open_all_access_points(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_open_all_access_points",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Two entries, the context and a folder path String; apdm_ctx_restore_context_from_disk takes
     * the same pair.
     */
    public static int apdm_ctx_persist_context_to_disk(SWIGTYPE_p_void ctx, String path_to_folder) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_persist_context_to_disk",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, String.class}),
                Arrays.asList(new Object[]{ctx, path_to_folder}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Single context pointer in a typed array.
     */
    public static int apdm_ctx_populate_buffers(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_populate_buffers",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Single context pointer; the int status is unboxed.
     */
    public static int apdm_ctx_purge_older_samples(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_purge_older_samples",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Same one-entry shape as apdm_ctx_disable_accesspoint_wireless.
     */
    public static int apdm_ctx_re_enable_accesspoint_wireless(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_re_enable_accesspoint_wireless", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Single context pointer, the same argument apdm_ctx_get_num_samples_from_ap takes.
     */
    public static int apdm_ctx_reset_num_samples_from_ap(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_reset_num_samples_from_ap",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Same two-entry shape as apdm_ctx_persist_context_to_disk.
     */
    public static int apdm_ctx_restore_context_from_disk(SWIGTYPE_p_void ctx, String path_to_folder) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_restore_context_from_disk",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, String.class}),
                Arrays.asList(new Object[]{ctx, path_to_folder}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Takes a String and no context, so its value list is built from a String[].
     */
    public static int apdm_ctx_set_correlation_fifo_temp_directory(String temp_dir) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_correlation_fifo_temp_directory", Arrays.asList(new Class[]{String.class}),
                Arrays.asList(new String[]{temp_dir}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Four entries, three of them boxed longs with the same class, so device_id, tag and value are
     * told apart only by position.
     */
    public static int apdm_ctx_set_device_info_set_v2_config_value(SWIGTYPE_p_void ctx, long device_id, long tag, long value) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_device_info_set_v2_config_value",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, long.class, long.class}),
                Arrays.asList(new Object[]{ctx, device_id, tag, value}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Four entries: the context, two longs, and the String value last.
     */
    public static int apdm_ctx_set_device_info_set_v2_string(SWIGTYPE_p_void ctx, long waveletCaseId, long tag, String value) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_device_info_set_v2_string",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, long.class, String.class}),
                Arrays.asList(new Object[]{ctx, waveletCaseId, tag, value}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Returns an APDM_Status object cast directly from the result rather than an int code, so a
     * null result is returned as null.
     */
    public static APDM_Status apdm_ctx_set_error_handling_mode(SWIGTYPE_p_void ctx, APDMErrorHandlingBehavior behavior) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_set_error_handling_mode",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, APDMErrorHandlingBehavior.class}),
                Arrays.asList(new Object[]{ctx, behavior}));
        return (APDM_Status) proxyResult.returnValue;
    }
    /**
     * The int delay is boxed to Integer; the matching getter above takes an int[].
     */
    public static int apdm_ctx_set_max_sample_delay_seconds(SWIGTYPE_p_void ctx, int max_delay_sec) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_max_sample_delay_seconds", Arrays.asList(new Class[]{SWIGTYPE_p_void.class, int.class}),
                Arrays.asList(new Object[]{ctx, max_delay_sec}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Three entries: the context, a long tag and a String value.
     */
    public static int apdm_ctx_set_metadata_string(SWIGTYPE_p_void ctx, long tag, String value) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_set_metadata_string",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, String.class}),
                Arrays.asList(new Object[]{ctx, tag, value}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Three entries with tag and value both boxed longs, distinguished only by position.
     */
    public static int apdm_ctx_set_metadeta_uint32(SWIGTYPE_p_void ctx, long tag, long value) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_set_metadeta_uint32",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, long.class}),
                Arrays.asList(new Object[]{ctx, tag, value}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * The minimum sync value is a BigInteger, so unsigned 64-bit values above Long.MAX_VALUE are
     * carried intact.
     */
    public static int apdm_ctx_set_minimum_sync_value(SWIGTYPE_p_void ctx, BigInteger min_sync_value) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_set_minimum_sync_value",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, BigInteger.class}),
                Arrays.asList(new Object[]{ctx, min_sync_value}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Two entries: the context and an apdm_orientation_model_t value.
     */
    public static int apdm_ctx_set_orientation_model(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_orientation_model_t model) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_set_orientation_model",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_orientation_model_t.class}),
                Arrays.asList(new Object[]{ctx, model}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * The int device index is the third entry, after the requested state.
     */
    public static int apdm_ctx_set_requested_device_state(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_monitor_requested_state_t requested_state, int device_idx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_requested_device_state",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_monitor_requested_state_t.class, int.class}),
                Arrays.asList(new Object[]{ctx, requested_state, device_idx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Same as the single-device variant above without the index, so two entries.
     */
    public static int apdm_ctx_set_requested_device_states(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_monitor_requested_state_t requested_state) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_requested_device_states",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_monitor_requested_state_t.class}),
                Arrays.asList(new Object[]{ctx, requested_state}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Mirrors the getter: compensation object second, int sensor type third.
     */
    public static int apdm_ctx_set_sensor_compensation_data(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_sensor_compensation_t compensationData, int sensorType) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_sensor_compensation_data",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_sensor_compensation_t.class, int.class}),
                Arrays.asList(new Object[]{ctx, compensationData, sensorType}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Single context pointer; the result is an unboxed Integer.
     */
    public static int apdm_ctx_sync_record_list_head(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_sync_record_list_head",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Takes only the context, unlike apdm_v2_mesh_data_ready, which takes a device handle and a
     * long[].
     */
    public static int apdm_ctx_v2_mesh_data_ready(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_v2_mesh_data_ready",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * Seven entries: the file id wrapper first, then the context, an int and four booleans whose
     * shared boolean.class means only position separates them.
     */
    public static int apdm_ctx_write_record_hdf(SWIGTYPE_p_hid_t file, SWIGTYPE_p_void ctx, int recording_idx, boolean write_samples, boolean write_metadata, boolean write_sync_records, boolean write_config) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_write_record_hdf",
                Arrays.asList(new Class[]{SWIGTYPE_p_hid_t.class, SWIGTYPE_p_void.class, int.class, boolean.class,
                boolean.class, boolean.class, boolean.class}),
                Arrays.asList(new Object[]{file, ctx, recording_idx, write_samples, write_metadata, write_sync_records, write_config}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * The value list comes from a typed apdm_data_payload_type_t[] with one element.
     */
    public static String apdm_data_payload_type_t_to_str(com.zalrito.swig.apdm_data_payload_type_t type) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_data_payload_type_t_to_str",
                Arrays.asList(new Class[]{apdm_data_payload_type_t.class}),
                Arrays.asList(new apdm_data_payload_type_t[]{type}));
        return (String) proxyResult.returnValue;
    }
    /**
     * One-entry call returning the proxy's String.
     */
    public static String apdm_device_data_t_to_str(com.zalrito.swig.apdm_device_data_t deviceData) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_data_t_to_str",
                Arrays.asList(new Class[]{apdm_device_data_t.class}), Arrays.asList(new apdm_device_data_t[]{deviceData}));
        return (String) proxyResult.returnValue;
    }
    /**
     * Two entries: the case id String and an unsigned int pointer wrapper.
     */
    public static int apdm_device_extract_module_id_from_case_id_string(String caseId_str, SWIGTYPE_p_unsigned_int moduleId) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_device_extract_module_id_from_case_id_string",
                Arrays.asList(new Class[]{String.class, SWIGTYPE_p_unsigned_int.class}),
                Arrays.asList(new Object[]{caseId_str, moduleId}));
        return (Integer) proxyResult.returnValue;
    }

/** 
 * Static wrappers that forward device info, docking station, and epoch conversion
 * calls of the apdm class through ApdmHardwareProxy.
 */

    public static int apdm_device_info_get_v2_config_value(apdm_device_info_t info, long key, long[] value) {
        // The primitive (int) cast on an Object returnValue compiles to a cast to Integer followed
        // by unboxing, so it acts like the (Integer) casts elsewhere: null gives
        // NullPointerException, and a Long gives ClassCastException.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_info_get_v2_config_value", 
                Arrays.asList(apdm_device_info_t.class, long.class, long[].class), 
                Arrays.asList(info, key, value)); 
        return (int) result.returnValue; 
    } 
    /**
     * buffer and length travel as separate entries; here the length is a long, while the similar
     * ds and ap getters use int.
     */
    public static int apdm_device_info_get_v2_string(apdm_device_info_t info, long key, byte[] buffer, long length) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_info_get_v2_string", 
                Arrays.asList(apdm_device_info_t.class, long.class, byte[].class, long.class), 
                Arrays.asList(info, key, buffer, length)); 
        return (int) result.returnValue; 
    } 
    /**
     * Three entries: the info object, the key and the value, the last two both boxed longs.
     */
    public static int apdm_device_info_set_v2_config_value(apdm_device_info_t info, long key, long value) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_info_set_v2_config_value", 
                Arrays.asList(apdm_device_info_t.class, long.class, long.class), 
                Arrays.asList(info, key, value)); 
        return (int) result.returnValue; 
    } 
    /**
     * Three entries: the info object, a long key and a String value.
     */
    public static int apdm_device_info_set_v2_string(apdm_device_info_t info, long key, String value) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_info_set_v2_string", 
                Arrays.asList(apdm_device_info_t.class, long.class, String.class), 
                Arrays.asList(info, key, value)); 
        return (int) result.returnValue; 
    } 
    /**
     * One-entry call that returns the proxy's String.
     */
    public static String apdm_device_statistic_t_to_str(apdm_device_statistic_t statistic) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_statistic_t_to_str", 
                Arrays.asList(apdm_device_statistic_t.class), 
                Arrays.asList(statistic)); 
        return (String) result.returnValue; 
    } 
    /**
     * Same one-entry shape as apdm_device_statistic_t_to_str under a different name string.
     */
    public static String apdm_device_statistic_t_to_str_long(apdm_device_statistic_t statistic) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_statistic_t_to_str_long", 
                Arrays.asList(apdm_device_statistic_t.class), 
                Arrays.asList(statistic)); 
        return (String) result.returnValue; 
    } 
    /**
     * Four entries: the handle, an unsigned char pointer wrapper, an int length and a long value.
     */
    public static int apdm_dockingstation_send_data(SWIGTYPE_p_void handle, SWIGTYPE_p_unsigned_char data, int length, long value) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_dockingstation_send_data", 
                Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class, int.class, long.class), 
                Arrays.asList(handle, data, length, value)); 
        return (int) result.returnValue; 
    } 
    /**
     * Takes a SWIGTYPE_p_p_void, a pointer to a pointer, rather than the plain void pointer most
     * ds wrappers take.
     */
    public static int apdm_ds_commit_info_changes(SWIGTYPE_p_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_commit_info_changes", 
                Arrays.asList(SWIGTYPE_p_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    /**
     * The int length is forwarded without being compared with buffer.length.
     */
    public static int apdm_ds_get_case_id(SWIGTYPE_p_void handle, byte[] buffer, int length) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_case_id", 
                Arrays.asList(SWIGTYPE_p_void.class, byte[].class, int.class), 
                Arrays.asList(handle, buffer, length)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries: the handle and a long[].
     */
    public static int apdm_ds_get_command_rx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_command_rx_fifo_size", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, size)); 
        return (int) result.returnValue; 
    } 
    /**
     * Same shape as the rx fifo size wrapper just above.
     */
    public static int apdm_ds_get_command_tx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_command_tx_fifo_size", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, size)); 
        return (int) result.returnValue; 
    } 
    /**
     * Three entries: the handle, an int index and a long[].
     */
    public static int apdm_ds_get_debug_value(SWIGTYPE_p_void handle, int index, long[] value) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_debug_value", 
                Arrays.asList(SWIGTYPE_p_void.class, int.class, long[].class), 
                Arrays.asList(handle, index, value)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, the handle and the long[] for the module id.
     */
    public static int apdm_ds_get_docked_module_id(SWIGTYPE_p_void handle, long[] moduleId) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_docked_module_id", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, moduleId)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, the handle and the long[] flag.
     */
    public static int apdm_ds_get_done_changing_monitor_baud_rate_flag(SWIGTYPE_p_void handle, long[] flag) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_done_changing_monitor_baud_rate_flag", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, flag)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, the handle and the long[] for the reading.
     */
    public static int apdm_ds_get_external_power_milli_volts(SWIGTYPE_p_void handle, long[] milliVolts) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_external_power_milli_volts", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, milliVolts)); 
        return (int) result.returnValue; 
    } 
    /**
     * version is a BigInteger[], the form SWIG uses for an unsigned 64-bit value; it sits second,
     * so Arrays.asList keeps it whole.
     */
    public static int apdm_ds_get_firmware_version(SWIGTYPE_p_void handle, BigInteger[] version) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_firmware_version", 
                Arrays.asList(SWIGTYPE_p_void.class, BigInteger[].class), 
                Arrays.asList(handle, version)); 
        return (int) result.returnValue; 
    } 
    /**
     * The hardware version uses a long[], while the firmware version getter above uses a
     * BigInteger[].
     */
    public static int apdm_ds_get_hardware_version(SWIGTYPE_p_void handle, long[] version) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_hardware_version", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, version)); 
        return (int) result.returnValue; 
    } 
    /**
     * No handle: the serial number as a boxed long and a long[] for the index.
     */
    public static int apdm_ds_get_index_by_serial_number(long serialNumber, long[] index) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_index_by_serial_number", 
                Arrays.asList(long.class, long[].class), 
                Arrays.asList(serialNumber, index)); 
        return (int) result.returnValue; 
    } 
    /**
     * The handle is the only entry; the result is unboxed straight to int.
     */
    public static int apdm_ds_get_mode(SWIGTYPE_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_mode", 
                Arrays.asList(SWIGTYPE_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, the handle and a long[]; apdm_ds_set_monitor_baud_rate takes the value as a
     * plain long.
     */
    public static int apdm_ds_get_monitor_baud_rate(SWIGTYPE_p_void handle, long[] baudRate) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_monitor_baud_rate", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, baudRate)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, the handle and a long[].
     */
    public static int apdm_ds_get_monitor_rx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_monitor_rx_fifo_size", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, size)); 
        return (int) result.returnValue; 
    } 
    /**
     * Same two-entry shape as the monitor rx fifo size wrapper.
     */
    public static int apdm_ds_get_monitor_tx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_monitor_tx_fifo_size", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, size)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, the handle and a long[].
     */
    public static int apdm_ds_get_power_source(SWIGTYPE_p_void handle, long[] powerSource) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_power_source", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, powerSource)); 
        return (int) result.returnValue; 
    } 
    /**
     * Same shape as apdm_ap_get_protocol_subversion: the handle and a long[].
     */
    public static int apdm_ds_get_protocol_subversion(SWIGTYPE_p_void handle, long[] subversion) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_protocol_subversion", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, subversion)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, the handle and the long[] for the serial.
     */
    public static int apdm_ds_get_serial(SWIGTYPE_p_void handle, long[] serial) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_serial", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, serial)); 
        return (int) result.returnValue; 
    } 
    /**
     * Takes an int index first and no handle; apdm_ds_get_index_by_serial_number maps the other
     * way with a long.
     */
    public static int apdm_ds_get_serial_number_by_index(int index, long[] serialNumber) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_serial_number_by_index", 
                Arrays.asList(int.class, long[].class), 
                Arrays.asList(index, serialNumber)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, the handle and a long[].
     */
    public static int apdm_ds_get_usb_milli_volts(SWIGTYPE_p_void handle, long[] milliVolts) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_usb_milli_volts", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, milliVolts)); 
        return (int) result.returnValue; 
    } 
    /**
     * Byte buffer plus int length, not checked against each other here.
     */
    public static int apdm_ds_get_version_string(SWIGTYPE_p_void handle, byte[] buffer, int length) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_version_string", 
                Arrays.asList(SWIGTYPE_p_void.class, byte[].class, int.class), 
                Arrays.asList(handle, buffer, length)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, the handle and the long[] named enabled.
     */
    public static int apdm_ds_is_monitor_data_forwarding_enabled(SWIGTYPE_p_void handle, long[] enabled) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_is_monitor_data_forwarding_enabled", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, enabled)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, the handle and the long[] named present.
     */
    public static int apdm_ds_is_monitor_present(SWIGTYPE_p_void handle, long[] present) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_is_monitor_present", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, present)); 
        return (int) result.returnValue; 
    } 
    /**
     * A BigInteger version with no handle, the same shape as
     * apdm_ap_override_minimum_supported_version.
     */
    public static int apdm_ds_override_minimum_supported_version(BigInteger version) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_override_minimum_supported_version", 
                Arrays.asList(BigInteger.class), 
                Arrays.asList(version)); 
        return (int) result.returnValue; 
    } 
    /**
     * Three entries: the handle and two boxed longs, address then value, which share long.class
     * and differ only by position.
     */
    public static int apdm_ds_poke(SWIGTYPE_p_void handle, long address, long value) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_poke", 
                Arrays.asList(SWIGTYPE_p_void.class, long.class, long.class), 
                Arrays.asList(handle, address, value)); 
        return (int) result.returnValue; 
    } 
    /**
     * First of five reset wrappers in this block with the same single-handle shape.
     */
    public static int apdm_ds_reset_into_acm(SWIGTYPE_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_reset_into_acm", 
                Arrays.asList(SWIGTYPE_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    /**
     * Single-handle reset wrapper; only the name string differs from its neighbours.
     */
    public static int apdm_ds_reset_into_acm_opal(SWIGTYPE_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_reset_into_acm_opal", 
                Arrays.asList(SWIGTYPE_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    /**
     * Single-handle reset wrapper, like apdm_ap_reset_into_bootloader.
     */
    public static int apdm_ds_reset_into_bootloader(SWIGTYPE_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_reset_into_bootloader", 
                Arrays.asList(SWIGTYPE_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    /**
     * Single-handle reset wrapper, like apdm_ap_reset_into_firmware.
     */
    public static int apdm_ds_reset_into_firmware(SWIGTYPE_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_reset_into_firmware", 
                Arrays.asList(SWIGTYPE_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    /**
     * The second entry is the Monitor_Docking_Event_Handling_Mode value.
     */
    public static int apdm_ds_sd_mode(SWIGTYPE_p_void handle, Monitor_Docking_Event_Handling_Mode mode) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_sd_mode", 
                Arrays.asList(SWIGTYPE_p_void.class, Monitor_Docking_Event_Handling_Mode.class), 
                Arrays.asList(handle, mode)); 
        return (int) result.returnValue; 
    } 
    /**
     * The lone long[] stays one element in Arrays.asList, because a primitive array is not an
     * Object[].
     */
    public static int apdm_ds_sensor_get_num_attached_dockingstations2(long[] count) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_sensor_get_num_attached_dockingstations2", 
                Arrays.asList(long[].class), 
                Arrays.asList(count)); 
        return (int) result.returnValue; 
    } 
    /**
     * Takes a SWIGTYPE_p_apdm_sensor_device_handle_t rather than a void pointer.
     */
    public static int apdm_ds_sensor_verify_supported_version(SWIGTYPE_p_apdm_sensor_device_handle_t sensorHandle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_sensor_verify_supported_version", 
                Arrays.asList(SWIGTYPE_p_apdm_sensor_device_handle_t.class), 
                Arrays.asList(sensorHandle)); 
        return (int) result.returnValue; 
    } 
    /**
     * Seven entries: the pointer-to-pointer handle, two longs, a String and three more longs. Five
     * long.class entries mean only order separates those values.
     */
    public static int apdm_ds_set_ds_info(SWIGTYPE_p_p_void handle, long value1, long value2, String text, long value3, long value4, long value5) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_set_ds_info", 
                Arrays.asList(SWIGTYPE_p_p_void.class, long.class, long.class, String.class, long.class, long.class, long.class), 
                Arrays.asList(handle, value1, value2, text, value3, value4, value5)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries: the pointer-to-pointer handle and a boxed long.
     */
    public static int apdm_ds_set_hardware_version_number(SWIGTYPE_p_p_void handle, long version) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_set_hardware_version_number", 
                Arrays.asList(SWIGTYPE_p_p_void.class, long.class), 
                Arrays.asList(handle, version)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries: the handle and a boxed long.
     */
    public static int apdm_ds_set_monitor_baud_rate(SWIGTYPE_p_void handle, long baudRate) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_set_monitor_baud_rate", 
                Arrays.asList(SWIGTYPE_p_void.class, long.class), 
                Arrays.asList(handle, baudRate)); 
        return (int) result.returnValue; 
    } 
    /**
     * The second entry is the Monitor_Uart_Event_Handling_Mode value.
     */
    public static int apdm_ds_uart_mode(SWIGTYPE_p_void handle, Monitor_Uart_Event_Handling_Mode mode) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_uart_mode", 
                Arrays.asList(SWIGTYPE_p_void.class, Monitor_Uart_Event_Handling_Mode.class), 
                Arrays.asList(handle, mode)); 
        return (int) result.returnValue; 
    } 
    /**
     * Two entries, a BigInteger timestamp and a timeval pointer wrapper; the method returns an int
     * status rather than the converted time.
     */
    public static int apdm_epoch_access_point_to_epoch_microsecond(BigInteger timestamp, SWIGTYPE_p_timeval time) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_access_point_to_epoch_microsecond", 
                Arrays.asList(BigInteger.class, SWIGTYPE_p_timeval.class), 
                Arrays.asList(timestamp, time)); 
        return (int) result.returnValue; 
    } 
    /**
     * Returns the converted value as a BigInteger instead of taking a timeval, unlike the variant
     * above.
     */
    public static BigInteger apdm_epoch_access_point_to_epoch_microsecond2(BigInteger timestamp) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_access_point_to_epoch_microsecond2", 
                Arrays.asList(BigInteger.class), 
                Arrays.asList(timestamp)); 
        return (BigInteger) result.returnValue; 
    } 
    /**
     * BigInteger in and BigInteger out; a null result is returned as null.
     */
    public static BigInteger apdm_epoch_access_point_to_epoch_millisecond(BigInteger timestamp) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_access_point_to_epoch_millisecond", 
                Arrays.asList(BigInteger.class), 
                Arrays.asList(timestamp)); 
        return (BigInteger) result.returnValue; 
    } 
    /**
     * BigInteger in and BigInteger out, like the millisecond variant.
     */
    public static BigInteger apdm_epoch_access_point_to_epoch_second(BigInteger timestamp) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_access_point_to_epoch_second", 
                Arrays.asList(BigInteger.class), 
                Arrays.asList(timestamp)); 
        return (BigInteger) result.returnValue; 
    }


	/**
	 * The reverse direction of apdm_epoch_access_point_to_epoch_microsecond2: BigInteger in,
	 * BigInteger out.
	 */
	public static BigInteger apdm_epoch_microsecond_to_epoch_access_point(BigInteger arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_microsecond_to_epoch_access_point",
				Arrays.asList(new Class[] { BigInteger.class }), Arrays.asList(new Object[] { arg0 }));
		return (BigInteger) result.returnValue;
	}

	/**
	 * The reverse direction of the millisecond conversion, with BigInteger on both sides.
	 */
	public static BigInteger apdm_epoch_millisecond_to_epoch_access_point(BigInteger arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_millisecond_to_epoch_access_point",
				Arrays.asList(new Class[] { BigInteger.class }), Arrays.asList(new Object[] { arg0 }));
		return (BigInteger) result.returnValue;
	}

	/**
	 * The reverse direction of the second conversion, with BigInteger on both sides.
	 */
	public static BigInteger apdm_epoch_second_to_epoch_access_point(BigInteger arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_second_to_epoch_access_point",
				Arrays.asList(new Class[] { BigInteger.class }), Arrays.asList(new Object[] { arg0 }));
		return (BigInteger) result.returnValue;
	}

	/**
	 * Returns an APDM_Status_Severity object cast from the result; the int code goes in boxed as
	 * Integer.
	 */
	public static APDM_Status_Severity apdm_error_severity(int arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_error_severity",
				Arrays.asList(new Class[] { int.class }), Arrays.asList(new Object[] { arg0 }));
		return (APDM_Status_Severity) result.returnValue;
	}

	/**
	 * Both lists come from empty arrays.
	 */
	public static int apdm_exit() {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_exit", Arrays.asList(new Class[] {}),
				Arrays.asList(new Object[] {}));
		return (Integer) result.returnValue;
	}

	/**
	 * Seven entries mixing a String, a recording info object, BigInteger[], long[], short, byte[]
	 * and int; the explicit Object[] keeps each array as one element.
	 */
	public static int apdm_find_button_transition(String arg0, apdm_recording_info_t arg1, BigInteger[] arg2,
			long[] arg3, short arg4, byte[] arg5, int arg6) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_find_button_transition",
				Arrays.asList(new Class[] { String.class, apdm_recording_info_t.class, BigInteger[].class,
						long[].class, short.class, byte[].class, int.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2, arg3, arg4, arg5, arg6 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Passes the values to varargs Arrays.asList directly. With five arguments it builds a
	 * five-element list, so arg0, a String[], is kept whole rather than spread.
	 */
	public static int apdm_find_first_and_last_common_samples(String[] arg0, int arg1, BigInteger[] arg2,
			BigInteger[] arg3, int arg4) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_find_first_and_last_common_samples",
				Arrays.asList(new Class[] { String[].class, int.class, BigInteger[].class, BigInteger[].class,
						int.class }),
				Arrays.asList(arg0, arg1, arg2, arg3, arg4));
		return (Integer) result.returnValue;
	}

	/**
	 * Returns void and ignores the ProxyResult entirely.
	 */
	public static void apdm_flush_gcov() {
		ApdmHardwareProxy.handle(apdm.class, null, "apdm_flush_gcov", Arrays.asList(new Class[] {}),
				Arrays.asList(new Object[] {}));
	}

	/**
	 * Two entries: a file name String and a SWIGTYPE_p_apdm_file_version_t.
	 */
	public static int apdm_get_apdm_file_version(String arg0, SWIGTYPE_p_apdm_file_version_t arg1) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_apdm_file_version",
				Arrays.asList(new Class[] { String.class, SWIGTYPE_p_apdm_file_version_t.class }),
				Arrays.asList(new Object[] { arg0, arg1 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Three entries, ending with an int pointer wrapper.
	 */
	public static int apdm_get_device_data_int32(SWIGTYPE_p_void arg0, apdm_device_data_t arg1,
			SWIGTYPE_p_int arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_device_data_int32",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_data_t.class,
						SWIGTYPE_p_int.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Three entries, ending with a long long pointer wrapper.
	 */
	public static int apdm_get_device_data_int64(SWIGTYPE_p_void arg0, apdm_device_data_t arg1,
			SWIGTYPE_p_long_long arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_device_data_int64",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_data_t.class,
						SWIGTYPE_p_long_long.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Four entries: the pointer, the data key, a byte[] and an int length that is not checked
	 * against the array here.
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
	 * Uses long[] for the uint32 value, since 4294967295 needs more than an int's range.
	 */
	public static int apdm_get_device_data_uint32(SWIGTYPE_p_void arg0, apdm_device_data_t arg1, long[] arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_device_data_uint32",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_data_t.class, long[].class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Uses BigInteger[] for the uint64 value, since 18446744073709551615 exceeds Long.MAX_VALUE.
	 */
	public static int apdm_get_device_data_uint64(SWIGTYPE_p_void arg0, apdm_device_data_t arg1,
			BigInteger[] arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_device_data_uint64",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_data_t.class,
						BigInteger[].class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Five entries: three Strings, an int pointer wrapper and an int[].
	 */
	public static int apdm_get_hdf_dataset_shape(String arg0, String arg1, String arg2, SWIGTYPE_p_int arg3,
			int[] arg4) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_hdf_dataset_shape",
				Arrays.asList(new Class[] { String.class, String.class, String.class, SWIGTYPE_p_int.class,
						int[].class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2, arg3, arg4 }));
		return (Integer) result.returnValue;
	}

	/**
	 * A direct varargs call with three arguments, so the String[] and the int[] stay single
	 * elements.
	 */
	public static int apdm_get_hdf_device_list(String arg0, String[] arg1, int[] arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_hdf_device_list",
				Arrays.asList(new Class[] { String.class, String[].class, int[].class }),
				Arrays.asList(arg0, arg1, arg2));
		return (Integer) result.returnValue;
	}

	/**
	 * Takes an apdm_case_id_t where apdm_get_hdf_device_list takes a String[].
	 */
	public static int apdm_get_hdf_device_list_swig(String arg0, apdm_case_id_t arg1, int[] arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_hdf_device_list_swig",
				Arrays.asList(new Class[] { String.class, apdm_case_id_t.class, int[].class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Same three-argument varargs call as apdm_get_hdf_device_list.
	 */
	public static int apdm_get_hdf_label_list(String arg0, String[] arg1, int[] arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_hdf_label_list",
				Arrays.asList(new Class[] { String.class, String[].class, int[].class }),
				Arrays.asList(arg0, arg1, arg2));
		return (Integer) result.returnValue;
	}

	/**
	 * Takes an apdm_monitor_label_t where apdm_get_hdf_label_list takes a String[].
	 */
	public static int apdm_get_hdf_label_list_swig(String arg0, apdm_monitor_label_t arg1, int[] arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_hdf_label_list_swig",
				Arrays.asList(new Class[] { String.class, apdm_monitor_label_t.class, int[].class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	/**
	 * No arguments; returns the String from the result.
	 */
	public static String apdm_get_library_build_datetime() {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_library_build_datetime",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) result.returnValue;
	}

	/**
	 * No arguments; returns the String, with null passed through.
	 */
	public static String apdm_get_library_version() {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_library_version",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (String) result.returnValue;
	}

	/**
	 * Two entries: the pointer and an int pointer wrapper.
	 */
	public static int apdm_get_product_type(SWIGTYPE_p_void arg0, SWIGTYPE_p_int arg1) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_product_type",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, SWIGTYPE_p_int.class }),
				Arrays.asList(new Object[] { arg0, arg1 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Takes a timeval wrapper and returns a BigInteger as received from the proxy.
	 */
	public static BigInteger apdm_get_time_ms_64(SWIGTYPE_p_timeval arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_get_time_ms_64",
				Arrays.asList(new Class[] { SWIGTYPE_p_timeval.class }), Arrays.asList(new Object[] { arg0 }));
		return (BigInteger) result.returnValue;
	}

	/**
	 * No arguments and no handle.
	 */
	public static int apdm_halt_all_attached_sensors() {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_halt_all_attached_sensors",
				Arrays.asList(new Class[] {}), Arrays.asList(new Object[] {}));
		return (Integer) result.returnValue;
	}

	/**
	 * Four entries: a file id, a String, a long and a BigInteger.
	 */
	public static int apdm_hdf_write_data_status(SWIGTYPE_p_hid_t arg0, String arg1, long arg2,
			BigInteger arg3) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_hdf_write_data_status",
				Arrays.asList(new Class[] { SWIGTYPE_p_hid_t.class, String.class, long.class,
						BigInteger.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2, arg3 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Seven entries: the pointer, two shorts, two longs and two shorts; neighbours of the same
	 * type are told apart only by position.
	 */
	public static int apdm_init_access_point_wireless(SWIGTYPE_p_void arg0, short arg1, short arg2, long arg3,
			long arg4, short arg5, short arg6) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_init_access_point_wireless",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, short.class, short.class, long.class,
						long.class, short.class, short.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2, arg3, arg4, arg5, arg6 }));
		return (Integer) result.returnValue;
	}

	/**
	 * One entry, the apdm_streaming_config_t object.
	 */
	public static int apdm_init_streaming_config(apdm_streaming_config_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_init_streaming_config",
				Arrays.asList(new Class[] { apdm_streaming_config_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	/**
	 * One entry, the apdm_device_info_t object.
	 */
	public static int apdm_initialize_device_info(apdm_device_info_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_initialize_device_info",
				Arrays.asList(new Class[] { apdm_device_info_t.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	/**
	 * One entry, the conversion parameter object that apdm_process_raw3 also takes.
	 */
	public static int apdm_initialize_file_conversion_parameters(apdm_file_conversion_parameter_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_initialize_file_conversion_parameters",
				Arrays.asList(new Class[] { apdm_file_conversion_parameter_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	/**
	 * One entry, the apdm_device_status_t object.
	 */
	public static int apdm_initialize_offset_test_results(apdm_device_status_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_initialize_offset_test_results",
				Arrays.asList(new Class[] { apdm_device_status_t.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	/**
	 * A single String entry.
	 */
	public static int apdm_log(String arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Two entries: the pointer and an apdm_logging_level_t.
	 */
	public static int apdm_log_context(SWIGTYPE_p_void arg0, apdm_logging_level_t arg1) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_context",
				Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_logging_level_t.class }),
				Arrays.asList(new Object[] { arg0, arg1 }));
		return (Integer) result.returnValue;
	}

	/**
	 * A single String entry, the same shape as apdm_log.
	 */
	public static int apdm_log_debug(String arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_debug",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	/**
	 * Three entries: a long, the device info object and the logging level.
	 */
	public static int apdm_log_device_info(long arg0, apdm_device_info_t arg1, apdm_logging_level_t arg2) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_device_info",
				Arrays.asList(new Class[] { long.class, apdm_device_info_t.class,
						apdm_logging_level_t.class }),
				Arrays.asList(new Object[] { arg0, arg1, arg2 }));
		return (Integer) result.returnValue;
	}

	/**
	 * A single String entry.
	 */
	public static int apdm_log_error(String arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_error",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	/**
	 * A single String entry.
	 */
	public static int apdm_log_info(String arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_info",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	/**
	 * A single String entry.
	 */
	public static int apdm_log_warning(String arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_log_warning",
				Arrays.asList(new Class[] { String.class }), Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

	/**
	 * One enum entry; returns the String.
	 */
	public static String apdm_logging_level_t_str(apdm_logging_level_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_logging_level_t_str",
				Arrays.asList(new Class[] { apdm_logging_level_t.class }), Arrays.asList(new Object[] { arg0 }));
		return (String) result.returnValue;
	}

	/**
	 * The level comes first and the message second.
	 */
	public static int apdm_logl(apdm_logging_level_t arg0, String arg1) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_logl",
				Arrays.asList(new Class[] { apdm_logging_level_t.class, String.class }),
				Arrays.asList(new Object[] { arg0, arg1 }));
		return (Integer) result.returnValue;
	}

	/**
	 * One enum entry; returns the String.
	 */
	public static String apdm_monitor_decimation_rate_t_str(apdm_monitor_decimation_rate_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_decimation_rate_t_str",
				Arrays.asList(new Class[] { apdm_monitor_decimation_rate_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (String) result.returnValue;
	}

	/**
	 * Returns long through a Long cast, so the handler must reply with a Long.
	 */
	public static long apdm_monitor_decimation_rate_t_to_int(apdm_monitor_decimation_rate_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_decimation_rate_t_to_int",
				Arrays.asList(new Class[] { apdm_monitor_decimation_rate_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Long) result.returnValue;
	}

	/**
	 * One enum entry; returns the String.
	 */
	public static String apdm_monitor_error_id_str(apdm_monitor_error_id_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_error_id_str",
				Arrays.asList(new Class[] { apdm_monitor_error_id_t.class }), Arrays.asList(new Object[] { arg0 }));
		return (String) result.returnValue;
	}

	/**
	 * Returns long through a Long cast.
	 */
	public static long apdm_monitor_get_expected_sync_delta(apdm_monitor_output_select_rate_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_get_expected_sync_delta",
				Arrays.asList(new Class[] { apdm_monitor_output_select_rate_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Long) result.returnValue;
	}

	/**
	 * Takes and returns a long, both boxed as Long.
	 */
	public static long apdm_monitor_get_expected_sync_delta_raw(long arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_get_expected_sync_delta_raw",
				Arrays.asList(new Class[] { long.class }), Arrays.asList(new Object[] { arg0 }));
		return (Long) result.returnValue;
	}

	/**
	 * Returns long through a Long cast.
	 */
	public static long apdm_monitor_output_select_rate_t_to_int(apdm_monitor_output_select_rate_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_monitor_output_select_rate_t_to_int",
				Arrays.asList(new Class[] { apdm_monitor_output_select_rate_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Long) result.returnValue;
	}

	/**
	 * Returns void and discards the result; the argument is a BigInteger.
	 */
	public static void apdm_msleep(BigInteger arg0) {
		ApdmHardwareProxy.handle(apdm.class, null, "apdm_msleep",
				Arrays.asList(new Class[] { BigInteger.class }), Arrays.asList(new Object[] { arg0 }));
	}

	/**
	 * One enum entry; returns the String.
	 */
	public static String apdm_output_select_rate_t_str(apdm_monitor_output_select_rate_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_output_select_rate_t_str",
				Arrays.asList(new Class[] { apdm_monitor_output_select_rate_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (String) result.returnValue;
	}

	/**
	 * One pointer wrapper entry; returns the unboxed int.
	 */
	public static int apdm_print_sample(SWIGTYPE_p_host_stream_data_sample_t arg0) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_print_sample",
				Arrays.asList(new Class[] { SWIGTYPE_p_host_stream_data_sample_t.class }),
				Arrays.asList(new Object[] { arg0 }));
		return (Integer) result.returnValue;
	}

  
  /**
   * Ten entries. Integer.TYPE, Boolean.TYPE and Character.TYPE are the same Class objects as
   * int.class, boolean.class and char.class, so these lists match the other wrappers' style.
   */
  public static int apdm_process_raw( String [] input_files, String [] output_files, int num_files, String output_data_dir, boolean use_file_cache, boolean skip_errors, boolean compress, boolean add_device_id, char add_cancelation_callback, apdm_progress_t pregress ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_process_raw", 
	  Arrays.asList(new Class[] {String[].class,String[].class,Integer.TYPE,String.class,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Character.TYPE,apdm_progress_t.class }), 
	  Arrays.asList(new Object[] {input_files,output_files,num_files,output_data_dir,use_file_cache,skip_errors,compress,add_device_id,add_cancelation_callback,pregress }) );
	  // Keeps the cast Integer in a local; unboxing happens at the return, where a null still
	  // throws NullPointerException.
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Eleven entries, as in apdm_process_raw but with legacy_format and use_timestamps in place of
   * add_device_id.
   */
  public static int apdm_process_raw2( String [] input_files, String [] output_files, int num_files, String output_data_dir, boolean use_file_cache, boolean skip_errors, boolean compress, boolean legacy_format, boolean use_timestamps, char add_cancelation_callback, apdm_progress_t progress ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_process_raw2", 
	  Arrays.asList(new Class[] {String[].class,String[].class,Integer.TYPE,String.class,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Character.TYPE,apdm_progress_t.class }), 
	  Arrays.asList(new Object[] {input_files,output_files,num_files,output_data_dir,use_file_cache,skip_errors,compress,legacy_format,use_timestamps,add_cancelation_callback,progress }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * One entry, the conversion parameter object.
   */
  public static int apdm_process_raw3( apdm_file_conversion_parameter_t parameters ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_process_raw3", 
	  Arrays.asList(new Class[] {apdm_file_conversion_parameter_t.class }), 
	  Arrays.asList(new Object[] {parameters }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * One queue_type_t entry; returns the String.
   */
  public static String apdm_queue_type_t_to_str( queue_type_t type ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_queue_type_t_to_str", 
	  Arrays.asList(new Class[] {queue_type_t.class }), 
	  Arrays.asList(new Object[] {type }) );
	  String result = (String)pResult.returnValue;
	  return result;

  }

  /**
   * Same shape as apdm_queue_type_t_to_str.
   */
  public static String apdm_queue_type_t_to_str_short( queue_type_t type ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_queue_type_t_to_str_short", 
	  Arrays.asList(new Class[] {queue_type_t.class }), 
	  Arrays.asList(new Object[] {type }) );
	  String result = (String)pResult.returnValue;
	  return result;

  }

  /**
   * Three entries: the handle, the calibration data object and the verify flag as Boolean.TYPE.
   */
  public static int apdm_read_calibration_data( SWIGTYPE_p_void handle, calibration_data_t data, boolean verify ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_calibration_data", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,calibration_data_t.class,Boolean.TYPE }), 
	  Arrays.asList(new Object[] {handle,data,verify }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Three entries: two Strings and a compensation object.
   */
  public static int apdm_read_hdf_calibration_data( String filename, String group_name, apdm_sensor_compensation_t sc ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_hdf_calibration_data", 
	  Arrays.asList(new Class[] {String.class,String.class,apdm_sensor_compensation_t.class }), 
	  Arrays.asList(new Object[] {filename,group_name,sc }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Eight entries: three Strings, a double pointer, an int length and three int pointers; data_len
   * is forwarded as given.
   */
  public static int apdm_read_hdf_dataset( String filename, String group_name, String name, SWIGTYPE_p_double data, int data_len, SWIGTYPE_p_int dim0, SWIGTYPE_p_int dim1, SWIGTYPE_p_int numericType ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_hdf_dataset", 
	  Arrays.asList(new Class[] {String.class,String.class,String.class,SWIGTYPE_p_double.class,Integer.TYPE,SWIGTYPE_p_int.class,SWIGTYPE_p_int.class,SWIGTYPE_p_int.class }), 
	  Arrays.asList(new Object[] {filename,group_name,name,data,data_len,dim0,dim1,numericType }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Seven entries: three Strings, an unsigned long long pointer wrapper and three ints for start,
   * length and step, told apart by position.
   */
  public static int apdm_read_hdf_timestamps( String filename, String group_name, String name, SWIGTYPE_p_unsigned_long_long data_ptr, int start_index, int length, int step ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_hdf_timestamps", 
	  Arrays.asList(new Class[] {String.class,String.class,String.class,SWIGTYPE_p_unsigned_long_long.class,Integer.TYPE,Integer.TYPE,Integer.TYPE }), 
	  Arrays.asList(new Object[] {filename,group_name,name,data_ptr,start_index,length,step }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Two entries: the file name and the recording info object.
   */
  public static int apdm_read_raw_file_info( String filename, apdm_recording_info_t info ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info", 
	  Arrays.asList(new Class[] {String.class,apdm_recording_info_t.class }), 
	  Arrays.asList(new Object[] {filename,info }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Two entries: the file name and a long[].
   */
  public static int apdm_read_raw_file_info_num_samples( String file_name, long [] output ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info_num_samples", 
	  Arrays.asList(new Class[] {String.class,long[].class }), 
	  Arrays.asList(new Object[] {file_name,output }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Adds a verify flag as the third entry to apdm_read_raw_file_info_num_samples.
   */
  public static int apdm_read_raw_file_info_num_samples2( String file_name, long [] output, boolean verify ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info_num_samples2", 
	  Arrays.asList(new Class[] {String.class,long[].class,Boolean.TYPE }), 
	  Arrays.asList(new Object[] {file_name,output,verify }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Two entries: the file name and a long[].
   */
  public static int apdm_read_raw_file_info_sample_rate( String file_name, long [] output ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info_sample_rate", 
	  Arrays.asList(new Class[] {String.class,long[].class }), 
	  Arrays.asList(new Object[] {file_name,output }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Adds include_battery as the third entry to the sample rate reader.
   */
  public static int apdm_read_raw_file_info_sample_rate2( String file_name, long [] output, boolean include_battery ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info_sample_rate2", 
	  Arrays.asList(new Class[] {String.class,long[].class,Boolean.TYPE }), 
	  Arrays.asList(new Object[] {file_name,output,include_battery }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Adds include_battery as the third entry to apdm_read_raw_file_info.
   */
  public static int apdm_read_raw_file_info2( String file_name, apdm_recording_info_t info, boolean include_battery ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info2", 
	  Arrays.asList(new Class[] {String.class,apdm_recording_info_t.class,Boolean.TYPE }), 
	  Arrays.asList(new Object[] {file_name,info,include_battery }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Four entries, with Long.TYPE for both out_size and the timeout; out is a String.
   */
  public static int apdm_readline_dockingstation( SWIGTYPE_p_apdm_sensor_device_handle_t ds, String out, long out_size, long timeout_microseconds ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_readline_dockingstation", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_apdm_sensor_device_handle_t.class,String.class,Long.TYPE,Long.TYPE }), 
	  Arrays.asList(new Object[] {ds,out,out_size,timeout_microseconds }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Two entries: the file name and an unsigned char pointer.
   */
  public static int apdm_recalibrate_gyroscopes_from_h5( String h5_filename, SWIGTYPE_p_unsigned_char compensation ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_recalibrate_gyroscopes_from_h5", 
	  Arrays.asList(new Class[] {String.class,SWIGTYPE_p_unsigned_char.class }), 
	  Arrays.asList(new Object[] {h5_filename,compensation }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Six entries; timeSesconds uses Double.TYPE, which equals double.class.
   */
  public static int apdm_recalibrate_magnetometers_from_h5( String h5_filename, double timeSesconds, SWIGTYPE_p_unsigned_char data, SWIGTYPE_p_double out_x, SWIGTYPE_p_double out_y, int [] out_counts ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_recalibrate_magnetometers_from_h5", 
	  Arrays.asList(new Class[] {String.class,Double.TYPE,SWIGTYPE_p_unsigned_char.class,SWIGTYPE_p_double.class,SWIGTYPE_p_double.class,int[].class }), 
	  Arrays.asList(new Object[] {h5_filename,timeSesconds,data,out_x,out_y,out_counts }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * One enum entry; returns the String.
   */
  public static String apdm_recording_type_t_to_str( apdm_recording_type_t type ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_recording_type_t_to_str", 
	  Arrays.asList(new Class[] {apdm_recording_type_t.class }), 
	  Arrays.asList(new Object[] {type }) );
	  String result = (String)pResult.returnValue;
	  return result;

  }

  /**
   * One entry, the conversion parameter object.
   */
  public static int apdm_release_conversion_parameters( apdm_file_conversion_parameter_t parameters ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_release_conversion_parameters", 
	  Arrays.asList(new Class[] {apdm_file_conversion_parameter_t.class }), 
	  Arrays.asList(new Object[] {parameters }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * A single String entry.
   */
  public static int apdm_reprocess_orientation( String input_file ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_reprocess_orientation", 
	  Arrays.asList(new Class[] {String.class }), 
	  Arrays.asList(new Object[] {input_file }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Two entries: the file name and an orientation model.
   */
  public static int apdm_reprocess_orientation2( String inputFile, apdm_orientation_model_t model ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_reprocess_orientation2", 
	  Arrays.asList(new Class[] {String.class,apdm_orientation_model_t.class }), 
	  Arrays.asList(new Object[] {inputFile,model }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Three entries: the file, the model and a boolean.
   */
  public static int apdm_reprocess_orientation3( String input_file, apdm_orientation_model_t model, boolean target_reference_frame ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_reprocess_orientation3", 
	  Arrays.asList(new Class[] {String.class,apdm_orientation_model_t.class,Boolean.TYPE }), 
	  Arrays.asList(new Object[] {input_file,model,target_reference_frame }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * One enum entry; returns the String.
   */
  public static String apdm_sd_structure_type_t_to_str( sd_structure_type_t type ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sd_structure_type_t_to_str", 
	  Arrays.asList(new Class[] {sd_structure_type_t.class }), 
	  Arrays.asList(new Object[] {type }) );
	  String result = (String)pResult.returnValue;
	  return result;

  }

  /**
   * Six entries: the handle, the command String, a byte[] and three longs via Long.TYPE told apart
   * only by position; num_bytes is not checked against write_bytes.length.
   */
  public static int apdm_send_accesspoint_cmd( SWIGTYPE_p_void handle, String cmd, byte [] write_bytes, long num_bytes, long resp_bytes, long timeOut_microseconds ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_send_accesspoint_cmd", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,String.class,byte[].class,Long.TYPE,Long.TYPE,Long.TYPE }), 
	  Arrays.asList(new Object[] {handle,cmd,write_bytes,num_bytes,resp_bytes,timeOut_microseconds }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Same six-entry shape as apdm_send_accesspoint_cmd.
   */
  public static int apdm_send_dockingstation_cmd( SWIGTYPE_p_void handle, String cmd, byte [] write_bytes, long num_bytes, long resp_bytes, long timeOut_microseconds ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_send_dockingstation_cmd", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,String.class,byte[].class,Long.TYPE,Long.TYPE,Long.TYPE }), 
	  Arrays.asList(new Object[] {handle,cmd,write_bytes,num_bytes,resp_bytes,timeOut_microseconds }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * The index goes in as Long.TYPE; the returned void pointer is cast without unboxing, so a null
   * passes through.
   */
  public static SWIGTYPE_p_void apdm_sensor_allocate_and_open( long index ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_allocate_and_open", 
	  Arrays.asList(new Class[] {Long.TYPE }), 
	  Arrays.asList(new Object[] {index }) );
	  SWIGTYPE_p_void result = (SWIGTYPE_p_void)pResult.returnValue;
	  return result;

  }

  /**
   * Empty lists; returns a SWIGTYPE_p_void.
   */
  public static SWIGTYPE_p_void apdm_sensor_allocate_handle(){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_allocate_handle", 
	  Arrays.asList(new Class[] { }), 
	  Arrays.asList(new Object[] { }) );
	  SWIGTYPE_p_void result = (SWIGTYPE_p_void)pResult.returnValue;
	  return result;

  }

  /**
   * Two entries: the handle and the device info object.
   */
  public static int apdm_sensor_apply_configuration( SWIGTYPE_p_void h, apdm_device_info_t dev_info ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_apply_configuration", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,apdm_device_info_t.class }), 
	  Arrays.asList(new Object[] {h,dev_info }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * A single handle entry.
   */
  public static int apdm_sensor_clear_logged_data( SWIGTYPE_p_void h ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_clear_logged_data", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class }), 
	  Arrays.asList(new Object[] {h }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * A single handle entry.
   */
  public static int apdm_sensor_close( SWIGTYPE_p_void h ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_close", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class }), 
	  Arrays.asList(new Object[] {h }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * A single handle entry, like apdm_sensor_close.
   */
  public static int apdm_sensor_close_and_free( SWIGTYPE_p_void h ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_close_and_free", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class }), 
	  Arrays.asList(new Object[] {h }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * charge_rate_out_mA is recorded as Integer.TYPE.
   */
  public static int apdm_sensor_cmd_battery_charge_rate( SWIGTYPE_p_void h, int charge_rate_out_mA ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_battery_charge_rate", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,Integer.TYPE }), 
	  Arrays.asList(new Object[] {h,charge_rate_out_mA }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * A short[] is the second entry.
   */
  public static int apdm_sensor_cmd_battery_charge_status( SWIGTYPE_p_void h, short [] status_out ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_battery_charge_status", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,short[].class }), 
	  Arrays.asList(new Object[] {h,status_out }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * An int[] is the second entry.
   */
  public static int apdm_sensor_cmd_battery_voltage( SWIGTYPE_p_void h, int [] voltage ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_battery_voltage", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,int[].class }), 
	  Arrays.asList(new Object[] {h,voltage }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * The int status is boxed to Integer.
   */
  public static int apdm_sensor_cmd_bit_clear_status_register( SWIGTYPE_p_void h, int status ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_bit_clear_status_register", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,Integer.TYPE }), 
	  Arrays.asList(new Object[] {h,status }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Same shape as the bit clear wrapper.
   */
  public static int apdm_sensor_cmd_bit_set_status_register( SWIGTYPE_p_void h, int status ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_bit_set_status_register", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,Integer.TYPE }), 
	  Arrays.asList(new Object[] {h,status }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * A long[] is the second entry.
   */
  public static int apdm_sensor_cmd_bootloader_version( SWIGTYPE_p_void h, long [] version ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_bootloader_version", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,long[].class }), 
	  Arrays.asList(new Object[] {h,version }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Two entries: the handle and a compensation object.
   */
  public static int apdm_sensor_cmd_calibration_data( SWIGTYPE_p_void h, apdm_sensor_compensation_t comp ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_calibration_data", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,apdm_sensor_compensation_t.class }), 
	  Arrays.asList(new Object[] {h,comp }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * An unsigned char pointer and its size as an int; the size is forwarded as given.
   */
  public static int apdm_sensor_cmd_calibration_data_blob( SWIGTYPE_p_void h, SWIGTYPE_p_unsigned_char compensation, int compensation_size ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_calibration_data_blob", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,SWIGTYPE_p_unsigned_char.class,Integer.TYPE }), 
	  Arrays.asList(new Object[] {h,compensation,compensation_size }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * A long[] is the second entry.
   */
  public static int apdm_sensor_cmd_calibration_version( SWIGTYPE_p_void h, long [] version ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_calibration_version", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,long[].class }), 
	  Arrays.asList(new Object[] {h,version }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * A byte[] case id with its int size, not compared with each other here.
   */
  public static int apdm_sensor_cmd_case_id( SWIGTYPE_p_void h, byte [] case_id, int size ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_case_id", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,byte[].class,Integer.TYPE }), 
	  Arrays.asList(new Object[] {h,case_id,size }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * An unsigned char pointer is the second entry.
   */
  public static int apdm_sensor_cmd_config_check( SWIGTYPE_p_void h, SWIGTYPE_p_unsigned_char is_configured ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_config_check", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,SWIGTYPE_p_unsigned_char.class }), 
	  Arrays.asList(new Object[] {h,is_configured }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

/*
 * Static wrappers that forward sensor command calls to the hardware proxy
 * and return the integer result.
 */


	public static int apdm_sensor_cmd_config_commit(SWIGTYPE_p_void sensor) {
		// With a single non-array argument, varargs Arrays.asList(sensor) gives a one-element
		// list; the same holds for the class on the line above.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_config_commit", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * Three entries: the sensor, an APDMDeviceConfig and a long[].
	 */
	public static int apdm_sensor_cmd_config_get(SWIGTYPE_p_void sensor, APDMDeviceConfig config, long[] values) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_config_get", 
				Arrays.asList(SWIGTYPE_p_void.class, APDMDeviceConfig.class, long[].class), 
				Arrays.asList(sensor, config, values));
		return (int) result.returnValue;
	}
	/**
	 * Three entries: the sensor, an APDMDeviceConfig and a boxed long.
	 */
	public static int apdm_sensor_cmd_config_set(SWIGTYPE_p_void sensor, APDMDeviceConfig config, long value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_config_set", 
				Arrays.asList(SWIGTYPE_p_void.class, APDMDeviceConfig.class, long.class), 
				Arrays.asList(sensor, config, value));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and an unsigned char pointer.
	 */
	public static int apdm_sensor_cmd_config_status(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char status) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_config_status", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class), 
				Arrays.asList(sensor, status));
		return (int) result.returnValue;
	}
	/**
	 * A short index, then an unsigned int pointer.
	 */
	public static int apdm_sensor_cmd_debug_get(SWIGTYPE_p_void sensor, short index, SWIGTYPE_p_unsigned_int value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_debug_get", 
				Arrays.asList(SWIGTYPE_p_void.class, short.class, SWIGTYPE_p_unsigned_int.class), 
				Arrays.asList(sensor, index, value));
		return (int) result.returnValue;
	}
	/**
	 * A short index, then a boxed long.
	 */
	public static int apdm_sensor_cmd_debug_set(SWIGTYPE_p_void sensor, short index, long value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_debug_set", 
				Arrays.asList(SWIGTYPE_p_void.class, short.class, long.class), 
				Arrays.asList(sensor, index, value));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and a long[].
	 */
	public static int apdm_sensor_cmd_device_id(SWIGTYPE_p_void sensor, long[] id) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_device_id", 
				Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
				Arrays.asList(sensor, id));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_dock(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_dock", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and an unsigned char pointer.
	 */
	public static int apdm_sensor_cmd_dock_status(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char status) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_dock_status", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class), 
				Arrays.asList(sensor, status));
		return (int) result.returnValue;
	}
	/**
	 * Three entries: the sensor, a firmware String and int flags.
	 */
	public static int apdm_sensor_cmd_enter_bootloader(SWIGTYPE_p_void sensor, String firmware, int flags) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_enter_bootloader", 
				Arrays.asList(SWIGTYPE_p_void.class, String.class, int.class), 
				Arrays.asList(sensor, firmware, flags));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_error_clear(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_clear", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and a long[].
	 */
	public static int apdm_sensor_cmd_error_count(SWIGTYPE_p_void sensor, long[] count) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_count", 
				Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
				Arrays.asList(sensor, count));
		return (int) result.returnValue;
	}
	/**
	 * An int index, then an int[].
	 */
	public static int apdm_sensor_cmd_error_log_get(SWIGTYPE_p_void sensor, int index, int[] entry) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_log_get", 
				Arrays.asList(SWIGTYPE_p_void.class, int.class, int[].class), 
				Arrays.asList(sensor, index, entry));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and an int[].
	 */
	public static int apdm_sensor_cmd_error_log_size(SWIGTYPE_p_void sensor, int[] size) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_log_size", 
				Arrays.asList(SWIGTYPE_p_void.class, int[].class), 
				Arrays.asList(sensor, size));
		return (int) result.returnValue;
	}
	/**
	 * A byte[] plus int offset and length, neither checked against the array here.
	 */
	public static int apdm_sensor_cmd_error_name(SWIGTYPE_p_void sensor, byte[] name, int offset, int length) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_name", 
				Arrays.asList(SWIGTYPE_p_void.class, byte[].class, int.class, int.class), 
				Arrays.asList(sensor, name, offset, length));
		return (int) result.returnValue;
	}
	/**
	 * An int index, then an int[].
	 */
	public static int apdm_sensor_cmd_error_stats_get(SWIGTYPE_p_void sensor, int index, int[] stats) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_stats_get", 
				Arrays.asList(SWIGTYPE_p_void.class, int.class, int[].class), 
				Arrays.asList(sensor, index, stats));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and an int[].
	 */
	public static int apdm_sensor_cmd_error_stats_size(SWIGTYPE_p_void sensor, int[] size) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_error_stats_size", 
				Arrays.asList(SWIGTYPE_p_void.class, int[].class), 
				Arrays.asList(sensor, size));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and a long[].
	 */
	public static int apdm_sensor_cmd_flash_block_get(SWIGTYPE_p_void sensor, long[] block) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_flash_block_get", 
				Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
				Arrays.asList(sensor, block));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and a boxed long.
	 */
	public static int apdm_sensor_cmd_flash_block_set(SWIGTYPE_p_void sensor, long block) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_flash_block_set", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class), 
				Arrays.asList(sensor, block));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_flash_format(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_flash_format", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_halt(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_halt", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and a long[].
	 */
	public static int apdm_sensor_cmd_hw_id(SWIGTYPE_p_void sensor, long[] id) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_hw_id", 
				Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
				Arrays.asList(sensor, id));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and an unsigned int pointer.
	 */
	public static int apdm_sensor_cmd_last_standby_uptime(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_int uptime) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_last_standby_uptime", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_int.class), 
				Arrays.asList(sensor, uptime));
		return (int) result.returnValue;
	}
	/**
	 * Same shape as the last standby uptime wrapper.
	 */
	public static int apdm_sensor_cmd_last_uptime(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_int uptime) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_last_uptime", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_int.class), 
				Arrays.asList(sensor, uptime));
		return (int) result.returnValue;
	}
	/**
	 * Four entries: the sensor, a short led, an unsigned char pattern pointer and a short count.
	 */
	public static int apdm_sensor_cmd_led_pattern(SWIGTYPE_p_void sensor, short led, SWIGTYPE_p_unsigned_char pattern, short count) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_led_pattern", 
				Arrays.asList(SWIGTYPE_p_void.class, short.class, SWIGTYPE_p_unsigned_char.class, short.class), 
				Arrays.asList(sensor, led, pattern, count));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_led_reset(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_led_reset", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * Four entries: the sensor, a long address, an int length and an int[].
	 */
	public static int apdm_sensor_cmd_memory_crc16(SWIGTYPE_p_void sensor, long address, int length, int[] crc) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_memory_crc16", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, int.class, int[].class), 
				Arrays.asList(sensor, address, length, crc));
		return (int) result.returnValue;
	}
	/**
	 * Five entries: the sensor, a long address, an int length, a byte[] and an int offset; lengths
	 * are not checked here.
	 */
	public static int apdm_sensor_cmd_memory_dump(SWIGTYPE_p_void sensor, long address, int length, byte[] buffer, int offset) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_memory_dump", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, int.class, byte[].class, int.class), 
				Arrays.asList(sensor, address, length, buffer, offset));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and an unsigned char pointer.
	 */
	public static int apdm_sensor_cmd_mode(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char mode) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_mode", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class), 
				Arrays.asList(sensor, mode));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and an unsigned char pointer.
	 */
	public static int apdm_sensor_cmd_off_reason(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char reason) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_off_reason", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class), 
				Arrays.asList(sensor, reason));
		return (int) result.returnValue;
	}
	/**
	 * A long address, then a short[].
	 */
	public static int apdm_sensor_cmd_peek(SWIGTYPE_p_void sensor, long address, short[] data) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_peek", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, short[].class), 
				Arrays.asList(sensor, address, data));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and an int[].
	 */
	public static int apdm_sensor_cmd_peek_status_register(SWIGTYPE_p_void sensor, int[] value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_peek_status_register", 
				Arrays.asList(SWIGTYPE_p_void.class, int[].class), 
				Arrays.asList(sensor, value));
		return (int) result.returnValue;
	}
	/**
	 * A long address, then an int[] rather than the short[] of apdm_sensor_cmd_peek.
	 */
	public static int apdm_sensor_cmd_peek2(SWIGTYPE_p_void sensor, long address, int[] data) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_peek2", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, int[].class), 
				Arrays.asList(sensor, address, data));
		return (int) result.returnValue;
	}
	/**
	 * Two entries: the sensor and a short[].
	 */
	public static int apdm_sensor_cmd_ping(SWIGTYPE_p_void sensor, short[] response) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_ping", 
				Arrays.asList(SWIGTYPE_p_void.class, short[].class), 
				Arrays.asList(sensor, response));
		return (int) result.returnValue;
	}
	/**
	 * A long address, then a short value.
	 */
	public static int apdm_sensor_cmd_poke(SWIGTYPE_p_void sensor, long address, short value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_poke", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, short.class), 
				Arrays.asList(sensor, address, value));
		return (int) result.returnValue;
	}
	/**
	 * A long address, then an int value rather than a short.
	 */
	public static int apdm_sensor_cmd_poke2(SWIGTYPE_p_void sensor, long address, int value) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_poke2", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, int.class), 
				Arrays.asList(sensor, address, value));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_reset(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_reset", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_resume(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_resume", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_run(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_run", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * The sensor, an unsigned char pointer and an int index.
	 */
	public static int apdm_sensor_cmd_sample_get(SWIGTYPE_p_void sensor, SWIGTYPE_p_unsigned_char sample, int index) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_sample_get", 
				Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class, int.class), 
				Arrays.asList(sensor, sample, index));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_sample_start(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_sample_start", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_standby(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_standby", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * The sensor, a long state and an int[].
	 */
	public static int apdm_sensor_cmd_state_status(SWIGTYPE_p_void sensor, long state, int[] status) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_state_status", 
				Arrays.asList(SWIGTYPE_p_void.class, long.class, int[].class), 
				Arrays.asList(sensor, state, status));
		return (int) result.returnValue;
	}
	/**
	 * A single sensor entry.
	 */
	public static int apdm_sensor_cmd_stats_clear(SWIGTYPE_p_void sensor) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_stats_clear", 
				Arrays.asList(SWIGTYPE_p_void.class), 
				Arrays.asList(sensor));
		return (int) result.returnValue;
	}
	/**
	 * The sensor, an int index and an unsigned short pointer.
	 */
	public static int apdm_sensor_cmd_stats_count_get(SWIGTYPE_p_void sensor, int index, SWIGTYPE_p_unsigned_short count) {
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_cmd_stats_count_get", 
				Arrays.asList(SWIGTYPE_p_void.class, int.class, SWIGTYPE_p_unsigned_short.class), 
				Arrays.asList(sensor, index, count));
		return (int) result.returnValue;
	}



	/**
	 * Uses Class<?>[] for the type array, which gives the same list as the raw Class[] form used
	 * elsewhere.
	 */
	public static int apdm_sensor_cmd_stats_max_get(SWIGTYPE_p_void handle,
			int command, SWIGTYPE_p_unsigned_short data_out) {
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
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Same three-entry shape as the stats max getter.
	 */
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
	 * Two entries: the handle and an int[].
	 */
	public static int apdm_sensor_cmd_stats_size(SWIGTYPE_p_void handle,
			int[] data_out) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_stats_size", Arrays.asList(new Class<?>[] {
						SWIGTYPE_p_void.class, int[].class }), Arrays
						.asList(new Object[] { handle, data_out }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Like the min and max getters, but the third entry is an unsigned int pointer.
	 */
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

	/**
	 * The type witnesses Arrays.<Class<?>>asList and Arrays.<Object>asList fix the element types
	 * as Class<?> and Object instead of the argument's own class.
	 */
	public static int apdm_sensor_cmd_sync_commit(SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy
				.handle(
						apdm.class,
						null,
						"apdm_sensor_cmd_sync_commit",
						Arrays.<Class<?>> asList(SWIGTYPE_p_void.class),
						Arrays.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Same witness-typed one-entry call as apdm_sensor_cmd_sync_commit.
	 */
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
	 * A BigInteger[] is the second entry, kept whole by the Object[] wrapper.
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
	 * A BigInteger sync_time carries unsigned 64-bit values intact.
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
	 * Seven entries: the handle and six long[] arrays, one per field; the six identical types
	 * leave only position to keep year through second in order.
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
	 * The setter counterpart, with six boxed longs in the same year-to-second order.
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

	/**
	 * Two entries: the handle and a time_t pointer wrapper.
	 */
	public static int apdm_sensor_cmd_time_set2(SWIGTYPE_p_void handle,
			SWIGTYPE_p_time_t t) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_time_set2", Arrays.asList(new Class<?>[] {
						SWIGTYPE_p_void.class, SWIGTYPE_p_time_t.class }),
						Arrays.asList(new Object[] { handle, t }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Two entries: the handle and an int[].
	 */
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

	/**
	 * Two entries: the handle and a boxed int.
	 */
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

	/**
	 * Two entries: the handle and a boxed long.
	 */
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

	/**
	 * A witness-typed single-handle call.
	 */
	public static int apdm_sensor_cmd_undock(SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_undock",
				Arrays.<Class<?>> asList(SWIGTYPE_p_void.class), Arrays
						.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * A witness-typed single-handle call.
	 */
	public static int apdm_sensor_cmd_unlock_bootloader_flash(
			SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_unlock_bootloader_flash", Arrays
						.<Class<?>> asList(SWIGTYPE_p_void.class), Arrays
						.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Two entries: the handle and an unsigned int pointer.
	 */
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

	/**
	 * A witness-typed single-handle call.
	 */
	public static int apdm_sensor_cmd_uptime_reset(SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_cmd_uptime_reset",
				Arrays.<Class<?>> asList(SWIGTYPE_p_void.class), Arrays
						.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Two entries: the handle and a boxed boolean.
	 */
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

	/**
	 * Two entries: the handle and a compensation object.
	 */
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

	/**
	 * Three entries: the handle, an unsigned char pointer and an int length.
	 */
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
	 * A byte[] and its int size; the _2 and _3 variants below share this shape.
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

	/**
	 * Same shape as apdm_sensor_cmd_version_string_1.
	 */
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

	/**
	 * Same shape as apdm_sensor_cmd_version_string_1.
	 */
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
	 * Four entries: the handle, a long offset, an unsigned char pointer and a long len.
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

	/**
	 * A witness-typed single-handle call.
	 */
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

	/**
	 * A byte[] and its int length.
	 */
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

	/**
	 * Four entries: the handle, a config_v2_string_t, a byte[] and an int length.
	 */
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

	/**
	 * Three entries: the handle, a config_value_t and a long[].
	 */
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
	 * A String label with a separate int length.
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

	/**
	 * Four entries: the handle, a config_v2_string_t, a String and an int.
	 */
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

	/**
	 * Three entries: the handle, a config_value_t and a boxed long.
	 */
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
	 * Three entries: the handle, an APDMDeviceConfig and a long size.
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
	 * Returns void and drops the ProxyResult, so nothing from the call reaches the caller.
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
	 * No handle: an unsigned int pointer and a long size.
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

	/**
	 * Two entries: the handle and a long[].
	 */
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

	/**
	 * Same shape as the megabytes total wrapper.
	 */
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

	/**
	 * Two entries: a String and a monitor type pointer.
	 */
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
	 * A lone long[] stays one element, being a primitive array.
	 */
	public static int apdm_sensor_get_num_attached_dockingstations1(long[] num) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_get_num_attached_dockingstations1",
				Arrays.asList(new Class<?>[] { long[].class }), Arrays
						.asList(new Object[] { num }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Three entries: an unsigned int pointer, a long size and an unsigned int pointer.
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
	 * Two entries: the handle and a boxed long id.
	 */
	public static int apdm_sensor_open(SWIGTYPE_p_void handle, long id) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_open", Arrays.asList(new Class<?>[] {
						SWIGTYPE_p_void.class, long.class }), Arrays
						.asList(new Object[] { handle, id }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Takes the version as a String, unlike the BigInteger overrides.
	 */
	public static int apdm_sensor_override_minimum_supported_version(
			String minimum_supported_version) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_override_minimum_supported_version", Arrays
						.asList(new Class<?>[] { String.class }), Arrays
						.asList(new Object[] { minimum_supported_version }));
		return (Integer) proxyResult.returnValue;
	}

	/**
	 * Two entries: the handle and a device info object.
	 */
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

	/**
	 * A witness-typed single-handle call.
	 */
	public static int apdm_sensor_reset_config(SWIGTYPE_p_void handle) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
				"apdm_sensor_reset_config",
				Arrays.<Class<?>> asList(SWIGTYPE_p_void.class), Arrays
						.<Object> asList(handle));
		return (Integer) proxyResult.returnValue;
	}



    /**
     * Description:
     * Test for offsets in sensor data
     * 
     * * Specific Details:  *
     * If no offsets are seen, this function will return APDM_ERROR.
     * The expectation regarding offsets is that errors will be raised, or warnings will be issued via the 
     * session context, in any such case that offsets were observed (even if the offsets are zero).
     * 
     * @param device A valid open device handle.
     * @param pinfo The device end points retrieved from apdm_get_device_endpoints.
     * @param pstatus Status of the device
     */
    public static int apdm_sensor_test_offsets(SWIGTYPE_p_void device, apdm_device_info_t pinfo, apdm_device_status_t pstatus) {
        // Three entries in the order declared: the device pointer, the device info object and the
        // status object.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_test_offsets", 
                Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_info_t.class, apdm_device_status_t.class }), 
                Arrays.asList(new Object[] { device, pinfo, pstatus }));
        return (int) result.returnValue;
        
    }

    /**
     * Description:
     * Verify that a device is has a calibration version that supports the data format.
     * 
     * * Specific Details:  *
     * If the function returns APDM_ERROR, then the error string can be retrieved via
     * a an appropriate function call. (TODO: need to check existence of this function in API v2)
     * 
     * @param device A valid open device handle.
     */
    public static int apdm_sensor_verify_supported_calibration_version(SWIGTYPE_p_void device) {
        
        // A single device entry; the result is unboxed through the (int) cast.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_verify_supported_calibration_version", 
                Arrays.asList(new Class[] { SWIGTYPE_p_void.class }), 
                Arrays.asList(new Object[] { device }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Verify that a device is has firmware and libapdm versions that supports the data format.
     * 
     * * Specific Details:  *
     * This function verifies that the firmware and libapdm combination will properly handle current data formats.
     * If the function returns APDM_VERSIONS_INCOMPATIBLE, then the device version and recommended versions can be
     * retrieved via
     * a an appropriate function call. 
     * 
     * @param device A valid open device handle.
     */
    public static int apdm_sensor_verify_supported_version(SWIGTYPE_p_void device) {
        
        // A single device entry; the result is unboxed through the (int) cast.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_verify_supported_version", 
                Arrays.asList(new Class[] { SWIGTYPE_p_void.class }), 
                Arrays.asList(new Object[] { device }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Set battery full threshold API
     * 
     * @param execution_context
     * @param mvthreshold Unsigned int referencing battery measurement (in millivolts)
     * upon which the charge light will properly indicate fully charged.
     */
    public static int apdm_set_battery_full_threshold(SWIGTYPE_p_void execution_context, long mvthreshold) {
        
        // mvthreshold is boxed to Long.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_set_battery_full_threshold", 
                Arrays.asList(new Class[] { SWIGTYPE_p_void.class, long.class }), 
                Arrays.asList(new Object[] { execution_context, mvthreshold }));
        return (int) result.returnValue;
    }


    /**
     * Description:
     * Set log file to be used by apdm
     * TODO: Figure out why we need this function when we already have its analog in apdm_execution_context
     * 
     * @param path The path to the log file to be used.
     */
    public static int apdm_set_log_file(String path) {
        
        // A single String path entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_set_log_file", 
                Arrays.asList(new Class[] { String.class }), 
                Arrays.asList(new Object[] { path }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Set log level for libapdm to output
     * 
     * @param level { APDM_LOG_LEVEL_DEBUG, APDM_LOG_LEVEL_INFO, APDM_LOG_LEVEL_WARN, APDM_LOG_LEVEL_ERROR, APDM_LOG_LEVEL_FATAL }
     */
    public static int apdm_set_log_level(int level) {
        
        // The int level is boxed to Integer.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_set_log_level", 
                Arrays.asList(new Class[] { int.class }), 
                Arrays.asList(new Object[] { level }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Set the time on a timestamp to the current system time.
     * This function can only be used on data structures whose time_now_us field
     * is an unsigned 64-bit integer at the very beginning of the structure. If
     * the data passed in is not a timestamp structure, undefined behavior will
     * result.
     * 
     * * Specific Details:  *
     * This approximates an observation taken at the current time into the past
     * by the delay between taking the observation and calling the function.
     * Depending on what functions are called in between, this could result in
     * time running backwards, or time that differs significantly from the actual
     * time the observation was taken. It is *not* suitable when accurate time 
     * is required.
     * 
     * @param pdata Pointer to the data to time stamp
     */
    public static int apdm_set_time_now(SWIGTYPE_p_void pdata) {
        
        // A single void pointer entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_set_time_now", 
                Arrays.asList(new Class[] { SWIGTYPE_p_void.class }), 
                Arrays.asList(new Object[] { pdata }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Convert a si_output_sensor_class_t to Long user string
     * 
     * * Specific Details:  *
     * With Strings that should not be localized, and if they
     * should be, correct localization method described here.
     * 
     * @param ssc si_output_sensor_class_t to convert.
     */
    public static String apdm_si_output_sensor_class_t_to_user_str(si_output_sensor_class_t ssc) {
        
        // Returns the String; a null passes through.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_si_output_sensor_class_t_to_user_str", 
                Arrays.asList(new Class[] { si_output_sensor_class_t.class }), 
                Arrays.asList(new Object[] { ssc }));
        return (String) result.returnValue;
    }

    /**
     * Description:
     * Convert a si_output_sensor_class_t to short user string
     * 
     * * Specific Details:  *
     * With Strings that should not be localized, and if they
     * should be, correct localization method described here.
     * 
     * @param ssc si_output_sensor_class_t to convert.
     */
    public static String apdm_si_output_sensor_class_t_to_user_str_short(si_output_sensor_class_t ssc) {
        
        // Returns the String; a null passes through.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_si_output_sensor_class_t_to_user_str_short", 
                Arrays.asList(new Class[] { si_output_sensor_class_t.class }), 
                Arrays.asList(new Object[] { ssc }));
        return (String) result.returnValue;
    }

    /**
     * Description:
     * Convert a si_queue_type_t to string
     * 
     * * Specific Details:  *
     * THis function should not be used for presentation
     * to the user in production
     * 
     * @param sssc The structure to be converted.
     */
    public static String apdm_si_queue_type_t_to_str(si_queue_type_t sssc) {
        
        // Returns the String; a null passes through.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_si_queue_type_t_to_str", 
                Arrays.asList(new Class[] { si_queue_type_t.class }), 
                Arrays.asList(new Object[] { sssc }));
        return (String) result.returnValue;
    }

    /**
     * Description:
     * Get info for device in streaming configuration.
     * 
     * * Specific Details:  *
     * Something along the lines of:
     * TODO: Need to find better name for first parameter
     * ssi:x1.y1.z1.x2.y2.x1.y1.z1.x2.y2.z1;
     * 
     * @param psc The streaming configuration to query.
     * @param deviceIndex Which device do you want. Range [0, 10].
     */
    public static apdm_device_info_t apdm_streaming_config_get_device_info(apdm_streaming_config_t psc, int deviceIndex) {
        
        // Returns an apdm_device_info_t cast from the result; deviceIndex is forwarded without a
        // range check.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_streaming_config_get_device_info", 
                Arrays.asList(new Class[] { apdm_streaming_config_t.class, int.class }), 
                Arrays.asList(new Object[] { psc, deviceIndex }));
        return (apdm_device_info_t) result.returnValue;
    }

    /**
     * Description:
     * Return error string for supplied error value.
     * 
     * @param perr An APDM_Status enumeration.
     */
    public static String apdm_strerror(APDM_Status perr) {
        
        // Returns the String for the APDM_Status given.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_strerror", 
                Arrays.asList(new Class[] { APDM_Status.class }), 
                Arrays.asList(new Object[] { perr }));
        return (String) result.returnValue;
    }

    /**
     * Description:
     * Get LibUSB version string
     * 
     * @param buffer A byte buffer to where the result will be placed.
     * @param buffer_length Length of the buffer.
     */
    public static int apdm_usb_get_libusb_version_string(byte[] buffer, long buffer_length) {
        
        // Uses a Serializable[] for the values; the byte[] and the boxed Long are both
        // Serializable.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_usb_get_libusb_version_string", 
                Arrays.asList(new Class[] { byte[].class, long.class }), 
                Arrays.asList(new Serializable[] { buffer, buffer_length }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * sleep for a given number of microseconds
     * 
     * @param usecs Microseconds to sleep
     */
    public static void apdm_usleep(BigInteger usecs) {
        
        // Returns void; the BigInteger is forwarded.
        ApdmHardwareProxy.handle(apdm.class, null, "apdm_usleep", 
                Arrays.asList(new Class[] { BigInteger.class }), 
                Arrays.asList(new Object[] { usecs }));
    }

    /**
     * Description:
     * retrieve v1 accesspoint info
     * 
     * @param ap Pointer to a 64 bit integer holding the result
     */
    public static int apdm_v1_ap_get_num_accesspoints_on_host(long ap[]) {
        
        // An Object[] wraps the long[], so it stays one element.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v1_ap_get_num_accesspoints_on_host", 
                Arrays.asList(new Class[] { long[].class }), 
                Arrays.asList(new Object[] { ap }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Verify that a device is has a calibration version that supports the data format.
     * 
     * * Specific Details:  *
     * If the function returns APDM_ERROR, then the error string can be retrieved via
     * a an appropriate function call.
     * 
     * @param device A v1 sensor handle
     */
    public static int apdm_v1_ds_sensor_verify_supported_version(SWIGTYPE_p_apdm_sensor_device_handle_t device) {
        
        // A single sensor handle entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v1_ds_sensor_verify_supported_version", 
                Arrays.asList(new Class[] { SWIGTYPE_p_apdm_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { device }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Open a connection to access point over device interface on provided handle.
     * 
     * * Specific Details:  *
     * phandle will have apdm_v2_accesspoint_handle_t structure associated with it.
     * 
     * @param idx This is the index of the accesspoint to open.
     * @param phandle  pointer to an accesspoint handle to open
     */
    public static int apdm_v2_accesspoint_open(apdm_v2_sensor_device_handle_t phandle, int idx) {
        
        // The handle wrapper first, then the int idx.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_accesspoint_open", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, int.class }), 
                Arrays.asList(new Object[] { phandle, idx }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * retrieve v2 accesspoint info
     * 
     * @param ap Pointer to a 64 bit integer holding the result
     */
    public static int apdm_v2_ap_get_num_accesspoints_on_host(long ap[]) {
        
        // An Object[] wraps the long[] as one element.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_ap_get_num_accesspoints_on_host", 
                Arrays.asList(new Class[] { long[].class }), 
                Arrays.asList(new Object[] { ap }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Set the maximum latency value in milliseconds while streaming
     * 
     * * Specific Details:  *
     * Smaller values will give us faster throughput to the user with more potential sync errors
     * Larger values will give us slower throughput to the user with less potential sync errors
     * 
     * mentions:
     * APDM_OBJECT_ACCESS_POINT
     * DOCGROUP_S:API_v2,API_STREAMING
     * 
     * @param ass Where to set the parameter
     * @param latency Passing in -1 will have the actual latency value determined by the accesspoint
     */
    public static int apdm_v2_ap_set_max_latency_while_streaming(SWIGTYPE_p_apdm_access_point_handle ass, long latency) {
        
        // The latency is a boxed long, forwarded even when negative.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_ap_set_max_latency_while_streaming", 
                Arrays.asList(new Class[] { SWIGTYPE_p_apdm_access_point_handle.class, long.class }), 
                Arrays.asList(new Object[] { ass, latency }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Set the minimum acceptable sync value to be considered while looking for sync data from devices
     * This keeps access point from looking for values from previous recording sesions
     * 
     * mentions:
     * APDM_OBJECT_ACCESS_POINT
     * 
     * @param ass Pointer to the accesspoint handle
     * @param value The value of sync delivered from the accesspoints
     */
    public static int apdm_v2_ap_set_minimum_sync_value_while_streaming(SWIGTYPE_p_apdm_access_point_handle ass, BigInteger value) {
        
        // A BigInteger value carries the unsigned 64-bit range.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_ap_set_minimum_sync_value_while_streaming", 
                Arrays.asList(new Class[] { SWIGTYPE_p_apdm_access_point_handle.class, BigInteger.class }), 
                Arrays.asList(new Object[] { ass, value }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * tells the access point what output to turn on while streaming
     * 
     * * Specific Details:  *
     * The sync box outputs can be numbered 0->7, inclusive
     * Passing UINT32_MAX to this function will disable all outputs during streaming
     * 
     * @param ass to set as output source.
     * @param output to display
     */
    public static int apdm_v2_ap_set_sync_box_output_while_streaming(SWIGTYPE_p_apdm_access_point_handle ass, long output) {
        
        // The output is a boxed long, forwarded as given.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_ap_set_sync_box_output_while_streaming", 
                Arrays.asList(new Class[] { SWIGTYPE_p_apdm_access_point_handle.class, long.class }), 
                Arrays.asList(new Object[] { ass, output }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Apply configuration to device (TODO:should this say accesspoint?)
     * 
     * * Specific Details:  *
     * TODO:State precondition for use (i.e., post env create).
     * Describe the info in the configuration input
     * 
     * @param pconfig Configuration to Apply to accel
     */
    public static int apdm_v2_apply_config(apdm_v2_sensor_device_handle_t pconfig) {
        
        // A single handle entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_apply_config", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { pconfig }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Get the kind of board for this device
     * 
     * * Specific Details:  *
     * Must be pre-allocated to the proper size.
     * 
     * @param handle The handle referring to the device from which to get the board information.
     * @param board_info Structure to be filled.
     * @param len Length of board_info
     */
    public static int apdm_v2_board_info(apdm_v2_sensor_device_handle_t handle, String board_info, int len) {
        
        // A String board_info and an int len, forwarded as given.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_board_info", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, String.class, int.class }), 
                Arrays.asList(new Object[] { handle, board_info, len }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Calculate the sum of sensor_info fields offsetting over the uuid field to get the checksum.
     * 
     * Returns:
     * The value of structure checksum
     * 
     * @param pfull_info Return: the value of the checksum to be calculated for sensor_info member fields
     * offsetting over the uuid field
     */
    public static int apdm_v2_check_structure_sum(apdm_v2_sensor_device_handle_t pfull_info) {
        
        // A single handle entry; returns the unboxed int.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_check_structure_sum", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { pfull_info }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Delete all error information contained onboard a sensor
     * 
     * * Specific Details:  *
     * This will take the onboard error information and delete it.  Doing this is recommended because
     * the error log chips onboard the device have a limited number of writes.  So if we continuously write the
     * same error to the same spot we will run out.
     * 
     * @param handle The device reference.
     */
    public static int apdm_v2_clear_all_errors(SWIGTYPE_p_void handle) {
        
        // A void pointer handle, not a v2 handle wrapper.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_clear_all_errors", 
                Arrays.asList(new Class[] { SWIGTYPE_p_void.class }), 
                Arrays.asList(new Object[] { handle }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * clear errors from sensor
     * 
     * @param device Accelerometer device handle
     */
    public static int apdm_v2_clear_errors(apdm_v2_sensor_device_handle_t device) {
        
        // A single v2 handle entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_clear_errors", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { device }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Clear the mesh data of a device.
     * 
     * * Specific Details:  *
     * Call this for each device in a set before opening an accesspoint for use during streaming. It's intended for use on apdm_v2_device.
     * 
     * @param phandle Device for which to close the mesh
     */
    public static int apdm_v2_clear_mesh_data(apdm_v2_sensor_device_handle_t phandle) {
        
        // A single v2 handle entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_clear_mesh_data", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { phandle }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Executes an arbitrary command on the specified endpoint, retrieving no response data.
     * 
     * @param command commmand string identifying command to execute
     * @param enable whether to enable the command
     * @param pdevice handle for device to control
     */
    public static int apdm_v2_cmd_no_response_data(apdm_v2_sensor_device_handle_t pdevice, String command, boolean enable) {
        
        // Three entries: the handle, a command String and a boolean.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_cmd_no_response_data", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, String.class, boolean.class }), 
                Arrays.asList(new Object[] { pdevice, command, enable }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Executes an arbitrary command on the specified endpoint, retrieving no response data.
     * 
     * Parameters:
     * command  commmand string identifying command to execute
     * enable   whether to enable the command (true)  or disable the command (false)
     * pdevice  handle for device to control
     * 
     * @param command commmand string identifying command to execute
     * @param enable whether to enable the command (true)  or disable the command (false)
     * @param pdevice handle for device to control
     */
    public static int apdm_v2_cmd_no_response_data2(apdm_v2_sensor_device_handle_t pdevice, String command, boolean enable, boolean is_mutating) {
        
        // Adds is_mutating as a fourth boolean entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_cmd_no_response_data2", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, String.class, boolean.class, boolean.class }), 
                Arrays.asList(new Object[] { pdevice, command, enable, is_mutating }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * send a control transfer on the operating device.
     * There is no way to return any kind of information with a control transfer.
     * The control transfer is just sending information to the usb endpoint via
     * bytes. We have defined some library calls to use, so the code using this library
     * will need to define its calls in a special way.
     * 
     * @param request  The usb request value.
     * @param pdata  The data to send to the usb endpoint, eight bytes.
     */
    public static int apdm_v2_control_in_transfer(apdm_v2_sensor_device_handle_t control_data, short request, BigInteger pdata[]) {
        
        // Three entries: the handle, a short request and a BigInteger[].
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_control_in_transfer", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, short.class, BigInteger[].class }), 
                Arrays.asList(new Object[] { control_data, request, pdata }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * This functions sends a control out transfer using libusb.
     * 
     * @param request The usb request value.
     * @param pdata The data to send to the usb endpoint.
     * @param len Length of the data buffer.
     */
    public static int apdm_v2_control_out_transfer(apdm_v2_sensor_device_handle_t control_data, short request, int wvalue, BigInteger pdata, int len) {
        
        // Five entries: the handle, a short, an int, a BigInteger and an int length.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_control_out_transfer", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, short.class, int.class, BigInteger.class, int.class }), 
                Arrays.asList(new Object[] { control_data, request, wvalue, pdata, len }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Set the device into data error mode. The errors are related to data like axis clipping on the accel or gyro.
     * 
     * @param handle The device to set into this error mode.
     * @param enable_flag Yes, you want to do this. No, you do not.
     */
    public static int apdm_v2_data_error_mode(SWIGTYPE_p_void handle, boolean enable_flag) {
        
        // A void pointer and a boolean.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_data_error_mode", 
                Arrays.asList(new Class[] { SWIGTYPE_p_void.class, boolean.class }), 
                Arrays.asList(new Object[] { handle, enable_flag }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Delete old data files on the device
     * 
     * @param pdevice The device to clean of old files.
     */
    public static int apdm_v2_delete_old_data_files(apdm_v2_sensor_device_handle_t pdevice) {
        
        // A single v2 handle entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_delete_old_data_files", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { pdevice }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Open a device, contained within the Sync Module, by serial number.
     * 
     * * Specific Details:  *
     * To open a device, this object must already have been formed from apdm_v2_syncmodule* API call, meaning
     * that the application does not have to call both this function and the apdm_v2_accesspoint_open
     * function if it doesn't make sense to open only one accesspoint.  For example, we might have multiple levels,
     * and opening a level's accesspoint has an implicit open to all devices contained within it.
     * After opening completed, the Object and its devices must be closed and destroyed an equal number of times, to 
     * keep consistency.
     * Another consideration to note is that a device must be associated with an object before calling
     * apdm_v2_syncmodule_add_accesspoint.  
     * 
     * @param pdevice APDM wearable Object (apdm_v2_accesspoint_handle_t) or device (apdm_v2_sensor_device_handle_t)
     * @param serial_number Selected device's serial number
     * @param timeout_ms The time, in milliseconds, to wait before returning with a timeout error
     */
    public static int apdm_v2_device_open(apdm_v2_sensor_device_handle_t pdevice, long serial_number, int timeout_ms) {
        
        // Three entries: the handle, a long serial number and an int timeout.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_device_open", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, long.class, int.class }), 
                Arrays.asList(new Object[] { pdevice, serial_number, timeout_ms }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Disable charging of the device while it is docked.
     * This must be set on the base for it to have an effect.
     * 
     * @param handle The device upon which to disable the charging.
     */
    public static int apdm_v2_disable_charge(apdm_v2_sensor_device_handle_t handle) {
        
        // A single v2 handle entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_disable_charge", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { handle }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Enable charging of the device while it is docked.
     * This must be set on the base for it to have an effect
     * 
     * @param handle The device upon which to enable the charging.
     */
    public static int apdm_v2_enable_charge(apdm_v2_sensor_device_handle_t handle) {
        
        // A single v2 handle entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_enable_charge", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { handle }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Enter bootloader mode directly (without hw_proxy)
     * 
     * @param udev A valid open usb device handle.
     */
    public static int apdm_v2_enter_bootloader(apdm_v2_sensor_device_handle_t udev) {
        
        // A single v2 handle entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_enter_bootloader", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { udev }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * Get the error count for a particular device
     * 
     * * Specific Details:  *
     * This will read from onboard chips the count of errors that have been written.  This is
     * obviously limited to the size of the problems.  This should be used in conjunction with
     * clearing errors.  Clear errors first then get error count.  Use these returns as actual
     * errors that are relevant to the present.  Alternatively if you don't clear errors you can get
     * a list of all error that have ever happened on this device.
     * 
     * @param pdevice The device to check to count errors for.
     */
    public static int apdm_v2_error_count(apdm_v2_sensor_device_handle_t pdevice, long count[]) {
        
        // The handle and a long[].
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_error_count", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, long[].class }), 
                Arrays.asList(new Object[] { pdevice, count }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * get current error data mode
     * 
     * @param sensor_device Sensor Device handle
     * @param error_data_mode Error data mode state
     */
    public static int apdm_v2_error_data_mode(apdm_v2_sensor_device_handle_t sensor_device, boolean error_data_mode) {
        
        // The handle and a boolean passed by value.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_error_data_mode", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, boolean.class }), 
                Arrays.asList(new Object[] { sensor_device, error_data_mode }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * returns the name of an error based on its value
     * 
     * @param sensor_device Sensor Device handle only for obtaining local error info
     * @param error_val Error value
     * @param error_str Error string buffer
     * @param error_str_size Size of error string buffer
     */
    public static int apdm_v2_error_name(apdm_v2_sensor_device_handle_t sensor_device, long error_val, byte[] error_str, long error_str_size) {
        
        // Four entries with a byte[] and a long size, not compared here.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_error_name", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, long.class, byte[].class, long.class }), 
                Arrays.asList(new Object[] { sensor_device, error_val, error_str, error_str_size }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * get current size of event stats list
     * 
     * @param sensor_device Sensor Device handle
     * @param error_stats_size Error stats list size
     */
    public static int apdm_v2_error_stats_size(apdm_v2_sensor_device_handle_t sensor_device, long error_stats_size[]) {
        
        // The handle and a long[].
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_error_stats_size", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, long[].class }), 
                Arrays.asList(new Object[] { sensor_device, error_stats_size }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * get current list of event stats
     * 
     * @param sensor_device Sensor Device handle
     * @param index Stat list index
     * @param error_stat Error stat
     */
    public static int apdm_v2_event_stats_get(apdm_v2_sensor_device_handle_t sensor_device, long index, long[] error_stat) {
        
        // The handle, a long index and a long[].
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_event_stats_get", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, long.class, long[].class }), 
                Arrays.asList(new Object[] { sensor_device, index, error_stat }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * flush data from device
     * 
     * @param sensor_device Sensor Device Handle
     */
    public static int apdm_v2_flush(apdm_v2_sensor_device_handle_t sensor_device) {
        
        // A single v2 handle entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_flush", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { sensor_device }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * flush data from device
     * 
     * @param sensor_device Sensor Device Handle
     * @param flush_timeout Device flush timeout
     */
    public static int apdm_v2_flush2(apdm_v2_sensor_device_handle_t sensor_device, long flush_timeout) {
        
        // Adds a long timeout as the second entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_flush2", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, long.class }), 
                Arrays.asList(new Object[] { sensor_device, flush_timeout }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * format sd card
     */
    public static int apdm_v2_format_sd(apdm_v2_sensor_device_handle_t sensor_device) {
        
        // A single v2 handle entry.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_format_sd", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class }), 
                Arrays.asList(new Object[] { sensor_device }));
        return (int) result.returnValue;
    }

    /**
     * Description:
     * get device data
     * 
     * @param handle Object or device; see deviceInfo From apdm_get_device_endpoints.
     * @param what Requested data point
     * @param val Pre-allocated buffer to hold data
     */
    public static int apdm_v2_get_device_data_int32(apdm_v2_sensor_device_handle_t handle, apdm_device_data_t what, SWIGTYPE_p_int val) {
        
        // Three entries: the handle, a data key and an int pointer.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_int32", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, apdm_device_data_t.class, SWIGTYPE_p_int.class }), 
                Arrays.asList(new Object[] { handle, what, val }));
        return (int) result.returnValue;
    }


	
	/**
	 * A direct varargs call; SWIGTYPE_p_long_long is the third entry.
	 */
	public static int apdm_v2_get_device_data_int64(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, SWIGTYPE_p_long_long resultListPtr) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_int64", Arrays.asList(apdm_v2_sensor_device_handle_t.class, apdm_device_data_t.class, SWIGTYPE_p_long_long.class), Arrays.asList(sensorDeviceHandle,key,resultListPtr));
		return (int)pr.returnValue;
	}
	/**
	 * Returns an apdm_output_data_type_t object; null passes through.
	 */
	public static apdm_output_data_type_t apdm_v2_get_device_data_return_type(apdm_device_data_t key) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_return_type", Arrays.asList(apdm_device_data_t.class), Arrays.asList(key));
		return (apdm_output_data_type_t)pr.returnValue;
	}
	/**
	 * Uses Integer.TYPE for str_max.
	 */
	public static int apdm_v2_get_device_data_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, byte[] str, int str_max) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_str", Arrays.asList(apdm_v2_sensor_device_handle_t.class, apdm_device_data_t.class, byte[].class, Integer.TYPE), Arrays.asList(sensorDeviceHandle,key,str,str_max));
		return (int)pr.returnValue;
	}
	/**
	 * Uses long[] for a uint32.
	 */
	public static int apdm_v2_get_device_data_uint32(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, long[] resultListPtr) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_uint32", Arrays.asList(apdm_v2_sensor_device_handle_t.class, apdm_device_data_t.class, long[].class), Arrays.asList(sensorDeviceHandle,key,resultListPtr));
		return (int)pr.returnValue;
	}
	/**
	 * Uses BigInteger[] for a uint64.
	 */
	public static int apdm_v2_get_device_data_uint64(apdm_v2_sensor_device_handle_t sensorDeviceHandle, apdm_device_data_t key, BigInteger[] resultListPtr) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_uint64", Arrays.asList(apdm_v2_sensor_device_handle_t.class, apdm_device_data_t.class, BigInteger[].class), Arrays.asList(sensorDeviceHandle,key,resultListPtr));
		return (int)pr.returnValue;
	}
	/**
	 * A String key, then an int pointer.
	 */
	public static int apdm_v2_get_int32_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String str, SWIGTYPE_p_int int32_val) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_int32_str", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, SWIGTYPE_p_int.class), Arrays.asList(sensorDeviceHandle,str,int32_val));
		return (int)pr.returnValue;
	}
	/**
	 * A String key, then a long long pointer.
	 */
	public static int apdm_v2_get_int64_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String str, SWIGTYPE_p_long_long int64_val) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_int64_str", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, SWIGTYPE_p_long_long.class), Arrays.asList(sensorDeviceHandle,str,int64_val));
		return (int)pr.returnValue;
	}
	/**
	 * A single unsigned int pointer entry.
	 */
	public static int apdm_v2_get_num_dockingstations_on_host(SWIGTYPE_p_unsigned_int num_dockingstations) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_num_dockingstations_on_host", Arrays.asList(SWIGTYPE_p_unsigned_int.class), Arrays.asList(num_dockingstations));
		return (int)pr.returnValue;
	}
	/**
	 * A lone long[] stays one element.
	 */
	public static int apdm_v2_get_num_monitors_on_host(long[] numMonitorsPtr) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_num_monitors_on_host", Arrays.asList(long[].class), Arrays.asList(numMonitorsPtr));
		return (int)pr.returnValue;
	}
	/**
	 * The handle and an int pointer.
	 */
	public static int apdm_v2_get_product_type(apdm_v2_sensor_device_handle_t sensorDeviceHandle, SWIGTYPE_p_int product_type_ptr) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_product_type", Arrays.asList(apdm_v2_sensor_device_handle_t.class, SWIGTYPE_p_int.class), Arrays.asList(sensorDeviceHandle,product_type_ptr));
		return (int)pr.returnValue;
	}
	/**
	 * Uses Long.TYPE for the max length.
	 */
	public static int apdm_v2_get_string(apdm_v2_sensor_device_handle_t sensorDeviceHandle, config_value_t key, byte[] stringresult, long stringresult_max) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_string", Arrays.asList(apdm_v2_sensor_device_handle_t.class, config_value_t.class, byte[].class, Long.TYPE), Arrays.asList(sensorDeviceHandle,key,stringresult,stringresult_max));
		return (int)pr.returnValue;
	}
	/**
	 * A String key instead of a config_value_t.
	 */
	public static int apdm_v2_get_string2(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String key, byte[] stringresult, long stringresult_max) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_string2", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, byte[].class, Long.TYPE), Arrays.asList(sensorDeviceHandle,key,stringresult,stringresult_max));
		return (int)pr.returnValue;
	}
	/**
	 * Eight entries: the handle and seven long[] fields, in order.
	 */
	public static int apdm_v2_get_time(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long[] year, long[] month, long[] day, long[] hour, long[] minute, long[] second, long[] fraction) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_time", Arrays.asList(apdm_v2_sensor_device_handle_t.class, long[].class, long[].class, long[].class, long[].class, long[].class, long[].class, long[].class), Arrays.asList(sensorDeviceHandle,year,month,day,hour,minute,second,fraction));
		return (int)pr.returnValue;
	}
	/**
	 * The handle and a long[].
	 */
	public static int apdm_v2_get_time_epoch_second(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long[] epoch_second_out) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_time_epoch_second", Arrays.asList(apdm_v2_sensor_device_handle_t.class, long[].class), Arrays.asList(sensorDeviceHandle,epoch_second_out));
		return (int)pr.returnValue;
	}
	/**
	 * Seventeen entries: the handle then sixteen pointer wrappers, mostly the same class, so order
	 * alone matches each field.
	 */
	public static int apdm_v2_get_time_extended(apdm_v2_sensor_device_handle_t sensorDeviceHandle, SWIGTYPE_p_unsigned_int year, SWIGTYPE_p_unsigned_int month, SWIGTYPE_p_unsigned_int day, SWIGTYPE_p_unsigned_int hour, SWIGTYPE_p_unsigned_int minute, SWIGTYPE_p_unsigned_int seconds, SWIGTYPE_p_unsigned_int fraction_milliseconds, SWIGTYPE_p_long_long epoch_second, SWIGTYPE_p_unsigned_int tz_hour, SWIGTYPE_p_unsigned_int tz_minutes, SWIGTYPE_p_unsigned_int dayOfWeek, SWIGTYPE_p_unsigned_int dayOfYear, SWIGTYPE_p_unsigned_int weekOfYear, SWIGTYPE_p_unsigned_int flags, SWIGTYPE_p_unsigned_int isDateValid, SWIGTYPE_p_long_long epoch_nanosecond) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_time_extended", Arrays.asList(apdm_v2_sensor_device_handle_t.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_long_long.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_unsigned_int.class, SWIGTYPE_p_long_long.class), Arrays.asList(sensorDeviceHandle,year,month,day,hour,minute,seconds,fraction_milliseconds,epoch_second,tz_hour,tz_minutes,dayOfWeek,dayOfYear,weekOfYear,flags,isDateValid,epoch_nanosecond));
		return (int)pr.returnValue;
	}
	/**
	 * Same eight-entry shape as apdm_v2_get_time.
	 */
	public static int apdm_v2_get_time_tz(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long[] year, long[] month, long[] day, long[] hour, long[] minute, long[] second, long[] fraction) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_time_tz", Arrays.asList(apdm_v2_sensor_device_handle_t.class, long[].class, long[].class, long[].class, long[].class, long[].class, long[].class, long[].class), Arrays.asList(sensorDeviceHandle,year,month,day,hour,minute,second,fraction));
		return (int)pr.returnValue;
	}
	/**
	 * A config_value_t key and a long[].
	 */
	public static int apdm_v2_get_uint32(apdm_v2_sensor_device_handle_t sensorDeviceHandle, config_value_t key, long[] value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_uint32", Arrays.asList(apdm_v2_sensor_device_handle_t.class, config_value_t.class, long[].class), Arrays.asList(sensorDeviceHandle,key,value));
		return (int)pr.returnValue;
	}
	/**
	 * A String key and a long[].
	 */
	public static int apdm_v2_get_uint32_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String str, long[] unit32_val) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_uint32_str", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, long[].class), Arrays.asList(sensorDeviceHandle,str,unit32_val));
		return (int)pr.returnValue;
	}
	/**
	 * A config_value_t key and a BigInteger[].
	 */
	public static int apdm_v2_get_uint64(apdm_v2_sensor_device_handle_t sensorDeviceHandle, config_value_t key, BigInteger[] value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_uint64", Arrays.asList(apdm_v2_sensor_device_handle_t.class, config_value_t.class, BigInteger[].class), Arrays.asList(sensorDeviceHandle,key,value));
		return (int)pr.returnValue;
	}
	/**
	 * A String key and a BigInteger[].
	 */
	public static int apdm_v2_get_uint64_str(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String key, BigInteger[] value) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_uint64_str", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, BigInteger[].class), Arrays.asList(sensorDeviceHandle,key,value));
		return (int)pr.returnValue;
	}
	/**
	 * A single handle entry.
	 */
	public static int apdm_v2_halt(apdm_v2_sensor_device_handle_t sensor_handle) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_halt", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor_handle));
		return (int)pr.returnValue;
	}
	/**
	 * A single handle entry.
	 */
	public static int apdm_v2_hibernate(apdm_v2_sensor_device_handle_t sensor) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_hibernate", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor));
		return (int)pr.returnValue;
	}
	/**
	 * A String and an Integer.TYPE time.
	 */
	public static int apdm_v2_lcd_debug(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String msg, int time_millis) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_lcd_debug", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class, Integer.TYPE), Arrays.asList(sensorDeviceHandle,msg,time_millis));
		return (int)pr.returnValue;
	}
	/**
	 * The handle and a long[].
	 */
	public static int apdm_v2_mesh_data_ready(apdm_v2_sensor_device_handle_t dsh, long[] ready_out) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_mesh_data_ready", Arrays.asList(apdm_v2_sensor_device_handle_t.class, long[].class), Arrays.asList(dsh,ready_out));
		return (int)pr.returnValue;
	}
	/**
	 * Four entries: the handle, an int, an int pointer and an info pointer.
	 */
	public static int apdm_v2_mesh_devices_cmd(apdm_v2_sensor_device_handle_t dsh, int cmd, SWIGTYPE_p_int num_devices_ptr, SWIGTYPE_p_per_device_info_t info_ptr) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_mesh_devices_cmd", Arrays.asList(apdm_v2_sensor_device_handle_t.class, Integer.TYPE, SWIGTYPE_p_int.class, SWIGTYPE_p_per_device_info_t.class), Arrays.asList(dsh,cmd,num_devices_ptr,info_ptr));
		return (int)pr.returnValue;
	}
	/**
	 * A BigInteger value.
	 */
	public static int apdm_v2_min_sync_set(apdm_v2_sensor_device_handle_t sensorDeviceHandle, BigInteger time_to_min_sync) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_min_sync_set", Arrays.asList(apdm_v2_sensor_device_handle_t.class, BigInteger.class), Arrays.asList(sensorDeviceHandle,time_to_min_sync));
		return (int)pr.returnValue;
	}
	/**
	 * A single handle entry.
	 */
	public static int apdm_v2_monitor_close(apdm_v2_sensor_device_handle_t sensor_handle) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_monitor_close", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor_handle));
		return (int)pr.returnValue;
	}
	/**
	 * A single handle entry.
	 */
	public static int apdm_v2_monitor_handle_init(apdm_v2_sensor_device_handle_t sensor_handle) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_monitor_handle_init", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor_handle));
		return (int)pr.returnValue;
	}
	/**
	 * An Integer.TYPE index.
	 */
	public static int apdm_v2_monitor_open(apdm_v2_sensor_device_handle_t sensor_handle, int monitor_index) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_monitor_open", Arrays.asList(apdm_v2_sensor_device_handle_t.class, Integer.TYPE), Arrays.asList(sensor_handle,monitor_index));
		return (int)pr.returnValue;
	}
	/**
	 * A single handle entry.
	 */
	public static int apdm_v2_nrf_disable_fake_occlusion(apdm_v2_sensor_device_handle_t sensor_handle) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_nrf_disable_fake_occlusion", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor_handle));
		return (int)pr.returnValue;
	}
	/**
	 * A single handle entry.
	 */
	public static int apdm_v2_nrf_enable_fake_occlusion(apdm_v2_sensor_device_handle_t sensor_handle) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_nrf_enable_fake_occlusion", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor_handle));
		return (int)pr.returnValue;
	}
	/**
	 * A String color.
	 */
	public static int apdm_v2_override_led_color(apdm_v2_sensor_device_handle_t sensorDeviceHandle, String colorString) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_override_led_color", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class), Arrays.asList(sensorDeviceHandle,colorString));
		return (int)pr.returnValue;
	}
	/**
	 * A calibration object and a calibration type.
	 */
	public static int apdm_v2_read_calibration_data(apdm_v2_sensor_device_handle_t variable_set_device_handle, calibration_data_t cal, calibration_type_t cal_type) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_read_calibration_data", Arrays.asList(apdm_v2_sensor_device_handle_t.class, calibration_data_t.class, calibration_type_t.class), Arrays.asList(variable_set_device_handle,cal,cal_type));
		return (int)pr.returnValue;
	}
	/**
	 * A single handle entry.
	 */
	public static int apdm_v2_reset(apdm_v2_sensor_device_handle_t sensor) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_reset", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor));
		return (int)pr.returnValue;
	}
	/**
	 * A single handle entry.
	 */
	public static int apdm_v2_reset_config(apdm_v2_sensor_device_handle_t sensor) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_reset_config", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(sensor));
		return (int)pr.returnValue;
	}
	/**
	 * A String command.
	 */
	public static int apdm_v2_send_string(apdm_v2_sensor_device_handle_t sensor_handle, String cmd) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_send_string", Arrays.asList(apdm_v2_sensor_device_handle_t.class, String.class), Arrays.asList(sensor_handle,cmd));
		return (int)pr.returnValue;
	}
	/**
	 * An Integer.TYPE mode.
	 */
	public static int apdm_v2_set_acm_mode(apdm_v2_sensor_device_handle_t dsh, int acm) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_acm_mode", Arrays.asList(apdm_v2_sensor_device_handle_t.class, Integer.TYPE), Arrays.asList(dsh,acm));
		return (int)pr.returnValue;
	}
	/**
	 * Uses Long.TYPE for the threshold.
	 */
	public static int apdm_v2_set_battery_full_threshold(apdm_v2_sensor_device_handle_t sensorDeviceHandle, long threshold) {
		ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_battery_full_threshold", Arrays.asList(apdm_v2_sensor_device_handle_t.class, Long.TYPE), Arrays.asList(sensorDeviceHandle,threshold));
		return (int)pr.returnValue;
	}

/**
 * A config_v2_string_t, then an int.
 */
public static int apdm_v2_set_label_int32(apdm_v2_sensor_device_handle_t handle, config_v2_string_t data, int value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_label_int32", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_v2_string_t.class, int.class}), Arrays.asList(new Object[]{handle, data, value}));
return (int) pr.returnValue;
}

/**
 * A config_v2_string_t, then a String.
 */
public static int apdm_v2_set_label_string(apdm_v2_sensor_device_handle_t handle, config_v2_string_t data, String value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_label_string", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_v2_string_t.class, String.class}), Arrays.asList(new Object[]{handle, data, value}));
return (int) pr.returnValue;
}

/**
 * Four entries, index and value both longs.
 */
public static int apdm_v2_set_mesh_data_uint32(apdm_v2_sensor_device_handle_t sensor, config_value_t key, long index, long value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_mesh_data_uint32", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_value_t.class, long.class, long.class}), Arrays.asList(new Object[]{sensor, key, index, value}));
return (int) pr.returnValue;
}

/**
 * A String key and two longs.
 */
public static int apdm_v2_set_mesh_int64_str(apdm_v2_sensor_device_handle_t sensor, String key, long index, long value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_mesh_int64_str", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, String.class, long.class, long.class}), Arrays.asList(new Object[]{sensor, key, index, value}));
return (int) pr.returnValue;
}

/**
 * A String key, a long and a String.
 */
public static int apdm_v2_set_mesh_str_str(apdm_v2_sensor_device_handle_t sensor, String key, long index, String value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_mesh_str_str", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, String.class, long.class, String.class}), Arrays.asList(new Object[]{sensor, key, index, value}));
return (int) pr.returnValue;
}

/**
 * A String key, a long and a BigInteger.
 */
public static int apdm_v2_set_mesh_uint64_str(apdm_v2_sensor_device_handle_t sensor, String key, long index, BigInteger value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_mesh_uint64_str", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, String.class, long.class, BigInteger.class}), Arrays.asList(new Object[]{sensor, key, index, value}));
return (int) pr.returnValue;
}

/**
 * An int mode.
 */
public static int apdm_v2_set_msd_mode(apdm_v2_sensor_device_handle_t handle, int mode) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_msd_mode", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, int.class}), Arrays.asList(new Object[]{handle, mode}));
return (int) pr.returnValue;
}

/**
 * A config_value_t and a String.
 */
public static int apdm_v2_set_string(apdm_v2_sensor_device_handle_t handle, config_value_t data, String value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_string", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_value_t.class, String.class}), Arrays.asList(new Object[]{handle, data, value}));
return (int) pr.returnValue;
}

/**
 * Two Strings, path then value.
 */
public static int apdm_v2_set_string2(apdm_v2_sensor_device_handle_t handle, String data_path, String value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_string2", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, String.class, String.class}), Arrays.asList(new Object[]{handle, data_path, value}));
return (int) pr.returnValue;
}

/**
 * Eight entries: the handle and seven longs in order.
 */
public static int apdm_v2_set_time(apdm_v2_sensor_device_handle_t handle, long yy, long MM, long DD, long h, long mm, long ss, long ms) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_time", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class}), Arrays.asList(new Object[]{handle, yy, MM, DD, h, mm, ss, ms}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_set_time_now(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_time_now", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * A config_value_t and a long.
 */
public static int apdm_v2_set_uint32(apdm_v2_sensor_device_handle_t handle, config_value_t data, long value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_uint32", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_value_t.class, long.class}), Arrays.asList(new Object[]{handle, data, value}));
return (int) pr.returnValue;
}

/**
 * A config_value_t and a BigInteger.
 */
public static int apdm_v2_set_uint64(apdm_v2_sensor_device_handle_t handle, config_value_t data, BigInteger value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_uint64", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, config_value_t.class, BigInteger.class}), Arrays.asList(new Object[]{handle, data, value}));
return (int) pr.returnValue;
}

/**
 * A String path and a BigInteger.
 */
public static int apdm_v2_set_uint64_str(apdm_v2_sensor_device_handle_t handle, String data_path, BigInteger value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_set_uint64_str", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, String.class, BigInteger.class}), Arrays.asList(new Object[]{handle, data_path, value}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_standby(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_standby", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_start_streaming(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_start_streaming", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * A long timeout and a long[].
 */
public static int apdm_v2_state_stats_get(apdm_v2_sensor_device_handle_t handle, long timeout, long [] stats) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_state_stats_get", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class,long.class,long[].class}), Arrays.asList(new Object[]{handle, timeout, stats}));
return (int) pr.returnValue;
}

/**
 * A monitor_state_t and a long[].
 */
public static int apdm_v2_state_status(apdm_v2_sensor_device_handle_t handle, monitor_state_t state, long [] stats) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_state_status", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, monitor_state_t.class,long[].class}), Arrays.asList(new Object[]{handle, state, stats}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_stop_streaming(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_stop_streaming", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * Five entries, ending with an info pointer.
 */
public static int apdm_v2_stream_data_sample(SWIGTYPE_p_apdm_access_point_handle h, apdm_record_t record, apdm_ranging_sample_t sample, boolean includeInterpolated, SWIGTYPE_p_per_device_info_t info) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_stream_data_sample", Arrays.asList(new Class<?>[]{SWIGTYPE_p_apdm_access_point_handle.class, apdm_record_t.class, apdm_ranging_sample_t.class, boolean.class, SWIGTYPE_p_per_device_info_t.class}), Arrays.asList(new Object[]{h, record, sample, includeInterpolated, info}));
return (int) pr.returnValue;
}

/**
 * The handle and a long[].
 */
public static int apdm_v2_sync_box_attached(apdm_v2_sensor_device_handle_t handle, long [] result) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_sync_box_attached", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, long[].class}), Arrays.asList(new Object[]{handle, result}));
return (int) pr.returnValue;
}

/**
 * A query enum and a long[].
 */
public static int apdm_v2_sync_box_query(apdm_v2_sensor_device_handle_t handle, can_query_cmd_t query, long [] result) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_sync_box_query", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, can_query_cmd_t.class, long[].class}), Arrays.asList(new Object[]{handle, query, result}));
return (int) pr.returnValue;
}

/**
 * A set enum and a long.
 */
public static int apdm_v2_sync_box_set(apdm_v2_sensor_device_handle_t handle, can_set_cmd_t set, long value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_sync_box_set", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, can_set_cmd_t.class, long.class}), Arrays.asList(new Object[]{handle, set, value}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_sync_protocol(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_sync_protocol", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * The handle and a BigInteger[].
 */
public static int apdm_v2_sync_value(apdm_v2_sensor_device_handle_t handle, BigInteger [] value) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_sync_value", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, BigInteger[].class}), Arrays.asList(new Object[]{handle, value}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_unhalt(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_unhalt", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_unhibernate(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_unhibernate", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_usb_bounce(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_usb_bounce", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_usb_passthrough(apdm_v2_sensor_device_handle_t handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_usb_passthrough", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{handle}));
return (int) pr.returnValue;
}

/**
 * The handle and a long[].
 */
public static int apdm_v2_wireless_exti_cb(apdm_v2_sensor_device_handle_t device_handle, long [] sample) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_wireless_exti_cb", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, long[].class}), Arrays.asList(new Object[]{device_handle, sample}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_wireless_exti_sync(apdm_v2_sensor_device_handle_t device_handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_wireless_exti_sync", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{device_handle}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_wireless_exti_unsync(apdm_v2_sensor_device_handle_t device_handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_wireless_exti_unsync", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{device_handle}));
return (int) pr.returnValue;
}

/**
 * A single handle entry.
 */
public static int apdm_v2_wireless_power_off(apdm_v2_sensor_device_handle_t device_handle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_wireless_power_off", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class}), Arrays.asList(new Object[]{device_handle}));
return (int) pr.returnValue;
}

/**
 * A calibration object and a type.
 */
public static int apdm_v2_write_calibration_data(apdm_v2_sensor_device_handle_t handle, calibration_data_t idata, calibration_type_t caltype) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_write_calibration_data", Arrays.asList(new Class<?>[]{apdm_v2_sensor_device_handle_t.class, calibration_data_t.class, calibration_type_t.class}), Arrays.asList(new Object[]{handle, idata, caltype}));
return (int) pr.returnValue;
}

/**
 * Empty lists; returns a boolean through a Boolean cast.
 */
public static boolean apdm_validate_enumeration_values() {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_validate_enumeration_values", Arrays.asList(new Class<?>[]{}), Arrays.asList(new Object[]{}));
return (boolean) pr.returnValue;
}

/**
 * A void pointer and a long[].
 */
public static int apdm_wireless_exti_cb(SWIGTYPE_p_void wirelessHandle, long [] data) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_wireless_exti_cb", Arrays.asList(new Class<?>[]{SWIGTYPE_p_void.class, long[].class}), Arrays.asList(new Object[]{wirelessHandle, data}));
return (int) pr.returnValue;
}

/**
 * A single void pointer entry.
 */
public static int apdm_wireless_exti_sync(SWIGTYPE_p_void wirelessHandle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_wireless_exti_sync", Arrays.asList(new Class<?>[]{SWIGTYPE_p_void.class}), Arrays.asList(new Object[]{wirelessHandle}));
return (int) pr.returnValue;
}

/**
 * A single void pointer entry.
 */
public static int apdm_wireless_exti_unsync(SWIGTYPE_p_void wirelessHandle) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_wireless_exti_unsync", Arrays.asList(new Class<?>[]{SWIGTYPE_p_void.class}), Arrays.asList(new Object[]{wirelessHandle}));
return (int) pr.returnValue;
}

/**
 * Returns the String for the mode.
 */
public static String apdm_wireless_mode_t_str(apdm_wireless_mode_t mode) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_wireless_mode_t_str", Arrays.asList(new Class<?>[]{apdm_wireless_mode_t.class}), Arrays.asList(new Object[]{mode}));
return (String) pr.returnValue;
}

/**
 * A file id and an annotation.
 */
public static int apdm_write_annotation(SWIGTYPE_p_hid_t file_id, apdm_annotation_t annotation) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_annotation", Arrays.asList(new Class<?>[]{SWIGTYPE_p_hid_t.class, apdm_annotation_t.class}), Arrays.asList(new Object[]{file_id, annotation}));
return (int) pr.returnValue;
}

/**
 * A calibration object and a boolean.
 */
public static int apdm_write_calibration_data(SWIGTYPE_p_void h, calibration_data_t data, boolean human_readable) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_calibration_data", Arrays.asList(new Class<?>[]{SWIGTYPE_p_void.class, calibration_data_t.class, boolean.class}), Arrays.asList(new Object[]{h, data, human_readable}));
return (int) pr.returnValue;
}

/**
 * A calibration object and a type.
 */
public static int apdm_write_calibration_data_v2(SWIGTYPE_p_void h, calibration_data_t data, calibration_type_t caltype) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_calibration_data_v2", Arrays.asList(new Class<?>[]{SWIGTYPE_p_void.class, calibration_data_t.class, calibration_type_t.class}), Arrays.asList(new Object[]{h, data, caltype}));
return (int) pr.returnValue;
}

/**
 * Two Strings and two BigIntegers.
 */
public static int apdm_write_ranging_sample_hdf(SWIGTYPE_p_hid_t ranging_sample_dataset_id, String sample_buffer, String sensor_data_model, BigInteger start_record, BigInteger num_records) {
ProxyResult pr = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_ranging_sample_hdf", Arrays.asList(new Class<?>[]{SWIGTYPE_p_hid_t.class, String.class, String.class, BigInteger.class, BigInteger.class}), Arrays.asList(new Object[]{ranging_sample_dataset_id, sample_buffer, sensor_data_model, start_record, num_records}));
return (int) pr.returnValue;
}

/**
 * Proxy for the static methods of the SWIG generated apdm class.
 */

  
  /**
   * Every method proxied in this class follows this same format, get the result using ApdmHardwareProxy.handle() and then
   * return the return value contained in ProxyResult instance.
   */
  public static int apdm_write_record_csv(SWIGTYPE_p_void arg0, com.zalrito.swig.apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, boolean arg5, boolean arg6, char arg7) {
    // Eight entries ending with a char separator listed as char.class.
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_record_csv",  
        Arrays.asList(new Class<?>[] {SWIGTYPE_p_void.class, com.zalrito.swig.apdm_device_info_t.class, com.zalrito.swig.apdm_record_t.class, int.class, int.class, boolean.class, boolean.class, char.class}) , 
        Arrays.asList(new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7}));
    return (int) result.returnValue;
  }
  /**
   * Eight entries; a hid_t file wrapper comes first.
   */
  public static int apdm_write_record_hdf(SWIGTYPE_p_hid_t arg0, com.zalrito.swig.apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, boolean arg5, boolean arg6, boolean arg7) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_record_hdf",  
        Arrays.asList( new Class<?>[] {SWIGTYPE_p_hid_t.class, com.zalrito.swig.apdm_device_info_t.class, com.zalrito.swig.apdm_record_t.class, int.class, int.class, boolean.class, boolean.class, boolean.class}) , 
        Arrays.asList( new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7}));
    return (int) result.returnValue;
  }
  /**
   * Nine entries, with four booleans at the end.
   */
  public static int apdm_write_record_hdf2(SWIGTYPE_p_hid_t arg0, apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, boolean arg5, boolean arg6, boolean arg7, boolean arg8) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_record_hdf2",  
        Arrays.asList( new Class<?>[] {SWIGTYPE_p_hid_t.class, com.zalrito.swig.apdm_device_info_t.class, com.zalrito.swig.apdm_record_t.class, int.class, int.class, boolean.class, boolean.class, boolean.class, boolean.class}), 
        Arrays.asList( new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8}));
    return (int) result.returnValue;
  }
  /**
   * Nine entries, with three ints before three booleans.
   */
  public static int apdm_write_record_list_hdf(SWIGTYPE_p_hid_t arg0, com.zalrito.swig.apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, int arg5, boolean arg6, boolean arg7, boolean arg8) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_record_list_hdf",  
        Arrays.asList( new Class<?>[] {SWIGTYPE_p_hid_t.class, com.zalrito.swig.apdm_device_info_t.class, com.zalrito.swig.apdm_record_t.class, int.class, int.class, int.class, boolean.class, boolean.class, boolean.class}) , 
        Arrays.asList( new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8}));
    return (int) result.returnValue;
  }  
  
  /**
   * A typed button_event_t[] is spread into one element.
   */
  public static String button_event_t_to_str(button_event_t err)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "button_event_t_to_str",  
        Arrays.asList(new Class<?>[] {button_event_t.class}), Arrays.asList(new button_event_t[] {err}));
    return (String) result.returnValue;
  }
  /**
   * A typed array holds the single argument.
   */
  public static String calibration_type_t_to_str(calibration_type_t error)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "calibration_type_t_to_str",  
        Arrays.asList(new Class<?>[] {calibration_type_t.class}), Arrays.asList(new calibration_type_t[] {error}));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String can_cmd_types_t_to_str(can_cmd_types_t cmd)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_cmd_types_t_to_str",  
        Arrays.asList(new Class<?>[] {can_cmd_types_t.class}), Arrays.asList(new can_cmd_types_t[] {cmd}));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String can_edge_t_to_str(can_edge_t edge)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_edge_t_to_str",  
        Arrays.asList(new Class<?>[] {can_edge_t.class}), 
        Arrays.asList(new can_edge_t[] {edge}));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String can_packet_status_t_to_str(can_packet_status_t status)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_packet_status_t_to_str",  
        Arrays.asList(new Class<?>[] {can_packet_status_t.class}), 
        Arrays.asList(new can_packet_status_t[] {status}));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String can_query_cmd_t_to_str(can_query_cmd_t key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_query_cmd_t_to_str",  
        Arrays.asList( new Class<?>[] {can_query_cmd_t.class}), 
        Arrays.asList(new can_query_cmd_t[] {key}));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String can_set_cmd_t_to_str(can_set_cmd_t key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_set_cmd_t_to_str",  
        Arrays.asList(new Class<?>[] {can_set_cmd_t.class}), 
        Arrays.asList(new can_set_cmd_t[] {key}));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String can_sync_box_pin_t_to_str(can_sync_box_pin_t pin)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_sync_box_pin_t_to_str",  
        Arrays.asList(new Class<?>[] {can_sync_box_pin_t.class}), 
        Arrays.asList(new can_sync_box_pin_t[] {pin}));
    return (String) result.returnValue;
  }
  
  /**
   * Returns the String.
   */
  public static String config_v2_string_t_to_str(config_v2_string_t config)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_v2_string_t_to_str",  
        Arrays.asList(new Class<?>[] {config_v2_string_t.class}), 
        Arrays.asList(new config_v2_string_t[] {config}));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String config_v2_string_t_to_str_hint(config_v2_string_t config)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_v2_string_t_to_str_hint",  
        Arrays.asList(new Class<?>[] {config_v2_string_t.class}), 
        Arrays.asList(new config_v2_string_t[] {config}));
    return (String) result.returnValue;
  }
  /**
   * Empty lists; casts the result to boolean.
   */
  public static boolean config_validate_data()
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_validate_data",  
        Arrays.asList(), 
        Arrays.asList());
    return (boolean) result.returnValue;
  }
  
  /**
   * Returns the String.
   */
  public static String config_value_t_to_str(config_value_t config)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_value_t_to_str",  
        Arrays.asList( new Class<?>[] {config_value_t.class}), 
        Arrays.asList(new config_value_t[] {config}));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String config_value_t_to_str_hint(config_value_t config)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_value_t_to_str_hint",  
        Arrays.asList(new Class<?>[] {config_value_t.class}), 
        Arrays.asList(new config_value_t[] {config}));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String config_value_t_to_str_short(config_value_t config)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_value_t_to_str_short",  
        Arrays.asList(new Class<?>[] {config_value_t.class}), 
        Arrays.asList(new config_value_t[] {config}));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String error_level_t_to_str(error_level_t level)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "error_level_t_to_str",  
        Arrays.asList(new Class<?>[] {error_level_t.class}), 
        Arrays.asList(new error_level_t[] {
            level
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns an error_level_t object.
   */
  public static error_level_t error_log_get_error_level_from_state(monitor_state_t state)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "error_log_get_error_level_from_state",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            state
        }));
    return (error_level_t) result.returnValue;
  }
  
  /**
   * Returns the String.
   */
  public static String external_sensor_type_t_to_str(external_sensor_type_t model)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "external_sensor_type_t_to_str",  
        Arrays.asList(new Class<?>[] {external_sensor_type_t.class}), 
        Arrays.asList(new external_sensor_type_t[] {
            model
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String hardware_id_t_to_str(hardware_id_t model)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "hardware_id_t_to_str",  
        Arrays.asList(new Class<?>[] {hardware_id_t.class}), 
        Arrays.asList(new hardware_id_t[] {
            model
        }));
    return (String) result.returnValue;
  }
  
  /**
   * Returns the String.
   */
  public static String monitor_error_classification_t_to_str(monitor_error_classification_t classification)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_error_classification_t_to_str",  
        Arrays.asList(new Class<?>[] {monitor_error_classification_t.class}), 
        Arrays.asList(new monitor_error_classification_t[] {
            classification
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns a boolean through a Boolean cast.
   */
  public static boolean monitor_events_t_is_smartsox_sensor_head_event(monitor_events_t evt)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_events_t_is_smartsox_sensor_head_event",  
        Arrays.asList(new Class<?>[] {monitor_events_t.class}), 
        Arrays.asList(new monitor_events_t[] {
            evt
        }));
    return (boolean) result.returnValue; 
  }
  /**
   * Returns a classification object.
   */
  public static  monitor_error_classification_t monitor_events_t_to_monitor_error_classification_t(monitor_events_t evt)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_events_t_to_monitor_error_classification_t",  
        Arrays.asList(new Class<?>[] {monitor_events_t.class}), 
        Arrays.asList(new monitor_events_t[] {
            evt
        }));
    return (monitor_error_classification_t) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String monitor_events_t_to_user_str(monitor_events_t arg0) 
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_events_t_to_user_str",  
        Arrays.asList(new Class<?>[] {monitor_events_t.class}), 
        Arrays.asList(new monitor_events_t[] {
            arg0
        }));
    return (String) result.returnValue;
  }
  
  /**
   * Returns the String.
   */
  public static String monitor_product_t_to_user_str(monitor_product_t model)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_product_t_to_user_str",  
        Arrays.asList(new Class<?>[] {monitor_product_t.class}), 
        Arrays.asList(new monitor_product_t[] {
            model
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String monitor_product_t_to_user_str_short(monitor_product_t model)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_product_t_to_user_str_short",  
        Arrays.asList(new Class<?>[] {monitor_product_t.class}), 
        Arrays.asList(new monitor_product_t[] {
            model
        }));
    return (String) result.returnValue;
  }
  
  /**
   * Returns the String.
   */
  public static String monitor_state_t_error_description(monitor_state_t state)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_state_t_error_description",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            state
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String monitor_state_t_error_description_sort(monitor_state_t state)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_state_t_error_description_sort",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            state
        }));
    return (String) result.returnValue;
  }
  
  /**
   * Returns a boolean through a Boolean cast.
   */
  public static boolean monitor_state_t_is_smartsox_sensor_head_state(monitor_state_t state)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_state_t_is_smartsox_sensor_head_state",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            state
        }));
    return (boolean) result.returnValue; 
  }
  
  /**
   * Returns a classification object.
   */
  public static  monitor_error_classification_t monitor_state_t_to_monitor_error_classification_t(monitor_state_t state)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_state_t_to_monitor_error_classification_t",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            state
        }));
    return (monitor_error_classification_t) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String monitor_state_t_to_user_str(monitor_state_t arg0) 
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_state_t_to_user_str",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            arg0
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String sd_card_metric_type_t_to_str(sd_card_metric_type_t key) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sd_card_metric_type_t_to_str",  
        Arrays.asList(new Class<?>[] {sd_card_metric_type_t.class}), 
        Arrays.asList(new sd_card_metric_type_t[] {
            key
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String sd_card_string_value_type_t_to_str(sd_card_string_value_type_t key) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sd_card_string_value_type_t_to_str",  
        Arrays.asList(new Class<?>[] {sd_card_string_value_type_t.class}), 
        Arrays.asList(new sd_card_string_value_type_t[] {
            key
        }));
    return (String) result.returnValue;
  }
  
  /**
   * Returns the String.
   */
  public static String sensor_reading_type_t_to_str(sensor_reading_type_t type)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sensor_reading_type_t_to_str",  
        Arrays.asList(new Class<?>[] {sensor_reading_type_t.class}), 
        Arrays.asList(new sensor_reading_type_t[] {
            type
        }));
    return (String) result.returnValue;
  }
  
  /**
   * Returns the String.
   */
  public static String sensor_reading_type_t_to_str_short(sensor_reading_type_t type)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sensor_reading_type_t_to_str_short",  
        Arrays.asList(new Class<?>[] {sensor_reading_type_t.class}), 
        Arrays.asList(new sensor_reading_type_t[] {
            type
        }));
    return (String) result.returnValue;
  }
  
  /**
   * Returns the String.
   */
  public static String sensor_type_t_to_str(sensor_type_t type)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sensor_type_t_to_str",  
        Arrays.asList(new Class<?>[] {sensor_type_t.class}), 
        Arrays.asList(new sensor_type_t[] {
            type
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String sensor_type_t_to_user_str(sensor_type_t type)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sensor_type_t_to_user_str",  
        Arrays.asList(new Class<?>[] {sensor_type_t.class}), 
        Arrays.asList(new sensor_type_t[] {
            type
        }));
    return (String) result.returnValue;
  }
  
  /**
   * Returns the parsed object; a null passes through.
   */
  public static apdm_device_statistic_t str_to_apdm_device_statistic_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_apdm_device_statistic_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (apdm_device_statistic_t) result.returnValue;
  }
  /**
   * Returns the parsed object; a null passes through.
   */
  public static can_query_cmd_t str_to_can_query_cmd_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_can_query_cmd_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (can_query_cmd_t) result.returnValue;
  }
  /**
   * Returns the parsed object; a null passes through.
   */
  public static can_set_cmd_t str_to_can_set_cmd_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_can_set_cmd_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (can_set_cmd_t) result.returnValue;
  }
  /**
   * Returns the parsed object; a null passes through.
   */
  public static config_v2_string_t str_to_config_v2_string_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_config_v2_string_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (config_v2_string_t) result.returnValue;
  }
  /**
   * Returns the parsed object; a null passes through.
   */
  public static config_value_t str_to_config_value_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_config_value_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (config_value_t) result.returnValue;
  }
  /**
   * Returns the parsed object; a null passes through.
   */
  public static apdm_device_data_t str_to_device_data_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_device_data_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (apdm_device_data_t) result.returnValue;
  }
  
  /**
   * Returns the String.
   */
  public static String wireless_mesh_data_type_t_to_str(wireless_mesh_data_type_t key) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "wireless_mesh_data_type_t_to_str",  
        Arrays.asList(new Class<?>[] {wireless_mesh_data_type_t.class}), 
        Arrays.asList(new wireless_mesh_data_type_t[] {
            key
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String wireless_v2_radio_mode_t_to_str(wireless_v2_radio_mode_t mode) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "wireless_v2_radio_mode_t_to_str",  
        Arrays.asList(new Class<?>[] {wireless_v2_radio_mode_t.class}), 
        Arrays.asList(new wireless_v2_radio_mode_t[] {
            mode
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String wireless_v2_radio_mode_t_to_str_short(wireless_v2_radio_mode_t mode) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "wireless_v2_radio_mode_t_to_str_short",  
        Arrays.asList(new Class<?>[] {wireless_v2_radio_mode_t.class}), 
        Arrays.asList(new wireless_v2_radio_mode_t[] {
            mode
        }));
    return (String) result.returnValue;
  }
  /**
   * Returns the String.
   */
  public static String wireless_v2_radio_mode_t_to_str_short_user(wireless_v2_radio_mode_t mode) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "wireless_v2_radio_mode_t_to_str_short_user",  
        Arrays.asList(new Class<?>[] {wireless_v2_radio_mode_t.class}), 
        Arrays.asList(new wireless_v2_radio_mode_t[] {
            mode
        }));
    return (String) result.returnValue;
  }
  
  /**
   * Private, so no apdm_ can be made outside this class; the implicit super() needs an apdm
   * no-argument constructor that apdm_ can reach.
   */
  private apdm_()
  {
  }
}
