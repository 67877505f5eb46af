package com.zalrito;

import com.zalrito.swig.APDM_Status;

/**
 * Data came from a monitor that is not configured
 *
 */
public class APDMUnexpectedSensorException extends APDMException {
	private static final long serialVersionUID = 1L;

	public APDMUnexpectedSensorException() {
		super(APDM_Status.APDM_UNKNOWN_SENSOR_ID_ERROR);
	}
}
