package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_device_data_t;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_device_statistic_t;
import com.zalrito.swig.apdm_record_t;
import com.zalrito.swig.button_event_t;
import com.zalrito.swig.calibration_type_t;
import com.zalrito.swig.can_cmd_types_t;
import com.zalrito.swig.can_edge_t;
import com.zalrito.swig.can_packet_status_t;
import com.zalrito.swig.can_query_cmd_t;
import com.zalrito.swig.can_set_cmd_t;
import com.zalrito.swig.can_sync_box_pin_t;
import com.zalrito.swig.config_v2_string_t;
import com.zalrito.swig.config_value_t;
import com.zalrito.swig.error_level_t;
import com.zalrito.swig.external_sensor_type_t;
import com.zalrito.swig.hardware_id_t;
import com.zalrito.swig.monitor_error_classification_t;
import com.zalrito.swig.monitor_events_t;
import com.zalrito.swig.monitor_product_t;
import com.zalrito.swig.monitor_state_t;
import com.zalrito.swig.sd_card_metric_type_t;
import com.zalrito.swig.sd_card_string_value_type_t;
import com.zalrito.swig.sensor_reading_type_t;
import com.zalrito.swig.sensor_type_t;
import com.zalrito.swig.wireless_mesh_data_type_t;
import com.zalrito.swig.wireless_v2_radio_mode_t;
import java.util.Arrays;

/**
 * Proxy for the static methods of the SWIG generated apdm class.
 */
public class apdm_ extends apdm implements ClassProxy
{
  
  /**
   * Every method proxied in this class follows this same format, get the result using ApdmHardwareProxy.handle() and then
   * return the return value contained in ProxyResult instance.
   */
  public static int apdm_write_record_csv(SWIGTYPE_p_void arg0, com.zalrito.swig.apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, boolean arg5, boolean arg6, char arg7) {
    // Static methods here hide the same-named ones in apdm rather than override them, so a call
    // written as apdm.name(...) skips this proxy; only calls through apdm_ reach
    // ApdmHardwareProxy.handle. The apdm.class target with a null instance marks the call as
    // static. The compiler never checks the method name string or the Class list against this
    // signature, so renaming a method or changing a parameter type here needs the same edit in all
    // three places.
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_record_csv",  
        Arrays.asList(new Class<?>[] {SWIGTYPE_p_void.class, com.zalrito.swig.apdm_device_info_t.class, com.zalrito.swig.apdm_record_t.class, int.class, int.class, boolean.class, boolean.class, char.class}) , 
        Arrays.asList(new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7}));
    // The cast unboxes an Integer, so a null returnValue fails here with NullPointerException
    // instead of reading as zero. A boxed value of any other type fails with ClassCastException.
    return (int) result.returnValue;
  }
  /**
   * Primitive parameters are listed as int.class and boolean.class, while the values in the Object
   * array are autoboxed to Integer and Boolean. The two lists must stay the same length and in the
   * same order, eight entries each here.
   */
  public static int apdm_write_record_hdf(SWIGTYPE_p_hid_t arg0, com.zalrito.swig.apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, boolean arg5, boolean arg6, boolean arg7) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_record_hdf",  
        Arrays.asList( new Class<?>[] {SWIGTYPE_p_hid_t.class, com.zalrito.swig.apdm_device_info_t.class, com.zalrito.swig.apdm_record_t.class, int.class, int.class, boolean.class, boolean.class, boolean.class}) , 
        Arrays.asList( new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7}));
    return (int) result.returnValue;
  }
  /**
   * arg1 uses the short imported name while the Class list spells the type out in full. Both name
   * the same class, so the listed types still match the declared ones.
   */
  public static int apdm_write_record_hdf2(SWIGTYPE_p_hid_t arg0, apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, boolean arg5, boolean arg6, boolean arg7, boolean arg8) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_record_hdf2",  
        Arrays.asList( new Class<?>[] {SWIGTYPE_p_hid_t.class, com.zalrito.swig.apdm_device_info_t.class, com.zalrito.swig.apdm_record_t.class, int.class, int.class, boolean.class, boolean.class, boolean.class, boolean.class}), 
        Arrays.asList( new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8}));
    return (int) result.returnValue;
  }
  /**
   * This differs from the single-record hdf writer by a third int before the three booleans. Both
   * lists carry nine entries, so an added or dropped int must change the Class list and the value
   * list together.
   */
  public static int apdm_write_record_list_hdf(SWIGTYPE_p_hid_t arg0, com.zalrito.swig.apdm_device_info_t arg1, com.zalrito.swig.apdm_record_t arg2, int arg3, int arg4, int arg5, boolean arg6, boolean arg7, boolean arg8) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_write_record_list_hdf",  
        Arrays.asList( new Class<?>[] {SWIGTYPE_p_hid_t.class, com.zalrito.swig.apdm_device_info_t.class, com.zalrito.swig.apdm_record_t.class, int.class, int.class, int.class, boolean.class, boolean.class, boolean.class}) , 
        Arrays.asList( new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8}));
    return (int) result.returnValue;
  }  
  
  /**
   * Single-argument methods pass their value in an array typed to the parameter. Arrays.asList
   * keeps it at index zero, matching the one entry in the Class list.
   */
  public static String button_event_t_to_str(button_event_t err)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "button_event_t_to_str",  
        Arrays.asList(new Class<?>[] {button_event_t.class}), Arrays.asList(new button_event_t[] {err}));
    // A String cast lets a null returnValue through unchanged, so callers of the to_str methods
    // can receive null rather than text.
    return (String) result.returnValue;
  }
  public static String calibration_type_t_to_str(calibration_type_t error)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "calibration_type_t_to_str",  
        Arrays.asList(new Class<?>[] {calibration_type_t.class}), Arrays.asList(new calibration_type_t[] {error}));
    return (String) result.returnValue;
  }
  public static String can_cmd_types_t_to_str(can_cmd_types_t cmd)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_cmd_types_t_to_str",  
        Arrays.asList(new Class<?>[] {can_cmd_types_t.class}), Arrays.asList(new can_cmd_types_t[] {cmd}));
    return (String) result.returnValue;
  }
  public static String can_edge_t_to_str(can_edge_t edge)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_edge_t_to_str",  
        Arrays.asList(new Class<?>[] {can_edge_t.class}), 
        Arrays.asList(new can_edge_t[] {edge}));
    return (String) result.returnValue;
  }
  public static String can_packet_status_t_to_str(can_packet_status_t status)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_packet_status_t_to_str",  
        Arrays.asList(new Class<?>[] {can_packet_status_t.class}), 
        Arrays.asList(new can_packet_status_t[] {status}));
    return (String) result.returnValue;
  }
  public static String can_query_cmd_t_to_str(can_query_cmd_t key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_query_cmd_t_to_str",  
        Arrays.asList( new Class<?>[] {can_query_cmd_t.class}), 
        Arrays.asList(new can_query_cmd_t[] {key}));
    return (String) result.returnValue;
  }
  public static String can_set_cmd_t_to_str(can_set_cmd_t key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_set_cmd_t_to_str",  
        Arrays.asList(new Class<?>[] {can_set_cmd_t.class}), 
        Arrays.asList(new can_set_cmd_t[] {key}));
    return (String) result.returnValue;
  }
  public static String can_sync_box_pin_t_to_str(can_sync_box_pin_t pin)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "can_sync_box_pin_t_to_str",  
        Arrays.asList(new Class<?>[] {can_sync_box_pin_t.class}), 
        Arrays.asList(new can_sync_box_pin_t[] {pin}));
    return (String) result.returnValue;
  }
  
  public static String config_v2_string_t_to_str(config_v2_string_t config)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_v2_string_t_to_str",  
        Arrays.asList(new Class<?>[] {config_v2_string_t.class}), 
        Arrays.asList(new config_v2_string_t[] {config}));
    return (String) result.returnValue;
  }
  public static String config_v2_string_t_to_str_hint(config_v2_string_t config)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_v2_string_t_to_str_hint",  
        Arrays.asList(new Class<?>[] {config_v2_string_t.class}), 
        Arrays.asList(new config_v2_string_t[] {config}));
    return (String) result.returnValue;
  }
  /**
   * There are no arguments, so both lists are empty and still agree in length at zero.
   */
  public static boolean config_validate_data()
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_validate_data",  
        Arrays.asList(), 
        Arrays.asList());
    // Same unboxing rule as the int writers: a null result throws NullPointerException here rather
    // than reading as false.
    return (boolean) result.returnValue;
  }
  
  public static String config_value_t_to_str(config_value_t config)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_value_t_to_str",  
        Arrays.asList( new Class<?>[] {config_value_t.class}), 
        Arrays.asList(new config_value_t[] {config}));
    return (String) result.returnValue;
  }
  public static String config_value_t_to_str_hint(config_value_t config)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_value_t_to_str_hint",  
        Arrays.asList(new Class<?>[] {config_value_t.class}), 
        Arrays.asList(new config_value_t[] {config}));
    return (String) result.returnValue;
  }
  public static String config_value_t_to_str_short(config_value_t config)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "config_value_t_to_str_short",  
        Arrays.asList(new Class<?>[] {config_value_t.class}), 
        Arrays.asList(new config_value_t[] {config}));
    return (String) result.returnValue;
  }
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
   * A result of any type other than error_level_t fails at the cast with ClassCastException, while
   * null passes through as a null error_level_t.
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
  
  public static String external_sensor_type_t_to_str(external_sensor_type_t model)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "external_sensor_type_t_to_str",  
        Arrays.asList(new Class<?>[] {external_sensor_type_t.class}), 
        Arrays.asList(new external_sensor_type_t[] {
            model
        }));
    return (String) result.returnValue;
  }
  public static String hardware_id_t_to_str(hardware_id_t model)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "hardware_id_t_to_str",  
        Arrays.asList(new Class<?>[] {hardware_id_t.class}), 
        Arrays.asList(new hardware_id_t[] {
            model
        }));
    return (String) result.returnValue;
  }
  
  public static String monitor_error_classification_t_to_str(monitor_error_classification_t classification)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_error_classification_t_to_str",  
        Arrays.asList(new Class<?>[] {monitor_error_classification_t.class}), 
        Arrays.asList(new monitor_error_classification_t[] {
            classification
        }));
    return (String) result.returnValue;
  }
  public static boolean monitor_events_t_is_smartsox_sensor_head_event(monitor_events_t evt)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_events_t_is_smartsox_sensor_head_event",  
        Arrays.asList(new Class<?>[] {monitor_events_t.class}), 
        Arrays.asList(new monitor_events_t[] {
            evt
        }));
    // The cast unboxes a Boolean, so a null result throws here instead of reading as false.
    return (boolean) result.returnValue; 
  }
  /**
   * The return type is an object, not a primitive, so a null result reaches the caller as null
   * instead of throwing.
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
  public static String monitor_events_t_to_user_str(monitor_events_t arg0) 
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_events_t_to_user_str",  
        Arrays.asList(new Class<?>[] {monitor_events_t.class}), 
        Arrays.asList(new monitor_events_t[] {
            arg0
        }));
    return (String) result.returnValue;
  }
  
  public static String monitor_product_t_to_user_str(monitor_product_t model)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_product_t_to_user_str",  
        Arrays.asList(new Class<?>[] {monitor_product_t.class}), 
        Arrays.asList(new monitor_product_t[] {
            model
        }));
    return (String) result.returnValue;
  }
  public static String monitor_product_t_to_user_str_short(monitor_product_t model)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_product_t_to_user_str_short",  
        Arrays.asList(new Class<?>[] {monitor_product_t.class}), 
        Arrays.asList(new monitor_product_t[] {
            model
        }));
    return (String) result.returnValue;
  }
  
  public static String monitor_state_t_error_description(monitor_state_t state)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_state_t_error_description",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            state
        }));
    return (String) result.returnValue;
  }
  public static String monitor_state_t_error_description_sort(monitor_state_t state)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_state_t_error_description_sort",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            state
        }));
    return (String) result.returnValue;
  }
  
  public static boolean monitor_state_t_is_smartsox_sensor_head_state(monitor_state_t state)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_state_t_is_smartsox_sensor_head_state",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            state
        }));
    // Same unboxing rule as the other boolean methods: a null returnValue throws
    // NullPointerException.
    return (boolean) result.returnValue; 
  }
  
  public static  monitor_error_classification_t monitor_state_t_to_monitor_error_classification_t(monitor_state_t state)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_state_t_to_monitor_error_classification_t",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            state
        }));
    return (monitor_error_classification_t) result.returnValue;
  }
  public static String monitor_state_t_to_user_str(monitor_state_t arg0) 
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "monitor_state_t_to_user_str",  
        Arrays.asList(new Class<?>[] {monitor_state_t.class}), 
        Arrays.asList(new monitor_state_t[] {
            arg0
        }));
    return (String) result.returnValue;
  }
  public static String sd_card_metric_type_t_to_str(sd_card_metric_type_t key) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sd_card_metric_type_t_to_str",  
        Arrays.asList(new Class<?>[] {sd_card_metric_type_t.class}), 
        Arrays.asList(new sd_card_metric_type_t[] {
            key
        }));
    return (String) result.returnValue;
  }
  public static String sd_card_string_value_type_t_to_str(sd_card_string_value_type_t key) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sd_card_string_value_type_t_to_str",  
        Arrays.asList(new Class<?>[] {sd_card_string_value_type_t.class}), 
        Arrays.asList(new sd_card_string_value_type_t[] {
            key
        }));
    return (String) result.returnValue;
  }
  
  public static String sensor_reading_type_t_to_str(sensor_reading_type_t type)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sensor_reading_type_t_to_str",  
        Arrays.asList(new Class<?>[] {sensor_reading_type_t.class}), 
        Arrays.asList(new sensor_reading_type_t[] {
            type
        }));
    return (String) result.returnValue;
  }
  
  public static String sensor_reading_type_t_to_str_short(sensor_reading_type_t type)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sensor_reading_type_t_to_str_short",  
        Arrays.asList(new Class<?>[] {sensor_reading_type_t.class}), 
        Arrays.asList(new sensor_reading_type_t[] {
            type
        }));
    return (String) result.returnValue;
  }
  
  public static String sensor_type_t_to_str(sensor_type_t type)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "sensor_type_t_to_str",  
        Arrays.asList(new Class<?>[] {sensor_type_t.class}), 
        Arrays.asList(new sensor_type_t[] {
            type
        }));
    return (String) result.returnValue;
  }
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
   * The key is forwarded to handle exactly as given, with no null or empty check in this method.
   */
  public static apdm_device_statistic_t str_to_apdm_device_statistic_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_apdm_device_statistic_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    // A key that yields no result comes back as null from the cast, and a result of another type
    // throws ClassCastException.
    return (apdm_device_statistic_t) result.returnValue;
  }
  public static can_query_cmd_t str_to_can_query_cmd_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_can_query_cmd_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (can_query_cmd_t) result.returnValue;
  }
  public static can_set_cmd_t str_to_can_set_cmd_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_can_set_cmd_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (can_set_cmd_t) result.returnValue;
  }
  public static config_v2_string_t str_to_config_v2_string_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_config_v2_string_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (config_v2_string_t) result.returnValue;
  }
  public static config_value_t str_to_config_value_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_config_value_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (config_value_t) result.returnValue;
  }
  public static apdm_device_data_t str_to_device_data_t(String key)
  {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "str_to_device_data_t",  
        Arrays.asList(new Class<?>[] {String.class}), 
        Arrays.asList(new String[] {
            key
        }));
    return (apdm_device_data_t) result.returnValue;
  }
  
  public static String wireless_mesh_data_type_t_to_str(wireless_mesh_data_type_t key) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "wireless_mesh_data_type_t_to_str",  
        Arrays.asList(new Class<?>[] {wireless_mesh_data_type_t.class}), 
        Arrays.asList(new wireless_mesh_data_type_t[] {
            key
        }));
    return (String) result.returnValue;
  }
  public static String wireless_v2_radio_mode_t_to_str(wireless_v2_radio_mode_t mode) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "wireless_v2_radio_mode_t_to_str",  
        Arrays.asList(new Class<?>[] {wireless_v2_radio_mode_t.class}), 
        Arrays.asList(new wireless_v2_radio_mode_t[] {
            mode
        }));
    return (String) result.returnValue;
  }
  public static String wireless_v2_radio_mode_t_to_str_short(wireless_v2_radio_mode_t mode) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "wireless_v2_radio_mode_t_to_str_short",  
        Arrays.asList(new Class<?>[] {wireless_v2_radio_mode_t.class}), 
        Arrays.asList(new wireless_v2_radio_mode_t[] {
            mode
        }));
    return (String) result.returnValue;
  }
  public static String wireless_v2_radio_mode_t_to_str_short_user(wireless_v2_radio_mode_t mode) {
    ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "wireless_v2_radio_mode_t_to_str_short_user",  
        Arrays.asList(new Class<?>[] {wireless_v2_radio_mode_t.class}), 
        Arrays.asList(new wireless_v2_radio_mode_t[] {
            mode
        }));
    return (String) result.returnValue;
  }
  
  /**
   * The constructor is private, so no instance is created; every member is static and is reached
   * as apdm_.name(...).
   */
  private apdm_()
  {
  }
}
