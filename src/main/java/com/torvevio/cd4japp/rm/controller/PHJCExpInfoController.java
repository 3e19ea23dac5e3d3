/*
 * Serves the balance-check expression screens. Each handler reads request input, turns it into
 * entity objects or maps, and passes them to one of four injected services. It then wraps the
 * service result in a ResultDto whose success flag is set to true whenever the service call
 * returns. Most write and execute handlers expect one request parameter, "params", holding a JSON
 * object whose named keys are cast to JSONObject or JSONArray and bound to entity classes. Read
 * handlers instead pass the whole parameter map from getParamtersMap. Only excutePHJCExpTestInfo
 * catches exceptions and shapes its reply by HTTP method; no state other than the injected
 * services is shared between calls.
 */
package com.torvevio.cd4japp.rm.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;
import com.torvevio.cd4j.foundation.core.dbextension.QueryResult;
import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.utils.FastJsonUtil;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.cd4j.technique.ruleengine.model.result.PHJCExpResult;
import com.torvevio.cd4japp.rm.entity.PHJCExcuteInfo;
import com.torvevio.cd4japp.rm.entity.RM_FUNRESULT;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEINFO;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEPARAM;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPINFO;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPPARAM;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPTREE;
import com.torvevio.cd4japp.rm.service.IRM_FUNRESULTService;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXCUTEINFOService;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXPINFOService;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXPPARAMService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 平衡检查表达式信息
 */
@Controller
@RequestMapping("/rm/PHJCExpInfo")
public class PHJCExpInfoController extends BaseController {

	/**
	 * Expression-record service behind the tree, list, add, update, enable-flag and delete
	 * handlers.
	 */
	@Autowired
	private IRM_PHJCEXPINFOService rm_phjcexpinfoService;

	/**
	 * Used only by updateValueByParamName.
	 */
	@Autowired
	private IRM_PHJCEXPPARAMService rm_phjcexpparamService;

	/**
	 * Execution service: runs, tests and exports expressions and stores or deletes execution
	 * records.
	 */
	@Autowired
	private IRM_PHJCEXCUTEINFOService rm_phjcexcuteinfoService;
	
	/**
	 * Used only by getPHJCResult to list results for a source function.
	 */
	@Autowired
	private IRM_FUNRESULTService rm_funresultService;

	/**
	 * 查询平衡检查表达式树对象
	 * @param request
	 * @return
	 */
	@RequestMapping("getPHJCExpTreeInfo")
	@ResponseBody
	public ResultDto getPHJCExpTreeInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		// Every request parameter is passed unchanged to the service as the tree's query criteria.
		Map<String, Object> map = super.getParamtersMap(request);
		RM_PHJCEXPTREE rm_phjcexptree = rm_phjcexpinfoService.getPHJCExpTree(map);
		resultDto.setSuccess(true);
		resultDto.setData(rm_phjcexptree);
		return resultDto;
	}

	/**
	 * 查询平衡检测表达式列表
	 * @param request
	 * @return
	 */
	@RequestMapping("queryPHJCInfo")
	@ResponseBody
	public ResultDto queryPHJCInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		// 入参查询构造
		Map<String, Object> inputMap = super.getParamtersMap(request);
		// 查询对应信息
		List<RM_PHJCEXPINFO> listrm_phjcexpinfo = rm_phjcexpinfoService.queryPHJCInfo(inputMap);
		// 映射检查值对应的参数值
		for (RM_PHJCEXPINFO rm_phjcExpInfo : listrm_phjcexpinfo) {
			// LoadCheckExpValue mutates each record in place before serialization, so the returned
			// list carries the mapped check values; an empty result skips the loop and returns an
			// empty list.
			rm_phjcExpInfo.LoadCheckExpValue();
		}
		resultDto.setSuccess(true);
		resultDto.setData(listrm_phjcexpinfo);
		return resultDto;
	}

	/**
	 * 查询平衡检查执行表达式信息
	 * @param request
	 * @return
	 */
	@RequestMapping("getPHJCExpExcuteInfo")
	@ResponseBody
	public ResultDto getPHJCExpExcuteInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = super.getParamtersMap(request);
		List<RM_PHJCEXCUTEINFO> rm_phjcexcuteinfoList = rm_phjcexcuteinfoService.getPHJCExpExcuteWithChildren(map);
		resultDto.setSuccess(true);
		resultDto.setData(rm_phjcexcuteinfoList);
		return resultDto;
	}
	
	
	
	@RequestMapping("updateValueByParamName")
	@ResponseBody
	public ResultDto updateValueByParamName(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		// "params" must be a JSON object with both checkParams and funParams arrays, since
		// toString is called on each without a null check.
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		JSONArray checkParams = (JSONArray)params.get("checkParams");
		JSONArray funParams = (JSONArray)params.get("funParams");
		// The arrays are re-serialized to text and parsed again, so the service receives plain
		// lists of maps rather than fastjson types.
		List<Map<String,Object>> listcheckParams = FastJsonUtil.toListMap(checkParams.toString());
		List<Map<String,Object>> listfunParams = FastJsonUtil.toListMap(funParams.toString());
		rm_phjcexpparamService.updateValueByParamName(listcheckParams, listfunParams);
		resultDto.setSuccess(true);
		return resultDto;
	}
	
	
	/**
	  * 获取平衡检查的完整信息
	  * @param request
	  * @return
	  */
	@RequestMapping("getFullPHJCExcuteInfo")
	@ResponseBody
	public ResultDto getFullPHJCExcuteInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = super.getParamtersMap(request);
		List<PHJCExcuteInfo> phjcExcuteInfoList = rm_phjcexcuteinfoService.getFullPHJCExcuteInfo(map);
		resultDto.setSuccess(true);
		resultDto.setData(phjcExcuteInfoList);
		return resultDto;
	}
	
	/**
	 * 执行指定平衡检查信息
	 * @param request
	 * @return
	 */
	@RequestMapping("excutePHJCExcuteInfo")
	@ResponseBody
	public ResultDto excutePHJCExcuteInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		// The object under key RM_PHJCEXCUTEINFO is bound to the RM_PHJCEXPINFO class, and the
		// parameter array is bound to RM_PHJCEXCUTEPARAM.
		JSONObject phjcExpObj = (JSONObject)params.get("RM_PHJCEXCUTEINFO");
		JSONArray phjcExcuteParamList = (JSONArray)params.get("RM_PHJCEXCUTEPARAMList");
		RM_PHJCEXPINFO rm_phjcexpinfo = FastJsonUtil.toObject(phjcExpObj.toString(), RM_PHJCEXPINFO.class);
		List<RM_PHJCEXCUTEPARAM> listParams = FastJsonUtil.toListObject(phjcExcuteParamList.toString(), RM_PHJCEXCUTEPARAM.class);
		// The third argument is passed as null; the ResultDto reports success even when the
		// returned PHJCExpResult carries its own failure state.
		PHJCExpResult phjcExpResult = rm_phjcexcuteinfoService.excutePHJCExp(rm_phjcexpinfo, listParams,null);
		resultDto.setSuccess(true);
		resultDto.setData(phjcExpResult);
		return resultDto;
	
	}
	/**
	 * 执行指定平衡检查信息
	 * @param request
	 * @return
	 */
	@RequestMapping("excutePHJCExcuteInfoByObj")
	@ResponseBody
	public ResultDto excutePHJCExcuteInfoByObj(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		JSONObject phjcexcuteinfoObj = (JSONObject)params.get("PHJCExcuteInfo");
		// One combined object under key PHJCExcuteInfo carries everything the service needs to run
		// the check.
		PHJCExcuteInfo phjcexcuteinfo = FastJsonUtil.toObject(phjcexcuteinfoObj.toString(), PHJCExcuteInfo.class);
		PHJCExpResult phjcExpResult = rm_phjcexcuteinfoService.excutePHJCExpByExcuteObj(phjcexcuteinfo);
		resultDto.setSuccess(true);
		resultDto.setData(phjcExpResult);
		return resultDto;
	
	}
	
	
	
	
	
	
	/**
	 * 测试表达式
	 * @param request
	 * @return
	 */
	@RequestMapping("excutePHJCExpTestInfo")
	@ResponseBody
	public  Object excutePHJCExpTestInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		// 创建入参
		String paramters = request.getParameter("params");
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		JSONObject phjcEExpObj = (JSONObject) params.get("RM_PHJCEXCUTEINFO");
		JSONArray phjcExcuteParamList = (JSONArray) params.get("RM_PHJCEXPPARAMList");
		// Paging comes from plain request parameters outside the JSON payload, so page=2&limit=20
		// gives current page 2 with 20 rows; both are required, because a missing or non-numeric
		// value fails here before the try block.
		int currentPage = Integer.parseInt(request.getParameter("page").toString());
		int pageSize = Integer.parseInt(request.getParameter("limit").toString());
		RM_PHJCEXPINFO rm_phjcexpinfo = FastJsonUtil.toObject(phjcEExpObj.toString(), RM_PHJCEXPINFO.class);
		List<RM_PHJCEXPPARAM> listParams = new ArrayList<RM_PHJCEXPPARAM>();
		// The parameter list is optional; when it is absent, the empty list created above is sent
		// to the service.
		if (phjcExcuteParamList != null) {
			listParams = FastJsonUtil.toListObject(phjcExcuteParamList.toString(), RM_PHJCEXPPARAM.class);
		}
		PageParamter pageParamter = new PageParamter();
		pageParamter.setPageSize(pageSize);
		pageParamter.setCurrentPage(currentPage);
		Map<String, Object> map = new HashMap<String, Object>();
		// Failures inside the service call are turned into success=false plus the exception
		// message, instead of propagating out of the handler.
		try {
			PHJCExpResult phjcExpResult = rm_phjcexcuteinfoService.excutePHJCExpTest(rm_phjcexpinfo, listParams,pageParamter);
			QueryResult querResult = (QueryResult)phjcExpResult.resultValue;
			map.put("success", phjcExpResult.succeed);
			map.put("message", phjcExpResult.getMsg());
			// data and total are added only on success, so a failed run returns just success and
			// message.
			if (phjcExpResult.succeed) {
				map.put("data", querResult.getData());
				map.put("total", querResult.getTotalCount());		
			}	
		} catch (Exception ex) {
			map.put("success", false);
			map.put("message", ex.getMessage());
		}
		// The reply depends on the HTTP method: GET returns the map for direct serialization; POST
		// serializes the map to JSON and hands it to the ReturnWindow view as jsonString; any
		// other method matches neither case and returns null.
		String method = request.getMethod();
		Object returnObj = null;
		// Upper-casing lets the switch match the method name regardless of case.
		method = method.toUpperCase();
		switch(method)
		{
			case "GET":
				returnObj = map;
				break;
			case "POST":
				String jsonStr = FastJsonUtil.toJson(map);
				ModelAndView returnmodel = new ModelAndView();
				returnmodel.setViewName("ReturnWindow");
				returnmodel.addObject("jsonString", jsonStr);
				returnObj = returnmodel;
				break;
		}
		return returnObj;
	}
	
	
	/**
	 * 导出表达式
	 * @param request
	 * @return
	 */
	@RequestMapping("exportPHJCExpTestInfo")
	@ResponseBody
	public ResultDto exportPHJCExpTestInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		JSONObject phjcEExpObj = (JSONObject)params.get("RM_PHJCEXCUTEINFO");
		JSONArray phjcExcuteParamList = (JSONArray)params.get("RM_PHJCEXPPARAMList");
		RM_PHJCEXPINFO rm_phjcexpinfo = FastJsonUtil.toObject(phjcEExpObj.toString(), RM_PHJCEXPINFO.class);
		List<RM_PHJCEXPPARAM> listParams = new ArrayList<RM_PHJCEXPPARAM>();
		if(phjcExcuteParamList != null){
			listParams = FastJsonUtil.toListObject(phjcExcuteParamList.toString(), RM_PHJCEXPPARAM.class);
		}
		// Takes the same payload as the test handler but has no paging, and passes the fixed
		// string "0" as the third argument.
		PHJCExpResult phjcExpResult = rm_phjcexcuteinfoService.exportPHJCExpTest(rm_phjcexpinfo, listParams,"0");
		resultDto.setSuccess(true);
		resultDto.setData(phjcExpResult);
		return resultDto;
	}
	
	/**
	 * 新增平衡检查表达式信息
	 * @param request
	 * @return
	 */
	@RequestMapping("addPHJCExpInfo")
	@ResponseBody
	public ResultDto addPHJCExpInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		// The value under RM_PHJCEXPINFO is turned back into JSON text so FastJsonUtil can bind it
		// to the entity class.
		RM_PHJCEXPINFO rm_phjcexpinfo = FastJsonUtil.toObject(params.get("RM_PHJCEXPINFO").toString(), RM_PHJCEXPINFO.class);
		rm_phjcexpinfoService.addPHJCExpInfo(rm_phjcexpinfo);
		resultDto.setSuccess(true);
		resultDto.setData("新增数据成功");
		return resultDto;
	}
	
	/**
	 * 更新平衡检查表达式信息
	 * @param request
	 * @return
	 */
	@RequestMapping("uptPHJCExpInfo")
	@ResponseBody
	public ResultDto uptPHJCExpInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		RM_PHJCEXPINFO rm_phjcexpinfo = FastJsonUtil.toObject(params.get("RM_PHJCEXPINFO").toString(), RM_PHJCEXPINFO.class);
		rm_phjcexpinfoService.uptPHJCExpInfo(rm_phjcexpinfo);
		resultDto.setSuccess(true);
		resultDto.setData("新增数据成功");
		return resultDto;
	}

	/**
	 * 平衡检查的输入参数选择列表
	 * @param request
	 * @return
	 */
	@RequestMapping("getPHJCResult")
	@ResponseBody
	public ResultDto getPHJCResult(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		RM_PHJCEXPINFO rm_phjcexpinfo = FastJsonUtil.toObject(params.get("RM_PHJCEXPINFO").toString(), RM_PHJCEXPINFO.class);
		// Only SOURCE_FUN_NAME from the posted object is used; it selects the function results
		// offered as input choices.
		List<RM_FUNRESULT> funResultList = rm_funresultService.queryByFunctionName(rm_phjcexpinfo.getSOURCE_FUN_NAME());
		resultDto.setSuccess(true);
		resultDto.setData(funResultList);
		return resultDto;
	}
	
	
	/**
	 * 更新平衡检查表达式的启用状态
	 * @param request
	 * @return
	 */
	@RequestMapping("uptPHJCExpInfoIsEnable")
	@ResponseBody
	public ResultDto uptPHJCExpInfoIsEnable(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		// The inner RM_PHJCEXPINFO object is passed to the service as a raw map rather than bound
		// to the entity class.
		Map<String, Object> params = (Map<String, Object>)FastJsonUtil.toHashMap(paramters).get("RM_PHJCEXPINFO");
		rm_phjcexpinfoService.uptPHJCExpInfoIsEnable(params);
		resultDto.setSuccess(true);
		resultDto.setData("新增数据成功");
		return resultDto;
	}
	
	
	/**
	 * 新增平衡检查表达式执行信息
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping("addPHJCExcuteExpInfo")
	@ResponseBody
	public ResultDto addPHJCExcuteExpInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		// Add and delete of execution records both read the key RM_PHJCEXCUTEEXPINFO.
		RM_PHJCEXCUTEINFO rm_phjcexcuteinfo = FastJsonUtil.toObject(params.get("RM_PHJCEXCUTEEXPINFO").toString(), RM_PHJCEXCUTEINFO.class);
		rm_phjcexcuteinfoService.addPHJCExcuteExpInfo(rm_phjcexcuteinfo);
		resultDto.setSuccess(true);
		resultDto.setData("新增数据成功");
		return resultDto;
	}
	
	
	/**
	 * 删除平衡检查表达式执行信息
	 * @param request
	 * @return
	 */
	@RequestMapping("delPHJCExcuteExpInfo")
	@ResponseBody
	public ResultDto delPHJCExcuteExpInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		RM_PHJCEXCUTEINFO rm_phjcexcuteinfo = FastJsonUtil.toObject(params.get("RM_PHJCEXCUTEEXPINFO").toString(), RM_PHJCEXCUTEINFO.class);
		rm_phjcexcuteinfoService.delPHJCExcuteExpInfo(rm_phjcexcuteinfo);
		resultDto.setSuccess(true);
		resultDto.setData("删除平衡检查执行信息成功");
		return resultDto;
	}
	
	/**
	 * 删除平衡检查表达式信息
	 * @param request
	 * @return
	 */
	@RequestMapping("delPHJCExpInfo")
	@ResponseBody
	public ResultDto delPHJCExpInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		//创建入参
		String paramters = request.getParameter("params");
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		// The whole bound entity is passed to the service, which decides which of its fields
		// identify the record to delete.
		RM_PHJCEXPINFO rm_phjcexpinfo = FastJsonUtil.toObject(params.get("RM_PHJCEXPINFO").toString(), RM_PHJCEXPINFO.class);
		rm_phjcexpinfoService.delPHJCExpInfo(rm_phjcexpinfo);
		resultDto.setSuccess(true);
		resultDto.setData("删除执平衡检查信息成功");
		return resultDto;
	}
}
