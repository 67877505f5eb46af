// Stand-in for the called members of the framework class cc.alcina.framework.entity.projection.GraphProjection.
package cc.alcina.framework.entity.projection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import cc.alcina.framework.common.client.WrappedRuntimeException;

/**
 * Field-by-field views of objects, read by reflection over the instance fields (static and
 * synthetic ones left out) of the class and its superclasses.
 */
public class GraphProjection {
	/**
	 * "name: value" for each field, superclass fields first.
	 *
	 * @param withTransient
	 *            also list transient fields
	 * @param oneLine
	 *            join the fields with ", " on one line instead of one field per line
	 * @param maxValueLength
	 *            values longer than this are cut and end in "..."
	 * @param excludeFields
	 *            names of fields to leave out
	 */
	public static String fieldwiseToString(Object object, boolean withTransient, boolean oneLine,
			int maxValueLength, String... excludeFields) {
		if (object == null) {
			return "null";
		}
		List<String> excluded = Arrays.asList(excludeFields);
		List<String> parts = new ArrayList<>();
		for (Field field : fields(object.getClass())) {
			if ((!withTransient && Modifier.isTransient(field.getModifiers()))
					|| excluded.contains(field.getName())) {
				continue;
			}
			String value = valueString(read(field, object));
			if (value.length() > maxValueLength) {
				value = value.substring(0, maxValueLength) + "...";
			}
			parts.add(field.getName() + ": " + value);
		}
		return String.join(oneLine ? ", " : "\n", parts);
	}

	/**
	 * True if both are of the same class and every non-transient field is equal (arrays by
	 * content).
	 */
	public static boolean nonTransientFieldwiseEqual(Object o1, Object o2) {
		if (o1 == o2) {
			return true;
		}
		if (o1 == null || o2 == null || o1.getClass() != o2.getClass()) {
			return false;
		}
		for (Field field : fields(o1.getClass())) {
			if (Modifier.isTransient(field.getModifiers())) {
				continue;
			}
			if (!Objects.deepEquals(read(field, o1), read(field, o2))) {
				return false;
			}
		}
		return true;
	}

	private static List<Field> fields(Class<?> clazz) {
		List<Field> fields = new ArrayList<>();
		if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
			fields.addAll(fields(clazz.getSuperclass()));
		}
		for (Field field : clazz.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
				fields.add(field);
			}
		}
		return fields;
	}

	private static Object read(Field field, Object object) {
		try {
			field.setAccessible(true);
			return field.get(object);
		} catch (Exception e) {
			throw new WrappedRuntimeException(e);
		}
	}

	private static String valueString(Object value) {
		if (value != null && value.getClass().isArray()) {
			String deep = Arrays.deepToString(new Object[] { value });
			return deep.substring(1, deep.length() - 1);
		}
		return String.valueOf(value);
	}
}
