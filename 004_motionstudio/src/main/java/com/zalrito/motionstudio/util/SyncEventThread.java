/*
 * Waits in the background for the first external synchronisation event and reports it once as a
 * record event to a single listener. Events already queued are purged before polling starts, so
 * only pulses that arrive after the thread starts count. Polling every 10 milliseconds ends after
 * one event or when stopPolling is called; the queue is purged again and the listener removed
 * whichever way the loop ends.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.IContext;
import com.zalrito.motionstudio.events.RecordEvent;
import com.zalrito.motionstudio.events.RecordEventDispatcher;
import com.zalrito.motionstudio.events.RecordEventListener;
import com.zalrito.swig.apdm_external_sync_data_t;

public class SyncEventThread extends Thread {
	
	RecordEventDispatcher recordEventDispatcher;
	RecordEventListener recordEventListener;
	/**
	 * Volatile so that a stopPolling call from another thread is seen by the polling loop.
	 */
	volatile boolean stop_flag = false;
	
	public SyncEventThread(RecordEventListener recordEventListener) {
		super();
		this.recordEventListener = recordEventListener;
		this.recordEventDispatcher = new RecordEventDispatcher();
		recordEventDispatcher.addRecordEventListener(recordEventListener);
	}

	public void run() {
		
		IContext context = Context.getInstance();
		
		try {
			
			context.purgeSynchronizationEvents();
			
			while (stop_flag == false) {
				apdm_external_sync_data_t sync_data = context.getSynchronizationEvent();
				// If we got a sync event
				if (sync_data != null) {
					long sync_value = sync_data.getSync_value().longValue();
					// sync pulse received
					recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.EXTERNAL_SYNC_EVENT_START, sync_value));
					break;
				}
				Thread.sleep(10);
			}

		} catch (APDMException E) {

			E.printStackTrace();

			System.err.println("Could not close Access Point");
			
		} catch (Exception e) {

			e.printStackTrace();
			
		} finally {
			try {
				context.purgeSynchronizationEvents();
				recordEventDispatcher.removeRecordEventListener(recordEventListener);
			} catch (APDMException E) {

				E.printStackTrace();

				System.err.println("Could not close Access Point");
			}
		}

	}
	
	public void stopPolling(){
		stop_flag = true;
	}
}
