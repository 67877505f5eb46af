/*
 * Lets the user pick one button transition from a table, to be used as the start or end of the
 * data to convert. The caller passes in the list and a ReturnStatus. selectionChanged keeps the
 * highlighted row in currentSelection, and the Select button or a double-click copies that row
 * into the ReturnStatus and closes the dialog; Cancel closes it and leaves the ReturnStatus
 * untouched. When the list is empty, createDialogArea shows a notice instead of a table and only
 * Cancel is offered. The mode picks the instruction text, and isV1 picks the title of the fourth
 * column.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.models.ButtonTransition;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.providers.ButtonTransitionContentProvider;
import com.zalrito.motionstudio.providers.ButtonTransitionLabelProvider;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * 
 * Dialog for selecting the button event that marks the start or the end
 * of the data to convert.
 * 
 */
public class ButtonTransitionDialog extends TitleAreaDialog implements ISelectionChangedListener {

	/**
	 * Chooses which instruction message create shows; the table is the same in both modes.
	 */
	public enum Mode {
		StartTransition,
		EndTransition
	}

	TableViewer tableViewer;
	ReturnStatus returnStatus;
	Mode mode;
	boolean isV1;
	/**
	 * Row last reported by selectionChanged; it is null until a row is selected, and whatever it
	 * holds is what Select or a double-click returns.
	 */
	ButtonTransition currentSelection;

	/**
	 * One weight per column in order, so a fourth column title needs a fourth entry here. Start
	 * Time gets twice the share of each other column: a 500-pixel table splits as 100, 100, 200,
	 * 100.
	 */
	int[] columnWeights = { 1, 1, 2, 1 };
	String[] tableNames;
	ButtonTransitionLabelProvider labelProvider;
	ArrayList<ButtonTransition> buttonTransitions;

	public ButtonTransitionDialog(Shell parentShell, ArrayList<ButtonTransition> buttonTransitions,
			ReturnStatus returnStatus, Mode mode, boolean isV1) {
		super(parentShell);

		this.buttonTransitions = buttonTransitions;
		this.returnStatus = returnStatus;
		this.mode = mode;
		this.isV1 = isV1;

	}

	@Override
	public boolean close() {
		return super.close();
	}

	@Override
	public void create() {

		super.create();

		// Title and message are set after super.create because the title area widgets they write
		// to are built there.
		setTitle("Times of button events");
		if (mode == Mode.StartTransition) {
			setMessage("Select the button event that will mark the start of the data you wish to convert");
		} else { // endTransition
			setMessage("Select the button event that will mark the end of the data you wish to convert");
		}

		setTitleImage(ImageUtil.TRIAL_32);

	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		parent.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(GridData.END, SWT.FILL, true, false);
		parent.setLayoutData(gridData);

		// Cancel only closes, so the ReturnStatus keeps whatever the caller put in it.
		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Cancel", false);

		cancelButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}

		});

		// With no transitions there is nothing to pick, so no Select button is created.
		if (!buttonTransitions.isEmpty()) {

			Button okButton = createButton(parent, IDialogConstants.OK_ID, "Select", false);

			okButton.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {

					// If no row has been selected yet, this stores null.
					returnStatus.setReturnObject(currentSelection);
					close();

				}

			});

		}

	}

	private void createColumns(final TableViewer viewer, String[] titles,
			TableColumnLayout tableColumnLayout) {

		// Each column's width comes from the TableColumnLayout, which divides the table width by
		// weight, so widths follow window resizing.
		for (int i = 0; i < titles.length; i++) {

			TableViewerColumn col = new TableViewerColumn(viewer, SWT.NONE);
			col.getColumn().setText(titles[i]);
			col.getColumn().setResizable(true);
			col.getColumn().setMoveable(true);
			tableColumnLayout.setColumnData(col.getColumn(), new ColumnWeightData(
					columnWeights[i]));

		}

		Table table = viewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

	}

	@Override
	protected Control createDialogArea(Composite parent) {

		parent.setLayout(new GridLayout());
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gridData);

		if (buttonTransitions.isEmpty()) {

			Label text = new Label(composite, SWT.NONE);
			gridData = new GridData(GridData.CENTER, GridData.CENTER, true, true);
			text.setLayoutData(gridData);
			text.setFont(FontUtil.getRegistry().get("bold+4"));
			text.setText("No valid button events found in selected raw data files");

		} else {

			Composite tableComposite = new Composite(composite, SWT.NONE);
			tableComposite.setLayout(new GridLayout());
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			tableComposite.setLayoutData(gridData);

			TableColumnLayout tableColumnLayout = new TableColumnLayout();
			tableComposite.setLayout(tableColumnLayout);
			tableViewer = new TableViewer(tableComposite, SWT.MULTI
					| SWT.SINGLE | SWT.H_SCROLL
					| SWT.V_SCROLL | SWT.FULL_SELECTION);

			// For version 1 data the last column shows a duration in milliseconds; otherwise it
			// shows the event.
			if (isV1) {
				tableNames = new String[] { "Sensor ID", "Sensor Label",
						"Start Time", "Duration (ms)" };
			} else {
				tableNames = new String[] { "Sensor ID", "Sensor Label",
						"Start Time", "Event" };
			}

			createColumns(tableViewer, tableNames,
					tableColumnLayout);

			tableViewer.setContentProvider(new ButtonTransitionContentProvider());
			tableViewer.setLabelProvider(new ButtonTransitionLabelProvider());

			tableViewer.setInput(buttonTransitions);
			tableViewer.addSelectionChangedListener(this);
			/**
			 * Handle the double-clicking of a table row.
			 */
			tableViewer.addDoubleClickListener(new IDoubleClickListener() {

				@Override
				public void doubleClick(DoubleClickEvent event) {

					returnStatus.setReturnObject(currentSelection);
					close();

				}

			});

			// Owner-draws each cell: EraseItem turns off native text drawing, and PaintItem paints
			// the selection in green and draws the text itself.
			Listener paintListener = new Listener() {

				String getText(TableItem item, int column) {

					String text = item.getText(column);
					return text;

				}

				@Override
				public void handleEvent(Event event) {

					switch (event.type) {
					case SWT.EraseItem: {
						// Clearing the foreground bit stops the platform from drawing the text,
						// which would otherwise appear twice.
						event.detail &= ~SWT.FOREGROUND;
						break;
					}
					case SWT.PaintItem: {
						if ((event.detail & SWT.SELECTED) != 0) {
							int clientWidth = tableViewer.getTable().getClientArea().width;
							event.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GREEN));
							// The fill spans the whole client width, not just this cell, so the
							// selected row reads as one green band.
							event.gc.fillRectangle(0, event.y, clientWidth, event.height);
							event.gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
						}
						TableItem item = (TableItem) event.item;
						String text = getText(item, event.index);
						Point size = event.gc.textExtent(text);
						// Only the first column is centered vertically: a 20-pixel row with
						// 14-pixel text gets a 3-pixel offset. The max keeps the offset from going
						// negative when the text is taller than the row.
						int offset2 = event.index == 0 ? Math.max(0, (event.height - size.y) / 2) : 0;
						event.gc.drawText(text, event.x, event.y + offset2, true);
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

			tableViewer.refresh();

		}

		return parent;

	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {

		// An empty selection has no first element, so currentSelection becomes null.
		currentSelection = (ButtonTransition) ((StructuredSelection) event
				.getSelection()).getFirstElement();
		// Refreshing and redrawing repaints the rows so the green highlight moves with the new
		// selection.
		tableViewer.refresh();
		tableViewer.getTable().redraw();

	}

}
