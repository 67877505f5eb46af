/*
 * Status struct handed out in mock mode by DockingStationResolver.newDeviceStatusStruct. Its
 * getters return fixed values: an OK status, result code 0, 100 MB total and 0 MB used. Its
 * setters ignore their input, so nothing written through them can be read back.
 */
package com.zalrito.motionstudio.device;

import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.SWIGTYPE_p_unsigned_char;
import com.zalrito.swig.apdm_device_status_t;

public class DockingStationResolver_apdm_device_status_t extends apdm_device_status_t {

	public void setGyro_recalibration_block(SWIGTYPE_p_unsigned_char value) {

	}

	public SWIGTYPE_p_unsigned_char getGyro_recalibration_block() {
		// A pointer of 0 with no memory ownership, so the returned wrapper points at nothing and
		// frees nothing.
		long cPtr = 0L;
		boolean cMemoryOwn = false;
		return  new SWIGTYPE_p_unsigned_char(cPtr, cMemoryOwn);
	}

	public APDM_Status getGyro_recalibration_result() {
		return APDM_Status.APDM_OK;
	}
	
	public int getResult_code() {
		return 0;
	}
	
	public long getSd_mbytes_total() {
		return 100;
	}
	
	public long  getSd_mbytes_used() {
		return 0;
	}

	public void setGyro_recalibration_result(APDM_Status value) {

	}
	
	public void setResult_code(int value) {
		
	}
	
	public void setSd_mbytes_total(long value) {
		
	}

	public void setSd_mbytes_used(long value) {
		
	}
}
