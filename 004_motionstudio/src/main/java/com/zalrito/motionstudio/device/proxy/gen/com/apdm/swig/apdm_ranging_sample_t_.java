/*
 * Replaces each accessor of the ranging sample type with a call to ApdmHardwareProxy.handle, and
 * the class declares no fields to hold a value itself. Every call supplies the superclass's class
 * token, the receiver (null for the factories and getCPtr), the method name (null for the
 * factories), and parallel lists of parameter types and values. Getters cast returnValue to long
 * for the four identifier, index and flags fields, and to BigInteger for the six time and sync
 * fields. Setters mirror the getters one for one and discard the result.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.math.BigInteger;
import java.util.Arrays;

public class apdm_ranging_sample_t_ extends com.zalrito.swig.apdm_ranging_sample_t implements ClassProxy {

  /**
   * Receiver and method name are both null. A null returnValue comes back as null, because an
   * object cast allows it.
   */
  public static com.zalrito.swig.apdm_ranging_sample_t __newInstance() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, null, null, Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
    com.zalrito.swig.apdm_ranging_sample_t object = (com.zalrito.swig.apdm_ranging_sample_t) proxy_result.returnValue;
    return object;
  }

  /**
   * The primitives are boxed to Long and Boolean in a Comparable list, matched by position with
   * long.class and boolean.class.
   */
  public static com.zalrito.swig.apdm_ranging_sample_t __newInstance(long cPtr, boolean cMemoryOwn) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, null,
        null, Arrays.<Class<?>>asList(long.class, boolean.class), Arrays.<Comparable<?>>asList(cPtr, cMemoryOwn));
    com.zalrito.swig.apdm_ranging_sample_t object = (com.zalrito.swig.apdm_ranging_sample_t) proxy_result.returnValue;
    return object;
  }

  /**
   * obj is the sole argument and the receiver is null. A null returnValue makes the Long unboxing
   * throw NullPointerException.
   */
  public static long getCPtr(com.zalrito.swig.apdm_ranging_sample_t obj) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, null,
        "getCPtr", Arrays.<Class<?>>asList(com.zalrito.swig.apdm_ranging_sample_t.class), Arrays.<Object>asList(obj));
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  /**
   * Private, so other classes cannot construct this proxy with new.
   */
  private apdm_ranging_sample_t_() {
  }

  /**
   * No state changes here, so later calls on the same object still go to handle with this as the
   * receiver.
   */
  public void delete() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "delete", Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
  }

  /**
   * The name string must match the superclass method exactly, since it is the only thing
   * separating this call from the other no-argument getters.
   */
  public BigInteger getAnchor_timestamp() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "getAnchor_timestamp",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  /**
   * Cast to Long, then unboxed: a returnValue of Integer 3 throws ClassCastException rather than
   * widening to 3L.
   */
  public long getFlags() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "getFlags", Arrays.<Class<?>>asList(),
            Arrays.<Object>asList());
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  /**
   * BigInteger casts accept null, so unlike the long getters this one returns null instead of
   * throwing when returnValue is null.
   */
  public BigInteger getMicrocontroller_time_us() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "getMicrocontroller_time_us",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  /**
   * Device identifiers come back as long, and a null returnValue throws NullPointerException on
   * unboxing.
   */
  public long getRemote_device_id() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "getRemote_device_id",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  /**
   * The index is carried as long rather than int, so values past Integer.MAX_VALUE, such as
   * 2147483648, fit.
   */
  public long getSource_ap_index() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "getSource_ap_index",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  public long getSource_device_id() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "getSource_device_id",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    long result = (Long) proxy_result.returnValue;
    return result;
  }

  /**
   * BigInteger has no fixed width, so a value above Long.MAX_VALUE, such as 2^64 - 1, comes back
   * intact instead of wrapping negative.
   */
  public BigInteger getStm32_time_us() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "getStm32_time_us",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  public BigInteger getSync_epoch_ms_offset() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "getSync_epoch_ms_offset",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  /**
   * The value is handed back as received, and no masking to 64 bits is applied here.
   */
  public BigInteger getSync_val64() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "getSync_val64",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  public BigInteger getWireless_sync_time_us() {
    ClassProxy.ProxyResult proxy_result =
        ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this, "getWireless_sync_time_us",
            Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    BigInteger result = (BigInteger) proxy_result.returnValue;
    return result;
  }

  /**
   * BigInteger.class fixes the parameter type regardless of the value, so a null argument still
   * reaches handle with a known type.
   */
  public void setAnchor_timestamp(BigInteger anchor_timestamp) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this,
        "setAnchor_timestamp", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(anchor_timestamp));
  }

  /**
   * flags is boxed to Long, so setFlags(5) sends Long 5 paired with long.class.
   */
  public void setFlags(long flags) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this,
        "setFlags", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(flags));
  }

  public void setMicrocontroller_time_us(BigInteger microcontroller_time_us) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this,
        "setMicrocontroller_time_us", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(microcontroller_time_us));
  }

  /**
   * Identifiers are forwarded without any check, including zero or negative values.
   */
  public void setRemote_device_id(long remote_device_id) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this,
        "setRemote_device_id", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(remote_device_id));
  }

  public void setSource_ap_index(long source_ap_index) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this,
        "setSource_ap_index", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(source_ap_index));
  }

  public void setSource_device_id(long source_device_id) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this,
        "setSource_device_id", Arrays.<Class<?>>asList(long.class), Arrays.<Object>asList(source_device_id));
  }

  /**
   * The result is not read, so the caller cannot tell from this method whether the value was
   * taken.
   */
  public void setStm32_time_us(BigInteger stm32_time_us) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this,
        "setStm32_time_us", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(stm32_time_us));
  }

  public void setSync_epoch_ms_offset(BigInteger sync_epoch_ms_offset) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this,
        "setSync_epoch_ms_offset", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(sync_epoch_ms_offset));
  }

  public void setSync_val64(BigInteger sync_val64) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this,
        "setSync_val64", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(sync_val64));
  }

  /**
   * The name string is the matching getter's with set in place of get, and a typo in either string
   * would send the call under a different name.
   */
  public void setWireless_sync_time_us(BigInteger wireless_sync_time_us) {
    ClassProxy.ProxyResult proxy_result = ApdmHardwareProxy.handle(com.zalrito.swig.apdm_ranging_sample_t.class, this,
        "setWireless_sync_time_us", Arrays.<Class<?>>asList(BigInteger.class), Arrays.<Object>asList(wireless_sync_time_us));
  }

}
