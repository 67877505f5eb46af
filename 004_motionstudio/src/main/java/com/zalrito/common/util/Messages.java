package com.zalrito.common.util;

import com.zalrito.common.i18n.MessageResolver_i18n;

/**
 * Holds the message resolver the application registers at start.
 */
public class Messages {

	private static MessageResolver_i18n messageResolver;

	public static void registerMessageResolver(MessageResolver_i18n resolver) {
		messageResolver = resolver;
	}
}
