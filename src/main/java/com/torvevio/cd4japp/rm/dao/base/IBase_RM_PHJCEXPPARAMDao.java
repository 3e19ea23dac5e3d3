/*
 * Base MyBatis operations for RM_PHJCEXPPARAM entities: a key lookup, a count, entity writes and a
 * map-driven update.
 */
package com.torvevio.cd4japp.rm.dao.base;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPPARAM;

import java.util.Map;

/**
 * <P>ph监测表达式参数 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_PHJCEXPPARAMDao</P>
 * <P> 数据表名： RM_PHJCEXPPARAM </P>
 */
@MyBatisDao
public  interface IBase_RM_PHJCEXPPARAMDao  {

	 RM_PHJCEXPPARAM queryByKey(Map params);

	 int count(Map params);

	 /**
	  * Only insert reports an affected row count here; delete, update and updateDyn return
	  * nothing.
	  */
	 int insert(RM_PHJCEXPPARAM entity);

	 void delete(RM_PHJCEXPPARAM entity);

	 void update(RM_PHJCEXPPARAM entity);

	 void updateDyn(Map<String,Object> parameters);


}
