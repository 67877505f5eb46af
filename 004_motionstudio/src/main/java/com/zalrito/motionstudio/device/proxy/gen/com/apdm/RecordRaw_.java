/*
 * Routes every constructor, static method and instance method declared here through
 * ApdmHardwareProxy.handle instead of running RecordRaw's own code. Each call passes
 * RecordRaw.class as the target type, the receiver (null for static calls and the __newInstance
 * factories), the method name (null for the factories), and matching lists of parameter types and
 * argument values. The ProxyResult's returnValue is then cast to the declared return type. The
 * private constructor means no code outside this class can create a RecordRaw_.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.RecordRaw;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_record_t;

import java.util.Arrays;

public class RecordRaw_ extends RecordRaw implements ClassProxy {

   /**
    * A null method name with an empty type list describes the no-argument constructor; the cast
    * throws ClassCastException if the handler returns something other than a RecordRaw.
    */
   public static RecordRaw __newInstance(){
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordRaw.class, null, null, Arrays.<Class<?>>asList(), Arrays.<Object>asList());
         return (RecordRaw) result.returnValue;
       }
       	public static RecordRaw __newInstance(apdm_record_t rec){
     	 // The type list names apdm_record_t.class explicitly, so a null rec still carries its
     	 // declared parameter type.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordRaw.class, null, null, Arrays.<Class<?>>asList(apdm_record_t.class), Arrays.<Object>asList(rec));
         return (RecordRaw) result.returnValue;
       }
   public static String getBlankRow(){
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordRaw.class, null, "getBlankRow", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
         return (String) result.returnValue;
     }public static String getCsvHeader(String delim){
     	 // delim is passed through unchanged; the header text comes entirely from the handler's
     	 // returnValue.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordRaw.class, null, "getCsvHeader", Arrays.<Class<?>>asList(String.class), Arrays.<Object>asList(delim));
         return (String) result.returnValue;
     }private RecordRaw_(){}

  public RecordRaw clone(){
         // Passes this as the receiver so the handler gets the instance being cloned; the result
         // is whatever the handler supplies, cast to RecordRaw, since Object.clone is never
         // called.
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordRaw.class, this, "clone", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
         return (RecordRaw) result.returnValue;
       }public long getEpochMilliseconds(){
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordRaw.class, this, "getEpochMilliseconds", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
         // The (Long) cast unboxes to long, so a null returnValue throws NullPointerException and
         // a non-Long value throws ClassCastException.
         return (Long) result.returnValue;
       }public apdm_record_t getRecord(){
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordRaw.class, this, "getRecord", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
         return (apdm_record_t) result.returnValue;
       }public void setRecord(apdm_record_t rec){
         // The ProxyResult is discarded, so any value the handler reports for setRecord is lost.
         ApdmHardwareProxy.handle(RecordRaw.class, this, "setRecord", Arrays.<Class<?>>asList(apdm_record_t.class), Arrays.<Object>asList(rec));
       }public String toCSV(){
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordRaw.class, this, "toCSV", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
         return (String) result.returnValue;
       }public String toString(){
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordRaw.class, this, "toString", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
         return (String) result.returnValue;
       }
 }
