/*
 * Describes one column of a text import mapping: its name, a map item name, a description and a
 * map of cell operation settings, all held as plain mutable fields.
 */
package com.torvevio.bussiness.fileexpimpengine.txt.Imp;

import java.util.Map;

public class ColumnInfo
{
	/**
	 * ColumnsMapItem.get matches on this name exactly, including null.
	 */
	public String columnName;
	
	public String mapItemName;
	
	public String columnDesc;
	
	/**
	 * Keys and values are not read here; the getter returns the same map reference that was set.
	 */
	private Map<String,Object> cellOperStrategyItem;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getMapItemName() {
		return mapItemName;
	}

	public void setMapItemName(String mapItemName) {
		this.mapItemName = mapItemName;
	}

	public String getColumnDesc() {
		return columnDesc;
	}

	public void setColumnDesc(String columnDesc) {
		this.columnDesc = columnDesc;
	}

	public Map<String, Object> getCellOperStrategyItem() {
		return cellOperStrategyItem;
	}

	public void setCellOperStrategyItem(Map<String, Object> cellOperStrategyItem) {
		this.cellOperStrategyItem = cellOperStrategyItem;
	}
}
