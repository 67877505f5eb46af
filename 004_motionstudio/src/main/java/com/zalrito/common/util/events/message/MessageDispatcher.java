package com.zalrito.common.util.events.message;

/**
 * Takes message events for the application's clients. The dispatcher created last is the one get
 * returns.
 */
public abstract class MessageDispatcher {

	private static MessageDispatcher instance;

	protected MessageDispatcher() {
		instance = this;
	}

	public static MessageDispatcher get() {
		return instance;
	}

	public abstract void dispatchMessageEvent(MessageEvent evt);
}
