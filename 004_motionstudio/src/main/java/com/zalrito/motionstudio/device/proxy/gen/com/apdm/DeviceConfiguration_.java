/*
 * Routes each public method of a device-configuration type, static or instance, through one shared
 * handler, so the handler decides what every call returns. The class keeps no fields of its own.
 * Instance methods send this as the receiver, and static ones send null. Callers obtain an object
 * from __newInstance and then call getters, setters, validate or the static file helpers. Results
 * are cast back to each declared return type, and a reported error reaches the caller only from
 * methods whose signatures declare an exception.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.DeviceConfiguration;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

/**
 * Stands in for com.zalrito.DeviceConfiguration: every member forwards to ApdmHardwareProxy.handle
 * with the target class, the receiver (null for static members), the method name, the declared
 * parameter types and the argument values. The answer comes back as a ProxyResult, whose
 * returnValue or throwable each method unpacks.
 */
public class DeviceConfiguration_ extends com.zalrito.DeviceConfiguration implements ClassProxy {

	/**
	 * Being private, this constructor stops other classes from building instances with new. It
	 * still runs the superclass's no-argument constructor implicitly, as any Java constructor
	 * without an explicit this or super call does.
	 */
	private DeviceConfiguration_() {
	}

	/**
	 * Acts as the factory in place of a public constructor. It is the only request here with a
	 * null method name as well as a null receiver, and both lists are empty, so it differs from
	 * every named call by that null name. A null result comes back as null, and a value of another
	 * type fails the cast with ClassCastException. It never reads throwable, so a failure reported
	 * there does not reach the caller.
	 */
	public static DeviceConfiguration __newInstance() {
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, null, null, Arrays.asList(), Arrays.asList());
		return (com.zalrito.DeviceConfiguration) __r.returnValue;	
	}
	
	/**
	 * Overrides clone with a covariant return and no checked exception. The copy is whatever the
	 * handler returns for the "clone" request; Object.clone is never called here.
	 */
	public com.zalrito.DeviceConfiguration clone(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "clone", Arrays.asList(), Arrays.asList());
		return (com.zalrito.DeviceConfiguration) __r.returnValue;	
	}

	/**
	 * Being static, this method hides rather than overrides any same-signature static in the base
	 * type. A call written as DeviceConfiguration.getConfigProperties(...) binds to the base
	 * version at compile time, and only calls written against DeviceConfiguration_ reach this
	 * forwarding code.
	 */
	public static java.util.Properties getConfigProperties(com.zalrito.DeviceConfiguration arg0){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, null, "getConfigProperties", Arrays.asList(com.zalrito.DeviceConfiguration.class), Arrays.asList(arg0));
		return (java.util.Properties) __r.returnValue;	
	}

	/**
	 * This overload takes a DeviceConfiguration rather than Object, and Java picks the overload
	 * from the argument's static type. An argument typed Object therefore selects equals(Object)
	 * and never reaches here. The (boolean) cast on the Object result throws NullPointerException
	 * if returnValue is null and ClassCastException if it is not a Boolean.
	 */
	public boolean equals(com.zalrito.DeviceConfiguration arg0){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "equals", Arrays.asList(com.zalrito.DeviceConfiguration.class), Arrays.asList(arg0));
		return (boolean) __r.returnValue;	
	}

	/**
	 * The type list carries Boolean.TYPE, the class of primitive boolean, while the boxed value
	 * travels in the argument list. The type list is what tells this two-argument equals apart
	 * from the one-argument form, for example [DeviceConfiguration.class, boolean] versus
	 * [DeviceConfiguration.class].
	 */
	public boolean equals(com.zalrito.DeviceConfiguration arg0, boolean arg1){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "equals", Arrays.asList(com.zalrito.DeviceConfiguration.class, Boolean.TYPE), Arrays.asList(arg0, arg1));
		return (boolean) __r.returnValue;	
	}

	/**
	 * Like the other getters, this one passes two empty lists from Arrays.asList() with no
	 * arguments. For a long result the cast unboxes a Long, so a returnValue of another box type
	 * throws instead of converting. For example, an Integer 5 fails with ClassCastException rather
	 * than yielding 5L.
	 */
	public long getBattery_cutoff(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getBattery_cutoff", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	/**
	 * String getters cast without unboxing, so a null returnValue comes back to the caller as null
	 * with no exception.
	 */
	public java.lang.String getButton_event_0(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getButton_event_0", Arrays.asList(), Arrays.asList());
		return (java.lang.String) __r.returnValue;	
	}

	public java.lang.String getButton_event_1(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getButton_event_1", Arrays.asList(), Arrays.asList());
		return (java.lang.String) __r.returnValue;	
	}

	public java.lang.String getButton_event_2(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getButton_event_2", Arrays.asList(), Arrays.asList());
		return (java.lang.String) __r.returnValue;	
	}

	public java.lang.String getButton_event_3(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getButton_event_3", Arrays.asList(), Arrays.asList());
		return (java.lang.String) __r.returnValue;	
	}

	public long getButton_mode(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getButton_mode", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public long getDecimation_select(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getDecimation_select", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public long getExtend_led(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getExtend_led", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public long getHardware_version(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getHardware_version", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public java.lang.String getLabel(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getLabel", Arrays.asList(), Arrays.asList());
		return (java.lang.String) __r.returnValue;	
	}

	public java.lang.String getLabel_1(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getLabel_1", Arrays.asList(), Arrays.asList());
		return (java.lang.String) __r.returnValue;	
	}

	public long getLocal_timezone(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getLocal_timezone", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public long getMag_set_reset(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getMag_set_reset", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public long getOutput_select(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getOutput_select", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	/**
	 * Only a throwable that is an Exception is rethrown. A null throwable fails the instanceof
	 * test, so the normal path falls through to the cast. An Error stored in throwable also fails
	 * the test, and the method then returns returnValue as usual.
	 */
	public static com.zalrito.DeviceConfiguration readConfigFile(java.util.Properties arg0)throws java.lang.Exception{
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, null, "readConfigFile", Arrays.asList(java.util.Properties.class), Arrays.asList(arg0));
		if (__r.throwable instanceof java.lang.Exception){
			throw (java.lang.Exception) __r.throwable;
		}
		return (com.zalrito.DeviceConfiguration) __r.returnValue;	
	}

	/**
	 * Matches the Properties overload except that the single parameter type is String.class. Both
	 * requests share the name "readConfigFile", and an argument list such as [null] would fit
	 * either, so only the type list separates them.
	 */
	public static com.zalrito.DeviceConfiguration readConfigFile(java.lang.String arg0)throws java.lang.Exception{
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, null, "readConfigFile", Arrays.asList(java.lang.String.class), Arrays.asList(arg0));
		if (__r.throwable instanceof java.lang.Exception){
			throw (java.lang.Exception) __r.throwable;
		}
		return (com.zalrito.DeviceConfiguration) __r.returnValue;	
	}

	public long getSpin_mode(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getSpin_mode", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public long getTemp_select(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getTemp_select", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	/**
	 * Returns the array reference the handler placed in returnValue. This method makes no copy of
	 * its own.
	 */
	public long[] getWireless_addr_block(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getWireless_addr_block", Arrays.asList(), Arrays.asList());
		return (long[]) __r.returnValue;	
	}

	public long getWireless_addr_id(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getWireless_addr_id", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public long[] getWireless_channel(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getWireless_channel", Arrays.asList(), Arrays.asList());
		return (long[]) __r.returnValue;	
	}

	public long getWireless_latency(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getWireless_latency", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public long getWireless_protocol(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getWireless_protocol", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public long getWireless_protocol_v2(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getWireless_protocol_v2", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public long getWireless_time_slice(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "getWireless_time_slice", Arrays.asList(), Arrays.asList());
		return (long) __r.returnValue;	
	}

	public boolean isAccel_full_scale(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "isAccel_full_scale", Arrays.asList(), Arrays.asList());
		return (boolean) __r.returnValue;	
	}

	public boolean isAlways_off(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "isAlways_off", Arrays.asList(), Arrays.asList());
		return (boolean) __r.returnValue;	
	}

	public boolean isBattery_led(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "isBattery_led", Arrays.asList(), Arrays.asList());
		return (boolean) __r.returnValue;	
	}

	public boolean isBypass_decimation(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "isBypass_decimation", Arrays.asList(), Arrays.asList());
		return (boolean) __r.returnValue;	
	}

	public boolean isDebug_led(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "isDebug_led", Arrays.asList(), Arrays.asList());
		return (boolean) __r.returnValue;	
	}

	public boolean isEnable_accel(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "isEnable_accel", Arrays.asList(), Arrays.asList());
		return (boolean) __r.returnValue;	
	}

	public boolean isEnable_gyro(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "isEnable_gyro", Arrays.asList(), Arrays.asList());
		return (boolean) __r.returnValue;	
	}

	public boolean isEnable_mag(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "isEnable_mag", Arrays.asList(), Arrays.asList());
		return (boolean) __r.returnValue;	
	}

	public boolean isEnable_sd(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "isEnable_sd", Arrays.asList(), Arrays.asList());
		return (boolean) __r.returnValue;	
	}

	public boolean isEnable_wireless(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "isEnable_wireless", Arrays.asList(), Arrays.asList());
		return (boolean) __r.returnValue;	
	}

	/**
	 * The path string and the configuration are sent in declared order, String first. Because the
	 * method is void, nothing else is read from the result once the throwable check passes.
	 */
	public static void writeConfigFile(java.lang.String arg0, com.zalrito.DeviceConfiguration arg1)throws java.lang.Exception{
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, null, "writeConfigFile", Arrays.asList(java.lang.String.class, com.zalrito.DeviceConfiguration.class), Arrays.asList(arg0, arg1));
		if (__r.throwable instanceof java.lang.Exception){
			throw (java.lang.Exception) __r.throwable;
		}
	}

	/**
	 * Setters discard the ProxyResult entirely. Any throwable the handler reports for them is
	 * dropped, and the call returns normally.
	 */
	public void setAccel_full_scale(boolean arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setAccel_full_scale", Arrays.asList(Boolean.TYPE), Arrays.asList(arg0));
	}

	public void setAlways_off(boolean arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setAlways_off", Arrays.asList(Boolean.TYPE), Arrays.asList(arg0));
	}

	/**
	 * Long.TYPE marks the parameter as primitive long, and the argument is autoboxed into the
	 * value list. For example, setBattery_cutoff(3) widens 3 to 3L and sends the types [long] with
	 * the values [3L].
	 */
	public void setBattery_cutoff(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setBattery_cutoff", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setBattery_led(boolean arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setBattery_led", Arrays.asList(Boolean.TYPE), Arrays.asList(arg0));
	}

	/**
	 * Because arg0 is typed String, the varargs call wraps it instead of treating it as the array
	 * itself. A null label is therefore sent as a one-element list holding null.
	 */
	public void setButton_event_0(java.lang.String arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setButton_event_0", Arrays.asList(java.lang.String.class), Arrays.asList(arg0));
	}

	public void setButton_event_1(java.lang.String arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setButton_event_1", Arrays.asList(java.lang.String.class), Arrays.asList(arg0));
	}

	public void setButton_event_2(java.lang.String arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setButton_event_2", Arrays.asList(java.lang.String.class), Arrays.asList(arg0));
	}

	public void setButton_event_3(java.lang.String arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setButton_event_3", Arrays.asList(java.lang.String.class), Arrays.asList(arg0));
	}

	public void setButton_mode(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setButton_mode", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setBypass_decimation(boolean arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setBypass_decimation", Arrays.asList(Boolean.TYPE), Arrays.asList(arg0));
	}

	public void setDebug_led(boolean arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setDebug_led", Arrays.asList(Boolean.TYPE), Arrays.asList(arg0));
	}

	public void setDecimation_select(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setDecimation_select", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setEnable_accel(boolean arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setEnable_accel", Arrays.asList(Boolean.TYPE), Arrays.asList(arg0));
	}

	public void setEnable_gyro(boolean arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setEnable_gyro", Arrays.asList(Boolean.TYPE), Arrays.asList(arg0));
	}

	public void setEnable_mag(boolean arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setEnable_mag", Arrays.asList(Boolean.TYPE), Arrays.asList(arg0));
	}

	public void setEnable_sd(boolean arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setEnable_sd", Arrays.asList(Boolean.TYPE), Arrays.asList(arg0));
	}

	public void setEnable_wireless(boolean arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setEnable_wireless", Arrays.asList(Boolean.TYPE), Arrays.asList(arg0));
	}

	public void setExtend_led(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setExtend_led", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setHardware_version(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setHardware_version", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setLabel(java.lang.String arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setLabel", Arrays.asList(java.lang.String.class), Arrays.asList(arg0));
	}

	public void setLabel_1(java.lang.String arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setLabel_1", Arrays.asList(java.lang.String.class), Arrays.asList(arg0));
	}

	public void setLocal_timezone(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setLocal_timezone", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setMag_set_reset(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setMag_set_reset", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setOutput_select(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setOutput_select", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setSpin_mode(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setSpin_mode", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setTemp_select(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setTemp_select", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	/**
	 * Arrays.asList on a long[] yields a List<long[]> of one element, because a primitive array is
	 * not an Object[] and is wrapped as a single varargs value. For example,
	 * setWireless_addr_block(new long[]{1, 2}) sends one argument, the array, which matches the
	 * single long[].class type entry.
	 */
	public void setWireless_addr_block(long[] arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setWireless_addr_block", Arrays.asList(long[].class), Arrays.asList(arg0));
	}

	public void setWireless_addr_id(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setWireless_addr_id", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	/**
	 * The same one-element wrapping as in setWireless_addr_block applies here. The caller's array
	 * reference itself goes to the handler, and this method makes no copy of it.
	 */
	public void setWireless_channel(long[] arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setWireless_channel", Arrays.asList(long[].class), Arrays.asList(arg0));
	}

	public void setWireless_latency(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setWireless_latency", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setWireless_protocol(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setWireless_protocol", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setWireless_protocol_v2(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setWireless_protocol_v2", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	public void setWireless_time_slice(long arg0){
		ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "setWireless_time_slice", Arrays.asList(Long.TYPE), Arrays.asList(arg0));
	}

	/**
	 * Overrides Object.toString, so string concatenation and logging of this object also go
	 * through the handler. Each such use sends a new "toString" request.
	 */
	public java.lang.String toString(){
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "toString", Arrays.asList(), Arrays.asList());
		return (java.lang.String) __r.returnValue;	
	}

	/**
	 * The two primitive flags travel as the types [boolean, boolean] with boxed values. Only an
	 * APDMBadConfigurationException in throwable is rethrown, and any other throwable is passed
	 * over. The method then unboxes returnValue, which throws NullPointerException if it is null.
	 */
	public boolean validate(boolean arg0, boolean arg1)throws com.zalrito.APDMBadConfigurationException{
		ProxyResult __r = ApdmHardwareProxy.handle(com.zalrito.DeviceConfiguration.class, this, "validate", Arrays.asList(Boolean.TYPE, Boolean.TYPE), Arrays.asList(arg0, arg1));
		if (__r.throwable instanceof com.zalrito.APDMBadConfigurationException){
			throw (com.zalrito.APDMBadConfigurationException) __r.throwable;
		}
		return (boolean) __r.returnValue;	
	}
};
