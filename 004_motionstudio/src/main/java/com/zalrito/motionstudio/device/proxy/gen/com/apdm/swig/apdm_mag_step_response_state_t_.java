/*
 * Mirrors apdm_mag_step_response_state_t through ApdmHardwareProxy.handle, using the same request
 * shape as the dechop proxy: the base class as key, this or null as receiver, a method name (null
 * for construction), and matching type and value lists. Its accessors cover the dechop proxy's
 * matrix and vector fields, without the int fields and the step-response members. Every getter
 * here returns SWIGTYPE_p_double. No fields are declared, so each overridden call depends entirely
 * on what handle puts in result.returnValue.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_mag_step_response_state_t;

import java.util.Arrays;

/**
 * Instances can be the value returned by the dechop proxy's getStepResponseEstimate, because that
 * cast accepts subclasses of apdm_mag_step_response_state_t.
 */
public  class apdm_mag_step_response_state_t_ extends apdm_mag_step_response_state_t implements ClassProxy {
	
	// static method for __newInstance
	public static apdm_mag_step_response_state_t __newInstance(){
		// Empty lists with a null name form the no-argument construction request. A null
		// returnValue comes back as null, since casting null never fails.
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, null, null,
				Arrays.asList(),
				Arrays.asList());
		return (apdm_mag_step_response_state_t) result.returnValue;
	}
	// static method for __newInstance
	public static apdm_mag_step_response_state_t __newInstance(long cPtr, boolean cMemoryOwn){
		// This is the same construction request but with the pointer and ownership flag, and the
		// type list is what distinguishes it from the no-argument form above.
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, null, null,
				Arrays.asList(long.class, boolean.class),
				Arrays.asList(cPtr, cMemoryOwn));
		return (apdm_mag_step_response_state_t) result.returnValue;
	}
	
	// static proxy for getCPtr
	public static long getCPtr(apdm_mag_step_response_state_t obj){
		// The receiver slot is null, so the object whose pointer is wanted is identified only by
		// its place in the argument list.
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, null, "getCPtr",
				Arrays.asList(apdm_mag_step_response_state_t.class),
				Arrays.asList(obj));
		// The Long unboxing fails with NullPointerException when returnValue is null.
		return (Long)result.returnValue;
	}
	/**
	 * Private, so only this class's own code can call it, and it implicitly runs the base
	 * no-argument constructor.
	 */
	private apdm_mag_step_response_state_t_(){ }
	
	@Override
	public void delete(){
		// Any exception from handle propagates to the caller. Otherwise delete returns without
		// inspecting the result.
		ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "delete",
				Arrays.asList(),
				Arrays.asList());
		
	}

	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getError_covariance_matrix(){
		// Each getter sends empty type and value lists, so the request carries only the class, the
		// receiver and the name.
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "getError_covariance_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getFiltered_measurement(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "getFiltered_measurement", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getMeasurement(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "getMeasurement", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getMeasurement_matrix(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "getMeasurement_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getMeasurement_noise_matrix(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "getMeasurement_noise_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getProcess_noise_matrix(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "getProcess_noise_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getState(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "getState", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getState_transition_matrix(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "getState_transition_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public void setError_covariance_matrix(com.zalrito.swig.SWIGTYPE_p_double value){
		// A null value is accepted and forwarded as a one-element list containing null, with
		// SWIGTYPE_p_double.class beside it.
		ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "setError_covariance_matrix", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setFiltered_measurement(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "setFiltered_measurement", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setMeasurement(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "setMeasurement", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setMeasurement_matrix(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "setMeasurement_matrix", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setMeasurement_noise_matrix(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "setMeasurement_noise_matrix", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setProcess_noise_matrix(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "setProcess_noise_matrix", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setState(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "setState", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setState_transition_matrix(com.zalrito.swig.SWIGTYPE_p_double value){
		// Like every setter here, it returns nothing from the ProxyResult and relies on handle
		// alone for any effect.
		ApdmHardwareProxy.handle(apdm_mag_step_response_state_t.class, this, "setState_transition_matrix", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
}
