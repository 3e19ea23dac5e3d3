package com.torvevio.gjjapp.db.dao.base;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.gjjapp.db.entity.B_ZT;

import java.util.Map;

/**
 * 科目查询
 */
@MyBatisDao
public interface IBase_B_ZTDao {

    /**
     * 查询 单条 数据
     *
     */
    B_ZT queryByKey(Map map);

    /**
     * 分页查询 总记录数
     *
     */
    int count(Map map);

    /**
     * 按对象新增数据
     *
     */
    void insert(B_ZT obj);

    /**
     * 按对象删除数据
     *
     */
    void delete(B_ZT obj);

    /**
     * 按对象更新所有字段
     *
     */
    void update(B_ZT obj);

    /**
     * 动态更新指定字段
     *
     */
    void updateDyn(Map<String, Object> map);
}
