/*
 * Lists the entries of an FTP path as OSFileInfo objects, given a map of FTP values; I/O failures
 * surface as IOException.
 */
package com.torvevio.cd4japp.javahanders.service;

import com.torvevio.cd4japp.javahanders.entity.OSFileInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface IFtpServcie {
	public List<OSFileInfo> GetFtpDirList(Map<String,Object> ftpMap,String ftpPath) throws IOException;
}
