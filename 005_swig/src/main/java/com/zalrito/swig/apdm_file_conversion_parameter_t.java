/*
 * Gathers the settings for a file conversion run: input and calibration file lists, output path,
 * storage and format flags, sync window, time offset, timezone, orientation model and a progress
 * holder. Every setter stores the given value as is and every getter returns it, so the object
 * carries settings and does no checking or conversion. The address from SwigMemory is handled
 * separately, by the constructors and delete.
 */
package com.zalrito.swig;

import java.math.BigInteger;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_file_conversion_parameter_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Arrays are kept by reference, so changing an array after passing it to setCalibration_files or
   * setFiles_to_convert changes what the matching getter returns.
   */
  private String[] calibration_files;
  private boolean compress;
  /**
   * Starts as the zero char until set; no default delimiter is filled in here.
   */
  private char csv_delimiter;
  private boolean dechop_raw_magnetometer;
  private boolean disable_orientation;
  /**
   * Starts null, like sync_start, sync_end and the strings; the boolean flags start false and
   * nFiles starts at 0.
   */
  private BigInteger epoch_time_offset_us;
  private String file_out;
  private String[] files_to_convert;
  private boolean force_create_h5_file;
  private boolean format_hdf;
  /**
   * Stored on its own: setting a three-element files_to_convert array leaves nFiles at whatever it
   * held before, 0 by default.
   */
  private int nFiles;
  private apdm_orientation_model_t orientation_model;
  /**
   * Held by reference, so getProgress returns the same object that was passed in, and any changes
   * to it are visible through both.
   */
  private apdm_progress_t progress;
  private boolean store_all_sensors;
  private boolean store_filtered;
  private boolean store_raw;
  private boolean store_si;
  private boolean store_unsynchronized;
  private BigInteger sync_end;
  private BigInteger sync_start;
  private String timezone_string;

  /**
   * Wraps an address obtained elsewhere; with cMemoryOwn true delete will free it, with false
   * delete only zeroes it.
   */
  public apdm_file_conversion_parameter_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Allocates a fresh address and takes ownership of it, so this object's delete is what frees it.
   */
  public apdm_file_conversion_parameter_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_file_conversion_parameter_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads calling it cannot both pass the check and free the same
   * address twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setCalibration_files(String[] value) {
    calibration_files = value;
  }

  public String[] getCalibration_files() {
    return calibration_files;
  }

  public void setCompress(boolean value) {
    compress = value;
  }

  public boolean getCompress() {
    return compress;
  }

  public void setCsv_delimiter(char value) {
    csv_delimiter = value;
  }

  public char getCsv_delimiter() {
    return csv_delimiter;
  }

  public void setDechop_raw_magnetometer(boolean value) {
    dechop_raw_magnetometer = value;
  }

  public boolean getDechop_raw_magnetometer() {
    return dechop_raw_magnetometer;
  }

  public void setDisable_orientation(boolean value) {
    disable_orientation = value;
  }

  public boolean getDisable_orientation() {
    return disable_orientation;
  }

  public void setEpoch_time_offset_us(BigInteger value) {
    epoch_time_offset_us = value;
  }

  public BigInteger getEpoch_time_offset_us() {
    return epoch_time_offset_us;
  }

  public void setFile_out(String value) {
    file_out = value;
  }

  public String getFile_out() {
    return file_out;
  }

  public void setFiles_to_convert(String[] value) {
    files_to_convert = value;
  }

  public String[] getFiles_to_convert() {
    return files_to_convert;
  }

  public void setForce_create_h5_file(boolean value) {
    force_create_h5_file = value;
  }

  public boolean getForce_create_h5_file() {
    return force_create_h5_file;
  }

  public void setFormat_hdf(boolean value) {
    format_hdf = value;
  }

  public boolean getFormat_hdf() {
    return format_hdf;
  }

  public void setNFiles(int value) {
    nFiles = value;
  }

  public int getNFiles() {
    return nFiles;
  }

  public void setOrientation_model(apdm_orientation_model_t value) {
    orientation_model = value;
  }

  public apdm_orientation_model_t getOrientation_model() {
    return orientation_model;
  }

  public void setProgress(apdm_progress_t value) {
    progress = value;
  }

  public apdm_progress_t getProgress() {
    return progress;
  }

  public void setStore_all_sensors(boolean value) {
    store_all_sensors = value;
  }

  public boolean getStore_all_sensors() {
    return store_all_sensors;
  }

  public void setStore_filtered(boolean value) {
    store_filtered = value;
  }

  public boolean getStore_filtered() {
    return store_filtered;
  }

  public void setStore_raw(boolean value) {
    store_raw = value;
  }

  public boolean getStore_raw() {
    return store_raw;
  }

  public void setStore_si(boolean value) {
    store_si = value;
  }

  public boolean getStore_si() {
    return store_si;
  }

  public void setStore_unsynchronized(boolean value) {
    store_unsynchronized = value;
  }

  public boolean getStore_unsynchronized() {
    return store_unsynchronized;
  }

  public void setSync_end(BigInteger value) {
    sync_end = value;
  }

  public BigInteger getSync_end() {
    return sync_end;
  }

  public void setSync_start(BigInteger value) {
    sync_start = value;
  }

  public BigInteger getSync_start() {
    return sync_start;
  }

  public void setTimezone_string(String value) {
    timezone_string = value;
  }

  public String getTimezone_string() {
    return timezone_string;
  }
}
