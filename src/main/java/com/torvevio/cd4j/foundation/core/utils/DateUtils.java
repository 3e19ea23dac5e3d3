/*
 * Extends the commons-lang DateUtils with lenient date parsing over a fixed list of patterns and
 * with formatting helpers that use the JVM's default time zone.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;

/**
 * 日期工具
 */
public class DateUtils extends org.apache.commons.lang.time.DateUtils {

	/**
	 * The inherited parseDate tries these patterns in array order, and the first that parses wins.
	 */
	private static final String[] PARSE_PATTERNS = { "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
			"yyyy-MM", "yyyy/MM/dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM", "yyyyMMdd",
			"yyyyMMddHHmmss" };

	/**
	 * 按常用格式解析日期,解析不了返回 null
	 */
	public static Date parseDate(Object str) {
		if (str == null) {
			return null;
		}
		if (str instanceof Date) {
			// A Date is returned as the same instance, not a copy.
			return (Date) str;
		}
		try {
			return parseDate(str.toString(), PARSE_PATTERNS);
		} catch (ParseException e) {
			// Text that matches no pattern returns null rather than throwing.
			return null;
		}
	}

	public static String getDate(String pattern, Date date) {
		return DateFormatUtils.format(date, pattern);
	}

	public static String getDate(Date date) {
		return getDate("yyyy-MM-dd", date);
	}

	public static String getDateTime8Str() {
		return getDate("yyyyMMdd", new Date());
	}

	public static String getDateTime17Str() {
		// Returns a 17-digit timestamp down to milliseconds.
		return getDate("yyyyMMddHHmmssSSS", new Date());
	}

}
