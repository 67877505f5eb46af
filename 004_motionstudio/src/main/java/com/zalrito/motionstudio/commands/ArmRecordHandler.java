/*
 * Command handler that opens the streaming dialog on the active workbench window's shell; it is
 * always enabled and always handled, and it keeps no listeners.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.dialogs.StreamingDialog;
import com.zalrito.motionstudio.util.LoggingUtil;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.handlers.HandlerUtil;

public class ArmRecordHandler implements IHandler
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

        StreamingDialog dialog = new StreamingDialog(HandlerUtil.getActiveWorkbenchWindow(event)
                .getShell());
        try
        {
            // An IllegalArgumentException raised while the dialog opens is logged and swallowed,
            // so the command completes normally; other runtime exceptions pass on to the command
            // framework.
            dialog.open();
        } catch (IllegalArgumentException e)
        {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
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
