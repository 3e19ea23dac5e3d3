/*
 * Base class for services that call database procedures. It holds the map keys, cache name and
 * message texts used by the subclasses, plus two static helpers that rewrite a request map in
 * place. Subclasses run initParams and then replaceParamsPattern before passing the map to the
 * procedure DAO. getReturnMap is the entry point that each subclass implements.
 */
package com.torvevio.cd4japp.javahanders.service;

import com.torvevio.cd4j.foundation.core.mapper.JsonMapper;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class DbHelperService {
	public static final String DATASOURCE = "dataSource";
	public static final String PNAME = "PNAME";
	public static final String PARAMS = "PARAMS";
	/**
	 * T, N and V are the keys read from each PARAMS list entry: an entry is skipped when its T
	 * value ends with C or its V is null, otherwise N names the parameter and V gives its value.
	 */
	public static final String T = "t";
	public static final String C = "c";
	public static final String N = "n";
	public static final String V = "v";
	public static final String PROCEDURECACHE = "procedureCache";
	public static final String CUR_OUT = "CUR_OUT";
	/**
	 * replaceAll treats this as a regex, so it matches a real newline character in error text,
	 * which OR then replaces.
	 */
	public static final String LINE_SEPARATOR = "\\n";
	public static final String OR = "||";
	public static final String PACKAGE = "PACKAGE";
	public static final String TOTAL = "total";
	public static final String DATA = "data";
	/**
	 * Used as the "message" value in getReturnMap results: 20001 for a missing PNAME, 20002 for
	 * unparsable PARAMS, 20003 when initParams fails, 20005 when no procedure metadata is found.
	 */
	public static final String ERROR_20001 = "存储过程名未定义";
	public static final String ERROR_20002 = "参数转换失败";
	public static final String ERROR_20003 = "参数初始化失败";
	public static final String ERROR_20004 = "没有找到复杂过程名";
	public static final String ERROR_20005 = "没有找到存储过程";
	// 参数检查和初始化
	protected static Map<String, Object> initParams(
			Map<String, Object> reqParamsMap) throws IOException {
		// A null map comes back as null; otherwise the same map is changed in place and returned.
		if (reqParamsMap == null) {
			return null;
		}
		// 处理分页,排序
		if (reqParamsMap.get("SORT") != null
				&& !"".equals(reqParamsMap.get("SORT"))) {
			String orderBy = "";
			try {
				// For example,
				// [{"property":"NAME","direction":"ASC"},{"property":"ID","direction":"DESC"}]
				// becomes "NAME ASC,ID DESC", and an empty array becomes "".
				List<Map<String, String>> sortList = JsonMapper.getInstance()
						.readValue((String) reqParamsMap.get("SORT"),
								List.class);
				for (Map<String, String> map : sortList) {
					orderBy += "," + map.get("property") + " "
							+ map.get("direction");
				}
				orderBy = orderBy.isEmpty() ? orderBy : orderBy.substring(1);
			} catch (Exception e) {
				// If the text is not such a JSON array, the SORT value is kept exactly as given.
				orderBy = (String) reqParamsMap.get("SORT");
			}
			reqParamsMap.put("SORT", orderBy);
		}
		// The defaults apply only when the key is absent or null.
		if (reqParamsMap.get("PAGE") == null) {
			reqParamsMap.put("PAGE", 1);
		}
		if (reqParamsMap.get("LIMIT") == null) {
			reqParamsMap.put("LIMIT", 25);
		}
		return reqParamsMap;
	}
	
	// 替换变参数值的特殊标记:如[ip],[XTGL.USER_LOGIN.xxx]
	protected static Map<String, Object> replaceParamsPattern(
			Map<String, Object> reqParamsMap) {
		if (reqParamsMap == null) {
			return reqParamsMap;
		}
		reqParamsMap.remove("_");
		reqParamsMap.remove("TYPE");
		reqParamsMap.remove("CALLBACK");
		Map<String, Object> userMap = (Map<String, Object>) reqParamsMap.get("XTGL.USER_LOGIN");
		String tempKey = null;
		for (String key : reqParamsMap.keySet()) {
			// 编辑匹配字符
			if(reqParamsMap.get(key) != null && reqParamsMap.get(key) instanceof String) {
				tempKey = (String) reqParamsMap.get(key);
				if(tempKey.startsWith("[")) {
					// "[ip]" matches in any case once spaces are trimmed, and it takes the USER.IP
					// value, which is null if that key is absent.
					if (tempKey.trim().equalsIgnoreCase("[ip]")) {
						reqParamsMap.put(key, reqParamsMap.get("USER.IP"));
					}else if (tempKey.trim().startsWith("[XTGL.USER") && userMap != null) {
						// This assumes the 17-character prefix "[XTGL.USER_LOGIN." and a closing
						// bracket, so "[XTGL.USER_LOGIN.NAME]" looks up NAME in the login-user
						// map.
						tempKey = tempKey.substring(17,tempKey.length()-1);
						reqParamsMap.put(key, userMap.get(tempKey));
					}
				}
			}
		}
		return reqParamsMap;
	}
	
	public abstract Map<String, Object> getReturnMap(Map<String, Object> reqParamsMap);
}
