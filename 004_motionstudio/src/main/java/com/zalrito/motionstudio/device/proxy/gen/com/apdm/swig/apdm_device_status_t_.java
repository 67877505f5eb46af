/*
 * Proxies the device-status struct wrapper, covering a result code, SD card totals and usage in
 * megabytes, and a gyro recalibration block and result status. Every member turns its call into a
 * description for ApdmHardwareProxy.handle: the wrapped class, null or this as the target, the
 * method name or null for constructors, the parameter types and the boxed arguments. Getters cast
 * or unbox ProxyResult.returnValue to int, long, an APDM_Status value or an unsigned-char pointer
 * wrapper, and setters discard the result. The proxy declares no fields, so reads return only what
 * the handler supplies.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_device_status_t;

public class apdm_device_status_t_ extends apdm_device_status_t implements ClassProxy {

 public static com.zalrito.swig.apdm_device_status_t __newInstance() {
        // Empty type and value lists select the no-argument construction, and the next overload
        // adds the (long, boolean) pair.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, null, null, java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (com.zalrito.swig.apdm_device_status_t) result.returnValue;
    }
 public static com.zalrito.swig.apdm_device_status_t __newInstance(long cPtr, boolean cMemoryOwn) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, null, null, java.util.Arrays.<Class<?>>asList(long.class, boolean.class), java.util.Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
        return (com.zalrito.swig.apdm_device_status_t) result.returnValue;
    }
 public static long getCPtr(com.zalrito.swig.apdm_device_status_t obj) {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, null, "getCPtr", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.apdm_device_status_t.class), java.util.Arrays.<Object>asList(obj));
        return (Long) result.returnValue;
    }
    private apdm_device_status_t_() {
		// Private no-argument constructor, and nothing in this class calls it.
		super();
	}
public void delete() {
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "delete", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
    }
public com.zalrito.swig.SWIGTYPE_p_unsigned_char getGyro_recalibration_block() {
        // The recalibration block comes back as an opaque unsigned-char pointer wrapper, and
        // UCharArray.frompointer is one shown way to wrap such a pointer with getitem access.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "getGyro_recalibration_block", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (com.zalrito.swig.SWIGTYPE_p_unsigned_char) result.returnValue;
    }
public com.zalrito.swig.APDM_Status getGyro_recalibration_result() {
        // Cast to APDM_Status, so the handler must return that type or the cast throws.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "getGyro_recalibration_result", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (com.zalrito.swig.APDM_Status) result.returnValue;
    }
public int getResult_code() {
        // Unboxes an Integer, so a null returnValue throws NullPointerException and a Long throws
        // ClassCastException.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "getResult_code", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (Integer) result.returnValue;
    }
public long getSd_mbytes_total() {
        // Each SD figure is fetched by its own handler call, so total and used are read at
        // separate moments.
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "getSd_mbytes_total", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (Long) result.returnValue;
    }
public long getSd_mbytes_used() {
        ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "getSd_mbytes_used", java.util.Arrays.<Class<?>>asList(), java.util.Arrays.<Object>asList());
        return (Long) result.returnValue;
    }
public void setGyro_recalibration_block(com.zalrito.swig.SWIGTYPE_p_unsigned_char gyro_recalibration_block) {
        // The pointer wrapper is sent as an Object with its class listed, matching the getter's
        // type.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "setGyro_recalibration_block", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.SWIGTYPE_p_unsigned_char.class), java.util.Arrays.<Object>asList(gyro_recalibration_block));
    }
public void setGyro_recalibration_result(com.zalrito.swig.APDM_Status gyro_recalibration_result) {
        // The APDM_Status value is sent as an Object with APDM_Status.class as its type.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "setGyro_recalibration_result", java.util.Arrays.<Class<?>>asList(com.zalrito.swig.APDM_Status.class), java.util.Arrays.<Object>asList(gyro_recalibration_result));
    }
public void setResult_code(int result_code) {
        // result_code is boxed to Integer and paired with int.class, so the primitive signature is
        // kept.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "setResult_code", java.util.Arrays.<Class<?>>asList(int.class), java.util.Arrays.<Number>asList(result_code));
    }
public void setSd_mbytes_total(long sd_mbytes_total) {
        // Boxes to Long and pairs it with long.class, as setSd_mbytes_used below also does.
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "setSd_mbytes_total", java.util.Arrays.<Class<?>>asList(long.class), java.util.Arrays.<Number>asList(sd_mbytes_total));
    }
public void setSd_mbytes_used(long sd_mbytes_used) {
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_device_status_t.class, this, "setSd_mbytes_used", java.util.Arrays.<Class<?>>asList(long.class), java.util.Arrays.<Number>asList(sd_mbytes_used));
    }



}
