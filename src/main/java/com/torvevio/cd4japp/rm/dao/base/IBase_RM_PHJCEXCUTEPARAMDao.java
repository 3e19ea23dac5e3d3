/*
 * Base MyBatis operations for RM_PHJCEXCUTEPARAM entities, with a key lookup, a count, entity
 * writes and a map-driven update, none of whose writes return a value.
 */
package com.torvevio.cd4japp.rm.dao.base;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEPARAM;

import java.util.Map;

/**
 * <P>ph监测表达式执行参数 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_PHJCEXCUTEPARAMDao</P>
 * <P> 数据表名： RM_PHJCEXCUTEPARAM </P>
 */
@MyBatisDao
public  interface IBase_RM_PHJCEXCUTEPARAMDao  {

	 RM_PHJCEXCUTEPARAM queryByKey(Map params);

	 int count(Map params);

	 void insert(RM_PHJCEXCUTEPARAM entity);

	 void delete(RM_PHJCEXCUTEPARAM entity);

	 void update(RM_PHJCEXCUTEPARAM entity);

	 /**
	  * Values arrive as map entries rather than as entity properties.
	  */
	 void updateDyn(Map<String,Object> parameters);


}
