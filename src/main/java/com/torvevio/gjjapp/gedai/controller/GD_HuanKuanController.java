/*
 * Maps /gedai/GD_HuanKuan requests to IHuanKuanService calls, turning request parameters into a
 * map with the inherited getParamtersMap. The test endpoint wraps the returned user list in a
 * ResultDto marked successful, while byyhyhpkje returns the service's DTO list as JSON directly.
 */
package com.torvevio.gjjapp.gedai.controller;

import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.gjjapp.db.entity.PM_SYSTEMUSER;
import com.torvevio.gjjapp.gedai.dto.BYYHYHPKJEDto;
import com.torvevio.gjjapp.gedai.service.IHuanKuanService;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/gedai/GD_HuanKuan")
public class GD_HuanKuanController extends BaseController {
	/**
	 * Injected by type with no qualifier.
	 */
	@Autowired
	private IHuanKuanService huanKuanService;

	@RequestMapping("test")
	@ResponseBody
	public ResultDto Test(HttpServletRequest request)
	{
		ResultDto resultDto=new ResultDto();
		Map<String, Object> inputMap = super.getParamtersMap(request);
		List<PM_SYSTEMUSER> list=huanKuanService.query( inputMap);
		// Success is set without checking the list, so an empty result still reports success, and
		// a query exception propagates rather than yielding a failed ResultDto.
		resultDto.setSuccess(true);
		resultDto.setData(list);
		return resultDto;
	}
	
	@RequestMapping("byyhyhpkje")
	@ResponseBody
	public List<BYYHYHPKJEDto> bYYHYHPKJE(HttpServletRequest request)
	{
		Map<String, Object> map=super.getParamtersMap(request);
		return huanKuanService.queryYHPKJE( map);
	}
}
