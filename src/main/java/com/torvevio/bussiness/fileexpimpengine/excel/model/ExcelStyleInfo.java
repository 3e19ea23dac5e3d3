/*
 * Holds the cell styles for four regions of a sheet: title, remark, table header and table data.
 * The constructor fills default title, table header and remark styles, so a bare instance is
 * usable. The data style stays null until a caller sets it.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.model;

import com.torvevio.bussiness.fileexpimpengine.excel.asposeextens.StyleInfo;

public class ExcelStyleInfo {
	private StyleInfo titleStyleInfo;
	private StyleInfo remarkStyleInfo;
	private StyleInfo tableHeaderStyleInfo;
	private StyleInfo tableDataStyleInfo;

	public StyleInfo getTitleStyleInfo() {
		return titleStyleInfo;
	}

	public void setTitleStyleInfo(StyleInfo titleStyleInfo) {
		this.titleStyleInfo = titleStyleInfo;
	}

	public StyleInfo getRemarkStyleInfo() {
		return remarkStyleInfo;
	}

	public void setRemarkStyleInfo(StyleInfo remarkStyleInfo) {
		this.remarkStyleInfo = remarkStyleInfo;
	}

	public StyleInfo getTableHeaderStyleInfo() {
		return tableHeaderStyleInfo;
	}

	public void setTableHeaderStyleInfo(StyleInfo tableHeaderStyleInfo) {
		this.tableHeaderStyleInfo = tableHeaderStyleInfo;
	}

	public StyleInfo getTableDataStyleInfo() {
		return tableDataStyleInfo;
	}

	public void setTableDataStyleInfo(StyleInfo tableDataStyleInfo) {
		this.tableDataStyleInfo = tableDataStyleInfo;
	}

	/**
	 * Order does not matter here, since each helper only writes its own field.
	 */
	public ExcelStyleInfo() {
		SetDefultTitleStyle();

		SetDefultTableHeaderStyle();

		SetDefultRemarkStyle();
	}

	/**
	 * Title defaults: centered both ways per the codes below, bold, wrapped, font size 20, grey
	 * fill.
	 */
	private void SetDefultTitleStyle() {
		titleStyleInfo = new StyleInfo();
		titleStyleInfo.setHorizontalAlignment(1);// 居中
		titleStyleInfo.setVerticalAlignment(1);// 居中
		titleStyleInfo.setFontBold(true);// 加粗
		titleStyleInfo.setTextWrapped(true);// 是否换行
		titleStyleInfo.setFontSize(20);
		titleStyleInfo.setForegroundColor("#A6A6A6");// 背景颜色
	}

	/**
	 * Same settings as the title except that no font size is set, so StyleInfo's own size applies.
	 */
	private void SetDefultRemarkStyle() {
		remarkStyleInfo = new StyleInfo();
		remarkStyleInfo.setHorizontalAlignment(1);// 居中
		remarkStyleInfo.setVerticalAlignment(1);// 居中
		remarkStyleInfo.setFontBold(true);// 加粗
		remarkStyleInfo.setTextWrapped(true);// 是否换行
		remarkStyleInfo.setForegroundColor("#A6A6A6");// 背景颜色
	}

	/**
	 * Header text is not bold, and no fill color is set.
	 */
	private void SetDefultTableHeaderStyle() {
		tableHeaderStyleInfo = new StyleInfo();
		tableHeaderStyleInfo.setHorizontalAlignment(1);// 居中
		tableHeaderStyleInfo.setVerticalAlignment(1);// 居中
		tableHeaderStyleInfo.setFontBold(false);// 不加粗
		tableHeaderStyleInfo.setTextWrapped(true);// 是否换行
	}

}
