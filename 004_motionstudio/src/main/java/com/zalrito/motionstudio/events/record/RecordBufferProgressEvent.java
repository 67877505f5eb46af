/*
 * Reports buffering progress and latency as a BUFFER_PROGRESS record event. Both values are stored
 * as given, without range checks.
 */
package com.zalrito.motionstudio.events.record;

public class RecordBufferProgressEvent extends RecordEvent {

	long progress;

	long latency;

	public RecordBufferProgressEvent(Object source, long progress, long latency) {
		super(source, RecordEventType.BUFFER_PROGRESS);
		this.progress = progress;
		this.latency = latency;
	}

	public long getLatency() {
		return latency;
	}

	public long getProgress() {
		return progress;
	}

}
