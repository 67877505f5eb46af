/*
 * Lets the user pick a logging level from PropertyManager's option list, and on OK writes both the
 * logging_level and logging_output properties back. The stored values are read while the dialog
 * area is built and held as indices into PropertyManager's option arrays; the combo listener keeps
 * the level index in step with the selection. Upload and Cancel close without writing, returning
 * 10 and CANCEL_ID to the caller of open().
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class LoggingDialog extends TitleAreaDialog {

	
	private Combo loggingLevelCombo;
	private String loggingLevel;
	/**
	 * Index into LOGGING_LEVEL_OPTIONS. It is set first from the stored value, then from the
	 * combo, and OK uses it to pick the value to store.
	 */
	private int logginLevelIndex;
	/**
	 * Index into LOGGING_OUTPUT_OPTIONS, read once from the stored value. No control in this
	 * dialog changes it.
	 */
	private int loggingOutputIndex;

	public LoggingDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	public void create() {
		super.create();
		// Set the title
		setTitle("Logging");
		setTitleImage(ImageUtil.EDIT_32);
		setMessage("Select how log information is presented.",
				IMessageProvider.INFORMATION);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		parent.setLayout(new GridLayout(3, false));
		// END alignment with horizontal grab pushes the three buttons to the right edge of the
		// bar.
		GridData gridData = new GridData(GridData.END, SWT.FILL, true, false);
		parent.setLayoutData(gridData);

		// 10 is not a JFace constant. The listener sets it as the return code so the caller of
		// open() can tell Upload apart from OK and Cancel.
		Button uploadButton = createButton(parent, 10, "Upload",
				false);
		uploadButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setReturnCode(10);
				close();
			}
		});
		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Cancel",
				false);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setReturnCode(IDialogConstants.CANCEL_ID);
				close();
			}
		});		
		Button continueButton = createButton(parent, IDialogConstants.OK_ID, "OK", false);
		continueButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Here, we update the config options based on the user's choice
				PropertyManager.getInstance().setPropertyValue("logging_level", PropertyManager.LOGGING_LEVEL_OPTIONS[logginLevelIndex]);

				// The output value is written back exactly as it was read, since the dialog has no
				// control for it.
				PropertyManager.getInstance().setPropertyValue("logging_output", PropertyManager.LOGGING_OUTPUT_OPTIONS[loggingOutputIndex]);
				setReturnCode(IDialogConstants.OK_ID);
				close();
			}
		});
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		FontRegistry fontRegistry = FontUtil.getRegistry();
		// The dialog area's own composite gets a single-column grid and is itself returned, with
		// mainPanel as its only child.
		parent.setLayout(new GridLayout());

		Composite mainPanel = new Composite(parent, SWT.NONE);
		mainPanel.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainPanel.setLayoutData(gridData);

		// Create the options panel
		Group optionsPanel = new Group(mainPanel, SWT.NONE);
		optionsPanel.setLayout(new GridLayout(2, false));
		optionsPanel.setText("Logging Options");
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		optionsPanel.setLayoutData(gridData);
		optionsPanel.setFont(fontRegistry.get("bold"));

		Label label = new Label(optionsPanel, SWT.NONE);
		label.setText("Logging Level");
		// END aligns the label to the right, so it sits against the combo in the two-column
		// options grid.
		gridData = new GridData(GridData.END, GridData.CENTER, true, false);
		label.setLayoutData(gridData);

		// READ_ONLY confines the combo to the listed items, so a selection index maps straight
		// back into LOGGING_LEVEL_OPTIONS.
		loggingLevelCombo = new Combo(optionsPanel, SWT.DROP_DOWN | SWT.READ_ONLY);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		loggingLevelCombo.setLayoutData(gridData);
		// The items come from the same array that OK indexes, so a combo position names the same
		// level as the array position.
		loggingLevelCombo.setItems(PropertyManager.LOGGING_LEVEL_OPTIONS);

		// Read here rather than in the constructor, so the controls reflect the properties stored
		// when the dialog area is built.
		loggingLevel = PropertyManager.getInstance().getPropertyValue("logging_level");
		logginLevelIndex = PropertyManager.findIndex(PropertyManager.LOGGING_LEVEL_OPTIONS, loggingLevel);
		loggingOutputIndex = PropertyManager.findIndex(PropertyManager.LOGGING_OUTPUT_OPTIONS, PropertyManager.getInstance().getPropertyValue("logging_output"));
		
		// Must follow setItems, because the index refers to items already in the combo.
		loggingLevelCombo.select(logginLevelIndex);
		loggingLevelCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the index is tracked here; the property is not written until OK.
				logginLevelIndex = loggingLevelCombo.getSelectionIndex();
			}
		});
		
		// Sizes the area to the preferred size of its content before the dialog is shown.
		parent.pack();
		return parent;
	}
}
