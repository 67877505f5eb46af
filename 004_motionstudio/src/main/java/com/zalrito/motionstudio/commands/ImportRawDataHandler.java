/*
 * Starts a raw-data import by first scanning the docks without changing monitor power, then
 * copying any data found in the install directory's "import" folder, and finally opening the
 * import dialog. A single ReturnStatus is passed to the scan and the copy and is checked after
 * each step, with an error dialog shown on failure. Neither failure stops the flow, so the dialog
 * opens anyway.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.dialogs.ImportRawDataDialog;
import com.zalrito.motionstudio.progress.ScanDocksForMonitorsProgress;
import com.zalrito.motionstudio.util.ImportUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ReturnStatus;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ImportRawDataHandler implements IHandler
{

	public void addHandlerListener(IHandlerListener handlerListener)
	{
	}

	public void dispose()
	{
	}

	public Object execute(ExecutionEvent event) throws ExecutionException
	{
	      // The scan and the folder copy both write into this one status object, and each success
	      // check below reads it.
	      ReturnStatus status = new ReturnStatus();
	      try {
	        Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	          /** Scan for docks but do not change power of monitors */
	          try
	          {
	              // In JFace, run(fork, cancelable, ...) with true, false runs the scan in a
	              // separate thread with no cancel button while the dialog shows progress.
	              new ProgressMonitorDialog(activeShell).run(true, 
	                      false,
	                      new ScanDocksForMonitorsProgress(status, ScanDocksForMonitorsProgress.MonitorPowerMode.NONE, true));
	          }
	          catch (Exception e)
	          {
	              // Exceptions thrown by the progress run become a status failure, so the user
	              // gets a message and the import still goes ahead.
	              status.setFailure("Error encountered while checking the status of docked monitors.\n" +
	                  "Try resetting the docking stations.");
	              LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
	          }
	          /** Display failure dialog if necessary */
	          if (!status.success())
	          {
	              MessageDialog.openError(activeShell, "Data import error", status.getMessage());
	          }
	          
	          // "import" is appended straight onto the install directory string, and no separator
	          // is added here.
	          String importPath = Activator.getInstallDirectory()+ "import";

	          //move data over if they are in the import folder
	          ImportUtil.checkForDataToCopy(status, activeShell, importPath, null);
	          //display error dialog if error encountered
	          if (!status.success())
	              MessageDialog.openError(activeShell, "Data import error", status.getMessage());

	          ImportRawDataDialog dialog = new ImportRawDataDialog(activeShell);
	          dialog.create();
	          dialog.open();
	      }
	      catch (Exception e)
	      {
	        // Errors from anywhere in the flow, including the dialog, are only logged, and the
	        // command still returns null.
	        LoggingUtil.logError("Error reading raw data files from import folder", e);
	      }
	      return null;

	}

	/**
	 * The handler always reports itself enabled and handled, whatever the workbench state.
	 */
	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		
	}



}
