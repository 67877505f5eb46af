/*
 * Makes APDMAPMissingException calls go through ApdmHardwareProxy.handle instead of running the
 * inherited code. Each method declared here passes handle five things: the real class, the
 * receiver, the method name, the parameter types and the argument values. It then casts
 * ProxyResult.returnValue to its own declared return type. Static methods and construction pass a
 * null receiver. The private constructor means callers obtain objects only through __newInstance.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMAPMissingException;
import com.zalrito.APDMException;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class APDMAPMissingException_ extends APDMAPMissingException implements ClassProxy {

	/**
	 * Construction request: a null receiver, a null method name and empty type and value lists
	 * describe the no-argument constructor. Whatever handle returns is cast, so an object of
	 * another type raises ClassCastException here.
	 */
	public static APDMAPMissingException __newInstance(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, null, null, Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (APDMAPMissingException) r.returnValue;
	}

	public static APDMException getEx(long code){
		// The type list names long.class while asList boxes the value, so a code of 5 travels as
		// Long 5 but still identifies the primitive-long overload.
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, null, "getEx", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(code));
		return (APDMException) r.returnValue;
	}

	/**
	 * Private, so code outside this class cannot create an instance directly and must go through
	 * __newInstance.
	 */
	private APDMAPMissingException_(){}

	/**
	 * Throwable.addSuppressed is final and cannot be overridden, hence the suffix. The name sent
	 * to handle is still addSuppressed, and the ProxyResult is discarded.
	 */
	public void addSuppressed_final(java.lang.Throwable arg0){
		ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "addSuppressed", Arrays.<Class<?>>asList(java.lang.Throwable.class), Arrays.<Object>asList(arg0));
	}


	public java.lang.Throwable fillInStackTrace(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "fillInStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (java.lang.Throwable) r.returnValue;
	}

	public java.lang.Throwable getCause(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "getCause", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (java.lang.Throwable) r.returnValue;
	}

	public long getCode(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "getCode", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		// Unboxes the returned Long. A null returnValue raises NullPointerException, and a value
		// of another type raises ClassCastException.
		return ((Long) r.returnValue).longValue();
	}

	public java.lang.String getLocalizedMessage(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "getLocalizedMessage", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

	public java.lang.String getMessage(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "getMessage", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

	public java.lang.StackTraceElement[] getStackTrace(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "getStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (StackTraceElement[]) r.returnValue;
	}

	public java.lang.Throwable[] getSuppressed_final(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "getSuppressed", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (Throwable[]) r.returnValue;
	}


	public java.lang.Throwable initCause(java.lang.Throwable arg0){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "initCause", Arrays.<Class<?>>asList(java.lang.Throwable.class), Arrays.<Object>asList(arg0));
		return (java.lang.Throwable) r.returnValue;
	}


	public void printStackTrace(){
		ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "printStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
	}

	public void printStackTrace(java.io.PrintStream arg0){
		ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "printStackTrace", Arrays.<Class<?>>asList(java.io.PrintStream.class), Arrays.<Object>asList(arg0));
	}

	public void printStackTrace(java.io.PrintWriter arg0){
		ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "printStackTrace", Arrays.<Class<?>>asList(java.io.PrintWriter.class), Arrays.<Object>asList(arg0));
	}

	public void setCode(long arg0){
		ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "setCode", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(arg0));
	}


	public void setStackTrace(java.lang.StackTraceElement[] arg0){
		// The (Object) cast makes asList take the whole array as one argument. Without it a
		// three-element array would be spread into three separate values.
		ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "setStackTrace", Arrays.<Class<?>>asList(java.lang.StackTraceElement[].class), Arrays.<Object>asList((Object) arg0));
	}


	/**
	 * Overriding toString means string concatenation and logging of this object also go through
	 * handle.
	 */
	public java.lang.String toString(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPMissingException.class, this, "toString", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

}
