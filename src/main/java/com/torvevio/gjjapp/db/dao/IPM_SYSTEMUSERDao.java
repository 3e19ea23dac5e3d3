package com.torvevio.gjjapp.db.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.gjjapp.db.dao.base.IBase_PM_SYSTEMUSERDao;
import com.torvevio.gjjapp.db.entity.PM_SYSTEMUSER;

import java.util.List;
import java.util.Map;

/**
 * 系统用户信息管理
 */
@MyBatisDao
public interface IPM_SYSTEMUSERDao extends IBase_PM_SYSTEMUSERDao {

    /**
     * 根据用户名获取用户
     */
    List<PM_SYSTEMUSER> query(Map params);
}
