/*
 * On any keyboard traversal in the streaming dialog, writes the first annotation field's text to
 * the data stream instead of moving focus.
 */
package com.zalrito.motionstudio.events;

import com.zalrito.motionstudio.dialogs.StreamingDialog;

import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;

public class StreamDialogRemoteTraverseListener implements TraverseListener {

	StreamingDialog streamingDialog;
	
	public StreamDialogRemoteTraverseListener(StreamingDialog streamingDialog) {
		this.streamingDialog = streamingDialog;
	}
	
	@Override
	public void keyTraversed(TraverseEvent event) {
		streamingDialog.dataStream.writeAnnotation(streamingDialog.annotationText1.getText());
		// Setting doit to false cancels the traversal, so focus stays where it was.
		event.doit = false;
	}

}
