/*
 * Stands in for the recording-info type: its two factories, the static getCPtr, delete and every
 * field accessor call ApdmHardwareProxy.handle. Each call passes the superclass's class token, the
 * receiver, the method name and parallel lists of parameter types and values. Getters cast
 * returnValue to BigInteger for the five count, offset and actigraphy time fields, to long for the
 * recording type, to int for the sample count, and to the device-info type for the nested object.
 * Setters pass their argument straight through and leave the result unread. The class keeps no
 * fields of its own, so every read is a fresh handle call.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.math.BigInteger;
import java.util.Arrays;

public class apdm_recording_info_t_ extends com.zalrito.swig.apdm_recording_info_t implements ClassProxy {

  /**
   * Both receiver and name are null. The returned object comes from handle and is cast to the
   * superclass type, so it need not be this class.
   */
  public static com.zalrito.swig.apdm_recording_info_t __newInstance() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, null, null, Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
    com.zalrito.swig.apdm_recording_info_t object = (com.zalrito.swig.apdm_recording_info_t) proxy_result.returnValue;
    return object;
  }

  /**
   * Only the two-entry types list distinguishes this call from the no-argument factory.
   */
  public static com.zalrito.swig.apdm_recording_info_t __newInstance(long cPtr, boolean cMemoryOwn) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class,
        null, null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
    com.zalrito.swig.apdm_recording_info_t object = (com.zalrito.swig.apdm_recording_info_t) proxy_result.returnValue;
    return object;
  }

  /**
   * With a null receiver, obj rides as the sole argument, and a null returnValue makes unboxing
   * throw NullPointerException.
   */
  public static long getCPtr(com.zalrito.swig.apdm_recording_info_t obj) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class,
        null, "getCPtr", Arrays.<Class<?>>asList(com.zalrito.swig.apdm_recording_info_t.class), Arrays.<Object>asList(obj));
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  /**
   * Private, so other classes cannot create this proxy with new.
   */
  private apdm_recording_info_t_() {
  }

  /**
   * Passes this as the receiver with empty lists, and nothing is returned to the caller.
   */
  public void delete() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "delete", Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
  }

  /**
   * Start and end actigraphy times are fetched by separate calls, so no ordering between them is
   * checked here.
   */
  public BigInteger getActigraphy_rtc_epoch_end_time() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this,
            "getActigraphy_rtc_epoch_end_time", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  public BigInteger getActigraphy_rtc_epoch_start_time() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this,
            "getActigraphy_rtc_epoch_start_time", Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  /**
   * The nested object is returned as handle supplies it, and the cast also passes null through.
   */
  public com.zalrito.swig.apdm_device_info_t getDevice_info() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "getDevice_info",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    com.zalrito.swig.apdm_device_info_t result = (com.zalrito.swig.apdm_device_info_t) proxy_result.returnValue;
    return result;
  }

  /**
   * BigInteger leaves the count unbounded, so a value of 2^64 arrives without wraparound.
   */
  public BigInteger getEnd_sync_count() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "getEnd_sync_count",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  /**
   * The offset is a BigInteger, so a negative value such as -1000 is carried as is.
   */
  public BigInteger getEpoch_time_offset_us() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "getEpoch_time_offset_us",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  /**
   * An Integer returnValue such as 2 would fail the Long cast with ClassCastException.
   */
  public long getFile_recording_type() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "getFile_recording_type",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  /**
   * Cast to Integer and unboxed to int: a Long such as 1000L throws ClassCastException, and null
   * throws NullPointerException.
   */
  public int getNum_samples() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "getNum_samples",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    int result = (Integer) proxy_result.returnValue;
    return result;
  }

  public BigInteger getStart_sync_count() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "getStart_sync_count",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  /**
   * BigInteger.class fixes the declared type even when the argument is null.
   */
  public void setActigraphy_rtc_epoch_end_time(BigInteger actigraphy_rtc_epoch_end_time) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "setActigraphy_rtc_epoch_end_time",
            Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(actigraphy_rtc_epoch_end_time));
  }

  public void setActigraphy_rtc_epoch_start_time(BigInteger actigraphy_rtc_epoch_start_time) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "setActigraphy_rtc_epoch_start_time",
            Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(actigraphy_rtc_epoch_start_time));
  }

  /**
   * The device-info reference itself is placed in the argument list, and this method makes no
   * copy.
   */
  public void setDevice_info(com.zalrito.swig.apdm_device_info_t device_info) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "setDevice_info",
            Arrays.<Class<?>>asList(com.zalrito.swig.apdm_device_info_t.class), Arrays.<Object>asList(device_info));
  }

  public void setEnd_sync_count(BigInteger end_sync_count) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "setEnd_sync_count",
            Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(end_sync_count));
  }

  public void setEpoch_time_offset_us(BigInteger epoch_time_offset_us) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "setEpoch_time_offset_us",
            Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(epoch_time_offset_us));
  }

  /**
   * The long is boxed to Long and paired with long.class.
   */
  public void setFile_recording_type(long file_recording_type) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "setFile_recording_type",
            Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(file_recording_type));
  }

  /**
   * There is no bounds check, so 0 or a negative count is forwarded unchanged.
   */
  public void setNum_samples(int num_samples) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "setNum_samples",
            Arrays.<Class<?>>asList(int.class), Arrays.<Object>asList(num_samples));
  }

  /**
   * Start and end sync counts are set independently, so nothing here keeps start at or below end.
   */
  public void setStart_sync_count(BigInteger start_sync_count) {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_recording_info_t.class, this, "setStart_sync_count",
            Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(start_sync_count));
  }

}
