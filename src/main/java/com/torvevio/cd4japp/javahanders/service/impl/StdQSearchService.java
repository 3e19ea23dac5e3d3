/*
 * Runs the SQL text given in SQLTEXT as a query and returns each row as a map keyed by column
 * name. getReturnMap opens a connection from the dataSource bean, reads the column names once and
 * converts each row by column type. The rows go under data and their count under total. Success is
 * set only after the commit, and an SQLException is turned into a one-line message followed by a
 * rollback.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.torvevio.cd4j.foundation.core.utils.SpringContextHolder;
import com.torvevio.cd4japp.javahanders.service.DbHelperService;
import com.google.common.collect.Maps;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.stereotype.Service;

/**
 * SQL语句查数据，SQL语句由SQLTEXT参数提供，执行结果放到data数组中，total代表data的长度
 * 
 */
@Service
public class StdQSearchService extends DbHelperService {

	/** SQL语句 */
	public static final String SQLTEXT = "SQLTEXT";

	/** data数组key */
	public static final String DATA = "data";

	/** total的key */
	public static final String TOTAL = "total";

	@Override
	public Map<String, Object> getReturnMap(Map<String, Object> reqParamsMap) {

		Map<String, Object> returnMap = Maps.newHashMap();
		returnMap.put("success", false);

		Connection con = null;
		Statement stat = null;

		try {

			con = ((DataSource) SpringContextHolder.getBean("dataSource")).getConnection();
			con.setAutoCommit(false);

			stat = con.createStatement();
			ResultSet resultSet = stat.executeQuery((String) reqParamsMap.get(SQLTEXT));
			ResultSetMetaData metaData = resultSet.getMetaData();
			int columns = metaData.getColumnCount();

			// 列名集合
			List<String> list = new ArrayList<String>();
			List<Object> outList = new ArrayList<Object>();
			// Metadata column indexes start at 1, so list.get(i - 1) pairs index i with its name.
			for (int i = 1; i <= columns; i++) {
				list.add(metaData.getColumnName(i));
			}
			Map<String, Object> tempMap = null;
			while (resultSet.next()) {
				tempMap = Maps.newHashMapWithExpectedSize(columns);
				for (int i = 1; i <= columns; i++) {
					// Character columns are read as String, DATE as java.sql.Date, TIMESTAMP as
					// java.sql.Timestamp, and every other type as BigDecimal. Values are fetched
					// by column name, not by index.
					if (Types.VARCHAR == metaData.getColumnType(i) || (Types.NVARCHAR) == metaData.getColumnType(i) || (Types.CHAR) == metaData.getColumnType(i)) {
						tempMap.put(list.get(i - 1), resultSet.getString(list.get(i - 1)));
					} else if (Types.DATE == metaData.getColumnType(i) || Types.TIMESTAMP == metaData.getColumnType(i)) {
						tempMap.put(list.get(i - 1), Types.DATE == metaData.getColumnType(i) ? resultSet.getDate(list.get(i - 1)) : resultSet.getTimestamp(list.get(i - 1)));
					} else {
						tempMap.put(list.get(i - 1), resultSet.getBigDecimal(list.get(i - 1)));
					}
				}
				outList.add(tempMap);
			}
			//查询
			returnMap.put(TOTAL, outList.size());
			returnMap.put(DATA, outList);
			
			con.commit();
			returnMap.put("success", true);
			returnMap.put("message", "执行成功！");

		} catch (SQLException e) {
			// Newlines become || and double quotes are backslash-escaped, so the message stays one
			// quoted line.
			String error = e.getMessage().replaceAll("\\n", "||");
			error = error.replaceAll("\"", "\\\\\"");
			returnMap.put("message", error);

			try {
				con.rollback();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}

		} finally {
			// Under JDBC rules, closing the statement also closes its result set. The connection
			// is closed after it.
			if (stat != null) {
				try {
					stat.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		return returnMap;
	}

}
