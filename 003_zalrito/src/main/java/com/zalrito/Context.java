package com.zalrito;

import com.zalrito.swig.APDMErrorHandlingBehavior;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.DeviceInfoArray;
import com.zalrito.swig.RecordArray;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.SWIGTYPE_p_unsigned_int;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.SwigMemory;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_ap_gpio_pin_t;
import com.zalrito.swig.apdm_button_data_t;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_external_sync_data_t;
import com.zalrito.swig.apdm_logging_level_t;
import com.zalrito.swig.apdm_monitor_requested_state_t;
import com.zalrito.swig.apdm_record_t;
import com.zalrito.swig.apdm_streaming_config_t;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Streaming context: the access points of this host and the monitors configured to stream
 * through them
 *
 */
public class Context implements IContext {
	static {
		try {
			System.loadLibrary("apdm");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private static Context _instance = null;
	protected SWIGTYPE_p_void _ctx = null;
	private boolean _open = false;
	/** Device info of the configured monitors, in context order; filled when first needed. */
	private DeviceInfoArray _deviceInfos = null;
	private int _numDeviceInfos = 0;
	/** Latest record of each configured monitor, in context order. */
	private RecordArray _records = null;

	public Context() {
		_ctx = apdm.apdm_ctx_allocate_new_context();
	}

	private static void check(int r) throws APDMException {
		if (r != 0 /* APDM_OK */) {
			throw APDMException.getEx(r);
		}
	}

	/* ---- static ---- */

	/**
	 * The context registered for the program, created on first use
	 */
	public static synchronized Context getInstance() {
		if (_instance == null) {
			_instance = new Context();
		}
		return _instance;
	}
	public static synchronized void registerInstance(Context ctx) {
		_instance = ctx;
	}
	/**
	 * Text of a zero terminated byte buffer filled by the library
	 */
	public static String convertByteBuffToString(byte[] b) {
		int n = 0;
		while (n < b.length && b[n] != 0) {
			n++;
		}
		return new String(b, 0, n);
	}
	/**
	 * Host time in milliseconds since the epoch
	 */
	public static long currentTime() {
		return System.currentTimeMillis();
	}
	public static BigInteger epochAccessPointToEpochMillisecond(BigInteger tsAp) {
		return apdm.apdm_epoch_access_point_to_epoch_millisecond(tsAp);
	}
	public static BigInteger epochSecondToEpochAccessPoint(BigInteger epochSecond) {
		return apdm.apdm_epoch_second_to_epoch_access_point(epochSecond);
	}
	public BigInteger epochAccessPointToEpochMillisecond_nonStatic(BigInteger tsAp) {
		return epochAccessPointToEpochMillisecond(tsAp);
	}
	/**
	 * Halts the monitors in every attached docking station
	 */
	public static void haltAllAttachedDevices() throws APDMException {
		check(apdm.apdm_halt_all_attached_sensors());
	}
	/**
	 * Asks every monitor streaming through the registered context to halt
	 */
	public static void haltAllStreamingDevices() throws APDMException {
		Context ctx = getInstance();
		check(apdm.apdm_ctx_set_requested_device_states(ctx._ctx, apdm_monitor_requested_state_t.APDM_REQUESTED_STATE_HALT));
	}
	public static void setFifoDirectory(String path) throws APDMException {
		check(apdm.apdm_ctx_set_correlation_fifo_temp_directory(path));
	}
	public static int setLoggingLevel(apdm_logging_level_t level) throws APDMException {
		int r = apdm.apdm_set_log_level(level.swigValue());
		check(r);
		return r;
	}
	/**
	 * Copies every field of one record into another
	 */
	static void copyRecord(apdm_record_t from, apdm_record_t to) {
		try {
			for (Method getter : apdm_record_t.class.getMethods()) {
				String name = getter.getName();
				if (getter.getParameterTypes().length != 0 || !name.startsWith("get") || name.equals("getClass")) {
					continue;
				}
				Method setter;
				try {
					setter = apdm_record_t.class.getMethod("set" + name.substring(3), getter.getReturnType());
				} catch (NoSuchMethodException e) {
					continue;
				}
				setter.invoke(to, getter.invoke(from));
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/* ---- open and close ---- */

	/**
	 * Opens every access point attached to this host
	 */
	public void open() throws APDMAPOpenException {
		int r = apdm.apdm_ctx_open_all_access_points(_ctx);
		if (r != 0) {
			throw new APDMAPOpenException(r);
		}
		_open = true;
		_deviceInfos = null;
	}
	public void close() throws APDMException {
		_open = false;
		_deviceInfos = null;
		check(apdm.apdm_ctx_disconnect(_ctx));
	}
	/**
	 * Closes the context and frees it; the object is unusable afterwards, and getInstance makes a
	 * new one
	 */
	public void destroy() throws APDMException {
		if (_open) {
			close();
		}
		synchronized (Context.class) {
			if (_instance == this) {
				_instance = null;
			}
		}
		check(apdm.apdm_ctx_free_context(_ctx));
		_ctx = null;
	}
	public boolean readyToStream() {
		try {
			return _open && apdm.apdm_ctx_get_num_access_points_found(_ctx) > 0 && getExpectedNumberOfSensors() > 0;
		} catch (APDMException e) {
			return false;
		}
	}
	public void persistContextToDisk(File file) throws APDMException {
		check(apdm.apdm_ctx_persist_context_to_disk(_ctx, file.getAbsolutePath()));
	}
	public void restoreContextFromDisk(File file) throws APDMException {
		check(apdm.apdm_ctx_restore_context_from_disk(_ctx, file.getAbsolutePath()));
		_deviceInfos = null;
	}

	/* ---- configuration ---- */

	/**
	 * Configures the docked monitors and the access points for streaming, as conf says
	 */
	public void autoConfigureDevicesAndAccessPointStreaming(apdm_streaming_config_t conf) throws APDMException {
		check(apdm.apdm_ctx_autoconfigure_devices_and_accesspoint_streaming(_ctx, conf));
		_deviceInfos = null;
	}
	/**
	 * Configures the docked monitors and the access points for streaming with default sensor
	 * settings
	 * @param wirelessChannel wireless channel
	 * @param enableWirelessRF turn the monitors' radios on
	 * @param eraseSDCard erase the monitors' logged data
	 */
	public void autoConfigureDevicesAndAccessPoint3(int wirelessChannel, boolean enableWirelessRF, boolean eraseSDCard) throws APDMException {
		apdm_streaming_config_t conf = new apdm_streaming_config_t();
		check(apdm.apdm_init_streaming_config(conf));
		conf.setWireless_channel_number((short) wirelessChannel);
		conf.setErase_sd_card(eraseSDCard);
		conf.setSet_configuration_on_device(enableWirelessRF);
		autoConfigureDevicesAndAccessPointStreaming(conf);
	}
	/**
	 * Configures the docked monitors and the access points for streaming with default settings
	 * @param wirelessChannel wireless channel
	 */
	public void autoConfigureDevicesAndAccessPoint(int wirelessChannel) throws APDMException {
		autoConfigureDevicesAndAccessPoint3(wirelessChannel, true, false);
	}
	/**
	 * Configures the docked monitors and the access points for streaming with the given sensors
	 */
	public void autoConfigureDevicesAndAccessPoint4(int wirelessChannel, boolean enableSdCard, boolean eraseSdCard,
			boolean accelFullScaleMode, boolean enableAccel, boolean enableGyro, boolean enableMag) throws APDMException {
		apdm_streaming_config_t conf = new apdm_streaming_config_t();
		check(apdm.apdm_init_streaming_config(conf));
		conf.setWireless_channel_number((short) wirelessChannel);
		conf.setEnable_sd_card(enableSdCard);
		conf.setErase_sd_card(eraseSdCard);
		conf.setAccel_full_scale_mode(accelFullScaleMode);
		conf.setEnable_accel(enableAccel);
		conf.setEnable_gyro(enableGyro);
		conf.setEnable_mag(enableMag);
		autoConfigureDevicesAndAccessPointStreaming(conf);
	}
	public void autoConfigureDevicesAndAccessPointWireless(int wirelessSetting) throws APDMException {
		check(apdm.apdm_autoconfigure_devices_and_accesspoint_wireless(_ctx, (short) wirelessSetting));
		_deviceInfos = null;
	}
	/**
	 * Configures the docked monitors to log with their clocks synchronised over the radio mesh
	 */
	public void autoConfigureMeshSync(short wirelessChannelNumber, boolean enableSdCard, boolean eraseSdCard,
			boolean accelFullScaleMode, boolean enableAccel, boolean enableGyro, boolean enableMag) throws APDMException {
		check(apdm.apdm_autoconfigure_mesh_sync(_ctx, wirelessChannelNumber, enableSdCard, eraseSdCard,
				accelFullScaleMode, enableAccel, enableGyro, enableMag));
		_deviceInfos = null;
	}
	public void autoConfigureMeshSync2(short syncGroup) throws APDMException {
		check(apdm.apdm_autoconfigure_mesh_sync2(_ctx, syncGroup));
		_deviceInfos = null;
	}
	/**
	 * Applies the configuration of the last auto-configuration to the monitor in a docking station
	 */
	public int applyAutoconfigureSensorConfig(DockingStation dockingStation) throws APDMException {
		int r = apdm.apdm_apply_autoconfigure_sensor_config(_ctx, dockingStation._handle);
		check(r);
		return r;
	}
	public void setErrorHandlingMode(APDMErrorHandlingBehavior behavior) throws APDMException {
		APDM_Status status = apdm.apdm_ctx_set_error_handling_mode(_ctx, behavior);
		check(status.swigValue());
	}
	/**
	 * @return status, 0 when set
	 */
	public int setMaxLatency(int max_latency) {
		return apdm.adpm_ap_set_max_latency_value_seconds(_ctx, max_latency);
	}
	/**
	 * Drops samples older than now
	 * @param moduleId monitor asking (not used by this library)
	 * @return the sync value set as minimum
	 */
	public long setMinimumSyncValue(long moduleId) throws APDMException {
		BigInteger now = estimateNowSyncValue();
		check(apdm.apdm_ctx_set_minimum_sync_value(_ctx, now));
		return now.longValue();
	}
	public void setAPOutputGPIOValue(long gpio_bit_id, long high_low) throws APDMException {
		check(apdm.apdm_ctx_ap_set_io_value(_ctx, 0, apdm_ap_gpio_pin_t.swigToEnum((int) gpio_bit_id), high_low));
	}
	public void getAPDebugInfo() throws APDMException {
		check(apdm.apdm_ctx_get_all_ap_debug_info(_ctx));
	}

	/* ---- configured monitors ---- */

	public long getExpectedNumberOfSensors() throws APDMException {
		long[] n = new long[1];
		check(apdm.apdm_ctx_get_expected_number_of_sensors2(_ctx, n));
		return n[0];
	}
	public long getNumberOfConfiguredDevices() throws APDMException {
		return getExpectedNumberOfSensors();
	}
	public long getNumberOfConfiguredAPs() throws APDMException {
		int n = apdm.apdm_ctx_get_num_access_points_found(_ctx);
		if (n < 0) {
			throw APDMException.getEx(-n);
		}
		return n;
	}
	public long getAPIdByIndex(int apIndex) throws APDMException {
		long[] id = new long[1];
		check(apdm.apdm_ctx_get_ap_id_for_ap_index(_ctx, apIndex, id));
		return id[0];
	}
	public long getDeviceIdByIndex(int deviceIndex) throws APDMException {
		int n = (int) getNumberOfConfiguredDevices();
		if (deviceIndex < 0 || deviceIndex >= n) {
			throw new APDMException(APDM_Status.APDM_INVALID_PARAM);
		}
		long[] ids = new long[n];
		check(apdm.apdm_ctx_get_device_id_list(_ctx, ids, n));
		return ids[deviceIndex];
	}
	public apdm_device_info_t getDeviceInfo(long deviceId_) throws APDMException {
		apdm_device_info_t info = new apdm_device_info_t();
		check(apdm.apdm_ctx_get_device_info(_ctx, deviceId_, info));
		return info;
	}
	private DeviceInfoArray deviceInfos() throws APDMException {
		if (_deviceInfos == null) {
			int n = (int) getNumberOfConfiguredDevices();
			DeviceInfoArray infos = new DeviceInfoArray(n);
			for (int i = 0; i < n; i++) {
				check(apdm.apdm_ctx_get_device_info(_ctx, getDeviceIdByIndex(i), infos.getitem(i)));
			}
			_deviceInfos = infos;
			_numDeviceInfos = n;
			_records = new RecordArray(n);
		}
		return _deviceInfos;
	}
	public List<String> getCaseIdList() throws APDMException {
		List<String> ret = new ArrayList<String>();
		DeviceInfoArray infos = deviceInfos();
		for (int i = 0; i < _numDeviceInfos; i++) {
			ret.add(infos.getitem(i).getCase_id());
		}
		return ret;
	}
	public List<String> getLabelList() throws APDMException {
		List<String> ret = new ArrayList<String>();
		DeviceInfoArray infos = deviceInfos();
		for (int i = 0; i < _numDeviceInfos; i++) {
			ret.add(infos.getitem(i).getDevice_label());
		}
		return ret;
	}
	public List<Long> getModuleIdList() throws APDMException {
		List<Long> ret = new ArrayList<Long>();
		DeviceInfoArray infos = deviceInfos();
		for (int i = 0; i < _numDeviceInfos; i++) {
			ret.add(infos.getitem(i).getDevice_id());
		}
		return ret;
	}
	/**
	 * @return percentage of the monitor's samples that arrived
	 */
	public long getWirelessReliability(long deviceId_) throws APDMException {
		long[] index = new long[1];
		SWIGTYPE_p_unsigned_int p = new SWIGTYPE_p_unsigned_int(SwigMemory.allocate(index), true);
		try {
			check(apdm.apdm_ctx_get_device_index_by_id3(_ctx, deviceId_, p));
		} finally {
			SwigMemory.free(SWIGTYPE_p_unsigned_int.getCPtr(p));
		}
		int r = apdm.apdm_ctx_get_wireless_reliability_value(_ctx, index[0]);
		if (r < 0) {
			throw APDMException.getEx(-r);
		}
		return r;
	}

	/* ---- streaming ---- */

	public BigInteger estimateNowSyncValue() throws APDMException {
		return apdm.apdm_ctx_estimate_now_sync_value(_ctx);
	}
	public BigInteger estimateNowSyncValueV2() throws APDMException {
		return apdm.apdm_ctx_estimate_now_sync_value_v2(_ctx);
	}
	/**
	 * Drops buffered samples so every monitor's next record has the same sync value
	 */
	public void syncRecordHeadList() throws APDMException {
		check(apdm.apdm_ctx_sync_record_list_head(_ctx));
	}
	/**
	 * Moves to the next set of samples, one per monitor, with a common sync value
	 * @throws APDMNoMoreDataException when the next set has not arrived yet
	 */
	public void getNextAccessPointRecordList() throws APDMException {
		check(apdm.apdm_ctx_get_next_access_point_record_list(_ctx));
	}
	/**
	 * The current set's sample of one monitor
	 */
	public RecordRaw extractDataByDeviceId(long deviceId_) throws APDMException {
		apdm_record_t rec = new apdm_record_t();
		check(apdm.apdm_ctx_extract_data_by_device_id(_ctx, deviceId_, rec));
		return new RecordRaw(rec);
	}
	/**
	 * Next sample of any monitor, in arrival order
	 * @throws APDMNoMoreDataException when none has arrived yet
	 */
	public RecordRaw getNextRecord() throws APDMException, APDMNoMoreDataException {
		apdm_record_t rec = new apdm_record_t();
		check(apdm.apdm_ctx_get_next_record(_ctx, rec));
		return new RecordRaw(rec);
	}
	/**
	 * Next set of samples, one per configured monitor in context order; empty when the next set
	 * has not arrived yet
	 */
	public List<RecordRaw> getNextRecordList() throws APDMException {
		List<RecordRaw> ret = new ArrayList<RecordRaw>();
		try {
			getNextAccessPointRecordList();
		} catch (APDMNoMoreDataException e) {
			return ret;
		}
		DeviceInfoArray infos = deviceInfos();
		for (int i = 0; i < _numDeviceInfos; i++) {
			RecordRaw rr = extractDataByDeviceId(infos.getitem(i).getDevice_id());
			_records.setitem(i, rr.record);
			ret.add(rr);
		}
		return ret;
	}
	public long getNumOmittedSampleLists() throws APDMException {
		return apdm.apdm_ctx_get_num_omitted_sample_sets(_ctx);
	}
	public long getNumOmittedSamples() throws APDMException {
		return apdm.apdm_ctx_get_num_omitted_samples(_ctx);
	}
	public long getTotalNumOmittedSamples() throws APDMException {
		return apdm.apdm_ctx_get_total_omitted_samples(_ctx);
	}
	public long getNumRecordedSampleLists() throws APDMException {
		return apdm.apdm_ctx_get_num_sample_lists_collected(_ctx);
	}
	/**
	 * Next button press reported by a monitor, or null when there is none
	 */
	public apdm_button_data_t getButtonEvent() throws APDMException {
		apdm_button_data_t data = new apdm_button_data_t();
		int r = apdm.apdm_ctx_get_next_button_event(_ctx, data);
		if (r == APDM_Status.APDM_NO_MORE_DATA.swigValue()) {
			return null;
		}
		check(r);
		return data;
	}
	public void purgeButtonEvents() throws APDMException {
		while (getButtonEvent() != null) {
		}
	}
	/**
	 * Next external synchronisation event seen by an access point, or null when there is none
	 */
	public apdm_external_sync_data_t getSynchronizationEvent() throws APDMException {
		apdm_external_sync_data_t data = new apdm_external_sync_data_t();
		int r = apdm.apdm_ctx_get_next_synchronization_event(_ctx, data);
		if (r == APDM_Status.APDM_NO_MORE_DATA.swigValue()) {
			return null;
		}
		check(r);
		return data;
	}
	public void purgeSynchronizationEvents() throws APDMException {
		while (getSynchronizationEvent() != null) {
		}
	}

	/* ---- HDF output ---- */

	/**
	 * Creates an .h5 file for the configured monitors
	 */
	public SWIGTYPE_p_hid_t createHDFFile(String fileName) throws APDMException {
		SWIGTYPE_p_hid_t file = apdm.apdm_create_file_hdf(fileName, deviceInfos().cast(), _numDeviceInfos);
		if (file == null) {
			throw new APDMException(APDM_Status.APDM_HDF_ERROR);
		}
		return file;
	}
	/**
	 * Writes the set of samples last read with getNextRecordList
	 * @param recordTemplate index of the sample set in the file
	 * @param convertCountsToPhysical also store the values in physical units
	 */
	public void writeRecordToHDF(SWIGTYPE_p_hid_t hdfFile, int recordTemplate, boolean convertCountsToPhysical, boolean setNaNValues,
			boolean denormalize_time_stamps, boolean higher_anat_group) throws APDMException {
		deviceInfos();
		check(apdm.apdm_write_record_hdf(hdfFile, _deviceInfos.cast(), _records.cast(), recordTemplate, _numDeviceInfos, true,
				convertCountsToPhysical, false));
	}
	public void closeHDFFile(SWIGTYPE_p_hid_t dataFile) throws APDMException {
		check(apdm.apdm_close_file_hdf(dataFile));
	}
}
