/*
 * Writes the first annotation on every traversal event, whatever its detail, and cancels that
 * traversal so the key does not move focus.
 */
package com.zalrito.motionstudio.events;

import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;

public class RecordDialogRemoteTraverseListener implements TraverseListener {
	
	RecordDialogRemoteInterface recordDialog;

	public RecordDialogRemoteTraverseListener(RecordDialogRemoteInterface streamingDialog)
	{
		this.recordDialog = streamingDialog;
	}
	
	public void keyTraversed(TraverseEvent event) {
		recordDialog.writeAnnotation1();
		// Without this the traversal would still go ahead after the annotation is written.
		event.doit = false;
	}
}
