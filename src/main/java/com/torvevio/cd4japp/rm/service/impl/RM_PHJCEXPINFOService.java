/*
 * Manages stored fault expressions and their parameter rows. It uses the expression DAO for
 * expression rows and the parameter service for parameter rows. Add and update both fill missing
 * ids with random UUIDs and copy the expression's name onto parameters that lack one. They then
 * insert the expression before its parameters. The name is the link between them, because
 * parameters are deleted by expression name. Update is a full replace: it deletes the old rows and
 * re-inserts. The tree query returns catalogs and expressions fetched with the same criteria map.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4japp.rm.dao.IRM_CATALOGDao;
import com.torvevio.cd4japp.rm.dao.IRM_PHJCEXPINFODao;
import com.torvevio.cd4japp.rm.entity.RM_CATALOG;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPINFO;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPPARAM;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPTREE;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXPINFOService;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXPPARAMService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 律劍故障表达式库ServiceImpl
 * 
 */
@Service
public class RM_PHJCEXPINFOService implements IRM_PHJCEXPINFOService {

	@Autowired
	private IRM_PHJCEXPINFODao rm_phjcexpinfoDao;
	@Autowired
	private IRM_PHJCEXPPARAMService rm_phjcexpparamService;
	@Autowired
	private IRM_CATALOGDao rm_catalogDao;

	@Override
	public List<RM_PHJCEXPINFO> queryPHJCInfo(Map map) {
		return rm_phjcexpinfoDao.queryPHJCInfo(map);
	}

	@Override
	public RM_PHJCEXPINFO queryByKey(Map map) {
		return rm_phjcexpinfoDao.queryByKey(map);
	}

	@Override
	public int count(Map map) {
		return rm_phjcexpinfoDao.count(map);
	}

	@Override
	public int countByKey() {
		Map<String, Object> inputmap = new HashMap<String, Object>();

		return rm_phjcexpinfoDao.count(inputmap);
	}

	@Override
	@Transactional(readOnly = false)
	public void addPHJCExpInfo(RM_PHJCEXPINFO rm_phjcexpinfo) {
		// Only a null or empty id is replaced by a fresh random UUID; an id supplied by the caller
		// is kept.
		if (StringUtils.isNullOrEmpty(rm_phjcexpinfo.getPHJCEXP_ID())) {
			rm_phjcexpinfo.setPHJCEXP_ID(UUID.randomUUID().toString());
		}

		insert(rm_phjcexpinfo);

		// The parameter list is iterated without a null check, so a null list throws after the
		// expression row is already inserted. A parameter without a name inherits the expression's
		// name, which is the key deleteByExpName matches on.
		for (RM_PHJCEXPPARAM param : rm_phjcexpinfo.paramters) {
			if (StringUtils.isNullOrEmpty(param.getPHJCEXP_NAME())) {
				param.setPHJCEXP_NAME(rm_phjcexpinfo.getPHJCEXP_NAME());
			}

			if (StringUtils.isNullOrEmpty(param.getPHJCEXP_PARAM_ID())) {
				param.setPHJCEXP_PARAM_ID(UUID.randomUUID().toString());
			}
		}

		// Runs only after every parameter has a name and an id; an empty list inserts nothing.
		rm_phjcexpparamService.insert(rm_phjcexpinfo.paramters);

	}

	@Override
	@Transactional(readOnly = false)
	public void uptPHJCExpInfo(RM_PHJCEXPINFO rm_phjcexpinfo) {
		// Without an id there is no row to look up, so the call returns without writing anything.
		if (StringUtils.isNullOrEmpty(rm_phjcexpinfo.getPHJCEXP_ID())) {
			return;
		}
		// Replace the expression and its parameters by delete + re-insert; the parameters stored under
		// the expression's old name go as well, should the update rename it
		RM_PHJCEXPINFO stored = queryByKey(Collections.singletonMap("PHJCEXP_ID", rm_phjcexpinfo.getPHJCEXP_ID()));
		if (stored != null) {
			rm_phjcexpparamService.deleteByExpName(stored.getPHJCEXP_NAME());
		}
		// Removes the expression row and any parameters filed under the incoming name, which after
		// a rename differs from the stored name cleared above.
		delPHJCExpInfo(rm_phjcexpinfo);
		// The deletes above run inside this method's transaction, so a failed re-insert restores
		// the old rows.
		insert(rm_phjcexpinfo);

		// Same defaulting as addPHJCExpInfo, so unnamed parameters of a renamed expression are
		// linked to the new name.
		for (RM_PHJCEXPPARAM param : rm_phjcexpinfo.paramters) {
			if (StringUtils.isNullOrEmpty(param.getPHJCEXP_NAME())) {
				param.setPHJCEXP_NAME(rm_phjcexpinfo.getPHJCEXP_NAME());
			}

			if (StringUtils.isNullOrEmpty(param.getPHJCEXP_PARAM_ID())) {
				param.setPHJCEXP_PARAM_ID(UUID.randomUUID().toString());
			}
		}

		rm_phjcexpparamService.insert(rm_phjcexpinfo.paramters);
	}

	@Override
	@Transactional(readOnly = false)
	public void uptPHJCExpInfoIsEnable(Map<String, Object> params) {

		// Only the key's presence is checked, so a null value under phjcexpID still reaches
		// updateDyn.
		if (!params.containsKey("phjcexpID")) {
			return;
		}		

		// The affected-row count is only printed; matching no rows is not treated as an error.
		int n = rm_phjcexpinfoDao.updateDyn(params);

		System.out.println("uptPHJCExpInfoIsEnable-------------->     " + n);

	}

	@Override
	@Transactional(readOnly = false)
	public void delPHJCExpInfo(RM_PHJCEXPINFO rm_phjcexpinfo) {
		// Parameters are matched by this object's name as passed in, not by any name stored for
		// the row.
		delete(rm_phjcexpinfo);

		rm_phjcexpparamService.deleteByExpName(rm_phjcexpinfo.getPHJCEXP_NAME());
	}

	@Override
	public void insert(RM_PHJCEXPINFO rm_phjcexpinfo) {
		int n = rm_phjcexpinfoDao.insert(rm_phjcexpinfo);

		System.out.println(n);
	}

	@Override
	public void delete(RM_PHJCEXPINFO rm_phjcexpinfo) {
		int n = rm_phjcexpinfoDao.delete(rm_phjcexpinfo);

		System.out.println(n);
	}

	@Override
	public void deleteByKey() {
		RM_PHJCEXPINFO rm_phjcexpinfo = new RM_PHJCEXPINFO();

		rm_phjcexpinfoDao.delete(rm_phjcexpinfo);
	}

	@Override
	public void update(RM_PHJCEXPINFO rm_phjcexpinfo) {
		rm_phjcexpinfoDao.update(rm_phjcexpinfo);
	}

	@Override
	@Transactional(readOnly = false)
	public void insert(List<RM_PHJCEXPINFO> listrm_phjcexpinfo) {
		for (RM_PHJCEXPINFO rm_phjcexpinfo : listrm_phjcexpinfo) {
			rm_phjcexpinfoDao.insert(rm_phjcexpinfo);
		}
	}

	@Override
	@Transactional(readOnly = false)
	public void delete(List<RM_PHJCEXPINFO> listrm_phjcexpinfo) {
		for (RM_PHJCEXPINFO rm_phjcexpinfo : listrm_phjcexpinfo) {
			rm_phjcexpinfoDao.delete(rm_phjcexpinfo);
		}
	}

	@Override
	@Transactional(readOnly = false)
	public void update(List<RM_PHJCEXPINFO> listrm_phjcexpinfo) {
		for (RM_PHJCEXPINFO rm_phjcexpinfo : listrm_phjcexpinfo) {
			rm_phjcexpinfoDao.update(rm_phjcexpinfo);
		}
	}

	@Override
	public RM_PHJCEXPTREE getPHJCExpTree(Map<String, Object> map) {

		// Both queries receive the same criteria map, and the two lists are stored side by side
		// without being matched to each other here.
		List<RM_PHJCEXPINFO> rmExpressionList = rm_phjcexpinfoDao
				.getPHJCExpWithChildren(map);
		List<RM_CATALOG> rmCatalogList = rm_catalogDao.query(map);
		RM_PHJCEXPTREE rm_phjcexptree = new RM_PHJCEXPTREE();
		rm_phjcexptree.setCatalogList(rmCatalogList);
		rm_phjcexptree.setExpressionList(rmExpressionList);

		return rm_phjcexptree;
	}
}
