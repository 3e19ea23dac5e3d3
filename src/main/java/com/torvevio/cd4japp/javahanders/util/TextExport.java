package com.torvevio.cd4japp.javahanders.util;

import com.torvevio.cd4j.foundation.core.utils.IOUtils;

import java.io.FileNotFoundException;

import org.codehaus.jackson.JsonNode;

public class TextExport {

	
	/**
	 * 解析缓存区数据并返回字符串
	 * @param jsonNode
	 * @return
	 */
	public static String GetHJSJ(JsonNode jsonNode){
		// each '|' becomes a CRLF line break.
		String strData = jsonNode.path("HJSJ").asText();
		strData = strData.replace("|", "\r\n");
		strData = strData.trim();
		return strData;
	}
	/**
	 * 获取已经保存文件的内容
	 * @param path  txt全路径
	 * @param data  缓存区待插入字符串
	 * @param flag 1 正向插入  0 后部插入
	 * @return String
	 * @throws FileNotFoundException 
	 */
	public static String GetZJSJ(String path,String data,int flag) throws FileNotFoundException{
		String readData = "";
		String strData = "";
		// If the file is missing, data is returned alone. Otherwise the GBK file text and data are
		// joined by CRLF, data first when flag is 1 and last for any other flag.
		if (IOUtils.existsFile(path)) {
			readData = IOUtils.getContentStr(path, "GBK");
			if (flag == 1) {
				strData = String.format("%s\r\n%s", data,readData);
			} else {
				strData = String.format("%s\r\n%s", readData,data);
			}
		} else {
			strData = data;
		}
		return strData;
	}
}
