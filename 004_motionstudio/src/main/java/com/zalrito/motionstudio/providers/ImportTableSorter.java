package com.zalrito.motionstudio.providers;

import com.zalrito.motionstudio.models.ApdmFile;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * <p>A table sorter class.  This allows the user to specify which column is to be sorted,
 * and the direction of the sort.</p>
 * <p>Selecting the same column again toggles the direction; selecting a new column
 * sorts it in descending order.</p>
 */
public class ImportTableSorter extends ViewerComparator {
	private static final int ASCENDING = 0;
	private static final int DESCENDING = 1;
	private int propertyIndex;
	private int direction = DESCENDING;
	
	/**
	 * Initial sort is asc by start time
	 */
	public ImportTableSorter() {
		this.propertyIndex = 2; // start time
		direction = ASCENDING;
	}
	public int compare(Viewer viewer, Object e1, Object e2) {
		ApdmFile p1 = (ApdmFile) e1;
		ApdmFile p2 = (ApdmFile) e2;
		int rc = 0;
		switch (propertyIndex) {
		case 0: // caseId
			rc = String.valueOf(p1.getCaseIdNumber()).compareTo(String.valueOf(p2.getCaseIdNumber()));
			break;
		case 1: // label
			rc = p1.getLabel().compareTo(p2.getLabel());
			break;
		case 2: // start time
			rc = compareNullable(p1.getStartDate(), p2.getStartDate());
			break;
		case 3: // duration
			rc = Long.valueOf(p1.getDuration()).compareTo(Long.valueOf(p2.getDuration()));
			break;
		default:
			rc = 0;
		}
		// If descending order, flip the direction
		if (direction == DESCENDING) {
			rc = -rc;
		}
		return rc;
	}

	public void setColumn(int column) {
		if (column == this.propertyIndex) {
			// Same column as last sort; toggle the direction
			direction = 1 - direction;
		} else {
			// New column; do a descending sort
			this.propertyIndex = column;
			direction = DESCENDING;
		}
	}

	private static <T extends Comparable<? super T>> int compareNullable(T a, T b) {
		if (a == null || b == null) {
			return (a == null ? 0 : 1) - (b == null ? 0 : 1);
		}
		return a.compareTo(b);
	}
}
