package com.zalrito.common.util;

/**
 * Where Log sends messages; the desktop program registers RcpLogImpl.
 */
public interface ILog {

	void logDebug(String message);

	void logError(String message);

	void logError(String message, Throwable exception);

	void logInfo(String message);

	void logWarning(String message);
}
