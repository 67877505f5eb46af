// Stand-in for the called members of the framework class cc.alcina.framework.common.client.util.DatePair.
package cc.alcina.framework.common.client.util;

import java.util.Date;
import java.util.Objects;

/**
 * Two dates as one value, typically the start and end of a range.
 */
public class DatePair {
	public final Date d1;

	public final Date d2;

	public DatePair(Date d1, Date d2) {
		this.d1 = d1;
		this.d2 = d2;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DatePair)) {
			return false;
		}
		DatePair other = (DatePair) obj;
		return Objects.equals(d1, other.d1) && Objects.equals(d2, other.d2);
	}

	@Override
	public int hashCode() {
		return Objects.hash(d1, d2);
	}

	@Override
	public String toString() {
		return d1 + " - " + d2;
	}
}
