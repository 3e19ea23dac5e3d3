/*
 * Keeps the Spring ApplicationContext in a static field so that code outside Spring can fetch
 * beans by name. The field is filled only when Spring calls setApplicationContext on a managed
 * instance.
 */
package com.torvevio.cd4j.foundation.core.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 静态持有 Spring ApplicationContext,按名取 bean
 */
public class SpringContextHolder implements ApplicationContextAware {

	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext context) throws BeansException {
		applicationContext = context;
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	@SuppressWarnings("unchecked")
	public static <T> T getBean(String name) {
		// Before Spring has called setApplicationContext the field is null and this throws
		// NullPointerException. The unchecked cast fails only where the caller assigns the result
		// to the wrong type.
		return (T) applicationContext.getBean(name);
	}

}
