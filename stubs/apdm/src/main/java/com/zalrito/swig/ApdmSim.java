/*
 * Stand-in for the native device library (libapdm): the simulated hardware behind the device
 * functions of com.zalrito.swig.apdm. Each static method here has the name and parameters of the
 * library function that apdm forwards to it.
 *
 * Simulated, in memory: one access point and N docking stations, each holding one monitor.
 *   -Dapdm.standin.docks=N        number of docking stations (default 2)
 *   -Dapdm.standin.aps=0|1        whether the access point is plugged in (default 1; read at each call)
 *   -Dapdm.standin.drive=FOLDER   where the monitors' drives are mounted; each monitor's logged
 *                                 recordings are written to its drive FOLDER/<case id>/ (default
 *                                 ${java.io.tmpdir}/apdm-standin-drive). The program looks for
 *                                 the drives under /media, /media/<user> and /mnt.
 * A monitor logs while it is undocked with its SD card enabled. Undocking and docking are
 * commands of the docking station's command channel ("undock\n", "dock\n"), as a jig would do it;
 * at docking the recording is written to the monitor's drive through ApdmFiles.writeRawFile.
 * The same channel presses and releases the monitor's button ("press\n", "release\n"; a press
 * while streaming is also a button event at the access point) and moves
 * it: worn ("wear\n", the default), lying still ("still\n") or turned about ("turn\n").
 * Undocked, a monitor still answers through its dock while the jig's serial control line is
 * connected ("serial on\n", "serial off\n"), until its battery, draining 1 mV a minute from
 * 4150 mV, falls below its cutoff (CONFIG_BATTERY_CUTOFF) and it turns off.
 * A monitor set to be always off (CONFIG_ALWAYS_OFF) powers down when undocked instead of logging.
 * One docked with its button held down starts in its bootloader, which answers no configuration
 * commands, until it is docked again with the button up.
 * Streaming records carry the sample counter in optional_data, the sync value (2560 counts per
 * second of the host clock) in sync_val64, and sensor values computed from the sample time.
 * The sensors have offsets of their own, which a user calibration (gyro_offset, mag_offset)
 * removes while the monitor uses calibration.
 * A configuration value set takes effect at once; a commit saves it. A command a monitor refuses
 * (an invalid configuration value) is entered in its event log ("config invalid").
 *   -Dapdm.standin.hardware=V1|V2 the hardware generation attached (default V1; read at each
 *                                 call). V2 monitors and access points restart into a DFU
 *                                 bootloader, a folder FOLDER/<usb path>/ each (FOLDER: the
 *                                 environment's APDM_STANDIN_DFU, default /tmp/apdm-standin-dfu)
 *                                 where dfu-util (stubs/dfu-util) writes images <address>.bin;
 *                                 once it lets a device leave, the device restarts with them.
 *                                 V2 monitors take and report CONFIG_OUTPUT_SELECT as the output
 *                                 rate in Hz (1 to 800), V1 monitors as the index of the rate
 *                                 (OUTPUT_RATES_HZ).
 * A docked monitor reset with CONFIG_V2_ENABLE_USB_CDC_ACM_VCOM set restarts in VCOM mode: its
 * station leaves the USB bus and the monitor answers on a serial port, a pseudo-terminal relayed by
 * socat and linked as FOLDER/<case id> (FOLDER: -Dapdm.standin.serial, default
 * ${java.io.tmpdir}/apdm-standin-serial-<process id>). It takes lines "set NAME VALUE" and
 * "get NAME" (NAME: a CONFIG_V2_ setting without that prefix), "apply config" and "reset", and
 * answers one line each; reset with the setting cleared brings it back docked in USB mode.
 *   -Dapdm.standin.usbtty=FOLDER  a tty class folder standing in for the kernel's /sys/class/tty
 *                                 (the job tests mount a scratch one over it): there the serial
 *                                 port is also listed as the kernel lists a USB serial port,
 *                                 ttyACM<n> of the monitor's USB device (vendor 224f, product 4,
 *                                 named "Monitor", serial number its case id), while in VCOM mode.
 */
package com.zalrito.swig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Keeps the whole simulated setup as static state of the running JVM, shared by every caller. The
 * list of docking stations and their monitors is built once, from apdm.standin.docks, when the
 * class loads. Each handle is a Handle object stored through SwigMemory and looked up again on
 * every call. dock() and isAp() first let any device that dfu-util has released leave its DFU
 * bootloader, so that step takes effect only when a station or the access point is next addressed.
 * Streamed sample sets are not buffered: they are computed on request from the host clock and each
 * monitor's clock offset.
 */
final class ApdmSim {
  static final String DOCKS_PROPERTY = "apdm.standin.docks";
  static final String DRIVE_PROPERTY = "apdm.standin.drive";
  static final String HARDWARE_PROPERTY = "apdm.standin.hardware";
  static final String SERIAL_PROPERTY = "apdm.standin.serial";
  static final String USB_TTY_PROPERTY = "apdm.standin.usbtty";
  static final int SYNC_PER_SECOND = 2560;
  static final int[] OUTPUT_RATES_HZ = { 20, 32, 40, 64, 80, 128 };
  static final int MAX_V2_RATE_HZ = 800;
  static final List<String> MOTIONS = java.util.Arrays.asList("wear", "still", "turn");

  static final int OK = 0;
  static final int INVALID_PARAM = APDM_Status.APDM_INVALID_PARAM.swigValue();
  static final int NO_MORE_DATA = APDM_Status.APDM_NO_MORE_DATA.swigValue();
  static final int DEVICE_NOT_FOUND = APDM_Status.APDM_DEVICE_NOT_FOUND.swigValue();
  static final int NULL_PARAM = APDM_Status.APDM_NULL_PARAMETER_ERROR.swigValue();
  static final int COMM_ERROR = APDM_Status.APDM_COMMUNICATIONS_ERROR.swigValue();
  static final int FILE_ERROR = APDM_Status.APDM_FILE_ERROR.swigValue();
  static final int INVALID_CONTEXT = APDM_Status.APDM_INVALID_CONTEXT_HANDLE.swigValue();
  static final int NOT_ENOUGH_APS = APDM_Status.APDM_NOT_ENOUGH_ACCESS_POINTS.swigValue();
  static final int UNSUPPORTED = APDM_Status.APDM_UNSUPPORTED_COMMAND.swigValue();
  static final int INVALID_FIRMWARE = APDM_Status.APDM_INVALID_FIRMWARE.swigValue();

  enum Mode { DOCKED, STREAMING, LOGGING, HALTED, STANDBY, MASS_STORAGE, BOOTLOADER, VCOM }

  /* ------------------------------------------------------------------ state */

  static final class Monitor {
    long deviceId;
    String caseId;
    long hardwareId = 3;
    String version1 = "4.2.0";
    String version2 = "20240601";
    String version3 = "monitor core";
    long bootloaderVersion = 2;
    long calibrationVersion = 6;
    final EnumMap<APDMDeviceConfig, Long> pending = new EnumMap<APDMDeviceConfig, Long>(APDMDeviceConfig.class);
    final EnumMap<APDMDeviceConfig, Long> committed = new EnumMap<APDMDeviceConfig, Long>(APDMDeviceConfig.class);
    final EnumMap<config_value_t, Long> v2 = new EnumMap<config_value_t, Long>(config_value_t.class);
    final EnumMap<config_v2_string_t, String> strings = new EnumMap<config_v2_string_t, String>(config_v2_string_t.class);
    String label;
    Mode mode = Mode.DOCKED;
    /** In VCOM mode, socat relaying the monitor's serial port; null otherwise. */
    Process serialPort;
    /** Monitor clock minus host clock, in milliseconds. */
    long clockOffsetMs = 0;
    long timezoneSeconds = 0;
    BigInteger pendingSync = null;
    long logStartMs = 0;
    long flashBlock = 0;
    final Map<Long, Integer> memory = new HashMap<Long, Integer>();
    /** Error log: a fixed ring of error ids, 0 for an empty slot. */
    final int[] errorLog = new int[16];
    final int[] errorStats = new int[8];
    final int[] commandStats = new int[16];
    byte[] calibration = new byte[0];
    byte[] userCalibration = new byte[0];
    boolean useCalibration = true;
    long megabytesTotal = 8192;
    long uptimeStartMs = System.currentTimeMillis();
    final Deque<apdm_button_data_t> buttonEvents = new ArrayDeque<apdm_button_data_t>();
    /** Jig actions by time (monitor clock, ms): button down (1) or up, and MOTIONS index. */
    final NavigableMap<Long, Integer> button = new ConcurrentSkipListMap<Long, Integer>();
    final NavigableMap<Long, Integer> motion = new ConcurrentSkipListMap<Long, Integer>();
    /** The sensors' own offsets, and the user calibration's (rad/s, uT). */
    final double[] gyroBias = { 0.02, -0.015, 0.01 };
    final double[] magBias = { 4.0, -3.0, 2.5 };
    final double[] userGyroOffset = new double[3];
    final double[] userMagOffset = new double[3];

    /** A value set takes effect at once (pending, the running configuration); a commit saves it. */
    long cfg(APDMDeviceConfig key) {
      Long v = pending.get(key);
      return v == null ? 0 : v;
    }
    /** The output rate, which CONFIG_OUTPUT_SELECT holds in Hz. */
    int rateHz() {
      return (int) cfg(APDMDeviceConfig.CONFIG_OUTPUT_SELECT);
    }
    /** The monitor's drive: a volume named by its case id. */
    File drive() {
      return new File(driveRoot(), caseId);
    }
  }

  static final class Dock {
    long serial;
    String caseId;
    long hardwareVersion = 2;
    BigInteger firmwareVersion = BigInteger.valueOf(20240115);
    boolean bootloader = false;
    boolean present = true;
    /** The jig's serial control line to the monitor, which reaches it when undocked. */
    boolean serialLine = false;
    long baudRate = 2000000;
    Monitor_Docking_Event_Handling_Mode sdMode;
    Monitor_Uart_Event_Handling_Mode uartMode;
    StringBuilder image = null;
    Monitor monitor;
  }

  static final class AccessPoint {
    long id = 7001;
    String caseId = "AP-7001";
    BigInteger versionNumber = BigInteger.valueOf(20231010);
    String boardVersion = "rev C";
    boolean bootloader = false;
    long bootloaderVersion = 5;
    final long[] gpio = new long[4];
    final EnumMap<config_value_t, Long> v2 = new EnumMap<config_value_t, Long>(config_value_t.class);
    long expectedFirmwareVersion = -1;
    StringBuilder image = null;
    int wirelessChannel = 0;
  }

  /** A streaming context. */
  static final class Ctx implements Serializable {
    private static final long serialVersionUID = 1L;
    boolean open = false;
    /** Configured monitors by device id, in context order. */
    List<Long> deviceIds = new ArrayList<Long>();
    int rateHz = 128;
    long startMs = 0;
    /** Index of the current sample set; -1 before the first. */
    long current = -1;
    /** Next device position for get_next_record, within set nextRecordSet. */
    int nextRecordDevice = 0;
    long nextRecordSet = 0;
    long minimumSync = 0;
    long omittedSets = 0;
    long collectedSets = 0;
    int maxLatencySeconds = 4;
    int errorMode = 0;
    transient Deque<apdm_external_sync_data_t> syncEvents = new ArrayDeque<apdm_external_sync_data_t>();
  }

  static final class Handle {
    final String kind;
    int index;
    Ctx ctx;
    Handle(String kind, int index) {
      this.kind = kind;
      this.index = index;
    }
  }

  static final List<Dock> docks = new ArrayList<Dock>();
  static final AccessPoint ap = new AccessPoint();
  static String fifoDirectory = System.getProperty("java.io.tmpdir");
  /** Devices in their DFU bootloader by USB path: a Dock (its monitor) or the access point. */
  static final Map<String, Object> dfu = new java.util.concurrent.ConcurrentHashMap<String, Object>();
  static int logLevel = 1;

  static {
    int n = Integer.getInteger(DOCKS_PROPERTY, 2);
    for (int i = 0; i < n; i++) {
      Dock d = new Dock();
      d.serial = 5001 + i;
      d.caseId = String.format("DS-%04d", 5001 + i);
      Monitor m = new Monitor();
      m.deviceId = 1201 + i;
      m.caseId = String.format("SI-%06d", m.deviceId);
      m.label = "Monitor " + (i + 1);
      setDefaults(m);
      for (int b = 0; b < 4; b++) {
        // the device id, least significant byte first, in the monitor's information block
        m.memory.put(0xfe08L + b, (int) (m.deviceId >> (8 * b)) & 0xff);
      }
      d.monitor = m;
      docks.add(d);
    }
  }

  private ApdmSim() {
  }

  static void setDefaults(Monitor m) {
    for (APDMDeviceConfig k : APDMDeviceConfig.values()) {
      m.committed.put(k, 0L);
    }
    m.committed.put(APDMDeviceConfig.CONFIG_ENABLE_ACCEL, 1L);
    m.committed.put(APDMDeviceConfig.CONFIG_ENABLE_GYRO, 1L);
    m.committed.put(APDMDeviceConfig.CONFIG_ENABLE_MAG, 1L);
    m.committed.put(APDMDeviceConfig.CONFIG_ENABLE_SD, 1L);
    m.committed.put(APDMDeviceConfig.CONFIG_OUTPUT_SELECT, 128L);
    m.committed.put(APDMDeviceConfig.CONFIG_DECIMATION_SELECT, 2L);
    m.committed.put(APDMDeviceConfig.CONFIG_BATTERY_LED, 1L);
    m.committed.put(APDMDeviceConfig.CONFIG_BATTERY_CUTOFF, 3300L);
    m.committed.put(APDMDeviceConfig.CONFIG_WIRELESS_LATENCY, 4L);
    m.pending.putAll(m.committed);
    for (config_value_t k : config_value_t.values()) {
      m.v2.put(k, 0L);
    }
    for (config_v2_string_t k : config_v2_string_t.values()) {
      m.strings.put(k, "");
    }
  }

  static File driveRoot() {
    return new File(System.getProperty(DRIVE_PROPERTY, new File(System.getProperty("java.io.tmpdir"), "apdm-standin-drive").getPath()));
  }

  /* ------------------------------------------------------------------ helpers */

  static SWIGTYPE_p_void newHandle(Handle h) {
    return new SWIGTYPE_p_void(SwigMemory.allocate(h), true);
  }
  static Handle handle(SWIGTYPE_p_void p) {
    Object o = SwigMemory.get(SWIGTYPE_p_void.getCPtr(p));
    return o instanceof Handle ? (Handle) o : null;
  }
  static Dock dock(SWIGTYPE_p_void p) {
    if (!dfu.isEmpty()) leaveDfu();
    Handle h = handle(p);
    if (h == null || !h.kind.equals("dock") || h.index < 0 || h.index >= docks.size()) {
      return null;
    }
    Dock d = docks.get(h.index);
    return bus().contains(d) ? d : null;
  }
  /**
   * The monitor in the station a handle opened, or null if none is docked there (or reached over
   * the serial control line while its battery lasts).
   */
  static Monitor monitor(SWIGTYPE_p_void p) {
    Dock d = dock(p);
    return d == null || !(d.present || d.serialLine
        && batteryMillivolts(d.monitor) >= d.monitor.cfg(APDMDeviceConfig.CONFIG_BATTERY_CUTOFF)) ? null : d.monitor;
  }
  static Ctx ctx(SWIGTYPE_p_void p) {
    Handle h = handle(p);
    return h == null || !h.kind.equals("ctx") ? null : h.ctx;
  }
  static boolean isAp(SWIGTYPE_p_void p) {
    if (!dfu.isEmpty()) leaveDfu();
    Handle h = handle(p);
    return h != null && h.kind.equals("ap") && h.index == 0;
  }
  static Monitor monitorById(long id) {
    for (Dock d : docks) {
      if (d.monitor != null && d.monitor.deviceId == id) {
        return d.monitor;
      }
    }
    return null;
  }
  static int putString(String s, byte[] buffer, int length) {
    if (buffer == null) {
      return NULL_PARAM;
    }
    byte[] b = s.getBytes(StandardCharsets.UTF_8);
    int n = Math.min(b.length, Math.min(length, buffer.length) - 1);
    if (n < 0) {
      return INVALID_PARAM;
    }
    System.arraycopy(b, 0, buffer, 0, n);
    buffer[n] = 0;
    return OK;
  }
  static long nowMs(Monitor m) {
    return System.currentTimeMillis() + (m == null ? 0 : m.clockOffsetMs);
  }
  static long syncOfMs(long ms) {
    return ms * SYNC_PER_SECOND / 1000;
  }
  static long[] ptrLongs(Object p, long cptr) {
    Object o = SwigMemory.get(cptr);
    return o instanceof long[] ? (long[]) o : null;
  }

  /**
   * Sensor values of a monitor at a time: a slow rotation about the vertical axis on top of
   * gravity, the earth's field turning with it, and a temperature drifting around 28 C.
   * {accX,accY,accZ (m/s^2), gyroX,gyroY,gyroZ (rad/s), magX,magY,magZ (uT), temperature (C)}
   */
  static double[] sensorValues(long deviceId, long timeMs) {
    double t = timeMs / 1000.0;
    double phase = (deviceId % 7) * 0.3;
    double w = 0.5 * Math.sin(2 * Math.PI * 0.25 * t + phase);
    double angle = 0.2 * Math.cos(2 * Math.PI * 0.25 * t + phase);
    return new double[] {
        0.3 * Math.sin(2 * Math.PI * 1.0 * t + phase), 0.2 * Math.cos(2 * Math.PI * 1.0 * t + phase), 9.81 + 0.05 * Math.sin(2 * Math.PI * 2 * t),
        0.01 * Math.sin(2 * Math.PI * 0.5 * t), 0.01 * Math.cos(2 * Math.PI * 0.5 * t), w,
        22.0 * Math.cos(angle), 22.0 * Math.sin(angle), -41.0,
        28.0 + 0.5 * Math.sin(2 * Math.PI * t / 600.0) };
  }

  static int at(NavigableMap<Long, Integer> events, long timeMs) {
    Map.Entry<Long, Integer> e = events.floorEntry(timeMs);
    return e == null ? 0 : e.getValue();
  }

  /**
   * What a monitor's sensors read at a time (as sensorValues): worn, sensorValues; lying flat and
   * still; or turned about (about its x axis at 0.9 rad/s, that about the vertical at 1.3 rad/s).
   * Plus the sensors' offsets, less the user calibration's while the monitor uses calibration.
   */
  static double[] measured(Monitor m, long timeMs) {
    int motion = at(m.motion, timeMs);
    double[] v = sensorValues(m.deviceId, timeMs);
    if (motion != 0) {
      double a = motion == 2 ? 1.3 * timeMs / 1000.0 : 0;
      double b = motion == 2 ? 0.9 * timeMs / 1000.0 : 0;
      double[] gravity = toSensor(0, 0, 9.81, a, b);
      double[] field = toSensor(22.0, 0, -41.0, a, b);
      double[] rate = motion == 2 ? new double[] { 0.9, 1.3 * Math.sin(b), 1.3 * Math.cos(b) } : new double[3];
      System.arraycopy(gravity, 0, v, 0, 3);
      System.arraycopy(rate, 0, v, 3, 3);
      System.arraycopy(field, 0, v, 6, 3);
    }
    for (int i = 0; i < 3; i++) {
      v[3 + i] += m.gyroBias[i] - (m.useCalibration ? m.userGyroOffset[i] : 0);
      v[6 + i] += m.magBias[i] - (m.useCalibration ? m.userMagOffset[i] : 0);
    }
    return v;
  }

  /** An earth-frame vector in the frame of a sensor turned by a about the vertical, then by b about its x axis. */
  static double[] toSensor(double x, double y, double z, double a, double b) {
    double ux = Math.cos(a) * x + Math.sin(a) * y;
    double uy = -Math.sin(a) * x + Math.cos(a) * y;
    return new double[] { ux, Math.cos(b) * uy + Math.sin(b) * z, -Math.sin(b) * uy + Math.cos(b) * z };
  }

  static void fillRecord(apdm_record_t r, Monitor m, long sample, long timeMs, long sync, int sourceAp) {
    double[] v = measured(m, timeMs);
    r.setButton_status((short) at(m.button, timeMs));
    r.setDevice_info_serial_number(m.deviceId);
    r.setDevice_info_isPopulated(true);
    r.setSource_ap_index(sourceAp);
    r.setOptional_data(sample);
    r.setSync_val64(BigInteger.valueOf(sync));
    r.setSync_val32_low(sync & 0xffffffffL);
    r.setSync_val32_high(sync >>> 32);
    r.setV2_sync_val64_us(BigInteger.valueOf(timeMs * 1000));
    boolean accel = m.cfg(APDMDeviceConfig.CONFIG_ENABLE_ACCEL) != 0;
    boolean gyro = m.cfg(APDMDeviceConfig.CONFIG_ENABLE_GYRO) != 0;
    boolean mag = m.cfg(APDMDeviceConfig.CONFIG_ENABLE_MAG) != 0;
    r.setAccl_isPopulated(accel);
    r.setGyro_isPopulated(gyro);
    r.setMag_isPopulated(mag);
    r.setFlag_accel_enabled((short) (accel ? 1 : 0));
    r.setFlag_gyro_enabled((short) (gyro ? 1 : 0));
    r.setFlag_mag_enabled((short) (mag ? 1 : 0));
    r.setFlag_full_scale_enabled((short) m.cfg(APDMDeviceConfig.CONFIG_ACCEL_FULL_SCALE));
    r.setFlag_sync_lock((short) 1);
    int flags = (accel ? apdmJNI.MONITOR_DATA_FLAG_ACCEL_get() : 0) | (gyro ? apdmJNI.MONITOR_DATA_FLAG_GYRO_get() : 0)
        | (mag ? apdmJNI.MONITOR_DATA_FLAG_MAG_get() : 0) | apdmJNI.MONITOR_DATA_FLAG_SYNC_LOCK_get();
    r.setFlags(flags);
    if (accel) {
      r.setAccl_x_axis_si(v[0]);
      r.setAccl_y_axis_si(v[1]);
      r.setAccl_z_axis_si(v[2]);
      r.setAccl_x_axis((int) Math.round(2048 + v[0] * 100));
      r.setAccl_y_axis((int) Math.round(2048 + v[1] * 100));
      r.setAccl_z_axis((int) Math.round(2048 + v[2] * 100));
    }
    if (gyro) {
      r.setGyro_x_axis_si(v[3]);
      r.setGyro_y_axis_si(v[4]);
      r.setGyro_z_axis_si(v[5]);
      r.setGyro_x_axis((int) Math.round(2048 + v[3] * 500));
      r.setGyro_y_axis((int) Math.round(2048 + v[4] * 500));
      r.setGyro_z_axis((int) Math.round(2048 + v[5] * 500));
    }
    if (mag) {
      r.setMag_x_axis_si(v[6]);
      r.setMag_y_axis_si(v[7]);
      r.setMag_z_axis_si(v[8]);
      r.setMag_x_axis((int) Math.round(2048 + v[6] * 20));
      r.setMag_y_axis((int) Math.round(2048 + v[7] * 20));
      r.setMag_z_axis((int) Math.round(2048 + v[8] * 20));
    }
    r.setTemperature_isPopulated(true);
    r.setTemperature_si(v[9]);
    r.setTemperature(v[9]);
    r.setBatt_voltage(batteryMillivolts(m));
    r.setBatt_voltage_isPopulated(true);
    r.setBattery_level(Math.min(1.0, (batteryMillivolts(m) - 3300) / 900.0));
  }

  static int batteryMillivolts(Monitor m) {
    if (m.mode == Mode.DOCKED || m.mode == Mode.MASS_STORAGE) {
      return 4150;
    }
    long minutes = (System.currentTimeMillis() - m.logStartMs) / 60000;
    return (int) Math.max(3200, 4150 - minutes);
  }

  /* ------------------------------------------------------------------ library-wide */

  static String apdm_strerror(APDM_Status perr) {
    return perr == null ? "unknown status" : perr.name().substring("APDM_".length()).replace('_', ' ').toLowerCase();
  }
  static int apdm_set_log_level(int level) {
    if (level < 0 || level >= apdm_logging_level_t.values().length) {
      return INVALID_PARAM;
    }
    logLevel = level;
    return OK;
  }
  /** Writes to the library's log file (see ApdmFiles.apdm_set_log_file). */
  static int log(String message) {
    ApdmFiles.log(message);
    return OK;
  }
  static int apdm_ctx_set_correlation_fifo_temp_directory(String temp_dir) {
    if (temp_dir == null || !new File(temp_dir).isDirectory()) {
      return FILE_ERROR;
    }
    fifoDirectory = temp_dir;
    return OK;
  }
  static BigInteger apdm_epoch_access_point_to_epoch_millisecond(BigInteger timestamp) {
    return timestamp.multiply(BigInteger.valueOf(1000)).divide(BigInteger.valueOf(SYNC_PER_SECOND));
  }
  static BigInteger apdm_epoch_access_point_to_epoch_second(BigInteger timestamp) {
    return timestamp.divide(BigInteger.valueOf(SYNC_PER_SECOND));
  }
  static BigInteger apdm_epoch_access_point_to_epoch_microsecond2(BigInteger timestamp) {
    return timestamp.multiply(BigInteger.valueOf(1000000)).divide(BigInteger.valueOf(SYNC_PER_SECOND));
  }
  static BigInteger apdm_epoch_second_to_epoch_access_point(BigInteger arg0) {
    return arg0.multiply(BigInteger.valueOf(SYNC_PER_SECOND));
  }
  static BigInteger apdm_epoch_millisecond_to_epoch_access_point(BigInteger arg0) {
    return arg0.multiply(BigInteger.valueOf(SYNC_PER_SECOND)).divide(BigInteger.valueOf(1000));
  }
  static BigInteger apdm_epoch_microsecond_to_epoch_access_point(BigInteger arg0) {
    return arg0.multiply(BigInteger.valueOf(SYNC_PER_SECOND)).divide(BigInteger.valueOf(1000000));
  }
  static int apdm_sensor_get_monitor_type(String str, SWIGTYPE_p_apdm_monitor_type_t type) {
    Object o = SwigMemory.get(SWIGTYPE_p_apdm_monitor_type_t.getCPtr(type));
    if (str == null || !(o instanceof int[])) {
      return NULL_PARAM;
    }
    if (str.startsWith("SI-")) {
      // the simulated monitors stream, so they are of the family that may (SAPPHIRE)
      ((int[]) o)[0] = 1;
    } else {
      return APDM_Status.APDM_UNKNOWN_DEVICE_TYPE.swigValue();
    }
    return OK;
  }
  static int apdm_init_streaming_config(apdm_streaming_config_t c) {
    if (c == null) {
      return NULL_PARAM;
    }
    c.setEnable_accel(true);
    c.setEnable_gyro(true);
    c.setEnable_mag(true);
    c.setEnable_pressure(false);
    c.setEnable_sd_card(false);
    c.setErase_sd_card(false);
    c.setAccel_full_scale_mode(false);
    c.setButton_enable(true);
    c.setApply_new_sensor_modes(true);
    c.setSet_configuration_on_device(true);
    c.setOutput_rate_hz(128);
    c.setDecimation_rate(apdm_monitor_decimation_rate_t.APDM_DECIMATE_5x2);
    c.setWireless_channel_number((short) 80);
    c.setWireless_max_latency_ms(4000);
    c.setWireless_rapid_streaming(false);
    return OK;
  }

  /* ------------------------------------------------------------------ docking stations */

  /** The stations on the USB bus, in bus order: all but those whose monitor is in VCOM mode. */
  static List<Dock> bus() {
    List<Dock> on = new ArrayList<Dock>();
    for (Dock d : docks) {
      if (!(d.present && d.monitor.mode == Mode.VCOM)) {
        on.add(d);
      }
    }
    return on;
  }
  /** The index in docks of the station at a bus index, or -1. */
  static int dockIndex(long busIndex) {
    List<Dock> on = bus();
    return busIndex < 0 || busIndex >= on.size() ? -1 : docks.indexOf(on.get((int) busIndex));
  }
  static int apdm_sensor_get_num_attached_dockingstations() {
    return bus().size();
  }
  static int apdm_sensor_get_num_attached_dockingstations1(long[] num) {
    num[0] = v2() ? 0 : bus().size();
    return OK;
  }
  static int apdm_ds_sensor_get_num_attached_dockingstations2(long[] count) {
    count[0] = bus().size();
    return OK;
  }
  static int apdm_v2_get_num_dockingstations_on_host(SWIGTYPE_p_unsigned_int num) {
    long[] out = ptrLongs(num, SWIGTYPE_p_unsigned_int.getCPtr(num));
    if (out == null) {
      return NULL_PARAM;
    }
    out[0] = v2() ? bus().size() : 0;
    return OK;
  }
  static int apdm_ds_get_serial_number_by_index(int index, long[] serialNumber) {
    if (dockIndex(index) < 0) {
      return DEVICE_NOT_FOUND;
    }
    serialNumber[0] = docks.get(dockIndex(index)).serial;
    return OK;
  }
  static int apdm_ds_get_index_by_serial_number(long serialNumber, long[] index) {
    List<Dock> on = bus();
    for (int i = 0; i < on.size(); i++) {
      if (on.get(i).serial == serialNumber) {
        index[0] = i;
        return OK;
      }
    }
    return DEVICE_NOT_FOUND;
  }
  static SWIGTYPE_p_void apdm_sensor_allocate_handle() {
    return newHandle(new Handle("dock", -1));
  }
  static SWIGTYPE_p_void apdm_sensor_allocate_and_open(long index) {
    if (dockIndex(index) < 0) {
      return new SWIGTYPE_p_void(0, false);
    }
    return newHandle(new Handle("dock", dockIndex(index)));
  }
  static int apdm_sensor_open(SWIGTYPE_p_void h, long id) {
    Handle handle = handle(h);
    if (handle == null) {
      return NULL_PARAM;
    }
    if (dockIndex(id) < 0) {
      return DEVICE_NOT_FOUND;
    }
    handle.index = dockIndex(id);
    return OK;
  }
  static int apdm_sensor_close(SWIGTYPE_p_void h) {
    return handle(h) == null ? NULL_PARAM : OK;
  }
  static int apdm_sensor_close_and_free(SWIGTYPE_p_void h) {
    if (handle(h) == null) {
      return NULL_PARAM;
    }
    SwigMemory.free(SWIGTYPE_p_void.getCPtr(h));
    return OK;
  }
  static int apdm_ds_get_serial(SWIGTYPE_p_void h, long[] serial) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    serial[0] = d.serial;
    return OK;
  }
  static int apdm_ds_get_mode(SWIGTYPE_p_void h) {
    Dock d = dock(h);
    if (d == null) {
      return -INVALID_PARAM;
    }
    return d.bootloader ? APDM_Status.APDM_BOOTLOADER.swigValue() : APDM_Status.APDM_FIRMWARE.swigValue();
  }
  static String dockVersion(Dock d) {
    return "docking station " + d.firmwareVersion + (d.bootloader ? " (bootloader)" : "");
  }
  static int apdm_ds_get_version_string(SWIGTYPE_p_void h, byte[] buffer, int length) {
    Dock d = dock(h);
    return d == null ? INVALID_PARAM : putString(dockVersion(d), buffer, length);
  }
  static int apdm_ds_reset_into_bootloader(SWIGTYPE_p_void h) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    d.bootloader = true;
    return OK;
  }
  static int apdm_ds_reset_into_firmware(SWIGTYPE_p_void h) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    d.bootloader = false;
    d.image = null;
    return OK;
  }
  static int apdm_sensor_comm_channel_verify_supported_version(SWIGTYPE_p_void h) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    return d.firmwareVersion.compareTo(BigInteger.valueOf(20200101)) >= 0 ? OK
        : APDM_Status.APDM_UNSUPPORTED_DOCKING_STATION_FIRMWARE_VERSION.swigValue();
  }
  static int apdm_ds_is_monitor_present(SWIGTYPE_p_void h, short[] present) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    present[0] = (short) (d.present ? 1 : 0);
    return OK;
  }
  static int apdm_ds_is_monitor_present(SWIGTYPE_p_void h, long[] present) {
    short[] p = new short[1];
    int r = apdm_ds_is_monitor_present(h, p);
    present[0] = p[0];
    return r;
  }
  static int apdm_ds_is_monitor_data_forwarding_enabled(SWIGTYPE_p_void h, long[] enabled) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    enabled[0] = d.present && d.monitor.mode != Mode.MASS_STORAGE ? 1 : 0;
    return OK;
  }
  static int apdm_ds_get_docked_module_id(SWIGTYPE_p_void h, long[] moduleId) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    moduleId[0] = d.present ? d.monitor.deviceId : 0;
    return OK;
  }
  static int apdm_ds_get_case_id(SWIGTYPE_p_void h, byte[] buffer, int length) {
    Dock d = dock(h);
    return d == null ? INVALID_PARAM : putString(d.caseId, buffer, length);
  }
  static int apdm_ds_get_firmware_version(SWIGTYPE_p_void h, BigInteger[] version) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    version[0] = d.firmwareVersion;
    return OK;
  }
  static int apdm_ds_get_hardware_version(SWIGTYPE_p_void h, long[] version) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    version[0] = d.hardwareVersion;
    return OK;
  }
  static int apdm_ds_get_usb_milli_volts(SWIGTYPE_p_void h, long[] milliVolts) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    milliVolts[0] = 5000 - (d.present ? 40 : 0);
    return OK;
  }
  static int apdm_ds_get_external_power_milli_volts(SWIGTYPE_p_void h, long[] milliVolts) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    milliVolts[0] = 0;
    return OK;
  }
  static int apdm_ds_get_power_source(SWIGTYPE_p_void h, long[] powerSource) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    powerSource[0] = apdm_power_source_t.APDM_POWER_SOURCE_USB.swigValue();
    return OK;
  }
  static int apdm_ds_sd_mode(SWIGTYPE_p_void h, Monitor_Docking_Event_Handling_Mode mode) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    d.sdMode = mode;
    return OK;
  }
  static int apdm_ds_uart_mode(SWIGTYPE_p_void h, Monitor_Uart_Event_Handling_Mode mode) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    d.uartMode = mode;
    return OK;
  }
  static int apdm_ds_get_monitor_baud_rate(SWIGTYPE_p_void h, long[] baudRate) {
    Dock d = dock(h);
    if (d == null) {
      return INVALID_PARAM;
    }
    baudRate[0] = d.baudRate;
    return OK;
  }
  static int apdm_ds_set_monitor_baud_rate(SWIGTYPE_p_void h, long baudRate) {
    Dock d = dock(h);
    if (d == null || baudRate <= 0) {
      return INVALID_PARAM;
    }
    d.baudRate = baudRate;
    return OK;
  }

  /**
   * Command channel of a docking station (text commands, one response line):
   * erasefirmware, loadfirmware/offset/hex, validatefirmware, set device info/id/hardware
   * version (bootloader only), undock, dock; the jig's press, release, wear, still, turn, and
   * serial on, serial off.
   */
  static int apdm_send_dockingstation_cmd(SWIGTYPE_p_void h, String cmd, byte[] write_bytes, long num_bytes, long resp_bytes,
      long timeOut) {
    Dock d = dock(h);
    if (d == null) {
      return -INVALID_PARAM;
    }
    String[] lines = cmd.split("\n");
    String response = firmwareCommand(lines, d.bootloader, new Object[] { d });
    if (response == null) {
      if (lines[0].equals("undock")) {
        response = undock(d);
      } else if (lines[0].equals("dock")) {
        response = redock(d);
      } else if (lines[0].equals("serial on") || lines[0].equals("serial off")) {
        d.serialLine = lines[0].equals("serial on");
        response = "OK";
      } else if (lines[0].equals("press") || lines[0].equals("release")) {
        d.monitor.button.put(nowMs(d.monitor), lines[0].equals("press") ? 1 : 0);
        if (lines[0].equals("press") && d.monitor.mode == Mode.STREAMING) {
          buttonEvent(d.monitor);
        }
        response = "OK";
      } else if (MOTIONS.contains(lines[0])) {
        d.monitor.motion.put(nowMs(d.monitor), MOTIONS.indexOf(lines[0]));
        response = "OK";
      } else {
        response = "ERROR unknown command";
      }
    }
    return putString(response + "\n", write_bytes, (int) Math.min(num_bytes, Integer.MAX_VALUE)) == OK ? OK : -INVALID_PARAM;
  }

  /** A press of a streaming monitor's button, sent to the access point as a button event. */
  static void buttonEvent(Monitor m) {
    long ms = nowMs(m);
    button_event_data_t b = new button_event_data_t();
    b.setDevice_id(m.deviceId);
    b.setButton_event(0);
    String label = m.strings.get(config_v2_string_t.CONFIG_V2_STRING_BUTTON_EVENT_0);
    b.setEvent_string(label == null || label.isEmpty() ? "Button pressed" : label);
    b.setEvent_sync_time(BigInteger.valueOf(syncOfMs(ms)));
    apdm_button_data_t e = new apdm_button_data_t();
    e.setDevice_button_data(b);
    e.setSync_val64(BigInteger.valueOf(syncOfMs(ms)));
    e.setUnix_epoch_second(BigInteger.valueOf(ms / 1000));
    synchronized (m.buttonEvents) {
      m.buttonEvents.add(e);
    }
  }

  /** Shared firmware-loading commands of docks and the access point; null if not one of them. */
  static String firmwareCommand(String[] lines, boolean inBootloader, Object[] target) {
    String c = lines[0];
    Dock d = target[0] instanceof Dock ? (Dock) target[0] : null;
    StringBuilder image = d != null ? d.image : ap.image;
    if (c.equals("erasefirmware")) {
      if (!inBootloader) return "ERROR not in bootloader";
      if (d != null) d.image = new StringBuilder(); else ap.image = new StringBuilder();
      return "OK";
    }
    if (c.equals("loadfirmware")) {
      if (image == null || lines.length < 3) return "ERROR firmware not erased";
      int offset = Integer.parseInt(lines[1].trim());
      if (offset * 2 != image.length()) return "ERROR offset " + offset + " out of sequence";
      image.append(lines[2].trim());
      return "OK";
    }
    if (c.equals("validatefirmware")) {
      if (image == null || image.length() == 0) return "ERROR no firmware loaded";
      BigInteger version = imageVersion(image);
      if (d != null) d.firmwareVersion = version; else ap.versionNumber = version;
      return "OK";
    }
    if (c.equals("set device info")) {
      if (!inBootloader) return "ERROR not in bootloader";
      if (lines.length < 2) return "ERROR missing id";
      long id = Long.parseLong(lines[1].trim());
      if (d != null) {
        d.serial = id;
        if (lines.length > 2) d.hardwareVersion = Long.parseLong(lines[2].trim());
      } else {
        ap.id = id;
      }
      return "OK";
    }
    if (c.equals("bootloader_version")) {
      return "OK " + (d != null ? 3 : ap.bootloaderVersion);
    }
    return null;
  }

  /** Version of a loaded image: its "version=" header line if numeric, else its size in bytes. */
  static BigInteger imageVersion(StringBuilder hex) {
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    return imageVersion(bytes);
  }
  static BigInteger imageVersion(byte[] bytes) {
    Properties header = header(bytes);
    String v = header.getProperty("version", "").replaceAll("[^0-9]", "");
    return v.length() > 0 ? new BigInteger(v) : BigInteger.valueOf(bytes.length);
  }
  static Properties header(byte[] bytes) {
    Properties p = new Properties();
    String text = new String(bytes, 0, Math.min(bytes.length, 2048), StandardCharsets.ISO_8859_1);
    for (String line : text.split("\n")) {
      line = line.trim();
      if (line.startsWith("#") || line.startsWith(";")) line = line.substring(1).trim();
      int eq = line.indexOf('=');
      if (eq <= 0) break;
      p.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
    }
    return p;
  }

  static boolean v2() {
    return "V2".equalsIgnoreCase(System.getProperty(HARDWARE_PROPERTY, "V1"));
  }
  static boolean validRate(long hz) {
    return v2() ? hz >= 1 && hz <= MAX_V2_RATE_HZ : Arrays.binarySearch(OUTPUT_RATES_HZ, (int) hz) >= 0;
  }
  static File dfuRoot() {
    String dir = System.getenv("APDM_STANDIN_DFU");
    return new File(dir != null ? dir : "/tmp/apdm-standin-dfu");
  }
  /** A V2 device restarts into its DFU bootloader: a folder naming its serial and this process. */
  static int enterDfu(String usbPath, String serial, Object device) {
    File dir = new File(dfuRoot(), usbPath);
    File[] old = dir.listFiles();
    for (int i = 0; old != null && i < old.length; i++) old[i].delete();
    try {
      Files.createDirectories(dir.toPath());
      Files.write(new File(dir, "serial").toPath(), serial.getBytes(StandardCharsets.UTF_8));
      Files.write(new File(dir, "owner").toPath(), Long.toString(ProcessHandle.current().pid()).getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      return COMM_ERROR;
    }
    dfu.put(usbPath, device);
    return OK;
  }
  /** Devices that dfu-util let leave DFU mode restart with the images written into them. */
  static synchronized void leaveDfu() {
    for (String usbPath : dfu.keySet()) {
      File dir = new File(dfuRoot(), usbPath);
      if (!new File(dir, "left").exists()) continue;
      Object device = dfu.remove(usbPath);
      BigInteger firmware = flashedVersion(new File(dir, "0x08040000.bin"));
      BigInteger bootloader = flashedVersion(new File(dir, "0x08000000.bin"));
      if (device instanceof Dock) {
        Dock d = (Dock) device;
        if (firmware != null) {
          d.firmwareVersion = firmware;
          d.monitor.version1 = d.monitor.version2 = firmware.toString();
        }
        if (bootloader != null) d.monitor.bootloaderVersion = bootloader.longValue();
        d.monitor.mode = Mode.DOCKED;
      } else {
        if (firmware != null) ap.versionNumber = firmware;
        if (bootloader != null) ap.bootloaderVersion = bootloader.longValue();
        ap.bootloader = false;
      }
      for (File f : dir.listFiles()) f.delete();
      dir.delete();
    }
  }
  static BigInteger flashedVersion(File image) {
    try {
      return image.isFile() ? imageVersion(Files.readAllBytes(image.toPath())) : null;
    } catch (IOException e) {
      return null;
    }
  }

  static String undock(Dock d) {
    if (!d.present) return "ERROR no monitor docked";
    Monitor m = d.monitor;
    d.present = false;
    if (m.cfg(APDMDeviceConfig.CONFIG_ALWAYS_OFF) != 0) {
      m.mode = Mode.HALTED;
    } else if (m.mode == Mode.DOCKED || m.mode == Mode.STANDBY) {
      boolean sd = m.cfg(APDMDeviceConfig.CONFIG_ENABLE_SD) != 0;
      boolean wireless = m.cfg(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS) != 0;
      if (sd && !wireless) {
        m.mode = Mode.LOGGING;
        m.logStartMs = nowMs(m);
      } else if (sd || wireless) {
        m.mode = wireless ? Mode.STREAMING : Mode.LOGGING;
        m.logStartMs = nowMs(m);
      }
    }
    return "OK";
  }

  static String redock(Dock d) {
    if (d.present) return "ERROR monitor already docked";
    d.present = true;
    Monitor m = d.monitor;
    String response = "OK";
    if (m.cfg(APDMDeviceConfig.CONFIG_ENABLE_SD) != 0 && (m.mode == Mode.LOGGING || m.mode == Mode.STREAMING)) {
      try {
        File f = writeRecording(m, m.logStartMs, nowMs(m));
        response = "OK " + f.getName();
      } catch (Exception e) {
        response = "ERROR " + e.getMessage();
      }
    }
    m.mode = at(m.button, nowMs(m)) == 1 ? Mode.BOOTLOADER : Mode.DOCKED;
    return response;
  }

  /** Writes the samples a monitor logged between two times (monitor clock) to its drive. */
  static File writeRecording(Monitor m, long startMs, long endMs) throws IOException {
    int rate = m.rateHz();
    long n = Math.max(0, (endMs - startMs) * rate / 1000);
    List<double[]> samples = new ArrayList<double[]>();
    for (long k = 0; k < n; k++) {
      long t = startMs + Math.round(k * 1000.0 / rate);
      double[] v = java.util.Arrays.copyOf(measured(m, t), ApdmFiles.RAW_VALUES_PER_SAMPLE);
      v[10] = at(m.button, t);
      samples.add(v);
    }
    File drive = m.drive();
    if (!drive.isDirectory() && !drive.mkdirs()) {
      throw new IOException("cannot create " + drive);
    }
    SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd-HHmmss");
    fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
    File f = new File(drive, fmt.format(new Date(startMs)) + "_" + m.deviceId + ".apdm");
    ApdmFiles.writeRawFile(f, m.deviceId, m.caseId, m.label, rate, syncOfMs(startMs), startMs * 1000, samples);
    return f;
  }

  static int apdm_sensor_populate_device_info(SWIGTYPE_p_void h, apdm_device_info_t info) {
    Monitor m = monitor(h);
    if (m == null) {
      return DEVICE_NOT_FOUND;
    }
    if (info == null) {
      return NULL_PARAM;
    }
    fillDeviceInfo(m, info);
    return OK;
  }
  static void fillDeviceInfo(Monitor m, apdm_device_info_t info) {
    info.setDevice_id(m.deviceId);
    info.setCase_id(m.caseId);
    info.setDevice_label(m.label);
    info.setHardware_id(m.hardwareId);
    info.setFirmware_version_string1(m.version1);
    info.setFirmware_version_string2(m.version2);
    info.setFirmware_version_string3(m.version3);
    info.setFirmware_version_string2_number(Long.parseLong(m.version2.replaceAll("[^0-9]", "0")));
    info.setCalibration_version_number(m.calibrationVersion);
    info.setAccelerometer_enabled_flag(m.cfg(APDMDeviceConfig.CONFIG_ENABLE_ACCEL) != 0);
    info.setGyroscope_enabled_flag(m.cfg(APDMDeviceConfig.CONFIG_ENABLE_GYRO) != 0);
    info.setMagnetometer_enabled_flag(m.cfg(APDMDeviceConfig.CONFIG_ENABLE_MAG) != 0);
    info.setPressure_enabled_flag(m.v2.get(config_value_t.CONFIG_V2_ENABLE_PRESSURE) != 0);
    info.setSd_card_enabled_flag(m.cfg(APDMDeviceConfig.CONFIG_ENABLE_SD) != 0);
    info.setEnable_wireless(m.cfg(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS) != 0);
    info.setAccelerometer_full_scale_flag(m.cfg(APDMDeviceConfig.CONFIG_ACCEL_FULL_SCALE) != 0);
    info.setDecimation_bypass_flag(m.cfg(APDMDeviceConfig.CONFIG_BYPASS_DECIMATION) != 0);
    info.setDecimation_rate(apdm_monitor_decimation_rate_t.swigToEnum((int) m.cfg(APDMDeviceConfig.CONFIG_DECIMATION_SELECT)));
    info.setDecimation_factor(m.cfg(APDMDeviceConfig.CONFIG_DECIMATION_SELECT));
    info.setMagnetometer_set_reset(apdm_config_mag_set_reset_t.swigToEnum((int) m.cfg(APDMDeviceConfig.CONFIG_MAG_SET_RESET)));
    info.setSample_rate(m.rateHz());
    info.setBattery_led(m.cfg(APDMDeviceConfig.CONFIG_BATTERY_LED) != 0);
    info.setDebug_led(m.cfg(APDMDeviceConfig.CONFIG_DEBUG_LED) != 0);
    info.setExtend_led(m.cfg(APDMDeviceConfig.CONFIG_EXTEND_LED));
    info.setAlways_off_flag(m.cfg(APDMDeviceConfig.CONFIG_ALWAYS_OFF) != 0);
    info.setBattery_cutoff(m.cfg(APDMDeviceConfig.CONFIG_BATTERY_CUTOFF));
    info.setButton_mode((short) m.cfg(APDMDeviceConfig.CONFIG_BUTTON_MODE));
    info.setSelected_temperature_sensor((short) m.cfg(APDMDeviceConfig.CONFIG_TEMP_SELECT));
    info.setSpin_mode(apdm_monitor_spin_mode_t.SPIN_MODE_NONE);
    info.setWireless_addr_id((int) m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_ADDR_ID));
    info.setWireless_latency(m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_LATENCY));
    info.setWireless_timeslice((short) m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_TIME_SLICE));
    info.setWireless_channel0((short) m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL0));
    info.setWireless_channel1((short) m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL1));
    info.setWireless_channel2((short) m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL2));
    info.setWireless_channel3((short) m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL3));
    info.setWireless_block0(m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_BLOCK0));
    info.setWireless_block1(m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_BLOCK1));
    info.setWireless_block2(m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_BLOCK2));
    info.setWireless_block3(m.cfg(APDMDeviceConfig.CONFIG_WIRELESS_BLOCK3));
    info.setWireless_protocol(apdm_wireless_mode_t.APDM_WIRELESS_MODE_STREAMING);
    info.setWireless_protocol_v2(m.cfg(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS) != 0
        ? wireless_v2_radio_mode_t.WIRELESS_V2_RADIO_MODE_MESH_ONLY : wireless_v2_radio_mode_t.WIRELESS_V2_RADIO_MODE_OFF);
    info.setRecording_mode(m.cfg(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS) != 0
        ? apdm_monitor_recording_mode_t.APDM_RECORDING_MODE_STREAMING : apdm_monitor_recording_mode_t.APDM_RECORDING_MODE_LOGGING);
    info.setData_mode(apdm_monitor_data_mode_t.APDM_DATA_MODE_PROCESSED);
    info.setOrientation_model(apdm_orientation_model_t.APDM_ORIENTATION_MODEL_AUTO_SELECT);
    info.setTimezone((int) m.timezoneSeconds);
    info.setTimezone_string(m.strings.get(config_v2_string_t.CONFIG_V2_STRING_TIMEZONE));
    info.setTime_good_flag(true);
  }

  /* ------------------------------------------------------------------ monitors (through their dock) */

  static int apdm_halt_all_attached_sensors() {
    for (Dock d : docks) {
      if (d.present) {
        d.monitor.mode = Mode.HALTED;
      }
    }
    return OK;
  }
  static int apdm_sensor_cmd_device_id(SWIGTYPE_p_void h, long[] id) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    id[0] = m.deviceId;
    return OK;
  }
  static int apdm_sensor_cmd_case_id(SWIGTYPE_p_void h, byte[] case_id, int size) {
    Monitor m = monitor(h);
    return m == null ? DEVICE_NOT_FOUND : putString(m.caseId, case_id, size);
  }
  static int apdm_sensor_cmd_hw_id(SWIGTYPE_p_void h, long[] id) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    id[0] = m.hardwareId;
    return OK;
  }
  static int apdm_sensor_cmd_version_string_1(SWIGTYPE_p_void h, byte[] str_in, int sz_in) {
    Monitor m = monitor(h);
    return m == null ? DEVICE_NOT_FOUND : putString(m.version1, str_in, sz_in);
  }
  static int apdm_sensor_cmd_version_string_2(SWIGTYPE_p_void h, byte[] str_in, int sz_in) {
    Monitor m = monitor(h);
    return m == null ? DEVICE_NOT_FOUND : putString(m.version2, str_in, sz_in);
  }
  static int apdm_sensor_cmd_version_string_3(SWIGTYPE_p_void h, byte[] str_in, int sz_in) {
    Monitor m = monitor(h);
    return m == null ? DEVICE_NOT_FOUND : putString(m.version3, str_in, sz_in);
  }
  static int apdm_sensor_cmd_bootloader_version(SWIGTYPE_p_void h, long[] version) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    version[0] = m.bootloaderVersion;
    return OK;
  }
  static int apdm_sensor_cmd_calibration_version(SWIGTYPE_p_void h, long[] version) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    version[0] = m.calibrationVersion;
    return OK;
  }
  static int apdm_sensor_cmd_ping(SWIGTYPE_p_void h, short[] response) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (m.mode == Mode.MASS_STORAGE) return APDM_Status.APDM_UNABLE_TO_PING_MONITOR_ERROR.swigValue();
    response[0] = (short) (m.deviceId & 0xff);
    return OK;
  }
  static int apdm_sensor_cmd_battery_voltage(SWIGTYPE_p_void h, int[] voltage) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    voltage[0] = batteryMillivolts(m);
    return OK;
  }
  static int apdm_sensor_cmd_battery_charge_status(SWIGTYPE_p_void h, short[] status_out) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    status_out[0] = (short) (batteryMillivolts(m) >= 4150 ? 2 : 1);
    return OK;
  }
  static int apdm_sensor_cmd_state_status(SWIGTYPE_p_void h, long state, int[] status) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (state == monitor_state_t.ERROR_STATE_USER_CAL_DATA_MISMATCH.swigValue()) {
      status[0] = m.userCalibration.length > 0 && m.userCalibration.length != m.calibration.length ? 1 : 0;
    } else {
      status[0] = 0;
    }
    return OK;
  }
  static int apdm_sensor_verify_supported_version(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    String number = m.version2.replaceAll("[^0-9]", "");
    return number.length() > 0 && new BigInteger(number).compareTo(BigInteger.valueOf(20200101)) >= 0 ? OK
        : APDM_Status.APDM_UNSUPPORTED_DEVICE_FIRMWARE_VERSION.swigValue();
  }
  static int apdm_sensor_verify_supported_calibration_version(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    return m.calibrationVersion >= 4 && m.calibrationVersion <= 7 ? OK : APDM_Status.APDM_UNSUPPORTED_CALIBRATION_DATA_VERSION.swigValue();
  }
  static long driveUsedBytes(Monitor m) {
    long used = 0;
    File[] files = m.drive().listFiles();
    if (files != null) {
      for (File f : files) used += f.length();
    }
    return used;
  }
  static int apdm_sensor_get_megabytes_total(SWIGTYPE_p_void h, long[] mb) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    mb[0] = m.megabytesTotal;
    return OK;
  }
  static int apdm_sensor_get_megabytes_used(SWIGTYPE_p_void h, long[] mb) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    mb[0] = (driveUsedBytes(m) + (1 << 20) - 1) >> 20;
    return OK;
  }
  static int apdm_sensor_cmd_halt(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    m.mode = Mode.HALTED;
    return OK;
  }
  static int apdm_sensor_cmd_standby(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    m.mode = Mode.STANDBY;
    return OK;
  }
  /** Restarts the monitor (see restart). */
  static int apdm_sensor_cmd_reset(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    restart(dock(h));
    return OK;
  }
  /**
   * Restarts a station's monitor: docked with VCOM enabled it comes back in VCOM mode, answering on
   * its serial port (the station leaves the USB bus); otherwise docked in USB mode.
   */
  static void restart(Dock d) {
    Monitor m = d.monitor;
    m.mode = d.present && m.v2.get(config_value_t.CONFIG_V2_ENABLE_USB_CDC_ACM_VCOM) != 0 ? Mode.VCOM : Mode.DOCKED;
    m.uptimeStartMs = System.currentTimeMillis();
    if (m.mode == Mode.VCOM && m.serialPort == null) {
      openSerialPort(d);
    } else if (m.mode != Mode.VCOM && m.serialPort != null) {
      try {
        // socat ends when its input ends, after passing on what it holds, and removes its link
        m.serialPort.getOutputStream().close();
      } catch (IOException e) {
        m.serialPort.destroy();
      }
      m.serialPort = null;
      listUsbSerialPort(d, null);
    }
  }
  static File serialRoot() {
    return new File(System.getProperty(SERIAL_PROPERTY,
        new File(System.getProperty("java.io.tmpdir"), "apdm-standin-serial-" + ProcessHandle.current().pid()).getPath()));
  }
  /** Opens a monitor's serial port: socat relays a pseudo-terminal, linked as FOLDER/<case id>, to serve. */
  static void openSerialPort(final Dock d) {
    File link = new File(serialRoot(), d.monitor.caseId);
    link.getParentFile().mkdirs();
    try {
      final Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + link.getPath(), "stdio")
          .redirectError(ProcessBuilder.Redirect.DISCARD).start();
      d.monitor.serialPort = socat;
      Thread t = new Thread(() -> serve(d, socat), "serial port " + d.monitor.caseId);
      t.setDaemon(true);
      t.start();
      for (int i = 0; i < 100 && !link.exists(); i++) {
        Thread.sleep(20);
      }
      listUsbSerialPort(d, link);
    } catch (IOException | InterruptedException e) {
      log("serial port of " + d.monitor.caseId + ": " + e);
    }
  }
  /**
   * Lists a monitor's serial port (link, a pseudo-terminal) in the tty class folder of
   * -Dapdm.standin.usbtty as the kernel lists a USB serial port, or removes it (link null).
   */
  static void listUsbSerialPort(Dock d, File link) {
    String folder = System.getProperty(USB_TTY_PROPERTY);
    if (folder == null) return;
    int n = docks.indexOf(d);
    Path tty = Paths.get(folder, "ttyACM" + n);
    Path usb = Paths.get(folder, ".usb", "1-" + (n + 1));
    try {
      for (Path p : new Path[] { tty, usb }) {
        if (Files.exists(p, LinkOption.NOFOLLOW_LINKS)) {
          try (java.util.stream.Stream<Path> files = Files.walk(p)) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
          }
        }
      }
      if (link == null) return;
      Path usbInterface = usb.resolve(usb.getFileName() + ":1.0");
      Files.createDirectories(usbInterface.resolve("driver"));
      Files.createSymbolicLink(usbInterface.resolve("subsystem"), Paths.get("../../../bus/usb"));
      String[][] attributes = { { "idVendor", "224f" }, { "idProduct", "0004" }, { "product", "Monitor" },
          { "serial", d.monitor.caseId }, { "busnum", "1" }, { "devpath", "" + (n + 1) } };
      for (String[] a : attributes) {
        Files.write(usb.resolve(a[0]), (a[1] + "\n").getBytes(StandardCharsets.US_ASCII));
      }
      Files.createDirectories(tty);
      Files.createSymbolicLink(tty.resolve("device"), tty.relativize(usbInterface));
      Files.write(tty.resolve("dev"), ("166:" + n + "\n").getBytes(StandardCharsets.US_ASCII));
      String devName = Paths.get("/dev").relativize(link.toPath().toRealPath()).toString();
      Files.write(tty.resolve("uevent"), ("MAJOR=166\nMINOR=" + n + "\nDEVNAME=" + devName + "\n").getBytes(StandardCharsets.US_ASCII));
    } catch (IOException e) {
      log("USB serial port of " + d.monitor.caseId + ": " + e);
    }
  }
  /** Answers the lines written to a monitor's serial port, one line each ending in CR LF. */
  static void serve(Dock d, Process socat) {
    try (BufferedReader in = new BufferedReader(new InputStreamReader(socat.getInputStream(), StandardCharsets.US_ASCII))) {
      OutputStream out = socat.getOutputStream();
      String line;
      while ((line = in.readLine()) != null) {
        line = line.trim();
        if (line.isEmpty()) continue;
        out.write((serialCommand(d.monitor, line) + "\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        if (line.equals("reset")) {
          restart(d);
        }
      }
    } catch (IOException e) {
      log("serial port of " + d.monitor.caseId + ": " + e);
    }
  }
  static String serialCommand(Monitor m, String line) {
    String[] words = line.split("\\s+");
    try {
      if (words.length == 3 && words[0].equals("set")) {
        m.v2.put(config_value_t.valueOf("CONFIG_V2_" + words[1]), Long.parseLong(words[2]));
        return "OK";
      } else if (words.length == 2 && words[0].equals("get")) {
        return Long.toString(m.v2.get(config_value_t.valueOf("CONFIG_V2_" + words[1])));
      } else if (line.equals("apply config")) {
        m.committed.putAll(m.pending);
        return "OK";
      } else if (line.equals("reset")) {
        return "OK";
      }
    } catch (IllegalArgumentException e) {
      return "ERROR invalid " + line;
    }
    return "ERROR unknown command " + line;
  }
  static int apdm_sensor_cmd_led_reset(SWIGTYPE_p_void h) {
    return monitor(h) == null ? DEVICE_NOT_FOUND : OK;
  }
  static int apdm_sensor_cmd_uptime_reset(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    m.uptimeStartMs = System.currentTimeMillis();
    return OK;
  }
  /** Flashes a firmware file: the monitor takes the version from the file's header. */
  static int apdm_sensor_cmd_enter_bootloader(SWIGTYPE_p_void h, String firmware, int flags) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    File f = firmware == null ? null : new File(firmware);
    if (v2() && (f == null || !f.isFile())) {
      // a V2 monitor restarts into its DFU bootloader, where dfu-util writes its images
      m.mode = Mode.BOOTLOADER;
      return enterDfu("1-" + (handle(h).index + 1), m.caseId, dock(h));
    }
    if (f == null || !f.isFile() || f.length() == 0) return FILE_ERROR;
    try {
      byte[] bytes = Files.readAllBytes(f.toPath());
      Properties header = header(bytes);
      String name = f.getName();
      int dot = name.lastIndexOf('.');
      m.version1 = header.getProperty("version", dot > 0 ? name.substring(0, dot) : name);
      m.version2 = header.getProperty("version", m.version2);
      if (header.getProperty("bootloader_version") != null) {
        m.bootloaderVersion = Math.max(m.bootloaderVersion, Long.parseLong(header.getProperty("bootloader_version")));
      }
      m.mode = Mode.DOCKED;
      return OK;
    } catch (IOException e) {
      return FILE_ERROR;
    } catch (NumberFormatException e) {
      return INVALID_FIRMWARE;
    }
  }
  static int apdm_sensor_cmd_config_get(SWIGTYPE_p_void h, APDMDeviceConfig config, long[] values) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (m.mode == Mode.BOOTLOADER) return UNSUPPORTED;
    values[0] = config == APDMDeviceConfig.CONFIG_OUTPUT_SELECT && !v2() ? Arrays.binarySearch(OUTPUT_RATES_HZ, m.rateHz()) : m.cfg(config);
    return OK;
  }
  static int apdm_sensor_cmd_config_set(SWIGTYPE_p_void h, APDMDeviceConfig config, long value) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (m.mode == Mode.BOOTLOADER) return UNSUPPORTED;
    if (config == APDMDeviceConfig.CONFIG_OUTPUT_SELECT && !v2()) value = value >= 0 && value < OUTPUT_RATES_HZ.length ? OUTPUT_RATES_HZ[(int) value] : -1;
    if ((config == APDMDeviceConfig.CONFIG_OUTPUT_SELECT && !validRate(value))
        || (config == APDMDeviceConfig.CONFIG_DECIMATION_SELECT && (value < 0 || value >= apdm_monitor_decimation_rate_t.values().length))) {
      logEvent(m, 6);
      return APDM_Status.APDM_DEVICE_RESPONSE_ERROR_INVALID_PARAM_VALUE.swigValue();
    }
    m.pending.put(config, value);
    return OK;
  }
  static int apdm_sensor_cmd_config_commit(SWIGTYPE_p_void h) {
    if (isAp(h)) {
      return OK;
    }
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (m.mode == Mode.BOOTLOADER) return UNSUPPORTED;
    m.committed.putAll(m.pending);
    return OK;
  }
  static int apdm_sensor_config_get_v2(SWIGTYPE_p_void h, config_value_t config, long[] data) {
    if (isAp(h)) {
      Long v = ap.v2.get(config);
      data[0] = v == null ? 0 : v;
      return OK;
    }
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    data[0] = m.v2.get(config);
    return OK;
  }
  static int apdm_sensor_config_set_v2(SWIGTYPE_p_void h, config_value_t config, long value) {
    if (isAp(h)) {
      ap.v2.put(config, value);
      return OK;
    }
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (m.mode == Mode.BOOTLOADER) return UNSUPPORTED;
    m.v2.put(config, value);
    if (config == config_value_t.CONFIG_V2_OUTPUT_RATE && validRate(value)) {
      m.pending.put(APDMDeviceConfig.CONFIG_OUTPUT_SELECT, value);
      m.committed.put(APDMDeviceConfig.CONFIG_OUTPUT_SELECT, value);
    }
    return OK;
  }
  static int apdm_sensor_config_get_label(SWIGTYPE_p_void h, byte[] label, int len) {
    Monitor m = monitor(h);
    return m == null ? DEVICE_NOT_FOUND : putString(m.label, label, len);
  }
  static int apdm_sensor_config_set_label(SWIGTYPE_p_void h, String label, int len) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (label == null) return NULL_PARAM;
    if (label.length() >= apdmJNI.DEVICE_LABEL_SIZE_get()) return APDM_Status.APDM_DEVICE_RESPONSE_ERROR_INVALID_PARAM_SIZE.swigValue();
    m.label = label.substring(0, Math.min(label.length(), Math.max(0, len)));
    return OK;
  }
  static int apdm_sensor_config_get_label_v2(SWIGTYPE_p_void h, config_v2_string_t config, byte[] data, int len) {
    Monitor m = monitor(h);
    return m == null ? DEVICE_NOT_FOUND : putString(m.strings.get(config), data, len);
  }
  static int apdm_sensor_config_set_label_v2(SWIGTYPE_p_void h, config_v2_string_t config, String data, int len) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (data == null) return NULL_PARAM;
    if (data.length() >= apdmJNI.DEVICE_LABEL_SIZE_get()) return APDM_Status.APDM_DEVICE_RESPONSE_ERROR_INVALID_PARAM_SIZE.swigValue();
    m.strings.put(config, data.substring(0, Math.min(data.length(), Math.max(0, len))));
    return OK;
  }
  static int apdm_sensor_cmd_timezone_set(SWIGTYPE_p_void h, long tz) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    m.timezoneSeconds = tz;
    return OK;
  }
  static int apdm_sensor_cmd_sync_get(SWIGTYPE_p_void h, BigInteger[] data_out) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    data_out[0] = BigInteger.valueOf(syncOfMs(nowMs(m)));
    return OK;
  }
  static int apdm_sensor_cmd_sync_set(SWIGTYPE_p_void h, BigInteger sync_time) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    m.pendingSync = sync_time;
    return OK;
  }
  /** Sets the monitor's clock so that its sync counter reads the value set, now. */
  static int apdm_sensor_cmd_sync_commit(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (m.pendingSync == null) return APDM_Status.APDM_DEVICE_RESPONSE_ERROR_ERROR_EXECUTING_COMMAND.swigValue();
    long targetMs = m.pendingSync.longValue() * 1000 / SYNC_PER_SECOND;
    m.clockOffsetMs = targetMs - System.currentTimeMillis();
    m.pendingSync = null;
    return OK;
  }
  static int apdm_sensor_cmd_time_get(SWIGTYPE_p_void h, long[] year, long[] month, long[] day, long[] hour, long[] minute, long[] second) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    c.setTimeInMillis(nowMs(m));
    year[0] = c.get(Calendar.YEAR);
    month[0] = c.get(Calendar.MONTH) + 1;
    day[0] = c.get(Calendar.DAY_OF_MONTH);
    hour[0] = c.get(Calendar.HOUR_OF_DAY);
    minute[0] = c.get(Calendar.MINUTE);
    second[0] = c.get(Calendar.SECOND);
    return OK;
  }
  static int apdm_sensor_cmd_time_set(SWIGTYPE_p_void h, long year, long month, long day, long hour, long minute, long second) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (month < 1 || month > 12 || day < 1 || day > 31 || hour > 23 || minute > 59 || second > 60) return INVALID_PARAM;
    Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    c.clear();
    c.set((int) year, (int) month - 1, (int) day, (int) hour, (int) minute, (int) second);
    m.clockOffsetMs = c.getTimeInMillis() - System.currentTimeMillis();
    return OK;
  }
  static int apdm_set_time_now(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    m.clockOffsetMs = 0;
    return OK;
  }
  static int apdm_sensor_clear_logged_data(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    File[] files = m.drive().listFiles();
    if (files != null) {
      for (File f : files) {
        if (!f.delete()) return FILE_ERROR;
      }
    }
    return OK;
  }
  static int apdm_sensor_cmd_flash_format(SWIGTYPE_p_void h) {
    int r = apdm_sensor_clear_logged_data(h);
    if (r == OK) {
      monitor(h).flashBlock = 0;
    }
    return r;
  }
  static int apdm_sensor_cmd_flash_block_set(SWIGTYPE_p_void h, long block) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    m.flashBlock = block;
    return OK;
  }
  static int apdm_sensor_cmd_flash_block_get(SWIGTYPE_p_void h, long[] block) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    block[0] = m.flashBlock;
    return OK;
  }
  /** Writes bytes into the monitor's memory at block * 512 onwards. */
  static int apdm_sensor_cmd_write_flash_block(SWIGTYPE_p_void h, long offset, SWIGTYPE_p_unsigned_char data, long len) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    UCharArray bytes = UCharArray.frompointer(data);
    if (bytes == null) return NULL_PARAM;
    for (int i = 0; i < len; i++) {
      m.memory.put(offset * 512 + i, (int) bytes.getitem(i) & 0xff);
    }
    m.flashBlock = offset + 1;
    return OK;
  }
  static int peekByte(Monitor m, long address) {
    Integer v = m.memory.get(address);
    return v == null ? 0xff : v;
  }
  static int apdm_sensor_cmd_peek(SWIGTYPE_p_void h, long address, short[] data) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    data[0] = (short) peekByte(m, address);
    return OK;
  }
  static int apdm_sensor_cmd_peek2(SWIGTYPE_p_void h, long address, int[] data) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    data[0] = peekByte(m, address) | (peekByte(m, address + 1) << 8);
    return OK;
  }
  static int apdm_sensor_cmd_poke(SWIGTYPE_p_void h, long address, short value) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    m.memory.put(address, value & 0xff);
    return OK;
  }
  static int apdm_sensor_cmd_poke2(SWIGTYPE_p_void h, long address, int value) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    m.memory.put(address, value & 0xff);
    m.memory.put(address + 1, (value >> 8) & 0xff);
    return OK;
  }
  static int apdm_sensor_cmd_memory_dump(SWIGTYPE_p_void h, long address, int length, byte[] buffer, int offset) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (buffer == null || offset + length > buffer.length) return INVALID_PARAM;
    for (int i = 0; i < length; i++) {
      buffer[offset + i] = (byte) peekByte(m, address + i);
    }
    return OK;
  }
  /** CRC-16/CCITT (poly 0x1021, initial 0xffff) of a memory range. */
  static int apdm_sensor_cmd_memory_crc16(SWIGTYPE_p_void h, long address, int length, int[] crc) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    int c = 0xffff;
    for (int i = 0; i < length; i++) {
      c ^= peekByte(m, address + i) << 8;
      for (int b = 0; b < 8; b++) {
        c = (c & 0x8000) != 0 ? ((c << 1) ^ 0x1021) & 0xffff : (c << 1) & 0xffff;
      }
    }
    crc[0] = c;
    return OK;
  }
  static final String[] ERROR_NAMES = { "none", "sensor timeout", "flash write", "radio overrun", "battery low", "clock drift",
      "config invalid", "calibration missing" };
  /** Enters an event (an index of ERROR_NAMES) in a monitor's event log, newest first, and counts it. */
  static void logEvent(Monitor m, int event) {
    System.arraycopy(m.errorLog, 0, m.errorLog, 1, m.errorLog.length - 1);
    m.errorLog[0] = event;
    m.errorStats[event]++;
  }
  static int apdm_sensor_cmd_error_count(SWIGTYPE_p_void h, long[] count) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    int n = 0;
    for (int e : m.errorLog) if (e != 0) n++;
    count[0] = n;
    return OK;
  }
  static int apdm_sensor_cmd_error_clear(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    java.util.Arrays.fill(m.errorLog, 0);
    java.util.Arrays.fill(m.errorStats, 0);
    return OK;
  }
  static int apdm_sensor_cmd_error_log_size(SWIGTYPE_p_void h, int[] size) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    size[0] = m.errorLog.length;
    return OK;
  }
  static int apdm_sensor_cmd_error_log_get(SWIGTYPE_p_void h, int index, int[] entry) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (index < 0 || index >= m.errorLog.length) return INVALID_PARAM;
    entry[0] = m.errorLog[index];
    return OK;
  }
  static int apdm_sensor_cmd_error_name(SWIGTYPE_p_void h, byte[] name, int offset, int length) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (offset < 0 || offset >= ERROR_NAMES.length) return INVALID_PARAM;
    return putString(ERROR_NAMES[offset], name, length);
  }
  static int apdm_sensor_cmd_error_stats_size(SWIGTYPE_p_void h, int[] size) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    size[0] = m.errorStats.length;
    return OK;
  }
  static int apdm_sensor_cmd_error_stats_get(SWIGTYPE_p_void h, int index, int[] stats) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (index < 0 || index >= m.errorStats.length) return INVALID_PARAM;
    stats[0] = m.errorStats[index];
    return OK;
  }
  static int apdm_sensor_cmd_stats_size(SWIGTYPE_p_void h, int[] data_out) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    data_out[0] = m.commandStats.length;
    return OK;
  }
  static int apdm_sensor_cmd_stats_clear(SWIGTYPE_p_void h) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    java.util.Arrays.fill(m.commandStats, 0);
    return OK;
  }
  static int apdm_initialize_offset_test_results(apdm_device_status_t status) {
    if (status == null) return NULL_PARAM;
    status.setResult_code(apdm_device_offset_test_code_t.APDM_OFFSETS_OK.swigValue());
    status.setGyro_recalibration_result(APDM_Status.APDM_OK);
    status.setSd_mbytes_total(0);
    status.setSd_mbytes_used(0);
    return OK;
  }
  /** A docked monitor is still: its gyroscope offset is the mean rate over a second of samples. */
  static int apdm_sensor_test_offsets(SWIGTYPE_p_void h, apdm_device_info_t info, apdm_device_status_t status) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    if (status == null) return NULL_PARAM;
    double max = 0;
    long now = nowMs(m);
    double[] offset = m.userGyroOffset.clone();
    for (int axis = 3; axis < 5; axis++) {
      double sum = 0;
      for (int k = 0; k < 128; k++) {
        sum += measured(m, now + k * 1000 / 128)[axis];
      }
      max = Math.max(max, Math.abs(sum / 128));
      offset[axis - 3] += sum / 128;
    }
    status.setResult_code((max > 0.05 ? apdm_device_offset_test_code_t.APDM_BAD_GYROSCOPE_OFFSET
        : apdm_device_offset_test_code_t.APDM_OFFSETS_OK).swigValue());
    if (max > 0.05) {
      // the correction: a user calibration block (2048 bytes) whose gyroscope offsets remove the mean rate
      byte[] text = ("gyro_offset=" + offset[0] + " " + offset[1] + " " + offset[2] + "\n").getBytes(StandardCharsets.ISO_8859_1);
      UCharArray block = new UCharArray(2048);
      for (int i = 0; i < text.length; i++) block.setitem(i, text[i]);
      status.setGyro_recalibration_block(block.cast());
      status.setGyro_recalibration_result(APDM_Status.APDM_OK);
    }
    status.setSd_mbytes_total(m.megabytesTotal);
    status.setSd_mbytes_used((driveUsedBytes(m) + (1 << 20) - 1) >> 20);
    return OK;
  }
  static byte[] blob(SWIGTYPE_p_unsigned_char p, int size) {
    if (size == 0) return new byte[0];
    UCharArray a = UCharArray.frompointer(p);
    if (a == null) return null;
    byte[] b = new byte[size];
    for (int i = 0; i < size; i++) b[i] = (byte) a.getitem(i);
    return b;
  }
  static int apdm_sensor_cmd_calibration_data_blob(SWIGTYPE_p_void h, SWIGTYPE_p_unsigned_char compensation, int size) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    byte[] b = blob(compensation, size);
    if (b == null || size == 0) return NULL_PARAM;
    m.calibration = b;
    String v = header(b).getProperty("calibration_version", "").replaceAll("[^0-9]", "");
    if (v.length() > 0) m.calibrationVersion = Long.parseLong(v);
    return OK;
  }
  static int apdm_sensor_cmd_user_calibration_data_blob(SWIGTYPE_p_void h, SWIGTYPE_p_unsigned_char data, int len) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    byte[] b = blob(data, len);
    if (b == null) return NULL_PARAM;
    // the offsets a block names replace the user calibration's; an empty block clears them
    double[] gyro = b.length == 0 ? new double[3] : m.userGyroOffset.clone();
    double[] mag = b.length == 0 ? new double[3] : m.userMagOffset.clone();
    Properties p = header(b);
    try {
      readOffsets(p.getProperty("gyro_offset"), gyro);
      readOffsets(p.getProperty("mag_offset"), mag);
    } catch (NumberFormatException e) {
      return APDM_Status.APDM_DEVICE_RESPONSE_ERROR_INVALID_PARAM_VALUE.swigValue();
    }
    System.arraycopy(gyro, 0, m.userGyroOffset, 0, 3);
    System.arraycopy(mag, 0, m.userMagOffset, 0, 3);
    m.userCalibration = b;
    return OK;
  }
  /** Reads "x y z" into offsets; null leaves them. */
  static void readOffsets(String value, double[] offsets) {
    String[] parts = value == null ? null : value.trim().split("\\s+");
    if (parts != null && parts.length != 3) throw new NumberFormatException(value);
    for (int i = 0; parts != null && i < 3; i++) offsets[i] = Double.parseDouble(parts[i]);
  }
  static int apdm_sensor_cmd_use_calibration(SWIGTYPE_p_void h, boolean use) {
    Monitor m = monitor(h);
    if (m == null) return DEVICE_NOT_FOUND;
    m.useCalibration = use;
    return OK;
  }

  /* ------------------------------------------------------------------ access point */

  /** Access points plugged in: -Dapdm.standin.aps (0 or 1, default 1), read at each call. */
  static int aps() {
    return Integer.getInteger("apdm.standin.aps", 1) > 0 ? 1 : 0;
  }
  static int apdm_ap_get_num_access_points_on_host1(long[] num) {
    num[0] = aps();
    return OK;
  }
  static int apdm_v1_ap_get_num_accesspoints_on_host(long[] num) {
    num[0] = v2() ? 0 : aps();
    return OK;
  }
  static int apdm_v2_ap_get_num_accesspoints_on_host(long[] num) {
    num[0] = v2() ? aps() : 0;
    return OK;
  }
  static SWIGTYPE_p_void apdm_ap_allocate_handle() {
    return newHandle(new Handle("ap", -1));
  }
  static int apdm_ap_connect(SWIGTYPE_p_void h, int port) {
    Handle handle = handle(h);
    if (handle == null || !handle.kind.equals("ap")) return INVALID_PARAM;
    if (port != 0 || aps() == 0) return DEVICE_NOT_FOUND;
    handle.index = port;
    return OK;
  }
  static int apdm_ap_disconnect(SWIGTYPE_p_void h) {
    Handle handle = handle(h);
    if (handle == null || !handle.kind.equals("ap")) return INVALID_PARAM;
    handle.index = -1;
    return OK;
  }
  static int apdm_ap_free_handle(SWIGTYPE_p_void h) {
    if (handle(h) == null) return INVALID_PARAM;
    SwigMemory.free(SWIGTYPE_p_void.getCPtr(h));
    return OK;
  }
  static int apdm_ap_get_id(SWIGTYPE_p_void h, long[] id) {
    if (!isAp(h)) return INVALID_PARAM;
    id[0] = ap.id;
    return OK;
  }
  static int apdm_ap_get_case_id(SWIGTYPE_p_void h, byte[] buff, int buff_len) {
    return isAp(h) ? putString(ap.caseId, buff, buff_len) : INVALID_PARAM;
  }
  static int apdm_ap_get_version_string(SWIGTYPE_p_void h, byte[] buff, int buff_len) {
    return isAp(h) ? putString(ap.versionNumber + (ap.bootloader ? " (bootloader)" : ""), buff, buff_len) : INVALID_PARAM;
  }
  static int apdm_ap_get_board_version_string(SWIGTYPE_p_void h, byte[] buff, int buff_len) {
    return isAp(h) ? putString(ap.boardVersion, buff, buff_len) : INVALID_PARAM;
  }
  static int apdm_ap_get_version(SWIGTYPE_p_void h, BigInteger[] version) {
    if (!isAp(h)) return INVALID_PARAM;
    version[0] = ap.versionNumber;
    return OK;
  }
  static int apdm_ap_get_protocol_subversion(SWIGTYPE_p_void h, long[] out) {
    if (!isAp(h)) return INVALID_PARAM;
    out[0] = 3;
    return OK;
  }
  static int apdm_ap_get_mode(SWIGTYPE_p_void h) {
    if (!isAp(h)) return INVALID_PARAM;
    return ap.bootloader ? APDM_Status.APDM_BOOTLOADER.swigValue() : APDM_Status.APDM_FIRMWARE.swigValue();
  }
  static int apdm_ap_verify_supported_version(SWIGTYPE_p_void h) {
    if (!isAp(h)) return INVALID_PARAM;
    return ap.versionNumber.compareTo(BigInteger.valueOf(20200101)) >= 0 ? OK
        : APDM_Status.APDM_UNSUPPORTED_AP_FIRMWARE_VERSION.swigValue();
  }
  static int apdm_ap_check_new_firmware_version(SWIGTYPE_p_void h, long expected) {
    if (!isAp(h)) return INVALID_PARAM;
    ap.expectedFirmwareVersion = expected;
    return OK;
  }
  static int apdm_ap_get_new_firmware_version_ok_flag(SWIGTYPE_p_void h, long[] flag) {
    if (!isAp(h)) return INVALID_PARAM;
    flag[0] = ap.expectedFirmwareVersion < 0 || ap.versionNumber.longValue() == ap.expectedFirmwareVersion ? 1 : 0;
    return OK;
  }
  static int apdm_ap_set_io_value(SWIGTYPE_p_void h, int pin, long value) {
    if (!isAp(h)) return INVALID_PARAM;
    if (pin < 0 || pin >= ap.gpio.length) return INVALID_PARAM;
    ap.gpio[pin] = value;
    return OK;
  }
  static int apdm_ap_reset_into_bootloader(SWIGTYPE_p_void h) {
    if (!isAp(h)) return INVALID_PARAM;
    ap.bootloader = true;
    return v2() ? enterDfu("2-1", ap.caseId, ap) : OK;
  }
  static int apdm_ap_reset_into_firmware(SWIGTYPE_p_void h) {
    if (!isAp(h)) return INVALID_PARAM;
    ap.bootloader = false;
    ap.image = null;
    return OK;
  }
  static int apdm_send_accesspoint_cmd(SWIGTYPE_p_void h, String cmd, byte[] write_bytes, long num_bytes, long resp_bytes, long timeOut) {
    if (!isAp(h)) return INVALID_PARAM;
    String response = firmwareCommand(cmd.split("\n"), ap.bootloader, new Object[] { ap });
    return putString((response == null ? "ERROR unknown command" : response) + "\n", write_bytes, (int) Math.min(num_bytes, Integer.MAX_VALUE));
  }

  /* ------------------------------------------------------------------ streaming contexts */

  static SWIGTYPE_p_void apdm_ctx_allocate_new_context() {
    Handle h = new Handle("ctx", 0);
    h.ctx = new Ctx();
    return newHandle(h);
  }
  static int apdm_ctx_open_all_access_points(SWIGTYPE_p_void p) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (ap.bootloader || aps() == 0) return NOT_ENOUGH_APS;
    c.open = true;
    return OK;
  }
  static int apdm_ctx_disconnect(SWIGTYPE_p_void p) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    c.open = false;
    return OK;
  }
  static int apdm_ctx_free_context(SWIGTYPE_p_void p) {
    if (ctx(p) == null) return INVALID_CONTEXT;
    SwigMemory.free(SWIGTYPE_p_void.getCPtr(p));
    return OK;
  }
  static int apdm_ctx_get_num_access_points_found(SWIGTYPE_p_void p) {
    Ctx c = ctx(p);
    if (c == null) return -INVALID_CONTEXT;
    return c.open ? 1 : 0;
  }
  static int apdm_ctx_get_ap_id_for_ap_index(SWIGTYPE_p_void p, int index, long[] id) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (!c.open || index != 0) return INVALID_PARAM;
    id[0] = ap.id;
    return OK;
  }
  static int apdm_ctx_persist_context_to_disk(SWIGTYPE_p_void p, String folder) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    try {
      new File(folder).mkdirs();
      ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, "apdm_context.ser")));
      try {
        out.writeObject(c);
      } finally {
        out.close();
      }
      return OK;
    } catch (IOException e) {
      return FILE_ERROR;
    }
  }
  static int apdm_ctx_restore_context_from_disk(SWIGTYPE_p_void p, String folder) {
    Handle h = handle(p);
    if (h == null || !h.kind.equals("ctx")) return INVALID_CONTEXT;
    try {
      InputStream in = new FileInputStream(new File(folder, "apdm_context.ser"));
      try {
        Ctx c = (Ctx) new ObjectInputStream(in).readObject();
        c.syncEvents = new ArrayDeque<apdm_external_sync_data_t>();
        h.ctx = c;
      } finally {
        in.close();
      }
      return OK;
    } catch (Exception e) {
      return FILE_ERROR;
    }
  }

  /** Configures every docked monitor and the access point, and starts the monitors streaming. */
  static int configureStreaming(Ctx c, int rateHz, int channel, boolean accel, boolean gyro, boolean mag, boolean sd, boolean erase,
      boolean fullScale, boolean wireless) {
    if ((rateHz != 0 && !validRate(rateHz)) || channel < 0 || channel > apdmJNI.APDM_MAX_WIRELESS_CHANNEL_get()) return INVALID_PARAM;
    List<Long> ids = new ArrayList<Long>();
    for (Dock d : docks) {
      if (!d.present) continue;
      Monitor m = d.monitor;
      if (rateHz != 0) { // rate 0: the monitors keep the configuration they hold
        m.pending.put(APDMDeviceConfig.CONFIG_OUTPUT_SELECT, (long) rateHz);
        m.pending.put(APDMDeviceConfig.CONFIG_ENABLE_ACCEL, accel ? 1L : 0L);
        m.pending.put(APDMDeviceConfig.CONFIG_ENABLE_GYRO, gyro ? 1L : 0L);
        m.pending.put(APDMDeviceConfig.CONFIG_ENABLE_MAG, mag ? 1L : 0L);
        m.pending.put(APDMDeviceConfig.CONFIG_ENABLE_SD, sd ? 1L : 0L);
        m.pending.put(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS, wireless ? 1L : 0L);
        m.pending.put(APDMDeviceConfig.CONFIG_ACCEL_FULL_SCALE, fullScale ? 1L : 0L);
        m.pending.put(APDMDeviceConfig.CONFIG_WIRELESS_CHANNEL0, (long) channel);
        m.pending.put(APDMDeviceConfig.CONFIG_WIRELESS_ADDR_ID, (long) ids.size());
        m.committed.putAll(m.pending);
      }
      if (erase) {
        File[] files = m.drive().listFiles();
        if (files != null) for (File f : files) f.delete();
      }
      m.clockOffsetMs = 0;
      m.mode = wireless ? Mode.STREAMING : Mode.DOCKED;
      m.logStartMs = System.currentTimeMillis();
      ids.add(m.deviceId);
    }
    if (ids.isEmpty()) return APDM_Status.APDM_NOT_ENOUGH_MONITORS.swigValue();
    ap.wirelessChannel = channel;
    c.deviceIds = ids;
    c.rateHz = rateHz;
    long now = System.currentTimeMillis();
    c.startMs = now - now % 1000 + 1000;
    c.current = -1;
    c.nextRecordSet = 0;
    c.nextRecordDevice = 0;
    c.omittedSets = 0;
    c.collectedSets = 0;
    c.minimumSync = 0;
    return OK;
  }
  static int apdm_ctx_autoconfigure_devices_and_accesspoint_streaming(SWIGTYPE_p_void p, apdm_streaming_config_t conf) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (conf == null) return NULL_PARAM;
    if (!c.open) return NOT_ENOUGH_APS;
    return configureStreaming(c, (int) conf.getOutput_rate_hz(), conf.getWireless_channel_number(), conf.getEnable_accel(),
        conf.getEnable_gyro(), conf.getEnable_mag(), conf.getEnable_sd_card(), conf.getErase_sd_card(), conf.getAccel_full_scale_mode(), true);
  }
  static int apdm_autoconfigure_devices_and_accesspoint_wireless(SWIGTYPE_p_void p, short channel) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (!c.open) return NOT_ENOUGH_APS;
    return configureStreaming(c, 128, channel, true, true, true, false, false, false, true);
  }
  /** Mesh sync: monitors log to their drives, with clocks set from the host; they stream nothing. */
  static int apdm_autoconfigure_mesh_sync(SWIGTYPE_p_void p, short channel, boolean enableSd, boolean eraseSd, boolean fullScale,
      boolean accel, boolean gyro, boolean mag) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    int r = configureStreaming(c, 128, channel, accel, gyro, mag, enableSd, eraseSd, fullScale, false);
    c.deviceIds = new ArrayList<Long>();
    return r;
  }
  /**
   * Mesh sync of a sync group: as above, but the monitors keep the configuration they hold (what
   * they log, at what rate), which the program writes after it.
   */
  static int apdm_autoconfigure_mesh_sync2(SWIGTYPE_p_void p, short syncGroup) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    int r = configureStreaming(c, 0, syncGroup, false, false, false, false, false, false, false);
    c.deviceIds = new ArrayList<Long>();
    return r;
  }
  /** Gives the monitor in a station the configuration of the last auto-configuration. */
  static int apdm_apply_autoconfigure_sensor_config(SWIGTYPE_p_void p, SWIGTYPE_p_void dock) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    Monitor m = monitor(dock);
    if (m == null) return DEVICE_NOT_FOUND;
    for (Dock d : docks) {
      if (d.monitor != m && d.monitor != null && c.deviceIds.contains(d.monitor.deviceId)) {
        m.pending.putAll(d.monitor.committed);
        m.committed.putAll(d.monitor.committed);
        if (!c.deviceIds.contains(m.deviceId)) c.deviceIds.add(m.deviceId);
        return OK;
      }
    }
    return c.deviceIds.contains(m.deviceId) ? OK : APDM_Status.APDM_INVALID_MONITOR_CONFIGURATION.swigValue();
  }
  static APDM_Status apdm_ctx_set_error_handling_mode(SWIGTYPE_p_void p, APDMErrorHandlingBehavior behavior) {
    Ctx c = ctx(p);
    if (c == null) return APDM_Status.APDM_INVALID_CONTEXT_HANDLE;
    if (behavior == null) return APDM_Status.APDM_NULL_PARAMETER_ERROR;
    c.errorMode = behavior.swigValue();
    return APDM_Status.APDM_OK;
  }
  static int adpm_ap_set_max_latency_value_seconds(SWIGTYPE_p_void p, int seconds) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (seconds < 0) return INVALID_PARAM;
    c.maxLatencySeconds = seconds;
    return OK;
  }
  static int apdm_ctx_set_minimum_sync_value(SWIGTYPE_p_void p, BigInteger min) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    c.minimumSync = min.longValue();
    return OK;
  }
  static int apdm_ctx_ap_set_io_value(SWIGTYPE_p_void p, long apId, apdm_ap_gpio_pin_t pin, long value) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (!c.open) return NOT_ENOUGH_APS;
    ap.gpio[pin.swigValue()] = value;
    if (value != 0) {
      apdm_external_sync_data_t e = new apdm_external_sync_data_t();
      long sync = syncOfMs(System.currentTimeMillis());
      e.setAp_id(ap.id);
      e.setData((short) value);
      e.setData_type((short) pin.swigValue());
      e.setSync_value(BigInteger.valueOf(sync));
      e.setSync_value_v2(BigInteger.valueOf(sync));
      c.syncEvents.add(e);
    }
    return OK;
  }
  static int apdm_ctx_get_all_ap_debug_info(SWIGTYPE_p_void p) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    return log("access point " + ap.id + ": channel " + ap.wirelessChannel + ", " + c.collectedSets + " sample sets, "
        + c.omittedSets + " omitted");
  }
  static int apdm_ctx_get_expected_number_of_sensors2(SWIGTYPE_p_void p, long[] n) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    n[0] = c.deviceIds.size();
    return OK;
  }
  static int apdm_ctx_get_device_id_list(SWIGTYPE_p_void p, long[] ids, long size) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (size < c.deviceIds.size() || ids.length < c.deviceIds.size()) return INVALID_PARAM;
    for (int i = 0; i < c.deviceIds.size(); i++) ids[i] = c.deviceIds.get(i);
    return OK;
  }
  static int apdm_ctx_get_device_index_by_id3(SWIGTYPE_p_void p, long id, SWIGTYPE_p_unsigned_int index) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    long[] out = ptrLongs(index, SWIGTYPE_p_unsigned_int.getCPtr(index));
    if (out == null) return NULL_PARAM;
    int i = c.deviceIds.indexOf(id);
    if (i < 0) return APDM_Status.APDM_UNKNOWN_SENSOR_ID_ERROR.swigValue();
    out[0] = i;
    return OK;
  }
  static int apdm_ctx_get_device_info(SWIGTYPE_p_void p, long id, apdm_device_info_t info) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (!c.deviceIds.contains(id)) return APDM_Status.APDM_UNKNOWN_SENSOR_ID_ERROR.swigValue();
    fillDeviceInfo(monitorById(id), info);
    info.setOrientation_model(ApdmFiles.orientationModelOf(p));
    return OK;
  }
  static int apdm_ctx_get_wireless_reliability_value(SWIGTYPE_p_void p, long index) {
    Ctx c = ctx(p);
    if (c == null) return -INVALID_CONTEXT;
    if (index < 0 || index >= c.deviceIds.size()) return -INVALID_PARAM;
    long total = c.collectedSets + c.omittedSets;
    return total == 0 ? 100 : (int) (100 * c.collectedSets / total);
  }
  static BigInteger apdm_ctx_estimate_now_sync_value(SWIGTYPE_p_void p) {
    return BigInteger.valueOf(syncOfMs(System.currentTimeMillis()));
  }
  static BigInteger apdm_ap_estimate_now_sync_value_v2(SWIGTYPE_p_apdm_access_point_handle p) {
    return BigInteger.valueOf(syncOfMs(System.currentTimeMillis()));
  }
  static long setTimeMs(Ctx c, long set) {
    return c.startMs + set * 1000 / c.rateHz;
  }
  /** Sync value of a sample set: the start's (a whole second) plus 2560 / rate counts per set. */
  static long setSync(Ctx c, long set) {
    return syncOfMs(c.startMs) + set * SYNC_PER_SECOND / c.rateHz;
  }
  /** Index of the newest sample set that has arrived at the access point, -1 if none. */
  static long newestSet(Ctx c) {
    long now = System.currentTimeMillis();
    return now < c.startMs ? -1 : (now - c.startMs) * c.rateHz / 1000;
  }
  static boolean streaming(Ctx c) {
    return c.open && !c.deviceIds.isEmpty();
  }
  /** Drops sets older than the maximum latency, or below the minimum sync value; they count as omitted. */
  static long firstKeptSet(Ctx c, long from) {
    long newest = newestSet(c);
    long oldest = Math.max(from, newest - (long) c.maxLatencySeconds * c.rateHz);
    while (oldest <= newest && setSync(c, oldest) < c.minimumSync) oldest++;
    return oldest;
  }
  static int apdm_ctx_sync_record_list_head(SWIGTYPE_p_void p) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (!streaming(c)) return APDM_Status.APDM_UNABLE_TO_SYNC_RECORD_HEAD_LIST_ERROR.swigValue();
    long next = Math.max(c.current + 1, newestSet(c));
    c.current = next - 1;
    c.nextRecordSet = next;
    c.nextRecordDevice = 0;
    return OK;
  }
  static int apdm_ctx_get_next_access_point_record_list(SWIGTYPE_p_void p) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (!streaming(c)) return NOT_ENOUGH_APS;
    long next = firstKeptSet(c, c.current + 1);
    if (next > newestSet(c)) return NO_MORE_DATA;
    c.omittedSets += next - (c.current + 1);
    c.current = next;
    c.collectedSets++;
    return OK;
  }
  static int apdm_ctx_extract_data_by_device_id(SWIGTYPE_p_void p, long id, apdm_record_t rec) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (rec == null) return NULL_PARAM;
    if (!c.deviceIds.contains(id)) return APDM_Status.APDM_UNKNOWN_SENSOR_ID_ERROR.swigValue();
    if (c.current < 0) return NO_MORE_DATA;
    fillRecord(rec, monitorById(id), c.current, setTimeMs(c, c.current), setSync(c, c.current), 0);
    return OK;
  }
  static int apdm_ctx_get_next_record(SWIGTYPE_p_void p, apdm_record_t rec) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    if (rec == null) return NULL_PARAM;
    if (!streaming(c)) return NOT_ENOUGH_APS;
    if (c.nextRecordDevice == 0) {
      long next = firstKeptSet(c, c.nextRecordSet);
      if (next > newestSet(c)) return NO_MORE_DATA;
      c.omittedSets += next - c.nextRecordSet;
      c.nextRecordSet = next;
    }
    long id = c.deviceIds.get(c.nextRecordDevice);
    fillRecord(rec, monitorById(id), c.nextRecordSet, setTimeMs(c, c.nextRecordSet), setSync(c, c.nextRecordSet), 0);
    if (++c.nextRecordDevice == c.deviceIds.size()) {
      c.nextRecordDevice = 0;
      c.nextRecordSet++;
      c.collectedSets++;
    }
    return OK;
  }
  static long apdm_ctx_get_num_omitted_sample_sets(SWIGTYPE_p_void p) {
    Ctx c = ctx(p);
    return c == null ? 0 : c.omittedSets;
  }
  static long apdm_ctx_get_num_omitted_samples(SWIGTYPE_p_void p) {
    Ctx c = ctx(p);
    return c == null ? 0 : c.omittedSets * c.deviceIds.size();
  }
  static long apdm_ctx_get_total_omitted_samples(SWIGTYPE_p_void p) {
    return apdm_ctx_get_num_omitted_samples(p);
  }
  static long apdm_ctx_get_num_sample_lists_collected(SWIGTYPE_p_void p) {
    Ctx c = ctx(p);
    return c == null ? 0 : c.collectedSets;
  }
  static int apdm_ctx_get_next_button_event(SWIGTYPE_p_void p, apdm_button_data_t data) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    for (Long id : c.deviceIds) {
      Monitor m = monitorById(id);
      apdm_button_data_t e;
      synchronized (m.buttonEvents) {
        e = m.buttonEvents.poll();
      }
      if (e != null) {
        data.setDevice_button_data(e.getDevice_button_data());
        data.setSync_val64(e.getSync_val64());
        data.setUnix_epoch_second(e.getUnix_epoch_second());
        return OK;
      }
    }
    return NO_MORE_DATA;
  }
  static int apdm_ctx_get_next_synchronization_event(SWIGTYPE_p_void p, apdm_external_sync_data_t result) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    apdm_external_sync_data_t e = c.syncEvents.poll();
    if (e == null) return NO_MORE_DATA;
    result.setAp_id(e.getAp_id());
    result.setData(e.getData());
    result.setData_type(e.getData_type());
    result.setSync_value(e.getSync_value());
    result.setSync_value_v2(e.getSync_value_v2());
    result.setV2_pin(e.getV2_pin());
    return OK;
  }
  static int apdm_ctx_set_requested_device_states(SWIGTYPE_p_void p, apdm_monitor_requested_state_t state) {
    Ctx c = ctx(p);
    if (c == null) return INVALID_CONTEXT;
    for (Long id : c.deviceIds) {
      Monitor m = monitorById(id);
      m.mode = state == apdm_monitor_requested_state_t.APDM_REQUESTED_STATE_HALT ? Mode.HALTED : Mode.STREAMING;
    }
    if (state == apdm_monitor_requested_state_t.APDM_REQUESTED_STATE_HALT) {
      c.deviceIds = new ArrayList<Long>();
    }
    return OK;
  }

  /** Device info a streaming configuration gives the deviceIndex-th docked monitor. */
  static apdm_device_info_t apdm_streaming_config_get_device_info(apdm_streaming_config_t psc, int deviceIndex) {
    int i = 0;
    for (Dock d : docks) {
      if (d.present && i++ == deviceIndex) {
        apdm_device_info_t info = new apdm_device_info_t();
        fillDeviceInfo(d.monitor, info);
        if (psc != null) {
          info.setAccelerometer_enabled_flag(psc.getEnable_accel());
          info.setGyroscope_enabled_flag(psc.getEnable_gyro());
          info.setMagnetometer_enabled_flag(psc.getEnable_mag());
          info.setSd_card_enabled_flag(psc.getEnable_sd_card());
          info.setSample_rate((int) psc.getOutput_rate_hz());
          info.setWireless_channel0(psc.getWireless_channel_number());
        }
        return info;
      }
    }
    return null;
  }
  static int apdm_device_info_set_v2_string(apdm_device_info_t info, long key, String value) {
    if (info == null || value == null) return NULL_PARAM;
    if (key == config_v2_string_t.CONFIG_V2_STRING_LABEL_0.swigValue()) {
      info.setDevice_label(value);
    } else if (key == config_v2_string_t.CONFIG_V2_STRING_LABEL_1.swigValue()) {
      info.setV2_device_location(value);
    } else if (key == config_v2_string_t.CONFIG_V2_STRING_TIMEZONE.swigValue()) {
      info.setTimezone_string(value);
    } else {
      return INVALID_PARAM;
    }
    return OK;
  }
}
