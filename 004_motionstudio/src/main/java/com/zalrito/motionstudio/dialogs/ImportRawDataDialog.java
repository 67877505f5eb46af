/*
 * Shows the recordings in the import folder as a checkable table and lets the user choose which to
 * convert, over what time range and with which file naming options, then runs the conversion in a
 * progress dialog. Every change to the checked rows follows one order: refresh checkedFiles from
 * the viewer, derive the common range with setStartAndEndTime, then call updateState, which
 * validates the selection and enables the controls and the Convert button. The shared range state
 * (startSync, endSync, startEpoch, endEpoch and the custom values) is read later by
 * getStartTimeForConversion and getEndTimeForConversion. The updating flag stops updateState from
 * re-entering through the modify listeners that its own text changes fire.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.commands.ConvertRawDataHandler;
import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.motionstudio.models.ButtonTransition;
import com.zalrito.motionstudio.progress.DeviceEraseLoggedDataProgress;
import com.zalrito.motionstudio.progress.ImportRawDataProgress;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.providers.ImportContentProvider;
import com.zalrito.motionstudio.providers.ImportLabelProvider;
import com.zalrito.motionstudio.providers.ImportTableSorter;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.ImportUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ValidateUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.motionstudio.views.ViewUtil;
import com.zalrito.swig.apdm;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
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
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.core.runtime.IStatus;

/**
 * Registered on its own table viewer as both listeners: check changes recompute the time range and
 * the state, while selection changes only drive the overlap highlighting.
 */
public class ImportRawDataDialog extends TitleAreaDialog implements ICheckStateListener, ISelectionChangedListener {

	private Text fileNameText;
	private Combo addDateToFileNameCombo;
	private Button includeMonitorIdCheckBox;
	private Button includeMonitorLabelCheckBox;
	private Button showOverlapping;
	protected Button convertButton;
	protected Button multipleFileCheckBox;
	/**
	 * Base output name, kept in step with the text field by its modify listener and stored in
	 * properties only when Convert is pressed.
	 */
	protected String fileName;
	protected boolean includeMonitorId;
	protected boolean includeMonitorLabel;
	protected int addDateSelection;
	/**
	 * When true, convertData asks for confirmation, passes the flag to the import job and reloads
	 * the table afterwards; saveProperties stores it as "delete_data".
	 */
	protected boolean deleteData;
	/**
	 * True when the selected recordings go into one output, the inverse of the separate-files
	 * checkbox. The duplicate-sensor, overlap, format and custom-range checks in updateState apply
	 * only in this mode.
	 */
	protected boolean mergeData;
	private Button startTimeCheckBox;
	private Button endTimeCheckBox;
	protected Text startTime;
	protected Text endTime;
	protected Label message;
	private Button useAllDataCheckbox;
	/**
	 * Range passed on for conversion when no custom time applies. Its unit depends on the path
	 * that set it: milliseconds times 2.56 for a single file or for V2 files, the raw
	 * common-sample value for V1 files, or 0 to Long.MAX_VALUE as an open range.
	 */
	public BigInteger startSync;
	private BigInteger endSync;
	/**
	 * Earliest and latest common time in epoch milliseconds; these bound the custom times, the
	 * pickers and the marker list, and resetTimeRangeState sets them to 0.
	 */
	private long startEpoch;
	private long endEpoch;
	/**
	 * Custom times scaled by 2.56 from the millisecond fields, or null when the matching checkbox
	 * is off; updateState sets them only after the entry passes its checks.
	 */
	private BigInteger startSyncCustom;
	private BigInteger endSyncCustom;
	private Button startTimeCustomCalendar;
	private Button endTimeCustomCalendar;
	private Button startTimeButton;
	private Button endTimeButton;
	private Label startTimeDate;
	private Label endTimeDate;
	/**
	 * Recordings last read from the import folder; selectOverlapping scans this array rather than
	 * the table. If a reload fails, the previous array stays.
	 */
	private Object[] apdmFiles;
	Shell parentShell;
	CheckboxTableViewer tableViewer;
	/**
	 * Snapshot of the checked rows that the viewer does not update, so every path that changes
	 * checks must reassign it before calling setStartAndEndTime or updateState. Arrays.asList
	 * gives a fixed-size list.
	 */
	public List<Object> checkedFiles;
	
	/**
	 * Hardware generation mix of the checked recordings as computed by checkedFilesFormat; NIETHER
	 * is returned only for an empty selection.
	 */
	private enum FileFormatState
	{
		V1,
		V2,
		BOTH,
		NIETHER
	}

	int messageLabelHeight = 60;
	/**
	 * Relative column widths, indexed in step with tableNames by createColumns, so both arrays
	 * need the same length; the start date column gets 4 of 10 parts of the width.
	 */
	int[] columnWeights = { 2, 2, 4, 2 };
	String[] tableNames = { "Sensor ID", "Sensor Label", "Start Date", "Duration (s)" };

	ImportTableSorter tableSorter;
	ImportLabelProvider importLabelProvider;

	FontRegistry fontRegistry;

	/**
	 * Re-entry guard for updateState: it is cleared while updateState or resetTimeRangeState
	 * change widgets, so the modify listeners those changes trigger return early instead of
	 * recursing.
	 */
	boolean updating = true;
	/**
	 * Formats millisecond values for the date labels beside the time fields, with milliseconds and
	 * time zone included.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z", Locale.US);

	public ImportRawDataDialog(Shell parentShell)
	{
		super(parentShell);
		this.parentShell = parentShell;
		fontRegistry = FontUtil.getRegistry();
		// The style leaves out SWT.CLOSE; the Exit button closes the dialog through its own
		// listener.
		setShellStyle(SWT.APPLICATION_MODAL | SWT.TITLE | SWT.RESIZE);
	}

	@Override
	public void create()
	{
		// super.create builds the dialog area and the button bar first, so the title area exists
		// before its image, title and message are set.
		super.create();
		setTitleImage(ImageUtil.DATA_IMPORT_32);
		setTitle("Import and Conversion Manager");
		setMessage("Import and convert logged recordings stored on your sensors", IMessageProvider.INFORMATION);
	}

	@Override
	protected Control createDialogArea(Composite parent)
	{
		// Content sits in a vertically scrolling area whose size is fixed once, at the preferred
		// size computed after all panels are built.
		ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.V_SCROLL);
		scrolledComposite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		scrolledComposite.setLayoutData(gridData);

		Composite composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gridData);
		
		Composite mainPanel = new Composite(composite, SWT.NONE);
		mainPanel.setLayout(new GridLayout(2, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Two-column panel: the recordings table and the time range group each span both columns,
		// then the conversion options and file naming groups share one row.
		gridData.widthHint = 800;
		mainPanel.setLayoutData(gridData);
		addSelectionPanel(mainPanel);
		addTimeSelection(mainPanel);
		addOptionsPanel(mainPanel);
		
		// computeSize(-1, -1) passes SWT.DEFAULT for both directions, giving the natural size;
		// ScrolledComposite does not size its content by itself.
		Point preferredSize = composite.computeSize(-1, -1);
		composite.setSize(preferredSize);
		scrolledComposite.setContent(composite);
		return parent;
	}

	/**
	 * Builds the checkable recordings table, fills it from the import folder, installs custom row
	 * painting for overlap highlighting, and adds the delete, erase, select-highlighted,
	 * select-all and deselect-all buttons. It sets checkedFiles, which updateState reads, so it
	 * must run before updateState is first called.
	 */
	public void addSelectionPanel(Composite parent)
	{
		Group importPanel = new Group(parent, SWT.NONE);
		importPanel.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		importPanel.setLayoutData(gridData);
		importPanel.setText("Logged Recordings Imported From Your Sensors and Ready for Conversion");
		importPanel.setFont(FontUtil.getRegistry().get("bold+2"));

		Composite tableComposite = new Composite(importPanel, SWT.NONE);
		tableComposite.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.heightHint = 250;
		gridData.widthHint = 300;
		tableComposite.setLayoutData(gridData);

		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		tableComposite.setLayout(tableColumnLayout);

		// The single row selection is the highlight reference; the checks are separate and choose
		// what is converted.
		tableViewer = CheckboxTableViewer.newCheckList(tableComposite, SWT.SINGLE | SWT.FULL_SELECTION);
		createColumns(tableViewer, tableNames, tableColumnLayout);

		tableViewer.setContentProvider(new ImportContentProvider());
		importLabelProvider = new ImportLabelProvider();
		tableViewer.setLabelProvider(importLabelProvider);

		// If the folder cannot be read, the error is logged and the viewer gets whatever apdmFiles
		// held, which on first build is still null.
		try {
			apdmFiles = ApdmFile.getApdmFilesFromImportFolderAsArray();
		} catch (APDMException e1) {
			LoggingUtil.logError("Error reading recordings from import folder", e1);
		}
		tableViewer.setInput(apdmFiles);

		tableViewer.addCheckStateListener(this);
		tableViewer.addSelectionChangedListener(this);

		tableSorter = new ImportTableSorter();
		tableViewer.setComparator(tableSorter);
		// The initial sort is on column 2, the start date.
		tableSorter.setColumn(2);
		tableSorter.sort(tableViewer, apdmFiles);

		// Paints the rows itself: EraseItem drops the foreground flag so SWT does not draw the
		// text, and PaintItem draws it, first filling a colored band on the selected row and on
		// any row whose duration overlaps the current selection.
		Listener paintListener = new Listener() {
			public void handleEvent(Event event) {
				switch (event.type) {
				case SWT.EraseItem: {
					// Clearing SWT.FOREGROUND keeps the native text from being drawn, so it is not
					// drawn twice.
					event.detail &= ~SWT.FOREGROUND;
					break;
				}
				case SWT.PaintItem: {
				    // The first selected element is the reference; with no selection only the
				    // selected-row test can trigger highlighting.
				    ApdmFile currentHighlight = (ApdmFile) ((StructuredSelection)tableViewer.getSelection()).getFirstElement();

				    if ((event.detail & SWT.SELECTED) != 0 || (currentHighlight != null && currentHighlight.durationOverlaps((ApdmFile) event.item.getData())))
				    {
                        int clientWidth = tableViewer.getTable().getClientArea().width;
                        event.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GREEN));
                        // Green fills from x=50 across the client width, and cyan then covers x=20
                        // to 70, lying over the start of the green band.
                        event.gc.fillRectangle(50, event.y, clientWidth, event.height);
                        
                        event.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_CYAN));
                        event.gc.fillRectangle(20,  event.y, 50, event.height);
                        
                        event.gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
                    }
                    TableItem item = (TableItem)event.item;
                    String text = getText(item, event.index);
                    Point size = event.gc.textExtent(text);
                    // Only the first column is centered vertically: with a row 20 pixels high and
                    // text 14 high the offset is (20 - 14) / 2 = 3, and a negative gap is clamped
                    // to 0.
                    int offset2 = event.index == 0 ? Math.max(0, (event.height - size.y) / 2) : 0;
                    // The true argument draws the text transparently, so the band painted above
                    // shows behind it.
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
		// MeasureItem is registered, but the switch has no case for it, so row sizes stay at their
		// defaults.
		tableViewer.getTable().addListener(SWT.MeasureItem, paintListener);
        tableViewer.getTable().addListener(SWT.PaintItem, paintListener);
        tableViewer.getTable().addListener(SWT.EraseItem, paintListener);

		tableViewer.refresh();
		// Initialises the snapshot of checked rows before any listener reads it.
		checkedFiles = Arrays.asList(tableViewer.getCheckedElements());

		Label hint = new Label(importPanel, SWT.NONE);
		hint.setText("Click on a recording, and all other recordings with overlapping recording times will be highlighted");

        Composite selectionComposite = new Composite(importPanel, SWT.NONE);
        selectionComposite.setLayout(new GridLayout(6, false));
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        selectionComposite.setLayoutData(gridData);
		
		Button deleteButton = new Button(selectionComposite, SWT.PUSH);
		deleteButton.setText("Delete Selections");
		deleteButton.setToolTipText("Delete the recordings from your import directory");
		gridData = new GridData(SWT.BEGINNING, SWT.FILL, false, true);
		deleteButton.setLayoutData(gridData);
		// After confirmation the checked rows are removed from the view, each file is handed to
		// ImportUtil.deleteLeavingPlaceholder, and the folder is reloaded; the snapshot, range and
		// state are then recomputed in the usual order.
		deleteButton.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("deprecation")
			public void widgetSelected(SelectionEvent e) {
				boolean delete = MessageDialog.openConfirm(parentShell, "Delete Recording",
						"Selected recordings will be deleted from the import directory and will no longer be available for conversion.\n\nProceed?");
				if (delete) {
					// keep it for checking
					List<Object> filesToDelete = Arrays.asList(tableViewer.getCheckedElements());
					// delete it from the table
					tableViewer.remove(tableViewer.getCheckedElements());
					// put the file in "deleted"
					for (Object object : filesToDelete)
					{
						// The table elements are cast to File here, while elsewhere the same
						// elements are cast to ApdmFile.
						File file = (File)object;
						String fileName;
						try {
							fileName = file.getCanonicalPath();
						} catch (IOException e1) {
							continue;
						}
						// A file whose canonical path cannot be read is skipped and stays on disk.
						ImportUtil.deleteLeavingPlaceholder(parentShell, file, fileName);
					}

					// The reload comes before the checked elements are read, so the snapshot
					// matches the new input.
					refreshData();
					checkedFiles = Arrays.asList(tableViewer.getCheckedElements());
					setStartAndEndTime();
					updateState();
				}
			}
		});

		Button clearMonitorButton = new Button(selectionComposite, SWT.PUSH);
		clearMonitorButton.setText("Clear Sensor Data");
		clearMonitorButton.setToolTipText("Erase all docked sensors' recordings");
		gridData = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
		clearMonitorButton.setLayoutData(gridData);
		// After confirmation the erase job runs, then the files ImportUtil lists as deleted in the
		// import folder are removed from disk; the second step runs even when the erase reports an
		// error.
		clearMonitorButton.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("deprecation")
			public void widgetSelected(SelectionEvent e) {
				boolean delete = MessageDialog.openConfirm(parentShell, "Erase Recordings From Sensors",
						"This will clear each of your currently docked sensors of all previously logged recordings.\n\nNote:\n\n" +
				" \u2022 The recordings listed in the \"Recordings Ready for Conversion\" panel have already been copied to your PC and will still be available for "
						+ "conversion after the sensors are cleared. If you wish to remove them from the list, select them and click on the \"Delete Selections\" button.\n\n" 
						+ " \u2022 The data will not be cleared from the sensors until they are undocked. \n\nProceed?");
				if (delete) {
					clearAllSdData();
					clearDeletedFiles();

				}
			}
		});

		showOverlapping = new Button(selectionComposite, SWT.PUSH);
		showOverlapping.setText("Select Highlighted");
		showOverlapping.setToolTipText(
				"Clicking on this button will select the recording whose duration overlaps with the current selection");
		// Replaces the checked set with every recording that overlaps the highlighted row.
		showOverlapping.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				selectOverlapping();
			}
		});
		
		Button selectAllButton = new Button(selectionComposite, SWT.PUSH);
		selectAllButton.setText("Select All");
		selectAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// setAllChecked fires no check-state events, so the snapshot, range and state are
				// refreshed here by hand.
				tableViewer.setAllChecked(true);
				checkedFiles = Arrays.asList(tableViewer.getCheckedElements());
				setStartAndEndTime();
				updateState();
			}
		});

		Button deselectAllButton = new Button(selectionComposite, SWT.PUSH);
		deselectAllButton.setText("Deselect All");
		deselectAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Unchecks everything; the empty selection makes updateState clear the time range.
				resetDialog();
			}
		});
	}

	/**
	 * Builds the separate-or-merged output option and the file naming group, each control starting
	 * from a stored property. The add-date choice is written back as soon as it changes; the other
	 * values are held in fields and stored by saveProperties when Convert is pressed.
	 */
	public void addOptionsPanel(Composite parent) {

		Group optionsPanel = new Group(parent, SWT.NONE);
		optionsPanel.setLayout(new GridLayout(2, false));
		optionsPanel.setText("Conversion Options");
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		optionsPanel.setLayoutData(gridData);
		optionsPanel.setFont(fontRegistry.get("bold"));
		
        Label label = new Label(optionsPanel, SWT.NONE);
        label.setText("Convert Each Recording to its Own File");
        gridData = new GridData(GridData.END, GridData.CENTER, true, true);
        label.setLayoutData(gridData);
        multipleFileCheckBox = new Button(optionsPanel, SWT.CHECK);
        multipleFileCheckBox.setSelection(false);
        gridData = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
        multipleFileCheckBox.setLayoutData(gridData);
        // The stored merge_data flag is the inverse of this checkbox: "true" leaves it unchecked,
        // and any other value checks it and turns merging off.
        if (PropertyManager.getInstance().getPropertyValue("merge_data").equals("true")) {
            mergeData = true;
            multipleFileCheckBox.setSelection(false);
        } else {
            mergeData = false;
            multipleFileCheckBox.setSelection(true);
        }
        multipleFileCheckBox.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (multipleFileCheckBox.getSelection()) {
                    mergeData = false;
                    // Separate files take the open range, so the use-all box is cleared;
                    // setSelection fires no event, so its listener is called directly, which
                    // recomputes the range and, through updateState, leaves the custom time
                    // controls disabled.
                    useAllDataCheckbox.setSelection(false);
                    useAllDataCheckbox.notifyListeners(SWT.Selection,  new Event());
                    
                } else {
                    mergeData = true;
                }
                // Revalidates, because merging changes which checks apply.
                updateState();
            }
        });
        label.setToolTipText("If checked, all selected files will be exported separately in their own file.");
        multipleFileCheckBox.setToolTipText("If checked, all selected files will be exported separately in their own file.");
		
		Group savePanel = new Group(parent, SWT.NONE);
		savePanel.setLayout(new GridLayout(4, false));
		savePanel.setText("File Naming Options");
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		savePanel.setLayoutData(gridData);
		savePanel.setFont(fontRegistry.get("bold"));

		label = new Label(savePanel, SWT.NONE);
		label.setText("Base File Name");
		gridData = new GridData(GridData.END, GridData.CENTER, true, true);
		label.setLayoutData(gridData);
		
		fileNameText = new Text(savePanel, SWT.LEFT);
		// Starts from the stored default name; the modify listener below keeps fileName current as
		// the user types.
		fileName = PropertyManager.getInstance().getPropertyValue("default_save_file_name");
		fileNameText.setText(fileName);
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		fileNameText.setLayoutData(gridData);
		fileNameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				fileName = fileNameText.getText();
			}
		});
		
		label = new Label(savePanel, SWT.NONE);
		label.setText("Include Sensor ID");
		gridData = new GridData(GridData.END, GridData.CENTER, true, true);
		label.setLayoutData(gridData);
		includeMonitorIdCheckBox = new Button(savePanel, SWT.CHECK);
	
		// A property value of "true" checks the box; any other value leaves it unchecked.
		if (PropertyManager.getInstance().getPropertyValue("include_case_id").equals("true")) {
			includeMonitorId = true;
			includeMonitorIdCheckBox.setSelection(true);
		} else {
			includeMonitorId = false;
			includeMonitorIdCheckBox.setSelection(false);
		}
		gridData = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
		includeMonitorIdCheckBox.setLayoutData(gridData);
		includeMonitorIdCheckBox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (includeMonitorIdCheckBox.getSelection()) {
					includeMonitorId = true;
				
				} else {
					includeMonitorId = false;
				}
			}
		});

		label.setToolTipText("Include the sensor ID in the file name.");
		includeMonitorIdCheckBox.setToolTipText("Include the sensor ID in the file name.");
		
		label = new Label(savePanel, SWT.NONE);
		label.setText("Add Date?");
		gridData = new GridData(GridData.END, GridData.CENTER, true, true);
		label.setLayoutData(gridData);
		
		String currentSelectionString = PropertyManager.getInstance()
				.getPropertyValue("add_date_to_save_file");
		// The stored option string is mapped to its index in ADD_DATE_TO_SAVE_FILE_OPTIONS so the
		// combo can preselect it.
		addDateSelection = PropertyManager.findIndex(PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS,
				currentSelectionString);
		addDateToFileNameCombo = new Combo(savePanel, SWT.READ_ONLY);
		addDateToFileNameCombo.setItems(PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS);
		addDateToFileNameCombo.select(addDateSelection);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		addDateToFileNameCombo.setLayoutData(gridData);
		addDateToFileNameCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addDateSelection = addDateToFileNameCombo.getSelectionIndex();
				// Unlike the other naming options, this one is saved at once rather than when
				// Convert is pressed.
				PropertyManager.getInstance().setPropertyValue("add_date_to_save_file",
						PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS[addDateSelection]);
			}
		});
		
		label.setToolTipText("If more than one file is selected for conversion, the date will automatically be prepended if \"None\" is selected.");
		addDateToFileNameCombo.setToolTipText("If more than one file is selected for conversion, the date will automatically be prepended if \"None\" is selected.");
		
		label = new Label(savePanel, SWT.NONE);
		label.setText("Include Sensor Label");
		gridData = new GridData(GridData.END, GridData.CENTER, true, true);
		label.setLayoutData(gridData);
		includeMonitorLabelCheckBox = new Button(savePanel, SWT.CHECK);
	
		if (PropertyManager.getInstance().getPropertyValue("include_monitor_label").equals("true")) {
			includeMonitorLabel = true;
			includeMonitorLabelCheckBox.setSelection(true);
		} else {
			includeMonitorLabel = false;
			includeMonitorLabelCheckBox.setSelection(false);
		}
		gridData = new GridData(SWT.BEGINNING, SWT.FILL, true, true);
		includeMonitorLabelCheckBox.setLayoutData(gridData);
		includeMonitorLabelCheckBox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (includeMonitorLabelCheckBox.getSelection()) {
					includeMonitorLabel = true;
				} else {
					includeMonitorLabel = false;
				}
			}
		});

		label.setToolTipText("Include the user specified sensor label in the file name.");
		includeMonitorLabelCheckBox.setToolTipText("Include the user specified sensor label in the file name.");
	}
	
	/**
	 * Builds the use-all checkbox and the start and end groups, each with a millisecond text
	 * field, a custom checkbox, a date label and picker and marker buttons. These start disabled,
	 * and updateState enables them once a merged selection passes its checks.
	 */
	public void addTimeSelection(Composite parent)
	{
		Group timePanel = new Group(parent, SWT.NONE);
        timePanel.setLayout(new GridLayout(2, true));
        timePanel.setText("Time Range to Extract From Selected Recordings");
        GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        gridData.horizontalSpan = 2;
        timePanel.setLayoutData(gridData);
        timePanel.setFont(fontRegistry.get("bold"));
		
        useAllDataCheckbox = new Button(timePanel, SWT.CHECK);
        useAllDataCheckbox.setText("Convert all data in the selected files, and not just the range where their timestamps overlap");
        gridData.horizontalSpan = 2;
        useAllDataCheckbox.setLayoutData(gridData);
        // Checking the box runs updateState, which takes the full-range branch, and then clears
        // and disables the custom controls. Unchecking recomputes the common range and re-enables
        // the controls only if updateState left the custom start checkbox enabled.
        useAllDataCheckbox.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (useAllDataCheckbox.getSelection()) {
                    updateState();
                    startTimeCheckBox.setEnabled(false);
                    startTimeCheckBox.setSelection(false);
                    startTimeCustomCalendar.setEnabled(false);
                    startTimeButton.setEnabled(false);
                    endTimeCheckBox.setEnabled(false);
                    endTimeCheckBox.setSelection(false);
                    endTimeCustomCalendar.setEnabled(false);
                    endTimeButton.setEnabled(false);
                    
                }
                else {
                	setStartAndEndTime();
                    updateState();
                    // updateState leaves the custom time controls disabled when they do not apply.
                    if (!startTimeCheckBox.getEnabled()) {
                        return;
                    }
                    startTimeCheckBox.setEnabled(true);
                    if (startTimeCheckBox.getSelection()) {
                        startTimeCustomCalendar.setEnabled(true);
                        startTimeButton.setEnabled(true);
                    }
                    else {
                        startTimeCustomCalendar.setEnabled(false);
                        startTimeButton.setEnabled(false);
                    }
                    endTimeCheckBox.setEnabled(true);
                    if (endTimeCheckBox.getSelection()) {
                        endTimeCustomCalendar.setEnabled(true);
                        endTimeButton.setEnabled(true);
                    }
                    else {
                        endTimeCustomCalendar.setEnabled(false);
                        endTimeButton.setEnabled(false);
                    }
                }
            }
        });
        
        Group startTimeCustomGroup = new Group(timePanel, SWT.NONE);
        startTimeCustomGroup.setFont(FontUtil.getRegistry().get("bold"));
        GridLayout gridLayout = new GridLayout(4, true);
        startTimeCustomGroup.setLayout(gridLayout);
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        startTimeCustomGroup.setLayoutData(gridData);
        startTimeCustomGroup.setText("Start Time");
        startTime = new Text(startTimeCustomGroup, SWT.NONE);
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        gridData.horizontalSpan = 2;
        startTime.setLayoutData(gridData);
        // The field starts disabled; createButtonsForButtonBar clears it later, once the whole
        // dialog is built.
        startTime.setText("0000000000000");
        startTime.setEnabled(false);
        startTime.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                // Any text that does not parse as a long, including an empty field, is replaced by
                // startEpoch, so the field falls back to the common start.
                try {
                    Long.valueOf(startTime.getText());
                    updateState();
                }
                catch (Exception e1) {
                    resetStartTime();
                }
            }
        });
        // Keystroke-level filtering is delegated to ValidateUtil; the modify listener above still
        // handles any text that reaches the field.
        startTime.addListener(SWT.Verify, new Listener() {
            public void handleEvent(Event event) {
                ValidateUtil.validIntegerEntry(event);
            }
        });
        
        startTimeCheckBox = new Button(startTimeCustomGroup, SWT.CHECK);
        startTimeCheckBox.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // The state is refreshed first so the field enables or disables; turning the
                // custom start off then resets the text to the common start.
                updateState();
                if (!startTimeCheckBox.getSelection()) {
                    resetStartTime();
                }
            }
        });
        startTimeCheckBox.setEnabled(false);
        startTimeCheckBox.setText("Custom Start Time");
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        gridData.horizontalSpan = 2;
        startTimeCheckBox.setLayoutData(gridData);
        
        startTimeDate = new Label(startTimeCustomGroup, SWT.NONE);
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        gridData.horizontalSpan = 2;
        startTimeDate.setLayoutData(gridData);

        startTimeCustomCalendar = new Button(startTimeCustomGroup, SWT.FLAT);
        startTimeCustomCalendar.setImage(ImageUtil.CALENDAR_16);
        startTimeCustomCalendar.setText("Time");
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        startTimeCustomCalendar.setFont(FontUtil.getRegistry().get("normal"));
        startTimeCustomCalendar.setLayoutData(gridData);
        startTimeCustomCalendar.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // The picker is bounded by the common range, and its end narrows to the custom end
                // only when that parses and lies inside the range. With a range of 1000 to 9000, a
                // custom end of 5000 gives 1000 to 5000, while 12000 is ignored; an unparsable end
                // leaves the bounds unchanged.
                long low = startEpoch;
                long setVal = startEpoch;
                // Once a custom start has been accepted, the picker opens at the value in the
                // field instead of at the common start.
                if (startSyncCustom != null) {
                    setVal = Long.parseLong(startTime.getText());
                }
                long high = endEpoch;
                if (endTimeCheckBox.getSelection()) {
                    try {
                        long customHigh = Long.parseLong(endTime.getText());
                        if (customHigh >= low && customHigh <= high) {
                            high = customHigh;
                        }
                        
                        
                    }
                    catch (Exception e1) {
                        
                    }
                }
                Long selection = openDatePickerDialog(low, high, setVal);
                // A null result means no date was chosen, and the field is left as it is; setting
                // the text fires the modify listener, which revalidates.
                if (selection != null) {
                    startTime.setText(selection.toString());
                }
            }
        });
      
        startTimeCustomCalendar.setEnabled(false);
        
        startTimeButton= new Button(startTimeCustomGroup, SWT.FLAT);
        startTimeButton.setImage(ImageUtil.LIST_16);
        startTimeButton.setText("Marker");
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        startTimeButton.setFont(FontUtil.getRegistry().get("normal"));
        startTimeButton.setLayoutData(gridData);
        startTimeButton.setEnabled(false);
        startTimeButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Same bounds as the start picker; the marker list shows only button transitions
                // strictly inside them.
                long low = startEpoch;
 
                long high = endEpoch;
                if (endTimeCheckBox.getSelection()) {
                    try {
                        long customHigh = Long.parseLong(endTime.getText());
                        if (customHigh >= low && customHigh <= high) {
                            high = customHigh;
                        }
                        
                        
                    }
                    catch (Exception e1) {
                        
                    }
                }
                Long selection = openButtonTransitionDialog(low, high);
                if (selection != null) {
                    startTime.setText(selection.toString());
                }
            }
        });

        Group endTimeCustomGroup = new Group(timePanel, SWT.NONE);
        endTimeCustomGroup.setFont(FontUtil.getRegistry().get("bold"));
        endTimeCustomGroup.setLayout(new GridLayout(4, true));
        gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        endTimeCustomGroup.setLayoutData(gridData);
        endTimeCustomGroup.setText("End Time");
        endTime = new Text(endTimeCustomGroup, SWT.NONE);
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        gridData.horizontalSpan = 2;
        endTime.setLayoutData(gridData);
        endTime.setLayoutData(gridData);
        endTime.setText("0000000000000");
        endTime.setEnabled(false);
        endTime.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                try {
                    // As with the start field, text that does not parse resets to endEpoch.
                    Long.valueOf(endTime.getText());
                    updateState();
                }
                catch (Exception e1) {
                    resetEndTime();
                }
            }
        });
        endTime.addListener(SWT.Verify, new Listener() {
            public void handleEvent(Event event) {
                ValidateUtil.validIntegerEntry(event);
            }
        });
        endTimeCheckBox = new Button(endTimeCustomGroup, SWT.CHECK);
        endTimeCheckBox.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Mirrors the start checkbox: refresh the state, then reset the end field to the
                // common end when unchecked.
                updateState();
                if (!endTimeCheckBox.getSelection()) {
                    resetEndTime();
                }
            }
        });
        endTimeCheckBox.setEnabled(false);
        endTimeCheckBox.setText("Custom End Time");
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        gridData.horizontalSpan = 2;
        endTimeCheckBox.setLayoutData(gridData);
        
        endTimeDate = new Label(endTimeCustomGroup, SWT.NONE);
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        gridData.horizontalSpan = 2;
        endTimeDate.setLayoutData(gridData);
        
        endTimeCustomCalendar = new Button(endTimeCustomGroup, SWT.FLAT);
        endTimeCustomCalendar.setImage(ImageUtil.CALENDAR_16);
        endTimeCustomCalendar.setText("Time");
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        endTimeCustomCalendar.setFont(FontUtil.getRegistry().get("normal"));
        gridData.horizontalIndent = 0;
        endTimeCustomCalendar.setLayoutData(gridData);
        endTimeCustomCalendar.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // The end picker is bounded by the common range, with its start raised to the
                // custom start when that parses and lies inside; it opens at the custom end once
                // one has been accepted.
                long low = startEpoch;
                long high = endEpoch;
                long setVal = endEpoch;
                if (endSyncCustom != null) {
                    setVal = Long.parseLong(endTime.getText());
                }
                if (startTimeCheckBox.getSelection()) {
                    try {
                        long customLow = Long.parseLong(startTime.getText());
                        if (customLow >= low && customLow <= high) {
                            low = customLow;
                        }
                    }
                    catch (Exception e1) {
                        
                    }
                }
                Long selection = openDatePickerDialog(low, high, setVal);
                if (selection != null) {
                    endTime.setText(selection.toString());
                }
            }
        });
        endTimeCustomCalendar.setEnabled(false); 
        endTimeButton= new Button(endTimeCustomGroup, SWT.FLAT);
        endTimeButton.setImage(ImageUtil.LIST_16);
        endTimeButton.setText("Marker");
        gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
        endTimeButton.setFont(FontUtil.getRegistry().get("normal"));
        endTimeButton.setLayoutData(gridData);
        endTimeButton.setEnabled(false);
        endTimeButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Bounds for the end marker list, raised at the low side by a valid custom start.
                long low = startEpoch;
                long high = endEpoch;
                if (startTimeCheckBox.getSelection()) {
                    try {
                        long customLow = Long.parseLong(startTime.getText());
                        if (customLow >= low && customLow <= high) {
                            low = customLow;
                        }
                    }
                    catch (Exception e1) {
                        
                    }
                }
                Long selection = openButtonTransitionDialog(low, high);
                if (selection != null) {
                    endTime.setText(selection.toString());
                }
            }
        });
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		Color blueColor = Display.getCurrent().getSystemColor(SWT.COLOR_BLUE);
		parent.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		parent.setLayoutData(gridData);

		message = new Label(parent, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		message.setLayoutData(gridData);
		message.setText("Select one or more overlapping recordings for conversion");
		message.setFont(FontUtil.getRegistry().get("bold+2"));
		message.setForeground(blueColor);
		
		// IGNORE_ID is an id that Dialog.buttonPressed does not act on, so Refresh and Convert
		// leave the dialog open and do their work in their own listeners.
		Button refreshButton = createButton(parent, IDialogConstants.IGNORE_ID, "Refresh", false);
		refreshButton.setToolTipText("If clicked, data from docked sensors will be copied to your computer.");
		refreshButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ReturnStatus returnStatus = new ReturnStatus();
				// Copies data from docked sensors into the import folder, then reloads the table;
				// the checked snapshot is not recomputed here.
				ConvertRawDataHandler.importData(returnStatus, parentShell);
				refreshData();
			}
		});
		
		convertButton = createButton(parent, IDialogConstants.IGNORE_ID, "Convert", false);
		convertButton.setToolTipText("If clicked, all selections will be saved into a single file into your working directory.");
		convertButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Settings are stored before converting; the destination is the working data
				// directory turned into a file-system path.
				saveProperties();
				String destFolderPath = WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory().toString());
			
				convertData(mergeData, destFolderPath);
			}
		});
		// Convert stays disabled until updateState finds a valid selection.
		convertButton.setEnabled(false);
		
		Button continueButton = createButton(parent, Dialog.CANCEL, "Exit", false);
		continueButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setReturnCode(Dialog.CANCEL);
				close();
			}
		});
		
		// Clearing the fields fires their modify listeners; updateState then sets the first
		// message and control state for the selection read when the table was built.
		startTime.setText("");
        endTime.setText("");
		updateState();

	}

	/**
	 * Writes the delete, file name, sensor ID, sensor label and merge settings to PropertyManager,
	 * with the booleans as the strings "true" and "false"; the add-date choice is stored by its
	 * own combo listener.
	 */
	public void saveProperties() {
		if (deleteData == true) {
			PropertyManager.getInstance().setPropertyValue("delete_data", "true");
		} else {
			PropertyManager.getInstance().setPropertyValue("delete_data", "false");
		}
	
		PropertyManager.getInstance().setPropertyValue("default_save_file_name", fileName);
		if (includeMonitorId == true) {
			PropertyManager.getInstance().setPropertyValue("include_case_id", "true");

		} else {
			PropertyManager.getInstance().setPropertyValue("include_case_id", "false");
		}
		if (includeMonitorLabel == true) {
			PropertyManager.getInstance().setPropertyValue("include_monitor_label", "true");

		} else {
			PropertyManager.getInstance().setPropertyValue("include_monitor_label", "false");
		}
		if (mergeData == true) {
			PropertyManager.getInstance().setPropertyValue("merge_data", "true");
		} else {
			PropertyManager.getInstance().setPropertyValue("merge_data", "false");
		}
	}

	/**
	 * Creates one resizable, movable column per title, takes its weight from columnWeights, and
	 * makes each header sort the table. Clicking the current sort column flips the direction, and
	 * clicking another column starts with SWT.DOWN.
	 */
	private void createColumns(TableViewer viewer, String[] titles, TableColumnLayout tableColumnLayout) {
		for (int i = 0; i < titles.length; i++) {
			// Copied to a final local so each header listener keeps its own column index.
			final int index = i;
			TableViewerColumn viewerColumn = new TableViewerColumn(viewer, 2);
			TableColumn column = viewerColumn.getColumn();
			column.setText(titles[i]);
			column.setResizable(true);
			column.setMoveable(true);
			tableColumnLayout.setColumnData(column, new ColumnWeightData(columnWeights[i]));
			column.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					tableSorter.setColumn(index);
					int dir = tableViewer.getTable().getSortDirection();
					if (tableViewer.getTable().getSortColumn() == column) {
						dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
					} else {
						dir = SWT.DOWN;
					}
					tableViewer.getTable().setSortDirection(dir);
					tableViewer.getTable().setSortColumn(column);
					// The refresh sorts the rows again through the comparator.
					tableViewer.refresh();
				}
			});
		}
		Table table = viewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
	}

	@Override
	public void checkStateChanged(CheckStateChangedEvent event) {
		checkedFiles = Arrays.asList(tableViewer.getCheckedElements());
		setStartAndEndTime();
		updateState();
	}
	
	/**
	 * Validates the current selection and sets the message, the custom time controls and the
	 * Convert button. Controls are disabled first and each failed check returns early with a
	 * message, so Convert ends enabled only on the ready paths. Merged output goes through the
	 * sensor, overlap and format checks and then the custom-time checks; separate output and
	 * use-all skip the custom times and set the open range 0 to Long.MAX_VALUE.
	 */
	protected void updateState() {
		if (updating == false) {
			return;
		}
		
		FileFormatState currentCheckedFilesFormat = checkedFilesFormat();
		try {
			updating = false;
			convertButton.setEnabled(false);
			startTimeCheckBox.setEnabled(false);
			endTimeCheckBox.setEnabled(false);
			startTimeCustomCalendar.setEnabled(false);
			startTimeButton.setEnabled(false);
			endTimeCustomCalendar.setEnabled(false);
			endTimeButton.setEnabled(false);
			
			// With nothing checked, the range state is cleared and Convert stays off.
			if (checkedFiles.isEmpty()) {
				resetTimeRangeState();
				message.setText("Select one or more recordings for conversion");
				return;
			}
			
			// Separate files need no common range, so the open range is set and conversion is
			// allowed at once.
			if (!mergeData) {
				startSync = new BigInteger("0");
				endSync = new BigInteger(Long.toString(Long.MAX_VALUE));
				startTimeDate.setText("");
				endTimeDate.setText("");
				startTime.setText("");
				endTime.setText("");
				message.setText("Ready to convert");
				convertButton.setEnabled(true);
				return;
			}
			
			// Two checked recordings with the same case id cannot be merged.
			if (duplicateDevicesSelected()) {
				resetTimeRangeState();
				message.setText("You cannot have multiple selections from the same sensor");
				return;
			}
			
			if (!areAllSelectedFilesOverlapping()) {
				resetTimeRangeState();
				message.setText("Not all selections overlap in time");
				return;
			}
			
			if (currentCheckedFilesFormat == FileFormatState.BOTH) {
				resetTimeRangeState();
				message.setText("You cannot select files originating from both V1 and V2 hardware");
				return;
			}
			
			useAllDataCheckbox.setEnabled(true);
			if (!useAllDataCheckbox.getSelection()) {
				startTimeCheckBox.setEnabled(true);
				endTimeCheckBox.setEnabled(true);
				
				if (endTimeCheckBox.getSelection()) {
					endTime.setEnabled(true);
					endTimeCustomCalendar.setEnabled(true);
					endTimeButton.setEnabled(true);
				}
				if (startTimeCheckBox.getSelection()) {
					startTime.setEnabled(true);
					startTimeCustomCalendar.setEnabled(true);
					startTimeButton.setEnabled(true);
					
					// The custom start must be present, numeric and not before startEpoch; it must
					// lie before the custom end when one is checked, and otherwise must not exceed
					// the end field.
					if (startTime.getText().isEmpty()) {
						message.setText("Specify a start time");
						startTimeDate.setText("");
						return;
					}
					
					Long startTimeCustomLong = null;
					try {
					    startTimeCustomLong = Long.valueOf(startTime.getText());
                    } catch (Exception e) {
                        message.setText("The value entered for the custom start time is invalid");
                        return;
                    }
					
					if (startTimeCheckBox.getSelection() && Long.valueOf(startTime.getText()) < startEpoch) {
						message.setText("The custom start time cannot be earlier than the earliest common time");
						return;
					}
					if (endTimeCheckBox.getSelection() && !endTime.getText().isEmpty() && 
							Long.valueOf(startTime.getText()) >= Long.valueOf(endTime.getText())) {
						message.setText("The custom start time cannot be later than or equal the custom end time");
						return;
					}
					if (!endTimeCheckBox.getSelection() && !endTime.getText().isEmpty() && 
							Long.valueOf(startTime.getText()) > Long.valueOf(endTime.getText())) {
						message.setText("The custom start time cannot be later than or equal to the latest common time");
						return;
					}
					// The millisecond value is scaled by 2.56 and truncated, so 1000 ms gives
					// 2560; getStartTimeForConversion reverses this for files that are not V1.
					startSyncCustom = new BigInteger(String.valueOf(
							(long)(Double.valueOf(startTimeCustomLong)*2.56)));
					startTimeDate.setText(sdf.format(new Date(startTimeCustomLong)));
				} else {
					startTime.setEnabled(false);
					startSyncCustom = null;
				}
				if (endTimeCheckBox.getSelection()) {
					endTime.setEnabled(true);
					endTimeCustomCalendar.setEnabled(true);
					endTimeButton.setEnabled(true);

					// The custom end is checked the same way: present, numeric, not after
					// endEpoch, and above any start value in the field.
					if (endTime.getText().isEmpty()) {
						message.setText("Specify a crop end time");
						endTimeDate.setText("");
						return;
					}
					
					Long endTimeCustomLong = null;
                    try {
                        endTimeCustomLong = Long.valueOf(endTime.getText());
                    } catch (Exception e) {
                        message.setText("The value entered for the custom end time is invalid");
                        return;
                    }
					
					if (endTimeCheckBox.getSelection() && Long.valueOf(endTime.getText()) > endEpoch) {
						message.setText("The custom end time cannot be later than the latest common time");
						return;
					}
					if (startTimeCheckBox.getSelection() && !startTime.getText().isEmpty() && 
							Long.valueOf(endTime.getText()) <= Long.valueOf(startTime.getText())) {
						message.setText("The custom end time cannot be earlier than or equal to the custom start time");
						return;
					}
					if (!startTimeCheckBox.getSelection() && !startTime.getText().isEmpty() && 
							Long.valueOf(endTime.getText()) <= Long.valueOf(startTime.getText())) {
						message.setText("The custom end time cannot be earlier than or equal to the earliest common time");
						return;
					}
					// Same 2.56 scaling as the start: 5000 ms gives 12800.
					endSyncCustom = new BigInteger(String.valueOf((long)(endTimeCustomLong*2.56)));
					
					endTimeDate.setText(sdf.format(new Date(endTimeCustomLong)));
				} else {
					endTime.setEnabled(false);
					endSyncCustom = null;
				}
				message.setText("Ready to convert");
			} else {
				// Use-all takes the open range; with more than one recording the message warns
				// that the ranges may not line up.
				startSync = new BigInteger("0");
				endSync = new BigInteger(Long.toString(Long.MAX_VALUE));
				startTimeDate.setText("");
				endTimeDate.setText("");
				startTime.setText("");
				endTime.setText("");
				if (checkedFiles.size() > 1)
					message.setText("Ready to convert all data. Start and end times may not all line up.");
				else
					message.setText("Ready to convert");

			}
			convertButton.setEnabled(true);
			
		} finally {
			// Restored here so the guard cannot stay cleared after any of the early returns.
			updating = true;
		}

	}
	
	/**
	 * HashSet.add returns false for an id already seen, so the first repeat answers true: with
	 * case ids 5, 7 and 5, the third add fails. An empty selection returns false.
	 */
	public boolean duplicateDevicesSelected() {
		HashSet<Integer> set = new HashSet<Integer>();
		for (int i = 0; i < checkedFiles.size(); i++) {
		    boolean val = set.add(((ApdmFile)checkedFiles.get(i)).getCaseIdNumber());
		    if (val == false) {
		        return true;
		    }
		}
		return false;
	}
       
    private boolean areAllSelectedFilesOverlapping()
    {
        // An empty selection counts as not overlapping. Each file is also compared with itself, so
        // n files make n times n calls to durationOverlaps.
        if (checkedFiles.size() == 0) {
            return false;
        }
        
        // Every file is compared with every other one; ranges that overlap pairwise share a
        // common time range.
        for (int i = 0; i < checkedFiles.size(); i++) {
            ApdmFile firstFile = (ApdmFile) checkedFiles.get(i);
            for (Object checkedFile : checkedFiles) {
                ApdmFile file = (ApdmFile) checkedFile;
                if (!firstFile.durationOverlaps(file)) {
                    return false;
                }
            }
        }
        
        return true;
    }

	/**
	 * Returns the smallest start date among the checked recordings, or null when none are checked;
	 * on a tie the earlier entry in the list is kept.
	 */
	public Date getEarliestDateFromSelections() {
	    if (checkedFiles.size() == 0) {
	        return null;
	    }
	    Date earliestDate = ((ApdmFile) checkedFiles.get(0)).getStartDate();
	    for (Object checkedFile : checkedFiles)
	    {
	        ApdmFile file = (ApdmFile) checkedFile;
	        if (file.getStartDate().compareTo(earliestDate) < 0) {
                earliestDate = file.getStartDate();
            }
	    }
	    return earliestDate;
	}

	/**
	 * Asks for confirmation first when deleteData is set, and returns null if the user declines.
	 * Directories among the checked entries are skipped; the rest go to an ImportRawDataProgress
	 * job run forked and without a cancel button, with fixed output choices and the range from the
	 * two conversion-time getters. The result is whatever list the job left in returnStatus.
	 */
	public ArrayList<String> convertData(boolean mergeData, String destFolderPath) {
		boolean OK = true;
		ArrayList<String> exportedFilePaths = null;
		if (deleteData) {
			OK = MessageDialog.openConfirm(getShell(), "Convert Raw Data",
					"You have selected the option to delete the raw data from the import directory after it has been converted. Proceed?");
		}
		if (OK) {
			ArrayList<ApdmFile> filesToImport = new ArrayList<ApdmFile>();
			for (Object checkedFile : checkedFiles) {
				ApdmFile file = (ApdmFile) checkedFile;
				if (!file.isDirectory()) {
					filesToImport.add(file);
				}
			}
			ReturnStatus returnStatus = new ReturnStatus();
			if (filesToImport.size() > 0) {
				try {
					boolean includeRawData = false;
					boolean isHDF = true;
					boolean compressData = true;
					// For this one application state the output is written uncompressed.
					if (Activator.getApplicationState().equals("MOBILITY_LAB"))
					{
						compressData = false;
					}
					boolean includeFilteredData = false;
					boolean includeSIData = true;
					// Runs in a forked thread with no cancel button. Any exception is logged and
					// shown, and the method still returns what returnStatus holds.
					new ProgressMonitorDialog(parentShell).run(true, false,
							new ImportRawDataProgress(returnStatus, parentShell, filesToImport, destFolderPath,
									mergeData, deleteData, fileName, addDateSelection, includeRawData,
									includeMonitorId, includeMonitorLabel, isHDF,
									compressData, includeFilteredData, includeSIData, getStartTimeForConversion(), 
									getEndTimeForConversion()));
				} catch (Exception e) {
					LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
					MessageDialog.openError(getShell(), "Convert Raw Data", e.toString());
				}
			}
			// With deleteData set the job was given the delete flag, so the table is reloaded from
			// the folder.
			if (deleteData) {
				refreshData();
			}
			
			exportedFilePaths = (ArrayList<String>) returnStatus.getReturnObject();
			// Refreshes the workspace navigator so that new output files appear.
			ViewUtil.refreshNavigator();
			return exportedFilePaths;
		}
		return exportedFilePaths;
	}
    
    /**
     * Checks every recording in apdmFiles whose duration overlaps the highlighted row and unchecks
     * the rest; with no highlight it does nothing. setCheckedElements fires no check events, so
     * the snapshot, range and state are updated here.
     */
    private void selectOverlapping()
    {
        ApdmFile currentHighlight = (ApdmFile) ((StructuredSelection)tableViewer.getSelection()).getFirstElement();
        if (currentHighlight == null) {
            return;
        }

        
        ArrayList<ApdmFile> overlappingFiles = new ArrayList<ApdmFile>();
        for (int i = 0; i < apdmFiles.length; i++)
        {
            ApdmFile file = (ApdmFile)apdmFiles[i];
            if (currentHighlight.durationOverlaps(file)) {
                overlappingFiles.add(file);
            }
        }
        
        tableViewer.setCheckedElements(overlappingFiles.toArray());
        checkedFiles = Arrays.asList(tableViewer.getCheckedElements());
        setStartAndEndTime();
        updateState();
        // The refresh repaints the rows with the new checks and highlight.
        tableViewer.refresh();
        
    }
	
	@Override
	public void selectionChanged(SelectionChangedEvent event)
	{
		ISelection selection = event.getSelection();
		if (selection.isEmpty()) {
			showOverlapping.setEnabled(false);
		} else {
			ApdmFile selectedFile = (ApdmFile) ((StructuredSelection) selection).getFirstElement();
			importLabelProvider.setCurrentSelection(selectedFile);
			showOverlapping.setEnabled(true);
			tableViewer.refresh();
			tableViewer.getTable().redraw();
		}
	}

	/**
	 * Derives the common time range of the checked recordings and writes it into startSync,
	 * endSync, startEpoch, endEpoch, the time fields and the date labels. One file uses its own
	 * start and end dates; several files ask the native library for the first and last common
	 * samples, first with the sync-location flag set and then with it cleared. If both calls fail,
	 * the open range is set and the epoch values are left as they were; an empty selection returns
	 * without changes.
	 */
	private void setStartAndEndTime() {
		int nFiles = checkedFiles.size();
		if (nFiles == 0) {
			return;
		}
		
		// One-element arrays serve as out parameters for the native call.
		BigInteger[] firstSample = new BigInteger[1];
		BigInteger[] lastSample = new BigInteger[1];

		String[] filesIn = new String[nFiles];
		for (int i = 0; i < nFiles; i++) {
			ApdmFile file = (ApdmFile) checkedFiles.get(i);
			filesIn[i] = file.getAbsolutePath();
		}

		if (nFiles == 1) {
			ApdmFile file = (ApdmFile) checkedFiles.get(0);
			// Example: a start date of 1000 ms gives a start sync of 2560.
			startSync = new BigInteger(String.valueOf((long) (file.getStartDate().getTime() * 2.56)));
			endSync = new BigInteger(String.valueOf((long) (file.getEndDate().getTime() * 2.56)));
			startEpoch = file.getStartDate().getTime();
			endEpoch = file.getEndDate().getTime();
			startTime.setText(String.valueOf(startEpoch));
			endTime.setText(String.valueOf(endEpoch));
			startTimeDate.setText(sdf.format(new Date(startEpoch)));
			endTimeDate.setText(sdf.format(new Date(endEpoch)));
			return;
		}

		int r;
		int useSyncLoc = 1;

		// A non-zero result counts as failure and triggers the retry with the flag cleared.
		r = apdm.apdm_find_first_and_last_common_samples(filesIn, nFiles, firstSample, lastSample, useSyncLoc);
		
		if (r != 0)
		{
			useSyncLoc = 0;
			r = apdm.apdm_find_first_and_last_common_samples(filesIn, nFiles, firstSample, lastSample, useSyncLoc);
			if (r != 0)
			{
				startTime.setText("0");
				endTime.setText("32500000000000"); // roughly the year 3000
				startSync = new BigInteger("0");
				endSync = new BigInteger(Long.toString(Long.MAX_VALUE));
				return;
			}
		}
		
		FileFormatState currentFormatState = checkedFilesFormat();
		if (currentFormatState == FileFormatState.V2) {
			/* v2 samples are in microseconds */
			startSync = new BigInteger(String.valueOf(
					(long)((Double.valueOf(firstSample[0].longValue())*2.56/1000.0))));
			endSync = new BigInteger(String.valueOf(
					(long)((Double.valueOf(lastSample[0].longValue())*2.56/1000.0))));
			
			// Example: a first common sample of 1,500,000 µs gives a startEpoch of 1500 ms and a
			// startSync of 1,500,000 * 2.56 / 1000 = 3840.
			startEpoch = (long)(Double.valueOf(firstSample[0].longValue())/1000.0);
			endEpoch = (long)(Double.valueOf(lastSample[0].longValue())/1000.0);
			
			
		} else {
			/* if filecollection selection is v1, start and end sync are in units of apci */
			startSync = firstSample[0];
			endSync = lastSample[0];
			// For V1 the native library converts the sync values to milliseconds for the fields
			// and bounds.
			startEpoch = apdm.apdm_epoch_access_point_to_epoch_millisecond(startSync).longValue();
			endEpoch = apdm.apdm_epoch_access_point_to_epoch_millisecond(endSync).longValue();		
		}		
		startTime.setText(String.valueOf(startEpoch));
		endTime.setText(String.valueOf(endEpoch));
		startTimeDate.setText(sdf.format(new Date(startEpoch)));
		endTimeDate.setText(sdf.format(new Date(endEpoch)));
	}

	/**
	 * Puts the common start back into the field and its label; the field change fires the modify
	 * listener and so updateState.
	 */
	private void resetStartTime() {
		startTime.setText(String.valueOf(startEpoch));
		startTimeDate.setText(sdf.format(new Date(startEpoch)));
	}
	
	private void resetEndTime() {
		endTime.setText(String.valueOf(endEpoch));
		endTimeDate.setText(sdf.format(new Date(endEpoch)));
	}
	
	/**
	 * Clears the fields, range values, custom boxes and labels and disables use-all, with the
	 * guard cleared so that the field changes do not re-enter updateState. The guard is set back
	 * to true on exit, even when this is called from inside updateState.
	 */
	private void resetTimeRangeState() {
		updating = false;
		startTime.setText("");
		endTime.setText("");
		startSync = null;
		endSync = null;
		startEpoch = 0;
		endEpoch = 0;
		startTimeCheckBox.setSelection(false);
		endTimeCheckBox.setSelection(false);
		startTimeDate.setText("");
		endTimeDate.setText("");
		useAllDataCheckbox.setEnabled(false);
		updating = true;
	}
	
	
	/**
	 * Runs the erase job forked without a cancel button and reports a failure or warning from
	 * returnStatus. A thrown exception shows an error and skips the success message, which appears
	 * only when returnStatus reports success.
	 */
	private void clearAllSdData() {
		ReturnStatus returnStatus = new ReturnStatus();
		try {
			new ProgressMonitorDialog(getShell()).run(true, false, new DeviceEraseLoggedDataProgress(returnStatus));
			if (returnStatus.failure()) {
				MessageDialog.openError(getShell(),	"Error clearing data from sensors", returnStatus.getMessage());
			} else if (returnStatus.warning()) {
				MessageDialog.openWarning(getShell(), "Warning clearing data from sensors", returnStatus.getMessage());
			}
		} catch (Exception e) {
			MessageDialog.openError(getShell(), "Error clearing data from sensors", e.toString());
			return;
		}
		if (returnStatus.success()) {
			MessageDialog.openInformation(getShell(), "Erase sensor data", "Data erased from all docked sensors");
		}

	}

	/**
	 * Gathers button transitions from all checked recordings, keeps those strictly between low and
	 * high, and lets the user pick one. Returns the chosen transition's start in epoch
	 * milliseconds, or null if reading any file fails or nothing is picked. With low 1000 and high
	 * 5000, transitions at 1000 and 5000 are dropped and one at 3000 is kept.
	 */
	private Long openButtonTransitionDialog(long low, long high) {
		ArrayList<ButtonTransition> allButtonTransitions = new ArrayList<ButtonTransition>();
		ArrayList<ButtonTransition> buttonTransitions = null;
		
		for (Object file : checkedFiles) {
			ApdmFile apdmFile = (ApdmFile) file;
			try {
				buttonTransitions = apdmFile.getButtonEvents();
			} catch (APDMException e) {
				e.printStackTrace();
				return null;
			}
			allButtonTransitions.addAll(buttonTransitions);
		}
		Iterator<ButtonTransition> iter = allButtonTransitions.iterator();
		while (iter.hasNext()) {
			ButtonTransition buttonTransition = iter.next();
			if (buttonTransition.getStartEpochMilliseconds() <= low | buttonTransition.getStartEpochMilliseconds() >= high) {
				iter.remove();
			}
		}
		ReturnStatus returnStatus = new ReturnStatus();
		
		// The last argument tells the dialog whether the checked files are all V1; the same
		// start-transition mode is used for both the start and the end markers.
		ButtonTransitionDialog dialog = new ButtonTransitionDialog(parentShell, allButtonTransitions, returnStatus, ButtonTransitionDialog.Mode.StartTransition, checkedFilesFormat() == FileFormatState.V1);
		dialog.open();
		ButtonTransition result = (ButtonTransition) returnStatus.getReturnObject();
		if (result == null) {
			return null;
		}
		return result.getStartEpochMilliseconds();
	}

	/**
	 * Opens the date-time picker bounded by low and high, with set as its first value, and returns
	 * the Long left in returnStatus, which is null when the dialog stored nothing.
	 */
	private Long openDatePickerDialog(long low, long high, long set) {
		ReturnStatus returnStatus = new ReturnStatus();
		DateTimeDialog dialog = new DateTimeDialog(parentShell, returnStatus, low, high, set);
		dialog.open();
		return (Long) returnStatus.getReturnObject();
	}
	
	/**
	 * Removes from disk the files ImportUtil reports as deleted in the import folder; File.delete
	 * only returns false on failure, and that result is not checked.
	 */
	private void clearDeletedFiles() {
		ArrayList<File> deletedFiles = ImportUtil.getDeletedApdmFilesFromImportFolder();
		for (File file : deletedFiles)
		{
			file.delete();
		}
	}
	
    protected BigInteger getStartTimeForConversion()
    {
        // All data and separate files use the full range set by updateState. Otherwise the
        // derived range applies when no custom start is checked. V1 returns the sync value as
        // is, and any other format is converted to microseconds.
        if (useAllDataCheckbox.getSelection() || !mergeData) {
            return startSync;
        }
        if (useAllDataCheckbox.getSelection() || startTimeCheckBox.getSelection() == false) {
            if (checkedFilesFormat() == FileFormatState.V1) {
                return startSync;
            }
            else {
                // Example: a startEpoch of 1500 ms gives 1,500,000.
                BigInteger v2Value = new BigInteger(String.valueOf(startEpoch * 1000L));  /* v2 conversion times are in microseconds */
                return v2Value;
            }
        }
        
        /* custom time selected */
        
        if (checkedFilesFormat() == FileFormatState.V1) {
            return startSyncCustom;
        }
        else {
            // Reverses the 2.56 scaling from updateState and converts to microseconds: a custom
            // start of 2560 gives 2560 / 2.56 * 1000 = 1,000,000.
            BigInteger v2Value = new BigInteger(String.valueOf(
                    (long)((Double.valueOf(startSyncCustom.longValue())/2.56*1000.0))));
                return v2Value;
        }
        
    }
    
    /**
     * Mirrors getStartTimeForConversion for the end: endSync for use-all or separate files, then
     * endSync or endEpoch in microseconds when no custom end is checked, and the custom end
     * otherwise.
     */
    protected BigInteger getEndTimeForConversion() {
        if (useAllDataCheckbox.getSelection() || !mergeData) {
            return endSync;
        }
        if (useAllDataCheckbox.getSelection() || endTimeCheckBox.getSelection() == false) {
            if (checkedFilesFormat() == FileFormatState.V1) {
                return endSync;
            }
            else {
                // Example: an endEpoch of 9000 ms gives 9,000,000.
                BigInteger v2Value = new BigInteger(String.valueOf((long)(endEpoch*1000)));  /* v2 conversion times are in microseconds */
                return v2Value;
            }
        }
        
        /* custom time selected */
        
        if (checkedFilesFormat() == FileFormatState.V1) {
            return endSyncCustom;
        }
        else {
            // A custom end of 12800 gives 12800 / 2.56 * 1000 = 5,000,000 µs.
            BigInteger v2Value = new BigInteger(String.valueOf(
                    (long)((Double.valueOf(endSyncCustom.longValue())/2.56*1000.0))));
            return v2Value;
        }
    }
    
    /**
     * Reloads the import folder into the table; on a read error the error is logged and the
     * previous array is shown again. Checks and the snapshot are not touched here.
     */
    protected void refreshData()
    {
    	try {
			apdmFiles = ApdmFile.getApdmFilesFromImportFolderAsArray();
		} catch (APDMException e) {

			LoggingUtil.logError("Error reading raw data files from import folder", e);
		}
    	tableViewer.setInput(apdmFiles);
    	tableViewer.refresh();
    } 
    
    /**
     * Unchecks all rows and revalidates; the empty snapshot makes updateState clear the time
     * range.
     */
    protected void resetDialog()
    {
        tableViewer.setAllChecked(false);
        checkedFiles = Arrays.asList(tableViewer.getCheckedElements());
        updateState();
    }
    
    /**
     * Counts the checked recordings by isV2: any mix gives BOTH, only V1 files give V1, only V2
     * files give V2, and an empty selection gives NIETHER.
     */
    protected FileFormatState checkedFilesFormat()
    {
    	if (checkedFiles.size() == 0) {
    		return FileFormatState.NIETHER;
    	}
    	
    	int nV1 = 0;
    	int nV2 = 0;
		for (Object checkedFile : checkedFiles) {
            ApdmFile file = (ApdmFile) checkedFile;
            if (file.isV2()) {
            	nV2++;
            }
            else {
            	nV1++;
            }
		}
        if ((nV1 > 0) && (nV2 > 0)) {
        	return FileFormatState.BOTH;
        }  	
        if (nV1 > 0) {
        	return FileFormatState.V1;
        }
        else {
        	return FileFormatState.V2;
        }
    }

}
