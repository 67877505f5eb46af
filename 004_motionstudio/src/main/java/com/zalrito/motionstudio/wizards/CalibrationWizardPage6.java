/*
 * Displays a read-only recalibration result message, which defaults to a success text. Unlike the
 * instruction pages, its message area also takes up spare vertical space. setText lets other code
 * replace the message after the control exists. Back is disabled because getPreviousPage returns
 * null.
 */
package com.zalrito.motionstudio.wizards;

import com.zalrito.motionstudio.util.FontUtil;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class CalibrationWizardPage6 extends WizardPage {

	FontRegistry fontRegistry = FontUtil.getRegistry();

	CalibrationWizard wizard;

	public static final String PAGE_NAME = "Calibration6";

	private Text text;

	protected CalibrationWizardPage6(String calibrationType) {
		super(PAGE_NAME, calibrationType + " Recalibration", null);
	}

	@Override
	public void createControl(Composite parent) {
		wizard = (CalibrationWizard) this.getWizard();
		Composite topLevel = new Composite(parent, SWT.NONE);
		topLevel.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		topLevel.setLayoutData(gridData);

		Composite textComposite = new Composite(topLevel, SWT.BORDER);
		textComposite.setLayout(new GridLayout());
		// Grabs vertical space as well, so the bordered message box fills the page.
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		textComposite.setLayoutData(gridData);

		text = new Text(textComposite, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP);
		text.setFont(fontRegistry.get("bold+1"));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.widthHint = 400;
		gridData.horizontalIndent = 5;
		gridData.verticalIndent = 5;
		text.setLayoutData(gridData);
		textComposite.setBackground(getShell().getDisplay()
				.getSystemColor(SWT.COLOR_WHITE));
		text.setBackground(getShell().getDisplay().getSystemColor(
				SWT.COLOR_WHITE));
		text.setText("Re-Calibration was successful.");
		this.setControl(topLevel);

	}


	public IWizardPage getPreviousPage() {
		return null;
	}

	/**
	 * Only valid after createControl, since text is null until then and the call would throw a
	 * NullPointerException.
	 */
	public void setText(String message) {
		text.setText(message);
	}
}
