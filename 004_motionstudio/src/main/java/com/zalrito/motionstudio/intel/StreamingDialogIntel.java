/*
 * Runs a modal recording dialog that streams live sensor data, plots it and saves recordings to
 * files. Once the widgets are built, a deferred task loads the configured sensor IDs and waits for
 * the data stream if it is not ready. It then attaches either the remote-control listeners or a
 * Cancel-key blocker and starts streaming. The stream reports back through recordEventFired, which
 * moves the dialog from synching to ready, recording, buffering and done. Each saved recording is
 * opened in the workspace and streaming restarts for the next one. Start, stop and annotation
 * requests come from buttons or the remote interface, and both paths meet in the same guarded
 * methods.
 */
package com.zalrito.motionstudio.intel;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.ApplicationWorkbenchWindowAdvisor;
import com.zalrito.motionstudio.composites.GoProStatusComposite;
import com.zalrito.motionstudio.composites.VideographyStatusComposite;
import com.zalrito.motionstudio.datastream.DataStream;
import com.zalrito.motionstudio.events.IgnoreCancelKeyTraverseListener;
import com.zalrito.motionstudio.events.RecordDialogRemoteInterface;
import com.zalrito.motionstudio.events.RecordDialogRemoteListener;
import com.zalrito.motionstudio.events.RecordDialogRemoteTraverseListener;
import com.zalrito.motionstudio.events.record.RecordBufferProgressEvent;
import com.zalrito.motionstudio.events.record.RecordEvent;
import com.zalrito.motionstudio.events.record.RecordEvent.RecordEventType;
import com.zalrito.motionstudio.events.record.RecordEventListener;
import com.zalrito.motionstudio.events.record.RecordMessageEvent;
import com.zalrito.motionstudio.events.record.RecordProgressEvent;
import com.zalrito.motionstudio.events.record.RecordStatusEvent;
import com.zalrito.motionstudio.progress.WaitForDataStreamProgress;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.DialogUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ValidateUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.motionstudio.views.ViewUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Plays two callback roles besides being the dialog: the data stream calls recordEventFired, and
 * the remote listeners call startRecording, stopRecording and the two annotation writers.
 */
public class StreamingDialogIntel extends StreamDialogBaseIntel implements
		RecordEventListener, RecordDialogRemoteInterface {

	/**
	 * Set when READY_TO_RECORD arrives and cleared each time startStreaming runs. Until it is set,
	 * setReadyStatus leaves the Record button off, and external sync start or stop events are
	 * ignored.
	 */
	boolean doneSynching;
	
	/**
	 * Sensor IDs from the configuration, filled by getDeviceIDs; entry i matches item i of the
	 * sensor combo.
	 */
	ArrayList<String> deviceIDs;
	
	Text fileNameText;
	
	Combo addDateToFileNameCombo;
	Button enableRemoteCheckBox;
	Button updatePlotCheckBox;
	
	Group recordDurationPanel;
	Group optionsPanel;
	
	Combo deviceComboBox;
	
	public Button startButton;
	public Button stopButton;
	Button doneButton;
	
	Button indeterminateDurationButton;
	Button fixedDurationButton;
	
	Label hoursLabel, minutesLabel, secondsLabel;
	Text hoursText, minutesText, secondsText;
	
	Text recordStatus;
	Text latencyText;
	Text droppedSamplesText;
	
	Composite rightPanel;

	/**
	 * Mirrors the Enable Remote box. It picks which image set the buttons show and whether the
	 * remote listener pair or the Cancel-key blocker is attached to the widget tree.
	 */
	boolean remoteEnabled;
	
	Composite parentComposite;
	
	Label buttonStatusText;
	
	Button annotationButton1;
	Button annotationButton2;

	public Text annotationText1;
	public Text annotationText2;
	
	Button autoIncrementCheckbox;
	Text autoIncrementText;
	int currentAutoIncrement;
	
	/**
	 * Index of the sensor being plotted. It starts at 0, which matches the first combo entry that
	 * getDeviceIDs selects.
	 */
	int iPlotDevice;
	
	/**
	 * Holds the stop confirmation only while it is open, so a DONE_RECORDING event that arrives
	 * meanwhile can close it.
	 */
	private MessageDialog bufferingDialog;
	/**
	 * True from START_BUFFERING until DONE_RECORDING; while it is set, stopping asks for
	 * confirmation because buffered data would be lost.
	 */
	private boolean buffering = false;


	/**
	 * Both remote listeners call back into this dialog. They are always added to or removed from
	 * the whole widget tree as one pair.
	 */
	RecordDialogRemoteListener streamDialogRemoteListener = new RecordDialogRemoteListener(
			this);
	RecordDialogRemoteTraverseListener streamDialogRemoteTraverseListener = new RecordDialogRemoteTraverseListener(
			this);
	// swallows the Cancel key while remote control is disabled
	IgnoreCancelKeyTraverseListener ignoreCancelKeyTraverseListener = new IgnoreCancelKeyTraverseListener();

	/**
	 * Set when a recording starts, from the current time in milliseconds multiplied by 1000.
	 */
	long startTime;
	/**
	 * Name handed to the stream for the recording being started, produced by getFileName.
	 */
	String fileName;

	public StreamingDialogIntel(Shell parentShell) {
		super(parentShell);
		// Application modal, so the rest of the workbench is blocked while streaming; the window
		// can still be resized, maximised and minimised.
		setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX | SWT.MIN | SWT.RESIZE);
	}

	/**
	 * Builds the save name from stored properties rather than from the widgets; the file name
	 * field keeps default_save_file_name current through its modify listener. With name walk,
	 * counter 3 and date option index 2 the result is walk-<yyyyMMdd-HHmmss>_3.h5. Index 1 gives
	 * <date>-walk_3.h5, and any other index gives walk_3.h5.
	 */
	String getFileName() {
		String extension = ".h5";
		String fileNameString = PropertyManager.getInstance().getPropertyValue(
				"default_save_file_name");
		String currentSelectionString = PropertyManager.getInstance()
				.getPropertyValue(
						"add_date_to_save_file");
		int currentSelection = PropertyManager.findIndex(
				PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS,
				currentSelectionString);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss",
				Locale.US);
		String dateString = sdf.format(new Date());

		// The dash that separates name and date is used only when a name exists.
		String dash = (fileNameString.isEmpty()) ? "" : "-";

		String increment = "";
		// The suffix is added only when the box is checked and the counter field is not empty; for
		// example, counter 7 gives _7.
		if (autoIncrementCheckbox.getSelection()
				&& !autoIncrementText.getText().isEmpty()) {
			increment = "_" + autoIncrementText.getText();
		}

		String fn;
		if (currentSelection == 1) {
			// date then file name
			fn = dateString + dash + fileNameString + increment + extension;
		} else if (currentSelection == 2 || fileNameString.isEmpty()) {
			// file name then date
			fn = fileNameString + dash + dateString +
					increment + extension;
		} else {
			// just use file name
			fn = fileNameString + increment + extension;
		}

		return fn;
	}

	/**
	 * Removes both the remote pair and the Cancel-key blocker whichever is attached, then lets the
	 * base class close the dialog.
	 */
	@Override
	public boolean close() {
		// remove remote listeners from dialog
		DialogUtil.removeListenerRecursive(parent,
				streamDialogRemoteListener, streamDialogRemoteTraverseListener);
		// and remove listener that ignores the Cancel key
		DialogUtil.removeListenerRecursive(parent, null,
				ignoreCancelKeyTraverseListener);

		return super.close();
	}

	/**
	 * Builds two columns: a scrollable left column of controls and a right column holding the
	 * strip chart. Device lookup and the start of streaming are deferred with asyncExec so they
	 * run after the whole widget tree exists. Any exception while building is logged and not
	 * propagated, and parent is returned either way.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		try {
			parentComposite = parent;

			Composite mainPanel = new Composite(parent, SWT.NONE);
			mainPanel.setLayout(new GridLayout(2, false));
			GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			mainPanel.setLayoutData(gridData);

			// Only vertical scrolling; the left column keeps its natural width and the chart
			// column takes the rest.
			ScrolledComposite scrolledComposite = new ScrolledComposite(
					mainPanel, SWT.BORDER | SWT.V_SCROLL);
			scrolledComposite.setLayout(new GridLayout(1, false));
			gridData = new GridData(SWT.BEGINNING, SWT.FILL, false, true);
			scrolledComposite.setLayoutData(gridData);

			Composite composite = new Composite(scrolledComposite, SWT.NONE);
			composite.setLayout(new GridLayout(1, false));
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			composite.setLayoutData(gridData);

			Composite leftPanel = new Composite(composite, SWT.NONE);
			leftPanel.setLayout(new GridLayout());
			gridData = new GridData(GridData.CENTER, SWT.BEGINNING, false, false);
			leftPanel.setLayoutData(gridData);

			Composite controlPanel = new Composite(leftPanel, SWT.NONE);
			controlPanel.setLayout(new GridLayout(2, true));
			gridData = new GridData(GridData.CENTER, SWT.FILL, true, true);
			controlPanel.setLayoutData(gridData);

			Group statusPanel = new Group(controlPanel, SWT.NONE);
			statusPanel.setLayout(new GridLayout());
			statusPanel.setText("Status");
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			statusPanel.setLayoutData(gridData);
			statusPanel.setFont(fontRegistry.get("bold"));

			// Read-only status area; recordEventFired and setReadyStatus rewrite it as the stream
			// moves between phases.
			recordStatus = new Text(statusPanel, SWT.BORDER | SWT.MULTI | SWT.WRAP);
			recordStatus.setText("Synching access point and sensors...");
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.heightHint = 30;
			recordStatus.setLayoutData(gridData);
			recordStatus.setEditable(false);
			recordStatus.setFont(fontRegistry.get("bold"));

			// Read once here to choose the initial images; the Enable Remote listener keeps this
			// flag and the property in step afterwards.
			remoteEnabled = PropertyManager.getInstance().getPropertyValue("enable_remote")
					.equals("true");

			// Stop starts disabled; the START_RECORDING event enables it, and processRecording
			// disables it again.
			stopButton = new Button(controlPanel, SWT.PUSH);
			if (remoteEnabled) {
				stopButton.setImage(ImageUtil.GREEN_SQUARE_REMOTE_LEFT);
			} else {
				stopButton.setImage(ImageUtil.GREEN_SQUARE);
			}
			stopButton.setText("Stop");
			stopButton.setEnabled(false);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.heightHint = 95;
			stopButton.setLayoutData(gridData);
			stopButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					stopRecording2();
				}
			});

			// Record starts disabled and is enabled by READY_TO_RECORD or setReadyStatus only
			// after synching is done.
			startButton = new Button(controlPanel, SWT.PUSH);
			if (remoteEnabled) {
				startButton.setImage(ImageUtil.RED_CIRCLE_REMOTE_RIGHT);
			} else {
				startButton.setImage(ImageUtil.RED_CIRCLE);
			}
			startButton.setText("Record");
			startButton.setEnabled(false);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.heightHint = 95;
			startButton.setLayoutData(gridData);
			// Enters recording through startRecording2, the same method that remote presses and
			// external sync start events use.
			startButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					assert dataStream != null;
					startRecording2();
					Console.writeToDebugConsole("Record Record pressed");
				}
			});

			// Exit stops any recording in progress, sets return code 0 and closes the dialog.
			doneButton = new Button(controlPanel, SWT.PUSH);
			doneButton.setText("Exit");
			doneButton.setEnabled(true);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			doneButton.setLayoutData(gridData);
			doneButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (dataStream != null) {
						dataStream.stopRecording();
					}
					setReturnCode(0);
					close();
				}
			});

			// show video status when videography is enabled
			if (UserOptionsPropertyManager.getInstance().isEnabled(UserOptionsPropertyManager.ENABLE_VIDEOGRAPHY)) {
				VideographyStatusComposite videoComposite = new VideographyStatusComposite(controlPanel);
				gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
				gridData.horizontalSpan = 2;
				videoComposite.setLayoutData(gridData);
			}
			if (UserOptionsPropertyManager.getInstance().isEnabled(UserOptionsPropertyManager.ENABLE_GOPRO)) {
				GoProStatusComposite videoComposite = new GoProStatusComposite(controlPanel);
				gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
				gridData.horizontalSpan = 2;
				videoComposite.setLayoutData(gridData);
			}

			// The box starts in the stored remote state, so the images chosen above and the
			// listeners attached later agree with it.
			enableRemoteCheckBox = new Button(controlPanel, SWT.CHECK);
			if (remoteEnabled) {
				enableRemoteCheckBox.setSelection(true);
			} else {
				enableRemoteCheckBox.setSelection(false);
			}
			enableRemoteCheckBox.setText("Enable Remote");
			gridData = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			enableRemoteCheckBox.setLayoutData(gridData);
			enableRemoteCheckBox
					.addSelectionListener(new SelectionAdapter() {
						// Turning remote on stores the setting, swaps in the remote images and
						// trades the Cancel-key blocker for the remote pair. Turning it off does
						// the reverse, so the two listener sets are exchanged rather than stacked.
						public void widgetSelected(SelectionEvent e) {

							if (enableRemoteCheckBox.getSelection()) {
								PropertyManager.getInstance().setPropertyValue("enable_remote",
										"true");
								startButton
										.setImage(ImageUtil.RED_CIRCLE_REMOTE_RIGHT);
								stopButton
										.setImage(ImageUtil.GREEN_SQUARE_REMOTE_LEFT);
								annotationButton1.setImage(ImageUtil.REMOTE_PLAY);
								annotationButton2.setImage(ImageUtil.REMOTE_SCREEN);
								DialogUtil.addListenerRecursive(parentComposite,
										streamDialogRemoteListener,
										streamDialogRemoteTraverseListener);
								// stop ignoring the Cancel key
								DialogUtil.removeListenerRecursive(
										parentComposite, null,
										ignoreCancelKeyTraverseListener);

								remoteEnabled = true;
							} else {
								PropertyManager.getInstance().setPropertyValue("enable_remote",
										"false");
								startButton
										.setImage(ImageUtil.RED_CIRCLE);
								stopButton
										.setImage(ImageUtil.GREEN_SQUARE);
								annotationButton1.setImage(ImageUtil.TEXT_BUBBLE_16);
								annotationButton2.setImage(ImageUtil.TEXT_BUBBLE_16);
								DialogUtil.removeListenerRecursive(
										parentComposite,
										streamDialogRemoteListener,
										streamDialogRemoteTraverseListener);
								// ignore the Cancel key again
								DialogUtil
										.addListenerRecursive(parentComposite,
												null,
												ignoreCancelKeyTraverseListener);

								remoteEnabled = false;
							}
						}
					});

			// recordDurationPanel and optionsPanel are each disabled as a whole while recording,
			// so the duration and file name cannot change mid-recording.
			recordDurationPanel = new Group(controlPanel, SWT.NONE);
			recordDurationPanel.setLayout(new GridLayout(2, false));
			recordDurationPanel.setText("Record Duration");
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			recordDurationPanel.setLayoutData(gridData);
			recordDurationPanel.setFont(fontRegistry.get("bold"));

			indeterminateDurationButton = new Button(recordDurationPanel,
					SWT.RADIO);
			indeterminateDurationButton.setText("Indeterminate");
			indeterminateDurationButton
					.addSelectionListener(new SelectionAdapter() {
						// SWT fires selection events for the radio being cleared as well as the
						// one being chosen; the getSelection check makes only the newly chosen
						// radio act.
						public void widgetSelected(SelectionEvent e) {
							if (indeterminateDurationButton.getSelection()) {
								try {
									setRecordDurationIndeterminate();
								} catch (APDMException e1) {
									LoggingUtil.logEntry(IStatus.ERROR,
											"com.zalrito.motionstudio", "", e1);
								}
							}
						}
					});

			hoursLabel = new Label(recordDurationPanel, SWT.NONE);
			hoursLabel.setText("Hours");
			hoursText = new Text(recordDurationPanel, SWT.LEFT);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			hoursText.setLayoutData(gridData);
			hoursText.setText(PropertyManager.getInstance().getPropertyValue("fixed_record_duration_hours"));
			// The verify listener filters each edit through validIntegerEntry, and the modify
			// listener stores every change, so the field reopens with its last value; the minute
			// and second fields follow the same pattern.
			hoursText.addListener(SWT.Verify, new Listener() {
				public void handleEvent(Event event) {
					ValidateUtil.validIntegerEntry(event);
				}
			});
			hoursText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					PropertyManager.getInstance().setPropertyValue("fixed_record_duration_hours",
							hoursText.getText());
				}
			});

			fixedDurationButton = new Button(recordDurationPanel, SWT.RADIO);
			fixedDurationButton.setText("Fixed");
			fixedDurationButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (fixedDurationButton.getSelection()) {
						try {
							setRecordDurationFixed();
						} catch (APDMException e1) {
							LoggingUtil.logEntry(IStatus.ERROR,
									"com.zalrito.motionstudio", "", e1);
						}
					}
				}
			});

			minutesLabel = new Label(recordDurationPanel, SWT.NONE);
			minutesLabel.setText("Minutes");
			minutesText = new Text(recordDurationPanel, SWT.LEFT);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			minutesText.setLayoutData(gridData);
			minutesText.setText(PropertyManager.getInstance().getPropertyValue(
							"fixed_record_duration_minutes"));
			minutesText.addListener(SWT.Verify, new Listener() {
				public void handleEvent(Event event) {
					ValidateUtil.validIntegerEntry(event);
				}
			});
			minutesText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					PropertyManager.getInstance().setPropertyValue("fixed_record_duration_minutes",
							minutesText.getText());
				}
			});

			secondsLabel = new Label(recordDurationPanel, SWT.NONE);
			secondsLabel.setText("Seconds");
			secondsText = new Text(recordDurationPanel, SWT.LEFT);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			secondsText.setLayoutData(gridData);
			secondsText.setText(PropertyManager.getInstance().getPropertyValue(
							"fixed_record_duration_seconds"));
			secondsText.addListener(SWT.Verify, new Listener() {
				public void handleEvent(Event event) {
					ValidateUtil.validIntegerEntry(event);
				}
			});
			secondsText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					PropertyManager.getInstance().setPropertyValue("fixed_record_duration_seconds",
							secondsText.getText());
				}
			});


			optionsPanel = new Group(controlPanel, SWT.NONE);
			optionsPanel.setLayout(new GridLayout(3, false));
			optionsPanel.setText("Save Options");
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			optionsPanel.setLayoutData(gridData);
			optionsPanel.setFont(fontRegistry.get("bold"));

			Label label = new Label(optionsPanel, SWT.NONE);
			label.setText("File Name");
			String fileNameTooltip = "You can use any alphanumeric character in addition to ' ', '-', '_', and '.'";
			label.setToolTipText(fileNameTooltip);
			gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
			gridData.horizontalSpan = 1;
			label.setLayoutData(gridData);
			fileNameText = new Text(optionsPanel, SWT.LEFT);
			fileNameText.setToolTipText(fileNameTooltip);
			fileNameText.setText(PropertyManager.getInstance().getPropertyValue(
							"default_save_file_name"));
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			fileNameText.setLayoutData(gridData);
			fileNameText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					PropertyManager.getInstance().setPropertyValue("default_save_file_name",
							fileNameText.getText());
				}
			});
			// Each edit to the name is passed through validFileNameString before it is applied.
			fileNameText.addListener(SWT.Verify, new Listener() {
				public void handleEvent(Event event) {
					ValidateUtil.validFileNameString(event, 15);
				}
			});

			label = new Label(optionsPanel, SWT.NONE);
			label.setText("Add Date?");
			gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
			label.setLayoutData(gridData);

			// Items follow ADD_DATE_TO_SAVE_FILE_OPTIONS order, so a selected index maps straight
			// back to the stored option string and to the index that getFileName tests.
			addDateToFileNameCombo = new Combo(optionsPanel, SWT.READ_ONLY);
			addDateToFileNameCombo
					.setItems(PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS);
			String currentSelectionString = PropertyManager.getInstance()
					.getPropertyValue(
							"add_date_to_save_file");
			int currentSelection = PropertyManager.findIndex(
					PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS,
					currentSelectionString);
			addDateToFileNameCombo.select(currentSelection);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			addDateToFileNameCombo.setLayoutData(gridData);
			addDateToFileNameCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					int newSelection = addDateToFileNameCombo
							.getSelectionIndex();
					PropertyManager.getInstance().setPropertyValue(
							"add_date_to_save_file",
							PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS[newSelection]);
				}
			});
			
			autoIncrementCheckbox = new Button(optionsPanel, SWT.CHECK);
			autoIncrementCheckbox.setText("Add Auto-Increment?");
			gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
			gridData.horizontalSpan = 2;
			autoIncrementCheckbox.setLayoutData(gridData);
			// The stored flag sets both the checkbox and, further down, whether the counter field
			// can be edited.
			boolean setAutoIncrement = (PropertyManager.getInstance()
					.getBooleanPropertyValue(
							"add_autoincrement_to_save_file"));
			autoIncrementCheckbox.setSelection(setAutoIncrement);

			autoIncrementCheckbox
					.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {

							// Checking the box enables the counter field and stores the flag;
							// unchecking disables it, and getFileName then leaves the suffix out.
							if (autoIncrementCheckbox.getSelection()) {
								autoIncrementText.setEnabled(true);
								PropertyManager
										.getInstance()
										.setPropertyValue(
												"add_autoincrement_to_save_file",
												"true");
							} else {
								autoIncrementText.setEnabled(false);
								PropertyManager
										.getInstance()
										.setPropertyValue(
												"add_autoincrement_to_save_file",
												"false");
							}
						}
					});

			autoIncrementText = new Text(optionsPanel, SWT.LEFT);
			autoIncrementText.setToolTipText(fileNameTooltip);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			autoIncrementText.setLayoutData(gridData);
			// The counter starts at 1 each time the dialog opens; autoIncrement advances it after
			// each saved recording.
			autoIncrementText.setText("1");
			autoIncrementText.addListener(SWT.Verify, new Listener() {
				public void handleEvent(Event event) {
					ValidateUtil.validIntegerEntry(event);
				}
			});

			if (setAutoIncrement) {
				autoIncrementText.setEnabled(true);
			} else {
				autoIncrementText.setEnabled(false);
			}

			Group statisticsPanel = new Group(controlPanel, SWT.NONE);
			statisticsPanel.setLayout(new GridLayout(2, false));
			statisticsPanel.setText("Statistics");
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			statisticsPanel.setLayoutData(gridData);
			statisticsPanel.setFont(fontRegistry.get("bold"));

			String latencyToolTip = "The time it takes for recorded data to "
					+ "arrive on the host computer. Plotting of "
					+ "the data will incur additional latency.";
			label = new Label(statisticsPanel, SWT.NONE);
			label.setText("Latency:");
			label.setToolTipText(latencyToolTip);
			gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
			label.setLayoutData(gridData);
			latencyText = new Text(statisticsPanel, SWT.LEFT);
			latencyText.setText("0.0 s");
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			latencyText.setLayoutData(gridData);
			latencyText.setEditable(false);
			latencyText.setToolTipText(latencyToolTip);

			// The count shown here is written by recordEventFired; between recordings it adds the
			// last recording's total to the current count.
			String droppedSamplesToolTip = "The number of samples dropped while streaming. This " +
					"is reset to zero each time a new recording is started.";
			label = new Label(statisticsPanel, SWT.NONE);
			label.setText("Dropped Samples:");
			label.setToolTipText(droppedSamplesToolTip);
			gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
			label.setLayoutData(gridData);
			droppedSamplesText = new Text(statisticsPanel, SWT.LEFT);
			droppedSamplesText.setText("0");
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			droppedSamplesText.setLayoutData(gridData);
			droppedSamplesText.setEditable(false);
			droppedSamplesText.setToolTipText(droppedSamplesToolTip);

			Group plotOptions = new Group(controlPanel, SWT.NONE);
			plotOptions.setText("Real Time Data Plot");
			plotOptions.setFont(fontRegistry.get("bold"));
			plotOptions.setLayout(new GridLayout(2, false));
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			plotOptions.setLayoutData(gridData);

			updatePlotCheckBox = new Button(plotOptions, SWT.CHECK);
			updatePlotCheckBox.setText("Enable");
			if (PropertyManager.getInstance().getPropertyValue("update_plot")
					.equals("true")) {
				updatePlotCheckBox.setSelection(true);
			} else {
				updatePlotCheckBox.setSelection(false);
			}
			gridData = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			updatePlotCheckBox.setLayoutData(gridData);
			updatePlotCheckBox.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {

					// Toggling the plot re-attaches the remote listeners on the whole dialog tree
					// only while the Enable Remote box is checked, and never detaches them then.
					if (updatePlotCheckBox.getSelection()) {
						// The plot flag is an inherited field, and the property keeps the choice
						// across dialog openings.
						updatingPlot = true;
						PropertyManager.getInstance().setPropertyValue("update_plot",
								"true");
						if (remoteEnabled) {
							// re-attach remote listener
							DialogUtil.removeListenerRecursive(parentComposite,
									streamDialogRemoteListener,
									streamDialogRemoteTraverseListener);
							DialogUtil.addListenerRecursive(parentComposite,
									streamDialogRemoteListener,
									streamDialogRemoteTraverseListener);
						}
					} else {
						updatingPlot = false;
						PropertyManager.getInstance().setPropertyValue("update_plot",
								"false");
						// remove remote listener
						if (!remoteEnabled) {
							DialogUtil.removeListenerRecursive(parentComposite,
									streamDialogRemoteListener,
									streamDialogRemoteTraverseListener);
						}
					}
				}
			});

			Label deviceLabel = new Label(plotOptions, SWT.LEFT);
			deviceLabel.setText("Select Sensor");

			deviceComboBox = new Combo(plotOptions, SWT.DROP_DOWN
					| SWT.READ_ONLY);
			deviceComboBox.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true,
					false));
			deviceComboBox.setItems(new String[] { "No Sensors Found" });
			// Choosing another sensor switches the plotted sensor and clears the plot; choosing
			// the current one again does nothing.
			deviceComboBox.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					int iDevice = deviceComboBox.getSelectionIndex();
					if (iDevice != iPlotDevice) {
						// reset the plot
						iPlotDevice = iDevice;
						sensorId = deviceComboBox.getItem(deviceComboBox
								.getSelectionIndex());
						resetPlot();

					}
				}
			});

			Label buttonStatusLabel = new Label(plotOptions, SWT.LEFT);
			buttonStatusLabel.setText("Button State");
			buttonStatusText = new Label(plotOptions, SWT.LEFT);
			buttonStatusText.setText("Off");
			
			Group annotationGroup = new Group(controlPanel, SWT.NONE);
			annotationGroup.setText("Annotations");
			annotationGroup.setLayout(new GridLayout(3, false));
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			annotationGroup.setLayoutData(gridData);
			annotationGroup.setFont(fontRegistry.get("bold"));

			annotationButton1 = new Button(annotationGroup, SWT.PUSH);
			if (remoteEnabled) {
				annotationButton1.setImage(ImageUtil.REMOTE_PLAY);
			} else {
				annotationButton1.setImage(ImageUtil.TEXT_BUBBLE_16);
			}
			Label annotationLabel1 = new Label(annotationGroup, SWT.NONE);
			annotationLabel1.setText("#1");
			annotationText1 = new Text(annotationGroup, SWT.NONE);
			gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
			annotationText1.setLayoutData(gridData);
			// Annotation buttons stay disabled until a recording starts. writeAnnotation1 and
			// writeAnnotation2 check this state, which also gates remote calls.
			annotationButton1.setEnabled(false);
			annotationButton1.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					writeAnnotation1();
				}
			});

			// The annotation text is restored from and saved to the properties, like the other
			// fields.
			annotationText1.setText(PropertyManager.getInstance().getPropertyValue(
					"annotation_1"));
			annotationText1.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					PropertyManager.getInstance().setPropertyValue("annotation_1",
							annotationText1.getText());
				}
			});

			annotationButton2 = new Button(annotationGroup, SWT.PUSH);
			if (remoteEnabled) {
				annotationButton2.setImage(ImageUtil.REMOTE_SCREEN);
			} else {
				annotationButton2.setImage(ImageUtil.TEXT_BUBBLE_16);
			}
			Label annotationLabel2 = new Label(annotationGroup, SWT.NONE);
			annotationLabel2.setText("#2");
			annotationText2 = new Text(annotationGroup, SWT.NONE);
			gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
			annotationText2.setLayoutData(gridData);
			annotationButton2.setEnabled(false);
			annotationButton2.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					writeAnnotation2();
				}
			});
			
			annotationText2.setText(PropertyManager.getInstance().getPropertyValue(
					"annotation_2"));
			annotationText2.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					PropertyManager.getInstance().setPropertyValue("annotation_2",
							annotationText2.getText());
				}
			});

			String annotationTip = "Write in the text field and push the button on "
					+ "the left to add a time stamped annotation to your recording";

			annotationLabel1.setToolTipText(annotationTip);
			annotationText1.setToolTipText(annotationTip);
			annotationButton1.setToolTipText(annotationTip);
			annotationLabel2.setToolTipText(annotationTip);
			annotationText2.setToolTipText(annotationTip);
			annotationButton2.setToolTipText(annotationTip);
			
			Rectangle displayResolution = ApplicationWorkbenchWindowAdvisor.getDisplayResolution();

			// The content composite is sized to its preferred size before setContent, because
			// ScrolledComposite does not size its content itself here.
			Point preferredSize = composite.computeSize(SWT.DEFAULT,
					SWT.DEFAULT);
			
			composite.setSize(preferredSize);
			scrolledComposite.setContent(composite);

			rightPanel = new Composite(mainPanel, SWT.NONE);
			rightPanel.setLayout(new GridLayout());
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			// limit the chart panel width according to the display resolution
			if (displayResolution.width <= 1024) {
				// For example, a display 1024 pixels wide gives 574; any wider display gets a
				// fixed 600.
				gridData.widthHint = displayResolution.width-450;
			} else {
				gridData.widthHint = 600;
			}
			rightPanel.setLayoutData(gridData);
			ShowStripChart(rightPanel);

			// Runs later on the UI thread, after the dialog area is fully built, so getDeviceIDs
			// can fill the combo and the listeners reach every control.
			getShell().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					try {
						// With no configured sensors, getDeviceIDs has already shown an error, and
						// the dialog closes without streaming.
						boolean success = getDeviceIDs();
						if (success) {
							if (remoteEnabled) {
								// add listener, so that spacebar will cause
								// last focused
								// control to execute its widgetselected
								// callback
								DialogUtil.addListenerRecursive(parentComposite,
										streamDialogRemoteListener,
										streamDialogRemoteTraverseListener);
							} else {
								// ignore the Cancel key
								DialogUtil
										.addListenerRecursive(parentComposite,
												null,
												ignoreCancelKeyTraverseListener);

							}

							startStreaming();
						} else {
							close();
						}
					} catch (APDMException e) {
						LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
					}
				}
			});
		} catch (Exception ex) {
			// The exception is logged, rethrown and caught at once, so it is logged a second time
			// and never leaves this method.
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
			try {
				throw ex.fillInStackTrace();
			} catch (Throwable e) {
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			}
		}

		return parent;
	}

	/**
	 * Creates no button for any request; the dialog's Record, Stop and Exit buttons are built in
	 * the dialog area instead.
	 */
	@Override
	protected Button createButton(Composite parent, int id, String label,
			boolean defaultButton) {
		return null;
	}

	/**
	 * Leaves the button bar empty and gives it a zero height hint, so it takes no visible space.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		gridData.heightHint = 0;
		parent.setLayoutData(gridData);
	}

	/**
	 * Turns each stream event into a UI update. Nothing is done once the dialog is closing, so
	 * late callbacks do not touch its widgets.
	 */
	@Override
	public void recordEventFired(RecordEvent recordEvent) throws APDMException {

		if (closing) {
			return;
		}

		RecordEventType recordEventType = recordEvent.getEventType();
		// doneSynching is set before setReadyStatus runs, because that method acts only when it is
		// true.
		if (recordEvent.getEventType() == RecordEvent.RecordEventType.READY_TO_RECORD) {
			startButton.setEnabled(true);
			doneSynching = true;
			latencyText.setText("0.0 s");
			samplePeriod =  .01;

			setReadyStatus();

			// now clear the plot data
			resetPlot();

			startButton.setFocus();

		} else if (recordEventType == RecordEvent.RecordEventType.READY_TO_RECORD_PROGRESS) {
			// Latency is divided by 1000 and shown in seconds; for example, 1250 becomes 1.25 s.
			Double latency = new Long(((RecordProgressEvent) recordEvent).getLatency()).doubleValue() / 1000.0;
			recordingDroppedSamples = ((RecordProgressEvent) recordEvent).getNumOmittedSamples();
			latencyText.setText(String.format("%.2f", latency) + " s");
			// Between recordings the shown count adds the last recording's total; for example, 5
			// from the last recording plus 2 now shows 7.
			droppedSamplesText.setText(String.format("%d", previousRecordingDroppedSamples + recordingDroppedSamples));
			plot();
			
		} else if (recordEventType == RecordEvent.RecordEventType.START_RECORDING) {
			// Stop is enabled and Exit disabled only once the stream confirms the recording began.
			stopButton.setEnabled(true);
			doneButton.setEnabled(false);
		} else if (recordEventType == RecordEvent.RecordEventType.DONE_RECORDING) {
			// Clearing buffering before closing the confirmation lets stopRecording2 see that
			// buffering ended, so it skips the stop whatever answer the closed dialog returns.
			buffering = false;
			if (bufferingDialog != null) {
				bufferingDialog.close();
			}
			recordStatus.setText("Streaming buffered data: 100 percent");
			recordStatus.update();
			latencyText.setText("0.00 s");
			latencyText.update();

			// processRecording restarts streaming, and only then does the counter advance for the
			// next file name.
			File savedFile = ((RecordStatusEvent) recordEvent).getSavedFile();
			processRecording(savedFile);

			autoIncrement();

		} else if (recordEventType == RecordEvent.RecordEventType.START_BUFFERING) {
			startBuffering();
		} else if (recordEventType == RecordEvent.RecordEventType.BUFFER_PROGRESS) {
			// The buffered-data progress is shown as a percent; latency uses the same seconds
			// format as the other events.
			recordStatus.setText("Streaming buffered data: "
					+ ((RecordBufferProgressEvent) recordEvent).getProgress()
					+ " percent");
			Double latency = new Long(
					((RecordBufferProgressEvent) recordEvent).getLatency())
					.doubleValue() / 1000.0;
			latencyText.setText(String.format("%.2f", latency) + " s");
			plot();
		} else if (recordEventType == RecordEvent.RecordEventType.RECORD_PROGRESS) {
			// Elapsed time is shown in seconds to one decimal; for example, 12345 becomes 12.3.
			Double elapsedTime = new Long(
					((RecordProgressEvent) recordEvent).getElapsedTime())
					.doubleValue() / 1000.0;
			Double latency = new Long(
					((RecordProgressEvent) recordEvent).getLatency())
					.doubleValue() / 1000.0;
			// During recording the count is shown as it is and also saved, so the display between
			// recordings can add it to later counts.
			recordingDroppedSamples = ((RecordProgressEvent) recordEvent).getNumOmittedSamples();
			previousRecordingDroppedSamples = recordingDroppedSamples;
			recordStatus.setText("Recording...\nElapsed time: "
					+ String.format("%.1f", elapsedTime));
			latencyText.setText(String.format("%.2f", latency) + " s");
			droppedSamplesText.setText(String.format("%d", recordingDroppedSamples));
			plot();

		} else if (recordEventType == RecordEvent.RecordEventType.FAILURE) {
			// Each failure event shows an error with steps to try and then closes the dialog.
			Shell activeShell = PlatformUI.getWorkbench().getDisplay()
					.getActiveShell();
			MessageDialog
					.openError(
							activeShell,
							"Recording Error",
							"Check that:\n\n"
									+ " \u2022 The access point and all sensors have been configured \n"
									+ " \u2022 The access point is attached to your computer\n"
									+ " \u2022 All sensors are undocked\n"
									+ " \u2022 The light on the access point is blinking green\n"
									+ " \u2022 If there are multiple sensors, they are all blinking in unison\n\n"
									+ "Then:\n\n"
									+ " \u2022 Attempt another streaming session\n\n"
									+ "If that does not work:\n\n"
									+ " \u2022 Click the \"Re-apply\" button to re-appply your current configuration\n"
									+ "--or--\n"
									+ " \u2022 Click the \"New\" button to create a new configuration");
			close();
		} else if (recordEventType == RecordEvent.RecordEventType.AP_OPEN_FAILURE) {
			Shell activeShell = PlatformUI.getWorkbench().getDisplay()
					.getActiveShell();
			String currentMode = PropertyManager.getInstance()
					.getPropertyValue(
							"recording_mode");
			// This failure marks the configuration inactive only in the two synchronized streaming
			// modes; the read failure below follows the same rule.
			if (currentMode.equals("Synchronized Streaming")
					|| currentMode
							.equals("Rapid Synchronized Streaming")) {
				// in sync streaming modes, failing to open the AP marks the
				// current configuration inactive
				Activator.setConfigurationInactive();
			}
			MessageDialog
					.openError(
							activeShell,
							"Recording Error",
							"The access point could not be opened.\n\n"
									+

									"Check that:\n\n"
									+ " \u2022 The access point is attached to your computer\n"
									+ "\n"
									+ "Then:\n\n"
									+ " \u2022 Click the \"Re-apply\" button to re-appply your current configuration\n"
									+ "--or--\n"
									+ " \u2022 Click the \"New\" button to create a new configuration");

			close();
		} else if (recordEventType == RecordEvent.RecordEventType.AP_READ_FAILURE) {
			Shell activeShell = PlatformUI.getWorkbench().getDisplay()
					.getActiveShell();
			String currentMode = PropertyManager.getInstance()
					.getPropertyValue(
							"recording_mode");
			if (currentMode.equals("Synchronized Streaming")
					|| currentMode
							.equals("Rapid Synchronized Streaming")) {
				// in sync streaming modes, failing to read from the AP marks
				// the current configuration inactive
				Activator.setConfigurationInactive();
			}
			MessageDialog
					.openError(
							activeShell,
							"Recording Error",
							"The access point could not be read from.\n\n"
									+

									"Check that:\n\n"
									+ " \u2022 The access point is attached to your computer\n"
									+ "\n"
									+ "Then:\n\n"
									+ " \u2022 Click the \"Re-apply\" button to re-appply your current configuration\n"
									+ "--or--\n"
									+ " \u2022 Click the \"New\" button to create a new configuration");

			close();
		} else if (recordEventType == RecordEvent.RecordEventType.CANNNOT_SYNC_RECORD_HEAD) {
			Shell activeShell = PlatformUI.getWorkbench().getDisplay()
					.getActiveShell();
			MessageDialog
					.openError(
							activeShell,
							"Could not synchronize data from all sensors",
							"Check that:\n\n"
									+ " \u2022 All sensors are undocked\n"
									+ " \u2022 The light on the access point is blinking green\n"
									+ " \u2022 If there are multiple sensors, make sure they are all powered on and blinking in unison\n\n"
									+ "Then:\n\n"
									+ " \u2022 Attempt another streaming session\n\n"
									+ "If that does not work:\n\n"
									+ " \u2022 Click the \"Re-apply\" button to re-appply your current configuration\n"
									+ "--or--\n"
									+ " \u2022 Click the \"New\" button to create a new configuration");

		close();
		} else if (recordEventType == RecordEventType.EXTERNAL_SYNC_EVENT_START) {
			// External sync signals start or stop a recording only after synching is done; earlier
			// ones are dropped.
			if (doneSynching) {
				startRecording2();
			}
		} else if (recordEventType == RecordEventType.EXTERNAL_SYNC_EVENT_STOP) {
			if (doneSynching) {
				stopRecording2();
			}		
		} else if (recordEventType == RecordEventType.MESSAGE) {
			// Message events are only written to the debug console.
			Console.writeToDebugConsole(((RecordMessageEvent) recordEvent).getInfo());
		}
	}

	/**
	 * Loads the sensor list, waits for the data stream if it is not ready, and fills the sensor
	 * combo. When no sensors are configured it shows an error and returns false, and the caller
	 * then closes the dialog.
	 */
	boolean getDeviceIDs() {

		ConfigurationIntel.init();
		deviceIDs = ConfigurationIntel.getSensorIds();

		// wait for the data stream to become ready
		if (!DataStream.isReady()) {
			try {
				// The wait runs forked and can be cancelled; a failure or interruption is printed,
				// and the method goes on to read the sensor count.
				new ProgressMonitorDialog(parent.getShell()).run(true, true,
						new WaitForDataStreamProgress());
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		int nDevices = ConfigurationIntel.getNumSensors();

		// no sensors configured: report it and abort
		if (nDevices == 0) {
			Shell activeShell = PlatformUI.getWorkbench().getDisplay()
					.getActiveShell();
			Activator.setConfigurationInactive();
			MessageDialog
					.openError(
							activeShell,
							"Recording Error",
							"Your system is unconfigured. Re-apply your previous configuration "
									+ "or re-configure your system to enable streaming.");

			Activator.setConfigurationInactive();
			return false;
		}

		// Items follow deviceIDs order and the first is selected, which matches the initial
		// iPlotDevice of 0 and the sensorId set below.
		deviceComboBox.removeAll();
		for (int i = 0; i < nDevices; i++) {
			deviceComboBox.add(deviceIDs.get(i));
		}

		if (nDevices == 0) {
			deviceComboBox.add("No Sensors");
		} else {
			sensorId = deviceIDs.get(0);
		}
		deviceComboBox.select(0);
		deviceComboBox.setVisibleItemCount(nDevices);
		return true;
	}

	/**
	 * Creates and starts a new DataStreamIntel on every call, both when the dialog opens and after
	 * each saved recording, then restores the stored duration mode. doneSynching is reset, so
	 * Record stays off until the new stream sends READY_TO_RECORD.
	 */
	void startStreaming() throws APDMException {

		recordStatus.setText("Preparing to record...");

		dataStream = new DataStreamIntel(1000, this, true);
		dataStream.start();

		doneSynching = false;
		doneButton.setEnabled(true);

		// indeterminate duration
		if (PropertyManager.getInstance().getPropertyValue("record_duration")
				.equals(PropertyManager.RECORD_DURATION_OPTIONS[0])) {
			indeterminateDurationButton.setSelection(true);
			setRecordDurationIndeterminate();
		} else if (PropertyManager.getInstance().getPropertyValue("record_duration")
				.equals(PropertyManager.RECORD_DURATION_OPTIONS[1])) {
			// fixed duration
			fixedDurationButton.setSelection(true);
			setRecordDurationFixed();
		}
	}

	/**
	 * Each duration setter stores its option, sets whether the hour, minute and second fields can
	 * be edited, and refreshes the ready status.
	 */
	void setRecordDurationIndeterminate() throws APDMException {

		PropertyManager.getInstance().setPropertyValue("record_duration",
				PropertyManager.RECORD_DURATION_OPTIONS[0]);
		hoursLabel.setEnabled(false);
		hoursText.setEnabled(false);
		minutesLabel.setEnabled(false);
		minutesText.setEnabled(false);
		secondsLabel.setEnabled(false);
		secondsText.setEnabled(false);

		setReadyStatus();

	}

	void setRecordDurationFixed() throws APDMException {

		PropertyManager.getInstance().setPropertyValue("record_duration",
				PropertyManager.RECORD_DURATION_OPTIONS[1]);
		hoursLabel.setEnabled(true);
		hoursText.setEnabled(true);
		minutesLabel.setEnabled(true);
		minutesText.setEnabled(true);
		secondsLabel.setEnabled(true);
		secondsText.setEnabled(true);
		setReadyStatus();

	}

	/**
	 * Stores the third duration option and disables the time fields, as the indeterminate mode
	 * does.
	 */
	void setRecordExternalSync() throws APDMException {

		PropertyManager.getInstance().setPropertyValue("record_duration",
				PropertyManager.RECORD_DURATION_OPTIONS[2]);
		hoursLabel.setEnabled(false);
		hoursText.setEnabled(false);
		minutesLabel.setEnabled(false);
		minutesText.setEnabled(false);
		secondsLabel.setEnabled(false);
		secondsText.setEnabled(false);
		setReadyStatus();

	}

	/**
	 * Remote entry point; it acts only while Record is enabled, so a remote press follows the same
	 * rules as a click.
	 */
	@Override
	public void startRecording() {
		if (startButton.isEnabled()) {
			startRecording2();
		}
	}

	/**
	 * Reads the fixed duration if that mode is selected, then stops polling.
	 * Empty fields count as zero. For example, 1 h 2 min 3 s gives 3600000 + 120000 + 3000 =
	 * 3723000 ms. A total of zero shows a warning and returns before polling stops and the UI is locked.
	 */
	public void startRecording2() {

		// if fixed duration is selected, grab time from text fields
		int nHours = 0;
		int nMinutes = 0;
		int nSeconds = 0;
		long recordMilliseconds = 0;
		if (PropertyManager.getInstance().getPropertyValue("record_duration")
				.equals(PropertyManager.RECORD_DURATION_OPTIONS[1])) {
			if (hoursText.getText().length() > 0) {
				nHours = Integer.valueOf(hoursText.getText());
			}
			if (minutesText.getText().length() > 0) {
				nMinutes = Integer.valueOf(minutesText.getText());
			}
			if (secondsText.getText().length() > 0) {
				nSeconds = Integer.valueOf(secondsText.getText());
			}
			recordMilliseconds = 1000 * nSeconds + 60 * 1000 * nMinutes
					+ 3600 * 1000 * nHours;
			if (recordMilliseconds == 0) {
				MessageDialog
						.openWarning(
								parent.getShell(),
								"Warning",
								"You must specify a non-zero duration when performing a fixed duration recording.");

				return;
			}
		}

		// Polling stops before recording starts. The controls that change the file name or
		// duration are locked until processRecording unlocks them.
		dataStream.stopPolling();
		startButton.setEnabled(false);
		doneButton.setEnabled(false);
		annotationButton1.setEnabled(true);
		annotationButton2.setEnabled(true);
		DialogUtil.toggleControl(recordDurationPanel, false, true);
		DialogUtil.toggleControl(optionsPanel, false, true);
		// The name is built now, so a date in it reflects the moment recording starts.
		fileName = getFileName();

		String saveFolder = "";
		
		// An empty save folder is passed for every recording. The fixed flag comes from the radio,
		// while the duration came from the stored property; setRecordDurationFixed sets both
		// together.
		dataStream.startRecording(fileName, saveFolder,
				fixedDurationButton.getSelection(), recordMilliseconds);

		startTime = System.currentTimeMillis() * 1000;

	}

	/**
	 * Handles START_BUFFERING: the stop icon turns yellow, annotations are disabled and Exit
	 * becomes available again, while Stop stays enabled.
	 */
	void startBuffering() {
		buffering = true;
		if (remoteEnabled) {
			stopButton.setImage(ImageUtil.YELLOW_SQUARE_REMOTE_LEFT);
		} else {
			stopButton.setImage(ImageUtil.YELLOW_SQUARE);
		}
		annotationButton1.setEnabled(false);
		annotationButton2.setEnabled(false);

		doneButton.setEnabled(true);
	}

	/**
	 * Remote entry point; it acts only while Stop is enabled.
	 */
	@Override
	public void stopRecording() {
		if (stopButton.isEnabled()) {
			stopRecording2();
		}
	}

	/**
	 * Stops at once when not buffering. While buffering it asks first, with Cancel as the default
	 * button, and stops the stream only on OK and only if buffering has not ended in the meantime.
	 */
	public void stopRecording2() {

		if (buffering) {
			bufferingDialog = 
					new MessageDialog(getShell(), "Terminate Recording?", null,
							"Buffered data is still streaming and will be lost if you press \"OK\".\n\n"
									+ "Abort the current trial?",
							MessageDialog.CONFIRM, new String[] {
									IDialogConstants.OK_LABEL,
									IDialogConstants.CANCEL_LABEL }, 1);
			bufferingDialog.create();
			int response = bufferingDialog.open();
			// Cleared once the confirmation returns, so a later DONE_RECORDING does not try to
			// close a dialog that is already gone.
			bufferingDialog = null;
			if (response == 0 && buffering) {
				dataStream.stopRecording();
			}
		} else {
			dataStream.stopRecording();
		}

	}

	/**
	 * Selects the saved file in the navigator and, when the navigator is visible, opens a raw data
	 * view for it. Then it resets Stop, unlocks the locked panels and restarts streaming.
	 */
	void processRecording(File savedFile) throws APDMException {

		ViewUtil.refreshNavigator();
		IPath folderPath = WorkspaceUtil.getWorkingDataDirectory();
		IPath filePath = folderPath.append(savedFile.getName());
		ViewUtil.setCurrentNavigatorResourceSelection(filePath);
		if (ViewUtil.isViewVisible("MotionStudio.Navigator") && savedFile != null) {
			try {
				// Each file gets its own view instance keyed by its absolute path; colons are
				// replaced because Eclipse view secondary IDs must not contain them.
				String viewID = savedFile.getAbsolutePath().replace(":", ";");
				PlatformUI
						.getWorkbench()
						.getActiveWorkbenchWindow()
						.getActivePage()
						.showView(
								"MotionStudio.RawDataView",
								viewID,
								IWorkbenchPage.VIEW_ACTIVATE);
			} catch (PartInitException e) {
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			}
		}

		stopButton.setEnabled(false);
		if (remoteEnabled) {
			stopButton.setImage(ImageUtil.GREEN_SQUARE_REMOTE_LEFT);
		} else {
			stopButton.setImage(ImageUtil.GREEN_SQUARE);
		}
		DialogUtil.toggleControl(recordDurationPanel, true, true);
		DialogUtil.toggleControl(optionsPanel, true, true);

		// Restarting resets doneSynching, so Record waits for the next READY_TO_RECORD.
		startStreaming();

	}

	/**
	 * Acts only after synching is done; before that, changing the duration mode leaves the status
	 * text and the Record button as they are.
	 */
	private void setReadyStatus() {

		if (doneSynching) {
			recordStatus.setText("Press the record button to start saving data.");
			startButton.setEnabled(true);
		}
	}

	/**
	 * Writes the first field's text as an annotation only while its button is enabled, that is,
	 * from the start of a recording until buffering begins; the second writer does the same for
	 * its own field.
	 */
	@Override
	public void writeAnnotation1() {
		if (annotationButton1.isEnabled()) {
			dataStream.writeAnnotation(annotationText1.getText());
		}
	}

	@Override
	public void writeAnnotation2() {
		if (annotationButton2.isEnabled()) {
			dataStream.writeAnnotation(annotationText2.getText());
		}
	}

	/**
	 * Advances the counter after each saved recording: an empty field becomes 1, and 3 becomes 4.
	 * Does nothing when the box is unchecked.
	 */
	public void autoIncrement() {
		// if we didn't have our auto-increment enabled just return
		if (!autoIncrementCheckbox.getSelection()) {
			return;
		}
		// if the text field is empty, set initial value
		if (autoIncrementText.getText().isEmpty()) {
			autoIncrementText.setText("1");
			return;
		}

		int currentAutoIncrement = Integer.valueOf(autoIncrementText.getText());
		autoIncrementText.setText(String.valueOf(currentAutoIncrement + 1));

	}

}
