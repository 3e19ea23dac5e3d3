/*
 * Exposes export endpoints that fill a spreadsheet or text template from client-supplied JSON and
 * report where the produced file can be fetched. ExportExcel and ExportExcel2 resolve template and
 * output paths through ExcelExportPathManager and fill an Aspose Workbook via IExcelExportService.
 * ExportExcelCommon builds its data with ImpExcelModel and writes it through ExcelExpHelper using
 * FileServerManager paths. exportFileAndUpload exports and then pushes the files to an FTP server.
 * ExportExcel and ExportExcelCommon report through the ReturnWindow view with the result
 * serialized as JSON, while ExportExcel2 and exportFileAndUpload return the result object as the
 * response body.
 */
package com.torvevio.cd4japp.javahanders.controller.FileHelper;

import com.aspose.cells.License;
import com.aspose.cells.Workbook;
import com.torvevio.bussiness.fileexpimpengine.excel.ExcelExpHelper;
import com.torvevio.bussiness.fileexpimpengine.excel.model.ImpExcelModel;
import com.torvevio.bussiness.fileexpimpengine.txt.TextFileExportHelper;
import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.log.Logger;
import com.torvevio.cd4j.foundation.core.utils.FtpClient;
import com.torvevio.cd4j.foundation.core.utils.JsonUtil;
import com.torvevio.cd4j.foundation.core.utils.RequestUtils;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.cd4japp.javahanders.entity.ExcelResultInfo;
import com.torvevio.cd4japp.javahanders.service.IExcelExportService;
import com.torvevio.cd4japp.javahanders.service.ISetLicenseService;
import com.torvevio.cd4japp.javahanders.service.ITxtExportService;
import com.torvevio.cd4japp.javahanders.service.impl.CommonService;
import com.torvevio.cd4japp.javahanders.util.ExcelExportPathManager;
import com.torvevio.cd4japp.javahanders.util.FileServerManager;
import com.torvevio.cd4japp.javahanders.util.PathUtils;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.codehaus.jackson.JsonNode;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/FileHelper")
public class ExcelTxtFileHelperController extends BaseController {

	/**
	 * Called at the start of ExportExcel and ExportExcel2 to set up the Aspose license before any
	 * Workbook is built.
	 */
	@Autowired
	private ISetLicenseService AsposeLicenseService;

	@Autowired
	private IExcelExportService ExcelExportService;

	@Autowired
	private CommonService commonService;

	/**
	 * Used by exportFileAndUpload for text outputs; it receives the main output path plus the
	 * three companion paths.
	 */
	@Autowired
	private ITxtExportService TxtExportService;

	/**
	 * Reads templateName, fileName and params from request parameters. The output name's extension
	 * picks the writer: .xlsx or .xls fills a Workbook opened from the template, and .txt or .cvs
	 * runs TextFileExportHelper with the textexp.xml configuration and the template name. Any
	 * exception, including one from license or path setup, becomes a failed ExcelResultInfo
	 * carrying its message instead of propagating.
	 */
	@RequestMapping("ExportExcel")
	public ModelAndView ExportExcel(HttpServletRequest request) {
		ExcelResultInfo excelResultInfo = null;
		try {
			AsposeLicenseService.SetLicenseService();
			String webPath = PathUtils.getBaseTemplatePath();
			String templateName = request.getParameter("templateName");
			String fileName = request.getParameter("fileName");
			String params = request.getParameter("params");
			ExcelExportPathManager excelExportPathManager = new ExcelExportPathManager(webPath, templateName, fileName);
			String fulltemplatePath = excelExportPathManager.getTemplateFilePath();
			String outputFileName = excelExportPathManager.getOutFileName();
			String outputfullFileName = excelExportPathManager.getFullOutputFileName();
			String urlFileName = excelExportPathManager.getUrlOutPutFilePath();

			// The check is made on the name produced by ExcelExportPathManager, not on the raw
			// fileName parameter.
			if (outputFileName.endsWith(".xlsx") || outputFileName.endsWith(".xls")) {
				Workbook workbook = new Workbook(fulltemplatePath);
				Workbook returnworkbook = ExcelExportService.ExportExcelInfo(params, workbook, true);
				returnworkbook.save(outputfullFileName, 6);
			} else if (outputFileName.endsWith(".txt") || outputFileName.endsWith(".cvs")) {
				TextFileExportHelper textFileExportHelper = new TextFileExportHelper();
				String configFile = "textexp.xml";
				textFileExportHelper.Export(outputfullFileName, configFile, templateName, params);
			}
			// Reached for every extension, including one that matched neither branch above and so
			// wrote no file.
			excelResultInfo = new ExcelResultInfo(true, "导出文件成功");
			excelResultInfo.setFileurl(urlFileName);
			excelResultInfo.setFilename(outputFileName);

		} catch (Exception e) {
			String message = e.getMessage();
			excelResultInfo = new ExcelResultInfo(false, message);
		}
		// The result travels as a JSON string in the jsonString model attribute for the
		// ReturnWindow view to render.
		String jsonStr = JsonUtil.toJson(excelResultInfo);
		ModelAndView returnmodel = new ModelAndView();
		returnmodel.setViewName("ReturnWindow");
		returnmodel.addObject("jsonString", jsonStr);
		return returnmodel;
	}

	@RequestMapping("ExportExcel2")
	@ResponseBody
	public ResultDto ExportExcel2(HttpServletRequest request) throws Exception {
		ExcelResultInfo excelResultInfo = null;
		AsposeLicenseService.SetLicenseService();
		Map map = RequestUtils.getRequestBodyMap(request, true, "utf-8");
		String webPath = PathUtils.getBaseTemplatePath();
		String templateName = null;
		if (map.containsKey("templateName")) {
			templateName = map.get("templateName").toString();
			Logger.info("templateName=" + templateName);
		}
		String fileName = null;
		if (map.containsKey("fileName")) {
			fileName = map.get("fileName").toString();
			Logger.info("fileName=" + fileName);
		}
		String isconvertPdfStr = null;
		if (map.containsKey("isconvertPdfStr")) {
			isconvertPdfStr = map.get("isconvertPdfStr").toString();
			Logger.info("isconvertPdfStr=" + isconvertPdfStr);
		}
		String params = null;
		if (map.containsKey("params")) {
			params = map.get("params").toString();
			Logger.info("params=" + params);
		}
		ExcelExportPathManager excelExportPathManager = new ExcelExportPathManager(webPath, templateName, fileName);
		String fulltemplatePath = excelExportPathManager.getTemplateFilePath();
		String outputFileName = excelExportPathManager.getOutFileName();
		String outputfullFileName = excelExportPathManager.getFullOutputFileName();
		String urlFileName = excelExportPathManager.getUrlOutPutFilePath();

		String blIsConvertPDFStr = null;
		if (map.containsKey("blIsConvertPDFStr")) {
			blIsConvertPDFStr = map.get("blIsConvertPDFStr").toString();
			Logger.info("blIsConvertPDFStr=" + blIsConvertPDFStr);
		}
		Workbook workbook = new Workbook(fulltemplatePath);
		Workbook returnworkbook = ExcelExportService.ExportExcelInfo(params, workbook);
		returnworkbook.save(outputfullFileName, 6);
		excelResultInfo = new ExcelResultInfo(true, "导出Excel文件成功");
		excelResultInfo.setFileurl(urlFileName);
		excelResultInfo.setFilename(outputFileName);

		return excelResultInfo;
	}

	@RequestMapping("ExportExcelCommon")
	public ModelAndView ExportExcelCommon(HttpServletRequest request) {
		ExcelResultInfo excelResultInfo = null;
		try {
			InputStream license = this.getClass().getClassLoader().getResourceAsStream("Asposelicense.xml");
			License aposeLic = new License();
			aposeLic.setLicense(license); // 设置文件流license

			String templateName = request.getParameter("templateName");
			String fileName = request.getParameter("fileName");
			String params = request.getParameter("params");

			FileServerManager fileServerManager = new FileServerManager();
			String templatePath = fileServerManager.getTemplateFilePath();
			String outPath = fileServerManager.getOutputFilePath();
			String outfilename = fileServerManager.GetExcelOutFileName(templateName, fileName);

			ImpExcelModel impExcelModel = new ImpExcelModel();
			JsonNode jsonNode = JsonUtil.getInstance().json2Node(params);
			JsonNode childNode = jsonNode.path("ImportData");
			if (childNode == null) {
				throw new RuntimeException("导出Excel出现异常:前台传递的结构中没有ImportData信息!");
			}
			// An ImportData array is taken as the rows themselves. Any other node is read as a map
			// and handed to CommonService.getFirstTable, and the rows it returns are loaded
			// alongside the JSON.
			if (childNode.isArray()) {
				impExcelModel.LoadJObject(jsonNode);
			} else {
				String dbConfig = childNode.toString();
				LinkedHashMap<String, Object> map = JsonUtil.readJson2Map(dbConfig);
				List<Map<String, Object>> list = commonService.getFirstTable(map);
				impExcelModel.LoadJObject(jsonNode, list);
			}

			ExcelExpHelper excleExpHelper = new ExcelExpHelper(impExcelModel);
			// The file is written under the output directory, while the client receives the URL
			// that getReturnfullPath builds from the same file name.
			excleExpHelper.ExportToExcel(outPath + outfilename);
			excelResultInfo = new ExcelResultInfo(true, "导出Excel成功");
			String retFullPath = fileServerManager.getReturnfullPath(outfilename);
			excelResultInfo.setFileurl(retFullPath);
			excelResultInfo.setFilename(outfilename);
		} catch (Exception e) {
			String message = e.getMessage();
			excelResultInfo = new ExcelResultInfo(false, message);
		}
		String jsonStr = JsonUtil.toJson(excelResultInfo);
		ModelAndView returnmodel = new ModelAndView();
		returnmodel.setViewName("ReturnWindow");
		returnmodel.addObject("jsonString", jsonStr);
		return returnmodel;
	}

	@RequestMapping("ExportFileAndUpload")
	@ResponseBody
	public Object exportFileAndUpload(HttpServletRequest request) {
		ResultDto resultInfo = new ResultDto();

		try {
			boolean iszjFileName = false;
			boolean ishjFileName = false;

			String webpath = PathUtils.getBaseTemplatePath();
			String templateName = request.getParameter("templateName");
			String fileName = request.getParameter("fileName");

			String zjFileName = request.getParameter("zjFileName");
			String hjFileName = request.getParameter("hjFileName");
			String qtFileName = request.getParameter("qtFileName");

			String ftpInfo = request.getParameter("ftpInfo");
			String params = request.getParameter("params");

			if (!StringUtils.isNullOrEmpty(zjFileName)) {
				iszjFileName = true;
			}

			if (!StringUtils.isNullOrEmpty(hjFileName)) {
				ishjFileName = true;
			}

			ExcelExportPathManager excelExportPathManager = new ExcelExportPathManager(webpath, templateName, fileName);
			String fulltemplatePath = excelExportPathManager.getTemplateFilePath();
			String outputFileName = excelExportPathManager.getOutFileName();
			String outputfullFileName = excelExportPathManager.getFullOutputFileName();
			String urlFileName = excelExportPathManager.getUrlOutPutFilePath();

			String hjFullFileName = excelExportPathManager.getFullOutputFileName(hjFileName);
			String zjFullFileName = excelExportPathManager.getFullOutputFileName(zjFileName);
			String qtFullFileName = excelExportPathManager.getFullOutputFileName(qtFileName);
			// 解析ftp信息
			Map<String, Object> ftpMap = JsonUtil.readJson2Map(ftpInfo);
			// ftpInfo must be a JSON object with FTPIP, FTPYHM, FTPMM, FTPDKH and WJLJ; a missing
			// key makes toString throw, which the catch below reports as a failed upload. Because
			// this parsing comes before the export, bad ftpInfo fails before any file is written.
			String ftpIP = ftpMap.get("FTPIP").toString();
			String ftpUser = ftpMap.get("FTPYHM").toString();
			String ftpPwd = ftpMap.get("FTPMM").toString();
			String ftpPort = ftpMap.get("FTPDKH").toString();
			String ftpfilePath = ftpMap.get("WJLJ").toString();

			if (outputFileName.endsWith(".xlsx") || outputFileName.endsWith(".xls")) {
				Workbook workbook = new Workbook(fulltemplatePath);
				Workbook returnworkbook = ExcelExportService.ExportExcelInfo(params, workbook, true);
				returnworkbook.save(outputfullFileName, 6);
			} else if (outputFileName.endsWith(".txt") || outputFileName.endsWith(".cvs")) {

				// The text branch delegates to TxtExportService with the main path and all three
				// companion paths.
				TxtExportService.exportTextInfo(templateName, params, outputfullFileName, hjFullFileName, zjFullFileName, qtFullFileName);
			}

			FtpClient ftpClient = new FtpClient(ftpIP, ftpUser, ftpPwd, ftpPort);

			// The target directory is created on demand; if creation fails, the whole request is
			// reported as failed before anything is sent.
			if (!ftpClient.isDirectoryExists(ftpfilePath)) {
				boolean iscreateOk = ftpClient.createDirectory(ftpfilePath);
				if (!iscreateOk) {
					throw new RuntimeException(String.format("错误的文件格式：%s", ftpfilePath));
				}
			}
			// 上传主文件
			ftpClient.uploadFile(ftpfilePath, outputfullFileName, null);
			// 上传hj文件
			if (ishjFileName) {
				ftpClient.uploadFile(ftpfilePath, hjFullFileName, null);
			}
			// 上传zj文件
			if (iszjFileName) {
				ftpClient.uploadFile(ftpfilePath, zjFullFileName, null);
			}
			ftpClient.close();

			resultInfo.setMessage("上传成功");
			resultInfo.setSuccess(true);
		} catch (Exception ex) {
			resultInfo.setSuccess(false);
			resultInfo.setMessage(String.format("上传文件失败：%s", ex.getMessage()));
		}
		return resultInfo;
	}

}
