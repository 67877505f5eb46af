/*
 * Debug messages, with or without a Throwable, are written through LoggingUtil at info level.
 * Error, info and warning calls go to the LoggingUtil methods of the same name, and
 * writeToDebugConsole passes straight to Console.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.common.util.ILog;

/**
 * ILog implementation that forwards messages to LoggingUtil and the console.
 */
public class RcpLogImpl
        implements ILog {

    /**
     * Debug has no level of its own here, so these entries appear among info entries in the log.
     */
    @Override
    public void logDebug(String message) {

        LoggingUtil.logInfo(message);
    }

    public void logDebug(String message, Throwable exception) {

        LoggingUtil.logInfo(message, exception);
    }

    @Override
    public void logError(String message) {

        LoggingUtil.logError(message);
    }

    @Override
    public void logError(String message, Throwable exception) {

        LoggingUtil.logError(message, exception);
    }

    @Override
    public void logInfo(String message) {

        LoggingUtil.logInfo(message);
    }

    public void logInfo(String message, Throwable exception) {

        LoggingUtil.logInfo(message, exception);
    }

    @Override
    public void logWarning(String message) {

        LoggingUtil.logWarning(message);
    }

    public void logWarning(String message, Throwable exception) {

        LoggingUtil.logWarning(message, exception);
    }

    public void writeToDebugConsole(String message) {

        Console.writeToDebugConsole(message);
    }

}
