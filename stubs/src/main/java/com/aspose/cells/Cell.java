// Stand-in for Aspose.Cells over Apache POI: one cell of a sheet, created in POI only when written.
package com.aspose.cells;

import java.util.Date;

import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;

public class Cell {
	private final Worksheet sheet;
	private final int row, column;

	Cell(Worksheet sheet, int row, int column) {
		this.sheet = sheet;
		this.row = row;
		this.column = column;
	}

	private XSSFCell poi(boolean create) {
		XSSFRow r = sheet.sheet.getRow(row);
		if (r == null && create)
			r = sheet.sheet.createRow(row);
		XSSFCell c = r == null ? null : r.getCell(column);
		return c == null && create ? r.createCell(column) : c;
	}

	/** The text shown in the cell; a formula gives its last calculated value. */
	public String getStringValue() {
		XSSFCell c = poi(false);
		return c == null ? "" : sheet.book.formatter.formatCellValue(c);
	}

	/** A copy of the cell's format: changes reach the cell through setStyle. */
	public Style getStyle() {
		XSSFCell c = poi(false);
		return new Style(c == null ? null : c.getCellStyle());
	}

	public void setStyle(Style style) {
		poi(true).setCellStyle(sheet.book.cellStyle(style));
	}

	/** The merged area holding this cell, or null. */
	public Range getMergedRange() {
		for (CellRangeAddress area : sheet.sheet.getMergedRegions())
			if (area.isInRange(row, column))
				return new Range(sheet, area, null);
		return null;
	}

	public void putValue(String value) {
		setValue(value);
	}

	/** Numbers, booleans and dates keep their type; null empties the cell. */
	public void setValue(Object value) {
		XSSFCell c = poi(true);
		if (value == null)
			c.setBlank();
		else if (value instanceof Number)
			c.setCellValue(((Number) value).doubleValue());
		else if (value instanceof Boolean)
			c.setCellValue((Boolean) value);
		else if (value instanceof Date) {
			c.setCellValue((Date) value);
			if (c.getCellStyle().getDataFormat() == 0) {
				Style s = getStyle();
				s.setCustom("yyyy-mm-dd");
				setStyle(s);
			}
		} else
			c.setCellValue(value.toString());
	}

	/** The old value is dropped; the result is worked out when the file is opened. */
	public void setFormula(String formula) {
		XSSFCell c = poi(true);
		c.setBlank();
		c.setCellFormula(formula.startsWith("=") ? formula.substring(1) : formula);
	}
}
