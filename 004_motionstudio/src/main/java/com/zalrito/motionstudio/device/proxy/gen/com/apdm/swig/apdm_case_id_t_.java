/*
 * Routes the case-id struct wrapper, whose only exposed field is a String id, through
 * ApdmHardwareProxy.handle. Construction and getCPtr are static calls with a null target, while
 * delete, getId and setId pass this as the target.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_case_id_t;

public class apdm_case_id_t_ extends apdm_case_id_t implements ClassProxy {

 public static com.zalrito.swig.apdm_case_id_t __newInstance() {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_case_id_t.class, null, null, java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (com.zalrito.swig.apdm_case_id_t) result.returnValue;
    }
 public static com.zalrito.swig.apdm_case_id_t __newInstance(long cPtr, boolean cMemoryOwn) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_case_id_t.class, null, null, java.util.Arrays.<Class<?>>asList(long.class, boolean.class), java.util.Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
        return (com.zalrito.swig.apdm_case_id_t) result.returnValue;
    }
 public static long getCPtr(com.zalrito.swig.apdm_case_id_t obj) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_case_id_t.class, null, "getCPtr", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.apdm_case_id_t.class), java.util.Arrays.<Object>asList(obj));
        return (Long) result.returnValue;
    }
    private apdm_case_id_t_() {
		// Uses the superclass's no-argument constructor and is not called in this class.
		super();
	}
public void delete() {
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_case_id_t.class, this, "delete", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
    }
public String getId() {
        // Returns the id String from returnValue as is, and a null value passes through the cast.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_case_id_t.class, this, "getId", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (String) result.returnValue;
    }
public void setId(String id) {
        // A null id is still forwarded, listed with String.class so its type is known.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_case_id_t.class, this, "setId", java.util.Arrays.<Class<?>>asList(String.class), java.util.Arrays.<Object>asList(id));
    }



}
