/*
 * Serves sub-expression requests, each of which reads its input from a JSON request body whose
 * "params" entry holds the arguments. The two query handlers pass that inner map directly to the
 * service to fetch either the whole sub-expression tree or a single entry by code. The add and
 * delete handlers read the SubExpInfo field as a JSON string, bind it to RM_SUBEXPRESSION, and
 * call insert or delete. No state is kept besides the injected service.
 */
package com.torvevio.cd4japp.rm.controller;

import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.utils.FastJsonUtil;
import com.torvevio.cd4japp.rm.entity.RM_SUBEXPRESSION;
import com.torvevio.cd4japp.rm.entity.RM_SUBEXPRESSIONTREE;
import com.torvevio.cd4japp.rm.service.IRM_SUBEXPRESSIONService;

import java.util.Map;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 子表达式信息
 * 
 */
@Controller
@RequestMapping("/rm/SubExpressInfo")
public class SubExpressInfoController {

	@Autowired
	private IRM_SUBEXPRESSIONService rm_subexpressionService;

	/**
	 * 查询子表达式树对象
	 * 
	 * @param inputdata
	 * @return
	 */
	@RequestMapping("getSubExpressInfoTree")
	@ResponseBody
	public ResultDto getSubExpressInfoTree(@RequestBody Map<String, Object> inputdata) {
		ResultDto resultDto = new ResultDto();
		// The body must hold a "params" object; the unchecked cast assumes its value deserialized
		// as a map.
		Map<String, Object> map = (Map<String, Object>) inputdata.get("params");
		RM_SUBEXPRESSIONTREE rm_subexpresstree = rm_subexpressionService.GetSubExpressionTree(map);
		resultDto.setSuccess(true);
		resultDto.setData(rm_subexpresstree);
		return resultDto;
	}

	
	@RequestMapping("getSubExpressionInfo")
	@ResponseBody
	public ResultDto getSubExpressionInfo(@RequestBody Map<String, Object> inputdata) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = (Map<String, Object>) inputdata.get("params");
		// The service receives the whole params map and selects the entry by code from it.
		RM_SUBEXPRESSION rm_subexpression = rm_subexpressionService.getSubExpressionByCode(map);
		resultDto.setSuccess(true);
		resultDto.setData(rm_subexpression);
		return resultDto;
	}
	
	/**
	 * 子表达式的添加功能
	 * 
	 * @param inputdata
	 * @return
	 */
	@RequestMapping("addSubExpInfo")
	@ResponseBody
	public ResultDto addSubExpInfo(@RequestBody Map<String, JSONObject> inputdata) {
		ResultDto resultDto = new ResultDto();
		// This body is typed as a map of net.sf.json objects, while the SubExpInfo string inside
		// it is parsed by fastjson.
		JSONObject paramtersobj = inputdata.get("params");
		RM_SUBEXPRESSION subExpInfo = FastJsonUtil.toObject(paramtersobj.getString("SubExpInfo"), RM_SUBEXPRESSION.class);
		rm_subexpressionService.insert(subExpInfo);
		resultDto.setSuccess(true);
		resultDto.setMessage("新增子项成功");
		return resultDto;
	}
	
	
	/**
	 * 子表达式的删除功能
	 * 
	 * @param inputdata
	 * @return
	 */
	@RequestMapping("delSubExpInfo")
	@ResponseBody
	public ResultDto delSubExpInfo(@RequestBody Map<String, JSONObject> inputdata) {
		ResultDto resultDto = new ResultDto();
		JSONObject paramtersobj = inputdata.get("params");
		RM_SUBEXPRESSION subExpInfo = FastJsonUtil.toObject(paramtersobj.getString("SubExpInfo"), RM_SUBEXPRESSION.class);
		// The whole bound entity is passed to delete, so the fields the service matches on must be
		// present in SubExpInfo.
		rm_subexpressionService.delete(subExpInfo);
		resultDto.setSuccess(true);
		resultDto.setMessage("新增子项成功");
		return resultDto;
	}
}
