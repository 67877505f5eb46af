/*
 * Shows a web page inside a resizable dialog. The constructor fixes the window style and an
 * optional size, createDialogArea builds a Browser that fills the client area, and a single Close
 * button ends the dialog. Callers must create or open the dialog before calling setURL, because
 * the Browser field is only assigned when the dialog area is built.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.FontUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for content browser.
 */
public class BrowswerDialog extends Dialog {

	Browser browser;
	/**
	 * Zero means no size was requested; getInitialSize decides how the pair is used.
	 */
	int xResolution = 0;
	int yResolution = 0;
	FontRegistry fontRegistry = FontUtil.getRegistry();

	/**
	 * Constructor. 
	 */
	public BrowswerDialog(Shell parentShell) {

		super(parentShell);

		// Replaces the dialog's default shell style, giving a window that can be resized,
		// minimized, maximized and closed from its trim.
		setShellStyle(SWT.RESIZE | SWT.CLOSE | SWT.MIN | SWT.MAX);

	}
	
	/**
	 * Constructor. 
	 */
	public BrowswerDialog(Shell parentShell, int xResolution, int yResolution) {

		super(parentShell);
		
		setShellStyle(SWT.RESIZE | SWT.CLOSE | SWT.MIN | SWT.MAX);
		
		this.xResolution = xResolution;
		this.yResolution = yResolution;

	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		parent.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(GridData.END,
				GridData.CENTER, true, false);
		parent.setLayoutData(gridData);

		// The Close button carries the cancel ID and is the default button, so pressing Enter
		// closes the dialog with a cancel return code.
		Button exitButton = createButton(
				parent, IDialogConstants.CANCEL_ID, "Close", true);
		gridData = new GridData(GridData.END, GridData.CENTER, false, false);
		exitButton.setLayoutData(gridData);
		exitButton.setFocus();

	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		parent.setLayout(new GridLayout(2, false));
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Composite composite = new Composite(parent, SWT.NONE);
		gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		composite.setLayout(gridLayout);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalIndent = 0;
		gridData.verticalIndent = 0;
		gridData.horizontalSpan = 2;
		composite.setLayoutData(gridData);

		// The browser and its holder both grab extra space in both directions, so the page grows
		// with the window.
		browser = new Browser(composite, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalIndent = 0;
		gridData.verticalIndent = 0;
		gridData.horizontalSpan = 2;
		browser.setLayoutData(gridData);

		return parent;

	}

	@Override
	protected Point getInitialSize() {
		// The default is used only when both values are zero or negative; a request of 1280 by 0
		// returns exactly that point rather than the default.
		if (xResolution <= 0 && yResolution <= 0) {
			return new Point(1920,1200);
		} else {
			return new Point(xResolution, yResolution);
		}
	}

	/**
	 * Set the URL for the browser.
	 * @param URL - The URL.
	 */
	public void setURL(String URL) {

		// Fails if called before createDialogArea has run, since browser is still null then.
		browser.setUrl(URL);
		
	}

}
