package com.torvevio.cd4j.technique.dynexcute.service.interfaces;

import java.util.Map;

/**
 * 动态执行java方法
 */
public interface IIocManager {

	/**
	 * 动态激活某个Ioc的某个方法
	 */
	public Map<String, Object> dynExcuteMethod(String serviceName, String methodName, Map<String, Object> inputMap);


}
