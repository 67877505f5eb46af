/*
 * Command handler that sets the clocks of docked sensors to the computer's clock. After a
 * confirmation, it runs ScanDocksForMonitorsProgress in CLOCK mode inside a progress dialog. It
 * then reports the ReturnStatus that the scan and this method both write to. Only failures and
 * warnings are shown, and success closes silently.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.dialogs.MessageDialogWithDetails;
import com.zalrito.motionstudio.progress.ScanDocksForMonitorsProgress;
import com.zalrito.motionstudio.util.LoggingUtil;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class SetClocksHandler implements IHandler {

    @Override
    public void addHandlerListener(IHandlerListener handlerListener) {
    }

    @Override
    public void dispose() {
    }

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        Shell activeShell = PlatformUI.getWorkbench()
                        .getActiveWorkbenchWindow().getShell();
        String message = "All docked sensors will have their clocks adjusted to match your computer's clock";
        boolean OK = MessageDialogWithDetails
                        .openConfirm(
                                        PlatformUI.getWorkbench()
                                                        .getActiveWorkbenchWindow()
                                                        .getShell(),
                                        "Set clocks on docked sensors?",
                                        message, null);
        // Declining the confirmation returns without any scan or clock change.
        if (OK) {
            ReturnStatus status = new ReturnStatus();
            try {
                boolean waitForVolumeMount = false;
                // Forked and not cancelable; run blocks until the scan ends, so status is final
                // before the checks below.
                new ProgressMonitorDialog(activeShell).run(true, false,
                                new ScanDocksForMonitorsProgress(status,
                                                ScanDocksForMonitorsProgress.MonitorPowerMode.CLOCK, waitForVolumeMount));
            } catch (Exception e) {
                // An exception from run replaces whatever the scan wrote with a generic failure
                // message and logs the exception. The user sees advice to retry or unplug, while
                // the stack trace goes to the log.
                status.setFailure("Error encountered while checking the status of docked sensors.\nTry again or try unplugging the docking stations and/or sensors if the problem persists.");
                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
                                "", e);
            }
            // Failure takes precedence over warning; a status that is neither produces no dialog.
            if (status.failure()) {
                MessageDialog
                                .openError(
                                                activeShell,
                                                "Error encountered while setting the clock on docked sensors",
                                                status.getMessage());
            } else if (status.warning()) {
                MessageDialog.openWarning(
                                activeShell,
                                "Warning encountered while setting the clock on docked sensors",
                                status.getMessage());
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
