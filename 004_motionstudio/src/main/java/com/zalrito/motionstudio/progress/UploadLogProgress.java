/*
 * Uploads log files together with any extra files as an indeterminate progress task. All the work
 * goes to LoggingUtil.uploadLog, with the contact, reference and note text and the flag supplied
 * at construction.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class UploadLogProgress implements IRunnableWithProgress {
	
	ReturnStatus returnStatus;
	
	String emailAddress;
	
	String ticketNumber;
	
	String notes;
	
	ArrayList<File> otherFiles;
	
	boolean deIdentifyH5s;
	
	public UploadLogProgress(
			                final String emailAddress, 
		                    final String ticketNumber, 
		                    final String notes, 
		                    final ArrayList<File> otherFiles,
		                    final boolean deIdentifyH5s, 
		                    final ReturnStatus returnStatus
                    ){
		
		this.returnStatus = returnStatus;
		this.emailAddress = emailAddress;
		this.ticketNumber = ticketNumber;
		this.notes = notes;
		this.otherFiles = otherFiles;
		this.deIdentifyH5s = deIdentifyH5s;
	}
	
	@Override
	public void run(IProgressMonitor monitor) 
			throws InvocationTargetException, InterruptedException {
		
		// The -1 total is IProgressMonitor.UNKNOWN, so no amount of work is reported. The monitor
		// is not passed on to uploadLog; only the shared status is.
		monitor.beginTask("Uploading Log File(s)", -1);
		
		LoggingUtil.uploadLog(
				emailAddress, 
				ticketNumber, 
				notes, 
				otherFiles,
				deIdentifyH5s,
				returnStatus
				);
	}

}
