/*
 * Proxies the button-data struct wrapper, which pairs a nested button event record with two
 * BigInteger fields, a sync value and a Unix epoch second. Each getter, setter, constructor and
 * helper calls ApdmHardwareProxy.handle with the wrapped class, the target (this or null), the
 * method name (null for construction), the parameter types and the arguments, then casts
 * returnValue. The nested button event object is passed and returned whole, not field by field.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_button_data_t;

public class apdm_button_data_t_ extends apdm_button_data_t implements ClassProxy {

 public static com.zalrito.swig.apdm_button_data_t __newInstance() {
        // The no-argument form sends empty type and value lists, and the overload below differs
        // only by its (long, boolean) type list.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_button_data_t.class, null, null, java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (com.zalrito.swig.apdm_button_data_t) result.returnValue;
    }
 public static com.zalrito.swig.apdm_button_data_t __newInstance(long cPtr, boolean cMemoryOwn) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_button_data_t.class, null, null, java.util.Arrays.<Class<?>>asList(long.class, boolean.class), java.util.Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
        return (com.zalrito.swig.apdm_button_data_t) result.returnValue;
    }
 public static long getCPtr(com.zalrito.swig.apdm_button_data_t obj) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_button_data_t.class, null, "getCPtr", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.apdm_button_data_t.class), java.util.Arrays.<Object>asList(obj));
        return (Long) result.returnValue;
    }
    private apdm_button_data_t_() {
		// Private constructor delegating to the superclass's no-argument constructor, and not used
		// by the factories here.
		super();
	}
public void delete() {
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_button_data_t.class, this, "delete", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
    }
public com.zalrito.swig.button_event_data_t getDevice_button_data() {
        // The nested event data is returned as one button_event_data_t object cast from
        // returnValue.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_button_data_t.class, this, "getDevice_button_data", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (com.zalrito.swig.button_event_data_t) result.returnValue;
    }
public java.math.BigInteger getSync_val64() {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_button_data_t.class, this, "getSync_val64", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (java.math.BigInteger) result.returnValue;
    }
public java.math.BigInteger getUnix_epoch_second() {
        // A returnValue of another type, such as Long, fails here with ClassCastException.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_button_data_t.class, this, "getUnix_epoch_second", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (java.math.BigInteger) result.returnValue;
    }
public void setDevice_button_data(com.zalrito.swig.button_event_data_t device_button_data) {
        // Sends the nested event object as an Object argument, typed explicitly so a null value
        // still carries its declared class.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_button_data_t.class, this, "setDevice_button_data", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.button_event_data_t.class), java.util.Arrays.<Object>asList(device_button_data));
    }
public void setSync_val64(java.math.BigInteger sync_val64) {
        // BigInteger values are already objects, so they go in as Object with BigInteger.class as
        // their type.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_button_data_t.class, this, "setSync_val64", java.util.Arrays.<Class<?>>asList(java.math.BigInteger.class), java.util.Arrays.<Object>asList(sync_val64));
    }
public void setUnix_epoch_second(java.math.BigInteger unix_epoch_second) {
        // Same shape as setSync_val64, with only the method name and value differing.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_button_data_t.class, this, "setUnix_epoch_second", java.util.Arrays.<Class<?>>asList(java.math.BigInteger.class), java.util.Arrays.<Object>asList(unix_epoch_second));
    }



}
