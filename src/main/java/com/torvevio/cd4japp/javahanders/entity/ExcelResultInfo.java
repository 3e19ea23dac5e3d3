/*
 * Result of an Excel operation: the success flag and message from ResultDto, plus the URL and name
 * of the produced file.
 */
package com.torvevio.cd4japp.javahanders.entity;

import com.torvevio.cd4j.foundation.core.dto.ResultDto;

/**
 * Excel接口返回结果文件信息
 *
 */
public class ExcelResultInfo extends ResultDto {

	private String fileurl;

	private String filename;

	public ExcelResultInfo() {

	}

	/**
	 * Sets only the inherited flag and message. fileurl and filename stay null until set.
	 */
	public ExcelResultInfo(boolean success, String message) {
		this.setSuccess(success);
		this.setMessage(message);
	}

	public String getFileurl() {
		return fileurl;
	}

	public void setFileurl(String fileurl) {
		this.fileurl = fileurl;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

}
