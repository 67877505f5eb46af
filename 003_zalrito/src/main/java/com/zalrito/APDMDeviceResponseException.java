package com.zalrito;

import com.zalrito.swig.APDM_Status;

/**
 * A device answered a command with an error
 *
 */
public class APDMDeviceResponseException extends APDMException {
	private static final long serialVersionUID = 1L;

	public APDMDeviceResponseException() {
		super(APDM_Status.APDM_DEVICE_RESPONSE_ERROR);
	}
}
