/*
 * One table column, read from ALL_TAB_COLUMNS joined with its comment from ALL_COL_COMMENTS. A
 * plain bean with no logic.
 */
package com.torvevio.cd4japp.dd.entity;

/**
 * A column of a table (ALL_TAB_COLUMNS with ALL_COL_COMMENTS).
 */
public class TableColumnInfo {

	private String tableName;
	private String columnName;
	private String dataType;
	/**
	 * The Integer fields stay null where the dictionary has no value, such as precision and scale
	 * for non-numeric types, so check for null before unboxing.
	 */
	private Integer dataLength;
	private Integer dataPrecision;
	private Integer dataScale;
	/**
	 * Kept as the dictionary's text flag, Y or N, rather than a boolean.
	 */
	private String nullable;
	/**
	 * The column's 1-based position in its table, which can be used to keep the table's column
	 * order.
	 */
	private Integer columnId;
	/**
	 * The default as the dictionary's expression text, not an evaluated value.
	 */
	private String dataDefault;
	private String comments;

	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	public String getDataType() {
		return dataType;
	}
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	public Integer getDataLength() {
		return dataLength;
	}
	public void setDataLength(Integer dataLength) {
		this.dataLength = dataLength;
	}
	public Integer getDataPrecision() {
		return dataPrecision;
	}
	public void setDataPrecision(Integer dataPrecision) {
		this.dataPrecision = dataPrecision;
	}
	public Integer getDataScale() {
		return dataScale;
	}
	public void setDataScale(Integer dataScale) {
		this.dataScale = dataScale;
	}
	public String getNullable() {
		return nullable;
	}
	public void setNullable(String nullable) {
		this.nullable = nullable;
	}
	public Integer getColumnId() {
		return columnId;
	}
	public void setColumnId(Integer columnId) {
		this.columnId = columnId;
	}
	public String getDataDefault() {
		return dataDefault;
	}
	public void setDataDefault(String dataDefault) {
		this.dataDefault = dataDefault;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
}
