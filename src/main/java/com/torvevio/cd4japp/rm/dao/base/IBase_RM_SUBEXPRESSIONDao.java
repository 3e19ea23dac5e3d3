/*
 * Base MyBatis operations for RM_SUBEXPRESSION entities: a key lookup, a count, entity writes and
 * a map-driven update, with every write returning nothing.
 */
package com.torvevio.cd4japp.rm.dao.base;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_SUBEXPRESSION;

import java.util.Map;

/**
 * <P>单项表达式表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_SUBEXPRESSIONDao</P>
 * <P> 数据表名： RM_SUBEXPRESSION </P>
 */
@MyBatisDao
public  interface IBase_RM_SUBEXPRESSIONDao  {

	 RM_SUBEXPRESSION queryByKey(Map params);

	 /**
	  * Filter values come from the keys of the raw map passed in.
	  */
	 int count(Map params);

	 void insert(RM_SUBEXPRESSION entity);

	 void delete(RM_SUBEXPRESSION entity);

	 void update(RM_SUBEXPRESSION entity);

	 void updateDyn(Map<String,Object> parameters);


}
