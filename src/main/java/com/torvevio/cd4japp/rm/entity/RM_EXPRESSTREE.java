/*
 * Pairs a flat list of expressions with a flat list of catalogs. Each list starts empty rather
 * than null, though the setters accept any list, null included. The getters return the stored
 * lists themselves, so callers can add entries in place.
 */
package com.torvevio.cd4japp.rm.entity;

import java.util.ArrayList;
import java.util.List;

public class RM_EXPRESSTREE {
	private List<RM_EXPRESSION> expressionList = new ArrayList<RM_EXPRESSION>();//表达式列表
	private List<RM_CATALOG> catalogList = new ArrayList<RM_CATALOG>();//目录列表
	public List<RM_EXPRESSION> getExpressionList() {
		return expressionList;
	}
	public void setExpressionList(List<RM_EXPRESSION> expressionList) {
		this.expressionList = expressionList;
	}
	public List<RM_CATALOG> getCatalogList() {
		return catalogList;
	}
	public void setCatalogList(List<RM_CATALOG> catalogList) {
		this.catalogList = catalogList;
	}
	
}
