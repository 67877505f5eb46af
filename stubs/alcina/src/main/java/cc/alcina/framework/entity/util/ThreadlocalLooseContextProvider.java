// Stand-in for the called members of the framework class cc.alcina.framework.entity.util.ThreadlocalLooseContextProvider.
package cc.alcina.framework.entity.util;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import cc.alcina.framework.common.client.util.LooseContext;

/**
 * Gives every thread its own LooseContext frame stack, so pushes on one thread are never seen on
 * another.
 */
public class ThreadlocalLooseContextProvider extends LooseContext {
	private static final ThreadlocalLooseContextProvider INSTANCE = new ThreadlocalLooseContextProvider();

	public static ThreadlocalLooseContextProvider ttmInstance() {
		return INSTANCE;
	}

	private final ThreadLocal<Deque<Map<String, Object>>> threadFrames = ThreadLocal
			.withInitial(ArrayDeque::new);

	@Override
	protected Deque<Map<String, Object>> frames() {
		return threadFrames.get();
	}
}
