/*
 * Builds PDFs from Word templates. exportPdf reads a JSON request body, picks an
 * IWordOperateService from the factory by wordMarType, and then either creates a multi-page PDF
 * when batch is set or fills one named template after checkInsideFolder confirms it resolves
 * inside the template folder. Success returns PDF and Word return paths in a WordResultInfo, and
 * any exception returns a failed WordResultInfo carrying the exception message.
 */
package com.torvevio.cd4japp.javahanders.controller.FileHelper;

import com.torvevio.bussiness.fileexpimpengine.word.Print.WordSetting;
import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.log.Logger;
import com.torvevio.cd4j.foundation.core.utils.RequestUtils;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.cd4japp.javahanders.entity.WordResultInfo;
import com.torvevio.cd4japp.javahanders.service.IWordFactoryService;
import com.torvevio.cd4japp.javahanders.service.IWordOperateService;
import com.torvevio.cd4japp.javahanders.util.FileServerManager;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/FileHelper")
public class WordPdfFileHelperController extends BaseController {

	@Autowired
	private IWordFactoryService WordFactoryService;

	@RequestMapping("ExportPdf")
	@ResponseBody
	public ResultDto exportPdf(HttpServletRequest request) {
		WordResultInfo wordresult = null;

		try {
			// getbody
			Map map = RequestUtils.getRequestBodyMap(request, true, "utf-8");

			// 1.GetPath
			FileServerManager fileServerManager = new FileServerManager();

			// 2.Get params
			// word操作类型
			String wordMarType = null;
			if (map.containsKey("wordMarType")) {
				wordMarType = map.get("wordMarType").toString();
				Logger.info("wordMarType=" + wordMarType);
			}

			// 当是否是多页的时候使用
			String batch = null;
			if (map.containsKey("batch")) {
				batch = map.get("batch").toString();
			}

			// 模板名称
			String templateName = null;
			if (map.containsKey("templateName")) {
				templateName = map.get("templateName").toString();
				Logger.info("templateName=" + templateName);
			}

			// word的设置
			String wordsettingStr = null;
			if (map.containsKey("wordsettingStr")) {
				wordsettingStr = map.get("wordsettingStr").toString();
				Logger.info("wordsettingStr=" + wordsettingStr);
			}

			// 3.GetPaths
			// 模版文件路径
			String filePath = fileServerManager.getTemplateFilePath();
			// 输出文件路径
			String outPath = fileServerManager.getOutputFilePath();
			String outfilename = "";

			// The service is chosen before the "template" fallback, so wordMarType alone decides
			// it, even when null.
			IWordOperateService currentWordOperateService = WordFactoryService
					.GetWordOperateService(wordMarType);

			// Get JsonStr
			if (StringUtils.isNullOrEmpty(templateName)
					&& map.containsKey("template")) {
				templateName = map.get("template").toString();
				Logger.info("templateName=" + templateName);
			}
			String jsonstr = null;
			if (map.containsKey("params")) {
				jsonstr = map.get("params").toString();
				Logger.info("jsonstr=" + jsonstr);
			}

			// Any non-empty batch takes the multi-page path, which uses neither templateName nor
			// the folder check.
			if (!StringUtils.isNullOrEmpty(batch)) {
				outfilename = currentWordOperateService.CreateMutilPdf(filePath,
						outPath, jsonstr, wordsettingStr);
			} else {
				// Runs before any output name or file work, so a name that resolves outside
				// filePath aborts the request with a failure result.
				checkInsideFolder(filePath, templateName);
				outfilename = fileServerManager
						.getpdfoutputFile(templateName);
				WordSetting wordSetting = WordFactoryService.GetWordSetting(
						wordsettingStr, templateName);
				currentWordOperateService.CreatePdf(filePath + templateName,
						jsonstr, wordSetting, outPath + outfilename);
			}

			// The PDF and Word return paths both derive from the same output file name.
			String pdffullPath = fileServerManager
					.getReturnfullPath(outfilename);
			String wordfullPath = fileServerManager
					.getReturnfullwordPath(outfilename);
			wordresult = new WordResultInfo(true, pdffullPath);
			wordresult.setWord(wordfullPath);
		} catch (Exception e) {
			String message = e.getMessage();
			wordresult = new WordResultInfo(false, message);
		}
		return wordresult;
	}

	/**
	 * Joins folder and name by plain concatenation, canonicalizes both, and walks up the target's
	 * parents looking for the base. For folder "/t/" and name "a.docx", the parent /t matches; for
	 * "../etc/x", the walk passes /etc and / and reaches null, so it throws. A null folder counts
	 * as "", meaning the working directory.
	 */
	private static void checkInsideFolder(String folder, String name) throws IOException {
		File base = new File(folder == null ? "" : folder).getCanonicalFile();
		File target = new File((folder == null ? "" : folder) + name).getCanonicalFile();
		File parent = target.getParentFile();
		while (parent != null && !parent.equals(base)) {
			parent = parent.getParentFile();
		}
		if (parent == null) {
			throw new IllegalArgumentException("templateName=" + name);
		}
	}
}
