// Stand-in for the called members of the framework class cc.alcina.framework.common.client.util.LooseContext.
package cc.alcina.framework.common.client.util;

import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import cc.alcina.framework.entity.util.ThreadlocalLooseContextProvider;

/**
 * A stack of key/value frames that code can consult without the values being passed down as
 * arguments. pushWithKey opens a frame holding everything the current frame holds plus the new
 * key; pop drops it again, restoring the earlier values. Where the frames live (per thread, ...)
 * is up to the registered provider; until one is registered a thread-local provider is used.
 */
public abstract class LooseContext {
	private static volatile LooseContext provider;

	/**
	 * The value of the key in the current frame, or null when it is not set (or nothing is
	 * pushed).
	 */
	public static Object get(String key) {
		Map<String, Object> frame = provider().frames().peek();
		return frame == null ? null : frame.get(key);
	}

	/**
	 * Drops the frame opened by the matching push.
	 */
	public static void pop() {
		Deque<Map<String, Object>> frames = provider().frames();
		if (frames.isEmpty()) {
			throw new IllegalStateException("LooseContext.pop() without a matching push");
		}
		frames.pop();
	}

	public static void pushWithKey(String key, Object value) {
		Deque<Map<String, Object>> frames = provider().frames();
		Map<String, Object> current = frames.peek();
		Map<String, Object> frame = current == null ? new HashMap<>() : new HashMap<>(current);
		frame.put(key, value);
		frames.push(frame);
	}

	public static void register(LooseContext provider) {
		LooseContext.provider = provider;
	}

	private static LooseContext provider() {
		LooseContext registered = provider;
		return registered != null ? registered : ThreadlocalLooseContextProvider.ttmInstance();
	}

	/**
	 * The frame stack that applies to the caller, top frame first.
	 */
	protected abstract Deque<Map<String, Object>> frames();
}
