// Stand-in for Aspose.Cells over Apache POI: the sheets and named ranges of a workbook.
package com.aspose.cells;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFName;
import org.apache.poi.xssf.usermodel.XSSFSheet;

public class WorksheetCollection {
	private final Workbook book;

	WorksheetCollection(Workbook book) {
		this.book = book;
	}

	public Worksheet get(int index) {
		return new Worksheet(book, book.poi.getSheetAt(index));
	}

	/** Every defined name that refers to one block of cells (built-in names such as print areas left out). */
	public Range[] getNamedRanges() {
		List<Range> ranges = new ArrayList<>();
		for (XSSFName name : book.poi.getAllNames()) {
			if (name.isFunctionName() || name.getNameName().startsWith("_xlnm."))
				continue;
			try {
				AreaReference ref = new AreaReference(name.getRefersToFormula(), SpreadsheetVersion.EXCEL2007);
				XSSFSheet sheet = book.poi.getSheet(ref.getFirstCell().getSheetName());
				if (sheet != null)
					ranges.add(new Range(new Worksheet(book, sheet), new CellRangeAddress(ref.getFirstCell().getRow(),
							ref.getLastCell().getRow(), ref.getFirstCell().getCol(), ref.getLastCell().getCol()),
							name.getNameName()));
			} catch (RuntimeException notOneBlock) {
				// a constant, a formula or several blocks: not a range
			}
		}
		return ranges.toArray(new Range[0]);
	}
}
