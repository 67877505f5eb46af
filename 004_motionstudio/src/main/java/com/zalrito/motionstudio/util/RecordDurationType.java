/*
 * Declares an enum of three record duration kinds, without fields or methods.
 */
package com.zalrito.motionstudio.util;

public enum RecordDurationType {
	FIXED, INDETERMINATE, EXTERNAL_SYNC
}
