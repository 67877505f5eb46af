/*
 * Second page, which asks the user to dock the sensors. On Next it detects and records them, then
 * switches them to the calibration configuration before allowing page 3. If no sensors are found
 * the page stays in place, and if configuration fails the wizard jumps to its final page with the
 * error.
 */
package com.zalrito.motionstudio.wizards;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.FontUtil;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class CalibrationWizardPage2 extends WizardPage {

	public static final String PAGE_NAME = "Calibration2";
	FontRegistry fontRegistry = FontUtil.getRegistry();
	private Text text;
	CalibrationWizard wizard;
	Button testButton;
	private boolean pageComplete = true;

	protected CalibrationWizardPage2(String calibrationType) {
		super(PAGE_NAME, calibrationType + " Recalibration", null);
	}

	/**
	 * Returning the flag instead of using the JFace default keeps button refreshes from calling
	 * getNextPage, which here queries the hardware.
	 */
	public boolean canFlipToNextPage() {
		return pageComplete;
	}

	public void createControl(Composite parent) {
		wizard = (CalibrationWizard) getWizard();
		Composite topLevel = new Composite(parent, SWT.NONE);
		topLevel.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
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
		text.setText("To start, dock all of the sensors you wish to recalibrate into your docking stations and click \"Next\"");
		textComposite.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WHITE));
		text.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WHITE));

		setControl(topLevel);
		setPageComplete(true);
	}

	public IWizardPage getNextPage() {
		// Disabling Next and refreshing the buttons first blocks a second press while the docking
		// check and the configuration run.
		pageComplete = false;
		getWizard().getContainer().updateButtons();
		// Stores the detected case IDs so later pages check against them. foundMonitors then
		// reflects the result.
		wizard.checkForDockedMonitor(false, true, false);
		if (wizard.foundMonitors) {
			ReturnStatus returnStatus = new ReturnStatus();
			wizard.configureForCalibration(returnStatus);
			// Next is enabled again before the result is examined, so it works afterwards whether
			// configuration succeeded or failed.
			pageComplete = true;
			getWizard().getContainer().updateButtons();
			if (!returnStatus.success()) {
				return wizard.setFatalError("Configuration error", returnStatus.getMessage());
			}
			return getWizard().getPage(CalibrationWizardPage3.PAGE_NAME);
		} else {
			pageComplete = true;
			getWizard().getContainer().updateButtons();
			// Returning this page keeps the user here, and the status message set by the check
			// explains why.
			return this;
		}
	}
}
