/*
 * Third page, which tells the user to undock either the first sensor or all of them, depending on
 * the wizard's oneMonitorAtATime setting, and verifies the undocking on Next. Once the check
 * passes it starts the wizard's elapsed-time counter, posts a collecting-data status and advances
 * to page 4. Otherwise it stays put with the check's message.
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

public class CalibrationWizardPage3 extends WizardPage {

	public static final String PAGE_NAME = "Calibration3";
	FontRegistry fontRegistry = FontUtil.getRegistry();
	CalibrationWizard wizard;
	private boolean pageComplete = true;
	private Text text;

	protected CalibrationWizardPage3(String calibrationType) {
		super(PAGE_NAME, calibrationType + " Recalibration", null);
	}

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
		text = new Text(textComposite, SWT.WRAP | // wrap on words.
				SWT.MULTI | SWT.READ_ONLY);
		text.setFont(fontRegistry.get("bold+1"));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.widthHint = 400;
		gridData.horizontalIndent = 5;
		gridData.verticalIndent = 5;
		text.setLayoutData(gridData);
		textComposite.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WHITE));
		text.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WHITE));
		// The instruction is chosen once, when the control is created, so oneMonitorAtATime must
		// be set before this page is built.
		if (wizard.oneMonitorAtATime) {
			text.setText("Undock the FIRST sensor from the docking station and place it on a flat, stable surface, leaving any additional sensors docked.\n\n"
					+ "Press the \"Next\" button to continue.");
		} else {
			text.setText("Undock all of the sensors, place them on a flat, stable surface, and press the \"Next\" button to continue.");
		}
		setControl(topLevel);
		setPageComplete(true);
	}

	public IWizardPage getNextPage() {
		pageComplete = false;
		getWizard().getContainer().updateButtons();
		// Checks for undocked sensors against the IDs stored on page 2 without replacing them.
		wizard.checkForDockedMonitor(false, false, true);
		if (!wizard.foundMonitors) {
			pageComplete = true;
			getWizard().getContainer().updateButtons();
			return this;
		}
		// The timer starts only after a passing check, so page 4 counts from the moment undocking
		// is confirmed.
		wizard.startTimer();
		wizard.setInfoStatus("Collecting recalibration data for sensor(s) " + wizard.formatCaseIdList(wizard.caseIds));
		// The default next page follows the add order, which makes it page 4.
		return super.getNextPage();
	}

	/**
	 * Returning null disables Back in the JFace wizard dialog, so the user cannot return to the
	 * docking page from here.
	 */
	public IWizardPage getPreviousPage() {
		return null;
	}
}
