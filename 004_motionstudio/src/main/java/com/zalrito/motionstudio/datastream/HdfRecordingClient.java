package com.zalrito.motionstudio.datastream;

import com.zalrito.RecordRaw;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.RecordArray_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.swig.DeviceInfoArray;
import com.zalrito.swig.RecordArray;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.apdm_annotation_t;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Buffers frames and writes them in blocks. Annotations made before the file opens are held until
 * it does.
 */
public class HdfRecordingClient	implements DataRecordingClient {

	/**
	 * writeOut writes a block only once this many frames are queued, unless flush is requested.
	 */
	final static int HDF_BUFFER_SIZE = 32;

	String fileName;
	String folderName;
	String filePathName;

	SWIGTYPE_p_hid_t hdfFileHandle;
	int numDevices;

	DeviceInfoArray deviceInfos;

	ArrayList<ArrayList<RecordRaw> > queue;

	boolean storeSi = true;
	boolean compress = true;
	boolean storeRaw = false;

	// sample number (starting from zero)
	long sampleNumber = 0;

	boolean fileOpen = false;
	
	// collection of pending annotations - will be flushed after the file gets opened
	List<apdm_annotation_t> annotationQueue = new ArrayList<apdm_annotation_t>(); 

	public HdfRecordingClient(String fileName, String folderName, boolean storeSi, boolean compress, boolean storeRaw) {
		this.fileName = fileName;
		this.folderName = folderName;
		this.storeSi = storeSi;
		this.compress = compress;
		this.storeRaw = storeRaw;
	}

	@Override
	synchronized public File close() {
		// Returns null here, so callers of close must handle a null File.
		if (!fileOpen) {
			Console.writeToDebugConsole("Could not close the file because the file is not open");	
			return null;
		}
		
		// as an absolute last thing, flush any annotations to the file before
		// we close it
		flushAnnotationQueueToFile();

		apdm_.apdm_close_file_hdf(hdfFileHandle);

		File recording = new File(filePathName);
		if (!recording.exists()) {
			LoggingUtil.logError("Recording *NOT* found on file system. File path: " + filePathName);
		} else {
			LoggingUtil.logInfo("Recording found on file system. File path: " + filePathName);
		}
		
		// done with the file
		fileOpen = false;
		
		return recording;
	}

	/**
	 * Write any pending annotations to the HDF file
	 */
	private synchronized void flushAnnotationQueueToFile() {
		// write out any pending annotations
		for (apdm_annotation_t queuedAnnotation : annotationQueue) {			
			String annotationText = queuedAnnotation.getText();
			BigInteger annotationTime = queuedAnnotation.getTime();
			Console.writeToLogConsole(annotationText + " at " + annotationTime);

			apdm_.apdm_write_annotation(hdfFileHandle, queuedAnnotation);
		}
		// we're done with all of the pending annotations
		annotationQueue.clear();
	}

	@Override
	public String getFilename() {
		return fileName;
	}

	@Override
	public void initClient(int numDevices, DeviceInfoArray deviceInfos) {
		
		// A second initClient while the file is open is ignored. The existing file, handle and
		// queue are kept.
		if (fileOpen) {
			Console.writeToDebugConsole("Could not re-initialize HDF recording because the file is already open");	
			return;
		}

		this.numDevices = numDevices;
		this.deviceInfos = deviceInfos;

		String folderPath = WorkspaceUtil
				.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory().toString());

		folderPath = folderPath + "/" + folderName;

		File folder = new File(folderPath);
		folder.mkdirs();

		filePathName = folderPath + "/" + this.fileName;

		hdfFileHandle = apdm_.apdm_create_file_hdf(filePathName, deviceInfos.cast(), numDevices);

		// Create the queue used to buffer the records before writing
		queue = new ArrayList<ArrayList<RecordRaw> >();
		
		// we just opened the file
		fileOpen = true;
	}

	@Override
	synchronized public void pushRecords(ArrayList<RecordRaw> records) {
		queue.add(records);
	}
	
	@Override
	synchronized public void writeAnnotation(String text, long syncVal) {
		// -1 means no device. The three-argument overload sets a device id only for non-negative
		// values.
		writeAnnotation(text, syncVal, -1);
	}
	
	@Override
	synchronized public void writeAnnotation(String text, long syncVal, long opalId) {
		// convert the sync value to a value that is expected to be stored in the HDF file 
		apdm_annotation_t annotation = new apdm_annotation_t();
		
		// convert sync value -> HDF time value
		final double HDF_TIME_UNIT_SECONDS = 0.0025600; //1 second is 390.625 hdf logging units
		// One unit is 2.56 ms, so syncVal 1 gives round(390.625) = 391 and syncVal 2 gives 781.
		// The long goes through a String to build the BigInteger.
		BigInteger thisAnnotationTime = new BigInteger(String.valueOf(Math.round(syncVal / HDF_TIME_UNIT_SECONDS)));	
		
		annotation.setTime(thisAnnotationTime);
		annotation.setText(text);
		if (opalId >= 0) {
			annotation.setDevice_id(opalId);
		}

		// add the sync value on a queue. If file is open, the we'll write it down
		// right away. If the file is not yet open, then we won't be able to interact
		// with the file yet and the annotation is lost if we don't store it here and
		// subsequently write it out upon the opening of the file
		annotationQueue.add(annotation);
		
		// The annotation is already queued. It is written by a later writeAnnotation or by close
		// once the file is open.
		if (!fileOpen) {
			Console.writeToDebugConsole("Could not write annotation to HDFRecordingClient because the file is not yet open: text = \"" + text + "\" syncVal = " + syncVal);
			return;
		}

		flushAnnotationQueueToFile();
	}

	@Override
	synchronized public void writeOut(boolean flush) {
		
		if (!fileOpen) {
			Console.writeToDebugConsole("Could not write to the file because the file is not open");	
			return;
		}

		int nRecordLists = queue.size();

		// if we have exceeded the HDF buffer, or we are flushing everything,
		// then actually write out a block
		if (nRecordLists >= HDF_BUFFER_SIZE || flush) {
			
			// populate the RecordArray
			RecordArray recordArray = RecordArray_.__newInstance(numDevices * nRecordLists);
			for (int iDevice = 0; iDevice < numDevices; iDevice++) {
				for (int iRecordList = 0; iRecordList < nRecordLists; iRecordList++) {
					// The layout is device-major: all frames of device 0, then all of device 1.
					// With 2 devices and 32 frames, device 1's frame 0 is at index 32.
					int index = iDevice * nRecordLists + iRecordList; 
					RecordRaw recordRaw = queue.get(iRecordList).get(iDevice);
					recordArray.setitem(index, recordRaw.getRecord());
				}
			}

			// actually write it into the HDF file
			apdm_.apdm_write_record_list_hdf(
					hdfFileHandle, 
					deviceInfos.cast(), 
					recordArray.cast(), 
					(int) sampleNumber,
					numDevices, 
					nRecordLists, 
					storeRaw, 
					storeSi, 
					compress);

			// We've added these records and their status, now remove
			// from the list
			sampleNumber += nRecordLists;
			queue.clear();
		}
	}

	@Override
	public void writeStatuses(Map<String, Long> deviceStatuses, long syncValue) {
		for (Map.Entry<String, Long> deviceStatus :  deviceStatuses.entrySet()) {
			String caseId = deviceStatus.getKey();
			long status = deviceStatus.getValue();
			// Zero statuses are skipped, and only non-zero ones are written.
			if (status != 0) {
				apdm_.apdm_hdf_write_data_status(hdfFileHandle, caseId, status, new BigInteger(String.valueOf(syncValue)));
			}
		}
	}
}
