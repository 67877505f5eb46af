/*
 * Builds an Eclipse view whose whole area is an embedded SWT browser, which callers can later
 * point at another address or retitle.
 */
package com.zalrito.motionstudio.views;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class BrowserView extends ViewPart {
	
	private Browser browser ;

	public void createPartControl(Composite parent) {
	
		parent.setLayout(new GridLayout());
		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

	          browser = new Browser(parent, SWT.NONE);
		
		browser.setUrl("www.google.com");
		// Fill alignment with grab in both directions makes the browser stretch as the view is
		// resized.
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		browser.setLayoutData(gridData);
	
	}
	

	public void setFocus() {
	
	}

	/**
	 * Uses the browser field, so it must come after createPartControl.
	 */
	public void setURL(String URL)
	{
		browser.setUrl(URL);
		
	}
	
	public void setName (String partName)
	{
		this.setPartName(partName);
	}
}
