/*
 * Shows a read-only summary of the recorded device configuration and recovery help when that
 * configuration is not active. The recording mode, sensor IDs, access points, active flag and
 * context dump file path are read from PropertyManager once, when the dialog object is built, so
 * the dialog shows that snapshot. createDialogArea lays out the widgets and ends by calling
 * setConfigurationMode, which fills them. Whether the dump file exists decides two things: whether
 * a Re-apply button appears and which recovery text is shown. The buttons run workbench commands,
 * and the details button hands off to DeviceConfigDialog.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.CommandHandlerUtil;
import com.zalrito.motionstudio.util.ConfigurationUtil;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.ReturnStatus;

import java.io.File;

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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class DeviceConfigInfoDialog extends TitleAreaDialog {

	/**
	 * Shown when the configuration is inactive but the dump file exists, so the Re-apply path is
	 * offered.
	 */
	private static final String inactiveStreamingConfigString = "Your system is currently unconfigured for recording. You can either re-apply your last good configuration or create a new configuration\n\n"
			+ " Re-apply your last good configuration:\n\n"
			+ " \u2022 This can help you quickly recover if your computer reboots or your access point comes unplugged while configured for recording\n"
			+ " \u2022 This takes less time than a new configuration and does not require re-docking the sensors listed above if they are already powered on\n"
			+ " \u2022 If the sensors listed above are powered off, dock them before continuing and they will be powered on\n"
			+ " \u2022 Make sure the access points listed above are plugged in\n"
			+ " \u2022 Click on the \"Re-apply\" button to configure your system\n\n"
			+ " Create a new configuration:\n\n"
			+ " \u2022 If re-applying the saved configuration fails or you wish to change your configuration, click on the \"New\" button below to configure your system";

	/**
	 * Used instead of the text above when no dump file exists, matching the absent Re-apply
	 * button.
	 */
	private static final String inactiveStreamingConfigStringNoReapply = "Your system is currently unconfigured for recording and you must create a new configuration\n\n"
			+ " \u2022 Click on the \"New\" button below to configure your system";

	/**
	 * Shown when the active flag is set but the sensor list is empty, a case that is treated as
	 * unconfigured.
	 */
	private static final String inactiveLoggingConfigString = "Your system is currently unconfigured for recording\n\n"
			+ " \u2022 No sensors are configured\n\n"
			+ " \u2022 Click the \"New\" button to configure your system";

	/**
	 * These Text widgets are created in createDialogArea and filled by setConfigurationMode.
	 * configuredAPs is created only for the two streaming modes and is only written in those
	 * branches, so for other modes it stays null.
	 */
	private Text recordingMode;
	private Text configurationStatus;
	private Text configuredMonitors;
	private Text configuredAPs;
	private Text troubleshooting;

	/**
	 * The mode string chooses the layout and the troubleshooting text, and it is compared with
	 * equals against exact mode names.
	 */
	private String currentModeString = PropertyManager.getInstance()
			.getPropertyValue("recording_mode");
	private String configuredMonitorString = PropertyManager.getInstance()
			.getPropertyValue("configured_monitor_ids");
	private String configuredAccessPointString = PropertyManager.getInstance()
			.getPropertyValue("configured_aps");
	/**
	 * Parsed with Boolean.valueOf, so only "true" in any letter case counts as active; null or any
	 * other text counts as inactive.
	 */
	private String configIsActiveString = PropertyManager.getInstance()
			.getPropertyValue("configuration_active");
	/**
	 * Only the file's existence is checked. It gates the Re-apply button and selects between the
	 * two inactive-streaming texts.
	 */
	File dumpFile = new File(PropertyManager.getInstance().getPropertyValue(
			"context_dump_file"));
	/**
	 * Assigned in createDialogArea and used only to fetch the "bold" font for labels and values.
	 */
	FontRegistry fontRegistry;

	public DeviceConfigInfoDialog(Shell parentShell) {
		super(parentShell);
		// Application-modal, with a close box in the title bar.
		this.setShellStyle(SWT.CLOSE | SWT.APPLICATION_MODAL);
	}

	@Override
	public void create() {
		// super.create() must run first, because it builds the title area that setTitle,
		// setTitleImage and setMessage write into.
		super.create();
		setTitle("Configuration Help");
		setTitleImage(ImageUtil.GEARS_48);
		setMessage("See an overview of your current configuation and get troubleshooting help",
				IMessageProvider.INFORMATION);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Re-apply is offered only when a saved dump exists, which matches the text chosen in
		// setConfigurationMode.
		if (dumpFile.exists()) {
			// All three buttons carry OK_ID, so pressing any of them goes through the dialog's
			// standard OK handling and closes it; the listener added here also runs the command.
			Button reApplyButton = createButton(parent, IDialogConstants.OK_ID,
					"Re-apply", true);
			reApplyButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Re-apply runs the power-on command rather than the full configure command
					// that New uses.
					CommandHandlerUtil
							.executeCommand("MotionStudio.command.PowerOnMonitors");
				}
			});
			reApplyButton
					.setToolTipText("Re-apply the previously saved configuration");
		}

		Button newButton = createButton(parent, IDialogConstants.OK_ID, "New",
				true);
		newButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CommandHandlerUtil
						.executeCommand("MotionStudio.command.Configure");
			}
		});
		newButton.setToolTipText("Create and save a new configuration");

		// Each createButton call with true makes that button the shell default, so the last one,
		// Close, ends as the default; forceFocus also gives it keyboard focus.
		Button closeButton = createButton(parent, IDialogConstants.OK_ID,
				"Close", true);
		closeButton.forceFocus();
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		fontRegistry = FontUtil.getRegistry();
		parent.setLayout(new GridLayout());
		Group composite = new Group(parent, SWT.NONE);
		// The grid has four columns. Row one holds a label, the mode field spanning two cells and
		// the details button. Row two holds a label and the status spanning three. Row three holds
		// a label, the sensor list and either the access-point pair or two fillers. The
		// troubleshooting label and text each span all four.
		GridLayout gridLayout = new GridLayout(4, false);
		composite.setLayout(gridLayout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gridData);

		Label label = new Label(composite, SWT.NONE);
		label.setText("Recording Mode");
		gridData = new GridData(GridData.BEGINNING, GridData.CENTER, false, false);
		label.setLayoutData(gridData);
		label.setFont(fontRegistry.get("bold"));

		// Size the field to fit a mode name, then clear it
		recordingMode = new Text(composite, SWT.READ_ONLY);
		recordingMode.setText("Synchronized Streaming");
		// Measured before the text is cleared, because an empty field would measure almost no
		// width.
		int width = recordingMode.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;

		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		gridData.horizontalSpan = 2;
		gridData.widthHint = width;
		recordingMode.setLayoutData(gridData);
		recordingMode.setText("");
		recordingMode.setBackground(getShell().getDisplay().getSystemColor(
				SWT.COLOR_WIDGET_BACKGROUND));
		recordingMode.setForeground(Display.getCurrent().getSystemColor(
				SWT.COLOR_BLUE));
		recordingMode.setFont(fontRegistry.get("bold"));

		Button configDetails = new Button(composite, SWT.PUSH);
		configDetails.setText("Configuration Details");
		configDetails.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// This dialog closes before the confirm prompt appears, so the details flow uses
				// the workbench window shell. If the user cancels, this dialog is not reopened.
				DeviceConfigInfoDialog.this.close();
				boolean OK = MessageDialogWithDetails
						.openConfirm(
								PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow().getShell(),
								"Prepare to read configuration details",
								"Plug in all hardware (access points, sensors, and docking stations) that you wish to read detailed configuration information from.",
								null, null);
				if (OK) {
					// The dialog builds the controls of the stored hardware state: check and store it
					// first, as ConfigureHandler does.
					Activator.setHardwareState(ConfigurationUtil.checkHardwareState(new ReturnStatus()));
					DeviceConfigDialog dialog = new DeviceConfigDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow()
									.getShell());
					// create() builds the widgets before init() is called, and the dialog opens
					// only when init returns true; otherwise it is never shown.
					dialog.create();
					boolean success = dialog.init();
					if (success) {
						dialog.open();
					}
				}

			}

		});

		configDetails
				.setToolTipText("Read configuration details from your hardware.");
		gridData = new GridData(GridData.BEGINNING, GridData.END, false, false);
		configDetails.setLayoutData(gridData);

		label = new Label(composite, SWT.NONE);
		label.setText("Current Status");
		gridData = new GridData(GridData.BEGINNING, GridData.CENTER, false, false);
		label.setLayoutData(gridData);
		label.setFont(fontRegistry.get("bold"));

		configurationStatus = new Text(composite, SWT.READ_ONLY);

		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		gridData.horizontalSpan = 3;

		configurationStatus.setLayoutData(gridData);
		configurationStatus.setBackground(getShell().getDisplay()
				.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		configurationStatus.setFont(fontRegistry.get("bold"));

		label = new Label(composite, SWT.NONE);
		label.setText("Configured Sensors");
		gridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		label.setLayoutData(gridData);
		label.setFont(fontRegistry.get("bold"));

		// Size the list to show several lines
		configuredMonitors = new Text(composite, SWT.BORDER
				| SWT.READ_ONLY | SWT.MULTI | SWT.V_SCROLL);
		// Five newlines give six lines to measure. The resulting height is reused as heightHint
		// for the access-point list, so both lists get the same height.
		configuredMonitors.setText("\n\n\n\n\n");
		int height = configuredMonitors.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;

		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		gridData.heightHint = height;
		configuredMonitors.setLayoutData(gridData);

		// These are the same two mode names under which setConfigurationMode writes configuredAPs;
		// the two checks must stay in step or that field is used while null.
		if (currentModeString.equals("Synchronized Streaming")
				|| currentModeString.equals("Rapid Synchronized Streaming")) {

			label = new Label(composite, SWT.NONE);
			label.setText("Access Points");
			gridData = new GridData(GridData.END, SWT.BEGINNING, false, false);

			label.setLayoutData(gridData);
			label.setFont(fontRegistry.get("bold"));

			configuredAPs = new Text(composite, SWT.BORDER
					| SWT.READ_ONLY | SWT.MULTI | SWT.V_SCROLL);
			gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
			gridData.heightHint = height;
			configuredAPs.setLayoutData(gridData);
		} else {

			// Two empty labels fill the last two columns, so the row holds four cells and
			// Troubleshooting starts on a new row.
			label = new Label(composite, SWT.NONE);
			gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
			label.setLayoutData(gridData);

			label = new Label(composite, SWT.NONE);
			gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
			label.setLayoutData(gridData);
		}

		label = new Label(composite, SWT.NONE);
		label.setText("Troubleshooting");
		gridData = new GridData(GridData.BEGINNING, GridData.END, false, false);
		gridData.horizontalSpan = 4;
		label.setLayoutData(gridData);
		label.setFont(fontRegistry.get("bold"));

		troubleshooting = new Text(composite, SWT.BORDER | SWT.WRAP
				| SWT.MULTI | SWT.READ_ONLY);
		
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Gives the wrapping text a fixed preferred width, so long lines wrap instead of
		// stretching the dialog.
		gridData.widthHint = 400;
		gridData.horizontalSpan = 4;
		troubleshooting.setLayoutData(gridData);
		troubleshooting.setText("");
		troubleshooting.setBackground(getShell().getDisplay().getSystemColor(
				SWT.COLOR_WIDGET_BACKGROUND));

		// Must run after every widget above exists, since it writes to all of them.
		setConfigurationMode();
		return parent;
	}

	/**
	 * Turns the comma lists into one entry per line, then sets the status from the active flag,
	 * the sensor list and the dump file. It then writes the mode name and, while the configuration
	 * is still active, mode-specific advice that replaces the generic troubleshooting text.
	 */
	public void setConfigurationMode() {

		// For example, "101,102," becomes "101\n102\n" and then "101\n102". Only one trailing
		// newline is removed, and an empty string stays empty.
		configuredMonitorString = configuredMonitorString.replace(',', '\n');
		if (configuredMonitorString.endsWith("\n")) {
			configuredMonitorString = configuredMonitorString.substring(0,
					configuredMonitorString.length() - 1);
		}
		configuredMonitors.setText(configuredMonitorString);

		// Converted here but shown only in the streaming branches below.
		configuredAccessPointString = configuredAccessPointString.replace(',',
				'\n');
		if (configuredAccessPointString.endsWith("\n")) {
			configuredAccessPointString = configuredAccessPointString
					.substring(0, configuredAccessPointString.length() - 1);
		}

		boolean configIsActive = Boolean.valueOf(configIsActiveString);
		System.out.println(dumpFile.getAbsolutePath());
		// Active with sensors gives Configured in blue; active with no sensors, or inactive, gives
		// Unconfigured in red with the matching recovery text.
		if (configIsActive && !configuredMonitorString.isEmpty()) {
			configurationStatus.setText("Configured");
			configurationStatus.setForeground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_BLUE));
		} else if (configIsActive && configuredMonitorString.isEmpty()) {
			// Clearing the flag stops the mode branches below from replacing the "no sensors" text
			// with active-configuration advice.
			configIsActive = false;
			configurationStatus.setText("Unconfigured");
			configurationStatus.setForeground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_RED));
			troubleshooting.setText(inactiveLoggingConfigString);
		} else if (!dumpFile.exists()) {
			configurationStatus.setText("Unconfigured");
			configurationStatus.setForeground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_RED));

			troubleshooting.setText(inactiveStreamingConfigStringNoReapply);

		} else {
			configurationStatus.setText("Unconfigured");
			configurationStatus.setForeground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_RED));
			troubleshooting.setText(inactiveStreamingConfigString);
		}

		// The mode field is written only for the four known names. Any other value leaves it empty
		// and keeps the status-based text, which is empty when the status is Configured.
		if (currentModeString.equals("Synchronized Streaming")) {
			recordingMode.setText(currentModeString);
			// The Configured branch sets no troubleshooting text, so in that case this advice is
			// the only text shown.
			if (configIsActive) {
				troubleshooting
						.setText(" \u2022 When this configuration is active and the sensors are all undocked, the access point(s) should be blinking green, indicating a good wireless signal\n\n"
								+ " \u2022 If any access points are blinking red, make sure that the sensors listed above are undocked and powered on. If they are not powered on, dock them and click the \"Re-apply\" button.\n\n"
								+ " \u2022 If re-applying the stored configuration fails to resolve your issue, click on the \"New\" button to create a new configuration\n\n"
								+ " \u2022 If any access points are blinking red/green or blue/green, make sure none of the sensors are abstructed\n\n"
								+ " \u2022 If you want to choose a different recording mode or to change which sensors to record from, click on the \"New\" button to create a new configuration");
			}
			// configuredAPs exists here because createDialogArea created it under the same mode
			// check.
			configuredAPs.setEnabled(true);
			configuredAPs.setText(configuredAccessPointString);
		} else if (currentModeString.equals("Rapid Synchronized Streaming")) {
			recordingMode.setText(currentModeString);
			if (configIsActive) {
				troubleshooting
						.setText(" \u2022 When this configuration is active, the access point(s) should be blinking green, indicating a good wireless signal\n\n"
								+ " \u2022 If any access points are blinking red, make sure that the sensors listed above are undocked and powered on. If they are not powered on, dock them and click the \"Re-apply\" button.\n\n"

								+ " \u2022 If re-applying the stored configuration fails to resolve your issue, click on the \"Change\" button to re-configure the system\n\n"
								+ " \u2022 If any access points are blinking red/green or blue/green, make sure none of the sensors are abstructed\n\n"
								+ " \u2022 If you want to choose a different recording mode or to change which sensors to record from, click on the \"New\" button to create a new configuration");
			}
			configuredAPs.setEnabled(true);
			configuredAPs.setText(configuredAccessPointString);
		} else if (currentModeString.equals("Synchronized Logging")) {
			// The logging modes have no access-point list, so configuredAPs is not touched.
			recordingMode.setText(currentModeString);
			if (configIsActive) {
				troubleshooting
						.setText(" \u2022 Make sure that your sensors are undocked and powered on. If they are not powered on, dock them and click the \"Re-apply\" button.\n\n"
								+ " \u2022 Sensors will blink blue until they are synchronized with the rest of the sensors in the \"Mesh\", after which they will blink green\n\n"
								+ " \u2022 If you want to choose a different recording mode or to change which sensors to record from, click on the \"New\" button to create a new configuration");
			}
		} else if (currentModeString.equals("Low Power Logging")) {
			recordingMode.setText(currentModeString);
			if (configIsActive) {
				troubleshooting
						.setText(" \u2022 Make sure that your sensors are undocked and powered on. If they are not powered on, dock them and click the \"Re-apply\" button.\n\n"
								+ " \u2022 If you want to choose a different recording mode or to change which sensors to record from, click on the \"New\" button to create a new configuration");
			}
		}
	}

}
