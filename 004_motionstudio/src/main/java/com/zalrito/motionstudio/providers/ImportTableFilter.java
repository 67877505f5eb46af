/*
 * Hides rows whose duration does not overlap the file currently selected in the same viewer, and
 * shows every row while nothing is selected.
 */
package com.zalrito.motionstudio.providers;

import com.zalrito.motionstudio.models.ApdmFile;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class ImportTableFilter extends ViewerFilter{
	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		// This cast assumes the viewer's selection is a StructuredSelection whose first element is
		// a file.
		ApdmFile currentSelection = (ApdmFile) ((StructuredSelection) viewer.getSelection()).getFirstElement();
		if (currentSelection == null)
			return true;
		ApdmFile file = (ApdmFile) element;
		
		if (currentSelection.durationOverlaps(file)) 
			return true;
		return false;
	}

}
