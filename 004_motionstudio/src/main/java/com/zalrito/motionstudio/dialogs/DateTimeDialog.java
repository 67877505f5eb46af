package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ValidateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog to provide a date and time selection for certain
 * UI pieces that require this type selection.
 *
 */
public class DateTimeDialog extends Dialog {

	/**
	 * Zero means no bound. Both bounds must be positive for them to be shown.
	 */
	long lowEpochTime = 0;
	long highEpochTime = 0;
	long setEpochTime = 0;
	/**
	 * Set on every updateState call. The first call runs when the buttons are created, so a value
	 * exists before the user acts.
	 */
	Long selectedTime = null;


	DateTime calendar;
	DateTime time;
	
	Button continueButton;
	Button cancelButton;
	Label msLabel;
	Text msText;

	ReturnStatus returnStatus;

	/**
	 * Labels show the bound times with millisecond precision and a zone name in US format.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z", Locale.US);

	public DateTimeDialog(Shell parentShell, ReturnStatus returnStatus) {

		super(parentShell);

		this.returnStatus = returnStatus;

	}

	public DateTimeDialog(Shell parentShell, ReturnStatus returnStatus, 
			long setEpochTime) {

		super(parentShell);

		this.setEpochTime = setEpochTime;
		this.returnStatus = returnStatus;

	}

	public DateTimeDialog(Shell parentShell, ReturnStatus returnStatus, 
			long lowEpochTime, long highEpochTime, long setEpochTime) {

		super(parentShell);

		this.lowEpochTime = lowEpochTime;
		this.highEpochTime = highEpochTime;
		this.setEpochTime = setEpochTime;

		this.returnStatus = returnStatus;

	}

	@Override
	public void create() {

		super.create();

	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		parent.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(GridData.END, SWT.FILL, true, false);
		parent.setLayoutData(gridData);

		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Cancel", false);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});

		/*
		 * Button for selecting the currently selected date/time.
		 */
		continueButton = createButton(parent, IDialogConstants.OK_ID, "Select", false);
		continueButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				returnStatus.setReturnObject(selectedTime);
				close();
			}
		});

		// This must run after continueButton exists. JFace builds the dialog area before the
		// button bar, so the calendar, time and msText controls are already there.
		updateState();

		// Listener for milliseconds text box.
		msText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateState();
			}
		});
		// Verify events can reject typed input before the text changes.
		msText.addListener(SWT.Verify, new Listener() {
			@Override
			public void handleEvent(Event e) {
				ValidateUtil.validIntegerRange(e, 0, 999);
			}
		});

	}

	@Override
	protected Control createDialogArea(Composite parent) {

		parent.setLayout(new GridLayout());
		Composite mainPanel = new Composite(parent, SWT.NONE);
		mainPanel.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainPanel.setLayoutData(gridData);

		/*
		 * If there is an acceptable low and high boundary for the times on the calendar,
		 * then mark this area of the dialog.
		 * 
		 * The low and high times should be given in epoch time, instead of java defined
		 * date objects.  Epoch time refers to the amount of time in milliseconds from
		 * January 1, 1970 UTC, which is a crossplatform way to measure time.
		 */
		if (lowEpochTime > 0 && highEpochTime > 0) {

			/*
			 * Group for the label, which shows the low boundary of the calendar.
			 */
			Group minimumTimeGroup = new Group(mainPanel, SWT.NONE);
			gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
			minimumTimeGroup.setLayout(new GridLayout());
			minimumTimeGroup.setLayoutData(gridData);
			minimumTimeGroup.setText("Earliest Selectable Date/Time");
			minimumTimeGroup.setFont(FontUtil.getRegistry().get("bold"));

			/*
			 * Label that shows the low boundary of the calendar.
			 */
			Label minimumLabel = new Label(minimumTimeGroup, SWT.NONE); 
			gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
			minimumLabel.setLayoutData(gridData);
			Date lowDate = new Date(lowEpochTime);
			minimumLabel.setText(sdf.format(lowDate));
			minimumLabel.addMouseListener(new MouseListener() {
				@Override
				public void mouseDoubleClick(MouseEvent e) { }
				@Override
				public void mouseDown(MouseEvent e) { }
				@Override
				public void mouseUp(MouseEvent e) {
					// Clicking a bound label jumps the controls to that bound. setTime changes
					// msText, whose modify listener recomputes the selection.
					setTime(lowEpochTime);
				}
			});

			/*
			 * Group for the label, which shows the high boundary of the calendar.
			 */
			Group maximumTimeGroup = new Group(mainPanel, SWT.NONE);
			gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
			maximumTimeGroup.setLayout(new GridLayout());
			maximumTimeGroup.setLayoutData(gridData);
			maximumTimeGroup.setText("Latest Selectable Date/Time");
			maximumTimeGroup.setFont(FontUtil.getRegistry().get("bold"));

			/*
			 * Label that shows the high boundary of the calendar.
			 */
			Label maximumLabel = new Label(maximumTimeGroup, SWT.NONE); 
			gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);
			maximumLabel.setLayoutData(gridData);
			Date highDate = new Date(highEpochTime);
			maximumLabel.setText(sdf.format(highDate));
			maximumLabel.addMouseListener(new MouseListener() {
				@Override
				public void mouseDoubleClick(MouseEvent e) { }
				@Override
				public void mouseDown(MouseEvent e) { }
				@Override
				public void mouseUp(MouseEvent e) {
					setTime(highEpochTime);
				}
			});

		}

		/*
		 * The calendar for selecting the date.
		 */
		calendar = new DateTime(mainPanel, SWT.CALENDAR);
		gridData = new GridData(GridData.CENTER, GridData.CENTER, true, true);
		calendar.setLayoutData(gridData);

		/*
		 * Panel to hold the specific time and milliseconds controls.
		 */
		Composite timePanel = new Composite(parent, SWT.NONE);
		timePanel.setLayout(new GridLayout(3, false));
		gridData = new GridData(GridData.CENTER, GridData.CENTER, true, true);
		timePanel.setLayoutData(gridData);

		/*
		 * The control for the specific time.
		 */
		time = new DateTime(timePanel, SWT.TIME);
		gridData = new GridData(GridData.CENTER, GridData.CENTER, false, false);
		time.setLayoutData(gridData);

		/**
		* The text for the number of milliseconds.
		*/
		msText = new Text(timePanel, SWT.NONE);  
		gridData = new GridData(GridData.CENTER, GridData.CENTER, false, false);
		gridData.widthHint = 35;
		msText.setLayoutData(gridData);

		/**
		 * The label for the milliseconds unit.
		 */
		msLabel = new Label(timePanel, SWT.NONE);
		msLabel.setText("ms");

		/*
		 * Set the date and time if given
		 */
		if (setEpochTime > 0) {
			setTime(setEpochTime);
		}

		calendar.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateState();
			}
		});

		time.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateState();
			}
		});

		return parent;

	}

	/**
	 * Internal method to set the displayed time.
	 * 
	 * @param epochTime - The time in epoch time (milliseconds since January 1, 1970 UTC).
	 */
	private void setTime(long epochTime) {

		Date date = new Date(epochTime);
		// Fields are read in the default time zone. MONTH is zero-based, as DateTime.setDate
		// expects.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int hours = cal.get(Calendar.HOUR_OF_DAY);
		int minutes = cal.get(Calendar.MINUTE);
		int seconds = cal.get(Calendar.SECOND);
		int milliseconds = cal.get(Calendar.MILLISECOND);

		calendar.setDate(year, month, day);
		time.setTime(hours, minutes, seconds);
		msText.setText(String.valueOf(milliseconds));

	}

	/**
	 * Updates the state of the dialog on user input.
	 */
	private void updateState() {

		int year = calendar.getYear();
		int month = calendar.getMonth();
		int day = calendar.getDay();
		int hours = time.getHours();
		int minutes = time.getMinutes();
		int seconds = time.getSeconds();
		int milliseconds = 0;

		// Empty millisecond text counts as 0 ms.
		if (!msText.getText().isEmpty()) {
			milliseconds = Integer.valueOf(msText.getText());
		}

		// The result is local-time milliseconds to whole seconds, plus the typed millis. For
		// example, 250 typed adds 250 ms to the seconds value.
		Calendar tempCalendar = new GregorianCalendar(year, month, day, hours, minutes, seconds);
		selectedTime = tempCalendar.getTimeInMillis()+milliseconds;

		// Bounds are inclusive. Both bounds at 0 means any time may be selected.
		if (selectedTime >= lowEpochTime && selectedTime <= highEpochTime) {
			continueButton.setEnabled(true);
		} else if (lowEpochTime == 0 && highEpochTime == 0) {
			continueButton.setEnabled(true);
		} else {
			continueButton.setEnabled(false);
		}

	}

}
