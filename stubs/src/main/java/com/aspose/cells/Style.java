// Stand-in for Aspose.Cells over Apache POI: a detached cell format; Cell.setStyle turns it into a POI cell style.
package com.aspose.cells;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;

/** Starts from a cell's POI style (or the default one); only what is set here changes. */
public class Style {
	private final CellStyle base;
	private final BorderCollection borders = new BorderCollection();
	private final Font font = new Font();
	private Integer horizontal, vertical;
	private Boolean wrapped;
	private Color foreground;
	String custom;

	public Style() {
		this(null);
	}

	Style(CellStyle base) {
		this.base = base;
	}

	public BorderCollection getBorders() {
		return borders;
	}

	public Font getFont() {
		return font;
	}

	/** Number format, e.g. "0.00". */
	public void setCustom(String format) {
		custom = format;
	}

	/** 1 centre, 7 left, 8 right, anything else general. */
	public void setHorizontalAlignment(int value) {
		horizontal = value;
	}

	/** 0 bottom, 1 centre, 9 top. */
	public void setVerticalAlignment(int value) {
		vertical = value;
	}

	public void setTextWrapped(boolean value) {
		wrapped = value;
	}

	/** Fills the cell solid with this colour. */
	public void setForegroundColor(Color color) {
		foreground = color;
	}

	String key() {
		return (base == null ? -1 : base.getIndex()) + "|" + horizontal + "|" + vertical + "|" + wrapped + "|" + custom
				+ "|" + foreground + "|" + font.bold + "|" + font.size + "|" + borders;
	}

	XSSFCellStyle create(XSSFWorkbook wb) {
		XSSFCellStyle s = wb.createCellStyle();
		if (base != null)
			s.cloneStyleFrom(base);
		if (horizontal != null)
			s.setAlignment(horizontal == 1 ? HorizontalAlignment.CENTER : horizontal == 7 ? HorizontalAlignment.LEFT
					: horizontal == 8 ? HorizontalAlignment.RIGHT : HorizontalAlignment.GENERAL);
		if (vertical != null)
			s.setVerticalAlignment(vertical == 1 ? VerticalAlignment.CENTER
					: vertical == 9 ? VerticalAlignment.TOP : VerticalAlignment.BOTTOM);
		if (wrapped != null)
			s.setWrapText(wrapped);
		if (custom != null)
			s.setDataFormat(wb.createDataFormat().getFormat(custom));
		if (foreground != null) {
			s.setFillForegroundColor(foreground.toPoi());
			s.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		}
		if (font.bold != null || font.size != null) {
			XSSFFont f = new XSSFFont((CTFont) s.getFont().getCTFont().copy());
			if (font.bold != null)
				f.setBold(font.bold);
			if (font.size != null)
				f.setFontHeightInPoints(font.size.shortValue());
			f.registerTo(wb.getStylesSource());
			s.setFont(f);
		}
		borders.applyTo(s);
		return s;
	}
}
