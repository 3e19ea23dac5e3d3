/*
 * Extends Spring's ContextLoaderListener with an initWebApplicationContext override that only
 * delegates to the parent, so context startup is unchanged.
 */
package com.torvevio.cd4j.foundation.core.listener;

import javax.servlet.ServletContext;

import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.WebApplicationContext;

/**
 * web 上下文监听器
 * 
 *
 */
public class WebContextListener extends ContextLoaderListener {
	
	@Override
	public WebApplicationContext initWebApplicationContext(ServletContext servletContext) {
		
		return super.initWebApplicationContext(servletContext);
	}

}
