/*
 * Catalog service that passes single-record count, insert, delete, update and query calls straight
 * to the catalog DAO. List variants loop over the DAO's single-record methods inside a
 * transaction.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4japp.rm.dao.IRM_CATALOGDao;
import com.torvevio.cd4japp.rm.entity.RM_CATALOG;
import com.torvevio.cd4japp.rm.service.IRM_CATALOGService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RM_CATALOGService implements IRM_CATALOGService {

    @Autowired
    private IRM_CATALOGDao rm_catalogDao;


    //统计
    @Override
    public int count(Map map) {
        return rm_catalogDao.count(map);
    }

    //插入一条记录
    @Override
    public void insert(RM_CATALOG rm_catalog) {
        rm_catalogDao.insert(rm_catalog);
    }

    //删除一条记录
    @Override
    public void delete(RM_CATALOG rm_catalog) {
        rm_catalogDao.delete(rm_catalog);
    }

    //修改一条记录
    @Override
    public void update(RM_CATALOG rm_catalog) {
        rm_catalogDao.update(rm_catalog);
    }

    //查询
    @Override
    public List<RM_CATALOG> query(Map map) {
        return rm_catalogDao.query(map);
    }

    /**
     * All rows go in within one transaction, so a runtime exception on any row rolls back the rows
     * already inserted in this call. An empty list does nothing.
     */
    @Override
    @Transactional
    public void insert(List<RM_CATALOG> listrm_catalog) {
        for (RM_CATALOG rm_catalog : listrm_catalog) {
            rm_catalogDao.insert(rm_catalog);
        }
    }

    /**
     * Deletes run in list order within one transaction.
     */
    @Override
    @Transactional
    public void delete(List<RM_CATALOG> listrm_catalog) {
        for (RM_CATALOG rm_catalog : listrm_catalog) {
            rm_catalogDao.delete(rm_catalog);
        }
    }

    /**
     * Updates run in list order within one transaction.
     */
    @Override
    @Transactional
    public void update(List<RM_CATALOG> listrm_catalog) {
        for (RM_CATALOG rm_catalog : listrm_catalog) {
            rm_catalogDao.update(rm_catalog);
        }
    }
}
