/*
 * Single HTTP entry that hands each request to a DbHelperService bean chosen by name from a
 * request parameter, then writes the returned map back through
 * ContextHelperController.returnModel. The session links the calls: a successful LoginService
 * reply is stored there, and each later call gets it inside its parameter map.
 */
package com.torvevio.cd4japp.javahanders.controller;

import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.cd4japp.javahanders.service.DbHelperService;
import com.torvevio.cd4japp.javahanders.service.impl.LoginService;
import com.torvevio.cd4japp.javahanders.util.Constant;
import com.torvevio.cd4japp.javahanders.util.ParamsFilter;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 存储过程服务入口:TYPE 为服务名(commonService 的 TYPE 为 common),其余参数交给该服务
 */
@Controller
@RequestMapping("/DbHelper")
public class DbHelperController extends BaseController {

	@RequestMapping(value = "")
	@ResponseBody
	public Object dbHelper(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String method = request.getMethod().toUpperCase();
		Enumeration<String> enumeration = request.getParameterNames();
		Map<String, Object> reqParamsMap = Maps.newHashMap();
		String paramName = "";
		while (enumeration.hasMoreElements()) {
			paramName = enumeration.nextElement();
			// Keys are upper-cased and then passed through ParamsFilter.filter. Only the first
			// value of a repeated parameter is kept.
			reqParamsMap.put(ParamsFilter.filter(paramName.toUpperCase()), request.getParameter(paramName));
		}
		logger.info("request parameters:{}", reqParamsMap);
		String callback = (String) reqParamsMap.get(Constant.CALLBACK);
		// The bean name is the request type value plus "Service", so common gives commonService.
		// With no type parameter the concatenation gives "nullService".
		DbHelperService service = SpringContextHolder.getBean(reqParamsMap.get(Constant.REQUESTTYPE) + "Service");
		// These two entries are added after the log line above, so they are not logged, and they
		// overwrite any client parameter with the same key. getSession() creates a session if the
		// request has none.
		reqParamsMap.put(Constant.LOGINUSERTAG, request.getSession().getAttribute(Constant.LOGINUSERTAG));
		reqParamsMap.put(Constant.USER_IP, request.getRemoteAddr());

		Map<String, Object> returnMap = service.getReturnMap(reqParamsMap);
		// 登录成功:保存登录用户
		if (service instanceof LoginService && Boolean.TRUE.equals(returnMap.get(Constant.SUCCESS))) {
			// Reached only when the reply's success value is Boolean.TRUE; the string "true" does
			// not count. The whole reply map is stored as the login user that later requests pass
			// to their services.
			request.getSession().setAttribute(Constant.LOGINUSERTAG, returnMap);
		}
		logger.info("return parameters:{}", returnMap);
		// Passes the upper-cased HTTP method, the callback parameter and the reply. The handler
		// then returns null because the reply has already been handed over here.
		ContextHelperController.returnModel(response, method, callback, returnMap);
		return null;
	}

}
