/*
 * Declares reads of RM_PHJCEXCUTELOG entries from a Map filter, plus a log-file listing returned
 * as generic Map rows.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTELOG;

import java.util.List;
import java.util.Map;

public interface IRM_PHJCEXCUTELOGService {
	public List<RM_PHJCEXCUTELOG> queryLog(Map<String, Object> map);

	public List<Map<String, Object>> getLogFiles(Map<String, Object> map);
}
