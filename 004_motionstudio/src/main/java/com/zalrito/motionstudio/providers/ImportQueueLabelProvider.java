/*
 * Supplies the text of a two-column table of FileConversion rows: the file name, then the duration
 * text. Every image and colour is null. It implements the label provider interfaces directly
 * instead of extending LabelProvider, so the listener and property methods below are its own.
 */
package com.zalrito.motionstudio.providers;

import com.zalrito.motionstudio.models.FileConversion;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ImportQueueLabelProvider implements ITableLabelProvider, ITableColorProvider {

	/**
	 * Listeners are not kept, so this provider never tells the viewer to relabel; rows change only
	 * when the viewer refreshes.
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {
		
	}

	@Override
	public void dispose() {
		
	}

	/**
	 * False means no property change makes the viewer relabel a row.
	 */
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
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		FileConversion fileConversion = (FileConversion) element;
		switch (columnIndex) {
		case 0: // file name
			return fileConversion.getFileName();
		case 1: // duration
			return fileConversion.getDurationString();
		default:
			// Only columns 0 and 1 exist; any other index throws.
			throw new RuntimeException("Should not happen");            
		}
	}

}
