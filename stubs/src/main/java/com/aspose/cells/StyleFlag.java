// Stand-in for Aspose.Cells over Apache POI: which parts of a Style Column.applyStyle applies.
package com.aspose.cells;

public class StyleFlag {
	boolean numberFormat;

	public void setNumberFormat(boolean value) {
		numberFormat = value;
	}
}
