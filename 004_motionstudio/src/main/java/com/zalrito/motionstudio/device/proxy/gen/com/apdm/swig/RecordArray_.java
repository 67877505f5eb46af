/*
 * Proxies RecordArray, an indexed container of apdm_record_t values, by handing each call to
 * ApdmHardwareProxy.handle with RecordArray.class, the receiver or null, the method name or null
 * for factories, and the parameter types and values. What each call returns is exactly
 * ProxyResult.returnValue, cast to the declared type. The no-argument private constructor passes 0
 * to the superclass so this subclass can exist, and it keeps other code from creating instances.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.RecordArray;
import com.zalrito.swig.apdm_record_t;

import java.util.Arrays;

public class RecordArray_ extends RecordArray implements ClassProxy {

   public static RecordArray __newInstance(int nelements){
     	 // nelements is boxed into the value list, while int.class records its declared primitive
     	 // type.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordArray.class, null, null, Arrays.<Class<?>>asList(int.class), Arrays.<Object>asList(nelements));
         return (RecordArray) result.returnValue;
       }
       	public static RecordArray __newInstance(long cPtr, boolean futureUse){
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordArray.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object>asList(cPtr, futureUse));
         return (RecordArray) result.returnValue;
       }
   public static RecordArray frompointer(apdm_record_t t){
     	 // A null receiver marks frompointer as static; t is the only argument and is listed as
     	 // apdm_record_t.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordArray.class, null, "frompointer", Arrays.<Class<?>>asList(apdm_record_t.class), Arrays.<Object>asList(t));
         return (RecordArray) result.returnValue;
     }public static long getCPtr(RecordArray obj){
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordArray.class, null, "getCPtr", Arrays.<Class<?>>asList(RecordArray.class), Arrays.<Object>asList(obj));
         return (Long) result.returnValue;
     }private RecordArray_(){super(0);}

  public apdm_record_t cast(){
         // cast returns whatever apdm_record_t the handler supplies for this instance, or null if
         // it supplies null.
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordArray.class, this, "cast", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
         return (apdm_record_t) result.returnValue;
       }public void delete(){
         ApdmHardwareProxy.handle(RecordArray.class, this, "delete", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
       }public apdm_record_t getitem(int index){
         // Element reads go straight to the handler; no range check on index happens here.
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(RecordArray.class, this, "getitem", Arrays.<Class<?>>asList(int.class), Arrays.<Object>asList(index));
         return (apdm_record_t) result.returnValue;
       }public void setitem(int index, apdm_record_t value){
         // setitem drops the ProxyResult, so the handler's outcome is not reported to the caller.
         ApdmHardwareProxy.handle(RecordArray.class, this, "setitem", Arrays.<Class<?>>asList(int.class, apdm_record_t.class), Arrays.<Object>asList(index, value));
       }
 }
