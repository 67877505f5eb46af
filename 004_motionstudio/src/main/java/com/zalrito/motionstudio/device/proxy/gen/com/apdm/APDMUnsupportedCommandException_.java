/*
 * Routes calls on APDMUnsupportedCommandException through ApdmHardwareProxy.handle: this subclass
 * overrides or mirrors the exception's methods and sends each one as the class and method name,
 * plus parameter types and arguments. Static methods send null as the target and instance methods
 * send this; the empty private constructor is the only member that does not forward. The value in
 * ProxyResult.returnValue becomes the method's result after a cast, and no state is stored
 * locally.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMException;
import com.zalrito.APDMUnsupportedCommandException;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Arrays;

public class APDMUnsupportedCommandException_ extends APDMUnsupportedCommandException
	implements ClassProxy
{
	public static APDMUnsupportedCommandException __newInstance()
	{
		// With no target and no method name, this request differs from every other one in the
		// class; the cast fails with ClassCastException if the handler returns something other
		// than an APDMUnsupportedCommandException.
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			null,
			null,
			Arrays.asList(),
			Arrays.asList());
		return (APDMUnsupportedCommandException) pr.returnValue;
	}

	public static APDMException getEx(long arg0)
	{
		// getEx is static, so the target is null; the long argument is boxed into the list while
		// long.class keeps the primitive signature.
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			null,
			"getEx",
			Arrays.asList(long.class),
			Arrays.asList(arg0));
		return (APDMException) pr.returnValue;
	}

	/**
	 * Private and empty, so code outside this class cannot construct the proxy directly.
	 */
	private APDMUnsupportedCommandException_()
	{
	}

	// Throwable.addSuppressed is final, so the proxy uses a separate name
	public void addSuppressed_final(Throwable arg0)
	{
		ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"addSuppressed",
			Arrays.asList(Throwable.class),
			Arrays.asList(arg0));
	}

	@Override
	public Throwable fillInStackTrace()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"fillInStackTrace",
			Arrays.asList(),
			Arrays.asList());
		return (Throwable) pr.returnValue;
	}

	@Override
	public Throwable getCause()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"getCause",
			Arrays.asList(),
			Arrays.asList());
		return (Throwable) pr.returnValue;
	}

	public long getCode()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"getCode",
			Arrays.asList(),
			Arrays.asList());
		// A null return value makes the unboxing to long throw NullPointerException.
		return (Long) pr.returnValue;
	}

	@Override
	public String getLocalizedMessage()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"getLocalizedMessage",
			Arrays.asList(),
			Arrays.asList());
		return (String) pr.returnValue;
	}

	@Override
	public String getMessage()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"getMessage",
			Arrays.asList(),
			Arrays.asList());
		return (String) pr.returnValue;
	}

	@Override
	public StackTraceElement[] getStackTrace()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"getStackTrace",
			Arrays.asList(),
			Arrays.asList());
		return (StackTraceElement[]) pr.returnValue;
	}

	// Throwable.getSuppressed is final, so the proxy uses a separate name
	public Throwable[] getSuppressed_final()
	{
		// Forwards under the original Throwable name getSuppressed, as addSuppressed_final does
		// above.
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"getSuppressed",
			Arrays.asList(),
			Arrays.asList());
		return (Throwable[]) pr.returnValue;
	}

	@Override
	public Throwable initCause(Throwable arg0)
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"initCause",
			Arrays.asList(Throwable.class),
			Arrays.asList(arg0));
		return (Throwable) pr.returnValue;
	}

	@Override
	public void printStackTrace()
	{
		ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"printStackTrace",
			Arrays.asList(),
			Arrays.asList());
	}

	@Override
	public void printStackTrace(PrintStream arg0)
	{
		// The three printStackTrace overloads share one name, so the parameter-type list is what
		// separates them in the handler request.
		ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"printStackTrace",
			Arrays.asList(PrintStream.class),
			Arrays.asList(arg0));
	}

	@Override
	public void printStackTrace(PrintWriter arg0)
	{
		ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"printStackTrace",
			Arrays.asList(PrintWriter.class),
			Arrays.asList(arg0));
	}

	public void setCode(long arg0)
	{
		// Void methods such as setCode discard the ProxyResult.
		ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"setCode",
			Arrays.asList(long.class),
			Arrays.asList(arg0));
	}

	@Override
	public void setStackTrace(StackTraceElement[] arg0)
	{
		ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"setStackTrace",
			Arrays.asList(StackTraceElement[].class),
			Arrays.asList(arg0));
	}

	@Override
	public String toString()
	{
		ProxyResult pr = ApdmHardwareProxy.handle(APDMUnsupportedCommandException.class,
			this,
			"toString",
			Arrays.asList(),
			Arrays.asList());
		// toString also goes through the handler, so string concatenation or logging of this
		// object triggers a proxied call.
		return (String) pr.returnValue;
	}
}
