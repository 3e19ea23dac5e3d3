// Stand-in for Aspose.Cells over Apache POI: a row cursor that Cells.importData and WorkbookDesigner read.
package com.aspose.cells;

public interface ICellsDataTable {
	String[] getColumns();

	int getCount();

	default int size() {
		return getCount();
	}

	void beforeFirst();

	Object get(int columnIndex);

	Object get(String columnName);

	boolean next();
}
