package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Lets the user choose the workspace folder. The recent choices are offered in a drop-down list.
 * On OK the choice is checked, put first in the application property "last_workspaces" (paths
 * joined by the platform path separator), stored as "workspace_dir" together with the "remember
 * workspace" flag, and saved.
 */
public class PickWorkspaceDialog extends TitleAreaDialog {

	/**
	 * At most this many recent workspaces are kept.
	 */
	private static final int MAX_RECENT_WORKSPACES = 10;

	private boolean switchWorkspace;
	private Image wizardImage;

	private Combo workspaceCombo;
	private Button rememberButton;

	/**
	 * Null until OK has been pressed on a usable folder.
	 */
	private String selectedWorkspaceLocation = null;

	/**
	 * @param switchWorkspace true when the running application switches to another workspace,
	 *            false when a workspace is chosen at start-up
	 * @param wizardImage image for the title area, or null for none
	 */
	public PickWorkspaceDialog(boolean switchWorkspace, Image wizardImage) {
		super(null);
		this.switchWorkspace = switchWorkspace;
		this.wizardImage = wizardImage;
	}

	/**
	 * Checks that a folder can be used as the workspace. A missing folder is created; with
	 * askCreate the user is asked first. With fromDialog (the user has just picked the folder), a
	 * folder that holds files but is not yet a workspace (no .metadata folder) is used only after
	 * the user confirms it.
	 * 
	 * @return null if the folder can be used, otherwise the reason why not
	 */
	public static String checkWorkspaceDirectory(Shell parentShell, String workspaceDirectory,
			boolean askCreate, boolean fromDialog) {
		if (workspaceDirectory == null || workspaceDirectory.trim().isEmpty()) {
			return "No workspace folder is selected.";
		}
		File folder = new File(workspaceDirectory.trim());
		if (!folder.isAbsolute()) {
			return "The workspace folder must be given as a full path.";
		}
		if (!folder.exists()) {
			if (askCreate && !MessageDialog.openConfirm(parentShell, "New Workspace",
					"The folder " + folder.getAbsolutePath() + " does not exist. Create it?")) {
				return "The selected workspace folder does not exist.";
			}
			if (!folder.mkdirs()) {
				return "The workspace folder " + folder.getAbsolutePath() + " could not be created.";
			}
		}
		if (!folder.isDirectory()) {
			return "The selected workspace is a file, not a folder.";
		}
		if (!folder.canWrite()) {
			return "The selected workspace folder is not writable.";
		}
		if (fromDialog) {
			String[] contents = folder.list();
			boolean isWorkspace = new File(folder, ".metadata").isDirectory();
			if (!isWorkspace && contents != null && contents.length > 0
					&& !MessageDialog.openQuestion(parentShell, "Workspace",
							"The folder " + folder.getAbsolutePath()
									+ " already holds files and is not a workspace yet. Use it as the workspace?")) {
				return "Choose another workspace folder.";
			}
		}
		return null;
	}

	/**
	 * The workspace stored by the last OK, or an empty text if none has been stored.
	 */
	public static String getLastSetWorkspaceDirectory() {
		return ApplicationPropertyManager.getInstance().getPropertyValue(
				ApplicationPropertyManager.WORKSPACE_DIR);
	}

	/**
	 * Recent workspaces, most recent first.
	 */
	private static List<String> getRecentWorkspaces() {
		List<String> recentWorkspaces = new ArrayList<String>();
		String lastWorkspaces = ApplicationPropertyManager.getInstance().getPropertyValue(
				ApplicationPropertyManager.LAST_WORKSPACES);
		for (String workspace : lastWorkspaces.split(File.pathSeparator)) {
			if (!workspace.trim().isEmpty() && !recentWorkspaces.contains(workspace.trim())) {
				recentWorkspaces.add(workspace.trim());
			}
		}
		return recentWorkspaces;
	}

	/**
	 * Whether the stored workspace is used at start-up without asking.
	 */
	public static boolean isRememberWorkspace() {
		return Boolean.valueOf(ApplicationPropertyManager.getInstance().getPropertyValue(
				ApplicationPropertyManager.REMEMBER_WORKSPACES));
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(switchWorkspace ? "Switch Workspace" : "Workspace Selection");
	}

	@Override
	public void create() {
		super.create();
		setTitle(switchWorkspace ? "Switch Workspace" : "Select a Workspace");
		setMessage("The workspace folder holds your recordings and settings.",
				IMessageProvider.INFORMATION);
		if (wizardImage != null) {
			setTitleImage(wizardImage);
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		Composite composite = new Composite(area, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Label label = new Label(composite, SWT.NONE);
		label.setText("Workspace:");

		workspaceCombo = new Combo(composite, SWT.DROP_DOWN);
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gridData.widthHint = 400;
		workspaceCombo.setLayoutData(gridData);
		List<String> recentWorkspaces = getRecentWorkspaces();
		for (String workspace : recentWorkspaces) {
			workspaceCombo.add(workspace);
		}
		// Offers the most recent workspace, or the default one when none has been used yet.
		if (!recentWorkspaces.isEmpty()) {
			workspaceCombo.select(0);
		} else if (Activator.getDefaultWorkspaceDirectory() != null) {
			workspaceCombo.setText(Activator.getDefaultWorkspaceDirectory());
		}

		Button browseButton = new Button(composite, SWT.PUSH);
		browseButton.setText("Browse...");
		browseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				DirectoryDialog directoryDialog = new DirectoryDialog(getShell());
				directoryDialog.setText("Select Workspace Folder");
				directoryDialog.setMessage("Select the folder to use as the workspace.");
				directoryDialog.setFilterPath(workspaceCombo.getText());
				String path = directoryDialog.open();
				if (path != null) {
					workspaceCombo.setText(path);
				}
			}
		});

		rememberButton = new Button(composite, SWT.CHECK);
		rememberButton.setText("Use this workspace as the default and do not ask again");
		gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gridData.horizontalSpan = 3;
		rememberButton.setLayoutData(gridData);
		rememberButton.setSelection(isRememberWorkspace());

		return area;
	}

	/**
	 * The folder chosen with OK, or null if the dialog was cancelled or has not been closed yet.
	 */
	public String getSelectedWorkspaceLocation() {
		return selectedWorkspaceLocation;
	}

	@Override
	protected void okPressed() {
		String workspace = workspaceCombo.getText().trim();
		String error = checkWorkspaceDirectory(getShell(), workspace, true, true);
		// The dialog stays open on an unusable folder, showing why.
		if (error != null) {
			setErrorMessage(error);
			return;
		}
		workspace = new File(workspace).getAbsolutePath();

		List<String> recentWorkspaces = getRecentWorkspaces();
		recentWorkspaces.remove(workspace);
		recentWorkspaces.add(0, workspace);
		while (recentWorkspaces.size() > MAX_RECENT_WORKSPACES) {
			recentWorkspaces.remove(recentWorkspaces.size() - 1);
		}

		ApplicationPropertyManager properties = ApplicationPropertyManager.getInstance();
		properties.setPropertyValue(ApplicationPropertyManager.LAST_WORKSPACES,
				String.join(File.pathSeparator, recentWorkspaces));
		properties.setPropertyValue(ApplicationPropertyManager.WORKSPACE_DIR, workspace);
		properties.setPropertyValue(ApplicationPropertyManager.REMEMBER_WORKSPACES,
				String.valueOf(rememberButton.getSelection()));
		properties.saveProperties();

		selectedWorkspaceLocation = workspace;
		super.okPressed();
	}
}
