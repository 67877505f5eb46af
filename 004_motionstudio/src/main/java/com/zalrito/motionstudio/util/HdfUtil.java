/*
 * Reads device case IDs, monitor labels, three-axis sensor samples and 64-bit unsigned timestamp
 * or sync values from an HDF recording through the apdm native calls. Each reader fills a native
 * array and out-parameters, then throws APDMException if the call returns anything other than
 * zero. The sample readers first get the dataset's row count from getNumSamples. They then read
 * every sampleInterval-th row, starting at row 0.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.APDMException;
import com.zalrito.swig.CaseIdArray;
import com.zalrito.swig.DoubleArray;
import com.zalrito.swig.IntArray;
import com.zalrito.swig.MonitorLabelArray;
import com.zalrito.swig.UInt64Array;
import com.zalrito.swig.apdm;

import java.io.File;

public class HdfUtil {
	
	public static final String[] sensor_labels = {"Accelerometers",
		                                          "Gyroscopes",
		                                          "Magnetometers"};

	public static String[] getCaseIDs(String filePath) throws Exception {
		File file = new File(filePath);
		// The check runs only when assertions are enabled; otherwise a missing path goes straight
		// to the native call.
		assert file.exists();
		final int MAX_N_DEVICES = 60;  // upper bound on devices listed in one file
		// Single-element array acting as an out-parameter that receives the device count from the
		// native call.
		int[] nDevices = new int[1];
		CaseIdArray caseIdArray = new CaseIdArray(MAX_N_DEVICES);
		int r = apdm.apdm_get_hdf_device_list_swig(file.getAbsolutePath(), caseIdArray.cast(), nDevices);
		if (r != 0) {
			throw new APDMException(r);
		}
		// Only the first nDevices[0] of the allocated slots are copied; the remaining entries are
		// ignored.
		String[] caseIDs = new String[nDevices[0]];
		for(int i=0 ; i<nDevices[0] ; i++){
			caseIDs[i] = caseIdArray.getitem(i).getId();
		}
		return caseIDs;
	}
	
	public static String[] getLabels(String filePath) throws Exception {
		File file = new File(filePath);
		assert file.exists();
		final int MAX_N_DEVICES = 60;  // upper bound on devices listed in one file
		int[] nDevices = new int[1];
		MonitorLabelArray labelArray = new MonitorLabelArray(MAX_N_DEVICES);
		int r = apdm.apdm_get_hdf_label_list_swig(file.getAbsolutePath(), labelArray.cast(), nDevices);
		if (r != 0) {
			throw new APDMException(r);
		}
		String[] labels = new String[nDevices[0]];
		for(int i=0 ; i<nDevices[0] ; i++){
			labels[i] = labelArray.getitem(i).getLabel();
		}
		return labels;
	}
	
	public static DoubleArray getSensorData(String filePath, String dataSetName, String caseId, int sampleInterval) throws OutOfMemoryError, Exception {
		// Determine number of samples recorded by the monitor
		int nSamples = getNumSamples(filePath, caseId, dataSetName);
		// Allocate sensor data (3 axes per sample)
		DoubleArray sensorData = new DoubleArray(nSamples*3/sampleInterval);
		// Read sensor data
		int dataset_ndims = 2;
		IntArray start_index_array = new IntArray(2);
		start_index_array.setitem(0,0);
		start_index_array.setitem(1,0);
		IntArray shape_array = new IntArray(2);
		// The row count truncates: for example, 1000 samples at interval 3 gives 333 rows, read
		// from rows 0, 3, …, 996. A sampleInterval of zero throws ArithmeticException at the
		// earlier allocation, before any read.
		shape_array.setitem(0,nSamples/sampleInterval);
		shape_array.setitem(1,3);
		// Rows step by sampleInterval while columns step by 1, so all three axes of each kept
		// sample are read.
		IntArray stride_array = new IntArray(2);
		stride_array.setitem(0,sampleInterval);
		stride_array.setitem(1,1);
		int r = apdm.apdm_read_hdf_dataset(filePath, caseId,  dataSetName, sensorData.cast(), dataset_ndims, start_index_array.cast(), shape_array.cast(), stride_array.cast());
		if (r != 0) {
			throw new APDMException(r);
		}

		return sensorData;
	}

	public static int getNumSamples(String filePath, String caseId,  String dataSetName) throws Exception {
		int dataset_ndims = 2;
		IntArray shape = new IntArray(dataset_ndims);
		int[] ndims_out = new int[1];
		int r = apdm.apdm_get_hdf_dataset_shape(filePath, caseId,  dataSetName, shape.cast(), ndims_out);
		if (r != 0) {
			throw new APDMException(r);
		}
		// Index 0 of the shape is the row (sample) count; the dimension count in ndims_out is not
		// checked.
		return shape.getitem(0);
	}

	public static UInt64Array getSyncData(String filePath, String caseId, int sampleInterval) throws Exception {
		return getUIntData(filePath, "Sync_Value", caseId, sampleInterval);
	}

	public static UInt64Array getTimeData(String filePath, String caseId, int sampleInterval) throws Exception {
		return getUIntData(filePath, "Time", caseId, sampleInterval);
	}

	public static UInt64Array getUIntData(String filePath, String dataSetName, String caseId, int sampleInterval) throws Exception {		
		// Determine number of samples recorded by the monitor
		int nSamples = HdfUtil.getNumSamples(filePath, caseId, dataSetName);
		// For example, 10 samples at interval 4 gives 2 values, taken from rows 0 and 4.
		UInt64Array data = new UInt64Array(nSamples/sampleInterval);
		int start_index = 0;
		int r = apdm.apdm_read_hdf_timestamps(filePath, caseId,  dataSetName, data.cast(), start_index, nSamples/sampleInterval, sampleInterval);		
		if (r != 0) {
			throw new APDMException(r);
		}		
		return data;
	}

}
