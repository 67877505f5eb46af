/*
 * Routes each field accessor, the delete call and two factory methods of a calibration record type
 * through one dispatcher, ApdmHardwareProxy.handle; no logic runs locally. Every call passes the
 * calibration_v6_t class object, a receiver, a method name, a list of parameter types and a
 * matching list of argument values. The receiver is this for instance methods and null for the
 * static ones, and the name is null only for the two __newInstance factories. Getters cast the
 * returnValue of the ProxyResult they get back to their declared type. Setters and delete ignore
 * the result. The class declares no fields of its own.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.SWIGTYPE_p_double;
import com.zalrito.swig.SWIGTYPE_p_unsigned_short;
import com.zalrito.swig.apdm_mag_dechop_state_t;
import com.zalrito.swig.calibration_v6_t;

import java.util.Arrays;

/**
 * Extends the record type it forwards for, so an instance is also a calibration_v6_t. Every method
 * here forwards to the dispatcher under the superclass's class object, never under
 * calibration_v6_t_.class.
 */
public class calibration_v6_t_ extends calibration_v6_t implements ClassProxy
{

    /**
     * Factory with no arguments. It passes a null receiver, a null name and two empty lists. The
     * other __newInstance passes the same nulls, so only its non-empty type list sets the two
     * factories apart. The cast lets a null returnValue through as null; any object not of type
     * calibration_v6_t throws ClassCastException.
     */
    public static calibration_v6_t __newInstance()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, null, null, Arrays.<Class>asList(), Arrays
                .<Object>asList());
        return (calibration_v6_t) _result.returnValue;
    }

    /**
     * The type list names the primitives long and boolean. The values are autoboxed to Long and
     * Boolean, which are both Comparable, hence that element type for the value list. The two
     * lists keep the same order, so cPtr pairs with long.class and cMemoryOwn with boolean.class.
     */
    public static calibration_v6_t __newInstance(long cPtr, boolean cMemoryOwn)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, null, null, Arrays
                .<Class>asList(long.class, boolean.class), Arrays.<Comparable>asList(cPtr, cMemoryOwn));
        return (calibration_v6_t) _result.returnValue;
    }

    /**
     * Static, so the receiver is null even though a method name is given. The obj argument, which
     * may or may not be a proxy, goes in the value list. The (Long) cast unboxes to long, so a
     * null returnValue throws NullPointerException instead of returning 0.
     */
    public static long getCPtr(calibration_v6_t obj)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, null, "getCPtr", Arrays
                .<Class>asList(calibration_v6_t.class), Arrays.<calibration_v6_t>asList(obj));
        return (Long) _result.returnValue;
    }

    /**
     * Private, so Java lets only code inside this class construct it. Java adds an implicit
     * super() call, so calibration_v6_t must have a no-argument constructor that this subclass can
     * see.
     */
    private calibration_v6_t_()
    {
    }

    public void delete()
    {
        // The result is stored in _result and never read, so whatever the dispatcher reports back
        // for delete goes unused here. Only an exception thrown by handle reaches the caller.
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "delete", Arrays.<Class>asList(),
                Arrays.<Object>asList());
    }

    /**
     * Hands back the dispatcher's object cast to SWIGTYPE_p_double. No unboxing happens, so a null
     * returnValue comes back as null, unlike the double getters below.
     */
    public SWIGTYPE_p_double getAccl_error_matrix()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_error_matrix", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (SWIGTYPE_p_double) _result.returnValue;
    }

    /**
     * Accelerometer and gyro biases are typed SWIGTYPE_p_unsigned_short, while the magnetometer
     * biases further down are plain int.
     */
    public SWIGTYPE_p_unsigned_short getAccl_x_bias()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_x_bias", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (SWIGTYPE_p_unsigned_short) _result.returnValue;
    }

    /**
     * The (Double) cast is followed by auto-unboxing to double. The dispatcher must return a
     * Double: an Integer or Float throws ClassCastException and null throws NullPointerException.
     */
    public double getAccl_x_scale()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_x_scale", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Class, receiver and both empty lists are the same as in getAccl_x_scale, so the name string,
     * case included, is the only thing that tells these two calls apart.
     */
    public double getAccl_x_scale_temp()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_x_scale_temp", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The cross-axis terms come as three getters per sensor (xy, xz, yz). Reading all three means
     * three separate dispatcher calls.
     */
    public double getAccl_xy_sensitivity()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_xy_sensitivity", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Same empty-list, Double-unboxing form as getAccl_xy_sensitivity, under its own name string.
     */
    public double getAccl_xz_sensitivity()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_xz_sensitivity", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The y-axis counterpart of getAccl_x_bias. The wrapper object is returned without any copy in
     * this method.
     */
    public SWIGTYPE_p_unsigned_short getAccl_y_bias()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_y_bias", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (SWIGTYPE_p_unsigned_short) _result.returnValue;
    }

    /**
     * A plain double read. Any failure inside the dispatcher reaches the caller only as an
     * exception, since there is no fallback value.
     */
    public double getAccl_y_scale()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_y_scale", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Every getter has no parameters and passes both lists empty, so the receiver and the name
     * alone identify the request.
     */
    public double getAccl_y_scale_temp()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_y_scale_temp", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Completes the accelerometer cross-axis trio with the same Double cast contract.
     */
    public double getAccl_yz_sensitivity()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_yz_sensitivity", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The last of the three wrapper-typed accelerometer biases.
     */
    public SWIGTYPE_p_unsigned_short getAccl_z_bias()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_z_bias", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (SWIGTYPE_p_unsigned_short) _result.returnValue;
    }

    /**
     * Among the accelerometer fields, only the z axis has a bias_dtemp accessor. It is read as a
     * double, like the scale getters.
     */
    public double getAccl_z_bias_dtemp()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_z_bias_dtemp", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Same contract as the x and y scale getters. A non-Double result fails at the cast.
     */
    public double getAccl_z_scale()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_z_scale", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The z member of the three per-axis scale_temp doubles for the accelerometer.
     */
    public double getAccl_z_scale_temp()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getAccl_z_scale_temp", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The gyro_accl getters for pitch, roll and yaw each return one double. The three values come
     * from three independent dispatcher calls.
     */
    public double getGyro_accl_pitch()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_accl_pitch", Arrays.<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Same form as getGyro_accl_pitch, differing only in the name string.
     */
    public double getGyro_accl_roll()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_accl_roll", Arrays.<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Completes the gyro_accl trio. A null result throws NullPointerException on unboxing.
     */
    public double getGyro_accl_yaw()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_accl_yaw", Arrays.<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Mirrors getAccl_error_matrix with the gyro name string. Both return SWIGTYPE_p_double
     * wrappers.
     */
    public SWIGTYPE_p_double getGyro_error_matrix()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_error_matrix", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (SWIGTYPE_p_double) _result.returnValue;
    }

    /**
     * Like the accelerometer biases, the gyro biases are unsigned-short wrappers, not numbers.
     */
    public SWIGTYPE_p_unsigned_short getGyro_x_bias()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_x_bias", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (SWIGTYPE_p_unsigned_short) _result.returnValue;
    }

    /**
     * Gyro scales follow the accelerometer pattern: one double getter and one scale_temp getter
     * per axis.
     */
    public double getGyro_x_scale()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_x_scale", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * A temperature-related scale for the x axis, returned as an unboxed double.
     */
    public double getGyro_x_scale_temp()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_x_scale_temp", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The first gyro cross-axis term, with the same three-getter layout as the accelerometer.
     */
    public double getGyro_xy_sensitivity()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_xy_sensitivity", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The dispatcher's result must be a Double for the cast to succeed.
     */
    public double getGyro_xz_sensitivity()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_xz_sensitivity", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Returns the y-axis bias wrapper as given.
     */
    public SWIGTYPE_p_unsigned_short getGyro_y_bias()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_y_bias", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (SWIGTYPE_p_unsigned_short) _result.returnValue;
    }

    /**
     * Unboxed double. The gyro has no counterpart to the accelerometer's z_bias_dtemp.
     */
    public double getGyro_y_scale()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_y_scale", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The y member of the gyro scale_temp trio.
     */
    public double getGyro_y_scale_temp()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_y_scale_temp", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The last gyro cross-axis term.
     */
    public double getGyro_yz_sensitivity()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_yz_sensitivity", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The last of the gyro bias wrappers.
     */
    public SWIGTYPE_p_unsigned_short getGyro_z_bias()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_z_bias", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (SWIGTYPE_p_unsigned_short) _result.returnValue;
    }

    /**
     * The z-axis gyro scale, read through the same Double cast.
     */
    public double getGyro_z_scale()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_z_scale", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The z member of the gyro scale_temp trio, the last gyro getter.
     */
    public double getGyro_z_scale_temp()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getGyro_z_scale_temp", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The three Mag_accl values come back as separate doubles, one per axis, not as a wrapper.
     */
    public double getMag_accl_x()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_accl_x", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Same unboxing contract as getMag_accl_x.
     */
    public double getMag_accl_y()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_accl_y", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The last of the Mag_accl trio.
     */
    public double getMag_accl_z()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_accl_z", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * A single double with no per-axis variants.
     */
    public double getMag_conversion_gain()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_conversion_gain", Arrays.<Class>asList(), Arrays
                .<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The third error-matrix accessor, matching the accelerometer and gyro ones in return type.
     */
    public SWIGTYPE_p_double getMag_error_matrix()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_error_matrix", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (SWIGTYPE_p_double) _result.returnValue;
    }

    /**
     * A single scalar read as a double.
     */
    public double getMag_inclination()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_inclination", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Unlike the accelerometer and gyro biases, this bias is an int. The cast is (Integer), so a
     * Long or Short from the dispatcher throws ClassCastException.
     */
    public int getMag_x_bias()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_x_bias", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Integer) _result.returnValue;
    }

    /**
     * Only the magnetometer axes have offsets, and they are doubles, separate from that axis's int
     * bias.
     */
    public double getMag_x_offset()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_x_offset", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Per-axis magnetometer scale. There is no scale_temp companion for this sensor.
     */
    public double getMag_x_scale()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_x_scale", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Returns an apdm_mag_dechop_state_t object as the dispatcher gives it. A null returnValue
     * passes through as null.
     */
    public apdm_mag_dechop_state_t getMag_x_state()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_x_state", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (apdm_mag_dechop_state_t) _result.returnValue;
    }

    /**
     * The magnetometer cross-axis terms follow the same xy, xz, yz layout as the other two
     * sensors.
     */
    public double getMag_xy_sensitivity()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_xy_sensitivity", Arrays.<Class>asList(), Arrays
                .<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Unboxed double, like the other cross-axis getters.
     */
    public double getMag_xz_sensitivity()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_xz_sensitivity", Arrays.<Class>asList(), Arrays
                .<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The y-axis int bias, with the same Integer cast rules as getMag_x_bias.
     */
    public int getMag_y_bias()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_y_bias", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Integer) _result.returnValue;
    }

    /**
     * The y-axis offset, a double.
     */
    public double getMag_y_offset()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_y_offset", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The y-axis scale, a double.
     */
    public double getMag_y_scale()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_y_scale", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The y-axis state object, returned without conversion.
     */
    public apdm_mag_dechop_state_t getMag_y_state()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_y_state", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (apdm_mag_dechop_state_t) _result.returnValue;
    }

    /**
     * The last magnetometer cross-axis term.
     */
    public double getMag_yz_sensitivity()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_yz_sensitivity", Arrays.<Class>asList(), Arrays
                .<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The z-axis int bias. A null result throws NullPointerException on unboxing.
     */
    public int getMag_z_bias()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_z_bias", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Integer) _result.returnValue;
    }

    /**
     * The z-axis offset.
     */
    public double getMag_z_offset()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_z_offset", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The z-axis scale.
     */
    public double getMag_z_scale()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_z_scale", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The z-axis state object, the last of the three per-axis states.
     */
    public apdm_mag_dechop_state_t getMag_z_state()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getMag_z_state", Arrays.<Class>asList(),
                Arrays.<Object>asList());
        return (apdm_mag_dechop_state_t) _result.returnValue;
    }

    /**
     * The four temperature getters form plain and _msp pairs for bias and scale, all read as
     * doubles.
     */
    public double getTemperature_bias()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getTemperature_bias", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The _msp partner of getTemperature_bias.
     */
    public double getTemperature_bias_msp()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getTemperature_bias_msp", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The scale half of the plain temperature pair.
     */
    public double getTemperature_scale()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getTemperature_scale", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * The last getter. It follows the same Double unboxing contract as the rest.
     */
    public double getTemperature_scale_msp()
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "getTemperature_scale_msp", Arrays
                .<Class>asList(), Arrays.<Object>asList());
        return (Double) _result.returnValue;
    }

    /**
     * Each setter puts the declared parameter class in the type list and the value in the value
     * list, then discards the ProxyResult. A setter can signal failure only by the dispatcher
     * throwing.
     */
    public void setAccl_error_matrix(SWIGTYPE_p_double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_error_matrix", Arrays
                .<Class>asList(SWIGTYPE_p_double.class), Arrays.<SWIGTYPE_p_double>asList(value));
    }

    /**
     * Hands over the wrapper reference itself. Arrays.asList accepts null, so a null value is
     * forwarded as a null element.
     */
    public void setAccl_x_bias(SWIGTYPE_p_unsigned_short value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_x_bias", Arrays
                .<Class>asList(SWIGTYPE_p_unsigned_short.class), Arrays.<SWIGTYPE_p_unsigned_short>asList(value));
    }

    /**
     * The type list holds double.class, not Double.class, so the primitive signature is described
     * even though the value list carries an autoboxed Double.
     */
    public void setAccl_x_scale(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_x_scale", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Same one-element lists as setAccl_x_scale, with its own name string.
     */
    public void setAccl_x_scale_temp(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_x_scale_temp", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * A cross-axis setter. The value is boxed to Double for the list.
     */
    public void setAccl_xy_sensitivity(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_xy_sensitivity", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Same shape as setAccl_xy_sensitivity.
     */
    public void setAccl_xz_sensitivity(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_xz_sensitivity", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The y-axis bias setter, passing the unsigned-short wrapper by reference.
     */
    public void setAccl_y_bias(SWIGTYPE_p_unsigned_short value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_y_bias", Arrays
                .<Class>asList(SWIGTYPE_p_unsigned_short.class), Arrays.<SWIGTYPE_p_unsigned_short>asList(value));
    }

    /**
     * The y-axis scale setter.
     */
    public void setAccl_y_scale(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_y_scale", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The y-axis scale_temp setter.
     */
    public void setAccl_y_scale_temp(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_y_scale_temp", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The last accelerometer cross-axis setter.
     */
    public void setAccl_yz_sensitivity(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_yz_sensitivity", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The z-axis bias setter. Its result is discarded like every other setter's.
     */
    public void setAccl_z_bias(SWIGTYPE_p_unsigned_short value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_z_bias", Arrays
                .<Class>asList(SWIGTYPE_p_unsigned_short.class), Arrays.<SWIGTYPE_p_unsigned_short>asList(value));
    }

    /**
     * The setter for the z-axis-only bias_dtemp field, typed double.
     */
    public void setAccl_z_bias_dtemp(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_z_bias_dtemp", Arrays.<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The z-axis scale setter.
     */
    public void setAccl_z_scale(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_z_scale", Arrays.<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The z-axis scale_temp setter.
     */
    public void setAccl_z_scale_temp(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setAccl_z_scale_temp", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Writes pitch alone. Roll and yaw each need their own call.
     */
    public void setGyro_accl_pitch(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_accl_pitch", Arrays.<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Same one-double form as setGyro_accl_pitch.
     */
    public void setGyro_accl_roll(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_accl_roll", Arrays.<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Completes the gyro_accl setter trio.
     */
    public void setGyro_accl_yaw(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_accl_yaw", Arrays.<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Passes the SWIGTYPE_p_double wrapper by reference, as the accelerometer matrix setter does.
     */
    public void setGyro_error_matrix(SWIGTYPE_p_double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_error_matrix", Arrays
                .<Class>asList(SWIGTYPE_p_double.class), Arrays.<SWIGTYPE_p_double>asList(value));
    }

    /**
     * The gyro bias setters take unsigned-short wrappers, like their getters.
     */
    public void setGyro_x_bias(SWIGTYPE_p_unsigned_short value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_x_bias", Arrays
                .<Class>asList(SWIGTYPE_p_unsigned_short.class), Arrays.<SWIGTYPE_p_unsigned_short>asList(value));
    }

    /**
     * The x-axis gyro scale setter.
     */
    public void setGyro_x_scale(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_x_scale", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The x-axis gyro scale_temp setter.
     */
    public void setGyro_x_scale_temp(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_x_scale_temp", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Gyro cross-axis setters mirror the accelerometer ones.
     */
    public void setGyro_xy_sensitivity(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_xy_sensitivity", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Same form as setGyro_xy_sensitivity.
     */
    public void setGyro_xz_sensitivity(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_xz_sensitivity", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The y-axis gyro bias setter.
     */
    public void setGyro_y_bias(SWIGTYPE_p_unsigned_short value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_y_bias", Arrays
                .<Class>asList(SWIGTYPE_p_unsigned_short.class), Arrays.<SWIGTYPE_p_unsigned_short>asList(value));
    }

    /**
     * The y-axis gyro scale setter.
     */
    public void setGyro_y_scale(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_y_scale", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The y-axis gyro scale_temp setter.
     */
    public void setGyro_y_scale_temp(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_y_scale_temp", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The last gyro cross-axis setter.
     */
    public void setGyro_yz_sensitivity(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_yz_sensitivity", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The z-axis gyro bias setter.
     */
    public void setGyro_z_bias(SWIGTYPE_p_unsigned_short value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_z_bias", Arrays
                .<Class>asList(SWIGTYPE_p_unsigned_short.class), Arrays.<SWIGTYPE_p_unsigned_short>asList(value));
    }

    /**
     * The z-axis gyro scale setter.
     */
    public void setGyro_z_scale(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_z_scale", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The z-axis gyro scale_temp setter, the last gyro setter.
     */
    public void setGyro_z_scale_temp(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setGyro_z_scale_temp", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Each Mag_accl axis is written separately as a boxed Double.
     */
    public void setMag_accl_x(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_accl_x", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The y-axis counterpart of setMag_accl_x.
     */
    public void setMag_accl_y(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_accl_y", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The z-axis counterpart of setMag_accl_x.
     */
    public void setMag_accl_z(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_accl_z", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * A single double with no per-axis variants.
     */
    public void setMag_conversion_gain(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_conversion_gain", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The third error-matrix setter, sending the wrapper by reference.
     */
    public void setMag_error_matrix(SWIGTYPE_p_double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_error_matrix", Arrays
                .<Class>asList(SWIGTYPE_p_double.class), Arrays.<SWIGTYPE_p_double>asList(value));
    }

    /**
     * A single double scalar.
     */
    public void setMag_inclination(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_inclination", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Pairs int.class with an autoboxed Integer, the same boxed type that getMag_x_bias casts to.
     */
    public void setMag_x_bias(int value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_x_bias", Arrays.<Class>asList(
                int.class), Arrays.<Integer>asList(value));
    }

    /**
     * The offset setter takes a double, unlike the int bias of the same axis.
     */
    public void setMag_x_offset(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_x_offset", Arrays.<Class>asList(
                double.class), Arrays.<Double>asList(value));
    }

    /**
     * The x-axis magnetometer scale setter.
     */
    public void setMag_x_scale(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_x_scale", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Passes the state object by reference. A null value is forwarded as a null list element.
     */
    public void setMag_x_state(apdm_mag_dechop_state_t value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_x_state", Arrays
                .<Class>asList(apdm_mag_dechop_state_t.class), Arrays.<apdm_mag_dechop_state_t>asList(value));
    }

    /**
     * Magnetometer cross-axis setters use the same one-double form.
     */
    public void setMag_xy_sensitivity(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_xy_sensitivity", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * Same form as setMag_xy_sensitivity.
     */
    public void setMag_xz_sensitivity(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_xz_sensitivity", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The y-axis int bias setter.
     */
    public void setMag_y_bias(int value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_y_bias", Arrays.<Class>asList(
                int.class), Arrays.<Integer>asList(value));
    }

    /**
     * The y-axis offset setter.
     */
    public void setMag_y_offset(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_y_offset", Arrays.<Class>asList(
                double.class), Arrays.<Double>asList(value));
    }

    /**
     * The y-axis scale setter.
     */
    public void setMag_y_scale(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_y_scale", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The y-axis state setter.
     */
    public void setMag_y_state(apdm_mag_dechop_state_t value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_y_state", Arrays
                .<Class>asList(apdm_mag_dechop_state_t.class), Arrays.<apdm_mag_dechop_state_t>asList(value));
    }

    /**
     * The last magnetometer cross-axis setter.
     */
    public void setMag_yz_sensitivity(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_yz_sensitivity", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The z-axis int bias setter.
     */
    public void setMag_z_bias(int value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_z_bias", Arrays.<Class>asList(
                int.class), Arrays.<Integer>asList(value));
    }

    /**
     * The z-axis offset setter.
     */
    public void setMag_z_offset(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_z_offset", Arrays.<Class>asList(
                double.class), Arrays.<Double>asList(value));
    }

    /**
     * The z-axis scale setter.
     */
    public void setMag_z_scale(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_z_scale", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The z-axis state setter, the last per-axis magnetometer setter.
     */
    public void setMag_z_state(apdm_mag_dechop_state_t value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setMag_z_state", Arrays
                .<Class>asList(apdm_mag_dechop_state_t.class), Arrays.<apdm_mag_dechop_state_t>asList(value));
    }

    /**
     * The temperature setters mirror the four getters, one double each.
     */
    public void setTemperature_bias(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setTemperature_bias", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The _msp partner of setTemperature_bias.
     */
    public void setTemperature_bias_msp(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setTemperature_bias_msp", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The scale half of the plain temperature pair.
     */
    public void setTemperature_scale(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setTemperature_scale", Arrays
                .<Class>asList(double.class), Arrays.<Double>asList(value));
    }

    /**
     * The last setter. Like the others, it passes one-element type and value lists and ignores the
     * result.
     */
    public void setTemperature_scale_msp(double value)
    {
        final ProxyResult _result = ApdmHardwareProxy.handle(calibration_v6_t.class, this, "setTemperature_scale_msp",
                Arrays.<Class>asList(double.class), Arrays.<Double>asList(value));
    }
}
