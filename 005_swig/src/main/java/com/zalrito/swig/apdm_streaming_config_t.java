/*
 * Carries a streaming setup as plain flags and numbers: sensor enables, SD card and button
 * switches, output rate, decimation, wireless channel, group, divider and latency settings, and a
 * cached device info reference. Nothing here validates or links the fields; each setter stores its
 * value and each getter returns it unchanged. A freshly built object has every boolean false,
 * every number zero and both object references null. A caller must therefore set every field it
 * relies on.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_streaming_config_t {
  /**
   * Key into SwigMemory; it is zero after delete, or when the adopting constructor was given 0.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees swigCPtr. The no-argument constructor sets it true, and delete
   * clears it so that a second call frees nothing.
   */
  protected transient boolean swigCMemOwn;

  private boolean accel_full_scale_mode;
  private boolean apply_new_sensor_modes;
  private boolean button_enable;
  /**
   * A reference type, so it stays null until setDecimation_rate is called.
   */
  private apdm_monitor_decimation_rate_t decimation_rate;
  private apdm_device_info_t device_info_cache;
  private boolean enable_accel;
  private boolean enable_gyro;
  private boolean enable_mag;
  private boolean enable_pressure;
  private boolean enable_sd_card;
  private boolean erase_sd_card;
  /**
   * Held in a long; the setter accepts any value, including zero or negatives.
   */
  private long output_rate_hz;
  private boolean set_configuration_on_device;
  /**
   * Stored as a Java short, so a caller passing an int must cast it, and values above 32767 wrap:
   * (short) 40000 gives -25536.
   */
  private short wireless_channel_number;
  private long wireless_divider;
  private long wireless_group_code;
  private long wireless_max_latency_ms;
  private boolean wireless_rapid_streaming;

  public apdm_streaming_config_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_streaming_config_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_streaming_config_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Trace: an owning object with key k frees k, then sets the flag false and the key 0; a second
   * call sees key 0 and frees nothing. A non-owning object skips free but is still zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setAccel_full_scale_mode(boolean value) {
    accel_full_scale_mode = value;
  }

  public boolean getAccel_full_scale_mode() {
    return accel_full_scale_mode;
  }

  public void setApply_new_sensor_modes(boolean value) {
    apply_new_sensor_modes = value;
  }

  public boolean getApply_new_sensor_modes() {
    return apply_new_sensor_modes;
  }

  public void setButton_enable(boolean value) {
    button_enable = value;
  }

  public boolean getButton_enable() {
    return button_enable;
  }

  public void setDecimation_rate(apdm_monitor_decimation_rate_t value) {
    decimation_rate = value;
  }

  public apdm_monitor_decimation_rate_t getDecimation_rate() {
    return decimation_rate;
  }

  public void setDevice_info_cache(apdm_device_info_t value) {
    device_info_cache = value;
  }

  public apdm_device_info_t getDevice_info_cache() {
    return device_info_cache;
  }

  public void setEnable_accel(boolean value) {
    enable_accel = value;
  }

  public boolean getEnable_accel() {
    return enable_accel;
  }

  public void setEnable_gyro(boolean value) {
    enable_gyro = value;
  }

  public boolean getEnable_gyro() {
    return enable_gyro;
  }

  public void setEnable_mag(boolean value) {
    enable_mag = value;
  }

  public boolean getEnable_mag() {
    return enable_mag;
  }

  public void setEnable_pressure(boolean value) {
    enable_pressure = value;
  }

  public boolean getEnable_pressure() {
    return enable_pressure;
  }

  public void setEnable_sd_card(boolean value) {
    enable_sd_card = value;
  }

  public boolean getEnable_sd_card() {
    return enable_sd_card;
  }

  public void setErase_sd_card(boolean value) {
    erase_sd_card = value;
  }

  public boolean getErase_sd_card() {
    return erase_sd_card;
  }

  /**
   * No relation to the wireless settings is enforced; output_rate_hz and wireless_divider are set
   * independently.
   */
  public void setOutput_rate_hz(long value) {
    output_rate_hz = value;
  }

  public long getOutput_rate_hz() {
    return output_rate_hz;
  }

  public void setSet_configuration_on_device(boolean value) {
    set_configuration_on_device = value;
  }

  public boolean getSet_configuration_on_device() {
    return set_configuration_on_device;
  }

  public void setWireless_channel_number(short value) {
    wireless_channel_number = value;
  }

  public short getWireless_channel_number() {
    return wireless_channel_number;
  }

  public void setWireless_divider(long value) {
    wireless_divider = value;
  }

  public long getWireless_divider() {
    return wireless_divider;
  }

  public void setWireless_group_code(long value) {
    wireless_group_code = value;
  }

  public long getWireless_group_code() {
    return wireless_group_code;
  }

  public void setWireless_max_latency_ms(long value) {
    wireless_max_latency_ms = value;
  }

  public long getWireless_max_latency_ms() {
    return wireless_max_latency_ms;
  }

  public void setWireless_rapid_streaming(boolean value) {
    wireless_rapid_streaming = value;
  }

  public boolean getWireless_rapid_streaming() {
    return wireless_rapid_streaming;
  }
}
