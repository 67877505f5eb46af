/*
 * Builds the initial perspective: the editor area is hidden, the navigator is a titled standalone
 * view on the left, a top folder holds raw data views and a closeable console sits at the bottom.
 */
package com.zalrito.motionstudio;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {

	@Override
	public void createInitialLayout(IPageLayout layout) {

		String editorArea = layout.getEditorArea();

		layout.setEditorAreaVisible(false);

		layout.addStandaloneView("MotionStudio.Navigator", true, IPageLayout.LEFT, (float) 0.22, editorArea);

		IFolderLayout folder = layout.createFolder("RawDataViews",
				IPageLayout.TOP, (float) 0.7, editorArea);
		// The :* placeholder lets RawDataView instances with any secondary id open in this folder.
		folder.addPlaceholder("MotionStudio.RawDataView:*");

		layout.addView("org.eclipse.ui.console.ConsoleView",
				IPageLayout.BOTTOM, (float) 0.3, editorArea);

		layout.getViewLayout("org.eclipse.ui.console.ConsoleView")
				.setCloseable(true);

	}

}
