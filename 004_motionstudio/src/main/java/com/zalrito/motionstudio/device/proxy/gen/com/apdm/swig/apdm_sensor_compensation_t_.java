/*
 * Proxies the sensor-compensation type by forwarding its factories, getCPtr, delete, the two
 * calibration-version fields and the data getter to ApdmHardwareProxy.handle. Each call carries
 * the superclass's class token, the receiver, the method name and parallel lists of parameter
 * types and values. Getters cast returnValue to long or to the compensation-data type, while
 * setters and delete leave it unread.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class apdm_sensor_compensation_t_ extends com.zalrito.swig.apdm_sensor_compensation_t implements ClassProxy {

  /**
   * A null receiver and name mark both factories, and the two differ only in their types and value
   * lists.
   */
  public static com.zalrito.swig.apdm_sensor_compensation_t __newInstance() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_sensor_compensation_t.class, null, null, Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
    com.zalrito.swig.apdm_sensor_compensation_t object = (com.zalrito.swig.apdm_sensor_compensation_t) proxy_result.returnValue;
    return object;
  }

  /**
   * cPtr and cMemoryOwn are boxed to Long and Boolean, matched by position with long.class and
   * boolean.class.
   */
  public static com.zalrito.swig.apdm_sensor_compensation_t __newInstance(long cPtr, boolean cMemoryOwn) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_sensor_compensation_t.class, null, null,
            Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
    com.zalrito.swig.apdm_sensor_compensation_t object = (com.zalrito.swig.apdm_sensor_compensation_t) proxy_result.returnValue;
    return object;
  }

  /**
   * Unboxing throws NullPointerException on a null returnValue and ClassCastException on, for
   * example, an Integer 7.
   */
  public static long getCPtr(com.zalrito.swig.apdm_sensor_compensation_t obj) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_sensor_compensation_t.class, null,
            "getCPtr", Arrays.<Class<?>>asList(com.zalrito.swig.apdm_sensor_compensation_t.class), Arrays.<Object>asList(obj));
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  private apdm_sensor_compensation_t_() {
  }

  public void delete() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_sensor_compensation_t.class, this, "delete",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
  }

  /**
   * Versions come back as long, so a value such as 3000000000, above Integer.MAX_VALUE, fits
   * without overflow.
   */
  public long getConverted_calibration_version() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_sensor_compensation_t.class, this,
            "getConverted_calibration_version", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  /**
   * The nested data object is cast from returnValue as handed back, and null passes through the
   * cast.
   */
  public com.zalrito.swig.apdm_sensor_compensation_t_data getData() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_sensor_compensation_t.class, this, "getData",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    com.zalrito.swig.apdm_sensor_compensation_t_data result = (com.zalrito.swig.apdm_sensor_compensation_t_data) proxy_result.returnValue;
    return result;
  }

  public long getRaw_calibration_version() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_sensor_compensation_t.class, this, "getRaw_calibration_version",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  /**
   * Each version setter forwards its long boxed as Long with long.class. The raw and converted
   * versions are set by separate calls, with nothing tying them together here.
   */
  public void setConverted_calibration_version(long converted_calibration_version) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_sensor_compensation_t.class, this,
            "setConverted_calibration_version", Arrays.<Class<?>>asList(long.class),
            Arrays.<Object>asList(converted_calibration_version));
  }

  /**
   * handle's result is dropped, so no failure value returns to the caller from this method.
   */
  public void setRaw_calibration_version(long raw_calibration_version) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_sensor_compensation_t.class, this, "setRaw_calibration_version",
            Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(raw_calibration_version));
  }

}
