/*
 * Replaces the inherited behaviour of the calibration record type with forwarding calls, so every
 * factory, pointer lookup, release, getter and setter here becomes one call to
 * ApdmHardwareProxy.handle. Each call passes the base class literal, a receiver (this for instance
 * methods, null for the three static ones), a member name (null for both factories), the declared
 * parameter classes and the argument values. Getters and the static helpers then cast
 * ProxyResult.returnValue to their declared return type, unboxing where that type is primitive.
 * Setters and delete ignore the result. The class declares no fields of its own and enforces no
 * call order, so any ordering or lifetime rule lives in the handler and the base type.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_float;
import com.zalrito.swig.SWIGTYPE_p_short;
import com.zalrito.swig.calibration_data_t_data_cal_data_v1;

import java.util.Arrays;

/**
 * Subclassing the base record lets an instance of this proxy be used wherever the base type is
 * expected. Every call made here passes calibration_data_t_data_cal_data_v1.class rather than this
 * subclass's class, so the handler always sees the base type.
 */
public class calibration_data_t_data_cal_data_v1_ extends calibration_data_t_data_cal_data_v1 implements ClassProxy {

    /**
     * Factory with no arguments: the receiver and member name are both null and both lists are
     * empty. A null returnValue is returned as null, because casting null never fails. A non-null
     * value of another type throws ClassCastException at the cast.
     */
    public static calibration_data_t_data_cal_data_v1 __newInstance(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, null, null, Arrays.asList(),Arrays.asList());
        return (calibration_data_t_data_cal_data_v1)result.returnValue;

    }

    /**
     * Declares the types as long.class and boolean.class, the primitive classes, while
     * Arrays.asList boxes the values. For example, cPtr 42 and cMemoryOwn true go out as types
     * [long, boolean] and values [Long 42, Boolean true]. The types list keeps the primitive
     * signature that the boxed values alone would hide.
     */
    public static calibration_data_t_data_cal_data_v1 __newInstance(long cPtr,boolean cMemoryOwn){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, null, null, Arrays.asList(long.class,boolean.class),Arrays.asList(cPtr,cMemoryOwn));
        return (calibration_data_t_data_cal_data_v1)result.returnValue;

    }

    /**
     * Static lookup: the receiver is null and obj travels as the only argument. Its declared type
     * is the base class even when obj is a subclass instance such as this proxy. The cast to Long
     * followed by unboxing throws NullPointerException if returnValue is null, and
     * ClassCastException if it is an Integer.
     */
    public static long getCPtr(calibration_data_t_data_cal_data_v1 obj){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, null, "getCPtr", Arrays.asList(calibration_data_t_data_cal_data_v1.class), Arrays.asList(obj));
        return (Long)result.returnValue;

    }

    /**
     * Private, so no code outside this class can construct the proxy with new. Callers obtain
     * instances of the base type through the __newInstance factories. The body only runs the base
     * type's no-argument constructor.
     */
    private  calibration_data_t_data_cal_data_v1_() {
        super();
    }

    /**
     * Sends the receiver with an empty argument list and discards whatever handle returns. Nothing
     * in this class changes afterwards, so any effect on this object comes from the handler or the
     * base type.
     */
    public void delete(){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "delete", Arrays.asList(), Arrays.asList());
    }

    /**
     * Empty lists mean a call with no arguments. The result must be a boxed Float: a Double such
     * as 1.5d fails the cast with ClassCastException, and null fails the unboxing with
     * NullPointerException.
     */
    public float getAcc_pitch(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_pitch", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Same pattern as getAcc_pitch. Only the member name string differs, and each call in this
     * class passes its own method's name, so renaming a method means changing its string too.
     */
    public float getAcc_roll(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_roll", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Returns the wrapper object unchanged. Unlike the float getters, a null returnValue comes
     * back as null without throwing, so callers must check for null themselves.
     */
    public SWIGTYPE_p_float getAcc_scale(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_scale", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Same forwarding as getAcc_scale. The returned wrapper type must match SWIGTYPE_p_float
     * exactly or be a subclass of it, otherwise the cast throws.
     */
    public SWIGTYPE_p_float getAcc_scale_misalignment(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_scale_misalignment", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Third of the three SWIGTYPE_p_float members in the Acc group, alongside scale and
     * misalignment.
     */
    public SWIGTYPE_p_float getAcc_scale_temp(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_scale_temp", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Returns a SWIGTYPE_p_short wrapper, not a short value. This contrasts with getPad0, which
     * casts to Short and unboxes.
     */
    public SWIGTYPE_p_short getAcc_x_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_x_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * The xy, xz and yz sensitivity getters in each group are plain floats, cast and unboxed like
     * getAcc_pitch.
     */
    public float getAcc_xy_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_xy_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * The member name string is the only thing that separates this call from the other float
     * getters.
     */
    public float getAcc_xz_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_xz_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Same wrapper return as getAcc_x_bias; a null result passes through.
     */
    public SWIGTYPE_p_short getAcc_y_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_y_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * Completes the pitch, roll and yaw float trio of the Acc group, each forwarded with no
     * arguments.
     */
    public float getAcc_yaw(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_yaw", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Last of the three Acc sensitivity getters; the cast and unboxing rules match
     * getAcc_xy_sensitivity.
     */
    public float getAcc_yz_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_yz_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * z completes the x, y and z bias wrappers of the Acc group.
     */
    public SWIGTYPE_p_short getAcc_z_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAcc_z_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * The AccH group repeats the Acc group name for name, with the same return type for each
     * matching member. Changes to one group's forwarding pattern are therefore usually mirrored in
     * the other.
     */
    public float getAccH_pitch(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_pitch", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Float result, unboxed, so a null returnValue throws NullPointerException here.
     */
    public float getAccH_roll(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_roll", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Wrapper result, returned as is.
     */
    public SWIGTYPE_p_float getAccH_scale(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_scale", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Same wrapper forwarding as getAcc_scale_misalignment, but with the AccH name.
     */
    public SWIGTYPE_p_float getAccH_scale_misalignment(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_scale_misalignment", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Wrapper result under the AccH name.
     */
    public SWIGTYPE_p_float getAccH_scale_temp(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_scale_temp", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Short-pointer wrapper, matching getAcc_x_bias.
     */
    public SWIGTYPE_p_short getAccH_x_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_x_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * Float sensitivity under the AccH name.
     */
    public float getAccH_xy_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_xy_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Same cast as getAccH_xy_sensitivity.
     */
    public float getAccH_xz_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_xz_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Wrapper result, so null passes through.
     */
    public SWIGTYPE_p_short getAccH_y_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_y_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * Float result, unboxed.
     */
    public float getAccH_yaw(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_yaw", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Float result, unboxed.
     */
    public float getAccH_yz_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_yz_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Wrapper result, returned as is.
     */
    public SWIGTYPE_p_short getAccH_z_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getAccH_z_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * Standalone float member, not part of any sensor group; forwarded and unboxed like the other
     * float getters.
     */
    public float getGravity_magnitude(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGravity_magnitude", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * The Gyro and Mag groups have accel_pitch, accel_roll and accel_yaw floats where the Acc
     * groups have pitch, roll and yaw.
     */
    public float getGyro_accel_pitch(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_accel_pitch", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Float result; a Double returnValue would fail the cast.
     */
    public float getGyro_accel_roll(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_accel_roll", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Float result, unboxed.
     */
    public float getGyro_accel_yaw(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_accel_yaw", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * The Gyro group has the same three SWIGTYPE_p_float members as the Acc group, returned as
     * wrappers.
     */
    public SWIGTYPE_p_float getGyro_scale(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_scale", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Wrapper result, returned as is.
     */
    public SWIGTYPE_p_float getGyro_scale_misalignment(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_scale_misalignment", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Wrapper result, returned as is.
     */
    public SWIGTYPE_p_float getGyro_scale_temp(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_scale_temp", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Gyro bias getters return SWIGTYPE_p_short wrappers, like those of the Acc group.
     */
    public SWIGTYPE_p_short getGyro_x_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_x_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * Float sensitivity, unboxed.
     */
    public float getGyro_xy_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_xy_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Float sensitivity, unboxed.
     */
    public float getGyro_xz_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_xz_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Wrapper result; null passes through.
     */
    public SWIGTYPE_p_short getGyro_y_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_y_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * Float sensitivity, unboxed.
     */
    public float getGyro_yz_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_yz_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Wrapper result, returned as is.
     */
    public SWIGTYPE_p_short getGyro_z_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getGyro_z_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * The Mag group follows the Gyro group's layout, starting with the accel_ angle floats.
     */
    public float getMag_accel_pitch(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_accel_pitch", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Float result, unboxed.
     */
    public float getMag_accel_roll(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_accel_roll", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Float result, unboxed.
     */
    public float getMag_accel_yaw(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_accel_yaw", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Wrapper result; null passes through.
     */
    public SWIGTYPE_p_float getMag_scale(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_scale", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Wrapper result, returned as is.
     */
    public SWIGTYPE_p_float getMag_scale_misalignment(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_scale_misalignment", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Wrapper result, returned as is.
     */
    public SWIGTYPE_p_float getMag_scale_temp(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_scale_temp", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_float)result.returnValue;

    }

    /**
     * Short-pointer wrapper, like the other x_bias getters.
     */
    public SWIGTYPE_p_short getMag_x_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_x_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * Float sensitivity, unboxed.
     */
    public float getMag_xy_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_xy_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Float sensitivity, unboxed.
     */
    public float getMag_xz_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_xz_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Wrapper result, returned as is.
     */
    public SWIGTYPE_p_short getMag_y_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_y_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * Float sensitivity, unboxed.
     */
    public float getMag_yz_sensitivity(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_yz_sensitivity", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Wrapper result, returned as is.
     */
    public SWIGTYPE_p_short getMag_z_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMag_z_bias", Arrays.asList(), Arrays.asList());
        return (SWIGTYPE_p_short)result.returnValue;

    }

    /**
     * Standalone float, like getGravity_magnitude.
     */
    public float getMagnetic_field_magnitude(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMagnetic_field_magnitude", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Standalone float, forwarded with no arguments.
     */
    public float getMagnetic_inclination(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getMagnetic_inclination", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Casts to Short, so the boxed result must be exactly a Short. An Integer 7 fails with
     * ClassCastException even though 7 fits in a short, and null fails when unboxed.
     */
    public short getPad0(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getPad0", Arrays.asList(), Arrays.asList());
        return (Short)result.returnValue;

    }

    /**
     * Same Short cast and unboxing rules as getPad0.
     */
    public short getPad1(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getPad1", Arrays.asList(), Arrays.asList());
        return (Short)result.returnValue;

    }

    /**
     * Same Short cast and unboxing rules as getPad0.
     */
    public short getPad2(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getPad2", Arrays.asList(), Arrays.asList());
        return (Short)result.returnValue;

    }

    /**
     * Last of the four pad getters, with identical cast rules.
     */
    public short getPad3(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getPad3", Arrays.asList(), Arrays.asList());
        return (Short)result.returnValue;

    }

    /**
     * Standalone float; a null returnValue throws on unboxing.
     */
    public float getTemperature_bias(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getTemperature_bias", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Float result, unboxed.
     */
    public float getTemperature_scale(){
        ProxyResult result =  ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "getTemperature_scale", Arrays.asList(), Arrays.asList());
        return (Float)result.returnValue;

    }

    /**
     * Setters declare float.class, the primitive class, while the value list holds the boxed
     * Float. For example, 0.25f goes out as types [float] and values [Float 0.25]. The result of
     * handle is ignored.
     */
    public void setAcc_pitch(float acc_pitch){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_pitch", Arrays.asList(float.class), Arrays.asList(acc_pitch));
    }

    /**
     * Same shape as setAcc_pitch. The argument is a primitive, so it can never be null.
     */
    public void setAcc_roll(float acc_roll){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_roll", Arrays.asList(float.class), Arrays.asList(acc_roll));
    }

    /**
     * Passes the wrapper class with the object as given. Arrays.asList accepts a null element, so
     * a null acc_scale is forwarded rather than rejected here.
     */
    public void setAcc_scale(SWIGTYPE_p_float acc_scale){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_scale", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(acc_scale));
    }

    /**
     * Wrapper argument, forwarded as given, including null.
     */
    public void setAcc_scale_misalignment(SWIGTYPE_p_float acc_scale_misalignment){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_scale_misalignment", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(acc_scale_misalignment));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setAcc_scale_temp(SWIGTYPE_p_float acc_scale_temp){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_scale_temp", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(acc_scale_temp));
    }

    /**
     * Declares SWIGTYPE_p_short.class as the parameter type and forwards the wrapper unchanged.
     */
    public void setAcc_x_bias(SWIGTYPE_p_short acc_x_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_x_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(acc_x_bias));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setAcc_xy_sensitivity(float acc_xy_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_xy_sensitivity", Arrays.asList(float.class), Arrays.asList(acc_xy_sensitivity));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setAcc_xz_sensitivity(float acc_xz_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_xz_sensitivity", Arrays.asList(float.class), Arrays.asList(acc_xz_sensitivity));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setAcc_y_bias(SWIGTYPE_p_short acc_y_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_y_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(acc_y_bias));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setAcc_yaw(float acc_yaw){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_yaw", Arrays.asList(float.class), Arrays.asList(acc_yaw));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setAcc_yz_sensitivity(float acc_yz_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_yz_sensitivity", Arrays.asList(float.class), Arrays.asList(acc_yz_sensitivity));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setAcc_z_bias(SWIGTYPE_p_short acc_z_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAcc_z_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(acc_z_bias));
    }

    /**
     * AccH setters mirror the Acc setters, with the same parameter class for each matching member.
     */
    public void setAccH_pitch(float accH_pitch){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_pitch", Arrays.asList(float.class), Arrays.asList(accH_pitch));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setAccH_roll(float accH_roll){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_roll", Arrays.asList(float.class), Arrays.asList(accH_roll));
    }

    /**
     * Wrapper argument; null is forwarded as given.
     */
    public void setAccH_scale(SWIGTYPE_p_float accH_scale){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_scale", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(accH_scale));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setAccH_scale_misalignment(SWIGTYPE_p_float accH_scale_misalignment){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_scale_misalignment", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(accH_scale_misalignment));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setAccH_scale_temp(SWIGTYPE_p_float accH_scale_temp){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_scale_temp", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(accH_scale_temp));
    }

    /**
     * Short-pointer wrapper argument, forwarded as given.
     */
    public void setAccH_x_bias(SWIGTYPE_p_short accH_x_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_x_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(accH_x_bias));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setAccH_xy_sensitivity(float accH_xy_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_xy_sensitivity", Arrays.asList(float.class), Arrays.asList(accH_xy_sensitivity));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setAccH_xz_sensitivity(float accH_xz_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_xz_sensitivity", Arrays.asList(float.class), Arrays.asList(accH_xz_sensitivity));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setAccH_y_bias(SWIGTYPE_p_short accH_y_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_y_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(accH_y_bias));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setAccH_yaw(float accH_yaw){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_yaw", Arrays.asList(float.class), Arrays.asList(accH_yaw));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setAccH_yz_sensitivity(float accH_yz_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_yz_sensitivity", Arrays.asList(float.class), Arrays.asList(accH_yz_sensitivity));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setAccH_z_bias(SWIGTYPE_p_short accH_z_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setAccH_z_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(accH_z_bias));
    }

    /**
     * Standalone float setter; the result is discarded.
     */
    public void setGravity_magnitude(float gravity_magnitude){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGravity_magnitude", Arrays.asList(float.class), Arrays.asList(gravity_magnitude));
    }

    /**
     * Gyro setters follow the same patterns: float.class for angles and sensitivities, wrapper
     * classes for scale and bias members.
     */
    public void setGyro_accel_pitch(float gyro_accel_pitch){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_accel_pitch", Arrays.asList(float.class), Arrays.asList(gyro_accel_pitch));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setGyro_accel_roll(float gyro_accel_roll){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_accel_roll", Arrays.asList(float.class), Arrays.asList(gyro_accel_roll));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setGyro_accel_yaw(float gyro_accel_yaw){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_accel_yaw", Arrays.asList(float.class), Arrays.asList(gyro_accel_yaw));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setGyro_scale(SWIGTYPE_p_float gyro_scale){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_scale", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(gyro_scale));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setGyro_scale_misalignment(SWIGTYPE_p_float gyro_scale_misalignment){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_scale_misalignment", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(gyro_scale_misalignment));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setGyro_scale_temp(SWIGTYPE_p_float gyro_scale_temp){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_scale_temp", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(gyro_scale_temp));
    }

    /**
     * Short-pointer wrapper argument, forwarded as given.
     */
    public void setGyro_x_bias(SWIGTYPE_p_short gyro_x_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_x_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(gyro_x_bias));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setGyro_xy_sensitivity(float gyro_xy_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_xy_sensitivity", Arrays.asList(float.class), Arrays.asList(gyro_xy_sensitivity));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setGyro_xz_sensitivity(float gyro_xz_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_xz_sensitivity", Arrays.asList(float.class), Arrays.asList(gyro_xz_sensitivity));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setGyro_y_bias(SWIGTYPE_p_short gyro_y_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_y_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(gyro_y_bias));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setGyro_yz_sensitivity(float gyro_yz_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_yz_sensitivity", Arrays.asList(float.class), Arrays.asList(gyro_yz_sensitivity));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setGyro_z_bias(SWIGTYPE_p_short gyro_z_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setGyro_z_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(gyro_z_bias));
    }

    /**
     * Mag setters match the Gyro setters in shape, each naming itself in the string it passes.
     */
    public void setMag_accel_pitch(float mag_accel_pitch){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_accel_pitch", Arrays.asList(float.class), Arrays.asList(mag_accel_pitch));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setMag_accel_roll(float mag_accel_roll){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_accel_roll", Arrays.asList(float.class), Arrays.asList(mag_accel_roll));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setMag_accel_yaw(float mag_accel_yaw){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_accel_yaw", Arrays.asList(float.class), Arrays.asList(mag_accel_yaw));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setMag_scale(SWIGTYPE_p_float mag_scale){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_scale", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(mag_scale));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setMag_scale_misalignment(SWIGTYPE_p_float mag_scale_misalignment){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_scale_misalignment", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(mag_scale_misalignment));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setMag_scale_temp(SWIGTYPE_p_float mag_scale_temp){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_scale_temp", Arrays.asList(SWIGTYPE_p_float.class), Arrays.asList(mag_scale_temp));
    }

    /**
     * Short-pointer wrapper argument, forwarded as given.
     */
    public void setMag_x_bias(SWIGTYPE_p_short mag_x_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_x_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(mag_x_bias));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setMag_xy_sensitivity(float mag_xy_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_xy_sensitivity", Arrays.asList(float.class), Arrays.asList(mag_xy_sensitivity));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setMag_xz_sensitivity(float mag_xz_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_xz_sensitivity", Arrays.asList(float.class), Arrays.asList(mag_xz_sensitivity));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setMag_y_bias(SWIGTYPE_p_short mag_y_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_y_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(mag_y_bias));
    }

    /**
     * Primitive float argument, boxed into the value list.
     */
    public void setMag_yz_sensitivity(float mag_yz_sensitivity){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_yz_sensitivity", Arrays.asList(float.class), Arrays.asList(mag_yz_sensitivity));
    }

    /**
     * Wrapper argument, forwarded as given.
     */
    public void setMag_z_bias(SWIGTYPE_p_short mag_z_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMag_z_bias", Arrays.asList(SWIGTYPE_p_short.class), Arrays.asList(mag_z_bias));
    }

    /**
     * Standalone float setter; the result is discarded.
     */
    public void setMagnetic_field_magnitude(float magnetic_field_magnitude){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMagnetic_field_magnitude", Arrays.asList(float.class), Arrays.asList(magnetic_field_magnitude));
    }

    /**
     * Standalone float setter; the result is discarded.
     */
    public void setMagnetic_inclination(float magnetic_inclination){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setMagnetic_inclination", Arrays.asList(float.class), Arrays.asList(magnetic_inclination));
    }

    /**
     * Declares short.class while the value is boxed to Short. A caller passing a literal must
     * narrow it first, as in setPad0((short) 3), because an int does not convert to short
     * implicitly.
     */
    public void setPad0(short pad0){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setPad0", Arrays.asList(short.class), Arrays.asList(pad0));
    }

    /**
     * Same short handling as setPad0.
     */
    public void setPad1(short pad1){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setPad1", Arrays.asList(short.class), Arrays.asList(pad1));
    }

    /**
     * Same short handling as setPad0.
     */
    public void setPad2(short pad2){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setPad2", Arrays.asList(short.class), Arrays.asList(pad2));
    }

    /**
     * Last of the four pad setters.
     */
    public void setPad3(short pad3){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setPad3", Arrays.asList(short.class), Arrays.asList(pad3));
    }

    /**
     * Primitive float argument, boxed into the value list; the result is ignored.
     */
    public void setTemperature_bias(float temperature_bias){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setTemperature_bias", Arrays.asList(float.class), Arrays.asList(temperature_bias));
    }

    /**
     * Final setter; same float.class and boxed-value shape as setTemperature_bias.
     */
    public void setTemperature_scale(float temperature_scale){
        ApdmHardwareProxy.handle(calibration_data_t_data_cal_data_v1.class, this, "setTemperature_scale", Arrays.asList(float.class), Arrays.asList(temperature_scale));
    }

}
