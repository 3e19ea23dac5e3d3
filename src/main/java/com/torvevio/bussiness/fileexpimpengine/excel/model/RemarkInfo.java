/*
 * Remark block for a sheet, bound to the JSON keys RemarkItems and Height; the item list starts
 * empty rather than null, and height is 0 unless set.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class RemarkInfo {

	@JsonProperty(value = "RemarkItems")
	private List<RemarkItem> remarkItems = new ArrayList<RemarkItem>();
	@JsonProperty(value = "Height")
	private int height;

	public List<RemarkItem> getRemarkItems() {
		return remarkItems;
	}

	public void setRemarkItems(List<RemarkItem> remarkItems) {
		this.remarkItems = remarkItems;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

}
