/*
 * PDF operations driven by WordSetting: CreatePdf takes a file URL, data and outFileName;
 * CreateMutilPdf takes a template path, an output path, data and a setting string, and returns a
 * String.
 */
package com.torvevio.cd4japp.javahanders.service;

import com.torvevio.bussiness.fileexpimpengine.word.Print.WordSetting;

public interface IWordOperateService {
	void CreatePdf(String fileUrl,String fileData,WordSetting wordSetting,String outFileName) throws Exception;
	String CreateMutilPdf(String templateFilePath,String outputpath,String inputData,String wordSettingStr) throws Exception;
}
