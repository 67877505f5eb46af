/*
 * Stands in for DoubleArray by forwarding each factory, static helper and instance method to
 * ApdmHardwareProxy.handle, tagged with DoubleArray.class. Static calls send a null receiver,
 * instance calls send this, and the two factories send a null method name. getitem and getCPtr
 * unbox the returned wrapper object into a primitive double or long. The private constructor calls
 * super(0) only to satisfy the superclass, so instances of this class cannot be created outside
 * it.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.DoubleArray;
import com.zalrito.swig.SWIGTYPE_p_double;

import java.util.Arrays;

public class DoubleArray_ extends DoubleArray implements ClassProxy {

   public static DoubleArray __newInstance(int nelements){
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DoubleArray.class, null, null, Arrays.<Class<?>>asList(int.class), Arrays.<Object>asList(nelements));
         return (DoubleArray) result.returnValue;
       }
       	public static DoubleArray __newInstance(long cPtr, boolean futureUse){
     	 // With cPtr and futureUse both boxed, the type list long.class, boolean.class is what
     	 // separates this factory from the int-based one above.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DoubleArray.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object>asList(cPtr, futureUse));
         return (DoubleArray) result.returnValue;
       }
   public static DoubleArray frompointer(SWIGTYPE_p_double t){
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DoubleArray.class, null, "frompointer", Arrays.<Class<?>>asList(SWIGTYPE_p_double.class), Arrays.<Object>asList(t));
         return (DoubleArray) result.returnValue;
     }public static long getCPtr(DoubleArray obj){
     	 // A null returnValue makes the (Long) unboxing throw NullPointerException instead of
     	 // returning a pointer value.
     	 ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DoubleArray.class, null, "getCPtr", Arrays.<Class<?>>asList(DoubleArray.class), Arrays.<Object>asList(obj));
         return (Long) result.returnValue;
     }private DoubleArray_(){super(0);}

  public SWIGTYPE_p_double cast(){
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DoubleArray.class, this, "cast", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
         return (SWIGTYPE_p_double) result.returnValue;
       }public void delete(){
         // delete only forwards to the handler with this as receiver; nothing here clears state or
         // blocks later calls on the same object.
         ApdmHardwareProxy.handle(DoubleArray.class, this, "delete", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
       }public double getitem(int index){
         ClassProxy.ProxyResult result = ApdmHardwareProxy.handle(DoubleArray.class, this, "getitem", Arrays.<Class<?>>asList(int.class), Arrays.<Object>asList(index));
         // The (Double) cast unboxes to double, so a null or non-Double returnValue throws at this
         // line.
         return (Double) result.returnValue;
       }public void setitem(int index, double value){
         // double.class names the primitive parameter while value is boxed into a Double in the
         // argument list.
         ApdmHardwareProxy.handle(DoubleArray.class, this, "setitem", Arrays.<Class<?>>asList(int.class, double.class), Arrays.<Object>asList(index, value));
       }
 }
