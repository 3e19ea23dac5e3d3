// Stand-in for Aspose.Cells over Apache POI: the borders of a Style by type (1 left, 2 right, 4 top, 8 bottom).
package com.aspose.cells;

import java.util.Map;
import java.util.TreeMap;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.extensions.XSSFCellBorder.BorderSide;

public class BorderCollection {
	final Map<Integer, Border> borders = new TreeMap<>();

	public Border getByBorderType(int borderType) {
		return borders.computeIfAbsent(borderType, k -> new Border());
	}

	void applyTo(XSSFCellStyle style) {
		borders.forEach((type, b) -> {
			BorderSide side = type == 1 ? BorderSide.LEFT : type == 2 ? BorderSide.RIGHT
					: type == 4 ? BorderSide.TOP : type == 8 ? BorderSide.BOTTOM : null;
			if (side == null)
				return;
			if (b.lineStyle != null) {
				BorderStyle line = BorderStyle.valueOf(b.lineStyle.shortValue());
				switch (side) {
				case LEFT -> style.setBorderLeft(line);
				case RIGHT -> style.setBorderRight(line);
				case TOP -> style.setBorderTop(line);
				default -> style.setBorderBottom(line);
				}
			}
			if (b.color != null)
				style.setBorderColor(side, b.color.toPoi());
		});
	}

	@Override
	public String toString() {
		return borders.toString();
	}
}
