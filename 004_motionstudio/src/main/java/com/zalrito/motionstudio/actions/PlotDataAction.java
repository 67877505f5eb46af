/*
 * Context-menu action that passes every selected workspace file, unfiltered and in selection
 * order, to DataPlot.processSelections for plotting.
 */
package com.zalrito.motionstudio.actions;

import com.zalrito.motionstudio.util.DataPlot;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.internal.ObjectPluginAction;

public class PlotDataAction implements IObjectActionDelegate
{

    @Override
    public void run(IAction action)
    {
        TreeSelection selection = (TreeSelection) ((ObjectPluginAction) action).getSelection();
        Object[] selections = selection.toArray();
        IFile[] iFiles = new IFile[selections.length];
        for (int i = 0; i < selections.length; i++)
        {
            // Every element must be an IFile; anything else in the selection throws
            // ClassCastException before plotting starts.
            iFiles[i] = (IFile) selections[i];
        }
        DataPlot.processSelections(iFiles);
    }

    /**
     * Left empty because run reads the selection from the action itself, so no state is kept
     * between callbacks.
     */
    @Override
    public void selectionChanged(IAction action, ISelection selection)
    {

    }

    @Override
    public void setActivePart(IAction action, IWorkbenchPart targetPart)
    {

    }

}
