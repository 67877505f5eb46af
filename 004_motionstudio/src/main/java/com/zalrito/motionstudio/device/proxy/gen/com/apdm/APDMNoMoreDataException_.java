/*
 * Makes APDMNoMoreDataException calls go through ApdmHardwareProxy.handle, with
 * APDMNoMoreDataException.class named as the target class in every request. A single no-argument
 * __newInstance replaces the constructor, and static getEx forwards a long. Each overridden
 * Throwable or APDMException method sends this object, the base method's name and its argument
 * types and values. It then casts the ProxyResult's returnValue to its declared type, and the
 * class declares no fields of its own.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMException;
import com.zalrito.APDMNoMoreDataException;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class APDMNoMoreDataException_ extends APDMNoMoreDataException implements ClassProxy {

   /**
    * Private with a no-argument super call, so no outside code can construct this class directly.
    */
   private  APDMNoMoreDataException_() {
      super();
   }



   /**
    * The only construction request this type offers: null name, null receiver, and empty type and
    * value lists, so the handler has only the class literal to go on.
    */
   public static APDMNoMoreDataException __newInstance() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException)null, (String)null, 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (APDMNoMoreDataException)proxyResult.returnValue;

   }
   /**
    * Named with a _final suffix because Throwable.addSuppressed is final; callers must use this
    * name for the call to reach the handler.
    */
   public void addSuppressed_final(java.lang.Throwable arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "addSuppressed", 
             Arrays.asList(new Class[] {java.lang.Throwable.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * Returns the handler's Throwable, so a chained call such as fillInStackTrace().getMessage()
    * acts on whatever object comes back.
    */
   public java.lang.Throwable fillInStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "fillInStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * Static: the long argument travels as a boxed Long with long.class as its type, and the result
    * is typed as the base APDMException rather than the no-more-data type.
    */
   public static APDMException getEx(long arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException)null, "getEx", 
             Arrays.asList(new Class[] {long.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (APDMException)proxyResult.returnValue;

   }
   public java.lang.Throwable getCause() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "getCause", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * Unboxing cast: a null or non-Long returnValue makes this method throw instead of returning a
    * code.
    */
   public long getCode() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "getCode", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (long)proxyResult.returnValue;

   }
   public java.lang.String getLocalizedMessage() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "getLocalizedMessage", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }
   /**
    * getMessage and getLocalizedMessage are forwarded separately under their own names, so the
    * handler can answer each differently.
    */
   public java.lang.String getMessage() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "getMessage", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }
   public java.lang.StackTraceElement[] getStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "getStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.StackTraceElement[])proxyResult.returnValue;

   }
   /**
    * Suffixed like addSuppressed_final since Throwable.getSuppressed is final; the real name is
    * what the handler receives.
    */
   public java.lang.Throwable[] getSuppressed_final() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "getSuppressed", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable[])proxyResult.returnValue;

   }
   /**
    * The argument may be null; it is wrapped in a one-entry list either way and handed over
    * unchanged.
    */
   public java.lang.Throwable initCause(java.lang.Throwable arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "initCause", 
             Arrays.asList(new Class[] {java.lang.Throwable.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * The overloads share the name printStackTrace; the empty type list here marks the version with
    * no stream.
    */
   public void printStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return;

   }
   public void printStackTrace(java.io.PrintStream arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {java.io.PrintStream.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   public void printStackTrace(java.io.PrintWriter arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {java.io.PrintWriter.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * The ProxyResult is discarded, and the value is boxed to Long before it is handed over.
    */
   public void setCode(long arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "setCode", 
             Arrays.asList(new Class[] {long.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * The array is passed as one element of the value list, typed StackTraceElement[].class.
    */
   public void setStackTrace(java.lang.StackTraceElement[] arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "setStackTrace", 
             Arrays.asList(new Class[] {java.lang.StackTraceElement[].class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * Forwarded, so even a log line that prints this exception makes a handler call.
    */
   public java.lang.String toString() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMNoMoreDataException.class, (APDMNoMoreDataException_)this, "toString", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }

}
