package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IconAndMessageDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Message dialog with an icon and a row of labelled buttons. It can also show a Details>> button
 * that opens the extra text in a separate dialog, and a checkbox that stores "disabled" under a
 * user option so later calls skip the dialog.
 */
public class MessageDialogWithDetails extends IconAndMessageDialog {

	public static final int NONE = 0;

	public static final int ERROR = 1;

	public static final int INFORMATION = 2;

	public static final int QUESTION = 3;

	public static final int WARNING = 4;
	
	public static final int CONFIRM = 5;
	
	public static final int QUESTION_WITH_CANCEL = 6;

	private String title;

	private Image titleImage;

	private Image image = null;

	private String[] buttonLabels;

	private int defaultButtonIndex;

	private Control customArea;

	private Button[] buttons;

	private String details = null;
	
	private String disablePropertyName = null;
	
	private int dialogType;
	
	private Shell parentShell;

	/**
	 * Set after the first close, so any later call returns true without closing again.
	 */
	private boolean closed = false;
	/**
	 * Creates a message dialog. Note that the dialog will have no visual
	 * representation (no widgets) until it is told to open.
	 * <p>
	 * The labels of the buttons to appear in the button bar are supplied in
	 * this constructor as an array. The <code>open</code> method will return
	 * the index of the label in this array corresponding to the button that was
	 * pressed to close the dialog. If the dialog was dismissed without pressing
	 * a button (ESC, etc.) then <code>-1</code> is returned. Note that the
	 * <code>open</code> method blocks for modal dialogs.
	 * </p>
	 * 
	 * @param parentShell
	 *            the parent shell
	 * @param dialogTitle
	 *            the dialog title, or <code>null</code> if none
	 * @param dialogTitleImage
	 *            the dialog title image, or <code>null</code> if none
	 * @param dialogMessage
	 *            the dialog message
	 * @param dialogImageType
	 *            one of the following values:
	 *            <ul>
	 *            <li><code>MessageDialog.NONE</code> for a dialog with no
	 *            image</li>
	 *            <li><code>MessageDialog.ERROR</code> for a dialog with an
	 *            error image</li>
	 *            <li><code>MessageDialog.INFORMATION</code> for a dialog
	 *            with an information image</li>
	 *            <li><code>MessageDialog.QUESTION </code> for a dialog with
	 *            a question image</li>
	 *            <li><code>MessageDialog.WARNING</code> for a dialog with a
	 *            warning image</li>
	 *            </ul>
	 * @param dialogButtonLabels
	 *            an array of labels for the buttons in the button bar
	 * @param defaultIndex
	 *            the index in the button label array of the default button
	 */
	public MessageDialogWithDetails(Shell parentShell, String dialogTitle,
			Image dialogTitleImage, String dialogMessage, int dialogImageType,
			String[] dialogButtonLabels, int defaultIndex, String details, String disablePropertyName) {
		super(parentShell);
		title = dialogTitle;
		titleImage = dialogTitleImage;
		message = dialogMessage;
		this.details = details; 
		this.disablePropertyName = disablePropertyName;
		this.parentShell = parentShell;
		dialogType = dialogImageType;
		// The icon follows the kind. NONE and unknown values leave image null, so no icon is
		// shown.
		switch (dialogImageType) {
		case ERROR: {
			image = getErrorImage();
			break;
		}
		case INFORMATION: {
			image = getInfoImage();
			break;
		}
		case QUESTION:
		case CONFIRM: {
			image = getQuestionImage();
			break;
		}
		case QUESTION_WITH_CANCEL: {
			image = getQuestionImage();
			break;
		}
		case WARNING: {
			image = getWarningImage();
			break;
		}
		}
		buttonLabels = dialogButtonLabels;
		defaultButtonIndex = defaultIndex;
	}

	/**
	 * Handle a button press. The behavior depends on whether the button is an
	 * OK or Cancel button, or some other standard button. For the OK and Cancel
	 * buttons, returnCode is set to the button ID and the window is closed. For
	 * all other buttons returnCode is undisturbed and the window stays up.
	 * 
	 * @param buttonId -
	 *            the ID of the button that was pressed
	 * @see org.eclipse.jface.window.Window#close()
	 */
	protected void buttonPressed(int buttonId) {
		
		// Don't exit if they click on details button
		if(buttonId != 9) {
			// Label buttons use ids 0 to n-1, so id 9 stays free for Details while there are fewer
			// than ten labels.
			setReturnCode(buttonId);
			close();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		if (title != null) {
			shell.setText(title);
		}
		if (titleImage != null) {
			shell.setImage(titleImage);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	protected void createButtonsForButtonBar(final Composite parent) {
		
		// The checkbox is built with new Button rather than createButton, so it has no id and
		// never reaches buttonPressed. It is added first, so it sits at the left end of the bar.
		if(disablePropertyName != null) {
			final Button disableButton = new Button(parent, SWT.CHECK);
			switch (dialogType) {
			case ERROR: {
				disableButton.setText("Disable this error message");
				break;
			}
			case INFORMATION: {
				disableButton.setText("Disable this message");
				break;
			}
			case QUESTION:
			case QUESTION_WITH_CANCEL: {
				disableButton.setText("Disable this question");
				break;
			}
			case WARNING: {
				disableButton.setText("Disable this warning message");
				break;
			}
			// JFace's MessageDialog.CONFIRM is 5, the same as CONFIRM here, so either spelling
			// selects this branch.
			case org.eclipse.jface.dialogs.MessageDialog.CONFIRM: {
				disableButton.setText("Disable this confirmation");
				break;
			}
			}
			
			disableButton.setLayoutData(new GridData(GridData.END, GridData.CENTER, true, false));
			((GridLayout)parent.getLayout()).numColumns++;
			
			disableButton.addSelectionListener(new SelectionAdapter() {
				
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The option is stored on every toggle, not on close, so unticking before
					// closing restores "enabled".
					UserOptionsPropertyManager.getInstance().setPropertyValue(disablePropertyName, disableButton.getSelection() ? "disabled" : "enabled");
					if(disableButton.getSelection()) {
						MessageDialog.openInformation(parentShell, "Dialog Disabled", "You have chosen to hide this dialog.\n\nYou can re-enable it through the View->Options menu.");
					}
				}
			});
		}
		
		if(details != null && details.length() > 0) {
			// Passing true makes Details the default for now. The label buttons are created later,
			// so the one at defaultButtonIndex ends up as the shell's default.
			Button detailsButton = createButton(parent, 9, "Details>>", true);
			detailsButton.addSelectionListener(new SelectionAdapter() {
			
				@Override
				public void widgetSelected(SelectionEvent e) {
					DetailsDialog detailsDialog = new DetailsDialog(parent.getShell(), details);
					detailsDialog.open();
				}
			});
		}
		// Each label's button id is its index, which is what open() returns and what getButton(id)
		// looks up.
		buttons = new Button[buttonLabels.length];
		for (int i = 0; i < buttonLabels.length; i++) {
			String label = buttonLabels[i];
			Button button = createButton(parent, i, label,
					defaultButtonIndex == i);
			buttons[i] = button;
		}
	}

	/**
	 * Creates the custom content below the message. This dialog has none, so null is returned and
	 * createDialogArea puts a placeholder label there; subclasses may override it.
	 */
	protected Control createCustomArea(Composite parent) {
		return null;
	}

	/**
	 * Creates and returns the contents of this dialog's area. The content area
	 * consists of a composite that encloses two composites one containing the
	 * message and the other containing this dialog's custom area. The
	 * <code>createCustomArea</code> method is invoked to create the custom
	 * area.
	 * <p>
	 * Subclasses may override this method to replace the dialog area with their
	 * own composite.
	 * </p>
	 * <p>
	 * The <code>IDialogPage</code> implementation of this <code>IDialog</code>
	 * method creates and returns a new <code>Composite</code> with standard
	 * margins and spacing. The new <code>Composite</code> has one child: a
	 * message area <code>Composite</code>. The message area
	 * <code>Composite</code> includes the image, label, and message area
	 * children created by <code>IconAndMessageDialog</code>. The parent of
	 * the image, label, and message area is the message area
	 * <code>Composite</code>. The <code>createCustomArea</code> method is
	 * then called to create the custom content for this dialog. The parent of
	 * the custom content is the returned <code>Composite</code>. Subclasses
	 * must override <code>createCustomArea</code> to fill in the custom
	 * content for this dialog.
	 * </p>
	 * 
	 * @param parent
	 *            The parent composite to contain the dialog area; must not be
	 *            <code>null</code>.
	 * @return the dialog area control
	 */
	protected Control createDialogArea(Composite parent) {
		// create the dialog area and its children
		createMessageArea(parent);
		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		composite.setLayout(layout);
		GridData data = new GridData(GridData.FILL_BOTH);
		// The area spans the two columns of the image and message row, so the custom area sits
		// below both.
		data.horizontalSpan = 2;
		composite.setLayoutData(data);
		customArea = createCustomArea(composite);
		// A fallback Label keeps customArea non-null, and customShouldTakeFocus then gives focus
		// to the default button.
		if (customArea == null) {
			customArea = new Label(composite, SWT.NULL);
		}
		return composite;
	}

	/**
	 * Returns the button created when the ID for the button is received.
	 * 
	 * @param id
	 *            The id to set the return code
	 * 
	 * @return the button if it was created - <code>null</code> if it was
	 *         not
	 */
	protected Button getButton(int id) {
		// This looks up the local array by id, so ids outside 0 to n-1, including Details (9),
		// give null.
		if (buttons == null || id < 0 || id >= buttons.length) {
			return null;
		}
		return buttons[id];
	}

	/**
	 * Returns the minimum message area width in pixels. This determines the
	 * minimum width allowed for the dialog.
	 * 
	 * @return the minimum message area width in pixels
	 */
	protected int getMinimumMessageWidth() {
		return convertHorizontalDLUsToPixels(IDialogConstants.MINIMUM_MESSAGE_AREA_WIDTH);
	}

	/**
	 * The <code>MessageDialog</code> implementation of this <code>Window</code>
	 * method ensures that <code>RETURNCODE_DISMISS</code> is set as the return
	 * code.
	 */
	protected void handleShellCloseEvent() {
		super.handleShellCloseEvent();
		// super closes with CANCEL_ID. Overwriting it afterwards makes open() return -1 for Esc or
		// the window close box, so the static open() reports false.
		setReturnCode(-1);
	}
	
	@Override
	public boolean close() {
		if(!closed) {
			boolean returnValue = super.close();
			closed = true;
			return returnValue;
		}
		return true;
	}

	@Override
	public int open() {
		return super.open();
	}

	public static boolean open(int kind, Shell parent,
	String title, String message,
	int imageType, String details,
	String disablePropertyName)
	{
		// A disabled dialog is never shown and counts as accepted, so openConfirm and openQuestion
		// return true for it.
		if(disablePropertyName != null) {
			if(UserOptionsPropertyManager.getInstance().getPropertyValue(disablePropertyName).equals("disabled")) {
				return true;
			}
		}
		MessageDialogWithDetails dialog =
			new MessageDialogWithDetails(
				parent, title, null,
				message, kind, MessageDialogWithDetails.getButtonLabels(kind), 0, details, disablePropertyName);
		// True only for the first label, OK or Yes. No, Cancel and closing without a button give
		// false.
		if (dialog.open() == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Maps a kind to its labels, with the affirmative label always first. NONE and any value not
	 * listed throw IllegalArgumentException.
	 */
	public static String[] getButtonLabels(int kind)
	{
		String[] dialogButtonLabels;
		switch (kind) {
			case ERROR:
			case INFORMATION:
			case WARNING:{
				dialogButtonLabels = new String[] { IDialogConstants.OK_LABEL };
				break;
			}
			case QUESTION: {
				dialogButtonLabels = new String[] {
					IDialogConstants.YES_LABEL,
					IDialogConstants.NO_LABEL };
				break;
			}
			case org.eclipse.jface.dialogs.MessageDialog.CONFIRM: {
				dialogButtonLabels =
					new String[] {
						IDialogConstants.OK_LABEL,
						IDialogConstants.CANCEL_LABEL };
				break;
			}
			case QUESTION_WITH_CANCEL: {
				dialogButtonLabels =
					new String[] {
						IDialogConstants.YES_LABEL,
						IDialogConstants.NO_LABEL,
						IDialogConstants.CANCEL_LABEL };
				break;
			}
			default: {
				throw new IllegalArgumentException(
					"Illegal value for kind in MessageDialog.open()");
			}
		}
		return dialogButtonLabels;
	}
	public static boolean openConfirm(
		Shell parent,
		String title,
		String message,
		String details){
			return open(org.eclipse.jface.dialogs.MessageDialog.CONFIRM, parent, title, message, 0 , details, null);
		}
	
	public static boolean openConfirm(
			Shell parent,
			String title,
			String message,
			String details,
			String disablePropertyName){
				return open(org.eclipse.jface.dialogs.MessageDialog.CONFIRM, parent, title, message, 0 , details, disablePropertyName);
			}

	public static void openError(
		Shell parent,
		String title,
		String message,
		String details) {
		open(ERROR, parent, title, message, 0, details, null);
	}
	public static void openError(
			Shell parent,
			String title,
			String message,
			String details,
			String disablePropertyName) {
			open(ERROR, parent, title, message, 0, details, disablePropertyName);
		}
	public static void openError(
			Shell parent,
			String title,
			String message,
			Exception e,
			String disablePropertyName) {
			// The full stack trace becomes the Details text. e must not be null.
			StringWriter stackTrace = new StringWriter();
			PrintWriter printWriter = new PrintWriter(stackTrace);
			e.printStackTrace(printWriter);
			open(ERROR, parent, title, message, 0, stackTrace.toString(), disablePropertyName);
		}

	public static void openInformation(
		Shell parent,
		String title,
		String message,
		String details) {
		open(INFORMATION, parent, title, message, 0, details, null);
	}
	
	public static void openInformation(
			Shell parent,
			String title,
			String message,
			String details,
			String disablePropertyName) {
			open(INFORMATION, parent, title, message, 0, details, disablePropertyName);
		}
	public static boolean openQuestion(
		Shell parent,
		String title,
		String message,
		String details) {
		return open(QUESTION, parent, title, message, 0, details, null);
	}
	public static boolean openQuestion(
			Shell parent,
			String title,
			String message,
			String details,
			String disablePropertyName) {
			return open(QUESTION, parent, title, message, 0, details, disablePropertyName);
		}
	public static void openWarning(
		Shell parent,
		String title,
		String message,
		String details) {
		open(WARNING, parent, title, message, 0, details, null);
	}
	public static void openWarning(
			Shell parent,
			String title,
			String message,
			String details,
			String disablePropertyName) {
			open(WARNING, parent, title, message, 0, details, disablePropertyName);
		}
	
	/*
	 * (non-Javadoc) Method declared in Dialog.
	 */
	protected Button createButton(
		Composite parent,
		int id,
		String label,
		boolean defaultButton) {
		Button button =
			super.createButton(parent, id, label, defaultButton);
		// This runs while the button bar is built, after createDialogArea has set customArea.
		if (defaultButton && !customShouldTakeFocus()) {
			// Force focus on the default button if the custom area has not taken
			// it.
			button.setFocus();
		}
		return button;
	}

	/**
	 * Returns whether the custom area should take focus. Returns
	 * <code>true</code> if and only if the custom area does not support a
	 * default and some button has been specified to be the default. If the area
	 * supports a default, then it is assumed that the area will take focus
	 * (most custom areas that support defaults will do this: text areas,
	 * clickable controls such as lists, trees, tables, etc.). Note that when it
	 * returns <code>true</code>, this method implicitly assumes that the
	 * default button created by this dialog is used as the default button.
	 * 
	 * @return <code>true</code> if the custom area should take focus and
	 *         <code>false</code> if the default button should take focus
	 */
	protected boolean customShouldTakeFocus() {
		// A plain Label cannot take focus, so the default button keeps it.
		if (customArea instanceof Label) {
			return false;
		}

		// The first CLabel should not get focus.
		if (customArea instanceof CLabel) {

			// But enable alteration of said rule.
			if ((customArea.getStyle() & SWT.FOCUSED) > 0) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns the icon image to be used for this message dialog.  This method is 
	 * intended to be overridden by subclasses.  The default implementation returns 
	 * the image returned from the superclass.
	 */
	public Image getImage()
	{
		return image;
	}


	/**
	 * Returns the labels of the buttons in this message dialog.
	 */
	protected String[] getButtonLabels()
	{
		return buttonLabels;
	}


	/**
	 * Returns the zero-relative index of the default button, that is, the button which
	 * will be invoked when the user presses the ENTER key.
	 */
	protected int getDefaultButtonIndex()
	{
		return defaultButtonIndex;
	}


	/**
	 * Set the buttons in this message dialog.
	 */
	protected void setButtons(Button buttons[])
	{
		if(buttons == null)
			throw new NullPointerException("The array of buttons cannot be null.");

		this.buttons = buttons;
	}


	/**
	 * Changes the labels of the buttons in this message dialog.
	 */
	protected void setButtonLabels(String buttonLabels[])
	{
		if(buttonLabels == null)
			throw new NullPointerException("The array of button labels cannot be null.");

		this.buttonLabels = buttonLabels;
	}
}// end of class definition
