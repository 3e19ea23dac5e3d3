package com.torvevio.cd4j.foundation.core.utils;

/**
 * 字符与 ASCII 码转换工具
 */
public class CharUtils {

	/**
	 * ASCII 码转字符
	 */
	public static char byteAsciiToChar(int ascii) {
		return (char) ascii;
	}

	/**
	 * 字符转 ASCII 码
	 */
	public static int charToByteAscii2(char ch) {
		return ch;
	}

}
