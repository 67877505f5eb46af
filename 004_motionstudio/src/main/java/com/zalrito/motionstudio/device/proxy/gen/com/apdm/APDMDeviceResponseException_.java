/*
 * Forwards the constructor, the static getEx lookup and the Throwable methods of
 * APDMDeviceResponseException to ApdmHardwareProxy.handle. Every call sends the real class rather
 * than this class, along with the receiver (null when static), the method name, the parameter
 * types and the argument values. Value-returning methods cast ProxyResult.returnValue to their
 * declared type, and void methods drop the result. getCode additionally unboxes a Long.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMDeviceResponseException;
import com.zalrito.APDMException;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class APDMDeviceResponseException_ extends APDMDeviceResponseException implements ClassProxy {

	/**
	 * A null name with a null receiver marks a construction request. With empty lists this is the
	 * no-argument form, and the reply is cast to APDMDeviceResponseException.
	 */
	public static APDMDeviceResponseException __newInstance(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, null, null, Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (APDMDeviceResponseException) r.returnValue;
	}

	/**
	 * Returns the base APDMException type, so the result may be any subclass handle chooses.
	 */
	public static APDMException getEx(long code){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, null, "getEx", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(code));
		return (APDMException) r.returnValue;
	}

	/**
	 * Private; instances are expected to come through __newInstance.
	 */
	private APDMDeviceResponseException_(){}

	/**
	 * Throwable.addSuppressed is final, so this differently named method forwards under the
	 * original name and returns nothing.
	 */
	public void addSuppressed_final(java.lang.Throwable arg0){
		ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "addSuppressed", Arrays.<Class<?>>asList(java.lang.Throwable.class), Arrays.<Object>asList(arg0));
	}


	public java.lang.Throwable fillInStackTrace(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "fillInStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (java.lang.Throwable) r.returnValue;
	}

	/**
	 * The cause comes from handle, not from any field set through initCause on this object.
	 */
	public java.lang.Throwable getCause(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "getCause", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (java.lang.Throwable) r.returnValue;
	}

	public long getCode(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "getCode", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		// Requires handle to return a Long. A null reply fails at unboxing with
		// NullPointerException.
		return ((Long) r.returnValue).longValue();
	}

	public java.lang.String getLocalizedMessage(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "getLocalizedMessage", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

	public java.lang.String getMessage(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "getMessage", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

	public java.lang.StackTraceElement[] getStackTrace(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "getStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (StackTraceElement[]) r.returnValue;
	}

	public java.lang.Throwable[] getSuppressed_final(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "getSuppressed", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (Throwable[]) r.returnValue;
	}


	public java.lang.Throwable initCause(java.lang.Throwable arg0){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "initCause", Arrays.<Class<?>>asList(java.lang.Throwable.class), Arrays.<Object>asList(arg0));
		return (java.lang.Throwable) r.returnValue;
	}


	/**
	 * All three printStackTrace overloads are distinguished only by their type lists: empty,
	 * PrintStream or PrintWriter.
	 */
	public void printStackTrace(){
		ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "printStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
	}

	public void printStackTrace(java.io.PrintStream arg0){
		ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "printStackTrace", Arrays.<Class<?>>asList(java.io.PrintStream.class), Arrays.<Object>asList(arg0));
	}

	public void printStackTrace(java.io.PrintWriter arg0){
		ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "printStackTrace", Arrays.<Class<?>>asList(java.io.PrintWriter.class), Arrays.<Object>asList(arg0));
	}

	public void setCode(long arg0){
		ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "setCode", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(arg0));
	}


	public void setStackTrace(java.lang.StackTraceElement[] arg0){
		ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "setStackTrace", Arrays.<Class<?>>asList(java.lang.StackTraceElement[].class), Arrays.<Object>asList(arg0));
	}


	/**
	 * Forwarded, so even implicit toString calls such as string concatenation reach handle.
	 */
	public java.lang.String toString(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMDeviceResponseException.class, this, "toString", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

}
