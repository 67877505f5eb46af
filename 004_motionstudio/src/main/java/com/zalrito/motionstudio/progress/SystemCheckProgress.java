/*
 * Runs the system check as an indeterminate progress task, collecting info and error lines into
 * two lists; the info list starts with the product version. Whatever the check gathered is then
 * saved as a timestamped log file and echoed to the log console, even when the check threw.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.SystemCheck;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class SystemCheckProgress implements IRunnableWithProgress {

	ReturnStatus returnStatus;

	public SystemCheckProgress(final ReturnStatus returnStatus) {

		this.returnStatus = returnStatus;
	}

	@Override
	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {
		
		Vector<String> info_list = new Vector<String>();
		
        info_list.add("Product version: " + Activator.getProductVersion());
        
		Vector<String> error_list = new Vector<String>();

		try {

			monitor.beginTask(
					"Performing System Check. This process may take several minutes.",
					-1);

			SystemCheck.runSystemCheck(info_list, error_list, monitor);

		} catch (final Exception e) {

			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
			// A thrown exception marks the shared status failed with its message and the
			// exception. The report below is still written with the lines collected so far.
			returnStatus.setFailure(e.getMessage(), e);
			
		}

		monitor.done();
		
		// The file name is system_check- plus a yyyyMMdd-HHmmss timestamp and .log, so runs in
		// different seconds write separate files.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
		LoggingUtil.addTextFileToLogDirectory(SystemCheck.toString(info_list, error_list), 
				                              "system_check-" + sdf.format(new Date()) + 
				                                  ".log");
		Console.writeToLogConsole(SystemCheck.toString(info_list, error_list));
	}

}
