/*
 * Pairs a flat list of functions with a flat list of catalogs. Each list starts empty rather than
 * null, but the setters accept any list, null included. The getters return the stored lists
 * themselves, so callers can fill them in place.
 */
package com.torvevio.cd4japp.rm.entity;

import java.util.ArrayList;
import java.util.List;

public class RM_FUNCTIONTREE {
	private List<RM_FUNCTION> functionList = new ArrayList<RM_FUNCTION>();//函数列表
	private List<RM_CATALOG> catalogList = new ArrayList<RM_CATALOG>();//目录列表
	
	public List<RM_FUNCTION> getFunctionList() {
		return functionList;
	}
	public void setFunctionList(List<RM_FUNCTION> functionList) {
		this.functionList = functionList;
	}
	public List<RM_CATALOG> getCatalogList() {
		return catalogList;
	}
	public void setCatalogList(List<RM_CATALOG> catalogList) {
		this.catalogList = catalogList;
	}
	
}
