package com.zalrito;

import com.zalrito.swig.APDM_Status;

/**
 * A device's firmware is not supported by this library
 *
 */
public class APDMIncompatibleFirmwareException extends APDMException {
	private static final long serialVersionUID = 1L;

	public APDMIncompatibleFirmwareException() {
		super(APDM_Status.APDM_FIRMWARE_INCOMPATABLE);
	}
	public APDMIncompatibleFirmwareException(int code) {
		super(code);
	}
}
