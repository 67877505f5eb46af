/*
 * Mirrors the progress type by sending every call to ApdmHardwareProxy.handle: the two factories,
 * the static getCPtr, delete, and the four field getters with their setters. Each call passes the
 * superclass's class token, the receiver, the method name and parallel lists of parameter types
 * and values. Getters cast and unbox returnValue, while setters and delete leave it unread. The
 * class declares no fields, so each value a getter returns comes from that call's returnValue.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

public class apdm_progress_t_ extends com.zalrito.swig.apdm_progress_t implements ClassProxy {

  /**
   * Receiver and method name are both null here and in the two-argument factory, so only the types
   * list separates the two calls.
   */
  public static com.zalrito.swig.apdm_progress_t __newInstance() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, null, null, Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
    com.zalrito.swig.apdm_progress_t object = (com.zalrito.swig.apdm_progress_t) proxy_result.returnValue;
    return object;
  }

  /**
   * cPtr and cMemoryOwn are boxed to Long and Boolean, both Comparable, and line up by position
   * with long.class and boolean.class.
   */
  public static com.zalrito.swig.apdm_progress_t __newInstance(long cPtr, boolean cMemoryOwn) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, null, null,
        Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
    com.zalrito.swig.apdm_progress_t object = (com.zalrito.swig.apdm_progress_t) proxy_result.returnValue;
    return object;
  }

  /**
   * The object travels as the single argument with a null receiver, so a null obj is forwarded as
   * is.
   */
  public static long getCPtr(com.zalrito.swig.apdm_progress_t obj) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, null,
        "getCPtr", Arrays.<Class<?>>asList(com.zalrito.swig.apdm_progress_t.class), Arrays.<Object>asList(obj));
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  private apdm_progress_t_() {
  }

  public void delete() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, this, "delete", Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
  }

  @Override
  public int getNum_tasks() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, this, "getNum_tasks",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    // The Integer cast needs an Integer: a returnValue of 5L throws ClassCastException instead of
    // narrowing to 5.
    int result = (Integer) proxy_result.returnValue;
    return result;
  }

  @Override
  public double getPercent_complete() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, this, "getPercent_complete",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    // A returnValue of 42 boxed as Integer fails this cast, so it must be a Double such as 42.0.
    double result = (Double) proxy_result.returnValue;
    return result;
  }

  public String getTask() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, this, "getTask", Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
    String result = (String) proxy_result.returnValue;
    return result;
  }

  @Override
  public int getTask_index() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, this, "getTask_index",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    int result = (Integer) proxy_result.returnValue;
    return result;
  }

  public void setNum_tasks(int num_tasks) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, this,
        "setNum_tasks", Arrays.<Class<?>>asList(int.class), Arrays.<Object>asList(num_tasks));
  }

  /**
   * No range check happens here, so 150.0 or -1.0 is forwarded the same as 50.0.
   */
  public void setPercent_complete(double percent_complete) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, this,
        "setPercent_complete", Arrays.<Class<?>>asList(double.class), Arrays.<Object>asList(percent_complete));
  }

  public void setTask(String task) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, this,
        "setTask", Arrays.<Class<?>>asList(String.class), Arrays.<Object>asList(task));
  }

  public void setTask_index(int task_index) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_progress_t.class, this,
        "setTask_index", Arrays.<Class<?>>asList(int.class), Arrays.<Object>asList(task_index));
  }

}
