/*
 * Forwards the factory and getCPtr of SWIGTYPE_p_apdm_access_point_handle to
 * ApdmHardwareProxy.handle, tagged with that class and with a null receiver since both are static.
 * The factory's null method name marks it as a constructor call. The private constructor passes 0L
 * and false upward so the subclass compiles while staying uninstantiable from outside.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_apdm_access_point_handle;

import java.util.Arrays;

public class SWIGTYPE_p_apdm_access_point_handle_ extends SWIGTYPE_p_apdm_access_point_handle implements ClassProxy {

   public static SWIGTYPE_p_apdm_access_point_handle __newInstance(long cPtr, boolean futureUse){
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_apdm_access_point_handle.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object>asList(cPtr, futureUse));
         return (SWIGTYPE_p_apdm_access_point_handle) result.returnValue;
       }
       public static long getCPtr(SWIGTYPE_p_apdm_access_point_handle obj){
     	 // obj travels as the single argument, and the returned Long is unboxed to long.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_apdm_access_point_handle.class, null, "getCPtr", Arrays.<Class<?>>asList(SWIGTYPE_p_apdm_access_point_handle.class), Arrays.<Object>asList(obj));
         return (Long) result.returnValue;
     }private SWIGTYPE_p_apdm_access_point_handle_(){super(0L, false);}
     }
