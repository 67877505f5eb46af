// Stand-in for the called members of the framework interface cc.alcina.framework.common.client.util.MultikeyMap.
package cc.alcina.framework.common.client.util;

import java.util.function.Supplier;

/**
 * A map whose values are found by a fixed number of keys together (its depth).
 */
public interface MultikeyMap<V> {
	/**
	 * The value stored under these keys, created by the supplier and stored if there is none.
	 */
	V ensure(Supplier<V> supplier, Object... keys);

	/**
	 * The value stored under these keys, or null.
	 */
	V get(Object... keys);
}
