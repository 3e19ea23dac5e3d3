/*
 * Spring MVC controller that serves database-dictionary lookups as response-body results: tables,
 * table columns, packages and package procedure arguments. Each handler collects the request
 * parameters through the inherited getParamtersMap, adds the configured schema name, calls one
 * IDDManagerService method and wraps what comes back in a ResultDto. The schema comes from
 * configuration, not from the request.
 */
package com.torvevio.cd4japp.dd.controller;

import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4j.foundation.core.web.BaseController;
import com.torvevio.cd4japp.dd.entity.DBParamter;
import com.torvevio.cd4japp.dd.entity.PackageInfo;
import com.torvevio.cd4japp.dd.entity.TableColumnInfo;
import com.torvevio.cd4japp.dd.entity.TableInfo;
import com.torvevio.cd4japp.dd.service.IDDManagerService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dd/DDManager")
public class DDManagerController extends BaseController {
	@Autowired
	public IDDManagerService ddManagerService;

	/**
	 * The schema name is the JDBC username property. It is trimmed at each use, so stray
	 * whitespace in the property value never reaches the service.
	 */
	@Value("${jdbc.username}")
	private String SCHEMA;

	@RequestMapping("getTableInfo")
	@ResponseBody
	public ResultDto getTableInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> inputParamMap = super.getParamtersMap(request);
		// A fresh map is built here, so only SCHEMA and MYTABLENAME reach the service. The other
		// handlers pass every request parameter through.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("SCHEMA", SCHEMA.trim());
		map.put("MYTABLENAME", inputParamMap.get("MYTABLENAME"));

		List<TableInfo> listTableInfo = ddManagerService.getTableInfo(map);
		// Success is set to true whether the list is empty or not.
		resultDto.setSuccess(true);
		resultDto.setData(listTableInfo);
		return resultDto;
	}

	@RequestMapping("getTableColumnInfo")
	@ResponseBody
	public ResultDto getTableColumnInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = super.getParamtersMap(request);
		// This handler uses the key SCHEMA, like getTableInfo. The package handlers below use
		// SCHEMANAME instead.
		map.put("SCHEMA", SCHEMA.trim());
		List<TableColumnInfo> listTableColumnInfo = ddManagerService.getTableColumnInfo(map);
		resultDto.setSuccess(true);
		resultDto.setData(listTableColumnInfo);
		return resultDto;
	}

	@RequestMapping("getPackageListInfo")
	@ResponseBody
	public ResultDto getPackageListInfo(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = super.getParamtersMap(request);
		map.put("SCHEMANAME", SCHEMA.trim());
		List<PackageInfo> listPackageInfo = ddManagerService.getPackageListInfo(map);
		resultDto.setSuccess(true);
		resultDto.setData(listPackageInfo);
		return resultDto;
	}

	@RequestMapping("getPackageProcArguments")
	@ResponseBody
	public ResultDto getPackageProcArguments(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = super.getParamtersMap(request);
		map.put("SCHEMANAME", SCHEMA.trim());
		List<DBParamter> listParamters = ddManagerService.getPackageProcArguments(map);
		resultDto.setSuccess(true);
		resultDto.setData(listParamters);
		return resultDto;
	}

	@RequestMapping("getPackageProcWithArguments")
	@ResponseBody
	public ResultDto getPackageProcWithArguments(HttpServletRequest request) {
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = super.getParamtersMap(request);
		// PackageName is required, because a missing parameter makes get return null and toString
		// then throws a NullPointerException.
		String packageName = map.get("PackageName").toString();
		PackageInfo packageInfo = ddManagerService.getPackageInfo(SCHEMA.trim(), packageName);
		// This runs in two steps: the package is first looked up by schema and name, and that
		// result is then passed back so its procedures are returned with their arguments.
		PackageInfo retpackageInfo = ddManagerService.getPackageProcWithArguments(packageInfo, SCHEMA.trim());

		resultDto.setSuccess(true);
		resultDto.setData(retpackageInfo);
		return resultDto;
	}
}
