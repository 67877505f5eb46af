/*
 * Signals an invalid monitor configuration; both constructors leave code at the
 * APDM_INVALID_MONITOR_CONFIGURATION value, overriding the default APDMException(String) would
 * keep.
 */
package com.zalrito;

import com.zalrito.swig.APDM_Status;

/**
 * A monitor configuration is invalid
 *
 */
public class APDMBadConfigurationException extends APDMException {
	private static final long serialVersionUID = 1L;

	public APDMBadConfigurationException() {
		super(APDM_Status.APDM_INVALID_MONITOR_CONFIGURATION);
	}
	public APDMBadConfigurationException(String message) {
		super(message);
		code = APDM_Status.APDM_INVALID_MONITOR_CONFIGURATION.swigValue();
	}
}
