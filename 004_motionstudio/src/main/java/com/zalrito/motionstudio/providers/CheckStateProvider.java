/*
 * Reports every element as unchecked and not grayed, so a checkbox viewer that uses it shows all
 * boxes cleared.
 */
package com.zalrito.motionstudio.providers;

import org.eclipse.jface.viewers.ICheckStateProvider;

public class CheckStateProvider implements ICheckStateProvider{

	@Override
	public boolean isChecked(Object element) {
		return false;
	}

	@Override
	public boolean isGrayed(Object element) {
		return false;
	}

	

}
