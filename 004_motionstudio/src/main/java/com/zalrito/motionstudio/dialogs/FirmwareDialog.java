/*
 * Presents a title-area dialog through which the user starts firmware flashing for three device
 * kinds: access points, docking stations and sensors. Each kind has its own group with a default
 * and an alternate flash button. Every button hands the work to a static FirmwareUtil method,
 * passing the shell captured in create() and the force-update checkbox's state at the moment of
 * the click. The dialog itself holds no firmware state.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.FirmwareUtil;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;

import org.eclipse.jface.dialogs.IDialogConstants;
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

public class FirmwareDialog extends TitleAreaDialog {

	Group monitorFirmwareGroup;
	Group apFirmwareGroup;
	Group dockingStationFirmwareGroup;
	/**
	 * Created in createButtonsForButtonBar, which JFace runs after createDialogArea. That is why
	 * the flash listeners only dereference it inside widgetSelected and never while the groups are
	 * being built.
	 */
	Button forceUpdateCheckbox;
	
	/**
	 * Shell of this dialog, handed to every FirmwareUtil call. It is null until create() has run,
	 * and a click can only happen after that.
	 */
	private Shell activeShell;

	/**
	 * Shared registry from FontUtil. Its "bold" entry styles the outer container and each device
	 * group's title.
	 */
	FontRegistry fontRegistry = FontUtil.getRegistry(); 

	public FirmwareDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	public void create() {
		super.create();
		// Set the title
		activeShell = getShell();
		setTitleImage(ImageUtil.FIRMWARE_32);
		setTitle("Update Firmware");
		setMessage("Update the firmware on your access points, docking stations, and sensors",
				IMessageProvider.INFORMATION);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		 // The checkbox and the Exit button share this bar. END alignment with horizontal grab
		 // keeps them at the dialog's right edge.
		 parent.setLayout(new GridLayout(2, false)); 
		 
		 GridData gridData = new GridData(GridData.END, SWT.FILL, true, false);
		 
		parent.setLayoutData(gridData); 
		 
	
		
		this.forceUpdateCheckbox = 
			   new Button(parent, SWT.CHECK); 
		 	forceUpdateCheckbox.setText("Force update even if versions match"); 
		 	forceUpdateCheckbox.setToolTipText("If selected, the existing firmware will be overwritten even if the version numbers match."); 
		 
		// CANCEL_ID makes JFace treat a click as cancel and close the dialog. True makes Exit the
		// default button, and setFocus gives it keyboard focus instead of the checkbox.
		Button exitButton = createButton(parent, IDialogConstants.CANCEL_ID, "Exit", true);

		exitButton.setFocus();
	}

	@Override
	 protected Control createDialogArea(Composite parent) {
	  Composite firmwareGroup = new Composite(parent, SWT.NONE); 
	  
	  // Three equal-width columns place the device groups side by side in creation order: access
	  // point, docking station, sensor. A fourth group added here would wrap onto a second row.
	  firmwareGroup.setLayout(new GridLayout(3, true)); 
	  firmwareGroup.setFont(fontRegistry.get("bold")); 

	  GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
	  
	  firmwareGroup.setLayoutData(gridData); 
	  
	  

		  apFirmwareGroup = new Group(firmwareGroup, SWT.NONE); 
		  
		  apFirmwareGroup.setLayout(new GridLayout()); 
	
		  apFirmwareGroup.setText("Access Point");
		  apFirmwareGroup.setFont(fontRegistry.get("bold"));

		  gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		  
		  apFirmwareGroup.setLayoutData(gridData); 
		  
		  
		  Button reflashAPFirmwareButton = new Button(apFirmwareGroup, SWT.PUSH); 
		  reflashAPFirmwareButton.setText("Flash Default Firmware"); 
		  // FILL with horizontal grab stretches both buttons in a group to the group's width, so
		  // they line up one above the other.
		  reflashAPFirmwareButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		  reflashAPFirmwareButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {    
					// The checkbox is read when the button is clicked, not when the listener is
					// added. False is passed as the third argument, as in the other two
					// default-flash calls.
					FirmwareUtil.updateDefaultAccessPointFirmware(activeShell, forceUpdateCheckbox.getSelection(), false);
				}
		  });
		  
		  Button flashOtherAPFirmwareButton = new Button(apFirmwareGroup, SWT.PUSH); 
		  flashOtherAPFirmwareButton.setText("Flash Alternate Firmware"); 
		  flashOtherAPFirmwareButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		  flashOtherAPFirmwareButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {    
					// The alternate variant receives only the shell and the force flag.
					FirmwareUtil.updateOtherAccessPointFirmware(activeShell, forceUpdateCheckbox.getSelection());
				}
		  });		  
		  
	
		  
		  // Built exactly like the access point group, with its buttons bound to the docking
		  // station calls.
		  dockingStationFirmwareGroup = new Group(firmwareGroup, SWT.NONE); 
		  
		  dockingStationFirmwareGroup.setLayout(new GridLayout()); 
	
		  dockingStationFirmwareGroup.setText("Docking Station");
		  dockingStationFirmwareGroup.setFont(fontRegistry.get("bold"));

		  	gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		  		dockingStationFirmwareGroup.setLayoutData(gridData); 
		  
		  
		  Button reflashDSFirmwareButton = new Button(dockingStationFirmwareGroup, SWT.PUSH); 
		  reflashDSFirmwareButton.setText("Flash Default Firmware"); 
		  reflashDSFirmwareButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		  reflashDSFirmwareButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {    
					FirmwareUtil.updateDefaultDockingStationFirmware(activeShell, forceUpdateCheckbox.getSelection(), false);
				}
			});
			
		  Button flashOtherDSFirmwareButton = new Button(dockingStationFirmwareGroup, SWT.PUSH); 
		  flashOtherDSFirmwareButton.setText("Flash Alternate Firmware"); 
		  flashOtherDSFirmwareButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		  flashOtherDSFirmwareButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {    
					FirmwareUtil.updateOtherDockingStationFirmware(activeShell, forceUpdateCheckbox.getSelection());
				}
			});	  
		  
		  
		  // Shown with the title Sensor, but its buttons call the Monitor methods of FirmwareUtil.
		  monitorFirmwareGroup = new Group(firmwareGroup, SWT.NONE); 
	
		  monitorFirmwareGroup.setLayout(new GridLayout()); 
	
		  monitorFirmwareGroup.setText("Sensor");
		  monitorFirmwareGroup.setFont(fontRegistry.get("bold"));

		  gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		  monitorFirmwareGroup.setLayoutData(gridData); 
		  
		  Button reflashMonitorFirmwareButton = new Button(monitorFirmwareGroup, SWT.PUSH); 
		  reflashMonitorFirmwareButton.setText("Flash Default Firmware"); 
		  reflashMonitorFirmwareButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		  reflashMonitorFirmwareButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {    
					FirmwareUtil.updateDefaultMonitorFirmware(activeShell, forceUpdateCheckbox.getSelection(), false);
				}
			});
			
		  Button flashOtherMonitorFirmwareButton = new Button(monitorFirmwareGroup, SWT.PUSH); 
		  flashOtherMonitorFirmwareButton.setText("Flash Alternate Firmware"); 
		  flashOtherMonitorFirmwareButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		  flashOtherMonitorFirmwareButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {    
					FirmwareUtil.updateOtherMonitorFirmware(activeShell, forceUpdateCheckbox.getSelection());
				}
			});		  
		  
	return parent; 
	 }
	
}
