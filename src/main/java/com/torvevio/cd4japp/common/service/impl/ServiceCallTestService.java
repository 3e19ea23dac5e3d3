/*
 * Ignores the input map and returns a fresh, empty HashMap on each call.
 */
package com.torvevio.cd4japp.common.service.impl;

import com.torvevio.cd4japp.common.service.IServiceCallTestService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ServiceCallTestService implements IServiceCallTestService {
	/**
	 * Callers receive a mutable map that is never linked to inputMap.
	 */
	public Map excuteDao(Map inputMap) {
		return new HashMap();
	}

	
}
