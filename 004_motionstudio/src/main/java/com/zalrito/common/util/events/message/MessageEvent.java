package com.zalrito.common.util.events.message;

import java.util.HashSet;
import java.util.Set;

/**
 * A message for the clients of a MessageDispatcher. It records which clients it has been handed
 * to, so each client gets it once.
 */
public class MessageEvent {

	private final Set<Long> dispatchedToClients = new HashSet<Long>();

	public boolean wasDispatchedToClient(long clientId) {
		return dispatchedToClients.contains(clientId);
	}

	public void addDispatchedToClient(long clientId) {
		dispatchedToClients.add(clientId);
	}
}
