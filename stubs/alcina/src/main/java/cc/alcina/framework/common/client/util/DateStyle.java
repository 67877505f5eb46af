// Stand-in for the called members of the framework enum cc.alcina.framework.common.client.util.DateStyle.
package cc.alcina.framework.common.client.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public enum DateStyle {
	/**
	 * Local time as yyyyMMdd_HHmmss_SSS: usable in a file name, and sorts in time order.
	 */
	TIMESTAMP("yyyyMMdd_HHmmss_SSS");

	private final String pattern;

	DateStyle(String pattern) {
		this.pattern = pattern;
	}

	public String format(Date date) {
		// SimpleDateFormat is not thread-safe, so each call gets its own.
		return new SimpleDateFormat(pattern).format(date);
	}
}
