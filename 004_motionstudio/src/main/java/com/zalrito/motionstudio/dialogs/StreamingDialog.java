/*
 * Runs a modal dialog that streams live sensor data into a plot and records it to an HDF5 or CSV
 * file on demand. createDialogArea builds a scrollable control column and a plot panel, then
 * defers getDeviceIDs and startStreaming to the display's async queue. startStreaming creates a
 * DataStream with a PlotStreamingClient. Stream state comes back through recordEventFired, which
 * enables Record on READY_TO_RECORD, keeps latency, dropped samples and the plot current, and on
 * DONE_RECORDING hands the saved file to processRecording, which starts a fresh stream. Record and
 * Stop reach startRecording2 and stopRecording2 from the buttons, the remote interface methods or
 * external sync events, gated by button enabled state, doneSynching and the buffering flag; most
 * settings are written to PropertyManager as they change.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.ApplicationWorkbenchWindowAdvisor;
import com.zalrito.motionstudio.composites.VideographyStatusComposite;
import com.zalrito.motionstudio.datastream.CsvRecordingClient;
import com.zalrito.motionstudio.datastream.DataRecordingClient;
import com.zalrito.motionstudio.datastream.DataStream;
import com.zalrito.motionstudio.datastream.HdfRecordingClient;
import com.zalrito.motionstudio.datastream.PlotStreamingClient;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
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
import com.zalrito.motionstudio.models.DataIntegrityStatus;
import com.zalrito.motionstudio.models.SystemConfig;
import com.zalrito.motionstudio.progress.WaitForDataStreamProgress;
import com.zalrito.motionstudio.progress.WaitForReadyToStreamProgress;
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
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
 * StreamingDialog: A dialog used to stream and record data.
 * 
 */
public class StreamingDialog extends StreamDialogBase implements
    RecordEventListener, RecordDialogRemoteInterface 
{

    //  ------------------------- variables ---------------------------
	boolean doneSynching;

	ArrayList<Long> deviceIDs;
	
	Text fileNameText;
	Combo addDateToFileNameCombo;
	
	Button enableRemoteCheckBox;
	
	Button updatePlotCheckBox;
	
	Group recordDurationPanel;
	Group optionsPanel;

	Combo deviceComboBox;
	
	Combo fileFormatComboBox;
	public Button startButton;
	public Button stopButton;
	Button doneButton;
	Button indeterminateDurationButton;
	Button fixedDurationButton;
	Label hoursLabel;
	Label minutesLabel;
	Label secondsLabel;
	Text hoursText;
	Text minutesText;
	Text secondsText;
	Text recordStatus;
	Text latencyText;
	Text droppedSamplesText;
	
	Composite rightPanel;
	
	/**
	 * Whether remote control is on. It is read from the enable_remote property at build time and
	 * flipped by the Enable Remote checkbox, and it decides both the button images and which
	 * listener set is attached to the widget tree.
	 */
	boolean remoteEnabled;
	/**
	 * The composite passed to createDialogArea, kept so handlers can later add or remove the
	 * remote and ignore-cancel listeners across its whole tree through DialogUtil.
	 */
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
     * Non-null only while the buffering confirmation in stopRecording2 is open, so that a
     * DONE_RECORDING event can close it; stopRecording2 sets it back to null as soon as open
     * returns.
     */
    private MessageDialog bufferingDialog;
	
	/**
	 * True from START_BUFFERING until DONE_RECORDING. While it is set, stopRecording2 asks for
	 * confirmation instead of stopping at once.
	 */
	private boolean buffering = false;
    
    /**
     * Last button state shown for the plotted sensor, so the Button State label is repainted only
     * when that state changes, not on every progress event.
     */
    boolean lastButtonStatus = false;
    
    /**
     * Remote listener pair, built with this dialog as its RecordDialogRemoteInterface target; the
     * handlers in this class attach it to the whole tree only while remote control is on.
     */
    RecordDialogRemoteListener streamDialogRemoteListener 
    	=  new RecordDialogRemoteListener(this);
    RecordDialogRemoteTraverseListener streamDialogRemoteTraverseListener
    	=  new RecordDialogRemoteTraverseListener(this);
    /**
     * Attached in place of the remote pair when remote control is off, and removed when it is
     * switched on; the checkbox handler swaps the two sets.
     */
    IgnoreCancelKeyTraverseListener ignoreCancelKeyTraverseListener =
    	new IgnoreCancelKeyTraverseListener();

    //Variables used to log recording times.
	long startTime;
	/**
	 * Set by startRecording2 from getFileName each time a recording starts.
	 */
	String fileName;
	/**
	 * While true, each direct stop in stopRecording2 appends the start and stop times to the
	 * record log file.
	 */
	private boolean logRecordingEvents = true;
	File recordLogCSV = null;
	/**
	 * Created in append mode and closed again on every stop, so no file handle stays open between
	 * recordings.
	 */
	PrintWriter recordLogCSVWriter = null;
    Combo plotTypeCombo;
	
    //  ------------------------- constructor ---------------------------

    public StreamingDialog(Shell parentShell) {
        super(parentShell);
        // APPLICATION_MODAL blocks the other windows of the application while the dialog is open;
        // MAX, MIN and RESIZE let the user enlarge it for the plot panel.
        setShellStyle( SWT.APPLICATION_MODAL | SWT.MAX | SWT.MIN | SWT.RESIZE );
        
    }
    
    /**
     * Advances the auto-increment number after a saved recording. It does nothing while the
     * checkbox is off; an empty field is reset to 1 rather than incremented; otherwise the text is
     * parsed and one is added, so 3 becomes 4. Integer.valueOf throws NumberFormatException for
     * text it cannot parse as an int.
     */
    public void autoIncrement() {
    	if (autoIncrementCheckbox.getSelection() == false) {
    		return;
    	}
    	
    
    	if (autoIncrementText.getText().isEmpty()){
	    	autoIncrementText.setText("1");
	    	return;
	    	}
    	
    	else {
    		int currentAutoIncrement = Integer.valueOf(autoIncrementText.getText());
    		autoIncrementText.setText(String.valueOf(currentAutoIncrement+1));
    	}
    }

    
    //  ----------------------- close ---------------------------

    @Override
    public boolean close() {
    	// Both listener sets are removed before super.close disposes the widgets, because which
    	// set is attached at this point depends on the last state of the remote checkbox.
    	DialogUtil.removeListenerRecursive(
        		parent, streamDialogRemoteListener, streamDialogRemoteTraverseListener);
    	DialogUtil.removeListenerRecursive(parent, null, ignoreCancelKeyTraverseListener);
        return super.close();
    }

    //  ----------------------- createButton ---------------------------

    @Override
    protected Button createButton(Composite parent, int id, String label,
        boolean defaultButton) {
        // No standard button is ever made through the button bar; Record, Stop and Exit are built
        // inside createDialogArea instead.
        return null;
    }

    //  ----------------------- createButtonsForButtonBar ---------------------------

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // The button bar stays empty, and a zero height hint keeps it from taking visible space
        // below the dialog area.
        parent.setLayout(new GridLayout(1, false));
        GridData gridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
        gridData.heightHint = 0;
        parent.setLayoutData(gridData);
    }

    //  ----------------------- createDialogArea ---------------------------


 protected Control createDialogArea(Composite parent) {

      try {
          // Kept so the listener handlers can walk the whole dialog tree later.
          this.parentComposite = parent;
          Composite mainPanel = new Composite(parent, SWT.NONE);
          // Two columns: the scrollable control column on the left and the plot panel (rightPanel)
          // on the right.
          mainPanel.setLayout(new GridLayout(2, false));
          //force fill and grab (horizontal/vertical)
          GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          mainPanel.setLayoutData(gridData);
          
	      // Only a vertical scrollbar is requested, so the control column scrolls when the window
	      // is shorter than the controls.
	      ScrolledComposite scrolledComposite = new ScrolledComposite(
                mainPanel, SWT.V_SCROLL|SWT.BORDER);
	      
	      //No H Scrollbar
	      scrolledComposite.setLayout(new GridLayout(1, false));
	      gridData = new GridData(SWT.BEGINNING, SWT.FILL, false, true);
	      scrolledComposite.setLayoutData(gridData);
          
          // Content of the scrolled area. It is sized by hand near the end of this method before
          // setContent.
          Composite composite = new Composite(scrolledComposite, SWT.NONE);
          composite.setLayout(new GridLayout(1, false));
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          composite.setLayoutData(gridData);
          
          Composite leftPanel = new Composite(composite, SWT.NONE);
          leftPanel.setLayout(new GridLayout());
          gridData = new GridData(GridData.CENTER, SWT.BEGINNING, false, false);
          leftPanel.setLayoutData(gridData);

          
          
          // Two equal columns so Stop and Record sit side by side; nearly every group below spans
          // both columns.
          Composite controlPanel = new Composite(leftPanel, SWT.NONE);
          controlPanel.setLayout(new GridLayout(2, true));
          gridData = new GridData(GridData.CENTER, SWT.FILL, true, true);
          controlPanel.setLayoutData(gridData);
          
          Group statusPanel = new Group(controlPanel, SWT.NONE);
          statusPanel.setLayout((new GridLayout()));
          statusPanel.setText("Status");
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;
          statusPanel.setLayoutData(gridData);
          statusPanel.setFont(fontRegistry.get("bold"));


      // --------------------------------- Record Status ------------------------------------
          recordStatus = new Text(statusPanel, SWT.MULTI | SWT.WRAP
              | SWT.BORDER);
          // Shown until READY_TO_RECORD arrives and setReadyStatus replaces it; startStreaming
          // sets it again for each new stream.
          recordStatus.setText("Synching access point and sensors...");
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.heightHint = 50;
          recordStatus.setLayoutData(gridData);
          recordStatus.setEditable(false);
          recordStatus.setFont(fontRegistry.get("bold"));

          // The persisted setting is read once here; afterwards the checkbox handler keeps this
          // field and the property in step.
          remoteEnabled = PropertyManager.getInstance().
              getPropertyValue("enable_remote").equals("true");
          
          stopButton = new Button(controlPanel, SWT.PUSH);
          if (remoteEnabled) {
              stopButton.setImage(ImageUtil.GREEN_SQUARE_REMOTE_LEFT);
          } else {
              stopButton.setImage(ImageUtil.GREEN_SQUARE);
          }
          stopButton.setText("Stop");

          // Stop stays disabled until a START_RECORDING event, and processRecording disables it
          // again after each saved file.
          stopButton.setEnabled(false);

          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.heightHint = 95;
          stopButton.setLayoutData(gridData);
          stopButton.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  stopRecording2();
              }
          });

          // Record stays disabled until the stream reports READY_TO_RECORD.
          startButton = new Button(controlPanel, SWT.PUSH);
          if (remoteEnabled) {
              startButton.setImage(ImageUtil.RED_CIRCLE_REMOTE_RIGHT);
          }
          else {
              startButton.setImage(ImageUtil.RED_CIRCLE);
          }
          startButton.setText("Record");

          startButton.setEnabled(false);

          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.heightHint = 95;
          startButton.setLayoutData(gridData);
          startButton.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  // With assertions enabled, pressing Record before startStreaming has created the
                  // stream fails here; without them startRecording2 runs directly.
                  assert dataStream != null;
                  startRecording2();
                  Console.writeToDebugConsole("Record Record pressed");            
              }
          });
          
          // ------Button to end the dialog
          doneButton = new Button(controlPanel, SWT.PUSH);
          doneButton.setText("Exit");
          doneButton.setEnabled(true);
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;
          doneButton.setLayoutData(gridData);
          doneButton.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  // Any recording in progress is stopped before the dialog closes with OK as its
                  // return code.
                  dataStream.stopRecording();
                  setReturnCode(Dialog.OK);
                  close();
              }
          });
          
          //Only add to the dialog if videography is enabled
          if(UserOptionsPropertyManager.getInstance().isEnabled(
        		  UserOptionsPropertyManager.ENABLE_VIDEOGRAPHY))
          {
	          // The videography status block is added only when that user option is enabled, and
	          // it sits between Exit and the remote checkbox.
	          VideographyStatusComposite videoComposite = 
	        	  new VideographyStatusComposite(controlPanel);
	          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
	          gridData.horizontalSpan = 2;
	          videoComposite.setLayoutData(gridData);
          }

          
                  
          //-- enable remote switch button
          enableRemoteCheckBox = new Button(controlPanel,SWT.CHECK);
          if (remoteEnabled) {
              enableRemoteCheckBox.setSelection(true);
          }
          else {
              enableRemoteCheckBox.setSelection(false);
          }
          enableRemoteCheckBox.setText("Enable Remote");
          gridData = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;
          enableRemoteCheckBox.setLayoutData(gridData);
          // Switches remote mode: it persists the choice, swaps the Record, Stop and annotation
          // images to the remote or plain set, and swaps the listener set on the whole tree so
          // that one of the remote pair or the ignore-cancel listener is attached.
          enableRemoteCheckBox.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  if (enableRemoteCheckBox.getSelection()) {
                      PropertyManager.getInstance().setPropertyValue(
                          "enable_remote", "true");
                      startButton.setImage(ImageUtil.RED_CIRCLE_REMOTE_RIGHT);
                      stopButton.setImage(ImageUtil.GREEN_SQUARE_REMOTE_LEFT);
                      annotationButton1.setImage(ImageUtil.REMOTE_PLAY);
                      annotationButton2.setImage(ImageUtil.REMOTE_SCREEN);
                      DialogUtil.addListenerRecursive(
                          parentComposite, streamDialogRemoteListener, 
                          streamDialogRemoteTraverseListener);
                      //Remove ignoreCancelKeyTraverseListener
                      DialogUtil.removeListenerRecursive(
                          parentComposite, null, ignoreCancelKeyTraverseListener);
                      remoteEnabled = true;
                      
                  }
                  else {
                      PropertyManager.getInstance().setPropertyValue(
                          "enable_remote", "false");
                      startButton.setImage(ImageUtil.RED_CIRCLE);
                      stopButton.setImage(ImageUtil.GREEN_SQUARE);
                      annotationButton1.setImage(ImageUtil.TEXT_BUBBLE_16);
                      annotationButton2.setImage(ImageUtil.TEXT_BUBBLE_16);
                      DialogUtil.removeListenerRecursive(
                          parentComposite,streamDialogRemoteListener, 
                          streamDialogRemoteTraverseListener);
                      //Add ignoreCancelKeyTraverseListener
                      DialogUtil.addListenerRecursive(
                          parentComposite, null, ignoreCancelKeyTraverseListener);
                      remoteEnabled = false;
                      
                  }
              }
          });


      // ------ Record Duration Panel  -------------      
          

          recordDurationPanel = new Group(controlPanel, SWT.NONE);
          // Three columns hold a radio button, a unit label and a value field on each row.
          recordDurationPanel.setLayout(new GridLayout(3, false));
          recordDurationPanel.setText("Record Duration");
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;
          recordDurationPanel.setLayoutData(gridData);
          recordDurationPanel.setFont(fontRegistry.get("bold"));
          
          indeterminateDurationButton = new Button(recordDurationPanel,SWT.RADIO);
          indeterminateDurationButton.setText("Indeterminate");

          indeterminateDurationButton
              .addSelectionListener(new SelectionAdapter() {
                  @Override
                  public void widgetSelected(SelectionEvent e) {
                      // SWT radio buttons also send a selection event when they lose selection, so
                      // only the newly selected radio acts.
                      if (indeterminateDurationButton.getSelection()) {
                          try {
                              setRecordDurationIndeterminate();
                          } catch (APDMException e1) {
                              LoggingUtil
                                  .logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e1);
                          }
                      }
                  }
              });

          hoursLabel = new Label(recordDurationPanel, SWT.NONE);
          hoursLabel.setText("Hours");

          hoursText = new Text(recordDurationPanel, SWT.LEFT);
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          hoursText.setLayoutData(gridData);
          hoursText.setText(PropertyManager.getInstance().getPropertyValue(
              "fixed_record_duration_hours"));
          // Each keystroke goes through ValidateUtil.validIntegerEntry before it is applied; the
          // modify listener then saves the text, so the value is restored the next time the dialog
          // opens.
          hoursText.addListener(SWT.Verify, new Listener() {
              public void handleEvent(Event event) {
                  ValidateUtil.validIntegerEntry(event);
              }
          });
          hoursText.addModifyListener(new ModifyListener() {
              public void modifyText(ModifyEvent e) {
                  PropertyManager.getInstance()
                      .setPropertyValue("fixed_record_duration_hours", hoursText.getText());
              }
          });

          fixedDurationButton = new Button(recordDurationPanel, SWT.RADIO);
          fixedDurationButton.setText("Fixed");
          fixedDurationButton.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  // Same pattern as the Indeterminate radio: only the radio that becomes selected
                  // updates the property and the field states.
                  if (fixedDurationButton.getSelection()) {
                      try {
                          setRecordDurationFixed();
                      } catch (APDMException e1) {
                          LoggingUtil
                              .logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e1);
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
          // Same validation and persistence as the hours field, under the minutes property.
          minutesText.addListener(SWT.Verify, new Listener() {
              public void handleEvent(Event event) {
                  ValidateUtil.validIntegerEntry(event);
              }
          });
          minutesText.addModifyListener(new ModifyListener() {
              public void modifyText(ModifyEvent e) {
                  PropertyManager.getInstance()
                      .setPropertyValue("fixed_record_duration_minutes", minutesText.getText());
              }
          });

          // Empty cell that fills the radio column of the seconds row, keeping Seconds aligned
          // under Minutes.
          new Label(recordDurationPanel, SWT.NONE);

          secondsLabel = new Label(recordDurationPanel, SWT.NONE);
          secondsLabel.setText("Seconds");

          secondsText = new Text(recordDurationPanel, SWT.LEFT);
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          secondsText.setLayoutData(gridData);
          secondsText.setText(PropertyManager.getInstance().getPropertyValue(
              "fixed_record_duration_seconds"));
          // Same validation and persistence as the hours field, under the seconds property.
          secondsText.addListener(SWT.Verify, new Listener() {
              public void handleEvent(Event event) {
                  ValidateUtil.validIntegerEntry(event);
              }
          });
          secondsText.addModifyListener(new ModifyListener() {
              public void modifyText(ModifyEvent e) {
                  PropertyManager.getInstance()
                      .setPropertyValue("fixed_record_duration_seconds", secondsText.getText());
              }
          });


          optionsPanel = new Group(controlPanel, SWT.NONE);
          optionsPanel.setLayout(new GridLayout(3, false));
          optionsPanel.setText("Save Options");
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;

          optionsPanel.setLayoutData(gridData);
          optionsPanel.setFont(fontRegistry
              .get("bold"));


          //--------------- file format selection
          
          if (Activator.getHardwareState().equals("V1"))
          {              
          // The format chooser exists only when the hardware state is "V1"; otherwise
          // fileFormatComboBox stays null and isHdfFormat, for "V2", returns HDF5 without reading
          // it.
          Label label = new Label(optionsPanel, SWT.NONE);
          label.setText("File Format");
          gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
          gridData.horizontalSpan = 1;
          label.setLayoutData(gridData);
          
          fileFormatComboBox = new Combo(optionsPanel, SWT.DROP_DOWN
              | SWT.READ_ONLY);
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;
          fileFormatComboBox.setLayoutData(gridData);
          fileFormatComboBox.setItems(new String[] { "HDF5", "CSV" });
          // The saved format is stored as an index string, so "0" selects HDF5 and "1" CSV; the
          // listener writes the new index back in the same form.
          fileFormatComboBox.select(Integer.valueOf(PropertyManager.getInstance().
              getPropertyValue("default_save_file_format")));
          fileFormatComboBox.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  PropertyManager.getInstance().setPropertyValue("default_save_file_format",
                      String.valueOf(fileFormatComboBox.getSelectionIndex()));
              }
          });
          }
          
          Label label = new Label(optionsPanel, SWT.NONE);
          label.setText("File Name");
          gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
          gridData.horizontalSpan = 1;
          String fileNameTooltip = "You can use any alphanumeric character in addition to ' ', '-', '_', and '.'";
          label.setToolTipText(fileNameTooltip);
          label.setLayoutData(gridData);

          fileNameText = new Text(optionsPanel, SWT.LEFT);
          fileNameText.setToolTipText(fileNameTooltip);
          fileNameText.setText(PropertyManager.getInstance().getPropertyValue(
              "default_save_file_name"));
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;
          fileNameText.setLayoutData(gridData);
          // Persisted on every change; getFileName reads the property, not this widget, so both
          // always agree.
          fileNameText.addModifyListener(new ModifyListener() {
              public void modifyText(ModifyEvent e) {
                  PropertyManager.getInstance().setPropertyValue(
                      "default_save_file_name",
                      fileNameText.getText());
              }
          });

          // Every edit is checked by ValidateUtil.validFileNameString before it is applied to the
          // field.
          fileNameText.addListener(SWT.Verify, new Listener() {
              public void handleEvent(Event event) {
                  ValidateUtil
                      .validFileNameString(
                          event,
                          15);
              }
          });
          
          label = new Label(optionsPanel, SWT.NONE);
          label.setText("Add Date?");
          gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
          label.setLayoutData(gridData);
          
          // The property keeps the option string itself: findIndex maps it to the combo index when
          // the dialog opens, and the listener maps the chosen index back to its string.
          addDateToFileNameCombo = new Combo(optionsPanel, 
        		  SWT.READ_ONLY);
          addDateToFileNameCombo.setItems(
        		  PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS);
          String currentSelectionString = 
        	  PropertyManager.getInstance()
        	  .getPropertyValue("add_date_to_save_file");
          int currentSelection = 
        	  PropertyManager.findIndex(
        			  PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS, currentSelectionString);
          addDateToFileNameCombo.select(currentSelection);
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;
          addDateToFileNameCombo.setLayoutData(gridData);
          addDateToFileNameCombo.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
            	  int newSelection = addDateToFileNameCombo.getSelectionIndex();
                  PropertyManager.getInstance().setPropertyValue("add_date_to_save_file",
                	PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS[newSelection]);
              }
          });
          
          autoIncrementCheckbox = new Button(optionsPanel,SWT.CHECK);
          autoIncrementCheckbox.setText("Add Auto-Increment?");
          gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
          gridData.horizontalSpan = 2;
          autoIncrementCheckbox.setLayoutData(gridData);
          boolean setAutoIncrement = 
        	PropertyManager.getInstance().getBooleanPropertyValue("add_autoincrement_to_save_file");
          autoIncrementCheckbox.setSelection(setAutoIncrement);
          // Toggling persists the choice and enables or disables the number field to match;
          // getFileName also checks the checkbox before using the number.
          autoIncrementCheckbox.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  if (autoIncrementCheckbox.getSelection()) {
                	  autoIncrementText.setEnabled(true);
                	  PropertyManager.getInstance().setPropertyValue(
                          "add_autoincrement_to_save_file", "true");
                                        
                  }
                  else {
                	  autoIncrementText.setEnabled(false);
                	  PropertyManager.getInstance().setPropertyValue(
                          "add_autoincrement_to_save_file", "false");
                  }
              }
              });
          
         
         //Add the Text box to be the last thing
          autoIncrementText = new Text(optionsPanel, SWT.LEFT);
          autoIncrementText.setToolTipText(fileNameTooltip);
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          autoIncrementText.setLayoutData(gridData);
          // Starts at 1 each time the dialog opens; only the checkbox state is persisted, not the
          // number.
          autoIncrementText.setText("1");
          autoIncrementText.addListener(SWT.Verify, new Listener() {
              public void handleEvent(Event event) {
            	  ValidateUtil.validIntegerEntry(event);
            	  //TODO, figure out how to enforce that it is greater than 0
              }
          });
          
          // Initial enabled state follows the persisted checkbox, matching what the checkbox
          // listener does later.
          if(setAutoIncrement)
          {
        	  autoIncrementText.setEnabled(true);
          }
          else
          {
        	  autoIncrementText.setEnabled(false);
          }
          
          // --------------- Statistics Panel
          Group statisticsPanel = new Group(controlPanel, SWT.NONE);
          statisticsPanel.setLayout(new GridLayout(2, false));
          statisticsPanel.setText("Statistics");
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;
          statisticsPanel.setLayoutData(gridData);
          statisticsPanel.setFont(fontRegistry
              .get("bold"));

          // Latency
          String latencyToolTip = "The time it takes for recorded data to arrive on the host computer. Plotting of the data will incur additional latency.";
          label = new Label(statisticsPanel, SWT.NONE);
          label.setText("Latency:");
          label.setToolTipText(latencyToolTip);
          gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
          label.setLayoutData(gridData);

          latencyText = new Text(statisticsPanel, SWT.LEFT);
          // Replaced on READY_TO_RECORD and by every progress event with the latest latency in
          // seconds.
          latencyText.setText("0.0 s");
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          latencyText.setLayoutData(gridData);
          latencyText.setEditable(false);
          latencyText.setToolTipText(latencyToolTip);

          // Dropped Samples

          String droppedSamplesToolTip = "The number of samples dropped while streaming. This is reset to zero each time a new recording is started.";
          label = new Label(statisticsPanel, SWT.NONE);
          label.setText("Dropped Samples:");
          label.setToolTipText(droppedSamplesToolTip);
          gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
          label.setLayoutData(gridData);

          droppedSamplesText = new Text(statisticsPanel, SWT.LEFT);
          // Updated from progress events; the value shown while idle includes the previous
          // recording's count, as recordEventFired explains.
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


          // Option to update plots
          updatePlotCheckBox = new Button(plotOptions, SWT.CHECK);
          updatePlotCheckBox.setText("Enable");
          // The persisted update_plot value sets the checkbox; only the listener below changes
          // updatingPlot.
          if (PropertyManager.getInstance().getPropertyValue("update_plot").
              equals("true")) {
              updatePlotCheckBox.setSelection(true);
          }
          else {
              updatePlotCheckBox.setSelection(false);
          }
          gridData = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;
          updatePlotCheckBox.setLayoutData(gridData);
          updatePlotCheckBox.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  if (updatePlotCheckBox.getSelection()) {
                      // updatingPlot follows the checkbox and the property keeps the choice for
                      // the next session.
                      updatingPlot = true;
                      PropertyManager.getInstance().setPropertyValue(
                          "update_plot", "true");
                      // The remote listeners are re-attached only while Enable Remote is checked.
                      if (remoteEnabled) {
                          // Removing the remote pair before adding it again keeps a repeated add
                          // from registering it twice.
                          DialogUtil.removeListenerRecursive(
                              parentComposite, streamDialogRemoteListener,
                              streamDialogRemoteTraverseListener);
                          DialogUtil.addListenerRecursive(
                              parentComposite, streamDialogRemoteListener,
                              streamDialogRemoteTraverseListener);
                      }
                  }
                  else {
                      updatingPlot = false;
                      PropertyManager.getInstance().setPropertyValue(
                          "update_plot", "false");
                      // With plotting off and remote off, the remote pair is removed from the
                      // tree.
                      if (!remoteEnabled) {
                          DialogUtil.removeListenerRecursive(
                              parentComposite, streamDialogRemoteListener,
                              streamDialogRemoteTraverseListener);
                      }
                      
                  }
              }
          });

          Label plotTypeLabel = new Label(plotOptions, SWT.NONE);
          gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, false);
          plotTypeLabel.setLayoutData(gridData);
          plotTypeLabel.setText("Plot Type");
          
          plotTypeCombo = new Combo(plotOptions, SWT.DROP_DOWN | SWT.READ_ONLY);
          gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
          plotTypeCombo.setLayoutData(gridData);
          
          plotTypeCombo.setItems(plotTypes);
          // The current plot type index is preselected; the same index picks the initial view near
          // the end of this method.
          plotTypeCombo.select(iPlotType);
          
          plotTypeCombo.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  // Acts only on a real change. Index 0 shows the strip chart, 1 the orientation
                  // view, 2 through 8 all share the stabilogram view, and 9 the sensor check; each
                  // view is shown in rightPanel and then reset. An index outside 0 to 9 only
                  // updates iPlotType.
                  if (plotTypeCombo.getSelectionIndex() != iPlotType) {
                      iPlotType = plotTypeCombo.getSelectionIndex();
                      switch (iPlotType) {
                          case 0:
                              ShowStripChart(rightPanel);
                              resetStripChart();
                              break;
                          case 1:
                              ShowOrientation(rightPanel);
                              resetOrientation();
                              break;
                          case 2:
                          case 3:
                          case 4:
                          case 5:
                          case 6:
                          case 7:
                          case 8:
                              ShowStabilogram(rightPanel);
                              resetStabilogram();
                              break;
                          case 9:
                              showSensorCheck(rightPanel);
                              resetSensorCheck();
                              break;
  
                      }
                  }
                  
              }
          });




          Label deviceLabel = new Label(plotOptions, SWT.LEFT);
          deviceLabel.setText("Select Sensor");

          deviceComboBox = new Combo(plotOptions, SWT.DROP_DOWN
              | SWT.READ_ONLY);
          deviceComboBox.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING,
              true, false));
 
          // Placeholder until getDeviceIDs fills the list through
          // SystemConfig.setMonitorComboFromContext.
          deviceComboBox.setItems(new String[] { "No Sensors Found" });
          
          deviceComboBox.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  // A different sensor index is stored in iPlotDevice, which also picks the entry
                  // read from the button-status array in recordEventFired, and the plot is reset
                  // for the new sensor.
                  int iDevice = deviceComboBox
                      .getSelectionIndex();
                  if (iDevice != iPlotDevice)
                  {
                      iPlotDevice = iDevice;
                      resetPlot();
                  }
              }
          });
          
          if (Activator.getHardwareState().equals("V1"))
          {
          // The Button State row is built only for hardware state "V1".
          Label buttonStatusLabel = new Label(plotOptions, SWT.LEFT);
          buttonStatusLabel.setText("Button State");
          
          buttonStatusText = new Label(plotOptions, SWT.LEFT);
          buttonStatusText.setText("Off");
          }
          
			/*
			 * Annotations
			 */
          Group annotationGroup = new Group(controlPanel, SWT.NONE);
          annotationGroup.setText("Annotations");
          annotationGroup.setLayout(new GridLayout(3, false));
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          gridData.horizontalSpan = 2;
          annotationGroup.setLayoutData(gridData);
          annotationGroup.setFont(fontRegistry
              .get("bold"));

          // Annotation buttons start disabled; startRecording2 enables them only for HDF5
          // recordings, and startBuffering disables them again.
          annotationButton1 = new Button(annotationGroup, SWT.PUSH);
          if (remoteEnabled) {
            annotationButton1.setImage(ImageUtil.REMOTE_PLAY);
          }
          else {
        	annotationButton1.setImage(ImageUtil.TEXT_BUBBLE_16);
          }
          
          Label annotationLabel1 = new Label(annotationGroup, SWT.NONE);
          annotationLabel1.setText("#1");

          annotationText1 = new Text(annotationGroup, SWT.NONE);
          gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
          annotationText1.setLayoutData(gridData);
          annotationButton1.setEnabled(false);

          annotationButton1.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  writeAnnotation1();
                  
              }
          });
          
          annotationText1.setText(PropertyManager.getInstance()
                  .getPropertyValue("annotation_1"));
          // Annotation text is persisted on every edit, so the same text is offered the next time
          // the dialog opens.
          annotationText1.addModifyListener(new ModifyListener() {
              public void modifyText(ModifyEvent e) {
                  PropertyManager.getInstance().setPropertyValue(
                      "annotation_1", annotationText1.getText());
              }
          });
          
          
          
          
          annotationButton2 = new Button(annotationGroup, SWT.PUSH);
          if (remoteEnabled) {
              annotationButton2.setImage(ImageUtil.REMOTE_SCREEN);
            }
            else {
              annotationButton2.setImage(ImageUtil.TEXT_BUBBLE_16);
            }
          	            
            
          Label annotationLabel2 = new Label(annotationGroup, SWT.NONE);
          annotationLabel2.setText("#2");

          annotationText2 = new Text(annotationGroup, SWT.NONE);
          gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
          annotationText2.setLayoutData(gridData);
          annotationButton2.setEnabled(false);

          annotationButton2.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent e) {
                  writeAnnotation2();
              }
          });
          
          annotationText2.setText(PropertyManager.getInstance()
                  .getPropertyValue("annotation_2"));
          // Same persistence as annotation #1, under the annotation_2 property.
          annotationText2.addModifyListener(new ModifyListener() {
              public void modifyText(ModifyEvent e) {
                  PropertyManager.getInstance().setPropertyValue(
                      "annotation_2",annotationText2.getText());
              }
          });
          
          
          String annotationTip = "Write in the text field and push the button on the left to add a time stamped annotation to your recording";
          annotationLabel1.setToolTipText(annotationTip);
          annotationText1.setToolTipText(annotationTip);
          annotationButton1.setToolTipText(annotationTip);
          annotationLabel2.setToolTipText(annotationTip);
          annotationText2.setToolTipText(annotationTip);
          annotationButton2.setToolTipText(annotationTip);
          
          //Get the resolution, used to limit the width of the plot panel
          Rectangle displayResolution = 
        	  ApplicationWorkbenchWindowAdvisor.getDisplayResolution();
          
          // ScrolledComposite does not size its content, so the control column is set to its
          // preferred size before it becomes the content; controls added later would not enlarge
          // it.
          Point preferredSize = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
          composite.setSize(preferredSize);	
          
          scrolledComposite.setContent(composite);
          
          rightPanel = new Composite(mainPanel, SWT.NONE);
          rightPanel.setLayout(new GridLayout());
          gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
          // On narrow screens 450 pixels are left for the control column: a width of 1280 gives an
          // 830-pixel hint and 1300 gives 850, while anything wider gets 750.
          if (displayResolution.width <= 1300)
    	  {
        	  gridData.widthHint = displayResolution.width - 450;
    	  }
          else
          {
        	  gridData.widthHint = 750;
          }
          
          rightPanel.setLayoutData(gridData);

          // Initial view uses the same index mapping as the Plot Type handler, without the reset
          // call.
          switch (iPlotType) {
              case 0:
                  ShowStripChart(rightPanel);
                  break;
              case 1:
                  ShowOrientation(rightPanel);
                  break;
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
            	  ShowStabilogram(rightPanel);
                  break;
              case 9:
                  showSensorCheck(rightPanel);
                  break;
          }

          // Deferred to the display's event queue, so it runs after createDialogArea has returned
          // and the dialog has been built; getDeviceIDs can then show progress dialogs over it. A
          // false result closes the dialog before any listener is attached or streaming starts.
          getShell().getDisplay().asyncExec(new Runnable() {
              public void run() {
                  try {
                      boolean success = getDeviceIDs();
                      if (!success) {
                          close();
                          return;
                      }
                      // One listener set is attached at start, matching the remote setting read at
                      // build time.
                      if (remoteEnabled) {
                          DialogUtil.addListenerRecursive( 
                              parentComposite,
                              streamDialogRemoteListener,
                              streamDialogRemoteTraverseListener);
                      }
                      else {
                          DialogUtil.addListenerRecursive( 
                              parentComposite, null, ignoreCancelKeyTraverseListener);
                      }
                      startStreaming();
                  }
                  catch (APDMException e) {
                      LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                  }
                  
              }
          });
      }
      catch (Exception ex) {
          // A failure while building is logged and swallowed, and the method still returns parent,
          // so the dialog opens with whatever had been built. The rethrow below only reaches the
          // inner catch, which logs it again.
          LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
          try {
              throw ex.fillInStackTrace();
          }
          catch (Throwable e) {
              LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
          }
      }
      return parent;

  }


    /**
     * Checks that streaming can start and fills the sensor chooser. It waits behind cancelable
     * progress dialogs for DataStream and then for the access point context, reads the configured
     * device count and lists the devices. It returns false after an error message when no devices
     * are configured or something fails, and false without a message when a wait is canceled; the
     * caller then closes the dialog.
     */
    boolean getDeviceIDs() {
        Context context = null;
        deviceIDs = new ArrayList<Long>();
        try {
            if (!DataStream.isReady()) {
                // The wait runs on a forked thread with cancel allowed; a cancel surfaces as the
                // InterruptedException handled below.
                new ProgressMonitorDialog(parent.getShell()).run(true, true,
                    new WaitForDataStreamProgress());
            }            
                            
            context = Context_.getInstance();
            context.open();
            
            if (! context.readyToStream()) {
                new ProgressMonitorDialog(parent.getShell()).run(
                	true, true, new WaitForReadyToStreamProgress(context));
            }
            
            long nDevices = context.getNumberOfConfiguredDevices();
            // Zero configured devices: the message depends on whether the saved mode is one of the
            // two synchronized streaming modes, and the configuration is marked inactive in either
            // case.
            if (nDevices == 0) { 
                Shell activeShell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
                String currentMode = PropertyManager.getInstance().getPropertyValue("recording_mode");

                if (currentMode.equals("Synchronized Streaming") || 
                    currentMode.equals("Rapid Synchronized Streaming"))
                {
                    Activator.setConfigurationInactive();
                    MessageDialog.openError(activeShell, 
                            "Recording Error", 
                            "Your system is unconfigured. Re-apply your previous configuration or re-configure your system to enable streaming.");

                } else {
                    MessageDialog.openError(activeShell, 
                            "Recording Error", 
                            "Your system is not currently configured for streaming data. Re-configure your system in one of the streaming modes to enable wireless streaming of data.");                    
                }
                Activator.setConfigurationInactive();
                return false;            
            }          
            
            // Fills the sensor chooser from the configured devices, with 0 passed as the second
            // argument.
            SystemConfig.setMonitorComboFromContext(deviceComboBox, 0);
        }
        catch (APDMAPOpenException ex) {
            // Handled ahead of the general Exception branch so an access point that cannot be
            // opened gets its own message and marks the configuration inactive.
            Shell activeShell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
            MessageDialog.openError(activeShell, 
                "Access point Error", 
                "The access point could not be opened\n\n" + 
                "Make sure that your access point is attached to your computer");
            Activator.setConfigurationInactive();
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", 
            		"", ex);
            return false;        
        }
        catch (InterruptedException e) {
            return false;
        }
        catch (Exception ex) {
            // Any other failure shows a checklist and is logged; InterruptedException does not
            // reach this branch because it is caught first.
            Shell activeShell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
            MessageDialog.openError(activeShell, 
                "Undetermined Error", 
                "Make sure that:\n" +
                 " \u2022 Your access point and all sensors have been configured for streaming \n" + 
                 " \u2022 The access point is attached to your computer\n" +
                 " \u2022 The sensors are not attached to their cables or plugged into their docking stations\n" +
                 " \u2022 The lights on the access point and sensors are blinking green");
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", 
            	"", ex);
            return false;        
        }
        finally {
            // The context is closed on every path where it was obtained; a close failure is only
            // logged and does not change the return value.
            if (context != null) {
            	try{
	            	context.close();
            	}
            	catch(APDMException ex)
            	{
            		LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
            		System.err.println("Could not close access point");
            	}
            }
        }        
        return true;
    }
    
    /**
     * Builds the save file name from the persisted name, the add-date option and the
     * auto-increment field, with a stamp in yyyyMMdd-HHmmss form in the US locale. With name
     * "trial", increment 3 and HDF5: option index 1 gives "<stamp>-trial_3.h5", index 2 gives
     * "trial-<stamp>_3.h5", any other index "trial_3.h5". An empty name always gets the stamp and
     * drops the dash, giving "<stamp>_3.h5".
     */
    String getFileName() {
      String extension = null;
      if (isHdfFormat()) {
        extension = ".h5";
      }
      else {
        extension = ".csv";
      }
        
      String fileNameString                 = 
    	PropertyManager.getInstance().getPropertyValue(
	        "default_save_file_name");
      String currentSelectionString         = 
    	  PropertyManager.getInstance().getPropertyValue(
    			  "add_date_to_save_file");
      int    currentSelection               = 
    	  PropertyManager.findIndex(PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS, 
                                  currentSelectionString);
      
      SimpleDateFormat sdf                  = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
      String dateString                     = sdf.format(new Date());
      
      String dash = (fileNameString.isEmpty()) ? "" : "-";
      String increment = "";
      // The increment is used only while the checkbox is on and the field has text.
      if(autoIncrementCheckbox.getSelection() && !autoIncrementText.getText().isEmpty())
      {
    	  increment = "_" + autoIncrementText.getText();
      }
      String fn = null;
      if (currentSelection == 1) {
        fn = dateString+dash+fileNameString + increment + extension;
      }
      else if (currentSelection == 2 || fileNameString.isEmpty()) {
        fn = fileNameString+dash+dateString + increment + extension;
      }
      else {
        fn = fileNameString + increment + extension;
      }
        return fn;
    }
    
    boolean isHdfFormat() {
      // The OR short-circuits, so for "V2" the format combo, which exists only for "V1", is never
      // read.
      if (Activator.getHardwareState().equals("V2") || 
        fileFormatComboBox.getSelectionIndex() == 0)
      {
          return true;
      }
      else {
          return false;
      }
    }

    /**
     * Shows the saved file in the workspace after DONE_RECORDING, then returns the dialog to idle:
     * Stop is disabled with its green image, the duration and save panels are re-enabled, and a
     * fresh stream is started.
     */
    void processRecording(File savedFile) throws APDMException
    {
		ViewUtil.refreshNavigator();
		IPath folderPath = 
		WorkspaceUtil.getWorkingDataDirectory();
		// The navigator path is built from the working data directory plus the file name alone.
		IPath filePath = folderPath.append(
			savedFile.getName());
		ViewUtil.setCurrentNavigatorResourceSelection(filePath);
		if(ViewUtil.isViewVisible(
				"MotionStudio.Navigator")
				&& savedFile != null)
		{
			try 
			{
				// Eclipse rejects a secondary view ID that contains a colon, so colons in the
				// absolute path are replaced; each distinct path then opens its own raw data view
				// instance.
				String viewID = savedFile.getAbsolutePath().
					replace(":", ";");
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().
					getActivePage().showView(
				"MotionStudio.RawDataView", 
				viewID, IWorkbenchPage.VIEW_ACTIVATE);
			}
			catch (PartInitException e) 
			{
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", 
					"",e);
			}
		}
      stopButton.setEnabled(false);
      if (remoteEnabled) {
          stopButton.setImage(ImageUtil.GREEN_SQUARE_REMOTE_LEFT);
      }
      else {
          stopButton.setImage(ImageUtil.GREEN_SQUARE);
      }
      // Re-enables both panels that startRecording2 disabled when the recording began.
      DialogUtil.toggleControl(recordDurationPanel, true, true);
    DialogUtil.toggleControl(optionsPanel, true, true);
    
    // A new DataStream is created, so the dialog is back to synchronizing until the next
    // READY_TO_RECORD.
    startStreaming();
  }
  	
    //  ----------------------- recordEventFired ---------------------------

    @Override 
    public void recordEventFired(RecordEvent recordEvent) throws APDMException {
    	// Returns at once while closing is set, so no widget is touched during shutdown.
    	if (closing) {
    		return;
    	}
    	RecordEvent.RecordEventType recordEventType = 
    	    recordEvent.getEventType();
    	// The stream is synchronized: Record and the annotation fields are enabled, and the rate
    	// and SD-card flag are taken from the first device in the array.
    	if (recordEvent.getEventType() == RecordEventType.READY_TO_RECORD) {
    	    startButton.setEnabled(true);
    	    annotationText1.setEnabled(true);
            annotationText2.setEnabled(true);
    	    doneSynching = true;
    	    latencyText.setText("0.0 s");
    	    deviceInfos = 
    	        ((RecordStatusEvent)recordEvent).getDeviceInfoArray();
    	    // Truncated integer division: a sample rate of 128 gives 2560 / 128 = 20.
    	    samplePeriod = ((int) (2560.0f/(deviceInfos.getitem(0)).getSample_rate()));
            sampleRate = deviceInfos.getitem(0).getSample_rate();
            sdEnabled = deviceInfos.getitem(0).getSd_card_enabled_flag();
    	    setReadyStatus();
    	    resetPlot();
    	    startButton.setFocus();
    	}
    	else if (recordEventType == RecordEventType.READY_TO_RECORD_PROGRESS) {
    	    // Latency arrives in milliseconds and is shown in seconds with two decimals: 1250
    	    // becomes "1.25 s".
    	    Double latency = new Long(((RecordProgressEvent)recordEvent).getLatency()).doubleValue()/1000.0;
    	    recordingDroppedSamples = ((RecordProgressEvent)recordEvent).getNumOmittedSamples();
    	    latencyText.setText(String.format("%.2f", latency) + " s");
    	    // While idle, the count shown is the last recording's total plus the stream's current
    	    // count; RECORD_PROGRESS keeps previousRecordingDroppedSamples up to date.
    	    droppedSamplesText.setText(String.format("%d",previousRecordingDroppedSamples + recordingDroppedSamples));
    	    
    	    boolean[] lastButtonStatuses = ((RecordProgressEvent)recordEvent).getLastButtonStatuses();
    	    // iPlotDevice indexes the per-sensor status array, so the label follows the sensor
    	    // chosen under Select Sensor.
    	    boolean buttonStatus = lastButtonStatuses[iPlotDevice];
    	    if (buttonStatus != lastButtonStatus)
    	    {
    	        if (buttonStatus)
    	        {
    	            buttonStatusText.setForeground(activeDisplay.
    	                getSystemColor(SWT.COLOR_RED));
    	            buttonStatusText.setText("On");
    	        }
    	        else
    	        {
    	            buttonStatusText.setForeground(activeDisplay.
    	                getSystemColor(SWT.COLOR_BLACK));
    	            buttonStatusText.setText("Off");
    	        }
    	        lastButtonStatus = buttonStatus;
    	    }
    	    
    	    plot();
    	}
    	else if (recordEventType == RecordEventType.START_RECORDING) {
            // Stop becomes available and Exit is blocked until buffering starts.
            stopButton.setEnabled(true);
            doneButton.setEnabled(false);
            
        }
    	else if (recordEventType == RecordEventType.DONE_RECORDING) {
        	// Clearing buffering before the dialog closes lets a confirmation still open in
        	// stopRecording2 skip its stop call after OK.
        	buffering = false;
            if (bufferingDialog != null) {
            	bufferingDialog.close();
            }
            recordStatus.setText("Streaming buffered data: 100 percent");
            // update() paints the text now, before processRecording and startStreaming run on this
            // thread.
            recordStatus.update();
            latencyText.setText("0.00 s");
            latencyText.update();
            // processRecording runs only when a file was saved; the auto-increment step that
            // follows runs either way.
            File savedFile = 
                ((RecordStatusEvent)recordEvent).getSavedFile();
            //perform post processing
            if (savedFile != null)
            {
                processRecording(savedFile);
            }
            //Increase the auto-increment number, if enabled
            autoIncrement();
            
            DataIntegrityStatus dataIntegrityStatus = (((RecordStatusEvent)recordEvent).getDataIntegrityStatus());
            
            // Integrity problems are logged only; the dialog shows nothing for them.
            if(!dataIntegrityStatus.isEmpty())
            {
            	LoggingUtil.logError(dataIntegrityStatus.toString());
            }
    	}
    	else if (recordEventType == RecordEventType.START_BUFFERING) {
    	    // Switches to the buffered-data phase; see startBuffering.
    	    startBuffering();
    	}
    	else if (recordEventType == RecordEventType.BUFFER_PROGRESS) {
    	    // Buffer progress is shown as a percentage, with latency in seconds as in the other
    	    // progress events.
    	    recordStatus.setText("Retrieving buffered data from sensors: " 
    	        + ((RecordBufferProgressEvent)recordEvent).getProgress()
    	        + " percent");
    	    Double latency = new Long(((RecordBufferProgressEvent)recordEvent).getLatency()).doubleValue()/1000.0;
    	    latencyText.setText(String.format("%.2f", latency) + " s");
    	    plot();
    	}
    	else if (recordEventType == RecordEventType.RECORD_PROGRESS) {
    	    // Elapsed time is shown in seconds with one decimal: 12345 ms becomes "12.3".
    	    Double elapsedTime = new Long(((RecordProgressEvent)recordEvent).getElapsedTime()).doubleValue()/1000.0;
    	    Double latency = new Long(((RecordProgressEvent)recordEvent).getLatency()).doubleValue()/1000.0;
            recordingDroppedSamples = ((RecordProgressEvent)recordEvent).getNumOmittedSamples();
            // The recording's count is kept as the previous count, so the idle display after this
            // recording starts from it.
            previousRecordingDroppedSamples = recordingDroppedSamples;
    	    recordStatus.setText("Recording...\nElapsed time: " + String.format("%.1f", elapsedTime));
    	    latencyText.setText(String.format("%.2f", latency) + " s");
    	    droppedSamplesText.setText(String.format("%d", recordingDroppedSamples));

            boolean[] lastButtonStatuses = ((RecordProgressEvent)recordEvent).getLastButtonStatuses();
            boolean buttonStatus = lastButtonStatuses[iPlotDevice];
            if (buttonStatus != lastButtonStatus)
            {
                if (buttonStatus)
                {
                    buttonStatusText.setForeground(activeDisplay.
                        getSystemColor(SWT.COLOR_RED));
                    buttonStatusText.setText("On");
                }
                else
                {
                    buttonStatusText.setForeground(activeDisplay.
                        getSystemColor(SWT.COLOR_BLACK));
                    buttonStatusText.setText("Off");
                }
                lastButtonStatus = buttonStatus;
            }
    	    plot();
    	}
    	else if (recordEventType == RecordEventType.FAILURE) {
    	    // Each failure branch from here shows an error and closes the dialog; the two access
    	    // point branches also mark the configuration inactive when the saved mode is a
    	    // synchronized streaming mode.
    	    Shell activeShell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
            MessageDialog.openError(activeShell, 
                "Recording Error", 
                "Check that:\n\n" + 
               " \u2022 The access point and all sensors have been configured \n" + 
               " \u2022 The access point is attached to your computer\n" +
               " \u2022 All sensors are undocked\n" +
               " \u2022 The light on the access point is blinking green\n" +
               " \u2022 If there are multiple sensors, they are all blinking in unison\n" +
               "\nThen:\n\n" +
                " \u2022 Attempt another streaming session\n\n" +
                "If that does not work:\n\n" +
                " \u2022 Click the \"Re-apply\" button to re-appply your current configuration\n" +
                "--or--\n" +
                " \u2022 Click the \"New\" button to create a new configuration");
           close();
    	}
    	else if (recordEventType == RecordEventType.AP_OPEN_FAILURE) {
    	    // An access point that cannot be opened during streaming; the message points to
    	    // re-applying or creating a configuration.
    	    Shell activeShell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
            String currentMode = PropertyManager.getInstance().getPropertyValue("recording_mode");
            if (currentMode.equals("Synchronized Streaming") || 
                currentMode.equals("Rapid Synchronized Streaming"))
            {
                Activator.setConfigurationInactive();
            }
            MessageDialog.openError(activeShell, "Recording Error", 
                "The access point could not be opened.\n\n" +
                "Check that:\n\n" +
                " \u2022 The access point is attached to your computer\n\n" +
                "Then:\n\n" +
                " \u2022 Click the \"Re-apply\" button to re-appply your current configuration\n" +
                "--or--\n" +
                " \u2022 Click the \"New\" button to create a new configuration");
           close();
    	}
    	else if (recordEventType == RecordEventType.AP_READ_FAILURE) {
    	    // Same handling as the open failure, with a read-failure message.
    	    Shell activeShell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
            String currentMode = PropertyManager.getInstance().getPropertyValue("recording_mode");
            if (currentMode.equals("Synchronized Streaming") || 
                currentMode.equals("Rapid Synchronized Streaming"))
            {
                Activator.setConfigurationInactive();
            }
            MessageDialog.openError(activeShell, "Recording Error", 
                "The access point could not be read from.\n\n" + 
                "Check that:\n\n" +
                " \u2022 The access point is attached to your computer\n\n" +
                "Then:\n\n" +
                " \u2022 Click the \"Re-apply\" button to re-appply your current configuration\n" +
                "--or--\n" +
                " \u2022 Click the \"New\" button to create a new configuration");
           close();
    	}
    	else if (recordEventType == RecordEventType.CANNNOT_SYNC_RECORD_HEAD) {
    	    // Data from all sensors could not be aligned at the start; the dialog closes after the
    	    // checklist.
    	    Shell activeShell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
    	    
            MessageDialog.openError(activeShell, 
                    "Could not synchronize data from all sensors", 
                    "Check that:\n\n" +
                     " \u2022 All sensors are undocked\n" +
                     " \u2022 The light on the access point is blinking green\n" +
                     " \u2022 If there are multiple sensors, make sure they are all powered on and blinking in unison\n" +
                     "\nThen:\n\n" +
                     " \u2022 Attempt another streaming session\n\n" +
                     "If that does not work:\n\n" +
                     " \u2022 Click the \"Re-apply\" button to re-appply your current configuration\n" +
                     "--or--\n" +
                     " \u2022 Click the \"New\" button to create a new configuration");

            close();
    	}
    	else if (recordEventType == RecordEventType.SYNC_BOX_FAILURE) {
    	    // Sync box communication failure; the message covers the box, its trigger mode and how
    	    // to turn external sync off.
    	    Shell activeShell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
            MessageDialog.openError(activeShell, 
                "Encountered failure communicating with the configured Sync Box", 
                "Check that:\n\n" +
                 " \u2022 Any configured Sync Boxes are plugged into the access point(s) and their status lights are illuminated\n\n" +
                 " \u2022 If you are triggering an external system, make sure your sync box is set to Auto (not Manual)\n\n" +
                 " \u2022 If you do not wish to use external synchronization, either disable the \"External Sync\" option in the recording dialog, or disable all input and output triggers through the \"Setup External Synchronization\" setup in the Tools menu\n"
                 );
            close();
    	}

    	else if (recordEventType == RecordEventType.EXTERNAL_SYNC_EVENT_START) {
    	    //call external record start
    	    if (doneSynching == true) {
    	        // External triggers take effect only after synchronization; unlike startRecording,
    	        // this path does not check whether Record is enabled.
    	        startRecording2();
    	    }
    	}
    	else if (recordEventType == RecordEventType.EXTERNAL_SYNC_EVENT_STOP) {
    	    //call external record stop
    	    if (doneSynching == true) {
    	        // External stop takes the same route as the Stop button, including the buffering
    	        // confirmation.
    	        stopRecording2();
    	    }
    	}
    	else if (recordEventType == RecordEventType.MESSAGE) {
    	    // Informational messages go only to the debug console.
    	    Console.writeToDebugConsole(((RecordMessageEvent)recordEvent).getInfo());
    	}
    }
    //  ----------------------- setReadyStatus  ---------------------------
    private void setReadyStatus() {
        // Acts only once READY_TO_RECORD has set doneSynching; the duration radios also call it,
        // so changing the duration before sync leaves Record disabled.
        if ( doneSynching ) {
            recordStatus.setText("Press the record button to start saving data.");
            startButton.setEnabled(true);
            annotationText1.setEnabled(true);
            annotationText2.setEnabled(true);
        }
    }

    /**
     * Persists option 1 as the duration mode and enables the value fields; startRecording2 reads
     * this property, not the radio, to decide whether to parse the fields.
     */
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
     * Persists option 0 and disables the value fields, whose stored values remain for the next
     * fixed recording.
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


    /**
     * Marks the buffered-data phase: stopRecording2 now asks before stopping, Stop turns yellow,
     * annotations are blocked and Exit is enabled again.
     */
    void startBuffering() {
    		buffering = true;
        if (remoteEnabled) {
            stopButton.setImage(ImageUtil.YELLOW_SQUARE_REMOTE_LEFT);
        }
        else {
            stopButton.setImage(ImageUtil.YELLOW_SQUARE);
        }
        annotationButton1.setEnabled(false);
        annotationButton2.setEnabled(false);
        doneButton.setEnabled(true);       
    }
    
    //  ----------------------- startRecording ---------------------------
    
    @Override
    public void startRecording() {
        // Remote requests follow the same enabled state as the on-screen Record button.
        if (startButton.isEnabled()) {
            startRecording2();
        }
    }
    
    //  ----------------------- startRecording2 ---------------------------
    
    public void startRecording2(){
              	
      // Polling on the stream is stopped before the duration is checked.
      dataStream.stopPolling();
      
      int nHours   = 0;
      int nMinutes = 0;
      int nSeconds = 0;
      long recordMilliseconds = 0;
      
      // The empty branch covers every duration setting other than fixed, leaving
      // recordMilliseconds at 0.
      if ( ! PropertyManager.getInstance().getPropertyValue(
      		"record_duration").equals(PropertyManager.RECORD_DURATION_OPTIONS[1])) {
      }
      else {
    	  if (hoursText.getText().length() > 0) {
    		  nHours = Integer.valueOf(hoursText.getText());
    	  }
    	  if (minutesText.getText().length() > 0) {
    		  nMinutes = Integer.valueOf(minutesText.getText());
    	  }
    	  if (secondsText.getText().length() > 0) {
    		  nSeconds = Integer.valueOf(secondsText.getText());
    	  }
    	  // For 1 h 2 min 3 s this gives 1000 * (3 + 120 + 3600) = 3,723,000 ms. The product is
    	  // formed in int and then widened, so it is exact only up to Integer.MAX_VALUE ms, about
    	  // 596 hours.
    	  recordMilliseconds = 1000*(nSeconds+60*nMinutes+3600*nHours);
    	  // A zero fixed duration shows a warning and returns before any button or panel is
    	  // disabled.
    	  if (recordMilliseconds == 0) { 
    		  MessageDialog.openWarning(parent.getShell(), "Warning", 
    			  "You must specify a non-zero duration when performing a fixed duration recording.");
    		  return;
    	  }
      }
      
      startButton.setEnabled(false);
      doneButton.setEnabled(false);
      annotationText1.setEnabled(false);
      annotationText2.setEnabled(false);
      // Annotations are enabled only for HDF5 recordings; the condition is the same as in
      // isHdfFormat.
      if (Activator.getHardwareState().equals("V2") || 
              fileFormatComboBox.getSelectionIndex() == 0)
      {
          annotationButton1.setEnabled(true);
          annotationButton2.setEnabled(true);
      }
      
      DialogUtil.toggleControl(recordDurationPanel, false, true);
      DialogUtil.toggleControl(optionsPanel, false, true);

      fileName = this.getFileName();
      String saveFolder = "";
      if (debugStabilogram && iPlotType == 8) {
        try {
            // The last three characters of the name are dropped and "_Stabilogram.csv" appended:
            // "trial.h5" becomes "trial_Stabilogram.csv" and "trial.csv" becomes
            // "trial._Stabilogram.csv". A failure here is logged and recording continues.
            String stabilogramFileName = fileName.substring(0, fileName.length()-3) + 
                "_Stabilogram.csv";
            stabilogramCSV = new File(
                WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory())
                + File.separator + stabilogramFileName);
            stabilogramCSVWriter = new PrintWriter(new FileOutputStream(stabilogramCSV));
            stabilogramCSVWriter.println("Epoch Milliseconds," + 
                " Raw Anterior - Posterior Rotation (degrees)," +
                " Raw Medial Lateral Rotation (degrees)," + 
                " Filtered Anterior - Posterior Rotation (degrees)," + 
                " Filtered Medial Lateral Rotation (degrees)");
            
        }
        catch (Exception ex) {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
        }
      }

// The recording client is chosen by isHdfFormat and receives the empty saveFolder; it is
// registered with the stream before recording starts.
DataRecordingClient recordingClient = null;
       
       if (this.isHdfFormat()) {
           recordingClient = 
           new HdfRecordingClient(fileName, saveFolder, true, true,false);
       }
       else {
           recordingClient = 
           new CsvRecordingClient(fileName, saveFolder, true, true);
       }
       
	   dataStream.registerRecordingClient(recordingClient);
            // The Fixed radio's selection chooses fixed duration; recordMilliseconds is 0 for an
            // indeterminate recording.
            dataStream.startRecording(
                fixedDurationButton.getSelection(), 
                recordMilliseconds);
            //System.currentTimeMillis() in micro-seconds
			startTime = System.currentTimeMillis() * 1000;
	}

    //  ----------------------- startStreaming ---------------------------

    void startStreaming() throws APDMException {
        // Starts a new synchronizing stream with a fresh plot client; it runs when the dialog
        // opens and again after each saved recording.
        streamingClient = new PlotStreamingClient();
        
        recordStatus.setText("Synching access point and sensors...");
        dataStream = new DataStream(1000, this, true);
        dataStream.registerStreamingClient(streamingClient);
        dataStream.start();
        // While doneSynching is false, external sync events are ignored and setReadyStatus does
        // nothing.
        doneSynching = false;
        doneButton.setEnabled(true);
        // The radios are restored from the persisted duration mode; if the property matches
        // neither option, no radio is selected.
        if (PropertyManager.getInstance().getPropertyValue(
                "record_duration").equals(PropertyManager.RECORD_DURATION_OPTIONS[0])) {
            indeterminateDurationButton.setSelection(true);
            setRecordDurationIndeterminate();
        }
        else if (PropertyManager.getInstance().getPropertyValue(
                "record_duration").equals(PropertyManager.RECORD_DURATION_OPTIONS[1])) {
            fixedDurationButton.setSelection(true);
            setRecordDurationFixed();
        }
    }

    //  ----------------------- stopRecording ---------------------------

	@Override
	public void stopRecording() {
		// Remote stop requests follow the enabled state of the on-screen Stop button.
		if (stopButton.isEnabled()) {
			stopRecording2();
		}
	}
    
    /* =========================================================
     * -- write out start and stop time
     * ========================================================= */
    
	public void stopRecording2() {
		if (buffering) {
			// Cancel is the default button at index 1; open returns the index of the pressed
			// button, so 0 means OK.
			bufferingDialog = new MessageDialog(
			        getShell(),
			        "Terminate Recording?",
			        null,
		  "Buffered data is still streaming and will be lost if you press \"OK\".\n\nAbort the current trial?",
			        MessageDialog.CONFIRM, new String[] {
			            IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 1);
			bufferingDialog.create();
			int response = bufferingDialog.open();
			// Cleared once the dialog returns, whether the user answered or a DONE_RECORDING event
			// closed it.
			bufferingDialog = null;
			if (response == 0) { // OK
				if (buffering) { // process may have ended before we get a
					// response from the OK and cancel buttons
					dataStream.stopRecording();
				}
			}
			// The confirmed path returns here without writing a record log line.
			return;            
		}
        // A direct stop goes straight to the stream, followed by one log line when logging is on.
        dataStream.stopRecording();
        // Write start and stop time to the record log
      if (logRecordingEvents) {
        String workspacePath;
            try {
            	workspacePath = 
                	WorkspaceUtil.getFilePathFromWorkspacePath("/");
                // The log is ".recordLog.csv" in the workspace root; each stop appends one
                // "start,stop" line in microseconds, both taken from currentTimeMillis times 1000.
                recordLogCSV = new File(workspacePath+"/"+".recordLog.csv");
                //Last args is append
                recordLogCSVWriter = new PrintWriter(new FileOutputStream(recordLogCSV,true));
                recordLogCSVWriter.println(startTime + ","+ 
                	(System.currentTimeMillis()*1000));
                recordLogCSVWriter.flush();
                recordLogCSVWriter.close();   
            }
            catch (FileNotFoundException e1) {
                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", 
                		"", e1);
            }             
          }
    }
	
    //  ----------------------- writeAnnotation1 ---------------------------

    @Override
    public void writeAnnotation1() {
        // Annotations are written only while the button is enabled, which is during an HDF5
        // recording before buffering starts; remote calls respect the same state.
        if (annotationButton1.isEnabled()) {
            dataStream.writeAnnotation(annotationText1.getText());
        }
    }
    
    //  ----------------------- writeAnnotation2 ---------------------------

    @Override
    public void writeAnnotation2() {
        // Same gate as annotation #1, using the second text field.
        if (annotationButton2.isEnabled()) {
            dataStream.writeAnnotation(annotationText2.getText());
        }
    }
}
