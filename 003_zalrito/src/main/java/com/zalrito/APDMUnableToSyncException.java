package com.zalrito;

import com.zalrito.swig.APDM_Status;

/**
 * The monitors' record lists could not be brought to a common sync value
 *
 */
public class APDMUnableToSyncException extends APDMException {
	private static final long serialVersionUID = 1L;

	public APDMUnableToSyncException() {
		super(APDM_Status.APDM_UNABLE_TO_SYNC_RECORD_HEAD_LIST_ERROR);
	}
}
