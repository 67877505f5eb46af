/*
 * Extracts the time span of a logged recording from sensor files into one new HDF5 file, then
 * writes the recording's annotations and notes into that file. convertRecording first finds
 * candidate files through a cancellable progress dialog and keeps those that cover the whole span.
 * It then asks the user to confirm and runs a single merged conversion. Results pass through the
 * shared ReturnStatus: each progress task leaves its result as the return object, and
 * convertRecording replaces that with the list of converted file paths. writeAnnotations also
 * works on its own, given any open file.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.hdf.ApdmHDFUtils;
import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.motionstudio.models.FileConversion;
import com.zalrito.motionstudio.models.LoggedAnnotation;
import com.zalrito.motionstudio.models.LoggedRecording;
import com.zalrito.motionstudio.progress.ConvertRawDataProgress;
import com.zalrito.motionstudio.progress.GetApdmFilesForConversionProgress;
import com.zalrito.motionstudio.views.ViewUtil;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import ncsa.hdf.object.Dataset;
import ncsa.hdf.object.Datatype;
import ncsa.hdf.object.Group;
import ncsa.hdf.object.h5.H5Datatype;
import ncsa.hdf.object.h5.H5File;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class LoggedRecordingUtil {

	/**
	 * Reports only through status; it neither returns a result nor throws. On success the return
	 * object is a list of converted paths. The given shell parents only the conversion dialog,
	 * while the file search and the confirmation use the active workbench window's shell.
	 */
	public static void convertRecording(ReturnStatus status, LoggedRecording recording, Shell shell, String destFolderPath) {

		// These options stay fixed on this path: one merged output, with no case ID or label.
		boolean mergeData = true;
		boolean includeCaseID = false;
		boolean includeLabel = false;
		BigInteger startSync;
		BigInteger endSync;
		// the journal keeps the name without its extension (see RecordLoggedDataDialog.getElements)
		String fileName = recording.getFileName() + ".h5";
		List<ApdmFile> apdmFiles = null;
		try {
			apdmFiles = GetApdmFilesForConversion();
		} catch (APDMException e) {
			status.setFailure("Error encountered locating logged recordings");
			return;
		}
		// An exception and a null list end the method with the same failure message.
		if (apdmFiles == null) {
			status.setFailure("Error encountered locating logged recordings");
			return;
		}
		List<ApdmFile> sourceFiles = new ArrayList<>();
		for (ApdmFile apdmFile : apdmFiles) {
			// Each file is tested on its own against the full start-to-end span, so several
			// sensors can match.
			if (apdmFile.containsDuration(recording.getStartEpoch(), recording.getEndEpoch())) {
				sourceFiles.add(apdmFile);
			}
		}
		if (sourceFiles.isEmpty()) {
			status.setWarning("No logged data matches the time span you are attempting to extract. Dock your sensors and try again to ensure that logged data has been copied over to your computer.");
			return;
		}
		Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		String message = "Found logged recordings from the following Opals that match the time span you are attempting to extract:\n\n";
		for (ApdmFile file : sourceFiles) {
			message += file.getCaseIdString() +" : "+file.getLabel()+ "\n";
		}
		boolean confirmed = MessageDialog.openConfirm(activeShell, "Convert Logged Recordings",message);
		// Declining leaves status unchanged and converts nothing: no converted file paths.
		if (!confirmed) {
			status.setReturnObject(new ArrayList<String>());
			return;
		}
		
		// Sync values are the epoch scaled to the format's units and rounded. For example, epoch
		// 1000.5 gives round(2561.28) = 2561 for V1, and 1000500 for the other formats.
		if (ApdmFileImportUtil.getFileFormat(sourceFiles) == ApdmFileImportUtil.FileFormatState.V1) {
			startSync = new BigInteger(String.valueOf(Math.round(recording.getStartEpoch() * 2.56)));
			endSync = new BigInteger(String.valueOf(Math.round(recording.getEndEpoch() * 2.56)));
		} else {
			startSync = new BigInteger(String.valueOf(Math.round(recording.getStartEpoch() * 1000.0)));
			endSync = new BigInteger(String.valueOf(Math.round(recording.getEndEpoch() * 1000.0)));
		}
		try {
			FileConversion fileConversion = new FileConversion();
			fileConversion.setSourceFiles(sourceFiles);
			fileConversion.setFileName(fileName);
			fileConversion.setIncludeCaseID(includeCaseID);
			fileConversion.setIncludeLabel(includeLabel);
			fileConversion.setStartSync(startSync);
			fileConversion.setEndSync(endSync);
			fileConversion.setMergeData(mergeData);
			fileConversion.setFileFormat(ApdmFileImportUtil.getFileFormat(sourceFiles));
			List<FileConversion> fileConversions = new ArrayList<>();
			fileConversions.add(fileConversion);
			
			// Forked and not cancellable. The call blocks until ConvertRawDataProgress finishes
			// and leaves its list of FileConversion objects in status.
			new ProgressMonitorDialog(shell).run(true,false, new ConvertRawDataProgress(
					status, shell, fileConversions, destFolderPath));
		} catch (Exception e) {
			status.setFailure("Exception encountered converting logged data", e);
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			return;
		}
		
		// the progress returns the conversions that made a file; the callers take their paths
		List<String> convertedFilePaths = new ArrayList<>();
		for (Object conversion : (List<?>) status.getReturnObject()) {
			convertedFilePaths.add(((FileConversion) conversion).getConvertedFilePath());
		}
		status.setReturnObject(convertedFilePaths);
		
		// An empty list means no output file was made, so annotations and notes are skipped.
		if (convertedFilePaths.isEmpty()) {
			status.setFailure("An unspecified error was encountered converting your logged data");
			LoggingUtil.logError("Conversion of logged data failed");
			return;
		} else {
			H5File h5File = null;
			try {
				// Annotations and notes go only into the first converted file.
				h5File = ApdmHDFUtils.openFileReadWrite(convertedFilePaths.get(0));
				// Annotations and notes each have their own try, so a failure in one still lets
				// the other run; the finally block then closes the file in either case.
				try {
					LoggedRecordingUtil.writeAnnotations(h5File, recording.getLoggedAnnotations());
				} catch (Exception e) {
					status.setFailure("An error was encountered while writing annotations to your HDF file.");
					LoggingUtil.logError("Conversion of logged data failed");
				}
				try {
					ApdmHDFUtils.setAttribute(h5File, "/", "Notes", recording.getNotes());
				}  catch (Exception e) {
					status.setFailure("An error was encountered while writing notes to your HDF file.");
					LoggingUtil.logError("Conversion of logged data failed");
				} 
			} finally {
				try {
					if (h5File != null) {
						h5File.close();
					}
				} catch (Exception e) {
					status.setFailure("An error was encountered while writing annotations to your HDF file.");
					LoggingUtil.logError("Conversion of logged data failed");
				} 
			}
		}
		// Reached after a successful conversion, even if writing annotations or notes failed, but
		// not after any early return.
		ViewUtil.refreshNavigator();
	}

	/**
	 * Dialog exceptions are only printed. The result is whatever the task stored in the local
	 * status, and convertRecording checks it for null.
	 */
	protected static List<ApdmFile> GetApdmFilesForConversion() throws APDMException {
		ReturnStatus status = new ReturnStatus();
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		try{
			new ProgressMonitorDialog(shell).run(true,true, new GetApdmFilesForConversionProgress(status));
		} catch (InvocationTargetException | InterruptedException e) {
			e.printStackTrace();
		}
		return (List<ApdmFile>)status.getReturnObject();
	}

	
	/* Writes the annotations as the compound data set "/Annotations" in the root
	 * group, replacing any existing one.
	 */
	public static void writeAnnotations(H5File h5File, List<LoggedAnnotation> annotations) throws Exception {
		int nAnnotations = annotations.size();
		// An empty list returns before touching the file, so an existing Annotations data set is
		// kept.
		if (nAnnotations == 0) {
			return;
		}
		int maxStrLen = 2048;
		Group pgroup = null;
		long[] timeStamps = new long[nAnnotations]; 
		// Sensor IDs are never filled, so every row stores zero.
		long[] sensorIds = new long[nAnnotations];
		String[] annotationText = new String[nAnnotations];
		// One row for each annotation. For example, 3 annotations give dimensions {3, 1}.
		long[]  DIMs = { nAnnotations, 1 };
		for (int i = 0; i < nAnnotations; i++) {
			timeStamps[i] = annotations.get(i).getEpochTime();
			annotationText[i] = annotations.get(i).getValue();
		}
		try {
			pgroup = (Group) h5File.get("/");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The order of the columns must match mnames and datatypes: Time, Sensor ID, Annotation.
		Vector<Object> data = new Vector<>();
		data.add(0, timeStamps);
		data.add(1, sensorIds);
		data.add(2, annotationText);
		Dataset annotationDataSet = ApdmHDFUtils.findDatasetInGroup(pgroup, "Annotations");
		// The old data set is deleted first, so the new one can take the same path.
		if (annotationDataSet != null) {
			h5File.delete(annotationDataSet);
		}
		H5Datatype[] datatypes = new H5Datatype[3];
		String[] mnames = { "Time", "Sensor ID", "Annotation" };
		// Both integer members are 8 bytes, which matches the long arrays. The text member is a
		// fixed 2048-byte string.
		datatypes[0] = new H5Datatype(Datatype.CLASS_INTEGER, 8, -1, -1);
		datatypes[1] = new H5Datatype(Datatype.CLASS_INTEGER, 8, -1, -1);
		datatypes[2] = new H5Datatype(Datatype.CLASS_STRING, maxStrLen, -1, -1);	
		h5File.createCompoundDS("/Annotations", pgroup,  DIMs,
				null, null, 9, mnames, datatypes, null, data);
	}
	
}
