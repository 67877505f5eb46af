package com.zalrito.motionstudio.models;

/**
 * Enumeration of the ways the duration of a recording can be determined.
 */

public enum RecordDurationType {
	/**
	 * fixed duration
	 */
	FIXED, INDETERMINATE, EXTERNAL_SYNC
}
