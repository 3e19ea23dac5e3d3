/*
 * Decodes the uploaded stream as GBK text, builds a new Spring context from configFile for this
 * call, runs the named TextImpContext bean on the text and returns its result, closing the context
 * when done.
 */
package com.torvevio.bussiness.fileexpimpengine.txt;

import com.torvevio.bussiness.fileexpimpengine.ImportResult;
import com.torvevio.cd4j.foundation.core.utils.IOUtils;

import java.io.InputStream;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class TextFileImportHelper 
{	
	/**
	 * 根据文本文件生成对象Map及列表数据
	 * 
	 * @param stream 导入文件流对象
	 * @param configFile 应用的配置文件，如 "beanconfiguration/applicationContext.xml"
	 * @param stragegyName 导入策略的实现配置名称，如 "PatientPhaRecPhaImpContext"
	 * @return 导入返回结果
	 */
	public ImportResult Import(InputStream stream,String configFile ,String stragegyName)
	{		
		String fileText = IOUtils.getContentStr(stream, "GBK");
		
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(configFile)) {
			// The bean must be a TextImpContext or the cast throws; errors from loading the
			// context or this lookup reach the caller, while errors inside ImportDataInfo come
			// back as a failed ImportResult.
			TextImpContext textImpContext = (TextImpContext)context.getBean(stragegyName);
			
			return textImpContext.ImportDataInfo(fileText);
		}
	}
}
