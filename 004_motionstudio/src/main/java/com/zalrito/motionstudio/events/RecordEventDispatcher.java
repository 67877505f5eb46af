/*
 * Holds record listeners in a Swing EventListenerList and delivers each event to them later on the
 * SWT UI thread through Display.asyncExec.
 */
package com.zalrito.motionstudio.events;

import com.zalrito.APDMException;

import javax.swing.event.EventListenerList;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * A class that implements the invoke later pattern to dispatch record events
 * to the registered listeners on the UI thread.
 *
 */
public class RecordEventDispatcher {

	/**
	 * The field is public, so callers can also change the list directly.
	 */
	public EventListenerList listenerList = new EventListenerList();
	public void addRecordEventListener(RecordEventListener listener) {
		listenerList.add(RecordEventListener.class, listener);
	}

	public void removeRecordEventListener(RecordEventListener listener) {
		listenerList.remove(RecordEventListener.class, listener);
	}

	public void dispatchRecordEvent(final RecordEvent evt) {
		Display display = PlatformUI.getWorkbench().getDisplay();
		// The array is a snapshot of class/listener pairs taken on the calling thread, so
		// listeners added afterwards miss this event.
		final Object[] listeners = listenerList.getListenerList();
		display.asyncExec(new Runnable() {
			@Override
			public void run() {
				// The index steps by two because entries alternate between class and listener.
				for (int i = 0; i < listeners.length; i = i + 2) {
					if (listeners[i] == RecordEventListener.class) {
						try {
							((RecordEventListener) listeners[i + 1])
									.recordEventFired(evt);
						} catch (APDMException e) {
							// An APDMException from one listener is printed, and the remaining
							// listeners are still called.
							e.printStackTrace();
						}
					}
				}
			}
		});
	}
}
