/*
 * Asks the user to confirm, then runs two blocking progress dialogs in turn: one waits for
 * monitors to dock, and the next sets the docked monitors to power down when undocked. Both steps
 * share one ReturnStatus, and any failure it holds at the end is shown in a single error dialog.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.progress.PowerMonitorProgress;
import com.zalrito.motionstudio.progress.WaitToDockProgress;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ReturnStatus;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Sets all docked monitors to power down when undocked.
 */
public class PowerOffMonitorsHandler implements IHandler {

	public PowerOffMonitorsHandler() {
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		if (MessageDialog.openConfirm(shell, "Power Off Docked Monitors",
				"If you continue, all docked monitors will power down when undocked. Continue?")) {

			// Wait to dock
			ReturnStatus status = new ReturnStatus();
			try {
				// With fork true and cancelable false, the work runs off the UI thread, and the
				// user cannot stop it.
				new ProgressMonitorDialog(shell).run(true, false, new WaitToDockProgress(status));
			} catch (Exception e) {
				// A failure here does not skip the power-off step, which receives the same status
				// object.
				status.setFailure("Error encountered while checking the status of docked monitors.\n"
						+ "Try again or try unplugging the docking stations if the problem persists.");
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			}

			// Power off docked monitors
			try {
				new ProgressMonitorDialog(shell).run(true, false, new PowerMonitorProgress(status, false));
			} catch (Exception e) {
				// Only the exception message is kept; unlike the wait step, nothing is logged.
				status.setFailure(e.getMessage());
			}
			// The failure may come from either step or from the progress objects themselves.
			if (status.failure()) {
				MessageDialog.openError(shell, "Error encountered while powering monitors off", status.getMessage());
			}
		}
		return null;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}
}
