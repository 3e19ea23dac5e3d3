/*
 * Wraps the parameter DAO. Single-row methods delegate in one call, and the batch insert, delete
 * and update loop over their lists inside one transaction. deleteByExpName clears every parameter
 * linked to an expression name; the expression service calls it before re-inserting.
 * updateValueByParamName applies value updates keyed by parameter name.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4japp.rm.dao.IRM_PHJCEXPPARAMDao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPPARAM;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXPPARAMService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 律劍故障表达式参数Service
 * 
 */
@Service
public class RM_PHJCEXPPARAMService implements IRM_PHJCEXPPARAMService {

	@Autowired
	private IRM_PHJCEXPPARAMDao rm_phjcexpparamDao;

	@Override
	public List<RM_PHJCEXPPARAM> query(Map map) {
		return rm_phjcexpparamDao.query(map);
	}

	@Override
	public RM_PHJCEXPPARAM queryByKey(Map map) {
		return rm_phjcexpparamDao.queryByKey(map);
	}

	@Override
	public int count(Map map) {
		return rm_phjcexpparamDao.count(map);
	}

	@Override
	public int countByKey() {
		// No criteria are put in the map, so the DAO count receives no filter values from the
		// caller.
		Map<String, Object> inputmap = new HashMap<String, Object>();

		return rm_phjcexpparamDao.count(inputmap);
	}

	@Override
	public void insert(RM_PHJCEXPPARAM rm_phjcexpparam) {
		rm_phjcexpparamDao.insert(rm_phjcexpparam);
	}

	@Override
	public void delete(RM_PHJCEXPPARAM rm_phjcexpparam) {
		rm_phjcexpparamDao.delete(rm_phjcexpparam);
	}

	@Override
	public void deleteByKey() {
		RM_PHJCEXPPARAM rm_phjcexpparam = new RM_PHJCEXPPARAM();

		rm_phjcexpparamDao.delete(rm_phjcexpparam);
	}

	@Override
	public void update(RM_PHJCEXPPARAM rm_phjcexpparam) {
		rm_phjcexpparamDao.update(rm_phjcexpparam);
	}

	@Override
	@Transactional(readOnly = false)
	public void insert(List<RM_PHJCEXPPARAM> listrm_phjcexpparam) {
		// n holds only the latest insert's row count; each count is printed as it happens, and an
		// empty list prints nothing.
		int n = 0;

		for (RM_PHJCEXPPARAM rm_phjcexpparam : listrm_phjcexpparam) {
			n = rm_phjcexpparamDao.insert(rm_phjcexpparam);

			System.out.println("RM_PHJCEXPPARAM------> INSERT   ----->     "
					+ n);
		}
	}

	@Override
	@Transactional(readOnly = false)
	public void delete(List<RM_PHJCEXPPARAM> listrm_phjcexpparam) {
		for (RM_PHJCEXPPARAM rm_phjcexpparam : listrm_phjcexpparam) {
			rm_phjcexpparamDao.delete(rm_phjcexpparam);
		}
	}

	@Override
	@Transactional(readOnly = false)
	public void update(List<RM_PHJCEXPPARAM> listrm_phjcexpparam) {
		for (RM_PHJCEXPPARAM rm_phjcexpparam : listrm_phjcexpparam) {
			rm_phjcexpparamDao.update(rm_phjcexpparam);
		}
	}

	@Override
	public void deleteByExpName(String expName) {
		rm_phjcexpparamDao.deleteByPHJCExpName(expName);
	}

	@Override
	@Transactional(readOnly = false)
	public void updateValueByParamName(List<Map<String, Object>> listcheckParams, List<Map<String, Object>> listfunParams) {

		// listcheckParams maps are applied before listfunParams maps, so when both name the same
		// parameter the value from listfunParams is written last.
		for (Map<String, Object> map : listcheckParams) {
			rm_phjcexpparamDao.updateValueByParamName(map);
		}

		for (Map<String, Object> map : listfunParams) {
			rm_phjcexpparamDao.updateValueByParamName(map);
		}
		
	}
}
