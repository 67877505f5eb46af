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

/**
 * Proxy for the apdm class that forwards its static calls, with their
 * parameter types and arguments, to the hardware proxy.
 */
public class apdm_ extends apdm implements ClassProxy {

	
	/**
	 * Unlike every other method here, this passes null as the method name and two empty lists, so
	 * no parameter types or arguments are sent. A null returnValue comes back as null from the
	 * cast, and a value that is not an apdm throws ClassCastException.
	 */
	public static apdm __newInstance()
	{
		// The second argument is null in every call in this class, since each forwarded call is
		// static and has no receiver.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,null,
																					java.util.Arrays.asList(),
																					java.util.Arrays.asList());

		return (apdm)result.returnValue;				
	}
	
	/**
	 * Each method builds two parallel lists that must keep the same length and order, one entry
	 * per declared parameter. Arrays.asList boxes the int, long, short, char and boolean
	 * arguments, so the types list is the only place that still records a parameter as primitive
	 * (int.class, not Integer.class).
	 */
	public static int adpm_ap_get_minimum_sync_value(SWIGTYPE_p_void apdm_ap_handle,SWIGTYPE_p_unsigned_long_long qword){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"adpm_ap_get_minimum_sync_value",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,SWIGTYPE_p_unsigned_long_long.class),
																					java.util.Arrays.asList(apdm_ap_handle,qword));

		// The (Integer) cast unboxes to int. A null returnValue throws NullPointerException, and
		// any other type throws ClassCastException. The same holds for every int-returning method
		// below.
		return (Integer)result.returnValue;
	}
	
	public static int adpm_ap_set_max_latency_value_seconds(SWIGTYPE_p_void apdm_ap_handle,int max_latency_value_in_seconds){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"adpm_ap_set_max_latency_value_seconds",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,int.class),
																					java.util.Arrays.asList(apdm_ap_handle,max_latency_value_in_seconds));

		return (Integer)result.returnValue;
	}
	
	/**
	 * This parameter is a BigInteger, unlike the SWIGTYPE_p_unsigned_long_long used by the getter
	 * above, so the types list names BigInteger.class to match this signature.
	 */
	public static int adpm_ap_set_minimum_sync_value(SWIGTYPE_p_void apdm_ap_handle,BigInteger qword){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"adpm_ap_set_minimum_sync_value",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,BigInteger.class),
																					java.util.Arrays.asList(apdm_ap_handle,qword));

		return (Integer)result.returnValue;
	}
	
	public static boolean adpm_is_gcov_enabled(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"adpm_is_gcov_enabled",
																					java.util.Arrays.asList(),
																					java.util.Arrays.asList());

		// Unboxing to boolean throws NullPointerException if returnValue is null.
		return (Boolean)result.returnValue;
	}
	
	public static SWIGTYPE_p_void apdm_ap_allocate_handle(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_allocate_handle",
																					java.util.Arrays.asList(),
																					java.util.Arrays.asList());

		// A reference cast lets null through without an exception, so callers get null rather than
		// an error when no value was returned.
		return (SWIGTYPE_p_void)result.returnValue;
	}
	
	public static int apdm_ap_check_new_firmware_version(SWIGTYPE_p_void apdm_ap_handle,long expected_new_firmware_version){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_check_new_firmware_version",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long.class),
																					java.util.Arrays.asList(apdm_ap_handle,expected_new_firmware_version));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_connect(SWIGTYPE_p_void apdm_ap_handle,int port){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_connect",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,int.class),
																					java.util.Arrays.asList(apdm_ap_handle,port));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_disconnect(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_disconnect",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * This call takes a SWIGTYPE_p_apdm_access_point_handle rather than the SWIGTYPE_p_void handle
	 * used elsewhere, and its types list names that class.
	 */
	public static BigInteger apdm_ap_estimate_now_sync_value_v2(SWIGTYPE_p_apdm_access_point_handle p_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_estimate_now_sync_value_v2",
																					java.util.Arrays.asList(SWIGTYPE_p_apdm_access_point_handle.class),
																					java.util.Arrays.asList(p_handle));

		// A null returnValue is returned as null.
		return (BigInteger)result.returnValue;
	}
	
	public static int apdm_ap_free_handle(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_free_handle",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	/**
	 * buff_len is forwarded exactly as given. Nothing here compares it with buff.length.
	 */
	public static int apdm_ap_get_board_version_string(SWIGTYPE_p_void apdm_ap_handle,byte[] buff,int buff_len){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_board_version_string",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,byte[].class,int.class),
																					java.util.Arrays.asList(apdm_ap_handle,buff,buff_len));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_case_id(SWIGTYPE_p_void apdm_ap_handle,byte[] buff,int buff_len){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_case_id",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,byte[].class,int.class),
																					java.util.Arrays.asList(apdm_ap_handle,buff,buff_len));

		return (Integer)result.returnValue;
	}
	
	/**
	 * The long[] travels as a single element of the argument list, next to the handle.
	 */
	public static int apdm_ap_get_id(SWIGTYPE_p_void apdm_ap_handle,long[] ID){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_id",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long[].class),
																					java.util.Arrays.asList(apdm_ap_handle,ID));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_id_and_board_version(SWIGTYPE_p_void apdm_ap_handle,
    SWIGTYPE_p_unsigned_int id,
    SWIGTYPE_p_unsigned_int version){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_id_and_board_version",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,SWIGTYPE_p_unsigned_int.class,SWIGTYPE_p_unsigned_int.class),
																					java.util.Arrays.asList(apdm_ap_handle,id,version));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_io_value(SWIGTYPE_p_void apdm_ap_handle,apdm_ap_gpio_pin_t pin,SWIGTYPE_p_unsigned_int qword){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_io_value",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,apdm_ap_gpio_pin_t.class,SWIGTYPE_p_unsigned_int.class),
																					java.util.Arrays.asList(apdm_ap_handle,pin,qword));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_mode(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_mode",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_monitor_latency(SWIGTYPE_p_void apdm_ap_handle,
     long monitor_id,
    SWIGTYPE_p_long_long latency){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_monitor_latency",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long.class,SWIGTYPE_p_long_long.class),
																					java.util.Arrays.asList(apdm_ap_handle,monitor_id,latency));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_new_firmware_version_ok_flag(SWIGTYPE_p_void apdm_ap_handle,long[] flag){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_new_firmware_version_ok_flag",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long[].class),
																					java.util.Arrays.asList(apdm_ap_handle,flag));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_num_access_points_on_host1(long[] num){
		// A long[] is not an Object[], so Arrays.asList(num) wraps it as one element, giving a
		// one-entry list that matches the one-entry types list. A reference array passed alone,
		// such as a BigInteger[], would instead be spread into its elements and break that match.
		// apdm_ap_get_version avoids this only because the handle comes first.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_num_access_points_on_host1",
																					java.util.Arrays.asList(long[].class),
																					java.util.Arrays.asList(num));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_protocol_subversion(SWIGTYPE_p_void apdm_ap_handle,long[] out){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_protocol_subversion",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long[].class),
																					java.util.Arrays.asList(apdm_ap_handle,out));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_version(SWIGTYPE_p_void apdm_ap_handle,BigInteger[] version){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_version",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,BigInteger[].class),
																					java.util.Arrays.asList(apdm_ap_handle,version));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_version_string(SWIGTYPE_p_void apdm_ap_handle,byte[] buff,int buff_len){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_version_string",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,byte[].class,int.class),
																					java.util.Arrays.asList(apdm_ap_handle,buff,buff_len));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_get_wireless_streaming_led_status(SWIGTYPE_p_void apdm_ap_handle,
   long[] status){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_get_wireless_streaming_led_status",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long[].class),
																					java.util.Arrays.asList(apdm_ap_handle,status));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_init_handle(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_init_handle",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_override_minimum_supported_version(BigInteger version){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_override_minimum_supported_version",
																					java.util.Arrays.asList(BigInteger.class),
																					java.util.Arrays.asList(version));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_reset_into_acm(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_reset_into_acm",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_reset_into_bootloader(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_reset_into_bootloader",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_reset_into_firmware(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_reset_into_firmware",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_set_error_blink_threshold(SWIGTYPE_p_void apdm_ap_handle,long blink_per_second){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_set_error_blink_threshold",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long.class),
																					java.util.Arrays.asList(apdm_ap_handle,blink_per_second));

		return (Integer)result.returnValue;
	}
	
	/**
	 * Here pin is declared int, while apdm_ap_get_io_value takes an apdm_ap_gpio_pin_t. Each types
	 * list follows its own method's signature.
	 */
	public static int apdm_ap_set_io_value(SWIGTYPE_p_void apdm_ap_handle,int pin,long value){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_set_io_value",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,int.class,long.class),
																					java.util.Arrays.asList(apdm_ap_handle,pin,value));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_set_warning_blink_threshold(SWIGTYPE_p_void apdm_ap_handle,long blink_per_second){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_set_warning_blink_threshold",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,long.class),
																					java.util.Arrays.asList(apdm_ap_handle,blink_per_second));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_ap_verify_supported_version(SWIGTYPE_p_void apdm_ap_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_verify_supported_version",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle));

		return (Integer)result.returnValue;
	}
	
	public static String apdm_ap_wireless_streaming_status_t_str(apdm_ap_wireless_streaming_status_t e){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_ap_wireless_streaming_status_t_str",
																					java.util.Arrays.asList(apdm_ap_wireless_streaming_status_t.class),
																					java.util.Arrays.asList(e));

		return (String)result.returnValue;
	}
	
	public static int apdm_apply_autoconfigure_sensor_config(SWIGTYPE_p_void apdm_ap_handle,
																																		SWIGTYPE_p_void apdm_autoconfigure_sensor_config_ptr){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_apply_autoconfigure_sensor_config",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(apdm_ap_handle,apdm_autoconfigure_sensor_config_ptr));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_autoconfigure_devices_and_accesspoint_wireless(SWIGTYPE_p_void apdm_ap_handle,
						     short status){
		// status is boxed to Short, and short.class keeps its declared type.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_autoconfigure_devices_and_accesspoint_wireless",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,short.class),
																					java.util.Arrays.asList(apdm_ap_handle,status));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_autoconfigure_mesh_sync(SWIGTYPE_p_void apdm_ap_handle,
					 short status,
             boolean enable_default_profile,
             boolean enable_resampling,
             boolean should_onboard,
             boolean enable_accelerometer,
             boolean enable_gyroscope,
             boolean enable_magnetometer){
		// All six trailing flags are boolean.class, so the types list cannot catch two of them
		// swapped in the argument list. Their order must match the parameter order exactly.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_autoconfigure_mesh_sync",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,short.class,boolean.class,boolean.class,boolean.class,boolean.class,boolean.class,boolean.class),
																					java.util.Arrays.asList(apdm_ap_handle,status,enable_default_profile,enable_resampling,should_onboard,enable_accelerometer,enable_gyroscope,enable_magnetometer));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_autoconfigure_mesh_sync2(SWIGTYPE_p_void apdm_ap_handle,
					 short status){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_autoconfigure_mesh_sync2",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,short.class),
																					java.util.Arrays.asList(apdm_ap_handle,status));

		return (Integer)result.returnValue;
	}
	
	public static long apdm_calculate_common_header_structure_sum(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_calculate_common_header_structure_sum",
																					java.util.Arrays.asList(),
																					java.util.Arrays.asList());

		// Unboxing to long throws NullPointerException if returnValue is null.
		return (Long)result.returnValue;
	}
	
	public static BigInteger apdm_calculate_sync_value_age(BigInteger now_sync_value,BigInteger observed_sync_value){
		// Both arguments are BigInteger, so swapping now_sync_value and observed_sync_value would
		// still match the types list. Only the order tells them apart.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_calculate_sync_value_age",
																					java.util.Arrays.asList(BigInteger.class,BigInteger.class),
																					java.util.Arrays.asList(now_sync_value,observed_sync_value));

		return (BigInteger)result.returnValue;
	}
	
	/**
	 * Here version is a long, while apdm_ap_override_minimum_supported_version takes a BigInteger,
	 * and each types list names its own type.
	 */
	public static int apdm_calibration_override_minimum_supported_version(long version){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_calibration_override_minimum_supported_version",
																					java.util.Arrays.asList(long.class),
																					java.util.Arrays.asList(version));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_close_file_csv(SWIGTYPE_p_void file_handle){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_close_file_csv",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class),
																					java.util.Arrays.asList(file_handle));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_close_file_hdf(SWIGTYPE_p_hid_t file_id){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_close_file_hdf",
																					java.util.Arrays.asList(SWIGTYPE_p_hid_t.class),
																					java.util.Arrays.asList(file_id));

		return (Integer)result.returnValue;
	}
	
	public static int apdm_close_log_file(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_close_log_file",
																					java.util.Arrays.asList(),
																					java.util.Arrays.asList());

		return (Integer)result.returnValue;
	}
	
	public static int apdm_configure_accesspoint(SWIGTYPE_p_void apdm_ap_handle,
						 short status,
						 short accessory_param){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_configure_accesspoint",
																					java.util.Arrays.asList(SWIGTYPE_p_void.class,short.class,short.class),
																					java.util.Arrays.asList(apdm_ap_handle,status,accessory_param));

		return (Integer)result.returnValue;
	}
	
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
	
	public static int apdm_convert_h5_to_csv(String name_h5_file,String name_csv_file,char csv_separator){
		// csv_separator is boxed to Character, and char.class records the declared primitive type.
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_convert_h5_to_csv",
																					java.util.Arrays.asList(String.class,String.class,char.class),
																					java.util.Arrays.asList(name_h5_file,name_csv_file,csv_separator));

		return (Integer)result.returnValue;
	}
	
	public static SWIGTYPE_p_void apdm_create_file_csv(String filename){
		ProxyResult result = ApdmHardwareProxy.handle(apdm.class,null,"apdm_create_file_csv",
																					java.util.Arrays.asList(String.class),
																					java.util.Arrays.asList(filename));

		// A null returnValue is returned as null rather than raising an error.
		return (SWIGTYPE_p_void)result.returnValue;
	}
	
}
