package com.torvevio.cd4japp.rm.dao;

import com.torvevio.cd4j.foundation.core.persistence.annotation.MyBatisDao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTELOG;

import java.util.List;
import java.util.Map;

/**
 * <P>ph监测执行日志表 [dao层]<P/>
 *
 * <P> 功能数据访问接口    RM_PHJCEXCUTELOGDao</P>
 * <P> 数据表名： RM_PHJCEXCUTELOG </P>
 */
@MyBatisDao
public  interface IRM_PHJCEXCUTELOGDao  {

	 /**
	  * Returns the inserted row count; this log has no update or delete here.
	  */
	 int insert(RM_PHJCEXCUTELOG entity);
	 
	 List<RM_PHJCEXCUTELOG> queryLog(Map<String, Object> params);

}
