/*
 * Wraps one export strategy: ExportDataInfo passes the input string unchanged to the configured
 * IGetExpContentStrategy and returns its text, letting the JSON and I/O exceptions it declares
 * reach the caller.
 */
package com.torvevio.bussiness.fileexpimpengine.txt;

import com.torvevio.bussiness.fileexpimpengine.txt.intefaces.IGetExpContentStrategy;

import java.io.IOException;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;

public class TextExpContext 
{
	/**
	 * Must be set before ExportDataInfo is called; with no strategy that call throws
	 * NullPointerException.
	 */
	private IGetExpContentStrategy getExpContentStrategy;
	
	

	public IGetExpContentStrategy getGetExpContentStrategy() {
		return getExpContentStrategy;
	}

	public void setGetExpContentStrategy(
			IGetExpContentStrategy getExpContentStrategy) {
		this.getExpContentStrategy = getExpContentStrategy;
	}
	
	/**
	 * 根据对象列表生成文本内容
	 * 
	 * @param inputStr
	 * @return
	 * @throws IOException 
	 * @throws JsonMappingException 
	 * @throws JsonParseException 
	 */
	public String ExportDataInfo(String inputStr) throws JsonParseException, JsonMappingException, IOException
	{		
		return getExpContentStrategy.getExpContentStr(inputStr);
	}
}
