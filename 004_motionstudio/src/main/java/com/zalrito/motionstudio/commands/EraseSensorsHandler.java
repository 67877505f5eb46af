/*
 * Command handler that first asks for confirmation and then erases logged data on docked sensors.
 * It runs DeviceEraseLoggedDataProgress in a modal progress dialog and reports the outcome from
 * the shared ReturnStatus.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.progress.DeviceEraseLoggedDataProgress;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class EraseSensorsHandler implements IHandler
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
    	Shell shell= PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
    	
    	boolean ok = MessageDialog.openConfirm(shell,
                "Erase logged sensor data", "Erase logged data from all docked sensors?");
    	
    	// Declining the confirmation ends the command with no device work done.
    	if(ok)
    	{
    		ReturnStatus rs_r = new ReturnStatus();
    		try
    		{
                // The erase runs on a separate thread with no cancel button, so it cannot be
                // stopped partway from the dialog.
                new ProgressMonitorDialog(shell).run(true, false, new DeviceEraseLoggedDataProgress(
                        rs_r));
                // Failure is checked before warning, so at most one of these two dialogs appears.
                if(rs_r.failure())
                {
                	MessageDialog.openError(shell,
                            "Error erasing logged data from sensors", rs_r.getMessage());
                }else if(rs_r.warning())
                {
                	MessageDialog.openWarning(shell,
                            "Warning erasing logged data from sensors", rs_r.getMessage());
                }
            } catch (Exception e)
            {
            	// An exception from the run shows its toString text and returns at once, so the
            	// success message below is never reached.
            	MessageDialog.openError(shell,
                        "Error erasing logged data from sensors", e.toString());
            	return null;
            }
    		
    		// The success message depends on the status after the run and is checked separately
    		// from the failure and warning checks above.
    		if(rs_r.success())
    		{
    			MessageDialog.openInformation(shell, "Erase logged data", "Logged data erased from all docked sensors. This change will not take effect until the sensors are undocked.");	
    		}
    	}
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
