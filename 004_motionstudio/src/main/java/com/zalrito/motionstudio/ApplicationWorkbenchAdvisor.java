/*
 * Supplies the workbench's startup and shutdown hooks. It picks the first window's perspective,
 * uses the workspace root as the default page input, and loads properties and registers the log
 * before startup. After startup it may open a streaming dialog when a system property asks for
 * one. Before shutdown it archives logs under a progress dialog and then lets Activator veto the
 * close. Window set-up is handed to ApplicationWorkbenchWindowAdvisor, which is created for each
 * window.
 */
package com.zalrito.motionstudio;

import cc.alcina.framework.common.client.util.Ax;

import com.zalrito.common.util.Log;
import com.zalrito.motionstudio.dialogs.StreamingDialog;
import com.zalrito.motionstudio.progress.ArchiveLogsProgress;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.RcpLogImpl;
import com.zalrito.motionstudio.video.LocalAv;
import com.zalrito.motionstudio.video.LocalAvUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.ide.IDE;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {
	private static final String PERSPECTIVE_ID = "MotionStudio.perspective"; //$NON-NLS-1$

	@Override
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
			IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	@Override
	public IAdaptable getDefaultPageInput() {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		return workspace.getRoot();
	}

	@Override
	public String getInitialWindowPerspectiveId() {
		// The first perspective depends on Activator's loaded check; otherwise the id held in
		// PERSPECTIVE_ID is used.
		if (Activator.isMobilityLabLoaded()) {
			return "MobilityLab.perspective";
		} else {
			return PERSPECTIVE_ID;
		}
	}

	@Override
	public void initialize(IWorkbenchConfigurer configurer) {
		super.initialize(configurer);
		IDE.registerAdapters();
	}

	@Override
	public void postStartup() {
		// The property value goes through Ax.blankToEmpty before the switch; any value other than
		// the two cases below, or no value, opens nothing.
		switch (Ax.blankToEmpty(System.getProperty("MotionStudio.instrumentUiCommand"))) {
		case "streamingDialogMock":
			showStreamingDialogMock();
			break;
		case "streamSelector":
			showStreamingSelector();
			break;
		}
	}

	@Override
	public boolean preShutdown() {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();
		try {
			// Log archiving runs forked and cannot be cancelled, and a failure is only printed.
			// Because it runs before the check below, archiving also happens when Activator then
			// refuses the close.
			new ProgressMonitorDialog(shell).run(true, false,
					new ArchiveLogsProgress());
		} catch (InvocationTargetException | InterruptedException e) {
			e.printStackTrace();
		}

		// Returning false vetoes the workbench shutdown.
		if (!Activator.checkBeforeClosing()) {
			return false;
		}
		return true;
	}

	@Override
	public void preStartup() {
		PropertyManager.getInstance().loadProperties();
		// initialize a log implementation
		Log.registerInstance(new RcpLogImpl());
	}

	private void showStreamingDialogMock() {
		try {
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getShell();
			// LocalAv is fetched on the calling thread before the dialog is queued. asyncExec
			// defers the dialog until the UI event loop runs after postStartup returns, and an
			// IllegalArgumentException from open is logged instead of thrown.
			LocalAv.get();
			shell.getDisplay().asyncExec(() -> {
				StreamingDialog streamingDialog = new StreamingDialog(shell);
				try {
					streamingDialog.open();
				} catch (IllegalArgumentException iae) {
					LoggingUtil.logEntry(IStatus.ERROR,
							"com.zalrito.motionstudio", "", iae);
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void showStreamingSelector() {
		try {
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getShell();
			shell.getDisplay().asyncExec(
					() -> LocalAvUtil.openStreamSelectorDialog(shell));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static List<WithWorkbenchCommand> withWorkbenchCommands = new ArrayList<>();

	public interface WithWorkbenchCommand {
		public int order();

		public void run();
	}
}
