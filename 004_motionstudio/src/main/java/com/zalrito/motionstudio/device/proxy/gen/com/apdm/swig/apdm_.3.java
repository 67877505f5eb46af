package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.APDMErrorHandlingBehavior;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.SWIGTYPE_p_int;
import com.zalrito.swig.SWIGTYPE_p_unsigned_int;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_data_payload_type_t;
import com.zalrito.swig.apdm_device_data_t;
import com.zalrito.swig.apdm_external_sync_data_t;
import com.zalrito.swig.apdm_monitor_requested_state_t;
import com.zalrito.swig.apdm_orientation_model_t;
import com.zalrito.swig.apdm_sensor_compensation_t;
import com.zalrito.swig.apdm_streaming_status_t;
import java.math.BigInteger;
import java.util.Arrays;

/*
 * Static proxy wrappers that forward calls on the native context and helper
 * functions to ApdmHardwareProxy and unpack the returned value.
 */
public class apdm_ extends apdm implements ClassProxy {
    /**
     * Static methods here hide the same-named static methods of apdm; they do not override them.
     * Only calls compiled against apdm_ reach the proxy, and a call written as apdm.name still
     * goes to the base class. Each wrapper passes apdm.class with a null instance because every
     * forwarded call is static. The class list and the value list must stay the same length and
     * order as the Java parameters.
     */
    public static int apdm_ctx_get_next_synchronization_event(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_external_sync_data_t result) {
        // The result object goes into the list as a reference, not a copy, so any fields the
        // handler fills in are visible to the caller after return.
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_next_synchronization_event",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_external_sync_data_t.class}),
                Arrays.asList(new Object[]{ctx, result}));
        // Unboxing rule for every int wrapper: a null returnValue throws NullPointerException, and
        // a boxed type other than Integer throws ClassCastException. Either way the caller gets an
        // exception instead of a status code.
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_get_num_access_points_found(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_num_access_points_found", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    public static long apdm_ctx_get_num_omitted_sample_sets(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_num_omitted_sample_sets", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        // The cast is to Long, so the handler must box this value as a Long. An Integer here fails
        // with ClassCastException even though an int would widen to long without complaint.
        return (Long) proxyResult.returnValue;
    }
    public static long apdm_ctx_get_num_omitted_samples(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_num_omitted_samples",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    public static long apdm_ctx_get_num_sample_lists_collected(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_num_sample_lists_collected", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    public static long apdm_ctx_get_num_samples_collected(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_num_samples_collected",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    public static long apdm_ctx_get_num_samples_collected_from_device(SWIGTYPE_p_void ctx, long device_idx) {
        // device_idx is autoboxed to Long inside the Object[]. The long.class entry in the class
        // list keeps the primitive parameter type, which the boxed value alone no longer shows.
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_num_samples_collected_from_device",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class}), Arrays.asList(new Object[]{ctx, device_idx}));
        return (Long) proxyResult.returnValue;
    }
    public static int apdm_ctx_get_num_samples_from_ap(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_num_samples_from_ap",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_get_rssi_value(SWIGTYPE_p_void ctx, long device_idx, long[] result) {
        // The caller's long[] goes in as the same array reference. Values the handler stores into
        // it are read back through result, so the caller must size it before the call.
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_rssi_value",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, long[].class}),
                Arrays.asList(new Object[]{ctx, device_idx, result}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_get_sampling_frequency(SWIGTYPE_p_void ctx, long[] result) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_sampling_frequency",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long[].class}),
                Arrays.asList(new Object[]{ctx, result}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_get_sensor_compensation_data(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_sensor_compensation_t result, int sensor_type) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_sensor_compensation_data",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_sensor_compensation_t.class, int.class}),
                Arrays.asList(new Object[]{ctx, result, sensor_type}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * streamControlStatus is an output object passed by reference, like result in the other
     * getters.
     */
    public static int apdm_ctx_get_streaming_status(SWIGTYPE_p_void ctx, long device_idx, com.zalrito.swig.apdm_streaming_status_t streamControlStatus) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_streaming_status",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, apdm_streaming_status_t.class}),
                Arrays.asList(new Object[]{ctx, device_idx, streamControlStatus}));
        return (Integer) proxyResult.returnValue;
    }
    public static long apdm_ctx_get_total_omitted_sample_sets(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_total_omitted_sample_sets", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    public static long apdm_ctx_get_total_omitted_samples(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_get_total_omitted_samples",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Long) proxyResult.returnValue;
    }
    /**
     * output is passed through untouched. Whatever the handler writes through it is the caller's
     * result, while the int return is only the status.
     */
    public static int apdm_ctx_get_wireless_configuration_mode(SWIGTYPE_p_void ctx, SWIGTYPE_p_int output) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_wireless_configuration_mode",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, SWIGTYPE_p_int.class}),
                Arrays.asList(new Object[]{ctx, output}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_get_wireless_reliability_value(SWIGTYPE_p_void ctx, long device_idx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_wireless_reliability_value",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class}), Arrays.asList(new Object[]{ctx, device_idx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_get_wireless_streaming_status(SWIGTYPE_p_void ctx, long[] devices) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_get_wireless_streaming_status",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long[].class}),
                Arrays.asList(new Object[]{ctx, devices}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_initialize_context(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_initialize_context",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_is_more_data_immediately_available(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_is_more_data_immediately_available", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_open_all_access_points(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_open_all_access_points",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * path_to_folder is forwarded as given. This wrapper does not check for null or an empty
     * string.
     */
    public static int apdm_ctx_persist_context_to_disk(SWIGTYPE_p_void ctx, String path_to_folder) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_persist_context_to_disk",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, String.class}),
                Arrays.asList(new Object[]{ctx, path_to_folder}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_populate_buffers(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_populate_buffers",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_purge_older_samples(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_purge_older_samples",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_re_enable_accesspoint_wireless(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_re_enable_accesspoint_wireless", Arrays.asList(new Class[]{SWIGTYPE_p_void.class}),
                Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_reset_num_samples_from_ap(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_reset_num_samples_from_ap",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_restore_context_from_disk(SWIGTYPE_p_void ctx, String path_to_folder) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_restore_context_from_disk",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, String.class}),
                Arrays.asList(new Object[]{ctx, path_to_folder}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_set_correlation_fifo_temp_directory(String temp_dir) {
        // This call takes no context. The lists hold only the directory string, so the class list
        // has exactly one entry.
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_correlation_fifo_temp_directory", Arrays.asList(new Class[]{String.class}),
                Arrays.asList(new String[]{temp_dir}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_set_device_info_set_v2_config_value(SWIGTYPE_p_void ctx, long device_id, long tag, long value) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_device_info_set_v2_config_value",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, long.class, long.class}),
                Arrays.asList(new Object[]{ctx, device_id, tag, value}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * waveletCaseId takes the place of the device id used in the config-value call. The class list
     * is the same shape, long then long then String, so the two calls differ only in the last
     * type.
     */
    public static int apdm_ctx_set_device_info_set_v2_string(SWIGTYPE_p_void ctx, long waveletCaseId, long tag, String value) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_device_info_set_v2_string",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, long.class, String.class}),
                Arrays.asList(new Object[]{ctx, waveletCaseId, tag, value}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * This wrapper returns the APDM_Status object instead of an int code.
     */
    public static APDM_Status apdm_ctx_set_error_handling_mode(SWIGTYPE_p_void ctx, APDMErrorHandlingBehavior behavior) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_set_error_handling_mode",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, APDMErrorHandlingBehavior.class}),
                Arrays.asList(new Object[]{ctx, behavior}));
        // A reference cast does not unbox, so a null returnValue comes back as null here rather
        // than throwing. Callers must handle that null.
        return (APDM_Status) proxyResult.returnValue;
    }
    public static int apdm_ctx_set_max_sample_delay_seconds(SWIGTYPE_p_void ctx, int max_delay_sec) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_max_sample_delay_seconds", Arrays.asList(new Class[]{SWIGTYPE_p_void.class, int.class}),
                Arrays.asList(new Object[]{ctx, max_delay_sec}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_set_metadata_string(SWIGTYPE_p_void ctx, long tag, String value) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_set_metadata_string",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, String.class}),
                Arrays.asList(new Object[]{ctx, tag, value}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_set_metadeta_uint32(SWIGTYPE_p_void ctx, long tag, long value) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_set_metadeta_uint32",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, long.class, long.class}),
                Arrays.asList(new Object[]{ctx, tag, value}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * The BigInteger is passed unchanged, with no range or sign check here. The class list
     * declares BigInteger.class, so a long cannot be passed in its place.
     */
    public static int apdm_ctx_set_minimum_sync_value(SWIGTYPE_p_void ctx, BigInteger min_sync_value) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_set_minimum_sync_value",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, BigInteger.class}),
                Arrays.asList(new Object[]{ctx, min_sync_value}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_set_orientation_model(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_orientation_model_t model) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_set_orientation_model",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_orientation_model_t.class}),
                Arrays.asList(new Object[]{ctx, model}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_set_requested_device_state(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_monitor_requested_state_t requested_state, int device_idx) {
        // device_idx is an int here but a long in most other wrappers. The int.class entry must
        // change together with the parameter type, or the two lists no longer agree.
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_requested_device_state",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_monitor_requested_state_t.class, int.class}),
                Arrays.asList(new Object[]{ctx, requested_state, device_idx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_set_requested_device_states(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_monitor_requested_state_t requested_state) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_requested_device_states",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_monitor_requested_state_t.class}),
                Arrays.asList(new Object[]{ctx, requested_state}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * compensationData is passed as a reference. Any change made to it after this call is not
     * guarded against here.
     */
    public static int apdm_ctx_set_sensor_compensation_data(SWIGTYPE_p_void ctx, com.zalrito.swig.apdm_sensor_compensation_t compensationData, int sensorType) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_ctx_set_sensor_compensation_data",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class, apdm_sensor_compensation_t.class, int.class}),
                Arrays.asList(new Object[]{ctx, compensationData, sensorType}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_sync_record_list_head(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_sync_record_list_head",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_v2_mesh_data_ready(SWIGTYPE_p_void ctx) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_v2_mesh_data_ready",
                Arrays.asList(new Class[]{SWIGTYPE_p_void.class}), Arrays.asList(new SWIGTYPE_p_void[]{ctx}));
        return (Integer) proxyResult.returnValue;
    }
    public static int apdm_ctx_write_record_hdf(SWIGTYPE_p_hid_t file, SWIGTYPE_p_void ctx, int recording_idx, boolean write_samples, boolean write_metadata, boolean write_sync_records, boolean write_config) {
        // file comes before ctx, unlike every other context call. All seven class entries and all
        // seven values must keep this order; the four booleans are boxed to Boolean in the value
        // list.
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_ctx_write_record_hdf",
                Arrays.asList(new Class[]{SWIGTYPE_p_hid_t.class, SWIGTYPE_p_void.class, int.class, boolean.class,
                boolean.class, boolean.class, boolean.class}),
                Arrays.asList(new Object[]{file, ctx, recording_idx, write_samples, write_metadata, write_sync_records, write_config}));
        return (Integer) proxyResult.returnValue;
    }
    /**
     * A String cast of a null returnValue yields null, so callers that print the result must allow
     * for null.
     */
    public static String apdm_data_payload_type_t_to_str(com.zalrito.swig.apdm_data_payload_type_t type) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_data_payload_type_t_to_str",
                Arrays.asList(new Class[]{apdm_data_payload_type_t.class}),
                Arrays.asList(new apdm_data_payload_type_t[]{type}));
        return (String) proxyResult.returnValue;
    }
    public static String apdm_device_data_t_to_str(com.zalrito.swig.apdm_device_data_t deviceData) {
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null, "apdm_device_data_t_to_str",
                Arrays.asList(new Class[]{apdm_device_data_t.class}), Arrays.asList(new apdm_device_data_t[]{deviceData}));
        return (String) proxyResult.returnValue;
    }
    public static int apdm_device_extract_module_id_from_case_id_string(String caseId_str, SWIGTYPE_p_unsigned_int moduleId) {
        // moduleId is an output pointer handed through as is. The int return is the status and
        // says nothing about the extracted id.
        ClassProxy.ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm.class, null,
                "apdm_device_extract_module_id_from_case_id_string",
                Arrays.asList(new Class[]{String.class, SWIGTYPE_p_unsigned_int.class}),
                Arrays.asList(new Object[]{caseId_str, moduleId}));
        return (Integer) proxyResult.returnValue;
    }
}
