/*
 * Implements the first import step for text that is already in table form: the input is returned
 * as it is, for the table strategy to parse.
 */
package com.torvevio.bussiness.fileexpimpengine.txt.strategy;

import com.torvevio.bussiness.fileexpimpengine.txt.intefaces.IGetContentStrategy;

/**
 * 文本导入第一步:文件内容本身即为表格形式的内容,原样返回
 */
public class PlainContentStrategy implements IGetContentStrategy
{
	@Override
	public String GetDataContentStr(String inputStr)
	{
		return inputStr;
	}
}
