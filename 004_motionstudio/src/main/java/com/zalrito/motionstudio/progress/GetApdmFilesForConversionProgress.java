/*
 * Collects the logged-data files available for conversion from every detected sensor drive, plus
 * the local import folder, and returns them as one list in the ReturnStatus. Progress advances one
 * unit per drive.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.models.ApdmFileUtil;
import com.zalrito.motionstudio.util.ApdmFileImportUtil;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class GetApdmFilesForConversionProgress implements IRunnableWithProgress {

	/* Constructors */
	public GetApdmFilesForConversionProgress(ReturnStatus returnStatus) {
		this.returnStatus = returnStatus;
	}

	ReturnStatus returnStatus;
	
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException,InterruptedException {
		try {
			List<File> apdmDrives = ApdmFileUtil.getApdmDrives();
			// The work total is the number of drives plus two. One unit is spent up front and one
			// per drive, so with 3 drives the bar reaches 4 of 5.
			monitor.beginTask("Parsing Logged Data Files Available For Conversion.", apdmDrives.size()+2);
			monitor.subTask("Docked sensors and your logged data backup folder will be searched.");
			monitor.worked(1);
			List<ApdmFile> newFilesAvailableOnSensors = new ArrayList<ApdmFile>();
			for(File sourceDrive: apdmDrives){
				newFilesAvailableOnSensors.addAll(ApdmFileImportUtil.getNewFilesAvailableOnSensors(sourceDrive));
				monitor.worked(1);
			}
			// Import-folder files are appended after all sensor files, so sensor entries come
			// first in the returned list.
			newFilesAvailableOnSensors.addAll(ApdmFileUtil.getApdmFilesFromImportFolderAsArrayList());
			returnStatus.setReturnObject(newFilesAvailableOnSensors);
		} catch (Exception e){
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			// Any exception discards the partial list, and no return object is set.
			returnStatus.setFailure("Error encountered while parsing logged data files.");
		}
	}

}
