// Stand-in for the called members of the framework class cc.alcina.framework.common.client.util.CachingMap.
package cc.alcina.framework.common.client.util;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

/**
 * A map that creates the value for a key, with the function it was given, on the first get of
 * that key, and returns the same value on later gets.
 */
public class CachingMap<K, V> {
	private final Function<K, V> function;

	private final Map<K, V> map;

	protected CachingMap(Function<K, V> function, Map<K, V> map) {
		this.function = function;
		this.map = map;
	}

	public V get(K key) {
		return map.computeIfAbsent(key, function);
	}

	public Collection<V> values() {
		return map.values();
	}
}
