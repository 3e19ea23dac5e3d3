/*
 * Holds cell-style settings that can be read from JSON and turns them into an Aspose Style through
 * GetAsposeCellStyle. Each call builds a new Style from the current field values. Font size and
 * background colour are applied only when set, so zero or empty leave the Aspose defaults in
 * place.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.asposeextens;

import com.aspose.cells.Color;
import com.aspose.cells.Style;

/**
 * 单元格样式配置(可由 JSON 读入),GetAsposeCellStyle 生成对应的 Aspose 样式
 */
public class StyleInfo {
	/**
	 * The alignment ints are passed unchanged to Aspose, so they must be Aspose alignment-type
	 * values.
	 */
	private int horizontalAlignment;
	private int verticalAlignment;
	private boolean fontBold;
	private boolean textWrapped;
	/**
	 * 字号(磅),0 为不设置
	 */
	private int fontSize;
	/**
	 * 背景颜色,如 "#A6A6A6",空为不设置
	 */
	private String foregroundColor;

	public int getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public void setHorizontalAlignment(int horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	public int getVerticalAlignment() {
		return verticalAlignment;
	}

	public void setVerticalAlignment(int verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	public boolean isFontBold() {
		return fontBold;
	}

	public void setFontBold(boolean fontBold) {
		this.fontBold = fontBold;
	}

	public boolean isTextWrapped() {
		return textWrapped;
	}

	public void setTextWrapped(boolean textWrapped) {
		this.textWrapped = textWrapped;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public String getForegroundColor() {
		return foregroundColor;
	}

	public void setForegroundColor(String foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	/**
	 * 生成 Aspose 单元格样式
	 */
	public Style GetAsposeCellStyle() {
		// A new Style is built on every call, so changing one returned style does not affect later
		// ones.
		Style style = new Style();
		style.setHorizontalAlignment(horizontalAlignment);
		style.setVerticalAlignment(verticalAlignment);
		style.getFont().setBold(fontBold);
		style.setTextWrapped(textWrapped);
		// Zero or a negative size leaves the Aspose default font size unchanged.
		if (fontSize > 0) {
			style.getFont().setSize(fontSize);
		}
		if (foregroundColor != null && !foregroundColor.isEmpty()) {
			// The '#' is removed and the rest is parsed as a base-16 int before it is passed to
			// Color.fromArgb. A value that is not hex throws NumberFormatException.
			style.setForegroundColor(Color.fromArgb(Integer.parseInt(foregroundColor.replace("#", ""), 16)));
		}
		return style;
	}
}
