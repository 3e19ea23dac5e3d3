/*
 * Builds a WordSetting from a setting string and a template name, and returns an
 * IWordOperateService for a given wordMarType string.
 */
package com.torvevio.cd4japp.javahanders.service;

import com.torvevio.bussiness.fileexpimpengine.word.Print.WordSetting;

public interface IWordFactoryService {
	public WordSetting GetWordSetting(String wordsettingStr,String templateName);
	public IWordOperateService GetWordOperateService(String wordMarType);
}
