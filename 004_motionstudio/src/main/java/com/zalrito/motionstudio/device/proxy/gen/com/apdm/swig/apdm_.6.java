package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_apdm_sensor_device_handle_t;
import com.zalrito.swig.SWIGTYPE_p_double;
import com.zalrito.swig.SWIGTYPE_p_int;
import com.zalrito.swig.SWIGTYPE_p_unsigned_char;
import com.zalrito.swig.SWIGTYPE_p_unsigned_long_long;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_file_conversion_parameter_t;
import com.zalrito.swig.apdm_orientation_model_t;
import com.zalrito.swig.apdm_progress_t;
import com.zalrito.swig.apdm_recording_info_t;
import com.zalrito.swig.apdm_recording_type_t;
import com.zalrito.swig.apdm_sensor_compensation_t;
import com.zalrito.swig.calibration_data_t;
import com.zalrito.swig.queue_type_t;
import com.zalrito.swig.sd_structure_type_t;

import java.util.Arrays;

// Static wrappers that forward raw-file processing, HDF reading, and sensor command calls
// to the hardware proxy.
public class apdm_ extends apdm implements ClassProxy {
  
  /**
   * These static methods hide, and do not override, any static method in apdm with the same
   * signature. Only calls written against apdm_ reach the proxy; a call written against apdm
   * bypasses it. This overload takes ten parameters, and both lists below hold ten entries in the
   * same order.
   */
  public static int apdm_process_raw( String [] input_files, String [] output_files, int num_files, String output_data_dir, boolean use_file_cache, boolean skip_errors, boolean compress, boolean add_device_id, char add_cancelation_callback, apdm_progress_t pregress ){
	  // Every wrapper passes apdm.class, a null target and the method name as a plain string. The
	  // name, the Class list and the value list have to match the Java signature position by
	  // position, because the compiler checks none of them. Primitive parameters are listed as
	  // Integer.TYPE, Boolean.TYPE, Character.TYPE and so on, while their values are autoboxed
	  // into the Object array. Arrays.asList gives fixed-size lists, so adding to or removing from
	  // them throws UnsupportedOperationException.
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_process_raw", 
	  Arrays.asList(new Class[] {String[].class,String[].class,Integer.TYPE,String.class,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Character.TYPE,apdm_progress_t.class }), 
	  Arrays.asList(new Object[] {input_files,output_files,num_files,output_data_dir,use_file_cache,skip_errors,compress,add_device_id,add_cancelation_callback,pregress }) );
	  // The cast and the unboxing both happen here. A null returnValue throws NullPointerException
	  // when the result is returned as int. A value of any other type throws ClassCastException.
	  // Every int-returning wrapper below has this same step, so the proxy has to yield an Integer
	  // for each of them.
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Compared with apdm_process_raw, this variant drops add_device_id and adds legacy_format and
   * use_timestamps, giving eleven entries per list. Its own name string keeps it apart from the
   * ten-parameter call.
   */
  public static int apdm_process_raw2( String [] input_files, String [] output_files, int num_files, String output_data_dir, boolean use_file_cache, boolean skip_errors, boolean compress, boolean legacy_format, boolean use_timestamps, char add_cancelation_callback, apdm_progress_t progress ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_process_raw2", 
	  Arrays.asList(new Class[] {String[].class,String[].class,Integer.TYPE,String.class,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Character.TYPE,apdm_progress_t.class }), 
	  Arrays.asList(new Object[] {input_files,output_files,num_files,output_data_dir,use_file_cache,skip_errors,compress,legacy_format,use_timestamps,add_cancelation_callback,progress }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * All conversion settings travel in one object, so each list holds a single entry.
   * apdm_release_conversion_parameters takes the same type.
   */
  public static int apdm_process_raw3( apdm_file_conversion_parameter_t parameters ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_process_raw3", 
	  Arrays.asList(new Class[] {apdm_file_conversion_parameter_t.class }), 
	  Arrays.asList(new Object[] {parameters }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static String apdm_queue_type_t_to_str( queue_type_t type ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_queue_type_t_to_str", 
	  Arrays.asList(new Class[] {queue_type_t.class }), 
	  Arrays.asList(new Object[] {type }) );
	  // String results pass through as they are: a null returnValue returns null instead of
	  // throwing, unlike the int wrappers.
	  String result = (String)pResult.returnValue;
	  return result;

  }

  public static String apdm_queue_type_t_to_str_short( queue_type_t type ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_queue_type_t_to_str_short", 
	  Arrays.asList(new Class[] {queue_type_t.class }), 
	  Arrays.asList(new Object[] {type }) );
	  String result = (String)pResult.returnValue;
	  return result;

  }

  public static int apdm_read_calibration_data( SWIGTYPE_p_void handle, calibration_data_t data, boolean verify ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_calibration_data", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,calibration_data_t.class,Boolean.TYPE }), 
	  Arrays.asList(new Object[] {handle,data,verify }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_read_hdf_calibration_data( String filename, String group_name, apdm_sensor_compensation_t sc ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_hdf_calibration_data", 
	  Arrays.asList(new Class[] {String.class,String.class,apdm_sensor_compensation_t.class }), 
	  Arrays.asList(new Object[] {filename,group_name,sc }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * data_len is passed by value beside data, and this wrapper never compares the two, so keeping
   * them consistent is up to the caller. dim0, dim1 and numericType are pointer types; the int
   * result is the only value this wrapper itself returns.
   */
  public static int apdm_read_hdf_dataset( String filename, String group_name, String name, SWIGTYPE_p_double data, int data_len, SWIGTYPE_p_int dim0, SWIGTYPE_p_int dim1, SWIGTYPE_p_int numericType ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_hdf_dataset", 
	  Arrays.asList(new Class[] {String.class,String.class,String.class,SWIGTYPE_p_double.class,Integer.TYPE,SWIGTYPE_p_int.class,SWIGTYPE_p_int.class,SWIGTYPE_p_int.class }), 
	  Arrays.asList(new Object[] {filename,group_name,name,data,data_len,dim0,dim1,numericType }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * start_index, length and step travel as three ints in this order. Since all three are
   * Integer.TYPE, a swap compiles and goes through unnoticed.
   */
  public static int apdm_read_hdf_timestamps( String filename, String group_name, String name, SWIGTYPE_p_unsigned_long_long data_ptr, int start_index, int length, int step ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_hdf_timestamps", 
	  Arrays.asList(new Class[] {String.class,String.class,String.class,SWIGTYPE_p_unsigned_long_long.class,Integer.TYPE,Integer.TYPE,Integer.TYPE }), 
	  Arrays.asList(new Object[] {filename,group_name,name,data_ptr,start_index,length,step }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_read_raw_file_info( String filename, apdm_recording_info_t info ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info", 
	  Arrays.asList(new Class[] {String.class,apdm_recording_info_t.class }), 
	  Arrays.asList(new Object[] {filename,info }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * output crosses as a single Object. The wrapper never reads it afterwards; it only returns the
   * int.
   */
  public static int apdm_read_raw_file_info_num_samples( String file_name, long [] output ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info_num_samples", 
	  Arrays.asList(new Class[] {String.class,long[].class }), 
	  Arrays.asList(new Object[] {file_name,output }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * The trailing boolean makes this a separate name and a three-entry list; the two-argument form
   * above stays as it is.
   */
  public static int apdm_read_raw_file_info_num_samples2( String file_name, long [] output, boolean verify ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info_num_samples2", 
	  Arrays.asList(new Class[] {String.class,long[].class,Boolean.TYPE }), 
	  Arrays.asList(new Object[] {file_name,output,verify }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_read_raw_file_info_sample_rate( String file_name, long [] output ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info_sample_rate", 
	  Arrays.asList(new Class[] {String.class,long[].class }), 
	  Arrays.asList(new Object[] {file_name,output }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * Same pattern as the two-argument sample-rate call, plus include_battery as a third
   * Boolean.TYPE entry.
   */
  public static int apdm_read_raw_file_info_sample_rate2( String file_name, long [] output, boolean include_battery ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info_sample_rate2", 
	  Arrays.asList(new Class[] {String.class,long[].class,Boolean.TYPE }), 
	  Arrays.asList(new Object[] {file_name,output,include_battery }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_read_raw_file_info2( String file_name, apdm_recording_info_t info, boolean include_battery ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_read_raw_file_info2", 
	  Arrays.asList(new Class[] {String.class,apdm_recording_info_t.class,Boolean.TYPE }), 
	  Arrays.asList(new Object[] {file_name,info,include_battery }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * ds is typed SWIGTYPE_p_apdm_sensor_device_handle_t, not the SWIGTYPE_p_void used for the
   * handle parameters elsewhere, and its Class entry has to match that type.
   */
  public static int apdm_readline_dockingstation( SWIGTYPE_p_apdm_sensor_device_handle_t ds, String out, long out_size, long timeout_microseconds ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_readline_dockingstation", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_apdm_sensor_device_handle_t.class,String.class,Long.TYPE,Long.TYPE }), 
	  Arrays.asList(new Object[] {ds,out,out_size,timeout_microseconds }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_recalibrate_gyroscopes_from_h5( String h5_filename, SWIGTYPE_p_unsigned_char compensation ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_recalibrate_gyroscopes_from_h5", 
	  Arrays.asList(new Class[] {String.class,SWIGTYPE_p_unsigned_char.class }), 
	  Arrays.asList(new Object[] {h5_filename,compensation }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * out_counts is an int[], while out_x and out_y are pointer types; each Class entry matches its
   * own parameter.
   */
  public static int apdm_recalibrate_magnetometers_from_h5( String h5_filename, double timeSesconds, SWIGTYPE_p_unsigned_char data, SWIGTYPE_p_double out_x, SWIGTYPE_p_double out_y, int [] out_counts ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_recalibrate_magnetometers_from_h5", 
	  Arrays.asList(new Class[] {String.class,Double.TYPE,SWIGTYPE_p_unsigned_char.class,SWIGTYPE_p_double.class,SWIGTYPE_p_double.class,int[].class }), 
	  Arrays.asList(new Object[] {h5_filename,timeSesconds,data,out_x,out_y,out_counts }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static String apdm_recording_type_t_to_str( apdm_recording_type_t type ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_recording_type_t_to_str", 
	  Arrays.asList(new Class[] {apdm_recording_type_t.class }), 
	  Arrays.asList(new Object[] {type }) );
	  String result = (String)pResult.returnValue;
	  return result;

  }

  public static int apdm_release_conversion_parameters( apdm_file_conversion_parameter_t parameters ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_release_conversion_parameters", 
	  Arrays.asList(new Class[] {apdm_file_conversion_parameter_t.class }), 
	  Arrays.asList(new Object[] {parameters }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_reprocess_orientation( String input_file ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_reprocess_orientation", 
	  Arrays.asList(new Class[] {String.class }), 
	  Arrays.asList(new Object[] {input_file }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_reprocess_orientation2( String inputFile, apdm_orientation_model_t model ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_reprocess_orientation2", 
	  Arrays.asList(new Class[] {String.class,apdm_orientation_model_t.class }), 
	  Arrays.asList(new Object[] {inputFile,model }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * target_reference_frame adds a third entry, and the name string carries the 3 suffix.
   */
  public static int apdm_reprocess_orientation3( String input_file, apdm_orientation_model_t model, boolean target_reference_frame ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_reprocess_orientation3", 
	  Arrays.asList(new Class[] {String.class,apdm_orientation_model_t.class,Boolean.TYPE }), 
	  Arrays.asList(new Object[] {input_file,model,target_reference_frame }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static String apdm_sd_structure_type_t_to_str( sd_structure_type_t type ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sd_structure_type_t_to_str", 
	  Arrays.asList(new Class[] {sd_structure_type_t.class }), 
	  Arrays.asList(new Object[] {type }) );
	  String result = (String)pResult.returnValue;
	  return result;

  }

  /**
   * num_bytes, resp_bytes and timeOut_microseconds are adjacent longs, so swapping two of them
   * still compiles. The three Long.TYPE entries have to follow the parameter order. Nothing here
   * checks num_bytes against write_bytes.length.
   */
  public static int apdm_send_accesspoint_cmd( SWIGTYPE_p_void handle, String cmd, byte [] write_bytes, long num_bytes, long resp_bytes, long timeOut_microseconds ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_send_accesspoint_cmd", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,String.class,byte[].class,Long.TYPE,Long.TYPE,Long.TYPE }), 
	  Arrays.asList(new Object[] {handle,cmd,write_bytes,num_bytes,resp_bytes,timeOut_microseconds }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * This has the same parameter shape as apdm_send_accesspoint_cmd, and only the name string tells
   * the two apart. Copying one method into the other therefore means editing that string too.
   */
  public static int apdm_send_dockingstation_cmd( SWIGTYPE_p_void handle, String cmd, byte [] write_bytes, long num_bytes, long resp_bytes, long timeOut_microseconds ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_send_dockingstation_cmd", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,String.class,byte[].class,Long.TYPE,Long.TYPE,Long.TYPE }), 
	  Arrays.asList(new Object[] {handle,cmd,write_bytes,num_bytes,resp_bytes,timeOut_microseconds }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static SWIGTYPE_p_void apdm_sensor_allocate_and_open( long index ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_allocate_and_open", 
	  Arrays.asList(new Class[] {Long.TYPE }), 
	  Arrays.asList(new Object[] {index }) );
	  // A null returnValue casts to null without error. Unlike the int wrappers, this one hands a
	  // missing handle straight back, and the caller has to check it before passing it as h to the
	  // sensor calls below.
	  SWIGTYPE_p_void result = (SWIGTYPE_p_void)pResult.returnValue;
	  return result;

  }

  /**
   * With no parameters, both lists are still passed, empty rather than null.
   */
  public static SWIGTYPE_p_void apdm_sensor_allocate_handle(){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_allocate_handle", 
	  Arrays.asList(new Class[] { }), 
	  Arrays.asList(new Object[] { }) );
	  SWIGTYPE_p_void result = (SWIGTYPE_p_void)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_apply_configuration( SWIGTYPE_p_void h, apdm_device_info_t dev_info ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_apply_configuration", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,apdm_device_info_t.class }), 
	  Arrays.asList(new Object[] {h,dev_info }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_clear_logged_data( SWIGTYPE_p_void h ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_clear_logged_data", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class }), 
	  Arrays.asList(new Object[] {h }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_close( SWIGTYPE_p_void h ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_close", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class }), 
	  Arrays.asList(new Object[] {h }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_close_and_free( SWIGTYPE_p_void h ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_close_and_free", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class }), 
	  Arrays.asList(new Object[] {h }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_cmd_battery_charge_rate( SWIGTYPE_p_void h, int charge_rate_out_mA ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_battery_charge_rate", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,Integer.TYPE }), 
	  Arrays.asList(new Object[] {h,charge_rate_out_mA }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_cmd_battery_charge_status( SWIGTYPE_p_void h, short [] status_out ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_battery_charge_status", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,short[].class }), 
	  Arrays.asList(new Object[] {h,status_out }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_cmd_battery_voltage( SWIGTYPE_p_void h, int [] voltage ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_battery_voltage", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,int[].class }), 
	  Arrays.asList(new Object[] {h,voltage }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * This has the same shape as apdm_sensor_cmd_bit_set_status_register, and only the name string
   * differs between the two.
   */
  public static int apdm_sensor_cmd_bit_clear_status_register( SWIGTYPE_p_void h, int status ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_bit_clear_status_register", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,Integer.TYPE }), 
	  Arrays.asList(new Object[] {h,status }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_cmd_bit_set_status_register( SWIGTYPE_p_void h, int status ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_bit_set_status_register", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,Integer.TYPE }), 
	  Arrays.asList(new Object[] {h,status }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_cmd_bootloader_version( SWIGTYPE_p_void h, long [] version ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_bootloader_version", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,long[].class }), 
	  Arrays.asList(new Object[] {h,version }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_cmd_calibration_data( SWIGTYPE_p_void h, apdm_sensor_compensation_t comp ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_calibration_data", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,apdm_sensor_compensation_t.class }), 
	  Arrays.asList(new Object[] {h,comp }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * compensation_size is passed separately and is not checked against the buffer behind
   * compensation.
   */
  public static int apdm_sensor_cmd_calibration_data_blob( SWIGTYPE_p_void h, SWIGTYPE_p_unsigned_char compensation, int compensation_size ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_calibration_data_blob", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,SWIGTYPE_p_unsigned_char.class,Integer.TYPE }), 
	  Arrays.asList(new Object[] {h,compensation,compensation_size }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_cmd_calibration_version( SWIGTYPE_p_void h, long [] version ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_calibration_version", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,long[].class }), 
	  Arrays.asList(new Object[] {h,version }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  /**
   * size travels separately from case_id; nothing here ties it to case_id.length.
   */
  public static int apdm_sensor_cmd_case_id( SWIGTYPE_p_void h, byte [] case_id, int size ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_case_id", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,byte[].class,Integer.TYPE }), 
	  Arrays.asList(new Object[] {h,case_id,size }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

  public static int apdm_sensor_cmd_config_check( SWIGTYPE_p_void h, SWIGTYPE_p_unsigned_char is_configured ){
	  ProxyResult pResult = ApdmHardwareProxy.handle( apdm.class, null, "apdm_sensor_cmd_config_check", 
	  Arrays.asList(new Class[] {SWIGTYPE_p_void.class,SWIGTYPE_p_unsigned_char.class }), 
	  Arrays.asList(new Object[] {h,is_configured }) );
	  Integer result = (Integer)pResult.returnValue;
	  return result;

  }

}
