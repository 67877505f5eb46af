package com.zalrito.motionstudio.test;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.util.HdfUtil;
import com.zalrito.motionstudio.util.LocaleUtil;
import com.zalrito.swig.DeviceInfoArray;
import com.zalrito.swig.DoubleArray;
import com.zalrito.swig.UInt64Array;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_progress_t;

import java.io.File;

import junit.framework.TestCase;

import org.junit.Assert;

/**
 * Regression test for the HDF5 I/O bindings.
 * 
 */
public class TestDataIO extends TestCase {

	static {
		try {
			System.loadLibrary("apdm");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Verifies that an hdf file can be created.
	 */
	public void testCreateHDFFile() {

		// This path is deleted first, so the final isFile check proves that this run created the
		// file.
		String outputFile = "test/data/test_create.h5";

		// Make sure the file is not there.
		File f = new File(outputFile);
		if (f.isFile()) {
			f.delete();
		}
		Assert.assertFalse(f.isFile());

		// A single device info with default fields is enough to create a file; the count of 1
		// passed below matches the array size.
		DeviceInfoArray info = new DeviceInfoArray(1);
		info.setitem(0, new apdm_device_info_t());

		// The handle returned by create is closed straight away, so the file is complete on disk
		// before it is checked.
		apdm.apdm_close_file_hdf(apdm.apdm_create_file_hdf(outputFile,
				info.cast(), 1));

		Assert.assertTrue(f.isFile());
	}

	/**
	 * Verify that raw data can be converted.
	 */
	public void testConvertRaw() {
		String inputFile = "test/data/test_data.apdm";
		String outputFile = "test/data/test_data.h5";

		Assert.assertTrue(new File(inputFile).isFile());

		File f = new File(outputFile);
		if (f.isFile()) {
			f.delete();
		}

		apdm_progress_t progress = new apdm_progress_t();
		// The path arrays run in parallel, and the count of 1 matches their length.
		int status = apdm.apdm_process_raw(new String[] { inputFile },
				new String[] { "" }, 1, outputFile, true, true, true, true,
				LocaleUtil.getLocaleListSeparator(), progress);

		// A nonzero status is wrapped in APDMException only to print its stack trace. The
		// assertion below then fails the test.
		if (status != 0) {
			try {
				throw new APDMException(status);
			} catch (APDMException e) {
				e.printStackTrace();
			}
		}
		Assert.assertTrue(status == 0);

		Assert.assertTrue(f.isFile());
	}
	
    /**
     * Testing hdf helper functions from HdfUtil.java
	 * Make sure reading from test hdf files matches known values 
	 */
	public void testReadHDFHelpers ()
	{
		// This is the path that testConvertRaw writes.
		String testHdfInput = "test/data/test_data.h5";
		String group = "Acceleration";
		int count = 2640;
		
		try {
			String[] caseIDs = HdfUtil.getCaseIDs(testHdfInput);
			
			// Check case list
			this.assertTrue("13".equals(caseIDs[0]));

			// Check sample counts
			this.assertTrue(HdfUtil.getNumSamples(testHdfInput, caseIDs[0], "Time") == count);
			
			// Check first, second and fourth samples for time data
			UInt64Array data = HdfUtil.getTimeData(testHdfInput, caseIDs[0], 1);
			// Exact timestamps: consecutive samples here differ by 7813.
			this.assertTrue(data.getitem(0).longValue() == 1279067692054687L);
			this.assertTrue(data.getitem(1).longValue() == 1279067692062500L);
			UInt64Array data2 = HdfUtil.getTimeData(testHdfInput, caseIDs[0], 3);
			// The fourth value read with argument 1 must equal the second value read with argument
			// 3.
			this.assertTrue(data.getitem(3).longValue() == data2.getitem(1).longValue());
			
			// Check first, second and fourth samples for accel data
			DoubleArray accelData = HdfUtil.getSensorData(testHdfInput, group, caseIDs[0], 1);
			// Exact double equality, so any change in conversion arithmetic breaks this check.
			this.assertTrue(accelData.getitem(0) == -0.40156241279103977);
			this.assertTrue(accelData.getitem(1) == 0.7641375872089595);
			DoubleArray accelData2 = HdfUtil.getSensorData(testHdfInput, group, caseIDs[0], 3);
			// Three values per sample: sample 3 of the first read (indices 9 to 11) must equal
			// sample 1 of the second read (indices 3 to 5).
			this.assertTrue(accelData.getitem(9) == accelData2.getitem(3));
			this.assertTrue(accelData.getitem(10) == accelData2.getitem(4));
			this.assertTrue(accelData.getitem(11) == accelData2.getitem(5));
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception fails the test after its trace is printed.
			this.assertTrue(false);
		} 
	}
}
