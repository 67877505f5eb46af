/*
 * Command handler that, after the user confirms, switches connected Opals into USB mode on a
 * background thread and reports the outcome. The inner runnable passes a ReturnStatus created in
 * execute to SerialUtil. Once the progress dialog returns, execute reads that same object to
 * choose an error, warning or information dialog.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.SerialUtil;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class PutOpalsInUSBModeHandler implements IHandler {
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();

		boolean ok = MessageDialog.openConfirm(activeShell,
				"Put Opals in USB mode",
				"Put connected Opals into USB mode?");

		if (ok) {
			ReturnStatus returnStatus = new ReturnStatus();
			try {
				// Forked so the serial work runs off the UI thread, and not cancelable; run does
				// not return until the runnable finishes, so returnStatus is complete when read
				// below.
				new ProgressMonitorDialog(activeShell).run(true, false,
						new PutOpalsInUSBModeProgress(returnStatus));
				if (returnStatus.failure()) {
					MessageDialog.openError(activeShell,
							"Error switching Opals into USB mode",
							returnStatus.getMessage());
				} else if (returnStatus.warning()) {
					MessageDialog.openWarning(activeShell,
							"Warning while switching Opals into USB mode",
							returnStatus.getMessage());
				}
			} catch (Exception e) {
				// Reached when run itself throws, for example an InvocationTargetException
				// wrapping an error from the runnable; returning here skips the success message.
				MessageDialog.openError(activeShell,
						"Error switching Opals into USB mode ",
						e.toString());
				return null;
			}
			// Shown only on success; a warning gets its warning dialog above and no confirmation.
			if (returnStatus.success())
				MessageDialog
						.openInformation(
								activeShell,
								"Connected Opals in USB mode",
								"Any currently connected Opals are now in USB mode. They will not be configurable with Mobility Lab until they are switched back to USB mode.");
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

	public class PutOpalsInUSBModeProgress implements IRunnableWithProgress {
		ReturnStatus returnStatus;

		public PutOpalsInUSBModeProgress(ReturnStatus returnStatus) {
			this.returnStatus = returnStatus;
		}

		@Override
		public void run(IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			// An unknown total of -1 gives an indeterminate progress bar.
			monitor.beginTask("Switching Opals to USB mode", -1);
			try {
				SerialUtil.putOpalsInUSBMode(this.returnStatus);
			} catch (Exception e) {
				returnStatus.setFailure("Failed switch opals to USB mode.");
			}
		}
	}
}
