// Stand-in for the called members of the framework class cc.alcina.framework.common.client.util.AlcinaCollectors.
package cc.alcina.framework.common.client.util;

import java.util.function.Function;
import java.util.stream.Collector;

public class AlcinaCollectors {
	/**
	 * Collects into an UnsortedMultikeyMap of the given depth. The mapper turns each element into
	 * an array of depth keys followed by the value; a later element with the same keys replaces
	 * an earlier one.
	 */
	public static <T, V> Collector<T, ?, UnsortedMultikeyMap<V>> toUnsortedMultikeyMapCollector(
			Function<? super T, Object[]> mapper, int depth) {
		return Collector.of(() -> new UnsortedMultikeyMap<V>(depth),
				(map, element) -> map.put(mapper.apply(element)), (left, right) -> {
					left.putAll(right);
					return left;
				});
	}
}
