/*
 * Context-menu action that recomputes orientation data in selected APDM HDF recordings. It filters
 * the selection to .h5 files that ApdmHDFFile accepts, then asks the user to choose an orientation
 * model through ReprocessOrientationDialog. The dialog reports that choice through a shared
 * ReturnStatus. The action then runs ReorientProgress over the files in a modal progress dialog.
 * Failures from the dialog, the model lookup or the background work all land in the same
 * ReturnStatus and are shown in one error dialog.
 */
package com.zalrito.motionstudio.actions;

import com.zalrito.motionstudio.hdf.ApdmHDFFile;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.dialogs.ReprocessOrientationDialog;
import com.zalrito.motionstudio.progress.ReorientProgress;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.swig.apdm_orientation_model_t;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.ObjectPluginAction;

public class ReorientHDFAction implements IObjectActionDelegate
{

    @Override
    public void run(IAction action)
    {
        // The casts assume an ObjectPluginAction whose tree selection holds only IFile items;
        // other element types throw ClassCastException.
        TreeSelection selection = (TreeSelection) ((ObjectPluginAction) action).getSelection();
        Object[] result = selection.toArray();
        ArrayList<File> hdfFiles = new ArrayList<File>();
        for (int i = 0; i < result.length; i++)
        {
            IFile iOneFile = (IFile) result[i];
            File oneFile = WorkspaceUtil.convertIFileToFile(iOneFile);

            // The name check runs before the content check, so only files whose names end in .h5
            // reach isApdmHDFFile.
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
            // For example, 4 selected with 1 accepted warns the user, and reprocessing then
            // continues for that 1 file.
            if (result.length > hdfFiles.size())
            {
                MessageDialog
                        .openWarning(
                                PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                                "Reprocess Orientation",
                                "One or more selected files was not an APDM inertial recording. Only selected APDM inertial recordings will be reprocessed.");
            }
            Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
            ReturnStatus rs_r = new ReturnStatus();
            try
            {
                // The dialog receives the same ReturnStatus so it can leave the chosen option as
                // the return object; any failure it records is reported below even when the user
                // cancels.
                ReprocessOrientationDialog dialog = new ReprocessOrientationDialog(parentShell,
                        rs_r);
                dialog.create();
                int dialogReality = dialog.open();
                // Cancelling skips the model lookup and never runs ReorientProgress.
                if (dialogReality == Window.OK)
                {
                    // Maps the dialog's index to a model: 1 gives UNDISTURBED_MAG, 2 gives ALL,
                    // and any other integer, such as 0, keeps NO_MAG. A null return object or a
                    // non-Integer one throws here, and the catch turns that into a failure.
                    apdm_orientation_model_t orientationModel = apdm_orientation_model_t.APDM_ORIENTATION_MODEL_NO_MAG;
                    if ((Integer) rs_r.getReturnObject() == 1)
                    {
                        orientationModel = apdm_orientation_model_t.APDM_ORIENTATION_MODEL_UNDISTURBED_MAG;
                    } else if ((Integer) rs_r.getReturnObject() == 2)
                    {
                        orientationModel = apdm_orientation_model_t.APDM_ORIENTATION_MODEL_ALL;
                    }
                    // Runs on a separate thread with no cancel button; the call returns only when
                    // reprocessing of every listed file has ended.
                    new ProgressMonitorDialog(parentShell).run(true, false, new ReorientProgress(
                            rs_r, hdfFiles, orientationModel));
                }
            } catch (Exception e)
            {
                // This single catch covers dialog creation, the model lookup and the background
                // run alike.
                rs_r.setFailure("Error encountered while reprocessing HDF orientation data");
                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
            }
            if (rs_r.failure())
            {
                MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                        .getShell(), "Reprocess Orientation", rs_r.getMessage());
            }

        } else
        {
            if (result.length == 1)
            {
                MessageDialog
                        .openWarning(
                                PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                                "Reprocess Orientation",
                                "The selected file is not an APDM inertial recording. Other h5 file formats cannot be reprocessed.");
            } else
            {
                MessageDialog
                        .openWarning(
                                PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                                "Reprocess Orientation",
                                "None of the selected files are APDM inertial recordings. Other h5 file formats cannot be reprocessed.");
            }
        }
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
