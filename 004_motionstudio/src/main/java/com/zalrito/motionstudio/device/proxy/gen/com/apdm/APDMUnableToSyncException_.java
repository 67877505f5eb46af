/*
 * Redirects APDMUnableToSyncException behavior to ApdmHardwareProxy.handle, with
 * APDMUnableToSyncException.class as the target class in every request. A no-argument
 * __newInstance takes the place of the constructor and static getEx forwards a long, both with a
 * null receiver. Each overridden Throwable or APDMException method passes this, its base name and
 * matching lists of parameter types and argument values. Value-returning methods cast the
 * ProxyResult's returnValue to the declared type, while void ones drop it.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMException;
import com.zalrito.APDMUnableToSyncException;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class APDMUnableToSyncException_ extends APDMUnableToSyncException implements ClassProxy {

   /**
    * Private, so this class cannot be created or subclassed from outside; the no-argument super
    * call is the base constructor it relies on.
    */
   private  APDMUnableToSyncException_() {
      super();
   }



   /**
    * With no arguments both lists are empty, and the request is identified by the class literal
    * together with the null method name.
    */
   public static APDMUnableToSyncException __newInstance() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException)null, (String)null, 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (APDMUnableToSyncException)proxyResult.returnValue;

   }
   /**
    * Throwable.addSuppressed is final, hence the separate _final method; it reports addSuppressed
    * to the handler and returns nothing.
    */
   public void addSuppressed_final(java.lang.Throwable arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "addSuppressed", 
             Arrays.asList(new Class[] {java.lang.Throwable.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * The handler's return value replaces Throwable's usual result of this, so callers cannot
    * assume the same object comes back.
    */
   public java.lang.Throwable fillInStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "fillInStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * Passes a null receiver like __newInstance but names getEx; the long is boxed, so for arg0 = 7
    * the value list holds Long 7 beside long.class.
    */
   public static APDMException getEx(long arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException)null, "getEx", 
             Arrays.asList(new Class[] {long.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (APDMException)proxyResult.returnValue;

   }
   public java.lang.Throwable getCause() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "getCause", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * Because the cast unboxes, the handler has to return a Long here; null gives
    * NullPointerException.
    */
   public long getCode() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "getCode", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (long)proxyResult.returnValue;

   }
   public java.lang.String getLocalizedMessage() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "getLocalizedMessage", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }
   /**
    * Reported under the name getMessage with empty lists; a null returnValue comes back as a null
    * message.
    */
   public java.lang.String getMessage() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "getMessage", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }
   public java.lang.StackTraceElement[] getStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "getStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.StackTraceElement[])proxyResult.returnValue;

   }
   /**
    * Same suffix scheme as addSuppressed_final, needed because Throwable.getSuppressed is final.
    */
   public java.lang.Throwable[] getSuppressed_final() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "getSuppressed", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable[])proxyResult.returnValue;

   }
   /**
    * The handler's returned Throwable is passed straight back; this code does not store the cause
    * on the object.
    */
   public java.lang.Throwable initCause(java.lang.Throwable arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "initCause", 
             Arrays.asList(new Class[] {java.lang.Throwable.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * Sends printStackTrace with an empty type list; the PrintStream and PrintWriter variants below
    * send the same name with one type each.
    */
   public void printStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return;

   }
   public void printStackTrace(java.io.PrintStream arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {java.io.PrintStream.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   public void printStackTrace(java.io.PrintWriter arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {java.io.PrintWriter.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * No field is written; the new code exists only as the argument handed to the handler.
    */
   public void setCode(long arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "setCode", 
             Arrays.asList(new Class[] {long.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * The array travels as a single value typed StackTraceElement[].class, so a null array is
    * passed as a null entry.
    */
   public void setStackTrace(java.lang.StackTraceElement[] arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "setStackTrace", 
             Arrays.asList(new Class[] {java.lang.StackTraceElement[].class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * Forwarding toString means any printing of the exception object depends on the handler's
    * returnValue.
    */
   public java.lang.String toString() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMUnableToSyncException.class, (APDMUnableToSyncException_)this, "toString", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }

}
