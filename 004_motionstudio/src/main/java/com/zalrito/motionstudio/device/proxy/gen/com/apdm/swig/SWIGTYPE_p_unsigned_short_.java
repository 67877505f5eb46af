/*
 * Forwards the static members of the unsigned-short pointer wrapper to ApdmHardwareProxy.handle.
 * Each call is described by the wrapped class, a null target, a method name (null for
 * construction), the parameter types and the boxed arguments, and the handler's returnValue is
 * cast to the declared type.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_unsigned_short;

public class SWIGTYPE_p_unsigned_short_ extends SWIGTYPE_p_unsigned_short implements ClassProxy {

 public static com.zalrito.swig.SWIGTYPE_p_unsigned_short __newInstance(long cPtr, boolean cMemoryOwn) {
        // The boxed cPtr and cMemoryOwn lose their primitive types, so long.class and
        // boolean.class travel alongside them.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class, null, null, java.util.Arrays.<Class<?>>asList(long.class, boolean.class), java.util.Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
        return (com.zalrito.swig.SWIGTYPE_p_unsigned_short) result.returnValue;
    }
 public static long getCPtr(com.zalrito.swig.SWIGTYPE_p_unsigned_short obj) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class, null, "getCPtr", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class), java.util.Arrays.<Object>asList(obj));
        return (Long) result.returnValue;
    }
    /**
     * Private and never called by the shown statics; it hands the superclass a zero pointer
     * without ownership.
     */
    private SWIGTYPE_p_unsigned_short_() {
        super(0, false);
        }


}
