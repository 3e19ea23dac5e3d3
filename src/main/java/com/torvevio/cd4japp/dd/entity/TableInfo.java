/*
 * A table's name and its comment, as read from ALL_TABLES with ALL_TAB_COMMENTS. A plain bean with
 * no logic.
 */
package com.torvevio.cd4japp.dd.entity;

/**
 * A table of the schema (ALL_TABLES with ALL_TAB_COMMENTS).
 */
public class TableInfo {

	private String tableName;
	private String comments;

	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
}
