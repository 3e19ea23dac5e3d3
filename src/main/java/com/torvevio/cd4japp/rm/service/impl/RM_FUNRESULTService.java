/*
 * Wraps a DAO for function-result records in a Spring service: reads and single-record writes go
 * straight to the DAO, key helpers build a filter map or a bare entity holding only the id, and
 * the list overloads loop over single-record DAO calls inside one transaction.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4japp.rm.dao.IRM_FUNRESULTDao;
import com.torvevio.cd4japp.rm.entity.RM_FUNRESULT;
import com.torvevio.cd4japp.rm.service.IRM_FUNRESULTService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RM_FUNRESULTService implements IRM_FUNRESULTService {

	@Autowired
	private IRM_FUNRESULTDao rm_funresultDao;

	public List<RM_FUNRESULT> query(Map map) {
		return rm_funresultDao.query(map);
	}

	public RM_FUNRESULT queryByKey(Map map){
        return rm_funresultDao.queryByKey(map);
	}

	public int count(Map map){
        return rm_funresultDao.count(map);
	}

	/**
	 * Counts through the general count query with a map whose only entry is the
	 * "funresult_field_id" key. The result is whatever the DAO's count mapping matches for that
	 * id.
	 */
	public int countByKey(String funresult_field_id){
		Map<String, Object> inputmap = new HashMap<>();
		inputmap.put("funresult_field_id", funresult_field_id);
        return rm_funresultDao.count(inputmap);
	}

	public void insert(RM_FUNRESULT rm_funresult){
        rm_funresultDao.insert(rm_funresult);
	}

	public void delete(RM_FUNRESULT rm_funresult){
        rm_funresultDao.delete(rm_funresult);
	}

	/**
	 * Builds a new entity with only the id set and passes it to the general delete, so the rows
	 * removed depend on how the delete mapping uses that field.
	 */
	public void deleteByKey(String funresult_field_id){
		RM_FUNRESULT rm_funresult = new RM_FUNRESULT();
		rm_funresult.setFunresultFIELDID(funresult_field_id);
		rm_funresultDao.delete(rm_funresult);
	}

	public void update(RM_FUNRESULT rm_funresult){
        rm_funresultDao.update(rm_funresult);
	}

	/**
	 * Runs as one transaction, so a runtime exception from any insert rolls back the rows already
	 * inserted in the same call; an empty list does nothing.
	 */
	@Transactional
	public void insert(List<RM_FUNRESULT> listrm_funresult){
		for(RM_FUNRESULT rm_funresult :listrm_funresult ) {
            rm_funresultDao.insert(rm_funresult);
		}
	}

	@Transactional
	public void delete(List<RM_FUNRESULT> listrm_funresult){
		for(RM_FUNRESULT rm_funresult :listrm_funresult ) {
            rm_funresultDao.delete(rm_funresult);
		}
	}

	@Transactional
	public void update(List<RM_FUNRESULT> listrm_funresult){
		for(RM_FUNRESULT rm_funresult :listrm_funresult ) {
            rm_funresultDao.update(rm_funresult);
		}
	}

	/**
	 * Reuses the general query with a map keyed "functionNAME"; the DAO's query mapping decides
	 * how that key filters the rows.
	 */
	public List<RM_FUNRESULT> queryByFunctionName(String functionNAME){
		Map<String , Object> map = new HashMap<>();
		map.put("functionNAME" , functionNAME);
		return rm_funresultDao.query(map);
	}
}
