/*
 * Builds a dialog for a GoPro camera that reads and writes the shared PropertyManager settings and
 * sends commands through GoProUtil. The checkbox and radio-button listeners store the trigger flag
 * and video format as properties right away. The Set Format button reads those properties back,
 * converts them to indices and pushes format, orientation and field of view to the camera.
 * getStatus runs once after the dialog is built, after each Set Format and on Refresh, and updates
 * both the status text and the selected format button. Power and shutter buttons send single
 * commands whose results are not shown.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.GoProStatus;
import com.zalrito.motionstudio.util.GoProUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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

public class GoProConfigDialog extends Dialog {

	String details;

	Text statusText;

	private Button enableButton;

	/**
	 * The seven format radio buttons, in the same order as PropertyManager.GOPRO_FORMATS, so an
	 * index from findIndex or from the camera's video mode picks its button directly.
	 */
	private Button [] formatButtons;

	private Button format_WVGA_60_Button;

	private Button format_WVGA_120_Button;

	private Button format_720_30_Button;

	private Button format_720_60_Button;

	private Button format_960_30_Button;

	private Button format_960_60_Button;

	private Button format_1080_30_Button;

	private Button applyButton;

	private Button onButton;

	private Button offButton;

	private Button startRecording;

	private Button stopRecording;

	private Group statusGroup;

	/**
	 * The area passed to createDialogArea, kept so getStatus can lay out and repack the dialog
	 * after the status text changes size.
	 */
	private Composite parent;

	/**
	 * Constructor.
	 * 
	 * @param parentShell
	 *            shell that contains this dialog.
	 */
	public GoProConfigDialog(Shell parentShell) {
		super(parentShell);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets
	 * .Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		this.parent = parent;

		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		container.setLayoutData(gridData);

		// Status box
		statusGroup = new Group(container, SWT.BORDER);
		GridLayout layout = new GridLayout(1, false);
		statusGroup.setLayout(layout);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, true);
		gridData.horizontalSpan = 2;
		statusGroup.setLayoutData(gridData);
		statusGroup.setText("Camera Status");

		statusText = new Text(statusGroup, SWT.READ_ONLY | SWT.BORDER | SWT.MULTI | SWT.WRAP);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		statusText.setLayoutData(gridData);
		statusText.setText("Retrieving camera status...");
		// Paints the read-only text in the system widget background colour instead of the default
		// text background.
		statusText.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));

		Button statusRefresh = new Button(statusGroup, SWT.PUSH);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		statusRefresh.setLayoutData(gridData);
		statusRefresh.setText("Refresh");
		statusRefresh.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				getStatus();
			}
		});

		// Enable box
		Composite enableGroup = new Composite(container, SWT.BORDER);
		layout = new GridLayout(1, false);
		enableGroup.setLayout(layout);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
		gridData.horizontalSpan = 2;
		enableGroup.setLayoutData(gridData);

		enableButton = new Button(enableGroup, SWT.CHECK);
		enableButton.setText("Trigger Camera When Recording");

		enableButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Stores the checkbox state as the literal string "true" or "false" under
				// gopro_enabled, which is read back below when the dialog opens.
				if (enableButton.getSelection()) {
					PropertyManager.getInstance().setPropertyValue("gopro_enabled", "true");
				}
				else {
					PropertyManager.getInstance().setPropertyValue("gopro_enabled", "false");
				}
			}
		});
		// Boolean.valueOf yields true only for "true", ignoring case, so a missing or other stored
		// value leaves the box unchecked.
		enableButton.setSelection(Boolean.valueOf(PropertyManager.getInstance().getPropertyValue("gopro_enabled")));

		// Video format box
		Group formatGroup = new Group(container, SWT.BORDER);
		layout = new GridLayout(1, false);
		formatGroup.setLayout(layout);
		gridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		gridData.horizontalSpan = 2;
		formatGroup.setLayoutData(gridData);
		formatGroup.setText("Video Format");

		format_WVGA_60_Button = new Button(formatGroup, SWT.RADIO);
		format_WVGA_60_Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Each radio listener stores the format string at its own index in GOPRO_FORMATS;
				// nothing is sent to the camera until Set Format is pressed.
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[0]);
			}
		});
		format_WVGA_120_Button = new Button(formatGroup, SWT.RADIO);
		format_WVGA_120_Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[1]);
			}
		});
		format_720_30_Button = new Button(formatGroup, SWT.RADIO);
		format_720_30_Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[2]);
			}
		});
		format_720_60_Button = new Button(formatGroup, SWT.RADIO);
		format_720_60_Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[3]);
			}
		});
		format_960_30_Button = new Button(formatGroup, SWT.RADIO);
		format_960_30_Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[4]);
			}
		});
		format_960_60_Button = new Button(formatGroup, SWT.RADIO);
		format_960_60_Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[5]);
			}
		});
		format_1080_30_Button = new Button(formatGroup, SWT.RADIO);
		format_1080_30_Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PropertyManager.getInstance().setPropertyValue("gopro_format", PropertyManager.GOPRO_FORMATS[6]);
			}
		});

		// Labels come from the same array entries the listeners store, so each button's text
		// equals the value it writes.
		format_WVGA_60_Button.setText(PropertyManager.GOPRO_FORMATS[0]);
		format_WVGA_120_Button.setText(PropertyManager.GOPRO_FORMATS[1]);
		format_720_30_Button.setText(PropertyManager.GOPRO_FORMATS[2]);
		format_720_60_Button.setText(PropertyManager.GOPRO_FORMATS[3]);
		format_960_30_Button.setText(PropertyManager.GOPRO_FORMATS[4]);
		format_960_60_Button.setText(PropertyManager.GOPRO_FORMATS[5]);
		format_1080_30_Button.setText(PropertyManager.GOPRO_FORMATS[6]);
		formatButtons = new Button [] { format_WVGA_60_Button, format_WVGA_120_Button, format_720_30_Button,
				format_720_60_Button, format_960_30_Button, format_960_60_Button, format_1080_30_Button };

		// Selects the button for the stored format; for example, a stored value equal to
		// GOPRO_FORMATS[3] gives index 3 and selects format_720_60_Button. The camera's reported
		// mode may later replace this selection in getStatus.
		int iFormat = PropertyManager.findIndex(PropertyManager.GOPRO_FORMATS, PropertyManager.getInstance()
				.getPropertyValue("gopro_format"));
		formatButtons[iFormat].setSelection(true);

		// Apply button
		applyButton = new Button(container, SWT.PUSH);
		applyButton.setText("Set Format");
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
		gridData.horizontalSpan = 2;
		applyButton.setLayoutData(gridData);
		applyButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus status = new ReturnStatus();
				// Reads the settings from properties rather than from the widgets; the radio
				// listeners keep gopro_format in step with the selection, while field of view and
				// orientation come from properties this dialog does not edit.
				int iFormat = PropertyManager.findIndex(PropertyManager.GOPRO_FORMATS, PropertyManager.getInstance()
						.getPropertyValue("gopro_format"));
				int iFOV = PropertyManager.findIndex(PropertyManager.GOPRO_FOVS, PropertyManager.getInstance()
						.getPropertyValue("gopro_fov"));
				int iOrientation = PropertyManager.findIndex(PropertyManager.GOPRO_ORIENTATIONS, PropertyManager
						.getInstance().getPropertyValue("gopro_orientation"));

				// Sends the combined configuration first, then each setting again as its own
				// command.
				GoProUtil.setConfiguration(status, iFormat, iFOV, iOrientation);

				GoProUtil.setFormat(status, iFormat);
				// Waits one second after each command before sending the next; because this runs
				// on the UI thread, the dialog does not respond for about three seconds in all.
				try {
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
				// Re-queries the camera so the status text and selected format show what it now
				// reports.
				getStatus();
			}
		});

		// Power on button
		onButton = new Button(container, SWT.PUSH);
		onButton.setText("Power On");
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
		onButton.setLayoutData(gridData);
		onButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus status = new ReturnStatus();
				// Power and shutter commands ignore their ReturnStatus and do not refresh the
				// status display.
				GoProUtil.powerOn(status);
			}
		});

		// Power off button
		offButton = new Button(container, SWT.PUSH);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
		offButton.setLayoutData(gridData);
		offButton.setText("Power Off");
		offButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus status = new ReturnStatus();
				GoProUtil.powerOff(status);
			}
		});

		// Start recording button
		startRecording = new Button(container, SWT.PUSH);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
		startRecording.setLayoutData(gridData);
		startRecording.setText("Start Recording");
		startRecording.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus status = new ReturnStatus();
				GoProUtil.shutterStart(status);
			}
		});

		// Stop recording button
		stopRecording = new Button(container, SWT.PUSH);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
		stopRecording.setLayoutData(gridData);
		stopRecording.setText("Stop Recording");
		stopRecording.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus status = new ReturnStatus();
				GoProUtil.shutterStop(status);
			}
		});

		// Fetch the initial status once the dialog has been set up
		getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				getStatus();
			}
		});

		return parent;
	}

	/**
	 * Gives a single Button widget -- "Close".
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Replaces the default button bar with one Close button bound to OK_ID, so pressing it
		// returns the OK code.
		createButton(parent, IDialogConstants.OK_ID, "Close", true);
	}

	/**
	 * Queries the camera status, shows it and selects the current video format.
	 */
	private void getStatus() {
		ReturnStatus status = new ReturnStatus();
		GoProStatus goProStatus = GoProUtil.getStatus(status);
		// A failed ReturnStatus and a null status object are both reported as no connection.
		if ((status.success() == false) || (goProStatus == null)) {
			statusText.setText("Could not connect to camera");
		}
		else {
			statusText.setText(goProStatus.toString());
			// Changes the radio selection only when the camera's video mode is a valid index from
			// 0 to 6. For example, mode 4 selects format_960_30_Button and clears the rest, while
			// mode 7 or -1 leaves the current selection. Setting the selection from code fires no
			// selection event, so the gopro_format property is not updated here.
			if ((goProStatus.getiCurrentVideoMode() >= 0)
					&& (goProStatus.getiCurrentVideoMode() < formatButtons.length)) {
				for (int i = 0; i < formatButtons.length; i++) {
					formatButtons[i].setSelection(i == goProStatus.getiCurrentVideoMode());
				}
			}
		}
		// Lays out and repacks from the status group up to the shell, so the dialog grows or
		// shrinks to fit the new, possibly multi-line, status text.
		statusGroup.layout();
		parent.layout();
		parent.pack(true);
		parent.getShell().layout();
		parent.getShell().pack(true);
	}

}
