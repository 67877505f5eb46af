package com.zalrito;

import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;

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
	private DockingStation(SWIGTYPE_p_void handle, int index)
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
		String dest = new String(destBuff);
		int r = apdm.apdm_ds_get_version_string(handle, dest, length);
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

}
