/*
 * Supplies the text of a two-column table of AirBeamCamera rows: the name, blank until it is set,
 * then the address. Every image and colour is null, so the table's own defaults apply.
 */
package com.zalrito.motionstudio.providers;

import com.zalrito.motionstudio.models.AirBeamCamera;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AirBeamCameraLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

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
		AirBeamCamera camera = (AirBeamCamera) element;
		switch (columnIndex) {
		case 0: // camera name, null until the camera has answered
			return camera.getName() == null ? "" : camera.getName();
		case 1: // camera IP
			return camera.getAddress();
		default:
			// Only columns 0 and 1 exist, so a table built with a third column throws here when it
			// draws its rows.
			throw new RuntimeException("Should not happen");            
		}
	}

}
