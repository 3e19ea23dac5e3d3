/*
 * Runs one or more data-changing stored procedures on a single connection with auto-commit off, so
 * they commit together or roll back together on an SQL error. getReturnMap checks PNAME and loads
 * the procedure descriptor through procedureCache or ProcedureDao. It then normalises the request
 * with the inherited initParams and flattens PARAMS, RECORDS and ADDITION into upper-cased
 * parameter keys. Each RECORDS row runs PNAME once on a copy of the shared parameters, and each
 * ADDITION entry then runs its own procedure. Results go into the returned map under the procedure
 * name, next to success and message.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调用封装存储过程 包括新增、导入、更新、删除等修改数据的存储过程
 * 
 */
@Service
@Transactional(readOnly = true)
public class StdPModifyService extends DbHelperService {

	/** RECORDS参数名 */
	public static final String RECORDS = "RECORDS";

	/** 扩展业务 ADDITION */
	public static final String ADDITION = "ADDITION";

	/**
	 * Every call in this class passes it the same connection, so all executions share one
	 * transaction.
	 */
	@Autowired
	private ProcedureDao procedureDao;

	@Override
	@Transactional(readOnly = false)
	public Map<String, Object> getReturnMap(Map<String, Object> reqParamsMap) {

		// The response starts as a failure, and success becomes true only after the commit, so
		// every early return reports false with a message.
		Map<String, Object> returnMap = Maps.newHashMap();
		Map<String, Object> resultMap = null;
		returnMap.put("success", false);
		// 验证PNAME是否存在
		if (reqParamsMap.get("PNAME") == null) {
			returnMap.put("message", "存储过程名未定义");
			return returnMap;
		}

		Connection con = null;
		String pname = (String) reqParamsMap.get("PNAME");

		try {

			// Auto-commit is off so that the single commit or rollback below covers every
			// procedure run in this call.
			con = ((DataSource) SpringContextHolder.getBean("dataSource")).getConnection();
			con.setAutoCommit(false);

			// Descriptors are cached per procedure name. A miss queries the database once and
			// stores the result, while a null result ends the call with a not-found message.
			// Returning here still closes the connection in the finally block.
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
				// initParams must run before PARAMS is read. Its IOException is reported as an
				// initialisation failure instead of propagating.
				reqParamsMap = initParams(reqParamsMap);
			} catch (IOException e) {
				returnMap.put("message", "参数初始化失败");
				return returnMap;
			}
			// 遍历字符参数串类型的参数
			List<Map<String, Object>> recordsList = null;
			Map<String, Object> paramsMap = null;
			List<Map<String, Object>> additionList = null;
			try {
				// PARAMS may arrive as a parsed Map or List, or as text. Text is classified by its
				// first character: '{' gives 1, '[' gives 2, and anything else gives 3 and is left
				// as a plain string. For example, "[{...}]" becomes 2 and is parsed as a list
				// below.
				if (reqParamsMap.get("PARAMS") != null) {
					Object object = reqParamsMap.get("PARAMS");
					if (object instanceof String) {
						if (object.toString().startsWith("{")) {
							object = "1";
						} else if (object.toString().startsWith("[")) {
							object = "2";
						} else {
							object = "3";
						}
					}
					if ("1".equals(object) || (reqParamsMap.get("PARAMS") instanceof Map)) {
						try {
							// For text, the cast to Map throws ClassCastException, which falls
							// through to JSON parsing. An already-parsed Map is used as it is.
							paramsMap = (Map<String, Object>) reqParamsMap.get("PARAMS");
						} catch (Exception e) {
							try {
								paramsMap = JsonMapper.getInstance().readValue((String) reqParamsMap.get("PARAMS"), Map.class);
							} catch (IOException e1) {
								returnMap.put("message", "参数转换失败");
								return returnMap;
							}
						}
						if (paramsMap != null) {
							// Non-null entries are copied into the request under upper-cased keys
							// run through ParamsFilter, overwriting same-named values. Null values
							// are dropped, so they never clear an existing value.
							for (String key : paramsMap.keySet()) {
								if (paramsMap.get(key) == null) {
									continue;
								}
								reqParamsMap.put(ParamsFilter.filter(key.toUpperCase()), paramsMap.get(key));
							}
						}
					} else if ("2".equals(object) || (reqParamsMap.get("PARAMS") instanceof List)) {
						List<Map<String, Object>> paramsMapList = null;
						try {
							paramsMapList = (List<Map<String, Object>>) reqParamsMap.get("PARAMS");
						} catch (Exception e) {

							try {
								paramsMapList = JsonMapper.getInstance().readValue((String) reqParamsMap.get("PARAMS"), List.class);
							} catch (IOException e1) {
								returnMap.put("message", "参数转换失败");
								return returnMap;
							}

						}
						// Each item supplies keys n, t and v. Items whose t ends with "c", or
						// whose v is null, are skipped; the others store v under n, upper-cased
						// and filtered. Example: {n:"id", t:"s", v:5} stores 5 under the filtered
						// key for ID.
						for (Map<String, Object> param : paramsMapList) {
							if (!param.get("t").toString().endsWith("c") && param.get("v") != null) {
								reqParamsMap.put(ParamsFilter.filter(param.get("n").toString().toUpperCase()), param.get("v"));
							}
						}
					} else if ("3".equals(object) || (reqParamsMap.get("PARAMS") instanceof String)) {
						String params = (String) reqParamsMap.get("PARAMS");
						reqParamsMap.put("PARAMS", params);
					}
				}
				// records
				if (reqParamsMap.get("RECORDS") != null) {
					recordsList = JsonMapper.getInstance().readValue((String) reqParamsMap.get("RECORDS"), List.class);
				}
				// addition
				if (reqParamsMap.get("ADDITION") != null) {
					additionList = JsonMapper.getInstance().readValue((String) reqParamsMap.get("ADDITION"), List.class);
				}
			} catch (IOException e) {
				returnMap.put("message", "参数转换失败");
				return returnMap;
			}

			List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
			returnMap.put("data", data);

			Map<String, Object> recordMap = null;
			// This is a snapshot of the fully prepared request, and each record starts from a
			// fresh copy so fields from one record never reach the next. Example: with records
			// [{a:1},{a:2,b:3}], the first call gets only its own A and the second gets its A and
			// B.
			Map<String, Object> commonParamsMap = Maps.newHashMap(reqParamsMap);
			for (int i = 0; recordsList != null && i < recordsList.size(); i++) {
				recordMap = recordsList.get(i);
				reqParamsMap = Maps.newHashMap(commonParamsMap);
				for (String key : recordMap.keySet()) {
					reqParamsMap.put(ParamsFilter.filter(key.toUpperCase()), recordMap.get(key));
				}
				// Each execution's result is put under the same procedure name, so the response
				// keeps only the last record's result.
				reqParamsMap = replaceParamsPattern(reqParamsMap);
				resultMap = procedureDao.execute(con, procedureMap, reqParamsMap);
				returnMap.put(pname, resultMap);
			}

			Map<String, Object> additionMap = null;
			Map<String, Object> tempMap = Maps.newHashMap();

			// Additions run after all records on the same connection, with keys upper-cased but
			// not filtered. Each entry names its own procedure in PNAME, and its descriptor is
			// fetched and cached like the main one. A missing procedure throws SQLException, so
			// the whole transaction is rolled back.
			if (additionList != null) {
				for (int i = 0; i < additionList.size(); i++) {
					additionMap = additionList.get(i);
					tempMap.clear();
					for (String key : additionMap.keySet()) {
						tempMap.put(key.toUpperCase(), additionMap.get(key));
					}
					pname = (String) tempMap.get("PNAME");
					procedureMap = (Map<String, Object>) CacheUtils.get("procedureCache", pname);
					if (procedureMap == null) {
						// 获取存储过程描述等..
						procedureMap = procedureDao.getParameterMapListMap(con, pname);
						if (procedureMap == null) {
							throw new SQLException("没有找到存储过程");
						}
						CacheUtils.put("procedureCache", pname, procedureMap);
					}
					// Only entries with PARAMS are executed. Their parameters merge into
					// reqParamsMap using the same classification as the main PARAMS. At this point
					// that map is the last record's map, or the common request when there were no
					// records, and it still holds values from earlier additions.
					if (tempMap.get("PARAMS") != null) {
						Object object = tempMap.get("PARAMS");
						if (object instanceof String) {
							if (object.toString().startsWith("{")) {
								object = "1";
							} else if (object.toString().startsWith("[")) {
								object = "2";
							} else {
								object = "3";
							}
						}
						if ("1".equals(object) || (tempMap.get("PARAMS") instanceof Map)) {
							try {
								paramsMap = (Map<String, Object>) tempMap.get("PARAMS");
							} catch (Exception e) {
								try {
									paramsMap = JsonMapper.getInstance().readValue((String) tempMap.get("PARAMS"), Map.class);
								} catch (IOException e1) {
									// The rollback is explicit here because earlier records and
									// additions have already run on this connection.
									con.rollback();
									returnMap.put("message", "参数转换失败");
									return returnMap;
								}
							}
							if (paramsMap != null) {
								for (String key : paramsMap.keySet()) {
									if (paramsMap.get(key) == null) {
										continue;
									}
									reqParamsMap.put(ParamsFilter.filter(key.toUpperCase()), paramsMap.get(key));
								}
							}
						} else if ("2".equals(object) || (tempMap.get("PARAMS") instanceof List)) {
							List<Map<String, Object>> paramsMapList = null;
							try {
								paramsMapList = (List<Map<String, Object>>) tempMap.get("PARAMS");
							} catch (Exception e) {
								try {
									paramsMapList = JsonMapper.getInstance().readValue((String) tempMap.get("PARAMS"), List.class);
								} catch (IOException e1) {
									con.rollback();
									returnMap.put("message", "参数转换失败");
									return returnMap;
								}
							}
							for (Map<String, Object> param : paramsMapList) {
								if (!param.get("t").toString().endsWith("c") && param.get("v") != null) {
									reqParamsMap.put(ParamsFilter.filter(param.get("n").toString().toUpperCase()), param.get("v"));
								}
							}
						} else if ("3".equals(object) || (tempMap.get("PARAMS") instanceof String)) {
							String params = (String) tempMap.get("PARAMS");
							reqParamsMap.put("PARAMS", params);
						}
						reqParamsMap = replaceParamsPattern(reqParamsMap);
						resultMap = procedureDao.execute(con, procedureMap, reqParamsMap);
						// The result is stored under the addition's own procedure name, so an
						// addition naming the main procedure replaces the main result.
						returnMap.put(pname, resultMap);
					}
				}

			}

			// This is the single commit for all record and addition executions, and reaching it
			// means none of them threw.
			con.commit();

			returnMap.put("success", true);
			returnMap.put("message", "执行成功！");

		} catch (SQLException e) {
			// The database message is made to fit a quoted one-line string: newlines become || and
			// double quotes get a backslash. Example: a, newline, "b" becomes a||\"b\".
			String error = e.getMessage().replaceAll("\\n", "||");
			error = error.replaceAll("\"", "\\\\\"");
			returnMap.put("message", error);

			// The cached descriptor is dropped so the next call reloads it. pname may by now hold
			// an addition's procedure name, and then that entry is the one removed.
			CacheUtils.remove("procedureCache", pname);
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
					// This runs on every exit, including the early returns above.
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		return returnMap;
	}

}
