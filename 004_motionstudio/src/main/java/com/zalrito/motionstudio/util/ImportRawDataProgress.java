/*
 * Converts a batch of raw recording files from one folder into compressed HDF output files in
 * another, one file per loop pass, inside a progress dialog with an indeterminate bar. A missing
 * source, an unwanted overwrite or a conversion that produces no output is reported through a
 * dialog and then skipped, so one bad file does not stop the batch. Dialogs are opened with
 * syncExec on the shell's display, which blocks the worker until the user answers.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.swig.apdm;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Assert;

public class ImportRawDataProgress implements IRunnableWithProgress {

	Shell activeShell;
	String[] sourceFileNames;
	String sourcePath;
	String destFolderPath;

	public ImportRawDataProgress(Shell activeShell, String[] sourceFileNames,
			String sourcePath, String destFolderPath) {
		super();
		this.activeShell = activeShell;
		this.sourceFileNames = sourceFileNames;
		this.sourcePath = sourcePath;
		this.destFolderPath = destFolderPath;
	}

	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {

		monitor.beginTask("Importing Raw Data", -1);

		ReturnStatus status = new ReturnStatus();
		final Display currentDisplay = activeShell.getDisplay();

		for (int i = 0; i < sourceFileNames.length; i++) {

			monitor.subTask("Importing File " + (i + 1) + " of "
					+ (sourceFileNames.length));

			String sourceFileName = sourceFileNames[i];
			File sourceFile = new File(sourcePath, sourceFileName);
			final String sourceFilePath = sourceFile.getPath();

			if (sourceFile.isFile() == false) {
				currentDisplay.syncExec(new Runnable() {
					public void run() {
						MessageDialog.openError(
								activeShell,
								"Raw Data Import Error",
								"Could not find source file for conversion: "
										+ sourceFilePath);
					}
				});
			} else {
				Assert.assertTrue(sourceFile.isFile());

				String fileName = sourceFile.getName();
				// Drops the last five characters of the name and appends .h5, so names are
				// expected to have at least five characters; a ten-character name keeps its first
				// five.
				final String newFileName = fileName
						.substring(0, fileName.length() - 5) + ".h5";
				File destFile = new File(destFolderPath, newFileName);
				String destFilePath = destFile.getPath();

				// Check if destination file already exists
				if (destFile.isFile() == true) {
					// syncExec waits for the dialog to close, so status.success holds the user's
					// answer when the check below reads it.
					currentDisplay.syncExec(new Runnable() {
						public void run() {
							status.success = MessageDialog.openConfirm(
									activeShell,
									"Confirm Conversion",
									"File " + newFileName
											+ " already exists in the working directory. "
											+ "Do you want to overwrite this file?");
						}

					});

					if (status.success == false) {
						monitor.worked(1);
						continue;
					}

					// The existing file is deleted before conversion, so the isFile check
					// afterwards can pass only if apdm_process_raw wrote a new one.
					destFile.delete();
				}

				boolean store_raw = false;
				boolean store_si = true;
				boolean format_hdf = true;
				boolean compress = true;
				
 				apdm.apdm_process_raw(sourceFilePath, "", destFilePath, store_raw, store_si, format_hdf, compress);

				// Check if the data file was actually generated
				if (destFile.isFile() == false) {
					currentDisplay.syncExec(new Runnable() {
						public void run() {
							MessageDialog.openError(activeShell,
									"Raw Data Import Error",
									"Output file not generated: " + destFilePath);
						}
					});

					monitor.worked(1);
				} else {
					monitor.worked(1);
				}
			}
		}
	}
}
