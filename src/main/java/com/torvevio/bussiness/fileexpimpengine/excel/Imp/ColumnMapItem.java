/*
 * Holds the import mapping settings that ExcelFileImportHelper loads as a Spring bean by name,
 * through plain getters and setters with no checks.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.Imp;

import com.torvevio.bussiness.fileexpimpengine.txt.Imp.ColumnInfo;

import java.util.List;
import java.util.Map;

public class ColumnMapItem {
	/// <summary>
    /// 列映射方式：按列名映射、按Excel列顺序映射
    /// </summary>
	private String mapType;
	/// <summary>
    /// 对应导入excel的列数据项
    /// </summary>
	private List<ColumnInfo> columns;
	/// <summary>
    /// 配置项，内容为一配置Key，Cell项指向Key,如同时为多个值，则配置多个
    /// 格式为该字典配置ModelConfigItem{ key,cell}
    /// </summary>
	private Map<String,Object> configItems;
	/// <summary>
    /// 数据开始行，因Excel一般有多行备注性质，因此导入时指定数据开始行
    /// </summary>
	private int dataBeginIndex;
	
	/**
	 * 列映射方式：按列名映射、按Excel列顺序映射
	 * */
	public String getMapType() {
		return mapType;
	}
	public void setMapType(String mapType) {
		this.mapType = mapType;
	}
	
	/**
	 * 对应导入excel的列数据项 
	 * */
	public List<ColumnInfo> getColumns() {
		return columns;
	}
	public void setColumns(List<ColumnInfo> columns) {
		this.columns = columns;
	}
	
	/**
	 * 配置项，内容为一配置Key，Cell项指向Key,如同时为多个值，则配置多个
     * 格式为该字典配置ModelConfigItem{ key,cell}
     * */
	public Map<String, Object> getConfigItems() {
		// May be null, which gives no custom items. Each value's toString is used as a cell name
		// such as B2.
		return configItems;
	}
	public void setConfigItems(Map<String, Object> configItems) {
		this.configItems = configItems;
	}
	/**
     * 数据开始行，因Excel一般有多行备注性质，因此导入时指定数据开始行
     * */
	public int getDataBeginIndex() {
		// The importer treats this as a 1-based row: it subtracts one, reads column names from
		// that row when mapping by name, and reads data from the rows after it. For example, 2
		// means names on row 2 and data from row 3.
		return dataBeginIndex;
	}
	public void setDataBeginIndex(int dataBeginIndex) {
		this.dataBeginIndex = dataBeginIndex;
	}
	
	
	
	
	
	
	
	
	
	
	
}
