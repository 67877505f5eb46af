package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.SWIGTYPE_p_apdm_access_point_handle;
import com.zalrito.swig.SWIGTYPE_p_apdm_sensor_device_handle_t;
import com.zalrito.swig.SWIGTYPE_p_int;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_device_data_t;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_device_status_t;
import com.zalrito.swig.apdm_streaming_config_t;
import com.zalrito.swig.apdm_v2_sensor_device_handle_t;
import com.zalrito.swig.si_output_sensor_class_t;
import com.zalrito.swig.si_queue_type_t;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * Every method here forwards to ApdmHardwareProxy.handle, naming the target by apdm.class, the
 * method name as a string and the list of parameter classes, with the arguments in the same order.
 * The name string and the class list must match the intended signature exactly, primitive classes
 * included, or the call names a different signature. Because these methods are static, they hide
 * rather than override any apdm method with the same signature, so which one runs depends on the
 * class named at the call site.
 */
public class apdm_ extends apdm implements ClassProxy {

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
        // The Class list holds the declared parameter types and the Object list holds the values.
        // Both lists must stay the same length and in the same order, three entries each here.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_sensor_test_offsets", 
                Arrays.asList(new Class[] { SWIGTYPE_p_void.class, apdm_device_info_t.class, apdm_device_status_t.class }), 
                Arrays.asList(new Object[] { device, pinfo, pstatus }));
        // Casting an Object to int unboxes through Integer. A returnValue of another boxed type,
        // such as Long, throws ClassCastException, and a null one throws NullPointerException.
        // Every int-returning method below relies on this same rule.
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
        
        // The millivolt threshold is carried in a long, so any unsigned 32-bit value up to
        // 4294967295 fits. It is boxed as Long to match long.class in the class list.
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
        
        // A null path is placed into the argument list as is, because Arrays.asList accepts null
        // elements.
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
        
        // The level is boxed as Integer to match int.class, and no check against the listed log
        // levels is made here.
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
        
        // The pointer wrapper is forwarded unchanged, so any requirement on the layout of the data
        // it points to is not checked in this method.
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
        
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_si_output_sensor_class_t_to_user_str", 
                Arrays.asList(new Class[] { si_output_sensor_class_t.class }), 
                Arrays.asList(new Object[] { ssc }));
        // Casting to String passes a null returnValue through as null, and only a non-String value
        // throws ClassCastException. Callers of these string converters can therefore receive
        // null.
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
        
        // deviceIndex is forwarded without a range check, so the documented range of 0 to 10 is
        // not enforced in this method.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_streaming_config_get_device_info", 
                Arrays.asList(new Class[] { apdm_streaming_config_t.class, int.class }), 
                Arrays.asList(new Object[] { psc, deviceIndex }));
        // As with the string casts, a null returnValue comes back as null. A value of any other
        // type throws ClassCastException.
        return (apdm_device_info_t) result.returnValue;
    }

    /**
     * Description:
     * Return error string for supplied error value.
     * 
     * @param perr An APDM_Status enumeration.
     */
    public static String apdm_strerror(APDM_Status perr) {
        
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
        
        // This argument array is typed Serializable rather than Object. It compiles because a
        // byte[] and the boxed Long are both Serializable, so any argument added here must be
        // Serializable too.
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
        
        // A BigInteger can hold counts above Long.MAX_VALUE, 9223372036854775807, up to the
        // unsigned 64-bit limit of 18446744073709551615. The value returned by handle is dropped
        // because this method returns void.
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
        
        // The caller's array reference itself, not a copy, is the single element of the argument
        // list. long[].class must stay an array class so that the signature lines up.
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
        
        // The declared order is handle first and index second, and both lists follow that order,
        // even though the comment above lists idx before phandle.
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
        
        // Latency is a long, so the -1 that leaves the value to the access point is passed as -1L
        // and boxed as Long, matching long.class.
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
        
        // The sync value is a BigInteger for the same reason as the sleep count, so it can go
        // beyond Long.MAX_VALUE. The class list must name BigInteger.class, not long.class.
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
        
        // The output number is carried in a long so that UINT32_MAX, 4294967295, can be passed; it
        // is larger than Integer.MAX_VALUE, 2147483647, so an int could not hold it. Ordinary
        // outputs run from 0 to 7 inclusive.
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
        
        // The fourth boolean, is_mutating, follows enable in both lists. It is the only thing
        // separating this signature from apdm_v2_cmd_no_response_data apart from the name string.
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
        
        // request is boxed as Short to match short.class. pdata is an array here and matches
        // BigInteger[].class, whereas the out transfer below takes a single BigInteger.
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
        
        // There are five parameters in declaration order, with wvalue between request and pdata in
        // both lists. The len value travels separately from pdata and is forwarded as given.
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
        
        // enable_flag is boxed as Boolean to match boolean.class.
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
        
        // serial_number is boxed as Long and timeout_ms as Integer, matching long.class and
        // int.class. Swapping their positions would name a different signature.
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
        
        // As with the access point counts, the count array reference goes into the list unchanged,
        // with long[].class in the matching position.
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
        
        // The error value and the buffer size are both longs, and the byte[] buffer sits between
        // them in both lists.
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
        
        // The size array is handled the same way, with the array reference passed in the second
        // position and long[].class naming it.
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
        
        // index is a scalar long and error_stat is a long array. Their classes, long.class then
        // long[].class, must not be swapped.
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
        
        // This differs from apdm_v2_flush by the extra long timeout. The name string and the
        // two-entry class list keep the two calls apart.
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
        
        // The SWIG pointer wrapper val is passed as an ordinary object, and its class entry is
        // SWIGTYPE_p_int.class.
        ProxyResult result = ApdmHardwareProxy.handle(apdm.class, null, "apdm_v2_get_device_data_int32", 
                Arrays.asList(new Class[] { apdm_v2_sensor_device_handle_t.class, apdm_device_data_t.class, SWIGTYPE_p_int.class }), 
                Arrays.asList(new Object[] { handle, what, val }));
        return (int) result.returnValue;
    }


}
