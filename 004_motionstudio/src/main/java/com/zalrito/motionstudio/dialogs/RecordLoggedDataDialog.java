/*
 * Keeps a journal of recordings made while sensors log on their own, and converts selected journal
 * entries into data files later. createDialogArea builds a left column (record and stop, remote
 * toggle, duration, notes, annotations) and a right table, and the dialog itself acts as the
 * table's content and label provider over the shared LoggedRecording list. Record creates
 * currentRecording and starts a TimerThread that posts elapsed or remaining time to the UI thread.
 * Stop fills in the end time, monitor settings and notes, appends the entry to the list and
 * persists it. Convert names each selected entry from the naming options, hands it to
 * LoggedRecordingUtil and opens views for the files it produces.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.common.jvm.util.TimeUtil;
import com.zalrito.motionstudio.ApplicationWorkbenchWindowAdvisor;
import com.zalrito.motionstudio.composites.VideographyStatusComposite;
import com.zalrito.motionstudio.events.IgnoreCancelKeyTraverseListener;
import com.zalrito.motionstudio.events.RecordDialogRemoteInterface;
import com.zalrito.motionstudio.events.RecordDialogRemoteListener;
import com.zalrito.motionstudio.events.RecordDialogRemoteTraverseListener;
import com.zalrito.motionstudio.models.LoggedRecording;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.DialogUtil;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggedRecordingUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ValidateUtil;
import com.zalrito.motionstudio.util.VideographyUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.motionstudio.views.ViewUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * A dialog used to make recordings in logging mode.<br>
 * 
 */
public class RecordLoggedDataDialog extends TitleAreaDialog implements RecordDialogRemoteInterface, IStructuredContentProvider, ITableLabelProvider {

    /**
     * Source of the "bold" font used for the group headers, the status text and the Convert and
     * Close buttons.
     */
    protected FontRegistry fontRegistry = FontUtil.getRegistry();

    /** The file name used for logged data conversion */
    Text fileName;

    /** Combo box that specifies how date info should be included on the file name */
    Combo addDateToFileNameCombo;

    /** Enables remote controls */
    Button enableRemoteCheckBox;

    /**
     * Holds the duration radio buttons and the hour, minute and second fields; startRecording2
     * disables the whole group and stopRecording2 re-enables it, so the duration cannot change
     * while a recording runs.
     */
    Group recordDurationPanel;

    /** Contains the file naming options */
    Group optionsPanel;

    /** Start button */
    public Button startButton;

    /** Stop button */
    public Button stopButton;

    /** Close button */
    Button doneButton;

    /** Radio button selecting indeterminate duration */
    Button indeterminateDurationButton;

    /** Radio button selecting fixed duration */
    Button fixedDurationButton;

    /** Label used with the hours text field */
    Label hoursLabel;

    /** Label used with the minutes text field */
    Label minutesLabel;

    /** Label used with the seconds text field */
    Label secondsLabel;

    /** Text box used to enter the record duration hours */
    Text hoursText;

    /** Text box used to enter the record duration minutes */
    Text minutesText;

    /** Text box used to enter the record duration seconds */
    Text secondsText;

    /** Text area for displaying start/stop recording messages, and the time. */
    Text recordStatus;

    /**
     * Holds the journal table and the naming, convert, close and delete controls; its width hint
     * depends on the screen width.
     */
    Composite rightPanel;

    /**
     * Mirrors the "enable_remote" property and decides the button images, which key listeners are
     * attached, and the stop button image restored after each stop.
     */
    boolean remoteEnabled;

    /**
     * Root composite given to createDialogArea; remote and ESC listeners are added and removed
     * recursively starting here, so it must be set before close() runs.
     */
    Composite parentComposite;

    Label buttonStatusText;

    /** Button for writing annotations into the recording (for remote replay it's a play button) */
    Button annotationButton1;

    /** Button for writing annotations into the recording (for remote play it's a screen capture) */
    Button annotationButton2;

    /** Text field for first annotation */
    public Text annotationText1;

    /** Text field for second annotation */
    public Text annotationText2;

    /**
     * Shows the journal; this dialog supplies both its rows (getElements) and its cell text
     * (getColumnText).
     */
    TableViewer tableViewer;

    /**
     * Fixed recording length in milliseconds, computed by startRecording2 and read by the timer
     * thread; it is reset to 0 at each start and stays 0 for indeterminate recordings.
     */
    long recordMilliseconds;

    /**
     * Free text copied into the recording's notes when it is stopped.
     */
    Text notesText;

    /**
     * When checked (the initial state), the notes field is emptied after each stop so the next
     * recording starts with blank notes.
     */
    Button deleteNotesCheckbox;

    /** Button that starts the conversion process */
    Button convertButton;

    /**
     * Enabled by the table's selection listener only while at least one entry is selected.
     */
    Button deleteButton;

    /**
     * Index 0 ("Unconverted") makes getElements hide entries whose .h5 file already exists; index
     * 1 ("All") shows every entry.
     */
    Combo showCombo;

    /** Used for event intercepting from a remote */
    RecordDialogRemoteListener recordDialogRemoteListener = new RecordDialogRemoteListener(this);

    /** Used for enter / traverse intercepting when a remote is enabled */
    RecordDialogRemoteTraverseListener recordDialogRemoteTraverseListener = new RecordDialogRemoteTraverseListener(this);

    /** This listener is needed to ignore the ESC key used to dismiss dialogs. */
    IgnoreCancelKeyTraverseListener ignoreCancelKeyTraverseListener = new IgnoreCancelKeyTraverseListener();

    /**
     * The counter for the running recording; startCounter makes a new one for each recording and
     * stopRecording2 cancels it.
     */
    TimerThread timerThread;

    /**
     * Snapshot of the table selection taken by the selection listener; Convert and Delete iterate
     * over it, and they can only be pressed after a selection has filled it.
     */
    Object[] selectedLoggedRecordings;

    /**
     * Non-null only between a start and the matching stop; annotations are dropped and
     * stopRecording2 does nothing further while it is null.
     */
    LoggedRecording currentRecording = null;

    /**
     * Constructor
     * 
     * @param parentShell reference to the parent shell
     */
    public RecordLoggedDataDialog(Shell parentShell) {
        // The parent shell becomes the owner of this dialog's shell.
        super(parentShell);
        // Application modal blocks the other windows, while CLOSE, MIN, MAX and RESIZE give a
        // normal resizable frame.
        int shellStyle = SWT.CLOSE | SWT.MIN | SWT.MAX | SWT.RESIZE | SWT.APPLICATION_MODAL;
        setShellStyle(shellStyle);
    }

    /**
     * Listeners are not kept because labels never need an external refresh; each refresh asks
     * getColumnText again.
     */
    @Override
    public void addListener(ILabelProviderListener listener) {
    }

    @Override
    public boolean close() {
        // Both listener sets are removed whichever mode is active, so closing leaves no listener
        // behind regardless of how often the remote box was toggled.
        DialogUtil.removeListenerRecursive(parentComposite, recordDialogRemoteListener, recordDialogRemoteTraverseListener);
        DialogUtil.removeListenerRecursive(parentComposite, null, ignoreCancelKeyTraverseListener);
        return super.close();
    }

    /**
     * Creates the dialog's contents
     */
    @Override
    public void create() {
        // super.create() builds the shell, the title area and the dialog area, so the title and
        // message can only be set after it returns.
        super.create();
        setTitle("Logged Data Journal");
        setMessage("Keep a journal of recordings made in logging mode. Convert these recordings to HDF format after docking your sensors.");
        setTitleImage(ImageUtil.DATA_IMPORT_32);
    }

    /**
     * This method intentionally does nothing.
     * 
     * @param parent the parent composite
     * @param id the id of the button (see <code>IDialogConstants.*_ID</code> constants for standard dialog button ids, or
     *            <code>IDialogConstants.CLIENT_ID</code> and up for custom button ids)
     * @param label the label from the button
     * @param defaultButton <code>true</code> if the button is to be the default button, and <code>false</code> otherwise
     * @return always null
     */
    @Override
    protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
        // Returning null for every request suppresses the standard OK and Cancel buttons; the
        // dialog closes through its own Close button instead.
        return null;
    }

    /**
     * Overrides the createButtonsForButtonBar() method to avoid having a button bar on the bottom of this dialog.
     * 
     * @param parent the parent composite
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // The button bar still exists, so it gets a zero height hint to take no space at the
        // bottom.
        parent.setLayout(new GridLayout(1, false));
        GridData gridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
        gridData.heightHint = 0;
        parent.setLayoutData(gridData);
    }

    /**
     * Adds one column per title, each with weight 100 so the columns share the table width
     * equally; columns can be resized and reordered by the user.
     */
    private void createColumns(TableViewer viewer, String[] titles, TableColumnLayout columnLayout) {
        for (int i = 0; i < titles.length; i++) {
            TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
            column.getColumn().setText(titles[i]);

            column.getColumn().setResizable(true);
            column.getColumn().setMoveable(true);
            columnLayout.setColumnData(column.getColumn(), new ColumnWeightData(100));
        }
        Table table = viewer.getTable();
        table.setHeaderVisible(true);
        table.setLinesVisible(true);
    }

    /**
     * Creates the dialog's content panel.
     * 
     * @param parent the window parent
     * 
     * @return a reference to the dialog area on the content window
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        // Kept so listeners can later be attached to and removed from every control below this
        // composite.
        parentComposite = parent;
        Composite mainPanel = new Composite(parent, SWT.NONE);
        mainPanel.setLayout(new GridLayout(2, false));
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        mainPanel.setLayoutData(gridData);

        // Only vertical scrolling is enabled, so the control column can scroll on short screens
        // while keeping its natural width.
        ScrolledComposite scrolledComposite = new ScrolledComposite(mainPanel, SWT.V_SCROLL | SWT.BORDER);
        scrolledComposite.setLayout((new GridLayout(1, false)));

        gridData = new GridData(SWT.BEGINNING, SWT.FILL, false, true);
        scrolledComposite.setLayoutData(gridData);

        // Content of the scrolled composite; it must be sized explicitly further down because the
        // scrolled composite does not size it.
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

        ///////////////////////////////////////////
        // Status panel

        Group statusPanel = new Group(controlPanel, SWT.NONE);
        statusPanel.setLayout(new GridLayout());
        statusPanel.setText("Status");
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 2;
        statusPanel.setLayoutData(gridData);
        statusPanel.setFont(fontRegistry.get("bold"));

        recordStatus = new Text(statusPanel, SWT.MULTI | SWT.WRAP | SWT.BORDER);

        recordStatus.setText("Ready...");

        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.heightHint = 30;
        recordStatus.setLayoutData(gridData);
        recordStatus.setEditable(false);
        recordStatus.setFont(fontRegistry.get("bold"));

        // Only the exact string "true" enables remote mode; any other stored value leaves it off.
        remoteEnabled = PropertyManager.getInstance().getPropertyValue("enable_remote").equals("true");

        // Stop is created before Record, so in the two-column grid it sits on the left and Record
        // on the right, matching the LEFT and RIGHT remote images.
        stopButton = new Button(controlPanel, SWT.PUSH);
        if (remoteEnabled) {
            stopButton.setImage(ImageUtil.GREEN_SQUARE_REMOTE_LEFT);
        } else {
            stopButton.setImage(ImageUtil.GREEN_SQUARE);
        }
        stopButton.setText("Stop");
        // Stop stays disabled until a recording starts; stopRecording() checks this state, so it
        // also blocks stop requests from the remote and the timer.
        stopButton.setEnabled(false);

        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.heightHint = 95;
        stopButton.setLayoutData(gridData);
        stopButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                stopRecording();
            }
        });

        startButton = new Button(controlPanel, SWT.PUSH);

        if (remoteEnabled) {
            startButton.setImage(ImageUtil.RED_CIRCLE_REMOTE_RIGHT);
        } else {
            startButton.setImage(ImageUtil.RED_CIRCLE);
        }
        startButton.setText("Record");
        startButton.setEnabled(true);

        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.heightHint = 95;
        startButton.setLayoutData(gridData);
        startButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // The button calls startRecording2 directly because a click can only arrive while
                // the button is enabled; startRecording() adds that check for remote presses.
                startRecording2();
                Console.writeToDebugConsole("Record Record pressed");
            }
        });

        // The videography status strip spans both columns and is only added when videography is
        // enabled in the user options.
        if (UserOptionsPropertyManager.getInstance().isEnabled(UserOptionsPropertyManager.ENABLE_VIDEOGRAPHY)) {
            VideographyStatusComposite videoComposite = new VideographyStatusComposite(controlPanel);
            gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
            gridData.horizontalSpan = 2;
            videoComposite.setLayoutData(gridData);
        }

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
        enableRemoteCheckBox.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Switching modes swaps the images and swaps the listener sets: remote mode
                // attaches the remote key listeners and drops the ESC blocker, plain mode does the
                // reverse. Writing the property makes the next opening of the dialog start in the
                // same mode.
                if (enableRemoteCheckBox.getSelection() == true) {
                    PropertyManager.getInstance().setPropertyValue("enable_remote", "true");
                    startButton.setImage(ImageUtil.RED_CIRCLE_REMOTE_RIGHT);
                    stopButton.setImage(ImageUtil.GREEN_SQUARE_REMOTE_LEFT);
                    annotationButton1.setImage(ImageUtil.REMOTE_PLAY);
                    annotationButton2.setImage(ImageUtil.REMOTE_SCREEN);
                    DialogUtil.addListenerRecursive(parentComposite, recordDialogRemoteListener, recordDialogRemoteTraverseListener);
                    DialogUtil.removeListenerRecursive(parentComposite, null, ignoreCancelKeyTraverseListener);
                    remoteEnabled = true;
                } else {
                    PropertyManager.getInstance().setPropertyValue("enable_remote", "false");
                    startButton.setImage(ImageUtil.RED_CIRCLE);
                    stopButton.setImage(ImageUtil.GREEN_SQUARE);
                    annotationButton1.setImage(ImageUtil.TEXT_BUBBLE_16);
                    annotationButton2.setImage(ImageUtil.TEXT_BUBBLE_16);
                    DialogUtil.removeListenerRecursive(parentComposite, recordDialogRemoteListener, recordDialogRemoteTraverseListener);
                    DialogUtil.addListenerRecursive(parentComposite, null, ignoreCancelKeyTraverseListener);
                    remoteEnabled = false;
                }
            }
        });

        ///////////////////////////////////////////
        // Record Duration radio buttons

        recordDurationPanel = new Group(controlPanel, SWT.NONE);
        recordDurationPanel.setLayout(new GridLayout(3, false));
        recordDurationPanel.setText("Record Duration");
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 2;
        recordDurationPanel.setLayoutData(gridData);
        recordDurationPanel.setFont(fontRegistry.get("bold"));

        // Radio buttons fire selection events both for the button being deselected and the one
        // being selected, so the handler acts only when its own button ends up selected.
        indeterminateDurationButton = new Button(recordDurationPanel, SWT.RADIO);
        indeterminateDurationButton.setText("Indeterminate");
        indeterminateDurationButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                if (indeterminateDurationButton.getSelection()) {
                    setRecordDurationIndeterminate();
                }
            }
        });

        hoursLabel = new Label(recordDurationPanel, SWT.NONE);
        hoursLabel.setText("Hours");

        hoursText = new Text(recordDurationPanel, SWT.LEFT);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        hoursText.setLayoutData(gridData);
        // Each duration field starts from its stored property, accepts only what ValidateUtil lets
        // through, and writes every change straight back to the property.
        hoursText.setText(PropertyManager.getInstance().getPropertyValue("fixed_record_duration_hours"));
        hoursText.addListener(SWT.Verify, new Listener() {

            @Override
            public void handleEvent(Event event) {
                ValidateUtil.validIntegerEntry(event);
            }
        });
        hoursText.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                PropertyManager.getInstance().setPropertyValue("fixed_record_duration_hours", hoursText.getText());
            }
        });

        fixedDurationButton = new Button(recordDurationPanel, SWT.RADIO);
        fixedDurationButton.setText("Fixed");
        fixedDurationButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                if (fixedDurationButton.getSelection()) {
                    setRecordDurationFixed();
                }
            }
        });

        minutesLabel = new Label(recordDurationPanel, SWT.NONE);
        minutesLabel.setText("Minutes");

        minutesText = new Text(recordDurationPanel, SWT.LEFT);

        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        minutesText.setLayoutData(gridData);
        // Same pattern as the hours field, stored under the minutes property.
        minutesText.setText(PropertyManager.getInstance().getPropertyValue("fixed_record_duration_minutes"));
        minutesText.addListener(SWT.Verify, new Listener() {

            @Override
            public void handleEvent(Event event) {
                ValidateUtil.validIntegerEntry(event);
            }
        });
        minutesText.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                PropertyManager.getInstance().setPropertyValue("fixed_record_duration_minutes", minutesText.getText());
            }
        });
        // Empty placeholder in the first column under the two radio buttons, so Seconds lines up
        // beneath Hours and Minutes in the three-column grid.
        new Label(recordDurationPanel, SWT.NONE);

        secondsLabel = new Label(recordDurationPanel, SWT.NONE);
        secondsLabel.setText("Seconds");

        secondsText = new Text(recordDurationPanel, SWT.LEFT);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        secondsText.setLayoutData(gridData);
        // Same pattern as the hours field, stored under the seconds property.
        secondsText.setText(PropertyManager.getInstance().getPropertyValue("fixed_record_duration_seconds"));
        secondsText.addListener(SWT.Verify, new Listener() {

            @Override
            public void handleEvent(Event event) {
                ValidateUtil.validIntegerEntry(event);
            }
        });
        secondsText.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                PropertyManager.getInstance().setPropertyValue("fixed_record_duration_seconds", secondsText.getText());
            }
        });

        Group notesGroup = new Group(controlPanel, SWT.NONE);
        notesGroup.setText("Notes");
        notesGroup.setLayout(new GridLayout(3, false));
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 2;
        notesGroup.setLayoutData(gridData);
        notesGroup.setFont(fontRegistry.get("bold"));

        // Spans two columns and two rows with a fixed 40 pixel height so several lines of notes
        // are visible.
        notesText = new Text(notesGroup, SWT.MULTI | SWT.WRAP | SWT.BORDER);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        gridData.horizontalSpan = 2;
        gridData.verticalSpan = 2;
        gridData.heightHint = 40;
        notesText.setLayoutData(gridData);

        deleteNotesCheckbox = new Button(notesGroup, SWT.CHECK);
        deleteNotesCheckbox.setText("Clear after each recording?");
        gridData = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
        gridData.horizontalSpan = 2;
        deleteNotesCheckbox.setLayoutData(gridData);
        // Clearing notes after each recording is the default.
        deleteNotesCheckbox.setSelection(true);

        ///////////////////////////////////////////
        // Annotations text fields

        Group annotationGroup = new Group(controlPanel, SWT.NONE);
        annotationGroup.setText("Annotations");
        annotationGroup.setLayout(new GridLayout(3, false));
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 2;
        annotationGroup.setLayoutData(gridData);
        annotationGroup.setFont(fontRegistry.get("bold"));

        // In remote mode the first annotation button shows the play image; otherwise both
        // annotation buttons show a text bubble.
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
        // Annotation buttons stay disabled until a recording starts, since an annotation needs
        // currentRecording to attach to.
        annotationButton1.setEnabled(false);
        annotationButton1.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                writeAnnotation1();
            }
        });
        // Annotation text is restored from and saved to properties so it survives between dialog
        // sessions.
        annotationText1.setText(PropertyManager.getInstance().getPropertyValue("annotation_1"));
        annotationText1.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                PropertyManager.getInstance().setPropertyValue("annotation_1", annotationText1.getText());
            }
        });

        // In remote mode the second annotation button shows the screen image.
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

            @Override
            public void widgetSelected(SelectionEvent e) {
                writeAnnotation2();
            }
        });
        annotationText2.setText(PropertyManager.getInstance().getPropertyValue("annotation_2"));
        annotationText2.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                PropertyManager.getInstance().setPropertyValue("annotation_2", annotationText2.getText());
            }
        });

        // One tooltip is shared by the label, text and button of both annotation rows.
        String annotationTip = "Write in the text field and push the button on the left to add a time stamped annotation to your recording";
        annotationLabel1.setToolTipText(annotationTip);
        annotationText1.setToolTipText(annotationTip);
        annotationButton1.setToolTipText(annotationTip);
        annotationLabel2.setToolTipText(annotationTip);
        annotationText2.setToolTipText(annotationTip);
        annotationButton2.setToolTipText(annotationTip);

        // The screen size decides the width of the right panel below.
        Rectangle displayResolution = ApplicationWorkbenchWindowAdvisor.getDisplayResolution();
        
        // This is critical to configuring the scrolled composite
        Point p = composite.computeSize(-1, -1);
        // The scrolled composite shows its content at the content's own size, so without this
        // explicit size the content would stay at zero size and nothing would appear.
        composite.setSize(p);
        scrolledComposite.setContent(composite);
        
        /////////////////////////////////////////////
        // Right side - contains log contents and conversion buttons

        rightPanel = new Composite(mainPanel, SWT.NONE);
        rightPanel.setLayout(new GridLayout());
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        // On screens 1024 pixels wide or narrower the right panel gets what is left after about
        // 450 pixels for the left column, e.g. 1024 gives 574 and 800 gives 350; wider screens get
        // a fixed 600.
        if (displayResolution.width <= 1024) {
            gridData.widthHint = displayResolution.width - 450;
        } else {
            gridData.widthHint = 600;
        }
        rightPanel.setLayoutData(gridData);

        // The table composite is for the top part of the right side
        Composite tableComposite = new Composite(rightPanel, SWT.BORDER);
        tableComposite.setLayout(new GridLayout());
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.widthHint = 500;
        tableComposite.setLayoutData(gridData);
        TableColumnLayout tableColumnLayout = new TableColumnLayout();
        // TableColumnLayout replaces the GridLayout set above; it is the layout that applies the
        // column weights from createColumns.
        tableComposite.setLayout(tableColumnLayout);

        // Multi-selection lets Convert and Delete act on several journal entries at once.
        tableViewer = new TableViewer(tableComposite, SWT.MULTI);
        createColumns(tableViewer, LoggedRecording.getTableFields(), tableColumnLayout);
        tableViewer.setContentProvider(this);
        tableViewer.setLabelProvider(this);
        // The shared list is the input, but getElements only checks it for emptiness and then
        // reads LoggedRecording.getLoggedRecordings() again.
        tableViewer.setInput(LoggedRecording.getLoggedRecordings());
        tableViewer.addDoubleClickListener(new IDoubleClickListener() {

            @Override
            public void doubleClick(DoubleClickEvent event) {
            }
        });

        tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // Stores the current selection as an array for doConvert and deleteFromJournal.
                selectedLoggedRecordings = ((StructuredSelection) event.getSelection()).toArray();

                // Conversion and deletion need at least one selected entry
                if (selectedLoggedRecordings.length > 0) {
                    convertButton.setEnabled(true);
                    deleteButton.setEnabled(true);
                } else {
                    convertButton.setEnabled(false);
                    deleteButton.setEnabled(false);
                }
            }
        });

        // Custom painting for the table: EraseItem clears the FOREGROUND bit so the platform does
        // not draw the text itself, and PaintItem draws it instead. MeasureItem is routed here too
        // but falls through to the default branch, leaving row sizes unchanged.
        Listener paintListener = new Listener() {

            String getText(TableItem item, int column) {
                String text = item.getText(column);

                return text;
            }

            @Override
            public void handleEvent(Event event) {
                switch (event.type) {
                case SWT.EraseItem: {
                    event.detail &= ~SWT.FOREGROUND;
                    break;
                }
                case SWT.PaintItem: {
                    // Selected rows get a green band across the full client width, not just the
                    // cell, and their text is drawn in black.
                    if ((event.detail & SWT.SELECTED) != 0) {
                        int clientWidth = tableViewer.getTable().getClientArea().width;
                        event.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GREEN));
                        event.gc.fillRectangle(0, event.y, clientWidth, event.height);
                        event.gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
                    }
                    TableItem item = (TableItem) event.item;
                    String text = getText(item, event.index);
                    Point size = event.gc.textExtent(text);
                    int offset1 = 4;
                    // Text starts 4 pixels into each cell; only column 0 is centred vertically,
                    // e.g. row height 20 and text height 14 give an offset of 3, while other
                    // columns sit at the top of the cell.
                    int offset2 = event.index == 0 ? Math.max(0, (event.height - size.y) / 2) : 0;
                    // The final true draws the text with a transparent background so the green
                    // selection band stays visible.
                    event.gc.drawText(text, event.x + offset1, event.y + offset2, true);
                    break;
                }
                default:
                    break;
                }
            }
        };
        tableViewer.getTable().addListener(SWT.MeasureItem, paintListener);
        tableViewer.getTable().addListener(SWT.PaintItem, paintListener);
        tableViewer.getTable().addListener(SWT.EraseItem, paintListener);

        // Restores the stored duration mode; index 1 of the options is Fixed. The set methods also
        // write the property back and show the ready status, which is why they run only after the
        // status text and start button exist.
        if (PropertyManager.getInstance().getPropertyValue("record_duration").equals(PropertyManager.RECORD_DURATION_OPTIONS[1])) {
            fixedDurationButton.setSelection(true);
            setRecordDurationFixed();
        } else {
            indeterminateDurationButton.setSelection(true);
            setRecordDurationIndeterminate();
        }

        // Create a separate group for file naming options and buttons
        Composite buttonGroup = new Composite(rightPanel, SWT.NONE);
        buttonGroup.setLayout(new GridLayout(5, false));
        gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        buttonGroup.setLayoutData(gridData);

        Label showLabel = new Label(buttonGroup, SWT.NONE);
        showLabel.setText("Show");
        showLabel.setFont(fontRegistry.get("bold"));

        showCombo = new Combo(buttonGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        showCombo.setLayoutData(gridData);
        // "Unconverted" is the initial filter.
        showCombo.setItems(new String[] {"Unconverted", "All"});
        showCombo.select(0);
        showCombo.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Refreshing makes getElements run again with the new filter.
                tableViewer.refresh();
            }
        });

        optionsPanel = new Group(buttonGroup, SWT.NONE);
        optionsPanel.setLayout(new GridLayout(3, false));
        optionsPanel.setText("File naming convention");

        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.verticalSpan = 2;
        optionsPanel.setLayoutData(gridData);
        optionsPanel.setFont(fontRegistry.get("bold"));

        Label label = new Label(optionsPanel, SWT.NONE);
        label.setText("Base Name");
        String fileNameTooltip = "You can use any alphanumeric character in addition to ' ', '-', '_', and '.'";
        label.setToolTipText(fileNameTooltip);

        gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
        gridData.horizontalSpan = 1;
        label.setLayoutData(gridData);

        fileName = new Text(optionsPanel, SWT.LEFT);
        fileName.setToolTipText(fileNameTooltip);
        fileName.setText(PropertyManager.getInstance().getPropertyValue("default_save_file_name"));
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 2;
        fileName.setLayoutData(gridData);
        fileName.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                PropertyManager.getInstance().setPropertyValue("default_save_file_name", fileName.getText());
            }
        });
        fileName.addListener(SWT.Verify, new Listener() {

            @Override
            public void handleEvent(Event event) {
                // Every keystroke or paste is screened by ValidateUtil before it reaches the base
                // name field.
                ValidateUtil.validFileNameString(event, 15);
            }
        });

        label = new Label(optionsPanel, SWT.NONE);
        label.setText("Add Date?");
        gridData = new GridData(SWT.BEGINNING, GridData.CENTER, false, true);
        label.setLayoutData(gridData);

        addDateToFileNameCombo = new Combo(optionsPanel, SWT.READ_ONLY);
        addDateToFileNameCombo.setItems(PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS);
        String currentSelectionString = PropertyManager.getInstance().getPropertyValue("add_date_to_save_file");
        // The stored option string is turned back into an index; getFileName relies on this order,
        // with 1 meaning date first and 2 meaning date last.
        int currentSelection = PropertyManager.findIndex(PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS, currentSelectionString);
        addDateToFileNameCombo.select(currentSelection);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 2;
        addDateToFileNameCombo.setLayoutData(gridData);
        addDateToFileNameCombo.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                int newSelection = addDateToFileNameCombo.getSelectionIndex();
                // The option string, not its index, is what gets stored.
                PropertyManager.getInstance().setPropertyValue("add_date_to_save_file", PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS[newSelection]);
            }
        });

        convertButton = new Button(buttonGroup, SWT.PUSH);
        convertButton.setText("Convert");
        convertButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                doConvert();
            }
        });
        convertButton.setFont(fontRegistry.get("bold"));

        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.verticalSpan = 2;
        convertButton.setLayoutData(gridData);
        // Convert stays disabled until the table selection listener sees at least one selected
        // entry.
        convertButton.setEnabled(false);

        doneButton = new Button(buttonGroup, SWT.PUSH);
        doneButton.setText("Close");

        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.verticalSpan = 2;
        doneButton.setLayoutData(gridData);
        doneButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Any recording still running is stopped and saved first; stopRecording2 is used
                // instead of stopRecording so the stop happens regardless of the stop button's
                // state.
                stopRecording2();
                // Return code 0 matches IDialogConstants.OK_ID.
                setReturnCode(0);
                close();
            }
        });
        doneButton.setFont(fontRegistry.get("bold"));

        deleteButton = new Button(buttonGroup, SWT.PUSH);
        deleteButton.setText("Delete from Journal");
        deleteButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                deleteFromJournal();
            }
        });
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, true);
        gridData.horizontalSpan = 2;
        deleteButton.setLayoutData(gridData);
        deleteButton.setEnabled(false);
        
        // Attaches the same listener set that the remote checkbox would attach for the current
        // mode.
        if (remoteEnabled) {
            DialogUtil.addListenerRecursive(parentComposite, recordDialogRemoteListener, recordDialogRemoteTraverseListener);
        } else {
            DialogUtil.addListenerRecursive(parentComposite, null, ignoreCancelKeyTraverseListener);
        }

        // The parent, not mainPanel, is returned as the dialog area.
        return parent;
    }

    /**
     * This method first asks the user for confirmation, then deletes the selected journal entries.
     */
    private void deleteFromJournal() {
        // Asks for confirmation, removes each selected entry from the shared list, persists the
        // list and refreshes the table. The table rows are the same objects as in the shared list
        // (getElements copies references), so removal by object finds them.
        boolean ok = MessageDialog.openConfirm(getShell(), "Delete from Journal?", "If you continue, the selected journal entries "
                + "will no longer be available for converting your logged data into HDF format.\n\nContinue?");

        if (!ok) {
            return;
        }

        List<LoggedRecording> loggedRecordings = LoggedRecording.getLoggedRecordings();

        for (int i = 0; i < selectedLoggedRecordings.length; i++) {
            LoggedRecording loggedRecording = (LoggedRecording) selectedLoggedRecordings[i];

            loggedRecordings.remove(loggedRecording);
        }

        // The changed journal is written out before the table is refreshed so the view matches
        // what was saved.
        LoggedRecording.persistXML();
        tableViewer.refresh();
    }

    /**
     * Nothing to release: the label provider creates no images or fonts of its own.
     */
    @Override
    public void dispose() {

    }

    /** This method runs the import of logged data then updates the log contents. */
    private void doConvert() {
        // Converts each selected entry in turn; a failure shows an error and moves on, a warning
        // on any entry but the last asks whether to continue, and a success opens the produced
        // files. One status object is passed to every conversion.
        ReturnStatus returnStatus = new ReturnStatus();

        // For an imported recording, please write it to the working folder
        String destFolderPath = WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory().toString());
        // Set when the user declines to continue after a warning; it ends the loop early.
        boolean cancelled = false;

        // Call the conversion method
        for (int i = 0; i < selectedLoggedRecordings.length && !cancelled; i++) {
            LoggedRecording loggedRecording = (LoggedRecording) selectedLoggedRecordings[i];
            // The name comes from the naming options as they are now and the entry's start time,
            // and it is stored on the entry so the journal and the Unconverted filter can find the
            // resulting file.
            String fileName = getFileName(loggedRecording);
            loggedRecording.setFileName(fileName);

            LoggedRecordingUtil.convertRecording(returnStatus, loggedRecording, getShell(), destFolderPath);

            // Display error or warning if necessary
            if (returnStatus.failure()) {
                if (returnStatus.getException() != null) {
                    MessageDialogWithDetails.openError(getShell(),
                        "Error encountered converting logged data with start date " + new Date(loggedRecording.getStartEpoch()).toString(), returnStatus.getMessage(),
                        returnStatus.getException(), null);

                } else {
                    MessageDialog.openError(getShell(), "Error encountered converting logged data with start date " + new Date(loggedRecording.getStartEpoch()).toString(),
                        returnStatus.getMessage());
                }
            } else if (returnStatus.warning()) {
                // For the last warning, show the message only
                if (i == selectedLoggedRecordings.length - 1) {
                    MessageDialog.openInformation(getShell(), "Warning encountered converting logged data with start date "
                            + new Date(loggedRecording.getStartEpoch()).toString(), returnStatus.getMessage());

                } else {
                    // For other warnings, ask if we should continue
                    cancelled = !MessageDialog.openConfirm(getShell(), "Warning encountered converting logged data with start date "
                            + new Date(loggedRecording.getStartEpoch()).toString(), returnStatus.getMessage() + "\n\nContinue with the next conversion?");
                }
            } else {
                // Process the recording. This takes care of view creation / refreshing etc.
                try {
                    // On success the status carries the list of produced file paths.
                    @SuppressWarnings("unchecked")
                    List<String> convertedFilePaths = (List<String>) returnStatus.getReturnObject();
                    processRecording(convertedFilePaths);
                } catch (APDMException e) {
                    e.printStackTrace();
                }
            }
        }

        // Persists the file names given above and refreshes, so with the Unconverted filter the
        // converted entries disappear from the table.
        LoggedRecording.persistXML();
        tableViewer.refresh();
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    /**
     * Column 0 shows the start time as Date.toString(), column 1 the duration via TimeUtil, column
     * 2 the notes; any other index throws, so the number of columns from getTableFields must not
     * exceed three.
     */
    @Override
    public String getColumnText(Object element, int columnIndex) {
        LoggedRecording loggedRecording = (LoggedRecording) element;

        switch (columnIndex) {
        case 0:
            return new Date(loggedRecording.getStartEpoch()).toString();
        case 1:
            return TimeUtil.millisToShortDHMS(loggedRecording.getDuration());
        case 2:
            return loggedRecording.getNotes();
        default:
            throw new RuntimeException("Should not happen");
        }
    }

    @Override
    public Object[] getElements(Object inputElement) {
        // The input must be an ArrayList; an empty one gives an empty table without touching the
        // file system.
        ArrayList<?> array = (ArrayList<?>) inputElement;

        if (array.isEmpty()) {
            return new Object[] {};
        }

        // Rows come from the shared list, not from the input element.
        List<LoggedRecording> loggedRecordings = LoggedRecording.getLoggedRecordings();

        // When only unconverted recordings are shown, hide those that already exist as HDF files in the working folder.
        // This will let people delete HDF files and then reconvert them as they please.
        // A copy is used here so that removing entries doesn't affect loggedRecordings.

        List<LoggedRecording> loggedRecordingsCopy = new ArrayList<LoggedRecording>();
        loggedRecordingsCopy.addAll(loggedRecordings);

        // showCombo is still null during the setInput call in createDialogArea because the combo
        // is created later, so the first fill uses the Unconverted filter.
        if (showCombo == null || showCombo.getSelectionIndex() == 0) {
            // For an imported recording, please write it to the working folder
            String destFolderPath = WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory().toString());

            Iterator<LoggedRecording> iter = loggedRecordingsCopy.iterator();

            while (iter.hasNext()) {
                LoggedRecording loggedRecording = iter.next();

                // An entry named "walk" is hidden when destFolder + separator + "walk.h5" exists;
                // deleting that file makes the entry reappear for reconversion.
                String filePath = destFolderPath + File.separator + loggedRecording.getFileName() + ".h5";

                if (new File(filePath).exists()) {
                    iter.remove();
                }
            }
        }

        // Returns the filtered copy, so the table can differ from the shared list without changing
        // it.
        return loggedRecordingsCopy.toArray(new LoggedRecording[loggedRecordingsCopy.size()]);
    }

    /**
     * Names the active recording; callers must invoke it while currentRecording is set, as
     * stopRecording2 does before clearing it.
     */
    String getFileName() {
        return getFileName(currentRecording);
    }

    /**
     * Returns a string for the recording file name obtained from the user options.
     * 
     * @param loggedRecording the logged recording we're getting the name for
     * 
     * @return the user's preference
     */
    String getFileName(LoggedRecording loggedRecording) {
        // Builds the name from the base name, the date option and the entry's start time. With
        // base "walk" and date text D, option 1 gives "D-walk", option 2 gives "walk-D", any other
        // option gives "walk". An empty base name drops the dash and forces the date branch, so
        // the result is just D; the extension stays empty, and getElements appends ".h5" itself.
        String fn;

        String extension = "";
        String fileNameString = PropertyManager.getInstance().getPropertyValue("default_save_file_name");
        String currentSelectionString = PropertyManager.getInstance().getPropertyValue("add_date_to_save_file");
        int currentSelection = PropertyManager.findIndex(PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS, currentSelectionString);

        // Locale.US keeps the digits fixed; the date is formatted in the default time zone from
        // the recording's start time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
        String dateString = sdf.format(new Date(loggedRecording.getStartEpoch()));
        String dash = fileNameString.isEmpty() ? "" : "-";

        if (currentSelection == 1) {
            fn = dateString + dash + fileNameString + extension;
        } else if (currentSelection == 2 || fileNameString.isEmpty()) {
            fn = fileNameString + dash + dateString + extension;
        } else {
            fn = fileNameString + extension;
        }

        return fn;
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

    @Override
    public boolean isLabelProperty(Object element, String property) {
        return false;
    }

    /**
     * Refreshes the navigator and, if it is visible, selects each converted file and opens a raw data view for it.
     * 
     * @param convertedFilePaths file paths containing the data to import
     * @throws APDMException if there was a problem creating a view
     */
    private void processRecording(List<String> convertedFilePaths) throws APDMException {

        // Refresh the navigator with the model contents of the workspace. The newly
        // imported files should show up listed below the test session.
        ViewUtil.refreshNavigator();
        IPath folderPath = WorkspaceUtil.getWorkingDataDirectory();

        for (String convertedFilePath : convertedFilePaths) {
            File convertedFile = new File(convertedFilePath);

            if (!convertedFile.exists()) {
                // Don't show non existing file
            } else {
                // Workspace path of the file inside the working data folder, used for the
                // navigator selection.
                IPath filePath = folderPath.append(convertedFile.getName());

                if (ViewUtil.isViewVisible("MotionStudio.Navigator")) {
                    ViewUtil.setCurrentNavigatorResourceSelection(filePath);
                    try {
                        // The absolute path becomes the view's secondary ID so each file gets its
                        // own view instance; Eclipse secondary IDs may not contain ':', so colons
                        // are replaced with ';'.
                        String viewID = convertedFile.getAbsolutePath().replace(":", ";");
                        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("MotionStudio.RawDataView", viewID, IWorkbenchPage.VIEW_ACTIVATE);
                    } catch (PartInitException e) {
                        LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                    }
                }
            }
        }
    }

    @Override
    public void removeListener(ILabelProviderListener listener) {
    }

    /**
     * Resets the status message and re-enables Record; used after a duration change and after each
     * stop.
     */
    private void setReadyStatus() {
        recordStatus.setText("Press the record button to mark the beginning of your logged recording.");
        startButton.setEnabled(true);
    }

    /**
     * Stores Fixed (option 1), enables the duration fields and shows the ready status.
     */
    void setRecordDurationFixed() {
        PropertyManager.getInstance().setPropertyValue("record_duration", PropertyManager.RECORD_DURATION_OPTIONS[1]);
        hoursLabel.setEnabled(true);
        hoursText.setEnabled(true);
        minutesLabel.setEnabled(true);
        minutesText.setEnabled(true);
        secondsLabel.setEnabled(true);
        secondsText.setEnabled(true);
        setReadyStatus();
    }

    /**
     * Stores Indeterminate (option 0) and disables the duration fields, which are then ignored by
     * startRecording2.
     */
    void setRecordDurationIndeterminate() {
        PropertyManager.getInstance().setPropertyValue("record_duration", PropertyManager.RECORD_DURATION_OPTIONS[0]);
        hoursLabel.setEnabled(false);
        hoursText.setEnabled(false);
        minutesLabel.setEnabled(false);
        minutesText.setEnabled(false);
        secondsLabel.setEnabled(false);
        secondsText.setEnabled(false);
        setReadyStatus();
    }

    /** A special timer thread that keeps track of the time remaining for a recording */
    class TimerThread extends Thread {
        volatile boolean cancelled = false;

        public boolean isCancelled() {
            return cancelled;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

    }

    /**
     * Starts the worker thread that updates the status text. The mode is read from the property
     * when the thread starts; the loop polls every 500 ms for elapsed time and every 50 ms for a
     * countdown.
     */
    private void startCounter() {
        final Display display = getShell().getDisplay();

        timerThread = new TimerThread() {

            @Override
            public void run() {
                try {
                    // Option 0 is Indeterminate: the text counts up from the moment the thread
                    // starts.
                    if (PropertyManager.getInstance().getPropertyValue("record_duration").equals(PropertyManager.RECORD_DURATION_OPTIONS[0])) {
                        long startTime = System.currentTimeMillis();

                        while (!cancelled) {
                            long elapsedTime = System.currentTimeMillis() - startTime;
                            final String newText = "Elapsed Time: " + TimeUtil.millisToShortDHMS(elapsedTime);
                            // SWT widgets may only be touched on the UI thread, so each update is
                            // queued with asyncExec.
                            display.asyncExec(new Runnable() {

                                @Override
                                public void run() {
                                    // A queued update can run after the recording was stopped or
                                    // the dialog closed, so it checks both before writing.
                                    if (cancelled || recordStatus.isDisposed()) {
                                        return;
                                    }
                                    String oldText = recordStatus.getText();
                                    // Writing only changed text avoids redundant redraws, since
                                    // the text changes about once a second but updates arrive more
                                    // often.
                                    if (!newText.equals(oldText)) {
                                        recordStatus.setText(newText);
                                    }
                                }
                            });
                            Thread.sleep(500);
                        }

                    } else {
                        long startTime = System.currentTimeMillis();
                        // 180000: 00:03:00 --> 00:02:59
                        // 179125: 00:02:59 --> 00:02:58
                        while (!cancelled) {
                            long elapsedTime = System.currentTimeMillis() - startTime;
                            long remainingTime = recordMilliseconds - elapsedTime;
                            // Rounds the remaining time up to whole seconds: with 180000 ms
                            // planned, 875 ms elapsed leaves 179125, which rounds to 180000; 1000
                            // ms elapsed leaves 179000 exactly. Remaining time reaches 0 once
                            // elapsed time reaches the planned length, e.g. 50 ms left still
                            // rounds up to 1000.
                            remainingTime = (long) Math.ceil(remainingTime / 1000.0) * 1000;
                            if (remainingTime <= 0) {
                                display.asyncExec(new Runnable() {

                                    @Override
                                    public void run() {
                                        // The stop runs on the UI thread; stopRecording checks the
                                        // stop button, so a manual stop that already happened
                                        // makes this a no-op.
                                        stopRecording();
                                    }
                                });
                                // The loop ends after queuing the stop, so only one stop is ever
                                // queued by this thread.
                                break;
                            }
                            final String newText = "Remaining Time: " + TimeUtil.millisToShortDHMS(remainingTime);
                            display.asyncExec(new Runnable() {

                                @Override
                                public void run() {
                                    if (cancelled || recordStatus.isDisposed()) {
                                        return;
                                    }
                                    String oldText = recordStatus.getText();
                                    if (!newText.equals(oldText)) {
                                        recordStatus.setText(newText);
                                    }
                                }
                            });
                            // The shorter poll keeps each one-second step of the countdown close
                            // to the real boundary.
                            Thread.sleep(50);
                        }

                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the counter and is logged.
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.mobilitylab", "", e);
                }
            }
        };
        timerThread.start();
    }

    /**
     * Entry point for the remote; it starts only when Record is enabled, so presses during a
     * recording are ignored.
     */
    @Override
    public void startRecording() {
        if (startButton.isEnabled()) {
            startRecording2();
        }
    }

    /**
     * Computes the fixed duration if needed, switches the buttons into recording state, creates
     * the journal entry with the current time, starts video and starts the counter. Empty duration
     * fields count as 0, e.g. 0 h, 2 min, 30 s gives 1000 * (30 + 120) = 150000 ms.
     */
    private void startRecording2() {
        /////////////////////////////////////
        // Start the ball rolling

        int nHours = 0;
        int nMinutes = 0;
        int nSeconds = 0;
        recordMilliseconds = 0;

        if (PropertyManager.getInstance().getPropertyValue("record_duration").equals(PropertyManager.RECORD_DURATION_OPTIONS[1])) {
            if (hoursText.getText().length() > 0) {
                nHours = Integer.valueOf(hoursText.getText());
            }
            if (minutesText.getText().length() > 0) {
                nMinutes = Integer.valueOf(minutesText.getText());
            }
            if (secondsText.getText().length() > 0) {
                nSeconds = Integer.valueOf(secondsText.getText());
            }
            recordMilliseconds = 1000 * (nSeconds + 60 * nMinutes + 3600 * nHours);

            // A fixed recording of zero length is refused before any state changes, leaving Record
            // enabled.
            if (recordMilliseconds == 0) {
                MessageDialog.openWarning(parentComposite.getShell(), "Warning", "You must specify a non-zero duration when performing a fixed duration recording.");
                return;
            }
        }
        // Close is disabled while recording, so the dialog cannot be closed through its own button
        // mid-recording; annotation buttons become usable.
        startButton.setEnabled(false);
        stopButton.setEnabled(true);
        doneButton.setEnabled(false);
        annotationButton1.setEnabled(true);
        annotationButton2.setEnabled(true);

        // Locks the duration settings for the length of the recording.
        DialogUtil.toggleControl(recordDurationPanel, false, true);

        currentRecording = new LoggedRecording();
        // The start time is taken when Record is pressed; it feeds the table's date column and the
        // generated file name.
        currentRecording.setStartEpoch(System.currentTimeMillis());

        // Start recording video
        ReturnStatus returnStatus = new ReturnStatus();
        VideographyUtil.recordStart(returnStatus);

        // The counter starts last, after recordMilliseconds has its final value.
        startCounter();
    }

    /**
     * Shared by the Stop button, the remote and the timer's expiry; it only stops while Stop is
     * enabled.
     */
    @Override
    public void stopRecording() {
        if (stopButton.isEnabled()) {
            stopRecording2();
        }
    }

    private void stopRecording2() {
        // Stop our timer thread
        if (timerThread != null) {
            // The counter is cancelled first so no queued time update overwrites the ready status
            // set below.
            timerThread.setCancelled(true);
        }

        if (currentRecording == null) {
            // Without an active recording only the counter is stopped, which is the case when
            // Close is pressed while idle.
            return;
        }

        // Stop recording video asynchronously. Start a new thread so that we can immediately stop the recording process...
        final String fileName = getFileName();
        // Video stop runs on its own thread so the dialog does not wait for it.
        new Thread(new Runnable() {

            @Override
            public void run() {
                ReturnStatus status = new ReturnStatus();

                VideographyUtil.recordStop(status, fileName);
            }
        }).start();

        currentRecording.setEndEpoch(System.currentTimeMillis());

        // Extract and save case IDs and labels from property manager
        String configuredCaseIDs = PropertyManager.getInstance().getPropertyValue("configured_monitor_ids");
        String configuredMonitorLabels = PropertyManager.getInstance().getPropertyValue("configured_monitor_labels");

        // The monitor IDs and labels configured at stop time are saved with the entry.
        currentRecording.setConfiguredCaseIDs(configuredCaseIDs);
        currentRecording.setConfiguredMonitorLabels(configuredMonitorLabels);

        // Save notes
        currentRecording.setNotes(notesText.getText());

        if (deleteNotesCheckbox.getSelection()) {
            notesText.setText("");
        }

        // Returns the buttons to the idle state: Close and Record enabled, Stop and annotations
        // disabled.
        doneButton.setEnabled(true);
        startButton.setEnabled(true);
        stopButton.setEnabled(false);
        annotationButton1.setEnabled(false);
        annotationButton2.setEnabled(false);

        // Save all of the currentRecording data, including the notes
        try {
            // Appends the entry to the shared journal, persists it and refreshes the table; a
            // failure is reported and logged, and the rest of the reset still runs.
            List<LoggedRecording> loggedRecordings = LoggedRecording.getLoggedRecordings();
            loggedRecordings.add(currentRecording);
            LoggedRecording.persistXML();
            tableViewer.refresh();
        } catch (Exception e) {
            MessageDialog.openError(getShell(), "Logged Recording Error", "Error encountered saving information about your recording");
            LoggingUtil.logError("Error encountered saving logged recording information to XML", e);
        }

        // Set the stop button's image depending on whether a remote is enabled
        if (remoteEnabled) {
            stopButton.setImage(ImageUtil.GREEN_SQUARE_REMOTE_LEFT);
        } else {
            stopButton.setImage(ImageUtil.GREEN_SQUARE);
        }
        // Unlocks the duration settings.
        DialogUtil.toggleControl(recordDurationPanel, true, true);

        // Provide the user with the ready status
        setReadyStatus();
        // Marks that no recording is active; later annotation presses and stops then do nothing.
        currentRecording = null;
    }

    /**
     * Adds a timestamped annotation to the current recording
     */
    @Override
    public void writeAnnotation1() {
        // The text is read from the first annotation field and stored with the current time;
        // without an active recording it is dropped.
        String annotation = annotationText1.getText();
        if (currentRecording != null) {
            currentRecording.addAnnotation(System.currentTimeMillis(), annotation);
        }
    }

    /**
     * Adds a timestamped annotation to the current recording
     */
    @Override
    public void writeAnnotation2() {
        // Same as writeAnnotation1 but reads the second annotation field.
        String annotation = annotationText2.getText();
        if (currentRecording != null) {
            currentRecording.addAnnotation(System.currentTimeMillis(), annotation);
        }
    }

}
