/*
 * Declares the service contract for RM_FUNPARAMTER records: a single-record lookup and a list
 * query from a raw Map, counts, and insert, update and delete for one record or a list.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4japp.rm.entity.RM_FUNPARAMTER;

import java.util.List;
import java.util.Map;

public interface IRM_FUNPARAMTERService {

	public RM_FUNPARAMTER queryByKey(Map map);

	public List<RM_FUNPARAMTER> query(Map map);

	public int count(Map map);

	/**
	 * countByKey and deleteByKey take no arguments, so the caller supplies no key to them.
	 */
	public int countByKey();

	public void insert(RM_FUNPARAMTER rm_funparamter);

	public void delete(RM_FUNPARAMTER rm_funparamter);

	public void deleteByKey();

	public void update(RM_FUNPARAMTER rm_funparamter);

	public void insert(List<RM_FUNPARAMTER> rm_funparamters);

	public void update(List<RM_FUNPARAMTER> rm_funparamters);

	public void delete(List<RM_FUNPARAMTER> rm_funparamters);

}
