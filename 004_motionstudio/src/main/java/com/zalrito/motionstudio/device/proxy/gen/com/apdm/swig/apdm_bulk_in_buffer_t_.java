/*
 * Mirrors the bulk-in buffer struct wrapper, whose fields are a ring-buffer pointer and a
 * temporary buffer exposed as a String. Every member, static or instance, builds a call
 * description and hands it to ApdmHardwareProxy.handle: the wrapped class, the target or null, the
 * method name or null for constructors, the parameter types and the argument values. Returned
 * values are cast from ProxyResult.returnValue. The class declares no fields or logic of its own,
 * so what each call does, delete included, rests on the handler.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_bulk_in_buffer_t;

public class apdm_bulk_in_buffer_t_ extends apdm_bulk_in_buffer_t implements ClassProxy {

 public static com.zalrito.swig.apdm_bulk_in_buffer_t __newInstance() {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_bulk_in_buffer_t.class, null, null, java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (com.zalrito.swig.apdm_bulk_in_buffer_t) result.returnValue;
    }
 public static com.zalrito.swig.apdm_bulk_in_buffer_t __newInstance(long cPtr, boolean cMemoryOwn) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_bulk_in_buffer_t.class, null, null, java.util.Arrays.<Class<?>>asList(long.class, boolean.class), java.util.Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
        return (com.zalrito.swig.apdm_bulk_in_buffer_t) result.returnValue;
    }
 public static long getCPtr(com.zalrito.swig.apdm_bulk_in_buffer_t obj) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_bulk_in_buffer_t.class, null, "getCPtr", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.apdm_bulk_in_buffer_t.class), java.util.Arrays.<Object>asList(obj));
        return (Long) result.returnValue;
    }
    /**
     * Private no-argument constructor delegating to the superclass, and unused by the static
     * factories above.
     */
    private apdm_bulk_in_buffer_t_() {
		super();
	}
public void delete() {
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_bulk_in_buffer_t.class, this, "delete", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
    }
public com.zalrito.swig.SWIGTYPE_p_apdm_byte_array_ring_buffer_t getRing_buffer() {
        // The ring buffer comes back as an opaque pointer wrapper cast from returnValue, with no
        // element access offered here.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_bulk_in_buffer_t.class, this, "getRing_buffer", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (com.zalrito.swig.SWIGTYPE_p_apdm_byte_array_ring_buffer_t) result.returnValue;
    }
public String getTemp_buffer() {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_bulk_in_buffer_t.class, this, "getTemp_buffer", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (String) result.returnValue;
    }
public void setRing_buffer(com.zalrito.swig.SWIGTYPE_p_apdm_byte_array_ring_buffer_t ring_buffer) {
        // The pointer wrapper's class is listed explicitly because a null ring_buffer has no
        // runtime class to inspect.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_bulk_in_buffer_t.class, this, "setRing_buffer", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.SWIGTYPE_p_apdm_byte_array_ring_buffer_t.class), java.util.Arrays.<Object>asList(ring_buffer));
    }
public void setTemp_buffer(String temp_buffer) {
        // The temporary buffer travels as a String in both directions, paired with String.class.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_bulk_in_buffer_t.class, this, "setTemp_buffer", java.util.Arrays.<Class<?>>asList(String.class), java.util.Arrays.<Object>asList(temp_buffer));
    }



}
