/*
 * Queues message events for clients that poll for them. Each client gets each queued event once,
 * because getPendingMessage returns the first event not yet marked for that client and marks it.
 * Events stay queued until shutdown clears them, and dispatch and polling share waitObject as lock
 * and wake-up signal.
 */
package com.zalrito.motionstudio.events.message;

import com.zalrito.common.util.events.message.MessageDispatcher;
import com.zalrito.common.util.events.message.MessageEvent;

import java.util.ArrayList;
import java.util.List;

public class MessageDispatcherRcpImpl extends MessageDispatcher {
	/**
	 * Throws ClassCastException if the dispatcher that MessageDispatcher.get returns is not this
	 * class.
	 */
	public static synchronized MessageDispatcherRcpImpl cast() {
		return (MessageDispatcherRcpImpl) MessageDispatcher.get();
	}

	private List<MessageEvent> messageQueue = new ArrayList<MessageEvent>();
	private boolean shuttingDown = false;
	private Object waitObject = new Object();

	@Override
	public void dispatchMessageEvent(MessageEvent evt) {
		synchronized (waitObject) {
			messageQueue.add(evt);
			waitObject.notifyAll();
		}
	}

	public MessageEvent getPendingMessage(long clientId)
	throws InterruptedException {
		// After shutdown this returns null at once without taking the lock or waiting.
		if (shuttingDown) {
			return null;
		}
		synchronized (waitObject) {
			for (MessageEvent evt : messageQueue) {
				if (!evt.wasDispatchedToClient(clientId)) {
					evt.addDispatchedToClient(clientId);
					return evt;
				}
			}

			// nothing pending for this client, wait up to 30 seconds
			waitObject.wait(30000L);

			// Returns null even when a new event woke the wait, so the caller must poll again to
			// receive it.
			return null;
		}
	}

	/**
	 * Setting the flag first makes later polls return at once, and notifyAll wakes clients already
	 * waiting.
	 */
	public void shutdown() {
		shuttingDown = true;
		synchronized (waitObject) {
			messageQueue.clear();
			waitObject.notifyAll();
		}
	}

}
