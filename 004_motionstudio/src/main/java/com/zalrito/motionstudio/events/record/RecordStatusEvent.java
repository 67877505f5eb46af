/*
 * Status event whose constructors each match a group of record types. The plain one serves six
 * status types, the device-info one READY_TO_RECORD, the file one DONE_FILE_CONVERSION, and the
 * full one DONE_RECORDING. Fields a constructor does not set stay null or 0.
 */
package com.zalrito.motionstudio.events.record;

import com.zalrito.motionstudio.models.DataIntegrityStatus;
import com.zalrito.swig.DeviceInfoArray;

import java.io.File;

public class RecordStatusEvent extends RecordEvent {

	DeviceInfoArray deviceInfos;

	File savedFile;
	
	DataIntegrityStatus dataIntegrityStatus;

	long recordDuration;

	/**
	 * Sets no data, so every getter returns null or 0 for events built here.
	 */
	public RecordStatusEvent(Object source, RecordEventType eventType) {
		super(source, eventType);
		assert eventType == RecordEventType.READY_TO_RECORD
				|| eventType == RecordEventType.START_RECORDING
				|| eventType == RecordEventType.START_BUFFERING
				|| eventType == RecordEventType.EXTERNAL_SYNC_EVENT_START
				|| eventType == RecordEventType.EXTERNAL_SYNC_EVENT_STOP
				|| eventType == RecordEventType.PROCESSING_COMPLETE;
	}

	public RecordStatusEvent(Object source, RecordEventType eventType,
			DeviceInfoArray deviceInfos) {
		super(source, eventType);
		this.deviceInfos = deviceInfos;
		// The field is assigned before the check, so a failed assertion comes only after the
		// assignment.
		assert eventType == RecordEventType.READY_TO_RECORD;
	}

	public RecordStatusEvent(Object source, RecordEventType eventType,
			File savedFile) {
		super(source, eventType);
		assert eventType == RecordEventType.DONE_FILE_CONVERSION;
		// Only the file is set, so getDataIntegrityStatus returns null and getRecordDuration
		// returns 0.
		this.savedFile = savedFile;
	}
	
	public RecordStatusEvent(Object source, RecordEventType eventType,
			File savedFile, DataIntegrityStatus status, long recordDuration) {
		super(source, eventType);
		assert eventType == RecordEventType.DONE_RECORDING;
		this.savedFile = savedFile;
		this.recordDuration = recordDuration;
		this.dataIntegrityStatus = status;
	}

	/**
	 * Has no type check; the result is null unless the DONE_RECORDING constructor was used.
	 */
	public DataIntegrityStatus getDataIntegrityStatus() {
		return dataIntegrityStatus;
	}

	public DeviceInfoArray getDeviceInfoArray() {
		assert eventType == RecordEventType.READY_TO_RECORD;
		return deviceInfos;
	}

	/**
	 * Returns 0 unless the DONE_RECORDING constructor set it.
	 */
	public long getRecordDuration() {
		return this.recordDuration;
	}

	public File getSavedFile() {
		// A READY_TO_RECORD event built with device infos fails this check, even though the field
		// would be null anyway.
		assert eventType == RecordEventType.DONE_RECORDING
				|| eventType == RecordEventType.DONE_FILE_CONVERSION;
		return savedFile;
	}

}
