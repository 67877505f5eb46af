package com.zalrito.common.util;

/**
 * Hands messages to the ILog the application registers. Until one is registered they go to
 * standard output, errors and warnings to standard error.
 */
public class Log {

	private static ILog instance = new ConsoleLog();

	public static void registerInstance(ILog log) {
		instance = log;
	}

	public static ILog getInstance() {
		return instance;
	}

	private static class ConsoleLog implements ILog {

		@Override
		public void logDebug(String message) {
			System.out.println(message);
		}

		@Override
		public void logError(String message) {
			System.err.println(message);
		}

		@Override
		public void logError(String message, Throwable exception) {
			System.err.println(message);
			exception.printStackTrace();
		}

		@Override
		public void logInfo(String message) {
			System.out.println(message);
		}

		@Override
		public void logWarning(String message) {
			System.err.println(message);
		}
	}
}
