/*
 * Builds a JFace title-area dialog that lists Videography cameras in a two-column table and lets
 * the user add a camera by address, auto-detect cameras, open a camera's web page, remove a camera
 * and start or stop a test recording. The camera list comes from VideographyUtil.getCameras() and
 * serves as the table viewer's input. Adding, removing, auto-detecting and selection changes all
 * end in refresh(), which forces a selection when rows exist, stores it in currentSelection,
 * enables or disables the side buttons and updates the header message. The dialog area must be
 * built before refresh() runs, since refresh() uses the table and buttons. The Close button hands
 * currentSelection to the caller through the ReturnStatus given to the constructor.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.models.VideographyCamera;
import com.zalrito.motionstudio.progress.DetectVideographyCamerasProgress;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.providers.VideographyContentProvider;
import com.zalrito.motionstudio.providers.VideographyLabelProvider;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.NetUtil;
import com.zalrito.motionstudio.util.VideographyUtil;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.core.runtime.IStatus;

/**
 * Dialog for adding, configuring, removing and test-recording Videography cameras.
 */
public class VideographyCameraDialog extends TitleAreaDialog implements ISelectionChangedListener {

    TableViewer tableViewer;
    ReturnStatus returnStatus;
    /**
     * First selected camera as last read by refresh(); null when the table has no rows, and the
     * Configure, Remove and Test Record buttons are disabled in that state.
     */
    VideographyCamera currentSelection;

    Text addressText;
    Button configureCameraButton;
    Button removeCameraButton;
    Button recordStopButton;
    /**
     * Tracks whether the Test Record button is in its Stop state; flipped on every click of that
     * button.
     */
    boolean recording = false;

    /**
     * Indexed in parallel with tableNames, so both arrays must have the same length or
     * createColumns() runs past the end of this one; equal weights split the table width evenly
     * between the two columns.
     */
    int[] columnWeights = { 1, 1 };
    String[] tableNames = { "Camera Name", "Camera IP" };
    VideographyLabelProvider labelProvider;
    /**
     * The same list object is handed to the table viewer as input, and setMessage() counts cameras
     * from it.
     */
    ArrayList<VideographyCamera> cameras;
    FontRegistry fontRegistry = FontUtil.getRegistry();

    /**
     * Loads the camera list here so that it already exists when createDialogArea() passes it to
     * the viewer.
     */
    public VideographyCameraDialog(Shell parentShell, ReturnStatus returnStatus) {
        super(parentShell);
        cameras = VideographyUtil.getCameras();
        this.returnStatus = returnStatus;
    }

    /**
     * Probes the typed address through VideographyUtil and refreshes the table on success; a local
     * ReturnStatus is used, so the caller's status object is left untouched.
     */
    private void addCamera() {
        String address = addressText.getText();
        ReturnStatus returnStatus = new ReturnStatus();
        try {
            // Shortens the HTTP timeouts so that an unreachable address fails quickly instead of
            // freezing the dialog.
            NetUtil.setHttpTimeouts(2000, 2000);
            VideographyUtil.addCamera(returnStatus, address);
        }
        finally {
            // Restored in a finally block so that later HTTP calls get the normal timeouts even if
            // addCamera throws.
            NetUtil.resetHttpTimeouts();
        }
        if (returnStatus.success()) {
            refresh();
        }
        else {
            MessageDialog.openWarning(getShell(), "Could not find camera",
                    "No Videography camera could be found at the specified address. The address should be an IP address or resolvable host name.");
        }
    }

    @Override
    public boolean close() {
        return super.close();
    }

    @Override
    public void create() {
        // super.create() builds the shell and title area, which must exist before the title,
        // message and image can be set.
        super.create();
        setTitle("Videography Cameras");
        setMessage();
        setTitleImage(ImageUtil.VIDEO_32);
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Three-column grid for the button bar: the auto-transfer checkbox on the left, then the
        // buttons added through createButton().
        parent.setLayout(new GridLayout(3, false));
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
        parent.setLayoutData(gridData);

        final Button transferButton = new Button(parent, SWT.CHECK);
        transferButton.setText("Automatically Transfer Videos?");
        gridData = new GridData(SWT.BEGINNING, SWT.FILL, true, false);
        transferButton.setLayoutData(gridData);
        // The checkbox starts from the stored boolean property.
        transferButton.setSelection(PropertyManager.getInstance().getBooleanPropertyValue(
                "videography_retrieve_videos_automatically"));
        // Each toggle writes the new state back as the string "true" or "false"; if saving fails,
        // the error is logged and the checkbox keeps its new state.
        transferButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                try {
                    PropertyManager.getInstance().setPropertyValue(
                            "videography_retrieve_videos_automatically",
                            String.valueOf(transferButton.getSelection()));
                }
                catch (Exception ex) {
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
                }
            }
        });

        // Reuses the standard OK id but labels it "Close".
        Button okButton = createButton(parent, IDialogConstants.OK_ID, "Close", false);
        okButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Gives the caller the current selection, which is null when no camera is listed,
                // before closing.
                returnStatus.setReturnObject(currentSelection);
                close();
            }

        });
    }

    /**
     * Creates one resizable, movable column per title and gives the column layout the weight
     * stored at the same index, so with weights {1, 1} each column gets half of the width.
     */
    private void createColumns(TableViewer viewer, String[] titles, TableColumnLayout tableColumnLayout) {

        for (int i = 0; i < titles.length; i++) {
            TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
            column.getColumn().setText(titles[i]);
            column.getColumn().setResizable(true);
            column.getColumn().setMoveable(true);
            tableColumnLayout.setColumnData(column.getColumn(), new ColumnWeightData(columnWeights[i]));
        }

        Table table = viewer.getTable();
        table.setHeaderVisible(true);
        table.setLinesVisible(true);
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        // Layout: a top row spanning both columns holds the address field and the add and detect
        // buttons; below it, the left column holds the camera action buttons and the right column
        // holds the table.
        parent.setLayout(new GridLayout());

        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(2, false));
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        composite.setLayoutData(gridData);

        // Buttons on top row

        Composite optionsComposite = new Composite(composite, SWT.NONE);
        optionsComposite.setLayout(new GridLayout(3, false));
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        gridData.horizontalSpan = 2;
        optionsComposite.setLayoutData(gridData);

        Button addCameraButton = new Button(optionsComposite, SWT.PUSH);
        addCameraButton.setText("Add Camera at http:// ");
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        addCameraButton.setLayoutData(gridData);
        addCameraButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                addCamera();
            }
        });
        addCameraButton.setFocus();

        addressText = new Text(optionsComposite, SWT.LEFT);
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        gridData.widthHint = 200;
        addressText.setLayoutData(gridData);
        addressText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
            }
        });
        // Pre-fills the address field with the last stored camera address.
        addressText.setText(PropertyManager.getInstance().getPropertyValue(
                "last_videography_camera_address"));

        Button autodetectButton = new Button(optionsComposite, SWT.PUSH);
        autodetectButton.setText("Auto-Detect Cameras");
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        autodetectButton.setLayoutData(gridData);
        autodetectButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                try {
                    ReturnStatus status = new ReturnStatus();
                    // Runs detection on a separate thread (fork = true) with no cancel button
                    // while the progress dialog blocks input; afterwards the list is reloaded and
                    // the table refreshed.
                    new ProgressMonitorDialog(getShell()).run(true, false, new DetectVideographyCamerasProgress(status));
                    cameras = VideographyUtil.getCameras();
                    refresh();
                }
                catch (Exception ex) {
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
                }
            }
        });

        // Buttons on left side of dialog

        Composite buttonComposite = new Composite(composite, SWT.NONE);
        buttonComposite.setLayout(new GridLayout());
        gridData = new GridData(SWT.FILL, SWT.FILL, false, true);
        buttonComposite.setLayoutData(gridData);

        Label label = new Label(buttonComposite, 1);
        label.setText("Cameras\nReady");

        configureCameraButton = new Button(buttonComposite, SWT.PUSH);
        configureCameraButton.setText("Configure");
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        configureCameraButton.setLayoutData(gridData);
        configureCameraButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                openCameraConfigureDialog();
            }
        });
        // Disabled until refresh() finds at least one row.
        configureCameraButton.setEnabled(false);

        removeCameraButton = new Button(buttonComposite, SWT.PUSH);
        removeCameraButton.setText("Remove");
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        removeCameraButton.setLayoutData(gridData);
        removeCameraButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                removeCamera();
            }
        });
        removeCameraButton.setEnabled(false);

        recordStopButton = new Button(buttonComposite, SWT.PUSH);
        recordStopButton.setText("Test Record");
        gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
        recordStopButton.setLayoutData(gridData);
        recordStopButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                final ReturnStatus status = new ReturnStatus();

                // The button label and the recording flag change at once, while the start or stop
                // request itself runs on a new thread so the UI thread is not held up by the
                // camera call.
                if (recording) {
                    recordStopButton.setText("Test Record");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            VideographyUtil.recordStop(status, "Test Recording");
                        }
                    }).start();
                    recording = false;
                }
                else {
                    recordStopButton.setText("Stop");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            VideographyUtil.recordStart(status);
                        }
                    }).start();
                    recording = true;
                }
                // Shows an error dialog with the status message when the status reports failure.
                if (!status.success()) {
                    MessageDialog.openError(getShell(), "Recording Error", status.getMessage());
                }
            }
        });
        recordStopButton.setEnabled(false);

        // Right side consists of table viewer that takes up most of dialog

        Composite tableComposite = new Composite(composite, SWT.NONE);
        tableComposite.setLayout(new GridLayout());
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        tableComposite.setLayoutData(gridData);

        TableColumnLayout tableColumnLayout = new TableColumnLayout();
        tableComposite.setLayout(tableColumnLayout);

        // Multiple selection is allowed, but refresh() only reads the first selected element.
        tableViewer = new TableViewer(tableComposite, SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
        createColumns(tableViewer, tableNames, tableColumnLayout);
        tableViewer.setContentProvider(new VideographyContentProvider());
        tableViewer.setLabelProvider(new VideographyLabelProvider());
        tableViewer.setInput(cameras);
        // The dialog listens to its own viewer, so every selection change goes through
        // selectionChanged() to refresh().
        tableViewer.addSelectionChangedListener(this);
        tableViewer.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                openCameraConfigureDialog();
            }
        });

        // Custom painting: the default foreground drawing is suppressed and the item text is
        // drawn manually, with a highlighted background for selected rows.
        Listener paintListener = new Listener() {
            @Override
            public void handleEvent(Event event) {
                switch (event.type) {
                case SWT.EraseItem: {
                    // Clearing the FOREGROUND bit stops the table from drawing the cell text
                    // itself, so the text appears only once, drawn by the PaintItem branch.
                    event.detail &= ~SWT.FOREGROUND;
                    break;
                }
                case SWT.PaintItem: {
                    // Selected rows get a green band across the whole client width and black text,
                    // so the highlight also covers space to the right of the last column.
                    if ((event.detail & SWT.SELECTED) != 0) {
                        int clientWidth = tableViewer.getTable().getClientArea().width;
                        event.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GREEN));
                        event.gc.fillRectangle(0, event.y, clientWidth, event.height);
                        event.gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
                    }
                    TableItem item = (TableItem) event.item;
                    String text = getText(item, event.index);
                    Point size = event.gc.textExtent(text);
                    // Only the first column is centred vertically: with a row height of 24 and
                    // text height of 16 the offset is (24 - 16) / 2 = 4; Math.max keeps it at 0
                    // when the text is taller than the row.
                    int offset2 = event.index == 0 ? Math.max(0, (event.height - size.y) / 2) : 0;
                    // Drawn with a transparent background so the green band painted above stays
                    // visible behind the text.
                    event.gc.drawText(text, event.x, event.y + offset2, true);
                    break;
                }
                }
            }

            String getText(TableItem item, int column) {
                String text = item.getText(column);
                return text;
            }
        };
        // The listener is also registered for MeasureItem, but its switch has no case for that
        // event, so it does nothing there.
        tableViewer.getTable().addListener(SWT.MeasureItem, paintListener);
        tableViewer.getTable().addListener(SWT.PaintItem, paintListener);
        tableViewer.getTable().addListener(SWT.EraseItem, paintListener);

        tableViewer.refresh();
        // Called once the buttons and table exist, so the initial row is selected and the buttons
        // and message match the loaded list.
        refresh();
        return parent;
    }

    /**
     * Asks the selected camera for its info first; if that fails, the camera is removed from the
     * list and a warning is shown instead of opening the page.
     */
    private void openCameraConfigureDialog() {
        ReturnStatus status = new ReturnStatus();
        currentSelection.retrieveInfo(status);
        if (!status.success()) {
            removeCamera();
            MessageDialog
                    .openWarning(
                            getShell(),
                            "Could not find camera",
                            "The camera you are trying to configure is no longer available. Make sure the Videography software is running on the device and try re-adding the camera within this dialog.");
            return;
        }

        BrowswerDialog dialog = new BrowswerDialog(getShell());
        dialog.create();
        // Opens the camera's own web page by its address over plain HTTP.
        dialog.setURL("http://" + currentSelection.getAddress());
        dialog.open();
    }

    /**
     * Keeps the selection, buttons and header message consistent with the table contents.
     */
    private void refresh() {
        tableViewer.refresh();

        if (tableViewer.getTable().getItemCount() > 0) {
            if (tableViewer.getSelection().isEmpty()) {
                // Selects the first row when rows exist but none is selected; selecting through
                // the SWT table does not fire selection events, so this does not call refresh()
                // again.
                tableViewer.getTable().setSelection(0);
            }

            IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
            // Only the first element is kept, even when several rows are selected.
            currentSelection = (VideographyCamera) selection.getFirstElement();
            configureCameraButton.setEnabled(true);
            removeCameraButton.setEnabled(true);
            recordStopButton.setEnabled(true);
        }
        else {
            currentSelection = null;
            configureCameraButton.setEnabled(false);
            removeCameraButton.setEnabled(false);
            recordStopButton.setEnabled(false);
        }
        // Forces a repaint so the custom green highlight follows the new selection.
        tableViewer.getTable().redraw();
        setMessage();
    }

    /**
     * Removes by the selected camera's address, so a camera must be selected; refresh() then picks
     * a new selection or disables the buttons.
     */
    private void removeCamera() {
        VideographyUtil.removeCamera(currentSelection.getAddress());
        refresh();
    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        refresh();
    }

    /**
     * Builds the header message from the list size: 0 gives "No Videography cameras…", 1 gives the
     * singular form, and for example 3 gives "3 Videography cameras ready for recording".
     */
    private void setMessage() {
        int nCameras = cameras.size();

        if (nCameras == 0) {
            setMessage("No Videography cameras ready for recording");
        }
        else if (nCameras == 1) {
            setMessage("1 Videography camera ready for recording");
        }
        else {
            setMessage(nCameras + " Videography cameras ready for recording");
        }
    }

}
