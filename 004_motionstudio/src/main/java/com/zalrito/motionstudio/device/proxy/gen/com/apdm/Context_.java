/*
 * Routes each Context operation, static or instance, through the single dispatcher
 * ApdmHardwareProxy.handle instead of running it locally. Each method builds two parallel lists,
 * parameter types and argument values, in the same order, and sends them with its own name. Static
 * methods pass null as the target and instance methods pass this. The class declares no fields, so
 * it keeps no state of its own between calls, and setFifoDirectory is the only method that checks
 * ApdmHardwareProxy.isPassthrough before dispatching.
 */
package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMException;
import com.zalrito.APDMNoMoreDataException;
import com.zalrito.Context;
import com.zalrito.DockingStation;
import com.zalrito.RecordRaw;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;

import java.util.Arrays;

/**
 * Subclass of com.zalrito.Context in which every method hands its call to ApdmHardwareProxy.handle.
 * Each call passes the declaring class, the target, the method name, the parameter types and the
 * arguments, then unpacks the ProxyResult. A method rethrows a throwable only when it is of the
 * checked type that method declares. Any other throwable in the result is not raised, and the
 * method goes on to read returnValue.
 */
public class Context_ extends com.zalrito.Context implements ClassProxy {

	/**
	 * Static entry, so there is no receiver and null is sent as the target. byte[].class in the
	 * type list names the array parameter exactly, and the array reference itself goes in the
	 * value list.
	 */
	public static java.lang.String convertByteBuffToString(
		byte[] b ) {
		// The declaring class sent is Context.class, the superclass, not Context_.class. The
		// dispatcher therefore sees the same class for static and instance calls alike, and the
		// name string together with the type list is what tells the methods apart.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, null, "convertByteBuffToString", Arrays
				.asList( new Class[] { byte[].class } ), Arrays
				.asList( new Object[] { b } ) );
		
		// Casting a null returnValue to String yields null without error, so a null result reaches
		// the caller unchanged.
		return (java.lang.String) proxyResult.returnValue;
	}

	public static long currentTime(
		) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, null, "currentTime", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		// (long) on a reference unboxes it. A null returnValue raises NullPointerException, and a
		// boxed value of another type, for example an Integer 5, raises ClassCastException instead
		// of widening to 5L.
		return (long) proxyResult.returnValue;
	}

	/**
	 * The BigInteger argument is sent as is and the result is cast back to BigInteger. A null
	 * argument or result passes through without a local check.
	 */
	public static java.math.BigInteger epochAccessPointToEpochMillisecond(
		java.math.BigInteger tsAp ) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, null, "epochAccessPointToEpochMillisecond", Arrays
				.asList( new Class[] { java.math.BigInteger.class } ), Arrays
				.asList( new Object[] { tsAp } ) );
		
		return (java.math.BigInteger) proxyResult.returnValue;
	}

	public static java.math.BigInteger epochSecondToEpochAccessPoint(
		java.math.BigInteger epochSecond ) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, null, "epochSecondToEpochAccessPoint", Arrays
				.asList( new Class[] { java.math.BigInteger.class } ), Arrays
				.asList( new Object[] { epochSecond } ) );
		
		return (java.math.BigInteger) proxyResult.returnValue;
	}

	/**
	 * The cast only checks the type. Whatever Context, or subclass, or null the dispatcher
	 * supplies is what callers receive.
	 */
	public static com.zalrito.Context getInstance(
		) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, null, "getInstance", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		return (com.zalrito.Context) proxyResult.returnValue;
	}

	/**
	 * Void method: after the throwable test, nothing else in the result is read, so any
	 * returnValue is discarded.
	 */
	public static void haltAllAttachedDevices(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, null, "haltAllAttachedDevices", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
			throw (APDMException) proxyResult.throwable;
	}

	public static void haltAllStreamingDevices(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, null, "haltAllStreamingDevices", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
			throw (APDMException) proxyResult.throwable;
	}

	/**
	 * The result is bound to a local but never inspected. Neither a return value nor a throwable
	 * from the dispatcher reaches the caller.
	 */
	public static void registerInstance(
		com.zalrito.Context ctx ) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, null, "registerInstance", Arrays
				.asList( new Class[] { com.zalrito.Context.class } ), Arrays
				.asList( new Object[] { ctx } ) );
		
	}

	public static void setFifoDirectory(
		java.lang.String path ) throws com.zalrito.APDMException {
		// Outside passthrough mode the method returns at once without contacting the dispatcher.
		// The path is then neither forwarded nor checked, and no exception can come from it.
		if( ApdmHardwareProxy.isPassthrough() == true ) {
			ProxyResult proxyResult = ApdmHardwareProxy.handle(
				Context.class, null, "setFifoDirectory", Arrays
					.asList( new Class[] { java.lang.String.class } ), Arrays
					.asList( new Object[] { path } ) );
			
			// Reached only on the passthrough branch, so an APDMException can surface only in that
			// mode.
			if( proxyResult.throwable instanceof APDMException )
				throw (APDMException) proxyResult.throwable;
		}
	}

	/**
	 * The enum-like level object travels by reference. Its class literal identifies the overload
	 * for the dispatcher.
	 */
	public static int setLoggingLevel(
		com.zalrito.swig.apdm_logging_level_t level ) throws	com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, null, "setLoggingLevel", Arrays
				.asList( new Class[] { com.zalrito.swig.apdm_logging_level_t.class } ), Arrays
				.asList( new Object[] { level } ) );
		
		// The throwable test comes before the unboxing cast. A dispatched APDMException is
		// therefore thrown before a missing return value could cause NullPointerException.
		if( proxyResult.throwable instanceof APDMException )
			throw (APDMException) proxyResult.throwable;

		
		return (int) proxyResult.returnValue;
	}

	/**
	 * Private, so instances can only be created from inside this class. No method here calls it,
	 * and getInstance returns whatever object the dispatcher supplies.
	 */
	private Context_(
		) {
	}
	
	/**
	 * First instance method: this is sent as the target so the dispatcher knows which object the
	 * call is for.
	 */
	public int applyAutoconfigureSensorConfig(
		DockingStation dockingStation ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "applyAutoconfigureSensorConfig", Arrays
				.asList( new Class[] { DockingStation.class } ), Arrays
				.asList( new Object[] { dockingStation } ) );
		
		if( proxyResult.throwable instanceof APDMException )
			throw (APDMException) proxyResult.throwable;

		
		// The unboxing cast requires an Integer returnValue. A null raises NullPointerException
		// once no APDMException was found.
		return (int) proxyResult.returnValue;
		
	}

	/**
	 * The config object is sent by reference, so any change the dispatcher makes to it is visible
	 * to the caller afterwards.
	 */
	public void autoConfigureDevicesAndAccessPointStreaming(
		com.zalrito.swig.apdm_streaming_config_t conf ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "autoConfigureDevicesAndAccessPointStreaming", Arrays
				.asList( new Class[] { com.zalrito.swig.apdm_streaming_config_t.class } ), Arrays
				.asList( new Object[] { conf } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}


	/**
	 * Integer.TYPE names the primitive int parameter, while autoboxing puts an Integer into the
	 * value list. The dispatcher has to match the primitive type to the boxed value.
	 */
	public void autoConfigureDevicesAndAccessPointWireless(
		int wirelessSetting ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "autoConfigureDevicesAndAccessPointWireless", Arrays
				.asList( new Class[] { Integer.TYPE } ), Arrays
				.asList( new Object[] { wirelessSetting } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}
	
	/**
	 * The seven parameters must appear in the same order in both lists, because the dispatcher
	 * pairs type i with value i.
	 */
	public void autoConfigureMeshSync(short i_syncGroup,
			boolean i_stream_hdtv_sync_events,
			boolean i_stream_battery_voltage,
			boolean i_stream_ap_temperature,
			boolean i_stream_ap_i_supply,
			boolean store_on_sd,
			boolean stream_immediate) throws com.zalrito.APDMException {
		// The values go in a Comparable[] because autoboxing turns the short into a Short and each
		// boolean into a Boolean, and both types implement Comparable. The type list still uses
		// Short.TYPE and Boolean.TYPE so the primitive signature is named.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
				Context.class, this, "autoConfigureMeshSync", Arrays
					.asList( new Class[] { Short.TYPE, Boolean.TYPE, Boolean.TYPE,
							Boolean.TYPE,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE} ), Arrays
					.asList( new Comparable[] { i_syncGroup,
							i_stream_hdtv_sync_events,
							i_stream_battery_voltage,
							i_stream_ap_temperature,
							i_stream_ap_i_supply,
							store_on_sd,
							stream_immediate} ) );
			
			if( proxyResult.throwable instanceof APDMException )
			throw (APDMException) proxyResult.throwable;
		
	}
	
	public void autoConfigureMeshSync2(
			short i_syncGroup) throws com.zalrito.APDMException {
			// Same dispatch as autoConfigureMeshSync but with only the sync group. The boxed Short
			// goes in an ordinary Object[].
			ProxyResult proxyResult = ApdmHardwareProxy.handle(
				Context.class, this, "autoConfigureMeshSync2", Arrays
					.asList( new Class[] { Short.TYPE } ), Arrays
						.asList( new Object[] { i_syncGroup} ) );
				
				if( proxyResult.throwable instanceof APDMException )
				throw (APDMException) proxyResult.throwable;

	}
	
	/**
	 * Dispatch only. Nothing local is released, since the class holds no fields.
	 */
	public void close(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "close", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
			throw (APDMException) proxyResult.throwable;
	}

	public void closeHDFFile(
		com.zalrito.swig.SWIGTYPE_p_hid_t dataFile ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "closeHDFFile", Arrays
				.asList( new Class[] { com.zalrito.swig.SWIGTYPE_p_hid_t.class } ), Arrays
				.asList( new Object[] { dataFile } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}

	/**
	 * The handle type returned here is the same type that writeRecordToHDF and closeHDFFile accept
	 * as their file argument.
	 */
	public com.zalrito.swig.SWIGTYPE_p_hid_t createHDFFile(
		java.lang.String fileName ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "createHDFFile", Arrays
				.asList( new Class[] { java.lang.String.class } ), Arrays
				.asList( new Object[] { fileName } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		// A null handle from the dispatcher passes this cast and would be handed on as is to later
		// HDF calls.
		return (com.zalrito.swig.SWIGTYPE_p_hid_t) proxyResult.returnValue;
	}

	/**
	 * Like close, this only forwards the call and drops any returnValue.
	 */
	public void destroy(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "destroy", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}

	/**
	 * Differs from the static conversion only by its name and by sending this as the target, so
	 * the dispatcher can route the two separately.
	 */
	public java.math.BigInteger epochAccessPointToEpochMillisecond_nonStatic(
		java.math.BigInteger tsAp ) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "epochAccessPointToEpochMillisecond_nonStatic", Arrays
				.asList( new Class[] { java.math.BigInteger.class } ), Arrays
				.asList( new Object[] { tsAp } ) );
		
		return (java.math.BigInteger) proxyResult.returnValue;
	}

	public java.math.BigInteger estimateNowSyncValue(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "estimateNowSyncValue", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (java.math.BigInteger) proxyResult.returnValue;
	}

	public java.math.BigInteger estimateNowSyncValueV2(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "estimateNowSyncValueV2", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (java.math.BigInteger) proxyResult.returnValue;
	}

	/**
	 * Long.TYPE names the primitive long parameter, and deviceId_ is autoboxed to Long in the
	 * value list.
	 */
	public RecordRaw extractDataByDeviceId(
		long deviceId_ ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "extractDataByDeviceId", Arrays
				.asList( new Class[] { Long.TYPE } ), Arrays
				.asList( new Object[] { deviceId_ } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		// The cast to RecordRaw accepts null, so a missing record reaches the caller as null
		// rather than as an exception.
		return (RecordRaw) proxyResult.returnValue;
	}

	public void getAPDebugInfo(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getAPDebugInfo", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}

	/**
	 * An int index goes in and a long id comes out. The result must be a boxed Long for the
	 * unboxing cast to succeed.
	 */
	public long getAPIdByIndex(
		int apIndex ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getAPIdByIndex", Arrays
				.asList( new Class[] { Integer.TYPE } ), Arrays
				.asList( new Object[] { apIndex } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (long) proxyResult.returnValue;
	}

	public com.zalrito.swig.apdm_button_data_t getButtonEvent(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getButtonEvent", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (com.zalrito.swig.apdm_button_data_t) proxyResult.returnValue;
	}

	/**
	 * Raw List: the cast checks only that the result is a List and says nothing about its element
	 * type, so a wrong element type fails later, where elements are used.
	 */
	public java.util.List getCaseIdList(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getCaseIdList", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (java.util.List) proxyResult.returnValue;
	}	
	
	/**
	 * Same shape as getAPIdByIndex: the int index is boxed to Integer with Integer.TYPE in the
	 * type list.
	 */
	public long getDeviceIdByIndex(
		int deviceIndex ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getDeviceIdByIndex", Arrays
				.asList( new Class[] { Integer.TYPE } ), Arrays
				.asList( new Object[] { deviceIndex } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (long) proxyResult.returnValue;
	}

	public com.zalrito.swig.apdm_device_info_t getDeviceInfo(
		long deviceId_ ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getDeviceInfo", Arrays
				.asList( new Class[] { Long.TYPE } ), Arrays
				.asList( new Object[] { deviceId_ } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (com.zalrito.swig.apdm_device_info_t) proxyResult.returnValue;
	}

	public long getExpectedNumberOfSensors(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getExpectedNumberOfSensors", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (long) proxyResult.returnValue;
	}

	public java.util.List getLabelList(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getLabelList", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (java.util.List) proxyResult.returnValue;
	}

	public java.util.List getModuleIdList(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getModuleIdList", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (java.util.List) proxyResult.returnValue;
	}

	public void getNextAccessPointRecordList(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getNextAccessPointRecordList", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}

	/**
	 * This is the only method that declares two checked exceptions, and each is tested separately
	 * against the result's throwable.
	 */
	public RecordRaw getNextRecord(
		)throws com.zalrito.APDMException, 
		APDMNoMoreDataException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getNextRecord", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		// The two checks cast the same object. If a throwable matched both types, the first branch
		// throws it, and the caller gets that same object either way.
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;
		
		if( proxyResult.throwable instanceof APDMNoMoreDataException )
			throw (APDMNoMoreDataException) proxyResult.throwable;

		// Reached only when neither exception type matched. The record may then be null.
		return (RecordRaw) proxyResult.returnValue;

	}

	public java.util.List getNextRecordList(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getNextRecordList", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (java.util.List) proxyResult.returnValue;
	}

	public long getNumberOfConfiguredAPs(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getNumberOfConfiguredAPs", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (long) proxyResult.returnValue;
	}

	public long getNumberOfConfiguredDevices(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getNumberOfConfiguredDevices", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (long) proxyResult.returnValue;
	}

	public long getNumOmittedSampleLists(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getNumOmittedSampleLists", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (long) proxyResult.returnValue;
	}

	public long getNumOmittedSamples(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getNumOmittedSamples", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (long) proxyResult.returnValue;
	}

	public long getNumRecordedSampleLists(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getNumRecordedSampleLists", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (long) proxyResult.returnValue;
	}

	public com.zalrito.swig.apdm_external_sync_data_t getSynchronizationEvent(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getSynchronizationEvent", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (com.zalrito.swig.apdm_external_sync_data_t) proxyResult.returnValue;
	}
	
	public long getTotalNumOmittedSamples(
			) throws com.zalrito.APDMException {
			ProxyResult proxyResult = ApdmHardwareProxy.handle(
				Context.class, this, "getTotalNumOmittedSamples", Arrays
					.asList( new Class[] { } ), Arrays
						.asList( new Object[] { } ) );
			
			if( proxyResult.throwable instanceof APDMException )
			throw (APDMException) proxyResult.throwable;

			return (long) proxyResult.returnValue;
		}

	public long getWirelessReliability(
		long deviceId_ ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "getWirelessReliability", Arrays
				.asList( new Class[] { Long.TYPE } ), Arrays
				.asList( new Object[] { deviceId_ } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (long) proxyResult.returnValue;
	}
	
	/**
	 * Declares APDMAPOpenException rather than APDMException, so only that type is rethrown here.
	 * A plain APDMException in the result is not raised.
	 */
	public void open(
		) throws com.zalrito.APDMAPOpenException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "open", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMAPOpenException )
		throw (APDMAPOpenException) proxyResult.throwable;

	}
	
	
	public void persistContextToDisk(
		java.io.File file ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "persistContextToDisk", Arrays
				.asList( new Class[] { java.io.File.class } ), Arrays
				.asList( new Object[] { file } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}

	public void purgeButtonEvents(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "purgeButtonEvents", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}

	public void purgeSynchronizationEvents(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "purgeSynchronizationEvents", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}

	/**
	 * Declares no checked exception, so no throwable from the result is raised. The boolean
	 * unboxing cast raises NullPointerException on a null returnValue.
	 */
	public boolean readyToStream(
		) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "readyToStream", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		return (boolean) proxyResult.returnValue;
	}

	public void restoreContextFromDisk(
		java.io.File file ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "restoreContextFromDisk", Arrays
				.asList( new Class[] { java.io.File.class } ), Arrays
				.asList( new Object[] { file } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}
	
	/**
	 * Both parameters are primitive longs. They are listed as Long.TYPE twice and autoboxed to two
	 * Long values in the same order.
	 */
	public void setAPOutputGPIOValue(
			long gpio_bit_id,
			long high_low)
			throws com.zalrito.APDMException {
			ProxyResult proxyResult = ApdmHardwareProxy.handle(
				Context.class, this, "setAPOutputGPIOValue", Arrays
					.asList( new Class[] { Long.TYPE, Long.TYPE} ), Arrays
					.asList( new Object[] { gpio_bit_id,  high_low} ) );
			
			if( proxyResult.throwable instanceof APDMException )
			throw (APDMException) proxyResult.throwable;

		}
	

	public void setErrorHandlingMode(
		com.zalrito.swig.APDMErrorHandlingBehavior behavior ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "setErrorHandlingMode", Arrays
				.asList( new Class[] { com.zalrito.swig.APDMErrorHandlingBehavior.class } ), Arrays
				.asList( new Object[] { behavior } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}

	/**
	 * No throws clause, so no throwable in the result is raised. The Integer returnValue is
	 * unboxed to int, and a null raises NullPointerException.
	 */
	public int setMaxLatency(
		int max_latency ) {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "setMaxLatency", Arrays
				.asList( new Class[] { Integer.TYPE } ), Arrays
				.asList( new Object[] { max_latency } ) );
		
		return (int) proxyResult.returnValue;
	}

	/**
	 * The moduleId is sent boxed as a Long and the long result is unboxed. The throwable check
	 * runs first so a failure never reaches the cast.
	 */
	public long setMinimumSyncValue(
		long moduleId ) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "setMinimumSyncValue", Arrays
				.asList( new Class[] { Long.TYPE } ), Arrays
				.asList( new Object[] { moduleId } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

		return (long) proxyResult.returnValue;
	}

	public void syncRecordHeadList(
		) throws com.zalrito.APDMException {
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "syncRecordHeadList", Arrays
				.asList( new Class[] { } ), Arrays
				.asList( new Object[] { } ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}

	/**
	 * Six parameters, listed in matching order in both lists: the file handle, then the int
	 * template, then four boolean flags.
	 */
	public void writeRecordToHDF(
		com.zalrito.swig.SWIGTYPE_p_hid_t hdfFile,
		int recordTemplate,
		boolean convertCountsToPhysical,
		boolean setNaNValues,
		boolean denormalize_time_stamps,
		boolean higher_anat_group ) throws com.zalrito.APDMException {
		// The int and the four booleans are autoboxed into the Object[], while the type list keeps
		// Integer.TYPE and Boolean.TYPE for the primitive signature.
		ProxyResult proxyResult = ApdmHardwareProxy.handle(
			Context.class, this, "writeRecordToHDF", Arrays
				.asList( new Class[] { com.zalrito.swig.SWIGTYPE_p_hid_t.class,
						Integer.TYPE,
						Boolean.TYPE,
						Boolean.TYPE,
						Boolean.TYPE,
						Boolean.TYPE} ), Arrays
				.asList( new Object[] { hdfFile,
						recordTemplate,
						convertCountsToPhysical,
						setNaNValues, 
						denormalize_time_stamps,
						higher_anat_group} ) );
		
		if( proxyResult.throwable instanceof APDMException )
		throw (APDMException) proxyResult.throwable;

	}

}
