package com.torvevio.bussiness.fileexpimpengine.txt.intefaces;

/**
 * Import step one: turns the raw file text into content shaped as a table.
 */
public interface IGetContentStrategy 
{
	/**
	 * 根据导入文本内容获得按表格形式构建的数据内容文本
	 * 
	 * @param inputStr 输入文本内容
	 * @return 数据内容文本
	 */
	String GetDataContentStr(String inputStr);
}
