/*
 * Declares data access for TMP_YW_GDHK_QKMX records: the single-row lookup and the count take
 * criteria in a Map, insert, delete and full update take the entity, and updateDyn takes a Map of
 * fields to change.
 */
package com.torvevio.gjjapp.db.dao.base;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.gjjapp.db.entity.TMP_YW_GDHK_QKMX;

import java.util.Map;

/**
 * Every method is abstract and the Map parameters are untyped or loosely typed, so this interface
 * does not fix which keys a caller must supply.
 */
@MyBatisDao
public interface IBase_TMP_YW_GDHK_QKMXDao {

    /**
     * 查询 单条 数据
     *
     */
    TMP_YW_GDHK_QKMX queryByKey(Map map);

    /**
     * 分页查询 总记录数
     *
     */
    int count(Map map);

    /**
     * 按对象新增数据
     *
     */
    void insert(TMP_YW_GDHK_QKMX obj);

    /**
     * 按对象删除数据
     *
     */
    void delete(TMP_YW_GDHK_QKMX obj);

    /**
     * 按对象更新所有字段
     *
     */
    void update(TMP_YW_GDHK_QKMX obj);

    /**
     * 动态更新指定字段
     *
     */
    void updateDyn(Map<String, Object> map);
}
