/*
 * Sends the two static members of the SWIGTYPE_p_apdm_byte_array_ring_buffer_t wrapper through
 * ApdmHardwareProxy.handle: the factory with a null method name and getCPtr by name, both with a
 * null receiver. Each casts ProxyResult.returnValue to its declared type. The private constructor
 * supplies super(0L, false) and keeps outside code from creating instances.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_apdm_byte_array_ring_buffer_t;

import java.util.Arrays;

public class SWIGTYPE_p_apdm_byte_array_ring_buffer_t_ extends SWIGTYPE_p_apdm_byte_array_ring_buffer_t implements ClassProxy {

   public static SWIGTYPE_p_apdm_byte_array_ring_buffer_t __newInstance(long cPtr, boolean futureUse){
     	 // The parameter type list long.class, boolean.class accompanies the boxed cPtr and
     	 // futureUse values in the same order.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_apdm_byte_array_ring_buffer_t.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object>asList(cPtr, futureUse));
         return (SWIGTYPE_p_apdm_byte_array_ring_buffer_t) result.returnValue;
       }
       public static long getCPtr(SWIGTYPE_p_apdm_byte_array_ring_buffer_t obj){
     	 // A null returnValue fails on unboxing, and a non-Long value fails on the cast.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(SWIGTYPE_p_apdm_byte_array_ring_buffer_t.class, null, "getCPtr", Arrays.<Class<?>>asList(SWIGTYPE_p_apdm_byte_array_ring_buffer_t.class), Arrays.<Object>asList(obj));
         return (Long) result.returnValue;
     }private SWIGTYPE_p_apdm_byte_array_ring_buffer_t_(){super(0L, false);}
     }
