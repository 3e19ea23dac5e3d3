/*
 * Jackson 1 helpers that read JSON into trees, beans, lists of maps or insertion-ordered maps and
 * write objects back to JSON, all through one shared mapper.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * Jackson 1 JSON 工具;嵌套的对象与数组读成 LinkedHashMap 与 ArrayList
 */
public class JsonUtil {

	/**
	 * Singleton used for the instance method json2Node.
	 */
	private static final JsonUtil INSTANCE = new JsonUtil();

	/**
	 * Shared by every method, so all of them use the same mapper configuration.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static JsonUtil getInstance() {
		return INSTANCE;
	}

	public JsonNode json2Node(String json) throws IOException {
		return MAPPER.readTree(json);
	}

	public static <T> T Json2Bean(String json, Class<T> clazz) {
		try {
			// Failures are wrapped in CommonException, whereas readJson2List and readJson2Map pass
			// the IOException on.
			return MAPPER.readValue(json, clazz);
		} catch (IOException e) {
			throw new CommonException("转换JSON失败:%s", e.getMessage());
		}
	}

	public static List<Map<String, Object>> readJson2List(String json) throws IOException {
		// The TypeReference keeps the element type, so each element is read as a map.
		return MAPPER.readValue(json, new TypeReference<List<Map<String, Object>>>() {
		});
	}

	public static LinkedHashMap<String, Object> readJson2Map(String json) throws IOException {
		// A LinkedHashMap keeps the document's key order, which the text export relies on.
		return MAPPER.readValue(json, new TypeReference<LinkedHashMap<String, Object>>() {
		});
	}

	public static String toJson(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (IOException e) {
			throw new CommonException("转换JSON失败:%s", e.getMessage());
		}
	}

}
