/*
 * Small string helpers. split delegates to commons-lang.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.nio.charset.StandardCharsets;

/**
 * 字符串工具
 */
public class StringUtils {

	/**
	 * Works on toString(), so any object can be passed, and " " counts as not empty.
	 */
	public static boolean isNullOrEmpty(Object obj) {
		return obj == null || obj.toString().isEmpty();
	}

	/**
	 * 去掉末尾的 trimStr(可重复)
	 */
	public static String trimEnd(String str, String trimStr) {
		// An empty trimStr returns early because every string ends with "", and the loop below
		// would never stop.
		if (str == null || isNullOrEmpty(trimStr)) {
			return str;
		}
		// Removes every repeat, so trimEnd("a,,", ",") gives "a".
		while (str.endsWith(trimStr)) {
			str = str.substring(0, str.length() - trimStr.length());
		}
		return str;
	}

	public static String toString(byte[] bytes) {
		return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * commons-lang treats each separator character on its own and drops empty tokens, so
	 * split("a,,b;c", ",;") gives [a, b, c]. A null str gives null.
	 */
	public static String[] split(String str, String separator) {
		return org.apache.commons.lang.StringUtils.split(str, separator);
	}

}
