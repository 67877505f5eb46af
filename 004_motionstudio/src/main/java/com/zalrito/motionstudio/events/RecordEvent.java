/*
 * Event object for the recording flow that pairs a RecordEventType with an optional array of
 * payload values. The typed getters cast the payload to the type expected for a given kind: a File
 * for DONE_RECORDING, Long values for status and progress.
 */
package com.zalrito.motionstudio.events;

import java.io.File;
import java.util.EventObject;

public class RecordEvent extends EventObject {

	private RecordEventType eventType;
	/**
	 * This is null when the two-argument constructor is used, so every payload getter would then
	 * throw.
	 */
	private Object[] values;

	public static enum RecordEventType {
		READY_TO_RECORD, READY_TO_RECORD_STATUS, START_RECORDING, DONE_RECORDING, RECORD_PROGRESS, FAILURE, 
		AP_OPEN_FAILURE, AP_READ_FAILURE, BUFFER_PROGRESS, EXTERNAL_SYNC_EVENT_START, EXTERNAL_SYNC_EVENT_STOP,
		CANNNOT_SYNC_RECORD_HEAD}

	private static final long serialVersionUID = -6649736244390342506L;

	public RecordEvent(Object source, RecordEventType eventType, Object value) {
		super(source);
		this.eventType = eventType;
		// A single value is wrapped in a one-element array, so getters read it at index 0.
		this.values = new Object[] { value };
	}

	public RecordEvent(Object source, RecordEventType eventType, Object[] values) {
		super(source);
		this.eventType = eventType;
		this.values = values;
	}

	public RecordEvent(Object source, RecordEventType eventType, long[] longValues) {
		super(source);
		this.eventType = eventType;
		// The longs are boxed to Long so that getLongValues can cast them back.
		Long[] values = new Long[longValues.length];
		for (int i = 0; i < longValues.length; i++) {
			values[i] = longValues[i];
		}
		this.values = values;
	}

	public RecordEvent(Object source, RecordEventType eventType) {
		super(source);
		this.eventType = eventType;
	}

	public RecordEventType getEventType() {
		return this.eventType;
	}

	public long[] getLongValues() {
		long[] longValues = new long[values.length];
		for (int i = 0; i < values.length; i++) {
			// Each element must be a Long, or a ClassCastException is thrown.
			longValues[i] = (Long) values[i];
		}
		return longValues;
	}

	public long[] getReadyToRecordStatus() {
		return this.getLongValues();
	}

	public long[] getRecordProgress() {
		return this.getLongValues();
	}

	public long getStartTime() {
		return ((Long) values[0]).longValue();
	}

	public File getSavedFile() {
		// The assert is checked only when assertions are enabled.
		assert (this.eventType == RecordEventType.DONE_RECORDING);
		return (File) values[0];
	}

	public long getBufferProgress() {
		assert (this.eventType == RecordEventType.BUFFER_PROGRESS);
		// The value goes through int and is widened back, so anything outside int range wraps:
		// 4294967301 becomes 5.
		return ((Long) values[0]).intValue();
	}

}
