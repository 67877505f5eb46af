/*
 * Routes every factory, static helper, getter and setter of the sensor device handle type through
 * ApdmHardwareProxy.handle instead of running them locally. Each call passes the base class, the
 * receiver (null for static and factory calls), a method name (null for the two factories), the
 * declared parameter types and the argument values, in that order. The handler's
 * ProxyResult.returnValue is then cast or unboxed to the declared return type, so the handler must
 * supply a value of exactly that wrapper type. This subclass keeps no state of its own.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_libusb_device_handle;
import com.zalrito.swig.apdm_bulk_in_buffer_t;
import com.zalrito.swig.apdm_v2_sensor_device_handle_t;

import java.math.BigInteger;
import java.util.Arrays;

public class apdm_v2_sensor_device_handle_t_ extends apdm_v2_sensor_device_handle_t implements ClassProxy {
   /**
    * Private, so code outside this class cannot write new apdm_v2_sensor_device_handle_t_(). The
    * __newInstance factories below return whatever object the handler builds, typed as the base
    * class.
    */
   private apdm_v2_sensor_device_handle_t_() {
   }

   /**
    * Sends null for both the receiver and the method name, with empty type and argument lists. The
    * cast accepts null but throws ClassCastException if the handler returns any other type.
    */
   public static apdm_v2_sensor_device_handle_t __newInstance() {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, null, null, Arrays.asList(), Arrays.asList());
      return (apdm_v2_sensor_device_handle_t)res.returnValue;
   }

   /**
    * cPtr and cMemoryOwn are autoboxed into the argument list, while Long.TYPE and Boolean.TYPE go
    * into the type list, so the two lists line up by position. These lists are the only difference
    * from the no-argument factory's handler call.
    */
   public static apdm_v2_sensor_device_handle_t __newInstance(long cPtr, boolean cMemoryOwn) {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, null, null, Arrays.asList(Long.TYPE, Boolean.TYPE), Arrays.asList(cPtr, cMemoryOwn));
      return (apdm_v2_sensor_device_handle_t)res.returnValue;
   }

   /**
    * Static, so the receiver is null. The parameter type is the base class rather than this proxy,
    * matching the declared signature. Unboxing from Long means a null returnValue throws
    * NullPointerException, and a non-Long returnValue throws ClassCastException.
    */
   public static long getCPtr(apdm_v2_sensor_device_handle_t obj) {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, null, "getCPtr", Arrays.asList(apdm_v2_sensor_device_handle_t.class), Arrays.asList(obj));
      return ((Long)res.returnValue).longValue();
   }

   /**
    * Only forwards the call; any releasing happens inside the handler, not in this object.
    */
   public void delete() {
      ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "delete", Arrays.asList(), Arrays.asList());
   }

   public SWIGTYPE_p_libusb_device_handle getDevh() {
      // ProxyResult can be named without the ClassProxy. prefix because implementing the interface
      // inherits its nested type. It is the same type the static methods qualify.
      ProxyResult res = ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "getDevh", Arrays.asList(), Arrays.asList());
      return (SWIGTYPE_p_libusb_device_handle)res.returnValue;
   }

   public apdm_bulk_in_buffer_t getEp_in_buffer() {
      ProxyResult res = ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "getEp_in_buffer", Arrays.asList(), Arrays.asList());
      return (apdm_bulk_in_buffer_t)res.returnValue;
   }

   public BigInteger getFirmware_version() {
      ProxyResult res = ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "getFirmware_version", Arrays.asList(), Arrays.asList());
      // A plain reference cast, so a null returnValue reaches the caller as null instead of
      // failing.
      return (BigInteger)res.returnValue;
   }

   public long getHost_structure_sum() {
      ProxyResult res = ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "getHost_structure_sum", Arrays.asList(), Arrays.asList());
      return ((Long)res.returnValue).longValue();
   }

   public short getIs_streaming_flag() {
      ProxyResult res = ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "getIs_streaming_flag", Arrays.asList(), Arrays.asList());
      // Unboxed through Short, so the handler must return a Short, not an Integer or another boxed
      // number, or the cast fails.
      return ((Short)res.returnValue).shortValue();
   }

   public long getStructure_sum() {
      ProxyResult res = ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "getStructure_sum", Arrays.asList(), Arrays.asList());
      return ((Long)res.returnValue).longValue();
   }

   public short getUsb_protocol_version() {
      ProxyResult res = ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "getUsb_protocol_version", Arrays.asList(), Arrays.asList());
      return ((Short)res.returnValue).shortValue();
   }

   public void setDevh(SWIGTYPE_p_libusb_device_handle devh) {
      // Setters ignore the ProxyResult. The type list carries
      // SWIGTYPE_p_libusb_device_handle.class to match the declared parameter.
      ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "setDevh", Arrays.asList(SWIGTYPE_p_libusb_device_handle.class), Arrays.asList(devh));
   }

   public void setEp_in_buffer(apdm_bulk_in_buffer_t ep_in_buffer) {
      ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "setEp_in_buffer", Arrays.asList(apdm_bulk_in_buffer_t.class), Arrays.asList(ep_in_buffer));
   }

   public void setFirmware_version(BigInteger firmware_version) {
      ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "setFirmware_version", Arrays.asList(BigInteger.class), Arrays.asList(firmware_version));
   }

   public void setHost_structure_sum(long host_structure_sum) {
      // Long.TYPE, the class for primitive long, is sent rather than Long.class, matching the
      // primitive parameter, while the value itself is autoboxed.
      ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "setHost_structure_sum", Arrays.asList(Long.TYPE), Arrays.asList(host_structure_sum));
   }

   public void setIs_streaming_flag(short is_streaming_flag) {
      ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "setIs_streaming_flag", Arrays.asList(Short.TYPE), Arrays.asList(is_streaming_flag));
   }

   public void setStructure_sum(long structure_sum) {
      ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "setStructure_sum", Arrays.asList(Long.TYPE), Arrays.asList(structure_sum));
   }

   public void setUsb_protocol_version(short usb_protocol_version) {
      ApdmHardwareProxy.handle(apdm_v2_sensor_device_handle_t.class, this, "setUsb_protocol_version", Arrays.asList(Short.TYPE), Arrays.asList(usb_protocol_version));
   }
}
