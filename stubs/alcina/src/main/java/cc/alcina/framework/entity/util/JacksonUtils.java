// Stand-in for the called members of the framework class cc.alcina.framework.entity.util.JacksonUtils.
package cc.alcina.framework.entity.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.jsontype.impl.LaissezFaireSubTypeValidator;

import cc.alcina.framework.common.client.WrappedRuntimeException;

/**
 * JSON that keeps the Java types: every value whose declared type is not final (Object, List,
 * a non-final class, ...) is written with its class name, so reading it back gives objects of
 * the classes that were written, e.g. a List of application objects read as ArrayList.class.
 * Public fields and getters/setters are used; unknown properties are ignored on reading. The
 * JSON read should be JSON this class wrote: the class names in it are instantiated.
 */
public class JacksonUtils {
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.activateDefaultTyping(LaissezFaireSubTypeValidator.instance,
					ObjectMapper.DefaultTyping.NON_FINAL)
			.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
			.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

	/**
	 * Reads JSON written by serialize as the given class. The class is passed untyped so that a
	 * caller can ask for a parameterized type, e.g. {@code JacksonUtils.<ArrayList<Foo>>
	 * deserialize(json, ArrayList.class)}.
	 */
	public static <T> T deserialize(String json, Class<?> clazz) {
		try {
			return (T) MAPPER.readValue(json, clazz);
		} catch (Exception e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public static String serialize(Object object) {
		try {
			return MAPPER.writeValueAsString(object);
		} catch (Exception e) {
			throw new WrappedRuntimeException(e);
		}
	}
}
