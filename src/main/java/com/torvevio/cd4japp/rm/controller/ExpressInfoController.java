/*
 * Exposes rule-expression operations as JSON endpoints under /rm/ExpressInfo, each delegating to
 * the injected expression service and wrapping the outcome in a ResultDto. The read endpoints pass
 * request parameters through as a map. The add, delete and execute endpoints instead read a single
 * 'params' request parameter holding JSON and convert its parts into entity types before calling
 * the service. No state is kept between calls besides the injected service.
 */
package com.torvevio.cd4japp.rm.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.utils.FastJsonUtil;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.cd4j.technique.ruleengine.model.result.ExpressResult;
import com.torvevio.cd4japp.rm.entity.RM_EXPPARAMTER;
import com.torvevio.cd4japp.rm.entity.RM_EXPRESSION;
import com.torvevio.cd4japp.rm.entity.RM_EXPRESSTREE;
import com.torvevio.cd4japp.rm.entity.RM_EXPSUBEXPRESSION;
import com.torvevio.cd4japp.rm.service.IRM_EXPRESSIONService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 描述：表达式信息控制器
*/
@Controller
@RequestMapping("/rm/ExpressInfo")
public class ExpressInfoController extends BaseController {
	@Autowired
	IRM_EXPRESSIONService RM_ExpressionService;

	 /**
     * 描述：查询表达式树结构
     * 参数：无
     */
	@RequestMapping(value = "getExpressTreeInfo")
	@ResponseBody
	public ResultDto getExpressTreeInfo(HttpServletRequest request) {
		
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = new HashMap<String, Object>();
		// Both filters are fixed empty strings and the request is unused, so the tree comes from
		// the same query on every call.
		map.put("EXPRESSIONNAME", "");
		map.put("CATALOG_NAME", "");
		
		RM_EXPRESSTREE rm_expresstree = RM_ExpressionService.getExpressionTree(map);
		
		resultDto.setSuccess(true);
		resultDto.setData(rm_expresstree);
		
		return resultDto;
	}
	
	
	/**
	 * 描述：根据表达式名称查询该表达式对应的子表达式列表
     * 参数：请求对象
	 * @param request
	 * @return
	 */
	@RequestMapping("getSubExpressionInfoByExpress")
	@ResponseBody
	public ResultDto getSubExpressionInfoByExpress(HttpServletRequest request) {
	
		
		ResultDto resultDto = new ResultDto();
		// The whole parameter map built by the inherited getParamtersMap goes to the service
		// unchanged; the service decides which key identifies the expression.
		Map<String, Object> map = super.getParamtersMap(request);
			
		List<RM_EXPSUBEXPRESSION> listSubExpression = RM_ExpressionService.querySubExpressionInfoByExpressName(map);
		
		resultDto.setSuccess(true);
		resultDto.setData(listSubExpression);
		
		return resultDto;
	}
	
	/**
     * 描述：查询表达式对应的入参列表
     * 参数：请求对象
     */
	@RequestMapping(value = "getExpPramterList")
	@ResponseBody
	public ResultDto getExpPramterList(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = super.getParamtersMap(request);
		
		List<RM_EXPPARAMTER> rm_PARAMTER= RM_ExpressionService.getEXPParamterList(map);
		
		resultDto.setSuccess(true);
		resultDto.setData(rm_PARAMTER);
	
		return resultDto;
	}
	
	
	/**
     * 描述：新增表达式
     * 参数：params入参
     * 参数说明：json对象： 表达式信息--ExpressionInfo，表达式参数--ExpParamters
     */
	@RequestMapping("addExpression")
	@ResponseBody
	public ResultDto addExpression(HttpServletRequest request) {	
		ResultDto resultDto = new ResultDto();	
		String paramters = request.getParameter("params");
		
		// Nested values are cast below to fastjson JSONObject and JSONArray. If ExpressionInfo or
		// ExpParamters is absent, the null makes the toString call throw NullPointerException. A
		// value of the wrong JSON shape fails the cast with ClassCastException.
		Map<String, Object> params = FastJsonUtil.toHashMap(paramters);
		
		JSONObject expressionObj = (JSONObject)params.get("ExpressionInfo");
		JSONArray expParamtersArray = (JSONArray)params.get("ExpParamters");
	
		//解析表达式信息
		RM_EXPRESSION expressionInfo = FastJsonUtil.toObject(expressionObj.toString(), RM_EXPRESSION.class);
		List<RM_EXPPARAMTER> listExpParamters = FastJsonUtil.toListObject(expParamtersArray.toString(), RM_EXPPARAMTER.class);
		// A random UUID string overwrites any EXPRESSIONID sent by the client, so the service
		// always receives a newly generated identifier.
		UUID uuid = UUID.randomUUID();
		expressionInfo.setEXPRESSIONID(uuid.toString());//给表达式设置id
		
		// The expression and its parameter list are handed over together in one call, so the
		// service gets both parts of the new expression at once.
		RM_ExpressionService.addExpression(expressionInfo,listExpParamters);

		resultDto.setSuccess(true);
		resultDto.setMessage("新增表达式成功");

		return resultDto;
	}
	
	
	/**
     * 描述：删除表达式
     * 参数：params入参
     * 参数说明：json对象： 表达式信息--ExpressionInfo
     */
	@RequestMapping("delExpression")
	@ResponseBody
	public ResultDto delExpression(HttpServletRequest request) {	
		ResultDto resultDto = new ResultDto();	
		String paramters = request.getParameter("params");
		
		// Top-level values are typed as String here, and the ExpressionInfo value's text is parsed
		// again into an RM_EXPRESSION. If the key is missing, get returns null and toString throws
		// NullPointerException.
		Map<String, String> params = FastJsonUtil.toMap(paramters, String.class);
		//解析表达式信息
		RM_EXPRESSION expressionInfo = FastJsonUtil.toObject(
				params.get("ExpressionInfo").toString(),
				RM_EXPRESSION.class);
		
		RM_ExpressionService.delete(expressionInfo);

		resultDto.setSuccess(true);
		resultDto.setMessage("删除函数成功");

		return resultDto;
	}
	
	/**
	 * Runs an expression with caller-supplied arguments. The 'params' JSON holds ExpressionInfo
	 * and a Paramters array (not ExpParamters as in addExpression), and the service evaluates them
	 * into an ExpressResult.
	 */
	@RequestMapping("excuteExpress")
	@ResponseBody
	public ResultDto excuteExpress(HttpServletRequest request) {	
		ResultDto resultDto = new ResultDto();	
		String paramters = request.getParameter("params");
		
		Map<String, Object> params= FastJsonUtil.toHashMap(paramters);
		
		JSONObject expressionObj = (JSONObject)params.get("ExpressionInfo");
		JSONArray expParamtersArray = (JSONArray)params.get("Paramters");
	
		//解析表达式信息
		RM_EXPRESSION expressionInfo = FastJsonUtil.toObject(expressionObj.toString(), RM_EXPRESSION.class);
		List<RM_EXPPARAMTER> paramterList= FastJsonUtil.toListObject(expParamtersArray.toString(), RM_EXPPARAMTER.class);
		
	
		ExpressResult functionReuslt = RM_ExpressionService.excuteResult(expressionInfo, paramterList);
	
		// Success is set to true whatever the ExpressResult contains, so the caller must inspect
		// the returned data to learn how evaluation went.
		resultDto.setSuccess(true);
		resultDto.setData(functionReuslt);
		
		return resultDto;
	}
	
	
	
}
