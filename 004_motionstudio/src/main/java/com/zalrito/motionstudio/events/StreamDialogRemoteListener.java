/*
 * Maps remote-control keys onto a streaming dialog: left and right fire the stop and start
 * buttons' selection listeners, start and stop write the first or second annotation field's text
 * to the data stream, and enter does nothing.
 */
package com.zalrito.motionstudio.events;

import com.zalrito.motionstudio.dialogs.StreamingDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;

public class StreamDialogRemoteListener extends RemoteEventListener {

	StreamingDialog streamingDialog;
	
	public StreamDialogRemoteListener(StreamingDialog streamingDialog) {
		this.streamingDialog = streamingDialog;
	}
	
	public void handleLeftKey() {
		// A disabled button is left alone, so the remote cannot trigger an action the dialog has
		// not enabled.
		if (streamingDialog.stopButton.isEnabled()) {
			streamingDialog.stopButton.notifyListeners(SWT.Selection, new Event());
			e.doit = false;
		}
	}
	
	public void handleRightKey() {
		if (streamingDialog.startButton.isEnabled()) {
			streamingDialog.startButton.notifyListeners(SWT.Selection, new Event());
			e.doit = false;
		}
	}

	public void handleStartKey() {
		streamingDialog.dataStream.writeAnnotation(streamingDialog.annotationText1.getText());
	}
	
	public void handleStopKey() {
		streamingDialog.dataStream.writeAnnotation(streamingDialog.annotationText2.getText());
	}
	
	public void handleEnterKey() {
		
	}
}
