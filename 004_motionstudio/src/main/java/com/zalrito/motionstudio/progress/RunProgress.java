/*
 * Runs an external command as a progress task of unknown length, so the monitor shows
 * indeterminate progress under the given task name.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.common.jvm.util.RunUtil;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class RunProgress implements IRunnableWithProgress {
	
	ReturnStatus returnStatus;
	
	List<String> command;
	
	String taskName;
	
	public RunProgress (ReturnStatus returnStatus, 
			            List<String> command,
			            String taskName){
		this.returnStatus = returnStatus;
		this.command = command;
		this.taskName = taskName;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		
		monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
		
		try{
			
			RunUtil.run(
					command, 
					returnStatus);
			
		} catch(Exception e){
			// Any exception from the run is logged and turned into a failure message built from
			// the lowercased task name. For example, "Exporting Data" gives "Error encountered
			// while exporting data", so taskName must not be null.
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
			returnStatus.setFailure("Error encountered while " 
		                            + taskName.toLowerCase());
		}
		
	}

}
