package com.zalrito;

import com.zalrito.swig.APDM_Status;

/**
 * An access point could not be opened
 *
 */
public class APDMAPOpenException extends APDMException {
	private static final long serialVersionUID = 1L;

	public APDMAPOpenException() {
		super(APDM_Status.APDM_COMMUNICATIONS_ERROR);
	}
	public APDMAPOpenException(int code) {
		super(code);
	}
}
