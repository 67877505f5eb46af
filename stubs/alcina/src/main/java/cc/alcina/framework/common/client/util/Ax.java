// Stand-in for the called members of the framework class cc.alcina.framework.common.client.util.Ax.
package cc.alcina.framework.common.client.util;

/**
 * Short helpers for formatting, console output and blank-string checks.
 */
public class Ax {
	public static String blankTo(String string, String defaultValue) {
		return isBlank(string) ? defaultValue : string;
	}

	public static String blankToEmpty(String string) {
		return blankTo(string, "");
	}

	/**
	 * Prints to stderr; with no args the template is printed as it is.
	 */
	public static void err(String template, Object... args) {
		System.err.println(args.length == 0 ? template : format(template, args));
	}

	/**
	 * Fills each %s of the template with the next argument (String.format rules).
	 */
	public static String format(String template, Object... args) {
		return String.format(template, args);
	}

	/**
	 * A readable form of a constant name, e.g. UNABLE_TO_START_CAMERA gives "Unable to start
	 * camera". Null gives "".
	 */
	public static String friendly(Object object) {
		if (object == null) {
			return "";
		}
		String text = object.toString().replace('_', ' ').trim().toLowerCase();
		if (text.isEmpty()) {
			return text;
		}
		return Character.toUpperCase(text.charAt(0)) + text.substring(1);
	}

	public static boolean isBlank(String string) {
		return string == null || string.trim().isEmpty();
	}

	public static boolean notBlank(String string) {
		return !isBlank(string);
	}

	/**
	 * Prints the object's string form to stdout, without formatting.
	 */
	public static void out(Object object) {
		System.out.println(object);
	}

	public static void out(String template, Object... args) {
		System.out.println(format(template, args));
	}
}
