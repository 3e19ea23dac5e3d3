/*
 * Compiles the regex anew on every call and returns its unstarted Matcher over text, so call
 * find() or matches() before reading any group.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则工具
 */
public class RegUtils {

	public static Matcher findMacher(String text, String regex) {
		return Pattern.compile(regex).matcher(text);
	}

}
