package com.zalrito.common.jvm.util;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public class CryptUtil {

	/**
	 * The CRC32 checksum of the string's UTF-8 bytes.
	 */
	public static long crc32(String input) {
		CRC32 crc = new CRC32();
		crc.update(input.getBytes(StandardCharsets.UTF_8));
		return crc.getValue();
	}
}
