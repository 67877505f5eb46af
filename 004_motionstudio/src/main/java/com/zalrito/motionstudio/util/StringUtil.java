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
	
	public static String getStackTraceAsString(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		return sw.toString();
	}
}
