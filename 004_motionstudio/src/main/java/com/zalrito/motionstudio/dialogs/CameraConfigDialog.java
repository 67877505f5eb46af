/*
 * Builds a settings dialog for an attached camera, with a status panel, a checkbox and radio
 * groups that save choices in the shared property manager, and push buttons that send commands
 * through the camera utility class. Choices are written to properties when clicked. Apply Settings
 * reads the format, field-of-view and orientation indices back from those properties before
 * sending them. getStatus queries the camera, shows its status text or a connection error, and
 * repacks the dialog. It runs once when the dialog area is built and again after Refresh or Apply.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.GoProStatus;
import com.zalrito.motionstudio.util.GoProUtil;
import com.zalrito.motionstudio.util.ReturnStatus;

import org.eclipse.jface.dialogs.Dialog;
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
import org.eclipse.swt.widgets.Text;

/**
 * JFace dialog whose content is built once in createDialogArea; the widget fields are only set
 * after that call.
 */
public class CameraConfigDialog extends Dialog {

    String details;
    /**
     * Filled by getStatus with the camera status text or the connection error; read-only, so the
     * user cannot edit it.
     */
    Text statusText;

	private Button enableButton;

	private Button orientationUpButton;
	private Button orientationDownButton;

	private Button format_WVGA_60_Button;
	private Button format_WVGA_120_Button;
	private Button format_720_30_Button;
	private Button format_720_60_Button;
	private Button format_960_30_Button;
	private Button format_960_60_Button;
    private Button format_1080_30_Button;
    
	private Button fovNarrow_Button;
	private Button fovMedium_Button;
	private Button fovWide_Button;

	private Button applyButton;
    private Button onButton;
	private Button offButton;
	private Button startStreamButton;
	private Button stopStreamButton;
	private Button startRecording;
	private Button stopRecording;
    private Group statusGroup;
	/**
	 * Kept so getStatus can lay out and pack this content parent and its shell after the status
	 * text changes size.
	 */
	private Composite parent;
	
	
    
    public CameraConfigDialog(Shell parentShell) {
		super(parentShell);
	}
    

    @Override
    protected Control createDialogArea(Composite parent) {
    	// Must be set before the getStatus call at the end of this method, which lays out and
    	// packs this parent.
    	this.parent=parent;
        Composite composite = new Composite(parent, SWT.NONE);
        // Two columns: full-width rows span both, while the format group spans two rows so the
        // orientation and field-of-view groups stack beside it.
        composite.setLayout(new GridLayout(2, false));
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        composite.setLayoutData(gridData);

        statusGroup = new Group(composite, SWT.BORDER);
        GridLayout gridLayout = new GridLayout(1, false);
        statusGroup.setLayout(gridLayout);
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, true);
        gridData.horizontalSpan = 2;
        statusGroup.setLayoutData(gridData);
        statusGroup.setText("Camera Status");

        statusText=new Text(statusGroup, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.READ_ONLY);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        statusText.setLayoutData(gridData);
        // Placeholder only; the getStatus call at the end of this method replaces it.
        statusText.setText("\\n\\n\\n\\n\\n");
        // Matches the surrounding widget background instead of the default text background.
        statusText.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        
        Button refreshButton = new Button(statusGroup,SWT.PUSH);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        refreshButton.setLayoutData(gridData);
        refreshButton.setText("Refresh");
        refreshButton.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Reruns the camera query and repacks the dialog around the new text.
				getStatus();
			}});

        
        Composite enableGroup = new Composite(composite, SWT.BORDER);
        gridLayout = new GridLayout(1, false);
        enableGroup.setLayout(gridLayout);
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
        gridData.horizontalSpan = 2;
        enableGroup.setLayoutData(gridData);

        enableButton = new Button(enableGroup, SWT.CHECK);
		enableButton.setText("Trigger Camera When Recording");
        enableButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Stores the checkbox state as the string "true" or "false", the form
				// Boolean.valueOf reads back below.
				if(enableButton.getSelection()) {
					PropertyManager.getInstance().setPropertyValue("gopro_enabled", "true");
				}
				else {
					PropertyManager.getInstance().setPropertyValue("gopro_enabled", "false");
				}
			}});
        // Boolean.valueOf gives true only for "true" in any letter case; a missing (null) or other
        // stored value leaves the box cleared.
        enableButton.setSelection(Boolean.valueOf(PropertyManager.getInstance().getPropertyValue("gopro_enabled")));

    
        Group formatGroup = new Group(composite, SWT.BORDER);
        gridLayout = new GridLayout(1, false);
        formatGroup.setLayout(gridLayout);
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
        gridData.verticalSpan = 2;
        formatGroup.setLayoutData(gridData);
        formatGroup.setText("Video Format");

		// Each format radio writes the GOPRO_FORMATS entry at its own index, so button order and
		// array order must agree; e.g. the third button stores GOPRO_FORMATS[2].
		format_WVGA_60_Button = new Button(formatGroup, SWT.RADIO);
		format_WVGA_60_Button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[0]);
			}});
		format_WVGA_120_Button = new Button(formatGroup, SWT.RADIO);
		format_WVGA_120_Button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[1]);
			}});
		format_720_30_Button = new Button(formatGroup, SWT.RADIO);
		format_720_30_Button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[2]);
			}});
		format_720_60_Button = new Button(formatGroup, SWT.RADIO);
		format_720_60_Button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[3]);
			}});
		format_960_30_Button = new Button(formatGroup, SWT.RADIO);
		format_960_30_Button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[4]);
			}});
		format_960_60_Button = new Button(formatGroup, SWT.RADIO);
		format_960_60_Button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[5]);
			}});
        
        format_1080_30_Button = new Button(formatGroup, SWT.RADIO);
        format_1080_30_Button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[6]);
            }});
        // Labels come from the same array as the stored values, so the visible text equals what is
        // saved.
        format_WVGA_60_Button.setText(PropertyManager.GOPRO_FORMATS[0]);
        format_WVGA_120_Button.setText(PropertyManager.GOPRO_FORMATS[1]);
        format_720_30_Button.setText(PropertyManager.GOPRO_FORMATS[2]);
        format_720_60_Button.setText(PropertyManager.GOPRO_FORMATS[3]);
        format_960_30_Button.setText(PropertyManager.GOPRO_FORMATS[4]);
        format_960_60_Button.setText(PropertyManager.GOPRO_FORMATS[5]);
        format_1080_30_Button.setText(PropertyManager.GOPRO_FORMATS[6]);
        // Order here must match GOPRO_FORMATS, because the index found below selects a button by
        // position.
        Button[] formatButtons={format_WVGA_60_Button, format_WVGA_120_Button,format_720_30_Button,format_720_60_Button,format_960_30_Button,format_960_60_Button,format_1080_30_Button};

        // Preselects the stored format; findIndex must return a position from 0 to 6, since any
        // other index makes the array access throw.
        int iFormat=PropertyManager.findIndex(PropertyManager.GOPRO_FORMATS, PropertyManager.getInstance().getPropertyValue("gopro_format"));
        formatButtons[iFormat].setSelection(true);
        
        
        Group orientationGroup = new Group(composite, SWT.BORDER);
        gridLayout = new GridLayout(1, false);
        orientationGroup.setLayout(gridLayout);
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
		orientationGroup.setLayoutData(gridData);
        orientationGroup.setText("Camera Orientation");

		orientationUpButton = new Button(orientationGroup, SWT.RADIO);
		orientationUpButton.setText(PropertyManager.GOPRO_ORIENTATIONS[0]);
		orientationUpButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}});
		orientationDownButton = new Button(orientationGroup, SWT.RADIO);
		orientationDownButton.setText(PropertyManager.GOPRO_ORIENTATIONS[1]);
		orientationDownButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}});
        Button[] orientationButtons={orientationUpButton, orientationDownButton};

        // Same positional rule as the formats: GOPRO_ORIENTATIONS entries 0 and 1 select the first
        // and second buttons of orientationButtons.
        int iOrientation=PropertyManager.findIndex(PropertyManager.GOPRO_ORIENTATIONS, PropertyManager.getInstance().getPropertyValue("gopro_orientation"));
        orientationButtons[iOrientation].setSelection(true);
        
        
        Group fovGroup = new Group(composite, SWT.BORDER);
        gridLayout = new GridLayout(1, false);
        fovGroup.setLayout(gridLayout);
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
		fovGroup.setLayoutData(gridData);
        fovGroup.setText("Field of View");
        
		// These three buttons are matched to GOPRO_FOVS by their position in fovButtons below, not
		// by their labels or field names.
		fovNarrow_Button = new Button(fovGroup, SWT.RADIO);
		fovNarrow_Button.setText("Wide (Fish Eye)");
		fovNarrow_Button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}});
		fovMedium_Button = new Button(fovGroup, SWT.RADIO);
		fovMedium_Button.setText("Medium");
		fovMedium_Button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}});
		fovWide_Button = new Button(fovGroup, SWT.RADIO);
		fovWide_Button.setText("Narrow (standard)");
		fovWide_Button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}});
        Button[] fovButtons={fovNarrow_Button, fovMedium_Button, fovWide_Button};

        // Index 0, 1 or 2 of GOPRO_FOVS selects the first, second or third button of fovButtons;
        // any other index throws.
        int iFOV=PropertyManager.findIndex(PropertyManager.GOPRO_FOVS, PropertyManager.getInstance().getPropertyValue("gopro_fov"));
        fovButtons[iFOV].setSelection(true);
        
        applyButton = new Button(composite,SWT.PUSH);
        applyButton.setText("Apply Settings");
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
        gridData.horizontalSpan = 2;
        applyButton.setLayoutData(gridData);
        applyButton.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				// One status object is shared by all four utility calls below and is not inspected
				// here; the refreshed status panel is the only feedback.
				ReturnStatus status = new ReturnStatus();

		        // Indices are read from the stored properties, not from the radio buttons, so only
		        // values already saved in the property manager are sent.
		        int iFormat=PropertyManager.findIndex(PropertyManager.GOPRO_FORMATS, PropertyManager.getInstance().getPropertyValue("gopro_format"));
		        int iFOV=PropertyManager.findIndex(PropertyManager.GOPRO_FOVS, PropertyManager.getInstance().getPropertyValue("gopro_fov"));
		        int iOrientation=PropertyManager.findIndex(PropertyManager.GOPRO_ORIENTATIONS, PropertyManager.getInstance().getPropertyValue("gopro_orientation"));
				// Sends the combined configuration first, then format, orientation and field of
				// view one by one, each of those three followed by a 1000 ms pause.
				GoProUtil.setConfiguration(status, iFormat, iFOV, iOrientation);
				GoProUtil.setFormat(status, iFormat);
				try {
					// The sleep runs inside the SWT event handler, so the dialog stops responding
					// for about three seconds in all; an interrupt is printed and the sequence
					// goes on with the next command.
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				GoProUtil.setOrientation(status, iOrientation);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				GoProUtil.setFOV(status, iFOV);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				// Re-reads the camera so the status panel shows its state after all the commands.
				getStatus();
			}});

        onButton= new Button(composite, SWT.PUSH);
    	onButton.setText("Power On");
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
        onButton.setLayoutData(gridData);
    	onButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The returned status is discarded and the status panel is not refreshed; Refresh
				// shows the effect.
				ReturnStatus returnStatus=new ReturnStatus();
				GoProUtil.powerOn(returnStatus);				
			}});

        offButton= new Button(composite, SWT.PUSH);
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
        offButton.setLayoutData(gridData);
        offButton.setText("Power Off");
        offButton.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus returnStatus = new ReturnStatus();
				// Same pattern as Power On: a fresh status object per click, result unchecked.
				GoProUtil.powerOff(returnStatus);
			}});

        startStreamButton= new Button(composite, SWT.PUSH);
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
        startStreamButton.setLayoutData(gridData);
    	startStreamButton.setText("Start Preview");
    	// The preview and recording buttons below follow the power buttons' pattern and pair up
    	// across the two columns.
    	startStreamButton.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus returnStatus = new ReturnStatus();
				GoProUtil.previewOn(returnStatus);
			}});

        stopStreamButton= new Button(composite, SWT.PUSH);
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
        stopStreamButton.setLayoutData(gridData);
    	stopStreamButton.setText("Stop Preview");
        stopStreamButton.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus returnStatus = new ReturnStatus();
				GoProUtil.previewOff(returnStatus);
			}});

        startRecording= new Button(composite, SWT.PUSH);
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
        startRecording.setLayoutData(gridData);
        startRecording.setText("Start Recording");
        startRecording.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus returnStatus = new ReturnStatus();
				// Starts the camera's recording directly; this does not read the trigger checkbox
				// setting.
				GoProUtil.shutterStart(returnStatus);
			}});

        stopRecording= new Button(composite, SWT.PUSH);
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
        stopRecording.setLayoutData(gridData);
        stopRecording.setText("Stop Recording");
        stopRecording.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus returnStatus = new ReturnStatus();
				GoProUtil.shutterStop(returnStatus);
			}});
        
        // Fills the status text and packs the shell before the dialog is first shown; needs
        // statusText, statusGroup and parent assigned above.
        getStatus();        
        
        // Returns the parent passed in rather than the new composite, which still lives inside
        // that parent.
        return parent;
    }


	@Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Id 0 equals the JFace OK id, so the inherited button handling treats it as OK and closes
        // the dialog; as the default button it also responds to Enter.
        createButton(parent, 0, "OK", true);
    }

	
	/**
	 * Runs synchronously on the UI thread, so a slow camera query blocks the dialog until it
	 * returns.
	 */
	private void getStatus() {
		ReturnStatus status=new ReturnStatus();
        GoProUtil.getStatus(status);
        // Shows the status object's toString only when the call succeeded and returned an object;
        // a failure or a null result shows the connection error.
        if(status.success() && status.getReturnObject()!=null) {
        	statusText.setText(((GoProStatus)status.getReturnObject()).toString());
        }
        else {
        	statusText.setText("Could not connect to camera");
        }
        // Lays out from the inner group up to the shell so the dialog grows or shrinks to fit the
        // new text; pack(true) discards cached sizes so the new text is measured.
        statusGroup.layout();
        parent.layout();
        parent.pack(true);
        parent.getShell().layout();
        parent.getShell().pack(true);
	}

}
