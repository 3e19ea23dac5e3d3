/*
 * Extends the inherited RM_PHJCEXCUTEINFO operations with three list reads, one of which returns
 * PHJCExcuteInfo objects instead of table entities.
 */
package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.dao.base.IBase_RM_PHJCEXCUTEINFODao;
import com.torvevio.cd4japp.rm.entity.PHJCExcuteInfo;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTEINFO;

import java.util.List;
import java.util.Map;

/**
 * <P>ph监测表达式执行实例 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_PHJCEXCUTEINFODao</P>
 * <P> 数据表名： RM_PHJCEXCUTEINFO </P>
 */
@MyBatisDao
public  interface IRM_PHJCEXCUTEINFODao extends IBase_RM_PHJCEXCUTEINFODao {

	 List<RM_PHJCEXCUTEINFO> query(Map params);
	 
	 List<RM_PHJCEXCUTEINFO> getPHJCExpExcuteWithChildren(Map<String, Object> params); 

	 /**
	  * Rows are mapped into PHJCExcuteInfo, a type other than the table entity, so this read's
	  * result mapping differs from the other reads.
	  */
	 List<PHJCExcuteInfo> getFullPHJCExcuteInfo(Map<String, Object> params); 
}
