package com.zalrito.motionstudio.datastream;

import com.zalrito.RecordRaw;

import java.util.ArrayList;

public class PlotStreamingClient implements DataStreamingClient {

	// we want to hold a maximum number of records - otherwise this class is a 
	// memory leak...
	final static int MAX_QUEUE_SIZE = 1000;

	private ArrayList<ArrayList<RecordRaw> > queue = new ArrayList<ArrayList<RecordRaw> > ();

	public PlotStreamingClient() {
		// nothing to do - empty by default
	}

	@Override
	synchronized public void clear() {
		queue.clear();
	}

	@Override
	synchronized public void pushRecords(ArrayList<RecordRaw> records) {
		
		queue.add(records);
		
		// don't let this queue get too long
		// (even though it usually won't be long since the calling code will keep retrieving
		// records with the read() API)
		while (queue.size() > MAX_QUEUE_SIZE) {
			// Drops the oldest frame so the newest data is kept.
			queue.remove(0);
		}
	}

	/**
	 * Retrieve the next frame worth of samples.
	 * 
	 * @return
	 */
	@Override
	synchronized public ArrayList<RecordRaw> read() {
		return read(Long.MAX_VALUE);
	}


	/**
	 * Retrieve the next frame worth of samples if it is older than
	 * the timeThreshold.
	 *  
	 * @return
	 */
	@Override
	synchronized public ArrayList<RecordRaw> read(long timeThreshold) {
		if (!queue.isEmpty()) {
			ArrayList<RecordRaw> list = queue.get(0);
			// Only the first record of the frame is tested, so frames must be non-empty.
			RecordRaw record = list.get(0);
			// The comparison is strict. read() passes Long.MAX_VALUE, so any realistic timestamp
			// qualifies.
			if (record.getEpochMilliseconds() < timeThreshold) {
				queue.remove(0);
				return list;
			}
		}
		return null;
	}

	@Override
	public ArrayList<RecordRaw> readDeviceAtIdx(int iDevice) {
		return readDeviceAtIdx(iDevice, Long.MAX_VALUE);
	}

	/**
	 * Not synchronized as a whole. Each read locks on its own, so frames pushed during the loop
	 * are also drained.
	 */
	@Override
	public ArrayList<RecordRaw> readDeviceAtIdx(final int iDevice, long timeThreshold) {
		
		ArrayList<RecordRaw> records = read(timeThreshold);

		ArrayList<RecordRaw> deviceRecords = new ArrayList<RecordRaw>();

		while (records != null) {
			// iDevice must be within every drained frame's size.
			final RecordRaw record = records.get(iDevice);
			deviceRecords.add(record);
			records = read(timeThreshold);
		}

		return deviceRecords;
	}

	@Override
	synchronized public int size() {
		return queue.size();
	}

}
