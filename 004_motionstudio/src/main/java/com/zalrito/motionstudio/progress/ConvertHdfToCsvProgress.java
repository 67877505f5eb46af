/*
 * Converts each given HDF file to a CSV file in the same folder and reports progress with an
 * indeterminate monitor. For each file, the last extension in its path is replaced with ".csv" and
 * the conversion call writes that file, using the locale's list separator as the delimiter. Each
 * success is logged to the console. Failed file names are gathered into one bulleted message,
 * which is set on the shared ReturnStatus only after the whole batch has run, so one failure does
 * not stop the rest.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LocaleUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ConvertHdfToCsvProgress implements IRunnableWithProgress
{
    ReturnStatus returnStatus;
    ArrayList<File> hdfFiles;
    /**
     * A field initialiser, so the separator is read from the locale once per instance, when the
     * object is constructed.
     */
    char csvDelimiter = LocaleUtil.getLocaleListSeparator();

    public ConvertHdfToCsvProgress(ReturnStatus returnStatus, ArrayList<File> hdfFiles)
    {
        this.returnStatus = returnStatus;
        this.hdfFiles = hdfFiles;
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
    {
        monitor.beginTask("Converting selected HDF files to CSV format", IProgressMonitor.UNKNOWN);        
        String errorString = "";
        for (File file : hdfFiles) {
            monitor.subTask("Reprocessing " + file.getName());
            String hdfFilePath = file.getAbsolutePath();
            // lastIndexOf searches the whole absolute path, so "/data/trial.h5" becomes
            // "/data/trial.csv" and the CSV lands beside its source.
            String csvFilePath = hdfFilePath.substring(0, hdfFilePath.lastIndexOf('.')) + ".csv"; 
            int r = apdm_.apdm_convert_h5_to_csv(hdfFilePath, csvFilePath, csvDelimiter);
            // A non-zero return counts as a failure: the file name is appended as one bullet line
            // and the loop goes on to the next file.
            if (r != 0) {
                errorString += " \u2022 " + file.getName() + "\n";
            }
            else {
                Console.writeToLogConsole("Converted " + hdfFilePath + " to " + csvFilePath);                
            }
        }
        // The error string stays empty only if every conversion returned 0, and in that case the
        // status is left as the caller set it.
        if (!errorString.isEmpty()) {
            errorString = "Errors encountered converting the following HDF files to CSV format: \n\n" + errorString;
            returnStatus.setFailure(errorString);
        }
        monitor.done();
    }
}
