/*
 * Stands in for apdm_mag_dechop_state_t by overriding its accessors, delete, and the static
 * factory and pointer methods. Each of them hands a request to ApdmHardwareProxy.handle instead of
 * running the inherited code. Every request carries four things: the base struct class as the key;
 * the receiver, which is this for instance methods and null for statics; the method name, which is
 * null for the two __newInstance forms; and parallel lists of parameter types and argument values.
 * Getters cast result.returnValue to their declared type, while setters and delete discard the
 * result. No fields are declared, so every overridden read and write goes through the handler.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_mag_dechop_state_t;

import java.util.Arrays;

/**
 * The constructor below is private, so code outside this class cannot create an instance with new.
 * Callers get objects from the static __newInstance methods, which return whatever object handle
 * produces, typed as the base class.
 */
public  class apdm_mag_dechop_state_t_ extends apdm_mag_dechop_state_t implements ClassProxy {
	
	// static method for __newInstance
	public static apdm_mag_dechop_state_t __newInstance(){
		// A null receiver with a null method name and two empty lists forms the no-argument
		// construction request. The cast throws ClassCastException if handle returns an object of
		// an unrelated type, and passes a null returnValue through unchanged.
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, null, null,
				Arrays.asList(),
				Arrays.asList());
		return (apdm_mag_dechop_state_t) result.returnValue;
	}
	// static method for __newInstance
	public static apdm_mag_dechop_state_t __newInstance(long cPtr, boolean cMemoryOwn){
		// Autoboxing turns cPtr into a Long and cMemoryOwn into a Boolean in the value list, so
		// the type list is where the primitive (long, boolean) signature is kept. Apart from the
		// values, this type list is the only thing that tells this request apart from the
		// no-argument one above.
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, null, null,
				Arrays.asList(long.class, boolean.class),
				Arrays.asList(cPtr, cMemoryOwn));
		return (apdm_mag_dechop_state_t) result.returnValue;
	}
	
	// static proxy for getCPtr
	public static long getCPtr(apdm_mag_dechop_state_t obj){
		// The method is static, so the struct goes in as an argument rather than as the receiver.
		// A null obj still yields a one-element list, typed by the base class.
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, null, "getCPtr",
				Arrays.asList(apdm_mag_dechop_state_t.class),
				Arrays.asList(obj));
		// Unboxing the Long throws NullPointerException if returnValue is null, and
		// ClassCastException if it holds another boxed type such as Integer.
		return (Long)result.returnValue;
	}
	/**
	 * Runs the base class's no-argument constructor implicitly, and only code inside this class
	 * can call it.
	 */
	private apdm_mag_dechop_state_t_(){ }
	
	@Override
	public void delete(){
		// The ProxyResult is not read, so nothing from the handler reaches the caller except a
		// thrown exception.
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "delete",
				Arrays.asList(),
				Arrays.asList());
		
	}

	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getError_covariance_matrix(){
		// Getters here differ only in the name string and the cast. The name must match the
		// overridden method exactly, because with empty lists and the same receiver it is the only
		// part of the request that varies from one getter to the next.
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getError_covariance_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getFiltered_measurement(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getFiltered_measurement", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public int getISample(){
		// getISample, getPolarity and getSet_reset_flag unbox an Integer, so a null or non-Integer
		// returnValue fails with NullPointerException or ClassCastException.
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getISample", Arrays.asList(), Arrays.asList());
		return (Integer)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getMeasurement(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getMeasurement", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getMeasurement_matrix(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getMeasurement_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getMeasurement_noise_matrix(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getMeasurement_noise_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public int getPolarity(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getPolarity", Arrays.asList(), Arrays.asList());
		return (Integer)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getProcess_noise_matrix(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getProcess_noise_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public int getSet_reset_flag(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getSet_reset_flag", Arrays.asList(), Arrays.asList());
		return (Integer)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getState(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getState", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getState_transition_matrix(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getState_transition_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.SWIGTYPE_p_double getStepResponse(){
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getStepResponse", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double)result.returnValue;
	}
	@Override
	public com.zalrito.swig.apdm_mag_step_response_state_t getStepResponseEstimate(){
		// The cast accepts any subclass of apdm_mag_step_response_state_t, including an
		// apdm_mag_step_response_state_t_ proxy, so the nested object may itself route its calls
		// through handle.
		ProxyResult result = ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "getStepResponseEstimate", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.apdm_mag_step_response_state_t)result.returnValue;
	}
	@Override
	public void setError_covariance_matrix(com.zalrito.swig.SWIGTYPE_p_double value){
		// Setters wrap the single value in a one-element list beside its declared type, so a null
		// value still travels with its type. The result of handle is ignored.
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setError_covariance_matrix", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setFiltered_measurement(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setFiltered_measurement", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setISample(int value){
		// For int setters the value list holds an Integer, while int.class in the type list keeps
		// the primitive signature.
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setISample", Arrays.asList(int.class), Arrays.asList(value));
		
	}
	@Override
	public void setMeasurement(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setMeasurement", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setMeasurement_matrix(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setMeasurement_matrix", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setMeasurement_noise_matrix(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setMeasurement_noise_matrix", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setPolarity(int value){
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setPolarity", Arrays.asList(int.class), Arrays.asList(value));
		
	}
	@Override
	public void setProcess_noise_matrix(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setProcess_noise_matrix", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setSet_reset_flag(int value){
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setSet_reset_flag", Arrays.asList(int.class), Arrays.asList(value));
		
	}
	@Override
	public void setState(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setState", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setState_transition_matrix(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setState_transition_matrix", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setStepResponse(com.zalrito.swig.SWIGTYPE_p_double value){
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setStepResponse", Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(value));
		
	}
	@Override
	public void setStepResponseEstimate(com.zalrito.swig.apdm_mag_step_response_state_t value){
		// The nested step-response object goes in as a plain argument, typed by its base class
		// rather than by any proxy subclass.
		ApdmHardwareProxy.handle(apdm_mag_dechop_state_t.class, this, "setStepResponseEstimate", Arrays.asList(com.zalrito.swig.apdm_mag_step_response_state_t.class), Arrays.asList(value));
		
	}
}
