/*
 * Declares an empty workbench view that creates no controls and ignores focus requests.
 */
package com.zalrito.motionstudio.views;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class TestView extends ViewPart {
	

	@Override
	public void createPartControl(Composite parent) {
		
	}
	
	@Override
	public void setFocus() {

	}

}
