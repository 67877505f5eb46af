/*
 * Holds two separate paths for raw sensor data. execute only opens ConvertRawDataDialog. The
 * static importData first scans docked sensors in a progress dialog. It then asks ImportUtil to
 * copy data from the install directory's import folder. The same ReturnStatus is passed to both
 * steps and checked after each one, and the shell given by the caller is the parent of every
 * dialog.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.dialogs.ConvertRawDataDialog;
import com.zalrito.motionstudio.progress.ScanDocksForMonitorsProgress;
import com.zalrito.motionstudio.util.ImportUtil;
import com.zalrito.motionstudio.util.LoggingUtil;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ConvertRawDataHandler implements IHandler
{

    /**
     * The caller supplies the ReturnStatus and a shell for dialogs; exceptions are shown in
     * dialogs or logged rather than thrown.
     */
    public static void importData(ReturnStatus rs_r, Shell shell)
    {
        try
        {

            try
            {
                boolean waitForVolumeMount = true;
                // The scan runs on a separate thread with no cancel button, with waiting for
                // volume mounts turned on and MonitorPowerMode.NONE.
                new ProgressMonitorDialog(shell).run(true, false,
                        new ScanDocksForMonitorsProgress(rs_r,
                                ScanDocksForMonitorsProgress.MonitorPowerMode.NONE,
                                waitForVolumeMount));
            } catch (Exception e)
            {
                String message = "Error encountered while checking the status of docked sensors.\nTry resetting the docking stations.";
                rs_r.setFailure(message);
                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
            }
            // A scan failure shows an error but does not stop the copy attempt that follows.
            if (!rs_r.success())
            {
                MessageDialog.openError(shell, "Data import error", rs_r.getMessage());
            }

            // The two parts are joined without a separator, so the install directory string must
            // end with one; for example, "dir/" gives "dir/import".
            String initialImportFolder = Activator.getInstallDirectory() + "import";
            ImportUtil.checkForDataToCopy(rs_r, shell, initialImportFolder, null);

            if (!rs_r.success())
            {
                MessageDialog.openError(shell, "Data import error", rs_r.getMessage());
            }
        } catch (Exception e)
        {
            // The outer catch takes anything thrown by the dialogs or the copy step, logs it, and
            // lets the caller carry on.
            LoggingUtil.logError("Error reading raw data files from import folder", e);
        }

    }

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

        ReturnStatus rs_r = new ReturnStatus();
        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        if (rs_r.success())
        {
            ConvertRawDataDialog dialog = new ConvertRawDataDialog(shell);
            dialog.create();
            dialog.open();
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
