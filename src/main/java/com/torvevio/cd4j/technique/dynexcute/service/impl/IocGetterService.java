/*
 * Looks up a Spring-managed bean by its name through SpringContextHolder and returns it as a plain
 * Object for the caller to cast.
 */
package com.torvevio.cd4j.technique.dynexcute.service.impl;

import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocGetter;

import org.springframework.stereotype.Service;

@Service
public class IocGetterService implements IIocGetter {

	/**
	 * 通过名称获取某个IOC的实例
	 */
	@Override
	public Object GetIocObject(String iocName) {
		return SpringContextHolder.getBean(iocName);
	}

}
