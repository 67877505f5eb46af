/*
 * Holds a device status record as Java fields, paired with a numeric address obtained from
 * SwigMemory. The no-argument constructor allocates an address and marks it as owned. delete
 * releases that address once and zeroes it. The five field values stay readable after delete,
 * because they live only in this object and never touch the address.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_device_status_t {
  /**
   * Becomes 0 once delete has run; from then on getCPtr reports 0 for this object, just as it does
   * for a null argument.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the address: always true from the no-argument constructor,
   * otherwise whatever the caller passed.
   */
  protected transient boolean swigCMemOwn;

  private SWIGTYPE_p_unsigned_char gyro_recalibration_block;
  private APDM_Status gyro_recalibration_result;
  private int result_code;
  private long sd_mbytes_total;
  private long sd_mbytes_used;

  public apdm_device_status_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_device_status_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_device_status_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With an owned address 7, the first call frees 7 and leaves 0 and false; a second call finds 0
   * and frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setGyro_recalibration_block(SWIGTYPE_p_unsigned_char value) {
    gyro_recalibration_block = value;
  }

  public SWIGTYPE_p_unsigned_char getGyro_recalibration_block() {
    return gyro_recalibration_block;
  }

  public void setGyro_recalibration_result(APDM_Status value) {
    gyro_recalibration_result = value;
  }

  public APDM_Status getGyro_recalibration_result() {
    return gyro_recalibration_result;
  }

  public void setResult_code(int value) {
    result_code = value;
  }

  public int getResult_code() {
    return result_code;
  }

  public void setSd_mbytes_total(long value) {
    sd_mbytes_total = value;
  }

  public long getSd_mbytes_total() {
    return sd_mbytes_total;
  }

  public void setSd_mbytes_used(long value) {
    sd_mbytes_used = value;
  }

  public long getSd_mbytes_used() {
    return sd_mbytes_used;
  }
}
