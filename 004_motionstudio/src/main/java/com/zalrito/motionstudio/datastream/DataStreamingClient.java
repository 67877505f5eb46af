package com.zalrito.motionstudio.datastream;

import com.zalrito.RecordRaw;

import java.util.ArrayList;

/**
 * A consumer-side queue of frames. The read methods return null or an empty list when nothing is
 * ready.
 */
public interface DataStreamingClient {

	/**
	 * Get the next data sample(s) in the queue.
	 * 
	 * @return
	 */
	public ArrayList<RecordRaw> read();

	/**
	 * Drains every ready frame and returns only the record at iDevice from each.
	 */
	public ArrayList<RecordRaw> readDeviceAtIdx(int iDevice);

	/**
	 * Same as read() but only return the data if the timestamp is less than the timeThreshold. 
	 * 
	 * @return
	 */
	public ArrayList<RecordRaw> read(long timeThreshold);

	public ArrayList<RecordRaw> readDeviceAtIdx(int iDevice, long timeThreshold);

	public void pushRecords(ArrayList<RecordRaw> records);

	public int size();

	public void clear();
}
