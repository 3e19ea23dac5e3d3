/*
 * Serves rule-engine function management and execution as JSON endpoints under /rm/FunctionInfo.
 * Query endpoints hand the request's parameter map, from the inherited getParamtersMap, to the
 * function service. Add, update, delete and both execute endpoints instead decode a JSON 'params'
 * parameter into an RM_FUNCTION and, except for delete, a list of RM_FUNPARAMTER. Execution
 * returns a FunctionResult whose success flag and message are copied into the ResultDto. Stored
 * result records for a function come from a separate result service. Each endpoint stands alone,
 * so no call order is required.
 */
package com.torvevio.cd4japp.rm.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;
import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.utils.FastJsonUtil;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.cd4j.technique.ruleengine.model.result.FunctionResult;
import com.torvevio.cd4japp.rm.entity.FunctionInfo;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTION;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTIONTREE;
import com.torvevio.cd4japp.rm.entity.RM_FUNPARAMTER;
import com.torvevio.cd4japp.rm.entity.RM_FUNRESULT;
import com.torvevio.cd4japp.rm.service.IRM_FUNCTIONService;
import com.torvevio.cd4japp.rm.service.IRM_FUNRESULTService;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 描述：函数信息控制器
 */

@Controller
@RequestMapping("/rm/FunctionInfo")
public class FunctionInfoController extends BaseController{
	@Autowired
	private IRM_FUNCTIONService rm_functionService;
	/**
	 * Used only by getFunctionResult, to look up stored result records by function name.
	 */
	@Autowired
	private IRM_FUNRESULTService rm_funresultService;
	 /**
     * 描述：查询目录树结构（只查出来函数的目录树）
     * 参数：request对象
     */
	@RequestMapping(value = "getFunctionTreeInfo")
	@ResponseBody
	public 	ResultDto getFunctionTreeInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		// Unlike the expression tree endpoint, the filters here come from the request, so the
		// client chooses which part of the tree is returned.
		Map<String, Object> map = super.getParamtersMap(request);
		
		RM_FUNCTIONTREE rm_FunctionTree = rm_functionService.getFunctionTree(map);
		
		resultDto.setSuccess(true);
		resultDto.setData(rm_FunctionTree);
		
		return resultDto;
	}
	/**
     * 描述：新增函数
     * 参数：params入参
     * 参数说明：json对象： 函数信息--FunctionInfo，函数参数--FunParamters
     */
	@RequestMapping("addFunction")
	@ResponseBody
	public ResultDto addFunction(HttpServletRequest request) {	
		ResultDto resultDto = new ResultDto();	
		String paramters = request.getParameter("params");
		
		// FunctionInfo must be a JSON object and FunParamters a JSON array. A missing key leaves
		// null, and the toString calls below then throw NullPointerException; any other JSON type
		// fails the cast.
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		
		JSONObject functionObj = (JSONObject)params.get("FunctionInfo");
		JSONArray funParamtersArray = (JSONArray)params.get("FunParamters");
	
		//解析函数信息
		RM_FUNCTION functionInfo = FastJsonUtil.toObject(functionObj.toString(), RM_FUNCTION.class);
		List<RM_FUNPARAMTER> listFunParamters = FastJsonUtil.toListObject(funParamtersArray.toString(), RM_FUNPARAMTER.class);
		
		// No identifier is generated here, unlike addExpression, so the RM_FUNCTION reaches the
		// service with whatever identity fields the client sent.
		rm_functionService.addFunction(functionInfo,listFunParamters);

		resultDto.setSuccess(true);
		resultDto.setMessage("新增函数成功");

		return resultDto;
	}
	
	/**
     * 描述：修改函数
     * 参数：params入参
     * 参数说明：json对象： 函数信息--FunctionInfo，函数参数--FunParamters
     */
	@RequestMapping("updateFunction")
	@ResponseBody
	public ResultDto updateFunction(HttpServletRequest request) {	
		ResultDto resultDto = new ResultDto();	
		String paramters = request.getParameter("params");
		
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		
		JSONObject functionObj = (JSONObject)params.get("FunctionInfo");
		JSONArray funParamtersArray = (JSONArray)params.get("FunParamters");
	
		//解析函数信息
		RM_FUNCTION functionInfo = FastJsonUtil.toObject(functionObj.toString(), RM_FUNCTION.class);
		List<RM_FUNPARAMTER> listFunParamters = FastJsonUtil.toListObject(funParamtersArray.toString(), RM_FUNPARAMTER.class);
		
		// The payload has the same shape as addFunction, and the function and its complete
		// parameter list are passed to the service together.
		rm_functionService.updateFunction(functionInfo,listFunParamters);

		resultDto.setSuccess(true);
		resultDto.setMessage("新增函数成功");

		return resultDto;
	}
	
	
	/**
     * 描述：删除函数
     * 参数：params入参
     * 参数说明：json对象： 函数信息--FunctionInfo
     */
	@RequestMapping("delFunction")
	@ResponseBody
	public ResultDto delFunction(HttpServletRequest request) {	
		ResultDto resultDto = new ResultDto();	
		String paramters = request.getParameter("params");
		
		// Top-level values are typed as String, and the FunctionInfo value's text is parsed again
		// into an RM_FUNCTION. Without that key, toString throws NullPointerException before the
		// service is reached.
		Map<String, String> params = FastJsonUtil.toMap(paramters, String.class);
		//解析函数信息
		RM_FUNCTION functionInfo = FastJsonUtil.toObject(
				params.get("FunctionInfo").toString(),
				RM_FUNCTION.class);
		
		rm_functionService.delete(functionInfo);

		resultDto.setSuccess(true);
		resultDto.setMessage("删除函数成功");

		return resultDto;
	}
	
		/**
     * 描述：查询函数对应的入参列表
     * 参数：request对象
     */
	@RequestMapping(value = "getFunPramterList")
	@ResponseBody
	public ResultDto getFunPramterList(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = super.getParamtersMap(request);
		
		// The request's parameter map is passed unchanged, so the service decides which key
		// selects the function whose parameters are listed.
		List<RM_FUNPARAMTER> rm_PARAMTER= rm_functionService.getFunParamterList(map);
		
		resultDto.setSuccess(true);
		resultDto.setData(rm_PARAMTER);
	
		return resultDto;
	}
	
	/**
     * 描述：执行函数并返回结果
     * 参数：params入参
     * 参数说明：json对象： 函数信息--FunctionInfo，函数参数--FunParamters
     */
	@RequestMapping(value = "excuteFunction")
	@ResponseBody
	public ResultDto excuteFunction(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		String paramters = request.getParameter("params");
		
		// The payload has the same shape as addFunction; here FunParamters supplies the parameters
		// for this single run.
		Map<String, Object> params= FastJsonUtil.toHashMap(paramters);
		
		JSONObject functionObj = (JSONObject)params.get("FunctionInfo");
		JSONArray funParamtersArray = (JSONArray)params.get("FunParamters");
	
		//解析函数信息
		RM_FUNCTION functionInfo = FastJsonUtil.toObject(functionObj.toString(), RM_FUNCTION.class);
		List<RM_FUNPARAMTER> listFunParamters= FastJsonUtil.toListObject(funParamtersArray.toString(), RM_FUNPARAMTER.class);
		
		FunctionResult functionReuslt = rm_functionService.excuteResult(functionInfo, listFunParamters);
	
		// Unlike the other endpoints, success and message mirror the FunctionResult. A failed run
		// therefore reaches the client as success false with the result's message, and the full
		// result is still returned as data.
		resultDto.setSuccess(functionReuslt.isSucceed());//设置是否执行成功
		resultDto.setMessage(functionReuslt.getMsg());//设置既定消息
		resultDto.setData(functionReuslt);//设置函数执行结果数据
		
		return resultDto;
	}
	
	/**
     * 描述：查询函数元数据
     * 参数：params入参
     * 参数说明：json对象： 函数信息--FunctionInfo，函数参数--FunParamters
     */
	@RequestMapping(value = "excuteFunctionGetMetadata")
	@ResponseBody
	public ResultDto excuteFunctionGetMetadata(HttpServletRequest request) {
		
		ResultDto resultDto = new ResultDto();
		String paramters = request.getParameter("params");
		
		Map<String, Object> params= FastJsonUtil.toHashMap(paramters);
		
		JSONObject functionObj = (JSONObject)params.get("FunctionInfo");
		JSONArray funParamtersArray = (JSONArray)params.get("FunParamters");
	
		//解析函数信息
		RM_FUNCTION functionInfo = FastJsonUtil.toObject(functionObj.toString(), RM_FUNCTION.class);
		List<RM_FUNPARAMTER> listFunParamters= FastJsonUtil.toListObject(funParamtersArray.toString(), RM_FUNPARAMTER.class);
		
		//分页参数
		PageParamter pageParameter = new PageParamter();
		// The paged excuteResult overload receives a pager fixed at page 1 with a page size of
		// 100; neither value is read from the request.
		pageParameter.setCurrentPage(1);
		pageParameter.setPageSize(100);
		
		FunctionResult functionReuslt = rm_functionService.excuteResult(functionInfo,listFunParamters,pageParameter);
	
		resultDto.setSuccess(functionReuslt.isSucceed());//设置是否执行成功
		resultDto.setMessage(functionReuslt.getMsg());//设置既定消息
		resultDto.setData(functionReuslt);//设置函数执行结果数据
		
		return resultDto;
	}
	
	/**
     * 描述：查询函数信息;
     * 参数：request
     */
	@RequestMapping(value = "getFunctionInfo")
	@ResponseBody
	public ResultDto getFunctionInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = super.getParamtersMap(request);
		
		// The request's parameter map is the only input, and the service decides which keys
		// identify the function to describe.
		FunctionInfo functionInfo =  rm_functionService.getFunctionInfo(map);
		
		resultDto.setSuccess(true);
		resultDto.setData(functionInfo);
		
		return resultDto;
	}
	/**
     * 描述：根据函数名称查询函数结果信息;
     * 参数：request
     * 参数说明：map对象 键值对形式： 
     *	  参数：functionName	
     */
	@RequestMapping(value = "getFunctionResult")
	@ResponseBody
	public ResultDto getFunctionResult(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = super.getParamtersMap(request);
		// functionName is required. If it is missing, map.get returns null and toString throws
		// NullPointerException before the result service is called.
		String founctionName = map.get("functionName").toString();
		
		List<RM_FUNRESULT> listFunResult =  rm_funresultService.queryByFunctionName(founctionName);
		
		resultDto.setSuccess(true);
		resultDto.setData(listFunResult);
		
		return resultDto;
	}
	
	
}
