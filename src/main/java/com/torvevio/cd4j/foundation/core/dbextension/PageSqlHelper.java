/*
 * Rewrites a query into a paged form for MySQL or Oracle and builds a matching count query.
 * Placeholder text comes from four overridable getters that return a positional ? here and a named
 * form in a subclass. The paged SQL fixes the parameter order that each binder must follow.
 */
package com.torvevio.cd4j.foundation.core.dbextension;

/**
 * 分页语句生成类
 * 
 * 
 * 
 */
public class PageSqlHelper {

	protected DBType currentDbType;

	public PageSqlHelper(DBType dbType) {
		currentDbType = dbType;
	}

	/**
	 * 获取分页查询sql
	 * 
	 * @param sql
	 * @return 分页sql,不支持的数据库类型返回空字符串
	 */
	public String GetPagedSql(String sql) {
		String pagedSql = "";

		String pageSizeField = getpageSizeField();
		String currentPageCountField = getcurrentPageCountField();

		String beginRowField = getBeginRowField();
		String endRowField = getEndRowField();

		// Only mysql and oracle are handled, so other types return the empty string, and a null
		// type throws NullPointerException here.
		if (currentDbType.equals(DBType.mysql)) {
			pagedSql = getPageSqlForMysql(sql, pageSizeField, currentPageCountField);
		} else if (currentDbType.equals(DBType.oracle)) {
			pagedSql = getPageSqlForOracle(sql, beginRowField, endRowField);
		}
		return pagedSql;
	}

	/**
	 * 获取该分页查询对应的总数查询
	 * 
	 * @param sql
	 * @return 总数查询sql
	 */
	public String GetPageCountSql(String sql) {
		// Wraps the query as a derived table, e.g. "select a from t" becomes SELECT COUNT(1) FROM
		// ( select a from t ) t.
		return String.format("SELECT COUNT(1) FROM ( %s ) t", sql);
	}

	protected String getpageSizeField() {
		return "?";
	}

	protected String getcurrentPageCountField() {
		return "?";
	}

	protected String getBeginRowField() {

		return "?";
	}

	protected String getEndRowField() {

		return "?";
	}

	private String getPageSqlForMysql(String sql, String pageSizeField, String currentPageCountField) {
		StringBuilder pageSql = new StringBuilder(100);
		pageSql.append(sql);
		// With the base placeholders, select a from t becomes select a from t limit  ?,? with the
		// offset first and the size second.
		pageSql.append(String.format(" limit  %s,%s", currentPageCountField, pageSizeField));

		return pageSql.toString();
	}

	private String getPageSqlForOracle(String sql, String beginRowField, String endRowField) {
		StringBuilder pageSql = new StringBuilder(100);
		// The inner query numbers rows by rownum up to the end bound, and the outer filter keeps
		// row_id above the begin bound, so begin 10 and end 20 return rows 11 to 20.
		pageSql.append("select * from ( select temp.*, rownum row_id from ( ");
		pageSql.append(sql);
		pageSql.append(String.format(" ) temp where rownum <= %s", endRowField));
		pageSql.append(String.format(") where row_id > %s", beginRowField));
		return pageSql.toString();
	}

}
