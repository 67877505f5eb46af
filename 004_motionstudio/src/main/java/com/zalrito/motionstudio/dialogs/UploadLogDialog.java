/*
 * Collects an optional email address, ticket number and issue description, then on Send uploads
 * the log files under a progress dialog and reports success or failure in a message box. Extra
 * checkboxes appear only under conditions: a system check option when the hardware state is "V1",
 * and a database option when Activator.isMobilityLabLoaded() is true. Send runs its steps in a
 * fixed order: the optional system check, the optional database upload command, then the log
 * upload. The system check and the log upload share one ReturnStatus, whose final state picks the
 * message shown before the dialog closes.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.progress.SystemCheckProgress;
import com.zalrito.motionstudio.progress.UploadLogProgress;
import com.zalrito.motionstudio.util.CommandHandlerUtil;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class UploadLogDialog extends TitleAreaDialog {

    private Text emailAddress;
    Button uploadDataCheckbox;
    Button uploadDatabaseCheckbox;
    FontRegistry fontRegistry;
    private Text notes;
    private Text ticketNumber;

    public UploadLogDialog(Shell parentShell) {
	super(parentShell);
	this.fontRegistry = FontUtil.getRegistry();
    }

    @Override
    public void create() {
	super.create();
	this.setTitle("Upload your log file(s) to the support site");
	this.setMessage("Please provide the optional information below to " + "help us address your issue", IMessageProvider.INFORMATION);
    }

    @Override
    protected void createButtonsForButtonBar(Composite composite) {
	final Shell shell = this.getShell();

	composite.setLayout(new GridLayout(3, false));
	GridData gridData = new GridData(GridData.END, SWT.FILL, true, false);
	composite.setLayoutData(gridData);

	/**
	 * Include system check checkbox
	 */
	Button systemCheckButton = null;
	String hardwareState = Activator.getHardwareState();
	if (hardwareState.equals("V1")) {
	    systemCheckButton = new Button(composite, SWT.CHECK);
	    systemCheckButton.setText("Include System Check");
	    systemCheckButton.setSelection(false);
	}
	// Anonymous listeners can capture only final locals. These copies stay null when their
	// checkbox was not created, which is why the Send handler tests them for null.
	final Button finalSystemCheckButton = systemCheckButton;
	Button databaseButton = null;
	if (Activator.isMobilityLabLoaded()) {
	    databaseButton = new Button(composite, SWT.CHECK);
	    databaseButton.setText("Include Database");
	    databaseButton.setSelection(false);
	}
	final Button finalDatabaseButton = databaseButton;
	if (Activator.isMobilityLabLoaded()) {
	    // The warning appears only when the box becomes checked. Unchecking shows nothing, and the
	    // warning never reverts the selection.
	    databaseButton.addSelectionListener(new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
		    if (finalDatabaseButton.getSelection()) {
			MessageDialog.openWarning(shell, "Upload Database", "Your database may contain health or private information " + //
				"including subject names, subject dates of birth, recording timestamps, device ids, " + //
				"and the contents of free-form fields." + //
				" You are advised not to upload your database unless required by ExampleCo's support staff and you are sure " + //
				"you are not breaking local laws and/or regulations.");

		    }
		}
	    });
	}

	Button cancelButton = createButton(composite, IDialogConstants.CANCEL_ID, "Cancel", false);
	cancelButton.addSelectionListener(new SelectionAdapter() {

	    @Override
	    public void widgetSelected(SelectionEvent e) {
		setReturnCode(CANCEL);
		close();
	    }
	});

	// Uses a custom id, 9, instead of OK_ID. Dialog.buttonPressed takes no action for ids it does
	// not know, so this listener does all the work of Send.
	Button continueButton = createButton(composite, 9, "Send", true);
	continueButton.addSelectionListener(new SelectionAdapter() {

	    @Override
	    public void widgetSelected(SelectionEvent e) {
		ReturnStatus returnStatus = new ReturnStatus();
		if (finalSystemCheckButton != null && finalSystemCheckButton.getSelection()) {
		    // Choosing Cancel here skips only the system check; the log upload below still runs.
		    boolean OK = MessageDialog.openConfirm(shell, "System Check", "Performing a system check will write diagnostic information about your hardware setup to the console. " + //
			    "Connect all of the hardware you wish to test before continuing. This process may take several minutes, depending on how many devices are currently attached to your computer.\n\nPress \"OK\" to perform the System Check, or \"Cancel\" to upload your logs without it.");
		    if (OK) {
			try {
			    ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(shell);
			    // Runs forked and cancelable. A failure is not recorded in returnStatus; its
			    // message is written to a log file named "system_check-" plus a yyyyMMdd-HHmmss
			    // timestamp and ".log", and the upload continues.
			    progressMonitorDialog.run(true, true, new SystemCheckProgress(returnStatus));

			} catch (Exception ex) {
			    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
			    LoggingUtil.addTextFileToLogDirectory(ex.getMessage(), "system_check-" + sdf.format(new Date()) + ".log");
			}
		    }
		}
		if (Activator.isMobilityLabLoaded() && finalDatabaseButton != null && finalDatabaseButton.getSelection()) {
		    // The database upload is started by command id before the log upload, and its outcome
		    // is not checked here.
		    CommandHandlerUtil.executeCommand("MobilityLab.uploadDatabase");
		}
		try {

		    // Passed empty, so no additional files are included beyond what UploadLogProgress
		    // gathers itself.
		    ArrayList<File> otherFiles = new ArrayList<File>();

		    ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(shell);

		    // deidentify by default
		    boolean deIdentifyH5s = true;
		    // The three text values are read here on the UI thread and passed in as arguments,
		    // because SWT widgets cannot be read from the forked thread. This run cannot be
		    // cancelled.
		    progressMonitorDialog.run(true, false, new UploadLogProgress(emailAddress.getText(), ticketNumber.getText(), notes.getText(), otherFiles, deIdentifyH5s, returnStatus));

		} catch (Exception ex) {
		    LoggingUtil.logError("Error encountered while uploading log data", ex);
		    // Converts an exception into a failed status so the error dialog below shows its
		    // message.
		    returnStatus.setFailure(ex.getMessage(), ex);
		}
		// The status may also have been set by SystemCheckProgress, since both runs share this
		// object.
		if (!returnStatus.success()) {
		    MessageDialog.openError(shell, "Error encountered while uploading log data", returnStatus.getMessage());
		} else {
		    MessageDialog.openInformation(shell, "Upload Log File(s)", "Your upload was successful");
		}
		// The dialog closes after either outcome.
		close();
	    }
	});
    }

    @Override
    protected Control createDialogArea(Composite parent) {
	parent.setLayout(new GridLayout());
	GridData gridData;

	Composite comp = new Composite(parent, SWT.NONE);
	comp.setLayout(new GridLayout(1, false));
	gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
	comp.setLayoutData(gridData);

	Label label = new Label(comp, SWT.NONE);
	label.setFont(fontRegistry.get("bold"));
	gridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
	label.setLayoutData(gridData);
	label.setText("Your email address");
	// Single-line field; it spans the width but does not grow vertically.
	this.emailAddress = new Text(comp, SWT.NONE);
	gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
	this.emailAddress.setLayoutData(gridData);
	
	label = new Label(comp, SWT.NONE);
	label.setFont(fontRegistry.get("bold"));
	gridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
	label.setLayoutData(gridData);
	label.setText("Your support ticket number");
	this.ticketNumber = new Text(comp, SWT.NONE);
	gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
	this.ticketNumber.setLayoutData(gridData);
	
	label = new Label(comp, SWT.NONE);
	label.setFont(fontRegistry.get("bold"));
	gridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
	label.setLayoutData(gridData);
	label.setText("Message describing your issue");
	// The only field that grows in both directions, taking the space left in the dialog.
	this.notes = new Text(comp,  SWT.MULTI|SWT.WRAP);
	gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
	this.notes.setLayoutData(gridData);

	return parent;
    }

    /**
     * Fixed starting size of 500 by 400 pixels.
     */
    protected Point getInitialSize() {
	return new Point(500, 400);
    }
}
