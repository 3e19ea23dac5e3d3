/*
 * Passes CRUD calls for execution parameter rows straight to their DAO. The list overloads loop
 * over single-row calls inside one transaction, and the execution-info service uses the list
 * insert and delete to store or remove a setup's parameters together with its header.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4japp.rm.dao.IRM_PHJCEXCUTEPARAMDao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEPARAM;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXCUTEPARAMService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RM_PHJCEXCUTEPARAMService implements IRM_PHJCEXCUTEPARAMService {

	@Autowired
	private IRM_PHJCEXCUTEPARAMDao rm_phjcexcuteparamDao;

	public List<RM_PHJCEXCUTEPARAM> query(Map map) {
		return rm_phjcexcuteparamDao.query(map);
	}

	public RM_PHJCEXCUTEPARAM queryByKey(Map map){
        return rm_phjcexcuteparamDao.queryByKey(map);
	}

	public int count(Map map){
        return rm_phjcexcuteparamDao.count(map);
	}

	/**
	 * Counts with an empty filter map, so the result is whatever the count mapping returns with no
	 * conditions.
	 */
	public int countByKey(){
		Map<String, Object> inputmap = new HashMap<>();
        return rm_phjcexcuteparamDao.count(inputmap);
	}

	public void insert(RM_PHJCEXCUTEPARAM rm_phjcexcuteparam){
        rm_phjcexcuteparamDao.insert(rm_phjcexcuteparam);
	}

	public void delete(RM_PHJCEXCUTEPARAM rm_phjcexcuteparam){
        rm_phjcexcuteparamDao.delete(rm_phjcexcuteparam);
	}

	/**
	 * Hands the general delete a new entity with no fields set; which rows that removes depends on
	 * the delete mapping.
	 */
	public void deleteByKey(){
		RM_PHJCEXCUTEPARAM rm_phjcexcuteparam = new RM_PHJCEXCUTEPARAM();
		rm_phjcexcuteparamDao.delete(rm_phjcexcuteparam);
	}

	public void update(RM_PHJCEXCUTEPARAM rm_phjcexcuteparam){
        rm_phjcexcuteparamDao.update(rm_phjcexcuteparam);
	}

	/**
	 * Runs in one transaction. When called from addPHJCExcuteExpInfo it joins that caller's
	 * transaction, so a failed parameter insert also undoes the header insert.
	 */
	@Transactional
	public void insert(List<RM_PHJCEXCUTEPARAM> listrm_phjcexcuteparam){
		for(RM_PHJCEXCUTEPARAM rm_phjcexcuteparam :listrm_phjcexcuteparam ) {
            rm_phjcexcuteparamDao.insert(rm_phjcexcuteparam);
		}
	}

	@Transactional
	public void delete(List<RM_PHJCEXCUTEPARAM> listrm_phjcexcuteparam){
		for(RM_PHJCEXCUTEPARAM rm_phjcexcuteparam :listrm_phjcexcuteparam ) {
            rm_phjcexcuteparamDao.delete(rm_phjcexcuteparam);
		}
	}

	@Transactional
	public void update(List<RM_PHJCEXCUTEPARAM> listrm_phjcexcuteparam){
		for(RM_PHJCEXCUTEPARAM rm_phjcexcuteparam :listrm_phjcexcuteparam ) {
            rm_phjcexcuteparamDao.update(rm_phjcexcuteparam);
		}
	}
}
