// Stand-in for the called members of the framework class cc.alcina.framework.common.client.util.UnsortedMultikeyMap.
package cc.alcina.framework.common.client.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A hash-based MultikeyMap (no ordering of keys). Keys are compared with equals. Not
 * synchronized.
 */
public class UnsortedMultikeyMap<V> implements MultikeyMap<V> {
	private final int depth;

	private final Map<List<Object>, V> map = new HashMap<>();

	public UnsortedMultikeyMap(int depth) {
		this.depth = depth;
	}

	@Override
	public V ensure(Supplier<V> supplier, Object... keys) {
		List<Object> key = key(keys);
		V value = map.get(key);
		if (value == null) {
			value = supplier.get();
			map.put(key, value);
		}
		return value;
	}

	@Override
	public V get(Object... keys) {
		return map.get(key(keys));
	}

	/**
	 * Stores the last element under the keys before it; there must be depth of them.
	 */
	void put(Object[] keysAndValue) {
		Object[] keys = Arrays.copyOf(keysAndValue, keysAndValue.length - 1);
		map.put(key(keys), (V) keysAndValue[keysAndValue.length - 1]);
	}

	void putAll(UnsortedMultikeyMap<V> other) {
		map.putAll(other.map);
	}

	private List<Object> key(Object[] keys) {
		if (keys.length != depth) {
			throw new IllegalArgumentException(String.format("%s keys given, map depth is %s",
					keys.length, depth));
		}
		return Arrays.asList(keys.clone());
	}
}
