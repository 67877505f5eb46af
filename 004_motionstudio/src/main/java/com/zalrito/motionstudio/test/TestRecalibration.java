/*
 * Runs the native magnetometer recalibration on an HDF5 test file and checks the calibration block
 * it fills in. The static block loads the native library before the test runs. The test checks
 * that the new buffer starts zeroed and calls the native routine with output arrays. It then
 * checks that each byte reads the same as an unsigned short and as a signed Java byte. Finally it
 * requires the block to have changed and the call to return the OK status.
 */
package com.zalrito.motionstudio.test;

import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.DoubleArray;
import com.zalrito.swig.UCharArray;
import com.zalrito.swig.apdm;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class TestRecalibration{
	
	String fileName = "test/data/testRecalData.h5";

	static{
		try{
			System.loadLibrary("apdm");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Tests magnetometer recalibration from an h5 file.
	 * @throws Exception 
	 */
	@Test
	public void testProcessFile() throws Exception{
		double initialValue = 0;
		UCharArray magCal = new UCharArray(2048);
		DoubleArray eCompassXData = new DoubleArray(115200);
		DoubleArray eCompassYData = new DoubleArray(115200);
		// Sample count, updated by the call.
		int[] numSamples = {38400};
		File file = new File(fileName);
		Assert.assertTrue(file.exists());
		System.out.println();
		// Only the first 2047 entries are copied here, so the later change check covers only those
		// indices.
		byte[] oldCalBlock = new byte[2047];
		for(int i=0; i<2047; i++)
		{
			oldCalBlock[i] = (byte) magCal.getitem(i);
			Assert.assertTrue(oldCalBlock[i] == 0);
		}
		int result = apdm.apdm_recalibrate_magnetometers_from_h5(file.getAbsolutePath(),initialValue,magCal.cast(),eCompassXData.cast(),eCompassYData.cast(),numSamples);
		System.out.println();
		byte[] magCalByte = new byte[2048];
		String[] newMagCalString = new String[2048];
		String[] magCalByteString = new String[2048];
		for (int i=0; i<2048; i++)
		{
			// The byte cast keeps the low 8 bits, so comparing the printed bits tests that
			// truncation loses nothing: 200 as a short and -56 as a byte both print 11001000.
			magCalByte[i] = (byte) magCal.getitem(i);
			newMagCalString[i] = printByte(magCal.getitem(i));
			magCalByteString[i] = printByte(magCalByte[i]);
			if(!newMagCalString[i].equals(magCalByteString[i]))
				System.out.println("Mismatch at index " + i + " : " + newMagCalString[i] + " / " + magCalByteString[i]);
 			Assert.assertTrue(newMagCalString[i].equals(magCalByteString[i]));
		}
		boolean isOldCalBlockSameAsAlgined = true;
		for (int i=0; i<2047; i++)
		{
			if(oldCalBlock[i]!=magCalByte[i])
				isOldCalBlockSameAsAlgined = false;
		}
		// This passes only if the native call wrote a nonzero value into at least one of the first
		// 2047 entries.
		Assert.assertFalse(isOldCalBlockSameAsAlgined);
		System.out.println();
		System.out.println("Calibration block:");
		for (int i = 0; i < 100; i++) {
			System.out.println("Offset of output and Java byte[] " + i + " : " + magCal.getitem(i) + " / " + magCalByte[i] + " / "
					+ newMagCalString[i] + " / " + magCalByteString[i]);
		}
		Assert.assertTrue(result == APDM_Status.APDM_OK.swigValue());
	}
	
	/**
	 * Returns the low 8 bits of c, most significant first, and ignores higher bits, so sign
	 * extension from a widened byte has no effect.
	 */
	String printByte(short c)
	{
		StringBuffer sb = new StringBuffer();
	    for (int i = 7; i >= 0; i--) {
	      if ((c & (1<<i)) > 0)
	    	  sb.append('1');
	      else
	    	  sb.append('0');
	    }
	   return new String(sb);
	 }
}
