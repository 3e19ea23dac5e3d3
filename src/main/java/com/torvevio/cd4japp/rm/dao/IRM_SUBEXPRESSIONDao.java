/*
 * Adds two lookups for RM_SUBEXPRESSION entities to the key lookup, count and write operations
 * inherited from IBase_RM_SUBEXPRESSIONDao.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.dao.base.IBase_RM_SUBEXPRESSIONDao;
import com.torvevio.cd4japp.rm.entity.RM_SUBEXPRESSION;

import java.util.List;
import java.util.Map;

/**
 * <P>单项表达式表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_SUBEXPRESSIONDao</P>
 * <P> 数据表名： RM_SUBEXPRESSION </P>
 */
@MyBatisDao
public  interface IRM_SUBEXPRESSIONDao extends IBase_RM_SUBEXPRESSIONDao {

	 /**
	  * Expects at most one row: MyBatis returns null for none and throws when the statement
	  * matches several.
	  */
	 RM_SUBEXPRESSION queryBySubExpCode(Map<String,Object> parameters);
	 
	 List<RM_SUBEXPRESSION> queryBySubExpType(Map<String,Object> parameters);

}
