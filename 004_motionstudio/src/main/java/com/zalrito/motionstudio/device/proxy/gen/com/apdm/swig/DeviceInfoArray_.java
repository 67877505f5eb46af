/*
 * Proxies the DeviceInfoArray wrapper so its construction, pointer helpers and element access all
 * pass through ApdmHardwareProxy.handle with DeviceInfoArray.class as the target. Factories and
 * static helpers pass a null receiver and instance methods pass this. Constructor calls use a null
 * method name, and the two factories differ only in their parameter type lists (int versus long
 * plus boolean). Results come back in ProxyResult.returnValue and are cast to each method's
 * declared type.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.DeviceInfoArray;
import com.zalrito.swig.apdm_device_info_t;

import java.util.Arrays;

public class DeviceInfoArray_ extends DeviceInfoArray implements ClassProxy {

   public static DeviceInfoArray __newInstance(int nelements){
     	 // int.class is listed rather than Integer.class, while Arrays.asList holds nelements
     	 // boxed as an Integer.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DeviceInfoArray.class, null, null, Arrays.<Class<?>>asList(int.class), Arrays.<Object>asList(nelements));
         return (DeviceInfoArray) result.returnValue;
       }
       	public static DeviceInfoArray __newInstance(long cPtr, boolean futureUse){
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DeviceInfoArray.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object>asList(cPtr, futureUse));
         return (DeviceInfoArray) result.returnValue;
       }
   public static DeviceInfoArray frompointer(apdm_device_info_t t){
     	 // t is forwarded as an argument with its declared type apdm_device_info_t, and the
     	 // handler's result becomes the new DeviceInfoArray.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DeviceInfoArray.class, null, "frompointer", Arrays.<Class<?>>asList(apdm_device_info_t.class), Arrays.<Object>asList(t));
         return (DeviceInfoArray) result.returnValue;
     }public static long getCPtr(DeviceInfoArray obj){
     	 // obj is passed as an argument, not as the receiver; the (Long) unboxing throws
     	 // NullPointerException if the handler returns null.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DeviceInfoArray.class, null, "getCPtr", Arrays.<Class<?>>asList(DeviceInfoArray.class), Arrays.<Object>asList(obj));
         return (Long) result.returnValue;
     }private DeviceInfoArray_(){super(0);}

  public apdm_device_info_t cast(){
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DeviceInfoArray.class, this, "cast", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
         return (apdm_device_info_t) result.returnValue;
       }public void delete(){
         ApdmHardwareProxy.handle(DeviceInfoArray.class, this, "delete", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
       }public apdm_device_info_t getitem(int index){
         // index reaches the handler unchecked, because this method does no bounds test of its
         // own.
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DeviceInfoArray.class, this, "getitem", Arrays.<Class<?>>asList(int.class), Arrays.<Object>asList(index));
         return (apdm_device_info_t) result.returnValue;
       }public void setitem(int index, apdm_device_info_t value){
         // The types are listed in declaration order, int first, matching the order of the boxed
         // index and value.
         ApdmHardwareProxy.handle(DeviceInfoArray.class, this, "setitem", Arrays.<Class<?>>asList(int.class, apdm_device_info_t.class), Arrays.<Object>asList(index, value));
       }
 }
