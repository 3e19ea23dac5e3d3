/*
 * Extends the inherited RM_PHJCEXPINFO operations with two list reads, each taking a String-keyed
 * parameter map that MyBatis binds to the mapped statement of the same name.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.dao.base.IBase_RM_PHJCEXPINFODao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXPINFO;

import java.util.List;
import java.util.Map;

/**
 * <P>ph监测表达式 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_PHJCEXPINFODao</P>
 * <P> 数据表名： RM_PHJCEXPINFO </P>
 */
@MyBatisDao
public  interface IRM_PHJCEXPINFODao extends IBase_RM_PHJCEXPINFODao {

	 List<RM_PHJCEXPINFO> getPHJCExpWithChildren(Map<String,Object> parameters);
	 
	 List<RM_PHJCEXPINFO> queryPHJCInfo(Map<String,Object> parameters);
}
