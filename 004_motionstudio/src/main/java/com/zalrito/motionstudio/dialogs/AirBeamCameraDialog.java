/*
 * Shows the known AirBeam cameras in a two-column table inside a titled dialog and hands the
 * chosen one back to the caller. The camera list is fetched from AirBeamUtil when the dialog
 * object is built, and fetched again after a re-scan runs in a progress dialog. Each time, the
 * title-area message is rewritten with the camera count. Selection events keep currentSelection up
 * to date, and a double-click or the Close button copies it into the caller's ReturnStatus before
 * closing. A paint listener draws selected rows with a green background.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.models.AirBeamCamera;
import com.zalrito.motionstudio.progress.DetectAirBeamCamerasProgress;
import com.zalrito.motionstudio.providers.AirBeamCameraContentProvider;
import com.zalrito.motionstudio.providers.AirBeamCameraLabelProvider;
import com.zalrito.motionstudio.util.AirBeamUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ReturnStatus;

import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class AirBeamCameraDialog extends TitleAreaDialog implements ISelectionChangedListener {
    TableViewer tableViewer;
    ReturnStatus returnStatus;

    /**
     * Set to the first element of the latest table selection, so it is null before any row is
     * chosen or when the selection is emptied; the caller can receive that null.
     */
    AirBeamCamera currentSelection;

    /**
     * Read by index alongside tableNames in createColumns, so both arrays must have the same
     * length; equal weights split the table width evenly between the two columns.
     */
    int[] columnWeights = {1, 1};
    String[] tableNames = {"Camera Name", "Camera IP"};
    AirBeamCameraLabelProvider labelProvider;

    /**
     * Filled when the dialog object is constructed, before any widgets exist; a re-scan replaces
     * this reference with a freshly fetched list.
     */
    ArrayList<AirBeamCamera> airBeamCameras= AirBeamUtil.getAirBeamCameras();
    
    public AirBeamCameraDialog(Shell parentShell, ReturnStatus returnStatus) {
        super(parentShell);
        this.returnStatus = returnStatus;
    }

    @Override
	public void create() {
        // The shell and title area must exist before the title, message and image can be set, and
        // setMessage reads airBeamCameras, which is already filled by then.
        super.create();
        setTitle("AirBeam Cameras");
		setMessage();
		setTitleImage(ImageUtil.AIRBEAM_48);
    }
    
    @Override
    public boolean close() {
    	return super.close();
    }

    protected Control createDialogArea(Composite parent) {
        parent.setLayout(new GridLayout());
        {
            Composite composite = new Composite(parent, SWT.NONE);
            composite.setLayout(new GridLayout(1, false));
            GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
            composite.setLayoutData(gridData);
            {
                Composite tableComposite = new Composite(composite, SWT.NONE);
                tableComposite.setLayout(new GridLayout());
                gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
                tableComposite.setLayoutData(gridData);

                TableColumnLayout tableColumnLayout = new TableColumnLayout();
                // Replaces the GridLayout set just above; TableColumnLayout sizes the columns from
                // the ColumnWeightData that createColumns attaches.
                tableComposite.setLayout(tableColumnLayout);
                tableViewer = new TableViewer(tableComposite,
                        SWT.MULTI | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
                createColumns(tableViewer, tableNames, tableColumnLayout);
                
                tableViewer.setContentProvider(new AirBeamCameraContentProvider());
                tableViewer.setLabelProvider(new AirBeamCameraLabelProvider());

                // The content provider and label provider must be in place before setInput, which
                // turns the camera list into table rows.
                tableViewer.setInput(airBeamCameras);
                tableViewer.addSelectionChangedListener(this);
                tableViewer.addDoubleClickListener(new IDoubleClickListener() {
					public void doubleClick(DoubleClickEvent event) {
		                // Relies on selectionChanged having run for the same click, so
		                // currentSelection already holds the double-clicked camera.
		                returnStatus.setReturnObject(currentSelection);
		                close();					
					}
                });
                // Custom drawing so selected rows get their own background colour
                Listener paintListener = new Listener() {
                    public void handleEvent(Event event) {
                        switch (event.type) {

                        case SWT.EraseItem: {

                            // Clearing the FOREGROUND bit stops the table from drawing cell text
                            // itself; the PaintItem branch draws it instead, so the text is never
                            // drawn twice.
                            event.detail &= ~SWT.FOREGROUND;

                            break;
                        }
                        case SWT.PaintItem: {
                            // The fill covers the full client width starting at the row's y, so a
                            // selected row is green across every column, and the text is then
                            // drawn in black on top.
                            if ((event.detail & SWT.SELECTED) != 0) {
                                int clientWidth = tableViewer.getTable().getClientArea().width;
                                event.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GREEN));
                                event.gc.fillRectangle(0, event.y, clientWidth, event.height);
                                event.gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
                            }
                            TableItem item = (TableItem) event.item;
                            String text = getText(item, event.index);
                            Point size = event.gc.textExtent(text);
                            // Only the first column is centred vertically: for a row 20 pixels
                            // high with text 14 pixels high the offset is (20 - 14) / 2 = 3.
                            // Math.max keeps it at 0 when the text is taller than the row.
                            int offset = event.index == 0 ? Math.max(0, (event.height - size.y) / 2) : 0;
                            // The transparent flag keeps the green or default background visible
                            // behind the text.
                            event.gc.drawText(text, event.x, event.y + offset, true);
                            
                            break;
                        }
                        default:
                            break;
                        }
                    }

                    String getText(TableItem item, int column) {
                        String text = item.getText(column);
                        return text;
                    }
                };
                // MeasureItem events reach the default branch, so row sizes stay at the table's
                // own measurements.
                tableViewer.getTable().addListener(SWT.MeasureItem, paintListener);
                tableViewer.getTable().addListener(SWT.PaintItem, paintListener);
                tableViewer.getTable().addListener(SWT.EraseItem, paintListener);

                tableViewer.refresh();
            }

        }

        return parent;
    }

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

    protected void createButtonsForButtonBar(Composite parent) {
    	parent.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(GridData.END, SWT.FILL, true, false);
		parent.setLayoutData(gridData);
    	// Not the default button, so pressing Enter does not start a re-scan.
    	Button detectButton = createButton(parent, 9, "Re-Scan for Cameras", false);
		detectButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					ReturnStatus status = new ReturnStatus();
					// Runs detection on a worker thread with no cancel button and blocks here
					// until it finishes. Any exception skips the refresh below, so the old list
					// and message stay in place.
					new ProgressMonitorDialog(getShell()).run(true, false,
							new DetectAirBeamCamerasProgress(status));
					// The field must be replaced before setMessage, because setMessage counts the
					// cameras in this list.
					airBeamCameras = AirBeamUtil.getAirBeamCameras();
					setMessage();
					tableViewer.setInput(airBeamCameras);
				} catch (Exception ex) {
					LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
				}

			}
		});
        Button okButton = createButton(parent, IDialogConstants.OK_ID, "Close", true);
        okButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Copies whatever is selected, possibly null, into the caller's ReturnStatus
                // before closing.
                returnStatus.setReturnObject(currentSelection);
                close();
            }
        });

    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        // Takes only the first element, so a multi-row selection returns a single camera. The
        // refresh and redraw make the custom painter repaint the green highlight.
        currentSelection = (AirBeamCamera) ((StructuredSelection) event.getSelection()).getFirstElement();
        tableViewer.refresh();
        tableViewer.getTable().redraw();
    }

    private void setMessage() {
        // Chooses the wording by count: 0 gives "No AirBeam cameras…", 1 the singular, and 3 gives
        // "3 AirBeam cameras ready for recording".
        int nCameras = airBeamCameras.size();
        if (nCameras == 0) {
        	setMessage("No AirBeam cameras ready for recording");
        } else if (nCameras  == 1) {
        	setMessage("1 AirBeam camera ready for recording");
        } else {
        	setMessage(nCameras  + " AirBeam cameras ready for recording");
        }	
    }
}
