/*
 * Base MyBatis operations for RM_FUNRESULT entities: a single-row key lookup, a count, entity
 * writes and two map-driven updates.
 */
package com.torvevio.cd4japp.rm.dao.base;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_FUNRESULT;

import java.util.Map;

/**
 * <P>函数结果表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_FUNRESULTDao</P>
 * <P> 数据表名： RM_FUNRESULT </P>
 */
@MyBatisDao
public  interface IBase_RM_FUNRESULTDao  {

	 RM_FUNRESULT queryByKey(Map params);

	 int count(Map params);

	 void insert(RM_FUNRESULT entity);

	 void delete(RM_FUNRESULT entity);

	 void update(RM_FUNRESULT entity);

	 void updateDyn(Map<String,Object> parameters);
	 
	 /**
	  * Unlike updateDyn, this returns the number of rows changed, which lets a caller detect an
	  * update that matched nothing.
	  */
	 int updateByName(Map<String,Object> parameters);


}
