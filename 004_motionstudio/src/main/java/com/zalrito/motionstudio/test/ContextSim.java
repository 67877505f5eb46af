/*
 * Simulates a sensor context without hardware: two fixed device IDs, each with one reusable record
 * whose accelerometer, gyro and magnetometer values follow a damped random walk.
 * getNextAccessPointRecordList is the clock: it refuses with APDMNoMoreDataException until
 * sampleInterval milliseconds have passed since the last simulated sample, and otherwise advances
 * every device's record in place. extractDataByDeviceId and getDeviceIdByIndex then read the
 * shared arrays. Sync values are milliseconds scaled by 2.56, and
 * epochAccessPointToEpochMillisecond_nonStatic reverses that scaling. Most other IContext
 * operations do nothing or return null or 0.
 */
package com.zalrito.motionstudio.test;

import com.zalrito.APDMException;
import com.zalrito.APDMNoMoreDataException;
import com.zalrito.IContext;
import com.zalrito.RecordRaw;
import com.zalrito.swig.APDMErrorHandlingBehavior;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_external_sync_data_t;
import com.zalrito.swig.apdm_record_t;

import java.math.BigInteger;
import java.util.List;

public class ContextSim implements IContext
{

    /**
     * Static but assigned in the constructor, so it reads 0 until an instance has been built.
     */
    private static int nDevices;

    /**
     * Position in this array is the device index; recordRawArray uses the same positions.
     */
    private final static long deviceIDs[] = new long[]
    { 12, 15 };

    private long lastSampleTimeMS = 0;

    /**
     * One record per device, reused on every sample, so callers holding a returned RecordRaw see
     * it change on the next update.
     */
    private RecordRaw recordRawArray[];

    static IContext _singleton = null; //singleton this class

    private final static long sampleInterval = 7; //milliseconds between simulated samples

    private void updateRawRecord() {
        //this method sends a record that just corresponds to a simulated random walk of accelerometer, gyro, magnetometer readings

        if (lastSampleTimeMS == 0) {
            // The first sample anchors to the wall clock. Later samples step by exactly
            // sampleInterval, so timestamps stay evenly spaced and a late caller catches up one
            // step per call.
            lastSampleTimeMS = System.currentTimeMillis();
        } else {
            lastSampleTimeMS += sampleInterval;
        }

        double moveamt;
        double damping = 0.10;

        for (int iDevice = 0; iDevice < nDevices; iDevice++) {
            apdm_record_t record = recordRawArray[iDevice].record;

            // Converts milliseconds to sync ticks, e.g. 1000 ms gives 2560.
            record.setSync_val64(BigInteger.valueOf((long) (lastSampleTimeMS * 2.56)));

            // Each axis moves by a uniform step in [-0.5, 0.5) and is pulled back by 10% of its
            // value, e.g. 2.0 with a step of 0.3 becomes 2.0 + 0.3 - 0.2 = 2.1. This keeps values
            // wandering around zero instead of drifting without bound.
            moveamt = Math.random() - 0.5;
            record.setAccl_x_axis_si(record.getAccl_x_axis_si() + moveamt - damping * record.getAccl_x_axis_si());
            moveamt = Math.random() - 0.5;
            record.setAccl_y_axis_si(record.getAccl_y_axis_si() + moveamt - damping * record.getAccl_y_axis_si());
            moveamt = Math.random() - 0.5;
            record.setAccl_z_axis_si(record.getAccl_z_axis_si() + moveamt - damping * record.getAccl_z_axis_si());

            moveamt = Math.random() - 0.5;
            record.setGyro_x_axis_si(record.getGyro_x_axis_si() + moveamt - damping * record.getGyro_x_axis_si());
            moveamt = Math.random() - 0.5;
            record.setGyro_y_axis_si(record.getGyro_y_axis_si() + moveamt - damping * record.getGyro_y_axis_si());
            moveamt = Math.random() - 0.5;
            record.setGyro_z_axis_si(record.getGyro_z_axis_si() + moveamt - damping * record.getGyro_z_axis_si());

            moveamt = Math.random() - 0.5;
            record.setMag_x_axis_si(record.getMag_x_axis_si() + moveamt - damping * record.getMag_x_axis_si());
            moveamt = Math.random() - 0.5;
            record.setMag_y_axis_si(record.getMag_y_axis_si() + moveamt - damping * record.getMag_y_axis_si());
            moveamt = Math.random() - 0.5;
            record.setMag_z_axis_si(record.getMag_z_axis_si() + moveamt - damping * record.getMag_z_axis_si());
        }
    }

    public static IContext getInstance() {
        // Created on the first call; every later call returns that same instance.
        if (_singleton == null) {
            _singleton = new ContextSim();
        }
        return _singleton;
    }

    ContextSim() {
        nDevices = deviceIDs.length;
        recordRawArray = new RecordRaw[nDevices];
        for (int iDevice = 0; iDevice < nDevices; iDevice++) {
            recordRawArray[iDevice] = new RecordRaw();
            // All channels start at zero so the first random walk step begins from rest.
            recordRawArray[iDevice].record.setSync_val64(new BigInteger("0"));
            recordRawArray[iDevice].record.setAccl_x_axis_si(0.0);
            recordRawArray[iDevice].record.setAccl_y_axis_si(0.0);
            recordRawArray[iDevice].record.setAccl_z_axis_si(0.0);
            recordRawArray[iDevice].record.setGyro_x_axis_si(0.0);
            recordRawArray[iDevice].record.setGyro_y_axis_si(0.0);
            recordRawArray[iDevice].record.setGyro_z_axis_si(0.0);
            recordRawArray[iDevice].record.setMag_x_axis_si(0.0);
            recordRawArray[iDevice].record.setMag_y_axis_si(0.0);
            recordRawArray[iDevice].record.setMag_z_axis_si(0.0);
        }
    }

    public void autoConfigureDevicesAndAccessPoint(int recordsPerSecond) throws APDMException
    {

    }

    @Override
    public void autoConfigureDevicesAndAccessPoint3(int recordsPerSecond,
            boolean enableWirelessRF, boolean eraseSDCard) throws APDMException
    {

    }

    @Override
    public void close() throws APDMException
    {

    }

    @Override
    public BigInteger estimateNowSyncValue() throws APDMException
    {
        //current time in sync-value units (2.56 ticks per millisecond)
        return BigInteger.valueOf((long) (System.currentTimeMillis() * 2.56));

    }

    @Override
    public RecordRaw extractDataByDeviceId(long deviceID) throws APDMException
    {
        // Linear search over the fixed IDs; an ID that is not 12 or 15 gives null rather than an
        // exception.
        for (int deviceIndex = 0; deviceIndex < deviceIDs.length; deviceIndex++) {
            if (deviceIDs[deviceIndex] == deviceID) {
                return recordRawArray[deviceIndex];
            }
        }
        return null;
    }

    @Override
    public long getDeviceIdByIndex(int deviceIndex) throws APDMException
    {
        // Index 0 gives 12 and index 1 gives 15; any other index throws
        // ArrayIndexOutOfBoundsException.
        return deviceIDs[deviceIndex];
    }

    @Override
    public void getNextAccessPointRecordList() throws APDMException
    {
        //this method only sends a new record once "enough time" has gone by

        long nowMS = System.currentTimeMillis();

        // On the first call lastSampleTimeMS is 0, so the difference is large and a sample is
        // always produced.
        if (nowMS - lastSampleTimeMS < sampleInterval) {
            throw new APDMNoMoreDataException();
        }
        updateRawRecord();
    }
    
    public List<RecordRaw> getNextRecordList() throws APDMException
	{
    	return null;
	}

    @Override
    public long getNumberOfConfiguredDevices() throws APDMException
    {
        // Always 2 once the instance exists, taken from the length of deviceIDs.
        return nDevices;
    }

    @Override
    public void open() throws APDMException
    {

    }

    @Override
    public void syncRecordHeadList() throws APDMException {

    }

    public BigInteger epochAccessPointToEpochMillisecond_nonStatic(BigInteger syncVal) {
        // Inverse of the scaling used for sync values: 2560 gives 1000. The long cast truncates,
        // so conversions can lose a fraction of a millisecond.
        return BigInteger.valueOf((long) (syncVal.longValue() / 2.56)); //sync value / 2.56 = milliseconds

    }

	public RecordRaw getNextRecord() throws APDMException,
			APDMNoMoreDataException {
		return null;
	}
	
	@Override
	public int setMaxLatency(int newLatencySeconds) {
		// The requested latency is ignored and 0 is reported whatever the argument.
		return 0;
		
	}

	public void setErrorHandlingMode(APDMErrorHandlingBehavior newBehavior) throws APDMException {
		
	}

	@Override
	public apdm_device_info_t getDeviceInfo(long serialNumber)
			throws APDMException {
		//should only work with real data of course
		return null;
	}

	@Override
	public void autoConfigureMeshSync(short wirelessChannelNumber,
			boolean enableSdCard, boolean eraseSdCard,
			boolean accelFullScaleMode, boolean enableAccel,
			boolean enableGyro, boolean enableMag) throws APDMException {
		
	}
	
	@Override
	public apdm_external_sync_data_t getSynchronizationEvent() throws APDMException {
		return null;
	}

	@Override
	public void purgeSynchronizationEvents() throws APDMException {
		
	}

}
