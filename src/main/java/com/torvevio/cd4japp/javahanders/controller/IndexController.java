/*
 * Serves the "index" view at /index, ignoring the request, response and model it receives.
 */
package com.torvevio.cd4japp.javahanders.controller;

import com.torvevio.cd4j.foundation.core.web.BaseController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/index")
public class IndexController extends BaseController {

	@RequestMapping(value = "")
	public String index(HttpServletRequest request, HttpServletResponse response, Model model) {
		// Spring resolves the returned string as a view name rather than writing it as the body.
		return "index";
	}
}
