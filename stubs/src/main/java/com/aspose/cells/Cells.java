// Stand-in for Aspose.Cells over Apache POI: the cells of one sheet.
package com.aspose.cells;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.util.Units;
import org.apache.poi.xssf.usermodel.XSSFRow;

public class Cells {
	private final Worksheet sheet;

	Cells(Worksheet sheet) {
		this.sheet = sheet;
	}

	public Cell get(int row, int column) {
		return new Cell(sheet, row, column);
	}

	/** By name, e.g. "B3". */
	public Cell get(String cellName) {
		CellReference ref = new CellReference(cellName);
		return get(ref.getRow(), ref.getCol());
	}

	/** Last row index holding a cell, -1 when the sheet is empty. */
	public int getMaxRow() {
		for (int r = sheet.sheet.getLastRowNum(); r >= 0; r--) {
			XSSFRow row = sheet.sheet.getRow(r);
			if (row != null && row.getLastCellNum() > 0)
				return r;
		}
		return -1;
	}

	/** Last column index holding a cell, -1 when the sheet is empty. */
	public int getMaxColumn() {
		int max = -1;
		for (Row row : sheet.sheet)
			max = Math.max(max, row.getLastCellNum() - 1);
		return max;
	}

	public void merge(int firstRow, int firstColumn, int totalRows, int totalColumns) {
		if (totalRows > 0 && totalColumns > 0 && totalRows * totalColumns > 1)
			sheet.sheet.addMergedRegion(new CellRangeAddress(firstRow, firstRow + totalRows - 1, firstColumn,
					firstColumn + totalColumns - 1));
	}

	public void setColumnWidthPixel(int column, int pixels) {
		sheet.sheet.setColumnWidth(column, Math.round(pixels / Units.DEFAULT_CHARACTER_WIDTH * 256));
	}

	public void setRowHeight(int row, double points) {
		XSSFRow r = sheet.sheet.getRow(row);
		(r == null ? sheet.sheet.createRow(row) : r).setHeightInPoints((float) points);
	}

	public void setRowHeightPixel(int row, int pixels) {
		setRowHeight(row, Units.pixelToPoints(pixels));
	}

	/** Writes the table's rows from (firstRow, firstColumn), after a row of column names if the options ask for it. */
	public void importData(ICellsDataTable table, int firstRow, int firstColumn, ImportTableOptions options) {
		table.beforeFirst();
		String[] columns = table.getColumns();
		int row = firstRow;
		if (options.fieldNameShown) {
			for (int i = 0; i < columns.length; i++)
				get(row, firstColumn + i).putValue(columns[i]);
			row++;
		}
		for (; table.next(); row++)
			for (int i = 0; i < columns.length; i++)
				get(row, firstColumn + i).setValue(table.get(i));
	}
}
