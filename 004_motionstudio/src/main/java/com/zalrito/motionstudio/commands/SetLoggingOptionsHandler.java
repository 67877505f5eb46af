/*
 * Command handler that shows the logging options dialog, optionally follows it with the log upload
 * dialog, and then reapplies the logging level. The level is not taken from the dialog directly
 * but read back from the "logging_level" property. LoggingUtil therefore gets whatever that
 * property holds after the dialogs close.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.dialogs.LoggingDialog;
import com.zalrito.motionstudio.dialogs.UploadLogDialog;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.LoggingUtil;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class SetLoggingOptionsHandler implements IHandler {
    public void addHandlerListener(IHandlerListener handlerListener) {
    }

    public void dispose() {
    }

    public Object execute(ExecutionEvent event) throws ExecutionException {
        Shell activeShell = PlatformUI.getWorkbench()
                .getActiveWorkbenchWindow().getShell();
        LoggingDialog dialog = new LoggingDialog(activeShell);
        dialog.create();
        int response = dialog.open();
        // Cancelling returns before the level is reapplied, so the current log setup stays as it
        // is.
        if (response == Window.CANCEL) {
            return null;
        }
        // Return code 10 asks for the log upload dialog
        if (response == 10) {
            UploadLogDialog uploadDialog = new UploadLogDialog(activeShell);
            response = uploadDialog.open();
        }
        String logLevel = PropertyManager.getInstance().getPropertyValue(
                "logging_level");
        // The level string and true go to LoggingUtil.setLog every time the dialog is not
        // cancelled, even if nothing was changed.
        LoggingUtil.setLog(logLevel, true);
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
