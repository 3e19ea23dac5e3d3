/*
 * Declares MyBatis-bound reads and writes for RM_FUNCTION entities; insert and delete return
 * affected row counts while update returns nothing.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_FUNCTION;

import java.util.List;
import java.util.Map;

/**
 * <P>函数表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_FUNCTIONDao</P>
 * <P> 数据表名： RM_FUNCTION </P>
 */
@MyBatisDao
public  interface IRM_FUNCTIONDao  {

	 List<RM_FUNCTION> queryFunctionInfo(Map params);

	 /**
	  * Single-row lookup that returns null when nothing matches, while more than one returned row
	  * makes MyBatis throw.
	  */
	 RM_FUNCTION queryFunctionInfoByFunctionName(Map map);
	 
	 List<RM_FUNCTION> queryFunctionInfoByFunNameList(Map params);

	 int count(Map params);

	 int insert(RM_FUNCTION entity);

	 int delete(RM_FUNCTION entity);

	 void update(RM_FUNCTION entity);

}
