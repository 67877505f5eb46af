/*
 * Record event limited to external sync start and stop, checked only when assertions are enabled.
 * It adds no data to RecordEvent.
 */
package com.zalrito.motionstudio.events.record;

public class RecordSyncEvent extends RecordEvent {

	public RecordSyncEvent(Object source, RecordEventType eventType) {
		super(source, eventType);
		assert eventType == RecordEventType.EXTERNAL_SYNC_EVENT_START
				|| eventType == RecordEventType.EXTERNAL_SYNC_EVENT_STOP;
	}

}
