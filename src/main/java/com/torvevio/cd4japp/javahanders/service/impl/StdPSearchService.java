/*
 * Runs one query-style stored procedure and reshapes its output into the paging form of total plus
 * data. getReturnMap takes the procedure from PNAME, falling back to COMMONPNAME, then loads and
 * caches its descriptor. It applies the inherited initParams and replaceParamsPattern, executes
 * through ProcedureDao and commits. The DAO's result map becomes the response, and a total count
 * and a data list are picked out of it by key name.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.torvevio.cd4j.foundation.core.utils.CacheUtils;
import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4japp.javahanders.dao.impl.ProcedureDao;
import com.torvevio.cd4japp.javahanders.service.DbHelperService;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 调用封装存储过程 包括查询，PNAME为空时使用 JSONPDBHELP.COMMON_GETRECORDBYPAGE
 * 
 */
@Service
@SuppressWarnings("unchecked")
public class StdPSearchService extends DbHelperService {
	
	public static final String COMMONPNAME = "JSONPDBHELP.COMMON_GETRECORDBYPAGE";

	@Autowired
	private ProcedureDao procedureDao;

	@SuppressWarnings("null")
	@Override
	public Map<String, Object> getReturnMap(Map<String, Object> reqParamsMap) {

		Map<String, Object> returnMap = Maps.newHashMap();
		returnMap.put("success", false);

		Connection con = null;

		String pname = "";
		if (reqParamsMap.get("PNAME") != null) {
			pname = (String) reqParamsMap.get("PNAME");
		} else {
			pname = COMMONPNAME;
		}

		try {

			con = ((DataSource) SpringContextHolder.getBean("dataSource")).getConnection();
			con.setAutoCommit(false);

			// Descriptors are keyed by procedure name in procedureCache. A miss loads the
			// descriptor from the database, and a null result ends the call with a not-found
			// message.
			Map<String, Object> procedureMap = (Map<String, Object>) CacheUtils.get("procedureCache", pname);
			if (procedureMap == null) {
				// 获取存储过程描述等..
				procedureMap = procedureDao.getParameterMapListMap(con, pname);
				if (procedureMap == null) {
					returnMap.put("message", "没有找到存储过程");
					return returnMap;
				}
				CacheUtils.put("procedureCache", pname, procedureMap);
			}

			// 原始函数参数处理
			try {
				reqParamsMap = initParams(reqParamsMap);
			} catch (IOException e) {
				returnMap.put("message", "参数初始化失败");
				return returnMap;
			}
			reqParamsMap = replaceParamsPattern(reqParamsMap);

			// The DAO's map replaces the prebuilt response, so success and message are written
			// onto it after the commit.
			returnMap = procedureDao.execute(con, procedureMap, reqParamsMap);

			con.commit();

			returnMap.put("success", true);
			returnMap.put("message", "执行成功！");
			boolean totalTag = false;
			// These values are collected separately and merged after the loop, because putting
			// into returnMap while iterating its keys would throw ConcurrentModificationException.
			Map<String, Object> resultMap = Maps.newHashMapWithExpectedSize(2);
			// The first key containing total, in any case, supplies total. Keys containing
			// upper-case CUR hold row lists: a single row with TOTALCOUNT supplies total, and any
			// other list becomes data. Example: {O_TOTAL:7, CUR_LIST:[r1,r2]} gives total 7 and
			// data [r1,r2].
			for (String key : returnMap.keySet()) {
				if (!totalTag && key.toLowerCase().indexOf("total") > -1) {
					resultMap.put("total", returnMap.get(key));// 分页查询获取总记录数
					totalTag = true;
					continue;
				}
				if (key.indexOf("CUR") > -1) {
					List<Map<String, Object>> curList = (List<Map<String, Object>>) returnMap.get(key);
					if (curList.size() == 1 && curList.get(0).containsKey("TOTALCOUNT")) {
						resultMap.put("total", curList.get(0).get("TOTALCOUNT"));
						totalTag = true;
					} else {
						resultMap.put("data", returnMap.get(key));
					}
				}
			}
			returnMap.putAll(resultMap);
			// When no count was reported, total falls back to the number of data rows, so 3 rows
			// give total 3.
			if (returnMap.get("total") == null && returnMap.get("data") != null) {
				returnMap.put("total", ((List<Map<String, Object>>) returnMap.get("data")).size());
			}

		} catch (SQLException e) {
			String error = e.getMessage().replaceAll("\\n", "||");
			error = error.replaceAll("\"", "\\\\\"");
			returnMap.put("message", error);

			// Dropping the cached descriptor makes the next call reload it from the database.
			CacheUtils.remove("procedureCache", pname);
			try {

				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}

		} finally {
			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		return returnMap;
	}

}
