package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_EXPSUBEXPRESSION;

import java.util.List;

/**
 * <P>表达式使用单项表达式表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_EXPSUBEXPRESSIONDao</P>
 * <P> 数据表名： RM_EXPSUBEXPRESSION </P>
 */
@MyBatisDao
public  interface IRM_EXPSUBEXPRESSIONDao  {

	 /**
	  * Takes a bare String rather than a map; no matching row gives an empty list.
	  */
	 List<RM_EXPSUBEXPRESSION> querySubExpressionInfoByExpressName(String expressName);
}
