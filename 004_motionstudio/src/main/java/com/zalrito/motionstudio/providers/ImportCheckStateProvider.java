package com.zalrito.motionstudio.providers;

import org.eclipse.jface.viewers.ICheckStateProvider;

/**
 * This class determines whether to check/grey check boxes of recording items
 * for import. Currently no item is checked or greyed.
 */
public class ImportCheckStateProvider implements ICheckStateProvider {
	@Override
	public boolean isChecked(Object element) {
		// Every element starts unchecked, whatever its type.
		return false;
	}

	@Override
	public boolean isGrayed(Object element) {
		// No element is ever shown greyed.
		return false;
	}
}
