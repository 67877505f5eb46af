/*
 * Command handler that asks the user to connect the access points to be configured and, if they
 * confirm, opens ExternalSyncDialog on the active workbench window's shell.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.dialogs.ExternalSyncDialog;
import com.zalrito.motionstudio.util.LoggingUtil;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ExternalSyncConfigCommand implements IHandler
{

    @Override
    public void addHandlerListener(IHandlerListener handlerListener)
    {
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException
    {

        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

        boolean OK = MessageDialog
                .openConfirm(
                        shell,
                        "External Synchronization Configuration",
                        "Connect all access points that you wish to configure for external synchronization. Continue?");
        // Declining the confirmation ends the command without creating the dialog.
        if (OK)
        {
            // Any exception while creating or running the dialog is shown with its toString text
            // and logged under the same message, so execute itself returns normally.
            try
            {
                ExternalSyncDialog dialog = new ExternalSyncDialog(shell);
                dialog.create();
                dialog.open();
            } catch (Exception e)
            {
                String errorMessage = "Error encountered while configuring external synchronization options";
                MessageDialog.openError(shell, errorMessage, e.toString());
                LoggingUtil.logError(errorMessage, e);
            }

        }
        // The command produces no result value, so it always returns null.
        return null;
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public boolean isHandled()
    {
        return true;
    }

    @Override
    public void removeHandlerListener(IHandlerListener handlerListener)
    {
    }

}
