package com.zalrito.motionstudio.device.proxy.gen.com.apdm;

import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.FirmwareUpdateListener;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.ClassProxy;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.Monitor_Docking_Event_Handling_Mode;
import com.zalrito.swig.Monitor_Uart_Event_Handling_Mode;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_power_source_t;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

/**
 * Manage a docking station. This proxy class passes calls to the actual APDM
 * class through ApdmHardwareProxy.
 */
public class DockingStation_ extends DockingStation implements ClassProxy {

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	@SuppressWarnings("rawtypes")
	public static java.util.List getDockIdList() throws APDMException {
		// Static calls pass a null instance and name DockingStation.class, not this subclass, as
		// the target. The method string must equal the parent method's name, and the class list
		// must give its parameter types in order.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "getDockIdList"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		// Only an APDMException is rethrown. A throwable of any other type in ret is not thrown
		// here, and execution falls through to the cast below.
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		// The raw List is returned as the parent declares it; element types are not checked here.
		return (java.util.List) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param deviceId
	 * @return
	 * @throws APDMException
	 */
	public static int getIndexByDeviceId(long deviceId) throws APDMException {
		// Long.TYPE names the primitive long of the parent signature, not Long.class; the value
		// list holds the boxed Long.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "getIndexByDeviceId"/* method */,
				Arrays.asList(new Class[] { Long.TYPE }), // args
				Arrays.asList(new Long[] { deviceId }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		// The Integer is unboxed into int, so a null returnValue throws NullPointerException here.
		return (Integer) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param serial_number
	 * @return
	 */
	public static int getIndexBySerialNumberStatic(long serial_number)
			throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */,
				"getIndexBySerialNumberStatic"/* method */,
				Arrays.asList(new Class[] { Long.TYPE }), // args
				Arrays.asList(new Long[] { serial_number }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Integer) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	@SuppressWarnings("rawtypes")
	public static java.util.List getMonitorCaseIdList() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "getMonitorCaseIdList"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (java.util.List) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param caseid_list
	 * @param label_list
	 * @param moduleid_list
	 */
	@SuppressWarnings("rawtypes")
	public static void getMonitorInfoLists(java.util.List caseid_list,
			java.util.List label_list, java.util.List moduleid_list)
			throws APDMException {
		// The method is void, so ret.returnValue is never read; only ret.throwable is checked. The
		// three lists travel in the order caseid, label, moduleid, matching the class list.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "getMonitorInfoLists"/* method */,
				Arrays.asList(new Class[] { java.util.List.class,
						java.util.List.class, java.util.List.class }), // args
				Arrays.asList(new java.util.List[] { caseid_list, label_list,
						moduleid_list }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	@SuppressWarnings("rawtypes")
	public static java.util.List getMonitorLabelList() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "getMonitorLabelList"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (java.util.List) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	@SuppressWarnings("rawtypes")
	public static java.util.List getMonitorModuleIdList() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "getMonitorModuleIdList"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (java.util.List) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	public static int getNumAttached() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "getNumAttached"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Integer) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	public static int getNumV1Attached() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "getNumV1Attached"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Integer) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	public static int getNumV2Attached() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "getNumV2Attached"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Integer) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param index
	 * @return
	 * @throws APDMException
	 */
	public static long getSerialNumberByIndexStatic(int index)
			throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */,
				"getSerialNumberByIndexStatic"/* method */,
				Arrays.asList(new Class[] { Integer.TYPE }), // args
				Arrays.asList(new Integer[] { index }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Long) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param dev_id
	 * @return
	 * @throws APDMException
	 */
	public static DockingStation openByDeviceId(long dev_id)
			throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "openByDeviceId"/* method */,
				Arrays.asList(new Class[] { Long.TYPE }), // args
				Arrays.asList(new Long[] { dev_id }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (DockingStation) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param id
	 * @return
	 * @throws APDMException
	 * @throws InterruptedException
	 */
	public static DockingStation openByDockId(long id) throws APDMException,
			InterruptedException {
		// Each declared checked exception gets its own instanceof test. A throwable of neither
		// type is not rethrown, and the method returns returnValue as for any other call.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "openByDockId"/* method */,
				Arrays.asList(new Class[] { Long.TYPE }), // args
				Arrays.asList(new Long[] { id }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		if ((ret.throwable != null)
				&& (ret.throwable instanceof InterruptedException)) {
			throw (InterruptedException) ret.throwable;
		}
		return (DockingStation) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param index
	 * @return
	 * @throws APDMException
	 */
	public static DockingStation openByIndex(int index) throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */, "openByIndex"/* method */,
				Arrays.asList(new Class[] { Integer.TYPE }), // args
				Arrays.asList(new Integer[] { index }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (DockingStation) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param id
	 * @param timeout
	 * @return
	 * @throws APDMException
	 * @throws InterruptedException
	 */
	public static boolean waitForIdToShowUpOnBusStatic_final(long id,
			long timeout) throws APDMException, InterruptedException {
		// The Java name ends in _final but the forwarded name does not, so the call targets the
		// parent's waitForIdToShowUpOnBusStatic. Keep this string in step with the parent method,
		// not with this method's name.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, null
				/* instance: null = static */,
				"waitForIdToShowUpOnBusStatic"/* method */,
				Arrays.asList(new Class[] { Long.TYPE, Long.TYPE }), // args
				Arrays.asList(new Long[] { id, timeout }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		if ((ret.throwable != null)
				&& (ret.throwable instanceof InterruptedException)) {
			throw (InterruptedException) ret.throwable;
		}
		return (Boolean) ret.returnValue;
	}

	/**
	 * The constructor is private, so no other class can create an instance with new. No method
	 * below reads the parent state built from null and 0; each one forwards this instance to the
	 * proxy instead.
	 */
	private DockingStation_() throws APDMException {
		super(null, 0);
	}

	/**
	 * See the parent class.
	 */
	@Override
	public void close() throws APDMException {
		// Instance calls pass this as the instance, where the static methods above pass null.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "close"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
	}

	/**
	 * See the parent class.
	 *
	 * @param digit
	 * @param id
	 * @param file_name
	 * @throws APDMException
	 * @throws InterruptedException
	 */
	public void flashProgramDockID_final(int digit, int id, String file_name)
			throws APDMException, InterruptedException {
		// The call is forwarded as "flashProgramDockID", without the _final suffix. Serializable[]
		// holds the two boxed ints and the String together, in the same order as the class list.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "flashProgramDockID"/* method */,
				Arrays.asList(new Class[] { Integer.TYPE, Integer.TYPE,
						String.class }), // args
				Arrays.asList(new Serializable[] { digit, id, file_name }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		if ((ret.throwable != null)
				&& (ret.throwable instanceof InterruptedException)) {
			throw (InterruptedException) ret.throwable;
		}
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 */
	@Override
	public Device getAttachedDevice() {
		// No throwable is checked here because the parent declares no checked exception. Any
		// failure in ret is ignored, and returnValue is returned as it is, null included.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getAttachedDevice"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		return (Device) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 */
	@Override
	public String getCaseId() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getCaseId"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (String) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	public long getDockedModuleId() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getDockedModuleId"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Long) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	public long getExternalPowerMillivolts() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getExternalPowerMillivolts"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Long) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 */
	@Override
	public BigInteger getFirmwareVersion() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getFirmwareVersion"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (BigInteger) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	public long getHardwareId() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getHardwareId"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Long) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param serial_number
	 * @return
	 */
	public int getIndexBySerialNumber(long serial_number) throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getIndexBySerialNumber"/* method */,
				Arrays.asList(new Class[] { Long.TYPE }), // args
				Arrays.asList(new Long[] { serial_number }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Integer) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 */
	public APDM_Status getMode_final() throws APDMException {
		// The call is forwarded as "getMode", without the _final suffix.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getMode"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (APDM_Status) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	public apdm_power_source_t getPowerSource() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getPowerSource"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (apdm_power_source_t) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 */
	@Override
	public long getSerialNumber() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getSerialNumber"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Long) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 * @throws APDMException
	 */
	public long getUSBMillivolts() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "getUSBMillivolts"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Long) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 */
	@Override
	public boolean isMonitorDataForwardingEnabled() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "isMonitorDataForwardingEnabled"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Boolean) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 */
	@Override
	public boolean isMonitorPresent() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "isMonitorPresent"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Boolean) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param device_info
	 * @return
	 */
	@Override
	public int populateDeviceInfo(apdm_device_info_t device_info)
			throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "populateDeviceInfo"/* method */,
				Arrays.asList(new Class[] { apdm_device_info_t.class }), // args
				Arrays.asList(new apdm_device_info_t[] { device_info }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Integer) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param cmd
	 * @param timeout
	 * @param len
	 * @return
	 * @throws APDMException
	 */
	public String send_cmd_final(String cmd, int timeout, int len)
			throws APDMException {
		// The call is forwarded as "send_cmd". cmd, timeout and len go in that order to match the
		// String, int, int class list.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "send_cmd"/* method */,
				Arrays.asList(new Class[] { String.class, Integer.TYPE,
						Integer.TYPE }), // args
				Arrays.asList(new Serializable[] { cmd, timeout, len }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (String) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param e
	 * @throws APDMException
	 */
	public void set_ds_sd_mode(Monitor_Docking_Event_Handling_Mode e)
			throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "set_ds_sd_mode"/* method */,
				Arrays.asList(new Class[] { Monitor_Docking_Event_Handling_Mode.class }), // args
				Arrays.asList(new Monitor_Docking_Event_Handling_Mode[] { e }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
	}

	/**
	 * See the parent class.
	 *
	 * @param m
	 * @throws APDMException
	 */
	public void set_ds_uart_mode(Monitor_Uart_Event_Handling_Mode m)
			throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "set_ds_uart_mode"/* method */,
				Arrays.asList(new Class[] { Monitor_Uart_Event_Handling_Mode.class }), // args
				Arrays.asList(new Monitor_Uart_Event_Handling_Mode[] { m }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
	}

	/**
	 * See the parent class.
	 *
	 * @param dev
	 */
	public void setAttachedDevice(Device dev) {
		// The result of handle is discarded, so a throwable from the forwarded call never reaches
		// the caller.
		ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "setAttachedDevice"/* method */,
				Arrays.asList(new Class[] { Device.class }), // args
				Arrays.asList(new Device[] { dev }));
	}

	/**
	 * See the parent class.
	 *
	 * @param errors
	 * @param warnings
	 * @throws APDMException
	 * @throws InterruptedException
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void systemCheck(java.util.List errors, java.util.List warnings)
			throws APDMException, InterruptedException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "systemCheck"/* method */,
				Arrays.asList(new Class[] { java.util.List.class,
						java.util.List.class }), // args
				Arrays.asList(new java.util.List[] { errors, warnings }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		if ((ret.throwable != null)
				&& (ret.throwable instanceof InterruptedException)) {
			throw (InterruptedException) ret.throwable;
		}
	}

	/**
	 * See the parent class.
	 *
	 * @param file
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws InterruptedException
	 */
	@SuppressWarnings("deprecation")
	public void updateFirmware_final(File file) throws APDMException,
			FileNotFoundException, IOException, InterruptedException {
		// The call is forwarded as "updateFirmware", the same name as the overload below. Only the
		// class list, here a single File, tells the two apart.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "updateFirmware"/* method */,
				Arrays.asList(new Class[] { File.class }), // args
				Arrays.asList(new File[] { file }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		// FileNotFoundException is a subclass of IOException, so the next test would catch it as
		// well. The same object is thrown either way; this test only narrows the cast.
		if ((ret.throwable != null)
				&& (ret.throwable instanceof FileNotFoundException)) {
			throw (FileNotFoundException) ret.throwable;
		}
		if ((ret.throwable != null)
				&& (ret.throwable instanceof IOException)) {
			throw (IOException) ret.throwable;
		}
		if ((ret.throwable != null)
				&& (ret.throwable instanceof InterruptedException)) {
			throw (InterruptedException) ret.throwable;
		}
	}

	public void updateFirmware_final(File file, javax.swing.JLabel label,
			FirmwareUpdateListener listener) throws APDMException,
			FileNotFoundException, IOException, InterruptedException {
		// This three-argument overload of updateFirmware is selected by the JLabel and
		// FirmwareUpdateListener entries in the class list. Its values go in an Object[].
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "updateFirmware"/* method */,
				Arrays.asList(new Class[] { File.class, JLabel.class,
						FirmwareUpdateListener.class }), // args
				Arrays.asList(new Object[] { file, label, listener }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		if ((ret.throwable != null)
				&& (ret.throwable instanceof FileNotFoundException)) {
			throw (FileNotFoundException) ret.throwable;
		}
		if ((ret.throwable != null)
				&& (ret.throwable instanceof IOException)) {
			throw (IOException) ret.throwable;
		}
		if ((ret.throwable != null)
				&& (ret.throwable instanceof InterruptedException)) {
			throw (InterruptedException) ret.throwable;
		}
	}

	/**
	 * See the parent class.
	 *
	 * @return
	 */
	@Override
	public boolean verifySupportedVersion() throws APDMException {
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "verifySupportedVersion"/* method */,
				Arrays.asList(new Class[] {}), // args
				Arrays.asList(new Object[] {}));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		return (Boolean) ret.returnValue;
	}

	/**
	 * See the parent class.
	 *
	 * @param id
	 * @param timeout
	 * @return
	 * @throws APDMException
	 * @throws InterruptedException
	 */
	public boolean waitForIdToShowUpOnBus_final(long id, long timeout)
			throws APDMException, InterruptedException {
		// This is the instance form of the static wait above. It is forwarded as
		// "waitForIdToShowUpOnBus" with this as the instance.
		ProxyResult ret = ApdmHardwareProxy.handle(DockingStation.class, this
				/* instance */, "waitForIdToShowUpOnBus"/* method */,
				Arrays.asList(new Class[] { Long.TYPE, Long.TYPE }), // args
				Arrays.asList(new Long[] { id, timeout }));
		if ((ret.throwable != null)
				&& (ret.throwable instanceof APDMException)) {
			throw (APDMException) ret.throwable;
		}
		if ((ret.throwable != null)
				&& (ret.throwable instanceof InterruptedException)) {
			throw (InterruptedException) ret.throwable;
		}
		return (Boolean) ret.returnValue;
	}

}
