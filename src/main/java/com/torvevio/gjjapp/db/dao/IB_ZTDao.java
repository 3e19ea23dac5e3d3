package com.torvevio.gjjapp.db.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.gjjapp.db.dao.base.IBase_B_ZTDao;
import com.torvevio.gjjapp.db.entity.B_ZT;

import java.util.List;
import java.util.Map;

/**
 * 科目查询
 */
@MyBatisDao
public interface IB_ZTDao extends IBase_B_ZTDao {

    /**
     * 根据科目级别，查询对应科目编码
     */
    List<B_ZT> query(Map params);
}
