/*
 * Handles a single endpoint whose action is picked by the TYPE request parameter. Parameter names
 * are upper-cased and passed through ParamsFilter.filter to build a map, and TYPE then selects an
 * action on the session attribute XTGL.USER_LOGIN. The outcome goes into a map that starts with
 * success=false. returnModel then writes that map straight to the response, in a format decided by
 * the HTTP method and the CALLBACK parameter.
 */
package com.torvevio.cd4japp.javahanders.controller;

import com.torvevio.cd4j.foundation.core.mapper.JsonMapper;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.cd4japp.javahanders.util.ParamsFilter;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.util.JavaScriptUtils;

@Controller
@RequestMapping("/ContextHelper")
public class ContextHelperController extends BaseController {

	public final static String ERROR_30001 = "不存在该项";

	public final static String HTTP_GET = "GET";
	public final static String HTTP_POST = "POST";

	public final static String GETSESSION = "GETSESSION";
	public final static String DELSESSION = "DELSESSION";
	public final static String CLEARCACHE = "CLEARCACHE";
	public final static String INVOKE = "INVOKE";
	public final static String GETDESKEY = "GETDESKEY";
	public final static String PROXY = "PROXY";
	public final static String JSONRPC = "JSONRPC";
	public final static String TEMPLATELIST = "TEMPLATELIST";

	/**
	 * Compile-time switch for the request and result logging in contextHelper.
	 */
	public static final boolean isLogger = true;

	@RequestMapping(value = "")
	@ResponseBody
	public Object contextHelper(HttpServletRequest request, HttpServletResponse response, Model model) {
		// 定义返回值
		Map<String, Object> returnMap = Maps.newHashMap();
		returnMap.put("success", false);
		// 获取请求方式
		String method = request.getMethod().toUpperCase();
		// 提取请求中的参数名
		Enumeration<String> enumeration = request.getParameterNames();
		// 定义集合存放请求的参数
		Map<String, Object> reqParamsMap = Maps.newHashMap();
		// 将key=value参数转成Map
		String paramName = "";
		while (enumeration.hasMoreElements()) {
			paramName = enumeration.nextElement();
			// Keys are the filtered upper-case names, while values are read with the original
			// name, so names differing only in case hand the same text to the filter and the later
			// one in the enumeration overwrites the earlier.
			reqParamsMap.put(ParamsFilter.filter(paramName.toUpperCase()), request.getParameter(paramName));
		}
		if (isLogger) {
			logger.info("request parameters:{}", reqParamsMap);
		}

		// TYPE must be present; it is upper-cased again so the switch cases match whatever casing
		// the client used.
		String type = reqParamsMap.get("TYPE").toString().toUpperCase();
		Object user = request.getSession().getAttribute("XTGL.USER_LOGIN");

		switch (type) {
		// 获取服务器端session
		case GETSESSION:
			if (user != null) {
				// The user object is serialized to a JSON string and stored as a string value, so
				// the reply carries JSON nested inside JSON.
				returnMap.put("XTGL.USER_LOGIN", JsonMapper.getInstance().toJson(user));
				returnMap.put("success", true);
			} else {
				returnMap.put("message", ERROR_30001);
			}
			break;

		// 删除服务器端session
		case ContextHelperController.DELSESSION:
			if (user != null) {
				request.getSession().removeAttribute("XTGL.USER_LOGIN");
				returnMap.put("success", true);
			} else {
				returnMap.put("message", ERROR_30001);
			}
			break;

		// 清空缓存请求，仅返回成功
		case ContextHelperController.CLEARCACHE:
			returnMap.put("success", true);
			break;

		// 以下两种请求仅返回成功
		case ContextHelperController.INVOKE:
		case ContextHelperController.GETDESKEY:
			returnMap.put("success", true);
			break;
		// 代理请求
		case ContextHelperController.PROXY:

			break;

		case ContextHelperController.JSONRPC:

			break;

		case ContextHelperController.TEMPLATELIST:

			break;

		default:
			break;
		}
		// CALLBACK is optional; when it is null, a GET reply is plain JSON.
		String callback = ((reqParamsMap.get("CALLBACK")) == null) ? null : reqParamsMap.get("CALLBACK").toString();

		if (isLogger) {
			logger.info("return parameters:{}", returnMap);
		}
		try {
			returnModel(response, method, callback, returnMap);
		} catch (IOException e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
		// Returns null because returnModel has already written the body and closed the writer.
		return null;
	}

	/**
	 * Writes returnMap in a method-dependent form. For GET it writes plain JSON, or JSONP when
	 * callback consists only of word characters, '$' and '.': "app.cb" is wrapped, but "alert(1)"
	 * falls back to plain JSON. For POST it writes an HTML page that assigns the JSON to
	 * window.name. Any other method writes no body, but the writer is still flushed and closed.
	 */
	static void returnModel(HttpServletResponse response, String method, String callback, Map<String, Object> returnMap)
			throws IOException {
		switch (method) {
		// Get方式请求
		case HTTP_GET:
			// 设置相应数据格式
			response.setContentType("application/x-javascript");
			// 如果调用为空或函数名不合法，直接返回，否则需要对函数名进行填充
			if (callback == null || !callback.matches("[\\w$.]+")) {
				response.getWriter().write(JsonMapper.getInstance().toJson(returnMap));
			} else {
				response.getWriter().write(JsonMapper.getInstance().toJsonP(callback, returnMap));
			}
			break;
		// Post方式请求
		case HTTP_POST:
			response.setContentType("text/html");
			// JavaScriptUtils escapes the JSON so quotes in the data cannot end the single-quoted
			// string literal.
			response.getWriter().write("<html><script>window.name='" + JavaScriptUtils.javaScriptEscape(JsonMapper.getInstance().toJson(returnMap)) + "';</script></html>");
			break;
		}

		response.getWriter().flush();
		response.getWriter().close();
	}

}
