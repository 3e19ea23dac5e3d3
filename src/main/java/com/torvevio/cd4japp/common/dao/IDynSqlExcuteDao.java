/*
 * Declares a MyBatis DAO, marked by @MyBatisDao, whose three methods each take a parameter map and
 * return a String, a list of maps, or one map.
 */
package com.torvevio.cd4japp.common.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;

import java.util.List;
import java.util.Map;

@MyBatisDao
public interface IDynSqlExcuteDao  {
    String ExcuteScaleObjByDynSQL(Map<String, Object> paramters);

    List<Map<String,Object>> ExcuteDataTableObjByDynSQL(Map<String, Object> paramters);

    /**
     * Returns a map, unlike the String form above.
     */
    Map<String,Object> ExcuteScaleObjectByDynSQL(Map<String, Object> paramters);
}
