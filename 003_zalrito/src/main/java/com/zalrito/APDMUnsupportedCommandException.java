package com.zalrito;

import com.zalrito.swig.APDM_Status;

/**
 * The device or library does not support the command
 *
 */
public class APDMUnsupportedCommandException extends APDMException {
	private static final long serialVersionUID = 1L;

	public APDMUnsupportedCommandException() {
		super(APDM_Status.APDM_UNSUPPORTED_COMMAND);
	}
}
