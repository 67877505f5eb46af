/*
 * Progress event with two forms. The five-value constructor makes RECORD_PROGRESS with elapsed and
 * record times. The three-value one makes READY_TO_RECORD_PROGRESS and leaves both times at 0,
 * which is why their getters assert the type.
 */
package com.zalrito.motionstudio.events.record;

public class RecordProgressEvent extends RecordEvent {

	long elapsedTime;
	
	long recordTime;

	long latency;

	long numOmittedSamples;

	/**
	 * Stored and returned as the same array, so changes made through the getter are seen by every
	 * holder of this event.
	 */
	boolean[] lastButtonStatuses;

	public RecordProgressEvent(Object source, long elapsedTime,
			long recordTime, long latency, long numOmittedSamples,
			boolean[] lastButtonStatuses) {
		super(source, RecordEventType.RECORD_PROGRESS);
		this.elapsedTime = elapsedTime;
		this.recordTime = recordTime;
		this.latency = latency;
		this.numOmittedSamples = numOmittedSamples;
		this.lastButtonStatuses = lastButtonStatuses;
	}

	/**
	 * Has no time fields, so elapsedTime and recordTime keep their default of 0.
	 */
	public RecordProgressEvent(Object source, long latency,
			long numOmittedSamples, boolean[] lastButtonStatuses) {
		super(source, RecordEventType.READY_TO_RECORD_PROGRESS);
		this.latency = latency;
		this.numOmittedSamples = numOmittedSamples;
		this.lastButtonStatuses = lastButtonStatuses;
	}

	public long getElapsedTime() {
		// With assertions off, a READY_TO_RECORD_PROGRESS event returns 0 here instead of failing.
		assert eventType == RecordEventType.RECORD_PROGRESS;
		return elapsedTime;
	}

	public boolean[] getLastButtonStatuses() {
		return this.lastButtonStatuses;
	}

	public long getLatency() {
		return latency;
	}

	public long getNumOmittedSamples() {
		return numOmittedSamples;
	}

	public long getRecordTime() {
		assert eventType == RecordEventType.RECORD_PROGRESS;
		return recordTime;
	}

}
