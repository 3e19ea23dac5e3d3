/*
 * Adds a list query for RM_PHJCEXCUTEPARAM entities to the key lookup, count and write operations
 * inherited from IBase_RM_PHJCEXCUTEPARAMDao.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.dao.base.IBase_RM_PHJCEXCUTEPARAMDao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEPARAM;

import java.util.List;
import java.util.Map;

/**
 * <P>ph监测表达式执行参数 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_PHJCEXCUTEPARAMDao</P>
 * <P> 数据表名： RM_PHJCEXCUTEPARAM </P>
 */
@MyBatisDao
public  interface IRM_PHJCEXCUTEPARAMDao extends IBase_RM_PHJCEXCUTEPARAMDao {

	 /**
	  * Returns an empty list, not null, when no row matches.
	  */
	 List<RM_PHJCEXCUTEPARAM> query(Map params);

}
