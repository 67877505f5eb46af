/*
 * Proxies the SWIGTYPE_p_apdm_file_version_t pointer wrapper: its factory and getCPtr are both
 * handed to ApdmHardwareProxy.handle with that class and a null receiver. The result is cast from
 * ProxyResult.returnValue. The private constructor only calls super(0L, false), so this class
 * cannot be created from outside.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_apdm_file_version_t;

import java.util.Arrays;

public class SWIGTYPE_p_apdm_file_version_t_ extends SWIGTYPE_p_apdm_file_version_t implements ClassProxy {

   public static SWIGTYPE_p_apdm_file_version_t __newInstance(long cPtr, boolean futureUse){
     	 // Passing null as the method name marks this as a constructor request, with the long and
     	 // boolean parameter types listed.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_apdm_file_version_t.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object>asList(cPtr, futureUse));
         return (SWIGTYPE_p_apdm_file_version_t) result.returnValue;
       }
       public static long getCPtr(SWIGTYPE_p_apdm_file_version_t obj){
     	 // getCPtr unboxes the handler's Long, so a null result throws NullPointerException.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_apdm_file_version_t.class, null, "getCPtr", Arrays.<Class<?>>asList(SWIGTYPE_p_apdm_file_version_t.class), Arrays.<Object>asList(obj));
         return (Long) result.returnValue;
     }private SWIGTYPE_p_apdm_file_version_t_(){super(0L, false);}
     }
