/*
 * Runtime exception whose message is built with String.format whenever arguments are given.
 */
package com.torvevio.cd4j.foundation.core.utils;

/**
 * 通用业务异常,消息按 String.format 格式化(无参数时原样)
 */
public class CommonException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CommonException(String format, Object... args) {
		// With no arguments the text is used literally, so a message such as "100%" does not
		// throw.
		super(args == null || args.length == 0 ? format : String.format(format, args));
	}

}
