package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.Monitor_Docking_Event_Handling_Mode;
import com.zalrito.swig.Monitor_Uart_Event_Handling_Mode;
import com.zalrito.swig.SWIGTYPE_p_apdm_sensor_device_handle_t;
import com.zalrito.swig.SWIGTYPE_p_p_void;
import com.zalrito.swig.SWIGTYPE_p_timeval;
import com.zalrito.swig.SWIGTYPE_p_unsigned_char;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_device_statistic_t;

import java.math.BigInteger;
import java.util.Arrays;

/** 
 * Static wrappers that forward device info, docking station, and epoch conversion
 * calls of the apdm class through ApdmHardwareProxy.
 */
public class  apdm_  extends  apdm  implements  ClassProxy{
    /**
     * Each static method here hides the apdm method with the same signature. Only calls made
     * through apdm_ reach ApdmHardwareProxy; a call written as apdm.name binds to apdm directly.
     * apdm.class is passed as the target and null as the instance because every wrapper here is
     * static and has no receiver to forward.
     */
    public static int apdm_device_info_get_v2_config_value(apdm_device_info_t info, long key, long[] value) {
        // The method name string, the type list and the argument list must match the signature in
        // name, count and order. Arrays.asList boxes primitive values, so key arrives as a Long.
        // Only the type list, with long.class, keeps the declared primitive type.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_info_get_v2_config_value", 
                Arrays.asList(apdm_device_info_t.class, long.class, long[].class), 
                Arrays.asList(info, key, value)); 
        // returnValue is a reference, so this cast unboxes it. A null result throws
        // NullPointerException and a non-Integer value throws ClassCastException. The same holds
        // for every int wrapper below.
        return (int) result.returnValue; 
    } 
    /**
     * length is forwarded as its own argument, separate from buffer.length. It is declared long
     * here, while apdm_ds_get_case_id and apdm_ds_get_version_string declare it int, and each type
     * list must follow its own declaration.
     */
    public static int apdm_device_info_get_v2_string(apdm_device_info_t info, long key, byte[] buffer, long length) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_info_get_v2_string", 
                Arrays.asList(apdm_device_info_t.class, long.class, byte[].class, long.class), 
                Arrays.asList(info, key, buffer, length)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_device_info_set_v2_config_value(apdm_device_info_t info, long key, long value) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_info_set_v2_config_value", 
                Arrays.asList(apdm_device_info_t.class, long.class, long.class), 
                Arrays.asList(info, key, value)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_device_info_set_v2_string(apdm_device_info_t info, long key, String value) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_info_set_v2_string", 
                Arrays.asList(apdm_device_info_t.class, long.class, String.class), 
                Arrays.asList(info, key, value)); 
        return (int) result.returnValue; 
    } 
    public static String apdm_device_statistic_t_to_str(apdm_device_statistic_t statistic) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_statistic_t_to_str", 
                Arrays.asList(apdm_device_statistic_t.class), 
                Arrays.asList(statistic)); 
        // A null returnValue passes through this cast and reaches the caller as null, unlike the
        // int wrappers.
        return (String) result.returnValue; 
    } 
    public static String apdm_device_statistic_t_to_str_long(apdm_device_statistic_t statistic) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_statistic_t_to_str_long", 
                Arrays.asList(apdm_device_statistic_t.class), 
                Arrays.asList(statistic)); 
        return (String) result.returnValue; 
    } 
    public static int apdm_dockingstation_send_data(SWIGTYPE_p_void handle, SWIGTYPE_p_unsigned_char data, int length, long value) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_dockingstation_send_data", 
                Arrays.asList(SWIGTYPE_p_void.class, SWIGTYPE_p_unsigned_char.class, int.class, long.class), 
                Arrays.asList(handle, data, length, value)); 
        return (int) result.returnValue; 
    } 
    /**
     * This setter takes SWIGTYPE_p_p_void, a different handle type from the SWIGTYPE_p_void used
     * by the ds getters. The type list must name the same handle class as the parameter.
     */
    public static int apdm_ds_commit_info_changes(SWIGTYPE_p_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_commit_info_changes", 
                Arrays.asList(SWIGTYPE_p_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_case_id(SWIGTYPE_p_void handle, byte[] buffer, int length) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_case_id", 
                Arrays.asList(SWIGTYPE_p_void.class, byte[].class, int.class), 
                Arrays.asList(handle, buffer, length)); 
        return (int) result.returnValue; 
    } 
    /**
     * The caller's own long[] object goes into the argument list. Apart from the int return, this
     * array is the method's only output.
     */
    public static int apdm_ds_get_command_rx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_command_rx_fifo_size", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, size)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_command_tx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_command_tx_fifo_size", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, size)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_debug_value(SWIGTYPE_p_void handle, int index, long[] value) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_debug_value", 
                Arrays.asList(SWIGTYPE_p_void.class, int.class, long[].class), 
                Arrays.asList(handle, index, value)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_docked_module_id(SWIGTYPE_p_void handle, long[] moduleId) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_docked_module_id", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, moduleId)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_done_changing_monitor_baud_rate_flag(SWIGTYPE_p_void handle, long[] flag) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_done_changing_monitor_baud_rate_flag", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, flag)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_external_power_milli_volts(SWIGTYPE_p_void handle, long[] milliVolts) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_external_power_milli_volts", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, milliVolts)); 
        return (int) result.returnValue; 
    } 
    /**
     * The firmware version uses BigInteger[] while the hardware version below uses long[]. The
     * type list must name BigInteger[].class so that it agrees with the parameter.
     */
    public static int apdm_ds_get_firmware_version(SWIGTYPE_p_void handle, BigInteger[] version) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_firmware_version", 
                Arrays.asList(SWIGTYPE_p_void.class, BigInteger[].class), 
                Arrays.asList(handle, version)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_hardware_version(SWIGTYPE_p_void handle, long[] version) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_hardware_version", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, version)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_index_by_serial_number(long serialNumber, long[] index) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_index_by_serial_number", 
                Arrays.asList(long.class, long[].class), 
                Arrays.asList(serialNumber, index)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_mode(SWIGTYPE_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_mode", 
                Arrays.asList(SWIGTYPE_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_monitor_baud_rate(SWIGTYPE_p_void handle, long[] baudRate) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_monitor_baud_rate", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, baudRate)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_monitor_rx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_monitor_rx_fifo_size", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, size)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_monitor_tx_fifo_size(SWIGTYPE_p_void handle, long[] size) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_monitor_tx_fifo_size", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, size)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_power_source(SWIGTYPE_p_void handle, long[] powerSource) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_power_source", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, powerSource)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_protocol_subversion(SWIGTYPE_p_void handle, long[] subversion) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_protocol_subversion", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, subversion)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_serial(SWIGTYPE_p_void handle, long[] serial) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_serial", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, serial)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_serial_number_by_index(int index, long[] serialNumber) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_serial_number_by_index", 
                Arrays.asList(int.class, long[].class), 
                Arrays.asList(index, serialNumber)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_usb_milli_volts(SWIGTYPE_p_void handle, long[] milliVolts) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_usb_milli_volts", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, milliVolts)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_get_version_string(SWIGTYPE_p_void handle, byte[] buffer, int length) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_get_version_string", 
                Arrays.asList(SWIGTYPE_p_void.class, byte[].class, int.class), 
                Arrays.asList(handle, buffer, length)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_is_monitor_data_forwarding_enabled(SWIGTYPE_p_void handle, long[] enabled) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_is_monitor_data_forwarding_enabled", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, enabled)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_is_monitor_present(SWIGTYPE_p_void handle, long[] present) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_is_monitor_present", 
                Arrays.asList(SWIGTYPE_p_void.class, long[].class), 
                Arrays.asList(handle, present)); 
        return (int) result.returnValue; 
    } 
    /**
     * A null version goes into the list as a null element, which Arrays.asList accepts. The first
     * failure from it surfaces in the proxy or in the unboxing cast.
     */
    public static int apdm_ds_override_minimum_supported_version(BigInteger version) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_override_minimum_supported_version", 
                Arrays.asList(BigInteger.class), 
                Arrays.asList(version)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_poke(SWIGTYPE_p_void handle, long address, long value) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_poke", 
                Arrays.asList(SWIGTYPE_p_void.class, long.class, long.class), 
                Arrays.asList(handle, address, value)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_reset_into_acm(SWIGTYPE_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_reset_into_acm", 
                Arrays.asList(SWIGTYPE_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_reset_into_acm_opal(SWIGTYPE_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_reset_into_acm_opal", 
                Arrays.asList(SWIGTYPE_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_reset_into_bootloader(SWIGTYPE_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_reset_into_bootloader", 
                Arrays.asList(SWIGTYPE_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_reset_into_firmware(SWIGTYPE_p_void handle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_reset_into_firmware", 
                Arrays.asList(SWIGTYPE_p_void.class), 
                Arrays.asList(handle)); 
        return (int) result.returnValue; 
    } 
    /**
     * mode is handed over as the enum object itself. The type list names
     * Monitor_Docking_Event_Handling_Mode.class, and apdm_ds_uart_mode names
     * Monitor_Uart_Event_Handling_Mode.class, so the two mode types stay distinct.
     */
    public static int apdm_ds_sd_mode(SWIGTYPE_p_void handle, Monitor_Docking_Event_Handling_Mode mode) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_sd_mode", 
                Arrays.asList(SWIGTYPE_p_void.class, Monitor_Docking_Event_Handling_Mode.class), 
                Arrays.asList(handle, mode)); 
        return (int) result.returnValue; 
    } 
    /**
     * count is the only argument. Because long[] is a primitive array, Arrays.asList wraps it as a
     * one-element list instead of spreading its slots. An Object[] in this position would be
     * spread into separate elements.
     */
    public static int apdm_ds_sensor_get_num_attached_dockingstations2(long[] count) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_sensor_get_num_attached_dockingstations2", 
                Arrays.asList(long[].class), 
                Arrays.asList(count)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_sensor_verify_supported_version(SWIGTYPE_p_apdm_sensor_device_handle_t sensorHandle) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_sensor_verify_supported_version", 
                Arrays.asList(SWIGTYPE_p_apdm_sensor_device_handle_t.class), 
                Arrays.asList(sensorHandle)); 
        return (int) result.returnValue; 
    } 
    /**
     * value1 through value5 are all long, so swapping two of them still compiles. Only their
     * position in both lists ties each one to its parameter, and text must stay fourth in each
     * list.
     */
    public static int apdm_ds_set_ds_info(SWIGTYPE_p_p_void handle, long value1, long value2, String text, long value3, long value4, long value5) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_set_ds_info", 
                Arrays.asList(SWIGTYPE_p_p_void.class, long.class, long.class, String.class, long.class, long.class, long.class), 
                Arrays.asList(handle, value1, value2, text, value3, value4, value5)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_set_hardware_version_number(SWIGTYPE_p_p_void handle, long version) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_set_hardware_version_number", 
                Arrays.asList(SWIGTYPE_p_p_void.class, long.class), 
                Arrays.asList(handle, version)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_set_monitor_baud_rate(SWIGTYPE_p_void handle, long baudRate) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_set_monitor_baud_rate", 
                Arrays.asList(SWIGTYPE_p_void.class, long.class), 
                Arrays.asList(handle, baudRate)); 
        return (int) result.returnValue; 
    } 
    public static int apdm_ds_uart_mode(SWIGTYPE_p_void handle, Monitor_Uart_Event_Handling_Mode mode) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ds_uart_mode", 
                Arrays.asList(SWIGTYPE_p_void.class, Monitor_Uart_Event_Handling_Mode.class), 
                Arrays.asList(handle, mode)); 
        return (int) result.returnValue; 
    } 
    /**
     * This variant returns an int and has time as its other output. The three conversions below
     * return the converted value directly as BigInteger, and a null result passes through their
     * casts unchanged.
     */
    public static int apdm_epoch_access_point_to_epoch_microsecond(BigInteger timestamp, SWIGTYPE_p_timeval time) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_access_point_to_epoch_microsecond", 
                Arrays.asList(BigInteger.class, SWIGTYPE_p_timeval.class), 
                Arrays.asList(timestamp, time)); 
        return (int) result.returnValue; 
    } 
    public static BigInteger apdm_epoch_access_point_to_epoch_microsecond2(BigInteger timestamp) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_access_point_to_epoch_microsecond2", 
                Arrays.asList(BigInteger.class), 
                Arrays.asList(timestamp)); 
        return (BigInteger) result.returnValue; 
    } 
    public static BigInteger apdm_epoch_access_point_to_epoch_millisecond(BigInteger timestamp) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_access_point_to_epoch_millisecond", 
                Arrays.asList(BigInteger.class), 
                Arrays.asList(timestamp)); 
        return (BigInteger) result.returnValue; 
    } 
    public static BigInteger apdm_epoch_access_point_to_epoch_second(BigInteger timestamp) {
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_epoch_access_point_to_epoch_second", 
                Arrays.asList(BigInteger.class), 
                Arrays.asList(timestamp)); 
        return (BigInteger) result.returnValue; 
    } 
}
