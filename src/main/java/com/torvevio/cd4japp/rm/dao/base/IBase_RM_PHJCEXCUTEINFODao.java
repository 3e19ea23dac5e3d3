/*
 * Base MyBatis operations for RM_PHJCEXCUTEINFO entities: a key lookup, a count, entity writes and
 * an update driven by a String-keyed map.
 */
package com.torvevio.cd4japp.rm.dao.base;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEINFO;

import java.util.Map;

/**
 * <P>ph监测表达式执行实例 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_PHJCEXCUTEINFODao</P>
 * <P> 数据表名： RM_PHJCEXCUTEINFO </P>
 */
@MyBatisDao
public  interface IBase_RM_PHJCEXCUTEINFODao  {

	 /**
	  * Returns null when the key matches no row; MyBatis throws if it matches more than one.
	  */
	 RM_PHJCEXCUTEINFO queryByKey(Map params);

	 int count(Map params);

	 void insert(RM_PHJCEXCUTEINFO entity);

	 void delete(RM_PHJCEXCUTEINFO entity);

	 void update(RM_PHJCEXCUTEINFO entity);

	 void updateDyn(Map<String,Object> parameters);


}
