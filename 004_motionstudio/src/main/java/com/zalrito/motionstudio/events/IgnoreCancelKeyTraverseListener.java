package com.zalrito.motionstudio.events;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;

/**
 * Attach to a control so Escape never triggers escape traversal, which in an SWT dialog shell
 * would close it.
 */
public class IgnoreCancelKeyTraverseListener implements TraverseListener {

	@Override
	public void keyTraversed(TraverseEvent e) {
		if (e.detail == SWT.TRAVERSE_ESCAPE) {
			
			// cancel traversal when the ESC key is pressed
			e.doit = false;
		}
	}

}
