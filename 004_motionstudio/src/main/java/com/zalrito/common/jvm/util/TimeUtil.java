package com.zalrito.common.jvm.util;

public class TimeUtil {

	/**
	 * Milliseconds as "hh:mm:ss", preceded by the days as "Nd " when there are any. For example
	 * 93784000 gives "1d 02:03:04" and 65000 gives "00:01:05". Fractions of a second are dropped.
	 */
	public static String millisToShortDHMS(long millis) {
		long seconds = millis / 1000;
		long days = seconds / 86400;
		String hms = String.format("%02d:%02d:%02d", (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60);
		return days > 0 ? days + "d " + hms : hms;
	}
}
