package com.zalrito;

import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.Monitor_Docking_Event_Handling_Mode;
import com.zalrito.swig.Monitor_Uart_Event_Handling_Mode;
import com.zalrito.swig.SWIGTYPE_p_unsigned_int;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.SwigMemory;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_power_source_t;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Docking station object
 * 
 */
public class DockingStation extends USBDevice {
	// open docking stations, keyed by index
	private static Map <Integer, DockingStation> _dockingStationHandlesByIndex = new HashMap <Integer, DockingStation>();
	public Device attachedDevice = null;
	static {
		try {
			System.loadLibrary("apdm");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Docking station constructor
	 * @param handle
	 * @param index
	 */
	protected DockingStation(SWIGTYPE_p_void handle, int index)
	{
		super(handle, index);
		// The attached device shares the station's native handle, so it is only usable while the
		// station is open.
		attachedDevice = new Device(handle);
	}
	
	/**
	 * Get docking station serial number by index
	 * @param index index of the docking station
	 * @return serial number of the docking station
	 */
	public static long getSerialNumberByIndexStatic(int index) throws APDMException {
		long[] arr = new long[1];
		int r = apdm.apdm_ds_get_serial_number_by_index(index, arr);
		if (r != 0 /* APDM_OK */) {
			throw new APDMException(r);
		}
		return arr[0];
	}
	protected long getSerialNumber(SWIGTYPE_p_void handle) throws APDMException {
		long[] arr = new long[1];
		int r = apdm.apdm_ds_get_serial(handle, arr);
		if (r != 0 /* APDM_OK */) {
			throw new APDMException(r);
		}
		return arr[0];
	}
	
	/**
	 * Get index by docking station serial number
	 * @param serial_number serial number of the docking station
	 * @return index of the docking station
	 */
	public static int getIndexBySerialNumberStatic(long serial_number) throws APDMException {
		long[] arr = new long[1];
		int r = apdm.apdm_ds_get_index_by_serial_number(serial_number, arr);
		if (r != 0 /* APDM_OK */) {
			throw new APDMException(r);
		}
		// The native call fills a long, which is narrowed to int here.
		return (int)arr[0];
	}
	public int getIndexBySerialNumber(long serial_number) throws APDMException {
		return getIndexBySerialNumberStatic(serial_number);
	}
	
	/**
	 * Returns the number of attached docking stations
	 * @return number of attached docking stations
	 * @throws APDMException
	 */
	public static int getNumAttached() throws APDMException {
		// A negative result is an error code. Zero or more is the station count.
		int r = apdm.apdm_sensor_get_num_attached_dockingstations();
		if (r < 0)
			throw new APDMException(r);
		return r;
	}
	/**
	 * Returns true if docking station is with supported firmware version 
	 * @return true - if docking station is with supported firmware version
	 * @throws APDMException
	 */
	public boolean verifySupportedVersion() throws APDMException {
		int r = apdm.apdm_sensor_comm_channel_verify_supported_version(_handle);
		// Unsupported firmware is reported as false rather than thrown. Every other non-OK status
		// throws.
		if( r == APDM_Status.APDM_UNSUPPORTED_DOCKING_STATION_FIRMWARE_VERSION.swigValue() ) return false;
		else if( r == APDM_Status.APDM_OK.swigValue() ) return true;
		else throw new APDMException(r);
	}
	/**
	 * Returns true if monitor is attached to docking station 
	 * @return  true if monitor is attached to docking station
	 * @throws APDMException
	 */
	public boolean isMonitorPresent() throws APDMException {
		short[] output_flag = new short[1];
		int r = apdm.apdm_ds_is_monitor_present(_handle, output_flag);
		if (r != 0 /* APDM_OK */) {
			throw new APDMException(r);
		}
		// Any nonzero flag counts as present.
		if (output_flag[0] != 0)
			return true;
		return false;
	}
	/**
	 * Allocates and Open docking station by index
	 * @param index index of docking station
	 * @return handle of allocated and opened docking station
	 */
	protected SWIGTYPE_p_void allocateAndOpenInternal(int index) {
		return apdm.apdm_sensor_allocate_and_open(index);
	}
	/**
	 * Allocate, open and return docking station by index.
	 * @param index the index of the docking station
	 * @return the opened docking station
	 */
	public static DockingStation openByIndex(int index) throws APDMException {
		SWIGTYPE_p_void handle = apdm.apdm_sensor_allocate_and_open(index);
		// A native pointer of 0 means the station could not be allocated or opened.
		if (SWIGTYPE_p_void.getCPtr(handle) == 0) {
			throw new APDMException("Could not allocate docking station handle");
		}
		DockingStation ds = new DockingStation(handle, index);
		// Registers the open station so getDeviceIdList reuses its handle. Opening the same index
		// again replaces the entry.
		_dockingStationHandlesByIndex.put(index, ds);
		return ds;
	}
	/**
	 * Closes docking station
	 */
	public void close() throws APDMException {
		// Unregisters before closing, so a failed native close still leaves the index free for
		// reopening.
		_dockingStationHandlesByIndex.remove(_index);
		super.close();
	}
	
	/**
	 * Get IDs of the devices attached to the connected docking stations
	 * @return list of device IDs
	 * @throws APDMException
	 */
	public static List <Long> getDeviceIdList() throws APDMException {
		List <Long> ret = new ArrayList <Long> ();
		int numDockingstations = DockingStation.getNumAttached();
		
		for( int i = 0; i < numDockingstations; i++)
		{
			// Stations already open are queried through their existing handle. They are not closed
			// here because their owner still holds them.
			if( _dockingStationHandlesByIndex.containsKey(i) ) {
				try {
					// A station that fails to answer is left out, so the list can be shorter than
					// the attached count.
					ret.add(_dockingStationHandlesByIndex.get(i).attachedDevice.cmd_device_id());
				} catch (APDMException ex) {
					// do nothing for now.
				}
			} else {
				// Stations not yet open are opened just for this query and always closed in
				// finally, so they are not left registered.
				DockingStation ds = null;
				try {
					ds = DockingStation.openByIndex(i);
					ret.add(ds.attachedDevice.cmd_device_id());
				} catch (Exception e) {
				} finally {
					if (ds != null) {
						try {
							ds.close();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}			
		}
		
		return ret;		
	}
	/* Overridden methods from parent USBDevice class */
	protected int close_and_free(SWIGTYPE_p_void handle) throws APDMException {
		int r = apdm.apdm_sensor_close_and_free(handle);
		if (r < 0)
			throw new APDMException(r);
		return r;
	}
	protected int get_mode(SWIGTYPE_p_void handle) throws APDMException {
		int r = apdm.apdm_ds_get_mode(handle);
		if (r < 0)
			throw new APDMException(r);
		return r;
	}
	protected int get_version(SWIGTYPE_p_void handle, byte[] destBuff, int length) throws APDMException {
		int r = apdm.apdm_ds_get_version_string(handle, destBuff, length);
		if (r < 0)
			throw new APDMException(r);
		return r;
	}
	protected int reconnect(SWIGTYPE_p_void handle, int index) throws APDMException {
		int r = apdm.apdm_sensor_open(handle, index);
		if (r < 0)
			throw new APDMException(r);
		return r;
	}
	protected int reset_into_bootloader(SWIGTYPE_p_void handle) throws APDMException {
		int r = apdm.apdm_ds_reset_into_bootloader(handle);
		if (r < 0)
			throw new APDMException(r);
		return r;
	}
	protected int reset_into_firmware(SWIGTYPE_p_void handle) throws APDMException {
		int r = apdm.apdm_ds_reset_into_firmware(handle);
		if (r < 0)
			throw new APDMException(r);
		return r;
	}
	/**
	 * Sends command to docking with specified number of line to read
	 * @param cmd - string of command to send
	 * @param outputBuffer - buffer for the response
	 * @param length - length of buffer for the response
	 * @param numLinesToRead - number of response lines
	 * @return status code
	 * @throws APDMException
	 */
	protected int send_cmd(SWIGTYPE_p_void handle, String cmd, byte[] outputBuffer, 
			int length, int numLinesToRead, int timeoutMilliseconds) throws APDMException {
		System.out.println("send_cmd(): cmdLength = " + cmd.length());
		int r = apdm.apdm_send_dockingstation_cmd(handle, cmd, outputBuffer, length, numLinesToRead, timeoutMilliseconds);
		if (r < 0)
			throw new APDMException(r);
		return r;
	}


	/* Members used by the program and the test suites */

	public Device getAttachedDevice() {
		return attachedDevice;
	}
	public void setAttachedDevice(Device dev) {
		attachedDevice = dev;
	}
	public long getSerialNumber() throws APDMException {
		return getSerialNumber(_handle);
	}
	private void check(int r) throws APDMException {
		if (r != 0 /* APDM_OK */) {
			throw APDMException.getEx(r);
		}
	}
	/**
	 * Returns true if the station forwards the docked monitor's data to the host
	 */
	public boolean isMonitorDataForwardingEnabled() throws APDMException {
		long[] enabled = new long[1];
		check(apdm.apdm_ds_is_monitor_data_forwarding_enabled(_handle, enabled));
		return enabled[0] != 0;
	}
	/**
	 * Id of the docked monitor as the station reads it, 0 when none is docked
	 */
	public long getDockedModuleId() throws APDMException {
		long[] id = new long[1];
		check(apdm.apdm_ds_get_docked_module_id(_handle, id));
		return id[0];
	}
	public String getCaseId() throws APDMException {
		byte[] buffer = new byte[256];
		check(apdm.apdm_ds_get_case_id(_handle, buffer, buffer.length));
		return Context.convertByteBuffToString(buffer);
	}
	public BigInteger getFirmwareVersion() throws APDMException {
		BigInteger[] version = new BigInteger[1];
		check(apdm.apdm_ds_get_firmware_version(_handle, version));
		return version[0];
	}
	public long getHardwareId() throws APDMException {
		long[] version = new long[1];
		check(apdm.apdm_ds_get_hardware_version(_handle, version));
		return version[0];
	}
	public long getUSBMillivolts() throws APDMException {
		long[] mv = new long[1];
		check(apdm.apdm_ds_get_usb_milli_volts(_handle, mv));
		return mv[0];
	}
	public long getExternalPowerMillivolts() throws APDMException {
		long[] mv = new long[1];
		check(apdm.apdm_ds_get_external_power_milli_volts(_handle, mv));
		return mv[0];
	}
	public apdm_power_source_t getPowerSource() throws APDMException {
		long[] source = new long[1];
		check(apdm.apdm_ds_get_power_source(_handle, source));
		return apdm_power_source_t.swigToEnum((int) source[0]);
	}
	/**
	 * Fills device_info with the docked monitor's identity and configuration
	 */
	public int populateDeviceInfo(apdm_device_info_t device_info) throws APDMException {
		int r = apdm.apdm_sensor_populate_device_info(_handle, device_info);
		check(r);
		return r;
	}
	public void set_ds_sd_mode(Monitor_Docking_Event_Handling_Mode e) throws APDMException {
		check(apdm.apdm_ds_sd_mode(_handle, e));
	}
	public void set_ds_uart_mode(Monitor_Uart_Event_Handling_Mode m) throws APDMException {
		check(apdm.apdm_ds_uart_mode(_handle, m));
	}
	/**
	 * Programs the station's id and hardware version, then flashes firmware into it
	 * @param digit hardware version
	 * @param id dock id
	 * @param file_name firmware image, or null to leave the firmware
	 */
	public void flashProgramDockID(int digit, int id, String file_name) throws APDMException, InterruptedException {
		flashProgramDockID(id, digit);
		reset_into_firmware();
		waitForIdToShowUpOnBus(id, DEFAULT_DEVICE_BUS_RESET_TIMEOUT);
		_index = getIndexBySerialNumber(id);
		reconnect(_handle, _index);
		if (file_name != null) {
			try {
				updateFirmware(new File(file_name));
			} catch (IOException e) {
				throw new APDMException("Unable to read firmware file " + file_name + ": " + e.getMessage());
			}
		}
	}
	/**
	 * Checks the station and its monitor: adds lines to info_list, and to error_list what fails
	 */
	public void systemCheck(List errors, List warnings) throws APDMException, InterruptedException {
		List info_list = errors;
		List error_list = warnings;
		long serial = getSerialNumber();
		info_list.add("Docking station " + serial + " (" + getCaseId() + "), firmware " + getFirmwareVersion()
				+ ", USB " + getUSBMillivolts() + " mV");
		if (!verifySupportedVersion()) {
			error_list.add("Docking station " + serial + " runs unsupported firmware " + getFirmwareVersion());
		}
		if (!isMonitorPresent()) {
			info_list.add("Docking station " + serial + ": no monitor docked");
			return;
		}
		attachedDevice.systemCheck(info_list, error_list, 0);
	}
	/**
	 * Waits until the station with a serial number shows up on the bus
	 */
	public static boolean waitForIdToShowUpOnBusStatic(long id, long timeout) throws APDMException, InterruptedException {
		long start = System.currentTimeMillis();
		while (true) {
			try {
				if (getIndexBySerialNumberStatic(id) >= 0) {
					return true;
				}
			} catch (APDMException ex) {
				if (ex.code != APDM_Status.APDM_DEVICE_NOT_FOUND.swigValue()) {
					throw ex;
				}
			}
			if (System.currentTimeMillis() > start + timeout) {
				throw new APDMException("ERROR: Device id " + id + " did not show back up on USB bus after " + timeout + " milliseconds");
			}
			Thread.sleep(100);
		}
	}
	public static int getNumV1Attached() throws APDMException {
		long[] num = new long[1];
		int r = apdm.apdm_sensor_get_num_attached_dockingstations1(num);
		if (r != 0) {
			throw APDMException.getEx(r);
		}
		return (int) num[0];
	}
	public static int getNumV2Attached() throws APDMException {
		long[] num = new long[1];
		SWIGTYPE_p_unsigned_int p = new SWIGTYPE_p_unsigned_int(SwigMemory.allocate(num), true);
		try {
			int r = apdm.apdm_v2_get_num_dockingstations_on_host(p);
			if (r != 0) {
				throw APDMException.getEx(r);
			}
		} finally {
			SwigMemory.free(SWIGTYPE_p_unsigned_int.getCPtr(p));
		}
		return (int) num[0];
	}
	/**
	 * Serial numbers (dock ids) of the attached docking stations, in index order
	 */
	public static List<Long> getDockIdList() throws APDMException {
		List<Long> ret = new ArrayList<Long>();
		int n = getNumAttached();
		for (int i = 0; i < n; i++) {
			ret.add(getSerialNumberByIndexStatic(i));
		}
		return ret;
	}
	/** Something read from a docking station. */
	private interface StationQuery<T> {
		T get(DockingStation ds) throws APDMException;
	}
	/**
	 * Asks every station that holds a monitor, reusing open stations and opening the others
	 * just for the query
	 */
	private static <T> List<T> queryDocked(StationQuery<T> query) throws APDMException {
		List<T> ret = new ArrayList<T>();
		int n = getNumAttached();
		for (int i = 0; i < n; i++) {
			DockingStation open = _dockingStationHandlesByIndex.get(i);
			DockingStation ds = open != null ? open : openByIndex(i);
			try {
				if (ds.isMonitorPresent()) {
					ret.add(query.get(ds));
				}
			} finally {
				if (open == null) {
					ds.close();
				}
			}
		}
		return ret;
	}
	/**
	 * Ids of the monitors docked in the attached stations
	 */
	public static List<Long> getMonitorModuleIdList() throws APDMException {
		return queryDocked(new StationQuery<Long>() {
			public Long get(DockingStation ds) throws APDMException {
				return ds.getDockedModuleId();
			}
		});
	}
	public static List<String> getMonitorCaseIdList() throws APDMException {
		return queryDocked(new StationQuery<String>() {
			public String get(DockingStation ds) throws APDMException {
				return ds.attachedDevice.cmd_get_device_case_id();
			}
		});
	}
	public static List<String> getMonitorLabelList() throws APDMException {
		return queryDocked(new StationQuery<String>() {
			public String get(DockingStation ds) throws APDMException {
				return ds.attachedDevice.cmd_get_device_label();
			}
		});
	}
	/**
	 * Fills the three lists, in the same order, for the docked monitors
	 */
	public static void getMonitorInfoLists(final List caseid_list, final List label_list, final List moduleid_list) throws APDMException {
		queryDocked(new StationQuery<Object>() {
			public Object get(DockingStation ds) throws APDMException {
				caseid_list.add(ds.attachedDevice.cmd_get_device_case_id());
				label_list.add(ds.attachedDevice.cmd_get_device_label());
				moduleid_list.add(ds.getDockedModuleId());
				return null;
			}
		});
	}
	/**
	 * Index of the station holding a monitor
	 * @param deviceId monitor id
	 */
	public static int getIndexByDeviceId(long deviceId) throws APDMException {
		int n = getNumAttached();
		for (int i = 0; i < n; i++) {
			DockingStation open = _dockingStationHandlesByIndex.get(i);
			DockingStation ds = open != null ? open : openByIndex(i);
			try {
				if (ds.getDockedModuleId() == deviceId) {
					return i;
				}
			} finally {
				if (open == null) {
					ds.close();
				}
			}
		}
		throw new APDMException(APDM_Status.APDM_DEVICE_NOT_FOUND);
	}
	public static DockingStation openByDeviceId(long dev_id) throws APDMException {
		return openByIndex(getIndexByDeviceId(dev_id));
	}
	public static DockingStation openByDockId(long id) throws APDMException, InterruptedException {
		return openByIndex(getIndexBySerialNumberStatic(id));
	}
}
