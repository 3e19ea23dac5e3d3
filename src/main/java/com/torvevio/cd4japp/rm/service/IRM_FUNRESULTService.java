/*
 * Declares the service contract for RM_FUNRESULT records. Listing, counting and deleting are keyed
 * by a functionName string, while lookup and count use a raw Map. Insert, update and delete work
 * on one record or a list.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4japp.rm.entity.RM_FUNRESULT;

import java.util.List;
import java.util.Map;

public interface IRM_FUNRESULTService {

	public RM_FUNRESULT queryByKey(Map map);

	public List<RM_FUNRESULT> queryByFunctionName(String functionName);

	public int count(Map map);

	public int countByKey(String functionName);

	public void insert(RM_FUNRESULT rm_funresult);

	public void delete(RM_FUNRESULT rm_funresult);

	public void deleteByKey(String functionName);

	public void update(RM_FUNRESULT rm_funresult);

	public void insert(List<RM_FUNRESULT> rm_funresults);

	public void update(List<RM_FUNRESULT> rm_funresults);

	public void delete(List<RM_FUNRESULT> rm_funresults);

}
