/*
 * Serves fault-tree subexpressions through the subexpression DAO. It also builds a tree view that
 * bundles subexpressions selected by type with catalog entries from the catalog service.
 * Single-row methods delegate directly. The list variants loop over their input inside one
 * transaction, so a runtime exception on one element rolls back the earlier ones.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4japp.rm.dao.IRM_SUBEXPRESSIONDao;
import com.torvevio.cd4japp.rm.entity.RM_CATALOG;
import com.torvevio.cd4japp.rm.entity.RM_SUBEXPRESSION;
import com.torvevio.cd4japp.rm.entity.RM_SUBEXPRESSIONTREE;
import com.torvevio.cd4japp.rm.service.IRM_CATALOGService;
import com.torvevio.cd4japp.rm.service.IRM_SUBEXPRESSIONService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * RM_SUBEXPRESSION-故障树子表达式表Service
 * 
 */
@Service
public class RM_SUBEXPRESSIONService implements IRM_SUBEXPRESSIONService {

	@Autowired
	private IRM_SUBEXPRESSIONDao rm_subexpressionDao;

	@Autowired
	private IRM_CATALOGService rm_catalogService;

	@Override
	public RM_SUBEXPRESSION getSubExpressionByCode(Map<String, Object> map) {
		// Looks the row up through a dedicated code query rather than queryByKey; which map keys
		// are read is defined by that query.
		return rm_subexpressionDao.queryBySubExpCode(map);
	}

	@Override
	public RM_SUBEXPRESSIONTREE GetSubExpressionTree(Map<String, Object> map) {

		// The same map filters both lists, so one call must carry the keys for the type lookup and
		// for the catalog query. Catalogs come through the catalog service, not a DAO, and the two
		// lists are not linked here.
		List<RM_SUBEXPRESSION> rmSubExpList = rm_subexpressionDao
				.queryBySubExpType(map);
		List<RM_CATALOG> rmCatalogList = rm_catalogService.query(map);
		
		RM_SUBEXPRESSIONTREE rm_subexptree =  new RM_SUBEXPRESSIONTREE();
		rm_subexptree.setCatalogList(rmCatalogList);
		rm_subexptree.setSubExpressionList(rmSubExpList);

		return rm_subexptree;
	}

	@Override
	public RM_SUBEXPRESSION queryByKey(Map map) {
		return rm_subexpressionDao.queryByKey(map);
	}

	@Override
	public int count(Map map) {
		return rm_subexpressionDao.count(map);
	}

	@Override
	public int countByKey() {
		// Counts with an empty criteria map, so no caller filters are applied.
		Map<String, Object> inputmap = new HashMap<String, Object>();

		return rm_subexpressionDao.count(inputmap);
	}

	@Override
	public void insert(RM_SUBEXPRESSION rm_subexpression) {
		rm_subexpressionDao.insert(rm_subexpression);
	}

	@Override
	public void delete(RM_SUBEXPRESSION rm_subexpression) {
		rm_subexpressionDao.delete(rm_subexpression);
	}

	@Override
	public void deleteByKey() {
		RM_SUBEXPRESSION rm_subexpression = new RM_SUBEXPRESSION();

		rm_subexpressionDao.delete(rm_subexpression);
	}

	@Override
	public void update(RM_SUBEXPRESSION rm_subexpression) {
		rm_subexpressionDao.update(rm_subexpression);
	}

	@Override
	@Transactional(readOnly = false)
	public void insert(List<RM_SUBEXPRESSION> listrm_subexpression) {
		// Makes one DAO insert per element; an empty list performs no writes.
		for (RM_SUBEXPRESSION rm_subexpression : listrm_subexpression) {
			rm_subexpressionDao.insert(rm_subexpression);
		}
	}

	@Override
	@Transactional(readOnly = false)
	public void delete(List<RM_SUBEXPRESSION> listrm_subexpression) {
		for (RM_SUBEXPRESSION rm_subexpression : listrm_subexpression) {
			rm_subexpressionDao.delete(rm_subexpression);
		}
	}

	@Override
	@Transactional(readOnly = false)
	public void update(List<RM_SUBEXPRESSION> listrm_subexpression) {
		for (RM_SUBEXPRESSION rm_subexpression : listrm_subexpression) {
			rm_subexpressionDao.update(rm_subexpression);
		}
	}
}
