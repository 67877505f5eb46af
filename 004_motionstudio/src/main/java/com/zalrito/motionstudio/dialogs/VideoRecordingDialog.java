/*
 * Shows the recorded videos from VideoFile.getVideoFiles() in a multi-select table and lets the
 * user transfer, remove or play them. The dialog is its own content provider, label provider and
 * selection listener. createDialogArea builds the side buttons and the table. Every selection
 * change goes through refresh, which rebuilds currentSelection and sets which buttons are enabled.
 * Transfers run VideoTransferProgress inside a ProgressMonitorDialog and then call refresh, so the
 * table shows the changed transfer flags.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.StringUtil;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.models.VideoFile;
import com.zalrito.motionstudio.progress.VideoTransferProgress;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.VideographyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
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
import org.eclipse.swt.widgets.Text;

public class VideoRecordingDialog extends TitleAreaDialog implements
		ISelectionChangedListener, ITreeContentProvider, ITableLabelProvider,
		ITableColorProvider {

	/**
	 * Created in createDialogArea, so refresh and the button handlers only work after the dialog
	 * area has been built.
	 */
	TableViewer tableViewer;
	/**
	 * Holds the selected rows as rebuilt by refresh, and is null when the table is empty.
	 * playVideo and transferSelectedVideos read it, which relies on their buttons being disabled
	 * whenever it is null.
	 */
	List<VideoFile> currentSelection;
	Text addressText;
	Button removeSelectedButton;
	Button playButton;
	Button transferSelectedButton;
	Button transferUntransferredButton;
	ArrayList<VideoFile> videoFiles;
	/**
	 * Relative column widths, indexed by column position, so this needs at least as many entries
	 * as VideoFile.propertyDisplayNames. The weights sum to 10, so column 5 (local file name,
	 * weight 3) gets 3/10, or 30%, of the table width.
	 */
	int columnWeights[] = { 2, 1, 1, 1, 1, 3, 1 };
	FontRegistry fontRegistry = FontUtil.getRegistry();


	public VideoRecordingDialog(Shell parentShell) {
		super(parentShell);
		// Loaded once here and used as the viewer input; removeSelectedVideos edits this list.
		videoFiles = VideoFile.getVideoFiles();
		setShellStyle(SWT.CLOSE | SWT.MIN | SWT.MAX | SWT.RESIZE
				| SWT.APPLICATION_MODAL);
	}


	/**
	 * The listener hooks do nothing, so label changes never reach the viewer on their own and
	 * appear only through refresh.
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {
	}


	@Override
	public boolean close() {
		boolean returnVal = super.close();
		return returnVal;
	}


	@Override
	public void create() {
		// super.create must run first, because the title area widgets exist only after it.
		super.create();
		setTitle("Video Recordings");
		setMessage("Manage and transfer Videography videos you have recorded.");
		setTitleImage(ImageUtil.VIDEO_32);
	}


	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setLayout(new GridLayout(3, false));
		GridData gridData = new GridData(GridData.END, SWT.FILL, true, false);
		parent.setLayoutData(gridData);
		
		// Dialog.buttonPressed acts only on ids such as OK_ID and CANCEL_ID, so IGNORE_ID keeps
		// this button from closing the dialog; its listener only opens the camera dialog.
		Button manageCamerasButton = createButton(parent, IDialogConstants.IGNORE_ID, "Manage Cameras", false);
		manageCamerasButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {	
				VideographyUtil.openVideographyDialog(getShell());
			}
		});
		
		// Button labelled "Close" that closes the window
		Button okButton = createButton(parent, IDialogConstants.OK_ID, "Close", false);
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
	}


	private void createColumns(TableViewer viewer, String[] titles,
			TableColumnLayout tableColumnLayout) {
		// Creates one centered, resizable, movable column for each title, and gives it the weight
		// at the same index.
		for (int i = 0; i < titles.length; i++) {
			final TableViewerColumn column = new TableViewerColumn(viewer,
					SWT.CENTER);
			column.getColumn().setText(titles[i]);
			column.getColumn().setResizable(true);
			column.getColumn().setMoveable(true);
			column.getColumn().setAlignment(SWT.CENTER);

			tableColumnLayout.setColumnData(column.getColumn(),
					new ColumnWeightData(columnWeights[i]));
		}

		final Table table = viewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
	}


	@Override
	protected Control createDialogArea(Composite parent) {

		parent.setLayout(new GridLayout());

		// MAIN COMPOSITE
		Composite composite = new Composite(parent, SWT.NONE);
		GridData gridData;
		// Two columns: the button stack on the left and the table on the right.
		composite.setLayout(new GridLayout(2, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gridData);

		Composite buttonComposite = new Composite(composite, SWT.NONE);
		buttonComposite.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, false, true);
		buttonComposite.setLayoutData(gridData);

		transferSelectedButton = new Button(buttonComposite, SWT.PUSH);
		transferSelectedButton.setText("Transfer Selected");
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		transferSelectedButton.setLayoutData(gridData);
		transferSelectedButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				transferSelectedVideos();
			}
		});
		// Each action button starts disabled; refresh enables them once the table has rows.
		transferSelectedButton.setEnabled(false);

		transferUntransferredButton = new Button(buttonComposite, SWT.PUSH);
		transferUntransferredButton.setText("Transfer Untansferred");
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		transferUntransferredButton.setLayoutData(gridData);
		transferUntransferredButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				transferUntransferredVideos();
			}
		});
		transferUntransferredButton.setEnabled(false);

		removeSelectedButton = new Button(buttonComposite, SWT.PUSH);
		removeSelectedButton.setText("Remove Selected");
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		removeSelectedButton.setLayoutData(gridData);
		removeSelectedButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeSelectedVideos();
			}
		});
		removeSelectedButton.setEnabled(false);

		playButton = new Button(buttonComposite, SWT.PUSH);
		playButton.setText("Play Video");
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		playButton.setLayoutData(gridData);
		playButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				playVideo();
			}
		});
		playButton.setEnabled(false);

		Composite tableComposite = new Composite(composite, SWT.BORDER);
		tableComposite.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		// These hints set the table's initial size to 900 by 400 pixels; the GridData still lets
		// it grow with the shell.
		gridData.widthHint = 900;
		gridData.heightHint = 400;
		tableComposite.setLayoutData(gridData);
		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		// Replaces the GridLayout set just above, because TableColumnLayout needs the table as the
		// composite's single child and turns the column weights into widths on every resize.
		tableComposite.setLayout(tableColumnLayout);
		// MULTI lets the user select several rows, so currentSelection can hold more than one
		// file.
		tableViewer = new TableViewer(tableComposite, SWT.MULTI | SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.FULL_SELECTION);
		createColumns(tableViewer, VideoFile.propertyDisplayNames,
				tableColumnLayout);

		tableViewer.setContentProvider(this);
		tableViewer.setLabelProvider(this);
		// The input is set after both providers, so the first getElements and getColumnText calls
		// find the providers in place.
		tableViewer.setInput(videoFiles);
		tableViewer.addSelectionChangedListener(this);


		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
			}
		});


		// Custom painting of the table rows, including the highlighted row
		final Listener paintListener = new Listener() {
			String getText(TableItem item, int column) {
				String text = item.getText(column);
				return text;
			}


			@Override
			public void handleEvent(Event event) {
				switch (event.type) {
				case SWT.EraseItem:
					// Clearing FOREGROUND stops the platform from drawing the cell text, so the
					// PaintItem branch below is the only text drawn and the text does not appear
					// twice.
					event.detail &= ~SWT.FOREGROUND;
					break;
				case SWT.PaintItem:
					// PaintItem fires once per cell, so a selected row is filled green across the
					// full client width for each of its cells. The foreground is set to black so
					// the text stays readable over the fill.
					if ((event.detail & SWT.SELECTED) != 0) {
						int clientWidth = tableViewer.getTable()
								.getClientArea().width;
						event.gc.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_GREEN));
						event.gc.fillRectangle(0, event.y, clientWidth,
								event.height);
						event.gc.setForeground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_BLACK));
					}

					TableItem item = (TableItem) event.item;
					String text = getText(item, event.index);
					/* center column 1 vertically */
					Point size = event.gc.textExtent(text);
					int offset1 = 4;
					// Only column 0 is centered vertically. For example, a row 20 pixels high with
					// text 14 pixels high gives (20-14)/2 = 3. Max with 0 keeps text taller than
					// the row from moving upward.
					int offset2 = event.index == 0 ? Math.max(0,
							(event.height - size.y) / 2) : 0;
					// The final true draws the text transparently, so the green fill or the normal
					// row background shows behind it.
					event.gc.drawText(text, event.x + offset1, event.y
							+ offset2, true);
					break;
				default:
					break;
				}
			}
		};

		// MeasureItem falls to the default branch, so item sizes stay as the table computes them.
		tableViewer.getTable().addListener(SWT.MeasureItem, paintListener);
		tableViewer.getTable().addListener(SWT.PaintItem, paintListener);
		tableViewer.getTable().addListener(SWT.EraseItem, paintListener);

		tableViewer.refresh();
		// The first refresh selects row 0 when there are rows and enables the buttons to match.
		refresh();
		return parent;
	}


	@Override
	public void dispose() {
	}


	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}


	@Override
	public Object[] getChildren(Object parentElement) {
		return null;
	}


	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}


	/**
	 * The column index must follow the order of VideoFile.propertyDisplayNames. An index above 6
	 * throws. For example, resolutions 1920 and 1080 show as "1920x1080", and column 6 shows
	 * "true" or "false".
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		VideoFile videoFile = (VideoFile) element;
		switch (columnIndex) {
		case 0:
			return videoFile.getRecordDate().toString();
		case 1:
			return String.valueOf(StringUtil
					.getHumanReadableTime(videoFile.getDuration()));
		case 2:
			return videoFile.getxResolution() + "x"
					+ videoFile.getyResolution();
		case 3:
			return String.valueOf(StringUtil.getHumanReadableByteCount(
					(long) videoFile.getSize(), true));
		case 4:
			return String.valueOf(videoFile.getCameraName());
		case 5:
			return String.valueOf(videoFile.getLocalFileName());
		case 6:
			return String.valueOf(videoFile.isRetrievedFromCamera());
		}
		throw new RuntimeException("Should not happen");
	}


	@Override
	public Object[] getElements(Object inputElement) {
		// The input must be an ArrayList of VideoFile; anything else fails this cast.
		@SuppressWarnings("unchecked")
		ArrayList<VideoFile> videoFiles = (ArrayList<VideoFile>) inputElement;
		VideoFile[] array = videoFiles
				.toArray(new VideoFile[videoFiles.size()]);
		return array;
	}


	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}


	@Override
	public Object getParent(Object element) {
		return null;
	}


	@Override
	public boolean hasChildren(Object element) {
		return false;
	}


	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}


	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}


	/**
	 * Needs at least one selected file; refresh enables Play only when exactly one file is
	 * selected and it has been retrieved from the camera.
	 */
	private void playVideo() {
		String videoURL = VideoFile.getVideoFolder() + File.separator	+
				currentSelection.get(0).getLocalFileName();
		
		BrowswerDialog dialog = new BrowswerDialog(getShell());
		// create() comes before setURL, so the dialog's widgets exist when the URL is given to it.
		dialog.create();
		Integer jettyPort = Activator.getJettyPort();
		String url = "http://127.0.0.1:" + jettyPort + "/showVideo?" + videoURL;
		dialog.setURL(url);
		dialog.open();
	}


	/**
	 * Refreshes the viewer from the list, then syncs the selection and button states with what the
	 * table now holds.
	 */
	private void refresh() {
		tableViewer.refresh();
		if (tableViewer.getTable().getItemCount() > 0) {
			// When nothing is selected, the first row is selected, so currentSelection is never
			// empty while rows exist. A programmatic setSelection on an SWT table sends no
			// selection event, so this does not call back into refresh.
			if (tableViewer.getSelection().isEmpty()) {
				tableViewer.getTable().setSelection(0);
			}
			IStructuredSelection selection = (IStructuredSelection) tableViewer
					.getSelection();
			currentSelection = selection.toList();
			removeSelectedButton.setEnabled(true);
			transferSelectedButton.setEnabled(true);
			transferUntransferredButton.setEnabled(true);
			// Play needs a single selection, and that file must already have been retrieved from
			// the camera.
			if ((selection.size() == 1) && 
					currentSelection.get(0).isRetrievedFromCamera()) {
				playButton.setEnabled(true);
			} else {
				playButton.setEnabled(false);
			}
		} else {
			// On an empty table the selection is null and every action button is disabled.
			currentSelection = null;
			removeSelectedButton.setEnabled(false);
			transferSelectedButton.setEnabled(false);
			transferUntransferredButton.setEnabled(false);
			playButton.setEnabled(false);
		}
		tableViewer.getTable().redraw();
	}


	@Override
	public void removeListener(ILabelProviderListener listener) {
	}


	private void removeSelectedVideos() {
		boolean confirmed = MessageDialog.openConfirm(getShell(), 
				"Remove Selected Videos", "This action will delete the " +
				"selected videos.\n\nContinue?");
		// A cancel leaves the list untouched.
		if (!confirmed) {
			return;
		}
		// Removes the selected entries from the list that backs the table. refresh then selects
		// the first remaining row, or disables everything if none remain.
		videoFiles.removeAll(currentSelection);
		refresh();
	}


	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// All selection changes, from the user or from a viewer refresh, go through refresh to
		// keep the buttons consistent.
		refresh();
	}


	private void transferSelectedVideos() {
		transferVideos(currentSelection);
	}


	private void transferUntransferredVideos() {
		// Scans the list returned by VideoFile.getVideoFiles() rather than the field, and keeps
		// only the files not yet retrieved from the camera.
		ArrayList<VideoFile> videoFiles = VideoFile.getVideoFiles();
		ArrayList<VideoFile> untransferredVideoFiles = new ArrayList<VideoFile>();
		for (VideoFile videoFile : videoFiles) {
			if (! videoFile.isRetrievedFromCamera()) {
				untransferredVideoFiles.add(videoFile);
			}
		}
		// With nothing left to transfer, the user is told so and no progress dialog opens.
		if (untransferredVideoFiles.isEmpty()) {
			MessageDialog.openInformation(getShell(), "Videography Video Transfer",	
					"All video files have already been transferred.");
			return;
		}
		transferVideos(untransferredVideoFiles);
	}


	private void transferVideos(List<VideoFile> files) {
		try {
			ReturnStatus returnStatus = new ReturnStatus();
			// fork=true runs the transfer outside the UI thread, and cancelable=false shows no
			// cancel button.
			new ProgressMonitorDialog(getShell()).run(true, false,
					new VideoTransferProgress(
							getShell(), returnStatus, files));
		} catch (Exception e) {
			// A failed run is logged under the plugin id and not shown to the user; refresh still
			// runs afterwards.
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", 
					"Error transferring video files.", e);
		}
		refresh();
	}


}
