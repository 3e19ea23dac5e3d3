/*
 * Runs a chain of stored procedures inside one JDBC transaction. The step plan comes from a JSON
 * PACKAGEBODY in the request or, if that is absent, from the stproc document in MongoDB whose PID
 * matches. Both paths index steps by STEPNO and run them in ascending order. Each step gets its
 * parameter metadata from procedureCache, or from ProcedureDao on a miss, builds arguments from
 * the request plus per-step mappings, and executes through ProcedureDao. Results land in returnMap
 * under proc[count]; the steps commit together, and an IO or SQL failure rolls back the whole
 * chain.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.torvevio.cd4j.foundation.core.mapper.JsonMapper;
import com.torvevio.cd4j.foundation.core.utils.CacheUtils;
import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4japp.javahanders.dao.impl.ProcedureDao;
import com.torvevio.cd4japp.javahanders.service.DbHelperService;
import com.torvevio.cd4japp.javahanders.util.ParamsFilter;
import com.google.common.collect.Maps;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

@Service
public class PackageService extends DbHelperService {

	/**
	 * Key names shared by the step documents in both modes: STEPS holds the steps, each with
	 * STEPNO, PROC, an optional LOOPON and a PARAMS list of entries carrying REF, SPARAM and
	 * TPARAM.
	 */
	public static final String STPROC = "stproc";
	public static final String PID = "PID";
	public static final String STEPS = "STEPS";
	public static final String STEPNO = "STEPNO";
	public static final String PROC = "PROC";
	public static final String LOOPON = "LOOPON";
	public static final String SPARAM = "SPARAM";
	public static final String TPARAM = "TPARAM";
	public static final String REF = "REF";
	public static final String LIST = "list";
	public static final String PACKAGEBODY = "PACKAGEBODY";
	public static final String ARRLOOPPARAMS = "ARRLOOPPARAMS";// 循环参数的参数名
	@Autowired
	private ProcedureDao procedureDao;

	@Autowired
	private MongoTemplate mongoTemplate;

	/**
	 * success starts false and becomes true only after commit. The request's PARAMS string must be
	 * a JSON object; its keys are upper-cased, filtered and merged into reqParamsMap, overriding
	 * same-named entries, before either mode reads them.
	 */
	@SuppressWarnings("unused")
	@Override
	public Map<String, Object> getReturnMap(Map<String, Object> reqParamsMap) {
		Map<String, Object> returnMap = Maps.newHashMap();
		returnMap.put("success", false);
		Map<String, Object> paramsMap = null;
		try {
			paramsMap = JsonMapper.getInstance().readValue((String) reqParamsMap.get("PARAMS"),
					Map.class);
			for (String key : paramsMap.keySet()) {
				reqParamsMap.put(ParamsFilter.filter(key.toUpperCase()), paramsMap.get(key));
			}
		} catch (IOException e) {
			e.printStackTrace();
			returnMap.put("message", "参数转换失败");
			return returnMap;
		}

		/*-------------规划文编辑器模式start------------------*/
		if (reqParamsMap.get(PACKAGEBODY) != null) {
			Map<String, Object> packageMap = null;
			try {
				packageMap = JsonMapper.getInstance().readValue((String) reqParamsMap.get(PACKAGEBODY),
						Map.class);
				List<Map<String, Object>> steps = (List<Map<String, Object>>) packageMap.get(STEPS);
				/* 获得步骤数组对应的Map */
				Map<Integer, Map<String, Object>> stepMap = Maps.newHashMapWithExpectedSize(steps.size());
				Map<String, Object> resultMap = null;// 执行结果
				int tempInt = 0;
				int max = 0;
				// Steps are keyed by STEPNO, so array order doesn't matter; a duplicate STEPNO
				// replaces the earlier step, and max stays 0 if every number is negative.
				for (Map<String, Object> document : steps) {
					tempInt = Integer.parseInt(document.get(STEPNO).toString());
					if (max < tempInt) {
						max = tempInt;
					}
					stepMap.put(tempInt, document);
				}
				Map<String, Object> document = null;
				String proc = null;
				List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
				List<List<Map<String, Object>>> totalList = new ArrayList<List<Map<String, Object>>>();
				Connection con = null;
				List<Map<String, Object>> params = null;
				Map<String, Object> tempMap = null;
				int ref = 1;
				int count = 0;
				try {
					con = ((DataSource) SpringContextHolder.getBean("dataSource")).getConnection();
					// One connection with auto-commit off carries every step, so the chain commits
					// or rolls back as a unit.
					con.setAutoCommit(false);
					Map<String, Object> procedureMap = null;
					/*----------循环用变量start------------*/
					String loopon = null;
					List<Map<String, Object>> looponList = null;
					Map<String, Object> looponMap = null;
					/*----------循环用变量end------------*/
					for (int i = 0; i <= max; i++) {
						// Walks every integer from 0 to max and skips gaps, so STEPNO values 0, 2
						// and 5 run three steps; negative numbers are never reached.
						document = stepMap.get(i);
						if (document != null) {
							proc = (String) document.get(PROC);
							// list collects this step's results and joins totalList when the step
							// ends, so later steps can read it.
							list = new ArrayList<Map<String, Object>>();
							// Metadata is cached per procedure name in procedureCache, which the
							// other services here also use; an unknown procedure aborts the chain
							// with SQLException.
							procedureMap = (Map<String, Object>) CacheUtils.get("procedureCache", proc);
							if (procedureMap == null) {
								procedureMap = procedureDao.getParameterMapListMap(con, proc);
								if (procedureMap == null) {
									throw new SQLException("没有找到存储过程");
								}
								CacheUtils.put("procedureCache", proc, procedureMap);
							}

							// REF 1 copies SPARAM from the first executed step's results
							// (totalList index ref - 1 = 0), REF 3 sets SPARAM to the literal
							// TPARAM, and other REF values add nothing.
							params = (List<Map<String, Object>>) document.get("PARAMS");
							// 当有记录级循环时
							tempMap = Maps.newHashMap();
							tempMap.putAll(reqParamsMap);
							// Looping needs both a non-empty LOOPON on the step and a non-empty
							// ARRLOOPPARAMS, a JSON array of objects; the step runs once per
							// object.
							if (document.get(LOOPON) != null && !"".equals(document.get(LOOPON)) && reqParamsMap.get(ARRLOOPPARAMS) != null && !"".equals(reqParamsMap.get(ARRLOOPPARAMS))) {
								loopon = (String) document.get(LOOPON);
								looponList = new ArrayList<Map<String, Object>>();
								looponMap = Maps.newHashMap();

								List<Map<String, Object>> looponMapList = JsonMapper.getInstance().readValue(
										(String) reqParamsMap.get(ARRLOOPPARAMS), List.class);
								for (Map<String, Object> map : looponMapList) {
									// Each row restarts from the request and overlays its own
									// fields, so row values beat request values of the same name,
									// and REF mappings then override both.
									tempMap = Maps.newHashMap(reqParamsMap);
									for (String key : map.keySet()) {
										tempMap.put(ParamsFilter.filter(key.toUpperCase()), map.get(key));
									}
									if (params != null && params.size() > 0) {
										for (Map<String, Object> document2 : params) {
											ref = (Integer) document2.get(REF);
											// 上一次返回值填充(这里不是多条循环，需要考虑数组格式)
											if (ref == 1 && totalList.size() >= ref) {
												List<Map<String, Object>> list2 = totalList.get(ref - 1);
												tempMap.put(ParamsFilter.filter((String) document2.get(SPARAM)),
														list2.get(list2.size() - 1).get(document2.get(SPARAM)));
											} else if (ref == 3) {// 取默认值
												tempMap.put(ParamsFilter.filter((String) document2.get(SPARAM)), document2.get(TPARAM));
											}
										}
									}
									tempMap = replaceParamsPattern(tempMap);
									resultMap = procedureDao.execute(con, procedureMap, tempMap);
									resultMap.put("success", true);
									list.add(resultMap);
									looponList.add(resultMap);
								}
								// The loop output is a map whose single key is the LOOPON value
								// and whose value is the per-row result list.
								looponMap.put(loopon, looponList);
								// count advances only for steps that ran, so steps 0 and 3 running
								// A and B produce keys A[0] and B[1].
								returnMap.put(proc + "[" + count + "]", looponMap);
								count++;

							} else {
								// 存在可能是默认参数
								if (params != null && params.size() > 0) {
									// Without a loop, REF 1 reads the first result of the first
									// step rather than the last; with no params, tempMap stays the
									// plain request copy made above.
									tempMap = Maps.newHashMap();
									tempMap.putAll(reqParamsMap);
									for (Map<String, Object> document2 : params) {
										ref = (Integer) document2.get(REF);
										switch (ref) {
										case 1:
											// 上一次返回值填充(这里不是多条循环，需要考虑数组格式)
											if (totalList.size() >= ref) {
												tempMap.put(ParamsFilter.filter((String) document2.get(SPARAM)),
														totalList.get(ref - 1).get(0).get(document2.get(SPARAM)));
											}
											break;
										case 2:
											// 排序（暂不开发）
											break;
										case 3:
											// 取默认值
											tempMap.put(ParamsFilter.filter((String) document2.get(SPARAM)), document2.get(TPARAM));
											break;
										}
									}
								}
								tempMap = replaceParamsPattern(tempMap);

								resultMap = procedureDao.execute(con, procedureMap, tempMap);
								list.add(resultMap);
								resultMap.put("success", true);
								returnMap.put(proc + "[" + count + "]", resultMap);
								count++;
							}
							// totalList follows execution order, not STEPNO, so index 0 is always
							// the first step that ran.
							totalList.add(list);
						}
					}
					con.commit();
					returnMap.put("success", true);
					returnMap.put("message", "执行成功！");
					return returnMap;
				} catch (IOException | SQLException e) {
					// Flattens the message for a JSON string: newlines become || and double quotes
					// gain a backslash.
					String error = e.getMessage().replaceAll("\\n", "||");
					error = error.replaceAll("\"", "\\\\\"");
					returnMap.put("message", error);

					// proc names the step running at the failure, so only its cached metadata is
					// dropped and reloaded next time.
					CacheUtils.remove("procedureCache", proc);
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
			} catch (IOException e) {
				e.printStackTrace();
				// Only errors parsing PACKAGEBODY land here; IO errors inside the steps hit the
				// inner catch and are rolled back.
				returnMap.put("message", "参数转换失败");
				return returnMap;
			}

		}
		/*-------------规划文编辑器模式end------------------*/

		/*-------------设计器模式start------------------*/
		// 暂时使用存储过程名or复杂过程名
		if (reqParamsMap.get("PNAME") == null && reqParamsMap.get("PACKAGE") == null) {
			returnMap.put("message", "存储过程名未定义");
			return returnMap;
		}
		String pname = (reqParamsMap.get("PNAME") == null) ? (String) reqParamsMap.get("PACKAGE")
				: (String) reqParamsMap.get("PNAME");
		try {
			// initParams runs only in this mode; the PACKAGEBODY path has already returned.
			reqParamsMap = initParams(reqParamsMap);
		} catch (IOException e1) {
			e1.printStackTrace();
			returnMap.put("message", "参数初始化失败");
			return returnMap;
		}
		DBCollection collection = mongoTemplate.getCollection(STPROC);
		DBObject obj = new BasicDBObject();
		obj.put(PID, pname);
		obj = collection.findOne(obj);
		if (obj == null) {
			returnMap.put("message", "没有找到复杂过程名");
			return returnMap;
		}
		List<DBObject> steps = (List<DBObject>) obj.get(STEPS);

		Map<Integer, DBObject> stepMap = Maps.newHashMapWithExpectedSize(steps.size());
		Map<String, Object> resultMap = null;// 执行结果
		int tempInt = 0;
		int max = 0;
		for (DBObject document : steps) {
			tempInt = Integer.parseInt(document.get(STEPNO).toString());
			if (max < tempInt) {
				max = tempInt;
			}
			stepMap.put(tempInt, document);
		}

		DBObject document = null;
		String proc = null;
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		List<List<Map<String, Object>>> totalList = new ArrayList<List<Map<String, Object>>>();
		Connection con = null;
		List<DBObject> params = null;
		Map<String, Object> tempMap = null;
		int ref = 1;
		int count = 0;
		/*循环相关变量*/
		String loopon = null;//循环参数对应的key
		List<Map<String, Object>> looponList = null;//循环返回结果的结果集
		Map<String, Object> looponMap = null;//循环结果
		try {
			con = ((DataSource) SpringContextHolder.getBean("dataSource")).getConnection();
			con.setAutoCommit(false);
			Map<String, Object> procedureMap = null;
			for (int i = 0; i <= max; i++) {
				document = stepMap.get(i);
				if (document != null) {
					proc = (String) document.get(PROC);
					list = new ArrayList<Map<String, Object>>();
					procedureMap = (Map<String, Object>) CacheUtils.get("procedureCache", proc);
					if (procedureMap == null) {
						procedureMap = procedureDao.getParameterMapListMap(con, proc);
						if (procedureMap == null) {
							throw new SQLException("没有找到存储过程");
						}
						CacheUtils.put("procedureCache", proc, procedureMap);
					}

					params = (List<DBObject>) document.get("PARAMS");
					// 当有记录级循环时
					tempMap = Maps.newHashMap();
					tempMap.putAll(reqParamsMap);
					// A non-empty LOOPON alone enables looping here, and its value names the
					// request entry holding the JSON row array, e.g. LOOPON ITEMS reads key ITEMS.
					if (document.get(LOOPON) != null && !"".equals(document.get(LOOPON))) {
						loopon = (String) document.get(LOOPON);
						looponList = new ArrayList<Map<String, Object>>();
						looponMap = Maps.newHashMap();

						List<Map<String, Object>> looponMapList = JsonMapper.getInstance()
								.readValue((String) reqParamsMap.get(document.get(LOOPON)), List.class);
						for (Map<String, Object> map : looponMapList) {
							tempMap = Maps.newHashMap(reqParamsMap);
							for (String key : map.keySet()) {
								tempMap.put(ParamsFilter.filter(key.toUpperCase()), map.get(key));
							}
							if (params != null && params.size() > 0) {
								for (DBObject document2 : params) {
									// Unlike the editor mode, REF 1 in loop rows reads the first
									// result of the first step, not the last.
									ref = (Integer) document2.get(REF);
									switch (ref) {
									case 1:
										// 上一次返回值填充(这里不是多条循环，需要考虑数组格式)
										if (totalList.size() >= ref) {
											tempMap.put(ParamsFilter.filter((String) document2.get(SPARAM)),
													totalList.get(ref - 1).get(0).get(document2.get(SPARAM)));
										}
										break;
									case 2:
										// 排序（暂不开发）
										break;
									case 3:
										// 取默认值
										tempMap.put(ParamsFilter.filter((String) document2.get(SPARAM)), document2.get(TPARAM));
										break;
									}
								}
							}
							tempMap = replaceParamsPattern(tempMap);
							resultMap = procedureDao.execute(con, procedureMap, tempMap);
							resultMap.put("success", true);
							list.add(resultMap);
							looponList.add(resultMap);
						}
						looponMap.put(loopon, looponList);
						returnMap.put(proc + "[" + count + "]", looponMap);
						count++;

					} else {
						// 存在可能是默认参数
						if (params != null && params.size() > 0) {
							tempMap = Maps.newHashMap();
							tempMap.putAll(reqParamsMap);
							for (DBObject document2 : params) {
								ref = (Integer) document2.get(REF);
								// 上一次返回值填充(这里不是多条循环，需要考虑数组格式)
								if (ref == 1 && totalList.size() >= ref) {
									tempMap.put(ParamsFilter.filter((String) document2.get(SPARAM)),
											totalList.get(ref - 1).get(0).get(document2.get(SPARAM)));
								} else if (ref == 3) {// 取默认值
									tempMap.put(ParamsFilter.filter((String) document2.get(SPARAM)), document2.get(TPARAM));
								}
							}
						}
						tempMap = replaceParamsPattern(tempMap);
						resultMap = procedureDao.execute(con, procedureMap, tempMap);
						resultMap.put("success", true);
						list.add(resultMap);
						returnMap.put(proc + "[" + count + "]", resultMap);
						count++;
					}
					totalList.add(list);
				}
			}
			// returnMap now holds one entry per executed step plus success and message.
			con.commit();
			returnMap.put("success", true);
			returnMap.put("message", "执行成功！");
			return returnMap;
		} catch (IOException | SQLException e) {
			String error = e.getMessage().replaceAll("\\n", "||");
			error = error.replaceAll("\"", "\\\\\"");
			returnMap.put("message", error);

			CacheUtils.remove("procedureCache", proc);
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
		/*-------------设计器模式end------------------*/
		return returnMap;
	}

}
