package com.torvevio.bussiness.fileexpimpengine.txt;

import com.torvevio.cd4j.foundation.core.utils.IOUtils;

import java.io.IOException;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Writes export text to a file. The strategy bean is looked up by name in a Spring XML
 * configuration.
 */
public class TextFileExportHelper 
{
	/**
	 * 根据对象列表生成文本内容
	 * 
	 * @param saveFileName 备份文件名（全路径）
	 * @param configFile 应用的配置文件，如 "beanconfiguration/applicationContext.xml"
	 * @param stragegyName 生成策略的实现配置名称，如 "JsonGetTestExpContentStrategy"
	 * @param inputData 用来生成内容的对象列表，如Json字符串对象Map及列表 "{"test":[{"test1":"zbyc","test2":"zbyc","test3":"zbyc","test4":"zbyc"},{"test1":"测试1","test2":"测试2","test3":"测试3","test4":"测试4"}]}"
	 * @throws IOException 
	 */
	public void Export(String saveFileName,String configFile ,String stragegyName,String inputData) throws IOException
	{		
		// Every call builds a new Spring context from configFile and closes it when done.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(configFile)) {
			// The bean named stragegyName must be a TextExpContext, or the cast throws
			// ClassCastException.
			TextExpContext textExpContext = (TextExpContext)context.getBean(stragegyName);
							
			String resultStr = textExpContext.ExportDataInfo(inputData);

			// GBK is the same charset TextFileImportHelper uses to read, so exported files can be
			// imported again.
			IOUtils.writeContentToFile(saveFileName, resultStr, "GBK");
		}
	}
}
