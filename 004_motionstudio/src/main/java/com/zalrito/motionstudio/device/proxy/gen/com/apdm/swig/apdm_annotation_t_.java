/*
 * Stands in for the annotation struct wrapper, sending construction, pointer lookup, deletion and
 * each field getter and setter to ApdmHardwareProxy.handle, keyed on the wrapped class.
 * Constructors carry a null method name, so the no-argument form and the (long, boolean) form
 * differ only in their parameter type lists. Getters cast returnValue to long, String or
 * BigInteger, and setters ignore the ProxyResult. Instance calls pass this as the target, so every
 * field access names the proxy object it came from.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_annotation_t;

public class apdm_annotation_t_ extends apdm_annotation_t implements ClassProxy {

 public static com.zalrito.swig.apdm_annotation_t __newInstance() {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_annotation_t.class, null, null, java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (com.zalrito.swig.apdm_annotation_t) result.returnValue;
    }
 public static com.zalrito.swig.apdm_annotation_t __newInstance(long cPtr, boolean cMemoryOwn) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_annotation_t.class, null, null, java.util.Arrays.<Class<?>>asList(long.class, boolean.class), java.util.Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
        return (com.zalrito.swig.apdm_annotation_t) result.returnValue;
    }
 public static long getCPtr(com.zalrito.swig.apdm_annotation_t obj) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_annotation_t.class, null, "getCPtr", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.apdm_annotation_t.class), java.util.Arrays.<Object>asList(obj));
        return (Long) result.returnValue;
    }
    /**
     * Uses the superclass's no-argument constructor, and nothing in this class calls it.
     */
    private apdm_annotation_t_() {
		super();
	}
/**
 * Forwards delete like any other instance call, with empty type and value lists, and discards the
 * returned ProxyResult.
 */
public void delete() {
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_annotation_t.class, this, "delete", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
    }
public long getDevice_id() {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_annotation_t.class, this, "getDevice_id", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        // Unboxing the Long throws NullPointerException if returnValue is null.
        return (Long) result.returnValue;
    }
public String getText() {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_annotation_t.class, this, "getText", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (String) result.returnValue;
    }
public java.math.BigInteger getTime() {
        // Cast to BigInteger, so a returnValue boxed as Long would fail with ClassCastException.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_annotation_t.class, this, "getTime", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (java.math.BigInteger) result.returnValue;
    }
public void setDevice_id(long device_id) {
        // Boxes device_id into a Long and sends long.class with it, so the handler gets both the
        // value and its primitive type.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_annotation_t.class, this, "setDevice_id", java.util.Arrays.<Class<?>>asList(long.class), java.util.Arrays.<Number>asList(device_id));
    }
public void setText(String text) {
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_annotation_t.class, this, "setText", java.util.Arrays.<Class<?>>asList(String.class), java.util.Arrays.<Object>asList(text));
    }
public void setTime(java.math.BigInteger time) {
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_annotation_t.class, this, "setTime", java.util.Arrays.<Class<?>>asList(java.math.BigInteger.class), java.util.Arrays.<Object>asList(time));
    }



}
