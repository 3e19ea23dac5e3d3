/*
 * Runs a two-stage import: the content strategy turns raw text into table-shaped text, and the
 * data table strategy parses that into a list of row maps wrapped in an ImportResult. Both
 * strategies come in through setters and must be set before ImportDataInfo.
 */
package com.torvevio.bussiness.fileexpimpengine.txt;

import com.torvevio.bussiness.fileexpimpengine.ImportResult;
import com.torvevio.bussiness.fileexpimpengine.txt.intefaces.IGetContentStrategy;
import com.torvevio.bussiness.fileexpimpengine.txt.intefaces.IGetDataTableStrategy;

import java.util.List;
import java.util.Map;

public class TextImpContext 
{
	private IGetContentStrategy    getContentStrategy;
	private IGetDataTableStrategy  getDataTableStrategy;
	
	public void setGetContentStrategy(IGetContentStrategy getContentStrategy) {
		this.getContentStrategy = getContentStrategy;
	}
	
	public void setGetDataTableStrategy(IGetDataTableStrategy getDataTableStrategy) {
		this.getDataTableStrategy = getDataTableStrategy;
	}
	
	/**
	 * 根据文本文件生成对象Map及列表数据
	 * 
	 * @param inputStr 输入文本内容
	 * @return 导入返回结果
	 */
	public ImportResult ImportDataInfo(String inputStr)
	{
		ImportResult result = new ImportResult();
		
		// Any exception from either stage is caught, including a NullPointerException from an
		// unset strategy, so failure is reported in the result.
		try
		{
			String text = getContentStrategy.GetDataContentStr(inputStr);
		
			List<Map<String,Object>> obj = getDataTableStrategy.GetDataTableFormContentStr(text);
			
			result.setData(obj);		
			result.setSuccess(true);
			result.setMessage("");
		}
		catch (Exception ex)
		{			
			// Data stays unset, and the message is the exception's own, which may be null.
			result.setSuccess(false);
			result.setMessage(ex.getMessage());
		}
		
		return result;
	}
}
