/*
 * Forwards every method this class declares for APDMAPOpenException to ApdmHardwareProxy.handle
 * and adapts the reply to Java types. A call is described by the real class, the receiver, the
 * method name, a list of parameter types and a matching list of values. Static methods and the two
 * construction forms send a null receiver, and construction also sends a null name. Methods
 * returning values cast ProxyResult.returnValue, and void methods ignore the result. No method
 * here reads ProxyResult.throwable.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMException;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class APDMAPOpenException_ extends APDMAPOpenException implements ClassProxy {

	public static APDMAPOpenException __newInstance(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, null, null, Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (APDMAPOpenException) r.returnValue;
	}

	/**
	 * Same null receiver and null name as the no-argument form. The single int.class entry is what
	 * separates this constructor from the empty one; for example, 3 is sent as Integer 3 with type
	 * int.
	 */
	public static APDMAPOpenException __newInstance(int arg0){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, null, null, Arrays.<Class<?>>asList(int.class), Arrays.<Object>asList(arg0));
		return (APDMAPOpenException) r.returnValue;
	}

	/**
	 * Static lookup by code with no receiver. The returned object is typed only as APDMException,
	 * so it need not be an APDMAPOpenException.
	 */
	public static APDMException getEx(long code){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, null, "getEx", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(code));
		return (APDMException) r.returnValue;
	}

	/**
	 * Private constructor; instances are meant to come from __newInstance, which returns the base
	 * type.
	 */
	private APDMAPOpenException_(){}

	public void addSuppressed_final(java.lang.Throwable arg0){
		ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "addSuppressed", Arrays.<Class<?>>asList(java.lang.Throwable.class), Arrays.<Object>asList(arg0));
	}


	/**
	 * Throwable's usual constructors call fillInStackTrace. If the superclass chain reaches them,
	 * this override already calls handle while the object is still being constructed.
	 */
	public java.lang.Throwable fillInStackTrace(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "fillInStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (java.lang.Throwable) r.returnValue;
	}

	public java.lang.Throwable getCause(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "getCause", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (java.lang.Throwable) r.returnValue;
	}

	public long getCode(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "getCode", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		// A non-Long returnValue fails the cast, and null fails on unboxing.
		return ((Long) r.returnValue).longValue();
	}

	public java.lang.String getLocalizedMessage(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "getLocalizedMessage", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

	public java.lang.String getMessage(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "getMessage", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

	public java.lang.StackTraceElement[] getStackTrace(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "getStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (StackTraceElement[]) r.returnValue;
	}

	/**
	 * getSuppressed is final in Throwable, so it is exposed under this suffixed name while handle
	 * still receives getSuppressed.
	 */
	public java.lang.Throwable[] getSuppressed_final(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "getSuppressed", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (Throwable[]) r.returnValue;
	}


	public java.lang.Throwable initCause(java.lang.Throwable arg0){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "initCause", Arrays.<Class<?>>asList(java.lang.Throwable.class), Arrays.<Object>asList(arg0));
		return (java.lang.Throwable) r.returnValue;
	}


	public void printStackTrace(){
		ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "printStackTrace", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
	}

	public void printStackTrace(java.io.PrintStream arg0){
		ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "printStackTrace", Arrays.<Class<?>>asList(java.io.PrintStream.class), Arrays.<Object>asList(arg0));
	}

	public void printStackTrace(java.io.PrintWriter arg0){
		ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "printStackTrace", Arrays.<Class<?>>asList(java.io.PrintWriter.class), Arrays.<Object>asList(arg0));
	}

	public void setCode(long arg0){
		ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "setCode", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(arg0));
	}


	public void setStackTrace(java.lang.StackTraceElement[] arg0){
		// Casting to Object keeps the array as a single argument in the value list, matching the
		// one entry in the type list.
		ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "setStackTrace", Arrays.<Class<?>>asList(java.lang.StackTraceElement[].class), Arrays.<Object>asList((Object) arg0));
	}


	/**
	 * Even toString is forwarded, so printing this object shows whatever string handle returns.
	 */
	public java.lang.String toString(){
		ProxyResult r = ApdmHardwareProxy.handle(APDMAPOpenException.class, this, "toString", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
		return (String) r.returnValue;
	}

}
