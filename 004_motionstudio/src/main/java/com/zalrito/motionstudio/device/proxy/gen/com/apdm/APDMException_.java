/*
 * Takes the place of APDMException by sending each construction and method call to
 * ApdmHardwareProxy.handle instead of running the exception's own code. Every member builds the
 * same request from the APDMException class literal, a receiver, a method name, a list of
 * parameter types and a matching list of argument values. It then returns the ProxyResult's
 * returnValue cast to the declared type. The static __newInstance overloads replace constructors
 * and pass a null receiver and a null name. Static getEx passes a null receiver with its name, and
 * instance methods pass this and the base method's name.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class APDMException_ extends APDMException implements ClassProxy {

   /**
    * Private, so no code outside the class can create one with new. The base constructor receives
    * null and 0; getMessage and getCode are forwarded below, so nothing in this class reads what
    * those arguments set.
    */
   private  APDMException_() {
      super(null,0);
   }



   /**
    * Replaces the APDMException(APDM_Status) constructor. The null name marks the request as
    * construction, and the one-entry type list tells the handler which constructor shape is meant.
    * The returned object must be an APDMException or null, or the cast throws ClassCastException.
    */
   public static APDMException __newInstance(com.zalrito.swig.APDM_Status arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException)null, (String)null, 
             Arrays.asList(new Class[] {com.zalrito.swig.APDM_Status.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (APDMException)proxyResult.returnValue;

   }
   /**
    * Differs from the long overload only in the type list. For arg0 = 5 the handler receives
    * [int.class] with [Integer 5] here, and [long.class] with [Long 5] from the next method,
    * because the value is autoboxed into the Object array.
    */
   public static APDMException __newInstance(int arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException)null, (String)null, 
             Arrays.asList(new Class[] {int.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (APDMException)proxyResult.returnValue;

   }
   public static APDMException __newInstance(long arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException)null, (String)null, 
             Arrays.asList(new Class[] {long.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (APDMException)proxyResult.returnValue;

   }
   /**
    * A null arg0 still gives a one-entry value list holding null, so the String.class entry, not
    * the value, identifies this overload.
    */
   public static APDMException __newInstance(java.lang.String arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException)null, (String)null, 
             Arrays.asList(new Class[] {java.lang.String.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (APDMException)proxyResult.returnValue;

   }
   /**
    * Both lists keep parameter order, index 0 the String and index 1 the int, so they must stay
    * aligned if a parameter is added.
    */
   public static APDMException __newInstance(java.lang.String arg0, int arg1) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException)null, (String)null, 
             Arrays.asList(new Class[] {java.lang.String.class, int.class}), 
             Arrays.asList(new Object[] {arg0, arg1}));
      return (APDMException)proxyResult.returnValue;

   }
   /**
    * Throwable.addSuppressed is final and cannot be overridden, so it is exposed under this
    * suffixed name while the real name addSuppressed goes to the handler. A plain addSuppressed
    * call on this object still runs Throwable's own method.
    */
   public void addSuppressed_final(java.lang.Throwable arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "addSuppressed", 
             Arrays.asList(new Class[] {java.lang.Throwable.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * Empty type and value lists describe a call with no arguments; the Throwable returned is
    * whatever the handler supplies, not necessarily this object.
    */
   public java.lang.Throwable fillInStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "fillInStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * Static like the __newInstance methods and likewise passes a null receiver, but it sends the
    * name getEx, which is what separates it from a construction request.
    */
   public static APDMException getEx(long arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException)null, "getEx", 
             Arrays.asList(new Class[] {long.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (APDMException)proxyResult.returnValue;

   }
   public java.lang.Throwable getCause() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "getCause", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * The cast unboxes returnValue, so the handler must supply a Long: null throws
    * NullPointerException and any other type throws ClassCastException.
    */
   public long getCode() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "getCode", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (long)proxyResult.returnValue;

   }
   public java.lang.String getLocalizedMessage() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "getLocalizedMessage", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }
   public java.lang.String getMessage() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "getMessage", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }
   public java.lang.StackTraceElement[] getStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "getStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.StackTraceElement[])proxyResult.returnValue;

   }
   /**
    * Same arrangement as addSuppressed_final, because Throwable.getSuppressed is final too.
    */
   public java.lang.Throwable[] getSuppressed_final() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "getSuppressed", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable[])proxyResult.returnValue;

   }
   public java.lang.Throwable initCause(java.lang.Throwable arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "initCause", 
             Arrays.asList(new Class[] {java.lang.Throwable.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * All three printStackTrace overloads send the same name, so the type list (empty, PrintStream
    * or PrintWriter) is the only thing telling them apart; nothing is printed by this class
    * itself.
    */
   public void printStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return;

   }
   public void printStackTrace(java.io.PrintStream arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {java.io.PrintStream.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   public void printStackTrace(java.io.PrintWriter arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {java.io.PrintWriter.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * The ProxyResult is ignored and no field of this object changes, so any effect comes from the
    * handler.
    */
   public void setCode(long arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "setCode", 
             Arrays.asList(new Class[] {long.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   public void setStackTrace(java.lang.StackTraceElement[] arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "setStackTrace", 
             Arrays.asList(new Class[] {java.lang.StackTraceElement[].class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * Forwarded like everything else, so string concatenation or logging that calls toString on
    * this exception also goes through the handler.
    */
   public java.lang.String toString() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMException.class, (APDMException_)this, "toString", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }

}
