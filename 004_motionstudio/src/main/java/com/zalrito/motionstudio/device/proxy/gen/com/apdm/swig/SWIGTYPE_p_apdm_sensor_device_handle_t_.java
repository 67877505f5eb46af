/*
 * Proxies the SWIGTYPE_p_apdm_sensor_device_handle_t wrapper by sending its static factory and
 * getCPtr to ApdmHardwareProxy.handle with that class as target and a null receiver. The factory
 * uses a null method name and the long, boolean type list. Results are cast from
 * ProxyResult.returnValue. The private constructor passes 0L and false upward and blocks outside
 * instantiation.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_apdm_sensor_device_handle_t;

import java.util.Arrays;

public class SWIGTYPE_p_apdm_sensor_device_handle_t_ extends SWIGTYPE_p_apdm_sensor_device_handle_t implements ClassProxy {

   public static SWIGTYPE_p_apdm_sensor_device_handle_t __newInstance(long cPtr, boolean futureUse){
     	 // cPtr and futureUse are boxed into the value list in the same order as their declared
     	 // types.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_apdm_sensor_device_handle_t.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object>asList(cPtr, futureUse));
         return (SWIGTYPE_p_apdm_sensor_device_handle_t) result.returnValue;
       }
       public static long getCPtr(SWIGTYPE_p_apdm_sensor_device_handle_t obj){
     	 // Unboxing the (Long) result throws NullPointerException if the handler supplies null.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_apdm_sensor_device_handle_t.class, null, "getCPtr", Arrays.<Class<?>>asList(SWIGTYPE_p_apdm_sensor_device_handle_t.class), Arrays.<Object>asList(obj));
         return (Long) result.returnValue;
     }private SWIGTYPE_p_apdm_sensor_device_handle_t_(){super(0L, false);}
     }
