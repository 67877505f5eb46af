/*
 * Runs the native orientation reprocessing over a list of files as a progress task, with one unit
 * of work per file. It collects the names of files whose call returns nonzero into a bulleted
 * list. Only when that list is non-empty is the shared status marked failed with it.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.swig.apdm_orientation_model_t;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ReorientProgress implements IRunnableWithProgress {
	
	ReturnStatus returnStatus;
	
	ArrayList<File> hdfFiles;
	
	apdm_orientation_model_t orientationModel;
	
	public ReorientProgress(ReturnStatus returnStatus, 
			                ArrayList<File> hdfFiles,
			                apdm_orientation_model_t orientationModel){
		this.returnStatus = returnStatus;
		this.hdfFiles = hdfFiles;
		this.orientationModel = orientationModel;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		
		monitor.beginTask("Reprocessing Orientation Data on Selected Files", 
				          hdfFiles.size());
		
		String errorString = "";
		
		for(File file : hdfFiles){
			
			monitor.subTask("Reprocessing " + file.getName());
			
			// Each file is passed by absolute path with the same orientation model. A nonzero
			// result counts as a failure but does not stop the loop.
			int result = apdm_.apdm_reprocess_orientation2(file.getAbsolutePath(), 
					                                      orientationModel);
			
			if(result != 0){
				errorString += " \u2022 " + file.getName() + "\n";
			}
			
			monitor.worked(1);
		}
		
		// For example, with three files where only b.h5 fails, the failure text is the header
		// line, a blank line, then " • b.h5".
		if(!errorString.isEmpty()){
			errorString = "Errors encountered processing the following files: \n\n" + errorString;
			returnStatus.setFailure(errorString);
		}
		
		monitor.done();
	}

}
