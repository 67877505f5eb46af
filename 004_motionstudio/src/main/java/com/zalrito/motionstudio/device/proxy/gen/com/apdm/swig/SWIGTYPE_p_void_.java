/*
 * Sends construction and getCPtr for the void pointer wrapper to ApdmHardwareProxy.handle as
 * class, null target, method name or null, parameter types and values, then casts returnValue
 * back.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_void;

public class SWIGTYPE_p_void_ extends SWIGTYPE_p_void implements ClassProxy {

 public static com.zalrito.swig.SWIGTYPE_p_void __newInstance(long cPtr, boolean cMemoryOwn) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.SWIGTYPE_p_void.class, null, null, java.util.Arrays.<Class<?>>asList(long.class, boolean.class), java.util.Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
        return (com.zalrito.swig.SWIGTYPE_p_void) result.returnValue;
    }
 public static long getCPtr(com.zalrito.swig.SWIGTYPE_p_void obj) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.SWIGTYPE_p_void.class, null, "getCPtr", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.SWIGTYPE_p_void.class), java.util.Arrays.<Object>asList(obj));
        // Unboxes the handler's Long into long, so a null returnValue throws NullPointerException.
        return (Long) result.returnValue;
    }
    /**
     * Passes a zero pointer and ownership false to the superclass; nothing here calls it.
     */
    private SWIGTYPE_p_void_() {
        super(0, false);
        }


}
