/*
 * Runs Eclipse workbench commands by id through the handler service and returns the active
 * window's shell.
 */
package com.zalrito.motionstudio.util;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

public class CommandHandlerUtil {
	public static void executeCommand(String commandID)
	{
	    IHandlerService handlerService = (IHandlerService)PlatformUI.getWorkbench().getService(IHandlerService.class);
	    try
	    {
	      handlerService.executeCommand(commandID, null);
	    }
	    catch (Exception ex)
	    {
	        // Any failure is logged under the plugin id and rethrown as an unchecked exception
	        // naming the command.
	        LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
					"", ex);
			throw new RuntimeException(
					"Error executing " + commandID, ex);
	    }
	}
	
	/**
	 * Needs an active workbench window; getActiveWorkbenchWindow returns null when called off the
	 * UI thread.
	 */
	public static Shell getActiveShell() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	}
}
