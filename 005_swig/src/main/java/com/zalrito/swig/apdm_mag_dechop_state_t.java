/*
 * Holds a state record as Java fields: opaque double-pointer handles named for filter matrices and
 * vectors, three ints, and a nested apdm_mag_step_response_state_t. Each field sits behind a plain
 * setter and getter that store and return it unchanged. The object's own address comes from
 * SwigMemory and is freed by delete only when owned.
 */
package com.zalrito.swig;

/**
 * Binding struct, held as plain Java fields. The address is a key into {@link SwigMemory}.
 */
public class apdm_mag_dechop_state_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Each SWIGTYPE_p_double field holds whatever handle was last set, null before that; the handle
   * is stored by reference, and no data behind it is read or copied here.
   */
  private SWIGTYPE_p_double error_covariance_matrix;
  private SWIGTYPE_p_double filtered_measurement;
  /**
   * iSample, polarity and set_reset_flag are plain ints that start at 0, and no range is checked
   * when they are set.
   */
  private int iSample;
  private SWIGTYPE_p_double measurement;
  private SWIGTYPE_p_double measurement_matrix;
  private SWIGTYPE_p_double measurement_noise_matrix;
  private int polarity;
  private SWIGTYPE_p_double process_noise_matrix;
  private int set_reset_flag;
  private SWIGTYPE_p_double state;
  private SWIGTYPE_p_double state_transition_matrix;
  private SWIGTYPE_p_double stepResponse;
  /**
   * A separate object with its own address and ownership flag; this class's delete does not free
   * it, so it is released only through its own delete.
   */
  private apdm_mag_step_response_state_t stepResponseEstimate;

  /**
   * With cMemoryOwn true, delete will free the address; with false, delete only zeroes it.
   */
  public apdm_mag_dechop_state_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public apdm_mag_dechop_state_t() {
    this(SwigMemory.allocate(null), true);
  }

  public static long getCPtr(apdm_mag_dechop_state_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases only this record's own address; the double handles and the step response estimate
   * keep whatever state they had.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SwigMemory.free(swigCPtr);
    }
    swigCMemOwn = false;
    swigCPtr = 0;
  }

  public void setError_covariance_matrix(SWIGTYPE_p_double value) {
    error_covariance_matrix = value;
  }

  public SWIGTYPE_p_double getError_covariance_matrix() {
    return error_covariance_matrix;
  }

  public void setFiltered_measurement(SWIGTYPE_p_double value) {
    filtered_measurement = value;
  }

  public SWIGTYPE_p_double getFiltered_measurement() {
    return filtered_measurement;
  }

  public void setISample(int value) {
    iSample = value;
  }

  public int getISample() {
    return iSample;
  }

  public void setMeasurement(SWIGTYPE_p_double value) {
    measurement = value;
  }

  public SWIGTYPE_p_double getMeasurement() {
    return measurement;
  }

  public void setMeasurement_matrix(SWIGTYPE_p_double value) {
    measurement_matrix = value;
  }

  public SWIGTYPE_p_double getMeasurement_matrix() {
    return measurement_matrix;
  }

  public void setMeasurement_noise_matrix(SWIGTYPE_p_double value) {
    measurement_noise_matrix = value;
  }

  public SWIGTYPE_p_double getMeasurement_noise_matrix() {
    return measurement_noise_matrix;
  }

  public void setPolarity(int value) {
    polarity = value;
  }

  public int getPolarity() {
    return polarity;
  }

  public void setProcess_noise_matrix(SWIGTYPE_p_double value) {
    process_noise_matrix = value;
  }

  public SWIGTYPE_p_double getProcess_noise_matrix() {
    return process_noise_matrix;
  }

  public void setSet_reset_flag(int value) {
    set_reset_flag = value;
  }

  public int getSet_reset_flag() {
    return set_reset_flag;
  }

  public void setState(SWIGTYPE_p_double value) {
    state = value;
  }

  public SWIGTYPE_p_double getState() {
    return state;
  }

  public void setState_transition_matrix(SWIGTYPE_p_double value) {
    state_transition_matrix = value;
  }

  public SWIGTYPE_p_double getState_transition_matrix() {
    return state_transition_matrix;
  }

  public void setStepResponse(SWIGTYPE_p_double value) {
    stepResponse = value;
  }

  public SWIGTYPE_p_double getStepResponse() {
    return stepResponse;
  }

  public void setStepResponseEstimate(apdm_mag_step_response_state_t value) {
    stepResponseEstimate = value;
  }

  public apdm_mag_step_response_state_t getStepResponseEstimate() {
    return stepResponseEstimate;
  }
}
