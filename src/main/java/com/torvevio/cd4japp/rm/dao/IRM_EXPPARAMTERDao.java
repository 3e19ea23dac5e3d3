/*
 * Declares MyBatis-bound reads and writes for RM_EXPPARAMTER entities, with two separate list
 * queries that each take a filter map.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_EXPPARAMTER;

import java.util.List;
import java.util.Map;

/**
 * <P>表达式参数表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_EXPPARAMTERDao</P>
 * <P> 数据表名： RM_EXPPARAMTER </P>
 */
@MyBatisDao
public  interface IRM_EXPPARAMTERDao  {

	 List<RM_EXPPARAMTER> query(Map params);
	 
	 /**
	  * Bound to its own mapped statement, separate from query, though both accept a raw map whose
	  * keys the statement reads.
	  */
	 List<RM_EXPPARAMTER> queryExpParamterList(Map params);

	 int count(Map params);

	 void insert(RM_EXPPARAMTER entity);

	 void delete(RM_EXPPARAMTER entity);

	 void update(RM_EXPPARAMTER entity);

}
