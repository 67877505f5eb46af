package com.zalrito.motionstudio.datastream;

import com.zalrito.RecordRaw;
import com.zalrito.swig.DeviceInfoArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * Call initClient before pushRecords or writeOut, and call close last. Each pushed frame lists one
 * record per device, in device order.
 */
public interface DataRecordingClient {

	/**
	 * Complete the file operation.
	 * 
	 * @return
	 */
	public File close();

	public String getFilename();

	/**
	 * numDevices is how many records every later frame must supply.
	 */
	public void initClient(int numDevices, DeviceInfoArray deviceInfos);

	public void pushRecords(ArrayList<RecordRaw> records);

	/**
	 * Write out any pending data to the recording file.
	 * 
	 * @param flush - If true, perform the write operation regardless, even if data is not quite available
	 */
	public void writeOut(boolean flush);

	/**
	 * Write an annotation be it's string value and it's sync value at the device.
	 * @param text
	 * @param syncVal
	 * @param opalId
	 */
	public void writeAnnotation(String text, long syncVal, long opalId);

	/**
	 * Write an annotation be it's string value and it's sync value.
	 * @param text
	 * @param syncVal
	 */
	public void writeAnnotation(String text, long syncVal);

	/**
	 * Each key identifies what the status applies to, and its value is the status code, recorded
	 * at syncValue.
	 */
	public void writeStatuses(Map<String, Long> deviceStatuses, long syncValue);

}
