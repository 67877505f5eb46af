/*
 * Renders files as rows of a five-column import table: getColumnText casts each element to
 * ApdmFile and maps the column index to the case id, label, start date, duration text and an
 * imported flag. The first three columns show "" in place of null. Images and colors are always
 * null, and an index outside 0 to 4 throws. setCurrentSelection only stores a file in a field that
 * these text methods do not read.
 */
package com.zalrito.motionstudio.providers;

import com.zalrito.motionstudio.models.ApdmFile;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ImportLabelProvider implements ITableLabelProvider, ITableColorProvider {
	ApdmFile currentSelection;
	@Override
	public void addListener(ILabelProviderListener listener) {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return null;
		case 1: // label
			return null;
		case 2:
			return null;
		case 3: // duration
			return null;
		case 4:
			return null;
		default:
			throw new RuntimeException("Should not happen");            
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		ApdmFile file = (ApdmFile) element;
		switch (columnIndex) {
		case 0: // case id
			// The case id is an object that may be absent, and calling toString on null would
			// throw, so it is checked first.
			return file.getCaseIdNumber() == null ? "" : file.getCaseIdNumber().toString();
		case 1: // label
			return  file.getLabel() == null ? "" : file.getLabel();
		case 2: // start date
			return file.getStartDate() == null ? "" : file.getStartDate().toString();
		case 3:
			return file.getDurationString();
		// Only the end of the parent path is tested, so a parent named ".../reimport" also matches
		// and shows "Yes".
		case 4:
			// files located in an "import" folder are marked as imported
			if (file.getParent().endsWith("import"))
				return "Yes";
			else 
				return "";
		default:
			throw new RuntimeException("Should not happen");            
		}
	}

	public void setCurrentSelection(ApdmFile currentSelection) {
		this.currentSelection  =currentSelection;
	}
}
