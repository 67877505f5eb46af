/*
 * A marker interface whose nested ProxyResult holds a forwarded call's return value and a
 * Throwable.
 */
package com.zalrito.motionstudio.device.proxy;

public interface ClassProxy
{
	public static class ProxyResult
	{
		public Object returnValue;
		public Throwable throwable;
	}
}
