/*
 * Command handler that lets the user pick an existing workspace project or folder and makes it the
 * working data directory through WorkspaceUtil. Nothing changes if the dialog is cancelled or does
 * not return exactly one selection.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.WorkspaceUtil;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;

public class SetDataDirectoryHandler implements IHandler {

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
        // A null initial container starts with nothing preselected. False disallows typing a new
        // container name, so only existing containers can be chosen, as the message tells the
        // user.
        ContainerSelectionDialog directoryDialog = new ContainerSelectionDialog(
                        activeShell,
                        null,
                        false,
        "Select an existing project and folder to save recorded data to.\nIf you wish to create a new project or folder, right-click in the Data Explorer and select \"New\"");
        directoryDialog.setTitle("Data Folder Selection");
        if (directoryDialog.open() == Dialog.OK) {
            Object[] result = directoryDialog.getResult();
            // The selection comes back as an array; any length other than one is ignored.
            if (result.length == 1) {
                // The result entries are workspace paths, cast to Path and passed on as an IPath.
                IPath workspacePath = (Path) result[0];
                WorkspaceUtil.setWorkingDataDirectory(workspacePath);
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
