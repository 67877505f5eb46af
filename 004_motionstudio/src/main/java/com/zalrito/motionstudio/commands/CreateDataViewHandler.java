package com.zalrito.motionstudio.commands;

import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.views.ViewUtil;

import java.io.File;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Opens a raw data view for the file currently selected in the navigator.
 */
public class CreateDataViewHandler implements IHandler {

	public CreateDataViewHandler() {
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	@Override
	public void dispose() {
	}

	/**
	 * The file's absolute path (each ':' written as ';') is the view's secondary id, as
	 * DataPlot.displayDataPlot gives it. Opening the same file again activates its existing view
	 * instead of adding a new one.
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// get the selected file
		File selectedFile = ViewUtil.getCurrentNavigatorFileSelection();
		// Every exception is caught, including a NullPointerException from a null selected file.
		// Failures are only logged and the command still returns null.
		try {
			PlatformUI
					.getWorkbench()
					.getActiveWorkbenchWindow()
					.getActivePage()
					.showView("MotionStudio.RawDataView",
							selectedFile.getAbsolutePath().replace(":", ";"), IWorkbenchPage.VIEW_ACTIVATE);
		} catch (Exception e) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
		return null;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}
}
