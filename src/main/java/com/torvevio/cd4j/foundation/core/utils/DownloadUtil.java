/*
 * Streams a server file into an HTTP response, either as a download or displayed inline. Both
 * public methods call responseClient, which checks the file exists, resets the response, sets the
 * headers and copies the bytes.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.servlet.http.HttpServletResponse;

/**
 * 文件下载工具
 */
public class DownloadUtil {

	/**
	 * 把服务器上的文件作为附件写给客户端
	 * 
	 * @param response     响应
	 * @param fullFileName 文件全路径
	 * @param fileName     下载时的文件名,为空时用原文件名
	 */
	public static void responseClientDownloadFile(HttpServletResponse response, String fullFileName, String fileName) {
		responseClient(response, fullFileName, fileName, "application/octet-stream", "attachment");
	}

	/**
	 * 把服务器上的 PDF 文件写给客户端,在浏览器中直接打开
	 */
	public static void responseClientPdf(HttpServletResponse response, String fullFileName, String fileName) {
		responseClient(response, fullFileName, fileName, "application/pdf", "inline");
	}

	private static void responseClient(HttpServletResponse response, String fullFileName, String fileName,
			String contentType, String disposition) {
		File file = new File(fullFileName);
		// The check runs before the response is touched, so a missing file leaves the response
		// unchanged.
		if (!file.isFile()) {
			throw new CommonException("文件%s不存在", fullFileName);
		}
		// A null or empty download name falls back to the file's own name.
		if (StringUtils.isNullOrEmpty(fileName)) {
			fileName = file.getName();
		}
		try {
			// reset clears any headers and buffered output written earlier, so only this file is
			// sent.
			response.reset();
			response.setContentType(contentType);
			response.setContentLengthLong(file.length());
			// filename* carries the UTF-8 encoded name. URLEncoder turns spaces into '+', so these
			// are replaced with "%20": "a b.pdf" is sent as "a%20b.pdf".
			response.setHeader("Content-Disposition",
					disposition + "; filename*=UTF-8''" + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20"));
			// The stream is flushed but not closed, and stays with the servlet container.
			OutputStream out = response.getOutputStream();
			Files.copy(file.toPath(), out);
			out.flush();
		} catch (IOException e) {
			throw new CommonException("下载文件%s失败:%s", fullFileName, e.getMessage());
		}
	}

}
