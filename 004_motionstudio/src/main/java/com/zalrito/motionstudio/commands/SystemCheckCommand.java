/*
 * Command handler that, after a confirmation warning it may take minutes, runs SystemCheckProgress
 * in a progress dialog to write hardware diagnostics to the console. The runnable and this method
 * share one ReturnStatus, and any result other than success is shown as an error.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.progress.SystemCheckProgress;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class SystemCheckCommand implements IHandler {
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();
		
		boolean OK = MessageDialog
				.openConfirm(
						activeShell,
						"System Check",
						"Performing a system check will write diagnostic information " +
						"about your hardware setup to the console. " +
						"Connect all of the hardware you wish to test before continuing. " +
						"This process may take several minutes, depending on how many devices are currently attached to your computer. Continue?");
		if (OK) {
			ReturnStatus returnStatus = new ReturnStatus();
			try {
				// Forked and, unlike the other hardware commands here, cancelable; run blocks
				// until the check ends or stops.
				new ProgressMonitorDialog(activeShell).run(
						true, true, new SystemCheckProgress(returnStatus));
			} catch (Exception e) {
				// An exception from run, including the InterruptedException or
				// InvocationTargetException it declares, becomes a failure whose text is the
				// exception message.
				returnStatus.setFailure(e.getMessage());
			}
			// Warnings do not count as success here, so they also open the error dialog.
			if (!returnStatus.success()){
				MessageDialog.openError(
						activeShell,
						"Error encountered while performing the system check",
						returnStatus.getMessage());					
			}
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
