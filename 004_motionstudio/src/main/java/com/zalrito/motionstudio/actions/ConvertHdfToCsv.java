/*
 * Context-menu action that exports selected APDM HDF recordings to CSV. It turns each selected
 * workspace file into a java.io.File and keeps only those that end in .h5 and that ApdmHDFFile
 * recognises. It then hands that list to ConvertHdfToCsvProgress, which runs inside a modal
 * progress dialog. A shared ReturnStatus carries any failure back so it can be shown in an error
 * dialog. Selections with no usable file get a warning instead, and the navigator is refreshed at
 * the end on every path so new output appears.
 */
package com.zalrito.motionstudio.actions;

import com.zalrito.motionstudio.hdf.ApdmHDFFile;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.progress.ConvertHdfToCsvProgress;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.motionstudio.views.ViewUtil;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.ObjectPluginAction;

public class ConvertHdfToCsv implements IObjectActionDelegate
{

    @Override
    public void run(IAction action)
    {
        // The casts assume the action is the workbench's ObjectPluginAction and its selection is a
        // tree selection of IFile items; any other element type throws ClassCastException at the
        // IFile cast below.
        TreeSelection selection = (TreeSelection) ((ObjectPluginAction) action).getSelection();
        Object[] result = selection.toArray();
        ArrayList<File> hdfFiles = new ArrayList<File>();
        for (int i = 0; i < result.length; i++)
        {
            IFile iOneFile = (IFile) result[i];
            File oneFile = WorkspaceUtil.convertIFileToFile(iOneFile);
            
            // The cheap name check runs first, so isApdmHDFFile is only asked about files whose
            // names end in .h5.
            if (oneFile.getName().endsWith(".h5"))
            {
                if (ApdmHDFFile.isApdmHDFFile(oneFile.getAbsolutePath()))
                {
                    hdfFiles.add(oneFile);
                }
            }
        }

        if (!hdfFiles.isEmpty())
        {
            // Some but not all items qualified. For example, 3 selected and 2 accepted gives 3 >
            // 2, so the user is warned and the 2 accepted files are still converted.
            if (result.length > hdfFiles.size())
            {
                MessageDialog
                        .openWarning(
                                PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                                "Export to CSV",
                                "One or more selected files is not an APDM inertial recording. Only selected APDM inertial recordings will be converted.");
            }
            Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
            ReturnStatus rs_r = new ReturnStatus();
            try
            {
                // run(true, false, ...) runs the work on a separate thread with no cancel button;
                // the call does not return until the runnable finishes.
                new ProgressMonitorDialog(parentShell).run(true, false,
                        new ConvertHdfToCsvProgress(rs_r, hdfFiles));
            } catch (Exception e)
            {
                // Any exception from the run, such as an InvocationTargetException wrapping an
                // error in the runnable, becomes a failure so that the error dialog below reports
                // it.
                rs_r.setFailure("Error encountered while reprocessing HDF orientation data");
                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
            }
            if (rs_r.failure())
            {
                MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                        .getShell(), "Export to CSV", rs_r.getMessage());
            }

        } else
        {
            // No file qualified; the wording depends only on how many items were selected, not on
            // why each one was rejected.
            if (result.length == 1)
            {
                MessageDialog
                        .openWarning(
                                PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                                "Export to CSV",
                                "The selected file is not an APDM inertial recording. Other h5 file formats cannot be converted to CSV format.");
            } else
            {
                MessageDialog
                        .openWarning(
                                PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                                "Export to CSV",
                                "None of the selected files are APDM inertial recordings. Other h5 file formats cannot be converted to CSV format.");
            }
        }

        ViewUtil.refreshNavigator();
    }

    @Override
    public void selectionChanged(IAction action, ISelection selection)
    {
    }

    @Override
    public void setActivePart(IAction action, IWorkbenchPart targetPart)
    {
    }

}
