/*
 * Base MyBatis operations for RM_PHJCEXPINFO entities; insert, delete and both map-driven updates
 * return affected row counts, while update returns nothing.
 */
package com.torvevio.cd4japp.rm.dao.base;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPINFO;

import java.util.Map;

/**
 * <P>ph监测表达式 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_PHJCEXPINFODao</P>
 * <P> 数据表名： RM_PHJCEXPINFO </P>
 */
@MyBatisDao
public  interface IBase_RM_PHJCEXPINFODao  {

	 RM_PHJCEXPINFO queryByKey(Map params);

	 int count(Map params);

	 int  insert(RM_PHJCEXPINFO entity);

	 int delete(RM_PHJCEXPINFO entity);

	 void update(RM_PHJCEXPINFO entity);

	 int updateDyn(Map<String,Object> parameters);
	 
	 /**
	  * Returns how many rows it changed, which is zero when no row matched.
	  */
	 int updateByFunName(Map<String,Object> parameters);


}
