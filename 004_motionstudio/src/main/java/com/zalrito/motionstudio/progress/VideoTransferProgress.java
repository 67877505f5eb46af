/*
 * Runs a video file transfer inside a progress dialog. run sizes the monitor by the number of
 * files and hands the monitor, the shared returnStatus and the list to
 * VideographyUtil.transferVideoFiles. If the status then reports failure, or the call throws, the
 * status message is shown in an error dialog on the given shell.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.models.VideoFile;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.VideographyUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class VideoTransferProgress implements IRunnableWithProgress
{

    /**
     * Parent for the error dialogs opened on the display's UI thread.
     */
    Shell shell;
    ReturnStatus returnStatus;
    List<VideoFile> videoFiles;

    public VideoTransferProgress(Shell shell, ReturnStatus returnStatus,
            List<VideoFile> videoFiles)
    {
        this.returnStatus = returnStatus;
        this.videoFiles = videoFiles;
        this.shell = shell;
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException,
            InterruptedException
    {
        // The total work is the file count, so an empty list gives a task of zero units.
        monitor.beginTask("Transferring video files", videoFiles.size());
        try
        {
            VideographyUtil.transferVideoFiles(monitor, returnStatus,
                    videoFiles);
            if (!returnStatus.success())
            {
                // asyncExec posts the dialog to the UI thread without blocking this runnable;
                // returnStatus is read when the dialog runs, not when it is queued.
                Display.getDefault().asyncExec(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        MessageDialog.openError(shell,
                                "Videography Video Transfer Error",
                                returnStatus.getMessage());
                    }
                });
            }

        }
        catch (Exception e)
        {
            // Exceptions are logged, recorded in returnStatus and shown like a failed transfer.
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
            // This replaces whatever message the transfer had set, so the dialog shows this
            // generic text.
            returnStatus.setFailure("Error encountered transferring video files", e);
            Display.getDefault().asyncExec(new Runnable()
            {
                @Override
                public void run()
                {
                    MessageDialog.openError(shell, "Videography Video Transfer Error",
                            returnStatus.getMessage());
                }
            });
        }
    }

}
