/*
 * Declares MyBatis-bound reads and writes for RM_FUNPARAMTER entities, plus a bulk delete keyed by
 * an RM_FUNCTION entity rather than by a parameter row.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTION;
import com.torvevio.cd4japp.rm.entity.RM_FUNPARAMTER;

import java.util.List;
import java.util.Map;

/**
 * <P>函数参数表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_FUNPARAMTERDao</P>
 * <P> 数据表名： RM_FUNPARAMTER </P>
 */
@MyBatisDao
public  interface IRM_FUNPARAMTERDao  {

	 List<RM_FUNPARAMTER> getListPramters(Map params);
	 
	 List<RM_FUNPARAMTER> queryFunParamtersByFunNameList(Map params);

	 int count(Map params);

	 int insert(RM_FUNPARAMTER entity);

	 int delete(RM_FUNPARAMTER entity);

	 void update(RM_FUNPARAMTER entity);
	 
	 /**
	  * Takes the function entity itself, so the mapped statement reads that entity's properties;
	  * the int result is the number of rows removed.
	  */
	 int deleteByFunction(RM_FUNCTION entity);

}
