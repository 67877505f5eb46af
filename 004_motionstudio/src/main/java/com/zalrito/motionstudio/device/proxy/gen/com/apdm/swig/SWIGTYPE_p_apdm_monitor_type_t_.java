/*
 * Routes the factory and getCPtr of SWIGTYPE_p_apdm_monitor_type_t to ApdmHardwareProxy.handle,
 * each with that class and a null receiver. ProxyResult.returnValue is cast to the declared type.
 * The private constructor calls super(0L, false), so other code cannot create instances of this
 * class.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_apdm_monitor_type_t;

import java.util.Arrays;

public class SWIGTYPE_p_apdm_monitor_type_t_ extends SWIGTYPE_p_apdm_monitor_type_t implements ClassProxy {

   public static SWIGTYPE_p_apdm_monitor_type_t __newInstance(long cPtr, boolean futureUse){
     	 // The cast throws ClassCastException if the handler returns an object that is not a
     	 // SWIGTYPE_p_apdm_monitor_type_t.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_apdm_monitor_type_t.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object>asList(cPtr, futureUse));
         return (SWIGTYPE_p_apdm_monitor_type_t) result.returnValue;
       }
       public static long getCPtr(SWIGTYPE_p_apdm_monitor_type_t obj){
     	 // obj is passed as an argument rather than a receiver, and the returned Long is unboxed
     	 // to long.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_apdm_monitor_type_t.class, null, "getCPtr", Arrays.<Class<?>>asList(SWIGTYPE_p_apdm_monitor_type_t.class), Arrays.<Object>asList(obj));
         return (Long) result.returnValue;
     }private SWIGTYPE_p_apdm_monitor_type_t_(){super(0L, false);}
     }
