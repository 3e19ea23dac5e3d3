/*
 * Tests whether strings parse as double or int values and satisfy sign or bound checks. A null or
 * unparsable string makes every check return false.
 */
package com.torvevio.cd4j.foundation.core.utils;

/**
 * 字符串数值判断工具
 */
public class ConvertUtils {

	/** 判断字符串是否double */
	public static boolean isDouble(String str) {
		return toDouble(str) != null;
	}

	/** 判断字符串是否正double且不等于0 */
	public static boolean isDoublePlus(String str) {
		Double d = toDouble(str);
		// NaN parses successfully, but every comparison with it is false, so "NaN" passes isDouble
		// and fails isDoublePlus.
		return d != null && d > 0;
	}

	/** 判断字符串是否double且>=ge */
	public static boolean IsDoubleGE(String str, double ge) {
		Double d = toDouble(str);
		return d != null && d >= ge;
	}

	/** 判断字符串是否int */
	public static boolean IsInt(String str) {
		return toInt(str) != null;
	}

	/** 判断字符串是否正int且不等于0 */
	public static boolean IsIntPlus(String str) {
		Integer i = toInt(str);
		return i != null && i > 0;
	}

	/** 判断字符串是否int且>=ge */
	public static boolean IsIntGE(String str, int ge) {
		Integer i = toInt(str);
		return i != null && i >= ge;
	}

	/** 判断字符串是否负int */
	public static boolean IsIntMinus(String str) {
		Integer i = toInt(str);
		return i != null && i < 0;
	}

	/** 判断字符串是否int且<=le */
	public static boolean IsIntLE(String str, int le) {
		Integer i = toInt(str);
		return i != null && i <= le;
	}

	private static Double toDouble(String str) {
		if (str == null) {
			return null;
		}
		try {
			// Double.valueOf trims whitespace and accepts forms such as "1e3", "NaN" and
			// "Infinity".
			return Double.valueOf(str);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static Integer toInt(String str) {
		if (str == null) {
			return null;
		}
		try {
			// Integer.valueOf rejects whitespace, decimals and values outside the int range, so
			// "2147483648" gives null; it accepts "+5".
			return Integer.valueOf(str);
		} catch (NumberFormatException e) {
			return null;
		}
	}

}
