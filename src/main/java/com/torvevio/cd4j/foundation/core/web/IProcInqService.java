package com.torvevio.cd4j.foundation.core.web;

import java.util.Map;

/**
 * 存储过程参数信息查询
 */
public interface IProcInqService {

	/**
	 * 按存储过程名取参数信息(调用语句与参数列表)
	 */
	Map<String, Object> getProcMapInfo(String pname);

}
