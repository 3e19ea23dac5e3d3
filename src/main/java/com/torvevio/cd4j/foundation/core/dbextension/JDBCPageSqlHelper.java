/*
 * Adapts PageSqlHelper to named JDBC parameters: the placeholder getters return colon-prefixed
 * names, and SetJDBCParamsByMap fills a map under the same keys. For MySQL the map gets pageSize
 * and currentPageCount, and for every other type it gets beginRow and endRow, so the keys line up
 * with the placeholders that GetPagedSql writes.
 */
package com.torvevio.cd4j.foundation.core.dbextension;

import java.sql.SQLException;
import java.util.Map;

/**
 * jdbc模式分页操作语句的帮助类
 * 
 * 
 * 
 */
public class JDBCPageSqlHelper extends PageSqlHelper {
	
	private String pageSizeField = "pageSize";
	
	private String currentPageCountField = "currentPageCount";
	
	private String beginRowField = "beginRow";
	
	private String endRowField = "endRow";
	

	public JDBCPageSqlHelper(DBType dbType) {
		super(dbType);
	}
	
	public void SetJDBCParamsByMap(Map<String,Object> map,PageParamter pageParamter) throws SQLException{
		
		if(currentDbType == DBType.mysql){
			map.put(pageSizeField, pageParamter.getPageSize());
			map.put(currentPageCountField, pageParamter.getCurrentPageCount());
		}else {
			map.put(beginRowField, pageParamter.getBeginRow());
			map.put(endRowField, pageParamter.getEndRow());
		}
		
	}
	
	@Override
	protected String getpageSizeField() {
		// Prefixes the key with a colon, so pageSize becomes :pageSize.
		return String.format(":%s", pageSizeField);
	}

	@Override
	protected String getcurrentPageCountField() {
		return String.format(":%s", currentPageCountField);
	}

	@Override
	protected String getBeginRowField() {
		return String.format(":%s", beginRowField);
	}

	@Override
	protected String getEndRowField() {
		return String.format(":%s", endRowField);
	}
	
	
	

}
