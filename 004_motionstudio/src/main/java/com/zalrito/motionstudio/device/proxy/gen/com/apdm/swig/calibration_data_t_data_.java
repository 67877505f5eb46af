/*
 * Sends the factories, pointer lookup, deletion, the two getters and the single setter of
 * calibration_data_t_data through ApdmHardwareProxy.handle. Each call passes the base class, the
 * receiver or null, the method name or null, the parameter types and the arguments, then casts the
 * returned value to the declared type.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_unsigned_char;
import com.zalrito.swig.calibration_data_t_data;
import com.zalrito.swig.calibration_data_t_data_cal_data_v1;

import java.util.Arrays;

public class calibration_data_t_data_ extends calibration_data_t_data implements ClassProxy {
   private calibration_data_t_data_() {
   }

   public static calibration_data_t_data __newInstance() {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t_data.class, null, null, Arrays.asList(), Arrays.asList());
      return (calibration_data_t_data)res.returnValue;
   }

   /**
    * Boolean.TYPE and Long.TYPE describe the primitive parameters, while the values themselves are
    * autoboxed into the argument list.
    */
   public static calibration_data_t_data __newInstance(long cPtr, boolean cMemoryOwn) {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t_data.class, null, null, Arrays.asList(Long.TYPE, Boolean.TYPE), Arrays.asList(cPtr, cMemoryOwn));
      return (calibration_data_t_data)res.returnValue;
   }

   public static long getCPtr(calibration_data_t_data obj) {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t_data.class, null, "getCPtr", Arrays.asList(calibration_data_t_data.class), Arrays.asList(obj));
      return ((Long)res.returnValue).longValue();
   }

   public void delete() {
      ApdmHardwareProxy.handle(calibration_data_t_data.class, this, "delete", Arrays.asList(), Arrays.asList());
   }

   /**
    * The raw byte pointer and the cal_data_v1 object come from separate handler calls; nothing
    * here links the two results.
    */
   public SWIGTYPE_p_unsigned_char getCal_data() {
      ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t_data.class, this, "getCal_data", Arrays.asList(), Arrays.asList());
      return (SWIGTYPE_p_unsigned_char)res.returnValue;
   }

   public calibration_data_t_data_cal_data_v1 getCal_data_v1() {
      ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t_data.class, this, "getCal_data_v1", Arrays.asList(), Arrays.asList());
      return (calibration_data_t_data_cal_data_v1)res.returnValue;
   }

   /**
    * The parameter type is SWIGTYPE_p_unsigned_char.class, and getCal_data_v1 has no matching
    * setter in this class.
    */
   public void setCal_data(SWIGTYPE_p_unsigned_char cal_data) {
      ApdmHardwareProxy.handle(calibration_data_t_data.class, this, "setCal_data", Arrays.asList(SWIGTYPE_p_unsigned_char.class), Arrays.asList(cal_data));
   }
}
