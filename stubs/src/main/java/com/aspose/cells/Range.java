// Stand-in for Aspose.Cells over Apache POI: a rectangular block of cells (a merged area or a named range).
package com.aspose.cells;

import org.apache.poi.ss.util.CellRangeAddress;

public class Range {
	private final Worksheet sheet;
	private final CellRangeAddress area;
	private final String name;

	Range(Worksheet sheet, CellRangeAddress area, String name) {
		this.sheet = sheet;
		this.area = area;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getRowCount() {
		return area.getLastRow() - area.getFirstRow() + 1;
	}

	public int getColumnCount() {
		return area.getLastColumn() - area.getFirstColumn() + 1;
	}

	/** Row and column relative to the top left cell. */
	public Cell get(int row, int column) {
		return sheet.getCells().get(area.getFirstRow() + row, area.getFirstColumn() + column);
	}

	/** Sets one side (1 left, 2 right, 4 top, 8 bottom) of the block's outline. */
	public void setOutlineBorder(int borderType, int lineStyle, Color color) {
		boolean vertical = borderType == 1 || borderType == 2;
		int n = vertical ? getRowCount() : getColumnCount();
		for (int i = 0; i < n; i++) {
			Cell cell = get(vertical ? i : borderType == 8 ? getRowCount() - 1 : 0,
					vertical ? (borderType == 2 ? getColumnCount() - 1 : 0) : i);
			Style style = cell.getStyle();
			Border border = style.getBorders().getByBorderType(borderType);
			border.setLineStyle(lineStyle);
			border.setColor(color);
			cell.setStyle(style);
		}
	}
}
