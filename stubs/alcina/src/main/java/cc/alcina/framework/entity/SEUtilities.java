// Stand-in for the called members of the framework class cc.alcina.framework.entity.SEUtilities.
package cc.alcina.framework.entity;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SEUtilities {
	/**
	 * Copies the file's bytes, replacing the target if it exists; the target's folder must exist.
	 */
	public static void copyFile(File from, File to) throws IOException {
		Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * URL form encoding in UTF-8, e.g. "HD Cam #2" gives "HD+Cam+%232".
	 */
	public static String encUtf8(String string) {
		return URLEncoder.encode(string, StandardCharsets.UTF_8);
	}

	/**
	 * Every run of whitespace becomes one space, and the ends are trimmed.
	 */
	public static String normalizeWhitespaceAndTrim(String string) {
		return string.replaceAll("\\s+", " ").trim();
	}
}
