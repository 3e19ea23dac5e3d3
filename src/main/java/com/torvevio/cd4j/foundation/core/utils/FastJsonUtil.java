/*
 * Wraps fastjson parsing and serialisation for beans, lists and maps.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

/**
 * fastjson 工具
 */
public class FastJsonUtil {

	public static <T> T toObject(String text, Class<T> clazz) {
		return JSON.parseObject(text, clazz);
	}

	public static <T> List<T> toListObject(String text, Class<T> clazz) {
		return JSON.parseArray(text, clazz);
	}

	public static Map<String, Object> toHashMap(String text) {
		// A JSONObject is itself a Map<String, Object>, so it is returned directly.
		return JSON.parseObject(text);
	}

	public static <T> Map<String, T> toMap(String text, Class<T> clazz) {
		JSONObject obj = JSON.parseObject(text);
		// Each value is converted to clazz separately. The result is a HashMap, so key order is
		// not kept.
		Map<String, T> map = new java.util.HashMap<String, T>();
		for (String key : obj.keySet()) {
			map.put(key, obj.getObject(key, clazz));
		}
		return map;
	}

	public static List<Map<String, Object>> toListMap(String text) {
		// The anonymous TypeReference subclass keeps the full generic type for fastjson.
		return JSON.parseObject(text, new TypeReference<List<Map<String, Object>>>() {
		});
	}

	public static String toJson(Object obj) {
		return JSON.toJSONString(obj);
	}

}
