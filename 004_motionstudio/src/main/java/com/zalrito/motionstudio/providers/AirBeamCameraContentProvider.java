package com.zalrito.motionstudio.providers;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Table content provider; the input is a List of AirBeamCamera, read again on every refresh.
 */
public class AirBeamCameraContentProvider implements IStructuredContentProvider {

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

	@Override
	public Object[] getElements(Object input) {
		// Any other input throws ClassCastException.
		return ((List<?>) input).toArray();
	}
}
