/*
 * Declares one service call that takes a raw map and returns a map.
 */
package com.torvevio.cd4japp.common.service;

import java.util.Map;

public interface IServiceCallTestService {
	public Map excuteDao(Map inputMap);
}
