/*
 * Base for controllers. The logger is created from getClass(), so it is named after each concrete
 * subclass. The helper copies request parameters into a map.
 */
package com.torvevio.cd4j.foundation.core.web;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 控制器基类
 */
public abstract class BaseController {

	protected Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * 请求参数转成Map,参数名保持原样
	 */
	protected Map<String, Object> getParamtersMap(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		Enumeration<String> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			// getParameter returns only the first value of a repeated parameter, and the HashMap
			// does not keep the request's order.
			map.put(name, request.getParameter(name));
		}
		return map;
	}

}
