package com.zalrito.common.i18n;

/**
 * The message resolver the desktop program registers with Messages at start.
 */
public class MessageResolver_i18n {
}
