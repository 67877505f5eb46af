/*
 * Subclasses APDMUnexpectedSensorException so that each of its methods, apart from the empty
 * private constructor, is forwarded to ApdmHardwareProxy.handle instead of running locally. Each
 * forward names the real exception class and a target: this for instance methods, null for the two
 * static ones. It also sends the method name, the parameter types and the boxed arguments. Only
 * ProxyResult.returnValue is read back, cast to the declared return type. The class keeps no
 * fields, so all state belongs to whatever the handler targets.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMException;
import com.zalrito.APDMUnexpectedSensorException;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Arrays;

public class APDMUnexpectedSensorException_ extends APDMUnexpectedSensorException
	implements ClassProxy
{
	public static APDMUnexpectedSensorException __newInstance()
	{
		// Both the target and the method name are null here, the only such call in this class; the
		// result is cast to the real exception type, so a result of any other type raises
		// ClassCastException.
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			null,
			null,
			Arrays.asList(),
			Arrays.asList());
		return (APDMUnexpectedSensorException) pr.returnValue;
	}

	public static APDMException getEx(long arg0)
	{
		// The types list records the primitive long.class while Arrays.asList boxes the argument
		// to Long, so the handler gets both the exact signature and the value.
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			null,
			"getEx",
			Arrays.asList(long.class),
			Arrays.asList(arg0));
		return (APDMException) pr.returnValue;
	}

	private APDMUnexpectedSensorException_()
	{
	}

	// Throwable.addSuppressed is final, so the proxy uses a separate name
	public void addSuppressed_final(Throwable arg0)
	{
		// The handler receives the real name addSuppressed, not the renamed method's name.
		ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"addSuppressed",
			Arrays.asList(Throwable.class),
			Arrays.asList(arg0));
	}

	@Override
	public Throwable fillInStackTrace()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"fillInStackTrace",
			Arrays.asList(),
			Arrays.asList());
		return (Throwable) pr.returnValue;
	}

	@Override
	public Throwable getCause()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"getCause",
			Arrays.asList(),
			Arrays.asList());
		return (Throwable) pr.returnValue;
	}

	public long getCode()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"getCode",
			Arrays.asList(),
			Arrays.asList());
		// Casting to Long and unboxing to long throws NullPointerException if the handler returns
		// no value.
		return (Long) pr.returnValue;
	}

	@Override
	public String getLocalizedMessage()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"getLocalizedMessage",
			Arrays.asList(),
			Arrays.asList());
		return (String) pr.returnValue;
	}

	@Override
	public String getMessage()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"getMessage",
			Arrays.asList(),
			Arrays.asList());
		return (String) pr.returnValue;
	}

	@Override
	public StackTraceElement[] getStackTrace()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"getStackTrace",
			Arrays.asList(),
			Arrays.asList());
		return (StackTraceElement[]) pr.returnValue;
	}

	// Throwable.getSuppressed is final, so the proxy uses a separate name
	public Throwable[] getSuppressed_final()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"getSuppressed",
			Arrays.asList(),
			Arrays.asList());
		return (Throwable[]) pr.returnValue;
	}

	@Override
	public Throwable initCause(Throwable arg0)
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"initCause",
			Arrays.asList(Throwable.class),
			Arrays.asList(arg0));
		return (Throwable) pr.returnValue;
	}

	@Override
	public void printStackTrace()
	{
		ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"printStackTrace",
			Arrays.asList(),
			Arrays.asList());
	}

	@Override
	public void printStackTrace(PrintStream arg0)
	{
		// printStackTrace has three overloads here; only the types list (empty, PrintStream or
		// PrintWriter) tells the handler which one was called.
		ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"printStackTrace",
			Arrays.asList(PrintStream.class),
			Arrays.asList(arg0));
	}

	@Override
	public void printStackTrace(PrintWriter arg0)
	{
		ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"printStackTrace",
			Arrays.asList(PrintWriter.class),
			Arrays.asList(arg0));
	}

	public void setCode(long arg0)
	{
		ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"setCode",
			Arrays.asList(long.class),
			Arrays.asList(arg0));
	}

	@Override
	public void setStackTrace(StackTraceElement[] arg0)
	{
		ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"setStackTrace",
			Arrays.asList(StackTraceElement[].class),
			Arrays.asList((Object) arg0));
	}

	@Override
	public String toString()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnexpectedSensorException.class,
			this,
			"toString",
			Arrays.asList(),
			Arrays.asList());
		return (String) pr.returnValue;
	}
}
