/*
 * Holds a title's text and its row height, read from JSON through the capitalised keys "Text" and
 * "Height".
 */
package com.torvevio.bussiness.fileexpimpengine.excel.model;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 标题:文字及行高(像素),JSON 键与 RemarkInfo 一样首字母大写
 */
public class TitleInfo {

	@JsonProperty(value = "Text")
	private String text;

	/**
	 * Height in pixels; it stays 0 when the JSON omits the key.
	 */
	@JsonProperty(value = "Height")
	private int height;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

}
