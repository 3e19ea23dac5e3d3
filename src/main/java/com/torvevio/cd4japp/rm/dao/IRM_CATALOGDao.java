/*
 * Declares data access for RM_CATALOG entities; MyBatis binds each method to the mapped statement
 * that has the same name.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_CATALOG;

import java.util.List;
import java.util.Map;

/**
 * <P>函数目录 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_CATALOGDao</P>
 * <P> 数据表名： RM_CATALOG </P>
 */
@MyBatisDao
public  interface IRM_CATALOGDao  {

	 /**
	  * Returns an empty list, not null, when no row matches the given parameters.
	  */
	 List<RM_CATALOG> query(Map params);

	 int count(Map params);

	 void insert(RM_CATALOG entity);

	 void delete(RM_CATALOG entity);

	 void update(RM_CATALOG entity);

}
