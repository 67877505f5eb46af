/*
 * Proxies the SWIGTYPE_p_ap_sensor_status_data_t pointer wrapper, sending its factory and getCPtr
 * through ApdmHardwareProxy.handle with a null receiver and casting ProxyResult.returnValue to the
 * declared type. The private constructor calls super(0L, false) only to satisfy the superclass, so
 * no code outside this class can create an instance.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_ap_sensor_status_data_t;

import java.util.Arrays;

public class SWIGTYPE_p_ap_sensor_status_data_t_ extends SWIGTYPE_p_ap_sensor_status_data_t implements ClassProxy {

   public static SWIGTYPE_p_ap_sensor_status_data_t __newInstance(long cPtr, boolean futureUse){
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_ap_sensor_status_data_t.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object>asList(cPtr, futureUse));
         return (SWIGTYPE_p_ap_sensor_status_data_t) result.returnValue;
       }
       public static long getCPtr(SWIGTYPE_p_ap_sensor_status_data_t obj){
     	 // Unboxing the (Long) result throws NullPointerException if the handler returns null.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_ap_sensor_status_data_t.class, null, "getCPtr", Arrays.<Class<?>>asList(SWIGTYPE_p_ap_sensor_status_data_t.class), Arrays.<Object>asList(obj));
         return (Long) result.returnValue;
     }private SWIGTYPE_p_ap_sensor_status_data_t_(){super(0L, false);}
     }
