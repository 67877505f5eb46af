/*
 * Shows a modal dialog that lists logged sensor recordings and lets the user check a set of them,
 * pick a time range and file naming, queue one or more conversions, and run them into HDF files in
 * the working data directory. Each check change rebuilds checkedFiles, which setStartAndEndTime
 * turns into the shared times range. updateState then validates that selection, writes the message
 * line and enables the time controls and Enqueue or Convert. Enqueue turns the current selection
 * into a FileConversion kept in enqueuedConversions, and Convert hands that list to a progress
 * runnable and drops whatever it exported. The dialog area is built before the button bar, whose
 * closing updateState call reads widgets from both.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.models.ButtonTransition;
import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.StringUtil;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.models.FileConversion;
import com.zalrito.motionstudio.progress.ConvertRawDataProgress;
import com.zalrito.motionstudio.progress.GetApdmFilesForConversionProgress;
import com.zalrito.motionstudio.progress.TransferRawDataProgress;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.providers.ImportContentProvider;
import com.zalrito.motionstudio.providers.ImportLabelProvider;
import com.zalrito.motionstudio.providers.ImportQueueContentProvider;
import com.zalrito.motionstudio.providers.ImportQueueLabelProvider;
import com.zalrito.motionstudio.providers.ImportTableSorter;
import com.zalrito.motionstudio.util.ApdmFileImportUtil;
import com.zalrito.motionstudio.util.ImportUtil;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.StartAndEndTimes;
import com.zalrito.motionstudio.util.ValidateUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.motionstudio.views.ViewUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;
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

/**
 * Listens to its own checkbox table for both check changes and row highlights; subclasses can
 * switch off queuing or unsynchronized conversion and hook customUpdates, which runs at the end of
 * every updateState.
 */
public class ConvertRawDataDialog extends TitleAreaDialog implements ICheckStateListener, ISelectionChangedListener {

	private Text fileNameText;
	private Combo addDateToFileNameCombo;
	private Button showOverlapping;

	protected Button multipleFileCheckBox;
	/**
	 * Kept in step with the base-name text box by its modify listener; read by
	 * enqueueFileConversion for naming and by saveProperties when Convert is pressed.
	 */
	protected String fileNameBase = "";
	protected boolean includeMonitorId;
	protected boolean includeMonitorLabel;
	/**
	 * Index into PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS; generateFileName treats 0, 1 and 2
	 * as three different naming rules.
	 */
	protected int addDateSelection;

	private Button startTimeCheckBox;
	private Button endTimeCheckBox;

	protected Text startTime;
	protected Text endTime;
	protected Text message;
	protected Button useAllDataCheckbox;

	public Button allowNonOverlapingCheckBox;

	/**
	 * Time range of the current selection, replaced by setStartAndEndTime and resetTimeRangeState;
	 * its epoch values are the milliseconds shown in the time boxes, and updateState fills its
	 * custom sync values from those boxes.
	 */
	protected StartAndEndTimes times = new StartAndEndTimes();

	private Button startTimeCustomCalendar;
	private Button endTimeCustomCalendar;
	private Button startTimeButton;
	private Button endTimeButton;
	private Label startTimeDate;
	private Label endTimeDate;

	private List<ApdmFile> apdmFiles;
	Shell parentShell;
	CheckboxTableViewer tableViewer;
	/**
	 * Created empty in addSelectionPanel and replaced on each check change or Select Highlighted;
	 * updateState and the enqueue path read it, so it must exist before updateState first runs.
	 */
	public List<ApdmFile> checkedFiles;
	int messageLabelHeight = 60;

	/**
	 * One weight per entry of tableNames, in the same order; createColumns indexes both arrays
	 * with the same counter, so they must stay the same length.
	 */
	int[] selectionColumnWeights = { 15, 20, 40, 20, 10 };
	String[] tableNames = { "Sensor ID", "Sensor Label", "Start Date", "Duration (s)", "Saved" };
	ImportTableSorter tableSorter;
	ImportLabelProvider importLabelProvider;

	FontRegistry fontRegistry = FontUtil.getRegistry();

	Group queuePanel;
	List<FileConversion> enqueuedConversions = new ArrayList<>();
	/**
	 * Set when a row is highlighted and cleared after each enqueue; it only chooses which hint
	 * updateState shows while nothing is checked.
	 */
	boolean somethingHighlighted = false;
	TableViewer queueTableViewer;

	/**
	 * Each flag swallows the first modify event after setStartTimeText or setEndTimeText, so text
	 * set in code does not re-enter updateState, which itself sets these texts; later edits by the
	 * user do call updateState.
	 */
	boolean callUpdateFromStartTimeSetText = false;
	boolean callUpdateFromEndTimeSetText = false;

	/**
	 * Formats epoch-millisecond start and end values for the date labels beside the time boxes, in
	 * the default time zone with the zone name shown.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US);

	Color blueColor = Display.getCurrent().getSystemColor(SWT.COLOR_BLUE);
	Color redColor = Display.getCurrent().getSystemColor(SWT.COLOR_RED);

	protected Button enqueueButton;
	protected Button dequeueButton;
	protected Button convertButton;

	/**
	 * Keeps the parent shell for the confirmations and child dialogs opened from listeners;
	 * application-modal style blocks the rest of the application while this dialog is open.
	 */
	public ConvertRawDataDialog(Shell parentShell) {
		super(parentShell);
		this.parentShell = parentShell;
		setShellStyle(SWT.TITLE | SWT.APPLICATION_MODAL);
	}

	protected void addMessagePanel(Composite parent) {

		// The read-only text spans both columns of the dialog area; updateState rewrites it and
		// switches its colour between blue for hints and red for errors.
		Composite messagePanel = new Composite(parent, SWT.NONE);
		messagePanel.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData.horizontalSpan = 2;
		messagePanel.setLayoutData(gridData);

		message = new Text(messagePanel, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		message.setLayoutData(gridData);
		// Mac OS X gets a larger bold font; Linux and every other system get plain bold.
		String os = System.getProperty("os.name");
		if (os.equals("Linux")) {
			message.setFont(FontUtil.getRegistry().get("bold"));
		} else if (os.equals("Mac OS X")) {
			message.setFont(FontUtil.getRegistry().get("bold+4"));
		} else {
			message.setFont(FontUtil.getRegistry().get("bold"));
		}
		message.setForeground(blueColor);
		message.setEditable(false);
		message.setBackground(getShell().getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));

	}

	public void addOptionsPanel(Composite parent) {

		// The base name starts from the stored default and is written back only by saveProperties
		// when Convert is pressed, while the date option is stored in the properties as soon as it
		// is picked.
		Group savePanel = new Group(parent, SWT.NONE);
		savePanel.setLayout(new GridLayout(2, false));
		savePanel.setText("File Naming Options");
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		savePanel.setLayoutData(gridData);
		savePanel.setFont(fontRegistry.get("bold"));

		Label label = new Label(savePanel, SWT.NULL);
		label.setText("Base File Name");
		gridData = new GridData(GridData.END, GridData.CENTER, true, true);
		label.setLayoutData(gridData);

		fileNameText = new Text(savePanel, SWT.LEFT);
		fileNameBase = PropertyManager.getInstance().getPropertyValue("default_save_file_name");
		fileNameText.setText(fileNameBase);
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		fileNameText.setLayoutData(gridData);
		fileNameText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				fileNameBase = fileNameText.getText();
			}
		});

		label = new Label(savePanel, SWT.NULL);
		label.setText("Add Date?");
		gridData = new GridData(GridData.END, GridData.CENTER, true, true);
		label.setLayoutData(gridData);

		String currentSelectionString = PropertyManager.getInstance()
				.getPropertyValue("add_date_to_save_file");
		addDateSelection = PropertyManager.findIndex(PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS,
				currentSelectionString);
		addDateToFileNameCombo = new Combo(savePanel, SWT.READ_ONLY);
		addDateToFileNameCombo.setItems(PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS);
		addDateToFileNameCombo.select(addDateSelection);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		addDateToFileNameCombo.setLayoutData(gridData);
		addDateToFileNameCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addDateSelection = addDateToFileNameCombo.getSelectionIndex();
				PropertyManager.getInstance().setPropertyValue("add_date_to_save_file",
						PropertyManager.ADD_DATE_TO_SAVE_FILE_OPTIONS[addDateSelection]);
			}
		});
	}

	/*
	 * This method generates a GUI panel to display a list of all the queued
	 * file conversions.
	 */

	public void addQueuePanel(Composite parent) {

		// The queue table's input is the enqueuedConversions list itself, so adding or removing
		// entries only needs a refresh to show up.
		queuePanel = new Group(parent, SWT.NONE);
		queuePanel.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.widthHint = 350;
		queuePanel.setLayoutData(gridData);
		queuePanel.setText("Queued Conversions");
		queuePanel.setFont(FontUtil.getRegistry().get("bold+2"));

		Composite tableComposite = new Composite(queuePanel, SWT.NONE);
		tableComposite.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableComposite.setLayoutData(gridData);

		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		tableComposite.setLayout(tableColumnLayout);
		queueTableViewer = new TableViewer(tableComposite,
				SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.FULL_SELECTION);
		createColumns(queueTableViewer, null, getQueueTableNames(), tableColumnLayout, getQueueColumnWeights());

		queueTableViewer.setContentProvider(new ImportQueueContentProvider());
		queueTableViewer.setLabelProvider(new ImportQueueLabelProvider());
		queueTableViewer.setInput(enqueuedConversions);

		// Dequeue acts on the highlighted queue row, so it is enabled only while a row is
		// selected.
		queueTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (event.getSelection().isEmpty()) {
					dequeueButton.setEnabled(false);
				} else {
					dequeueButton.setEnabled(true);
				}
			}
		});
	}

	public void addSelectionPanel(Composite parent) {

		Group importPanel = new Group(parent, SWT.NONE);
		importPanel.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		importPanel.setLayoutData(gridData);
		importPanel.setText("Logged recordings from docked Opals and your save directory");
		importPanel.setFont(FontUtil.getRegistry().get("bold+2"));

		Composite tableComposite = new Composite(importPanel, SWT.NONE);
		tableComposite.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.heightHint = 250;
		tableComposite.setLayoutData(gridData);

		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		tableComposite.setLayout(tableColumnLayout);
		// Single-selection checkbox table: check marks choose files for conversion, while the one
		// highlighted row drives the overlap colouring and Select Highlighted.
		tableViewer = CheckboxTableViewer.newCheckList(tableComposite,
				SWT.SINGLE | SWT.RESIZE | SWT.V_SCROLL | SWT.FULL_SELECTION);
		tableSorter = new ImportTableSorter();
		createColumns(tableViewer, tableSorter, tableNames, tableColumnLayout, selectionColumnWeights);

		tableViewer.setContentProvider(new ImportContentProvider());

		importLabelProvider = new ImportLabelProvider();
		tableViewer.setLabelProvider(importLabelProvider);
		// A failed listing is only logged; when the search returns no list, resetFiles substitutes
		// an empty one so the setInput below has an array to show.
		try {
			resetFiles();
		} catch (APDMException e1) {
			LoggingUtil.logError("Error retrieving logged files ready for conversion", e1);
		}

		tableViewer.setInput(apdmFiles.toArray());
		tableViewer.addCheckStateListener(this);
		tableViewer.addSelectionChangedListener(this);
		tableViewer.setComparator(tableSorter);
		// Column 2 is Start Date, so the table opens sorted by recording start.
		tableSorter.setColumn(2);
		tableSorter.sort(tableViewer, apdmFiles.toArray());

		// Owner-draws every row so that rows overlapping the highlighted file can be filled green
		// behind their text.
		Listener paintListener = new Listener() {
			String getText(TableItem item, int column) {
				String text = item.getText(column);
				return text;
			}

			@Override
			public void handleEvent(Event event) {
				switch (event.type) {
				case SWT.EraseItem: {
					// Clearing the foreground bit stops the table drawing the cell text itself;
					// the PaintItem case below draws it instead, on top of any green fill.
					event.detail &= ~SWT.FOREGROUND;
					break;
				}
				case SWT.PaintItem: {
					ApdmFile currentHighlight = (ApdmFile) ((StructuredSelection) tableViewer.getSelection())
							.getFirstElement();
					// A row is filled if it is selected, or if its file's time span overlaps the
					// first highlighted file.
					if (((event.detail & SWT.SELECTED) != 0)
							|| (currentHighlight != null && currentHighlight.durationOverlaps((ApdmFile) event.item.getData()))) {
						// highlight overlapping items
						int DPI_CURRENT = Display.getDefault().getDPI().x;
						float DPI_DEFAULT = 96;
						// Scales the 24-pixel checkbox offset with screen density: at 144 DPI the
						// scale is 1.5, so the green fill starts 36 pixels in and runs across the
						// client width.
						float DPI_SCALE = ((float) DPI_CURRENT / DPI_DEFAULT);

						// start the highlight to the right of the checkbox column
						int clientWidth = tableViewer.getTable().getClientArea().width;
						event.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GREEN));
						event.gc.fillRectangle((int) (24 * DPI_SCALE), event.y, clientWidth, event.height);
						event.gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
					}
					TableItem item = (TableItem) event.item;
					String text = getText(item, event.index);
					Point size = event.gc.textExtent(text);
					// Only the first column's text is centred vertically: a 24-pixel row with
					// 16-pixel text gets an offset of 4, and a negative gap is clamped to 0; other
					// columns draw at the cell's top.
					int offset2 = event.index == 0 ? Math.max(0, (event.height - size.y) / 2) : 0;
					event.gc.drawText(text, event.x, event.y + offset2, true);
					break;
				}
				default:
					break;
				}
			}
		};

		// Both event types must be registered together, because the erase step suppresses the
		// default text and only the paint step puts it back.
		tableViewer.getTable().addListener(SWT.PaintItem, paintListener);
		tableViewer.getTable().addListener(SWT.EraseItem, paintListener);
		tableViewer.refresh();
		// Starts empty here, before the button bar's updateState first reads it.
		checkedFiles = new ArrayList<ApdmFile>();

		Composite selectionComposite = new Composite(importPanel, SWT.NONE);
		selectionComposite.setLayout(new GridLayout(5, true));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		selectionComposite.setLayoutData(gridData);

		showOverlapping = new Button(selectionComposite, SWT.PUSH);
		showOverlapping.setText("Select Highlighted");
		showOverlapping
				.setToolTipText("Select all highlighted recordings. These are recordings that overlap in time.");
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		showOverlapping.setLayoutData(gridData);
		showOverlapping.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectOverlapping();
			}
		});

		Button deselectAllButton = new Button(selectionComposite, SWT.PUSH);
		deselectAllButton.setText("Deselect All");
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		deselectAllButton.setLayoutData(gridData);
		deselectAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Deselect All goes through resetDialog, which also unchecks Allow Non-Overlapping
				// and re-runs updateState.
				resetDialog();
			}
		});

		Label space = new Label(selectionComposite, SWT.NONE);
		space.setText("");

		Button saveButton = new Button(selectionComposite, SWT.PUSH);
		saveButton.setText("Save Selections");
		saveButton.setToolTipText("Save recordings from your sensors to your local computer for later use");
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		saveButton.setLayoutData(gridData);
		saveButton.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			public void widgetSelected(SelectionEvent e) {

				// After confirmation the checked files leave the table at once,
				// TransferRawDataProgress copies them into the import folder under the install
				// directory, and the whole list is reloaded afterwards.
				boolean save = MessageDialog.openConfirm(parentShell, "Save Recording",
						"Selected recordings will be saved to backup folder (the \"import\" folder in your installation folder).\n\nThey will remain available for conversion after your sensors have been cleared.\n\nProceed?");
				if (save) {
					ReturnStatus returnStatus = new ReturnStatus();
					List<ApdmFile> filesToSave = (List) Arrays
							.asList(tableViewer.getCheckedElements());
					tableViewer.remove(tableViewer.getCheckedElements());
					// The folder name is appended straight onto the install directory string with
					// no separator added here.
					String importPath = new StringBuilder(String.valueOf(Activator.getInstallDirectory())).append("import").toString();
					try {
						new ProgressMonitorDialog(getParentShell()).run(true, true,
								new TransferRawDataProgress(returnStatus, filesToSave, importPath));

					} catch (InvocationTargetException | InterruptedException e1) {
						e1.printStackTrace();
					}
					if (!returnStatus.success()) {
						MessageDialog.openError(getParentShell(), "Error while saving data to backup folder",
								returnStatus.getMessage());
					}
					refreshData();
				}
			}
		});

		Button deleteButton = new Button(selectionComposite, SWT.PUSH);
		deleteButton.setText("Delete Selections");
		deleteButton.setToolTipText("Delete the recordings from your backup directory");
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		deleteButton.setLayoutData(gridData);
		deleteButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				boolean delete = MessageDialog.openConfirm(parentShell, "Delete Recording",
						"Only selected recordings that have already been saved to your backup folder will be deleted.\n\nIf you wish to delete files on your sensors, use the \"Erase Sensors\" option in the Tools menu.\n\nProceed?");
				if (delete) {
					boolean somethingDeleted = false;
					List<Object> filesToDelete = (List<Object>) Arrays.asList(tableViewer.getCheckedElements());
					for (Object object : filesToDelete) {
						// Each checked element is cast to File, so the table's elements must be
						// File instances for this loop to run.
						File file = (File) object;
						String fileName;
						String folderName;
						try {
							// getCanonicalPath can throw, and such a file is skipped without
							// deleting anything.
							fileName = file.getCanonicalPath();
							folderName = file.getParent();
						} catch (IOException e1) {
							continue;
						}
						// Only files whose parent path ends in "import" are touched; other checked
						// recordings are skipped, as the confirmation text tells the user.
						if (!folderName.endsWith("import"))
							continue;
						// leave a placeholder file in place of the deleted recording
						if (!ImportUtil.deleteLeavingPlaceholder(parentShell, file, fileName))
							continue;
						// The table is reloaded only if at least one delete-with-placeholder
						// succeeded.
						somethingDeleted = true;
					}
					if (somethingDeleted)
						refreshData();
				}
			}
		});
	}

	/**
	 * Builds a start group and an end group, each with a millisecond text box, a Custom checkbox,
	 * a formatted date label, a calendar picker and a marker picker; all start disabled and
	 * updateState enables them once a selection passes its checks.
	 */
	public void addTimeSelection(Composite parent) {
		Group timePanel = new Group(parent, SWT.NONE);
		timePanel.setLayout(new GridLayout(2, true));
		timePanel.setText("Time Range to Extract From Selected Recordings");
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		timePanel.setLayoutData(gridData);
		timePanel.setFont(fontRegistry.get("bold"));

		// The use-all-data box exists only when unsynchronized conversion is enabled; checking it
		// disables every custom time control, and unchecking recomputes the range and re-enables a
		// side's pickers only if that side's Custom box is checked.
		if (enableUnsynchronized()) {
			useAllDataCheckbox = new Button(timePanel, SWT.CHECK);
			useAllDataCheckbox
					.setText("Convert all data in the selected files, and not just the range where their timestamps overlap");
			useAllDataCheckbox.setLayoutData(gridData);
			useAllDataCheckbox.addSelectionListener(new SelectionAdapter() {
				@Override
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
					} else {
						setStartAndEndTime();
						updateState();
						startTimeCheckBox.setEnabled(true);
						if (startTimeCheckBox.getSelection()) {
							startTimeCustomCalendar.setEnabled(true);
							startTimeButton.setEnabled(true);
						} else {
							startTimeCustomCalendar.setEnabled(false);
							startTimeButton.setEnabled(false);
						}

						endTimeCheckBox.setEnabled(true);
						if (endTimeCheckBox.getSelection()) {
							endTimeCustomCalendar.setEnabled(true);
							endTimeButton.setEnabled(true);
						} else {
							endTimeCustomCalendar.setEnabled(false);
							endTimeButton.setEnabled(false);
						}
					}
				}
			});

		}

		// start time ///////////////////////////////////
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
		// Placeholder digits go in before the listeners are attached; createButtonsForButtonBar
		// later clears the box.
		setStartTimeText("0000000000000");
		startTime.setEnabled(false);
		startTime.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Text that is not a whole long number throws here and the box is reset to the
				// range start; an empty box is accepted.
				try {
					if (!startTime.getText().isEmpty())
						Long.valueOf(startTime.getText());
					if (!callUpdateFromStartTimeSetText) {
						callUpdateFromStartTimeSetText = true;
					} else {
						updateState();
					}
				} catch (Exception e1) {
					resetStartTime();
				}
			}
		});
		// ValidateUtil.validIntegerEntry screens this event type for the start box.
		startTime.addListener(25, new Listener() {

			@Override
			public void handleEvent(Event event) {
				ValidateUtil.validIntegerEntry(event);
			}
		});

		startTimeCheckBox = new Button(startTimeCustomGroup, SWT.CHECK);
		startTimeCheckBox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateState();
				// Unchecking Custom Start Time puts the computed range start back into the box and
				// its date label.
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
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The picker is bounded below by the range start and above by the range end, or by
				// the custom end when that box is checked, parses, and lies inside the range; it
				// opens on the custom start if one is set, else on the range start.
				long low = times.getStartEpoch();
				long setVal = times.getStartEpoch();
				if (times.getStartSyncCustom() != null) {
					String startTimeText = startTime.getText();
					setVal = Long.parseLong(startTimeText);
				}
				long high = times.getEndEpoch();
				if (endTimeCheckBox.getSelection()) {
					try {
						long customHigh = Long.parseLong(endTime.getText());
						if (customHigh >= low && customHigh <= high) {
							high = customHigh;
						}
					} catch (Exception e1) {
					}
				}

				// A null result means the picker closed without a choice, and nothing changes.
				Long selection = openDatePickerDialog(low, high, setVal);
				if (selection != null) {
					setStartTimeText(selection.toString());
					updateState();
				}
			}
		});
		startTimeCustomCalendar.setEnabled(false);

		startTimeButton = new Button(startTimeCustomGroup, SWT.FLAT);
		startTimeButton.setImage(ImageUtil.LIST_16);
		startTimeButton.setText("Marker");
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		startTimeButton.setFont(FontUtil.getRegistry().get("normal"));
		startTimeButton.setLayoutData(gridData);
		startTimeButton.setEnabled(false);
		startTimeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The marker list uses the same bounds as the calendar; the chosen transition's
				// epoch milliseconds become the custom start text.
				long low = times.getStartEpoch();
				long high = times.getEndEpoch();
				if (endTimeCheckBox.getSelection()) {
					try {
						long customHigh = Long.parseLong(endTime.getText());
						if (customHigh >= low && customHigh <= high) {
							high = customHigh;
						}
					} catch (Exception e1) {
					}
				}
				
				Long selection = openButtonTransitionDialog(low, high);
				if (selection != null) {
					setStartTimeText(selection.toString());
					updateState();
				}

			}
		});

		// end time ////////////////////////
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
		setEndTimeText("0000000000000");
		endTime.setEnabled(false);
		endTime.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {

				try {
					if (!endTime.getText().isEmpty())
						Long.valueOf(endTime.getText());
					if (!callUpdateFromEndTimeSetText) {
						callUpdateFromEndTimeSetText = true;
					} else {
						updateState();
					}
				} catch (Exception e1) {
					resetEndTime();
				}
			}
		});
		endTime.addListener(25, new Listener() {

			@Override
			public void handleEvent(Event event) {
				ValidateUtil.validIntegerEntry(event);
			}
		});

		endTimeCheckBox = new Button(endTimeCustomGroup, SWT.CHECK);
		endTimeCheckBox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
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
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Mirrors the start picker: the lower bound rises to the custom start when that is
				// checked, parses and lies inside the range, and the picker opens on the custom
				// end if set, else the range end.
				long low = times.getStartEpoch();
				long high = times.getEndEpoch();
				long setVal = times.getEndEpoch();
				if (times.getEndSyncCustom() != null) {
					String endTimeText = endTime.getText();
					setVal = Long.parseLong(endTimeText);
				}
				if (startTimeCheckBox.getSelection()) {
					try {
						long customLow = Long.parseLong(startTime.getText());
						if (customLow >= low && customLow <= high) {
							low = customLow;
						}
					} catch (Exception e1) {
					}
				}

				Long selection = openDatePickerDialog(low, high, setVal);
				if (selection != null) {
					setEndTimeText(selection.toString());
					updateState();
				}
			}
		});
		endTimeCustomCalendar.setEnabled(false);

		endTimeButton = new Button(endTimeCustomGroup, SWT.FLAT);
		endTimeButton.setImage(ImageUtil.LIST_16);
		endTimeButton.setText("Marker");
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		endTimeButton.setFont(FontUtil.getRegistry().get("normal"));
		endTimeButton.setLayoutData(gridData);
		endTimeButton.setEnabled(false);
		endTimeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same bounds as the end calendar; the chosen transition's epoch milliseconds
				// become the custom end text.
				long low = times.getStartEpoch();
				long high = times.getEndEpoch();
				if (startTimeCheckBox.getSelection()) {
					try {
						long customLow = Long.parseLong(startTime.getText());
						if (customLow >= low && customLow <= high) {
							low = customLow;
						}
					} catch (Exception e1) {
					}
				}
				
				Long selection = openButtonTransitionDialog(low, high);
				if (selection != null) {
					setEndTimeText(selection.toString());
					updateState();
				}

			}
		});
	}

	/*
	 * Returns true only if every selected file overlaps in time with the first
	 * selected file.
	 */
	private boolean areAllSelectedFilesOverlapping() {
		// An empty selection counts as not overlapping; each file is compared only with the first,
		// so A, B and C pass when B and C each overlap A, even if B and C do not overlap each
		// other.
		if (checkedFiles.size() == 0)
			return false;
		ApdmFile firstFile = checkedFiles.get(0);
		for (ApdmFile checkedFile : checkedFiles) {
			if (!firstFile.durationOverlaps(checkedFile))
				return false;
		}
		return true;
	}

	protected ApdmFileImportUtil.FileFormatState checkedFilesFormat() {
		// A BOTH result means the selection mixes V1 and V2 files, which updateState rejects.
		return ApdmFileImportUtil.getFileFormat(checkedFiles);
	}

	/*
	 * This method is called when a user checks items in the file table.
	 */

	public void checkStateChanged(CheckStateChangedEvent event) {
		// Rebuilt from the viewer's checked elements on every change, so the list matches the
		// table; the range is recomputed before updateState because its custom-time checks compare
		// against it.
		checkedFiles = Arrays.asList(tableViewer.getCheckedElements()).stream().map(d -> (ApdmFile) d)
				.collect(Collectors.toList());
		setStartAndEndTime();
		updateState();
		// Leaves Enqueue as the focused control once something is checked and queuing is on.
		if (!(checkedFiles.isEmpty()) && (enableQueue())) {
			enqueueButton.setFocus();
		}
	}

	/*
	 * This method converts all enqueued conversions using a
	 * ConvertRawDataProgress and returns the conversions that were exported.
	 */
	@SuppressWarnings("unchecked")
	public List<FileConversion> convertData(String destFolderPath) {
		ReturnStatus returnStatus = new ReturnStatus();
		List<FileConversion> exportedFileConversions = null;
		try {
			// The progress object can report failure while it is being built; then nothing runs
			// and null is returned.
			ConvertRawDataProgress progress = new ConvertRawDataProgress(returnStatus, parentShell,
					enqueuedConversions, destFolderPath);
			if (returnStatus.success()) {
				new ProgressMonitorDialog(parentShell).run(true, true, progress);
				// The runnable leaves the exported conversions as its return object; removing just
				// those keeps any other entries queued for a later run.
				exportedFileConversions = (List<FileConversion>) returnStatus.getReturnObject();
				// remove what was just converted from the enqueued conversions
				// so that it will not be converted again
				enqueuedConversions.removeAll(exportedFileConversions);
				// refresh the table so that the converted entries are removed
				if (enableQueue()) {
					queueTableViewer.refresh();
				}
			}
		} catch (Exception e) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
		ViewUtil.refreshNavigator();
		return exportedFileConversions;
	}

	@Override
	public void create() {
		super.create();
		setTitleImage(ImageUtil.SEQUENCE_48);
		setTitle("Logged Data Conversion Manager");
		setMessage("Convert and merge synchronized logged recordings into the HDF format", IMessageProvider.INFORMATION);
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// Puts the non-overlap option and its help button on the left of the bar, a stretching
		// spacer, then the action buttons.
		parent.setLayout(new GridLayout(7, false));
		GridData gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		parent.setLayoutData(gridData);

		allowNonOverlapingCheckBox = new Button(parent, SWT.CHECK);
		allowNonOverlapingCheckBox.setText("Allow Non-Overlapping");

		gridData = new GridData(GridData.BEGINNING, GridData.CENTER, false, false);
		allowNonOverlapingCheckBox.setLayoutData(gridData);
		allowNonOverlapingCheckBox.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The range is recomputed first because updateState's overlap rules depend on this
				// option; turning the option off also clears use-all-data.
				setStartAndEndTime();

				if (!((Button) e.getSource()).getSelection()) {
					useAllDataCheckbox.setSelection(false);
				}

				updateState();
			}
		});

		Button info = new Button(parent, SWT.PUSH);
		gridData = new GridData(GridData.BEGINNING, GridData.CENTER, true, false);
		info.setLayoutData(gridData);
		info.setText("?"); //$NON-NLS-1$
		info.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				MessageDialog.openInformation(getParentShell(), "Information",
						"This option may be useful if the clock on one or more Opals that were part of a synchronized group was unset due to previous power loss. When this happens, the start time of the recording(s) will appear to come from 1970. As long as one Opal in the selection retained its clock, you should be able to extract synchronized data from these logged recordings.");
			}
		});

		// this label creates white space between the "Allow Non-Overlapping"
		// option and the buttons
		Label space = new Label(parent, SWT.NONE);
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		space.setLayoutData(gridData);

		// IGNORE_ID keeps the dialog's default button handling from closing the dialog, so each
		// action is done in its own listener.
		enqueueButton = createButton(parent, IDialogConstants.IGNORE_ID, "Enqueue", false);
		enqueueButton.setToolTipText("If clicked, your current selection will be added to the conversion queue.");
		enqueueButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enqueueFileConversion();
			}
		});
		enqueueButton.setEnabled(false);

		dequeueButton = createButton(parent, IDialogConstants.IGNORE_ID, "Dequeue", false);
		dequeueButton.setToolTipText("If clicked, your current selection will be removed from the conversion queue.");
		dequeueButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				dequeueFileConversion();
			}
		});

		dequeueButton.setEnabled(false);

		convertButton = createButton(parent, IDialogConstants.IGNORE_ID, "Convert", false);
		convertButton
				.setToolTipText("If clicked, all selections will be saved into a single file into your working directory.");
		convertButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Saves the naming properties, then converts the queue into the workspace's
				// working data directory.
				saveProperties();
				String destFolderPath = WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory().toString());
				convertData(destFolderPath);
			}
		});
		convertButton.setEnabled(false);

		Button refreshButton = createButton(parent, IDialogConstants.IGNORE_ID, "Refresh", false);
		refreshButton.setToolTipText(
				"If clicked, docked sensors and your backup folder will be searched for logged data files that can be converted.");

		refreshButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				refreshData();
			}
		});

		Button continueButton = createButton(parent, IDialogConstants.CANCEL_ID, "Exit", false);
		continueButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setReturnCode(IDialogConstants.CANCEL_ID);
				close();
			}
		});

		// Runs last because updateState needs both the dialog-area widgets and the buttons made
		// here; clearing the time boxes through the helpers also arms their modify-event flags.
		setStartTimeText("");
		setEndTimeText("");
		updateState();
	}

	/**
	 * Adds one resizable, movable column per title with its weight from columnWidths; with a
	 * sorter, a header click sorts by that column, flipping direction on repeat clicks and
	 * starting downward on a new column.
	 */
	private void createColumns(TableViewer viewer, ImportTableSorter sorter, String[] titles,
			TableColumnLayout tableColumnLayout, int[] columnWidths) {
		for (int i = 0; i < titles.length; i++) {
			final int index = i;
			TableViewerColumn viewerColumn = new TableViewerColumn(viewer, 2);
			final TableColumn column = viewerColumn.getColumn();
			column.setText(titles[i]);
			column.setResizable(true);
			column.setMoveable(true);
			tableColumnLayout.setColumnData(column, new ColumnWeightData(columnWidths[i]));
			if (sorter != null) {
				column.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						sorter.setColumn(index);
						int dir = viewer.getTable().getSortDirection();
						if (viewer.getTable().getSortColumn() == column) {
							dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
						} else {
							dir = SWT.DOWN;
						}
						viewer.getTable().setSortDirection(dir);
						viewer.getTable().setSortColumn(column);
						viewer.refresh();
					}
				});
			}
		}
		Table table = viewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
	}

	/*
	 * This method is called by the TitleAreaDialog in order to lay out all of
	 * the GUI components.
	 */

	protected Control createDialogArea(Composite parent) {
		// Two grabbing columns: selection table and time range on the left, queue and naming
		// options on the right, and the message line across both.
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gridData);

		Composite leftPanel = new Composite(composite, SWT.NONE);
		leftPanel.setLayout(new GridLayout(1, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		leftPanel.setLayoutData(gridData);

		Composite rightPanel = new Composite(composite, SWT.NONE);
		rightPanel.setLayout(new GridLayout(1, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		rightPanel.setLayoutData(gridData);

		// addSelectionPanel must run before addTimeSelection and the button bar, since it loads
		// the files and creates checkedFiles.
		addSelectionPanel(leftPanel);
		addTimeSelection(leftPanel);
		addQueuePanel(rightPanel);
		addOptionsPanel(rightPanel);
		addMessagePanel(composite);

		return parent;
	}

	/**
	 * Hook for subclasses, called from updateState's finally block so it runs after every state
	 * change, early returns included.
	 */
	protected void customUpdates() {
	}

	/*
	 * This method is called when a user presses the dequeue button and removes
	 * from the queue whatever item is selected in the table.
	 */
	public void dequeueFileConversion() {
		// Removes only the first selected row, even though the queue table allows several to be
		// selected.
		FileConversion fileConversion = (FileConversion) ((StructuredSelection) queueTableViewer.getSelection())
				.getFirstElement();
		enqueuedConversions.remove(fileConversion);
		queueTableViewer.refresh();
		if (enqueuedConversions.isEmpty()) {
			convertButton.setEnabled(false);
		}
	}

	/*
	 * This method is called to check if multiple files originating from the
	 * same sensor are selected
	 */

	public boolean duplicateDevicesSelected() {
		// HashSet.add returns false for a case ID already seen, so case IDs 5, 7, 5 report a
		// duplicate at the third file.
		HashSet<Integer> set = new HashSet<Integer>();
		for (int i = 0; i < checkedFiles.size(); i++) {
			boolean val = set.add(checkedFiles.get(i).getCaseIdNumber());

			if (val == false) {
				return true;
			}
		}
		return false;
	}

	/*
	 * This class enables queuing and unsynchronized conversion; subclasses can
	 * override enableQueue and enableUnsynchronized to change this.
	 */

	protected boolean enableQueue() {
		return true;
	}

	protected boolean enableUnsynchronized() {
		return true;
	}

	/*
	 * Enqueues a new conversion built from the current selection.
	 */

	protected void enqueueFileConversion() {
		// Subclasses can prepare a FileConversion of their own and pass it to the overload below.
		FileConversion fileConversion = new FileConversion();
		enqueueFileConversion(fileConversion);
	}

	/*
	 * This method fills the FileConversion object from the user input, adds it
	 * to the enqueuedConversions list and then refreshes the queueTableViewer
	 * so that the new item shows up in the table.
	 */

	protected void enqueueFileConversion(FileConversion fileConversion) {
		// Directories among the checked entries are left out of the sources.
		List<ApdmFile> filesToImport = new ArrayList<ApdmFile>();
		for (ApdmFile checkedFile : checkedFiles) {
			if (!checkedFile.isDirectory()) {
				filesToImport.add(checkedFile);
			}
		}

		// sort the ApdmFiles according to descending start time
		Comparator<ApdmFile> comparator = Comparator.comparing(ApdmFile::getStartDate);

		// The reversed comparator puts the newest start date first.
		Collections.sort(filesToImport, comparator.reversed());

		fileConversion.setSourceFiles(filesToImport);

		fileConversion.setIncludeCaseID(includeMonitorId);
		fileConversion.setIncludeLabel(includeMonitorLabel);
		// Start and end are read here, before resetDialog below clears the selection and time
		// range.
		fileConversion.setStartSync(getStartTimeForConversion());
		fileConversion.setEndSync(getEndTimeForConversion());
		fileConversion.setFileFormat(checkedFilesFormat());
		fileConversion.setFileName(generateFileName(fileConversion, fileNameBase, addDateSelection));
		fileConversion.setUnsynchronized(useAllDataCheckbox.getSelection());

		enqueuedConversions.add(fileConversion);
		queueTableViewer.refresh();
		enqueueButton.setEnabled(false);
		convertButton.setEnabled(true);
		convertButton.setSelection(true);
		// After queuing, the selection is cleared and the range recomputed from the now-empty
		// selection so the dialog is ready for the next conversion.
		resetDialog();
		setStartAndEndTime();
		somethingHighlighted = false;
		updateState();
	}

	/**
	 * Builds the output name from the base name, an optional "sensor_" case-ID part and "label_"
	 * part of the first source file, and an optional start timestamp; the parts are joined with
	 * underscores, made file-name safe, and given the "h5" extension.
	 */
	public String generateFileName(FileConversion fileConversion, String fileNameBase, int addDate) {
		String finalFileName;
		String fileNameLabel = "";
		String caseIdString = "";
		String labelString = "";
		String gmtDateString = "";
		String fileExtension = "h5";
		boolean mergeData = fileConversion.isMergeData();
		int addDateToFileName = addDate;
		BigInteger startSync = fileConversion.getStartSync();

		// Use the first source file for the name parts.
		ApdmFile sourceFile = (ApdmFile) fileConversion.getSourceFiles().get(0);

		if (fileConversion.isIncludeCaseID()) {
			String caseId = sourceFile.getCaseIdNumber().toString();
			if (caseId != null) {
				caseIdString = new StringBuilder("sensor_").append(caseId).toString();
			} else {
				caseIdString = "";
			}
		}

		if (fileConversion.isIncludeLabel()) {
			String label = sourceFile.getLabel();
			if (label.length() > 0) {
				labelString = new StringBuilder("label_").append(label).toString();
			} else {
				labelString = "";
			}
		}

		if (fileNameBase.length() > 0) {
			fileNameLabel = fileNameBase;
		}

		// 0: add the date only if more than one file, 1: date at the start, 2: date at the end
		if ((addDateToFileName == 0) && fileConversion.getSourceFiles().size() > 1
				&& mergeData == false
				|| (addDateToFileName == 2)) {
			// In order to generate the date, check the sync bits of the start sync. If they are all zero,
			// then ApdmFile can be used directly. Otherwise, the sync clock bits must be used to generate
			// the correct sync time.
			Date localTime = null;
			// Because && binds tighter than ||, option 2 always adds the date, while option 0 adds
			// it only for more than one source without merging. A zero start sync takes the first
			// file's start date; otherwise the sync value is converted below.
			if (startSync.longValue() == 0) {
				localTime = sourceFile.getStartDate();
			} else if (sourceFile.isV2()) {
				// V2 sync values are epoch microseconds, so dividing by 1000 gives milliseconds:
				// 1,500,000 becomes 1,500.
				localTime = new Date((long) (startSync.longValue() / 1E3d));
			} else {
				// V1 sync values are converted to epoch milliseconds through the native apdm_
				// function.
				localTime = new Date(
						apdm_.apdm_epoch_access_point_to_epoch_millisecond(startSync).longValue());
			}

			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
			// This branch formats in GMT as yyyyMMdd-HHmmss and places the timestamp after the
			// other parts.
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			gmtDateString = sdf.format(localTime);
			finalFileName = StringUtil.join(
					Arrays.asList(new String[] { fileNameLabel, caseIdString, labelString, gmtDateString }), "_");
		} else if (addDateToFileName == 1) {
			Date localTime = null;
			if (startSync.longValue() == 0) {
				localTime = sourceFile.getStartDate();
			} else if (sourceFile.isV2()) {
				localTime = new Date((long) (startSync.longValue() / 1E3d));
			} else {
				localTime = new Date(
						apdm_.apdm_epoch_access_point_to_epoch_millisecond(startSync).longValue());
			}

			// Option 1 puts the timestamp first; no zone is set, so it is formatted in the JVM's
			// default zone.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
			gmtDateString = sdf.format(localTime);
			finalFileName = StringUtil.join(
					Arrays.asList(new String[] { gmtDateString, fileNameLabel, caseIdString, labelString }), "_");
		} else {
			// Without a date, only the base name, case-ID and label parts are joined.
			finalFileName = StringUtil.join(Arrays.asList(new String[] { fileNameLabel, caseIdString, labelString }),
					"_");
		}

		// The safe-name conversion is applied before the extension is added, so the dot before
		// "h5" is not passed through it.
		String escapedFileNameString = new StringBuilder(String.valueOf(StringUtil.makeStringFilenameSafe(finalFileName))).append(".")
				.append(fileExtension).toString();
		return escapedFileNameString;
	}

	/*
	 * This returns the earliest start date from all of the selections.
	 */

	public Date getEarliestDateFromSelections() {
		// Returns null for an empty selection; otherwise a linear scan keeps the smallest start
		// date, with the earlier entry winning a tie.
		if (checkedFiles.size() == 0) {
			return null;
		}
		Date earliestDate = checkedFiles.get(0).getStartDate();
		for (ApdmFile checkedFile : checkedFiles) {
			if (checkedFile.getStartDate().compareTo(earliestDate) < 0) {
				earliestDate = checkedFile.getStartDate();
			}
		}
		return earliestDate;
	}

	/*
	 * Times are expressed in terms of the SyncTime of the underlying data for
	 * V1 files, and in terms of epoch microseconds for V2 files.
	 */

	/*
	 * Returns the end time for the merged file
	 */

	protected BigInteger getEndTimeForConversion() {
		// V1 files get sync values and V2 files epoch microseconds; zero is returned when all data
		// is to be used.
		if (enableUnsynchronized() && useAllDataCheckbox.getSelection()) {
			// zero means no explicit end time
			return new BigInteger("0");
		}

		// With a custom end, V1 returns the stored custom sync value; V2 undoes updateState's
		// ×2.56 and scales to microseconds: 1,000 ms is stored as 2,560 and returned as 1,000,000.
		if (!(enableUnsynchronized() && useAllDataCheckbox.getSelection()) && endTimeCheckBox.getSelection()) {
			if (checkedFilesFormat() == ApdmFileImportUtil.FileFormatState.V1) {
				return times.getEndSyncCustom();
			}
			BigInteger v2Value = new BigInteger(
					String.valueOf((long) ((Double.valueOf(times.getEndSyncCustom().longValue()).doubleValue() / 2.56) * 1000)));
			return (v2Value);
		} else {
			if (checkedFilesFormat() == ApdmFileImportUtil.FileFormatState.V1) {
				return times.getEndSync();
			}
			// Without a custom end, V1 returns the range's end sync, and V2 takes the range end in
			// epoch milliseconds times 1,000.
			BigInteger v2Value = new BigInteger(String.valueOf(times.getEndEpoch() * 1000l));

			return (v2Value);
		}
	}

	/*
	 * Returns a list of all the currently enqueued file conversions
	 */

	public List<FileConversion> getEnqueuedConversions() {
		return enqueuedConversions;
	}

	protected int[] getQueueColumnWeights() {
		// Weights pair with getQueueTableNames by position; a subclass overriding one must keep
		// the other the same length.
		int[] queueColumnWeights = { 3, 2 };
		return queueColumnWeights;
	}

	protected String[] getQueueTableNames() {
		String[] queueTableNames = { "File Name", "Duration" };
		return queueTableNames;
	}

	/*
	 * Returns the start time for the merged file
	 */

	protected BigInteger getStartTimeForConversion() {

		// Same scheme as the end time: zero for all data, else the custom or range start as a V1
		// sync value or V2 microseconds.
		if (enableUnsynchronized() && useAllDataCheckbox.getSelection()) {
			// zero means no explicit start time
			return new BigInteger("0");
		}

		if (!(enableUnsynchronized() && useAllDataCheckbox.getSelection()) && startTimeCheckBox.getSelection()) {
			if (checkedFilesFormat() == ApdmFileImportUtil.FileFormatState.V1) {
				return times.getStartSyncCustom();
			}
			BigInteger v2Value = new BigInteger(
					String.valueOf((long) ((Double.valueOf(times.getStartSyncCustom().longValue()).doubleValue() / 2.56) * 1000)));
			return (v2Value);
		} else {
			if (checkedFilesFormat() == ApdmFileImportUtil.FileFormatState.V1) {
				return times.getStartSync();
			}
			BigInteger v2Value = new BigInteger(String.valueOf(times.getStartEpoch() * 1000l));

			return (v2Value);
		}
	}

	/**
	 * Gathers button transitions from every checked file; if any file fails to read its events, no
	 * picker opens and null is returned.
	 */
	private Long openButtonTransitionDialog(long low, long high) {
		ArrayList<ButtonTransition> allButtonTransitions = new ArrayList<>();
		ArrayList<ButtonTransition> buttonTransitions = null;
		for (ApdmFile apdmFile : checkedFiles) {
			try {
				buttonTransitions = apdmFile.getButtonEvents();
			} catch (APDMException e) {
				e.printStackTrace();
				return null;
			}
			allButtonTransitions.addAll(buttonTransitions);
		}

		// filter removes button transitions that are not within the
		// overlapping time range
		Iterator<ButtonTransition> iter = allButtonTransitions.iterator();

		// Keeps only transitions strictly between low and high; the non-short-circuit | evaluates
		// both comparisons and gives the same result as ||.
		while (iter.hasNext()) {
			ButtonTransition buttonTransition = iter.next();
			if (buttonTransition.getStartEpochMilliseconds() <= low
					| buttonTransition.getStartEpochMilliseconds() >= high) {
				iter.remove();
			}
		}

		ReturnStatus returnStatus = new ReturnStatus();
		// The dialog reports its choice through returnStatus; it is opened in StartTransition mode
		// and told whether the files are V1.
		ButtonTransitionDialog dialog = new ButtonTransitionDialog(parentShell, allButtonTransitions, returnStatus,
				ButtonTransitionDialog.Mode.StartTransition,
				checkedFilesFormat() == ApdmFileImportUtil.FileFormatState.V1); // start
																				// transition
		dialog.open();
		ButtonTransition result = (ButtonTransition) returnStatus.getReturnObject();

		// A null return object means no transition was chosen.
		if (result == null) {
			return null;
		} else {
			return result.getStartEpochMilliseconds();
		}
	}

	private Long openDatePickerDialog(long low, long high, long set) {
		ReturnStatus returnStatus = new ReturnStatus();
		// DateTimeDialog receives the bounds and starting value in epoch milliseconds and leaves
		// its choice, or null, in returnStatus.
		DateTimeDialog dialog = new DateTimeDialog(parentShell, returnStatus, low, high, set);
		dialog.open();
		return (Long) returnStatus.getReturnObject();
	}

	/**
	 * Reloads the file list, clears all checks and, when queuing is on, empties the queue, so
	 * refreshing discards any enqueued conversions.
	 */
	protected void refreshData() {
		try {
			resetFiles();
		} catch (APDMException e) {
			LoggingUtil.logError("Error reading files available for conversion.", e);
		}
		tableViewer.setInput(apdmFiles.toArray());
		resetDialog();
		if (enableQueue()) {
			resetQueue();
		}
	}

	/*
	 * This method is public so that it can be called from other classes. It
	 * resets the dialog and deselects any selected files.
	 */

	public void resetDialog() {
		// Unchecking from code does not notify the check listener, so checkedFiles is cleared by
		// hand to match; the null check covers calls made before the button bar exists.
		tableViewer.setAllChecked(false);
		checkedFiles.clear();
		tableViewer.setSelection(null);
		if (allowNonOverlapingCheckBox != null) {
			allowNonOverlapingCheckBox.setSelection(false);
		}
		updateState();
	}

	private void resetEndTime() {
		// Restores the end box and its label to the computed range end.
		setEndTimeText(String.valueOf(times.getEndEpoch()));
		endTimeDate.setText(sdf.format(new Date(times.getEndEpoch())));
	}

	@SuppressWarnings("unchecked")
	protected void resetFiles() throws APDMException {
		// Runs the file search in a forked, cancelable progress dialog; the found files come back
		// through status.
		ReturnStatus status = new ReturnStatus();
		try {
			new ProgressMonitorDialog(getParentShell()).run(true, true,
					new GetApdmFilesForConversionProgress(status));
		} catch (InvocationTargetException | InterruptedException e) {
			e.printStackTrace();
		}
		this.apdmFiles = (List<ApdmFile>) status.getReturnObject();
		// A null result becomes an empty list so callers can always call toArray on apdmFiles.
		if (this.apdmFiles == null) {
			this.apdmFiles = new ArrayList<ApdmFile>();
		}
	}

	protected void resetQueue() {
		// Clears the queue list in place, which the queue table shows after refresh.
		enqueuedConversions.clear();
		queueTableViewer.refresh();
	}

	private void resetStartTime() {
		setStartTimeText(String.valueOf(times.getStartEpoch()));
		startTimeDate.setText(sdf.format(new Date(times.getStartEpoch())));
	}

	/**
	 * Clears the time boxes, Custom checks, date labels and range, and disables use-all-data;
	 * every updateState branch that rejects a selection calls this so no stale range is left
	 * behind.
	 */
	private void resetTimeRangeState() {
		setStartTimeText("");
		setEndTimeText("");
		times = new StartAndEndTimes();
		startTimeCheckBox.setSelection(false);
		endTimeCheckBox.setSelection(false);
		startTimeDate.setText("");
		endTimeDate.setText("");
		if (enableUnsynchronized()) {
			useAllDataCheckbox.setEnabled(false);
		}
	}

	/**
	 * Stores the base name and the two include flags as "true" or "false" strings in the shared
	 * properties.
	 */
	public void saveProperties() {
		PropertyManager.getInstance().setPropertyValue("default_save_file_name", fileNameBase);

		if (includeMonitorId) {
			PropertyManager.getInstance().setPropertyValue("include_case_id", "true");
		} else {
			PropertyManager.getInstance().setPropertyValue("include_case_id", "false");
		}
		if (includeMonitorLabel) {
			PropertyManager.getInstance().setPropertyValue("include_monitor_label", "true");
		} else {
			PropertyManager.getInstance().setPropertyValue("include_monitor_label", "false");
		}
	}

	/**
	 * Passes the highlighted file to the label provider and redraws so the paint listener
	 * recolours overlapping rows; it also changes the empty-selection hint.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		ISelection selection = event.getSelection();
		ApdmFile selectedFile = ((ApdmFile) ((StructuredSelection) selection).getFirstElement());
		somethingHighlighted = true;
		importLabelProvider.setCurrentSelection(selectedFile);
		tableViewer.refresh();
		tableViewer.getTable().redraw();
		updateState();
	}

	/*
	 * This method is called when the "Select Highlighted" button is pressed. It
	 * checks off all of the files that overlap in time with the highlighted
	 * file.
	 */

	private void selectOverlapping() {

		// Checks exactly the files overlapping the highlighted one, replacing earlier checks;
		// checkedFiles is set directly because checking from code does not notify the check
		// listener. Nothing happens when no row is highlighted.
		ApdmFile currentHighlight = (ApdmFile) ((StructuredSelection) tableViewer.getSelection()).getFirstElement();
		if (currentHighlight == null) {
			return;
		}
		List<ApdmFile> overlappingFiles = currentHighlight.getOverlappingFiles(apdmFiles);
		tableViewer.setCheckedElements(overlappingFiles.toArray());

		checkedFiles = overlappingFiles;
		setStartAndEndTime();
		updateState();
		tableViewer.refresh();
	}

	private void setEndTimeText(String text) {
		// Clearing the flag first makes the modify event from this setText skip updateState.
		callUpdateFromEndTimeSetText = false;
		endTime.setText(text);
	}

	/**
	 * Asks ApdmFileImportUtil for the range of the checked files and shows its start and end as
	 * epoch-millisecond text plus formatted dates; the helper setters keep this from re-entering
	 * updateState.
	 */
	public void setStartAndEndTime() {
		times = ApdmFileImportUtil.getStartAndEndTimes(checkedFiles);
		setStartTimeText(String.valueOf(times.getStartEpoch()));
		setEndTimeText(String.valueOf(times.getEndEpoch()));
		startTimeDate.setText(sdf.format(new Date(times.getStartEpoch())));
		endTimeDate.setText(sdf.format(new Date(times.getEndEpoch())));
	}

	private void setStartTimeText(String text) {
		callUpdateFromStartTimeSetText = false;
		startTime.setText(text);
	}

	/*
	 * this method is called whenever the state of the dialog changes
	 */

	protected void updateState() {
		// Checks run in order: empty selection, repeated sensor, more than one passive recording,
		// non-overlap, mixed V1 and V2. The first that fails resets the time range, shows its
		// message and returns with Enqueue off. A passing selection enables the time controls,
		// validates any custom times and then enables Enqueue, or Convert when queuing is off.
		try {
			if (enableQueue()) {
				// Enqueue starts disabled and is turned on only at the end, once every check has
				// passed.
				enqueueButton.setEnabled(false);
				if (enqueuedConversions.isEmpty()) {
					convertButton.setEnabled(false);
				} else {
					convertButton.setEnabled(true);
				}
			} else {
				// Without a queue, Convert simply follows whether anything is checked.
				if (checkedFiles.isEmpty()) {
					convertButton.setEnabled(false);
				} else {
					convertButton.setEnabled(true);
				}
			}

			// All custom time controls are disabled here and re-enabled below only for a valid
			// selection.
			startTimeCheckBox.setEnabled(false);
			endTimeCheckBox.setEnabled(false);
			startTimeCustomCalendar.setEnabled(false);
			startTimeButton.setEnabled(false);
			endTimeCustomCalendar.setEnabled(false);
			endTimeButton.setEnabled(false);

			if (checkedFiles.isEmpty()) {
				resetTimeRangeState();

				// With nothing checked, the hint depends on whether a row is highlighted and
				// whether the queue holds anything.
				if (somethingHighlighted) {
					message.setText(
							"Use the checkboxes to select one or more recordings to merge, or click the \"Select Highlighted\" button to select overlapping files");
				} else if (enqueuedConversions.isEmpty()) {
					message.setText(
							"Click on a recording in the table, and recordings that overlap in time will be highlighted");
				} else {
					message.setText("Enqueue more conversions, or click the \"Convert\" button to process your queue");
				}
				message.setForeground(blueColor);

				return;
			} else if (duplicateDevicesSelected()) {
				resetTimeRangeState();
				message.setText("You cannot have multiple selections from the same sensor");
				message.setForeground(redColor);
				return;
			} else if (checkedFiles.stream().filter(f -> f.isActigraphyRecording()).count() > 1) {
				resetTimeRangeState();
				message.setText("You cannot select multiple passive recordings at the same time");
				message.setForeground(redColor);
				return;
			} else if (!areAllSelectedFilesOverlapping()) {
				// With Allow Non-Overlapping on, the files pass unless use-all-data is off and the
				// range has zero start and end sync; in that case use-all-data is enabled as the
				// way to convert them.
				if (!allowNonOverlapingCheckBox.getSelection()) {
					resetTimeRangeState();
					message.setText("Not all selections overlap in time");
					message.setForeground(redColor);
					return;
				} else {
					if (!useAllDataCheckbox.getSelection() && times.getStartSync() != null && times.getStartSync()
							.longValue() == 0 && times.getEndSync() != null && times.getEndSync().longValue() == 0) {
						message.setText("Not all selections overlap in synchronization values");
						message.setForeground(redColor);
						resetTimeRangeState();
						useAllDataCheckbox.setEnabled(true);
						return;
					}
				}
			}

			// Reached only after the selection checks pass; files from both hardware versions
			// cannot share one conversion.
			if (checkedFilesFormat() == ApdmFileImportUtil.FileFormatState.BOTH) {
				resetTimeRangeState();
				message.setText("You cannot select files originating from both V1 and V2 hardware");
				message.setForeground(redColor);
				return;
			}

			if (enableUnsynchronized()) {
				useAllDataCheckbox.setEnabled(true);
			}

			// Use-all-data sets the range sync to zero and blanks the time boxes, going through
			// the helpers so no nested updateState runs.
			if (useAllDataCheckbox != null && useAllDataCheckbox.getSelection()) {
				times.setStartSync(new BigInteger("0"));
				times.setEndSync(new BigInteger("0"));
				startTimeDate.setText("");
				endTimeDate.setText("");
				setStartTimeText("");
				setEndTimeText("");

				if (checkedFiles.size() > 1) {
					message.setText("Ready to enqueue. Start and end times may not all line up.");
				} else {
					message.setText("Ready to enqueue");
				}
				message.setForeground(blueColor);

			} else {
				// Both Custom boxes become available; each side's text box and pickers follow its
				// own box.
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

					// An empty custom start stops here with Enqueue still disabled.
					if (startTime.getText().isEmpty()) {
						message.setText("Specify a start time");
						startTimeDate.setText("");
						return;
					} else {
						Long startTimeCustomLong = null;
						try {
							startTimeCustomLong = Long.valueOf(startTime.getText());
						} catch (Exception e2) {
							message.setText("The value entered for the custom start time is invalid");
							message.setForeground(redColor);
							return;
						}

						// The custom start must be at or after the range start and before the
						// custom end, or not after the range end when there is no custom end; with
						// range 1,000–5,000 and custom end 4,000, starts from 1,000 to 3,999 pass.
						if (startTimeCheckBox.getSelection()
								&& Long.valueOf(startTime.getText()) < times.getStartEpoch()) {
							message.setText(
									"The custom start time cannot be earlier than the overlapping period of your selections");
							message.setForeground(redColor);
							return;
						} else if (endTimeCheckBox.getSelection() && !endTime.getText().isEmpty()
								&& Long.valueOf(startTime.getText()) >= Long.valueOf(endTime.getText())) {
							message.setText("The custom start time cannot be later than or equal the custom end time");
							message.setForeground(redColor);
							return;
						} else if (!endTimeCheckBox.getSelection() && !endTime.getText().isEmpty()
								&& Long.valueOf(startTime.getText()) > Long.valueOf(endTime.getText())) {
							message.setText(
									"The custom start time cannot be later than or equal to the overlapping period of your selections");
							message.setForeground(redColor);
							return;
						} 

						// The duplicate-label warning does not return, so the remaining steps
						// still run.
						long numDistinctSensorLabels = checkedFiles.stream().map(file -> file.getLabel())
								.distinct().count();
						if (numDistinctSensorLabels < checkedFiles.size()) {
							message.setText("Warning - Duplicate sensor labels selected");
							message.setForeground(redColor);
						}

						// The custom start in milliseconds is stored ×2.56 and truncated: 1,000 ms
						// becomes 2,560, which getStartTimeForConversion later reads.
						times.setStartSyncCustom(new BigInteger(String.valueOf((long) (Double.valueOf(startTimeCustomLong.longValue()
								).doubleValue() * 2.56))));
						startTimeDate.setText(sdf.format(new Date(startTimeCustomLong.longValue())));
					}
				} else {
					startTime.setEnabled(false);
					times.setStartSyncCustom(null);
				}

				if (endTimeCheckBox.getSelection()) {
					endTime.setEnabled(true);
					endTimeCustomCalendar.setEnabled(true);
					endTimeButton.setEnabled(true);

					// An empty custom end stops here with Enqueue still disabled.
					if (endTime.getText().isEmpty()) {
						message.setText("Specify a crop end time");
						endTimeDate.setText("");
						message.setForeground(redColor);
						return;
					} else {
						Long endTimeCustomLong = null;
						try {
							endTimeCustomLong = Long.valueOf(endTime.getText());
						} catch (Exception e2) {
							message.setText("The value entered for the custom end time is invalid");
							message.setForeground(redColor);
							return;
						}
						// The custom end must not pass the range end and must be after the start
						// text, whether that holds a custom start or the range start.
						if (endTimeCheckBox.getSelection() && Long.valueOf(endTime.getText()) > times.getEndEpoch()) {
							message.setText(
									"The custom end time cannot be later than the overlapping period of your selections");
							message.setForeground(redColor);
							return;
						} else if (startTimeCheckBox.getSelection() && !startTime.getText().isEmpty()
								&& Long.valueOf(endTime.getText()) <= Long.valueOf(startTime.getText())) {
							message.setText(
									"The custom end time cannot be earlier than or equal to the custom start time");
							message.setForeground(redColor);
							return;
						} else if (!startTimeCheckBox.getSelection() && !startTime.getText().isEmpty()
								&& Long.valueOf(endTime.getText()) <= Long.valueOf(startTime.getText())) {
							message.setText(
									"The custom end time cannot be earlier than the overlapping period of your selections");
							message.setForeground(redColor);
							return;
						} 
							// Stored with the same ×2.56 scaling as the custom start, for
							// getEndTimeForConversion.
							times.setEndSyncCustom(new BigInteger(
									String.valueOf((long) (endTimeCustomLong.longValue() * 2.56))));
							endTimeDate.setText(sdf.format(new Date(endTimeCustomLong.longValue())));
					}

				} else {
					endTime.setEnabled(false);
					times.setEndSyncCustom(null);
				}

				// Reached when no custom time failed; the hint names the next step.
				if (enableQueue()) {
					message.setText("Click the \"Enqueue\" button to add your selected conversion to the queue");
				} else {
					message.setText("Click the \"Convert\" button to process your conversion");
				}
				message.setForeground(blueColor);
			}

			// Reached only when every check passed and no early return was taken.
			if (enableQueue()) {
				enqueueButton.setEnabled(true);
			} else {
				convertButton.setEnabled(true);
			}

		} finally {
			// In the finally block so subclasses see every state change, even ones that return
			// early.
			customUpdates();
		}

	}

}
