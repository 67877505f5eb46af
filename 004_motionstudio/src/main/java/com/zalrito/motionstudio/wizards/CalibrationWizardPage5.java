/*
 * Prompts the user to dock the sensors when the calibration page found none, and lets them retry.
 * Its Next stays enabled and simply reruns the calibration page's getNextPage, so docking
 * detection, data processing and finishing all happen there. If sensors are still missing, that
 * call returns this page again, which gives a retry loop until docking succeeds.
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

public class CalibrationWizardPage5 extends WizardPage {

	FontRegistry fontRegistry = FontUtil.getRegistry();

	CalibrationWizard wizard;

	public static final String PAGE_NAME = "Calibration5";

	private Text text;

	protected CalibrationWizardPage5(String calibrationType) {
		super(PAGE_NAME, calibrationType + " Recalibration", null);
	}

	@Override
	public boolean canFlipToNextPage() {
		// Always true, so the user can retry the docking check as many times as needed.
		return true;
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
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		textComposite.setLayoutData(gridData);

		text = new Text(textComposite, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP);
		text.setFont(fontRegistry.get("bold+1"));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.widthHint = 400;
		gridData.horizontalIndent = 5;
		gridData.verticalIndent = 5;
		text.setLayoutData(gridData);
		textComposite.setBackground(getShell().getDisplay()
				.getSystemColor(SWT.COLOR_WHITE));
		text.setBackground(getShell().getDisplay().getSystemColor(
				SWT.COLOR_WHITE));
		text.setText("Dock the sensor(s) and press the \"Next\" button to continue.");

		this.setControl(topLevel);
	}

	@Override
	public IWizardPage getNextPage() {
		// Delegates to the calibration page rather than repeating its logic; the result is null
		// after a successful finish, or this page again when nothing is docked.
		IWizardPage wizardPage = wizard
				.getPage(CalibrationWizardPage4.PAGE_NAME).getNextPage();
		return wizardPage;
	}

	/**
	 * No Back target, so the user cannot step back into the timed instruction page.
	 */
	public IWizardPage getPreviousPage() {
		return null;
	}
}
