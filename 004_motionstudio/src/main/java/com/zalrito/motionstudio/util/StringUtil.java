package com.zalrito.motionstudio.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class StringUtil {

    /**
     * Join the elements of a string list into an aggregated string
     * @param elements List of string elements to be aggregated
     * @param delim Token to separate element strings
     */
	public static String join(List<String> elements, String delim) {
		// Empty elements are skipped, so delimiters are never doubled. For example ["a", "", "b"]
		// with "," gives "a,b". A null element throws at e.length().
		if (elements.isEmpty()) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (String e : elements) {
			if (e.length() > 0) {
				if (sb.length() == 0) {
					sb.append(e);
				} else {
					sb.append(delim).append(e);
				}
			}
		}
		return sb.toString();
	} // join
	
	/**
	 * Replaces each character that a file name may not hold on common file systems with '_'.
	 */
	public static String makeStringFilenameSafe(String s) {
		return s.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
	}

	/**
	 * Seconds as h:mm:ss, e.g. 3725 gives "1:02:05".
	 */
	public static String getHumanReadableTime(int seconds) {
		return String.format("%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
	}

	/**
	 * Bytes in units of 1000 (kB, MB, ...) when si is true, else of 1024 (KiB, MiB, ...), with
	 * one decimal, e.g. 1500 gives "1.5 kB" or "1.5 KiB".
	 */
	public static String getHumanReadableByteCount(long bytes, boolean si) {
		int unit = si ? 1000 : 1024;
		if (bytes < unit) {
			return bytes + " B";
		}
		int exp = (int) (Math.log(bytes) / Math.log(unit));
		String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
		return String.format("%.1f %sB", bytes / Math.pow(unit, exp), prefix);
	}

	public static String getStackTraceAsString(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		return sw.toString();
	}
}
