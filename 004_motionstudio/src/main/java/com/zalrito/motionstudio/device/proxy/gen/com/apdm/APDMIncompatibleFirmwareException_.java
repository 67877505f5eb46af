/*
 * Takes the place of APDMIncompatibleFirmwareException: its two __newInstance methods and each
 * Throwable and APDMException method it overrides hand the call to ApdmHardwareProxy.handle. Each
 * request carries the firmware-exception class literal, a receiver, a method name, the parameter
 * types and the argument values. Each method then returns the ProxyResult's returnValue cast to
 * the declared type. Construction and the static getEx pass a null receiver, with a null name for
 * construction, while instance methods pass this and void methods ignore the result.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMException;
import com.zalrito.APDMIncompatibleFirmwareException;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class APDMIncompatibleFirmwareException_ extends APDMIncompatibleFirmwareException implements ClassProxy {

   /**
    * Private, so outside code cannot construct this class with new. The static __newInstance
    * methods instead ask the handler for an APDMIncompatibleFirmwareException, which need not be
    * an instance of this class.
    */
   private  APDMIncompatibleFirmwareException_() {
      super();
   }



   /**
    * Empty type and value lists request the no-argument constructor; a handler result that is
    * neither an APDMIncompatibleFirmwareException nor null fails the cast with ClassCastException.
    */
   public static APDMIncompatibleFirmwareException __newInstance() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException)null, (String)null, 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (APDMIncompatibleFirmwareException)proxyResult.returnValue;

   }
   /**
    * The single int.class entry distinguishes this request from the no-argument one above; arg0
    * reaches the handler boxed, so 3 arrives as Integer 3.
    */
   public static APDMIncompatibleFirmwareException __newInstance(int arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException)null, (String)null, 
             Arrays.asList(new Class[] {int.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (APDMIncompatibleFirmwareException)proxyResult.returnValue;

   }
   /**
    * Throwable.addSuppressed is final, so it cannot be overridden and this suffixed method is
    * offered instead, still reporting the name addSuppressed to the handler.
    */
   public void addSuppressed_final(java.lang.Throwable arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "addSuppressed", 
             Arrays.asList(new Class[] {java.lang.Throwable.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * The first argument is the subclass literal, not APDMException.class, so even methods declared
    * on Throwable are reported against the firmware-exception type.
    */
   public java.lang.Throwable fillInStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "fillInStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * Static, so calling it through this class runs this body regardless of any object in hand. It
    * keys the request to the firmware-exception class even though the declared result, and so the
    * object returned, may be any APDMException.
    */
   public static APDMException getEx(long arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException)null, "getEx", 
             Arrays.asList(new Class[] {long.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (APDMException)proxyResult.returnValue;

   }
   public java.lang.Throwable getCause() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "getCause", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * The (long) cast unboxes the result: a null returnValue throws NullPointerException and a
    * non-Long one throws ClassCastException.
    */
   public long getCode() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "getCode", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (long)proxyResult.returnValue;

   }
   public java.lang.String getLocalizedMessage() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "getLocalizedMessage", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }
   public java.lang.String getMessage() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "getMessage", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }
   public java.lang.StackTraceElement[] getStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "getStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.StackTraceElement[])proxyResult.returnValue;

   }
   /**
    * Suffixed for the same reason as addSuppressed_final, since Throwable.getSuppressed is final;
    * the handler still sees getSuppressed.
    */
   public java.lang.Throwable[] getSuppressed_final() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "getSuppressed", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.Throwable[])proxyResult.returnValue;

   }
   /**
    * Whatever Throwable the handler returns is passed back unchanged; this code does not record
    * the cause on the object.
    */
   public java.lang.Throwable initCause(java.lang.Throwable arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "initCause", 
             Arrays.asList(new Class[] {java.lang.Throwable.class}), 
             Arrays.asList(new Object[] {arg0}));
      return (java.lang.Throwable)proxyResult.returnValue;

   }
   /**
    * The no-argument, PrintStream and PrintWriter versions share one name, so only the type list
    * lets the handler tell which one was called.
    */
   public void printStackTrace() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return;

   }
   public void printStackTrace(java.io.PrintStream arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {java.io.PrintStream.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   public void printStackTrace(java.io.PrintWriter arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "printStackTrace", 
             Arrays.asList(new Class[] {java.io.PrintWriter.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * Returns without using the ProxyResult and writes no field here, so a later getCode again asks
    * the handler.
    */
   public void setCode(long arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "setCode", 
             Arrays.asList(new Class[] {long.class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * The whole array goes in as one value with StackTraceElement[].class as its type, not spread
    * into separate arguments.
    */
   public void setStackTrace(java.lang.StackTraceElement[] arg0) {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "setStackTrace", 
             Arrays.asList(new Class[] {java.lang.StackTraceElement[].class}), 
             Arrays.asList(new Object[] {arg0}));
      return;

   }
   /**
    * Even toString is forwarded, so printing or concatenating this exception triggers a handler
    * call.
    */
   public java.lang.String toString() {
      ClassProxy.ProxyResult proxyResult;



      proxyResult = ApdmHardwareProxy.handle(APDMIncompatibleFirmwareException.class, (APDMIncompatibleFirmwareException_)this, "toString", 
             Arrays.asList(new Class[] {}), 
             Arrays.asList(new Object[] {}));
      return (java.lang.String)proxyResult.returnValue;

   }

}
