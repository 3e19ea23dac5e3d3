/*
 * Runs SQL text supplied at runtime and returns rows, a single value, a page of results or a CSV
 * export count. The two map-only calls hand the statement to the injected DAO, while the rest
 * borrow the Spring bean named dataSource, wrap its connection in JDBCHelper and close it when the
 * call ends. JDBC-path failures surface as CommonException.
 */
package com.torvevio.cd4japp.common.service.impl;

import com.torvevio.cd4j.foundation.core.dbextension.JDBCHelper;
import com.torvevio.cd4j.foundation.core.dbextension.PageParamter;
import com.torvevio.cd4j.foundation.core.dbextension.QueryResult;
import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4j.technique.dynexcute.service.interfaces.IExcuteDynSql;
import com.torvevio.cd4japp.common.dao.IDynSqlExcuteDao;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExcuteDynSqlService implements IExcuteDynSql{
	@Autowired
	private IDynSqlExcuteDao dynSqlExcuteDao;
	 @Override
     public List<Map<String, Object>> ExcuteDataTableByDynSql(String sql) {
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("sql", sql);
         // The statement travels only as the "sql" map entry, so no bind parameters reach the DAO
         // on this path.
         return dynSqlExcuteDao.ExcuteDataTableObjByDynSQL(map);
     }	
	  public Object ExcuteScaleByDynSql(String sql) {		 
		  Map<String, Object> map = new HashMap<String, Object>();
	      map.put("sql", sql);	     
		  return dynSqlExcuteDao.ExcuteScaleObjByDynSQL(map);	
	   }
	  public Object ExcuteDataTableByDynSql(String sql, Map<String, Object> map) {	
		  QueryResult queryResult;
		  // Each call opens its own connection, and try-with-resources closes it even when the
		  // query throws.
		  try (Connection con = ((DataSource) SpringContextHolder.getBean("dataSource")).getConnection()) {
			JDBCHelper jdbcHelper = new JDBCHelper(con);
			queryResult = jdbcHelper.queryList(sql,map);
			}catch(Exception  ex) {
				// Only the message is kept, so the original exception's type and stack trace are
				// not chained.
				throw new CommonException(ex.getMessage());
			}		  
		  return queryResult.getData();
	   }
	
	 public QueryResult ExcuteDataTableByDynSql(String sql, Map<String, Object> map,PageParamter pageParameter) {
      QueryResult queryResult;
	  
	  try (Connection con = ((DataSource) SpringContextHolder.getBean("dataSource")).getConnection()) {
		JDBCHelper jdbcHelper = new JDBCHelper(con);
		// A null pageParameter falls back to the same unpaged queryList used by the two-argument
		// overload.
		if (pageParameter == null) {
			queryResult = jdbcHelper.queryList(sql,map);
		}else {
			queryResult =jdbcHelper.queryListByPaged(sql,map,pageParameter);
		}		
		}catch(Exception  ex) {
			throw new CommonException(ex.getMessage());
		}
	  
	   return queryResult;
    }
	 public  int exportCSVFileInfo(String filePath, String sql, Map<String, Object> map) {
		 // The 5000 is passed to JDBCHelper as its page size for the export.
		 int  pagedNum=5000;
	 	int count = 0;		
	 	try (Connection con = ((DataSource) SpringContextHolder.getBean("dataSource")).getConnection()) {
			JDBCHelper jdbcHelper = new JDBCHelper(con);
			count =jdbcHelper.exportCsvFileInfo(filePath, sql,map, pagedNum);
		}catch(Exception  ex) {
			throw new CommonException(ex.getMessage());
		}
		return count;
     }

}
