/*
 * Command handler that opens the logged-data recording dialog unless the saved configuration uses
 * rapid synchronized streaming. The mode comes from the "recording_mode" property in
 * PropertyManager and is compared with RecordMode's streaming string; any other value opens the
 * dialog.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.models.RecordMode;
import com.zalrito.motionstudio.dialogs.RecordLoggedDataDialog;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.LoggingUtil;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class RecordLoggedDataHandler implements IHandler {
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		String currentModeString = PropertyManager.getInstance()
				.getPropertyValue("recording_mode");
		// Only an exact match with the streaming string blocks the dialog, so an empty or
		// differently spelled mode value still opens it.
		if (!currentModeString.equals(RecordMode.RAPID_STREAMING_STRING)){
			RecordLoggedDataDialog dialog = new RecordLoggedDataDialog(
					HandlerUtil.getActiveWorkbenchWindow(event).getShell());
			try {
				dialog.open();
			} catch (IllegalArgumentException e) {
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
						"", e);
			}
		} else {
			MessageDialog
					.openWarning(
							HandlerUtil.getActiveWorkbenchWindow(event).getShell(),
							"Record Logged Data",
							"You cannot manage logged recordings when in "
									+ "Rapid Synchronized Streaming mode."
									+ "\n\n"
									+ "If you wish to use this functionality, "
									+ "create a new configuration using an alternate "
									+ "recording mode.");
		}
		return null;
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}
}
