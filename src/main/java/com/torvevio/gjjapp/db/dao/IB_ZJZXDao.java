package com.torvevio.gjjapp.db.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.gjjapp.db.dao.base.IBase_B_ZJZXDao;
import com.torvevio.gjjapp.db.entity.B_ZJZX;

import java.util.List;
import java.util.Map;

/**
 * 《中心信息管理》Dao
 */
@MyBatisDao
public interface IB_ZJZXDao extends IBase_B_ZJZXDao {
    /**
     * 根据地区编码查询中心信息
     */
    List<B_ZJZX> query(Map params);
}
