package com.torvevio.cd4japp.common.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

/**
 * Sql直接执行Dao类
 *
 */
@MyBatisDao
public interface ISqlExcuteDao {
    /**
     * 执行SQL获取单值
     * @param paramters
     * @return
     */
    String ExcuteScaleObjByDynSQL(Map<String, Object> paramters);

    /**
     * 执行SQL获取DataTable
     * @param paramters
     * @return
     */
    List<Map<String,Object>> ExcuteDataTableObjByDynSQL(Map<String, Object> paramters);

    /**
     * 执行SQL获取Dic
     * @param paramters
     * @return
     */
    Map<String,Object> ExcuteScaleObjectByDynSQL(Map<String, Object> paramters);
}
