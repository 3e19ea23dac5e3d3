/*
 * Serves files from the export output directory and lists FTP directories. downloadfile joins the
 * path variable to PathUtils.getOutputDirPath, lets isWithinDir reject any name whose canonical
 * path leaves that directory, and sends PDFs and other files through separate DownloadUtil calls.
 * ftpHelper passes the parsed connection details to IFtpServcie and wraps the listing, or the
 * error text, in a FtpListResultInfo.
 */
package com.torvevio.cd4japp.javahanders.controller.FileHelper;

import com.torvevio.cd4j.foundation.core.utils.DownloadUtil;
import com.torvevio.cd4j.foundation.core.utils.IOUtils;
import com.torvevio.cd4j.foundation.core.utils.JsonUtil;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.cd4japp.javahanders.entity.FtpListResultInfo;
import com.torvevio.cd4japp.javahanders.entity.OSFileInfo;
import com.torvevio.cd4japp.javahanders.service.IFtpServcie;
import com.torvevio.cd4japp.javahanders.util.PathUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/FileHelper")
public class FileHelperController extends BaseController {
	
	
	@Autowired
	private IFtpServcie ftpService;

	/**
	 * The ".+" pattern keeps the whole last path segment, extension included, in downloadfile.
	 */
	@RequestMapping(value = "/output/{downloadfile:.+}")
	@ResponseBody
	public void downloadfile(@PathVariable String downloadfile, HttpServletResponse response) {
		String outputDir = PathUtils.getOutputDirPath();
		String fullFileName = outputDir + downloadfile;
		// Example: "../secret.txt" canonicalizes outside the output directory, so the reply is 404
		// with no body.
		if (!isWithinDir(outputDir, fullFileName)) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		String extension = IOUtils.GetExtension(downloadfile);
		if (extension.equals(".pdf")) {
			DownloadUtil.responseClientPdf(response, fullFileName, downloadfile);
		} else {
			DownloadUtil.responseClientDownloadFile(response, fullFileName, downloadfile);
		}
	}
	
	
	/**
	 * Compares canonical paths element by element with Path.startsWith, so a sibling such as
	 * /data/out2/f.xls is not inside /data/out. The base directory itself is rejected, a null or
	 * empty base means the working directory, and an IOException counts as outside.
	 */
	private static boolean isWithinDir(String baseDir, String fullFileName) {
		try {
			File base = new File(baseDir == null || baseDir.isEmpty() ? "." : baseDir).getCanonicalFile();
			File target = new File(fullFileName).getCanonicalFile();
			return target.toPath().startsWith(base.toPath()) && !target.equals(base);
		} catch (IOException e) {
			return false;
		}
	}

	@RequestMapping(value = "FtpHelper")
	@ResponseBody
	public Object ftpHelper(HttpServletRequest request) {
		FtpListResultInfo ftpListResultInfo=new FtpListResultInfo();
		try {
			String ftpInfo=request.getParameter("ftpInfo");
			String ftpPath=request.getParameter("WJLJ");
			Map<String,Object> ftpMap=JsonUtil.readJson2Map(ftpInfo);
			// WJLJ names the FTP directory to list and is passed separately from the connection
			// map parsed from ftpInfo.
			List<OSFileInfo> ftpFileList=ftpService.GetFtpDirList(ftpMap,ftpPath);
			ftpListResultInfo.setFtpFileList(ftpFileList);
			ftpListResultInfo.setSuccess(true);
			ftpListResultInfo.setMessage("获取信息成功");
		} catch (Exception ex) {
			ftpListResultInfo.setSuccess(false);
			ftpListResultInfo.setMessage(String.format("获取ftp列表信息失败：%s", ex.getMessage()));
		}		
		return ftpListResultInfo;		
	}

}
