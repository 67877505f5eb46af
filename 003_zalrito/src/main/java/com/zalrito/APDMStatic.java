package com.zalrito;

import com.zalrito.swig.apdm;

import java.io.File;

/**
 * Library-wide settings
 *
 */
public class APDMStatic {
	static {
		try {
			System.loadLibrary("apdm");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Directs the library's log to a file
	 * @param path log file path
	 */
	public static void setLogFile(File path) throws APDMException {
		int r = apdm.apdm_set_log_file(path.getPath());
		if (r != 0 /* APDM_OK */) {
			throw APDMException.getEx(r);
		}
	}
}
