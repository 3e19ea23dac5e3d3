// Stand-in for Aspose.Cells over Apache POI: one column of a sheet.
package com.aspose.cells;

import org.apache.poi.ss.usermodel.Row;

public class Column {
	private final Worksheet sheet;
	private final int index;

	Column(Worksheet sheet, int index) {
		this.sheet = sheet;
		this.index = index;
	}

	public Style getStyle() {
		return new Style(sheet.sheet.getColumnStyle(index));
	}

	/** Applies the parts the flag names (only the number format) to the column and its existing cells. */
	public void applyStyle(Style style, StyleFlag flag) {
		if (!flag.numberFormat)
			return;
		Style columnStyle = getStyle();
		columnStyle.setCustom(style.custom);
		sheet.sheet.setDefaultColumnStyle(index, sheet.book.cellStyle(columnStyle));
		for (Row row : sheet.sheet) {
			if (row.getCell(index) == null)
				continue;
			Cell cell = sheet.getCells().get(row.getRowNum(), index);
			Style cellStyle = cell.getStyle();
			cellStyle.setCustom(style.custom);
			cell.setStyle(cellStyle);
		}
	}
}
