// Stand-in for the called members of the framework class cc.alcina.framework.common.client.util.Topic.
package cc.alcina.framework.common.client.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A publish/subscribe channel. publish() calls every listener, in the order they were added, on
 * the publishing thread. Listeners may be added or removed from any thread, also while a
 * publish is running (that publish still reaches the listeners it started with).
 */
public class Topic<T> {
	public static <T> Topic<T> create() {
		return new Topic<>();
	}

	private final List<TopicListener<? super T>> listeners = new CopyOnWriteArrayList<>();

	private Topic() {
	}

	public void add(TopicListener<? super T> listener) {
		listeners.add(listener);
	}

	public void publish(T message) {
		for (TopicListener<? super T> listener : listeners) {
			listener.topicPublished(message);
		}
	}

	/**
	 * Removes the listener instance that was added (matched by equals, which for lambdas is
	 * identity).
	 */
	public void remove(TopicListener<? super T> listener) {
		listeners.remove(listener);
	}
}
