/*
 * Routes construction, the static getCPtr and each label accessor through
 * ApdmHardwareProxy.handle. Each call passes the superclass's class token, the receiver (null for
 * static calls), the method name (null for construction), the parameter types and the arguments,
 * then casts returnValue back.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class apdm_monitor_label_t_ extends com.zalrito.swig.apdm_monitor_label_t implements ClassProxy {

  /**
   * Both receiver and name are null. The returned object is whatever handle supplies, so it need
   * not be an instance of this class.
   */
  public static com.zalrito.swig.apdm_monitor_label_t __newInstance() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_monitor_label_t.class, null, null, Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
    com.zalrito.swig.apdm_monitor_label_t object = (com.zalrito.swig.apdm_monitor_label_t) proxy_result.returnValue;
    return object;
  }

  /**
   * The two primitives are boxed to Long and Boolean, and only the types list differs from the
   * no-argument factory.
   */
  public static com.zalrito.swig.apdm_monitor_label_t __newInstance(long cPtr, boolean cMemoryOwn) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_monitor_label_t.class, null,
        null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
    com.zalrito.swig.apdm_monitor_label_t object = (com.zalrito.swig.apdm_monitor_label_t) proxy_result.returnValue;
    return object;
  }

  /**
   * Unboxing throws NullPointerException on a null returnValue and ClassCastException if it is,
   * for example, an Integer.
   */
  public static long getCPtr(com.zalrito.swig.apdm_monitor_label_t obj) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_monitor_label_t.class,
        null, "getCPtr", Arrays.<Class<?>>asList(com.zalrito.swig.apdm_monitor_label_t.class), Arrays.<Object>asList(obj));
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  private apdm_monitor_label_t_() {
  }

  public void delete() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_monitor_label_t.class, this, "delete", Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
  }

  /**
   * A null returnValue comes back as null, since the String cast allows it.
   */
  public String getLabel() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_monitor_label_t.class, this, "getLabel", Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
    String result = (String) proxy_result.returnValue;
    return result;
  }

  /**
   * The label passes through unchanged, and handle's result is not read.
   */
  public void setLabel(String label) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_monitor_label_t.class, this,
        "setLabel", Arrays.<Class<?>>asList(String.class), Arrays.<Object>asList(label));
  }

}
