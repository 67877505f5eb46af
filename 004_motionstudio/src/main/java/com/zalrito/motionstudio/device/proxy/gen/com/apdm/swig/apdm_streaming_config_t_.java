/*
 * Forwards each method of the SWIG wrapper apdm_streaming_config_t, including its static factory
 * and pointer helpers, its deletion, and the getters and setters of every streaming setting, to
 * ApdmHardwareProxy.handle. Each call passes the base class, the receiver (null for the static
 * methods), the method name, a list of parameter types and a list of arguments. Getters cast
 * result.returnValue to their return type, and setters ignore the result. The class keeps no
 * fields, so reads and writes meet only through whatever the proxy does with them.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_monitor_decimation_rate_t;
import com.zalrito.swig.apdm_streaming_config_t;

import java.util.Arrays;

public class apdm_streaming_config_t_ extends apdm_streaming_config_t implements ClassProxy
{
  /**
   * A null receiver and a null method name appear only in the two __newInstance overloads, whose
   * type lists (empty here, long and boolean below) distinguish them.
   */
  public static apdm_streaming_config_t __newInstance()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, null, null, Arrays.asList(),
            Arrays.asList());
    return (apdm_streaming_config_t) result.returnValue;
  }

  /**
   * The cPtr and cMemoryOwn values are boxed by Arrays.asList, so their primitive types travel
   * separately in the first list.
   */
  public static apdm_streaming_config_t __newInstance(long cPtr, boolean cMemoryOwn)
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, null, null, Arrays.asList(long.class, boolean.class), Arrays
            .asList(cPtr, cMemoryOwn));
    return (apdm_streaming_config_t) result.returnValue;
  }

  /**
   * A static call with a null receiver; the wrapper whose pointer is wanted travels as the
   * argument, typed as apdm_streaming_config_t.
   */
  public static long getCPtr(apdm_streaming_config_t obj)
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, null, "getCPtr", Arrays.asList(apdm_streaming_config_t.class),
            Arrays.asList(obj));
    return (Long) result.returnValue;
  }


  /**
   * The constructor is private, so instances cannot be made with new from outside. Construction
   * goes through __newInstance, which returns the base type.
   */
  private apdm_streaming_config_t_() {

  }



  public void delete()
  {
    // The result is discarded, so nothing the proxy returns for delete reaches the caller.
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "delete", Arrays.asList(), Arrays.asList());

  }




  /**
   * Boolean getters unbox the result. If returnValue is null they throw NullPointerException, and
   * if it is not a Boolean they throw ClassCastException.
   */
  public boolean getAccel_full_scale_mode()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getAccel_full_scale_mode", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }



  public boolean getApply_new_sensor_modes()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getApply_new_sensor_modes", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }



  public boolean getButton_enable()
  {
    ProxyResult result = 
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getButton_enable", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }



  /**
   * An object return is cast without unboxing, so a null returnValue reaches the caller as null
   * rather than throwing.
   */
  public apdm_monitor_decimation_rate_t getDecimation_rate()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getDecimation_rate", Arrays.asList(), Arrays.asList());
    return (apdm_monitor_decimation_rate_t) result.returnValue;
  }



  public apdm_device_info_t getDevice_info_cache()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getDevice_info_cache", Arrays.asList(), Arrays.asList());
    return (apdm_device_info_t) result.returnValue;
  }



  public boolean getEnable_accel()
  {
    ProxyResult result = 
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getEnable_accel", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }



  public boolean getEnable_gyro()
  {
    ProxyResult result = 
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getEnable_gyro", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }



  public boolean getEnable_mag()
  {
    ProxyResult result = 
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getEnable_mag", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }



  public boolean getEnable_pressure()
  {
    ProxyResult result = 
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getEnable_pressure", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }



  public boolean getEnable_sd_card()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getEnable_sd_card", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }



  public boolean getErase_sd_card()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getErase_sd_card", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }



  /**
   * The value arrives boxed and is cast to Long before unboxing. A returnValue boxed as Integer
   * would fail here with ClassCastException, even for a small number such as 100.
   */
  public long getOutput_rate_hz()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getOutput_rate_hz", Arrays.asList(), Arrays.asList());
    return (Long) result.returnValue;
  }



  public boolean getSet_configuration_on_device()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getSet_configuration_on_device", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }



  /**
   * The cast must be to Short. A channel number boxed as an Integer, for example 15, would throw
   * ClassCastException instead of widening.
   */
  public short getWireless_channel_number()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getWireless_channel_number", Arrays.asList(), Arrays.asList());
    return (Short) result.returnValue;
  }



  public long getWireless_divider()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getWireless_divider", Arrays.asList(), Arrays.asList());
    return (Long) result.returnValue;
  }



  public long getWireless_group_code()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getWireless_group_code", Arrays.asList(), Arrays.asList());
    return (Long) result.returnValue;
  }



  public long getWireless_max_latency_ms()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getWireless_max_latency_ms", Arrays.asList(), Arrays.asList());
    return (Long) result.returnValue;
  }



  public boolean getWireless_rapid_streaming()
  {
    ProxyResult result =
        ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "getWireless_rapid_streaming", Arrays.asList(), Arrays.asList());
    return (Boolean) result.returnValue;
  }




  /**
   * Arrays.asList boxes value into a Boolean, so boolean.class in the type list keeps the
   * primitive parameter type that the boxed value no longer shows.
   */
  public void setAccel_full_scale_mode(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setAccel_full_scale_mode", Arrays.asList(boolean.class), Arrays.asList(value));

  }



  @Override
  public void setApply_new_sensor_modes(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setApply_new_sensor_modes", Arrays.asList(boolean.class), Arrays.asList(value));

  }



  public void setButton_enable(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setButton_enable", Arrays.asList(boolean.class), Arrays.asList(value));

  }



  @Override
  public void setDecimation_rate(apdm_monitor_decimation_rate_t value)
  {
    // The enum-typed parameter is named explicitly, so even a null value is sent with its declared
    // type.
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setDecimation_rate", Arrays.asList(apdm_monitor_decimation_rate_t.class), Arrays.asList(value));

  }



  public void setDevice_info_cache(apdm_device_info_t value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setDevice_info_cache", Arrays.asList(apdm_device_info_t.class), Arrays.asList(value));

  }



  public void setEnable_accel(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setEnable_accel", Arrays.asList(boolean.class), Arrays.asList(value));

  }



  public void setEnable_gyro(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setEnable_gyro", Arrays.asList(boolean.class), Arrays.asList(value));

  }



  public void setEnable_mag(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setEnable_mag", Arrays.asList(boolean.class), Arrays.asList(value));

  }



  public void setEnable_pressure(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setEnable_pressure", Arrays.asList(boolean.class), Arrays.asList(value));

  }



  public void setEnable_sd_card(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setEnable_sd_card", Arrays.asList(boolean.class), Arrays.asList(value));

  }



  public void setErase_sd_card(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setErase_sd_card", Arrays.asList(boolean.class), Arrays.asList(value));

  }



  @Override
  public void setOutput_rate_hz(long value)
  {
    // value is boxed as Long and paired with long.class, the same pairing the getter's Long cast
    // expects on the way back.
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setOutput_rate_hz", Arrays.asList(long.class), Arrays.asList(value));

  }



  @Override
  public void setSet_configuration_on_device(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setSet_configuration_on_device", Arrays.asList(boolean.class), Arrays.asList(value));

  }



  @Override
  public void setWireless_channel_number(short value)
  {
    // The short parameter is boxed as a Short, so short.class is listed to keep the exact
    // primitive width, for example 15 stays a short rather than an int.
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setWireless_channel_number", Arrays.asList(short.class), Arrays.asList(value));

  }



  @Override
  public void setWireless_divider(long value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setWireless_divider", Arrays.asList(long.class), Arrays.asList(value));

  }



  public void setWireless_group_code(long value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setWireless_group_code", Arrays.asList(long.class), Arrays.asList(value));

  }



  @Override
  public void setWireless_max_latency_ms(long value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setWireless_max_latency_ms", Arrays.asList(long.class), Arrays.asList(value));

  }



  @Override
  public void setWireless_rapid_streaming(boolean value)
  {
    ApdmHardwareProxy.handle(apdm_streaming_config_t.class, this, "setWireless_rapid_streaming", Arrays.asList(boolean.class), Arrays.asList(value));

  }

}
