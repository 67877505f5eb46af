/*
 * Converts groups of raw sensor recordings into one output file per FileConversion in a
 * destination folder, under a monitor with 1000 ticks. The constructor publishes the list of
 * successful conversions as the ReturnStatus return object. If any target file already exists, it
 * asks the user on the UI thread whether to overwrite and records the answer as success or
 * failure, which the caller can check before running. run deletes each old target, checks the
 * sources, calls ApdmFileImportUtil.convertApdmFiles and shows any errors in dialogs. A
 * per-conversion ImportRawDataProgressMonitor calls setImportProgress, which turns per-file
 * percentages into monitor ticks.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.models.FileConversion;
import com.zalrito.motionstudio.util.ApdmFileImportUtil;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.apdm_progress_t;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ConvertRawDataProgress implements IRunnableWithProgress, ImportProgressListener
{
    Shell activeShell;
    /**
     * Ticks for the whole batch, shared equally among the conversions in setImportProgress.
     */
    private int totalSteps = 1000;
    /**
     * Ticks already reported through setImportProgress, so that only the difference is added to
     * the monitor each time.
     */
    private int currentProgress = 0;
    /**
     * 1-based index of the conversion in progress; setImportProgress reads it to find the share of
     * ticks this conversion owns.
     */
    private int currentGroup = 0;
    private IProgressMonitor monitor = null;
    ReturnStatus returnStatus;
    private String destFolderPath;
    private boolean storeRaw = false;
    private boolean compress = true;
    private boolean includeFilteredData = false;
    private boolean includeSIData = true;
    /**
     * The same list object is handed to returnStatus in the constructor, so the caller sees every
     * conversion that run adds to it.
     */
    private List<FileConversion> exportedFileConversions = new ArrayList<FileConversion>();
    private List<FileConversion> fileConversions;
    
    public ConvertRawDataProgress(ReturnStatus returnStatus, Shell activeShell, List<FileConversion> fileConversions, String destFolderPath)
    {
        this.returnStatus = returnStatus;
        this.activeShell = activeShell;        
        this.fileConversions = fileConversions;
        this.destFolderPath = destFolderPath;
        // The return object is set before any dialog is shown, so the caller has the list even if
        // the user declines to overwrite.
        returnStatus.setReturnObject(exportedFileConversions);      
        
        // Each target path is destFolderPath plus the conversion's file name; only targets already
        // on disk are collected for the prompt.
        List<File> filesThatExist = fileConversions.stream()
                .map(fileConversion -> new File(destFolderPath, fileConversion.getFileName()))
                .filter(file -> file.exists())
                .collect(Collectors.toList());
        
        final Display currentDisplay = activeShell.getDisplay(); 

        if (!filesThatExist.isEmpty()) {
            final List<String> fileNamesThatExist = filesThatExist.stream()
                                                                  .map(file -> file.getName())
                                                                  .collect(Collectors.toList());
            // syncExec blocks until the dialog is closed, so the user's answer is in returnStatus
            // before the constructor returns.
            currentDisplay.syncExec(new Runnable()
            {
                public void run()
                {                                                                   
                    boolean ok = MessageDialog.openConfirm(activeShell, "Confirm Conversion", "The following files already exists in your working directory: " + fileNamesThatExist.toString() + ". Do you want to overwrite these files?");
                    if (ok) {
                        returnStatus.setSuccess("");
                    }
                    else {
                        returnStatus.setFailure("");
                    }
                }
            });
            if (!returnStatus.success()) {
                return;
            }
        }        
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
    {
        this.monitor = monitor;
        monitor.beginTask("Converting Raw Data", totalSteps);
        final Display currentDisplay = activeShell.getDisplay();        
        for (final FileConversion fileConversion : fileConversions) {
            // The counter advances before the cancel check, so setImportProgress always sees the
            // index of the current conversion.
            currentGroup++;
            monitor.subTask("Creating file " + currentGroup + " of " + fileConversions.size());
            // Cancelling stops before the next conversion starts; conversions already finished
            // stay in exportedFileConversions.
            if (monitor.isCanceled()) {
                break;
            }
            String newFileName = fileConversion.getFileName();
            File destFile = new File(destFolderPath, newFileName);
            final String destFilePath = destFile.getPath();            
            // The old target is removed so the isFile check after the conversion reflects only
            // this run's output.
            if (destFile.isFile()) {
                destFile.delete();
            }
            apdm_progress_t progress = new apdm_progress_t();
            // Started before the source check; both the skip path below and the finally block stop
            // it, so no monitor thread outlives its conversion.
            ImportRawDataProgressMonitor progressMonitor = new ImportRawDataProgressMonitor(this, progress);
            progressMonitor.start();
            String[] sourceFilePaths = fileConversion.getSourceFiles().stream()
                    .map(file -> file.getAbsolutePath())
            .toArray(size -> new String[size]);            
            boolean issueFound = false;
            // Only the first missing source is reported; that conversion is skipped and the loop
            // moves on to the next.
            for (final String sourceFilePath : sourceFilePaths) {
                File testFile = new File(sourceFilePath);
                if (!testFile.isFile()) {
                    issueFound = true;
                    currentDisplay.syncExec(new Runnable()
                    {
                        public void run()
                        {                                                                               
                            MessageDialog.openError(activeShell, "Source File Not Found", "Could not find file " + sourceFilePath + " Perhaps the device was unplugged?");
                        }
                    });
                    break;
                }
            }
            if(issueFound) {
                progressMonitor.done();
                continue;
            }
            int r = 0;
            try {
                    // Start and end sync and the unsynchronized flag come from the conversion;
                    // storeRaw, includeSIData, includeFilteredData and compress are fixed by the
                    // field values.
                    r = ApdmFileImportUtil.convertApdmFiles(sourceFilePaths, fileConversion.getStartSync(), fileConversion.getEndSync(), destFolderPath, destFilePath, storeRaw, includeSIData, includeFilteredData, compress, fileConversion.isUnsynchronized(), progress);
            }
            catch(Exception ex) {
                currentDisplay.syncExec(new Runnable()
                {
                    public void run()
                    {                                                                  
                        MessageDialog.openError(activeShell, "File Conversion Error", ex.getLocalizedMessage());
                    }
                });
                continue;
            }
            finally {               
                progressMonitor.done();                
            }
            // A non-OK status code is turned into its enum name for the error dialog.
            if (r != APDM_Status.APDM_OK.swigValue()) {
                final String statusString = APDM_Status.swigToEnum(r).toString();                
                currentDisplay.syncExec(new Runnable()
                {
                    public void run()
                    {                                                                  
                        MessageDialog.openError(activeShell, "Raw Data Import Error", statusString);
                    }
                });
                monitor.worked(totalSteps);
            }
            else if (!destFile.isFile()) {                    
                currentDisplay.syncExec(new Runnable()
                {
                    public void run()
                    {                                                                  
                        MessageDialog.openError(activeShell, "Raw Data Import Error", "Output file not generated: " + destFilePath);
                    }
                });
                monitor.worked(totalSteps);
            }
            else {
                // This is the only branch that adds a conversion to the results, with its
                // converted path recorded first.
                fileConversion.setConvertedFilePath(destFilePath);
                exportedFileConversions.add(fileConversion);                               
            }
        }
        monitor.worked(totalSteps);
    }

    @Override
    public void setImportProgress(double percentComplete, int nFilesToMerge, int iMergingFile)
    {
        // Example: 50% through file index 1 of 2 files gives (50 + 100) / 2 = 75% of this
        // conversion; with 4 conversions and currentGroup 2, the target is 1000 * (1 + 0.75) / 4 =
        // 437 ticks, minus currentProgress.
        double adjustedPercentComplete = (percentComplete + (iMergingFile * 100)) / nFilesToMerge;
        int increment = (int) (totalSteps * (currentGroup - 1 + adjustedPercentComplete/100.0) / fileConversions.size()) - currentProgress;
        // Only positive increments are applied, so the bar never moves back and repeated reports
        // of the same value add nothing.
        if(increment > 0) {
            currentProgress += increment;
            monitor.worked(increment);
        }
    }
}
