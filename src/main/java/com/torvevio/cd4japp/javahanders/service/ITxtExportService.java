package com.torvevio.cd4japp.javahanders.service;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface ITxtExportService {
	public void exportTextInfo(String fileDir,String fileName,String strHeader,String strBody,String strFooter,String strCharSet) throws IOException,FileNotFoundException;
}
