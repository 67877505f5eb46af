/*
 * Delivers record events to registered listeners, either at once in the caller's thread or queued
 * to the workbench UI thread, as chosen at construction.
 */
package com.zalrito.motionstudio.events.record;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.util.LoggingUtil;

import javax.swing.event.EventListenerList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class RecordEventDispatcher {
	/**
	 * When true, every dispatch goes through dispatchRecordEventToUI instead of the synchronous
	 * loop.
	 */
	private boolean dispatchToUI;

	/**
	 * Holds pairs of listener class and listener in one array, in the order they were added.
	 */
	public EventListenerList listenerList = new EventListenerList();

	public RecordEventDispatcher(boolean dispatchToUI) {
		this.dispatchToUI = dispatchToUI;
	}

	public void addRecordEventListener(RecordEventListener listener) {
		listenerList.add(RecordEventListener.class, listener);
	}

	/**
	 * In synchronous mode, an APDMException from one listener is logged and the loop goes on. Any
	 * other exception ends the loop, so the remaining listeners are skipped.
	 */
	public void dispatchRecordEvent(final RecordEvent evt) {
		if (dispatchToUI) {
			dispatchRecordEventToUI(evt);
			return;
		}

		Object[] listeners = listenerList.getListenerList();

		// Steps by two because the array alternates class and listener. For example, two listeners
		// give indices 0 to 3, with the listeners at 1 and 3.
		for (int i = 0; i < listeners.length; i = i + 2) {
			if (listeners[i] == RecordEventListener.class) {
				try {
					((RecordEventListener) listeners[i + 1])
							.recordEventFired(evt);
				} catch (APDMException e) {
					LoggingUtil.logEntry(
							IStatus.ERROR, "com.zalrito.motionstudio", "",
							e);
				}
			}
		}

	}

	public void dispatchRecordEventToUI(final RecordEvent evt) {
		
		// Needs a running workbench; the display is looked up on each call.
		Display currentDisplay = PlatformUI.getWorkbench().getDisplay();
		
		 // Taken now, so a listener added after this call but before the runnable runs is not
		 // notified. EventListenerList replaces its array on add and remove, so later changes
		 // leave this one as it is.
		 final Object[] listeners = listenerList.getListenerList();

		// Returns at once. The runnable later runs on the UI thread, after any runnables already
		// queued.
		currentDisplay.asyncExec(new Runnable() {

			@Override
			public void run() {
				for (int i = 0; i < listeners.length; i = i + 2) {
					if (listeners[i] == RecordEventListener.class) {
						try {
							((RecordEventListener) listeners[i + 1])
									.recordEventFired(evt);
						} catch (APDMException e) {
							LoggingUtil.logEntry(
									IStatus.ERROR, "com.zalrito.motionstudio", "",
									e);
						}
					}
				}
			}
		});
	}

	public void removeRecordEventListener(RecordEventListener listener) {
		listenerList.remove(RecordEventListener.class, listener);
	}

}
