package com.zalrito.common.util;

/**
 * Something that writes into the log folder. LoggingUtil stops it before archiving that folder
 * and starts it again afterwards.
 */
public interface LogLifecycle {

	void start();

	void stop();
}
