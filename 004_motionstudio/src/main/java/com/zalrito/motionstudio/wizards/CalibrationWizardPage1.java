/*
 * First wizard page, which shows the wizard's introText in a bordered white box with bold text and
 * always lets the user move on.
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

public class CalibrationWizardPage1 extends WizardPage {

	public static final String PAGE_NAME = "Calibration1";
	FontRegistry fontRegistry = FontUtil.getRegistry();
	CalibrationWizard wizard;
	private Text text;
	private boolean pageComplete = true;

	protected CalibrationWizardPage1(String calibrationType) {
		super(PAGE_NAME, calibrationType + " Recalibration Wizard", null);
	}

	/**
	 * Overridden so the Next button depends only on this flag, which stays true here, instead of
	 * on the JFace default, which would also call getNextPage.
	 */
	public boolean canFlipToNextPage() {
		return pageComplete;
	}

	public void createControl(Composite parent) {
		// introText is read only while the control is built, so it must be set on the wizard
		// before then, and later changes are not shown.
		wizard = (CalibrationWizard) getWizard();
		Composite topLevel = new Composite(parent, SWT.NONE);
		topLevel.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		topLevel.setLayoutData(gridData);

		Composite textComposite = new Composite(topLevel, SWT.BORDER);
		textComposite.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		textComposite.setLayoutData(gridData);
		text = new Text(textComposite, 75);
		text.setFont(fontRegistry.get("bold+1"));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.widthHint = 400;
		gridData.horizontalIndent = 5;
		gridData.verticalIndent = 5;
		text.setLayoutData(gridData);
		textComposite.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WHITE));
		text.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WHITE));
		text.setText(wizard.introText);
		setControl(topLevel);
	}

	/**
	 * Plain delegation, so the next page follows the wizard's add order and is page 2.
	 */
	public IWizardPage getNextPage() {
		IWizardPage nextPage = super.getNextPage();
		return nextPage;
	}
}
