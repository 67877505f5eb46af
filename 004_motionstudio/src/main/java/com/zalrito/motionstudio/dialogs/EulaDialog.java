/*
 * Shows the license agreement in a modal, resizable dialog with two tabs. Each tab holds a browser
 * pane filled from an HTML file bundled in the plug-in. The ACCEPT and DECLINE buttons map to OK
 * and Cancel, so open() reports the user's answer through the standard return code.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.BrowserUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class EulaDialog extends TitleAreaDialog implements
		ISelectionChangedListener, SelectionListener {

	Browser browser1;
	Browser browser2;

	public EulaDialog(Shell parentShell) {
		super(parentShell);
		// The style leaves out SWT.CLOSE, so the window is answered through the two buttons, and
		// SWT.RESIZE lets the user enlarge it.
		this.setShellStyle(SWT.TITLE | SWT.APPLICATION_MODAL | SWT.RESIZE);
	}

	@Override
	public void create() {
		super.create();
		setTitle("APDM Software End User License Agreement");
		setMessage("Important. Read Carefully.",
				IMessageProvider.INFORMATION);
	}
	
    protected void createButtonsForButtonBar(Composite parent) {
        createButton(parent, IDialogConstants.OK_ID, "ACCEPT", false);
        // DECLINE is created as the default button, so pressing Enter declines rather than
        // accepts.
        createButton(parent, IDialogConstants.CANCEL_ID, "DECLINE", true);
    }
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.BORDER);
		composite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gridData);
		
		CTabFolder tabFolder = new CTabFolder(composite, 1);
		
		tabFolder.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		tabFolder.setLayoutData(gridData);
		
		tabFolder.addSelectionListener(this);
		tabFolder.marginHeight = 5;
		
		/*
		 *  Create first HTML pane: APDM EULA
		 */
		browser1 = BrowserUtil.getBrowser(tabFolder);


		StringBuffer out;

		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);


		out = new StringBuffer();
		// readLine drops line terminators, so the file's lines are appended with no separator
		// between them.
		try {
			URL url = new URL(
					"platform:/plugin/com.zalrito.motionstudio/content/html/APDMSoftwareEULA.html");
			InputStream inputStream = url.openConnection().getInputStream();
			String inputLine;

			BufferedReader in = new BufferedReader(new InputStreamReader(
					inputStream));
			while ((inputLine = in.readLine()) != null)
				out.append(inputLine);
			in.close();
		} catch (IOException e) {

			e.printStackTrace();
		}

		browser1.setText(out.toString());

		browser1.setLayoutData(gridData);
		

		/*
		 *  Create second HTML pane: Open Source Licenses
		 */
		browser2 = BrowserUtil.getBrowser(tabFolder);


		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);


		out = new StringBuffer();
		try {
			URL url = new URL(
					"platform:/plugin/com.zalrito.motionstudio/content/html/APDMOpenSourceLicenses.html");
			InputStream inputStream = url.openConnection().getInputStream();
			String inputLine;

			BufferedReader in = new BufferedReader(new InputStreamReader(
					inputStream));
			while ((inputLine = in.readLine()) != null)
				out.append(inputLine);
			in.close();
		} catch (IOException e) {

			e.printStackTrace();
		}

		browser2.setText(out.toString());

		browser2.setLayoutData(gridData);

		// The tab items are attached after both browsers are built, since setControl takes an
		// existing child of the folder; the EULA becomes the first tab.
		CTabItem item1 = new CTabItem(tabFolder, SWT.NONE);
		item1.setText("APDM EULA");
		item1.setControl(browser1);
			
		CTabItem item2 = new CTabItem(tabFolder, SWT.NONE);
		item2.setText("Open Source Licenses");
		item2.setControl(browser2);

		return parent;
	}

	@Override
	protected Point getInitialSize() {
		// A fixed starting size, independent of content; the user can resize afterwards.
		return new Point(800, 600);
	}

	
	public void selectionChanged(SelectionChangedEvent event) {

	}

	public void widgetDefaultSelected(SelectionEvent e) {
		
	}

	public void widgetSelected(SelectionEvent e) {
		
		
	}

	
}
