/*
 * One remark line, whose text maps to the JSON key ItemString.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.model;

import org.codehaus.jackson.annotate.JsonProperty;

public class RemarkItem {
	@JsonProperty(value = "ItemString")
	private String itemString;

	public String getItemString() {
		return itemString;
	}

	public void setItemString(String itemString) {
		this.itemString = itemString;
	}

}
