/*
 * Shows the recalibration instructions above an elapsed-time field, then decides on Next whether
 * the calibration can be completed. getNextPage stops the wizard's timer and checks for docked
 * sensors. If any are found, it configures them, processes the calibration data, finishes and
 * closes the wizard. Otherwise it routes to the page that asks the user to dock. The wizard
 * reference is set only in createControl, so getNextPage relies on the control having been created
 * first.
 */
package com.zalrito.motionstudio.wizards;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.util.FontUtil;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class CalibrationWizardPage4 extends WizardPage {

	FontRegistry fontRegistry = FontUtil.getRegistry();

	CalibrationWizard wizard;

	/**
	 * Returned by canFlipToNextPage; it starts false, and because it is package-visible it can
	 * also be changed from outside this page.
	 */
	boolean pageComplete = false;

	public static final String PAGE_NAME = "Calibration4";

	/**
	 * Public so code outside the page can rewrite the elapsed-time display; it starts at zero
	 * seconds.
	 */
	public Text timer;

	private Text text;

	protected CalibrationWizardPage4(String calibrationType) {
		super(PAGE_NAME, calibrationType + " Recalibration", null);
	}

	@Override
	public boolean canFlipToNextPage() {
		return pageComplete;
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

		text.setText(wizard.instructionText);

		timer = new Text(topLevel, SWT.BORDER | SWT.READ_ONLY);
		timer.setText("Elapsed time: 0 seconds   ");
		timer.setFont(fontRegistry.get("bold+4"));
		timer.setForeground(parent.getDisplay()
				.getSystemColor(SWT.COLOR_RED));
		gridData = new GridData(GridData.CENTER, SWT.BEGINNING, true, true);
		timer.setLayoutData(gridData);
		this.setControl(topLevel);
	}

	@Override
	public IWizardPage getNextPage() {
		// The flag is cleared and the buttons refreshed first, so Next is disabled while the
		// docking check and data processing run.
		pageComplete = false;
		this.getWizard().getContainer().updateButtons();
		wizard.stopTimer();
		wizard.checkForDockedMonitor(true, false, false);
		if (wizard.foundMonitors) {
            ReturnStatus returnStatus = new ReturnStatus();
            wizard.configureAfterCalibration(returnStatus);
            // Clearing the status here means only the outcome of processCalibrationData decides
            // whether a success dialog appears below.
            returnStatus.clear();
            wizard.processCalibrationData(returnStatus);
            wizard.canFinish = true;
			pageComplete = true;
			// Finishing and closing happen even when the status reports failure; only the dialog
			// depends on success.
			this.getWizard().performFinish();
			this.getWizard().getContainer().getShell().close();
			if (returnStatus.success()) {
				// For hardware state V1 the dialog adds a note that streaming recordings need
				// reconfiguring before the new calibration applies.
				if(Activator.getHardwareState().equals("V1")){
					MessageDialog.openInformation(getShell(), "Calibration Successful", "Calibration was successful. If you are recording in Robust or Rapid Streaming mode, you must reconfigure before the new calibration will be applied.");

				} else {
					MessageDialog.openInformation(getShell(), "Calibration Successful", "Calibration was successful");					
				}
			}
			return null;
		} else {
			// With no docked sensor found, the user goes to the docking prompt page, whose Next
			// reruns this method.
			return wizard.getPage(CalibrationWizardPage5.PAGE_NAME);
		}
	}

	/**
	 * Returning null leaves no Back target, so the user cannot return to earlier calibration
	 * steps.
	 */
	public IWizardPage getPreviousPage() {
		return null;
	}
}
