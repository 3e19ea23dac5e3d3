/*
 * One void method that takes a template name, a parameter string and four full file names
 * (outputfullFileName, hjFullFileName, zjFullFileName, qtFullFileName).
 */
package com.torvevio.cd4japp.javahanders.service;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface ITxtExportService {
	public void exportTextInfo(String templateName,String params,String outputfullFileName,String hjFullFileName,String zjFullFileName,String qtFullFileName) throws IOException,FileNotFoundException;
}
