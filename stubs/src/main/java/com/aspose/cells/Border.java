// Stand-in for Aspose.Cells over Apache POI: one border of a Style (line style numbered as POI's BorderStyle, 1 = thin).
package com.aspose.cells;

public class Border {
	Integer lineStyle;
	Color color;

	public void setLineStyle(int value) {
		lineStyle = value;
	}

	public void setColor(Color value) {
		color = value;
	}

	@Override
	public String toString() {
		return lineStyle + "/" + color;
	}
}
