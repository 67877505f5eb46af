// Stand-in for the called members of the framework class cc.alcina.framework.entity.util.CachingConcurrentMap.
package cc.alcina.framework.entity.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import cc.alcina.framework.common.client.util.CachingMap;

/**
 * A CachingMap safe for use from several threads: a key's value is created once.
 */
public class CachingConcurrentMap<K, V> extends CachingMap<K, V> {
	public CachingConcurrentMap(Function<K, V> function) {
		super(function, new ConcurrentHashMap<>());
	}
}
