package com.zalrito;

import com.zalrito.swig.APDM_Status;

/**
 * No more data is available now; poll again later
 *
 */
public class APDMNoMoreDataException extends APDMException {
	private static final long serialVersionUID = 1L;

	public APDMNoMoreDataException() {
		super(APDM_Status.APDM_NO_MORE_DATA);
	}
}
