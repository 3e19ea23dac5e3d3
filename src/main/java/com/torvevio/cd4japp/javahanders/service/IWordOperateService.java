package com.torvevio.cd4japp.javahanders.service;

import com.torvevio.bussiness.fileexpimpengine.word.Print.WordSetting;

public interface IWordOperateService {
	void CreatePdf(String strSetting,String strHTML,WordSetting wordSetting,String UserPwd) throws Exception;
	String CreateMutilPdf(String strSetting,String strHTML,String strSessionId,String userPwd) throws Exception;
}
