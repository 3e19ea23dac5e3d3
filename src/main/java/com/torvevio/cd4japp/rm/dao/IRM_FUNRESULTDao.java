/*
 * Adds a list query for RM_FUNRESULT entities on top of the key lookup, count and write operations
 * inherited from IBase_RM_FUNRESULTDao.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.dao.base.IBase_RM_FUNRESULTDao;
import com.torvevio.cd4japp.rm.entity.RM_FUNRESULT;

import java.util.List;
import java.util.Map;

/**
 * <P>函数结果表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_FUNRESULTDao</P>
 * <P> 数据表名： RM_FUNRESULT </P>
 */
@MyBatisDao
public  interface IRM_FUNRESULTDao extends IBase_RM_FUNRESULTDao {

	 /**
	  * Returns an empty list when nothing matches.
	  */
	 List<RM_FUNRESULT> query(Map params);

}
