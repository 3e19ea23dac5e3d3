package com.torvevio.gjjapp.db.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.gjjapp.db.dao.base.IBase_B_XTCS_PZDao;
import com.torvevio.gjjapp.db.entity.B_XTCS_PZ;

import java.util.List;
import java.util.Map;

/**
 * 系统参数配置
 */
@MyBatisDao
public interface IB_XTCS_PZDao extends IBase_B_XTCS_PZDao{

    /**
     * 获取开关列表
     */
    List<B_XTCS_PZ> query(Map map);

    /**
     * 查询系统参数《开关表》
     */
    B_XTCS_PZ queryXTCS(Map map);

    /**
     * 查询个人贷款参数
     */
    B_XTCS_PZ queryGRDK(Map map);


}
