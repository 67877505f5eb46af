/*
 * Eclipse command handler that, once the user confirms, runs two progress dialogs one after the
 * other: a dock check with WaitToDockProgress, then HaltMonitorProgress, which sets each docked
 * device to stay off. Both steps write to one shared ReturnStatus, and one error dialog reports
 * any failure after both have run.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.progress.HaltMonitorProgress;
import com.zalrito.motionstudio.progress.WaitToDockProgress;
import com.zalrito.motionstudio.util.ReturnStatus;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class HaltMonitorsHandler implements IHandler {

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		// The active window's shell is the parent of every dialog this method opens.
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		
		// If the user cancels, nothing runs and the method returns null.
		if(MessageDialog.openConfirm(shell,
				"Halt Docked Monitors", 
				"If you continue, all currently docked monitors will turn off when undocked. Continue?")) {
			// This one status object is passed to both runnables and then checked once at the end.
			ReturnStatus results = new ReturnStatus();
			try {
				// Make sure all docks are fine
				ProgressMonitorDialog pwd = new ProgressMonitorDialog(shell);
				// With fork true and cancelable false, the work runs off the UI thread with no
				// cancel button, and run returns once the runnable finishes.
				pwd.run(true, false, new WaitToDockProgress(results));
			} catch (Exception e) {
				// A failed dock check records this message, but the halt step below still runs.
				results.setFailure("Error encountered while checking the status of docked monitors.\nTry resetting the docking stations.");
				e.printStackTrace();
			}
			// Halt monitors according to docking slot
			try {
				ProgressMonitorDialog pwd = new ProgressMonitorDialog(shell);
				pwd.run(true, false, new HaltMonitorProgress(results));
			} catch (Exception e) {
				// The exception's own message is what the user sees.
				results.setFailure(e.getMessage());
			}
			// The error dialog appears only if either step recorded a failure.
			if(!results.success()) {
				MessageDialog.openError(shell, "Error encountered while halting monitors", results.getMessage());
			}
		}
		return null;
	}

	@Override
	public boolean isEnabled() {
		// The handler is always enabled, and its listener methods keep no listeners.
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
