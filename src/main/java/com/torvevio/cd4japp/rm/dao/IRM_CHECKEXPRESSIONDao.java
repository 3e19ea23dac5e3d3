/*
 * Declares query, count and write operations for RM_CHECKEXPRESSION entities, each run by MyBatis
 * through the mapped statement of the same name.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_CHECKEXPRESSION;

import java.util.List;
import java.util.Map;

/**
 * <P>用例规则表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_CHECKEXPRESSIONDao</P>
 * <P> 数据表名： RM_CHECKEXPRESSION </P>
 */
@MyBatisDao
public  interface IRM_CHECKEXPRESSIONDao  {

	 List<RM_CHECKEXPRESSION> query(Map params);

	 int count(Map params);

	 void insert(RM_CHECKEXPRESSION entity);

	 /**
	  * The void return drops the affected row count, so a delete that matches no row gives the
	  * caller no signal.
	  */
	 void delete(RM_CHECKEXPRESSION entity);

	 void update(RM_CHECKEXPRESSION entity);

}
