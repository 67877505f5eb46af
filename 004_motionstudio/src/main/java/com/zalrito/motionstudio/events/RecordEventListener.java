/*
 * Callback that RecordEventDispatcher invokes on the UI thread for each record event.
 */
package com.zalrito.motionstudio.events;

import com.zalrito.APDMException;

import java.util.EventListener;

public interface RecordEventListener extends EventListener {
	public void recordEventFired(RecordEvent evt) throws APDMException;
}
