/*
 * Extends the Jackson 2 ObjectMapper with one shared instance and helpers that serialise objects
 * to JSON or JSONP text and report failures through unchecked exceptions.
 */
package com.torvevio.cd4j.foundation.core.mapper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.util.JSONPObject;

/**
 * Jackson 2 对象映射:对象与 JSON/JSONP 互转
 */
public class JsonMapper extends ObjectMapper {

	private static final long serialVersionUID = 1L;

	/**
	 * A single shared mapper, created when the class loads.
	 */
	private static final JsonMapper INSTANCE = new JsonMapper();

	public static JsonMapper getInstance() {
		return INSTANCE;
	}

	public String toJson(Object object) {
		try {
			return writeValueAsString(object);
		} catch (JsonProcessingException e) {
			// The checked exception is wrapped so callers do not have to declare it.
			throw new IllegalArgumentException(e);
		}
	}

	public String toJsonP(String functionName, Object object) {
		// JSONPObject serialises as functionName(json), which gives JSONP text.
		return toJson(new JSONPObject(functionName, object));
	}

}
