/*
 * Provides execution-log access under /rm/PHJCExcuteLog: querying log records by time range,
 * listing log files, and sending one log file to the client. The two listing endpoints parse the
 * JSON 'params' parameter into a map for the log service, and queryLog first turns text timestamps
 * into Date values. The download endpoint treats 'params' as a bare file name, joins it under a
 * PHJC folder in the configured FileTemplatPath, and hands that path to DownloadUtil.
 */
package com.torvevio.cd4japp.rm.controller;

import com.torvevio.cd4j.foundation.core.config.Global;
import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.utils.DateUtils;
import com.torvevio.cd4j.foundation.core.utils.DownloadUtil;
import com.torvevio.cd4j.foundation.core.utils.FastJsonUtil;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTELOG;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXCUTELOGService;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/rm/PHJCExcuteLog")
public class PHJCExcuteLogController {
	@Autowired
    private IRM_PHJCEXCUTELOGService rm_phjcExcuteLogService;
	
	/**
	 * 描述：查询日志
     * 参数：request
     * 参数说明：json对象：
     * 				beginTime、endTime：时间范围
	 * @param request
	 * @return
	 * @throws ParseException 
	 */
	@RequestMapping(value = "queryExportLog")
    @ResponseBody
    public ResultDto queryLog(HttpServletRequest request) throws ParseException {
		String paramters = request.getParameter("params");
		
		 Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		 
		 // A bound is converted only when its key is present and not null or empty. Otherwise the
		 // service receives no key or the raw empty value.
		 if(params.containsKey("beginTime") && !StringUtils.isNullOrEmpty(params.get("beginTime"))) {
			 //把文本格式的时间转化为时间
			 String beginTime = params.get("beginTime").toString().replace("T", " ");
			 // Replacing the T turns text of the form yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd
			 // HH:mm:ss, which matches this pattern. A ParseException from parseDate is not caught
			 // and propagates out of the method.
			 Date beginTimeInfo = DateUtils.parseDate(beginTime, new String[] { "yyyy-MM-dd HH:mm:ss" });
			 params.put("beginTime", beginTimeInfo);
		 }
		
		if(params.containsKey("endTime") && !StringUtils.isNullOrEmpty(params.get("endTime"))) {
			//把文本格式的时间转化为时间
			String endTime = params.get("endTime").toString().replace("T", " ");
			// endTime goes through the same T replacement and pattern as beginTime, so both bounds
			// reach the service as Date values.
			Date endTimeInfo = DateUtils.parseDate(endTime, new String[] { "yyyy-MM-dd HH:mm:ss" });
			params.put("endTime", endTimeInfo);
		 }
		
		List<RM_PHJCEXCUTELOG> data = rm_phjcExcuteLogService.queryLog(params);
		ResultDto resultDto = new ResultDto();
		resultDto.setData(data);
		resultDto.setSuccess(true);
		return resultDto;
	}
	
	
	/**
	 * 描述：查询日志文件
     * 参数：request
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "getLogFiles")
    @ResponseBody
    public ResultDto getLogFiles(HttpServletRequest request) {
		String paramters = request.getParameter("params");
		
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		 
		// The parsed map goes to the service as-is, and each listed file comes back as a generic
		// key-value map.
		List<Map<String,Object>> data = rm_phjcExcuteLogService.getLogFiles(params);
		ResultDto resultDto = new ResultDto();
		resultDto.setData(data);
		resultDto.setSuccess(true);
		return resultDto;
	}
	
	
	/**
	 * 描述：下载日志文件
     * 参数：request,response
     * 参数说明：params：日志文件名
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "downloadFile")
	@ResponseBody
    public void downloadfile(HttpServletRequest request,HttpServletResponse response) {
		String paramters = request.getParameter("params");
		
		//拒绝包含上级目录的文件名，防止下载日志目录以外的文件
		if (paramters != null && paramters.contains("..")) {
			// The check runs before any path is built; on a match the method returns without
			// writing anything, so the client receives an empty response.
			return;
		}
		
		//日志文件路径
		String fullFileName = Global.getConfig("FileTemplatPath")+"/"+"PHJC"+"/"+paramters;
		
		DownloadUtil.responseClientDownloadFile(response, fullFileName,null);
	}
}
