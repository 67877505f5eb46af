package com.zalrito.motionstudio.events.record;

import java.util.EventObject;

public class RecordEvent extends EventObject {

	/**
	 * Types shared by all record events; subclasses' constructors assert which of them they
	 * accept.
	 */
	static public enum RecordEventType {
		NOT_READY, // no monitors detected
		MONITORS_DOCKED, // found docked monitors
		READY_TO_RECORD, // monitors are docked, been configured for record mode
		READY_TO_RECORD_PROGRESS,
		RECORD_PROGRESS,
		START_RECORDING, // record start event
		DONE_RECORDING,
		DONE_FILE_IMPORT,
		DONE_FILE_CONVERSION,
		PROCESSING_COMPLETE, FAILURE, // failure event where record cannot
										// continue
		AP_OPEN_FAILURE, AP_READ_FAILURE,

		START_BUFFERING, BUFFER_PROGRESS,

		EXTERNAL_SYNC_EVENT_START,
		EXTERNAL_SYNC_EVENT_STOP,

		CANNNOT_SYNC_RECORD_HEAD, MESSAGE,
		DOCK_ERROR, MONITOR_ERROR, CONFIGURATION_ERROR,

		FILE_ERROR, SYNC_BOX_FAILURE,

		UNEXPECTED_OPAL,
		
		DATA_STREAM_PREPARING,
		
		DATA_STREAM_STOPPED,
		LOCAL_AV_EXCEPTION
	};

	protected RecordEventType eventType;

	public RecordEvent(Object source, RecordEventType eventType) {
		super(source);
		this.eventType = eventType;
	}

	public RecordEventType getEventType() {
		return eventType;
	}

}
