/*
 * Extends the inherited RM_PHJCEXPPARAM operations with reads and writes keyed by a single name
 * string or by a parameter map.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.dao.base.IBase_RM_PHJCEXPPARAMDao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPPARAM;

import java.util.List;
import java.util.Map;

/**
 * <P>ph监测表达式参数 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_PHJCEXPPARAMDao</P>
 * <P> 数据表名： RM_PHJCEXPPARAM </P>
 */
@MyBatisDao
public  interface IRM_PHJCEXPPARAMDao extends IBase_RM_PHJCEXPPARAMDao {

	 List<RM_PHJCEXPPARAM> query(Map params);
	 
	 /**
	  * With one unannotated String argument, MyBatis passes the value itself, so the mapped
	  * statement may refer to it under any name.
	  */
	 List<RM_PHJCEXPPARAM> queryByName(String phjcExpName);
	 
	 void deleteByPHJCExpName(String phjcExpName);
	 
	 void updateValueByParamName(Map map);
}
