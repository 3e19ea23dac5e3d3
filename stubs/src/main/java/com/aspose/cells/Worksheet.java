// Stand-in for Aspose.Cells over Apache POI: one sheet of a workbook.
package com.aspose.cells;

import org.apache.poi.xssf.usermodel.XSSFSheet;

public class Worksheet {
	final Workbook book;
	final XSSFSheet sheet;

	Worksheet(Workbook book, XSSFSheet sheet) {
		this.book = book;
		this.sheet = sheet;
	}

	public Cells getCells() {
		return new Cells(this);
	}
}
