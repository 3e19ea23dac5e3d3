/*
 * Serves the catalog list as JSON under /rm/CatalogInfo. Its one endpoint builds a fixed filter
 * map, asks the catalog service for matching records, and wraps the list in a successful
 * ResultDto.
 */
package com.torvevio.cd4japp.rm.controller;

import com.torvevio.cd4j.foundation.core.dto.ResultDto;
import com.torvevio.cd4japp.rm.entity.RM_CATALOG;
import com.torvevio.cd4japp.rm.service.IRM_CATALOGService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 描述：目录相关接口
*/
@Controller
@RequestMapping("/rm/CatalogInfo")
public class CatalogInfoController {
	@Autowired
    private IRM_CATALOGService rm_catalogService;
	
	 /**
     * 描述：查询目录树结构
     * 参数：无
     */
	@RequestMapping(value = "getCatalogInfo")
	@ResponseBody
	public ResultDto getCatalogTreeInfo(HttpServletRequest request) {
		
		ResultDto resultDto = new ResultDto();
		Map<String, Object> map = new HashMap<String, Object>();
		// The request is never read. The filter always carries CATALOG_NAME as an empty string, so
		// every call sends the same query to the service.
		map.put("CATALOG_NAME", "");
		
		List<RM_CATALOG> rmCatalogList = rm_catalogService.query(map);
		
		resultDto.setSuccess(true);
		resultDto.setData(rmCatalogList);
		
		return resultDto;
	}
}
