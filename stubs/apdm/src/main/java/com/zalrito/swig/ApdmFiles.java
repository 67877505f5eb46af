/*
 * Part of the stand-in for the native device library (libapdm and its JNI glue): its file
 * functions. Raw recordings in the stand-in's own format (written by the simulated monitors when
 * they log), conversion of those files to .h5 (through Debian's HDF5 Java binding) or .csv, .h5 to
 * .csv, orientation reprocessing, streamed recording to .h5/.csv, and the .h5 read helpers.
 * apdm's functions of the same name forward here.
 */
package com.zalrito.swig;

import hdf.hdf5lib.H5;
import hdf.hdf5lib.HDF5Constants;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Raw file (.apdm), big-endian: "ZRAW", int version (1), long device id, int sample rate (Hz),
 * long sync value of the first sample (2560 ticks per second since the epoch: the clock of
 * streamed records and of apdm_epoch_access_point_to_epoch_millisecond), long epoch time of the
 * first sample (us), UTF case id, UTF label, int values per sample (11), int sample count, then
 * per sample the doubles accX, accY, accZ (m/s^2), gyroX, gyroY, gyroZ (rad/s), magX, magY, magZ
 * (uT), temperature (degrees C), button (1 down, 0 up). Sample i has sync start +
 * round(i * 2560 / rate) and time start + round(i * 1e6 / rate).
 *
 * .h5 layout: root attributes FileFormatVersion (int), CaseIdList and MonitorLabelList (strings,
 * one per monitor); one group per case id with attributes SampleRate, DeviceID, CaseID, Label,
 * datasets Time (int64, epoch us), SyncValue (int64), ButtonStatus (int64), and a group Calibrated
 * with Accelerometers, Gyroscopes, Magnetometers (N x 3 doubles), Temperature (N doubles) and
 * Orientation (N x 4 quaternions, scalar first); optionally Filtered (low-passed sensors) and
 * DataStatus (N x 2: sync value, status); root compound dataset Annotations (Time, Sensor ID,
 * Annotation) when annotations were written.
 */
public class ApdmFiles {

  static final double SYNC_TICKS_PER_SECOND = 2560.0;
  static final int H5_FILE_FORMAT_VERSION = 4;
  static final int CSV_FILE_FORMAT_VERSION = 4;
  static final byte[] RAW_MAGIC = { 'Z', 'R', 'A', 'W' };
  static final int RAW_VERSION = 1;
  static final int RAW_VALUES_PER_SAMPLE = 11;
  static final int ANNOTATION_TEXT_SIZE = 2048;
  static final int STREAM_FLUSH_ROWS = 256;

  static final String CALIBRATED = "Calibrated";
  static final String FILTERED = "Filtered";
  static final String[] SENSORS = { "Accelerometers", "Gyroscopes", "Magnetometers" };
  static final String[] SENSOR_UNITS = { "m/s^2", "rad/s", "uT" };
  /** What each sensor measures: a sensor's dataset is also found by this name. */
  static final String[] SENSOR_QUANTITIES = { "Acceleration", "Angular_Velocity", "Magnetic_Field" };

  private static PrintWriter logWriter;
  private static final Map<Long, apdm_orientation_model_t> contextOrientationModels =
      new ConcurrentHashMap<Long, apdm_orientation_model_t>();

  // ---------------------------------------------------------------------------------------------
  // Recording model shared by all readers and writers
  // ---------------------------------------------------------------------------------------------

  /** One monitor's samples, grown as rows are added. */
  static final class Monitor {
    String caseId;
    String label;
    long deviceId;
    int sampleRate;
    int n;
    long[] sync = new long[16];
    long[] time = new long[16];
    long[] button = new long[16];
    double[] acc = new double[48];
    double[] gyro = new double[48];
    double[] mag = new double[48];
    double[] temp = new double[16];
    double[] orient = new double[64];
    boolean hasOrientation;
    OrientationFilter filter;

    Monitor(String caseId, String label, long deviceId, int sampleRate) {
      this.caseId = caseId;
      this.label = label == null ? "" : label;
      this.deviceId = deviceId;
      this.sampleRate = sampleRate;
    }

    void add(long syncValue, long timeUs, long buttonState, double ax, double ay, double az,
        double gx, double gy, double gz, double mx, double my, double mz, double temperature,
        double[] quaternion) {
      if (n == sync.length) {
        int c = n * 2;
        sync = Arrays.copyOf(sync, c);
        time = Arrays.copyOf(time, c);
        button = Arrays.copyOf(button, c);
        acc = Arrays.copyOf(acc, c * 3);
        gyro = Arrays.copyOf(gyro, c * 3);
        mag = Arrays.copyOf(mag, c * 3);
        temp = Arrays.copyOf(temp, c);
        orient = Arrays.copyOf(orient, c * 4);
      }
      sync[n] = syncValue;
      time[n] = timeUs;
      button[n] = buttonState;
      acc[n * 3] = ax;
      acc[n * 3 + 1] = ay;
      acc[n * 3 + 2] = az;
      gyro[n * 3] = gx;
      gyro[n * 3 + 1] = gy;
      gyro[n * 3 + 2] = gz;
      mag[n * 3] = mx;
      mag[n * 3 + 1] = my;
      mag[n * 3 + 2] = mz;
      temp[n] = temperature;
      if (quaternion != null) {
        System.arraycopy(quaternion, 0, orient, n * 4, 4);
        hasOrientation = true;
      }
      n++;
    }

    /** Keeps only the rows whose sync value lies in [first, last]. */
    void clip(long first, long last) {
      Monitor kept = new Monitor(caseId, label, deviceId, sampleRate);
      for (int i = 0; i < n; i++) {
        if (sync[i] >= first && sync[i] <= last) {
          kept.add(sync[i], time[i], button[i], acc[i * 3], acc[i * 3 + 1], acc[i * 3 + 2],
              gyro[i * 3], gyro[i * 3 + 1], gyro[i * 3 + 2], mag[i * 3], mag[i * 3 + 1],
              mag[i * 3 + 2], temp[i], hasOrientation ? Arrays.copyOfRange(orient, i * 4, i * 4 + 4) : null);
        }
      }
      n = kept.n;
      sync = kept.sync;
      time = kept.time;
      button = kept.button;
      acc = kept.acc;
      gyro = kept.gyro;
      mag = kept.mag;
      temp = kept.temp;
      orient = kept.orient;
    }

    /** Recomputes every orientation row from the inertial data. */
    void computeOrientation(boolean useMagnetometer) {
      OrientationFilter f = new OrientationFilter(useMagnetometer);
      for (int i = 0; i < n; i++) {
        double[] q = f.step(acc, gyro, mag, i * 3, 1.0 / sampleRate);
        System.arraycopy(q, 0, orient, i * 4, 4);
      }
      hasOrientation = true;
    }
  }

  /**
   * A complementary (Mahony-type) attitude filter: integrates the gyroscope and pulls the estimate
   * toward gravity from the accelerometer and, when used, toward magnetic north from the
   * magnetometer. Quaternions are scalar first and turn sensor-frame vectors into the earth frame.
   */
  static final class OrientationFilter {
    private static final double KP = 1.0;
    private static final double KI = 0.01;
    private final boolean useMag;
    private double qw = 1, qx, qy, qz;
    private double ix, iy, iz;
    private boolean started;

    OrientationFilter(boolean useMag) {
      this.useMag = useMag;
    }

    double[] step(double[] acc, double[] gyro, double[] mag, int k, double dt) {
      double ax = acc[k], ay = acc[k + 1], az = acc[k + 2];
      double mx = mag[k], my = mag[k + 1], mz = mag[k + 2];
      double an = Math.sqrt(ax * ax + ay * ay + az * az);
      double mn = Math.sqrt(mx * mx + my * my + mz * mz);
      if (!started) {
        started = true;
        if (an > 0) {
          start(ax / an, ay / an, az / an, mn > 0 && useMag ? new double[] { mx / mn, my / mn, mz / mn } : null);
          return new double[] { qw, qx, qy, qz };
        }
      }
      double gx = gyro[k], gy = gyro[k + 1], gz = gyro[k + 2];
      double ex = 0, ey = 0, ez = 0;
      if (an > 0) {
        ax /= an;
        ay /= an;
        az /= an;
        // gravity (earth z) seen in the sensor frame
        double vx = 2 * (qx * qz - qw * qy);
        double vy = 2 * (qw * qx + qy * qz);
        double vz = qw * qw - qx * qx - qy * qy + qz * qz;
        ex += ay * vz - az * vy;
        ey += az * vx - ax * vz;
        ez += ax * vy - ay * vx;
        if (useMag && mn > 0) {
          mx /= mn;
          my /= mn;
          mz /= mn;
          // the field in the earth frame, its horizontal part turned onto x
          double hx = 2 * (mx * (0.5 - qy * qy - qz * qz) + my * (qx * qy - qw * qz) + mz * (qx * qz + qw * qy));
          double hy = 2 * (mx * (qx * qy + qw * qz) + my * (0.5 - qx * qx - qz * qz) + mz * (qy * qz - qw * qx));
          double hz = 2 * (mx * (qx * qz - qw * qy) + my * (qy * qz + qw * qx) + mz * (0.5 - qx * qx - qy * qy));
          double bx = Math.sqrt(hx * hx + hy * hy);
          double bz = hz;
          // that reference field seen in the sensor frame
          double wx = 2 * (bx * (0.5 - qy * qy - qz * qz) + bz * (qx * qz - qw * qy));
          double wy = 2 * (bx * (qx * qy - qw * qz) + bz * (qw * qx + qy * qz));
          double wz = 2 * (bx * (qw * qy + qx * qz) + bz * (0.5 - qx * qx - qy * qy));
          ex += my * wz - mz * wy;
          ey += mz * wx - mx * wz;
          ez += mx * wy - my * wx;
        }
        ix += KI * ex * dt;
        iy += KI * ey * dt;
        iz += KI * ez * dt;
        gx += KP * ex + ix;
        gy += KP * ey + iy;
        gz += KP * ez + iz;
      }
      double hw = 0.5 * dt;
      double nw = qw + hw * (-qx * gx - qy * gy - qz * gz);
      double nx = qx + hw * (qw * gx + qy * gz - qz * gy);
      double ny = qy + hw * (qw * gy - qx * gz + qz * gx);
      double nz = qz + hw * (qw * gz + qx * gy - qy * gx);
      double norm = Math.sqrt(nw * nw + nx * nx + ny * ny + nz * nz);
      qw = nw / norm;
      qx = nx / norm;
      qy = ny / norm;
      qz = nz / norm;
      return new double[] { qw, qx, qy, qz };
    }

    /** Starts from the tilt the accelerometer shows and, with a magnetometer, its heading. */
    private void start(double ax, double ay, double az, double[] m) {
      double roll = Math.atan2(ay, az);
      double pitch = Math.atan2(-ax, Math.sqrt(ay * ay + az * az));
      double yaw = 0;
      if (m != null) {
        double bx = m[0] * Math.cos(pitch) + m[1] * Math.sin(roll) * Math.sin(pitch) + m[2] * Math.cos(roll) * Math.sin(pitch);
        double by = m[1] * Math.cos(roll) - m[2] * Math.sin(roll);
        yaw = Math.atan2(-by, bx);
      }
      double cr = Math.cos(roll / 2), sr = Math.sin(roll / 2);
      double cp = Math.cos(pitch / 2), sp = Math.sin(pitch / 2);
      double cy = Math.cos(yaw / 2), sy = Math.sin(yaw / 2);
      qw = cr * cp * cy + sr * sp * sy;
      qx = sr * cp * cy - cr * sp * sy;
      qy = cr * sp * cy + sr * cp * sy;
      qz = cr * cp * sy - sr * sp * cy;
    }
  }

  static boolean usesMagnetometer(apdm_orientation_model_t model) {
    return model != apdm_orientation_model_t.APDM_ORIENTATION_MODEL_NO_MAG;
  }

  static String caseIdOf(String caseId, long deviceId) {
    return caseId == null || caseId.isEmpty() ? String.format("SI-%06d", deviceId) : caseId;
  }

  static long syncToMicros(long sync) {
    return Math.round(sync * 1e6 / SYNC_TICKS_PER_SECOND);
  }

  static int ok() {
    return APDM_Status.APDM_OK.swigValue();
  }

  static int status(APDM_Status s) {
    return s.swigValue();
  }

  static void log(String message) {
    synchronized (ApdmFiles.class) {
      if (logWriter != null) {
        logWriter.println(new Date() + " " + message);
        logWriter.flush();
      }
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Raw files
  // ---------------------------------------------------------------------------------------------

  /** Writes a logged recording in the stand-in's raw format (see the class comment). */
  public static void writeRawFile(File file, long deviceId, int sampleRateHz, long startSyncValue,
      long startEpochMicros, List<double[]> samples) throws IOException {
    writeRawFile(file, deviceId, "", "", sampleRateHz, startSyncValue, startEpochMicros, samples);
  }

  /** As above, with the monitor's case id and label kept in the file. */
  public static void writeRawFile(File file, long deviceId, String caseId, String label,
      int sampleRateHz, long startSyncValue, long startEpochMicros, List<double[]> samples)
      throws IOException {
    if (sampleRateHz <= 0) {
      throw new IOException("Bad sample rate " + sampleRateHz);
    }
    File parent = file.getAbsoluteFile().getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
    try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
      out.write(RAW_MAGIC);
      out.writeInt(RAW_VERSION);
      out.writeLong(deviceId);
      out.writeInt(sampleRateHz);
      out.writeLong(startSyncValue);
      out.writeLong(startEpochMicros);
      out.writeUTF(caseId == null ? "" : caseId);
      out.writeUTF(label == null ? "" : label);
      out.writeInt(RAW_VALUES_PER_SAMPLE);
      out.writeInt(samples.size());
      for (double[] s : samples) {
        for (int i = 0; i < RAW_VALUES_PER_SAMPLE; i++) {
          out.writeDouble(i < s.length ? s[i] : 0);
        }
      }
    }
  }

  /** A raw file's header. */
  static final class RawHeader {
    int version;
    long deviceId;
    int sampleRate;
    long startSync;
    long startEpochMicros;
    String caseId;
    String label;
    int valuesPerSample;
    int numSamples;

    long syncOf(int i) {
      return startSync + Math.round(i * SYNC_TICKS_PER_SECOND / sampleRate);
    }

    long timeOf(int i) {
      return startEpochMicros + Math.round(i * 1e6 / sampleRate);
    }
  }

  static RawHeader readRawHeader(DataInputStream in) throws IOException {
    byte[] magic = new byte[4];
    in.readFully(magic);
    if (!Arrays.equals(magic, RAW_MAGIC)) {
      throw new IOException("Not a raw recording");
    }
    RawHeader h = new RawHeader();
    h.version = in.readInt();
    if (h.version != RAW_VERSION) {
      throw new IOException("Unsupported raw file version " + h.version);
    }
    h.deviceId = in.readLong();
    h.sampleRate = in.readInt();
    h.startSync = in.readLong();
    h.startEpochMicros = in.readLong();
    h.caseId = in.readUTF();
    h.label = in.readUTF();
    h.valuesPerSample = in.readInt();
    h.numSamples = in.readInt();
    if (h.sampleRate <= 0 || h.numSamples < 0 || h.valuesPerSample < RAW_VALUES_PER_SAMPLE) {
      throw new IOException("Corrupt raw file header");
    }
    return h;
  }

  static RawHeader readRawHeader(String fileName) throws IOException {
    try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(fileName)))) {
      return readRawHeader(in);
    }
  }

  /** Reads a raw file into a monitor; with verify the sample count must match the data present. */
  static Monitor readRawFile(String fileName) throws IOException {
    try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(fileName)))) {
      RawHeader h = readRawHeader(in);
      Monitor m = new Monitor(caseIdOf(h.caseId, h.deviceId), h.label, h.deviceId, h.sampleRate);
      double[] v = new double[h.valuesPerSample];
      for (int i = 0; i < h.numSamples; i++) {
        for (int j = 0; j < v.length; j++) {
          v[j] = in.readDouble();
        }
        m.add(h.syncOf(i), h.timeOf(i), (long) v[10], v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], null);
      }
      return m;
    }
  }

  static int rawStatus(IOException e) {
    if (e instanceof EOFException) {
      return status(APDM_Status.APDM_BAD_DATA);
    }
    String msg = String.valueOf(e.getMessage());
    if (msg.startsWith("Unsupported raw file version")) {
      return status(APDM_Status.APDM_UNSUPPORTED_DATA_FILE_VERSION);
    }
    return status(APDM_Status.APDM_FILE_ERROR);
  }

  static void fillRecordingInfo(RawHeader h, apdm_recording_info_t info) {
    apdm_device_info_t d = info.getDevice_info();
    if (d == null) {
      d = new apdm_device_info_t();
      info.setDevice_info(d);
    }
    d.setDevice_id(h.deviceId);
    d.setCase_id(h.caseId);
    d.setDevice_label(h.label);
    d.setSample_rate(h.sampleRate);
    info.setNum_samples(h.numSamples);
    info.setStart_sync_count(BigInteger.valueOf(h.startSync));
    info.setEnd_sync_count(BigInteger.valueOf(h.syncOf(Math.max(0, h.numSamples - 1))));
    info.setEpoch_time_offset_us(BigInteger.valueOf(h.startEpochMicros - syncToMicros(h.startSync)));
  }

  public static int apdm_read_raw_file_info(String filename, apdm_recording_info_t info) {
    return apdm_read_raw_file_info2(filename, info, false);
  }

  public static int apdm_read_raw_file_info2(String file_name, apdm_recording_info_t info, boolean include_battery) {
    if (file_name == null || info == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      fillRecordingInfo(readRawHeader(file_name), info);
      return ok();
    } catch (IOException e) {
      log("read info of " + file_name + ": " + e.getMessage());
      return rawStatus(e);
    }
  }

  public static int apdm_read_raw_file_info_num_samples(String file_name, long[] output) {
    return apdm_read_raw_file_info_num_samples2(file_name, output, false);
  }

  public static int apdm_read_raw_file_info_num_samples2(String file_name, long[] output, boolean verify) {
    if (file_name == null || output == null || output.length == 0) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      output[0] = verify ? readRawFile(file_name).n : readRawHeader(file_name).numSamples;
      return ok();
    } catch (IOException e) {
      return rawStatus(e);
    }
  }

  public static int apdm_read_raw_file_info_sample_rate(String file_name, long[] output) {
    return apdm_read_raw_file_info_sample_rate2(file_name, output, false);
  }

  public static int apdm_read_raw_file_info_sample_rate2(String file_name, long[] output, boolean include_battery) {
    if (file_name == null || output == null || output.length == 0) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      output[0] = readRawHeader(file_name).sampleRate;
      return ok();
    } catch (IOException e) {
      return rawStatus(e);
    }
  }

  /** The sync values of the first and last samples that all the given raw files hold. */
  public static int apdm_find_first_and_last_common_samples(String[] files, int nFiles,
      BigInteger[] first, BigInteger[] last, int useSyncLocations) {
    if (files == null || nFiles <= 0 || nFiles > files.length || first == null || last == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    long start = Long.MIN_VALUE;
    long end = Long.MAX_VALUE;
    try {
      for (int i = 0; i < nFiles; i++) {
        RawHeader h = readRawHeader(files[i]);
        if (h.numSamples == 0) {
          return status(APDM_Status.APDM_NO_MORE_DATA);
        }
        start = Math.max(start, h.startSync);
        end = Math.min(end, h.syncOf(h.numSamples - 1));
      }
    } catch (IOException e) {
      return rawStatus(e);
    }
    if (start > end) {
      return status(APDM_Status.APDM_NO_MORE_DATA);
    }
    first[0] = BigInteger.valueOf(start);
    last[0] = BigInteger.valueOf(end);
    return ok();
  }

  /** A raw file's monitor, or the .h5 file's monitor of a case id (its first if caseId is null or absent). */
  static Monitor monitorOf(String fileName, String caseId) throws Exception {
    if (!fileName.toLowerCase().endsWith(".h5")) {
      return readRawFile(fileName);
    }
    List<Monitor> monitors = readH5(fileName);
    for (Monitor m : monitors) {
      if (m.caseId.equals(caseId)) {
        return m;
      }
    }
    if (monitors.isEmpty()) {
      throw new IOException("No monitor in " + fileName);
    }
    return monitors.get(0);
  }

  /**
   * Finds the next press of the monitor's button (a sample with the button down after one with it
   * up), searching forward (direction 1) from sample startBlock[0] of a raw or .h5 file. time[0]
   * gets its sync value, 0 when there is none left; description the press's length in ms (the
   * program shows it as the duration of the event); startBlock[0] where the next search starts.
   */
  public static int apdm_find_button_transition(String file, apdm_recording_info_t info, BigInteger[] time,
      long[] startBlock, short direction, byte[] description, int descriptionLength) {
    if (file == null || time == null || time.length == 0 || startBlock == null || startBlock.length == 0
        || direction != 1) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    Monitor m;
    try {
      m = monitorOf(file, info == null || info.getDevice_info() == null ? null : info.getDevice_info().getCase_id());
    } catch (IOException e) {
      return rawStatus(e);
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
    int press = (int) Math.max(1, Math.min(startBlock[0], m.n));
    while (press < m.n && (m.button[press] == 0 || m.button[press - 1] != 0)) {
      press++;
    }
    int release = press;
    while (release < m.n && m.button[release] != 0) {
      release++;
    }
    time[0] = press < m.n ? BigInteger.valueOf(m.sync[press]) : BigInteger.ZERO;
    startBlock[0] = release;
    String text = press < m.n ? Long.toString(Math.round((release - press) * 1000.0 / m.sampleRate)) : "";
    if (description != null && Math.min(descriptionLength, description.length) > 0) {
      byte[] b = text.getBytes(StandardCharsets.US_ASCII);
      int n = Math.min(b.length, Math.min(descriptionLength, description.length) - 1);
      System.arraycopy(b, 0, description, 0, n);
      description[n] = 0;
    }
    return ok();
  }

  public static int apdm_get_apdm_file_version(String arg0, SWIGTYPE_p_apdm_file_version_t arg1) {
    int version;
    try {
      if (arg0 != null && arg0.toLowerCase().endsWith(".h5")) {
        long fid = H5.H5Fopen(arg0, HDF5Constants.H5F_ACC_RDONLY, HDF5Constants.H5P_DEFAULT);
        try {
          version = readIntAttribute(fid, "FileFormatVersion");
        } finally {
          H5.H5Fclose(fid);
        }
      } else {
        version = readRawHeader(arg0).version;
      }
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
    long address = SWIGTYPE_p_apdm_file_version_t.getCPtr(arg1);
    if (address == 0) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    SwigMemory.put(address, Integer.valueOf(version));
    return ok();
  }

  // ---------------------------------------------------------------------------------------------
  // Conversion of raw files
  // ---------------------------------------------------------------------------------------------

  public static int apdm_initialize_file_conversion_parameters(apdm_file_conversion_parameter_t arg0) {
    if (arg0 == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    arg0.setFiles_to_convert(null);
    arg0.setCalibration_files(null);
    arg0.setNFiles(0);
    arg0.setFile_out("");
    arg0.setStore_raw(false);
    arg0.setStore_si(true);
    arg0.setStore_filtered(false);
    arg0.setStore_all_sensors(false);
    arg0.setStore_unsynchronized(false);
    arg0.setFormat_hdf(true);
    arg0.setCompress(false);
    arg0.setCsv_delimiter(',');
    arg0.setSync_start(BigInteger.ZERO);
    arg0.setSync_end(BigInteger.ZERO);
    arg0.setEpoch_time_offset_us(BigInteger.ZERO);
    arg0.setDisable_orientation(false);
    arg0.setDechop_raw_magnetometer(false);
    arg0.setForce_create_h5_file(false);
    arg0.setOrientation_model(apdm_orientation_model_t.APDM_ORIENTATION_MODEL_AUTO_SELECT);
    arg0.setTimezone_string("");
    arg0.setProgress(null);
    return ok();
  }

  public static int apdm_release_conversion_parameters(apdm_file_conversion_parameter_t parameters) {
    if (parameters == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    parameters.setFiles_to_convert(null);
    parameters.setCalibration_files(null);
    parameters.setProgress(null);
    return ok();
  }

  /** Merges the listed raw files into one .h5 (or .csv) file, one monitor group per file. */
  public static int apdm_process_raw3(apdm_file_conversion_parameter_t parameters) {
    if (parameters == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    String[] files = parameters.getFiles_to_convert();
    int nFiles = parameters.getNFiles();
    String out = parameters.getFile_out();
    if (files == null || nFiles <= 0 || nFiles > files.length || out == null || out.isEmpty()) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    apdm_progress_t progress = parameters.getProgress();
    List<Monitor> monitors = new ArrayList<Monitor>();
    for (int i = 0; i < nFiles; i++) {
      if (progress != null) {
        progress.setNum_tasks(nFiles);
        progress.setTask_index(i);
        progress.setTask("Reading " + new File(files[i]).getName());
        progress.setPercent_complete(0);
      }
      try {
        monitors.add(readRawFile(files[i]));
      } catch (IOException e) {
        log("convert " + files[i] + ": " + e.getMessage());
        return rawStatus(e);
      }
      if (progress != null) {
        progress.setPercent_complete(50);
      }
    }
    long syncStart = parameters.getSync_start() == null ? 0 : parameters.getSync_start().longValue();
    long syncEnd = parameters.getSync_end() == null ? 0 : parameters.getSync_end().longValue();
    if (syncStart != 0 || syncEnd != 0) {
      for (Monitor m : monitors) {
        m.clip(syncStart, syncEnd == 0 ? Long.MAX_VALUE : syncEnd);
      }
    }
    if (!parameters.getDisable_orientation()) {
      boolean useMag = usesMagnetometer(parameters.getOrientation_model());
      for (Monitor m : monitors) {
        m.computeOrientation(useMag);
      }
    }
    try {
      if (parameters.getFormat_hdf()) {
        writeH5(out, monitors, parameters.getCompress(), parameters.getStore_filtered());
      } else {
        writeCsv(out, monitors, parameters.getCsv_delimiter());
      }
    } catch (Exception e) {
      log("write " + out + ": " + e);
      new File(out).delete();
      return status(APDM_Status.APDM_FILE_ERROR);
    }
    if (progress != null) {
      progress.setTask_index(nFiles - 1);
      progress.setPercent_complete(100);
    }
    log("converted " + nFiles + " raw file(s) to " + out);
    return ok();
  }

  /**
   * Merges input_files into one file. As the program calls it: output_files holds the monitors'
   * calibration files (not used: the raw files carry calibrated values), output_data_dir is the
   * output file, then store raw, store SI, HDF format (else CSV), compress, CSV delimiter.
   */
  public static int apdm_process_raw(String[] input_files, String[] output_files, int num_files,
      String output_data_dir, boolean use_file_cache, boolean skip_errors, boolean compress,
      boolean add_device_id, char add_cancelation_callback, apdm_progress_t pregress) {
    apdm_file_conversion_parameter_t p = new apdm_file_conversion_parameter_t();
    apdm_initialize_file_conversion_parameters(p);
    p.setFiles_to_convert(input_files);
    p.setCalibration_files(output_files);
    p.setNFiles(num_files);
    p.setFile_out(output_data_dir);
    p.setStore_raw(use_file_cache);
    p.setStore_si(skip_errors);
    p.setFormat_hdf(compress);
    p.setCompress(add_device_id);
    p.setCsv_delimiter(add_cancelation_callback);
    p.setProgress(pregress);
    return apdm_process_raw3(p);
  }

  /**
   * Converts each input file on its own: to output_files[i] when given, else to an .h5 of the same
   * base name in output_data_dir. With skip_errors a failed file does not stop the others.
   */
  public static int apdm_process_raw2(String[] input_files, String[] output_files, int num_files,
      String output_data_dir, boolean use_file_cache, boolean skip_errors, boolean compress,
      boolean legacy_format, boolean use_timestamps, char add_cancelation_callback,
      apdm_progress_t progress) {
    if (input_files == null || num_files <= 0 || num_files > input_files.length) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    int result = ok();
    for (int i = 0; i < num_files; i++) {
      String out = output_files != null && i < output_files.length && output_files[i] != null
          && !output_files[i].isEmpty() ? output_files[i] : null;
      if (out == null) {
        String name = new File(input_files[i]).getName();
        int dot = name.lastIndexOf('.');
        out = new File(output_data_dir, (dot > 0 ? name.substring(0, dot) : name) + ".h5").getPath();
      }
      apdm_file_conversion_parameter_t p = new apdm_file_conversion_parameter_t();
      apdm_initialize_file_conversion_parameters(p);
      p.setFiles_to_convert(new String[] { input_files[i] });
      p.setNFiles(1);
      p.setFile_out(out);
      p.setCompress(compress);
      p.setFormat_hdf(!out.toLowerCase().endsWith(".csv"));
      p.setCsv_delimiter(add_cancelation_callback);
      p.setProgress(progress);
      int r = apdm_process_raw3(p);
      if (r != ok()) {
        result = r;
        if (!skip_errors) {
          return r;
        }
      }
    }
    return result;
  }

  // ---------------------------------------------------------------------------------------------
  // HDF5 helpers
  // ---------------------------------------------------------------------------------------------

  static long createGroup(long loc, String name) throws Exception {
    return H5.H5Gcreate(loc, name, HDF5Constants.H5P_DEFAULT, HDF5Constants.H5P_DEFAULT, HDF5Constants.H5P_DEFAULT);
  }

  static boolean exists(long fid, String path) throws Exception {
    StringBuilder p = new StringBuilder();
    for (String part : path.split("/")) {
      if (part.isEmpty()) {
        continue;
      }
      p.append('/').append(part);
      if (!H5.H5Lexists(fid, p.toString(), HDF5Constants.H5P_DEFAULT)) {
        return false;
      }
    }
    return true;
  }

  static void writeIntAttribute(long loc, String name, long fileType, long memType, Object value) throws Exception {
    long space = H5.H5Screate_simple(1, new long[] { 1 }, null);
    try {
      long attr = H5.H5Acreate(loc, name, fileType, space, HDF5Constants.H5P_DEFAULT, HDF5Constants.H5P_DEFAULT);
      try {
        H5.H5Awrite(attr, memType, value);
      } finally {
        H5.H5Aclose(attr);
      }
    } finally {
      H5.H5Sclose(space);
    }
  }

  static void writeStringAttribute(long loc, String name, String... values) throws Exception {
    int size = 1;
    for (String v : values) {
      size = Math.max(size, v.getBytes(StandardCharsets.UTF_8).length + 1);
    }
    byte[] buffer = new byte[size * values.length];
    for (int i = 0; i < values.length; i++) {
      byte[] b = values[i].getBytes(StandardCharsets.UTF_8);
      System.arraycopy(b, 0, buffer, i * size, b.length);
    }
    long type = H5.H5Tcopy(HDF5Constants.H5T_C_S1);
    long space = H5.H5Screate_simple(1, new long[] { values.length }, null);
    try {
      H5.H5Tset_size(type, size);
      long attr = H5.H5Acreate(loc, name, type, space, HDF5Constants.H5P_DEFAULT, HDF5Constants.H5P_DEFAULT);
      try {
        H5.H5Awrite(attr, type, buffer);
      } finally {
        H5.H5Aclose(attr);
      }
    } finally {
      H5.H5Sclose(space);
      H5.H5Tclose(type);
    }
  }

  static int readIntAttribute(long loc, String name) throws Exception {
    long attr = H5.H5Aopen(loc, name, HDF5Constants.H5P_DEFAULT);
    try {
      int[] v = new int[1];
      H5.H5Aread(attr, HDF5Constants.H5T_NATIVE_INT32, v);
      return v[0];
    } finally {
      H5.H5Aclose(attr);
    }
  }

  static String[] readStringAttribute(long loc, String name) throws Exception {
    long attr = H5.H5Aopen(loc, name, HDF5Constants.H5P_DEFAULT);
    long type = H5.H5Aget_type(attr);
    long space = H5.H5Aget_space(attr);
    try {
      int rank = H5.H5Sget_simple_extent_ndims(space);
      long[] dims = new long[Math.max(rank, 1)];
      if (rank > 0) {
        H5.H5Sget_simple_extent_dims(space, dims, null);
      } else {
        dims[0] = 1;
      }
      int n = (int) dims[0];
      String[] values = new String[n];
      if (H5.H5Tis_variable_str(type)) {
        H5.H5AreadVL(attr, type, values);
        return values;
      }
      int size = (int) H5.H5Tget_size(type);
      byte[] buffer = new byte[size * n];
      H5.H5Aread(attr, type, buffer);
      for (int i = 0; i < n; i++) {
        int len = 0;
        while (len < size && buffer[i * size + len] != 0) {
          len++;
        }
        values[i] = new String(buffer, i * size, len, StandardCharsets.UTF_8).trim();
      }
      return values;
    } finally {
      H5.H5Sclose(space);
      H5.H5Tclose(type);
      H5.H5Aclose(attr);
    }
  }

  /**
   * Appends rows to a 1-D (cols 0) or 2-D dataset of extendible length, creating it first if it
   * does not exist. data is a double[] or long[] holding rows * max(cols, 1) values.
   */
  static void appendRows(long fid, String path, Object data, int rows, int cols, boolean compress,
      String units) throws Exception {
    boolean isLong = data instanceof long[];
    long memType = isLong ? HDF5Constants.H5T_NATIVE_INT64 : HDF5Constants.H5T_NATIVE_DOUBLE;
    int rank = cols == 0 ? 1 : 2;
    long did;
    long existing = 0;
    if (exists(fid, path)) {
      did = H5.H5Dopen(fid, path, HDF5Constants.H5P_DEFAULT);
      long s = H5.H5Dget_space(did);
      long[] dims = new long[rank];
      H5.H5Sget_simple_extent_dims(s, dims, null);
      H5.H5Sclose(s);
      existing = dims[0];
    } else {
      long fileType = isLong ? HDF5Constants.H5T_STD_I64LE : HDF5Constants.H5T_IEEE_F64LE;
      long[] dims = rank == 1 ? new long[] { 0 } : new long[] { 0, cols };
      long[] max = rank == 1 ? new long[] { HDF5Constants.H5S_UNLIMITED } : new long[] { HDF5Constants.H5S_UNLIMITED, cols };
      long[] chunk = rank == 1 ? new long[] { 1024 } : new long[] { 1024, cols };
      long space = H5.H5Screate_simple(rank, dims, max);
      long dcpl = H5.H5Pcreate(HDF5Constants.H5P_DATASET_CREATE);
      H5.H5Pset_chunk(dcpl, rank, chunk);
      if (compress) {
        H5.H5Pset_deflate(dcpl, 4);
      }
      did = H5.H5Dcreate(fid, path, fileType, space, HDF5Constants.H5P_DEFAULT, dcpl, HDF5Constants.H5P_DEFAULT);
      H5.H5Pclose(dcpl);
      H5.H5Sclose(space);
      if (units != null) {
        writeStringAttribute(did, "Units", units);
      }
    }
    try {
      if (rows == 0) {
        return;
      }
      long[] newDims = rank == 1 ? new long[] { existing + rows } : new long[] { existing + rows, cols };
      H5.H5Dset_extent(did, newDims);
      long fspace = H5.H5Dget_space(did);
      long[] start = rank == 1 ? new long[] { existing } : new long[] { existing, 0 };
      long[] count = rank == 1 ? new long[] { rows } : new long[] { rows, cols };
      H5.H5Sselect_hyperslab(fspace, HDF5Constants.H5S_SELECT_SET, start, null, count, null);
      long mspace = H5.H5Screate_simple(rank, count, null);
      int values = rows * Math.max(cols, 1);
      Object slice = isLong ? Arrays.copyOf((long[]) data, values) : Arrays.copyOf((double[]) data, values);
      H5.H5Dwrite(did, memType, mspace, fspace, HDF5Constants.H5P_DEFAULT, slice);
      H5.H5Sclose(mspace);
      H5.H5Sclose(fspace);
    } finally {
      H5.H5Dclose(did);
    }
  }

  /** A dataset read whole: its dims and its values as doubles and as longs. */
  static final class Data {
    long[] dims;
    double[] values;
    long[] longValues;

    int rows() {
      return (int) dims[0];
    }

    int cols() {
      return dims.length > 1 ? (int) dims[1] : 1;
    }
  }

  static Data readDataset(long fid, String path, boolean asLong) throws Exception {
    long did = H5.H5Dopen(fid, path, HDF5Constants.H5P_DEFAULT);
    try {
      long space = H5.H5Dget_space(did);
      int rank = H5.H5Sget_simple_extent_ndims(space);
      Data d = new Data();
      d.dims = new long[Math.max(rank, 1)];
      if (rank > 0) {
        H5.H5Sget_simple_extent_dims(space, d.dims, null);
      } else {
        d.dims[0] = 1;
      }
      H5.H5Sclose(space);
      long total = 1;
      for (long x : d.dims) {
        total *= x;
      }
      if (asLong) {
        d.longValues = new long[(int) total];
        if (total > 0) {
          H5.H5Dread(did, HDF5Constants.H5T_NATIVE_INT64, HDF5Constants.H5S_ALL, HDF5Constants.H5S_ALL,
              HDF5Constants.H5P_DEFAULT, d.longValues);
        }
      } else {
        d.values = new double[(int) total];
        if (total > 0) {
          H5.H5Dread(did, HDF5Constants.H5T_NATIVE_DOUBLE, HDF5Constants.H5S_ALL, HDF5Constants.H5S_ALL,
              HDF5Constants.H5P_DEFAULT, d.values);
        }
      }
      return d;
    } finally {
      H5.H5Dclose(did);
    }
  }

  static List<String> members(long fid, String groupPath) throws Exception {
    List<String> names = new ArrayList<String>();
    long gid = H5.H5Gopen(fid, groupPath, HDF5Constants.H5P_DEFAULT);
    try {
      long n = H5.H5Gget_info(gid).nlinks;
      for (long i = 0; i < n; i++) {
        names.add(H5.H5Lget_name_by_idx(fid, groupPath, HDF5Constants.H5_INDEX_NAME,
            HDF5Constants.H5_ITER_INC, i, HDF5Constants.H5P_DEFAULT));
      }
    } finally {
      H5.H5Gclose(gid);
    }
    return names;
  }

  /**
   * Finds dataset name of a monitor group: directly in the group or in its Calibrated group, the
   * name compared without case and underscores (so "Sync_Value" finds SyncValue); a sensor's
   * dataset is also found by what it measures (so "Acceleration" finds Accelerometers).
   */
  static String resolveDataset(long fid, String group, String name) throws Exception {
    String g = group.startsWith("/") ? group : "/" + group;
    int quantity = Arrays.asList(SENSOR_QUANTITIES).indexOf(name.replace(' ', '_'));
    String wanted = (quantity < 0 ? name : SENSORS[quantity]).replace("_", "").toLowerCase();
    for (String sub : new String[] { g, g + "/" + CALIBRATED }) {
      if (!exists(fid, sub)) {
        continue;
      }
      for (String member : members(fid, sub)) {
        if (member.replace("_", "").toLowerCase().equals(wanted)) {
          return sub + "/" + member;
        }
      }
    }
    throw new IOException("No dataset " + name + " in " + group);
  }

  // ---------------------------------------------------------------------------------------------
  // .h5 writing and reading of whole recordings
  // ---------------------------------------------------------------------------------------------

  static void writeRootAttributes(long fid, List<Monitor> monitors) throws Exception {
    String[] ids = new String[monitors.size()];
    String[] labels = new String[monitors.size()];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = monitors.get(i).caseId;
      labels[i] = monitors.get(i).label;
    }
    writeIntAttribute(fid, "FileFormatVersion", HDF5Constants.H5T_STD_I32LE, HDF5Constants.H5T_NATIVE_INT32,
        new int[] { H5_FILE_FORMAT_VERSION });
    if (ids.length > 0) {
      writeStringAttribute(fid, "CaseIdList", ids);
      writeStringAttribute(fid, "MonitorLabelList", labels);
    }
  }

  static void createMonitorGroup(long fid, Monitor m) throws Exception {
    long gid = createGroup(fid, "/" + m.caseId);
    try {
      writeIntAttribute(gid, "SampleRate", HDF5Constants.H5T_STD_I32LE, HDF5Constants.H5T_NATIVE_INT32,
          new int[] { m.sampleRate });
      writeIntAttribute(gid, "DeviceID", HDF5Constants.H5T_STD_I64LE, HDF5Constants.H5T_NATIVE_INT64,
          new long[] { m.deviceId });
      writeStringAttribute(gid, "CaseID", m.caseId);
      writeStringAttribute(gid, "Label", m.label);
    } finally {
      H5.H5Gclose(gid);
    }
    H5.H5Gclose(createGroup(fid, "/" + m.caseId + "/" + CALIBRATED));
  }

  /** Writes rows [from, m.n) of a monitor to its group. */
  static void appendMonitorRows(long fid, Monitor m, int from, boolean compress) throws Exception {
    int rows = m.n - from;
    String g = "/" + m.caseId;
    String c = g + "/" + CALIBRATED;
    appendRows(fid, g + "/Time", Arrays.copyOfRange(m.time, from, m.n), rows, 0, compress, "us");
    appendRows(fid, g + "/SyncValue", Arrays.copyOfRange(m.sync, from, m.n), rows, 0, compress, null);
    appendRows(fid, g + "/ButtonStatus", Arrays.copyOfRange(m.button, from, m.n), rows, 0, compress, null);
    appendRows(fid, c + "/" + SENSORS[0], Arrays.copyOfRange(m.acc, from * 3, m.n * 3), rows, 3, compress, SENSOR_UNITS[0]);
    appendRows(fid, c + "/" + SENSORS[1], Arrays.copyOfRange(m.gyro, from * 3, m.n * 3), rows, 3, compress, SENSOR_UNITS[1]);
    appendRows(fid, c + "/" + SENSORS[2], Arrays.copyOfRange(m.mag, from * 3, m.n * 3), rows, 3, compress, SENSOR_UNITS[2]);
    appendRows(fid, c + "/Temperature", Arrays.copyOfRange(m.temp, from, m.n), rows, 0, compress, "degrees C");
    if (m.hasOrientation) {
      appendRows(fid, c + "/Orientation", Arrays.copyOfRange(m.orient, from * 4, m.n * 4), rows, 4, compress, null);
    }
  }

  /** Low-passes a column block (one pole, cut-off near a tenth of the sample rate). */
  static double[] lowPass(double[] values, int n, int rate) {
    double[] out = new double[n * 3];
    double alpha = 1 - Math.exp(-2 * Math.PI * (rate / 10.0) / rate);
    for (int i = 0; i < n; i++) {
      for (int j = 0; j < 3; j++) {
        double prev = i == 0 ? values[j] : out[(i - 1) * 3 + j];
        out[i * 3 + j] = prev + alpha * (values[i * 3 + j] - prev);
      }
    }
    return out;
  }

  static void writeH5(String path, List<Monitor> monitors, boolean compress, boolean filtered) throws Exception {
    File parent = new File(path).getAbsoluteFile().getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
    long fid = H5.H5Fcreate(path, HDF5Constants.H5F_ACC_TRUNC, HDF5Constants.H5P_DEFAULT, HDF5Constants.H5P_DEFAULT);
    try {
      writeRootAttributes(fid, monitors);
      for (Monitor m : monitors) {
        createMonitorGroup(fid, m);
        appendMonitorRows(fid, m, 0, compress);
        if (filtered) {
          String f = "/" + m.caseId + "/" + FILTERED;
          H5.H5Gclose(createGroup(fid, f));
          appendRows(fid, f + "/" + SENSORS[0], lowPass(m.acc, m.n, m.sampleRate), m.n, 3, compress, SENSOR_UNITS[0]);
          appendRows(fid, f + "/" + SENSORS[1], lowPass(m.gyro, m.n, m.sampleRate), m.n, 3, compress, SENSOR_UNITS[1]);
          appendRows(fid, f + "/" + SENSORS[2], lowPass(m.mag, m.n, m.sampleRate), m.n, 3, compress, SENSOR_UNITS[2]);
        }
      }
    } finally {
      H5.H5Fclose(fid);
    }
  }

  static List<Monitor> readH5(long fid) throws Exception {
    String[] ids = readStringAttribute(fid, "CaseIdList");
    String[] labels = readStringAttribute(fid, "MonitorLabelList");
    List<Monitor> monitors = new ArrayList<Monitor>();
    for (int i = 0; i < ids.length; i++) {
      String g = "/" + ids[i];
      if (!exists(fid, g)) {
        continue;
      }
      long gid = H5.H5Gopen(fid, g, HDF5Constants.H5P_DEFAULT);
      int rate = 0;
      long deviceId = 0;
      try {
        if (H5.H5Aexists(gid, "SampleRate")) {
          rate = readIntAttribute(gid, "SampleRate");
        }
        if (H5.H5Aexists(gid, "DeviceID")) {
          long attr = H5.H5Aopen(gid, "DeviceID", HDF5Constants.H5P_DEFAULT);
          long[] v = new long[1];
          H5.H5Aread(attr, HDF5Constants.H5T_NATIVE_INT64, v);
          H5.H5Aclose(attr);
          deviceId = v[0];
        }
      } finally {
        H5.H5Gclose(gid);
      }
      long[] time = readDataset(fid, g + "/Time", true).longValues;
      long[] sync = readDataset(fid, g + "/SyncValue", true).longValues;
      long[] button = exists(fid, g + "/ButtonStatus") ? readDataset(fid, g + "/ButtonStatus", true).longValues : new long[time.length];
      String c = g + "/" + CALIBRATED;
      double[] acc = readDataset(fid, c + "/" + SENSORS[0], false).values;
      double[] gyro = readDataset(fid, c + "/" + SENSORS[1], false).values;
      double[] mag = exists(fid, c + "/" + SENSORS[2]) ? readDataset(fid, c + "/" + SENSORS[2], false).values : new double[acc.length];
      double[] temp = exists(fid, c + "/Temperature") ? readDataset(fid, c + "/Temperature", false).values : new double[time.length];
      double[] orient = exists(fid, c + "/Orientation") ? readDataset(fid, c + "/Orientation", false).values : null;
      if (rate <= 0) {
        rate = time.length > 1 ? (int) Math.round(1e6 * (time.length - 1) / (double) (time[time.length - 1] - time[0])) : 1;
      }
      Monitor m = new Monitor(ids[i], i < labels.length ? labels[i] : "", deviceId, rate);
      int n = Math.min(Math.min(time.length, sync.length), Math.min(acc.length, gyro.length) / 3);
      for (int k = 0; k < n; k++) {
        m.add(sync[k], time[k], k < button.length ? button[k] : 0, acc[k * 3], acc[k * 3 + 1], acc[k * 3 + 2],
            gyro[k * 3], gyro[k * 3 + 1], gyro[k * 3 + 2], mag[k * 3], mag[k * 3 + 1], mag[k * 3 + 2],
            k < temp.length ? temp[k] : 0, orient != null && orient.length >= k * 4 + 4 ? Arrays.copyOfRange(orient, k * 4, k * 4 + 4) : null);
      }
      monitors.add(m);
    }
    return monitors;
  }

  static List<Monitor> readH5(String path) throws Exception {
    long fid = H5.H5Fopen(path, HDF5Constants.H5F_ACC_RDONLY, HDF5Constants.H5P_DEFAULT);
    try {
      return readH5(fid);
    } finally {
      H5.H5Fclose(fid);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // CSV
  // ---------------------------------------------------------------------------------------------

  static final String[] CSV_COLUMNS = { "SyncValue", "Time", "ButtonStatus", "Accelerometers X",
      "Accelerometers Y", "Accelerometers Z", "Gyroscopes X", "Gyroscopes Y", "Gyroscopes Z",
      "Magnetometers X", "Magnetometers Y", "Magnetometers Z", "Orientation X", "Orientation Y",
      "Orientation Z", "Orientation Scalar", "Temperature" };

  static String csvField(String value, char sep) {
    if (value.indexOf(sep) >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0) {
      return '"' + value.replace("\"", "\"\"") + '"';
    }
    return value;
  }

  /**
   * Writes the column names, the first line; returns the first column's cells of the sample rows
   * that follow, one a row: the format version, the case ids and labels (each list after "= "
   * with ':' before every entry) and the sample rate; the rows after them leave it empty.
   */
  static List<String> writeCsvHeader(BufferedWriter w, List<String> caseIds, List<String> labels, int sampleRate,
      char sep) throws IOException {
    StringBuilder ids = new StringBuilder("Case IDs= ");
    StringBuilder names = new StringBuilder("Monitor Labels= ");
    for (int i = 0; i < caseIds.size(); i++) {
      ids.append(':').append(caseIds.get(i).replace(':', '-'));
      names.append(':').append(labels.get(i).replace(':', '-'));
    }
    StringBuilder columns = new StringBuilder();
    for (int i = 0; i < caseIds.size(); i++) {
      for (String c : CSV_COLUMNS) {
        columns.append(sep).append(csvField(c, sep));
      }
    }
    w.write(columns.toString());
    w.newLine();
    return Arrays.asList("Format Version=" + CSV_FILE_FORMAT_VERSION, ids.toString(), names.toString(),
        "Sample Rate=" + sampleRate);
  }

  /** The first column's cell of sample row k. */
  static String csvHeaderCell(List<String> header, int k, char sep) {
    return k < header.size() ? csvField(header.get(k), sep) : "";
  }

  static String csvNumber(double v) {
    return Double.isNaN(v) ? "nan" : Double.toString(v);
  }

  static void appendCsvMonitorRow(StringBuilder b, Monitor m, int k, char sep) {
    b.append(sep).append(m.sync[k]).append(sep).append(m.time[k]).append(sep).append(m.button[k]);
    for (double[] block : new double[][] { m.acc, m.gyro, m.mag }) {
      for (int j = 0; j < 3; j++) {
        b.append(sep).append(csvNumber(block[k * 3 + j]));
      }
    }
    for (int j = 0; j < 4; j++) {
      b.append(sep).append(m.hasOrientation ? csvNumber(m.orient[k * 4 + (j + 1) % 4]) : "nan");
    }
    b.append(sep).append(csvNumber(m.temp[k]));
  }

  /** Writes the monitors side by side, one row per sample index (up to the shortest monitor). */
  static void writeCsv(String path, List<Monitor> monitors, char sep) throws IOException {
    File parent = new File(path).getAbsoluteFile().getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
    List<String> ids = new ArrayList<String>();
    List<String> labels = new ArrayList<String>();
    int rows = monitors.isEmpty() ? 0 : Integer.MAX_VALUE;
    for (Monitor m : monitors) {
      ids.add(m.caseId);
      labels.add(m.label);
      rows = Math.min(rows, m.n);
    }
    try (BufferedWriter w = new BufferedWriter(new FileWriter(path))) {
      List<String> header = writeCsvHeader(w, ids, labels, monitors.isEmpty() ? 0 : monitors.get(0).sampleRate, sep);
      StringBuilder b = new StringBuilder();
      for (int k = 0; k < rows; k++) {
        b.setLength(0);
        b.append(csvHeaderCell(header, k, sep));
        for (Monitor m : monitors) {
          appendCsvMonitorRow(b, m, k, sep);
        }
        w.write(b.toString());
        w.newLine();
      }
    }
  }

  public static int apdm_convert_h5_to_csv(String name_h5_file, String name_csv_file, char csv_separator) {
    if (name_h5_file == null || name_csv_file == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      writeCsv(name_csv_file, readH5(name_h5_file), csv_separator);
      log("converted " + name_h5_file + " to " + name_csv_file);
      return ok();
    } catch (Exception e) {
      log("convert " + name_h5_file + " to csv: " + e);
      return status(APDM_Status.APDM_FILE_ERROR);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Orientation reprocessing
  // ---------------------------------------------------------------------------------------------

  public static int apdm_reprocess_orientation(String input_file) {
    return apdm_reprocess_orientation3(input_file, apdm_orientation_model_t.APDM_ORIENTATION_MODEL_AUTO_SELECT, false);
  }

  public static int apdm_reprocess_orientation2(String inputFile, apdm_orientation_model_t model) {
    return apdm_reprocess_orientation3(inputFile, model, false);
  }

  /**
   * Recomputes Calibrated/Orientation of every monitor from its accelerometer, gyroscope and (unless
   * the model is NO_MAG) magnetometer data. The quaternions are always in the earth frame.
   */
  public static int apdm_reprocess_orientation3(String input_file, apdm_orientation_model_t model,
      boolean target_reference_frame) {
    if (input_file == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    long fid;
    try {
      fid = H5.H5Fopen(input_file, HDF5Constants.H5F_ACC_RDWR, HDF5Constants.H5P_DEFAULT);
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
    try {
      for (Monitor m : readH5(fid)) {
        m.computeOrientation(usesMagnetometer(model));
        String path = "/" + m.caseId + "/" + CALIBRATED + "/Orientation";
        if (exists(fid, path)) {
          H5.H5Ldelete(fid, path, HDF5Constants.H5P_DEFAULT);
        }
        appendRows(fid, path, Arrays.copyOf(m.orient, m.n * 4), m.n, 4, true, null);
      }
      log("reprocessed orientation of " + input_file + " (" + model + ")");
      return ok();
    } catch (Exception e) {
      log("reprocess orientation of " + input_file + ": " + e);
      return status(APDM_Status.APDM_FILE_ERROR);
    } finally {
      try {
        H5.H5Fclose(fid);
      } catch (Exception e) {
        log("close " + input_file + ": " + e);
      }
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Recalibration from .h5 recordings
  // ---------------------------------------------------------------------------------------------

  /** Seconds of lying still a gyroscope recalibration needs. */
  static final double STILL_SECONDS = 2;
  /** Seconds of data a magnetometer recalibration needs. */
  static final double TURN_SECONDS = 3;

  /** Puts a user calibration block (text lines key=value, zero padded) into a UCharArray. */
  static int putCalibrationBlock(UCharArray block, String text) {
    byte[] b = text.getBytes(StandardCharsets.US_ASCII);
    if (b.length >= block.length()) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    for (int i = 0; i < block.length(); i++) {
      block.setitem(i, i < b.length ? b[i] : 0);
    }
    return ok();
  }

  /** Whether sample k of an N x 3 block lies within tolerance (vector length) of sample first. */
  static boolean near(double[] v, int first, int k, double tolerance) {
    double dx = v[k * 3] - v[first * 3], dy = v[k * 3 + 1] - v[first * 3 + 1], dz = v[k * 3 + 2] - v[first * 3 + 2];
    return Math.sqrt(dx * dx + dy * dy + dz * dz) < tolerance;
  }

  /**
   * Gyroscope offsets from an .h5 recording (its first monitor) of a monitor lying still: the mean
   * rate over the longest stretch in which the accelerometer stays within 1 m/s^2 and the gyroscope
   * within 0.1 rad/s of the stretch's first sample, which must last STILL_SECONDS. compensation
   * (a UCharArray) gets the user calibration block "calibration=user", "gyro_offset=x y z" (rad/s).
   */
  public static int apdm_recalibrate_gyroscopes_from_h5(String h5_filename, SWIGTYPE_p_unsigned_char compensation) {
    UCharArray block = UCharArray.frompointer(compensation);
    if (h5_filename == null || block == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    Monitor m;
    try {
      m = monitorOf(h5_filename, null);
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
    int needed = (int) Math.ceil(STILL_SECONDS * m.sampleRate);
    if (m.n < needed) {
      return status(APDM_Status.APDM_RECALIBRATION_INSUFFICIENT_DATA);
    }
    int best = 0, bestLength = 0;
    for (int first = 0, end; first < m.n; first = end) {
      end = first + 1;
      while (end < m.n && near(m.acc, first, end, 1.0) && near(m.gyro, first, end, 0.1)) {
        end++;
      }
      if (end - first > bestLength) {
        best = first;
        bestLength = end - first;
      }
    }
    if (bestLength < needed) {
      return status(APDM_Status.APDM_RECALIBRATION_BAD_FIT);
    }
    double[] offset = new double[3];
    for (int k = best; k < best + bestLength; k++) {
      for (int j = 0; j < 3; j++) {
        offset[j] += m.gyro[k * 3 + j] / bestLength;
      }
    }
    log("gyroscope offsets of " + m.caseId + " from " + h5_filename + ": " + Arrays.toString(offset));
    return putCalibrationBlock(block, String.format(Locale.ROOT, "calibration=user\ngyro_offset=%.6f %.6f %.6f\n",
        offset[0], offset[1], offset[2]));
  }

  /**
   * Magnetometer hard-iron offsets from an .h5 recording (its first monitor) of a monitor turned
   * through many orientations: the centre of the sphere fitted (least squares) to the field samples
   * of the first timeSesconds (all when 0). It needs TURN_SECONDS of samples, field directions
   * spread over all three axes, and the samples within 5% of the sphere. data (a UCharArray) gets
   * the user calibration block "calibration=user", "mag_offset=x y z", "mag_field=r" (uT); out_x
   * and out_y (DoubleArrays) the samples (3 values each) before and after removing the offsets, at
   * most out_counts[0] when that is positive; out_counts[0] then holds how many were written.
   */
  public static int apdm_recalibrate_magnetometers_from_h5(String h5_filename, double timeSesconds,
      SWIGTYPE_p_unsigned_char data, SWIGTYPE_p_double out_x, SWIGTYPE_p_double out_y, int[] out_counts) {
    UCharArray block = UCharArray.frompointer(data);
    if (h5_filename == null || block == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    Monitor m;
    try {
      m = monitorOf(h5_filename, null);
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
    int n = timeSesconds > 0 ? (int) Math.min(m.n, Math.round(timeSesconds * m.sampleRate)) : m.n;
    if (n < TURN_SECONDS * m.sampleRate) {
      return status(APDM_Status.APDM_RECALIBRATION_INSUFFICIENT_DATA);
    }
    // |f - c|^2 = r^2 is linear in (c, r^2 - |c|^2): 2 f.c + k = |f|^2; solve its normal equations
    double[][] a = new double[4][5];
    for (int i = 0; i < n; i++) {
      double[] row = { 2 * m.mag[i * 3], 2 * m.mag[i * 3 + 1], 2 * m.mag[i * 3 + 2], 1,
          m.mag[i * 3] * m.mag[i * 3] + m.mag[i * 3 + 1] * m.mag[i * 3 + 1] + m.mag[i * 3 + 2] * m.mag[i * 3 + 2] };
      for (int r = 0; r < 4; r++) {
        for (int c = 0; c < 5; c++) {
          a[r][c] += row[r] * row[c];
        }
      }
    }
    double[] x = solve(a);
    double[] spread = { 2, 2, 2, -2, -2, -2 };
    double radius = x == null ? 0 : Math.sqrt(Math.max(0, x[3] + x[0] * x[0] + x[1] * x[1] + x[2] * x[2]));
    double misfit = 0;
    for (int i = 0; i < n && radius > 0; i++) {
      double[] f = { m.mag[i * 3] - x[0], m.mag[i * 3 + 1] - x[1], m.mag[i * 3 + 2] - x[2] };
      double length = Math.sqrt(f[0] * f[0] + f[1] * f[1] + f[2] * f[2]);
      for (int j = 0; j < 3; j++) {
        spread[j] = Math.min(spread[j], f[j] / length);
        spread[j + 3] = Math.max(spread[j + 3], f[j] / length);
      }
      misfit += (length - radius) * (length - radius) / n;
    }
    if (radius <= 0 || spread[3] - spread[0] < 0.5 || spread[4] - spread[1] < 0.5 || spread[5] - spread[2] < 0.5) {
      return status(APDM_Status.APDM_RECALIBRATION_INSUFFICIENT_MOVEMENT);
    }
    if (Math.sqrt(misfit) > 0.05 * radius) {
      return status(APDM_Status.APDM_RECALIBRATION_BAD_FIT);
    }
    DoubleArray before = DoubleArray.frompointer(out_x);
    DoubleArray after = DoubleArray.frompointer(out_y);
    int written = before == null || after == null ? 0 : Math.min(n, Math.min(before.length(), after.length()) / 3);
    if (out_counts != null && out_counts.length > 0 && out_counts[0] > 0) {
      written = Math.min(written, out_counts[0]);
    }
    for (int i = 0; i < written * 3; i++) {
      before.setitem(i, m.mag[i]);
      after.setitem(i, m.mag[i] - x[i % 3]);
    }
    if (out_counts != null && out_counts.length > 0) {
      out_counts[0] = written;
    }
    log("magnetometer offsets of " + m.caseId + " from " + h5_filename + ": " + Arrays.toString(Arrays.copyOf(x, 3)));
    return putCalibrationBlock(block, String.format(Locale.ROOT,
        "calibration=user\nmag_offset=%.6f %.6f %.6f\nmag_field=%.6f\n", x[0], x[1], x[2], radius));
  }

  /** Solves an n x (n + 1) augmented system by elimination; null when it is (nearly) singular. */
  static double[] solve(double[][] a) {
    int n = a.length;
    double scale = 0;
    for (int i = 0; i < n; i++) {
      scale = Math.max(scale, Math.abs(a[i][i]));
    }
    for (int col = 0; col < n; col++) {
      int pivot = col;
      for (int r = col + 1; r < n; r++) {
        if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) {
          pivot = r;
        }
      }
      if (Math.abs(a[pivot][col]) <= 1e-12 * scale) {
        return null;
      }
      double[] t = a[col];
      a[col] = a[pivot];
      a[pivot] = t;
      for (int r = 0; r < n; r++) {
        double factor = r == col ? 0 : a[r][col] / a[col][col];
        for (int c = col; c <= n; c++) {
          a[r][c] -= factor * a[col][c];
        }
      }
    }
    double[] x = new double[n];
    for (int i = 0; i < n; i++) {
      x[i] = a[i][n] / a[i][i];
    }
    return x;
  }

  // ---------------------------------------------------------------------------------------------
  // .h5 read helpers
  // ---------------------------------------------------------------------------------------------

  static String[] caseIdsOf(String filename) throws Exception {
    long fid = H5.H5Fopen(filename, HDF5Constants.H5F_ACC_RDONLY, HDF5Constants.H5P_DEFAULT);
    try {
      return readStringAttribute(fid, "CaseIdList");
    } finally {
      H5.H5Fclose(fid);
    }
  }

  static String[] labelsOf(String filename) throws Exception {
    long fid = H5.H5Fopen(filename, HDF5Constants.H5F_ACC_RDONLY, HDF5Constants.H5P_DEFAULT);
    try {
      return readStringAttribute(fid, "MonitorLabelList");
    } finally {
      H5.H5Fclose(fid);
    }
  }

  /** What a file lists: its monitors' case ids or their labels. */
  interface FileList {
    String[] of(String filename) throws Exception;
  }

  /** Copies what list gives for file into out, as many as out holds, and their count into count[0]. */
  static int listInto(String file, String[] out, int[] count, FileList list) {
    if (file == null || out == null || count == null || count.length == 0) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      String[] names = list.of(file);
      int n = Math.min(names.length, out.length);
      System.arraycopy(names, 0, out, 0, n);
      count[0] = n;
      return ok();
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
  }

  public static int apdm_get_hdf_device_list(String arg0, String[] arg1, int[] arg2) {
    return listInto(arg0, arg1, arg2, ApdmFiles::caseIdsOf);
  }

  public static int apdm_get_hdf_device_list_swig(String arg0, apdm_case_id_t arg1, int[] arg2) {
    if (arg0 == null || arg1 == null || arg2 == null || arg2.length == 0) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      String[] ids = caseIdsOf(arg0);
      CaseIdArray out = CaseIdArray.frompointer(arg1);
      int n = Math.min(ids.length, out.length());
      for (int i = 0; i < n; i++) {
        apdm_case_id_t c = new apdm_case_id_t();
        c.setId(ids[i]);
        out.setitem(i, c);
      }
      arg2[0] = n;
      return ok();
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
  }

  public static int apdm_get_hdf_label_list(String arg0, String[] arg1, int[] arg2) {
    return listInto(arg0, arg1, arg2, ApdmFiles::labelsOf);
  }

  public static int apdm_get_hdf_label_list_swig(String arg0, apdm_monitor_label_t arg1, int[] arg2) {
    if (arg0 == null || arg1 == null || arg2 == null || arg2.length == 0) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      String[] labels = labelsOf(arg0);
      MonitorLabelArray out = MonitorLabelArray.frompointer(arg1);
      int n = Math.min(labels.length, out.length());
      for (int i = 0; i < n; i++) {
        apdm_monitor_label_t l = new apdm_monitor_label_t();
        l.setLabel(labels[i]);
        out.setitem(i, l);
      }
      arg2[0] = n;
      return ok();
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
  }

  /** Gives the dims of a monitor's dataset in arg3 (an IntArray) and their count in arg4[0]. */
  public static int apdm_get_hdf_dataset_shape(String arg0, String arg1, String arg2, SWIGTYPE_p_int arg3, int[] arg4) {
    IntArray shape = IntArray.frompointer(arg3);
    if (arg0 == null || arg1 == null || arg2 == null || shape == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      long fid = H5.H5Fopen(arg0, HDF5Constants.H5F_ACC_RDONLY, HDF5Constants.H5P_DEFAULT);
      try {
        long did = H5.H5Dopen(fid, resolveDataset(fid, arg1, arg2), HDF5Constants.H5P_DEFAULT);
        long space = H5.H5Dget_space(did);
        int rank = H5.H5Sget_simple_extent_ndims(space);
        long[] dims = new long[rank];
        H5.H5Sget_simple_extent_dims(space, dims, null);
        H5.H5Sclose(space);
        H5.H5Dclose(did);
        for (int i = 0; i < rank && i < shape.length(); i++) {
          shape.setitem(i, (int) dims[i]);
        }
        if (arg4 != null && arg4.length > 0) {
          arg4[0] = rank;
        }
        return ok();
      } finally {
        H5.H5Fclose(fid);
      }
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
  }

  /**
   * Reads a hyperslab of a monitor's dataset into a DoubleArray, row by row. As the program calls
   * it: after the data pointer come the number of dims, then start, count and stride (each an
   * IntArray with one entry per dim).
   */
  public static int apdm_read_hdf_dataset(String filename, String group_name, String name,
      SWIGTYPE_p_double data, int data_len, SWIGTYPE_p_int dim0, SWIGTYPE_p_int dim1,
      SWIGTYPE_p_int numericType) {
    DoubleArray out = DoubleArray.frompointer(data);
    IntArray start = IntArray.frompointer(dim0);
    IntArray count = IntArray.frompointer(dim1);
    IntArray stride = IntArray.frompointer(numericType);
    if (filename == null || group_name == null || name == null || out == null || start == null
        || count == null || stride == null || data_len < 1 || data_len > 2) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      long fid = H5.H5Fopen(filename, HDF5Constants.H5F_ACC_RDONLY, HDF5Constants.H5P_DEFAULT);
      Data d;
      try {
        d = readDataset(fid, resolveDataset(fid, group_name, name), false);
      } finally {
        H5.H5Fclose(fid);
      }
      int r0 = start.getitem(0), n0 = count.getitem(0), s0 = Math.max(1, stride.getitem(0));
      int r1 = data_len > 1 ? start.getitem(1) : 0;
      int n1 = data_len > 1 ? count.getitem(1) : 1;
      int s1 = data_len > 1 ? Math.max(1, stride.getitem(1)) : 1;
      int k = 0;
      for (int i = 0; i < n0; i++) {
        int row = r0 + i * s0;
        for (int j = 0; j < n1; j++) {
          int col = r1 + j * s1;
          if (row >= d.rows() || col >= d.cols() || k >= out.length()) {
            return status(APDM_Status.APDM_INVALID_PARAM);
          }
          out.setitem(k++, d.values[row * d.cols() + col]);
        }
      }
      return ok();
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
  }

  /** Reads length values from start_index on, every step-th, of a 1-D integer dataset. */
  public static int apdm_read_hdf_timestamps(String filename, String group_name, String name,
      SWIGTYPE_p_unsigned_long_long data_ptr, int start_index, int length, int step) {
    UInt64Array out = UInt64Array.frompointer(data_ptr);
    if (filename == null || group_name == null || name == null || out == null || start_index < 0 || length < 0) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      long fid = H5.H5Fopen(filename, HDF5Constants.H5F_ACC_RDONLY, HDF5Constants.H5P_DEFAULT);
      Data d;
      try {
        d = readDataset(fid, resolveDataset(fid, group_name, name), true);
      } finally {
        H5.H5Fclose(fid);
      }
      int s = Math.max(1, step);
      for (int k = 0; k < length; k++) {
        int i = start_index + k * s;
        if (i >= d.longValues.length || k >= out.length()) {
          return status(APDM_Status.APDM_INVALID_PARAM);
        }
        out.setitem(k, BigInteger.valueOf(d.longValues[i]));
      }
      return ok();
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
  }

  /** Files written here hold calibrated values only, no calibration block. */
  public static int apdm_read_hdf_calibration_data(String filename, String group_name, apdm_sensor_compensation_t sc) {
    if (filename == null || group_name == null || sc == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    try {
      long fid = H5.H5Fopen(filename, HDF5Constants.H5F_ACC_RDONLY, HDF5Constants.H5P_DEFAULT);
      try {
        if (!exists(fid, "/" + group_name + "/CalibrationData")) {
          return status(APDM_Status.APDM_UNSUPPORTED_CALIBRATION_DATA_VERSION);
        }
      } finally {
        H5.H5Fclose(fid);
      }
    } catch (Exception e) {
      return status(APDM_Status.APDM_FILE_ERROR);
    }
    // Whether or not a CalibrationData group exists, the result is
    // APDM_UNSUPPORTED_CALIBRATION_DATA_VERSION and sc is never filled, where the native library's
    // function reads the group's calibration into sc.
    return status(APDM_Status.APDM_UNSUPPORTED_CALIBRATION_DATA_VERSION);
  }

  // ---------------------------------------------------------------------------------------------
  // Streamed recording to .h5
  // ---------------------------------------------------------------------------------------------

  /** An .h5 file open for a streamed recording. */
  static final class HdfStream {
    String path;
    long fid;
    boolean compress;
    List<Monitor> monitors = new ArrayList<Monitor>();
    List<long[]> annotationNumbers = new ArrayList<long[]>();
    List<String> annotationTexts = new ArrayList<String>();
    Map<String, List<long[]>> statuses = new ConcurrentHashMap<String, List<long[]>>();
    List<String> rangingSamples = new ArrayList<String>();
  }

  static HdfStream hdfStream(SWIGTYPE_p_hid_t handle) {
    Object held = SwigMemory.get(SWIGTYPE_p_hid_t.getCPtr(handle));
    return held instanceof HdfStream ? (HdfStream) held : null;
  }

  public static SWIGTYPE_p_hid_t apdm_create_file_hdf(String arg0, apdm_device_info_t arg1, int arg2) {
    return apdm_create_file_hdf3(arg0, arg1, arg2, false, false);
  }

  public static SWIGTYPE_p_hid_t apdm_create_file_hdf2(String arg0, apdm_device_info_t arg1, int arg2, boolean arg3) {
    return apdm_create_file_hdf3(arg0, arg1, arg2, arg3, false);
  }

  /** Creates the file with its root attributes and one group per device; arg3 turns compression on. */
  public static SWIGTYPE_p_hid_t apdm_create_file_hdf3(String arg0, apdm_device_info_t arg1, int arg2,
      boolean arg3, boolean arg4) {
    if (arg0 == null || arg1 == null || arg2 < 0) {
      return null;
    }
    DeviceInfoArray devices = DeviceInfoArray.frompointer(arg1);
    HdfStream s = new HdfStream();
    s.path = arg0;
    s.compress = arg3;
    for (int i = 0; i < arg2 && i < devices.length(); i++) {
      apdm_device_info_t d = devices.getitem(i);
      Monitor m = new Monitor(caseIdOf(d.getCase_id(), d.getDevice_id()), d.getDevice_label(), d.getDevice_id(),
          Math.max(1, d.getSample_rate()));
      m.filter = new OrientationFilter(usesMagnetometer(d.getOrientation_model()));
      s.monitors.add(m);
    }
    try {
      File parent = new File(arg0).getAbsoluteFile().getParentFile();
      if (parent != null) {
        parent.mkdirs();
      }
      s.fid = H5.H5Fcreate(arg0, HDF5Constants.H5F_ACC_TRUNC, HDF5Constants.H5P_DEFAULT, HDF5Constants.H5P_DEFAULT);
      writeRootAttributes(s.fid, s.monitors);
      for (Monitor m : s.monitors) {
        createMonitorGroup(s.fid, m);
      }
    } catch (Exception e) {
      log("create " + arg0 + ": " + e);
      return null;
    }
    log("created " + arg0 + " for " + s.monitors.size() + " device(s)");
    return new SWIGTYPE_p_hid_t(SwigMemory.allocate(s), false);
  }

  /** Adds one streamed record to a monitor, with its orientation from the record or the filter. */
  static void addRecord(Monitor m, apdm_record_t r) {
    BigInteger syncValue = r.getSync_val64();
    long sync = syncValue == null ? 0 : syncValue.longValue();
    BigInteger v2Time = r.getV2_sync_val64_us();
    long time = v2Time != null && v2Time.signum() > 0 ? v2Time.longValue() : syncToMicros(sync);
    double[] q = { r.getOrientation_quaternion0(), r.getOrientation_quaternion1(),
        r.getOrientation_quaternion2(), r.getOrientation_quaternion3() };
    double norm = Math.sqrt(q[0] * q[0] + q[1] * q[1] + q[2] * q[2] + q[3] * q[3]);
    double[] acc = { r.getAccl_x_axis_si(), r.getAccl_y_axis_si(), r.getAccl_z_axis_si() };
    double[] gyro = { r.getGyro_x_axis_si(), r.getGyro_y_axis_si(), r.getGyro_z_axis_si() };
    double[] mag = { r.getMag_x_axis_si(), r.getMag_y_axis_si(), r.getMag_z_axis_si() };
    if (norm < 0.5) {
      if (m.filter == null) {
        m.filter = new OrientationFilter(true);
      }
      q = m.filter.step(acc, gyro, mag, 0, 1.0 / m.sampleRate);
    }
    m.add(sync, time, r.getButton_status(), acc[0], acc[1], acc[2], gyro[0], gyro[1], gyro[2], mag[0], mag[1],
        mag[2], r.getTemperature_si(), q);
  }

  /** Writes the held rows once there are enough of them (all: always, creating the datasets). */
  static void flush(HdfStream s, boolean all) throws Exception {
    for (Monitor m : s.monitors) {
      if (all || m.n >= STREAM_FLUSH_ROWS) {
        appendMonitorRows(s.fid, m, 0, s.compress);
        Monitor empty = new Monitor(m.caseId, m.label, m.deviceId, m.sampleRate);
        m.n = 0;
        m.sync = empty.sync;
        m.time = empty.time;
        m.button = empty.button;
        m.acc = empty.acc;
        m.gyro = empty.gyro;
        m.mag = empty.mag;
        m.temp = empty.temp;
        m.orient = empty.orient;
      }
    }
  }

  /** arg2 holds one record per device (arg4 of them) for sample number arg3. */
  public static int apdm_write_record_hdf(SWIGTYPE_p_hid_t arg0, apdm_device_info_t arg1, apdm_record_t arg2,
      int arg3, int arg4, boolean arg5, boolean arg6, boolean arg7) {
    return apdm_write_record_list_hdf(arg0, arg1, arg2, arg3, arg4, 1, arg5, arg6, arg7);
  }

  public static int apdm_write_record_hdf2(SWIGTYPE_p_hid_t arg0, apdm_device_info_t arg1, apdm_record_t arg2,
      int arg3, int arg4, boolean arg5, boolean arg6, boolean arg7, boolean arg8) {
    return apdm_write_record_list_hdf(arg0, arg1, arg2, arg3, arg4, 1, arg5, arg6, arg7);
  }

  /**
   * arg2 holds arg5 samples of each of arg4 devices, device by device (all of device 0's first),
   * starting at sample number arg3.
   */
  public static int apdm_write_record_list_hdf(SWIGTYPE_p_hid_t arg0, apdm_device_info_t arg1, apdm_record_t arg2,
      int arg3, int arg4, int arg5, boolean arg6, boolean arg7, boolean arg8) {
    HdfStream s = hdfStream(arg0);
    if (s == null || arg2 == null || arg4 > s.monitors.size() || arg5 < 0) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    RecordArray records = RecordArray.frompointer(arg2);
    if (records.length() < arg4 * arg5) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    synchronized (s) {
      for (int d = 0; d < arg4; d++) {
        for (int k = 0; k < arg5; k++) {
          addRecord(s.monitors.get(d), records.getitem(d * arg5 + k));
        }
      }
      try {
        flush(s, false);
      } catch (Exception e) {
        log("write " + s.path + ": " + e);
        return status(APDM_Status.APDM_FILE_ERROR);
      }
    }
    return ok();
  }

  /** Keeps an annotation (time in us, device id, text); they go to /Annotations at close. */
  public static int apdm_write_annotation(SWIGTYPE_p_hid_t file_id, apdm_annotation_t annotation) {
    HdfStream s = hdfStream(file_id);
    if (s == null || annotation == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    synchronized (s) {
      BigInteger time = annotation.getTime();
      s.annotationNumbers.add(new long[] { time == null ? 0 : time.longValue(), annotation.getDevice_id() });
      s.annotationTexts.add(annotation.getText() == null ? "" : annotation.getText());
    }
    return ok();
  }

  /** Keeps a device's data status at a sync value; they go to the device's DataStatus at close. */
  public static int apdm_hdf_write_data_status(SWIGTYPE_p_hid_t arg0, String arg1, long arg2, BigInteger arg3) {
    HdfStream s = hdfStream(arg0);
    if (s == null || arg1 == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    synchronized (s) {
      s.statuses.computeIfAbsent(arg1, k -> new ArrayList<long[]>())
          .add(new long[] { arg3 == null ? 0 : arg3.longValue(), arg2 });
    }
    return ok();
  }

  /** Keeps ranging samples (the handle is the recording's file); they go to /RangingSamples at close. */
  public static int apdm_write_ranging_sample_hdf(SWIGTYPE_p_hid_t ranging_sample_dataset_id, String sample_buffer,
      String sensor_data_model, BigInteger start_record, BigInteger num_records) {
    HdfStream s = hdfStream(ranging_sample_dataset_id);
    if (s == null || sample_buffer == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    synchronized (s) {
      s.rangingSamples.add((start_record == null ? 0 : start_record) + " " + (num_records == null ? 0 : num_records)
          + " " + (sensor_data_model == null ? "" : sensor_data_model) + " " + sample_buffer);
    }
    return ok();
  }

  static void writeAnnotations(HdfStream s) throws Exception {
    int n = s.annotationTexts.size();
    int recordSize = 8 + 8 + ANNOTATION_TEXT_SIZE;
    ByteBuffer buffer = ByteBuffer.allocate(recordSize * n).order(ByteOrder.nativeOrder());
    for (int i = 0; i < n; i++) {
      buffer.position(i * recordSize);
      buffer.putLong(s.annotationNumbers.get(i)[0]);
      buffer.putLong(s.annotationNumbers.get(i)[1]);
      byte[] text = s.annotationTexts.get(i).getBytes(StandardCharsets.UTF_8);
      buffer.put(text, 0, Math.min(text.length, ANNOTATION_TEXT_SIZE - 1));
    }
    long stringType = H5.H5Tcopy(HDF5Constants.H5T_C_S1);
    H5.H5Tset_size(stringType, ANNOTATION_TEXT_SIZE);
    long type = H5.H5Tcreate(HDF5Constants.H5T_COMPOUND, recordSize);
    H5.H5Tinsert(type, "Time", 0, HDF5Constants.H5T_NATIVE_INT64);
    H5.H5Tinsert(type, "Sensor ID", 8, HDF5Constants.H5T_NATIVE_INT64);
    H5.H5Tinsert(type, "Annotation", 16, stringType);
    long space = H5.H5Screate_simple(2, new long[] { n, 1 }, null);
    long did = H5.H5Dcreate(s.fid, "/Annotations", type, space, HDF5Constants.H5P_DEFAULT, HDF5Constants.H5P_DEFAULT,
        HDF5Constants.H5P_DEFAULT);
    H5.H5Dwrite(did, type, HDF5Constants.H5S_ALL, HDF5Constants.H5S_ALL, HDF5Constants.H5P_DEFAULT, buffer.array());
    H5.H5Dclose(did);
    H5.H5Sclose(space);
    H5.H5Tclose(type);
    H5.H5Tclose(stringType);
  }

  static void writeStrings(long fid, String path, List<String> values) throws Exception {
    int size = 1;
    for (String v : values) {
      size = Math.max(size, v.getBytes(StandardCharsets.UTF_8).length + 1);
    }
    byte[] buffer = new byte[size * values.size()];
    for (int i = 0; i < values.size(); i++) {
      byte[] b = values.get(i).getBytes(StandardCharsets.UTF_8);
      System.arraycopy(b, 0, buffer, i * size, b.length);
    }
    long type = H5.H5Tcopy(HDF5Constants.H5T_C_S1);
    H5.H5Tset_size(type, size);
    long space = H5.H5Screate_simple(1, new long[] { values.size() }, null);
    long did = H5.H5Dcreate(fid, path, type, space, HDF5Constants.H5P_DEFAULT, HDF5Constants.H5P_DEFAULT,
        HDF5Constants.H5P_DEFAULT);
    H5.H5Dwrite(did, type, HDF5Constants.H5S_ALL, HDF5Constants.H5S_ALL, HDF5Constants.H5P_DEFAULT, buffer);
    H5.H5Dclose(did);
    H5.H5Sclose(space);
    H5.H5Tclose(type);
  }

  /** Writes what is still held, then closes the file. */
  public static int apdm_close_file_hdf(SWIGTYPE_p_hid_t file_id) {
    HdfStream s = hdfStream(file_id);
    if (s == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    synchronized (s) {
      int result = ok();
      try {
        flush(s, true);
        if (!s.annotationTexts.isEmpty()) {
          writeAnnotations(s);
        }
        for (Map.Entry<String, List<long[]>> e : s.statuses.entrySet()) {
          String group = "/" + e.getKey();
          if (!exists(s.fid, group)) {
            continue;
          }
          long[] rows = new long[e.getValue().size() * 2];
          for (int i = 0; i < e.getValue().size(); i++) {
            rows[i * 2] = e.getValue().get(i)[0];
            rows[i * 2 + 1] = e.getValue().get(i)[1];
          }
          appendRows(s.fid, group + "/DataStatus", rows, e.getValue().size(), 2, false, null);
        }
        if (!s.rangingSamples.isEmpty()) {
          writeStrings(s.fid, "/RangingSamples", s.rangingSamples);
        }
      } catch (Exception e) {
        log("write " + s.path + ": " + e);
        result = status(APDM_Status.APDM_FILE_ERROR);
      }
      try {
        H5.H5Fclose(s.fid);
      } catch (Exception e) {
        result = status(APDM_Status.APDM_FILE_ERROR);
      }
      SwigMemory.free(SWIGTYPE_p_hid_t.getCPtr(file_id));
      log("closed " + s.path);
      return result;
    }
  }

  /** Contexts' records are the device simulation's; this file side has no access to them. */
  public static SWIGTYPE_p_hid_t apdm_ctx_create_file_hdf(String arg0, SWIGTYPE_p_void arg1) {
    log("apdm_ctx_create_file_hdf is not supported by the stand-in: " + arg0);
    // Every call gives null and creates no file, where the native library's function opens a new
    // .h5 file for the context's devices and returns its handle.
    return null;
  }

  public static int apdm_ctx_write_record_hdf(SWIGTYPE_p_hid_t file, SWIGTYPE_p_void ctx, int recording_idx,
      boolean write_samples, boolean write_metadata, boolean write_sync_records, boolean write_config) {
    // Every call gives APDM_UNSUPPORTED_COMMAND and leaves the file unchanged, where the native
    // library's function writes the context's records into the open file as the flags ask.
    return status(APDM_Status.APDM_UNSUPPORTED_COMMAND);
  }

  /** Keeps the orientation model chosen for a context (see {@link #orientationModelOf}). */
  public static int apdm_ctx_set_orientation_model(SWIGTYPE_p_void ctx, apdm_orientation_model_t model) {
    long address = SWIGTYPE_p_void.getCPtr(ctx);
    if (address == 0 || model == null) {
      return status(APDM_Status.APDM_INVALID_CONTEXT_HANDLE);
    }
    contextOrientationModels.put(address, model);
    return ok();
  }

  /** The orientation model last set for a context, AUTO_SELECT if none was. */
  public static apdm_orientation_model_t orientationModelOf(SWIGTYPE_p_void ctx) {
    apdm_orientation_model_t model = contextOrientationModels.get(SWIGTYPE_p_void.getCPtr(ctx));
    return model == null ? apdm_orientation_model_t.APDM_ORIENTATION_MODEL_AUTO_SELECT : model;
  }

  /** A device's stored files are the device simulation's; this file side has no access to them. */
  public static int apdm_v2_delete_old_data_files(apdm_v2_sensor_device_handle_t pdevice) {
    // Every call gives APDM_UNSUPPORTED_COMMAND and nothing on the device is removed, where the
    // native library's function deletes the device's old data files.
    return status(APDM_Status.APDM_UNSUPPORTED_COMMAND);
  }

  // ---------------------------------------------------------------------------------------------
  // Streamed recording to .csv
  // ---------------------------------------------------------------------------------------------

  /** A .csv file open for a streamed recording; its header is written with the first record. */
  static final class CsvStream {
    String path;
    BufferedWriter writer;
    List<Monitor> monitors;
    List<String> header;
    int rows;
  }

  public static SWIGTYPE_p_void apdm_create_file_csv(String filename) {
    if (filename == null) {
      return null;
    }
    CsvStream s = new CsvStream();
    s.path = filename;
    try {
      File parent = new File(filename).getAbsoluteFile().getParentFile();
      if (parent != null) {
        parent.mkdirs();
      }
      s.writer = new BufferedWriter(new FileWriter(filename));
    } catch (IOException e) {
      log("create " + filename + ": " + e);
      return null;
    }
    return new SWIGTYPE_p_void(SwigMemory.allocate(s), false);
  }

  /** arg2 holds one record per device (arg4 of them); arg7 is the delimiter. */
  public static int apdm_write_record_csv(SWIGTYPE_p_void arg0, apdm_device_info_t arg1, apdm_record_t arg2,
      int arg3, int arg4, boolean arg5, boolean arg6, char arg7) {
    Object held = SwigMemory.get(SWIGTYPE_p_void.getCPtr(arg0));
    if (!(held instanceof CsvStream) || arg1 == null || arg2 == null || arg4 <= 0) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    CsvStream s = (CsvStream) held;
    RecordArray records = RecordArray.frompointer(arg2);
    DeviceInfoArray devices = DeviceInfoArray.frompointer(arg1);
    if (records.length() < arg4 || devices.length() < arg4) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    synchronized (s) {
      try {
        if (s.monitors == null) {
          s.monitors = new ArrayList<Monitor>();
          List<String> ids = new ArrayList<String>();
          List<String> labels = new ArrayList<String>();
          for (int d = 0; d < arg4; d++) {
            apdm_device_info_t info = devices.getitem(d);
            Monitor m = new Monitor(caseIdOf(info.getCase_id(), info.getDevice_id()), info.getDevice_label(),
                info.getDevice_id(), Math.max(1, info.getSample_rate()));
            m.filter = new OrientationFilter(usesMagnetometer(info.getOrientation_model()));
            s.monitors.add(m);
            ids.add(m.caseId);
            labels.add(m.label);
          }
          s.header = writeCsvHeader(s.writer, ids, labels, s.monitors.get(0).sampleRate, arg7);
        }
        StringBuilder b = new StringBuilder(csvHeaderCell(s.header, s.rows++, arg7));
        for (int d = 0; d < arg4 && d < s.monitors.size(); d++) {
          Monitor m = s.monitors.get(d);
          m.n = 0;
          addRecord(m, records.getitem(d));
          appendCsvMonitorRow(b, m, 0, arg7);
        }
        s.writer.write(b.toString());
        s.writer.newLine();
      } catch (IOException e) {
        log("write " + s.path + ": " + e);
        return status(APDM_Status.APDM_FILE_ERROR);
      }
    }
    return ok();
  }

  public static int apdm_close_file_csv(SWIGTYPE_p_void file_handle) {
    Object held = SwigMemory.get(SWIGTYPE_p_void.getCPtr(file_handle));
    if (!(held instanceof CsvStream)) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    CsvStream s = (CsvStream) held;
    synchronized (s) {
      SwigMemory.free(SWIGTYPE_p_void.getCPtr(file_handle));
      try {
        s.writer.close();
        return ok();
      } catch (IOException e) {
        return status(APDM_Status.APDM_FILE_ERROR);
      }
    }
  }

  // ---------------------------------------------------------------------------------------------
  // The library's own log file
  // ---------------------------------------------------------------------------------------------

  /** Sends the library's messages (conversions, file errors) to path, appended. */
  public static int apdm_set_log_file(String path) {
    if (path == null) {
      return status(APDM_Status.APDM_INVALID_PARAM);
    }
    synchronized (ApdmFiles.class) {
      try {
        PrintWriter w = new PrintWriter(new FileWriter(path, true));
        if (logWriter != null) {
          logWriter.close();
        }
        logWriter = w;
        return ok();
      } catch (IOException e) {
        return status(APDM_Status.APDM_FILE_ERROR);
      }
    }
  }

  public static int apdm_close_log_file() {
    synchronized (ApdmFiles.class) {
      if (logWriter != null) {
        logWriter.close();
        logWriter = null;
      }
      return ok();
    }
  }
}
