/*
 * Declares the operations a streaming context offers: opening and closing it, automatically
 * configuring monitors and access points, looking up configured devices, fetching raw records
 * singly or as lists, converting sync values, and reading or purging external synchronization
 * events. Every method except two declares APDMException, so callers handle failures through that
 * type.
 */
package com.zalrito;

import com.zalrito.swig.APDMErrorHandlingBehavior;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_external_sync_data_t;

import java.math.BigInteger;
import java.util.List;

/**
 * Streaming context: the access points and the monitors configured to stream through them
 *
 */
public interface IContext {
	public void open() throws APDMException;
	public void close() throws APDMException;
	public void autoConfigureDevicesAndAccessPoint3(int wirelessChannel, boolean enableWirelessRF, boolean eraseSDCard) throws APDMException;
	public void autoConfigureMeshSync(short wirelessChannelNumber, boolean enableSdCard, boolean eraseSdCard,
			boolean accelFullScaleMode, boolean enableAccel, boolean enableGyro, boolean enableMag) throws APDMException;
	public long getNumberOfConfiguredDevices() throws APDMException;
	public long getDeviceIdByIndex(int deviceIndex) throws APDMException;
	public apdm_device_info_t getDeviceInfo(long deviceId) throws APDMException;
	public void syncRecordHeadList() throws APDMException;
	public void getNextAccessPointRecordList() throws APDMException;
	public RecordRaw extractDataByDeviceId(long deviceId) throws APDMException;
	/**
	 * Declares APDMNoMoreDataException alongside APDMException, so a caller can catch the end of
	 * available data apart from other failures.
	 */
	public RecordRaw getNextRecord() throws APDMException, APDMNoMoreDataException;
	public List<RecordRaw> getNextRecordList() throws APDMException;
	public BigInteger estimateNowSyncValue() throws APDMException;
	public BigInteger epochAccessPointToEpochMillisecond_nonStatic(BigInteger syncValue);
	public int setMaxLatency(int maxLatencySeconds);
	public void setErrorHandlingMode(APDMErrorHandlingBehavior behavior) throws APDMException;
	public apdm_external_sync_data_t getSynchronizationEvent() throws APDMException;
	public void purgeSynchronizationEvents() throws APDMException;
}
