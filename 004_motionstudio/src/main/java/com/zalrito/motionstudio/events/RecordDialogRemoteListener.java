/*
 * Maps remote key presses, as sorted by the RemoteEventListener base class, onto a recording
 * dialog: left stops recording, right starts it, and the start and stop keys write the first and
 * second annotation. Enter does nothing.
 */
package com.zalrito.motionstudio.events;

public class RecordDialogRemoteListener extends RemoteEventListener {
	
	RecordDialogRemoteInterface recordingDialog;
	
	public RecordDialogRemoteListener(RecordDialogRemoteInterface recordingDialog){
		this.recordingDialog = recordingDialog;
	}
	
	@Override
	public void handleEnterKey() {
	}

	@Override
	public void handleLeftKey() {
		recordingDialog.stopRecording();
		// Uses the key event that the base class's keyPressed stored before calling this handler,
		// and marks it as not to be processed further.
		e.doit = false;
	}

	@Override
	public void handleRightKey() {
		recordingDialog.startRecording();
	}

	@Override
	public void handleStartKey() {
		recordingDialog.writeAnnotation1();
	}

	@Override
	public void handleStopKey() {
		recordingDialog.writeAnnotation2();
	}

}
