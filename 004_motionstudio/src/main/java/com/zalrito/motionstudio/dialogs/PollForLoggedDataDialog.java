/*
 * Shows the configured sensor ids beside a timestamped, colour-coded status log while a
 * LoggedDataPoller runs in the background. Polling starts once the status widget exists and stops
 * on Done or close(). The poller reports back through recordEventFired, which ignores most event
 * types and writes only saved-file results and message events. Each write goes through
 * writeToConsole, which drops a message equal to the one just written. The closing flag turns any
 * event that arrives after close() has begun into a no-op.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.events.record.RecordEvent;
import com.zalrito.motionstudio.events.record.RecordEvent.RecordEventType;
import com.zalrito.motionstudio.events.record.RecordEventListener;
import com.zalrito.motionstudio.events.record.RecordMessageEvent;
import com.zalrito.motionstudio.events.record.RecordStatusEvent;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggedDataPoller;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * A dialog that lists the configured sensors and polls for their logged data,
 * showing the poller's status messages as they arrive.
 * 
 */
public class PollForLoggedDataDialog extends TitleAreaDialog implements RecordEventListener {

	private LoggedDataPoller dataPoller;
	private FontRegistry fontRegistry;
	private boolean closing;
	private StyledText info;
	/**
	 * Computed once at construction and handed to the poller as its save location.
	 */
	private String savePath = WorkspaceUtil.getWorkingDataDirectoryAsFile().getAbsolutePath();
	private SimpleDateFormat sdf;
	private String lastMessage;
	/**
	 * Read once at construction as a comma-separated list; createDialogArea rewrites it in place
	 * into one id per line.
	 */
	private String configuredMonitorString = PropertyManager.getInstance().getPropertyValue("configured_monitor_ids");

	public PollForLoggedDataDialog(Shell parentShell) {
		super(parentShell);
		fontRegistry = FontUtil.getRegistry();
		// Locale.US keeps the timestamp's digits and layout independent of the default locale.
		this.sdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
	}

	/**
	 * Ignores the shell close event; the dialog is closed with the Done button.
	 */
	protected boolean canHandleShellCloseEvent() {
		return false;
	}

	@Override
	public boolean close() {
		// Polling stops before the flag is set and before super.close() disposes the widgets, so
		// recordEventFired returns at once for anything delivered afterwards.
		this.stopPolling();
		this.closing = true;
		return super.close();
	}

	@Override
	public void create() {
		super.create();
		this.setTitle("Poll For Logged Data");
		this.setTitleImage(ImageUtil.OPAL_48);
	}

	@Override
	protected void createButtonsForButtonBar(Composite composite) {
		composite.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(GridData.END, SWT.FILL, true, false);
		composite.setLayoutData(gridData);

		Button cancelButton = createButton(composite, IDialogConstants.CANCEL_ID, "Done", false);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// close() calls stopPolling again; that second call does nothing because
				// dataPoller is already null.
				stopPolling();
				setReturnCode(CANCEL);
				close();
			}
		});
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setLayout(new GridLayout());
		GridData gridData;
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayout(new GridLayout(2, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		comp.setLayoutData(gridData);
		Label label = new Label(comp, SWT.NONE);
		label.setText("Configured Sensors");
		gridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		label.setLayoutData(gridData);
		label.setFont(fontRegistry.get("bold"));
		Label infoBox = new Label(comp, SWT.NONE);
		infoBox.setText("Status");
		infoBox.setFont(fontRegistry.get("bold"));
		Text bullets =new Text(comp, SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.BORDER);
		bullets.setText("\n\n\n\n\n");
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.widthHint=50;
		bullets.setLayoutData(gridData);
		// Example: "A1,B2," becomes "A1\nB2\n", and the trim below gives "A1\nB2". Only one
		// trailing newline is removed.
		configuredMonitorString= configuredMonitorString.replace(',','\n');
		if(configuredMonitorString.endsWith("\n")){
			configuredMonitorString = configuredMonitorString.substring(0,configuredMonitorString.length()-1);
		}
		bullets.setText(configuredMonitorString);
		info = new StyledText(comp, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY | SWT.V_SCROLL);
		info.setEditable(false);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.widthHint = 500;
		info.setLayoutData(gridData);
		// Must come after info is created, because every event the poller reports is written into
		// that widget.
		startPolling();
		return parent;
	}

	protected Point getInitialSize() {
		return new Point(700, 400);
	}

	/**
	 * The casts below rely on DONE_RECORDING events being RecordStatusEvent and MESSAGE events
	 * being RecordMessageEvent.
	 */
	public void recordEventFired(RecordEvent recordEvent) throws APDMException {
		// jam out if closing
		if (this.closing) return;

		RecordEventType recordEventType = recordEvent.getEventType();
		if ((recordEvent.getEventType() == RecordEventType.READY_TO_RECORD) ||
				(recordEventType == RecordEventType.READY_TO_RECORD_PROGRESS)||
				(recordEventType == RecordEventType.START_RECORDING)) {
			// nothing to do.
		} else if (recordEventType == RecordEventType.DONE_RECORDING) {
			File savedFile = ((RecordStatusEvent) recordEvent).getSavedFile();
			// A DONE_RECORDING whose file is absent is shown as an error with the full path rather
			// than only the file name.
			if(savedFile.exists()){
				this.writeInfo("Saved file: " + savedFile.getName());
			}else{
				this.writeError("Saved file not found at: " + savedFile.getAbsolutePath());
			}
		} else if ((recordEventType == RecordEventType.BUFFER_PROGRESS) ||
				(recordEventType == RecordEventType.RECORD_PROGRESS) ||
				(recordEventType == RecordEventType.FAILURE) ||
				(recordEventType == RecordEventType.AP_OPEN_FAILURE) ||
				(recordEventType == RecordEventType.AP_READ_FAILURE) ||
				(recordEventType == RecordEventType.CANNNOT_SYNC_RECORD_HEAD) ||
				(recordEventType == RecordEventType.EXTERNAL_SYNC_EVENT_START) ||
				(recordEventType == RecordEventType.EXTERNAL_SYNC_EVENT_STOP)) {
			// nothing to do.
		} else if (recordEventType == RecordEventType.MESSAGE) {
			String message = ((RecordMessageEvent) recordEvent).getInfo();
			// The first severity flag that is set wins, in the order info, warning, error; a
			// message with none of them is written in black as debug.
			if (((RecordMessageEvent) recordEvent).isInfo()) {
				this.writeInfo(message);
			} else if(((RecordMessageEvent) recordEvent).isWarning()) {
				this.writeWarning(message);
			} else if(((RecordMessageEvent) recordEvent).isError()) {
				this.writeError(message);
			} else {
				this.writeDebug(message);
			}
		} else {
			// some future event we don't support
		}
	}

	private void startPolling(){
		ReturnStatus rs = new ReturnStatus();
		boolean dispatchToUI = true;
		boolean loop = true;
		boolean onlyProcessNewRecordings = true;
		// The poller loops, processes only recordings it has not handled before, and dispatches
		// its events to the UI thread with this dialog as listener.
		this.dataPoller = new LoggedDataPoller(rs,this.getShell(),this,dispatchToUI,this.savePath,loop,onlyProcessNewRecordings);
		this.dataPoller.start();

	}

	/**
	 * Setting the field to null makes repeated calls harmless and lets startPolling create a fresh
	 * poller.
	 */
	private void stopPolling(){
		if(this.dataPoller!=null){
			this.dataPoller.stopPolling();
		}
		this.dataPoller=null;
	}

	/**
	 * Like the other write helpers, this must run on the UI thread, since Display.getCurrent()
	 * returns null on any other thread.
	 */
	private void writeDebug(String msg) {
		writeToConsole(msg, Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
	}

	private void writeError(String msg) {
		writeToConsole(msg, Display.getCurrent().getSystemColor(SWT.COLOR_RED));
	}

	private void writeInfo(String msg) {
		writeToConsole(msg, Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
	}

	/**
	 * Only consecutive duplicates are dropped: A, A, B, A writes A, B, A. The new entry is styled
	 * bold in the given colour over its whole length. Example: if the text is 40 characters long
	 * and the message is "Done", the entry is 4 prefix characters, a 15-character stamp, " : " and
	 * "Done", 26 in all, so the range is start 40, length 26.
	 */
	private void writeToConsole(String msg, Color color) {
		// don't repeat statements.  This can be helpfull to eliminate spurious event response.
		if(msg.equals(this.lastMessage)) return;
		this.lastMessage=msg;
		// Existing ranges are read before setText, because StyledText.setText discards all style
		// ranges; they are reapplied with the new range appended.
		StyleRange[] ranges = this.info.getStyleRanges();
		int start = this.info.getText().length();
		Date now = new Date();
		String newContent = "\n \u2022 " + this.sdf.format(now) + " : " + msg;
		int length = newContent.length();
		StyleRange rs = new StyleRange();
		rs.start = start;
		rs.length = length;
		rs.fontStyle = SWT.BOLD;
		rs.foreground = color;

		// The new range starts after every old one, so the list stays in the ascending,
		// non-overlapping order that setStyleRanges requires.
		ArrayList<StyleRange> rangeList = new ArrayList<StyleRange>(Arrays.asList(ranges));
		rangeList.add(rs);

		this.info.setText(this.info.getText() + newContent);
		// Scrolls so the newest line is visible.
		this.info.setTopIndex(this.info.getLineCount() - 1);
		this.info.setStyleRanges(rangeList.toArray(new StyleRange[0]));
	}

	private void writeWarning(String msg) {
		writeToConsole(msg, Display.getCurrent().getSystemColor(SWT.COLOR_MAGENTA));
	}
}
