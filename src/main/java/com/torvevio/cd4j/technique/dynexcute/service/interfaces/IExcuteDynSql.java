package com.torvevio.cd4j.technique.dynexcute.service.interfaces;

import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;
import com.torvevio.cd4j.foundation.core.dbextension.QueryResult;

import java.util.Map;

/**
 * 动态加载Sql执行
 */
public interface IExcuteDynSql {
	
	/**
	 * 获取数字值
	 * @param _sql 目标sql
	 * @return Object 
	 */
	public Object ExcuteScaleByDynSql(String _sql);
	
	/**
	 * 根据动态sql 查出一张表
	 * @param _sql 目标sql
	 * @return Object 
	 */
	public Object ExcuteDataTableByDynSql(String _sql);
	
	/**
	 * 根据动态sql 查出一张表
	 * @param _sql 目标sql
	 * @return Object 
	 */
	public Object ExcuteDataTableByDynSql(String _sql,Map<String, Object> params);
	
	/**
	 * 根据动态sql 查出一张表
	 * @param _sql 目标sql
	 * @return QueryResult 
	 */
	public QueryResult ExcuteDataTableByDynSql(String _sql,Map<String, Object> params, PageParamter pageParamter);

	/**
	 * 将sql查询结果导出为CSV文件
	 */
	int exportCSVFileInfo(String filePath, String sql,
						   Map<String, Object> params);
}
