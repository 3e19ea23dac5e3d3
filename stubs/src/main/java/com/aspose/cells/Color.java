// Stand-in for Aspose.Cells over Apache POI: an RGB colour.
package com.aspose.cells;

import org.apache.poi.xssf.usermodel.XSSFColor;

public class Color {
	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb & 0xFFFFFF;
	}

	public static Color getBlack() {
		return new Color(0);
	}

	/** The alpha byte is ignored: 0xA6A6A6 is a light grey. */
	public static Color fromArgb(int argb) {
		return new Color(argb);
	}

	XSSFColor toPoi() {
		return new XSSFColor(new byte[] { (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb }, null);
	}

	@Override
	public String toString() {
		return Integer.toHexString(rgb);
	}
}
