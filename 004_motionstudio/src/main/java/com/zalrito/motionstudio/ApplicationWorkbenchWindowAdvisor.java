/*
 * Configures each workbench window through its lifecycle. preWindowOpen works out the product
 * branch from p2's known repositories and sets the title, bars and preferences. postWindowCreate
 * maximizes the shell, records the hardware state and starts a background update check.
 * postWindowOpen writes startup details to the console, hooks the navigator's double-click and
 * sets the menu-visibility source providers, which are looked up by id and fed from property
 * managers, system properties and update results. The static configurer, assigned in
 * preWindowOpen, lets getDisplayResolution and setWindowTitle be called from elsewhere once a
 * window exists.
 */
package com.zalrito.motionstudio;

import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;
import com.zalrito.motionstudio.sourceprovider.ShowExternalIdState;
import com.zalrito.motionstudio.sourceprovider.ShowLocalAvConfigMenuState;
import com.zalrito.motionstudio.sourceprovider.ShowTestMenuState;
import com.zalrito.motionstudio.sourceprovider.ShowUpdateMenuState;
import com.zalrito.motionstudio.sourceprovider.ShowVideographyMenuState;
import com.zalrito.motionstudio.sourceprovider.UpdateAvailableState;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.DataPlot;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import org.eclipse.core.internal.resources.File;
import org.eclipse.core.internal.resources.Project;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.internal.p2.core.helpers.LogHelper;
import org.eclipse.equinox.internal.p2.core.helpers.ServiceHelper;
import org.eclipse.equinox.internal.p2.ui.model.ElementUtils;
import org.eclipse.equinox.internal.p2.ui.model.MetadataRepositoryElement;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.operations.UpdateOperation;
import org.eclipse.equinox.p2.repository.metadata.IMetadataRepositoryManager;
import org.eclipse.equinox.p2.ui.ProvisioningUI;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.navigator.CommonViewer;
import org.eclipse.ui.services.ISourceProviderService;
import org.eclipselabs.p2.rcpupdate.utils.P2Util;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

/**
 * Set up global settings for the application and the workbench.
 */
public class ApplicationWorkbenchWindowAdvisor extends
		WorkbenchWindowAdvisor {

	private static final String JUSTUPDATED = "justUpdated";
	/**
	 * Null until preWindowOpen assigns it, so getDisplayResolution and setWindowTitle fail if
	 * called earlier; with several windows it holds the configurer of the one opened most
	 * recently.
	 */
	private static IWorkbenchWindowConfigurer configurer;

	public static Rectangle getDisplayResolution() {
		return configurer.getWindow().getWorkbench().getDisplay().getBounds();
	}

	public static void initNavigator() {
		IWorkbench wb = PlatformUI.getWorkbench();
		IWorkbenchWindow win = wb.getActiveWorkbenchWindow();
		IWorkbenchPage page = win.getActivePage();
		CommonNavigator nav = (CommonNavigator) page
				.findView("MotionStudio.Navigator");

		// If the navigator view is not in the active page, no double-click handling is installed.
		if (nav != null) {
			CommonViewer v = nav.getCommonViewer();
			v.addDoubleClickListener(new IDoubleClickListener() {

				@Override
				public void doubleClick(DoubleClickEvent event) {
					TreeSelection treeSelection = (TreeSelection) event
							.getSelection();
					Object selection = treeSelection.getFirstElement();

					// Projects are ignored and only files can open a plot. An h5 file, in any
					// letter case, always plots; a csv file plots only when the hardware state set
					// in postWindowCreate is V1; other extensions, or none, do nothing.
					if (selection instanceof Project) {
						return;
					} else if (selection instanceof IFile) {
						IFile selectedFile = (File) selection;
						String extension = selectedFile.getFileExtension();
						// handle v1 special-case
						if (extension != null
								&& (extension.toLowerCase().equals("h5")
								|| (extension.toLowerCase().equals("csv") && Activator
										.getHardwareState().equals("V1")))) {
							// DataPlot takes an array, so the single double-clicked file is
							// wrapped in a one-element array.
							IFile[] tempSelections = new IFile[] { selectedFile };
							DataPlot.processSelections(tempSelections);
						}
					}
				}
			});
		}
	}

	public static void setWindowTitle(String title) {
		configurer.setTitle(title);
	}

	public ApplicationWorkbenchWindowAdvisor(
			IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	private void centerWorkbenchWindow() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		Display display = configurer.getWindow().getWorkbench()
				.getDisplay();
		Shell shell = configurer.getWindow().getShell();
		Rectangle pDisplayBounds = display.getBounds();
		int nLeft = 0, nTop = 0;
		int nMinWidth = 1024;
		int nMinHeight = 768;
		boolean correctFor2Screens = true;

		// The shell is fixed at 1024 by 768. When the display starts at x 0 or to the left of it,
		// the horizontal offset assumes one and a half display widths: for a 1920 by 1080 display
		// at x 0, nLeft is (2880 - 1024) / 2 = 928 and nTop is (1080 - 768) / 2 = 156. At x 100
		// nLeft would be (1920 - 1024) / 2 = 448.
		if (correctFor2Screens && pDisplayBounds.x <= 0) {
			nLeft = ((3 * pDisplayBounds.width / 2) - nMinWidth) / 2;
			nTop = (pDisplayBounds.height - nMinHeight) / 2;
		} else {
			nLeft = (pDisplayBounds.width - nMinWidth) / 2;
			nTop = (pDisplayBounds.height - nMinHeight) / 2;
		}
		shell.setBounds(nLeft, nTop, nMinWidth, nMinHeight);
	}

	private void checkForLocalAvConfigMenu() {
		ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI
				.getWorkbench().getService(ISourceProviderService.class);
		ShowLocalAvConfigMenuState showLocalAvConfigMenuState = (ShowLocalAvConfigMenuState) sourceProviderService
				.getSourceProvider("com.zalrito.motionstudio.sourceprovider.showLocalAvConfigMenuState");
		// 64-bit is inferred per platform: on Windows from the ProgramFiles(x86) environment
		// variable existing, elsewhere from os.arch containing 64, as amd64 or aarch64 do. The
		// menu is shown only when enable_local_av is enabled and the platform is 64-bit.
		boolean is64bit = false;
		if (System.getProperty("os.name").contains("Windows")) {
			is64bit = (System.getenv("ProgramFiles(x86)") != null);
		} else {
			is64bit = (System.getProperty("os.arch").indexOf("64") != -1);
		}

		showLocalAvConfigMenuState
				.setAvailable(ApplicationPropertyManager.getInstance()
						.isEnabled("enable_local_av")
						&& is64bit);
	}

	private void checkForShowExternalId() {
		ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI
				.getWorkbench().getService(ISourceProviderService.class);
		ShowExternalIdState showExternalIdService = (ShowExternalIdState) sourceProviderService
				.getSourceProvider("com.zalrito.motionstudio.sourceprovider.showExternalId");

		showExternalIdService
				.setAvailable(UserOptionsPropertyManager.getInstance()
						.isEnabled(
								UserOptionsPropertyManager.MOBILITY_LAB_USE_EXTERNAL_ID));
	}

	private void checkForShowTestMenu() {
		ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI
				.getWorkbench().getService(ISourceProviderService.class);
		ShowTestMenuState showTestMenuStateService = (ShowTestMenuState) sourceProviderService
				.getSourceProvider("com.zalrito.motionstudio.sourceprovider.showTestMenu");
		// Boolean.getBoolean is true only when the system property exists and equals true,
		// ignoring case, so without it the test menu stays hidden.
		showTestMenuStateService.setAvailable(Boolean.getBoolean("com.zalrito.motionstudio.showTestMenu"));
	}

	private void checkForUpdates() {
		boolean withProgress = false;
		// Setting this system property to true skips the whole check, including registration of
		// the custom update site.
		if (Boolean.getBoolean("com.zalrito.kludge.noUpdateCheck")) {
			return;
		}
		// The custom update site is the install folder's custom_update_url setting; empty leaves
		// only the repositories p2 already knows.
		Activator.setCustomUpdateURL(ApplicationPropertyManager.getInstance()
				.getPropertyValue(ApplicationPropertyManager.CUSTOM_UPDATE_URL));
		if (Activator.getCustomUpdateURL() != null
				&& !Activator.getCustomUpdateURL().isEmpty()) {
			String updateSite = Activator.getCustomUpdateURL();
			// The custom site is added to p2's repository list as an enabled metadata repository;
			// any failure here is printed and the check goes on with the repositories already
			// known.
			try {
				MetadataRepositoryElement element = new MetadataRepositoryElement(
						null, new URI(updateSite), true);
				ProvisioningUI provisioningUI = ProvisioningUI.getDefaultUI();
				ElementUtils.updateRepositoryUsingElements(provisioningUI,
						new MetadataRepositoryElement[] { element });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		final IProvisioningAgent agent = (IProvisioningAgent) ServiceHelper
				.getService(Activator.getBundleContext(),
						IProvisioningAgent.SERVICE_NAME);
		if (agent == null) {
			LogHelper.log(new Status(IStatus.ERROR, "com.zalrito.motionstudio",
					"No provisioning agent found.  This application is not set up for updates."));

		}
		IPreferenceStore prefStore = Activator.getDefault().getPreferenceStore();
		// The justUpdated preference makes the check skip once. It is cleared here so that the
		// next start checks again.
		boolean justUpdated = prefStore.getBoolean(JUSTUPDATED);
		if (justUpdated) {
			prefStore.setValue(JUSTUPDATED, false);
			return;
		}

		// withProgress is set false above, so the check runs on a plain background thread and the
		// UI is not blocked.
		if (withProgress) {
			IRunnableWithProgress runnable = new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {
					IStatus updateStatus = P2Util.checkForUpdates(agent,
							monitor);
					boolean updateAvailable = false;
					if (updateStatus.getCode() != UpdateOperation.STATUS_NOTHING_TO_UPDATE
							&& updateStatus.getSeverity() != IStatus.CANCEL
							&& updateStatus.getSeverity() != IStatus.ERROR) {
						updateAvailable = true;
					}
					Activator.setUpdateAvailable(updateAvailable);
					LogHelper.log(updateStatus);

					ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI
							.getWorkbench().getService(
									ISourceProviderService.class);
					UpdateAvailableState updateAvailableStateService = (UpdateAvailableState) sourceProviderService
							.getSourceProvider("com.zalrito.motionstudio.sourceprovider.updateAvailable");
					updateAvailableStateService.setAvailable(updateAvailable);
				}
			};

			// fork into a separate thread, cancellable
			try {
				new ProgressMonitorDialog(null).run(true, true, runnable);
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
			}
		} else {
			new Thread() {
				public void run() {
					IStatus updateStatus = P2Util.checkForUpdates(agent, null);
					boolean updateAvailable = false;
					// An update counts as available unless p2 reports nothing to update or the
					// status is cancelled or an error, so a warning or info status still counts as
					// available.
					if (updateStatus.getCode() != UpdateOperation.STATUS_NOTHING_TO_UPDATE
							&& updateStatus.getSeverity() != IStatus.CANCEL
							&& updateStatus.getSeverity() != IStatus.ERROR) {
						updateAvailable = true;
					}

					// The result is stored on Activator, logged through p2's LogHelper and pushed
					// to the updateAvailable source provider.
					Activator.setUpdateAvailable(updateAvailable);
					LogHelper.log(updateStatus);

					ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI
							.getWorkbench().getService(
									ISourceProviderService.class);
					UpdateAvailableState updateAvailableStateService = (UpdateAvailableState) sourceProviderService
							.getSourceProvider("com.zalrito.motionstudio.sourceprovider.updateAvailable");
					updateAvailableStateService.setAvailable(updateAvailable);
				}
			}.start();
		}
	}

	private void checkForVideographyMenu() {
		ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI
				.getWorkbench().getService(ISourceProviderService.class);
		ShowVideographyMenuState showVideographyMenuService = (ShowVideographyMenuState) sourceProviderService
				.getSourceProvider("com.zalrito.motionstudio.sourceprovider.showVideographyMenu");
		showVideographyMenuService
				.setAvailable(UserOptionsPropertyManager.getInstance()
						.isEnabled(
								UserOptionsPropertyManager.ENABLE_VIDEOGRAPHY));
	}

	@Override
	public ActionBarAdvisor createActionBarAdvisor(
			IActionBarConfigurer configurer) {
		return new ApplicationActionBarAdvisor(configurer);
	}

	private void enableDropins() {
		Bundle[] bundles = Activator.getBundleContext().getBundles();
		for (int i = 0; i < bundles.length; i++) {
			Bundle bundle = bundles[i];
			// Every installed bundle is scanned and each one with the p2 dropins reconciler's
			// symbolic name is started; a start failure is logged and the scan continues.
			if (bundle.getSymbolicName().equals(
					"org.eclipse.equinox.p2.reconciler.dropins")) {
				try {
					bundle.start();
				} catch (BundleException e) {
					LoggingUtil.logEntry(IStatus.ERROR,
							"com.zalrito.motionstudio", "", e);
				}
			}
		}
	}

	private void getProductBranch() {
		IProvisioningAgent agent = (IProvisioningAgent) ServiceHelper
				.getService(Activator.getBundleContext(),
						IProvisioningAgent.SERVICE_NAME);
		// With no provisioning agent, or below with no metadata repository manager, the branch is
		// OTHER.
		if (agent == null) {
			Activator.setProductBranch(Activator.ProductBranch.OTHER);
			return;
		}
		IMetadataRepositoryManager manager = (IMetadataRepositoryManager) agent
				.getService(IMetadataRepositoryManager.SERVICE_NAME);
		if (manager == null) {
			Activator.setProductBranch(Activator.ProductBranch.OTHER);
			return;
		}

		// Flag 0 is p2's REPOSITORIES_ALL, so every known repository is listed.
		URI[] repos = manager.getKnownRepositories(0);

		Console.writeToLogConsole("Found " + repos.length
				+ " update repositories.");

		boolean knowRepositoryTypeFound = false;
		// Each repository path is tested for alpha, then beta, then release. A later match
		// overwrites an earlier one, so the last matching repository sets the branch: with paths
		// /updates/release/ then /updates/beta/ the branch ends as BETA. A path containing both
		// alpha and beta counts as alpha.
		for (URI repo : repos) {
			if (repo.getPath().contains("alpha")) {
				Activator.setProductBranch(Activator.ProductBranch.ALPHA);
				Console.writeToLogConsole("Found alpha repository: "
						+ provideURL(repo));
				knowRepositoryTypeFound = true;
			} else if (repo.getPath().contains("beta")) {
				Activator.setProductBranch(Activator.ProductBranch.BETA);
				Console.writeToLogConsole("Found beta repository: "
						+ provideURL(repo));
				knowRepositoryTypeFound = true;
			} else if (repo.getPath().contains("release")) {
				Activator.setProductBranch(Activator.ProductBranch.RELEASE);
				Console.writeToLogConsole("Found release repository: "
						+ provideURL(repo));
				knowRepositoryTypeFound = true;
			} else {
				Console.writeToLogConsole("Found other repository: "
						+ provideURL(repo));
			}
		}

		// OTHER is set here only when no repository matched at all.
		if (!knowRepositoryTypeFound) {
			Activator.setProductBranch(Activator.ProductBranch.OTHER);
			Console.writeToLogConsole("Found no alpha, beta, or release repository");
		}
	}

	@Override
	public void postWindowCreate() {
		Activator.showCoolbar(true);
		getWindowConfigurer().getWindow().getShell().setMaximized(true);
		if (!Activator.isMobilityLabLoaded()) {
			Activator.setApplicationState(Activator.APPLICATION_NAME);
			WorkspaceUtil.setWorkingFolder("MyProject", false);
		}
		// The hardware state is read from properties here, after the window is created; the csv
		// case of the navigator's double-click depends on it.
		Activator.setHardwareState(PropertyManager.getInstance()
				.getPropertyValue("hardware_state"));
		ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI
				.getWorkbench().getService(ISourceProviderService.class);
		ShowUpdateMenuState showUpdateMenuService = (ShowUpdateMenuState) sourceProviderService
				.getSourceProvider("com.zalrito.motionstudio.sourceprovider.showUpdateMenu");
		// When isNexGenLoaded is true the update menu is hidden and no update check starts;
		// otherwise the check runs in the background while startup continues.
		if (Activator.isNexGenLoaded()) {
			showUpdateMenuService.setAvailable(false);
		} else {
			showUpdateMenuService.setAvailable(true);
			checkForUpdates();
		}
	}

	@Override
	public void postWindowOpen() {
		// setupConsole runs first: it resets the title, sets logging and installs the navigator
		// double-click before the menu states are set. fitToolBarControls changes toolbar sizes,
		// so the shell is then laid out again with the changed and all flags set.
		setupConsole();
		checkForShowTestMenu();
		checkForVideographyMenu();
		checkForLocalAvConfigMenu();
		checkForShowExternalId();
		fitToolBarControls(getWindowConfigurer().getWindow().getShell());
		getWindowConfigurer().getWindow().getShell().layout(true, true);
	}

	/**
	 * A toolbar gives the control it holds (configuration status, working folder) only its own
	 * row height: each toolbar that holds a control is made as tall as the control asks.
	 */
	private static void fitToolBarControls(Composite composite) {
		// Recurses through every nested composite. For each toolbar item that holds a control, the
		// toolbar height becomes its current height minus the item's height plus the control's
		// preferred height: a 30-pixel toolbar whose 22-pixel item holds a control that wants 40
		// becomes 30 - 22 + 40 = 48.
		for (Control child : composite.getChildren()) {
			if (child instanceof ToolBar) {
				for (ToolItem item : ((ToolBar) child).getItems()) {
					if (item.getControl() != null) {
						child.setSize(child.getSize().x, child.getSize().y - item.getBounds().height
								+ item.getControl().computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
						// lays the items out again, to the toolbar's new height, which they then keep
						item.setWidth(item.getWidth());
					}
				}
			} else if (child instanceof Composite) {
				fitToolBarControls((Composite) child);
			}
		}
	}

	@Override
	public void preWindowOpen() {
		getProductBranch();
		configurer = getWindowConfigurer();
		configurer.setShowCoolBar(true);
		configurer.setShowStatusLine(false);
		configurer.setShowProgressIndicator(true);
		// The product name set here is replaced by Activator.getProductName() when setupConsole
		// runs in postWindowOpen.
		String title = Platform.getProduct().getName();
		setWindowTitle(title);
		// Use the non-traditional tab style and hide the memory monitor.
		String prop = "SHOW_TRADITIONAL_STYLE_TABS";
		PlatformUI.getPreferenceStore().setValue(prop, false);
		PlatformUI.getPreferenceStore().setValue("SHOW_MEMORY_MONITOR", false);
		// RUN_IN_BACKGROUND is cleared in the workbench plugin's own preference store, not in
		// PlatformUI's.
		WorkbenchPlugin.getDefault().getPreferenceStore()
				.setValue("RUN_IN_BACKGROUND", false);
		// The shell may not exist yet at this stage, so maximizing is guarded here and repeated in
		// postWindowCreate.
		if (getWindowConfigurer().getWindow().getShell() != null) {
			getWindowConfigurer().getWindow().getShell().setMaximized(true);
		}
	}

	@Override
	public boolean preWindowShellClose() {
		return super.preWindowShellClose();
	}

	private String provideURL(URI uri) {
		String urlString = uri.toString();
		// Returns the URL form when the URI converts; otherwise it prints the error and falls back
		// to the URI's own string.
		try {
			URL url = uri.toURL();
			urlString = url.toString();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return urlString;
	}

	private void setupConsole() {
		setWindowTitle(Activator.getProductName());

		LoggingUtil.setLog(LoggingUtil.LogLevelWarning, true);
		LoggingUtil.logInfo("Product version: " + Activator.getProductVersion());

		java.io.File rootDir = new java.io.File(".");
		// All steps below share one try. If any step throws, for example getCanonicalPath, the
		// rest, including initNavigator and enableDropins, are skipped and the exception is only
		// logged.
		try {
			Console.writeToDebugConsole("Application root directory: "
					+ rootDir.getCanonicalPath());

			Console.writeToDebugConsole("Install location: "
					+ Platform.getInstallLocation().getURL().getPath());

			Console.writeToDebugConsole("Instance location: "
					+ Platform.getInstanceLocation().getURL().getPath());
			
			String installDirectory = Activator.getInstallDirectory();
			// On Windows only, a fifo folder under the install directory is created if absent and
			// handed to Context_; its path is built by plain concatenation onto installDirectory.
			if (System.getProperty("os.name").contains("Windows")) {
				java.io.File fifoFolder = new java.io.File(installDirectory + "fifo/");
				if (!fifoFolder.isDirectory()) {
					fifoFolder.mkdirs();
				}
				Context_.setFifoDirectory(installDirectory + "fifo/");
			}
			
			initNavigator();
			enableDropins();

		} catch (Exception e) {
			LoggingUtil.logEntry(IStatus.ERROR,
					"com.zalrito.motionstudio", "", e);
		}
	}
}
