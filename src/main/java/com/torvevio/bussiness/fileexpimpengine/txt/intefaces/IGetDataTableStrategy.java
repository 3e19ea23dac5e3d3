package com.torvevio.bussiness.fileexpimpengine.txt.intefaces;

import java.util.List;
import java.util.Map;

/**
 * Import step two: turns the table-shaped content into a list of row maps.
 */
public interface IGetDataTableStrategy 
{
	/**
	 * 根据文本内容生成对象Map及列表数据
	 * 
	 * @param contentStr 输入文本内容
	 * @return 对象Map列表数据
	 */
	List<Map<String,Object>> GetDataTableFormContentStr(String contentStr);
}
