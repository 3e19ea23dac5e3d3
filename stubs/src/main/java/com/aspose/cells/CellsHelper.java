// Stand-in for Aspose.Cells over Apache POI: cell-name helpers.
package com.aspose.cells;

import org.apache.poi.ss.util.CellReference;

public class CellsHelper {
	/** Zero-based row and column to a name such as "C4". */
	public static String cellIndexToName(int row, int column) {
		return new CellReference(row, column).formatAsString();
	}
}
