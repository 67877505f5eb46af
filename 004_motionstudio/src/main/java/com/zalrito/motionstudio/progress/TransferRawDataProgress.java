/*
 * Copies data from the given source files into the import path as a progress task. ImportUtil does
 * all the copying and receives the shared status, the monitor and the step total.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.ImportUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class TransferRawDataProgress implements IRunnableWithProgress {

	List<ApdmFile> sourceFiles;
	
	ReturnStatus status;
	
	String importPath;
    
    private int totalSteps;
	
	public TransferRawDataProgress(final ReturnStatus status, 
			                       final List<ApdmFile> sourceFiles,
			                       final String importPath) {
		
		this.status = status;
		this.sourceFiles = sourceFiles;
		// The total is one more step than there are files; for example, four files give a total of
		// five, which is handed to ImportUtil.
		this.totalSteps = sourceFiles.size() + 1;
		this.importPath = importPath;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		
		ImportUtil.copyDataFromMonitors(status, 
				                        sourceFiles, 
				                        totalSteps, 
				                        monitor, 
				                        importPath);
		
		// The runnable ends 2 s after the copy call returns. An interrupt during this pause ends
		// run with InterruptedException.
		Thread.sleep(2000);
		
	}

}
