// Stand-in for Aspose.Cells over Apache POI: options of Cells.importData.
package com.aspose.cells;

public class ImportTableOptions {
	boolean fieldNameShown = true;

	public void setFieldNameShown(boolean value) {
		fieldNameShown = value;
	}
}
