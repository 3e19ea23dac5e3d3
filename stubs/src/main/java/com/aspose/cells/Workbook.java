// Stand-in for Aspose.Cells over Apache POI: an .xlsx workbook; PDF output is a plain listing of the cell text.
package com.aspose.cells;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Workbook {
	/** SaveFormat numbers the callers pass: 6 xlsx, 13 pdf. */
	private static final int PDF = 13;

	final XSSFWorkbook poi;
	final DataFormatter formatter = new DataFormatter();
	private final Map<String, XSSFCellStyle> styles = new HashMap<>();

	public Workbook() {
		poi = new XSSFWorkbook();
		poi.createSheet("Sheet1");
		formatter.setUseCachedValuesForFormulaCells(true);
	}

	public Workbook(String path) throws Exception {
		try (InputStream in = new FileInputStream(path)) {
			poi = new XSSFWorkbook(in);
		}
		formatter.setUseCachedValuesForFormulaCells(true);
	}

	public Workbook(InputStream stream) throws Exception {
		poi = new XSSFWorkbook(stream);
		formatter.setUseCachedValuesForFormulaCells(true);
	}

	public WorksheetCollection getWorksheets() {
		return new WorksheetCollection(this);
	}

	/** The format follows the extension: .pdf gives PDF, anything else xlsx. */
	public void save(String path) throws Exception {
		save(path, path.toLowerCase().endsWith(".pdf") ? PDF : 6);
	}

	public void save(String path, int saveFormat) throws Exception {
		try (OutputStream out = new FileOutputStream(path)) {
			if (saveFormat == PDF) {
				savePdf(out);
			} else {
				try {
					XSSFFormulaEvaluator.evaluateAllFormulaCells(poi);
				} catch (RuntimeException notEvaluable) {
					// the spreadsheet program works them out on opening
				}
				poi.setForceFormulaRecalculation(true);
				poi.write(out);
			}
		}
	}

	/** One POI style per distinct Style, so equal formats share one entry in the file. */
	XSSFCellStyle cellStyle(Style style) {
		return styles.computeIfAbsent(style.key(), k -> style.create(poi));
	}

	private void savePdf(OutputStream out) throws IOException {
		FormulaEvaluator evaluator = poi.getCreationHelper().createFormulaEvaluator();
		try (PDDocument doc = new PDDocument()) {
			PDPageContentStream text = null;
			float y = 0;
			for (Sheet sheet : poi) {
				for (Row row : sheet) {
					StringBuilder line = new StringBuilder();
					for (org.apache.poi.ss.usermodel.Cell cell : row) {
						String value;
						try {
							value = formatter.formatCellValue(cell, evaluator);
						} catch (RuntimeException notEvaluable) {
							value = formatter.formatCellValue(cell);
						}
						if (!value.isEmpty())
							line.append(line.length() > 0 ? "   " : "").append(value);
					}
					if (text == null || y < 40) {
						if (text != null)
							text.close();
						PDPage page = new PDPage(PDRectangle.A4);
						doc.addPage(page);
						text = new PDPageContentStream(doc, page);
						text.setFont(PDType1Font.HELVETICA, 9);
						y = page.getMediaBox().getHeight() - 40;
					}
					text.beginText();
					text.newLineAtOffset(40, y);
					text.showText(encodable(line));
					text.endText();
					y -= 12;
				}
			}
			if (text != null)
				text.close();
			else
				doc.addPage(new PDPage(PDRectangle.A4));
			doc.save(out);
		}
	}

	/** Characters Helvetica cannot show become '?', control characters a space. */
	private static String encodable(CharSequence s) {
		StringBuilder sb = new StringBuilder();
		s.codePoints().forEach(cp -> {
			String ch = Character.isISOControl(cp) ? " " : new String(Character.toChars(cp));
			try {
				PDType1Font.HELVETICA.encode(ch);
				sb.append(ch);
			} catch (IOException | IllegalArgumentException e) {
				sb.append('?');
			}
		});
		return sb.toString();
	}
}
