/*
 * Turns a request body into a map in one pass over the request input stream, so the body can be
 * read this way once per request. decode is the only helper, and it URL-decodes only when asked.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 请求工具
 */
public class RequestUtils {

	/**
	 * 把请求体读成 Map:JSON 对象按 JSON 读;否则按 a=1&b=2 读,isDecode 时值按 charset 做 URL 解码
	 */
	public static Map getRequestBodyMap(HttpServletRequest request, boolean isDecode, String charset) {
		try {
			// Trimming lets whitespace before "{" still take the JSON path. An empty body gives
			// "", which splits into one empty piece that is then skipped, so the result is an
			// empty map.
			String body = IOUtils.getContentStr(request.getInputStream(), charset).trim();
			if (body.startsWith("{")) {
				return JsonUtil.readJson2Map(body);
			}
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			// Each pair splits at its first "=" only. For example, "a=1=2" gives a→"1=2", "flag"
			// gives flag→"", and empty pieces from "&&" are skipped. A repeated key keeps its
			// first position but takes its last value.
			for (String pair : body.split("&")) {
				if (pair.isEmpty()) {
					continue;
				}
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				map.put(decode(key, isDecode, charset), decode(value, isDecode, charset));
			}
			return map;
		} catch (IOException e) {
			throw new CommonException("读取请求内容失败:%s", e.getMessage());
		}
	}

	/**
	 * With isDecode, "x%20y" and "x+y" both become "x y". Without it the text stays exactly as
	 * sent.
	 */
	private static String decode(String text, boolean isDecode, String charset) throws UnsupportedEncodingException {
		return isDecode ? URLDecoder.decode(text, charset) : text;
	}

}
