// Stand-in for the called members of the framework class cc.alcina.framework.entity.util.FileUtils.
package cc.alcina.framework.entity.util;

import java.io.File;

public class FileUtils {
	/**
	 * The file of that name inside the folder (it need not exist).
	 */
	public static File child(File folder, String name) {
		return new File(folder, name);
	}
}
