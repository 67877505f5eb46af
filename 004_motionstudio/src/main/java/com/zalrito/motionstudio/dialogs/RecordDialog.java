/*
 * Runs a modal dialog that streams data from an access point and its configured monitors, plots it
 * live, and records it to an HDF5 or CSV file. createDialogArea builds the controls and chart,
 * then defers getDeviceIDs and startStreaming until the dialog is shown. startStreaming creates a
 * DataRecordThread, which reports back through recordEventFired. Those events move the dialog
 * through synching, ready, recording and buffer-flushing states, enabling and disabling buttons
 * and panels along the way. Each finished recording goes through processRecording, which opens the
 * saved file and restarts streaming. Most user choices are written straight to PropertyManager,
 * and getFileName and startRecording read them back from there.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.motionstudio.events.RecordEvent;
import com.zalrito.motionstudio.events.RecordEventListener;
import com.zalrito.motionstudio.models.SystemConfig;
import com.zalrito.motionstudio.util.PropertyManager;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.DataPlot;
import com.zalrito.motionstudio.util.DataRecordThread;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.MiscUtil;
import com.zalrito.motionstudio.util.ValidateUtil;
import com.zalrito.motionstudio.views.ViewUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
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
import org.jfree.chart.JFreeChart;
import org.jfree.data.time.TimeSeries;
import org.jfree.experimental.chart.swt.ChartComposite;

/**
 * Acts as the RecordEventListener for its own DataRecordThread, so every status, progress and
 * failure report arrives through recordEventFired.
 */
public class RecordDialog extends TitleAreaDialog implements RecordEventListener {

	protected Shell parent;
	protected FontRegistry fontRegistry;
	/**
	 * False from startStreaming until READY_TO_RECORD arrives. While it is false, setReadyStatus
	 * and the external sync start/stop events do nothing.
	 */
	protected boolean doneSynching;
	/**
	 * Replaced by each startStreaming call and set to null by close. The button and checkbox
	 * listeners call it directly, so they rely on startStreaming having already run.
	 */
	protected DataRecordThread dataRecordThread;
	protected JFreeChart realTimeChart;
	protected ChartComposite chartComposite;
	/**
	 * Built once in createDialogArea and shared by the chart and every DataRecordThread, so a
	 * restarted stream keeps drawing into the same chart.
	 */
	protected ArrayList<TimeSeries> allTimeSeries;
    protected ArrayList<Long> deviceIDs;
	protected Image greenSquare;
	protected Image yellowSquare;
	protected Image redCircle;
	/**
	 * Passed both to DataPlot.initializelTimeSeries and to each DataRecordThread, so the series
	 * and the thread work from the same value.
	 */
	protected long stripChartDuration = 2000;
	/**
	 * Dropped samples from earlier recordings. READY_TO_RECORD adds recordingDroppedSamples to it
	 * and then zeroes that count, so the session figure shown during a recording is this total
	 * plus the current recording's drops.
	 */
	protected long totalDroppedSamples = 0;
	protected long recordingDroppedSamples = 0;
	
	protected Text fileName;
	protected Button addDateToFileNameCheckBox;
	protected Button updatePlotCheckBox;
	protected Group recordDurationPanel;
	protected Group optionsPanel;
	protected Combo device_combo_box;
	protected Combo file_format_combo_box;
	protected Button startButton;
	protected Button stopButton;
	protected Button doneButton;
	protected Button indeterminateDurationButton;
	protected Button fixedDurationButton;
	protected Button externalSyncButton;
	protected Label hoursLabel;
	protected Label minutesLabel;
	protected Label secondsLabel;
	protected Text hoursText;
	protected Text minutesText;
	protected Text secondsText;
	protected Text recordStatus;
	protected Text latencyText;
	protected Text sessionDroppedSamples;

	
	/**
	 * Index 0 is the HDF5 entry of the format combo, whose items are HDF5 then CSV. Any other
	 * index, including -1 for no selection, counts as CSV.
	 */
	protected boolean isHdfFormat() {
		if (this.file_format_combo_box.getSelectionIndex() == 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Creates the three button images for this instance. close disposes them only after
	 * super.close succeeds.
	 */
	public RecordDialog(Shell parent) {
		super(parent);
	    int style = SWT.APPLICATION_MODAL | SWT.MIN | SWT.MAX | SWT.RESIZE;
	    setShellStyle (style);
	    greenSquare =  com.zalrito.motionstudio.Activator.getImageDescriptor("icons/green_square_75x75.png").createImage();
	    yellowSquare = com.zalrito.motionstudio.Activator.getImageDescriptor("icons/yellow_square_75x75.png").createImage();
	    redCircle = com.zalrito.motionstudio.Activator.getImageDescriptor("icons/red_circle_75x75.png").createImage();
	    fontRegistry = FontUtil.getRegistry();
	    this.parent = parent;
	}
	
    /**
     * Set by close when it shuts down a stream thread, so events that arrive afterwards are
     * ignored by recordEventFired instead of touching disposed widgets.
     */
    private boolean closing = false;
    
    /**
     * Stops and detaches the stream thread before closing the shell. The failure branches of
     * recordEventFired, the Exit button and the startup check can all reach close; only a call
     * that finds a thread stops it and sets closing.
     */
    @Override
    public boolean close() {
        if (dataRecordThread != null) {
            dataRecordThread.stopRecording();
            // Detaching the thread from the chart's progress notifications stops the chart from
            // notifying a thread that has been stopped.
            realTimeChart.removeProgressListener(dataRecordThread);
            dataRecordThread = null;
            closing = true;
        }
        boolean result = super.close();
        // Images are disposed only if the shell actually closed. If super.close returns false the
        // dialog stays up, and its buttons still show them.
        if (result) {
            greenSquare.dispose();
            yellowSquare.dispose();
            redCircle.dispose();
        }

        return result;
    }
    
	/**
	 * The title and message are set after super.create, once the title area exists.
	 */
	@Override
	public void create() {
		super.create();
		setTitle("Stream");
		setMessage("Stream and record wirelessly from your monitors", IMessageProvider.INFORMATION);
	}

	/**
	 * Builds the save name from the stored properties rather than from the text field; the
	 * fileName modify listener keeps the two equal. The extension follows the format combo. With
	 * the date option on, a timestamp of the form yyyyMMdd-HHmmss- goes in front, so the name walk
	 * with CSV gives that timestamp followed by walk.csv.
	 */
	protected String getFileName() {
		String fileName = null;
		String dataFormat = null;
		if (isHdfFormat()) {
			dataFormat = ".h5";
		}
		else {
			dataFormat = ".csv";
		}
		String inputField = PropertyManager.getPropertyValue(PropertyManager.DEFAULT_SAVE_FILE_NAME);
		// Only the exact string true turns the prefix on; any other stored value means no date.
		if (PropertyManager.getPropertyValue(PropertyManager.APPEND_DATE_TO_SAVE_FILE).equals("true")) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss-");
			fileName = dateFormat.format(new Date()) + inputField + dataFormat;
		}
		else {
			fileName =  inputField + dataFormat;
		}
		return fileName;
	}

	/**
	 * Lays out two columns. The left column holds status, Record/Stop, duration, save options,
	 * statistics, plot options and Exit; the right column holds the live chart. Widgets start from
	 * saved property values, and most edits write back to PropertyManager at once.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		
		try {
		
		parent.setLayout(new GridLayout(2, false));
		
		Composite leftComposite = new Composite (parent, SWT.NONE);
		leftComposite.setLayout (new GridLayout ());
		GridData leftCompositeGridData = new GridData(GridData.CENTER, SWT.BEGINNING, false, false);
		leftComposite.setLayoutData(leftCompositeGridData);
		
		Composite controlComposite = new Composite(leftComposite, SWT.NONE);
		controlComposite.setLayout(new GridLayout(2, true));
		GridData controlGridData = new GridData (GridData.CENTER, SWT.FILL, true, true);
		controlComposite.setLayoutData(controlGridData);
		
		Group statusPanel = new Group(controlComposite, SWT.NONE);
		statusPanel.setLayout(new GridLayout());
		statusPanel.setText("Status");
		GridData statusGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		statusGridData.horizontalSpan = 2;
 		statusPanel.setLayoutData(statusGridData);
 		statusPanel.setFont(fontRegistry.get("bold"));
		
		// A read-only status line. It is rewritten by startStreaming, setReadyStatus and the
		// progress events in recordEventFired.
		recordStatus = new Text(statusPanel, SWT.BORDER | SWT.WRAP | SWT.MULTI);
		recordStatus.setText("Synching access point and monitors...");
		GridData recordStatusGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		recordStatusGridData.heightHint = 30;
		recordStatus.setLayoutData(recordStatusGridData);
		recordStatus.setEditable(false);
		recordStatus.setFont(fontRegistry.get("bold"));
		
		startButton = new Button(controlComposite, SWT.PUSH);
		startButton.setImage(redCircle);
		startButton.setText("Record");
		// Record stays disabled until READY_TO_RECORD enables it, so recording cannot start before
		// the access point and monitors are synched.
		startButton.setEnabled(false);
		GridData startGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		startButton.setLayoutData(startGridData);
		startButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected (SelectionEvent selectionEvent) {	
				assert(dataRecordThread != null);
			    // startRecording may return early with a warning when a fixed duration is zero,
			    // leaving the controls unchanged.
			    startRecording();
			    Console.writeToDebugConsole("Record Record pressed");
			}
		});
		
		stopButton = new Button(controlComposite, SWT.PUSH);
		stopButton.setImage(greenSquare);
		stopButton.setText("Stop");
		// Stop becomes usable only on START_RECORDING, and processRecording disables it again.
		stopButton.setEnabled(false);
		GridData stopGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		stopButton.setLayoutData(stopGridData);
		stopButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected (SelectionEvent selectionEvent) {	
				assert(dataRecordThread != null);
				stopRecording();
				Console.writeToDebugConsole("Stop Record pressed");
			}
		});
		
		recordDurationPanel = new Group(controlComposite, SWT.NONE);
		recordDurationPanel.setLayout(new GridLayout(3, false));
		recordDurationPanel.setText("Record Duration");
		GridData recordDurationGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		recordDurationGridData.horizontalSpan = 2;
		recordDurationPanel.setLayoutData(recordDurationGridData);
		recordDurationPanel.setFont(fontRegistry.get("bold"));
		
		//Row 1 in recordDurationPanel
		indeterminateDurationButton = new Button(recordDurationPanel, SWT.RADIO);
		indeterminateDurationButton.setText("Indeterminate");
		// The three radios share one parent group, so SWT deselects the other two. The deselected
		// button also fires a selection event, which is why each handler first checks that its own
		// button is now selected.
		indeterminateDurationButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected (SelectionEvent selectionEvent) {
				if (indeterminateDurationButton.getSelection()) {
					try {
						setRecordDurationIndeterminate();
					} catch (APDMException e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		hoursLabel = new Label(recordDurationPanel, SWT.NONE);
		hoursLabel.setText("Hours");

		hoursText = new Text(recordDurationPanel, SWT.LEFT);
		GridData hoursTextGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		hoursText.setLayoutData(hoursTextGridData);
		// Hours, minutes and seconds are read only in fixed-duration mode; the other modes disable
		// these fields.
		hoursText.setText(PropertyManager.getPropertyValue(PropertyManager.FIXED_RECORD_DURATION_HOURS));
		// Each pending edit is passed to ValidateUtil.validIntegerEntry before it reaches the
		// text.
		hoursText.addListener(SWT.Verify, new Listener() {

			public void handleEvent(Event e) {
				ValidateUtil.validIntegerEntry(e);
			}
		});
		// Each change is stored at once, so the field's next starting value is whatever was last
		// typed.
		hoursText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
		        PropertyManager.setPropertyValue(PropertyManager.FIXED_RECORD_DURATION_HOURS, hoursText.getText());
			}
		});
		
		//Row 2 in recordDurationPanel
		fixedDurationButton = new Button(recordDurationPanel, SWT.RADIO);
		fixedDurationButton.setText("Fixed");
		fixedDurationButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected (SelectionEvent selectionEvent) {
				if (fixedDurationButton.getSelection()) {
					try {
						setRecordDurationFixed();
					} catch (APDMException e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		minutesLabel = new Label(recordDurationPanel, SWT.NONE);
		minutesLabel.setText("Minutes");
		
		minutesText = new Text(recordDurationPanel, SWT.LEFT);
		GridData minutesTextGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		minutesText.setLayoutData(minutesTextGridData);
		minutesText.setText(PropertyManager.getPropertyValue(PropertyManager.FIXED_RECORD_DURATION_MINUTES));
		minutesText.addListener(SWT.Verify, new Listener() {

			public void handleEvent(Event e) {
				ValidateUtil.validIntegerEntry(e);
			}
		});
		minutesText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
		        PropertyManager.setPropertyValue(PropertyManager.FIXED_RECORD_DURATION_MINUTES, minutesText.getText());
			}
		});
		
		//Row 3 in recordDurationPanel
		externalSyncButton = new Button(recordDurationPanel, SWT.RADIO);
		externalSyncButton.setText("External Sync");
		externalSyncButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected (SelectionEvent selectionEvent) {
				if (externalSyncButton.getSelection()) {
					try {
						setRecordExternalSync();
					} catch (APDMException e) {
						e.printStackTrace();
					}
				}
			}
		});
		secondsLabel = new Label(recordDurationPanel, SWT.NONE);
		secondsLabel.setText("Seconds");
		secondsText = new Text(recordDurationPanel, SWT.LEFT);
		GridData secondsTextGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		secondsText.setLayoutData(secondsTextGridData);
		secondsText.setText(PropertyManager.getPropertyValue(PropertyManager.FIXED_RECORD_DURATION_SECONDS));
		secondsText.addListener(SWT.Verify, new Listener() {

			public void handleEvent(Event e) {
				ValidateUtil.validIntegerEntry(e);
			}
		});
		secondsText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
		        PropertyManager.setPropertyValue(PropertyManager.FIXED_RECORD_DURATION_SECONDS, secondsText.getText());
			}
		});
		
	    // Options Panel
		
		optionsPanel = new Group(controlComposite, SWT.NONE);
		optionsPanel.setLayout(new GridLayout(3, false));
		optionsPanel.setText("Save Options");
		GridData optionsGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		optionsGridData.horizontalSpan = 2;
		optionsPanel.setLayoutData(optionsGridData);
		optionsPanel.setFont(fontRegistry.get("bold"));
		
		//Row 1 in optionsPanel
		Label formatLabel = new Label(optionsPanel, SWT.NONE);
		formatLabel.setText("File Format");
		GridData optionsFormatLabelGridData = new GridData (SWT.BEGINNING, GridData.CENTER, false, true);
		optionsFormatLabelGridData.horizontalSpan = 1;
		formatLabel.setLayoutData(optionsFormatLabelGridData);

		file_format_combo_box = new Combo(optionsPanel, SWT.DROP_DOWN | SWT.READ_ONLY);
		GridData optionsComboGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		optionsComboGridData.horizontalSpan = 2;
		file_format_combo_box.setLayoutData(optionsComboGridData);
		
		String[] items = {"HDF5", "CSV"};
		file_format_combo_box.setItems(items);
		// The stored format is the combo index as a string, 0 for HDF5 and 1 for CSV. The
		// selection listener writes it back in the same form.
		file_format_combo_box.select(Integer.valueOf(PropertyManager.getPropertyValue(PropertyManager.DEFAULT_SAVE_FILE_FORMAT)));
		file_format_combo_box.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected (SelectionEvent selectionEvent) {
				PropertyManager.setPropertyValue(PropertyManager.DEFAULT_SAVE_FILE_FORMAT, String.valueOf(file_format_combo_box.getSelectionIndex()));
			}
		});
		
		//Row 2 in optionsPanel
		Label fileNameLabel = new Label(optionsPanel, SWT.NONE);
		fileNameLabel.setText("File Name");
		GridData optionsFileNameLabelGridData = new GridData (SWT.BEGINNING, GridData.CENTER, false, true);
		optionsFileNameLabelGridData.horizontalSpan = 1;
		fileNameLabel.setLayoutData(optionsFileNameLabelGridData);
		fileName = new Text(optionsPanel, SWT.LEFT);
		fileName.setText(PropertyManager.getPropertyValue(PropertyManager.DEFAULT_SAVE_FILE_NAME));
		GridData fileNameGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		fileNameGridData.horizontalSpan = 2;
		fileName.setLayoutData(fileNameGridData);
		// Keeping the property in step with the field matters because getFileName reads the
		// property, not this widget.
		fileName.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
		        PropertyManager.setPropertyValue(PropertyManager.DEFAULT_SAVE_FILE_NAME, fileName.getText());
				}
			});
		
		//Row 3 in optionsPanel
		Label addDateToFileName = new Label(optionsPanel, SWT.NONE);
		addDateToFileName.setText("Prepend Date?");
		GridData optionsDateCheckBoxLabelGridData = new GridData (SWT.BEGINNING, GridData.CENTER, false, true);
		addDateToFileName.setLayoutData(optionsDateCheckBoxLabelGridData);
		
		addDateToFileNameCheckBox = new Button(optionsPanel, SWT.CHECK);
		// The checkbox mirrors the stored flag; only the exact string true checks it.
		if (PropertyManager.getPropertyValue(PropertyManager.APPEND_DATE_TO_SAVE_FILE).equals("true")) {
			addDateToFileNameCheckBox.setSelection(true);
		}
		else {
			addDateToFileNameCheckBox.setSelection(false);
		}
		GridData optionsDateCheckBoxGridData = new GridData (SWT.BEGINNING, SWT.FILL, true, true);
		optionsDateCheckBoxGridData.horizontalSpan = 2;
		addDateToFileNameCheckBox.setLayoutData(optionsDateCheckBoxGridData);
		// Stores true or false immediately; the Exit handler stores the same value again before
		// closing.
		addDateToFileNameCheckBox.addSelectionListener(new SelectionAdapter() {
	    	public void widgetSelected (SelectionEvent selectionEvent) {
	    		if (addDateToFileNameCheckBox.getSelection()) {
	    			PropertyManager.setPropertyValue(PropertyManager.APPEND_DATE_TO_SAVE_FILE, "true");
	    		}
	    		else {
	    			PropertyManager.setPropertyValue(PropertyManager.APPEND_DATE_TO_SAVE_FILE, "false");
	    		}
		    }
		});
		
		Group statisticsGroup = new Group(controlComposite, SWT.NONE);
		statisticsGroup.setLayout(new GridLayout(2, false));
		statisticsGroup.setText("Statistics");
		GridData statisticsGroupGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		statisticsGroupGridData.horizontalSpan = 2;
		statisticsGroup.setLayoutData(statisticsGroupGridData);
		statisticsGroup.setFont(fontRegistry.get("bold"));
		
		Label latencyLabel = new Label(statisticsGroup, SWT.NONE);
		latencyLabel.setText("Latency:");
		GridData latencyLabelGridData = new GridData (SWT.BEGINNING, GridData.CENTER, false, true);
		latencyLabelGridData.horizontalSpan = 1;
		latencyLabel.setLayoutData(latencyLabelGridData);
		latencyText = new Text(statisticsGroup, SWT.LEFT);
		// Reset to this text on READY_TO_RECORD, and overwritten by the status and progress
		// events.
		latencyText.setText("0.0 s");
		GridData latencyTextGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		latencyText.setLayoutData(latencyTextGridData);
		latencyText.setEditable(false);
		                
		Label droppedSamplesLabel = new Label(statisticsGroup, SWT.NONE);
		droppedSamplesLabel.setText("Dropped Samples:");
		GridData droppedSamplesLabelGridData = new GridData (SWT.BEGINNING, GridData.CENTER, false, true);
		droppedSamplesLabelGridData.horizontalSpan = 1;
		droppedSamplesLabel.setLayoutData(droppedSamplesLabelGridData);
		sessionDroppedSamples = new Text(statisticsGroup, SWT.LEFT);
		sessionDroppedSamples.setText("0");
		GridData droppedSamplesTextGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		sessionDroppedSamples.setLayoutData(droppedSamplesTextGridData);
		sessionDroppedSamples.setEditable(false);
					
		Group plotPanel = new Group(controlComposite, SWT.NONE);
		plotPanel.setText("Real Time Data Plot");
		plotPanel.setFont(fontRegistry.get("bold"));
		plotPanel.setLayout(new GridLayout(2, false));
		GridData plotPanelGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		plotPanelGridData.horizontalSpan = 2;
	    plotPanel.setLayoutData(plotPanelGridData);
		
		updatePlotCheckBox  = new Button(plotPanel, SWT.CHECK);
		updatePlotCheckBox.setText("Enable");
		if (PropertyManager.getPropertyValue(PropertyManager.UPDATE_PLOT).equals("true")) {
			updatePlotCheckBox.setSelection(true);
		}
		else {
			updatePlotCheckBox.setSelection(false);
		}
		GridData updatePlotCheckBoxGridData = new GridData (SWT.BEGINNING, SWT.FILL, true, true);
		updatePlotCheckBoxGridData.horizontalSpan = 2;
		updatePlotCheckBox.setLayoutData(updatePlotCheckBoxGridData);
		// Toggling acts on the running thread and also stores the choice, so startStreaming
		// applies it to every later thread.
		updatePlotCheckBox.addSelectionListener(new SelectionAdapter() {
	    	public void widgetSelected (SelectionEvent selectionEvent) {
	    		if (updatePlotCheckBox.getSelection()) {
	    			dataRecordThread.startUpdatingGraph();
	    			PropertyManager.setPropertyValue(PropertyManager.UPDATE_PLOT, "true");
	    		}
	    		else {
	    			dataRecordThread.stopUpdatingGraph();
	    			PropertyManager.setPropertyValue(PropertyManager.UPDATE_PLOT, "false");
	    		}
		    }
		});
		
		Label deviceLabel = new Label (plotPanel, SWT.LEFT);
		deviceLabel.setText("Select Monitor");
		
		device_combo_box = new Combo(plotPanel, SWT.DROP_DOWN | SWT.READ_ONLY);
		GridData comboGridData = new GridData (SWT.FILL, SWT.BEGINNING, true, false);
		device_combo_box.setLayoutData(comboGridData);
		
		// Placeholder until getDeviceIDs fills the combo through
		// SystemConfig.setMonitorComboFromContext.
		String[] deviceIDItems = {"No Monitors Found"};
		device_combo_box.setItems(deviceIDItems);
		device_combo_box.addSelectionListener(new SelectionAdapter() {
	    	public void widgetSelected (SelectionEvent selectionEvent) {
	    		// The plot follows the monitor at the combo's index; startStreaming passes the
	    		// same index to each new thread.
	    		dataRecordThread.setPlotDevice(device_combo_box.getSelectionIndex());
		    }
		});
		doneButton = new Button(controlComposite, SWT.PUSH);
		doneButton.setText("Exit");
		doneButton.setEnabled(true);
		GridData doneGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		doneGridData.horizontalSpan = 2;
		doneButton.setLayoutData(doneGridData);
		// Stops the stream, stores the file name and date option from the widgets, and closes with
		// OK. Exit is disabled while a recording runs and re-enabled by stopRecording and
		// startStreaming.
		doneButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected (SelectionEvent selectionEvent) {
				dataRecordThread.stopRecording();
				
				PropertyManager.setPropertyValue(PropertyManager.DEFAULT_SAVE_FILE_NAME, fileName.getText());
	    		if (addDateToFileNameCheckBox.getSelection()) {
	    			PropertyManager.setPropertyValue(PropertyManager.APPEND_DATE_TO_SAVE_FILE, "true");
	    		}
	    		else {
	    			PropertyManager.setPropertyValue(PropertyManager.APPEND_DATE_TO_SAVE_FILE, "false");
	    		}
	    		
				setReturnCode(Window.OK);
				close();
			}
		});
		
		// Series and chart are made once per dialog, and each stream thread created later draws
		// into them.
		allTimeSeries = DataPlot.initializelTimeSeries(stripChartDuration);
        realTimeChart = DataPlot.generateChart(allTimeSeries, true, true, true, true, false);
	    // Added to parent rather than leftComposite, so the chart fills the second column of the
	    // two-column dialog area.
	    chartComposite = new ChartComposite(parent, SWT.NONE, realTimeChart, 1920, 
	    		1200, 300, 200, 
	    		1920, 1200, true, true, true, true, false, true);
		GridData chartGridData = new GridData (SWT.FILL, SWT.FILL, true, true);
		chartGridData.widthHint = 600;
	    chartComposite.setLayoutData(chartGridData);
		
	    // Look up the configured monitors once the dialog is shown, then start streaming
	    this.getShell().getDisplay().asyncExec(new Runnable() {

	        @Override
	        public void run() {
	            try {
                    // If nothing is configured or the access point fails, getDeviceIDs has already
                    // shown an error. The dialog then closes without ever creating a stream
                    // thread.
                    if(!getDeviceIDs()) {
                        close();
                        return;
                    }
	                startStreaming();
                } catch (APDMException e) {
                    e.printStackTrace();
                }
	        }

	    });
	    
		}
		catch(Exception e) {
			// Any exception during layout is printed and kept inside this method, so the caller
			// still gets parent back.
			e.printStackTrace();
			try {
   				// The rethrown exception is caught at once by the inner catch, which prints its
   				// trace again.
   				throw e.fillInStackTrace();
   			} catch (Throwable e1) {
  				e1.printStackTrace();
   			}
		}
	    return parent;
	}	
	
	/**
	 * An empty body replaces JFace's default OK and Cancel buttons, leaving the Exit button in the
	 * dialog area as the way out.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {	
	}
	
	/**
	 * Called by the stream thread for each state change and returns at once after close has
	 * stopped that thread. Each branch either updates widgets or calls back into startRecording,
	 * stopRecording, processRecording or close.
	 */
	public void recordEventFired(RecordEvent re) throws APDMException {
	    if(closing) {
	        return;
	    }
		RecordEvent.RecordEventType recordType = re.getEventType();
    	// Synching is done. The last recording's drop count is folded into the session total and
    	// then zeroed: with 5 earlier drops and 3 in the last recording, the field shows 8, and
    	// later progress counts again from 0.
    	if (re.getEventType() == RecordEvent.RecordEventType.READY_TO_RECORD) {
    		startButton.setEnabled(true);
    		doneSynching = true;
    		totalDroppedSamples += recordingDroppedSamples;
    		recordingDroppedSamples = 0;
    		sessionDroppedSamples.setText(String.format("%d", totalDroppedSamples));
    		latencyText.setText("0.0 s");
    		
    		// setReadyStatus disables Record again when external sync is selected, since only a
    		// sync event should start recording then.
    		setReadyStatus();
    	}
    	else if (recordType == RecordEvent.RecordEventType.READY_TO_RECORD_STATUS) {
    		// Index 0 is latency in milliseconds and index 1 a dropped-sample count, so 1500 shows
    		// as 1.5 s.
    		Double latencySeconds = new Long(re.getReadyToRecordStatus()[0]).doubleValue() / 1000.0;
    		Long droppedSamples = re.getReadyToRecordStatus()[1];
    		latencyText.setText(String.format("%.1f", latencySeconds) + " s");
    		// This count replaces the session figure outright; it is not added to
    		// totalDroppedSamples.
    		sessionDroppedSamples.setText(String.format("%d", droppedSamples));
    	}
    	else if (recordType == RecordEvent.RecordEventType.START_RECORDING) {
    		stopButton.setEnabled(true);
    		doneButton.setEnabled(false);
    	}
    	else if (recordType == RecordEvent.RecordEventType.DONE_RECORDING) {
    	     recordStatus.setText("Streaming buffered data: 100 percent");
    		 // All buffered data have arrived, so the file goes to processRecording, which also
    		 // restarts streaming.
    		 processRecording (re.getSavedFile());
    	}
    	else if (recordType == RecordEvent.RecordEventType.BUFFER_PROGRESS) {
    		recordStatus.setText("Streaming buffered data: " + re.getBufferProgress() + " percent");
    	}
    	else if (recordType == RecordEvent.RecordEventType.RECORD_PROGRESS) {
    		// Index 0 is elapsed time and index 2 latency, both in milliseconds; index 3 is the
    		// drops in this recording, and index 1 is not read. With 5 earlier drops and 3 now,
    		// the field shows 8.
    		Double elapsedSeconds = new Long(re.getRecordProgress()[0]).doubleValue() / 1000.0;
    		Double latencySeconds = new Long(re.getRecordProgress()[2]).doubleValue() / 1000.0;
    		recordingDroppedSamples = re.getRecordProgress()[3];
    		recordStatus.setText("Recording...\nElapsed time: " +  String.format("%.1f",elapsedSeconds));
    		latencyText.setText(String.format("%.1f", latencySeconds) + " s");
    		sessionDroppedSamples.setText(String.format("%d", recordingDroppedSamples + totalDroppedSamples));
    	}
    	else if (recordType == RecordEvent.RecordEventType.FAILURE) {
    	    // Each failure type shows its own checklist and then closes the dialog, which stops
    	    // the thread.
    	    MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(),"Recording Error", "Make sure that:\n * The access point and all monitors have been autoconfigured \n * The access point is attached to your computer\n * All monitors are unplugged from their cables or docking stations\n * The light on the access point is blinking\n * If there are multiple monitors, they are all blinking in unison");
    	    close();
    	}
    	
    	else if (recordType == RecordEvent.RecordEventType.AP_OPEN_FAILURE) {
    		MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(),"Recording Error","The access point could not be opened\n\nMake sure that:\n * The access point is attached to your computer");
    		close();
    	}
    	
    	else if (recordType == RecordEvent.RecordEventType.AP_READ_FAILURE) {
    		MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(),"Recording Error", "The access point could not be read from\n\nMake sure that:\n * The access point has been autoconfigured \n * The access point is attached to your computer");
    		close();
    	}
    	
    	else if (recordType == RecordEvent.RecordEventType.CANNNOT_SYNC_RECORD_HEAD) {
    		MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(),"Recording Error", "Make sure that:\n * All monitors are unplugged from their cables or docking stations\n * The light on the access point is blinking\n * If there are multiple monitors, they are all blinking in unison");
    		close();
    	}
    	
    	else if (recordType == RecordEvent.RecordEventType.EXTERNAL_SYNC_EVENT_START) {
    		// Sync pulses that arrive before READY_TO_RECORD are ignored, so a start pulse cannot
    		// begin a recording while the stream is still synching.
    		if (doneSynching) {
    			startRecording();
    		}
    	}
    	
    	else if (recordType == RecordEvent.RecordEventType.EXTERNAL_SYNC_EVENT_STOP) {
    		if (doneSynching) {
    			stopRecording();
    		}
    	}

	}
	
    /**
     * Opens the shared Context just long enough to count the configured devices and fill the
     * monitor combo, and closes it in finally. Returns false after showing an error when nothing
     * is configured or the access point cannot be opened or used. The caller then closes the
     * dialog.
     */
    protected boolean getDeviceIDs(){

        Context context = null;
        this.deviceIDs = new ArrayList<Long>();
        
        try {
            context = Context.getInstance();
            context.open();
            long numDev = context.getNumberOfConfiguredDevices();
            if(numDev==0) {
              MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(),"Recording Error", "There is no active configuration. Press the 'Configure' button to set up the system for streaming.");
              return false;
            }
            // Fills the monitor combo from the open context, replacing the placeholder entry.
            SystemConfig.setMonitorComboFromContext(device_combo_box, 0);
        } catch (APDMAPOpenException e) {
            MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(),"Access point Error","The access point could not be opened\n\nMake sure that:\n * The access point is attached to your computer");
            return false;
        } catch (Exception e) {
            MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(),"Undetermined Error","Make sure that:\n * The access point and all monitors have been autoconfigured \n * The access point is attached to your computer\n * The monitors are not attached to their cables or plugged into their docking stations\n * The lights on the access points and monitors are blinking green");
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Runs on both the success and the failure paths; an error while closing is only
                // logged.
                context.close();
            } catch (APDMException e) {
                e.printStackTrace();
                System.err.println("Could not close access point");
            }
        }
        return true;
    }
	
	/**
	 * Replaces the stream thread. The previous thread is detached from the chart, and a new one
	 * gets the shared series and chart, takes the plot and monitor settings, and starts. Called
	 * after the device lookup and again after each recording.
	 */
	protected void startStreaming() throws APDMException {				
		recordStatus.setText("Synching access point and monitors...");
		// On later calls this detaches the thread that produced the previous stream.
		realTimeChart.removeProgressListener(dataRecordThread);
		dataRecordThread = new DataRecordThread(this, allTimeSeries, chartComposite, stripChartDuration);
		realTimeChart.addProgressListener(dataRecordThread);
		if (!updatePlotCheckBox.getSelection()) {
			dataRecordThread.stopUpdatingGraph();
		}
		else {
			dataRecordThread.startUpdatingGraph();
		}
		dataRecordThread.setPlotDevice(device_combo_box.getSelectionIndex());
		dataRecordThread.start();
		// Record and sync events stay blocked until the new thread reports READY_TO_RECORD.
		doneSynching = false;
		doneButton.setEnabled(true);

		// The saved duration mode picks the radio, and any value other than the first two options
		// falls through to external sync. Setting a selection in code fires no SWT selection
		// event, so the matching setter is called directly.
		if (PropertyManager.getPropertyValue(PropertyManager.RECORD_DURATION).equals(PropertyManager.RECORD_DURATION_OPTIONS[0])) {
			indeterminateDurationButton.setSelection(true);
			setRecordDurationIndeterminate();
		}
		else if (PropertyManager.getPropertyValue(PropertyManager.RECORD_DURATION).equals(PropertyManager.RECORD_DURATION_OPTIONS[1])) {
			fixedDurationButton.setSelection(true);
			setRecordDurationFixed();

		}
		else {
			externalSyncButton.setSelection(true);
			setRecordExternalSync();
		}
	}
	
	/**
	 * Each of the three mode setters stores its option, enables the time fields only in fixed
	 * mode, tells the thread whether external sync drives recording, and refreshes the ready
	 * status.
	 */
	protected void setRecordDurationIndeterminate() throws APDMException {
		PropertyManager.setPropertyValue(PropertyManager.RECORD_DURATION, PropertyManager.RECORD_DURATION_OPTIONS[0]);
		hoursLabel.setEnabled(false);
		hoursText.setEnabled(false);
		minutesLabel.setEnabled(false);
		minutesText.setEnabled(false);
		secondsLabel.setEnabled(false);
		secondsText.setEnabled(false);
		dataRecordThread.setExternalSync(false);
		setReadyStatus();
	}

    /**
     * This is the only mode that leaves the hours, minutes and seconds fields editable for
     * startRecording to read.
     */
    protected void setRecordDurationFixed() throws APDMException {
    	PropertyManager.setPropertyValue(PropertyManager.RECORD_DURATION, PropertyManager.RECORD_DURATION_OPTIONS[1]);
    	hoursLabel.setEnabled(true);
		hoursText.setEnabled(true);
		minutesLabel.setEnabled(true);
		minutesText.setEnabled(true);
		secondsLabel.setEnabled(true);
		secondsText.setEnabled(true);
		dataRecordThread.setExternalSync(false);
		setReadyStatus();
    }
    
    /**
     * In this mode the EXTERNAL_SYNC_EVENT_START and EXTERNAL_SYNC_EVENT_STOP events drive
     * recording, and setReadyStatus keeps Record disabled.
     */
    protected void setRecordExternalSync() throws APDMException {
    	PropertyManager.setPropertyValue(PropertyManager.RECORD_DURATION, PropertyManager.RECORD_DURATION_OPTIONS[2]);
    	hoursLabel.setEnabled(false);
		hoursText.setEnabled(false);
		minutesLabel.setEnabled(false);
		minutesText.setEnabled(false);
		secondsLabel.setEnabled(false);
		secondsText.setEnabled(false);
		dataRecordThread.setExternalSync(true);
		setReadyStatus();
    }

	/**
	 * Checks the duration, locks the controls and tells the thread to record to getFileName.
	 * Indeterminate and external sync modes pass a duration of 0.
	 */
	protected void startRecording() {
		int hours = 0;
		int minutes = 0;
		int seconds = 0;
		long durationMillis = 0;
		// In fixed mode empty fields count as 0. For example, 1 h, 2 min and 3 s give 1000 × (3 +
		// 120 + 3600) = 3,723,000 ms.
		if (PropertyManager.getPropertyValue(PropertyManager.RECORD_DURATION).equals(PropertyManager.RECORD_DURATION_OPTIONS[1])) {
			if (hoursText.getText().length() > 0){
				hours = Integer.valueOf(hoursText.getText());
			}
			if (minutesText.getText().length() > 0){
				minutes = Integer.valueOf(minutesText.getText());
			}
			if (secondsText.getText().length() > 0){
				seconds = Integer.valueOf(secondsText.getText());
			}
			durationMillis = 1000 * (seconds + (60 * minutes) + (3600 * hours));
			// If every field is zero or empty, the method ends here with a warning and no state
			// change.
			if (durationMillis == 0) {
				MessageDialog.openWarning(parent.getShell(), "Warning", "You must specify a non-zero duration when performing a fixed duration recording.");
				return;
			}
		}
		startButton.setEnabled(false);
		doneButton.setEnabled(false);
		// Both panels stay disabled for the whole recording; processRecording re-enables them.
		DialogUtil.toggleControl(recordDurationPanel, false, true);
		DialogUtil.toggleControl(optionsPanel, false, true);
		// The fixed flag comes from the radio, which matches the stored mode once startStreaming
		// or a radio click has run.
		dataRecordThread.startRecording(getFileName(), "", fixedDurationButton.getSelection(), durationMillis);
	}
	
	/**
	 * Asks the thread to stop. The yellow square marks a stop in progress while buffered data
	 * stream in; processRecording restores the green square and disables Stop.
	 */
	protected void stopRecording() {
		dataRecordThread.stopRecording();
		stopButton.setImage(yellowSquare);
		doneButton.setEnabled(true);
	}
	
	/**
	 * Selects the saved file in the navigator and opens it in the raw data view, using the file
	 * name as the secondary id so each file gets its own view. It then resets the controls and
	 * starts a fresh stream, so the dialog is ready to record again.
	 */
	protected void processRecording(File recordedFile) throws APDMException {
		ViewUtil.refreshNavigator();
		ViewUtil.setCurrentNavigatorResourceSelection(MiscUtil.getWorkingDataDirectory().append(recordedFile.getName()));
		try {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("MotionStudio.RawDataView", recordedFile.getName(), IWorkbenchPage.VIEW_ACTIVATE);
		} catch (PartInitException e) {
			e.printStackTrace();
		}
		stopButton.setImage(greenSquare);
		stopButton.setEnabled(false);
		DialogUtil.toggleControl(recordDurationPanel, true, true);
		DialogUtil.toggleControl(optionsPanel, true, true);
		startStreaming();
	}
	
	/**
	 * Does nothing until synching finishes. A mode change made while synching therefore leaves the
	 * synching message in place until READY_TO_RECORD calls this method.
	 */
	private void setReadyStatus() {
		if (doneSynching) {
			if (externalSyncButton.getSelection()) {
				recordStatus.setText("Waiting for external sync event.");
				startButton.setEnabled(false);
			}
			else {
				recordStatus.setText("Press the record button to start saving data.");
				startButton.setEnabled(true);
			}
		}
	}
	

}
