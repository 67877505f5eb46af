/*
 * Stands in for apdm_record_t by sending each factory, static helper, getter, setter and delete
 * call to ApdmHardwareProxy.handle, so none of the superclass method bodies run. Each call passes
 * the same five things: the apdm_record_t class object, the receiving instance (null for the
 * static methods), the method name (null for the two factories), a list of declared parameter
 * types, and a list of argument values in the same order. Getters take returnValue from the
 * ProxyResult that comes back and cast it to the boxed form of their return type. Setters and
 * delete ignore the result. The class declares no fields of its own, so any record state is held
 * on the far side of handle.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig;

import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.apdm_record_t;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * apdm_record_t_ Class Manager
 * 
 */
public class apdm_record_t_ extends apdm_record_t implements ClassProxy {
	
	/* Static Method Stubs */	
	@SuppressWarnings({ "unchecked" })
	public static apdm_record_t __newInstance() {
		// The receiver and the method name are both null here, the form the two static factories
		// share. The type list and the value list are empty because this request carries no
		// arguments.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,null,null,Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// The cast is to apdm_record_t, not to this subclass, so the caller gets whatever subtype
		// handle produced. A null returnValue comes back as null, and an object of an unrelated
		// type throws ClassCastException.
		return (apdm_record_t) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	public static apdm_record_t __newInstance(long cObject,boolean openHardwareApi) {
		// The value array is typed Comparable because it has to hold both an autoboxed Long and an
		// autoboxed Boolean, and both implement Comparable. The type list keeps the primitive
		// long.class and boolean.class in the same order as the values. For cObject 42 and
		// openHardwareApi true, the lists are [long, boolean] and [42L, true].
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,null,null,Arrays.asList(new Class[]{long.class,boolean.class}),Arrays.asList(new Comparable[]{cObject,openHardwareApi}));
		// As in the no-argument factory, no constructor of this subclass runs. The object
		// returned, if any, is simply handle's returnValue.
		return (apdm_record_t) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	public static long getCPtr(apdm_record_t obj) {
		// getCPtr is static, so the receiver slot is null and the record to inspect travels as the
		// single argument, declared as apdm_record_t. A null obj is placed in the list unchanged
		// and passed along.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,null,"getCPtr",Arrays.asList(new Class[]{apdm_record_t.class}),Arrays.asList(new apdm_record_t[]{obj}));
		// The (Long) cast followed by unboxing to long throws NullPointerException when
		// returnValue is null. It throws ClassCastException when the result is an Integer, even
		// though the number would fit in a long.
		return (Long) proxyResult.returnValue;
	}
	/* Private Constructor */	
	private apdm_record_t_() {
		// Because this constructor is private, other classes cannot call it. The static factories
		// above obtain their objects from handle rather than by calling it.
		super();
	}
	/* Overridden Function Stubs */
	@Override
	public void delete() {
		// The call goes out with this as the receiver and two empty lists. Whatever handle returns
		// is discarded, so a failure can reach the caller only as an exception thrown out of
		// handle.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"delete",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getAccl_full_scale_mode() {
		// The instance getters share this shape: the receiver is this, the name string matches the
		// enclosing Java method, and both lists are empty because nothing is passed.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_full_scale_mode",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// (Boolean) followed by auto-unboxing means a null returnValue throws NullPointerException
		// rather than yielding false.
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getAccl_high_x_axis() {
		// The declared return is short, so returnValue has to be a Short. An Integer holding 3
		// still fails with ClassCastException, because casting an Object reference never converts
		// between numeric box types.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_high_x_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getAccl_high_x_axis_si() {
		// The double result arrives through a (Double) cast, so only a Double unboxes cleanly. A
		// Float or an Integer returnValue throws ClassCastException.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_high_x_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getAccl_high_y_axis() {
		// This differs from the x-axis getter only in the name string. That string is the only
		// value passed to handle that tells the two requests apart.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_high_y_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getAccl_high_y_axis_si() {
		// This reads the double counterpart of the short y-axis value. The two come from separate
		// handle calls, so nothing here keeps them consistent with each other.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_high_y_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getAccl_high_z_axis() {
		// This uses the same Short cast as the x- and y-axis short getters. A null returnValue
		// throws NullPointerException when it is unboxed.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_high_z_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getAccl_high_z_axis_si() {
		// This is the z-axis double form. It is its own round trip through handle, separate from
		// the short z-axis read above.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_high_z_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getAccl_isPopulated() {
		// This flag is read as its own request. A caller that checks it before reading the axis
		// getters makes several independent handle calls, with no lock or snapshot held between
		// them.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getAccl_low_x_axis_si() {
		// Only double getters exist for the low axes (x, y and z). There is no short or int
		// low-axis getter to pair with this one.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_low_x_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getAccl_low_y_axis_si() {
		// This has the same shape as the low x-axis getter, with the name string changed to the y
		// axis.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_low_y_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getAccl_low_z_axis_si() {
		// This is the third low-axis double getter. Its (Double) cast needs a Double returnValue.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_low_z_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getAccl_x_axis() {
		// The return type here is int, so the cast is to Integer. A Long or Short returnValue
		// fails, unlike the high-axis getters above, which expect Short.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_x_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getAccl_x_axis_si() {
		// This is the double form next to the int x-axis reading. Each is fetched through its own
		// handle call.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_x_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getAccl_y_axis() {
		// This uses the Integer cast as the int x-axis getter does. A null result throws
		// NullPointerException when it is unboxed to int.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_y_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getAccl_y_axis_si() {
		// The y-axis double reading is separate from the int read just above.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_y_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getAccl_z_axis() {
		// This is the last int accelerometer axis. The cast and the unboxing rules match the x and
		// y forms.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_z_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getAccl_z_axis_si() {
		// This is the z-axis double read, the sixth accelerometer axis getter in the x/y/z
		// int-and-double group.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getAccl_z_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public long getBatt_voltage() {
		// The result goes through a (Long) cast. An Integer returnValue of 3700 throws
		// ClassCastException instead of widening to 3700L.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getBatt_voltage",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Long) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getBatt_voltage_isPopulated() {
		// This flag is a separate boolean request, independent of the long value read by
		// getBatt_voltage.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getBatt_voltage_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getBattery_level() {
		// Although the name resembles getBatt_voltage, this getter returns double and so expects a
		// Double, not a Long.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getBattery_level",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getButton_status() {
		// The result is expected as a Short. The setter for the same name also sends a Short, so
		// the two stay symmetric in type.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getButton_status",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public long getData_status() {
		// The result is a long obtained through (Long). An Integer result fails the cast rather
		// than being widened.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getData_status",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Long) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public long getDebug_data() {
		// This has the same long-typed shape as getData_status, with only the name string
		// differing.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getDebug_data",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Long) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getDebug_flags() {
		// The declared return is int, so the cast is to Integer. Contrast getDebug_data, which
		// expects a Long.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getDebug_flags",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getDevice_info_isPopulated() {
		// This is another boolean flag. A null result throws NullPointerException on unboxing.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getDevice_info_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public long getDevice_info_serial_number() {
		// The serial number is returned as long through (Long). The matching setter sends a Long
		// with long.class as its type.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getDevice_info_serial_number",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Long) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getDevice_info_wireless_address() {
		// This returns short and so expects a Short. An Integer returnValue throws
		// ClassCastException.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getDevice_info_wireless_address",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getDevice_info_wireless_channel_id() {
		// This has the same short-typed shape as the wireless address getter.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getDevice_info_wireless_channel_id",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getFlag_accel_enabled() {
		// Although the name reads like a flag, the declared type is short, not boolean, so
		// returnValue has to be a Short.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getFlag_accel_enabled",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getFlag_full_scale_enabled() {
		// This is the short-typed flag pattern again. A Boolean returnValue would fail the (Short)
		// cast.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getFlag_full_scale_enabled",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getFlag_gyro_enabled() {
		// This is the short-typed flag for the name given in the string.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getFlag_gyro_enabled",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getFlag_mag_enabled() {
		// This is the short-typed flag read. Its matching setter passes short.class and a Short.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getFlag_mag_enabled",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getFlag_sync_lock() {
		// This is a short-typed flag and follows the same cast and unboxing rules as the flag
		// getters above.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getFlag_sync_lock",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getFlag_sync_reset() {
		// This differs from getFlag_sync_lock only in the name string.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getFlag_sync_reset",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getFlag_temp_select() {
		// This is the last of the short-typed single flag getters. It still requires a Short
		// returnValue.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getFlag_temp_select",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getFlags() {
		// Unlike the single flag getters, this one returns int and casts to Integer. The two kinds
		// are separate requests, and nothing here derives one from the other.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getFlags",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getGyro_isPopulated() {
		// This is a boolean population flag. Its result is unboxed, so a null returnValue throws
		// NullPointerException.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getGyro_temperature_sensor_selected() {
		// This boolean getter has a name unlike the _isPopulated getters. The cast and the
		// unboxing are the same.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_temperature_sensor_selected",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getGyro_x_axis() {
		// This returns the int x-axis reading. The (Integer) cast rejects Short or Long results.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_x_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getGyro_x_axis_filtered() {
		// This is a double value that is separate from both the int and the _si x-axis getters.
		// Each of the three is its own handle call.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_x_axis_filtered",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getGyro_x_axis_si() {
		// This is the third x-axis form. It expects a Double, like the _filtered getter.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_x_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getGyro_y_axis() {
		// This is the int y-axis reading, with the same shape as the x-axis int getter.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_y_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getGyro_y_axis_filtered() {
		// This is the _filtered double for y. A null result throws NullPointerException on
		// unboxing.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_y_axis_filtered",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getGyro_y_axis_si() {
		// This is the y-axis double form.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_y_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getGyro_z_axis() {
		// This is the int z-axis reading.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_z_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getGyro_z_axis_filtered() {
		// This is the z-axis _filtered double, the last of the three _filtered getters.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_z_axis_filtered",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getGyro_z_axis_si() {
		// This is the z-axis double form, which closes the gyro getters.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getGyro_z_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getMag_common_axis() {
		// This returns int through (Integer). It is not tied to any of the per-axis getters here.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getMag_common_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getMag_isPopulated() {
		// This is the population flag for the mag readings, and it is read as an independent
		// request.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getMag_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getMag_x_axis() {
		// This is the int mag x-axis reading.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getMag_x_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getMag_x_axis_si() {
		// This is the double mag x-axis reading, separate from the int one above.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getMag_x_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getMag_y_axis() {
		// This is the int mag y-axis reading.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getMag_y_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getMag_y_axis_si() {
		// This is the double mag y-axis reading.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getMag_y_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getMag_z_axis() {
		// This is the int mag z-axis reading.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getMag_z_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getMag_z_axis_si() {
		// This is the double mag z-axis reading, the last mag getter.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getMag_z_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getNRF_pipe() {
		// This is a short-typed read. The name is used exactly as written, including its capital
		// letters, in the string sent to handle.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getNRF_pipe",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getNum_retrys() {
		// The name string keeps the spelling of the method it sits in, so any rename has to change
		// both the Java name and the string together.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getNum_retrys",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getOpt_select() {
		// This is a short-typed read that needs a Short returnValue.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getOpt_select",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public long getOptional_data() {
		// This is a long-typed read through (Long).
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getOptional_data",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Long) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getOrientation_quaternion0() {
		// The first of the four orientation components is a double read on its own.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getOrientation_quaternion0",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getOrientation_quaternion1() {
		// The second orientation component comes from a separate call, so reading all four means
		// four handle round trips with no snapshot between them.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getOrientation_quaternion1",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getOrientation_quaternion2() {
		// This is the third component, with the same Double cast.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getOrientation_quaternion2",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getOrientation_quaternion3() {
		// This is the fourth component, and it completes the orientation getter group.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getOrientation_quaternion3",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getPressure() {
		// The raw pressure value is an int and expects an Integer, whereas getPressure_si below
		// returns double.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getPressure",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getPressure_isPopulated() {
		// This is the pressure population flag, read as a boolean request.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getPressure_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getPressure_si() {
		// This is the double pressure form, separate from the int read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getPressure_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public long getSensor_version() {
		// The return type is long, so a Long is required.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSensor_version",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Long) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getSource_ap_index() {
		// The return type is int, so an Integer is required.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSource_ap_index",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getSx_accl_high_x_axis() {
		// This starts the Sx_ group, which mirrors the unprefixed accelerometer getters. This one
		// is short-typed like getAccl_high_x_axis.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_high_x_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_accl_high_x_axis_si() {
		// This is the double partner of the short high x-axis read in the Sx_ group.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_high_x_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getSx_accl_high_y_axis() {
		// This is the short high y-axis read in the Sx_ group.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_high_y_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_accl_high_y_axis_si() {
		// This is the double high y-axis read in the Sx_ group.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_high_y_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public short getSx_accl_high_z_axis() {
		// This is the short high z-axis read in the Sx_ group.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_high_z_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Short) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_accl_high_z_axis_si() {
		// This is the double high z-axis read in the Sx_ group.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_high_z_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getSx_accl_isPopulated() {
		// This is the population flag for the Sx_ accelerometer values. It is independent of
		// getAccl_isPopulated, since each is a separate name string.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_accl_low_x_axis_si() {
		// As in the unprefixed group, the low axes come only in double form.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_low_x_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_accl_low_y_axis_si() {
		// This is the Sx_ low y-axis double.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_low_y_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_accl_low_z_axis_si() {
		// This is the Sx_ low z-axis double.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_low_z_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getSx_accl_x_axis() {
		// This is the int Sx_ accelerometer x-axis read, cast through Integer.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_x_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_accl_x_axis_si() {
		// This is its double counterpart.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_x_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getSx_accl_y_axis() {
		// This is the int y-axis read in the Sx_ group.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_y_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_accl_y_axis_si() {
		// This is the double y-axis read in the Sx_ group.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_y_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getSx_accl_z_axis() {
		// This is the int z-axis read in the Sx_ group.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_z_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_accl_z_axis_si() {
		// This is the double z-axis read, the last Sx_ accelerometer getter.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_accl_z_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getSx_gyro_isPopulated() {
		// This is the Sx_ gyro population flag. Unlike the unprefixed gyro group, the Sx_ gyro
		// group has no _filtered getters.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_gyro_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getSx_gyro_x_axis() {
		// This is the int Sx_ gyro x-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_gyro_x_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_gyro_x_axis_si() {
		// This is the double Sx_ gyro x-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_gyro_x_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getSx_gyro_y_axis() {
		// This is the int Sx_ gyro y-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_gyro_y_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_gyro_y_axis_si() {
		// This is the double Sx_ gyro y-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_gyro_y_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getSx_gyro_z_axis() {
		// This is the int Sx_ gyro z-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_gyro_z_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_gyro_z_axis_si() {
		// This is the double Sx_ gyro z-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_gyro_z_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getSx_mag_isPopulated() {
		// This is the Sx_ mag population flag. The Sx_ group has no counterpart to
		// getMag_common_axis.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_mag_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getSx_mag_x_axis() {
		// This is the int Sx_ mag x-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_mag_x_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_mag_x_axis_si() {
		// This is the double Sx_ mag x-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_mag_x_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getSx_mag_y_axis() {
		// This is the int Sx_ mag y-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_mag_y_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_mag_y_axis_si() {
		// This is the double Sx_ mag y-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_mag_y_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public int getSx_mag_z_axis() {
		// This is the int Sx_ mag z-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_mag_z_axis",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Integer) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_mag_z_axis_si() {
		// This is the double Sx_ mag z-axis read.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_mag_z_axis_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getSx_temperature_isPopulated() {
		// This is the Sx_ temperature population flag, a boolean request.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_temperature_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getSx_temperature_si() {
		// This is the only Sx_ temperature value getter, and it returns double.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSx_temperature_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public long getSync_val32_high() {
		// Although the name mentions 32 bits, the declared type is long, so returnValue has to be
		// a Long even when the number would fit in an int.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSync_val32_high",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Long) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public long getSync_val32_low() {
		// This has the same long-typed shape as the high half.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSync_val32_low",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (Long) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public java.math.BigInteger getSync_val64() {
		// The result is cast to BigInteger with no unboxing, so a null returnValue reaches the
		// caller as null instead of throwing.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getSync_val64",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		return (BigInteger) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public long getTag_data() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getTag_data",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// This is a long-typed read. A null result throws NullPointerException on unboxing to
		// long.
		return (Long) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getTag_data_isPopulated() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getTag_data_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// This is the population flag for tag data.
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getTemperature() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getTemperature",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// This is a plain double temperature read, separate from the other temperature getters
		// below.
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getTemperature_average() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getTemperature_average",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// This double is fetched on its own. Nothing here computes it from getTemperature.
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getTemperature_derivative_si() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getTemperature_derivative_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// This is another independent double in the temperature group.
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getTemperature_diff() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getTemperature_diff",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// Like getTemperature_average, this is read directly through handle rather than worked out
		// from other getters.
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean getTemperature_isPopulated() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getTemperature_isPopulated",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// This is the boolean population flag for temperature.
		return (Boolean) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public double getTemperature_si() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getTemperature_si",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// This is the double temperature form, the last getter of the temperature group.
		return (Double) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public java.math.BigInteger getV2_mcu_time_val64_us() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getV2_mcu_time_val64_us",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// This is another BigInteger getter. A null passes through, and any other type throws
		// ClassCastException.
		return (BigInteger) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public long getV2_sync_time_delta_ms() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getV2_sync_time_delta_ms",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// Despite the V2_ prefix, this getter returns a plain long, so a Long is required.
		return (Long) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public java.math.BigInteger getV2_sync_val64_us() {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(apdm_record_t.class,this,"getV2_sync_val64_us",Arrays.asList(new Class[]{}),Arrays.asList(new Object[]{}));
		// This is the last getter. It returns BigInteger, so its null handling matches
		// getSync_val64.
		return (BigInteger) proxyResult.returnValue;
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_full_scale_mode(boolean value) {
		// Setters share this shape: the type list names the primitive boolean.class while the
		// value array boxes the argument to Boolean, and the two lists stay the same length and
		// order. The ProxyResult is ignored, so the call gives no sign of whether the value was
		// applied.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_full_scale_mode",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_high_x_axis(short value) {
		// For value 5 the lists become [short] and [Short 5]. The Short[] array keeps the argument
		// from widening to Integer, which would no longer agree with the short.class entry beside
		// it.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_high_x_axis",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_high_x_axis_si(double value) {
		// The double argument is boxed into a Double[] with double.class as its declared type.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_high_x_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_high_y_axis(short value) {
		// This short setter has the same list layout as the x-axis form.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_high_y_axis",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_high_y_axis_si(double value) {
		// This is the double setter for the high y axis.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_high_y_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_high_z_axis(short value) {
		// This is the short setter for the high z axis.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_high_z_axis",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_high_z_axis_si(double value) {
		// This is the double setter for the high z axis.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_high_z_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_isPopulated(boolean value) {
		// This sends a Boolean with boolean.class. Nothing here ties it to the axis setters, so
		// setting a value does not change this flag on the Java side.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_low_x_axis_si(double value) {
		// This is the low x-axis double setter. As with the getters, no short form exists.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_low_x_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_low_y_axis_si(double value) {
		// This is the low y-axis double setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_low_y_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_low_z_axis_si(double value) {
		// This is the low z-axis double setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_low_z_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_x_axis(int value) {
		// The int argument is boxed into an Integer[] with int.class. Passing Integer.class
		// instead would give a different type list for the same value.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_x_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_x_axis_si(double value) {
		// This is the double x-axis setter, paired with the int one above.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_x_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_y_axis(int value) {
		// This is the int y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_y_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_y_axis_si(double value) {
		// This is the double y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_y_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_z_axis(int value) {
		// This is the int z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_z_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setAccl_z_axis_si(double value) {
		// This is the double z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setAccl_z_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setBatt_voltage(long value) {
		// A long argument goes out as Long with long.class. A value such as 3700 is sent as 3700L,
		// never as an Integer.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setBatt_voltage",Arrays.asList(new Class[]{long.class}),Arrays.asList(new Long[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setBatt_voltage_isPopulated(boolean value) {
		// This is the boolean setter for the battery voltage flag.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setBatt_voltage_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setBattery_level(double value) {
		// This is a double setter, even though the matching voltage setter uses long.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setBattery_level",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setButton_status(short value) {
		// This sends a Short with short.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setButton_status",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setData_status(long value) {
		// This sends a Long with long.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setData_status",Arrays.asList(new Class[]{long.class}),Arrays.asList(new Long[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setDebug_data(long value) {
		// This sends a Long with long.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setDebug_data",Arrays.asList(new Class[]{long.class}),Arrays.asList(new Long[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setDebug_flags(int value) {
		// This sends an Integer with int.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setDebug_flags",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setDevice_info_isPopulated(boolean value) {
		// This is a boolean flag setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setDevice_info_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setDevice_info_serial_number(long value) {
		// This sends the serial number as a Long with long.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setDevice_info_serial_number",Arrays.asList(new Class[]{long.class}),Arrays.asList(new Long[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setDevice_info_wireless_address(short value) {
		// This sends a Short with short.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setDevice_info_wireless_address",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setDevice_info_wireless_channel_id(short value) {
		// This sends a Short with short.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setDevice_info_wireless_channel_id",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setFlag_accel_enabled(short value) {
		// The flag is set through a short value, not a boolean, so callers pass a number such as 1
		// or 0.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setFlag_accel_enabled",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setFlag_full_scale_enabled(short value) {
		// This is a short-typed flag setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setFlag_full_scale_enabled",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setFlag_gyro_enabled(short value) {
		// This is a short-typed flag setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setFlag_gyro_enabled",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setFlag_mag_enabled(short value) {
		// This is a short-typed flag setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setFlag_mag_enabled",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setFlag_sync_lock(short value) {
		// This is a short-typed flag setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setFlag_sync_lock",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setFlag_sync_reset(short value) {
		// This is a short-typed flag setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setFlag_sync_reset",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setFlag_temp_select(short value) {
		// This is a short-typed flag setter, the last of its kind.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setFlag_temp_select",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setFlags(int value) {
		// This sends an int through its own request. It does not touch the single short flag
		// setters on the Java side.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setFlags",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_isPopulated(boolean value) {
		// This is a boolean population setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_temperature_sensor_selected(boolean value) {
		// This sends a Boolean with boolean.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_temperature_sensor_selected",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_x_axis(int value) {
		// This is the int gyro x-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_x_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_x_axis_filtered(double value) {
		// This is the _filtered double setter for x.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_x_axis_filtered",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_x_axis_si(double value) {
		// This is the double x-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_x_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_y_axis(int value) {
		// This is the int gyro y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_y_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_y_axis_filtered(double value) {
		// This is the _filtered double setter for y.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_y_axis_filtered",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_y_axis_si(double value) {
		// This is the double y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_y_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_z_axis(int value) {
		// This is the int gyro z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_z_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_z_axis_filtered(double value) {
		// This is the _filtered double setter for z.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_z_axis_filtered",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setGyro_z_axis_si(double value) {
		// This is the double z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setGyro_z_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setMag_common_axis(int value) {
		// This sends an Integer with int.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setMag_common_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setMag_isPopulated(boolean value) {
		// This is the boolean population setter for mag.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setMag_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setMag_x_axis(int value) {
		// This is the int mag x-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setMag_x_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setMag_x_axis_si(double value) {
		// This is the double mag x-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setMag_x_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setMag_y_axis(int value) {
		// This is the int mag y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setMag_y_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setMag_y_axis_si(double value) {
		// This is the double mag y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setMag_y_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setMag_z_axis(int value) {
		// This is the int mag z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setMag_z_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setMag_z_axis_si(double value) {
		// This is the double mag z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setMag_z_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setNRF_pipe(short value) {
		// This sends a Short. The name string keeps the capital letters of the method name.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setNRF_pipe",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setNum_retrys(short value) {
		// The name string keeps this method's spelling exactly, as the getter's does.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setNum_retrys",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setOpt_select(short value) {
		// This sends a Short with short.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setOpt_select",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setOptional_data(long value) {
		// This sends a Long with long.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setOptional_data",Arrays.asList(new Class[]{long.class}),Arrays.asList(new Long[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setOrientation_quaternion0(double value) {
		// Each orientation component is set by its own call, so setting all four takes four
		// separate handle calls.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setOrientation_quaternion0",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setOrientation_quaternion1(double value) {
		// This is the second orientation component setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setOrientation_quaternion1",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setOrientation_quaternion2(double value) {
		// This is the third orientation component setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setOrientation_quaternion2",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setOrientation_quaternion3(double value) {
		// This is the fourth orientation component setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setOrientation_quaternion3",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setPressure(int value) {
		// This sends an Integer with int.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setPressure",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setPressure_isPopulated(boolean value) {
		// This is the pressure population setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setPressure_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setPressure_si(double value) {
		// This is the double pressure setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setPressure_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSensor_version(long value) {
		// This sends a Long with long.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSensor_version",Arrays.asList(new Class[]{long.class}),Arrays.asList(new Long[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSource_ap_index(int value) {
		// This sends an Integer with int.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSource_ap_index",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_high_x_axis(short value) {
		// This starts the Sx_ setters, which mirror the unprefixed accelerometer ones. This one is
		// short-typed.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_high_x_axis",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_high_x_axis_si(double value) {
		// This is the double partner in the Sx_ group.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_high_x_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_high_y_axis(short value) {
		// This is the short Sx_ high y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_high_y_axis",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_high_y_axis_si(double value) {
		// This is the double Sx_ high y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_high_y_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_high_z_axis(short value) {
		// This is the short Sx_ high z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_high_z_axis",Arrays.asList(new Class[]{short.class}),Arrays.asList(new Short[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_high_z_axis_si(double value) {
		// This is the double Sx_ high z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_high_z_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_isPopulated(boolean value) {
		// This is the Sx_ accelerometer population setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_low_x_axis_si(double value) {
		// This is the Sx_ low x-axis double setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_low_x_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_low_y_axis_si(double value) {
		// This is the Sx_ low y-axis double setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_low_y_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_low_z_axis_si(double value) {
		// This is the Sx_ low z-axis double setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_low_z_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_x_axis(int value) {
		// This is the int Sx_ accelerometer x-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_x_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_x_axis_si(double value) {
		// This is the double Sx_ accelerometer x-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_x_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_y_axis(int value) {
		// This is the int Sx_ accelerometer y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_y_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_y_axis_si(double value) {
		// This is the double Sx_ accelerometer y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_y_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_z_axis(int value) {
		// This is the int Sx_ accelerometer z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_z_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_accl_z_axis_si(double value) {
		// This is the double Sx_ accelerometer z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_accl_z_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_gyro_isPopulated(boolean value) {
		// This is the Sx_ gyro population setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_gyro_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_gyro_x_axis(int value) {
		// This is the int Sx_ gyro x-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_gyro_x_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_gyro_x_axis_si(double value) {
		// This is the double Sx_ gyro x-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_gyro_x_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_gyro_y_axis(int value) {
		// This is the int Sx_ gyro y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_gyro_y_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_gyro_y_axis_si(double value) {
		// This is the double Sx_ gyro y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_gyro_y_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_gyro_z_axis(int value) {
		// This is the int Sx_ gyro z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_gyro_z_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_gyro_z_axis_si(double value) {
		// This is the double Sx_ gyro z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_gyro_z_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_mag_isPopulated(boolean value) {
		// This is the Sx_ mag population setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_mag_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_mag_x_axis(int value) {
		// This is the int Sx_ mag x-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_mag_x_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_mag_x_axis_si(double value) {
		// This is the double Sx_ mag x-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_mag_x_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_mag_y_axis(int value) {
		// This is the int Sx_ mag y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_mag_y_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_mag_y_axis_si(double value) {
		// This is the double Sx_ mag y-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_mag_y_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_mag_z_axis(int value) {
		// This is the int Sx_ mag z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_mag_z_axis",Arrays.asList(new Class[]{int.class}),Arrays.asList(new Integer[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_mag_z_axis_si(double value) {
		// This is the double Sx_ mag z-axis setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_mag_z_axis_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_temperature_isPopulated(boolean value) {
		// This is the Sx_ temperature population setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_temperature_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSx_temperature_si(double value) {
		// This is the Sx_ temperature double setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSx_temperature_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSync_val32_high(long value) {
		// This is a long setter. Values up to 4294967295 fit easily, and the type list still says
		// long.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSync_val32_high",Arrays.asList(new Class[]{long.class}),Arrays.asList(new Long[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSync_val32_low(long value) {
		// This is the long setter for the low half, set separately from the high half and from
		// setSync_val64.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSync_val32_low",Arrays.asList(new Class[]{long.class}),Arrays.asList(new Long[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setSync_val64(java.math.BigInteger value) {
		// Unlike the primitive setters, the argument here is an object. A null value goes into the
		// list as null without any check here, and the type list names java.math.BigInteger.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setSync_val64",Arrays.asList(new Class[]{java.math.BigInteger.class}),Arrays.asList(new BigInteger[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setTag_data(long value) {
		// This sends a Long with long.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setTag_data",Arrays.asList(new Class[]{long.class}),Arrays.asList(new Long[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setTag_data_isPopulated(boolean value) {
		// This is the tag data population setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setTag_data_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setTemperature(double value) {
		// This sends a Double with double.class.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setTemperature",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setTemperature_average(double value) {
		// This is set on its own. Nothing here recomputes it when setTemperature is called.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setTemperature_average",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setTemperature_derivative_si(double value) {
		// This is another independent double setter in the temperature group.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setTemperature_derivative_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setTemperature_diff(double value) {
		// This is another independent double setter in the temperature group.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setTemperature_diff",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setTemperature_isPopulated(boolean value) {
		// This is the temperature population setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setTemperature_isPopulated",Arrays.asList(new Class[]{boolean.class}),Arrays.asList(new Boolean[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setTemperature_si(double value) {
		// This is the double temperature setter.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setTemperature_si",Arrays.asList(new Class[]{double.class}),Arrays.asList(new Double[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setV2_mcu_time_val64_us(java.math.BigInteger value) {
		// This is a BigInteger setter, which passes a null argument through as null, like
		// setSync_val64.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setV2_mcu_time_val64_us",Arrays.asList(new Class[]{java.math.BigInteger.class}),Arrays.asList(new BigInteger[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setV2_sync_time_delta_ms(long value) {
		// This is a long setter, despite the V2_ prefix that it shares with the BigInteger setters
		// around it.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setV2_sync_time_delta_ms",Arrays.asList(new Class[]{long.class}),Arrays.asList(new Long[]{value}));
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public void setV2_sync_val64_us(java.math.BigInteger value) {
		// This is the last setter. It is BigInteger-typed, with java.math.BigInteger.class as its
		// single declared parameter type.
		ApdmHardwareProxy.handle(apdm_record_t.class,this,"setV2_sync_val64_us",Arrays.asList(new Class[]{java.math.BigInteger.class}),Arrays.asList(new BigInteger[]{value}));
	}
	
}
