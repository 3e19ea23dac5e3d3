/*
 * Declares MyBatis-bound reads and writes for RM_EXPRESSION entities, adding a single-row lookup
 * beside the list and count queries.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_EXPRESSION;

import java.util.List;
import java.util.Map;

/**
 * <P>表达式表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_EXPRESSIONDao</P>
 * <P> 数据表名： RM_EXPRESSION </P>
 */
@MyBatisDao
public  interface IRM_EXPRESSIONDao  {

	 List<RM_EXPRESSION> query(Map params);

	 int count(Map params);
	 
	 /**
	  * MyBatis returns null when no row matches and throws if the statement yields more than one
	  * row.
	  */
	 RM_EXPRESSION queryExpressionInfoByExpressName(Map<String, Object> map);

	 void insert(RM_EXPRESSION entity);

	 void delete(RM_EXPRESSION entity);

	 void update(RM_EXPRESSION entity);

}
