/*
 * Calls a named method on a Spring bean found by name, passing the caller's map as its only
 * argument, and returns the method's result as a map.
 */
package com.torvevio.cd4j.technique.dynexcute.service.impl;

import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.foundation.core.utils.Reflections;
import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IIocManager;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 动态执行java方法
 */
@Service
public class IocManager implements IIocManager {

	/**
	 * 动态调用Ioc 实现类的方法
	 */
	@Override
	public Map<String, Object> dynExcuteMethod(String serviceName, String methodName, Map<String, Object> inputMap) {
		Map<String, Object> outputMap = null;// 当前函数返回的Map对象

		// 通过名称查询到ioc
		Object iocObj = getIocObj(serviceName);

		// 通过反射执行此函数
		Object resultObj = Reflections.invokeMethodByName(iocObj, methodName, new Object[] { inputMap });
		// A null result is allowed and leaves outputMap null, so callers must handle a null
		// return.
		if (resultObj != null) {
			// Any non-null result that is not a Map raises CommonException instead of being
			// returned.
			if (!(resultObj instanceof Map)) {
				throw new CommonException("当前函数返回类型必须为Map");
			} else {
				outputMap = (Map<String, Object>) resultObj;
			}
		}

		return outputMap;
	}

	/**
	 * 根据名称获取ioc对象
	 * 
	 * @param iocStr ioc名称
	 * @return ioc对象
	 */
	private Object getIocObj(String iocStr) {
		return SpringContextHolder.getBean(iocStr);
	}

}
