/*
 * Forwards construction, pointer lookup, deletion and the field getters and setters of the
 * calibration data type to ApdmHardwareProxy.handle. Each call names the base class, the receiver
 * (null for static calls), the method name (null for factories), the parameter types and the
 * argument values. The handler's returnValue is cast or unboxed to the declared type. getData
 * returns a calibration_data_t_data, the type that calibration_data_t_data_ proxies in the same
 * way.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.calibration_data_t;
import com.zalrito.swig.calibration_data_t_data;

import java.util.Arrays;

public class calibration_data_t_ extends calibration_data_t implements ClassProxy {
   private calibration_data_t_() {
   }

   public static calibration_data_t __newInstance() {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t.class, null, null, Arrays.asList(), Arrays.asList());
      return (calibration_data_t)res.returnValue;
   }

   /**
    * cPtr and cMemoryOwn go in as autoboxed values, with Long.TYPE and Boolean.TYPE as their
    * types, keeping both lists in the same order.
    */
   public static calibration_data_t __newInstance(long cPtr, boolean cMemoryOwn) {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t.class, null, null, Arrays.asList(Long.TYPE, Boolean.TYPE), Arrays.asList(cPtr, cMemoryOwn));
      return (calibration_data_t)res.returnValue;
   }

   public static long getCPtr(calibration_data_t obj) {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t.class, null, "getCPtr", Arrays.asList(calibration_data_t.class), Arrays.asList(obj));
      return ((Long)res.returnValue).longValue();
   }

   public void delete() {
      ApdmHardwareProxy.handle(calibration_data_t.class, this, "delete", Arrays.asList(), Arrays.asList());
   }

   /**
    * Returns whatever object the handler supplies, cast to calibration_data_t_data; no new wrapper
    * is made here.
    */
   public calibration_data_t_data getData() {
      ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t.class, this, "getData", Arrays.asList(), Arrays.asList());
      return (calibration_data_t_data)res.returnValue;
   }

   public long getDevice_id() {
      ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t.class, this, "getDevice_id", Arrays.asList(), Arrays.asList());
      return ((Long)res.returnValue).longValue();
   }

   /**
    * getDevice_id, getLength and getStructure_version all unbox a Long, so the handler must return
    * a non-null Long for each.
    */
   public long getLength() {
      ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t.class, this, "getLength", Arrays.asList(), Arrays.asList());
      return ((Long)res.returnValue).longValue();
   }

   public long getStructure_version() {
      ProxyResult res = ApdmHardwareProxy.handle(calibration_data_t.class, this, "getStructure_version", Arrays.asList(), Arrays.asList());
      return ((Long)res.returnValue).longValue();
   }

   public void setDevice_id(long device_id) {
      ApdmHardwareProxy.handle(calibration_data_t.class, this, "setDevice_id", Arrays.asList(Long.TYPE), Arrays.asList(device_id));
   }

   /**
    * This class has setters only for the three long fields. Each sends Long.TYPE with the
    * autoboxed value and ignores the result.
    */
   public void setLength(long length) {
      ApdmHardwareProxy.handle(calibration_data_t.class, this, "setLength", Arrays.asList(Long.TYPE), Arrays.asList(length));
   }

   public void setStructure_version(long structure_version) {
      ApdmHardwareProxy.handle(calibration_data_t.class, this, "setStructure_version", Arrays.asList(Long.TYPE), Arrays.asList(structure_version));
   }
}
