package com.torvevio.bussiness.fileexpimpengine.txt.intefaces;

import java.io.IOException;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;

/**
 * Export strategy. The JSON input maps a name to a list of row objects. Jackson parse errors are
 * passed on to callers.
 */
public interface IGetExpContentStrategy 
{
	/**
	 * 根据对象列表生成文本信息
	 * 
	 * @param inputStr 包含对象Map及列表的Json信息，如 "{"test":[{"test1":"测试1","test2":"测试2","test3":"测试3","test4":"测试4"}]}"
	 * @return
	 * @throws IOException 
	 * @throws JsonMappingException 
	 * @throws JsonParseException 
	 */
	String getExpContentStr(String inputStr) throws JsonParseException, JsonMappingException, IOException;
}
