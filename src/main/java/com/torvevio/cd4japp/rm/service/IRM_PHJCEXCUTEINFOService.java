/*
 * Declares the service contract for RM_PHJCEXCUTEINFO records and for running PHJC expressions.
 * Reads return plain rows, rows with children, or full PHJCExcuteInfo objects, each from a Map
 * filter. Four methods return a PHJCExpResult. One runs from an RM_PHJCEXPINFO with execution
 * params and a page. One runs from a PHJCExcuteInfo object. One tests with definition params and a
 * page. One exports a test for a user id.
 */
package com.torvevio.cd4japp.rm.service;

import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;
import com.torvevio.cd4j.technique.ruleengine.model.result.PHJCExpResult;
import com.torvevio.cd4japp.rm.entity.PHJCExcuteInfo;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEINFO;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEPARAM;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPINFO;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPPARAM;

import java.util.List;
import java.util.Map;

public interface IRM_PHJCEXCUTEINFOService {

	public List<RM_PHJCEXCUTEINFO> getPHJCExpExcuteWithChildren(Map<String, Object> map);

	public List<PHJCExcuteInfo> getFullPHJCExcuteInfo(Map<String, Object> map);

	RM_PHJCEXCUTEINFO queryByKey(Map map);

	List<RM_PHJCEXCUTEINFO> query(Map map);

	/**
	 * The run variant takes RM_PHJCEXCUTEPARAM lists, while the test and export variants below
	 * take RM_PHJCEXPPARAM lists.
	 */
	PHJCExpResult excutePHJCExp(RM_PHJCEXPINFO rm_phjcexpinfo, List<RM_PHJCEXCUTEPARAM> rm_phjcexcuteparams, PageParamter pageParamter);

	PHJCExpResult excutePHJCExpByExcuteObj(PHJCExcuteInfo phjcExcuteInfo);

	PHJCExpResult excutePHJCExpTest(RM_PHJCEXPINFO rm_phjcexpinfo, List<RM_PHJCEXPPARAM> rm_phjcexpparams, PageParamter pageParamter);

	PHJCExpResult exportPHJCExpTest(RM_PHJCEXPINFO rm_phjcexpinfo, List<RM_PHJCEXPPARAM> rm_phjcexpparams, String userId);

	//执行所有展开的判客表达式，并记录执行结果
	void excuteAllPHJCExp();

	void addPHJCExcuteExpInfo(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo);

	void delPHJCExcuteExpInfo(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo);

    int count(Map map);

	/**
	 * countByKey and deleteByKey take no arguments, so nothing the caller passes narrows them.
	 */
	public int countByKey();

	public void insert(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo);

	public void delete(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo);

	public void deleteByKey();

	public void update(RM_PHJCEXCUTEINFO rm_phjcexcuteinfo);

	public void insert(List<RM_PHJCEXCUTEINFO> rm_phjcexcuteinfos);

	public void update(List<RM_PHJCEXCUTEINFO> rm_phjcexcuteinfos);

	public void delete(List<RM_PHJCEXCUTEINFO> rm_phjcexcuteinfos);

}
