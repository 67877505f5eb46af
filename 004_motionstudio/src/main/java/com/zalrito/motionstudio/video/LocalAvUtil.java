/*
 * Factory methods for the two dialog forms: a preview dialog that is created but left for the
 * caller to open, and a stream selector that is created and opened at once.
 */
package com.zalrito.motionstudio.video;

import com.zalrito.motionstudio.util.ReturnStatus;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Shell;

public class LocalAvUtil {
	public static LocalAvDialog getPreviewDialog(Shell shell, Rectangle relativeTo) {
		ReturnStatus status = new ReturnStatus();
		LocalAvDialog dialog = new LocalAvDialog.LocalAvDialogPreview(shell, status, relativeTo);
		dialog.create();
		return dialog;
	}

	public static void openStreamSelectorDialog(Shell shell) {
		ReturnStatus status = new ReturnStatus();
		LocalAvDialog dialog = new LocalAvDialog.LocalAvDialogSelector(shell, status, null);
		dialog.create();
		// The selector keeps blocking on, so this call returns only after the dialog closes.
		dialog.open();
	}
}
