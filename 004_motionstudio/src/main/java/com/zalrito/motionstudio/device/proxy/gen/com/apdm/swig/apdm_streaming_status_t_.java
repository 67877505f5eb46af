/*
 * Proxies the SWIG wrapper apdm_streaming_status_t by sending its factories, pointer lookup,
 * deletion and single status-data accessor pair to ApdmHardwareProxy.handle. Each call names the
 * base class, the receiver or null, the method, the parameter types and the arguments, and getters
 * cast result.returnValue back. No fields are kept here.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_ap_sensor_status_data_t;
import com.zalrito.swig.apdm_streaming_status_t;

import java.util.Arrays;

public class apdm_streaming_status_t_ extends apdm_streaming_status_t implements ClassProxy
{
  public static apdm_streaming_status_t __newInstance()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_status_t.class, null, null, Arrays.asList(),
            Arrays.asList());
    return (apdm_streaming_status_t) result.returnValue;
  }

  /**
   * Shares the null receiver and null method name with the no-argument overload, so the long and
   * boolean type list is what marks this as the pointer form.
   */
  public static apdm_streaming_status_t __newInstance(long cPtr, boolean cMemoryOwn)
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_status_t.class, null, null, Arrays.asList(long.class, boolean.class), Arrays.asList(cPtr, cMemoryOwn));
    return (apdm_streaming_status_t) result.returnValue;
  }

  public static long getCPtr(apdm_streaming_status_t obj)
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_status_t.class, null, "getCPtr", Arrays.asList(apdm_streaming_status_t.class), Arrays.asList(obj));
    return (Long) result.returnValue;
  }


  private apdm_streaming_status_t_() {

  }



  public void delete()
  {
    ApdmHardwareProxy.handle(apdm_streaming_status_t.class, this, "delete", Arrays
        .asList(), Arrays.asList());

  }




  /**
   * The reference cast passes a null returnValue through unchanged. Any other type throws
   * ClassCastException.
   */
  public SWIGTYPE_p_ap_sensor_status_data_t getAp_sensor_status_data()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_status_t.class, this, "getAp_sensor_status_data", Arrays.asList(), Arrays.asList());
    return (SWIGTYPE_p_ap_sensor_status_data_t) result.returnValue;
  }




  public void setAp_sensor_status_data(SWIGTYPE_p_ap_sensor_status_data_t value)
  {
    // The type list names the pointer wrapper class explicitly, so a null value still carries its
    // parameter type.
    ApdmHardwareProxy.handle(apdm_streaming_status_t.class, this, "setAp_sensor_status_data", Arrays.asList(SWIGTYPE_p_ap_sensor_status_data_t.class), Arrays.asList(value));

  }

}
