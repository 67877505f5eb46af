/*
 * Runs a modal dialog that scans the docked access points and sensors, lets the user edit each
 * sensor's settings and the shared recording settings, and then starts device configuration. init
 * or refresh reads the hardware into systemConfig and the count fields. initializeDialog then
 * fills the widgets and picks which record modes to offer, based on hardware version, sensor
 * count, access point count and sensor types. Widget listeners write the shown values back into
 * the selected sensor's entry in systemConfig, while sample rate, wireless channel and record mode
 * go to PropertyManager. The Configure button validates, saves, closes the dialog and runs
 * AutoConfigProgress. Many widgets are built only when Activator.getHardwareState() is "V1", so
 * the V1 and V2 paths branch throughout.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMException;
import com.zalrito.DeviceConfiguration;
import com.zalrito.MonitorType;
import com.zalrito.motionstudio.models.RecordMode;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.StringUtil;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DeviceConfiguration_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Device_;
import com.zalrito.motionstudio.menus.ConfigurationStatusContribution;
import com.zalrito.motionstudio.models.ApdmFileUtil;
import com.zalrito.motionstudio.models.SystemConfig;
import com.zalrito.motionstudio.progress.AutoConfigProgress;
import com.zalrito.motionstudio.progress.DeviceCalibrationUpdateProgress;
import com.zalrito.motionstudio.progress.DeviceDebugInfoProgress;
import com.zalrito.motionstudio.progress.DeviceEraseDebugInfoProgress;
import com.zalrito.motionstudio.progress.DeviceEraseLoggedDataProgress;
import com.zalrito.motionstudio.progress.DeviceFormatFlashProgress;
import com.zalrito.motionstudio.progress.GetCurrentSystemConfigProgress;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;
import com.zalrito.motionstudio.util.DialogUtil;
import com.zalrito.motionstudio.util.FirmwareUtil;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.V2FirmwareUtil;
import com.zalrito.motionstudio.util.ValidateUtil;
import com.zalrito.motionstudio.wizards.CalibrationWizard;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.apdm_device_offset_test_code_t;
import com.zalrito.swig.apdm_device_status_t;
import com.zalrito.swig.apdm_monitor_decimation_rate_t;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.MessageConsole;

public class DeviceConfigDialog extends TitleAreaDialog implements ModifyListener {
	Group mainPanel;

	Composite systemPanel;
	Button refreshButton;
	Button resetAllFlashButton;
	Button resetAllDebugButton;
	Button configureButton;
	Button loadSysConfigButton;
	Button saveSysConfigButton;
	Button powerOffAllButton;
	Combo recordModeCombo;
	Combo wirelessChannelCombo;
	Label wirelessChannelLabel;
	Combo loggingMultiplierCombo;
	Combo sampleRateCombo;
	Text sampleRateText;
	Label sampleRateLabel;
	/**
	 * Labels offered in the record mode combo. recordModeInfoStrings holds the matching
	 * description at the same index, and both the combo's selection listener and initializeDialog
	 * index the two arrays by the same number, so they must keep the same length and order.
	 */
	String[] recordingModes = null;

	Group hardwareGroup;
	CTabFolder tabFolder;
	Group recordGroup;
	Text recordModeText;

	Composite devicePanel;
	Button copyConfigButton;
	Label device_label;
	Text foundHardwareText;
	Combo deviceComboBox;
	Button accelCheckBox;
	Button gyroCheckBox;
	Button magCheckBox;
	Button debugLedCheckBox;
	Combo accelComboBox;
	Combo spinModeComboBox;
	Button sdCheckBox;
	Text batteryLedText;
	Text batteryCutoffText;
	Text labelText;
	Label batteryLedLabel;
	Label batteryCutoffLabel;
	Scale ledInterval;
	Scale batteryCutoffInterval;
	Text event0Text;
	Text event1Text;
	Button calibrationButton;
	Button clearUserCalibrationButton;

	ProgressBar diskCapacity;
	Label diskCapacityLabel;
	Combo buttonModeComboBox;
	Button resetFlashButton;
	Button undoButton;
	Button clearErrorsButton;
	Button debugButton;

	GridLayout gridLayout;

	/**
	 * Overwritten from each scan result in getSystemConfiguration. Several handlers treat
	 * numMonitors == 0 as the case where no sensor is selected, and the Configure check uses
	 * numMonitors and numAPs to size the streaming load.
	 */
	int numMonitors = 0;
	int numAPs = 0;
	int numDockingStations = 0;
	int device_index = 0;
	String config_path = null;
	RecordMode recordMode;
	String recordModeString;
	String[] recordModeInfoStrings;
	int wirelessChannel;
	/**
	 * The original* fields come from the properties when the System tab is built, and undo and
	 * refresh put them back. wirelessChannel, sampleRateIndex and loggingMultiplierIndex follow
	 * the live choices and are what Configure sends on.
	 */
	int originalWirelessChannelIndex;
	int sampleRateIndex;
	int originalSampleRateIndex;
	String originalSampleRateString;
	int loggingMultiplierIndex;
	int originalLoggingMultiplierIndex;
	/**
	 * While false, dirtyMonitorConfig returns at once. This lets undo and refresh select the
	 * original combo values without those programmatic changes being copied into the sensor
	 * configs or turning the undo button back on.
	 */
	boolean processUpdates = true;

	// Display of the parent shell, set in the constructor
	Display activeDisplay;

	Shell parentShell;

	FontRegistry fontRegistry;

	/**
	 * Replaced on every scan. Its configuration, label, case ID, module ID and device status lists
	 * run in parallel, and the dialog indexes all of them by the device combo's selection index.
	 */
	SystemConfig systemConfig;

	String[] sample_rate_options;

	/**
	 * Samples per second one access point may carry. Configure refuses a V2 streaming setup above
	 * this, and only asks for confirmation when the busiest access point exceeds the lower
	 * recommended figure below.
	 */
	static final int MAX_SAMPLES_PER_AP = 1600;
	static final int MAX_SAMPLES_PER_AP_RECOMMENDED = 1000;
	
	/**
	 * Case IDs whose flash was formatted while this dialog is open.
	 * setMonitorConfigurationToDialog shows 0 MB used for them, because the device statuses from
	 * the last scan still hold the old usage. Entries are added without duplicates and are never
	 * removed here.
	 */
	ArrayList<String> caseIdsForErasedSDCards = new ArrayList<String>();
	
	/**
	 * Built by createLabelMap on each init and read by setLabelIDs when Configure is pressed.
	 */
	Map<String, String> labelMap;

	/**
	 * Runs for edits to the sensor label and, under V2, the two button event texts. It rebuilds a
	 * complete config from the widgets, stores it and its label at the selected index, and redraws
	 * the combo entries so a new label shows in the dropdown at once. The undoButton null check
	 * lets it run before the button bar exists. setMonitorConfigurationToDialog detaches this
	 * listener while it fills those texts, so loading a sensor does not write back.
	 */
	@Override
	public void modifyText(ModifyEvent e) {
		if (undoButton != null)
			undoButton.setEnabled(true);
		DeviceConfiguration config = null;
		try {
			config = getMonitorConfigurationFromDialog();
			systemConfig.getMonitorConfigurationList().set(deviceComboBox.getSelectionIndex(), config);
			systemConfig.getMonitorLabelList().set(deviceComboBox.getSelectionIndex(), config.getLabel());
			SystemConfig.setMonitorComboFromSysConfig(deviceComboBox, systemConfig, deviceComboBox.getSelectionIndex());
		} catch (Exception ex) {
			// A failed text edit is only logged; unlike dirtyMonitorConfig, no error dialog is
			// shown.
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", ex);
		}
	}

	/**
	 * Only stores the display, sets a closable, resizable, application-modal shell style and takes
	 * the V1 sample rate list. Widgets are built later in createDialogArea, and hardware is read
	 * only when init runs.
	 */
	public DeviceConfigDialog(Shell parentShell) {
		super(parentShell);
		this.activeDisplay = parentShell.getDisplay();
		setShellStyle(SWT.CLOSE | SWT.MIN | SWT.MAX | SWT.RESIZE | SWT.APPLICATION_MODAL);
		sample_rate_options = PropertyManager.SAMPLING_FREQUENCY_OPTIONS;
	}

	/**
	 * Builds the Sensors tab. The left side holds the sensor selector, label, sensor enables and
	 * power settings; the right side holds copy-to-all, button mode or event labels, onboard
	 * memory, calibration and debug controls. Widgets created only inside V1 branches stay null
	 * under V2, so any code that touches them must test the hardware state first. Only
	 * display-only listeners are attached here; the editing listeners are added in
	 * createDialogArea.
	 */
	private void addMonitorTab(CTabFolder tabFolder) {
		CTabItem deviceTab = new CTabItem(tabFolder, SWT.NONE);
		deviceTab.setText("Sensors");
		Composite composite = new Composite(tabFolder, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gridData);
		deviceTab.setControl(composite);

		// All of the stuff for this tab goes within devicePanel
		devicePanel = new Composite(composite, SWT.FILL);
		devicePanel.setLayout(new GridLayout(2, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		devicePanel.setLayoutData(gridData);
		devicePanel.setFont(fontRegistry.get("bold"));

		// The devicePanel is split into a left and right panel
		Composite leftPanel = new Composite(devicePanel, SWT.NONE);
		leftPanel.setLayout(new GridLayout());
		leftPanel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		Composite rightPanel = new Composite(devicePanel, SWT.NONE);
		rightPanel.setLayout(new GridLayout());
		rightPanel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		// First, create the top of the left panel, which is for the dropdown box that selects the current sensor
		Composite deviceComp = new Composite(leftPanel, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		deviceComp.setLayout(gridLayout);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		gridData.minimumHeight = 40;
		deviceComp.setLayoutData(gridData);
		device_label = new Label(deviceComp, SWT.LEFT);
		device_label.setText("Select Sensor");
		device_label.setFont(fontRegistry.get("bold"));
		deviceComboBox = new Combo(deviceComp, SWT.DROP_DOWN | SWT.READ_ONLY);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		deviceComboBox.setLayoutData(gridData);
		// Placeholder item until initializeDialog fills the combo through
		// SystemConfig.setMonitorComboFromSysConfig.
		deviceComboBox.setItems(new String[] {"No Sensors Found"});

		// Sensor label
		Group labelPanel = new Group(leftPanel, SWT.FILL);
		labelPanel.setLayout(new GridLayout(1, true));
		labelPanel.setText("Sensor Label");
		labelPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		labelPanel.setFont(fontRegistry.get("bold"));

		labelText = new Text(labelPanel, SWT.BORDER | SWT.LEFT);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		labelText.setLayoutData(gridData);
		// The dialog itself is the ModifyListener, so every change to the label text goes through
		// modifyText and is written into the selected sensor's config.
		labelText.addModifyListener(this);
		// The verify event fires before the text changes. Each pending edit is passed to
		// ValidateUtil.validFileNameString with 15 as its argument before modifyText sees the
		// result.
		labelText.addListener(SWT.Verify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				ValidateUtil.validFileNameString(event, 15);
			}
		});

		// Sensor: The checkbox used for selecting which sensors are used for recording
		Group sensorPanel = new Group(leftPanel, SWT.FILL);
		sensorPanel.setLayout(new GridLayout());
		sensorPanel.setText("Sensors");
		sensorPanel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		sensorPanel.setFont(fontRegistry.get("bold"));

		Group powerPanel = new Group(leftPanel, SWT.FILL);
		powerPanel.setLayout(new GridLayout());
		powerPanel.setText("Power");
		powerPanel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		powerPanel.setFont(fontRegistry.get("bold"));

		accelCheckBox = new Button(sensorPanel, SWT.CHECK);
		accelCheckBox.setText("Enable Accelerometer");
		accelCheckBox.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		gyroCheckBox = new Button(sensorPanel, SWT.CHECK);
		gyroCheckBox.setText("Enable Gyroscope");
		gyroCheckBox.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		magCheckBox = new Button(sensorPanel, SWT.CHECK);
		magCheckBox.setText("Enable Magnetometer");
		magCheckBox.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		// Accelerometer range, spin mode and the battery LED interval exist only for V1. Under V2,
		// accelComboBox, spinModeComboBox, ledInterval and batteryLedText stay null.
		if (Activator.getHardwareState().equals("V1")) {
			String acclToolTip = "The 2g mode has a reduced range, but a better signal to noise ratio.";
			Composite acclComp = new Composite(sensorPanel, SWT.NONE);
			gridLayout = new GridLayout(2, false);
			acclComp.setLayout(gridLayout);

			Label accel_label = new Label(acclComp, SWT.NONE);
			accel_label.setText("Accelerometer Range");
			accel_label.setToolTipText(acclToolTip);
			accel_label.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false));
			accelComboBox = new Combo(acclComp, SWT.DROP_DOWN | SWT.READ_ONLY);
			accelComboBox.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false));
			// Index 0 is "2g" and index 1 is "6g". getMonitorConfigurationFromDialog sets accel
			// full scale to true only for index 1, and setMonitorConfigurationToDialog maps it
			// back the same way.
			accelComboBox.setItems(new String[] { "2g", "6g" });
			accelComboBox.setToolTipText(acclToolTip);

			Composite spinComp = new Composite(powerPanel, SWT.NONE);
			gridLayout = new GridLayout(2, false);
			spinComp.setLayout(gridLayout);
			Label spinModeLabel = new Label(spinComp, SWT.NONE);
			spinModeLabel.setText("Spin Mode");
			spinModeLabel.setToolTipText("Specifies the sensor's behavior when spun rapidly. The gyroscope needs to be enabled to use this feature.");
			spinModeLabel.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false));
			spinModeComboBox = new Combo(spinComp, SWT.DROP_DOWN | SWT.READ_ONLY);
			// The selected index is stored directly as the config's spin mode. It is forced to 0
			// and disabled whenever the gyroscope is off, both on load and when the gyroscope
			// checkbox is cleared.
			spinModeComboBox.setItems(new String[] {"Do Nothing", "Power Down", "Sleep"});
			spinModeComboBox.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

			String batteryLedToolTip = "The time interval between flashes of the sensor LED";
			Composite ledComp = new Composite(powerPanel, SWT.NONE);
			gridLayout = new GridLayout(2, false);
			ledComp.setLayout(gridLayout);
			batteryLedLabel = new Label(ledComp, SWT.NONE);
			batteryLedLabel.setText("Battery Indicator Interval:");
			batteryLedLabel.setToolTipText(batteryLedToolTip);
			batteryLedLabel.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false));
			batteryLedText = new Text(ledComp, SWT.BORDER);
			batteryLedText.setEditable(false);
			batteryLedText.setToolTipText(batteryLedToolTip);
			gridData = new GridData(GridData.CENTER, SWT.FILL, false, false);
			gridData.widthHint = 35;
			batteryLedText.setLayoutData(gridData);
			// Slider positions 0 to 8 are stored raw as the config's extend LED value; only the
			// displayed interval is converted.
			ledInterval = new Scale(powerPanel, SWT.NONE);
			ledInterval.setToolTipText(batteryLedToolTip);
			gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
			ledInterval.setLayoutData(gridData);
			ledInterval.setMinimum(0);
			ledInterval.setMaximum(8);
			ledInterval.setPageIncrement(1);
			ledInterval.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					// The interval doubles per step, 3 * 2^selection seconds: position 0 shows 3s,
					// position 3 shows 24s and the maximum 8 shows 768s.
					// setMonitorConfigurationToDialog repeats the formula when loading a sensor.
					int interval = (int) (3.0 * Math.pow(2., ledInterval.getSelection()));
					batteryLedText.setText(interval + "s");
				}
			});

		}
		// The battery cutoff controls are built for both hardware versions; only how the value is
		// stored differs.
		String batteryCutoffToolTip = "% of full charge at which the sensor goes into standby mode";
		Composite batteryCutoffComp = new Composite(powerPanel, SWT.NONE);
		gridLayout = new GridLayout(2, false);
		batteryCutoffComp.setLayout(gridLayout);
		batteryCutoffLabel = new Label(batteryCutoffComp, SWT.NONE);
		batteryCutoffLabel.setText("Battery Charge Cutoff:");
		batteryCutoffLabel.setToolTipText(batteryCutoffToolTip);
		batteryCutoffLabel.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false));
		batteryCutoffText = new Text(batteryCutoffComp, SWT.BORDER);
		batteryCutoffText.setEditable(false);
		batteryCutoffText.setToolTipText(batteryCutoffToolTip);
		gridData = new GridData(GridData.CENTER, SWT.FILL, false, false);
		gridData.widthHint = 35;
		batteryCutoffText.setLayoutData(gridData);
		batteryCutoffInterval = new Scale(powerPanel, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		batteryCutoffInterval.setLayoutData(gridData);
		batteryCutoffInterval.setToolTipText(batteryCutoffToolTip);
		batteryCutoffInterval.setMinimum(0);
		// Positions 0 to 10 in steps of one, so the displayed cutoff runs from 0% to 50% in 5%
		// steps.
		batteryCutoffInterval.setMaximum(10);
		batteryCutoffInterval.setPageIncrement(1);
		batteryCutoffInterval.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Example: position 4 shows "20%". This listener only updates the text; the dirty
				// listener added in createDialogArea copies the value into the config.
				int battery_interval = 5 * batteryCutoffInterval.getSelection();
				batteryCutoffText.setText(battery_interval + "%");
			}
		});

		// Create the copy settings button
		copyConfigButton = new Button(rightPanel, SWT.PUSH);
		// copyConfiguration copies the dialog's current values to every other sensor but keeps
		// each one's own label.
		copyConfigButton.setText("Copy Configuration To All Sensors");
		copyConfigButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		copyConfigButton
				.setToolTipText("Pressing this button will copy all of the currently displayed settings to all of the docked sensors, with the exception of the sensor label");

		// V1 BUTTON MODE
		if (Activator.getHardwareState().equals("V1")) {
			Group buttonPanel = new Group(rightPanel, SWT.FILL);
			buttonPanel.setLayout(new GridLayout(2, false));
			buttonPanel.setText("Button Mode");
			buttonPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			buttonPanel.setFont(fontRegistry.get("bold"));
			buttonModeComboBox = new Combo(buttonPanel, SWT.DROP_DOWN | SWT.READ_ONLY);
			buttonModeComboBox.setItems(new String[] {"Do Nothing", "Mark Data", "Standby (hold 3s)", "Mark + Standby (hold 3s)"});
			buttonModeComboBox.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
			buttonModeComboBox.setToolTipText("Specifies the sensor's behavior when the external button is pressed");
		}

		// V2 BUTTON MODE
		if (Activator.getHardwareState().equals("V2")) {
			String eventToolTip = "Specify the text to be saved when events are triggered on the sensor by pressing one of "
					+ "the event buttons. These events are saved on the sensors themselves, along with the time of the event, "
					+ "and are added to the HDF files if/when the logged data is converted to HDF format. They "
					+ "are also saved to the HDF recording during streaming.";
			Group eventPanel = new Group(rightPanel, SWT.FILL);
			eventPanel.setLayout(new GridLayout(2, false));
			eventPanel.setText("Button Event Labels");
			eventPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			eventPanel.setFont(fontRegistry.get("bold"));
			Label label0 = new Label(eventPanel, SWT.NONE);
			label0.setText("#1");
			label0.setToolTipText(eventToolTip);
			label0.setLayoutData(new GridData(SWT.BEGINNING, GridData.CENTER, false, false));
			event0Text = new Text(eventPanel, SWT.BORDER);
			event0Text.setToolTipText(eventToolTip);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
			event0Text.setLayoutData(gridData);
			Label label1 = new Label(eventPanel, SWT.NONE);
			label1.setText("#2");
			label1.setToolTipText(eventToolTip);
			label1.setLayoutData(new GridData(SWT.BEGINNING, GridData.CENTER, false, false));
			event1Text = new Text(eventPanel, SWT.BORDER);
			event1Text.setToolTipText(eventToolTip);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
			event1Text.setLayoutData(gridData);
		}

		// Create the SD card panel, which is used to show space used, as well as for erasing the SD card on-board data
		Group sdPanel = new Group(rightPanel, SWT.FILL);
		// Usage bar, usage text and erase button for the selected sensor's onboard memory.
		sdPanel.setLayout(new GridLayout(1, true));
		sdPanel.setText("Sensor Data (Onboard Memory)");
		sdPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		sdPanel.setFont(fontRegistry.get("bold"));

		// Display of the usage on the SD card
		diskCapacity = new ProgressBar(sdPanel, SWT.SMOOTH);
		// Range 0 to 100, holding the percentage computed in setMonitorConfigurationToDialog.
		diskCapacity.setMaximum(100);
		diskCapacity.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		diskCapacityLabel = new Label(sdPanel, SWT.NONE);
		diskCapacityLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// A plain click erases this sensor's logged data, and a Ctrl-click formats its flash
		// instead, as wired in createDialogArea.
		resetFlashButton = new Button(sdPanel, SWT.PUSH);
		resetFlashButton.setText("Erase Logged Data");
		resetFlashButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		// Only V1 can update user calibration
		if (Activator.getHardwareState().equals("V1")) {
			// Calibration buttons exist only for V1, so calibrationButton and
			// clearUserCalibrationButton are null under V2.
			Group calibrationPanel = new Group(rightPanel, SWT.FILL);
			calibrationPanel.setLayout(new GridLayout(1, true));
			calibrationPanel.setText("Calibration");
			calibrationPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			calibrationPanel.setFont(fontRegistry.get("bold"));

			calibrationButton = new Button(calibrationPanel, SWT.PUSH);
			calibrationButton.setText("Update User Calibration");
			calibrationButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

			clearUserCalibrationButton = new Button(calibrationPanel, SWT.PUSH);
			clearUserCalibrationButton.setText("Clear User Calibration");
			clearUserCalibrationButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		}

		Group debugPanel = new Group(rightPanel, SWT.FILL);
		debugPanel.setLayout(new GridLayout(1, true));
		debugPanel.setText("Debug");
		debugPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		debugPanel.setFont(fontRegistry.get("bold"));

		debugButton = new Button(debugPanel, SWT.PUSH);
		debugButton.setText("View Debug Log");
		debugButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		// Clearing the debug log and the LED debug checkbox are V1 only; under V2 the debug group
		// has just the view button.
		if (Activator.getHardwareState().equals("V1")) {
			clearErrorsButton = new Button(debugPanel, SWT.PUSH);
			clearErrorsButton.setText("Clear Debug Log");
			clearErrorsButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

			debugLedCheckBox = new Button(debugPanel, SWT.CHECK);
			debugLedCheckBox.setText("LED Debug Mode");
			debugLedCheckBox.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		}

	}

	/**
	 * Builds the System tab: hardware counts beside Rescan and Erase buttons, then the recording
	 * group with record mode, wireless channel and sample rate. It also reads the starting
	 * wireless channel index and, by hardware version, the sample rate index or text from
	 * PropertyManager. These become the originals that undo and refresh restore.
	 */
	private void addSystemTab(CTabFolder tabFolder) {
		CTabItem systemTab = new CTabItem(tabFolder, SWT.NONE);
		systemTab.setText("System");
		Composite composite = new Composite(tabFolder, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gridData);
		systemTab.setControl(composite);
		systemPanel = new Composite(composite, SWT.FILL);
		systemPanel.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		systemPanel.setLayoutData(gridData);
		systemPanel.setFont(fontRegistry.get("bold"));

		// Information on the hardware that have been identified
		hardwareGroup = new Group(systemPanel, SWT.NONE);
		// Three equal columns. The hardware text spans two columns and three rows, so the buttons
		// stack in the third column beside it.
		hardwareGroup.setLayout(new GridLayout(3, true));
		hardwareGroup.setText("Attached Hardware");
		hardwareGroup.setFont(fontRegistry.get("bold"));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		hardwareGroup.setLayoutData(gridData);
		foundHardwareText = new Text(hardwareGroup, SWT.MULTI | SWT.WRAP | SWT.BORDER);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		gridData.verticalSpan = 3;
		foundHardwareText.setLayoutData(gridData);
		foundHardwareText.setEditable(false);
		foundHardwareText.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		// Three blank lines keep the text box three rows tall before any scan result arrives.
		foundHardwareText.setText(" \n \n ");
		refreshButton = new Button(hardwareGroup, SWT.PUSH);
		refreshButton.setText("Rescan Hardware");
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		refreshButton.setLayoutData(gridData);
		resetAllFlashButton = new Button(hardwareGroup, SWT.PUSH);
		resetAllFlashButton.setText("Erase Logged Data");
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		resetAllFlashButton.setLayoutData(gridData);
		// Only V1 version has debug on the sensor
		if (Activator.getHardwareState().equals("V1")) {
			resetAllDebugButton = new Button(hardwareGroup, SWT.PUSH);
			resetAllDebugButton.setText("Clear Sensor Debug Logs");
			gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
			resetAllDebugButton.setLayoutData(gridData);
		}

		// This panel will be used for selecting various properties for recording
		// Things that are contained within this panel include:
		//   Recording mode
		//   Sampling rate
		new Label(systemPanel, SWT.NONE);
		recordGroup = new Group(systemPanel, SWT.NONE);
		// Six columns. Row one is the Record Mode label (1), combo (3), channel label (1) and
		// channel combo (1). Row two is the Information label (4), sample rate label (1) and rate
		// widget (1). The description text then spans all six.
		recordGroup.setLayout(new GridLayout(6, false));
		recordGroup.setText("Recording Configuration");
		recordGroup.setFont(fontRegistry.get("bold"));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		recordGroup.setLayoutData(gridData);

		Label recordModeLabel = new Label(recordGroup, SWT.NONE);
		recordModeLabel.setText("Record Mode");
		gridData = new GridData(GridData.END, GridData.CENTER, false, false);
		recordModeLabel.setLayoutData(gridData);
		recordModeLabel.setFont(fontRegistry.get("bold"));
		recordModeCombo = new Combo(recordGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		gridData.horizontalSpan = 3;
		recordModeCombo.setLayoutData(gridData);
		recordModeCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Updates recordMode and the channel and magnetometer widgets first, then shows
				// the description at the same index as the selected label.
				getSelectedRecordMode();
				recordModeText.setText(recordModeInfoStrings[recordModeCombo.getSelectionIndex()]);
			}
		});
		wirelessChannelLabel = new Label(recordGroup, SWT.NONE);
		wirelessChannelLabel.setText("Wireless Channel");
		gridData = new GridData(GridData.END, GridData.CENTER, false, false);
		wirelessChannelLabel.setLayoutData(gridData);
		wirelessChannelLabel.setFont(fontRegistry.get("bold"));
		wirelessChannelCombo = new Combo(recordGroup, SWT.READ_ONLY);
		gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, false);
		gridData.widthHint = 60;
		wirelessChannelCombo.setLayoutData(gridData);

		// Select the proper default for wireless channel based on wireless channel that is used in the property file
		if (Activator.getHardwareState().equals("V2")) {
			// V2 and V1 use separate channel lists; the saved index selects into whichever list
			// applies.
			wirelessChannelCombo.setItems(PropertyManager.V2_WIRELESS_CHANNEL_OPTONS);
			wirelessChannelCombo.setVisibleItemCount(PropertyManager.V2_WIRELESS_CHANNEL_OPTONS.length);
		} else {
			wirelessChannelCombo.setItems(PropertyManager.WIRELESS_CHANNEL_OPTONS);
			wirelessChannelCombo.setVisibleItemCount(PropertyManager.WIRELESS_CHANNEL_OPTONS.length);
		}

		// The property holds a list index, not a channel number; the channel number itself is
		// parsed from the selected combo text on the next line.
		originalWirelessChannelIndex = Integer
				.parseInt(PropertyManager.getInstance().getPropertyValue("wireless_channel_index"));
		wirelessChannelCombo.select(originalWirelessChannelIndex);
		// This is the number later passed to AutoConfigProgress. The channel combo's modify
		// listener keeps it in step with the selection.
		wirelessChannel = Integer.valueOf(wirelessChannelCombo.getText());

		// Add the stuff related to the sample frequency
		if (Activator.getHardwareState().equals("V1")) {

			// Add the information for sample rate (For V1)
			Label recordInfoLabel = new Label(recordGroup, SWT.NONE);
			recordInfoLabel.setText("Information");
			recordInfoLabel.setFont(fontRegistry.get("bold"));
			gridData = new GridData(SWT.BEGINNING, GridData.END, false, false);
			gridData.horizontalSpan = 4;
			recordInfoLabel.setLayoutData(gridData);

			// V1 picks its sample rate from a fixed list by index, while V2 below accepts free
			// integer text.
			sampleRateLabel = new Label(recordGroup, SWT.NONE);
			sampleRateLabel.setText("Sample Rate");
			gridData = new GridData(GridData.END, GridData.CENTER, false, false);
			sampleRateLabel.setLayoutData(gridData);
			sampleRateLabel.setFont(fontRegistry.get("bold"));
			sampleRateCombo = new Combo(recordGroup, SWT.READ_ONLY);
			gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, false);
			gridData.widthHint = 60;
			sampleRateCombo.setLayoutData(gridData);
			sampleRateCombo.setItems(sample_rate_options);

			// The index read here becomes both the original for undo and the live sampleRateIndex.
			// The combo's modify listener then updates it and the property together.
			originalSampleRateIndex = Integer.parseInt(PropertyManager.getInstance().getPropertyValue(
					"sampling_frequency_index"));
			sampleRateCombo.select(originalSampleRateIndex);
			sampleRateIndex = originalSampleRateIndex;

		} else {

			// Add the information for sample rate (For V2)
			Label recordInfoLabel = new Label(recordGroup, SWT.NONE);
			recordInfoLabel.setText("Information");
			recordInfoLabel.setFont(fontRegistry.get("bold"));
			gridData = new GridData(SWT.BEGINNING, GridData.END, false, false);
			gridData.horizontalSpan = 4;
			recordInfoLabel.setLayoutData(gridData);

			sampleRateLabel = new Label(recordGroup, SWT.NONE);
			sampleRateLabel.setText("Sample Rate");
			gridData = new GridData(GridData.END, GridData.CENTER, false, false);
			sampleRateLabel.setLayoutData(gridData);
			sampleRateLabel.setFont(fontRegistry.get("bold"));

			sampleRateText = new Text(recordGroup, SWT.LEFT);
			// Edits are checked by ValidateUtil.validIntegerRange with bounds 1 and 800 before
			// they land. The Configure button separately rejects rates below 20.
			sampleRateText.addListener(SWT.Verify, new Listener() {
				@Override
				public void handleEvent(Event event) {
					ValidateUtil.validIntegerRange(event, 1, 800);
				}
			});

			sampleRateText
					.setToolTipText("The sample rate can be set to any integer value from 20-800Hz");
			gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, false);
			gridData.widthHint = 60;
			sampleRateText.setLayoutData(gridData);

			// Kept as the original text that undo restores; later edits go straight to the
			// sampling_frequency property.
			originalSampleRateString = PropertyManager.getInstance().getPropertyValue("sampling_frequency");
			sampleRateText.setText(originalSampleRateString);

		}

		recordModeText = new Text(recordGroup, SWT.MULTI | SWT.WRAP | SWT.BORDER);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 6;
		gridData.widthHint = 300;
		recordModeText.setLayoutData(gridData);
		recordModeText.setEditable(false);
		recordModeText.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		// Default description shown until initializeDialog replaces it with the chosen mode's
		// text, or clears it when no sensors are found.
		recordModeText
				.setText("In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
						+ " \u2022 The sensors are synchronized wirelessly with each other while recording, so the individual recordings can be synchronized with each other after import\n"
						+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
						+ " \u2022 The data can be imported after docking by using the Import Manager\n");
	}

	/**
	 * Used when a scan fails, so the dialog closes with CANCEL as its return code.
	 */
	private void cancel() {
		setReturnCode(CANCEL);
		close();
	}

	/**
	 * Runs after every scan. It stops at the first sensor over 90% used, and if the user agrees it
	 * erases logged data on every docked sensor, not only the full ones.
	 */
	private void checkForFullMonitors() {
		boolean atLeastOneDriveFull = false;
		ArrayList<apdm_device_status_t> deviceStatuses = systemConfig.getDeviceStatusList();
		for (apdm_device_status_t deviceStatus : deviceStatuses) {
			long totalMBytes = deviceStatus.getSd_mbytes_total();
			long usedMBytes = deviceStatus.getSd_mbytes_used();
			// Example: 1850 of 2000 MB is 92.5% and triggers the prompt, while exactly 1800 MB is
			// 90.0% and does not, since the test is strictly greater. A zero total gives NaN when
			// nothing is used, which does not count, and infinity otherwise, which does.
			double percentFull = 100.0 * (double) usedMBytes / (double) totalMBytes;
			if (percentFull > 90) {
				atLeastOneDriveFull = true;
				break;
			}
		}
		if (atLeastOneDriveFull) {
			boolean ok = MessageDialog
					.openConfirm(
							getShell(),
							"Sensor(s) Approaching Full",
							"One or more sensors are 90% or more full. This is data recorded to the sensor when using the logging modes, or is backup data when using the robust streaming mode.\n\n"
									+ "\u2022 Note: You can clear each sensor individually from within the configuration dialog.\n\nClear data from all sensors?");
			if (ok) {
				clearAllSdData(systemConfig.getMonitorModuleIdList());
			}
		}
	}

	/**
	 * Used for V1 only. It walks case IDs and device statuses in step, so both lists must share
	 * order and length. A sensor whose result code has the bad gyroscope offset bit goes on the
	 * recalibration list if its gyro recalibration result is OK; otherwise it goes on the bad-fit
	 * list, which is only reported.
	 */
	private void checkForRecalibration() {
		int iStatus = 0;
		ArrayList<String> caseIds = systemConfig.getMonitorCaseIdList();
		ArrayList<apdm_device_status_t> deviceStatuses = systemConfig.getDeviceStatusList();
		ArrayList<String> monitorsToRecalibrate = new ArrayList<String>();
		ArrayList<String> monitorsWithBadCalibrationFit = new ArrayList<String>();
		for (String caseId : caseIds) {
			apdm_device_status_t deviceStatus = deviceStatuses.get(iStatus);
			// Bitwise test: any nonzero AND with the flag's swig value marks the offset test as
			// failed, whatever other bits the result code holds.
			boolean gyroOffsetBad = (deviceStatus.getResult_code() & apdm_device_offset_test_code_t.APDM_BAD_GYROSCOPE_OFFSET
					.swigValue()) > 0;
			boolean recalibrationOK = deviceStatus.getGyro_recalibration_result() == APDM_Status.APDM_OK;
			if (gyroOffsetBad) {
				if (recalibrationOK) {
					monitorsToRecalibrate.add(caseId);
				} else {
					monitorsWithBadCalibrationFit.add(caseId);
				}
			}
			iStatus++;
		}
		// Starts true, so when the in-dock calibration warning option is turned off the
		// recalibration dialog runs without asking.
		boolean recalibrate = true;
		if (monitorsToRecalibrate.size() > 0) {
			if (UserOptionsPropertyManager.getInstance().isEnabled(
					UserOptionsPropertyManager.IN_DOCK_CALIBRATION_WARNING)) {
				String postamble = " did not pass the automated offset test. Press the \"OK\" button to recalibrate.\n\nNote: Test failure may result if the dock was moved while opening the configuration dialog. If you think this may have happened, click the \"Cancel\" button followed by \"Rescan Hardware\" in the Configuration dialog.";
				if (monitorsToRecalibrate.size() == 1) {
					String message = "The gyroscope on sensor " + monitorsToRecalibrate.get(0) + postamble;
					LoggingUtil.logInfo(message);
					recalibrate = MessageDialogWithDetails.openConfirm(getShell(), "Your sensor may be out of calibration", message, null, UserOptionsPropertyManager.IN_DOCK_CALIBRATION_WARNING);
				} else {
					String idString = StringUtil.join(monitorsToRecalibrate, ", ");
					String message = "The gyroscopes on sensors " + idString + postamble;
					recalibrate = MessageDialogWithDetails.openConfirm(getShell(), "More than one sensor out of calibration", message, null, UserOptionsPropertyManager.IN_DOCK_CALIBRATION_WARNING);
				}
			}
			if (recalibrate) {
				ReturnStatus returnStatus = new ReturnStatus();
				// Recalibrates only the gyroscopes of the listed case IDs, through
				// MonitorCalibrationProgressDialog with the gyroscope calibration type.
				MonitorCalibrationProgressDialog dialog = new MonitorCalibrationProgressDialog(getShell(), returnStatus, CalibrationWizard.CalibrationType.GYROSCOPE, systemConfig, monitorsToRecalibrate);
				dialog.open();
			}
		}
		if (monitorsWithBadCalibrationFit.size() > 0) {
			String postamble = " did not pass the automated offset test, but a good correction could not be calculated.\n\nClick the \"OK\" button followed by \"Rescan Hardware\" in the Configuration dialog to try again, or use the more comprehensive recalibration feature in the \"Calibration\" menu.";
			if (monitorsWithBadCalibrationFit.size() == 1) {
				String message = "The gyroscope on sensor " + monitorsWithBadCalibrationFit.get(0) + postamble;
				MessageDialogWithDetails.openInformation(getShell(), "Your sensor may be out of calibration", message, null, UserOptionsPropertyManager.IN_DOCK_CALIBRATION_WARNING);
			} else {
				String idString = StringUtil.join(monitorsWithBadCalibrationFit, ", ");
				String message = "The gyroscopes on sensors " + idString + postamble;
				MessageDialogWithDetails.openInformation(getShell(), "More than one sensor out of calibration", message, null, UserOptionsPropertyManager.IN_DOCK_CALIBRATION_WARNING);
			}
		}
		// After a recalibration that ran, init rescans, and that rescan runs this check again on
		// fresh statuses. The rescan is skipped when the bad-fit list is at least as long as the
		// recalibrated list: 2 recalibrated and 1 bad fit rescans, but 1 and 1 does not.
		if ((recalibrate) && (!monitorsToRecalibrate.isEmpty()) && (monitorsWithBadCalibrationFit.size() < monitorsToRecalibrate.size())) {
			init();
		}
	}

	/**
	 * Erases the debug logs of every docked sensor in a forked, non-cancelable progress dialog.
	 * Failure and warning each get their own dialog, the confirmation appears only on full
	 * success, and an exception returns before it.
	 */
	private void clearAllDebugLogs() {
		ReturnStatus returnStatus = new ReturnStatus();
		try {
			// run(true, false, ...) runs the task on a separate thread without a cancel button,
			// and blocks this method until the task ends.
			new ProgressMonitorDialog(getShell()).run(true, false,
					new DeviceEraseDebugInfoProgress(returnStatus, systemConfig.getMonitorModuleIdList()));
			if (returnStatus.failure()) {
				MessageDialog.openError(getShell(), "Error clearing data from sensors", returnStatus.getMessage());
			} else if (returnStatus.warning()) {
				MessageDialog.openWarning(getShell(), "Warning clearing data from sensors", returnStatus.getMessage());
			}
		} catch (Exception e) {
			MessageDialog.openError(getShell(), "Error clearing data from sensors", e.toString());
			return;
		}
		if (returnStatus.success()) {
			MessageDialog.openInformation(getShell(), "Erase sensor debug log(s)",
					"Debug logs erased from all docked sensors");
		}
	}

	/**
	 * Shared by the per-sensor button, the erase-all button and the nearly-full prompt; callers
	 * pass either one module ID or all of them. A warning shows its own dialog and suppresses the
	 * success message.
	 */
	private void clearAllSdData(ArrayList<Long> moduleIds) {
		ReturnStatus returnStatus = new ReturnStatus();
		try {
			new ProgressMonitorDialog(getShell()).run(true, false,
					new DeviceEraseLoggedDataProgress(returnStatus, moduleIds));
			if (returnStatus.failure()) {
				MessageDialog.openError(getShell(), "Error erasing logged data from sensors",
						returnStatus.getMessage());
			} else if (returnStatus.warning()) {
				MessageDialog.openWarning(getShell(), "Warning erasing logged data from sensors",
						returnStatus.getMessage());
			}
		} catch (Exception e) {
			MessageDialog.openError(getShell(), "Error erasing logged data from sensors", e.toString());
			return;
		}
		// The success text says "all docked sensors" even when a single module ID was passed in
		// from clearSdData.
		if (returnStatus.success()) {
			MessageDialog.openInformation(getShell(), "Erase logged data",
					"Logged data erased from all docked sensors. This change will not take effect until the sensors are undocked.");
		}
	}

	/**
	 * Erases the debug log of the selected sensor after confirmation. Its module ID is wrapped in
	 * a one-element list for the same progress task that clears all sensors. Any result other than
	 * success, including a warning, is shown as an error.
	 */
	private void clearErrorsOnMonitor() {
		String caseId = systemConfig.getMonitorCaseIdList().get(deviceComboBox.getSelectionIndex());
		long moduleId = systemConfig.getMonitorModuleIdList().get(deviceComboBox.getSelectionIndex());
		if (numMonitors == 0) {
			MessageDialog.openInformation(getShell(), "Information", "No sensor selected");
			return;
		} else {
			ReturnStatus returnStatus = new ReturnStatus();
			try {
				boolean ok = MessageDialog.openConfirm(getShell(), "Erase debug log",
						"Erase the debug log from sensor " + caseId + "?");
				if (ok) {
					// The progress task takes a list of module IDs, so a single sensor is sent as
					// a list of one.
					ArrayList<Long> moduleIds = new ArrayList<Long>();
					moduleIds.add(moduleId);
					new ProgressMonitorDialog(getShell()).run(true, false, new DeviceEraseDebugInfoProgress(
							returnStatus, moduleIds));
					if (returnStatus.success() == false) {
						MessageDialog.openError(getShell(), "Error", returnStatus.getMessage());
					} else {
						MessageDialog.openInformation(getShell(), "Erase debug log", "Debug log erased from sensor "
								+ caseId);
					}
				}
			} catch (Exception e) {
				MessageDialog.openError(getShell(), "Error", e.toString());
			}
		}
	}

	/**
	 * Handles the plain click on the per-sensor erase button. The case and module IDs are read at
	 * the selection index after the no-sensor check, then sent as a one-element list to
	 * clearAllSdData.
	 */
	private void clearSdData() {
		String caseId;
		long moduleId;
		if (numMonitors == 0) {
			MessageDialog.openInformation(getShell(), "Information", "No sensor selected");
			return;
		} else {
			// Case IDs and module IDs are parallel lists indexed by the device combo selection.
			caseId = systemConfig.getMonitorCaseIdList().get(deviceComboBox.getSelectionIndex());
			moduleId = systemConfig.getMonitorModuleIdList().get(deviceComboBox.getSelectionIndex());
			boolean ok = MessageDialog.openConfirm(getShell(), "Erase logged data", "Erase all logged data from sensor "
					+ caseId + "?");
			if (ok) {
				ArrayList<Long> moduleIds = new ArrayList<Long>();
				moduleIds.add(moduleId);
				clearAllSdData(moduleIds);
			}
		}
	}

	/**
	 * For each sensor other than the selected one, stores a config built from the current widgets
	 * but carrying that sensor's own label. The label list is left alone because no label changes.
	 * setSampleRateOnConfigs then writes the current rate into every config, since configs read
	 * from the dialog carry no rate.
	 */
	private void copyConfiguration() {
		if (numMonitors == 0) {
			MessageDialog.openInformation(getShell(), "Information", "No sensor selected");
			return;
		} else {
			try {
				undoButton.setEnabled(true);
				// The dialog is read again for each target because setLabel is then applied to the
				// object stored for that sensor.
				for (int i = 0; i < systemConfig.getMonitorConfigurationList().size(); i++) {
					if (i != deviceComboBox.getSelectionIndex()) {
						DeviceConfiguration config = getMonitorConfigurationFromDialog();
						String originalLabel = systemConfig.getMonitorConfigurationList().get(i).getLabel();
						config.setLabel(originalLabel);
						systemConfig.getMonitorConfigurationList().set(i, config);
					}
				}
				setSampleRateOnConfigs();
			} catch (Exception e) {
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
				MessageDialog.openError(getShell(), "Error", e.toString());
			}
		}
	}

	/**
	 * The base create builds the dialog area and button bar; the title, image and docking reminder
	 * are set afterwards on the finished title area.
	 */
	@Override
	public void create() { // called when the dialog is created
		super.create();
		setTitle("Configuration");
		setTitleImage(ImageUtil.GEARS_48);
		setMessage("Make sure all of the access points and sensors that you wish to configure are docked", IMessageProvider.INFORMATION);
	}

	/**
	 * Builds Discard Changes, Exit and Configure. Configure is disabled when no sensors are
	 * counted at the time the buttons are made, and initializeDialog enables it once a scan
	 * completes.
	 */
	protected void createButtonsForButtonBar(Composite parent) {

		// Three columns hold the undo button plus the two buttons added through createButton.
		parent.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData(GridData.END, SWT.FILL, true, false);

		parent.setLayoutData(gridData);

		// Add the "Undo last change" button
		// This button will only be available when any of the device settings have been changed
		undoButton = new Button(parent, SWT.PUSH);
		// The undo button is enabled by modifyText, dirtyMonitorConfig and copyConfiguration, and
		// disabled again by undo and refresh.
		undoButton.setText("Discard Changes");
		undoButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				undo();
			}
		});
		undoButton.setEnabled(false); // at the start this button is disabled
		undoButton.setToolTipText("Undo any changes made to the device configuration(s)");

		// Add the exit button
		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Exit", false);
		// Exit both sets CANCEL and closes the dialog directly in this listener.
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setReturnCode(CANCEL);
				close();
			}
		});
		// Add the configure button
		// This button when pressed, will cause the system configuration to update
		// And enable the streaming mode

		configureButton = createButton(parent, 9, "Configure", false);
		if (numMonitors == 0) {

			configureButton.setEnabled(false);
		}

		// The owning shell, captured now because the configure handler closes this dialog before
		// it opens its progress and message dialogs, and those are parented on this shell.
		final Shell parentShell = this.getParentShell();
		configureButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Every sensor needs at least one of its internal sensors enabled
				boolean success = preCheckConfiguration();
				if (!success) {
					return;
				}
				// The steps run in order: per-sensor enable check, sample rate range, V2 streaming
				// capacity, writes and saves, close, configuration, status update and result
				// message. Each check returns early and leaves the dialog open.
				ReturnStatus returnStatus = new ReturnStatus();
				Integer sampleRate = 0;
				// The rate checked is the V1 list entry at sampleRateIndex or the V2 property
				// value.
				if (Activator.getHardwareState().equals("V1")) {
					sampleRate = Integer.valueOf(sample_rate_options[sampleRateIndex]);
				} else {
					sampleRate = PropertyManager.getInstance().getIntegerPropertyValue("sampling_frequency");
				}
				// A null value from the property read is rejected along with rates outside 20 to
				// 800 Hz.
				if ((sampleRate == null) || (sampleRate < 20) || (sampleRate > 800)) {
					MessageDialog.openWarning(parentShell, "Configuration Error",
							"The sample rate must be between 20-800Hz");
					return;
				}
				// The access point capacity check applies only to V2 in synchronized streaming
				// mode.
				if (Activator.getHardwareState().equals("V2") && (recordMode == RecordMode.WIRELESS_SYNC)) {
					// Make sure there are enough access points to stream from all of the sensors
					long totalSampleRate = sampleRate * numMonitors;
					// Example: 16 sensors at 128 Hz make 2048 samples per second, and ceil(2048 /
					// 1600) = 2, so a setup with one access point is refused.
					int numAPsNeeded = (int) Math.ceil((double) totalSampleRate / (double) MAX_SAMPLES_PER_AP);
					if (numAPs < numAPsNeeded) {
						MessageDialog
								.openWarning(
										parentShell,
										"Configuration Error",
										"Not enough access points. Each access point can stream a maximum of "
												+ MAX_SAMPLES_PER_AP
												+ " samples per access point per second. With the current number of sensors and the "
												+ "currently configured sample rate, you would need at least " + numAPsNeeded
												+ " access points. Otherwise, you will have to reduce the number of sensors or the sample rate.");
						return;
					} else {
						// With enough access points, the sensors are taken as spread evenly, so
						// the busiest access point carries ceil(sensors / APs) of them. Continuing
						// the example with 2 APs: 8 sensors * 128 = 1024 > 1000, so the user must
						// confirm. With 3 APs it is 6 * 128 = 768 and no warning appears.
						int maxSampleRatePerAP = (int) (sampleRate * Math.ceil((float) numMonitors / (float) numAPs));
						if (maxSampleRatePerAP > MAX_SAMPLES_PER_AP_RECOMMENDED) {
							// The single and multiple access point cases differ only in the
							// wording of the message.
							if (numAPs == 1) {
								boolean ok = MessageDialog
										.openConfirm(
												parentShell,
												"Configuration Warning",
												"Each access point can stream a up to "
														+ MAX_SAMPLES_PER_AP
														+ " samples per second, " + "with a recommended maximum of "
														+ MAX_SAMPLES_PER_AP_RECOMMENDED
														+ " samples per second for low latency streaming. "
														+ "With the specified configuration, your single access point will have to stream "
														+ (int) Math.ceil(maxSampleRatePerAP)
														+ " samples per second. If your stream becomes latent, you may have to "
														+ "wait for the data to complete streaming after "
														+ "stopping your recording. You can add more access points, reduce the sample rate,"
														+ " or reduce the number of sensors to avoid this warning." + "\n\nContinue with your current settings?");
								if (!ok) {
									return;
								}
							} else {
								boolean ok = MessageDialog
										.openConfirm(
												parentShell,
												"Configuration Warning",
												"Each access point can stream a up to "
														+ MAX_SAMPLES_PER_AP
														+ " samples per second, "
														+ "with a recommended maximum of "
														+ MAX_SAMPLES_PER_AP_RECOMMENDED
														+ " samples per second for low latency streaming. "
														+ "With the specified configuration, at least one access point will have to stream up to "
														+ (int) Math.ceil(maxSampleRatePerAP)
														+ " samples per second. If your stream becomes latent, you may have to "
														+ "wait for the data to complete streaming after "
														+ "stopping your recording. You can add more access points, reduce the sample rate,"
														+ " or reduce the number of sensors to avoid this warning." + "\n\nContinue with your current settings?");
								if (!ok) {
									return;
								}
							}
						}
					}
				}
				// Rates and label IDs are written into every config, and the mode and properties
				// are saved, before systemConfig is handed to AutoConfigProgress below.
				setSampleRateOnConfigs();
				setLabelIDs();
				saveRecordingMode();
				PropertyManager.getInstance().saveProperties();
				// The dialog closes here, before configuration runs; the return code is set to OK
				// now and again after the result message.
				setReturnCode(OK);
				close();
				try {
					// The logging multiplier sent is loggingMultiplierIndex plus one, so the
					// default index 0 sends 1. Exceptions from the task are only logged, and the
					// outcome is then read from returnStatus.
					new ProgressMonitorDialog(parentShell).run(true, false, new AutoConfigProgress(returnStatus,
							recordMode, systemConfig, wirelessChannel, sampleRate, (loggingMultiplierIndex + 1)));
				} catch (InvocationTargetException ex) {
					LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", ex);
				} catch (InterruptedException ex) {
					LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", ex);
				}
				// Updates the configuration status contribution synchronously on the UI thread,
				// whether or not configuration succeeded.
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						ConfigurationStatusContribution.setConfigurationMode();
					}
				});
				// Exactly one message is shown: the error text on failure, otherwise the
				// instructions that match recordMode.
				if (!returnStatus.success()) {
					MessageDialog.openError(parentShell, "Configuration Error", returnStatus.getMessage());
				} else if (recordMode.equals(RecordMode.MESH_SYNC)) {
					MessageDialog
							.openInformation(
									parentShell,
									"Configuration Complete",
									"To prepare for recording, follow these steps:\n\n"
											+ " \u2022 Undock all of the sensors\n\n"
											+ " \u2022 Wait for them to all start flashing green in unison\n\n"
											+ " \u2022 If the first flash of each LED sequence is blue, it means the "
											+ "sensor is not synchronized with the rest of the sensors. It may take "
											+ "up to a minute for all of the sensors to synchonize after undocking.");
				} else if (recordMode.equals(RecordMode.RAPID_STREAMING)
						|| recordMode.equals(RecordMode.WIRELESS_SYNC)) {
					MessageDialog
							.openInformation(
									parentShell,
									"Configuration Complete",
									"To prepare for recording, follow these steps:\n\n"
											+ " \u2022 Undock all of the sensors\n\n"
											+ " \u2022 Wait for them to all start flashing green in unison\n\n"
											+ " \u2022 Make sure the access point is flashing green, indicating a good wireless signal");
				} else if (recordMode.equals(RecordMode.LOGGING)) {
					MessageDialog
							.openInformation(parentShell, "Configuration Complete",
									"The sensors will start recording as soon as they are undocked. "
											+ "If multiple sensors are configured in low power logging mode, "
											+ "their LEDs may not blink in unison.");
				} else if (recordMode.equals(RecordMode.PASSIVE)) {
					MessageDialog
							.openInformation(
									parentShell,
									"Configuration Complete",
									"The sensors will reset into passive mode and start recording as soon as they are undocked. "
											+ "Pressing any button will display information on the screen.");
				}
				setReturnCode(OK);
				close();
			}
		});
	}

	/**
	 * Builds both tabs and only then attaches the editing listeners, because the widgets are
	 * created inside the tab builders. V1-only listeners sit inside the V1 branch since those
	 * widgets are null under V2. The whole panel starts disabled until a scan fills it.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// This field now holds the dialog's own shell, while the configure handler separately uses
		// getParentShell for the owning shell.
		parentShell = parent.getShell();
		final Shell shell = parent.getShell();
		parent.setLayout(new GridLayout());

		fontRegistry = FontUtil.getRegistry();
		mainPanel = new Group(parent, SWT.NONE);
		mainPanel.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.heightHint = 550;
		mainPanel.setLayoutData(gridData);

		tabFolder = new CTabFolder(mainPanel, SWT.NONE);
		tabFolder.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		tabFolder.setLayoutData(gridData);
		// The selected tab stays white through 75% of its height and fades to gray by 100%, drawn
		// vertically.
		tabFolder.setSelectionBackground(new Color[] { activeDisplay.getSystemColor(SWT.COLOR_WHITE),
				activeDisplay.getSystemColor(SWT.COLOR_WHITE),
				activeDisplay.getSystemColor(SWT.COLOR_WHITE),
				activeDisplay.getSystemColor(SWT.COLOR_GRAY) }, new int[] { 50, 75, 100 }, true);
		tabFolder.setFont(fontRegistry.get("bold"));
		// The System tab is added first, so it is index 0 and is the tab shown at start.
		addSystemTab(tabFolder);

		// Add the Sensors tab
		addMonitorTab(tabFolder);

		// Add all relevant listeners

		accelCheckBox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				dirtyMonitorConfig();
			}
		});
		gyroCheckBox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				dirtyMonitorConfig();
				if (Activator.getHardwareState().equals("V1")) {
					// Turning the gyroscope off also resets spin mode to index 0 and disables it,
					// matching how setMonitorConfigurationToDialog shows a sensor with its
					// gyroscope off.
					if (gyroCheckBox.getSelection() == true) {
						spinModeComboBox.setEnabled(true);
					} else {
						spinModeComboBox.setEnabled(false);
						spinModeComboBox.select(0);
					}
				}
			}
		});
		// Channel changes go to the properties at once as an index, and the numeric channel is
		// parsed from the combo text. This part runs even while processUpdates is false, so undo
		// and refresh also restore the saved property.
		wirelessChannelCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				PropertyManager.getInstance().setPropertyValue("wireless_channel_index",
						String.valueOf(wirelessChannelCombo.getSelectionIndex()));
				wirelessChannel = Integer.valueOf(wirelessChannelCombo.getText());
				dirtyMonitorConfig();
			}
		});
		magCheckBox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				dirtyMonitorConfig();
			}
		});
		batteryCutoffInterval.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				dirtyMonitorConfig();
			}
		});
		copyConfigButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				copyConfiguration();
			}
		});
		deviceComboBox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				monitorSelectionChanged();
			}
		});
		refreshButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				refresh();
			}
		});
		// The erase-all button works on every docked sensor's module ID, after a confirmation.
		resetAllFlashButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Holding Ctrl while clicking switches from erasing logged data to formatting
				// flash, with its own confirmation.
				if ((e.stateMask & SWT.CTRL) != 0) {
					boolean ok = MessageDialog.openConfirm(shell, "Format Flash",
							"Format flash on all docked sensors?");
					if (ok) {
						formatFlash(systemConfig.getMonitorModuleIdList());
					}
				} else {
					boolean ok = MessageDialog.openConfirm(shell, "Erase logged sensor data",
							"Erase logged data from all docked sensors?");
					if (ok) {
						clearAllSdData(systemConfig.getMonitorModuleIdList());
					}
				}
			}
		});
		resetFlashButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The per-sensor button asks for confirmation inside formatFlash() or clearSdData
				// rather than here.
				if ((e.stateMask & SWT.CTRL) != 0) {
					formatFlash();
				} else {
					clearSdData();
				}
			}
		});
		debugButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				printDebugInfo();
			}
		});
		// These listeners are registered only for V1 because their widgets are null under V2.
		if (Activator.getHardwareState().equals("V1")) {
			resetAllDebugButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					boolean ok = MessageDialog
							.openConfirm(shell, "Erase debug logs", "Erase debug logs from all docked sensors?");
					if (ok) {
						clearAllDebugLogs();
					}
				}
			});
			clearErrorsButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					clearErrorsOnMonitor();
				}
			});
			clearUserCalibrationButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					eraseUserCalibrationData();
				}
			});
			spinModeComboBox.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					dirtyMonitorConfig();
				}
			});
			debugLedCheckBox.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					dirtyMonitorConfig();
				}
			});
			buttonModeComboBox.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					dirtyMonitorConfig();
				}
			});
			ledInterval.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					dirtyMonitorConfig();
				}
			});
			calibrationButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// A Ctrl-click passes true as the factoryCalibration argument; a plain click
					// passes false.
					if ((e.stateMask & SWT.CTRL) != 0) {
						updateCalibrationData(true);
					} else {
						updateCalibrationData(false);
					}
				}
			});
			accelComboBox.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					dirtyMonitorConfig();
				}
			});
			// The index goes to the properties and to sampleRateIndex on every change, including
			// the programmatic select in undo, where processUpdates only stops the config update.
			sampleRateCombo.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					PropertyManager.getInstance().setPropertyValue("sampling_frequency_index",
							String.valueOf(sampleRateCombo.getSelectionIndex()));
					sampleRateIndex = sampleRateCombo.getSelectionIndex();
					dirtyMonitorConfig();
				}
			});
		} else { // V2
			sampleRateText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					// An emptied field stores "0" so the property stays numeric; Configure then
					// rejects it as below 20 Hz.
					if (sampleRateText.getText().isEmpty()) {
						PropertyManager.getInstance().setPropertyValue("sampling_frequency", "0");
					} else {
						PropertyManager.getInstance().setPropertyValue("sampling_frequency",
								String.valueOf(sampleRateText.getText()));
					}

					dirtyMonitorConfig();
				}
			});
		}

		// Start on the first tab
		tabFolder.setSelection(0);
		// Kept disabled until initializeDialog enables it after a hardware scan.
		DialogUtil.toggleControl(mainPanel, false, true);

		// Initially update the text once this panel is pulled up
		foundHardwareText.setText(" \n \n ");
		// Returns the parent composite itself rather than mainPanel.
		return parent;
	}

	/**
	 * Maps the display labels users type to body-location IDs. Synonyms such as "Trunk" and
	 * "Sternum" share one ID. Lookups in setLabelIDs are exact, case-sensitive matches.
	 */
	private void createLabelMap() {
		labelMap = new HashMap<String, String>();
		labelMap.put("Right Foot", "RIGHT_FOOT");
		labelMap.put("Left Foot", "LEFT_FOOT");
		labelMap.put("Right Lower Leg", "RIGHT_LOWER_LEG");
		labelMap.put("Right Leg", "RIGHT_LOWER_LEG");
		labelMap.put("Left Lower Leg", "LEFT_LOWER_LEG");
		labelMap.put("Left Leg", "LEFT_LOWER_LEG");
		labelMap.put("Right Upper Leg", "RIGHT_UPPER_LEG");
		labelMap.put("Right Thigh", "RIGHT_UPPER_LEG");
		labelMap.put("Left Upper Leg", "LEFT_UPPER_LEG");
		labelMap.put("Left Thigh", "LEFT_UPPER_LEG");
		labelMap.put("Lumbar", "LUMBAR");
		labelMap.put("Sternum", "STERNUM");
		labelMap.put("Trunk", "STERNUM");
		labelMap.put("Forehead", "FOREHEAD");
		labelMap.put("Head", "FOREHEAD");
		labelMap.put("Back of Head", "BACK_OF_HEAD");
		labelMap.put("Right Clavicle", "RIGHT_CLAVICLE");
		labelMap.put("Left Clavicle", "LEFT_CLAVICLE");
		labelMap.put("Right Upper Arm", "RIGHT_UPPER_ARM");
		labelMap.put("Left Upper Arm", "LEFT_UPPER_ARM");
		labelMap.put("Right Wrist", "RIGHT_WRIST");
		labelMap.put("Right Arm", "RIGHT_WRIST");
		labelMap.put("Left Wrist", "LEFT_WRIST");
		labelMap.put("Left Arm", "LEFT_WRIST");
		labelMap.put("Right Hand", "RIGHT_HAND");
		labelMap.put("Left Hand", "LEFT_HAND");
		labelMap.put("Right Ankle", "RIGHT_ANKLE");
		labelMap.put("Left Ankle", "LEFT_ANKLE");
	}

	/**
	 * Handles checkbox, scale, combo, channel and sample-rate edits. It writes a fresh config from
	 * the dialog into the selected index and updates the label list. It then reapplies the sample
	 * rate to every config, because a config read from the dialog has no rate set. Failures are
	 * logged and also shown in an error dialog.
	 */
	private void dirtyMonitorConfig() {
		if (processUpdates == false) {
			return;
		}
		try {
			undoButton.setEnabled(true);
			DeviceConfiguration monitorConfig = getMonitorConfigurationFromDialog();
			systemConfig.getMonitorConfigurationList().set(deviceComboBox.getSelectionIndex(), monitorConfig);
			systemConfig.getMonitorLabelList().set(deviceComboBox.getSelectionIndex(), monitorConfig.getLabel());
			setSampleRateOnConfigs();
		} catch (Exception e) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
			MessageDialog.openError(getShell(), "Error", e.toString());

		}
	}

	/**
	 * After confirmation, runs DeviceCalibrationUpdateProgress through its constructor that takes
	 * only the module and case IDs, with no calibration file. Success triggers init so the dialog
	 * rescans and shows fresh device state.
	 */
	private void eraseUserCalibrationData() {
		String caseId = systemConfig.getMonitorCaseIdList().get(deviceComboBox.getSelectionIndex());
		long moduleId = systemConfig.getMonitorModuleIdList().get(deviceComboBox.getSelectionIndex());
		if (numMonitors == 0) {
			MessageDialog.openInformation(getShell(), "Information", "No sensor selected");
			return;
		} else {
			try {
				boolean confirmed = MessageDialog.openConfirm(getShell(), "Clear User Calibration",
						"You are about to clear the user calibration data and reset it to the default calibration. Proceed?");
				if (confirmed) {
					ReturnStatus returnStatus = new ReturnStatus();
					// Forked and not cancelable; this call returns only after the task finishes.
					new ProgressMonitorDialog(getShell()).run(true, false, new DeviceCalibrationUpdateProgress(returnStatus, moduleId, caseId));
					if (returnStatus.success() == false) {
						MessageDialog.openError(getShell(), "Error encountered clearing the user calibration", returnStatus.getMessage());
					} else {
						// init rebuilds the label map, rescans the hardware and refills every
						// widget.
						init();
					}
				} else {
					return;
				}
			} catch (Exception e) {
				MessageDialog.openError(getShell(), "Error", e.toString());
			}
		}
	}

	/**
	 * Handles the Ctrl-click on the per-sensor button. After confirmation it sends a one-element
	 * module ID list to formatFlash(list).
	 */
	private void formatFlash() {
		String caseId;
		long moduleId;
		if (numMonitors == 0) {
			MessageDialog.openInformation(getShell(), "Information", "No sensor selected");
			return;
		} else {
			caseId = systemConfig.getMonitorCaseIdList().get(deviceComboBox.getSelectionIndex());
			moduleId = systemConfig.getMonitorModuleIdList().get(deviceComboBox.getSelectionIndex());
			boolean ok = MessageDialog.openConfirm(getShell(), "Format Flash", "Format flash memory on sensor " + caseId
					+ "?");
			if (ok) {
				ArrayList<Long> moduleIds = new ArrayList<Long>();
				moduleIds.add(moduleId);
				formatFlash(moduleIds);
			}
		}
	}

	/**
	 * Formats flash on the given modules. On success it marks the case ID of each given module as
	 * erased, so the disk usage display shows 0 MB used until the next scan, and redraws the
	 * selected sensor.
	 */
	private void formatFlash(ArrayList<Long> moduleIds) {
		// Errors and exceptions both show a dialog; an exception returns before any case ID is
		// marked as erased.
		ReturnStatus returnStatus = new ReturnStatus();
		try {
			new ProgressMonitorDialog(getShell()).run(true, false,
					new DeviceFormatFlashProgress(returnStatus, moduleIds));
			if (returnStatus.success() == false) {
				MessageDialog.openError(getShell(), "Error", returnStatus.getMessage());
			} else {
				MessageDialog
						.openInformation(
								getShell(),
								"Format Flash",
								"Flash memory formatted on all docked sensors. This change will not take effect until the sensors are undocked.");
			}
		} catch (Exception e) {
			MessageDialog.openError(getShell(), "Error", e.toString());
			return;
		}
		ArrayList<String> caseIds = systemConfig.getMonitorCaseIdList();
		ArrayList<Long> allModuleIds = systemConfig.getMonitorModuleIdList();
		// Success is part of the loop condition, so nothing is marked after a failed format. Case
		// IDs are found by matching module IDs at the same index in the parallel lists, and each
		// case ID is added once.
		for (int i = 0; returnStatus.success() && i < caseIds.size(); i++) {
			String caseId = caseIds.get(i);
			if (moduleIds.contains(allModuleIds.get(i)) && !caseIdsForErasedSDCards.contains(caseId)) {
				caseIdsForErasedSDCards.add(caseId);
			}
		}
		setMonitorConfigurationToDialog();
	}

	/**
	 * Builds a new config object from the current widget values. Decimation and output rate are
	 * not set here; setSampleRateOnConfigs fills them. label_1 is filled by setLabelIDs on
	 * Configure. Under V2 the V1-only fields are left at whatever a new instance holds.
	 */
	public DeviceConfiguration getMonitorConfigurationFromDialog() throws Exception {
		DeviceConfiguration config = DeviceConfiguration_.__newInstance();
		config.setEnable_accel(accelCheckBox.getSelection());
		config.setEnable_gyro(gyroCheckBox.getSelection());
		config.setEnable_mag(magCheckBox.getSelection());
		config.setLabel(labelText.getText());
		// Only get the value from those options that are in V1
		if (Activator.getHardwareState().equals("V1")) {
			// These widgets exist only under V1; reading them under V2 would hit null fields.
			config.setSpin_mode(spinModeComboBox.getSelectionIndex());
			config.setExtend_led(ledInterval.getSelection());
			config.setDebug_led(debugLedCheckBox.getSelection());
			config.setButton_mode(buttonModeComboBox.getSelectionIndex());

			config.setAccel_full_scale((accelComboBox.getSelectionIndex() == 1));
			// V1 stores the slider position itself (0 to 10). The V2 branch below stores the
			// slider times 5, so position 4 becomes 20, and setMonitorConfigurationToDialog
			// reverses each form.
			config.setBattery_cutoff(batteryCutoffInterval.getSelection());
		} else {
			// This is V2
			config.setBattery_cutoff(batteryCutoffInterval.getSelection() * 5);
			// The event strings are read only under V2, where the event text fields exist.
			config.setButton_event_0(event0Text.getText());
			config.setButton_event_1(event1Text.getText());
		}
		return config;
	}

	/**
	 * Maps the selected combo label to recordMode; any unmatched text, including "Low Power
	 * Logging", becomes LOGGING. It also remembers the label for saveRecordingMode.
	 */
	private void getSelectedRecordMode() {
		recordModeString = recordModeCombo.getText();

		if (recordModeString.equals("Synchronized Streaming")) {
			recordMode = RecordMode.WIRELESS_SYNC;
		} else if (recordModeString.equals("Rapid Synchronized Streaming")) {
			recordMode = RecordMode.RAPID_STREAMING;
		} else if (recordModeString.equals("Synchronized Logging")) {
			recordMode = RecordMode.MESH_SYNC;
		} else if (recordModeString.equals("Passive")) {
			recordMode = RecordMode.PASSIVE;
		} else {
			recordMode = RecordMode.LOGGING;
		}

		// Logging and passive modes disable the wireless channel controls. Passive mode also hides
		// the magnetometer checkbox, and the other modes show it again.
		if (recordMode.equals(RecordMode.LOGGING)) {
			wirelessChannelLabel.setEnabled(false);
			wirelessChannelCombo.setEnabled(false);
			magCheckBox.setVisible(true);

		} else if (recordMode.equals(RecordMode.PASSIVE)) {
			wirelessChannelLabel.setEnabled(false);
			wirelessChannelCombo.setEnabled(false);
			magCheckBox.setVisible(false);

		} else {
			wirelessChannelLabel.setEnabled(true);
			wirelessChannelCombo.setEnabled(true);
			magCheckBox.setVisible(true);
		}
	}

	/**
	 * Disables the panel, then runs GetCurrentSystemConfigProgress for the "ad-hoc" configuration
	 * in a forked progress dialog. A warning is shown and the scan is still used. A failure or
	 * exception shows an error, cancels the whole dialog and returns false. On success it stores
	 * systemConfig and the counts, then runs the recalibration and full-memory checks.
	 */
	public boolean getSystemConfiguration() {
		DialogUtil.toggleControl(mainPanel, false, true);
		Shell activeShell = getParentShell();
		foundHardwareText.setText(" \n \n ");
		ReturnStatus returnStatus = new ReturnStatus();
		try {
			new ProgressMonitorDialog(activeShell).run(true, false, new GetCurrentSystemConfigProgress(returnStatus,
					"ad-hoc"));
			// Warning is tested before failure, so a status that reports a warning continues with
			// the scan result.
			if (returnStatus.warning()) {
				MessageDialog.openWarning(activeShell, "Warning", returnStatus.getMessage());
			} else if (returnStatus.failure()) {
				MessageDialogWithDetails.openError(activeShell, "Error",
						"Error encountered while reading device configurations. Please try again.",
						returnStatus.getMessage());
				cancel();
				return false;
			}
		} catch (Exception e) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
			MessageDialog.openError(activeShell, "Error",
					"Error encountered checking the attached hardware. Please try again.");
			cancel();
			return false;
		}
		// Return object layout as read here: [0] SystemConfig, [1] access points, [2] docking
		// stations, [3] sensors.
		Object[] returnObjects = (Object[]) returnStatus.getReturnObject();
		systemConfig = (SystemConfig) returnObjects[0];

		numAPs = (Integer) returnObjects[1];
		numDockingStations = (Integer) returnObjects[2];
		numMonitors = (Integer) returnObjects[3];

		// The recalibration check can open its own dialog and call init again before this method
		// returns.
		if (Activator.getHardwareState().equals("V1")) {
			checkForRecalibration();
		}

		// Runs for both hardware versions and may erase logged data on every sensor if the user
		// agrees.
		checkForFullMonitors();

		return true;
	}

	/**
	 * Rebuilds the label map, scans the hardware and fills the dialog. It returns false only when
	 * the scan fails, in which case the dialog has already been cancelled. An exception from
	 * initializeDialog is logged and still returns true.
	 */
	public boolean init() {
		createLabelMap();
		boolean success = getSystemConfiguration();
		if (!success) {
			return false;
		}
		// initializeDialog can throw from the device type checks in streamingCapable and
		// meshCapable.
		try {
			initializeDialog();
		} catch (APDMException e) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
		}
		return true;
	}

	/**
	 * Enables the panel and Configure, shows the counts and fills the sensor dropdown starting at
	 * index 0. With sensors present it loads the first sensor and builds the record mode list from
	 * hardware version, access points, sensor count and sensor types. It then reselects the saved
	 * mode when it is offered. Without sensors it disables the recording and sensor panels.
	 */
	public void initializeDialog() throws APDMException {
		DialogUtil.toggleControl(mainPanel, true, true);
		// Hardware has been scanned, so the configure button can be used
		if (configureButton != null) {
			// Null until the button bar is built, so a scan that runs before that step skips this.
			configureButton.setEnabled(true);
		}
		
		// Refresh the text showing the connected devices
		// This text might be different for the V1 or V2 version

		if (Activator.getHardwareState().equals("V1")) {
			// Only V1 reports docking stations or cables; the V2 text lists access points and
			// sensors.
			foundHardwareText.setText(new StringBuilder().append(numAPs).append(" access point(s)\n")
					.append(numDockingStations).append(" docking station(s) or cable(s)\n").append(numMonitors)
					.append(" sensor(s)").toString());
		} else {
			foundHardwareText.setText(new StringBuilder().append(numAPs).append(" access point(s)\n").append(numMonitors)
					.append(" sensor(s)").toString());
		}

		// Add the devices to the dropdown
		SystemConfig.setMonitorComboFromSysConfig(deviceComboBox, systemConfig, 0);

		// Every branch below both the label array and its description array, in matching order.
		if (numMonitors > 0) {
			ArrayList<String> caseIdList = systemConfig.getMonitorCaseIdList();
			List<Control> excludeList = new ArrayList<Control>();
			excludeList.add(undoButton);
			// Enables everything in the panel except the undo button, which stays as the edit
			// listeners left it.
			DialogUtil.toggleControl(mainPanel, true, true, excludeList);
			setMonitorConfigurationToDialog();

			// With access points present, streaming modes are offered only when every sensor
			// passes streamingCapable. V1 adds rapid streaming, and V2 adds passive in place of
			// it.
			if (numAPs > 0) {
				// A single sensor is never offered synchronized logging, which needs more than one
				// sensor.
				if (numMonitors == 1) {
					// Streaming requires that no docked sensor has the device type excluded in
					// streamingCapable.
					if (streamingCapable(caseIdList)) {
						if (Activator.getHardwareState().equals("V1")) {
							recordingModes = new String[] {"Synchronized Streaming", "Rapid Synchronized Streaming",
									"Low Power Logging"};
							recordModeInfoStrings = new String[] {"This recording mode enables you to stream data from "
									+ "multiple, synchronized sensors directly to your computer\n\n"
									+ " \u2022 Data is buffered on the sensors, so no data is lost if there are temporary "
									+ "interruptions in the wireless signal\n"
									+ " \u2022 After configuring, click on the \"Stream\" button to open the record dialog\n"
									+ " \u2022 You can make multiple recordings during each streaming session\n"
									+ " \u2022 You can save recordings in HDF format\n"
									+ " \u2022 You can visualize the data as it is streaming",
									"This recording mode enables you to stream data from multiple, synchronized sensors "
											+ "directly to your computer\n\n"
											+ " \u2022 This recording mode is similar to the standard streaming mode, "
											+ "except data is not buffered on the sensors in order to minimize the latency of the "
											+ "streaming data\n"
											+ " \u2022 If there are interruptions in the wireless signal, data will be "
											+ "lost from the stream, but it can be recovered from the on-board flash memory by "
											+ "using the Import Manager after docking\n"
											+ " \u2022 After configuring, click on the \"Stream\" button to open the record dialog\n"
											+ " \u2022 You can make multiple recordings during each streaming session\n"
											+ " \u2022 You can save recordings in HDF format\n"
											+ " \u2022 You can visualize the data as it is streaming",
									"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
											+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
											+ " \u2022 The data can be imported after docking by using the Import Manager\n"
											+ " \u2022 The sensor's radios are disabled to conserve power\n"
											+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to "
											+ "clock drift and simultaneous recordings may be difficult to synchronize after import"};
						} else {
							recordingModes = new String[] {
									"Synchronized Streaming",
									"Low Power Logging",
									"Passive"
							};
							recordModeInfoStrings = new String[] {
									"This recording mode enables you to stream data from "
											+ "multiple, synchronized sensors directly to your computer\n\n"
											+ " \u2022 Data is buffered on the sensors, so no data is lost if there are temporary "
											+ "interruptions in the wireless signal\n"
											+ " \u2022 After configuring, click on the \"Stream\" button to open the record dialog\n"
											+ " \u2022 You can make multiple recordings during each streaming session\n"
											+ " \u2022 You can save recordings in HDF format\n"
											+ " \u2022 You can visualize the data as it is streaming",
									"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
											+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
											+ " \u2022 The data can be imported after docking by using the Import Manager\n"
											+ " \u2022 The sensor's radios are disabled to conserve power\n"
											+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to "
											+ "clock drift and simultaneous recordings may be difficult to synchronize after import",
									"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
											+ " \u2022 Only the accelerometer and gyroscope can be enabled\n"
											+ " \u2022 Power usage is optimized in order to maximize runtime.\n"
											+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
											+ " \u2022 The data can be imported after docking by using the Import Manager\n"
											+ " \u2022 The sensor's radios are disabled to conserve power\n"
									+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to "
									+ "clock drift and simultaneous recordings may be difficult to synchronize after import"};
						}
						recordMode = RecordMode.WIRELESS_SYNC;
					} else {
						// A single sensor that cannot stream gets only low power logging, without
						// a passive choice.
						recordingModes = new String[] {
								"Low Power Logging"
						};
						recordModeInfoStrings = new String[] {
								"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
										+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
										+ " \u2022 The data can be imported after docking by using the Import Manager\n"
										+ " \u2022 The sensor's radios are disabled to conserve power\n"
								+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to "
								+ "clock drift and simultaneous recordings may be difficult to synchronize after import"};
						recordMode = RecordMode.LOGGING;
					}
				} else {
					// Two or more sensors: streaming when all can stream, otherwise synchronized
					// logging when meshCapable passes, otherwise plain logging and passive.
					if (streamingCapable(caseIdList)) {
						if (Activator.getHardwareState().equals("V1")) {
							recordingModes = new String[] {"Synchronized Streaming", "Rapid Synchronized Streaming",
									"Synchronized Logging", "Low Power Logging"};
							recordModeInfoStrings = new String[] {"This recording mode enables you to stream data from "
									+ "multiple, synchronized sensors directly to your computer\n\n"
									+ " \u2022 Data is buffered on the sensors, so no data is lost if there are temporary "
									+ "interruptions in the wireless signal\n"
									+ " \u2022 After configuring, click on the \"Stream\" button to open the record dialog\n"
									+ " \u2022 You can make multiple recordings during each streaming session\n"
									+ " \u2022 You can save recordings in HDF format\n"
									+ " \u2022 You can visualize the data as it is streaming",
									"This recording mode enables you to stream data from multiple, synchronized sensors "
											+ "directly to your computer\n\n"
											+ " \u2022 This recording mode is similar to the standard streaming mode, "
											+ "except data is not buffered on the sensors in order to minimize the latency of the "
											+ "streaming data\n"
											+ " \u2022 If there are interruptions in the wireless signal, data will be "
											+ "lost from the stream, but it can be recovered from the on-board flash memory by "
											+ "using the Import Manager after docking\n"
											+ " \u2022 After configuring, click on the \"Stream\" button to open the record dialog\n"
											+ " \u2022 You can make multiple recordings during each streaming session\n"
											+ " \u2022 You can save recordings in HDF format\n"
											+ " \u2022 You can visualize the data as it is streaming",
											"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
													+ " \u2022 The sensors are synchronized wirelessly with each other while recording, "
											+ "so the individual recordings can be synchronized with each other after import\n"
											+ " \u2022 Recording starts once the sensors are undocked, and stops when they are "
											+ "redocked\n"
											+ " \u2022 The data can be imported after docking by using the Import Manager\n",
									"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
											+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
											+ " \u2022 The data can be imported after docking by using the Import Manager\n"
											+ " \u2022 The sensor's radios are disabled to conserve power\n"
											+ " \u2022 The sensors are not actively synchronized, so the recordings are subject "
									+ "to clock drift and simultaneous recordings may be difficult to synchronize after import"};
						} else {
							recordingModes = new String[] {"Synchronized Streaming", "Synchronized Logging",
									"Low Power Logging", "Passive"};
							recordModeInfoStrings = new String[] {"This recording mode enables you to stream data from "
									+ "multiple, synchronized sensors directly to your computer\n\n"
									+ " \u2022 Data is buffered on the sensors, so no data is lost if there are temporary "
									+ "interruptions in the wireless signal\n"
									+ " \u2022 After configuring, click on the \"Stream\" button to open the record dialog\n"
									+ " \u2022 You can make multiple recordings during each streaming session\n"
									+ " \u2022 You can save recordings in HDF format\n"
									+ " \u2022 You can visualize the data as it is streaming",
									"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
											+ " \u2022 The sensors are synchronized wirelessly with each other while recording, "
											+ "so the individual recordings can be synchronized with each other after import\n"
											+ " \u2022 Recording starts once the sensors are undocked, and stops when they are "
											+ "redocked\n"
											+ " \u2022 The data can be imported after docking by using the Import Manager\n",
									"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
											+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
											+ " \u2022 The data can be imported after docking by using the Import Manager\n"
											+ " \u2022 The sensor's radios are disabled to conserve power\n"
											+ " \u2022 The sensors are not actively synchronized, so the recordings are subject "
											+ "to clock drift and simultaneous recordings may be difficult to synchronize after import",
									"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
											+ " \u2022 Only the accelerometer and gyroscope can be enabled\n"
											+ " \u2022 Power usage is optimized in order to maximize runtime.\n"
											+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
											+ " \u2022 The data can be imported after docking by using the Import Manager\n"
											+ " \u2022 The sensor's radios are disabled to conserve power\n"
									+ " \u2022 The sensors are not actively synchronized, so the recordings are subject "
									+ "to clock drift and simultaneous recordings may be difficult to synchronize after import"};
						}
						recordMode = RecordMode.WIRELESS_SYNC;
					} else if (meshCapable(caseIdList)) {
						// Synchronized logging leads this list because every sensor passed
						// meshCapable.
						recordingModes = new String[] {
								"Synchronized Logging",
								"Low Power Logging",
								"Passive"
						};
						recordModeInfoStrings = new String[] {
								"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
										+ " \u2022 The sensors are synchronized wirelessly with each other while recording, so the individual recordings can be synchronized with each other after import\n"
										+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
										+ " \u2022 The data can be imported after docking by using the Import Manager\n",
										"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
												+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
												+ " \u2022 The data can be imported after docking by using the Import Manager\n"
												+ " \u2022 The sensor's radios are disabled to conserve power\n"
										+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to clock drift and simultaneous recordings may be difficult to synchronize after import",
										"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
												+ " \u2022 Only the accelerometer and gyroscope can be enabled\n"
												+ " \u2022 Power usage is optimized in order to maximize runtime.\n"
												+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
												+ " \u2022 The data can be imported after docking by using the Import Manager\n"
												+ " \u2022 The sensor's radios are disabled to conserve power\n"
										+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to clock drift and simultaneous recordings may be difficult to synchronize after import"};
						recordMode = RecordMode.MESH_SYNC;
					} else {
						// The fallback when the sensors can neither stream nor mesh: logging and
						// passive only.
						recordingModes = new String[] {
								"Low Power Logging",
								"Passive"
						};
						recordModeInfoStrings = new String[] {
								"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
										+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
										+ " \u2022 The data can be imported after docking by using the Import Manager\n"
										+ " \u2022 The sensor's radios are disabled to conserve power\n"
								+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to clock drift and simultaneous recordings may be difficult to synchronize after import",
								"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
										+ " \u2022 Only the accelerometer and gyroscope can be enabled\n"
										+ " \u2022 Power usage is optimized in order to maximize runtime.\n"
										+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
										+ " \u2022 The data can be imported after docking by using the Import Manager\n"
										+ " \u2022 The sensor's radios are disabled to conserve power\n"
								+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to clock drift and simultaneous recordings may be difficult to synchronize after import"};
						recordMode = RecordMode.LOGGING;
					}
				}
				// recordMode set here and in the branches above is replaced by
				// getSelectedRecordMode at the end, which derives it from the combo text.
				recordMode = RecordMode.WIRELESS_SYNC;
			} else if (numMonitors != 1 && meshCapable(caseIdList)) {
				// Without access points, synchronized logging is still offered to two or more
				// mesh-capable sensors.
				recordingModes = new String[] {
						"Synchronized Logging",
						"Low Power Logging",
						"Passive"
				};
				recordModeInfoStrings = new String[] {
						"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
								+ " \u2022 The sensors are synchronized wirelessly with each other while recording, so the individual recordings can be synchronized with each other after import\n"
								+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
								+ " \u2022 The data can be imported after docking by using the Import Manager\n",
								"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
										+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
										+ " \u2022 The data can be imported after docking by using the Import Manager\n"
										+ " \u2022 The sensor's radios are disabled to conserve power\n"
								+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to clock drift and simultaneous recordings may be difficult to synchronize after import",
								"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
										+ " \u2022 Only the accelerometer and gyroscope can be enabled\n"
										+ " \u2022 Power usage is optimized in order to maximize runtime.\n"
										+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
										+ " \u2022 The data can be imported after docking by using the Import Manager\n"
										+ " \u2022 The sensor's radios are disabled to conserve power\n"
								+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to clock drift and simultaneous recordings may be difficult to synchronize after import"};
				recordMode = RecordMode.MESH_SYNC;
			} else {
				// No access points and a single sensor, or sensors that cannot mesh: logging and
				// passive only.
				recordingModes = new String[] {
						"Low Power Logging",
						"Passive"
				};
				recordModeInfoStrings = new String[] {
						"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
								+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
								+ " \u2022 The data can be imported after docking by using the Import Manager\n"
								+ " \u2022 The sensor's radios are disabled to conserve power\n"
						+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to clock drift and simultaneous recordings may be difficult to synchronize after import",
						"In this recording mode, sensors log recorded data to their on-board flash memory.\n\n"
								+ " \u2022 Only the accelerometer and gyroscope can be enabled\n"
								+ " \u2022 Power usage is optimized in order to maximize runtime.\n"
								+ " \u2022 Recording starts once the sensors are undocked, and stops when they are redocked\n"
								+ " \u2022 The data can be imported after docking by using the Import Manager\n"
								+ " \u2022 The sensor's radios are disabled to conserve power\n"
						+ " \u2022 The sensors are not actively synchronized, so the recordings are subject to clock drift and simultaneous recordings may be difficult to synchronize after import"};
				recordMode = RecordMode.LOGGING;
			}
			// The first entry is the default; a saved mode found in the list overrides it just
			// below.
			recordModeCombo.setItems(recordingModes);
			recordModeCombo.select(0);
			recordModeText.setText(recordModeInfoStrings[0]);
			// Exact string match against the saved label. If the saved mode is not offered, for
			// example streaming when no access point is docked, the first entry stays selected.
			String lastRecordMode = PropertyManager.getInstance().getPropertyValue("recording_mode");
			int i = 0;
			for (String recordMode : recordingModes) {
				if (recordMode.equals(lastRecordMode)) {
					recordModeCombo.select(i);
					recordModeText.setText(recordModeInfoStrings[i]);
				}
				i++;
			}
			// Sets recordMode and the channel and magnetometer widgets from the final selection.
			getSelectedRecordMode();
			return;
		} else {
			// No sensors connected
			DialogUtil.toggleControl(recordGroup, false, true);
			// With no sensors, the sensor and recording panels are disabled again after the enable
			// at the top of this method.
			DialogUtil.toggleControl(devicePanel, false, true);
			recordModeText.setText("");
		}
	}

	// The dialog has a fixed size
	protected boolean isResizable() {
		return false;
	}

	/**
	 * Returns false as soon as any case ID's device type equals the MonitorType constant tested
	 * below, and true for an empty list. Device_.getType may throw, which is passed on to the
	 * caller.
	 */
	private boolean meshCapable(ArrayList<String> caseIdList) throws APDMException {
		for (String caseId : caseIdList) {
			if (Device_.getType(caseId).equals(MonitorType.SAPPHIRE)) {
				return false;
			}
		}
		return true;
	}

	private void monitorSelectionChanged() {
		setMonitorConfigurationToDialog();
	}

	/**
	 * Every docked sensor must have at least one of accelerometer, gyroscope or magnetometer
	 * enabled. The first sensor with all three off is reported by its case ID number, and
	 * Configure stops.
	 */
	private boolean preCheckConfiguration() {
		for (String caseId : systemConfig.getMonitorCaseIdList()) {
			DeviceConfiguration config = systemConfig.getMonitorConfigurationFromMonitorCaseId(caseId);
			// Reads the stored configs, not the widgets, so edits already written by the listeners
			// are what get checked.
			if (!(config.isEnable_accel() || config.isEnable_gyro() || config.isEnable_mag())) {
				MessageDialog
						.openWarning(
								getShell(),
								"Configuration Error",
								"Sensor #"
										+ ApdmFileUtil.getCaseIdNumber(caseId)
										+ " has all of its internal sensors disabled. At least one sensor (accelerometer, gyroscope, or magnetometer) must be enabled for configuration.");
				return false;
			}
		}

		return true;
	}

	/**
	 * Reads the selected sensor's debug log through DeviceDebugInfoProgress. On success it shows
	 * the log in a new console titled with the case ID. Each call adds another console rather than
	 * reusing one.
	 */
	private void printDebugInfo() {
		String caseId = systemConfig.getMonitorCaseIdList().get(deviceComboBox.getSelectionIndex());
		long moduleId = systemConfig.getMonitorModuleIdList().get(deviceComboBox.getSelectionIndex());
		if (numMonitors == 0) {
			MessageDialog.openInformation(getShell(), "Information", "No sensor selected");
			return;
		} else {
			ReturnStatus returnStatus = new ReturnStatus();
			try {
				new ProgressMonitorDialog(getShell()).run(true, false,
						new DeviceDebugInfoProgress(returnStatus, moduleId));
				if (returnStatus.success() == false) {
					MessageDialog.openError(getShell(), "Error", returnStatus.getMessage());
				} else {
					// The return object is cast to String and printed as one line through the
					// console's message stream.
					MessageConsole messageConsole = new MessageConsole("Sensor Debug Log: Sensor ID = " + caseId, null);
					ConsolePlugin.getDefault().getConsoleManager().addConsoles(new IConsole[] {messageConsole});
					messageConsole.newMessageStream().println((String) returnStatus.getReturnObject());
				}
			} catch (Exception e) {
				MessageDialog.openError(getShell(), "Error", e.toString());
			}
		}
	}

	/**
	 * Handles Rescan Hardware. It runs the version's firmware check, scans and refills the dialog,
	 * then puts the wireless channel back to its original index with processUpdates off and
	 * disables undo. A failed scan has already cancelled the dialog, so this returns early.
	 */
	private void refresh() { // called when the refresh button is pressed

		// The panel stays disabled during the scan and is re-enabled by initializeDialog.
		DialogUtil.toggleControl(mainPanel, false, true);

		// Refresh the information contained in the dialog at the element "Found Hardware"
		foundHardwareText.setText(" \n \n ");

		// V1 and V2 use separate firmware utilities, each given the parent shell.
		if (Activator.getHardwareState().equals("V1")) {
			FirmwareUtil.checkFirmware(getParentShell().getShell());
		} else {
			// V2
			String osName = System.getProperty("os.name");
			// On the older macOS releases matched below, the user is warned, and the scan still
			// goes ahead.
			if (osName.equals("Mac OS X")) {
				String osVersion = System.getProperty("os.version");
				if (osVersion.startsWith("10.10") || osVersion.startsWith("10.9") || osVersion.startsWith("10.8")
						|| osVersion.startsWith("10.7") || osVersion.startsWith("10.6") || osVersion.startsWith("10.5")) {
					MessageDialog
							.openWarning(
									PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
									"Unsupported Operating System",
									"Versions of Mac OSX before El Capitan (10.11) are not supported. On your version of OSX ("
											+ osVersion + "), operations such as system configuration will take much "
											+ "longer and may not be successful. It is strongly recommended"
											+ " that you update to OSX El Capitan or later.");
				}
			}
			V2FirmwareUtil.checkFirmware(getParentShell().getShell());
		}

		// getSystemConfiguration already cancelled the dialog on failure, so nothing else runs.
		if (!getSystemConfiguration()) {
			return;
		}
		try {
			initializeDialog();
		} catch (APDMException e) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
		}
		// With processUpdates off, the select does not mark configs as changed. The channel
		// combo's listener still writes the property and wirelessChannel back to the original.
		processUpdates = false;
		wirelessChannelCombo.select(originalWirelessChannelIndex);

		processUpdates = true;
		undoButton.setEnabled(false);
	}

	/**
	 * recordModeString stays null until getSelectedRecordMode first runs; in that case no mode is
	 * saved.
	 */
	private void saveRecordingMode() {
		if (recordModeString != null) {
			PropertyManager.getInstance().setPropertyValue("recording_mode", recordModeString);
		}
	}

	/**
	 * Writes each config's body-location ID into label_1 from its display label, using "" when the
	 * label is not in labelMap. Example: "Trunk" gives "STERNUM", while "trunk" gives "".
	 */
	private void setLabelIDs() {
		ArrayList<DeviceConfiguration> configurationList = systemConfig.getMonitorConfigurationList();
		for (DeviceConfiguration configuration : configurationList) {
			// The map is read twice: once to test for a missing entry and once to take the value.
			String label_id = (labelMap.get(configuration.getLabel()) == null) ? "" : labelMap.get(configuration
					.getLabel());
			configuration.setLabel_1(label_id);
		}
	}

	/**
	 * Loads the selected sensor's config and device status into the widgets, including the V1-only
	 * or V2-only controls. It then recomputes the memory usage display, showing 0 MB used for
	 * sensors formatted during this session.
	 */
	public void setMonitorConfigurationToDialog() {
		DeviceConfiguration config = systemConfig.getMonitorConfigurationList().get(deviceComboBox.getSelectionIndex());
		String caseId = systemConfig.getMonitorCaseIdList().get(deviceComboBox.getSelectionIndex());
		accelCheckBox.setSelection(config.isEnable_accel());
		gyroCheckBox.setSelection(config.isEnable_gyro());
		magCheckBox.setSelection(config.isEnable_mag());
		// V1 widgets exist only in this branch; V2 has no accelerometer range, spin, LED or button
		// mode controls.
		if (Activator.getHardwareState().equals("V1")) {
			if (config.isAccel_full_scale() == true) {
				accelComboBox.select(1);
			} else {
				accelComboBox.select(0);
			}
			// Spin mode is shown only with the gyroscope on; otherwise index 0 is shown and the
			// combo is disabled.
			if (config.isEnable_gyro() == true) {
				spinModeComboBox.select((int) config.getSpin_mode());
				spinModeComboBox.setEnabled(true);
			} else {
				spinModeComboBox.select(0);
				spinModeComboBox.setEnabled(false);
			}
			// The LED text is recomputed with the same 3 * 2^n formula the slider's listener uses,
			// because setSelection does not fire that listener.
			ledInterval.setSelection((int) config.getExtend_led());
			int led_int = (int) (3.0 * Math.pow(2., ledInterval.getSelection()));
			batteryLedText.setText(led_int + "s");
			debugLedCheckBox.setSelection(config.isDebug_led());
			buttonModeComboBox.select((int) config.getButton_mode());
			batteryCutoffInterval.setSelection((int) config.getBattery_cutoff());
			int battery_interval = 5 * batteryCutoffInterval.getSelection();
			batteryCutoffText.setText(battery_interval + "%");
		} else {
			// This is V2
			batteryCutoffInterval.setSelection((int) (config.getBattery_cutoff() / 5.));
			// The slider was set from the stored percentage divided by 5 and truncated, so 20
			// gives position 4 and 22 also gives 4. The text then shows 4 * 5 = 20%.
			int battery_interval = 5 * batteryCutoffInterval.getSelection();
			batteryCutoffText.setText(battery_interval + "%");
			// Each event text is detached from modifyText while loading, so filling it does not
			// write a config back or enable undo, and is then reattached.
			event0Text.removeModifyListener(this);
			event0Text.setText(config.getButton_event_0());
			event0Text.addModifyListener(this);
			event1Text.removeModifyListener(this);
			event1Text.setText(config.getButton_event_1());
			event1Text.addModifyListener(this);
		}
		// The label text uses the same detach-and-reattach pattern to avoid triggering modifyText.
		labelText.removeModifyListener(this);
		labelText.setText(config.getLabel());
		labelText.addModifyListener(this);
		// The status comes from the last scan, so its usage is out of date for sensors erased or
		// formatted since then.
		apdm_device_status_t deviceStatus = systemConfig.getDeviceStatusList().get(deviceComboBox.getSelectionIndex());
		long totalMBytes = deviceStatus.getSd_mbytes_total();
		long usedMBytes = 0;
		// A formatted sensor shows 0 MB used, while its total is still taken from the status.
		if (caseIdsForErasedSDCards.contains(caseId)) {
			usedMBytes = 0;
		} else {
			usedMBytes = deviceStatus.getSd_mbytes_used();
		}
		// Integer math in longs: 1500 of 2000 MB gives 75. A zero total shows 0 rather than
		// dividing by zero.
		int percentFull = (totalMBytes > 0) ? (int) (100 * usedMBytes / totalMBytes) : 0;
		diskCapacity.setSelection(percentFull);
		diskCapacityLabel.setText(new StringBuilder().append(usedMBytes).append("MB / ").append(totalMBytes).append("MB").toString());
	}

	/**
	 * Works out the decimation value and output rate and writes them into every sensor's config.
	 * The rate is the V1 list entry at sampleRateIndex or the V2 integer property, so the same
	 * values apply to all sensors.
	 */
	private void setSampleRateOnConfigs() {
		ArrayList<DeviceConfiguration> configurationList = systemConfig.getMonitorConfigurationList();
		// Starting value, kept for V2 and for any V1 rate that the switch does not list.
		int decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_5x2.swigValue();
		Integer sampleRate = 0;
		if (Activator.getHardwareState().equals("V1")) {
			sampleRate = Integer.valueOf(sample_rate_options[sampleRateIndex]);
		} else {
			sampleRate = PropertyManager.getInstance().getIntegerPropertyValue("sampling_frequency");
		}
		// This is only set for the V1
		if (Activator.getHardwareState().equals("V1")) {
			// Each listed V1 rate, 20, 32, 40, 64, 80 or 128, picks a decimation constant; any
			// other rate keeps the starting value.
			switch (sampleRate) {
				case 20:
					decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_8x4.swigValue();
					break;
				case 32:
					decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_8x5.swigValue();
					break;
				case 40:
					decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_8x4.swigValue();
					break;
				case 64:
					decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_5x4.swigValue();
					break;
				case 80:
					decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_4x4.swigValue();
					break;
				case 128:
					decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_5x2.swigValue();
					break;
			}
		}
		// Every config receives the same decimation and output rate; per-sensor rates are not
		// supported here.
		for (DeviceConfiguration configuration : configurationList) {
			configuration.setDecimation_select(decimationRate);
			configuration.setOutput_select(sampleRate);
		}
	}

	/**
	 * Returns false as soon as any case ID's device type equals the MonitorType constant tested
	 * below, and true for an empty list. The result decides whether streaming modes are offered.
	 */
	private boolean streamingCapable(ArrayList<String> caseIdList) throws APDMException {
		for (String caseId : caseIdList) {
			if (Device_.getType(caseId).equals(MonitorType.OPAL)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Handles Discard Changes. It restores the configuration through SystemConfig.copyByName with
	 * the names "lastConfig" and "ad-hoc" and redraws the first sensor. It then puts the channel
	 * and sample rate widgets back to their originals with processUpdates off, and disables the
	 * undo button.
	 */
	private void undo() { // called when the undo button is pressed
		// Copies the stored configuration held under "lastConfig" into the "ad-hoc" configuration
		// that the dialog edits.
		SystemConfig.copyByName("lastConfig", "ad-hoc");

		// With no sensors there is no dropdown entry or config to redraw.
		if (systemConfig.getNumberOfMonitors() > 0) {
			try {
				SystemConfig.setMonitorComboFromSysConfig(deviceComboBox, systemConfig, 0);
			} catch (APDMException e) {
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
			}
			setMonitorConfigurationToDialog();
		}
		// The combo and text listeners still write the original channel and rate back into the
		// properties; only dirtyMonitorConfig is suppressed.
		processUpdates = false;
		wirelessChannelCombo.select(originalWirelessChannelIndex);
		if (Activator.getHardwareState().equals("V1")) {
			sampleRateCombo.select(originalSampleRateIndex);
		} else {
			sampleRateText.setText(originalSampleRateString);
		}
		processUpdates = true;
		undoButton.setEnabled(false);
	}

	/**
	 * Asks for confirmation and a calibration file, then runs DeviceCalibrationUpdateProgress for
	 * the selected sensor, passing factoryCalibration through. On success init rescans and refills
	 * the dialog. Declining, cancelling the file dialog or any failure leaves the dialog as it
	 * was.
	 */
	private void updateCalibrationData(boolean factoryCalibration) {
		String caseId = systemConfig.getMonitorCaseIdList().get(deviceComboBox.getSelectionIndex());
		long moduleId = systemConfig.getMonitorModuleIdList().get(deviceComboBox.getSelectionIndex());
		if (numMonitors == 0) {
			MessageDialog.openInformation(getShell(), "Information", "No sensor selected");
			return;
		} else {
			try {
				boolean confirmed = MessageDialog
						.openConfirm(
								getShell(),
								"Calibration Update",
								"You are about to update the the calibration information for sensor "
										+ caseId
										+ ". You will have to specify the calibration file that you wish to use. Do "
										+ "you wish to proceed?");
				if (confirmed) {
					// The file dialog shows only .hex calibration files.
					final String[] FILTER_NAMES = {"Sensor calibration files (*.hex)"};
					final String[] FILTER_EXTS = {"*.hex"};
					final FileDialog dlg = new FileDialog(getShell(), SWT.SINGLE);
					dlg.setFilterNames(FILTER_NAMES);
					dlg.setFilterExtensions(FILTER_EXTS);
					dlg.open();
					// An empty file name means no file was chosen, so the update is skipped.
					if (!(dlg.getFileName().isEmpty())) {
						// The full path is built by joining the filter path and the file name with
						// "/".
						File calibrationFile = new File(new StringBuilder().append(dlg.getFilterPath()).append("/")
								.append(dlg.getFileName()).toString());
						ReturnStatus returnStatus = new ReturnStatus();
						new ProgressMonitorDialog(getShell()).run(true, false, new DeviceCalibrationUpdateProgress(
								returnStatus, moduleId, caseId, calibrationFile, factoryCalibration));
						if (returnStatus.success() == false) {
							MessageDialog.openError(getShell(), "Calibration update error", returnStatus.getMessage());
							return;
						}
						// init rescans the hardware so the widgets reflect the updated calibration
						// state.
						init();
						return;
					} else {
						return;
					}
				} else {
					return;
				}
			} catch (Exception e) {
				MessageDialog.openError(getShell(), "Error", e.toString());
				return;
			}
		}
	}
}
