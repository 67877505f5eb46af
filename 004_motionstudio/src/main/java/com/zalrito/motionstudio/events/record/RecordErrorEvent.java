/*
 * Record event for failures. The type is passed in rather than fixed, and it is checked only when
 * assertions are enabled.
 */
package com.zalrito.motionstudio.events.record;

public class RecordErrorEvent extends RecordEvent {

	public RecordErrorEvent(Object source, RecordEventType eventType) {
		super(source, eventType);
		// Seven types pass this check. FILE_ERROR and SYNC_BOX_FAILURE are not among them, and
		// with assertions off any type is accepted.
		assert eventType == RecordEventType.FAILURE
				|| eventType == RecordEventType.AP_OPEN_FAILURE
				|| eventType == RecordEventType.AP_READ_FAILURE
				|| eventType == RecordEventType.CANNNOT_SYNC_RECORD_HEAD
				|| eventType == RecordEventType.DOCK_ERROR
				|| eventType == RecordEventType.MONITOR_ERROR
				|| eventType == RecordEventType.CONFIGURATION_ERROR;
	}

}
