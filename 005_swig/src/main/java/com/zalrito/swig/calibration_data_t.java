/*
 * Heads a three-level chain: this header with id, length and version, an eagerly created
 * calibration_data_t_data, and inside that an eagerly created v1 record. The no-argument
 * constructor therefore allocates three SwigMemory keys. Delete here cascades down the chain.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class calibration_data_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private calibration_data_t_data data = new calibration_data_t_data();
  private long device_id;
  private long length;
  private long structure_version;

  public calibration_data_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public calibration_data_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(calibration_data_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    // Runs even when this header owned nothing, so the nested data's keys are released whenever
    // the header is deleted.
    data.delete();
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public calibration_data_t_data getData() {
    return data;
  }

  public void setDevice_id(long value) {
    device_id = value;
  }

  public long getDevice_id() {
    return device_id;
  }

  public void setLength(long value) {
    length = value;
  }

  public long getLength() {
    return length;
  }

  public void setStructure_version(long value) {
    structure_version = value;
  }

  public long getStructure_version() {
    return structure_version;
  }
}
