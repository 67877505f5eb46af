/*
 * A modal firmware-update prompt that reports the user's choice as the dialog return code, taken
 * from an UPDATE_OPTION ordinal, and reports the force checkbox by storing a Boolean in the shared
 * ReturnStatus. Each flash button sets its code, stores the checkbox state, then closes the
 * dialog. Cancel, Escape and the close box give code 0 and leave the ReturnStatus unchanged.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class V2FirmwareDialog extends TitleAreaDialog{
	Composite group;
	Button forceUpdateCheckbox;
	
	/**
	 * Shared with the caller; it only receives a value when a flash button is pressed.
	 */
	ReturnStatus status;
	
	/**
	 * Return codes are these ordinals, so reordering the constants changes what callers receive.
	 */
	public enum UPDATE_OPTION{
		CANCEL,
		DEFAULT,
		CUSTOM,
		DEFAULT_BOOTLOADER
	}
	
	
	FontRegistry fontRegistry = FontUtil.getRegistry();
	
	public V2FirmwareDialog(Shell parentShell, ReturnStatus status) {
		super(parentShell);
		this.status = status;
	}
	
	public void create(){
		// super.create builds the title area, so the title, image and message can only be set
		// after it.
		super.create();

		setTitleImage(ImageUtil.FIRMWARE_32);
		setTitle("Update Firmware");
		setMessage("Update the firmware on your APDM sensors and access points", IMessageProvider.INFORMATION);
		
	}
	
	/**
	 * Escape and the window close box close with the enum's CANCEL ordinal.
	 */
	protected void handleShellCloseEvent() {
		super.handleShellCloseEvent();
		// Window's close handling sets code 1, which would read as DEFAULT; overwriting it
		// afterwards makes a close mean CANCEL.
		setReturnCode(UPDATE_OPTION.CANCEL.ordinal());
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		// change the default layout
		 parent.setLayout(new GridLayout(1, false));
		
		 // Grabbing the extra space with END alignment pushes the single button to the
		 // bottom-right.
		 GridData gridData = new GridData(GridData.END, GridData.END, true, true);
		 parent.setLayoutData(gridData);
		// create only the Cancel button
		   Button exitButton = createButton(parent, UPDATE_OPTION.CANCEL.ordinal(), "Cancel",
		      true);
		   exitButton.setFocus();
	}
	
	protected Control createDialogArea(Composite parent) {
		
		// Two equal columns: the flash buttons share the first row, and the checkbox starts the
		// second.
		this.group = new Group(parent, SWT.NONE);
		this.group.setLayout(new GridLayout(2, true));
		this.group.setFont(fontRegistry.get("bold"));
		GridData gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, true);
		this.group.setLayoutData(gridData);
		
		
		Button reflashMonitorFirmwareButton = new Button(this.group, SWT.PUSH);
		reflashMonitorFirmwareButton.setText("Flash Default Firmware");
		reflashMonitorFirmwareButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		reflashMonitorFirmwareButton.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// Ctrl-click selects the default firmware together with the bootloader
				if ((e.stateMask & SWT.CTRL) != 0) {
					V2FirmwareDialog.this.setReturnCode(UPDATE_OPTION.DEFAULT_BOOTLOADER.ordinal());

				} else {
					V2FirmwareDialog.this.setReturnCode(UPDATE_OPTION.DEFAULT.ordinal());
				}
				// The checkbox is read before close because closing disposes the widgets; it
				// exists by click time, as it is created before the dialog opens.
				V2FirmwareDialog.this.status.setReturnObject(new Boolean(V2FirmwareDialog.this.forceUpdateCheckbox.getSelection()));
				V2FirmwareDialog.this.close();
			}
		});
		Button flashOtherMonitorFirmwareButton = new Button(this.group, SWT.PUSH);
		flashOtherMonitorFirmwareButton.setText("Flash Alternate Firmware");
		flashOtherMonitorFirmwareButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		flashOtherMonitorFirmwareButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Unlike the default button, Ctrl has no effect here.
				V2FirmwareDialog.this.setReturnCode(UPDATE_OPTION.CUSTOM.ordinal());
				V2FirmwareDialog.this.status.setReturnObject(new Boolean(V2FirmwareDialog.this.forceUpdateCheckbox.getSelection()));
				V2FirmwareDialog.this.close();
			}
		});
		
		forceUpdateCheckbox = new Button(this.group, SWT.CHECK);
		forceUpdateCheckbox.setText("Force update even if versions match");
		forceUpdateCheckbox.setToolTipText("If selected, the existing firmware will be overwritten even if the version numbers match.");
		
		return parent;
	}
	

}
