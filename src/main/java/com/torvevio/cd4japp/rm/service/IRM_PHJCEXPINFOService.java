/*
 * Declares the service contract for RM_PHJCEXPINFO records: lookup and query from a raw Map,
 * counts, an RM_PHJCEXPTREE built from a Map filter, and plain CRUD. Besides insert, update and
 * delete, it has PHJC-named add, delete and update methods that each take one record. It also has
 * an enable-state change driven by a Map.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPINFO;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPTREE;

import java.util.List;
import java.util.Map;

public interface IRM_PHJCEXPINFOService {

	public RM_PHJCEXPINFO queryByKey(Map map);

	public List<RM_PHJCEXPINFO> queryPHJCInfo(Map map);

	public int count(Map map);

	public int countByKey();

	public RM_PHJCEXPTREE getPHJCExpTree(Map<String,Object> map);

	public void addPHJCExpInfo(RM_PHJCEXPINFO rm_phjcexpinfo);

	public void delPHJCExpInfo(RM_PHJCEXPINFO rm_phjcexpinfo);

	public void insert(RM_PHJCEXPINFO rm_phjcexpinfo);

	public void delete(RM_PHJCEXPINFO rm_phjcexpinfo);

	public void deleteByKey();

	public void update(RM_PHJCEXPINFO rm_phjcexpinfo);

	public void insert(List<RM_PHJCEXPINFO> rm_phjcexpinfos);

	public void update(List<RM_PHJCEXPINFO> rm_phjcexpinfos);

	public void delete(List<RM_PHJCEXPINFO> rm_phjcexpinfos);

	public void uptPHJCExpInfo(RM_PHJCEXPINFO rm_phjcexpinfo);

	//设置判客表达式监测状态
	public void uptPHJCExpInfoIsEnable(Map<String,Object> map);
}
