/*
 * Sends each method call declared here to ApdmHardwareProxy.handle instead of running the body
 * inherited from com.zalrito.Device. Every method builds two parallel lists, the declared
 * parameter types and the argument values, and passes them with the Device class, its own name and
 * a target to the handler. The target is null for the static methods and this for the instance
 * ones. The returned ProxyResult is read the same way each time: a throwable of the method's
 * declared exception type is rethrown, otherwise returnValue is cast to the return type and
 * unboxed when that type is primitive. The class holds no fields, so this code itself imposes no
 * call order between methods.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMException;
import com.zalrito.DeviceConfiguration;
import com.zalrito.FirmwareUpdateListener;
import com.zalrito.MonitorType;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.Monitor_Docking_Event_Handling_Mode;
import com.zalrito.swig.Monitor_Uart_Event_Handling_Mode;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A proxy for the class {@link com.zalrito.Device} class.
 *
 */
public class Device_ extends com.zalrito.Device implements ClassProxy
{
  /**
   * The constructor is never called.
   */
  @SuppressWarnings("unused")
  private Device_()
  {
    // never called
    super(null);
  }
  
  /*
   * Static invoke methods
   */

  public static String getCalibrationFileInfo(java.io.File theFile)  throws Exception
  {
    // Static methods have no instance, so null is passed as the target. The explicit type list
    // holding File.class keeps this overload apart from the String one below even when theFile is
    // null, because a null argument has no runtime class the handler could match on.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, null, "getCalibrationFileInfo", 
      Arrays.asList(new Class<?>[] {java.io.File.class}), 
      Arrays.asList(new Object[] {theFile}));
    // instanceof is false for null, so a result with no throwable falls through to the return. A
    // throwable that is not an Exception (an Error, for instance) fails this test and is not
    // rethrown here.
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
    else
    {
      // A null returnValue comes back as null, since casting null to String succeeds. A value of
      // any other class would throw ClassCastException at this cast.
      return ((java.lang.String) result.returnValue);
    }
  }

  /**
   * The handler receives the same name, "getCalibrationFileInfo", as the File overload above. Only
   * the String.class entry in the type list tells the two calls apart.
   */
  public static String getCalibrationFileInfo(String theFilename)  throws Exception
  {
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, null, "getCalibrationFileInfo", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {theFilename}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  /**
   * Static, so the target passed to the handler is null. The single File argument is wrapped in a
   * one-element Object array, with File.class as its declared type.
   */
  public static int getFirmwareFileBootloaderVersion(java.io.File theFile)  throws Exception
  {
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, null, "getFirmwareFileBootloaderVersion", 
      Arrays.asList(new Class<?>[] {java.io.File.class}), 
      Arrays.asList(new Object[] {theFile}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
    else
    {
      // The result must be a boxed Integer. For example, Integer.valueOf(3) is returned as 3. A
      // Long would throw ClassCastException even if its value fits in an int, and a null
      // returnValue throws NullPointerException on intValue().
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public static String getFirmwareFileInfo(java.io.File theFile)  throws Exception
  {
    // File variant of getFirmwareFileInfo. Its twin below differs only in the declared parameter
    // type, so the type list is what routes each call.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, null, "getFirmwareFileInfo", 
      Arrays.asList(new Class<?>[] {java.io.File.class}), 
      Arrays.asList(new Object[] {theFile}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
    else
    {
      // Reference return, so a null returnValue passes through as null rather than failing.
      return ((java.lang.String) result.returnValue);
    }
  }

  public static String getFirmwareFileInfo(String theFilename)  throws Exception
  {
    // String variant. The handler sees String.class, not File.class, even though both overloads
    // share one method name.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, null, "getFirmwareFileInfo", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {theFilename}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public static String getFirmwareFileVersion(java.io.File theFile)  throws Exception
  {
    // Static, with a null target. The File argument and its declared type travel as one-element
    // lists in matching positions.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, null, "getFirmwareFileVersion", 
      Arrays.asList(new Class<?>[] {java.io.File.class}), 
      Arrays.asList(new Object[] {theFile}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
    else
    {
      // String result cast directly. The method adds no parsing or checking of the returned text.
      return ((java.lang.String) result.returnValue);
    }
  }

  /**
   * Static getType(String) exists alongside the instance getType() further down. Java allows both
   * because their parameter lists differ. Because static methods are hidden, not overridden, only
   * calls written against Device_ reach this one.
   */
  public static MonitorType getType(String theTypeString)  throws APDMException
  {
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, null, "getType", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {theTypeString}));
    // Only an APDMException is rethrown. A throwable of any other type in the result fails this
    // check, and control moves on to the return.
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      // Cast to MonitorType; a null returnValue gives null. Nothing in this method checks the
      // result against theTypeString.
      return ((com.zalrito.MonitorType) result.returnValue);
    }
  }

  public static void haltAllAttachedSensors()  throws APDMException
  {
    // No-argument static call. Both lists are empty, with new Class<?>[0] and new Object[0], and
    // the target is null.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, null, "haltAllAttachedSensors", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    // Void method, so returnValue is never read. Only the throwable decides whether this call
    // completes normally.
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  /*
   * Normal (non-static) methods
   */

  public void apdm_ds_sd_mode(Monitor_Docking_Event_Handling_Mode mode)  throws APDMException
  {
    // First of the instance methods. Passing this as the target lets the handler tell which proxy
    // instance the call came from, unlike the static methods above.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "apdm_ds_sd_mode", 
      Arrays.asList(new Class<?>[] {com.zalrito.swig.Monitor_Docking_Event_Handling_Mode.class}), 
      Arrays.asList(new Object[] {mode}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void apdm_ds_uart_mode(Monitor_Uart_Event_Handling_Mode mode)  throws APDMException
  {
    // The enum-like mode object is passed by reference. Its declared class is
    // Monitor_Uart_Event_Handling_Mode, so a null mode still matches this signature.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "apdm_ds_uart_mode", 
      Arrays.asList(new Class<?>[] {com.zalrito.swig.Monitor_Uart_Event_Handling_Mode.class}), 
      Arrays.asList(new Object[] {mode}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public long apdm_sensor_cmd_state_status(com.zalrito.swig.monitor_state_t state)  throws APDMException
  {
    // The state argument travels as its swig type, and the reply is expected to be a boxed Long.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "apdm_sensor_cmd_state_status", 
      Arrays.asList(new Class<?>[] {com.zalrito.swig.monitor_state_t.class}), 
      Arrays.asList(new Object[] {state}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      // Unboxed with longValue(). An Integer in returnValue would fail the Long cast, even for a
      // small value like 1, because Integer is not a subtype of Long.
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public void clearUserCalibration_V2()  throws Exception
  {
    // Declared to throw Exception, so any Exception in the result is rethrown, not only
    // APDMException. Both lists are empty.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "clearUserCalibration_V2", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public int cmd_battery_charge_status()  throws APDMException
  {
    // No arguments; the reply must be a boxed Integer for the unboxing below to succeed.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_battery_charge_status", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      // NullPointerException follows if the handler leaves returnValue null without setting an
      // Exception-typed throwable.
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public int cmd_battery_voltage()  throws APDMException
  {
    // Same shape as the charge-status call: no arguments, int result taken from a boxed Integer.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_battery_voltage", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public long cmd_bootloader_version()  throws APDMException
  {
    // Long-returning query with no arguments. The result is unboxed with longValue() at the end.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_bootloader_version", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public long cmd_calibration_version()  throws APDMException
  {
    // No arguments, Long expected back. A null returnValue would throw NullPointerException during
    // unboxing.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_calibration_version", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public void cmd_config_commit()  throws APDMException
  {
    // Void and argument-free. Only an APDMException in the result affects the caller.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_config_commit", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public long cmd_config_get(APDMDeviceConfig key)  throws APDMException
  {
    // The key is passed with its declared class APDMDeviceConfig.class. For example,
    // cmd_config_get(k) sends types [APDMDeviceConfig.class] and values [k], and expects a Long
    // back.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_config_get", 
      Arrays.asList(new Class<?>[] {com.zalrito.swig.APDMDeviceConfig.class}), 
      Arrays.asList(new Object[] {key}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public long cmd_config_get_v2(com.zalrito.swig.config_value_t config)  throws APDMException
  {
    // The v2 getter takes a config_value_t instead of an APDMDeviceConfig key. It is routed under
    // its own name, "cmd_config_get_v2".
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_config_get_v2", 
      Arrays.asList(new Class<?>[] {com.zalrito.swig.config_value_t.class}), 
      Arrays.asList(new Object[] {config}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public void cmd_config_set(APDMDeviceConfig key, long value)  throws APDMException
  {
    // The primitive value is autoboxed into the Object array while long.class is listed as its
    // type. For example, cmd_config_set(k, 5L) sends values [k, Long.valueOf(5)] and types
    // [APDMDeviceConfig.class, long.class], so the primitive signature is not lost.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_config_set", 
      Arrays.asList(new Class<?>[] {com.zalrito.swig.APDMDeviceConfig.class, long.class}), 
      Arrays.asList(new Object[] {key, value}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_config_set_v2(com.zalrito.swig.config_value_t config, long disableFlags)  throws APDMException
  {
    // disableFlags is boxed to a Long and declared as long.class, in the second position of both
    // lists.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_config_set_v2", 
      Arrays.asList(new Class<?>[] {com.zalrito.swig.config_value_t.class, long.class}), 
      Arrays.asList(new Object[] {config, disableFlags}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public long cmd_device_id()  throws APDMException
  {
    // No arguments; the reply is unboxed from a Long.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_device_id", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public void cmd_enter_bootloader(String firmwareFile)  throws APDMException
  {
    // firmwareFile is passed as a String path, declared String.class. No check on the path is made
    // in this method.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_enter_bootloader", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {firmwareFile}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_error_clear()  throws APDMException
  {
    // Argument-free void call; returnValue is ignored.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_error_clear", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public long cmd_error_count()  throws APDMException
  {
    // Long expected. The method adds no arithmetic or range check to the value it receives.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_error_count", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public int cmd_error_log_get(int index)  throws APDMException
  {
    // index is boxed to an Integer with int.class declared. For example, cmd_error_log_get(2)
    // sends values [Integer.valueOf(2)] and types [int.class]. No bounds check against
    // cmd_error_log_size() is done here.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_error_log_get", 
      Arrays.asList(new Class<?>[] {int.class}), 
      Arrays.asList(new Object[] {index}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public int cmd_error_log_size()  throws APDMException
  {
    // Integer result unboxed to int. Any relation between this size and valid indexes for
    // cmd_error_log_get is left to the handler.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_error_log_size", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public String cmd_error_name(int id)  throws APDMException
  {
    // The int id is boxed and declared as int.class. The String reply is returned as received,
    // including null.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_error_name", 
      Arrays.asList(new Class<?>[] {int.class}), 
      Arrays.asList(new Object[] {id}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public int cmd_error_stats_get(int index)  throws APDMException
  {
    // Same shape as cmd_error_log_get: one boxed int in, one Integer out, with no index validation
    // in this method.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_error_stats_get", 
      Arrays.asList(new Class<?>[] {int.class}), 
      Arrays.asList(new Object[] {index}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public int cmd_error_stats_size()  throws APDMException
  {
    // No arguments; int result from a boxed Integer.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_error_stats_size", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public void cmd_flash_block_set(long n)  throws APDMException
  {
    // n is boxed to a Long with long.class declared. This method does not check n against
    // getCurrentFlashBlock() or any other bound.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_flash_block_set", 
      Arrays.asList(new Class<?>[] {long.class}), 
      Arrays.asList(new Object[] {n}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_flash_format()  throws APDMException
  {
    // No arguments and no return value; only an APDMException result changes the outcome.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_flash_format", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public String cmd_get_device_button_event_0()  throws APDMException
  {
    // First of four button-event getters, suffixed _0 to _3. Each passes its own method name to
    // the handler, and each has an empty argument list.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_get_device_button_event_0", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_get_device_button_event_1()  throws APDMException
  {
    // Like the _0 getter, differing only in the name string the handler receives.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_get_device_button_event_1", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_get_device_button_event_2()  throws APDMException
  {
    // Suffix _2; same empty lists and String result.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_get_device_button_event_2", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_get_device_button_event_3()  throws APDMException
  {
    // Suffix _3, the last of the four getters; its matching setter is
    // cmd_set_device_button_event_3.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_get_device_button_event_3", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_get_device_case_id()  throws APDMException
  {
    // No arguments; String reply cast directly, with null passing through.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_get_device_case_id", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_get_device_label()  throws APDMException
  {
    // Unsuffixed label getter. It is routed under a different name from the _0, _1 and _2 variants
    // below, so the handler can treat them separately.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_get_device_label", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_get_device_label_0()  throws APDMException
  {
    // Suffix _0 label getter; its setter is cmd_set_device_label_0.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_get_device_label_0", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_get_device_label_1()  throws APDMException
  {
    // Suffix _1 label getter; empty lists, String result.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_get_device_label_1", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_get_device_label_2()  throws APDMException
  {
    // Suffix _2 label getter; empty lists, String result.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_get_device_label_2", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_get_device_label_v2(com.zalrito.swig.config_v2_string_t config)  throws APDMException
  {
    // Unlike the other label getters, this one takes a config_v2_string_t argument, declared with
    // that class in the type list.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_get_device_label_v2", 
      Arrays.asList(new Class<?>[] {com.zalrito.swig.config_v2_string_t.class}), 
      Arrays.asList(new Object[] {config}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public void cmd_halt()  throws APDMException
  {
    // Void, no arguments; returnValue is not read.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_halt", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public long cmd_hw_id()  throws APDMException
  {
    // Long result from a no-argument call. The name "cmd_hw_id" reaches the handler as a separate
    // entry from getHardwareId below.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_hw_id", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public void cmd_led_reset()  throws APDMException
  {
    // Argument-free void call.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_led_reset", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public int cmd_memory_crc16(long address, int length)  throws APDMException
  {
    // Two primitives are boxed in order. For example, cmd_memory_crc16(4096L, 16) sends values
    // [Long.valueOf(4096), Integer.valueOf(16)] and types [long.class, int.class], and expects an
    // Integer back.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_memory_crc16", 
      Arrays.asList(new Class<?>[] {long.class, int.class}), 
      Arrays.asList(new Object[] {address, length}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public byte[] cmd_memory_dump(long address, int length)  throws APDMException
  {
    // Takes the same (long, int) pair as cmd_memory_crc16, but the reply is a byte array instead
    // of an Integer.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_memory_dump", 
      Arrays.asList(new Class<?>[] {long.class, int.class}), 
      Arrays.asList(new Object[] {address, length}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      // The byte array from returnValue is handed back as is. A null returnValue yields null
      // instead of an empty array.
      return ((byte[]) result.returnValue);
    }
  }

  public int cmd_peek(long address)  throws APDMException
  {
    // The single long address is boxed to a Long with long.class declared. The reply must be a
    // boxed Integer.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_peek", 
      Arrays.asList(new Class<?>[] {long.class}), 
      Arrays.asList(new Object[] {address}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public int cmd_peek2(long address)  throws APDMException
  {
    // Same argument and result shape as cmd_peek, under its own handler name "cmd_peek2".
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_peek2", 
      Arrays.asList(new Class<?>[] {long.class}), 
      Arrays.asList(new Object[] {address}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public int cmd_ping()  throws APDMException
  {
    // No arguments; the int result is unboxed from an Integer, so a null reply throws
    // NullPointerException.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_ping", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public void cmd_poke(long address, int value)  throws APDMException
  {
    // address and value are boxed as Long and Integer, declared long.class and int.class. For
    // example, cmd_poke(256L, 7) sends [Long.valueOf(256), Integer.valueOf(7)].
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_poke", 
      Arrays.asList(new Class<?>[] {long.class, int.class}), 
      Arrays.asList(new Object[] {address, value}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_poke2(long address, int value)  throws APDMException
  {
    // Same (long, int) shape as cmd_poke, routed as "cmd_poke2".
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_poke2", 
      Arrays.asList(new Class<?>[] {long.class, int.class}), 
      Arrays.asList(new Object[] {address, value}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_reset()  throws APDMException
  {
    // Void, argument-free; only an APDMException result is rethrown.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_reset", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_set_device_button_event_0(String sample)  throws APDMException
  {
    // First of four button-event setters. The String sample is sent under a name with a matching
    // _0 suffix.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_set_device_button_event_0", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {sample}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_set_device_button_event_1(String sample)  throws APDMException
  {
    // Suffix _1 setter; one String argument declared String.class.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_set_device_button_event_1", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {sample}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_set_device_button_event_2(String sample)  throws APDMException
  {
    // Suffix _2 setter; same single-String shape.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_set_device_button_event_2", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {sample}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_set_device_button_event_3(String sample)  throws APDMException
  {
    // Suffix _3 setter, the last of the four.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_set_device_button_event_3", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {sample}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_set_device_label(String name)  throws APDMException
  {
    // Unsuffixed label setter; the name String is forwarded unchanged, with no length or null
    // check in this method.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_set_device_label", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {name}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_set_device_label_0(String name)  throws APDMException
  {
    // Suffix _0 label setter, paired with cmd_get_device_label_0.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_set_device_label_0", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {name}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_set_device_label_1(String name)  throws APDMException
  {
    // Suffix _1 label setter; one String argument.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_set_device_label_1", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {name}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_set_device_label_2(String name)  throws APDMException
  {
    // Suffix _2 label setter; one String argument.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_set_device_label_2", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {name}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_set_device_timezone_offset_v2(double offset)  throws APDMException
  {
    // offset is boxed to a Double with double.class declared. For example, -5.5 travels as
    // Double.valueOf(-5.5). Fractional values are kept because no conversion to int happens here.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_set_device_timezone_offset_v2", 
      Arrays.asList(new Class<?>[] {double.class}), 
      Arrays.asList(new Object[] {offset}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_set_device_timezone_v2(String timezoneString)  throws APDMException
  {
    // Takes the timezone as a String instead of the numeric offset used by the method above. The
    // two are routed under different names.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_set_device_timezone_v2", 
      Arrays.asList(new Class<?>[] {java.lang.String.class}), 
      Arrays.asList(new Object[] {timezoneString}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_standby()  throws APDMException
  {
    // Void, no arguments.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_standby", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_stats_clear()  throws APDMException
  {
    // Void, no arguments; returnValue is ignored.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_stats_clear", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public int cmd_stats_size()  throws APDMException
  {
    // int result from a boxed Integer; no arguments.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_stats_size", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Integer) result.returnValue).intValue();
    }
  }

  public void cmd_sync_commit()  throws APDMException
  {
    // Void and argument-free. Whether it must follow cmd_sync_set is not enforced in this class.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_sync_commit", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public long cmd_sync_get()  throws APDMException
  {
    // Long result, no arguments.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_sync_get", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public void cmd_sync_set(java.math.BigInteger macAddress)  throws APDMException
  {
    // The BigInteger is passed by reference and declared as BigInteger.class, so values wider than
    // 64 bits reach the handler without truncation by this code.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_sync_set", 
      Arrays.asList(new Class<?>[] {java.math.BigInteger.class}), 
      Arrays.asList(new Object[] {macAddress}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public Date cmd_time_get()  throws APDMException
  {
    // Date reply cast directly. This method hands back the same object it finds in returnValue, or
    // null.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_time_get", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.util.Date) result.returnValue);
    }
  }

  public void cmd_time_set(Date time)  throws APDMException
  {
    // The Date argument is placed in the list by reference, declared java.util.Date.class.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_time_set", 
      Arrays.asList(new Class<?>[] {java.util.Date.class}), 
      Arrays.asList(new Object[] {time}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_time_set_now()  throws APDMException
  {
    // Argument-free counterpart of cmd_time_set. No Date is built on the Java side before the
    // handler call.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_time_set_now", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void cmd_uptime_reset()  throws APDMException
  {
    // Void, no arguments.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_uptime_reset", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public String cmd_version_string_1()  throws APDMException
  {
    // First of three numbered version-string getters. Each has empty lists and a String result.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_version_string_1", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_version_string_2()  throws APDMException
  {
    // Second version-string getter; only the name passed to the handler differs.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_version_string_2", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public String cmd_version_string_3()  throws APDMException
  {
    // Third version-string getter; a null reply is returned as null.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_version_string_3", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.String) result.returnValue);
    }
  }

  public void cmd_write_flash_block(long block, byte[] data)  throws APDMException
  {
    // The block number is boxed to a Long. The byte array stays a single element of the Object
    // array and is not spread into separate values, so the type list [long.class, byte[].class]
    // lines up with two values.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "cmd_write_flash_block", 
      Arrays.asList(new Class<?>[] {long.class, byte[].class}), 
      Arrays.asList(new Object[] {block, data}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void eraseLoggedData()  throws APDMException
  {
    // Void, no arguments. Only an APDMException in the result reaches the caller.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "eraseLoggedData", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public long get_monitor_baud_rate()  throws APDMException
  {
    // Long result. It pairs by name with set_monitor_baud_rate, but no value is cached between the
    // two here.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "get_monitor_baud_rate", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public long getCurrentFlashBlock()  throws APDMException
  {
    // Long result from a no-argument call.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "getCurrentFlashBlock", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public long getHardwareId()  throws APDMException
  {
    // Separate entry point from cmd_hw_id above, even though both take nothing and return long.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "getHardwareId", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public long getMegabytesTotal()  throws APDMException
  {
    // Long result, no arguments.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "getMegabytesTotal", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public long getMegabytesUsed()  throws APDMException
  {
    // Long result, no arguments. No relation to getMegabytesTotal is checked here.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "getMegabytesUsed", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Long) result.returnValue).longValue();
    }
  }

  public MonitorType getType()  throws APDMException
  {
    // Instance getType() with no arguments, as opposed to the static getType(String). Here the
    // target is this, not null.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "getType", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((com.zalrito.MonitorType) result.returnValue);
    }
  }

  public DeviceConfiguration readConfiguration()  throws APDMException
  {
    // DeviceConfiguration reply cast directly; a null returnValue becomes a null result.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "readConfiguration", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((com.zalrito.DeviceConfiguration) result.returnValue);
    }
  }

  public DeviceConfiguration readUserConfiguration()  throws APDMException
  {
    // Same shape as readConfiguration, routed as "readUserConfiguration".
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "readUserConfiguration", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((com.zalrito.DeviceConfiguration) result.returnValue);
    }
  }

  public void recalibrate_magnetometers_from_h5(String h5_argument, double progress)  throws APDMException
  {
    // The String and the double are packed in order, declared String.class and double.class. For
    // example, progress 0.5 travels as Double.valueOf(0.5).
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "recalibrate_magnetometers_from_h5", 
      Arrays.asList(new Class<?>[] {java.lang.String.class, double.class}), 
      Arrays.asList(new Object[] {h5_argument, progress}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void set_monitor_baud_rate(long rate)  throws APDMException
  {
    // rate is boxed to a Long with long.class declared. No range check happens before the handler
    // call.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "set_monitor_baud_rate", 
      Arrays.asList(new Class<?>[] {long.class}), 
      Arrays.asList(new Object[] {rate}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void setTimeNow(boolean now)  throws APDMException
  {
    // The boolean is autoboxed, so setTimeNow(true) sends Boolean.TRUE with boolean.class as its
    // declared type.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "setTimeNow", 
      Arrays.asList(new Class<?>[] {boolean.class}), 
      Arrays.asList(new Object[] {now}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void systemCheck(List monitors, List stuckSensors, long deadMask)  throws APDMException
  {
    // The two lists use the raw List type and are declared as List.class, so their element types
    // are not visible to the handler from the signature. deadMask is boxed to a Long.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "systemCheck", 
      Arrays.asList(new Class<?>[] {java.util.List.class, java.util.List.class, long.class}), 
      Arrays.asList(new Object[] {monitors, stuckSensors, deadMask}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void testOffsets(com.zalrito.swig.apdm_device_info_t effective_config, com.zalrito.swig.apdm_device_status_t status)  throws APDMException
  {
    // Both swig structs are passed by reference in declared order: apdm_device_info_t first, then
    // apdm_device_status_t.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "testOffsets", 
      Arrays.asList(new Class<?>[] {com.zalrito.swig.apdm_device_info_t.class, com.zalrito.swig.apdm_device_status_t.class}), 
      Arrays.asList(new Object[] {effective_config, status}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void updateCalibration(java.io.File theFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // Declared to throw Exception, so any Exception in the result is rethrown. The listener is
    // passed as an ordinary argument; this class never calls it itself.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibration", 
      Arrays.asList(new Class<?>[] {java.io.File.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {theFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibration(String calibrationFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // String-path overload of updateCalibration. The handler gets the same name, and String.class
    // in first position picks this signature.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibration", 
      Arrays.asList(new Class<?>[] {java.lang.String.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {calibrationFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibrationV1(byte[] flash_map_data, FirmwareUpdateListener progressListener)  throws Exception
  {
    // Two-argument form of updateCalibrationV1. Each overload sends its own full signature instead
    // of delegating to a longer one with defaults, so the handler sees exactly what the caller
    // wrote.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibrationV1", 
      Arrays.asList(new Class<?>[] {byte[].class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {flash_map_data, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibrationV1(byte[] flash_map_data, FirmwareUpdateListener progressListener, long fwRevision)  throws Exception
  {
    // Three-argument form; fwRevision is boxed to a Long and declared long.class in third
    // position.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibrationV1", 
      Arrays.asList(new Class<?>[] {byte[].class, com.zalrito.FirmwareUpdateListener.class, long.class}), 
      Arrays.asList(new Object[] {flash_map_data, progressListener, fwRevision}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibrationV1(byte[] flash_map_data, FirmwareUpdateListener progressListener, long fwRevision, boolean isIndefinite)  throws Exception
  {
    // Four-argument form. isIndefinite is boxed to a Boolean. For example, (data, l, 3L, false)
    // sends [data, l, Long.valueOf(3), Boolean.FALSE] against [byte[].class,
    // FirmwareUpdateListener.class, long.class, boolean.class].
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibrationV1", 
      Arrays.asList(new Class<?>[] {byte[].class, com.zalrito.FirmwareUpdateListener.class, long.class, boolean.class}), 
      Arrays.asList(new Object[] {flash_map_data, progressListener, fwRevision, isIndefinite}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibrationV1(java.io.File calibrationFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // File overload of updateCalibrationV1. It is distinguished from the byte[] and String forms
    // only by File.class in first position.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibrationV1", 
      Arrays.asList(new Class<?>[] {java.io.File.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {calibrationFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibrationV1(String calibrationFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // String overload of updateCalibrationV1. A null path still resolves to this signature through
    // its type list.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibrationV1", 
      Arrays.asList(new Class<?>[] {java.lang.String.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {calibrationFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibrationV1_2(byte[] imageArray, FirmwareUpdateListener progressListener)  throws Exception
  {
    // Two-argument byte-array form of updateCalibrationV1_2, routed separately from the V1 family
    // by its name string.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibrationV1_2", 
      Arrays.asList(new Class<?>[] {byte[].class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {imageArray, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibrationV1_2(byte[] imageArray, FirmwareUpdateListener progressListener, long fwRevision)  throws Exception
  {
    // Adds fwRevision as a boxed Long in third position.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibrationV1_2", 
      Arrays.asList(new Class<?>[] {byte[].class, com.zalrito.FirmwareUpdateListener.class, long.class}), 
      Arrays.asList(new Object[] {imageArray, progressListener, fwRevision}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibrationV1_2(byte[] imageArray, FirmwareUpdateListener progressListener, long fwRevision, boolean isIndefinite)  throws Exception
  {
    // Four-argument form; the trailing boolean is boxed and declared boolean.class.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibrationV1_2", 
      Arrays.asList(new Class<?>[] {byte[].class, com.zalrito.FirmwareUpdateListener.class, long.class, boolean.class}), 
      Arrays.asList(new Object[] {imageArray, progressListener, fwRevision, isIndefinite}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibrationV1_2(java.io.File calibrationFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // File overload of updateCalibrationV1_2.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibrationV1_2", 
      Arrays.asList(new Class<?>[] {java.io.File.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {calibrationFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateCalibrationV1_2(String calibrationFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // String overload of updateCalibrationV1_2.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateCalibrationV1_2", 
      Arrays.asList(new Class<?>[] {java.lang.String.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {calibrationFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateFirmware(java.io.File theFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // File overload of updateFirmware. Any Exception in the result is rethrown, since the method
    // declares throws Exception.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateFirmware", 
      Arrays.asList(new Class<?>[] {java.io.File.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {theFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateFirmware(String firmwareFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // String overload of updateFirmware; same handler name, String.class first.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateFirmware", 
      Arrays.asList(new Class<?>[] {java.lang.String.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {firmwareFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateFirmwareV1(java.io.File theFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // File overload of updateFirmwareV1.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateFirmwareV1", 
      Arrays.asList(new Class<?>[] {java.io.File.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {theFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateFirmwareV1(String firmwareFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // String overload of updateFirmwareV1.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateFirmwareV1", 
      Arrays.asList(new Class<?>[] {java.lang.String.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {firmwareFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateFirmwareV1_2(java.io.File theFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // File overload of updateFirmwareV1_2.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateFirmwareV1_2", 
      Arrays.asList(new Class<?>[] {java.io.File.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {theFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateFirmwareV1_2(String firmwareFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // String overload of updateFirmwareV1_2; the listener travels as the second argument.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateFirmwareV1_2", 
      Arrays.asList(new Class<?>[] {java.lang.String.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {firmwareFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateUserCalibration_V2(byte[] calData)  throws Exception
  {
    // Single byte-array argument, with no listener, unlike the V1 user-calibration forms below.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateUserCalibration_V2", 
      Arrays.asList(new Class<?>[] {byte[].class}), 
      Arrays.asList(new Object[] {calData}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateUserCalibrationV1(byte[] flash_map_data, FirmwareUpdateListener progressListener)  throws Exception
  {
    // Two-argument byte-array form of updateUserCalibrationV1.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateUserCalibrationV1", 
      Arrays.asList(new Class<?>[] {byte[].class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {flash_map_data, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateUserCalibrationV1(byte[] flash_map_data, FirmwareUpdateListener progressListener, long fwRevision)  throws Exception
  {
    // Three-argument form; fwRevision is boxed to a Long in third position. There is no
    // four-argument boolean form of this method in the class.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateUserCalibrationV1", 
      Arrays.asList(new Class<?>[] {byte[].class, com.zalrito.FirmwareUpdateListener.class, long.class}), 
      Arrays.asList(new Object[] {flash_map_data, progressListener, fwRevision}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateUserCalibrationV1(java.io.File calibrationFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // File overload of updateUserCalibrationV1.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateUserCalibrationV1", 
      Arrays.asList(new Class<?>[] {java.io.File.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {calibrationFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateUserCalibrationV1(String calibrationFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // String overload of updateUserCalibrationV1.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateUserCalibrationV1", 
      Arrays.asList(new Class<?>[] {java.lang.String.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {calibrationFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateUserCalibrationV1_2(byte[] imageArray, FirmwareUpdateListener progressListener)  throws Exception
  {
    // Two-argument byte-array form of updateUserCalibrationV1_2.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateUserCalibrationV1_2", 
      Arrays.asList(new Class<?>[] {byte[].class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {imageArray, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateUserCalibrationV1_2(byte[] imageArray, FirmwareUpdateListener progressListener, long fwRevision)  throws Exception
  {
    // Adds fwRevision as a boxed Long in third position.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateUserCalibrationV1_2", 
      Arrays.asList(new Class<?>[] {byte[].class, com.zalrito.FirmwareUpdateListener.class, long.class}), 
      Arrays.asList(new Object[] {imageArray, progressListener, fwRevision}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateUserCalibrationV1_2(java.io.File calibrationFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // File overload of updateUserCalibrationV1_2.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateUserCalibrationV1_2", 
      Arrays.asList(new Class<?>[] {java.io.File.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {calibrationFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void updateUserCalibrationV1_2(String calibrationFile, FirmwareUpdateListener progressListener)  throws Exception
  {
    // String overload of updateUserCalibrationV1_2, the last of the calibration-update variants.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "updateUserCalibrationV1_2", 
      Arrays.asList(new Class<?>[] {java.lang.String.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {calibrationFile, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
  }

  public void useCalibration(boolean use)  throws APDMException
  {
    // The boolean is autoboxed and declared boolean.class. Unlike the update methods, only an
    // APDMException is rethrown.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "useCalibration", 
      Arrays.asList(new Class<?>[] {boolean.class}), 
      Arrays.asList(new Object[] {use}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public boolean verifyFirmware(java.io.File firmwarePath, java.io.File bootloader, FirmwareUpdateListener progressListener)  throws Exception
  {
    // File overload with two files and a listener; the three types are listed in the same order as
    // the values.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "verifyFirmware", 
      Arrays.asList(new Class<?>[] {java.io.File.class, java.io.File.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {firmwarePath, bootloader, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
    else
    {
      // Unboxed from a Boolean. A null returnValue throws NullPointerException rather than
      // counting as false.
      return ((java.lang.Boolean) result.returnValue).booleanValue();
    }
  }

  public boolean verifyFirmware(String firmwarePath, String bootloader, FirmwareUpdateListener progressListener)  throws Exception
  {
    // String overload of verifyFirmware; the handler separates it from the File form through the
    // type list.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "verifyFirmware", 
      Arrays.asList(new Class<?>[] {java.lang.String.class, java.lang.String.class, com.zalrito.FirmwareUpdateListener.class}), 
      Arrays.asList(new Object[] {firmwarePath, bootloader, progressListener}));
    if (result.throwable instanceof Exception)
    {
      throw (Exception) result.throwable;
    }
    else
    {
      return ((java.lang.Boolean) result.returnValue).booleanValue();
    }
  }

  public boolean verifySupportedCalibration()  throws APDMException
  {
    // No arguments; the boolean result comes from a boxed Boolean.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "verifySupportedCalibration", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Boolean) result.returnValue).booleanValue();
    }
  }

  public boolean verifySupportedVersion()  throws APDMException
  {
    // Same shape as verifySupportedCalibration, routed as "verifySupportedVersion".
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "verifySupportedVersion", 
      Arrays.asList(new Class<?>[0]), 
      Arrays.asList(new Object[0]));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
    else
    {
      return ((java.lang.Boolean) result.returnValue).booleanValue();
    }
  }

  public void writeConfiguration(DeviceConfiguration config, boolean apply)  throws APDMException
  {
    // config and apply are sent in order; apply is boxed to a Boolean and declared boolean.class.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "writeConfiguration", 
      Arrays.asList(new Class<?>[] {com.zalrito.DeviceConfiguration.class, boolean.class}), 
      Arrays.asList(new Object[] {config, apply}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void writeUserConfiguration(DeviceConfiguration config, boolean apply)  throws APDMException
  {
    // Two-argument form of writeUserConfiguration.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "writeUserConfiguration", 
      Arrays.asList(new Class<?>[] {com.zalrito.DeviceConfiguration.class, boolean.class}), 
      Arrays.asList(new Object[] {config, apply}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }

  public void writeUserConfiguration(DeviceConfiguration config, DeviceConfiguration userConfig, boolean apply)  throws APDMException
  {
    // Three-argument form taking a second DeviceConfiguration. The handler gets the same name as
    // the two-argument form, so the three-entry type list is what picks this signature.
    ProxyResult result = ApdmHardwareProxy.handle(com.zalrito.Device.class, this, "writeUserConfiguration", 
      Arrays.asList(new Class<?>[] {com.zalrito.DeviceConfiguration.class, com.zalrito.DeviceConfiguration.class, boolean.class}), 
      Arrays.asList(new Object[] {config, userConfig, apply}));
    if (result.throwable instanceof APDMException)
    {
      throw (APDMException) result.throwable;
    }
  }
  
}
