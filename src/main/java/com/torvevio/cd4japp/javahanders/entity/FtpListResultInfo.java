/*
 * Extends the shared result DTO with a list of OSFileInfo entries for an FTP file listing. The
 * setter stores the given list itself, and the getter returns that same list.
 */
package com.torvevio.cd4japp.javahanders.entity;

import com.torvevio.cd4j.foundation.core.dto.ResultDto;

import java.util.List;

/**
 * FTP文件列表结果集
 *
 */
public class FtpListResultInfo extends ResultDto{

	/**
	 * FTP文件列表
	 */
	private List<OSFileInfo> ftpFileList;

	public List<OSFileInfo> getFtpFileList() {
		return ftpFileList;
	}

	public void setFtpFileList(List<OSFileInfo> ftpFileList) {
		this.ftpFileList = ftpFileList;
	}

}
