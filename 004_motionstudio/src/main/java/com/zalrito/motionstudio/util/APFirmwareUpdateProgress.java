/*
 * Runs an access point firmware update inside a JFace progress dialog, feeding the update's
 * progress events onto the dialog's monitor. run stores the monitor before passing itself to
 * updateFirmware as the listener, because every callback writes to it. Failures end in an error
 * dialog and a stack trace rather than being thrown to the caller.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.AP;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class APFirmwareUpdateProgress implements FirmwareUpdateListener, IRunnableWithProgress {

	private AP ap;
	
	private int totalSteps = 1000;
	private int currentProgress = 0;
	private IProgressMonitor monitor = null;
	
	private File firmwareFile;

	public APFirmwareUpdateProgress(AP ap, File firmwareFile) {
		super();
		this.ap = ap;
		this.firmwareFile = firmwareFile;
	}

	public void firmwareUpdateProgress(FirmwareUpdateEvent e) {

		// Reports only the gain since the last callback: overall progress of 0.25 and then 0.4
		// gives 250 and then 150 of the 1000 steps.
		int increment = (int) (totalSteps * e.getOverallProgress()) - currentProgress;
		currentProgress += increment;

		monitor.worked(increment);
		monitor.subTask(e.message);
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {

		this.monitor = monitor;

		try {
			monitor.beginTask("Updating Access Point Firmware", totalSteps);
			ap.updateFirmware(firmwareFile, null, this);
			monitor.done();
		} catch (Exception e) {	
			Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			MessageDialog.openError(activeShell, "Error", e.toString());
			e.printStackTrace();
		}
		
	}

}
