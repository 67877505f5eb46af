/*
 * Routes APDMBadConfigurationException operations through ApdmHardwareProxy.handle so they are not
 * executed by the inherited implementation. The two __newInstance overloads and getEx are static.
 * They send a null receiver, and construction also sends a null method name. Instance methods send
 * this together with the Throwable method name. Parameter types go in one list and boxed values in
 * a parallel list of the same length, and return values are cast from ProxyResult.returnValue.
 * Final Throwable methods appear with a _final suffix.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMBadConfigurationException;
import com.zalrito.APDMException;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class APDMBadConfigurationException_ extends APDMBadConfigurationException implements ClassProxy {

	public static APDMBadConfigurationException __newInstance(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, null, null, Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (APDMBadConfigurationException) r.returnValue;
	}

	/**
	 * The String.class entry selects the message constructor. A null message still arrives as a
	 * one-element list holding null, because a String is not an array and so is not spread.
	 */
	public static APDMBadConfigurationException __newInstance(java.lang.String arg0){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, null, null, Arrays.<Class<?>>asList(java.lang.String.class), Arrays.<Object>asList(arg0));
		return (APDMBadConfigurationException) r.returnValue;
	}

	/**
	 * Static, so the receiver is null. The long code is boxed into a Long for the value list while
	 * long.class records the primitive type.
	 */
	public static APDMException getEx(long code){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, null, "getEx", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(code));
		return (APDMException) r.returnValue;
	}

	/**
	 * Private, leaving __newInstance as the way callers receive an APDMBadConfigurationException.
	 */
	private APDMBadConfigurationException_(){}

	public void addSuppressed_final(java.lang.Throwable arg0){
		ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "addSuppressed", Arrays.<Class<?>>asList(java.lang.Throwable.class), Arrays.<Object>asList(arg0));
	}


	/**
	 * Returns whatever Throwable handle yields rather than this object, so chained calls may
	 * continue on a different instance.
	 */
	public java.lang.Throwable fillInStackTrace(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "fillInStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (java.lang.Throwable) r.returnValue;
	}

	public java.lang.Throwable getCause(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "getCause", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (java.lang.Throwable) r.returnValue;
	}

	public long getCode(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "getCode", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		// Unboxing needs a non-null Long; anything else throws ClassCastException or
		// NullPointerException.
		return ((Long) r.returnValue).longValue();
	}

	public java.lang.String getLocalizedMessage(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "getLocalizedMessage", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

	public java.lang.String getMessage(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "getMessage", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

	public java.lang.StackTraceElement[] getStackTrace(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "getStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (StackTraceElement[]) r.returnValue;
	}

	/**
	 * Suffixed because Throwable.getSuppressed is final; the request still carries the name
	 * getSuppressed.
	 */
	public java.lang.Throwable[] getSuppressed_final(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "getSuppressed", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (Throwable[]) r.returnValue;
	}


	public java.lang.Throwable initCause(java.lang.Throwable arg0){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "initCause", Arrays.<Class<?>>asList(java.lang.Throwable.class), Arrays.<Object>asList(arg0));
		return (java.lang.Throwable) r.returnValue;
	}


	/**
	 * No stack trace is printed locally; the call goes to handle, and its result is discarded.
	 */
	public void printStackTrace(){
		ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "printStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
	}

	public void printStackTrace(java.io.PrintStream arg0){
		ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "printStackTrace", Arrays.<Class<?>>asList(java.io.PrintStream.class), Arrays.<Object>asList(arg0));
	}

	public void printStackTrace(java.io.PrintWriter arg0){
		ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "printStackTrace", Arrays.<Class<?>>asList(java.io.PrintWriter.class), Arrays.<Object>asList(arg0));
	}

	/**
	 * The value is sent boxed as a Long alongside long.class; nothing is stored in this object by
	 * this method.
	 */
	public void setCode(long arg0){
		ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "setCode", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(arg0));
	}


	public void setStackTrace(java.lang.StackTraceElement[] arg0){
		ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "setStackTrace", Arrays.<Class<?>>asList(java.lang.StackTraceElement[].class), Arrays.<Object>asList((Object) arg0));
	}


	/**
	 * Forwarded like the other methods, so string concatenation with this object uses handle's
	 * reply.
	 */
	public java.lang.String toString(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMBadConfigurationException.class, this, "toString", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

}
