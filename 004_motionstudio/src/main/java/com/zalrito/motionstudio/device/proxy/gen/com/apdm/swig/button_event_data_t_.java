/*
 * Forwards every factory, static helper, getter and setter of the button event data type to
 * ApdmHardwareProxy.handle. Each call gives the base class, the receiver or null, the method name
 * or null, the parameter types and the arguments. Results come back in ProxyResult.returnValue and
 * are cast or unboxed to the declared return type, while setters drop the result.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.button_event_data_t;

import java.math.BigInteger;
import java.util.Arrays;

public class button_event_data_t_ extends button_event_data_t implements ClassProxy {
   private button_event_data_t_() {
   }

   /**
    * Both factories return the base type button_event_data_t, so callers get an object typed as
    * the base class rather than as this proxy.
    */
   public static button_event_data_t __newInstance() {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(button_event_data_t.class, null, null, Arrays.asList(), Arrays.asList());
      return (button_event_data_t)res.returnValue;
   }

   public static button_event_data_t __newInstance(long cPtr, boolean cMemoryOwn) {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(button_event_data_t.class, null, null, Arrays.asList(Long.TYPE, Boolean.TYPE), Arrays.asList(cPtr, cMemoryOwn));
      return (button_event_data_t)res.returnValue;
   }

   /**
    * A static helper, so the receiver is null. The object to look up travels as the sole argument,
    * typed as button_event_data_t.
    */
   public static long getCPtr(button_event_data_t obj) {
      ClassProxy.ProxyResult res = ApdmHardwareProxy.handle(button_event_data_t.class, null, "getCPtr", Arrays.asList(button_event_data_t.class), Arrays.asList(obj));
      return ((Long)res.returnValue).longValue();
   }

   public void delete() {
      ApdmHardwareProxy.handle(button_event_data_t.class, this, "delete", Arrays.asList(), Arrays.asList());
   }

   /**
    * Unboxed from Long, so a null returnValue makes longValue() throw NullPointerException.
    */
   public long getButton_event() {
      ProxyResult res = ApdmHardwareProxy.handle(button_event_data_t.class, this, "getButton_event", Arrays.asList(), Arrays.asList());
      return ((Long)res.returnValue).longValue();
   }

   @Override
   public long getDevice_id() {
      ProxyResult res = ApdmHardwareProxy.handle(button_event_data_t.class, this, "getDevice_id", Arrays.asList(), Arrays.asList());
      return ((Long)res.returnValue).longValue();
   }

   @Override
   public String getEvent_string() {
      ProxyResult res = ApdmHardwareProxy.handle(button_event_data_t.class, this, "getEvent_string", Arrays.asList(), Arrays.asList());
      // A plain cast, so a null returnValue comes back as a null string rather than failing.
      return (String)res.returnValue;
   }

   public BigInteger getEvent_sync_time() {
      ProxyResult res = ApdmHardwareProxy.handle(button_event_data_t.class, this, "getEvent_sync_time", Arrays.asList(), Arrays.asList());
      return (BigInteger)res.returnValue;
   }

   public long getSelected_button_option() {
      ProxyResult res = ApdmHardwareProxy.handle(button_event_data_t.class, this, "getSelected_button_option", Arrays.asList(), Arrays.asList());
      return ((Long)res.returnValue).longValue();
   }

   /**
    * As with getEvent_sync_time, the value arrives as a BigInteger and is passed on unchanged.
    */
   public BigInteger getStm32_time_us() {
      ProxyResult res = ApdmHardwareProxy.handle(button_event_data_t.class, this, "getStm32_time_us", Arrays.asList(), Arrays.asList());
      return (BigInteger)res.returnValue;
   }

   /**
    * The long parameter is declared as Long.TYPE; Long.class would describe a different signature
    * with a boxed parameter.
    */
   public void setButton_event(long button_event) {
      ApdmHardwareProxy.handle(button_event_data_t.class, this, "setButton_event", Arrays.asList(Long.TYPE), Arrays.asList(button_event));
   }

   public void setDevice_id(long device_id) {
      ApdmHardwareProxy.handle(button_event_data_t.class, this, "setDevice_id", Arrays.asList(Long.TYPE), Arrays.asList(device_id));
   }

   public void setEvent_string(String event_string) {
      ApdmHardwareProxy.handle(button_event_data_t.class, this, "setEvent_string", Arrays.asList(String.class), Arrays.asList(event_string));
   }

   public void setEvent_sync_time(BigInteger event_sync_time) {
      ApdmHardwareProxy.handle(button_event_data_t.class, this, "setEvent_sync_time", Arrays.asList(BigInteger.class), Arrays.asList(event_sync_time));
   }

   public void setSelected_button_option(long selected_button_option) {
      ApdmHardwareProxy.handle(button_event_data_t.class, this, "setSelected_button_option", Arrays.asList(Long.TYPE), Arrays.asList(selected_button_option));
   }

   public void setStm32_time_us(BigInteger stm32_time_us) {
      ApdmHardwareProxy.handle(button_event_data_t.class, this, "setStm32_time_us", Arrays.asList(BigInteger.class), Arrays.asList(stm32_time_us));
   }
}
