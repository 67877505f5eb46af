/*
 * Receives each record event from RecordEventDispatcher. An APDMException thrown here is logged by
 * the dispatcher and does not stop delivery to the other listeners.
 */
package com.zalrito.motionstudio.events.record;

import com.zalrito.APDMException;

import java.util.EventListener;

public interface RecordEventListener extends EventListener {

	public void recordEventFired(RecordEvent evt) throws APDMException;

}
