// Stand-in for Aspose.Cells over Apache POI: the font settings of a Style (unset parts keep the cell's font).
package com.aspose.cells;

public class Font {
	Boolean bold;
	Integer size;

	public void setBold(boolean value) {
		bold = value;
	}

	public void setSize(int points) {
		size = points;
	}
}
