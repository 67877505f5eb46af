/*
 * Hands every operation of the SWIG wrapper apdm_sensor_compensation_t_data to
 * ApdmHardwareProxy.handle instead of running it directly. Each method passes the base class, the
 * receiver (this for instance methods, null for the static ones), a method name, the parameter
 * types and the arguments, then casts result.returnValue to its declared type. The class declares
 * no fields, so every value comes back from the proxy call.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_sensor_compensation_t_data;
import com.zalrito.swig.calibration_data_t;
import com.zalrito.swig.calibration_v4_t;
import com.zalrito.swig.calibration_v5_t;
import com.zalrito.swig.calibration_v6_t;

import java.util.Arrays;

public class apdm_sensor_compensation_t_data_ extends apdm_sensor_compensation_t_data implements
    ClassProxy
{
  /**
   * Both factory overloads pass null as the receiver and as the method name. Only their
   * parameter-type lists tell them apart, and here that list is empty.
   */
  public static apdm_sensor_compensation_t_data __newInstance()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, null, null,
            Arrays.asList(), Arrays.asList());
    return (apdm_sensor_compensation_t_data) result.returnValue;
  }

  /**
   * Arrays.asList boxes cPtr and cMemoryOwn into Long and Boolean, so the separate long.class and
   * boolean.class entries are what keep the primitive signature.
   */
  public static apdm_sensor_compensation_t_data __newInstance(long cPtr, boolean cMemoryOwn)
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, null, null, Arrays.asList(
            long.class, boolean.class), Arrays.asList(cPtr, cMemoryOwn));
    return (apdm_sensor_compensation_t_data) result.returnValue;
  }

  public static long getCPtr(apdm_sensor_compensation_t_data obj)
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, null, "getCPtr",
            Arrays.asList(apdm_sensor_compensation_t_data.class), Arrays.asList(obj));
    // The cast unboxes into a primitive long, so a null returnValue throws NullPointerException
    // and a non-Long one throws ClassCastException.
    return (Long) result.returnValue;
  }


  /**
   * It is private, so no other code can create this subclass with new. It implicitly runs the base
   * class's no-argument constructor.
   */
  private apdm_sensor_compensation_t_data_() {

  }



  public void delete()
  {
    ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, this, "delete",
        Arrays.asList(), Arrays.asList());

  }




  /**
   * A reference cast lets a null returnValue come back as null; only a value of another type
   * fails, with ClassCastException.
   */
  public calibration_v4_t getV4()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, this, "getV4",
            Arrays.asList(), Arrays.asList());
    return (calibration_v4_t) result.returnValue;
  }



  public calibration_v5_t getV5()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, this, "getV5",
            Arrays.asList(), Arrays.asList());
    return (calibration_v5_t) result.returnValue;
  }



  public calibration_v6_t getV6()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, this, "getV6",
            Arrays.asList(), Arrays.asList());
    return (calibration_v6_t) result.returnValue;
  }



  public calibration_data_t getV7()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, this, "getV7",
            Arrays.asList(), Arrays.asList());
    return (calibration_data_t) result.returnValue;
  }




  /**
   * Because the type list names calibration_v4_t explicitly, a null value still carries its
   * parameter type.
   */
  public void setV4(calibration_v4_t value)
  {
    ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, this, "setV4",
        Arrays.asList(calibration_v4_t.class), Arrays.asList(value));

  }



  public void setV5(calibration_v5_t value)
  {
    ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, this, "setV5",
        Arrays.asList(calibration_v5_t.class), Arrays.asList(value));

  }



  public void setV6(calibration_v6_t value)
  {
    ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, this, "setV6",
        Arrays.asList(calibration_v6_t.class), Arrays.asList(value));

  }



  public void setV7(calibration_data_t value)
  {
    ApdmHardwareProxy.handle(apdm_sensor_compensation_t_data.class, this, "setV7",
        Arrays.asList(calibration_data_t.class), Arrays.asList(value));

  }

}
