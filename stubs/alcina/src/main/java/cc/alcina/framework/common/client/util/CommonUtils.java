// Stand-in for the called members of the framework class cc.alcina.framework.common.client.util.CommonUtils.
package cc.alcina.framework.common.client.util;

import java.util.Collection;

public class CommonUtils {
	/**
	 * The first element in iteration order, or null for a null or empty collection.
	 */
	public static <T> T first(Collection<T> collection) {
		return collection == null || collection.isEmpty() ? null : collection.iterator().next();
	}

	/**
	 * The int value, with null read as 0.
	 */
	public static int iv(Integer integer) {
		return integer == null ? 0 : integer;
	}

	/**
	 * The number with leading zeros to eight digits, e.g. 42 gives "00000042", so such strings
	 * sort in numeric order.
	 */
	public static String padEight(int number) {
		return String.format("%08d", number);
	}
}
