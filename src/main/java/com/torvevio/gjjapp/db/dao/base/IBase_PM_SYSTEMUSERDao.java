package com.torvevio.gjjapp.db.dao.base;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.gjjapp.db.entity.PM_SYSTEMUSER;

import java.util.Map;

/**
 * 系统用户信息管理
 */
@MyBatisDao
public interface IBase_PM_SYSTEMUSERDao {

    /**
     * 查询 单条 数据
     *
     */
    PM_SYSTEMUSER queryByKey(Map map);

    /**
     * 分页查询 总记录数
     *
     */
    int count(Map map);

    /**
     * 按对象新增数据
     *
     */
    void insert(PM_SYSTEMUSER obj);

    /**
     * 按对象删除数据
     *
     */
    void delete(PM_SYSTEMUSER obj);

    /**
     * 按对象更新所有字段
     *
     */
    void update(PM_SYSTEMUSER obj);

    /**
     * 动态更新指定字段
     *
     */
    void updateDyn(Map<String, Object> map);
}
