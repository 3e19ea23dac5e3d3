/*
 * Runs a named procedure for a request map in the same way as CommonService.getReturnMap. It uses
 * cached parameter metadata, merges PARAMS into the caller's map, replaces markers and executes on
 * a connection with auto-commit off. It returns a map with success and message. The difference is
 * order: initParams runs before PARAMS is merged.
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
public class CustomPService extends DbHelperService {
	@Autowired
	private ProcedureDao procedureDao;

	/**
	 * These keys are blocked from PARAMS, so merged values cannot replace the login-user map or
	 * the IP entry used for marker replacement.
	 */
	private static boolean isReservedKey(String key) {
		return "XTGL.USER_LOGIN".equals(key) || "USER.IP".equals(key);
	}
	/**
	 * 自定义过程调用方法
	 * 
	 * @param reqParamsMap
	 *            参数Map
	 * @return Map
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Object> getReturnMap(Map<String, Object> reqParamsMap) {
		Map<String, Object> returnMap = Maps.newHashMap();
		returnMap.put("success", false);
		// Keys are not normalised here, so the caller must supply PNAME and PARAMS in upper case.
		if (reqParamsMap.get(PNAME) == null) {
			returnMap.put("success", false);
			returnMap.put("message", ERROR_20001);
			return returnMap;
		}
		String cname = (String) reqParamsMap.get(PNAME);
		Connection con = null;
		try {
			con = ((DataSource) SpringContextHolder.getBean(DATASOURCE))
					.getConnection();
			con.setAutoCommit(false);
			// 获取存储过程参数信息
			Map<String, Object> procedureMap = (Map<String, Object>) CacheUtils
					.get(PROCEDURECACHE, cname);
			if (procedureMap == null) {
				procedureMap = procedureDao.getParameterMapListMap(con, cname);
				if (procedureMap == null) {
					returnMap.put("message", ERROR_20005);
					return returnMap;
				}
				CacheUtils.put(PROCEDURECACHE, cname, procedureMap);
			}
			try {
				// Because this runs before the merge, SORT, PAGE or LIMIT entries inside PARAMS
				// are copied over the values set here without conversion or defaulting.
				reqParamsMap = initParams(reqParamsMap);
			} catch (IOException e) {
				e.printStackTrace();
				returnMap.put("message", ERROR_20003);
				return returnMap;
			}
			// 参数处理
			if (reqParamsMap.get(PARAMS) != null) {
				// 参数转换
				Object object = reqParamsMap.get(PARAMS);
				// A String starting with "{" takes the JSON-object branch and any other String the
				// JSON-array branch; Map and List values are matched by type, and other types are
				// not merged.
				if (object instanceof String) {
					if (object.toString().startsWith("{")) {
						object = "1";
					} else {
						object = "2";
					}
				}
				if ("1".equals(object)
						|| reqParamsMap.get(PARAMS) instanceof Map) {
					// 如果是Map类型
					Map<String, Object> paramsMap = null;
					try {
						// The cast throws ClassCastException for a String, which sends it to JSON
						// parsing instead.
						paramsMap = (Map<String, Object>) reqParamsMap
								.get(PARAMS);
					} catch (Exception e) {
						try {
							paramsMap = JsonMapper.getInstance().readValue(
									(String) reqParamsMap.get(PARAMS),
									Map.class);
						} catch (IOException e1) {
							e.printStackTrace();
							returnMap.put("message", ERROR_20002);
							return returnMap;
						}
					}
					for (String key : paramsMap.keySet()) {
						String paramKey = ParamsFilter.filter(key.toUpperCase());
						if (paramsMap.get(key) == null || isReservedKey(paramKey)) {
							continue;
						}
						reqParamsMap.put(
								paramKey,
								paramsMap.get(key));
					}
				} else if ("2".equals(object)
						|| reqParamsMap.get(PARAMS) instanceof List) {
					// 如果是List类型
					List<Map<String, Object>> paramsMapList = null;
					try {
						paramsMapList = (List<Map<String, Object>>) reqParamsMap
								.get(PARAMS);
					} catch (Exception e) {
						try {
							paramsMapList = JsonMapper.getInstance().readValue(
									(String) reqParamsMap.get(PARAMS),
									List.class);
						} catch (IOException e1) {
							e1.printStackTrace();
							returnMap.put("message", ERROR_20002);
							return returnMap;
						}
					}
					for (int i = 0, size = paramsMapList.size(); i < size; i++) {
						Map<String, Object> tempMap = paramsMapList.get(i);
						// Each kept entry adds its V value under the filtered, upper-cased N;
						// entries whose T ends with C or whose V is null are skipped.
						if (!tempMap.get(T).toString()
								.endsWith(C)
								&& tempMap.get(V) != null) {
							String paramKey = ParamsFilter.filter(tempMap.get(N)
									.toString().toUpperCase());
							if (!isReservedKey(paramKey)) {
								reqParamsMap.put(paramKey, tempMap.get(V));
							}
						}
					}
				}// 其他参数不做处理
			}
			// Markers are replaced after the merge, so values that came from PARAMS can use them
			// too.
			reqParamsMap = replaceParamsPattern(reqParamsMap);
			// The DAO result becomes the returned map, and "success" is set to true only after
			// commit.
			returnMap = procedureDao.execute(con, procedureMap, reqParamsMap);
			con.commit();
			returnMap.put("success", true);
			returnMap.put("message", "执行成功！");
		} catch (SQLException e) {
			e.printStackTrace();
			String error = e.getMessage();
			// Newlines become "||" and each double quote becomes \" in the reported error text.
			error = error.replaceAll(LINE_SEPARATOR, OR); // 替换换行
			error = error.replaceAll("\"", "\\\\\"");
			returnMap.put("message", error);
			// The cached metadata is evicted so the next call for this name reloads it.
			CacheUtils.remove(PROCEDURECACHE, cname);
			try {
				if (con != null) {
					con.rollback();
				}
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
