/*
 * Writes per-sample sensor records to a CSV file through native apdm_ calls. initClient must run
 * first: it creates the target folder under the working data directory and opens the CSV handle.
 * pushRecords queues one frame of per-device records, and writeOut turns that frame into a native
 * RecordArray and appends it as one row with a sample number counted from zero. close releases the
 * handle and returns the File, logging whether it exists. Annotations and statuses are accepted
 * but ignored.
 */
package com.zalrito.motionstudio.datastream;

import com.zalrito.RecordRaw;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.RecordArray_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.util.LocaleUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.swig.DeviceInfoArray;
import com.zalrito.swig.RecordArray;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm_record_t;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class CsvRecordingClient implements DataRecordingClient {

	String fileName;
	String folderName;
	String filePathName;

	int numDevices;

	DeviceInfoArray deviceInfos;
	
	SWIGTYPE_p_void csvFileHandle;
	ArrayList<ArrayList<RecordRaw> > queue;

	// sample number (starting from zero)
	long sampleNumber = 0;

	boolean storeSi = true;
	boolean storeRaw = false;
	/**
	 * Read once at construction from the locale list separator and passed to every row write.
	 */
	char delimiter = LocaleUtil.getLocaleListSeparator();

	public CsvRecordingClient(String fileName, String folderName, boolean storeSi, boolean storeRaw) {
		this.fileName = fileName;
		this.folderName = folderName;
		this.storeSi = storeSi;
		this.storeRaw = storeRaw;
	}

	@Override
	public File close() {
		apdm_.apdm_close_file_csv(csvFileHandle);

		// The existence check only logs; the File is returned either way.
		File recording = new File(filePathName);
		if (!recording.exists()) {
			LoggingUtil.logError("Recording *NOT* found on file system. File path: " + filePathName);
		} else {
			LoggingUtil.logInfo("Recording found on file system. File path: " + filePathName);
		}
		return recording;
	}

	@Override
	public String getFilename() {
		return fileName;
	}

	@Override
	public void initClient(int numDevices, DeviceInfoArray deviceInfos) {
		this.numDevices = numDevices;
		this.deviceInfos = deviceInfos;

		// Recreated on each initClient, so frames queued before a re-init are discarded.
		queue = new ArrayList<ArrayList<RecordRaw> >();

		String folderPath = WorkspaceUtil
				.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory().toString());

		folderPath = folderPath + "/" + folderName;

		File folder = new File(folderPath);
		folder.mkdirs();

		// Kept so close can build the returned File from the same path.
		filePathName = folderPath + "/" + this.fileName;

		csvFileHandle = apdm_.apdm_create_file_csv(filePathName);
	}

	@Override
	public void pushRecords(ArrayList<RecordRaw> records) {
		queue.add(records);
	}
	
	@Override
	public void writeAnnotation(String text, long syncVal) {
		// do nothing - this functionality not supported at this file level
	}
	
	@Override
	public void writeAnnotation(String text, long syncVal, long opalId) {
		// do nothing - this functionality not supported at this file level
	}


	@Override
	public void writeOut(boolean flush) {
		// Only the first queued frame is written and the whole queue is then cleared, so callers
		// push one frame per writeOut; the assert checks this only when assertions are enabled.
		assert (queue.size() <= 1);

		// Returning early leaves sampleNumber unchanged, so row numbers stay consecutive.
		if (queue.isEmpty()) {
			return;
		}

		// populate the RecordArray
		RecordArray recordArray = RecordArray_.__newInstance(numDevices);
		// Each frame must hold at least numDevices records, indexed in the same device order as
		// deviceInfos.
		for (int iDevice = 0; iDevice < numDevices; iDevice++) {
			apdm_record_t record = queue.get(0).get(iDevice).getRecord();
			recordArray.setitem(iDevice, record);
		}

		// actually write it into the CSV file
		apdm_.apdm_write_record_csv(
				csvFileHandle, 
				deviceInfos.cast(),
				recordArray.cast(), 
				(int) sampleNumber++, 
				numDevices,
				storeRaw, 
				storeSi, 
				delimiter);

		queue.clear();
	}

	@Override
	public void writeStatuses(Map<String, Long> deviceStatuses, long syncValue) {
		// do nothing - this file format doesn't support special-purpose
		// statuses
	}

}
