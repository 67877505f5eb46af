/*
 * Shows a block of text, such as error details, in a read-only, wrapping, scrollable field with
 * one OK button. The text given to the constructor is written into the field when the dialog area
 * is built.
 */
package com.zalrito.motionstudio.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog for showing details when an exception occurs or
 * a condition exists within a process.
 *
 */
public class DetailsDialog extends Dialog {

	String details;

	public DetailsDialog(Shell parentShell, String details) {

		super(parentShell);

		this.details = details;

		// This style has no SWT.CLOSE, so the window trim offers no close box, and the dialog
		// blocks the rest of the application while it is open.
		setShellStyle(SWT.RESIZE | SWT.TITLE | SWT.APPLICATION_MODAL);

	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		createButton(parent, IDialogConstants.OK_ID, "OK", true);

	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite composite = new Composite(parent, SWT.BORDER);
		composite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gridData);
		Text text = new Text(composite, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL 
				| SWT.READ_ONLY);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		text.setLayoutData(gridData);
		// The details must not be null, since SWT's Text.setText rejects null.
		text.setText(details);

		return parent;

	}

	@Override
	protected Point getInitialSize() {

		// The size is fixed whatever the length of the details; longer text scrolls vertically.
		return new Point(500, 300);

	}

}
