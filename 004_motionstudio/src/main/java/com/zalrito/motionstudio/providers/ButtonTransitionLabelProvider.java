/*
 * Supplies the text for a four-column table of button transitions: getColumnText casts each row
 * element to ButtonTransition and picks one field per column index. Images and colors are all
 * null, so the viewer keeps its default look, and an index outside 0 to 3 throws a
 * RuntimeException from both column methods.
 */
package com.zalrito.motionstudio.providers;

import com.zalrito.motionstudio.models.ButtonTransition;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ButtonTransitionLabelProvider implements ITableLabelProvider, ITableColorProvider {
	/**
	 * One formatter serves every getColumnText call and uses US conventions for zone names; for
	 * example, epoch 0 in a UTC default zone prints as "1970-01-01 00:00:00.000 UTC".
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z", Locale.US);
	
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
		// Every defined column has no image, but each index is still listed so that an unknown
		// index fails here just as it does in getColumnText.
		switch (columnIndex) {
		case 0:
			return null;
		case 1: // label
			return null;
		case 2:
			return null;
		case 3: // description
			return null;
		default:
			throw new RuntimeException("Should not happen");            
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		ButtonTransition buttonTransition = (ButtonTransition) element;
		switch (columnIndex) {
		case 0: // case id
			return String.valueOf(buttonTransition.getCaseIdNumber());
		case 1: // label
			return buttonTransition.getLabel();
		case 2: // start time
			// The start time is stored as epoch milliseconds, so it is wrapped in a Date and then
			// formatted in the JVM's default time zone.
			Date date = new Date(buttonTransition.getStartEpochMilliseconds());
			return sdf.format(date);
		case 3: // description
			return String.valueOf(buttonTransition.getDescritpion());
		default:
			throw new RuntimeException("Should not happen");            
		}
	}

}
