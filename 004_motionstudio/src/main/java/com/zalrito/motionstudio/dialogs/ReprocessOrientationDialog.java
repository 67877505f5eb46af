/*
 * Lets the user pick one of three orientation models from a read-only combo, shows that model's
 * description below it, and passes the chosen index back to the caller through the given
 * ReturnStatus as an Integer. The return object is set to 0 as soon as the dialog area is built,
 * so a caller gets index 0 when the selection never changes. Every later combo change overwrites
 * it. Re-Process and Cancel use the standard OK and Cancel ids, so the caller tells them apart by
 * the code open() returns.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.DialogUtil;
import com.zalrito.motionstudio.util.FontUtil;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ReprocessOrientationDialog extends TitleAreaDialog {

    /**
     * Parallel to orientationDetails: the combo index is used directly as an index into that
     * array, so both arrays must keep the same length and order.
     */
    static final String[] orientationOptions = new String[]{
	"No Magnetometer",
	"Constant Weight Magnetometer",
	"Variable weight magnetometer",
    };

    static final String[] orientationDetails = new String[]{
	"This model does not allow the magnetic field to influence the orientation at all. " +
	"It is the best choice in an environment where there are large nonuniformities " +
	"in the magnetic field or when the sensor will be subject to magnetic interference " +
	"for more than a few seconds at a time.", 
	
	"This model uses a constant weight for the magnetic field. " +
	"It is the best choice in an environment where there may be small magnetic field disturbances, " +
	"and an absolute heading reference is desired. " +
	"Large disturbances in the magnetic field will cause the heading estimate " +
	"to slowly drift toward the measured heading.",
	
	"This model attempts to decide how much weight to place on the magnetic field measurement " +
	"based on how far the measured inclination angle and measured field magnitude are from the " +
	"values determined during calibration. " +
	"It is the best choice for an environment similar to where the field calibration was last " +
	"performed, and where having an absolute heading reference is desired. " +
	"It is tolerant of occasional long duration large disturbances. " +
	"However, during large disturbances the orientation may drift slowly, " +
	"and then be corrected when the magnetic field returns to an undisturbed state. " +
	"This is the default model used.",
    };

    Text infoText;
    Combo combo;
    Composite mainPanel;
    ReturnStatus returnStatus;
    Composite parent;
    int selection;

    public ReprocessOrientationDialog(Shell parentShell, ReturnStatus rs) {
	super(parentShell);
	// Gives the shell a close box and makes it block input to every other window of the
	// application while it is open.
	this.setShellStyle(SWT.CLOSE|SWT.APPLICATION_MODAL);
	this.returnStatus = rs;
    }

    @Override
    public void create() {
	super.create();
	this.setTitle("Reprocess Orientation Estimates");
	this.setMessage("Choose how you want to reprocess your orientation estimates", IMessageProvider.INFORMATION);
    }

    @Override
    protected void createButtonsForButtonBar(Composite composite) {
	createButton(composite, IDialogConstants.OK_ID, "Re-Process", true);
	createButton(composite, IDialogConstants.CANCEL_ID, "Cancel", false);
    }

    @Override
    protected Control createDialogArea(Composite parent) {
	FontRegistry fontRegistry = FontUtil.getRegistry();

	parent.setLayout(new GridLayout());
	this.parent = parent;
	this.mainPanel = new Composite(parent, SWT.NONE);
	this.mainPanel.setLayout(new GridLayout(2, false));
	GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
	this.mainPanel.setLayoutData(gridData);


	Label label = new Label(this.mainPanel, SWT.NONE);
	label.setText("Options");
	label.setFont(fontRegistry.get("bold"));
	gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, false);
	label.setLayoutData(gridData);
	
	this.combo = new Combo(this.mainPanel, SWT.READ_ONLY);
	this.combo.setItems(orientationOptions);
	gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, false);
	this.combo.setLayoutData(gridData);
	this.combo.select(0);
	this.combo.addSelectionListener(new SelectionAdapter() {
	    @Override
	    public void widgetSelected(SelectionEvent e) {
		// One listener keeps three things in step: the stored index, the ReturnStatus value the
		// caller reads, and the description text.
		selection = combo.getSelectionIndex();
		returnStatus.setReturnObject(new Integer(selection));
		infoText.setText(orientationDetails[selection]);
		DialogUtil.repackComposite(mainPanel, parent.getParent().getShell());
	    }
	});
	// Matches combo.select(0) and the initial description, so the dialog's state is consistent
	// before the user touches anything.
	this.returnStatus.setReturnObject(new Integer(0));

	label = new Label(this.mainPanel, SWT.NONE);
	label.setText("Information");
	label.setFont(fontRegistry.get("bold"));
	gridData = new GridData(SWT.BEGINNING, GridData.END, false, false);
	gridData.horizontalSpan=2;
	label.setLayoutData(gridData);
	
	this.infoText = new Text(this.mainPanel, SWT.MULTI|SWT.BORDER|SWT.WRAP);
	gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
	gridData.horizontalSpan=2;
	gridData.widthHint=300;
	this.infoText.setLayoutData(gridData);
	this.infoText.setEditable(false);
	// The read-only text uses the widget background colour rather than the default text
	// background.
	this.infoText.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
	this.infoText.setText(orientationDetails[0]);

	return parent;
    }

    @Override
    public int open() {
	// Uses mainPanel and parent, which createDialogArea sets, so create() must already have run
	// when open() is called.
	DialogUtil.repackComposite(this.mainPanel, this.parent.getParent().getShell());
	return super.open();
    }


}
