/*
 * Stands in for the SWIG wrapper apdm_external_sync_data_t by sending every factory, pointer
 * lookup, deletion, getter and setter to ApdmHardwareProxy.handle instead of the native struct.
 * Each call passes the real SWIG class, the receiver (this, or null for the static methods), the
 * method name (null for the two factory overloads), the declared parameter types and the argument
 * values. Getters cast ProxyResult.returnValue to the declared return type, so the handler must
 * supply a value of exactly that wrapper class. Setters and delete ignore the result.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_external_sync_data_t;

import java.math.BigInteger;
import java.util.Arrays;

/**
  * This is a class proxy file for the SWIG class apdm_external_sync_data_t.  In the proxy hardware mode proxy
  * versions of the class must be called, instead of the real SWIG object.
  */
public class apdm_external_sync_data_t_ extends apdm_external_sync_data_t implements ClassProxy
{

    /**
     * Matches the no-argument SWIG constructor: the empty type and argument lists tell the handler
     * which overload was meant, and the result is cast back to the SWIG base type.
     */
    public static apdm_external_sync_data_t __newInstance()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, null, null, Arrays.<Class<?>>asList(), Arrays.<Object>asList());
        return (apdm_external_sync_data_t)proxyResult.returnValue;
    }

    /**
     * Matches the pointer-and-ownership constructor; long.class and boolean.class in the type list
     * keep the primitive signature, which the boxed Long and Boolean values alone would not show.
     */
    public static apdm_external_sync_data_t __newInstance(long cPtr, boolean cMemoryOwn)
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Object> asList((Comparable)cPtr, (Comparable)cMemoryOwn));
        return (apdm_external_sync_data_t)proxyResult.returnValue;
    }

    public static long getCPtr(apdm_external_sync_data_t obj)
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, null, "getCPtr", Arrays.<Class<?>>asList(apdm_external_sync_data_t.class), Arrays.<Object> asList(obj));
        // The Long cast is unboxed to long, so a null return value throws NullPointerException and
        // any other wrapper type throws ClassCastException.
        return (Long)proxyResult.returnValue;
    }

    /**
     * Private and empty, so other classes cannot create this proxy with new.
     */
    private apdm_external_sync_data_t_()
    {
    }

    public void delete()
    {
        // The receiver is this, so the handler can tell which instance is being released; no
        // return value is read.
        ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "delete", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
    }

    @Override()
    public long  getAp_id()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "getAp_id", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Long)proxyResult.returnValue;
    }

    @Override()
    public short getData()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "getData", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // Requires exactly a Short: an Integer holding a small value still fails the cast.
        return (Short)proxyResult.returnValue;
    }

    @Override()
    public short getData_type()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "getData_type", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Short)proxyResult.returnValue;
    }

    @Override()
    public BigInteger  getSync_value()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "getSync_value", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        // Unlike the primitive getters, a null BigInteger reaches the caller unchanged instead of
        // failing on unboxing.
        return (BigInteger)proxyResult.returnValue;
    }

    public BigInteger  getSync_value_v2()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "getSync_value_v2", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (BigInteger)proxyResult.returnValue;
    }

    @Override()
    public long getV2_pin()
    {
        ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "getV2_pin", Arrays.<Class<?>>asList(), Arrays.<Object> asList());
        return (Long)proxyResult.returnValue;
    }

    public void setAp_id(long  ap_id)
    {
        // The Comparable cast boxes ap_id as a Long before it enters the argument list;
        // setAp_id(5) sends types [long] and arguments [5L].
        ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "setAp_id", Arrays.<Class<?>>asList(long.class), Arrays.<Object> asList((Comparable)ap_id));
    }

    public void setData(short data)
    {
        ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "setData", Arrays.<Class<?>>asList(short.class), Arrays.<Object> asList((Comparable)data));
    }

    public void setData_type(short data_type)
    {
        ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "setData_type", Arrays.<Class<?>>asList(short.class), Arrays.<Object> asList((Comparable)data_type));
    }

    public void setSync_value(BigInteger  sync_value)
    {
        ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "setSync_value", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object> asList((Comparable)sync_value));
    }

    public void setSync_value_v2(BigInteger  sync_value_v2)
    {
        ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "setSync_value_v2", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object> asList((Comparable)sync_value_v2));
    }

    public void setV2_pin(long v2_pin)
    {
        ApdmHardwareProxy.handle(apdm_external_sync_data_t.class, this, "setV2_pin", Arrays.<Class<?>>asList(long.class), Arrays.<Object> asList((Comparable)v2_pin));
    }

}
