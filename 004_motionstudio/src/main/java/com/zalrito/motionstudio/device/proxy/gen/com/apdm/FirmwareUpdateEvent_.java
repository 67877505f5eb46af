/*
 * Forwards each call on a firmware update event to ApdmHardwareProxy.handle. It passes the target
 * class, the receiving instance, the method name, the parameter types and the argument values,
 * then casts the returned value. Static __newInstance passes neither an instance nor a method
 * name, which selects construction, while instance methods pass this. Setters discard the result,
 * and getters read only returnValue, leaving ret.throwable unchecked.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class FirmwareUpdateEvent_ extends FirmwareUpdateEvent implements
		ClassProxy {

	/**
	 * Parameter types are listed explicitly so the handler can match the constructor taking
	 * Object, String and two primitive doubles, even though Arrays.asList boxes arg2 and arg3 into
	 * Double.
	 */
	public static FirmwareUpdateEvent __newInstance(Object arg0, String arg1,
			double arg2, double arg3) {
		ProxyResult ret = ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				null, null, Arrays.asList(new Class[] { Object.class,
						String.class, Double.TYPE, Double.TYPE }), // args
				Arrays.asList(arg0, arg1, arg2, arg3));
		return (FirmwareUpdateEvent) ret.returnValue;
	}

	/**
	 * Private, so no other class can construct it directly; the parent constructor receives nulls
	 * and zeros.
	 */
	private FirmwareUpdateEvent_() {
		super(null, null, 0.0, 0.0);
	}

	@Override
	public String getMessage() {
		ProxyResult ret = ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "getMessage", Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		return (String) ret.returnValue;
	}

	public double getOverall_progress() {
		ProxyResult ret = ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "getOverall_progress", Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		// Casting to Double and then unboxing to double means a null returnValue would throw
		// NullPointerException here.
		return (Double) ret.returnValue;
	}

	@Override
	public double getOverallProgress() {
		ProxyResult ret = ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "getOverallProgress", Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		return (Double) ret.returnValue;
	}

	public Object getSource() {
		ProxyResult ret = ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "getSource", Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		return (Object) ret.returnValue;
	}

	public double getSub_progress() {
		ProxyResult ret = ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "getSub_progress", Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		return (Double) ret.returnValue;
	}

	@Override
	public double getSubProgress() {
		ProxyResult ret = ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "getSubProgress", Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		return (Double) ret.returnValue;
	}

	public void setMessage(String arg0) {
		ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "setMessage", Arrays.asList(new Class[] { String.class }), // args
				Arrays.asList(arg0));
	}

	/**
	 * Double.TYPE names the primitive parameter for method lookup, while Arrays.asList boxes arg0
	 * into a Double.
	 */
	public void setOverall_progress(double arg0) {
		ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "setOverall_progress", Arrays
						.asList(new Class[] { Double.TYPE }), // args
				Arrays.asList(arg0));
	}

	public void setSource(Object arg0) {
		ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "setSource", Arrays.asList(new Class[] { Object.class }), // args
				Arrays.asList(arg0));
	}

	public void setSub_progress(double arg0) {
		ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "setSub_progress", Arrays
						.asList(new Class[] { Double.TYPE }), // args
				Arrays.asList(arg0));
	}

	@Override
	public String toString() {
		ProxyResult ret = ApdmHardwareProxy.handle(FirmwareUpdateEvent.class,
				this, "toString", Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		return (String) ret.returnValue;
	}

}
