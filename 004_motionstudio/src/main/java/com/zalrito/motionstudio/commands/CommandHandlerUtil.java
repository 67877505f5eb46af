package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.LoggingUtil;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.core.runtime.IStatus;

/**
 * This class contains common Command Handler utility functions that are used by multiple modules.
 */
public class CommandHandlerUtil {

    // -----------------------------------------------------------------------------
    // executeCommand()
    // -----------------------------------------------------------------------------
    /**
     * Executes a registered command.
     *
     * @param commandID The command ID of the registered command to execute.
     */
    public static void executeCommand(String commandID) {
        // The command runs with no triggering SWT event attached, since null is passed as the
        // event below.
        IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(
                IHandlerService.class);
        try {
            handlerService.executeCommand(commandID, null);
        } catch (Exception e) {
            // Any failure is logged, then rethrown unchecked with the command ID in the message
            // and the original exception as its cause.
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
            throw new RuntimeException("Error executing " + commandID, e);
        }
    }

    // -----------------------------------------------------------------------------
    // getActiveShell()
    // -----------------------------------------------------------------------------
    /**
     * Helper method to get the Shell of the active workbench window.
     *
     * @return The active Shell.
     */
    public static Shell getActiveShell() {
        // No step in this chain is checked for null, so it relies on an active workbench window
        // being available to the calling thread.
        return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
    }

}
