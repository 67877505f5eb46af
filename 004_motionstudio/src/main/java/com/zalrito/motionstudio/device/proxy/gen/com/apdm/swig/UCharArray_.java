/*
 * Routes every constructor, static helper and instance method of the unsigned-char array wrapper
 * through ApdmHardwareProxy.handle instead of running code of its own. Static calls pass null as
 * the target and instance calls pass this. The two __newInstance overloads both pass null as the
 * method name and differ only in their type lists, int against long and boolean. Each result
 * arrives in ProxyResult.returnValue and is cast or unboxed to the declared return type.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.UCharArray;

public class UCharArray_ extends UCharArray implements ClassProxy {

 public static com.zalrito.swig.UCharArray __newInstance(int size) {
        // Boxes size into an Integer, and the separate int.class entry keeps the primitive type
        // that boxing hides.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.UCharArray.class, null, null, java.util.Arrays.<Class<?>>asList(int.class), java.util.Arrays.<Number>asList(size));
        return (com.zalrito.swig.UCharArray) result.returnValue;
    }
 public static com.zalrito.swig.UCharArray __newInstance(long cPtr, boolean cMemoryOwn) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.UCharArray.class, null, null, java.util.Arrays.<Class<?>>asList(long.class, boolean.class), java.util.Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
        return (com.zalrito.swig.UCharArray) result.returnValue;
    }
 public static com.zalrito.swig.UCharArray frompointer(com.zalrito.swig.SWIGTYPE_p_unsigned_char pointer) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.UCharArray.class, null, "frompointer", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.SWIGTYPE_p_unsigned_char.class), java.util.Arrays.<Object>asList(pointer));
        return (com.zalrito.swig.UCharArray) result.returnValue;
    }
 public static long getCPtr(com.zalrito.swig.UCharArray obj) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.UCharArray.class, null, "getCPtr", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.UCharArray.class), java.util.Arrays.<Object>asList(obj));
        return (Long) result.returnValue;
    }
    /**
     * Calls the superclass with size 0, and none of the shown statics invoke this constructor.
     */
    private UCharArray_() {
		super(0);
	}
public com.zalrito.swig.SWIGTYPE_p_unsigned_char cast() {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.UCharArray.class, this, "cast", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (com.zalrito.swig.SWIGTYPE_p_unsigned_char) result.returnValue;
    }
public void delete() {
        ApdmHardwareProxy.handle(com.zalrito.swig.UCharArray.class, this, "delete", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
    }
public short getitem(int index) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.UCharArray.class, this, "getitem", java.util.Arrays.<Class<?>>asList(int.class), java.util.Arrays.<Number>asList(index));
        // A null returnValue fails on unboxing and any box other than Short fails in the cast.
        return (Short) result.returnValue;
    }
/**
 * For setitem(3, (short) 200) the handler receives the types [int, short] and the values [Integer
 * 3, Short 200].
 */
public void setitem(int index, short value) {
        ApdmHardwareProxy.handle(com.zalrito.swig.UCharArray.class, this, "setitem", java.util.Arrays.<Class<?>>asList(int.class, short.class), java.util.Arrays.<Number>asList(index, value));
    }



}
