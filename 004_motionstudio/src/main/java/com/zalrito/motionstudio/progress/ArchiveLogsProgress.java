/*
 * Compresses the application's log files as a progress-monitored operation, logging any error
 * instead of passing it back to the caller.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.LoggingUtil;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ArchiveLogsProgress implements IRunnableWithProgress {
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void run(IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {
		// UNKNOWN as the total work makes the monitor show indeterminate progress, since
		// compression reports no steps.
		progressMonitor.beginTask("Archiving Log Files", IProgressMonitor.UNKNOWN);
		try {
			LoggingUtil.compressLogFiles();
		} catch (Exception e2) {
			// The exception is logged and swallowed, so run returns normally and the caller gets
			// no sign that compression failed.
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e2);
		}
    }
	
}
