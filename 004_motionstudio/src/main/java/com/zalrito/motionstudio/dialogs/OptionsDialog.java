/*
 * Lists user options as checkboxes, each bound to a named property in
 * `UserOptionsPropertyManager`, and writes every toggle to that property at once. Mobility Lab
 * dialog toggles and options are added only when that module is loaded and the application state
 * is "MOBILITY_LAB". On close, if any toggled option is on the restart list, it offers to restart
 * the workbench.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;
import com.zalrito.motionstudio.util.FontUtil;

import java.util.Arrays;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class OptionsDialog extends Dialog {

	public OptionsDialog(Shell parentShell) {

		super(parentShell);

	}

	/**
	 * `propertyNames` and `dialogLabels` are paired by index, so the labels array must be at least
	 * as long. Each box starts from the property's current value and saves on every click, so
	 * there is nothing to cancel.
	 */
	private void addCheckboxes(Composite parent, final String[] propertyNames, String[] dialogLabels) {
		for (int iDialog = 0; iDialog < propertyNames.length; iDialog++) {
			final Button disableButton = new Button(parent, SWT.CHECK);
			final String disablePropertyName = propertyNames[iDialog];
			disableButton.setText(dialogLabels[iDialog]);
			disableButton.setSelection(UserOptionsPropertyManager.getInstance().isEnabled(disablePropertyName));
			disableButton.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					UserOptionsPropertyManager.getInstance().enable(disablePropertyName, disableButton.getSelection());
					// Any click on a restart-listed option sets the flag, even one that returns it
					// to its original value.
					if (Arrays.asList(UserOptionsPropertyManager.optionsRequiringRestart).contains(disablePropertyName)) {
						restartRequired = true;
					}
				}
			});
		}
	}

	/**
	 * Only ever goes from false to true, and stays set for the dialog's lifetime.
	 */
	private boolean restartRequired = false;
	
	@Override
	public boolean close() {

		// Declining the restart still closes the dialog; the changed settings are already saved.
		if (restartRequired) {
			boolean restartNow = MessageDialog.openConfirm(getShell(), "Restart Required", 
					"The settings you changed required a restart to take effect.\n\nRestart now?");
			if (restartNow) {
				PlatformUI.getWorkbench().restart();
			}
		}
		return super.close();
	}

	@Override
	public void create() {

		super.create();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		// The only button is Done, carrying the OK id; there is no Cancel because every change is
		// stored immediately.
		createButton(parent, IDialogConstants.OK_ID, "Done", false);

	}

	@Override
	protected Control createDialogArea(Composite parent) {

		FontRegistry fontRegistry = FontUtil.getRegistry();

		parent.setLayout(new GridLayout());
		final Label label = new Label(parent, SWT.NONE);
		label.setText("Options");
		label.setFont(fontRegistry.get("bold+2"));

		Composite mainPanel = new Composite(parent, SWT.NORMAL);
		mainPanel.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainPanel.setLayoutData(gridData);

		final Group optionsPanel = new Group(mainPanel, SWT.NONE);
		optionsPanel.setLayout(new GridLayout(1, false));
		optionsPanel.setText("Enable/Disable Dialogs");
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		optionsPanel.setLayoutData(gridData);
		optionsPanel.setFont(fontRegistry.get("bold"));
		
		addCheckboxes(optionsPanel, UserOptionsPropertyManager.disableableMotionStudioDialogs, 
				UserOptionsPropertyManager.disableableMotionStudioDialogLabels);
		// Mobility Lab dialog toggles join the same group as the Motion Studio ones.
		if (Activator.isMobilityLabLoaded() && Activator.getApplicationState().equals("MOBILITY_LAB")) {
			addCheckboxes(optionsPanel, UserOptionsPropertyManager.disableableMobilityLabDialogs,
					UserOptionsPropertyManager.disableableMobilityLabDialogLabels);
		}
		
		// The same condition again, this time adding a separate group for Mobility Lab options
		// below the dialog toggles.
		if (Activator.isMobilityLabLoaded() && Activator.getApplicationState().equals("MOBILITY_LAB")) {
			final Group mobilityLabPanel = new Group(mainPanel, SWT.NONE);
			mobilityLabPanel.setLayout(new GridLayout(1, false));
			mobilityLabPanel.setText("Mobility Lab Options");
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			mobilityLabPanel.setLayoutData(gridData);
			mobilityLabPanel.setFont(fontRegistry.get("bold"));
			addCheckboxes(mobilityLabPanel, UserOptionsPropertyManager.mobilityLabOptions, 
					UserOptionsPropertyManager.mobilityLabOptionLabels);
		}
		
		return parent;
	}
}
