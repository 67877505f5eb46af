package com.zalrito;

import com.zalrito.swig.APDM_Status;

/**
 * No access point is attached, or fewer than the configuration needs
 *
 */
public class APDMAPMissingException extends APDMException {
	private static final long serialVersionUID = 1L;

	public APDMAPMissingException() {
		super(APDM_Status.APDM_NOT_ENOUGH_ACCESS_POINTS);
	}
}
