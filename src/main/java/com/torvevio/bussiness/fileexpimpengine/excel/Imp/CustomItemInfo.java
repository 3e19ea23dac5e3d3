/*
 * Holds one custom item read during import: its configured name, the cell name it was read from,
 * and that cell's string value. The fields are public as well as having accessors.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.Imp;

/**
 * 自定义配置项内容
 * */
public class CustomItemInfo {
	/**
	 * 自定义项名称
	 * */
	public String ItemName;
	/**
	 * 单元格名称，导入时用以取值
	 * */
	public String CellName;
	/**
	 * 自定义项值
	 * */
	public String ItemValue;
	
	
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public String getCellName() {
		return CellName;
	}
	public void setCellName(String cellName) {
		CellName = cellName;
	}
	public String getItemValue() {
		return ItemValue;
	}
	public void setItemValue(String itemValue) {
		ItemValue = itemValue;
	}
	
	
}
