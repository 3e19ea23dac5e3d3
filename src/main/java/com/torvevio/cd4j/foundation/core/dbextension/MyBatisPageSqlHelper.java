/*
 * Binds paging values to the last two parameters of a prepared statement whose SQL ends with the
 * positional paging placeholders.
 */
package com.torvevio.cd4j.foundation.core.dbextension;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * mybatis 分页类
 * 
 *
 */
public class MyBatisPageSqlHelper extends PageSqlHelper {

	public MyBatisPageSqlHelper(DBType dbType) {
		super(dbType);
	}
	
	public void SetMybatisPageParamter(PreparedStatement ps,PageParamter pageParamter) throws SQLException {
		
		 int count =  ps.getParameterMetaData().getParameterCount();
		 // JDBC indexes start at 1, so with 5 parameters slots 4 and 5 are set, in the order the
		 // paged SQL lists its bounds; other types bind nothing.
		 if(currentDbType == DBType.oracle){
			 ps.setInt(count -1, pageParamter.getEndRow());
			 ps.setInt(count, pageParamter.getBeginRow());
		 }else if (currentDbType == DBType.mysql) {
			 ps.setInt(count -1, pageParamter.getCurrentPageCount());
			 ps.setInt(count, pageParamter.getPageSize());
		 }
		
	}

}
