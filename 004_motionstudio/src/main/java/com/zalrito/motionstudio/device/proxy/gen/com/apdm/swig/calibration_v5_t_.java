/*
 * Presents the calibration_v5_t API through a subclass in which every member declared here
 * forwards to ApdmHardwareProxy.handle instead of running the parent's code. Each forward passes
 * the parent class, a receiver, a method name, a list of parameter types and a list of argument
 * values in matching positions. The receiver is null for the three static members and this for
 * instance members, and the name is null only for the two factories. Getters and statics cast the
 * returnValue of the ProxyResult to their declared type, while setters and delete ignore what
 * handle returns. The class declares no fields.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

/**
 * Because it subclasses the wrapped type, a proxy can be handed to any code that expects a
 * calibration_v5_t. The instance members below override the parent's and redirect to the handler.
 * Any parent instance method not redeclared here still runs the parent's own code when called on a
 * proxy.
 */
public class calibration_v5_t_ extends com.zalrito.swig.calibration_v5_t implements ClassProxy
{
	/**
	 * Factory with no arguments. It passes a null receiver and a null method name and returns
	 * whatever object the handler places in returnValue, cast to the parent type. A null
	 * returnValue comes back as null, and an object of an unrelated type makes the cast throw
	 * ClassCastException.
	 */
	public static com.zalrito.swig.calibration_v5_t __newInstance()
	{
		// Class, receiver and name are identical in both factories, so only these two empty lists
		// tell the handler that this is the no-argument form rather than the (long, boolean) one
		// below.
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, null, null,
				Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.calibration_v5_t) __result.returnValue;
	}
	
	/**
	 * Two-argument factory. For example, __newInstance(42L, true) sends types [long.class,
	 * boolean.class] and values [Long 42, Boolean.TRUE], again with a null receiver and a null
	 * name.
	 */
	public static com.zalrito.swig.calibration_v5_t __newInstance(final long arg1, final boolean arg2)
	{
		// Arrays.asList autoboxes the values into Long and Boolean, so the type list is what keeps
		// the primitive signature (long, boolean) visible to the handler. The two lists must stay
		// equal in length and in the same order.
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, null, null,
				Arrays.asList(long.class, boolean.class), Arrays.asList(arg1, arg2));
		return (com.zalrito.swig.calibration_v5_t) __result.returnValue;
	}
	
	/**
	 * This method is static, so it can only hide a static getCPtr in the parent, never override
	 * it. A call written against calibration_v5_t binds to the parent's method at compile time and
	 * does not come here.
	 */
	public static long getCPtr(com.zalrito.swig.calibration_v5_t arg1)
	{
		// Unlike the factories, this static call carries a method name. The receiver is null
		// because the object in question travels as the single argument. If arg1 is null, the
		// value list is [null], and the type list still names the parameter type.
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, null, "getCPtr",
				Arrays.asList(com.zalrito.swig.calibration_v5_t.class), Arrays.asList(arg1));
		// The long cast unboxes returnValue. A null result throws NullPointerException, and a
		// boxed value other than Long, such as an Integer, throws ClassCastException instead of
		// being widened.
		return (long) __result.returnValue;
	}
	
	/**
	 * Because this constructor is private, code outside this class cannot create a proxy with new.
	 * The factories above return whatever object the handler produces and never call this
	 * constructor themselves.
	 */
	private calibration_v5_t_()
	{
		// Runs the parent's no-argument constructor, and whatever setup it performs, before any
		// forwarding member can be reached on the new object.
		super();
	}
	
	/**
	 * Forwards with this as receiver and two empty lists, and discards the ProxyResult. Any
	 * failure can therefore surface only as an exception thrown from handle.
	 */
	public void delete()
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "delete", Arrays.asList(), Arrays.asList());
	}
	
	/**
	 * Every getter below has the same shape: this as receiver, its own name as a string literal,
	 * two empty lists, then a cast of returnValue. The handler sees only the string, so renaming
	 * the Java method does not change what is sent.
	 */
	public com.zalrito.swig.SWIGTYPE_p_double getAccl_error_matrix()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getAccl_error_matrix", Arrays.asList(), Arrays.asList());
		// A reference cast lets a null returnValue through as null. Nothing here copies the
		// returned object, so the caller receives exactly the instance that handle put in the
		// result.
		return (com.zalrito.swig.SWIGTYPE_p_double) __result.returnValue;
	}
	
	/**
	 * Bias getters return the SWIGTYPE_p_unsigned_short type rather than a number. Null and
	 * wrong-type results behave as with any reference cast: null passes, and an unrelated type
	 * throws ClassCastException.
	 */
	public com.zalrito.swig.SWIGTYPE_p_unsigned_short getAccl_x_bias()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_x_bias", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_unsigned_short) __result.returnValue;
	}
	
	/**
	 * Double getters unbox through the cast, so handle must place a Double in returnValue. A null
	 * result throws NullPointerException, and a Float or Integer throws ClassCastException rather
	 * than converting.
	 */
	public double getAccl_x_scale()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_x_scale", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getAccl_x_scale_temp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_x_scale_temp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}

	/**
	 * The cross-axis getters (xy, xz, yz) differ from the scale getters above only in the name
	 * string they send. Their result handling is the same Double unboxing.
	 */
	public double getAccl_xy_sensitivity()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_xy_sensitivity", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getAccl_xz_sensitivity()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_xz_sensitivity", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public com.zalrito.swig.SWIGTYPE_p_unsigned_short getAccl_y_bias()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_y_bias", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_unsigned_short) __result.returnValue;
	}
	
	public double getAccl_y_scale()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_y_scale", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getAccl_y_scale_temp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_y_scale_temp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getAccl_yz_sensitivity()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_yz_sensitivity", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public com.zalrito.swig.SWIGTYPE_p_unsigned_short getAccl_z_bias()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_z_bias", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_unsigned_short) __result.returnValue;
	}
	
	/**
	 * Unlike getAccl_z_bias just above, this member returns a double. It therefore falls under the
	 * unboxing rule, not the reference cast.
	 */
	public double getAccl_z_bias_dtemp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_z_bias_dtemp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getAccl_z_scale()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_z_scale", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getAccl_z_scale_temp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getAccl_z_scale_temp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	/**
	 * The pitch, roll and yaw getters for the gyro group, and later the mag group, send only their
	 * own names. They unbox their results like every other double getter.
	 */
	public double getGyro_accl_pitch()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getGyro_accl_pitch", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getGyro_accl_roll()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getGyro_accl_roll", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getGyro_accl_yaw()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this,
				"getGyro_accl_yaw", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	/**
	 * The accl, gyro and mag error-matrix getters all return SWIGTYPE_p_double by reference cast,
	 * so a null returnValue reaches the caller as null.
	 */
	public com.zalrito.swig.SWIGTYPE_p_double getGyro_error_matrix()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_error_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double) __result.returnValue;
	}
	
	public com.zalrito.swig.SWIGTYPE_p_unsigned_short getGyro_x_bias()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_x_bias", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_unsigned_short) __result.returnValue;
	}
	
	public double getGyro_x_scale()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_x_scale", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getGyro_x_scale_temp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_x_scale_temp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getGyro_xy_sensitivity()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_xy_sensitivity", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getGyro_xz_sensitivity()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_xz_sensitivity", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public com.zalrito.swig.SWIGTYPE_p_unsigned_short getGyro_y_bias()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_y_bias", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_unsigned_short) __result.returnValue;
	}
	
	public double getGyro_y_scale()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_y_scale", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getGyro_y_scale_temp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_y_scale_temp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getGyro_yz_sensitivity()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_yz_sensitivity", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public com.zalrito.swig.SWIGTYPE_p_unsigned_short getGyro_z_bias()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_z_bias", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_unsigned_short) __result.returnValue;
	}
	
	/**
	 * The z-axis scale getters follow the x and y ones. The returnValue of each call is read once
	 * and not stored anywhere in this class.
	 */
	public double getGyro_z_scale()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_z_scale", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getGyro_z_scale_temp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getGyro_z_scale_temp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getMag_accl_pitch()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_accl_pitch", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getMag_accl_roll()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_accl_roll", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getMag_accl_yaw()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_accl_yaw", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	/**
	 * This getter has no per-axis counterparts; it is a single value for the whole mag group. It
	 * depends on handle supplying a Double.
	 */
	public double getMag_conversion_gain()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_conversion_gain", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public com.zalrito.swig.SWIGTYPE_p_double getMag_error_matrix()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_error_matrix", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_double) __result.returnValue;
	}
	
	public com.zalrito.swig.SWIGTYPE_p_unsigned_short getMag_x_bias()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_x_bias", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_unsigned_short) __result.returnValue;
	}
	
	/**
	 * The offset getters appear only in the mag group, one per axis, and return doubles.
	 */
	public double getMag_x_offset()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_x_offset", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getMag_x_scale()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_x_scale", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getMag_x_scale_temp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_x_scale_temp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	/**
	 * The three state getters cast to apdm_mag_dechop_state_t. They are the only getters here
	 * whose return type is neither double nor a SWIGTYPE wrapper.
	 */
	public com.zalrito.swig.apdm_mag_dechop_state_t getMag_x_state()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_x_state", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.apdm_mag_dechop_state_t) __result.returnValue;
	}
	
	public double getMag_xy_sensitivity()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_xy_sensitivity", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getMag_xz_sensitivity()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_xz_sensitivity", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public com.zalrito.swig.SWIGTYPE_p_unsigned_short getMag_y_bias()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_y_bias", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_unsigned_short) __result.returnValue;
	}
	
	public double getMag_y_offset()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_y_offset", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getMag_y_scale()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_y_scale", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getMag_y_scale_temp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_y_scale_temp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public com.zalrito.swig.apdm_mag_dechop_state_t getMag_y_state()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_y_state", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.apdm_mag_dechop_state_t) __result.returnValue;
	}
	
	public double getMag_yz_sensitivity()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_yz_sensitivity", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public com.zalrito.swig.SWIGTYPE_p_unsigned_short getMag_z_bias()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_z_bias", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.SWIGTYPE_p_unsigned_short) __result.returnValue;
	}
	
	public double getMag_z_offset()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_z_offset", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getMag_z_scale()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_z_scale", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getMag_z_scale_temp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_z_scale_temp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public com.zalrito.swig.apdm_mag_dechop_state_t getMag_z_state()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getMag_z_state", Arrays.asList(), Arrays.asList());
		return (com.zalrito.swig.apdm_mag_dechop_state_t) __result.returnValue;
	}
	
	/**
	 * The four temperature getters come last and carry no axis. The _msp pair is sent under its
	 * own name strings, separately from the plain pair.
	 */
	public double getTemperature_bias()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getTemperature_bias", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getTemperature_bias_msp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getTemperature_bias_msp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getTemperature_scale()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getTemperature_scale", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	public double getTemperature_scale_msp()
	{
		ProxyResult __result = ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, 
				"getTemperature_scale_msp", Arrays.asList(), Arrays.asList());
		return (double) __result.returnValue;
	}
	
	/**
	 * Each setter sends its single argument as a one-element value list and the argument's
	 * declared type as a one-element type list. The ProxyResult is ignored. For example,
	 * setAccl_error_matrix(m) sends [SWIGTYPE_p_double.class] and [m].
	 */
	public void setAccl_error_matrix(final com.zalrito.swig.SWIGTYPE_p_double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_error_matrix",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(arg1));
	}
	
	/**
	 * A null argument still yields the one-element value list [null]. Only the type list then
	 * tells the handler which parameter type was meant.
	 */
	public void setAccl_x_bias(final com.zalrito.swig.SWIGTYPE_p_unsigned_short arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_x_bias",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class), Arrays.asList(arg1));
	}
	
	/**
	 * For example, setAccl_x_scale(1.5) sends [double.class] and [Double 1.5]. The boxed value on
	 * its own would suggest a Double parameter, so double.class is what keeps the primitive
	 * signature.
	 */
	public void setAccl_x_scale(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_x_scale",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setAccl_x_scale_temp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_x_scale_temp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setAccl_xy_sensitivity(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_xy_sensitivity",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setAccl_xz_sensitivity(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_xz_sensitivity",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setAccl_y_bias(final com.zalrito.swig.SWIGTYPE_p_unsigned_short arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_y_bias",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class), Arrays.asList(arg1));
	}
	
	public void setAccl_y_scale(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_y_scale",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setAccl_y_scale_temp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_y_scale_temp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setAccl_yz_sensitivity(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_yz_sensitivity",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setAccl_z_bias(final com.zalrito.swig.SWIGTYPE_p_unsigned_short arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_z_bias",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class), Arrays.asList(arg1));
	}
	
	/**
	 * This setter takes a double, unlike setAccl_z_bias above. Its type list therefore holds
	 * double.class rather than the wrapper class.
	 */
	public void setAccl_z_bias_dtemp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_z_bias_dtemp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setAccl_z_scale(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_z_scale",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setAccl_z_scale_temp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setAccl_z_scale_temp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	/**
	 * The orientation setters for gyro, and later for mag, box their angle the same way, for
	 * example 0.25 becomes Double 0.25 alongside double.class.
	 */
	public void setGyro_accl_pitch(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_accl_pitch",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_accl_roll(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_accl_roll",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_accl_yaw(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_accl_yaw",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	/**
	 * The gyro matrix setter passes the pointer wrapper as is. A null matrix is forwarded as
	 * [null] with SWIGTYPE_p_double.class as its type.
	 */
	public void setGyro_error_matrix(final com.zalrito.swig.SWIGTYPE_p_double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_error_matrix",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_x_bias(final com.zalrito.swig.SWIGTYPE_p_unsigned_short arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_x_bias",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class), Arrays.asList(arg1));
	}
	
	public void setGyro_x_scale(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_x_scale",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_x_scale_temp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_x_scale_temp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_xy_sensitivity(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_xy_sensitivity",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_xz_sensitivity(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_xz_sensitivity",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_y_bias(final com.zalrito.swig.SWIGTYPE_p_unsigned_short arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_y_bias",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class), Arrays.asList(arg1));
	}
	
	public void setGyro_y_scale(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_y_scale",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_y_scale_temp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_y_scale_temp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_yz_sensitivity(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_yz_sensitivity",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_z_bias(final com.zalrito.swig.SWIGTYPE_p_unsigned_short arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_z_bias",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class), Arrays.asList(arg1));
	}
	
	public void setGyro_z_scale(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_z_scale",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setGyro_z_scale_temp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setGyro_z_scale_temp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_accl_pitch(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_accl_pitch",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_accl_roll(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_accl_roll",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_accl_yaw(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_accl_yaw",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	/**
	 * The single gain value for the mag group is sent under its own name, with no axis variants to
	 * keep in step.
	 */
	public void setMag_conversion_gain(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_conversion_gain",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_error_matrix(final com.zalrito.swig.SWIGTYPE_p_double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_error_matrix",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_double.class), Arrays.asList(arg1));
	}
	
	public void setMag_x_bias(final com.zalrito.swig.SWIGTYPE_p_unsigned_short arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_x_bias",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class), Arrays.asList(arg1));
	}
	
	public void setMag_x_offset(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_x_offset",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_x_scale(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_x_scale",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_x_scale_temp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_x_scale_temp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	/**
	 * The state setters send apdm_mag_dechop_state_t.class as the type. The name string must match
	 * the getter's pairing, because the handler gets nothing but this text to identify the member.
	 */
	public void setMag_x_state(final com.zalrito.swig.apdm_mag_dechop_state_t arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_x_state",
				Arrays.asList(com.zalrito.swig.apdm_mag_dechop_state_t.class), Arrays.asList(arg1));
	}
	
	public void setMag_xy_sensitivity(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_xy_sensitivity",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_xz_sensitivity(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_xz_sensitivity",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_y_bias(final com.zalrito.swig.SWIGTYPE_p_unsigned_short arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_y_bias",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class), Arrays.asList(arg1));
	}
	
	public void setMag_y_offset(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_y_offset",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_y_scale(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_y_scale",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_y_scale_temp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_y_scale_temp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_y_state(final com.zalrito.swig.apdm_mag_dechop_state_t arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_y_state",
				Arrays.asList(com.zalrito.swig.apdm_mag_dechop_state_t.class), Arrays.asList(arg1));
	}
	
	public void setMag_yz_sensitivity(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_yz_sensitivity",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_z_bias(final com.zalrito.swig.SWIGTYPE_p_unsigned_short arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_z_bias",
				Arrays.asList(com.zalrito.swig.SWIGTYPE_p_unsigned_short.class), Arrays.asList(arg1));
	}
	
	/**
	 * The z offset setter completes the per-axis offset trio that exists only for the mag group.
	 */
	public void setMag_z_offset(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_z_offset",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_z_scale(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_z_scale",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_z_scale_temp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_z_scale_temp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setMag_z_state(final com.zalrito.swig.apdm_mag_dechop_state_t arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setMag_z_state",
				Arrays.asList(com.zalrito.swig.apdm_mag_dechop_state_t.class), Arrays.asList(arg1));
	}
	
	/**
	 * The temperature setters are the last group. As with every setter, handle reports success or
	 * failure only through its own side effects or exceptions, since the returned ProxyResult is
	 * not inspected.
	 */
	public void setTemperature_bias(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setTemperature_bias",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setTemperature_bias_msp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setTemperature_bias_msp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	public void setTemperature_scale(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setTemperature_scale",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
	/**
	 * Last forwarding member. Adding a new member means repeating the same pattern: the parent
	 * class, this, an exact name string, and type and value lists kept in the same order.
	 */
	public void setTemperature_scale_msp(final double arg1)
	{
		ApdmHardwareProxy.handle(com.zalrito.swig.calibration_v5_t.class, this, "setTemperature_scale_msp",
				Arrays.asList(double.class), Arrays.asList(arg1));
	}
	
}
