/*
 * Runs the single stored procedure named by PNAME and reshapes its output into total and data
 * entries. Metadata comes from procedureCache or ProcedureDao. Arguments are normalised from a
 * PARAMS value that may be a JSON object, a JSON array of typed entries, or a ready Map or List.
 * The call runs and commits on its own connection.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.torvevio.cd4j.foundation.core.mapper.JsonMapper;
import com.torvevio.cd4j.foundation.core.utils.CacheUtils;
import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4japp.javahanders.dao.impl.ProcedureDao;
import com.torvevio.cd4japp.javahanders.service.DbHelperService;
import com.torvevio.cd4japp.javahanders.util.ParamsFilter;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PsearchService extends DbHelperService {
	@Autowired
	private ProcedureDao procedureDao;

	/**
	 * Early returns after the connection opens leave success false, and finally still closes the
	 * connection.
	 */
	@Override
	public Map<String, Object> getReturnMap(Map<String, Object> reqParamsMap) {
		Map<String, Object> returnMap = Maps.newHashMap();
		returnMap.put("success", false);
		if (reqParamsMap.get("PNAME") == null) {
			returnMap.put("message", "存储过程名未定义");
			return returnMap;
		}
		String pname = (String) reqParamsMap.get("PNAME");
		Connection con = null;

		try {
			con = ((DataSource) SpringContextHolder.getBean("dataSource")).getConnection();
			con.setAutoCommit(false);
			Map<String, Object> procedureMap = (Map<String, Object>) CacheUtils.get("procedureCache", pname);
			if (procedureMap == null) {
				procedureMap = procedureDao.getParameterMapListMap(con, pname);
				if (procedureMap == null) {
					returnMap.put("message", "没有找到存储过程");
					return returnMap;
				}
				CacheUtils.put("procedureCache", pname, procedureMap);
			}
			/* 初始化参数集合 */
			try {
				reqParamsMap = initParams(reqParamsMap);
			} catch (IOException e) {
				e.printStackTrace();
				returnMap.put("message", "参数初始化失败");
				return returnMap;
			}
			if (reqParamsMap.get("PARAMS") != null) {// 参数整理
				/**
				 * 将复杂PARAM传递过来的参数信息取出来【因为Ext框架是将很多参数一层的结构的转化成规范的String化的Json】
				 */
				Object object = reqParamsMap.get("PARAMS");
				// A String is sorted by its first character: one starting with { goes to branch 1,
				// anything else, e.g. one starting with [, to branch 2.
				if (object instanceof String) // 首字符为{的用第一种处理方式，不是为第二种(1/2)
					if (object.toString().startsWith("{"))
						object = "1";
					else
						object = "2";

				if ("1".equals(object) || reqParamsMap.get("PARAMS") instanceof Map) {// operaterXML框架参数为{"":""}
					Map<String, Object> paramsMap = null;
					try {
						// A String fails this cast with ClassCastException, which routes it to the
						// JSON parse.
						paramsMap = (Map<String, Object>) reqParamsMap.get("PARAMS");
					} catch (Exception e) {
						try {
							paramsMap = JsonMapper.getInstance().readValue((String) reqParamsMap.get("PARAMS"), Map.class);
						} catch (IOException e1) {
							e1.printStackTrace();
							returnMap.put("message", "参数转换失败");
							return returnMap;
						}
					}

					if (paramsMap != null) {
						for (String key : paramsMap.keySet()) {
							// Null and empty values are dropped so they don't override request
							// entries of the same name.
							if (paramsMap.get(key) != null && !paramsMap.get(key).equals("")) {
								reqParamsMap.put(ParamsFilter.filter(key.toUpperCase()), paramsMap.get(key));
							}
						}
					}
				} else if ("2".equals(object) || reqParamsMap.get("PARAMS") instanceof List) {// extFrame框架参数为[{"t":"","n":"","v":""},{"t":"","n":"","v":""}]
					List<Map<String, Object>> paramsMapList = null;
					try {
						paramsMapList = (List<Map<String, Object>>) reqParamsMap.get("PARAMS");
					} catch (Exception e) {
						try {
							paramsMapList = JsonMapper.getInstance().readValue((String) reqParamsMap.get("PARAMS"),
									List.class);
						} catch (IOException e1) {
							e1.printStackTrace();
							returnMap.put("message", "参数转换失败");
							return returnMap;
						}
					}

					/**
					 * 这里处理c_参数(cursor),如果是按照XML的存储结构从分页开始设置，如可以通过%来对应字段
					 * 如果是c_order为提取排序语句方式
					 */
					for (Map<String, Object> tempMap : paramsMapList) {
						// Entries whose type t ends in c are skipped; the others map name n,
						// upper-cased and filtered, to value v.
						if (!tempMap.get("t").toString().endsWith("c") && tempMap.get("v") != null) {
							reqParamsMap.put(ParamsFilter.filter(tempMap.get("n").toString().toUpperCase()), tempMap.get("v"));
						}
					}
				}
			}

			reqParamsMap = replaceParamsPattern(reqParamsMap);
			returnMap = procedureDao.execute(con, procedureMap, reqParamsMap);
			con.commit();
			returnMap.put("success", true);
			returnMap.put("message", "执行成功！");
			boolean totalTag = false;
			Map<String, Object> resultMap = Maps.newHashMapWithExpectedSize(2);
			// Until a total is found, the first key containing total in any case supplies it; keys
			// containing upper-case CUR are then treated as cursor lists.
			for (String key : returnMap.keySet()) {
				if (!totalTag && key.toLowerCase().indexOf("total") > -1) {
					resultMap.put("total", returnMap.get(key));
					totalTag = true;
					continue;
				}
				// 獲取cursor的名稱（如果是SQLSERVER為讀取SP的輸出參數名，判斷SP的輸出參數名包含CUR字符）
				if (key.indexOf("CUR") > -1) {
					List<Map<String, Object>> curList = (List<Map<String, Object>>) returnMap.get(key);
					// 處理sqlserver的sp:pagesearchbyidex(SPECIAL FUNCTION)
					if (curList.size() == 1 && curList.get(0).containsKey("TOTALCOUNT")) {
						resultMap.put("total", curList.get(0).get("TOTALCOUNT"));
						totalTag = true;
						continue;
					}
					resultMap.put("data", returnMap.get(key));
				}
			}
			returnMap.putAll(resultMap);
			// 处理ORACLE存储过程未返回total的情况，已集合长度赋值，即已分页后长度赋值
			if (returnMap.get("total") == null && returnMap.get("data") != null) {
				returnMap.put("total", ((List<Object>) returnMap.get("data")).size());
			}
		} catch (SQLException e) {
			e.printStackTrace();

			String error = e.getMessage().replaceAll("\\n", "||");
			error = error.replaceAll("\"", "\\\\\"");
			returnMap.put("message", error);

			// Only SQL errors reach here; pname's cached metadata is dropped and the transaction
			// rolled back.
			CacheUtils.remove("procedureCache", pname);
			if (con != null) {
				try {
					con.rollback();
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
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
