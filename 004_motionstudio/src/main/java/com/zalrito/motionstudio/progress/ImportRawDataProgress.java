package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.motionstudio.util.LocaleUtil;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.StringUtil;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_file_conversion_parameter_t;
import com.zalrito.swig.apdm_progress_t;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Assert;

/* Converts raw monitor files with apdm_process_raw3() and reports
 * the conversion progress, which is polled by a separate thread.
 * 
 * */
public class ImportRawDataProgress implements IRunnableWithProgress,
	ImportProgressListener {

    // interface
    Shell activeShell;
    ArrayList<ApdmFile> sourceFiles;
    String destFolderPath;

    // progress tracking
    private int totalSteps = 1000; // total work to do
    private int currentProgress = 0; // current progress units
    private int currentFile = 0;
    private IProgressMonitor monitor = null;

    // task parameters
    private boolean deleteAfterImport;
    private boolean mergeData; // whether to combine multiple files into one

    // files to convert
    private ArrayList<String[]> importGroups = new ArrayList<String[]>(); // lists of groups of raw files to be
						       // converted together
    private ArrayList<String[]> calibrationGroups = new ArrayList<String[]>(); // converter may accept list of
							       // calibration files associated with
							       // each group. Note that this is not done currently, may want to 
							       // implement
    private ArrayList<String> importGroupNames = new ArrayList<String>();
    private ArrayList<String> exportedFilePaths = new ArrayList<String>();

    // conversion options
    ReturnStatus returnStatus;
    String fileNameBase;
    int addDateToFileName; // 0: add GMT date only for several unmerged files, 1: prepend local date, 2: add GMT date
    boolean storeRaw; // whether or not to store raw data
    boolean includeCaseId;
    boolean includeLabel;
    boolean formatHdf;
    boolean compress;
    boolean includeFilteredData;
    boolean includeSIData;
    // sync values bounding the converted data; a zero start means the
    // file name uses the source file's start date
    BigInteger startSync; 
    BigInteger endSync;

    public ImportRawDataProgress(ReturnStatus returnStatus,
	    Shell activeShell, ArrayList<ApdmFile> sourceFiles,
	    String destFolderPath, boolean mergeData,
	    boolean deleteAfterImport, String fileNameBase, int prependDate,
	    boolean storeRaw, boolean includeCaseID, boolean includeLabel,
	    boolean formatHdf, boolean compress, 
	    boolean includeFilteredData, boolean includeSIData,
	    BigInteger startSync, BigInteger endSync) {
	this.returnStatus = returnStatus;
	this.activeShell = activeShell;
	this.sourceFiles = sourceFiles;
	this.destFolderPath = destFolderPath;
	this.deleteAfterImport = deleteAfterImport;
	this.mergeData = mergeData;
	this.fileNameBase = fileNameBase;
	this.addDateToFileName = prependDate;
	this.storeRaw = storeRaw;
	this.includeCaseId = includeCaseID;
	this.includeLabel = includeLabel;
	this.formatHdf = formatHdf;
	this.compress = compress;
	this.includeFilteredData = includeFilteredData;
	this.includeSIData = includeSIData;
	this.startSync = startSync;
	this.endSync = endSync;
	// The caller receives this live list, which run() fills with each output that was produced.
	returnStatus.setReturnObject(exportedFilePaths);
    } // end constructor

    /**
     * Called from the polling thread about every 100 ms while a conversion runs. It converts the
     * native percent of the current merge step into monitor units for the whole run.
     */
    public void setImportProgress(double percentComplete,
	    int nFilesToMerge, int iMergingFile) {
	// Example: 4 files merged, file index 2 at 50% gives (50 + 200) / 4 = 62.5%. With 1000 steps
	// and 2 groups, while on group 0 the target is 1000 * 0.625 / 2 = 312 units.
	double adjustedPercentComplete = ((percentComplete + (iMergingFile*100))/(nFilesToMerge)); // biases progress
											 // bar position
	                                                                         // across different
	                                                                         // iterations of the
	                                                                         // merging process
	int increment = (int) ((totalSteps * (currentFile + (adjustedPercentComplete / 100))) / importGroups
		.size()) - currentProgress;
	// monitor.worked() is cumulative, so only forward movement is reported and currentProgress
	// never decreases.
	if (increment > 0) {
	    currentProgress += increment;
	    monitor.worked(increment);
	}
    }

    /**
     * Runs one native conversion per import group. Dialogs are routed to the UI thread through the
     * shell's display.
     */
    public void run(IProgressMonitor monitor) throws InvocationTargetException,
    	    InterruptedException {

	this.monitor = monitor;
	monitor.beginTask("Converting Raw Data", totalSteps);
	ReturnStatus status = new ReturnStatus();
	Display currentDisplay = activeShell.getDisplay();
	// Must run first: it sorts sourceFiles and fills importGroups and importGroupNames, which the
	// loop indexes by currentFile.
	createImportGroups();


	// The CSV delimiter follows the locale's list separator.
	char csvDelimiter = LocaleUtil.getLocaleListSeparator();

	int nFilesPerImport;
	// With merging, the single group holds every source path, and setNFiles tells the converter
	// how many entries of that array to read.
	if( mergeData )
	{
	    nFilesPerImport = sourceFiles.size();
	}
	else
	{
	    nFilesPerImport = 1;
	}

	currentFile = 0;
	while (currentFile < importGroups.size()) {
	    monitor.subTask("Creating file " + (currentFile + 1) + " of "
		    + importGroups.size());
	    final String newFileName = importGroupNames.get(currentFile);
	    final File destFile = new File(destFolderPath, newFileName);
	    final String destFilePath = destFile.getPath();

	    // ensure we don't try to overwrite existing files
	    if (destFile.isFile()) {
		// syncExec blocks until the user answers, so status is set before it is tested below.
		currentDisplay.syncExec(new Runnable() {
		    public void run() {
			boolean ok = MessageDialog.openConfirm(activeShell,
				"Confirm Conversion", "File " + newFileName
				+ " already exists" + " in your"
				+ " working directory. Do you want to"
				+ " overwrite this file?");
			if (ok) {
			    status.setSuccess("");
			} else {
			    status.setFailure("");
			}
		    }
		});

		// status is shared by all groups. It keeps the answer to the most recent overwrite prompt.
		if (status.success()) {
		    destFile.delete();
		} else {
		    // skip this conversion and move to the next group
		    ++currentFile;
		    continue;
		}
	    }

	    // begin this conversion
	    apdm_progress_t progress = new apdm_progress_t();
	    // The poller starts before the blocking native call so the bar can move while
	    // apdm_process_raw3 runs. The converter fills the shared progress struct.
	    ImportRawDataProgressMonitor progressMonitor = new ImportRawDataProgressMonitor(
		    this, progress);
	    progressMonitor.start();


	    // process raw happens here
	    // fail if we cannot create output directory
	    new File(destFolderPath).mkdirs();
	    // Throws AssertionError and ends run() if the folder still does not exist.
	    Assert.assertTrue(new File(destFolderPath).exists());

	    apdm_file_conversion_parameter_t conversionParameters = new apdm_file_conversion_parameter_t();
	    // Parameters are initialized before any setter and released once the conversion returns.
	    apdm.apdm_initialize_file_conversion_parameters(conversionParameters);
	    conversionParameters.setFiles_to_convert(importGroups.get(currentFile));
	    conversionParameters.setNFiles(nFilesPerImport); // relevant for merging; will take this many
	    // files from list of files to convert
	    conversionParameters.setFile_out(destFilePath);
	    conversionParameters.setStore_raw(storeRaw);
	    conversionParameters.setStore_si(includeSIData);
	    conversionParameters.setStore_filtered(includeFilteredData);
	    conversionParameters.setFormat_hdf(formatHdf);
	    conversionParameters.setCompress(compress);
	    conversionParameters.setCsv_delimiter(csvDelimiter);
	    conversionParameters.setProgress(progress);
	    conversionParameters.setSync_start(startSync);
	    conversionParameters.setSync_end(endSync);

	    final int r = apdm.apdm_process_raw3(conversionParameters);

	    // Stops the poller. Its thread exits after its current sleep.
	    progressMonitor.done();
	    apdm.apdm_release_conversion_parameters(conversionParameters);
	    
	    // On a native error or a missing output file, the error is shown and the bar is pushed to
	    // the end. The path is not added to exportedFilePaths.
	    if (r != APDM_Status.APDM_OK.swigValue()) {
		final String statusString = APDM_Status.swigToEnum(r)
		.toString();
		currentDisplay.syncExec(new Runnable() {
		    public void run() {
			MessageDialog.openError(activeShell,
				"Raw Data Import Error", statusString);
		    }
		});
		monitor.worked(totalSteps);
	    } else if (!destFile.isFile()) {
		currentDisplay.syncExec(new Runnable() {
		    public void run() {
			MessageDialog.openError(activeShell,
				"Raw Data Import Error",
				"Output file not generated: " + destFilePath);
		    }
		});
		monitor.worked(totalSteps);
	    } else {
		exportedFilePaths.add(destFilePath);
	    }

	    // update progress and advance to next conversion
	    ++currentFile;
	}

	// Fills whatever remains of the bar, including after skipped groups.
	monitor.worked(totalSteps);

	// delete the source files associated with this conversion
	if (deleteAfterImport && exportedFilePaths.size() == importGroups.size()) {
	    for (File file : sourceFiles) {
		file.delete();
	    }
	}
    } // end run()

    // generates a file name from the input parameters
    // NB: no caching is done, expect a file name each time it is called
    private String generateFileName(ApdmFile sourceFile,
	    boolean includeCaseId, boolean includeLabel) {
	String fileNameLabel = "";
	String caseIdString = "";
	String labelString = "";
	String gmtDateString = "";

	if (includeCaseId) {
	    String caseId = sourceFile.getCaseIdNumber().toString();
	    if (caseId != null) {
		caseIdString = "monitor_" + caseId;
	    } else {
		caseIdString = "";
	    }
	}
	if (includeLabel) {
	    String label = sourceFile.getLabel();
	    if (label.length() > 0) {
		labelString = "label_" + label;
	    } else {
		labelString = "";
	    }
	}

	String fileExtension;
	if (formatHdf) {
	    fileExtension = "h5";
	} else {
	    fileExtension = "csv";
	}


	if (fileNameBase.length() > 0) {
	    fileNameLabel = fileNameBase;
	}

	String fileNameString;
	// The GMT date is appended in mode 2. In mode 0 it is appended only when several files are
	// converted separately, so their names differ.
	if (addDateToFileName == 0 && sourceFiles.size() > 1 && !mergeData
		|| addDateToFileName == 2) // add GMT date to end
	{
	    Date date = null;
	    // A zero startSync takes the date from the source file. Otherwise the sync value is
	    // converted to epoch milliseconds.
	    if(startSync.longValue() == 0)
	    {
		date = sourceFile.getStartDate();
	    }
	    else
	    {
		date = new Date(apdm.apdm_epoch_access_point_to_epoch_millisecond(startSync).longValue());
	    }

	    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss");
	    // Only this branch sets GMT. The mode 1 branch formats in the JVM default zone.
	    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
	    gmtDateString = sdf.format(date);
	    fileNameString = StringUtil.join(Arrays.asList(fileNameLabel,
		    caseIdString, labelString, gmtDateString), "_")
		    + "." + fileExtension;
	} 
	else if (addDateToFileName == 1) // prepend local date
	{
	    Date localTime = null;
	    if(startSync.longValue() == 0)
	    {
		localTime =  sourceFile.getStartDate();
	    }
	    else
	    {
		localTime = new Date(apdm.
			apdm_epoch_access_point_to_epoch_millisecond(startSync).
			longValue());
	    }
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss");
	    gmtDateString = sdf.format(localTime);
	    fileNameString =  StringUtil.join(Arrays.asList(gmtDateString, 
		    fileNameLabel, caseIdString, labelString), "_") + "." +
		    fileExtension;
	}
	else {
	    fileNameString = StringUtil.join(Arrays.asList(fileNameLabel,
		    caseIdString, labelString), "_")
		    + "." + fileExtension;
	}

	// Escaping runs after the join, so the base, case id and label are all made filename-safe.
	String escapedFileNameString = StringUtil
	.makeStringFilenameSafe(fileNameString);
	return escapedFileNameString;
    }

    /**
     * Sorts sourceFiles in place by start date, which reorders the caller's list. An empty list
     * throws at get(0).
     */
    private void createImportGroups() {
	// sort by time
	Collections.sort(sourceFiles, sourceFiles.get(0)
		.new byStartDate());

	// make paths out of available information
	ArrayList<String> sourcePaths = new ArrayList<String>();
	for (ApdmFile sourceFile : sourceFiles) {
	    // Only checked when assertions are enabled.
	    assert (sourceFile.exists());
	    sourcePaths.add(sourceFile.getAbsolutePath());
	}

	// Merging a single file falls through to the per-file branch, which honours the case id and
	// label options.
	if (mergeData && sourceFiles.size() > 1) {
	    String[] sourceFilePaths = new String[sourcePaths.size()];
	    String[] calibrationFilePaths = new String[sourcePaths.size()]; // same
									    // size
									    // as
									    // sourceFilePaths,
									    // expect
									    // this
									    // to
									    // hold
									    // calibration
									    // files,
									    // currently
									    // left
									    // empty
	    for (int i = 0; i < sourcePaths.size(); i++) {
		sourceFilePaths[i] = sourcePaths.get(i);
		calibrationFilePaths[i] = "";
	    }
	    importGroups.add(sourceFilePaths);

	    // on merge, name based on oldest file
	    String groupName = generateFileName(sourceFiles.get(0), false, false);
	    importGroupNames.add(groupName);

	    calibrationGroups.add(calibrationFilePaths);
	} else {
	    for (int i = 0; i < sourcePaths.size(); i++) {
		// Index i stays aligned across sourcePaths, sourceFiles, importGroups and
		// importGroupNames.
		String[] sourceFilePaths = { sourcePaths.get(i) };
		String[] calibrationFilePaths = { "" };

		importGroups.add(sourceFilePaths);
		calibrationGroups.add(calibrationFilePaths);

		String groupName = generateFileName(sourceFiles.get(i),
			includeCaseId, includeLabel);
		importGroupNames.add(groupName);
	    }
	}
    } // end createImportGroups
} // end class
