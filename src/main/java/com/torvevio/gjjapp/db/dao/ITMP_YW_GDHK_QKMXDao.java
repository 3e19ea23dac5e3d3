/*
 * Inherits the base CRUD methods and adds query, which takes a parameter map and returns all
 * matching arrears rows as a list.
 */
package com.torvevio.gjjapp.db.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.gjjapp.db.dao.base.IBase_TMP_YW_GDHK_QKMXDao;
import com.torvevio.gjjapp.db.entity.TMP_YW_GDHK_QKMX;

import java.util.List;
import java.util.Map;

@MyBatisDao
public interface ITMP_YW_GDHK_QKMXDao extends IBase_TMP_YW_GDHK_QKMXDao {

    /**
     * 根据归档号和期间查询欠款信息
     */
    List<TMP_YW_GDHK_QKMX> query(Map map);
}
