/*
 * Routes each public constructor-style factory, static helper, field getter and field setter
 * declared here through ApdmHardwareProxy.handle, and none of them calls the inherited
 * calibration_v4_t code. Each call passes the calibration_v4_t class token, a receiver (null for
 * the three static methods, this for instance methods), a member name (null for the two
 * factories), and two parallel lists: parameter types and argument values. Getters take
 * ProxyResult.returnValue and cast it to their declared type, while setters and delete ignore the
 * result. The class holds no fields of its own, so what a call does and how calls relate to each
 * other is decided entirely by the handler.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_double;
import com.zalrito.swig.apdm_mag_dechop_state_t;
import com.zalrito.swig.calibration_v4_t;

import java.util.Arrays;

/**
 * Subclass of calibration_v4_t that also implements ClassProxy; every public override here
 * replaces the inherited body with one handler call and never delegates to super. For instance
 * methods the receiver argument is this, so anything the handler does per object depends on that
 * reference. The class token passed is always calibration_v4_t.class rather than this subclass, so
 * the handler sees calls under the parent type's name.
 */
public class calibration_v4_t_ extends calibration_v4_t implements ClassProxy {
  /**
   * Static factory for the no-argument form: both type and value lists are empty, and the member
   * name is null, so the handler can tell this overload from the other factory only by the empty
   * type list. The returned object is whatever the handler produced, cast to calibration_v4_t; a
   * null returnValue passes through the cast and comes back as null, and an object of any other
   * type fails with ClassCastException.
   */
  public static calibration_v4_t __newInstance() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, null, null, Arrays.<Class<?>>asList(), Arrays.<Object>asList());
    return (calibration_v4_t) _proxyResult.returnValue;
  }

  /**
   * Two-argument factory; the type list uses Long.TYPE and Boolean.TYPE (the primitive long and
   * boolean classes) while the values are autoboxed, so the handler can match a (long, boolean)
   * signature. For example cPtr 42 and cMemoryOwn true travel as types [long, boolean] and values
   * [Long 42, Boolean true]. As with the other factory the name slot is null and the result is
   * only cast, not checked.
   */
  public static calibration_v4_t __newInstance(final long cPtr, final boolean cMemoryOwn) {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, null, null, Arrays.<Class<?>>asList(Long.TYPE, Boolean.TYPE), Arrays.<Object>asList(cPtr, cMemoryOwn));
    return (calibration_v4_t) _proxyResult.returnValue;
  }

  /**
   * Static, so the receiver slot is null and the object of interest travels as the single
   * argument, typed as calibration_v4_t.class. The reply is cast to Long and then unboxed to long:
   * a Long 7 returns 7, a null returnValue throws NullPointerException during unboxing, and an
   * Integer or any other type throws ClassCastException.
   */
  public static long getCPtr(final calibration_v4_t obj) {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, null, "getCPtr", Arrays.<Class<?>>asList(calibration_v4_t.class), Arrays.<Object>asList(obj));
    return (Long) _proxyResult.returnValue;
  }

  /**
   * Private and empty apart from the implicit super() call, so no code outside this class can
   * create an instance with new; the public factories above hand out whatever the handler returns
   * instead.
   */
  private calibration_v4_t_() {
  }

  /**
   * Forwards the release request with empty type and value lists and returns nothing, so whether
   * and how any underlying resource is freed is up to the handler. Nothing here marks the object
   * as deleted, so later calls on it still go through the handler.
   */
  public void delete() {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "delete", Arrays.asList(), Arrays.asList());
  }

  /**
   * Pointer-typed getter: the handler's reply is cast to SWIGTYPE_p_double and returned as is,
   * with null passing through. The same shape is used for the gyroscope and magnetometer error
   * matrices.
   */
  public SWIGTYPE_p_double getAccl_error_matrix() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_error_matrix", Arrays.asList(), Arrays.asList());
    return (SWIGTYPE_p_double) _proxyResult.returnValue;
  }

  /**
   * Template for every double getter below: empty lists, the field's getter name as the member
   * name, and a cast of returnValue to Double followed by auto-unboxing. If the handler answers
   * Double 1.25 the method returns 1.25; if it answers null the unboxing throws
   * NullPointerException, and an answer of another numeric box such as Float throws
   * ClassCastException rather than converting.
   */
  public double getAccl_x_bias() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_x_bias", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * The _temp variants exist for each accelerometer axis and for scale as well as bias; each is a
   * separate member name, so the handler is asked for them one by one and nothing here combines a
   * base value with its temperature term.
   */
  public double getAccl_x_bias_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_x_bias_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_x_scale() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_x_scale", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_x_scale_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_x_scale_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * The three cross-axis terms are exposed as xy, xz and yz only; there are no yx, zx or zy
   * accessors on this type, so any symmetric use of them has to happen in the caller.
   */
  public double getAccl_xy_sensitivity() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_xy_sensitivity", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_xz_sensitivity() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_xz_sensitivity", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_y_bias() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_y_bias", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_y_bias_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_y_bias_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_y_scale() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_y_scale", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_y_scale_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_y_scale_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_yz_sensitivity() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_yz_sensitivity", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_z_bias() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_z_bias", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * Only the z axis of the accelerometer has a _dtemp member in addition to its _temp member; the
   * x and y axes have no counterpart, so code that loops over axes cannot treat this name
   * uniformly.
   */
  public double getAccl_z_bias_dtemp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_z_bias_dtemp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_z_bias_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_z_bias_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_z_scale() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_z_scale", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getAccl_z_scale_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getAccl_z_scale_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * Gyroscope-to-accelerometer alignment angles come as three separate double getters (pitch,
   * roll, yaw), each a distinct handler call, so reading all three takes three round trips with no
   * guarantee they come from the same moment.
   */
  public double getGyro_accl_pitch() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_accl_pitch", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_accl_roll() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_accl_roll", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_accl_yaw() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_accl_yaw", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * Returns a SWIGTYPE_p_double wrapper rather than a Java array, matching getAccl_error_matrix;
   * the handler decides what object backs it.
   */
  public SWIGTYPE_p_double getGyro_error_matrix() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_error_matrix", Arrays.asList(), Arrays.asList());
    return (SWIGTYPE_p_double) _proxyResult.returnValue;
  }

  public double getGyro_x_bias() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_x_bias", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_x_bias_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_x_bias_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * Second-order temperature term that exists only for the gyroscope x and y axes; there is no
   * getGyro_z_bias_temp2 among these accessors.
   */
  public double getGyro_x_bias_temp2() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_x_bias_temp2", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_x_scale() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_x_scale", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_x_scale_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_x_scale_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_xy_sensitivity() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_xy_sensitivity", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_xz_sensitivity() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_xz_sensitivity", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_y_bias() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_y_bias", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_y_bias_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_y_bias_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_y_bias_temp2() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_y_bias_temp2", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_y_scale() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_y_scale", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_y_scale_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_y_scale_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_yz_sensitivity() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_yz_sensitivity", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_z_bias() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_z_bias", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * Unlike the x and y gyroscope bias_temp getters, which unbox a Double, this one returns a
   * SWIGTYPE_p_double, so its reply is cast to the pointer wrapper and may be null without
   * throwing.
   */
  public SWIGTYPE_p_double getGyro_z_bias_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_z_bias_temp", Arrays.asList(), Arrays.asList());
    return (SWIGTYPE_p_double) _proxyResult.returnValue;
  }

  public double getGyro_z_scale() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_z_scale", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getGyro_z_scale_temp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getGyro_z_scale_temp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * Magnetometer-to-accelerometer alignment angles mirror the gyroscope trio above and follow the
   * same one-call-per-angle pattern.
   */
  public double getMag_accl_pitch() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_accl_pitch", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getMag_accl_roll() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_accl_roll", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getMag_accl_yaw() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_accl_yaw", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * Pointer getter for the magnetometer error matrix, returned with the same cast-only handling as
   * the other two matrices.
   */
  public SWIGTYPE_p_double getMag_error_matrix() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_error_matrix", Arrays.asList(), Arrays.asList());
    return (SWIGTYPE_p_double) _proxyResult.returnValue;
  }

  /**
   * The magnetometer has bias and scale per axis but no _temp members, unlike the accelerometer
   * and gyroscope groups.
   */
  public double getMag_x_bias() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_x_bias", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getMag_x_scale() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_x_scale", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * Returns an apdm_mag_dechop_state_t object cast from the reply; a null reply is returned as
   * null, while any other type fails the cast. Each of the x, y and z axes has its own state
   * accessor.
   */
  public apdm_mag_dechop_state_t getMag_x_state() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_x_state", Arrays.asList(), Arrays.asList());
    return (apdm_mag_dechop_state_t) _proxyResult.returnValue;
  }

  public double getMag_xy_sensitivity() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_xy_sensitivity", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getMag_xz_sensitivity() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_xz_sensitivity", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getMag_y_bias() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_y_bias", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getMag_y_scale() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_y_scale", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public apdm_mag_dechop_state_t getMag_y_state() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_y_state", Arrays.asList(), Arrays.asList());
    return (apdm_mag_dechop_state_t) _proxyResult.returnValue;
  }

  public double getMag_yz_sensitivity() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_yz_sensitivity", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getMag_z_bias() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_z_bias", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getMag_z_scale() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_z_scale", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public apdm_mag_dechop_state_t getMag_z_state() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getMag_z_state", Arrays.asList(), Arrays.asList());
    return (apdm_mag_dechop_state_t) _proxyResult.returnValue;
  }

  /**
   * Temperature calibration comes in two pairs, bias and scale, each with an _msp twin; all four
   * are plain double getters with the same unboxing behaviour as the sensor getters.
   */
  public double getTemperature_bias() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getTemperature_bias", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * Separate member name from getTemperature_bias, so the two values are fetched independently and
   * nothing here relates one to the other.
   */
  public double getTemperature_bias_msp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getTemperature_bias_msp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getTemperature_scale() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getTemperature_scale", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  public double getTemperature_scale_msp() {
    ProxyResult _proxyResult = ApdmHardwareProxy.handle(calibration_v4_t.class, this, "getTemperature_scale_msp", Arrays.asList(), Arrays.asList());
    return (Double) _proxyResult.returnValue;
  }

  /**
   * Template for the setters that take an object: the type list holds SWIGTYPE_p_double.class and
   * the value list holds the argument itself, which may be null since nothing checks it. The
   * handler's result is dropped, so this method cannot report whether the write took effect.
   */
  public void setAccl_error_matrix(final SWIGTYPE_p_double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_error_matrix", Arrays.<Class<?>>asList(SWIGTYPE_p_double.class), Arrays.<Object>asList(value));
  }

  /**
   * Template for every double setter below: the type list holds Double.TYPE, the primitive double
   * class, and the value is autoboxed. Calling setAccl_x_bias(0.5) sends name setAccl_x_bias,
   * types [double] and values [Double 0.5]. Because the value is a primitive, null can never be
   * passed, and the return from the handler is ignored.
   */
  public void setAccl_x_bias(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_x_bias", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_x_bias_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_x_bias_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_x_scale(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_x_scale", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_x_scale_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_x_scale_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_xy_sensitivity(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_xy_sensitivity", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_xz_sensitivity(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_xz_sensitivity", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_y_bias(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_y_bias", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_y_bias_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_y_bias_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_y_scale(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_y_scale", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_y_scale_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_y_scale_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_yz_sensitivity(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_yz_sensitivity", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_z_bias(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_z_bias", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  /**
   * Writes the z-only _dtemp term; there is no matching setter for the x or y axes, mirroring the
   * getters.
   */
  public void setAccl_z_bias_dtemp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_z_bias_dtemp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_z_bias_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_z_bias_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_z_scale(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_z_scale", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setAccl_z_scale_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setAccl_z_scale_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_accl_pitch(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_accl_pitch", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_accl_roll(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_accl_roll", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_accl_yaw(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_accl_yaw", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  /**
   * Same object-parameter form as setAccl_error_matrix, sending the wrapper reference itself as
   * the only argument.
   */
  public void setGyro_error_matrix(final SWIGTYPE_p_double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_error_matrix", Arrays.<Class<?>>asList(SWIGTYPE_p_double.class), Arrays.<Object>asList(value));
  }

  public void setGyro_x_bias(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_x_bias", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_x_bias_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_x_bias_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  /**
   * Setter for the x-axis second-order term; like the getter, only x and y have one.
   */
  public void setGyro_x_bias_temp2(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_x_bias_temp2", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_x_scale(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_x_scale", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_x_scale_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_x_scale_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_xy_sensitivity(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_xy_sensitivity", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_xz_sensitivity(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_xz_sensitivity", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_y_bias(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_y_bias", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_y_bias_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_y_bias_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_y_bias_temp2(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_y_bias_temp2", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_y_scale(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_y_scale", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_y_scale_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_y_scale_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_yz_sensitivity(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_yz_sensitivity", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_z_bias(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_z_bias", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  /**
   * Takes a SWIGTYPE_p_double rather than a double, matching its getter, so the type list carries
   * SWIGTYPE_p_double.class instead of Double.TYPE and the argument may be null.
   */
  public void setGyro_z_bias_temp(final SWIGTYPE_p_double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_z_bias_temp", Arrays.<Class<?>>asList(SWIGTYPE_p_double.class), Arrays.<Object>asList(value));
  }

  public void setGyro_z_scale(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_z_scale", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setGyro_z_scale_temp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setGyro_z_scale_temp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  /**
   * Writes one alignment angle at a time; setting pitch, roll and yaw is three independent handler
   * calls, with no grouping between them.
   */
  public void setMag_accl_pitch(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_accl_pitch", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setMag_accl_roll(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_accl_roll", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setMag_accl_yaw(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_accl_yaw", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  /**
   * Object-parameter setter for the magnetometer error matrix, sending the wrapper reference as
   * given.
   */
  public void setMag_error_matrix(final SWIGTYPE_p_double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_error_matrix", Arrays.<Class<?>>asList(SWIGTYPE_p_double.class), Arrays.<Object>asList(value));
  }

  public void setMag_x_bias(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_x_bias", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setMag_x_scale(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_x_scale", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  /**
   * Sends the dechop state object with its type recorded as apdm_mag_dechop_state_t.class; a null
   * value is passed straight through since nothing here checks it.
   */
  public void setMag_x_state(final apdm_mag_dechop_state_t value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_x_state", Arrays.<Class<?>>asList(apdm_mag_dechop_state_t.class), Arrays.<Object>asList(value));
  }

  public void setMag_xy_sensitivity(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_xy_sensitivity", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setMag_xz_sensitivity(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_xz_sensitivity", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setMag_y_bias(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_y_bias", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setMag_y_scale(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_y_scale", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setMag_y_state(final apdm_mag_dechop_state_t value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_y_state", Arrays.<Class<?>>asList(apdm_mag_dechop_state_t.class), Arrays.<Object>asList(value));
  }

  public void setMag_yz_sensitivity(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_yz_sensitivity", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setMag_z_bias(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_z_bias", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setMag_z_scale(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_z_scale", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setMag_z_state(final apdm_mag_dechop_state_t value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setMag_z_state", Arrays.<Class<?>>asList(apdm_mag_dechop_state_t.class), Arrays.<Object>asList(value));
  }

  /**
   * First of the four temperature setters; each sends a single boxed double under its own member
   * name.
   */
  public void setTemperature_bias(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setTemperature_bias", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setTemperature_bias_msp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setTemperature_bias_msp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  public void setTemperature_scale(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setTemperature_scale", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }

  /**
   * Last double setter; like the others it returns nothing and leaves any validation of the value
   * to the handler.
   */
  public void setTemperature_scale_msp(final double value) {
    ApdmHardwareProxy.handle(calibration_v4_t.class, this, "setTemperature_scale_msp", Arrays.<Class<?>>asList(Double.TYPE), Arrays.<Object>asList(value));
  }
}
