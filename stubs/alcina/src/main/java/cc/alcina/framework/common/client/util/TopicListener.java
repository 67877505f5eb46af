// Stand-in for the called members of the framework interface cc.alcina.framework.common.client.util.TopicListener.
package cc.alcina.framework.common.client.util;

/**
 * Receives each message published on a {@link Topic} it was added to.
 */
@FunctionalInterface
public interface TopicListener<T> {
	void topicPublished(T message);
}
