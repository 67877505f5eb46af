/*
 * Routes the accessors of apdm_monitor_error_stat_t through ApdmHardwareProxy.handle, using the
 * same construction, getCPtr and delete requests as the other proxies in this package. Each
 * accessor passes this, its name and its typed lists. The getters cast result.returnValue to long,
 * apdm_monitor_error_id_t or BigInteger.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_monitor_error_stat_t;

import java.util.Arrays;

public  class apdm_monitor_error_stat_t_ extends apdm_monitor_error_stat_t implements ClassProxy {
	
	// static method for __newInstance
	public static apdm_monitor_error_stat_t __newInstance(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_monitor_error_stat_t.class, null, null,
				Arrays.asList(),
				Arrays.asList());
		return (apdm_monitor_error_stat_t) result.returnValue;
	}
	// static method for __newInstance
	public static apdm_monitor_error_stat_t __newInstance(long cPtr, boolean cMemoryOwn){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_monitor_error_stat_t.class, null, null,
				Arrays.asList(long.class, boolean.class),
				Arrays.asList(cPtr, cMemoryOwn));
		return (apdm_monitor_error_stat_t) result.returnValue;
	}
	
	// static proxy for getCPtr
	public static long getCPtr(apdm_monitor_error_stat_t obj){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_monitor_error_stat_t.class, null, "getCPtr",
				Arrays.asList(apdm_monitor_error_stat_t.class),
				Arrays.asList(obj));
		return (Long)result.returnValue;
	}
	private apdm_monitor_error_stat_t_(){ }
	
	@Override
	public void delete(){
		ApdmHardwareProxy.handle(apdm_monitor_error_stat_t.class, this, "delete",
				Arrays.asList(),
				Arrays.asList());
		
	}

	@Override
	public long getError_count(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_monitor_error_stat_t.class, this, "getError_count", Arrays.asList(), Arrays.asList());
		// The count is unboxed from a Long, not an Integer, so handle must supply a Long; an
		// Integer here would raise ClassCastException.
		return (Long)result.returnValue;
	}
	@Override
	public com.zalrito.swig.apdm_monitor_error_id_t getError_id(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_monitor_error_stat_t.class, this, "getError_id", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.apdm_monitor_error_id_t)result.returnValue;
	}
	@Override
	public java.math.BigInteger getSync_value(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_monitor_error_stat_t.class, this, "getSync_value", Arrays.asList(), Arrays.asList());
		// BigInteger is a reference type, so a null returnValue comes back as null instead of
		// throwing.
		return (java.math.BigInteger)result.returnValue;
	}
	@Override
	public void setError_count(long value){
		// long.class keeps the primitive signature, while the value list holds the boxed Long.
		ApdmHardwareProxy.handle(apdm_monitor_error_stat_t.class, this, "setError_count", Arrays.asList(long.class), Arrays.asList(value));
		
	}
	@Override
	public void setError_id(com.zalrito.swig.apdm_monitor_error_id_t value){
		ApdmHardwareProxy.handle(apdm_monitor_error_stat_t.class, this, "setError_id", Arrays.asList(com.zalrito.swig.apdm_monitor_error_id_t.class), Arrays.asList(value));
		
	}
	@Override
	public void setSync_value(java.math.BigInteger value){
		// The BigInteger is passed as is, with no range check before the call.
		ApdmHardwareProxy.handle(apdm_monitor_error_stat_t.class, this, "setSync_value", Arrays.asList(java.math.BigInteger.class), Arrays.asList(value));
		
	}
}
