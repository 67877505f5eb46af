/*
 * Command handler that, after the user confirms, switches connected Opals into VCOM mode on a
 * background thread and reports what happened. The inner runnable passes a ReturnStatus created in
 * execute to SerialUtil. After the progress dialog returns, execute inspects that same object to
 * pick an error, warning or information dialog.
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

public class PutOpalsInVCOMModeHandler implements IHandler {
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();

		boolean ok = MessageDialog.openConfirm(activeShell,
				"Put Opals in VCOM mode",
				"Put connected Opals into VCOM mode?");

		if (ok) {
			ReturnStatus returnStatus = new ReturnStatus();
			try {
				// Forked so the serial work stays off the UI thread, and not cancelable; run
				// blocks until the runnable is done, so returnStatus holds the final result when
				// checked below.
				new ProgressMonitorDialog(activeShell).run(true, false,
						new PutOpalsInVCOMModeProgress(returnStatus));
				if (returnStatus.failure()) {
					MessageDialog.openError(activeShell,
							"Error switching Opals into VCOM mode",
							returnStatus.getMessage());
				} else if (returnStatus.warning()) {
					MessageDialog.openWarning(activeShell,
							"Warning while switching Opals into VCOM mode",
							returnStatus.getMessage());
				}
			} catch (Exception e) {
				// Reached only when run itself throws, such as an InvocationTargetException
				// wrapping a runnable error; the early return skips the success message.
				MessageDialog.openError(activeShell,
						"Error switching Opals into VCOM mode ",
						e.toString());
				return null;
			}
			// The information dialog appears only on success; a warning shows its own dialog above
			// and nothing more.
			if (returnStatus.success())
				MessageDialog
						.openInformation(
								activeShell,
								"Connected Opals in VCOM mode",
								"Any currently connected Opals are now in VCOM mode. They will not be configurable with Mobility Lab until they are switched back to USB mode.");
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

	public class PutOpalsInVCOMModeProgress implements IRunnableWithProgress {
		ReturnStatus returnStatus;

		public PutOpalsInVCOMModeProgress(ReturnStatus returnStatus) {
			this.returnStatus = returnStatus;
		}

		@Override
		public void run(IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			// Passing -1 as the total work makes the progress bar indeterminate.
			monitor.beginTask("Switching Opals to VCOM mode", -1);
			try {
				SerialUtil.putOpalsInVCOMMode(this.returnStatus);
			} catch (Exception e) {
				returnStatus.setFailure("Failed switch opals to VCOM mode.");
			}
		}
	}
}
