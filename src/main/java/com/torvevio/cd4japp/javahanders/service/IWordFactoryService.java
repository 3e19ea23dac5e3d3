package com.torvevio.cd4japp.javahanders.service;

import com.torvevio.bussiness.fileexpimpengine.word.Print.WordSetting;

public interface IWordFactoryService {
	public WordSetting GetWordSetting(String pname,String platformID);
	public IWordOperateService GetWordOperateService(String wordSettingStr);
}
