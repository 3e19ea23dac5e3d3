// Stand-in for Aspose.Cells over Apache POI: fills smart markers of a template workbook from data sources.
package com.aspose.cells;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.ss.usermodel.CellCopyPolicy;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;

/**
 * Markers (whole cell text): "&=Table.Field" or "&=[Table].[Field]" repeat their row once per record of the
 * table (rows below move down; with "(noadd)" the rows below are written over), "&=$name" takes a single value,
 * "&=&=formula" becomes a formula with {r} = its row and {-n}/{n} = rows above/below. Markers without data are
 * emptied. Names of sources and fields are matched ignoring case.
 */
public class WorkbookDesigner {
	private static final Pattern TABLE = Pattern
			.compile("&=(?:\\[([^\\]]+)\\]|([^\\[$&.][^.]*))\\.(?:\\[([^\\]]+)\\]|([^\\[(]+?))\\s*(?:\\((.*)\\))?");
	private static final Pattern VARIABLE = Pattern.compile("&=\\$([^(]+?)\\s*(?:\\((.*)\\))?");
	private static final Pattern ROW_OFFSET = Pattern.compile("\\{(r|[-+]?\\d+)\\}");

	private Workbook workbook;
	private final Map<String, Object> sources = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public void setWorkbook(Workbook workbook) {
		this.workbook = workbook;
	}

	public Workbook getWorkbook() {
		return workbook;
	}

	/** An ICellsDataTable feeds table markers; any other value feeds "&=$name". */
	public void setDataSource(String name, Object value) {
		sources.put(name, value);
	}

	public void process() {
		for (int i = 0; i < workbook.poi.getNumberOfSheets(); i++) {
			Worksheet sheet = workbook.getWorksheets().get(i);
			expandTableRows(sheet);
			fillSingleValues(sheet);
		}
	}

	private void expandTableRows(Worksheet ws) {
		XSSFSheet sheet = ws.sheet;
		for (int r = 0; r <= sheet.getLastRowNum(); r++) {
			XSSFRow row = sheet.getRow(r);
			if (row == null)
				continue;
			List<Object[]> markers = new ArrayList<>(); // column, source, field
			int records = 0;
			boolean noAdd = false;
			for (org.apache.poi.ss.usermodel.Cell cell : row) {
				Matcher m = cell.getCellType() == CellType.STRING ? TABLE.matcher(cell.getStringCellValue().trim()) : null;
				if (m == null || !m.matches())
					continue;
				Object source = sources.get(m.group(1) != null ? m.group(1) : m.group(2));
				markers.add(new Object[] { cell.getColumnIndex(), source, m.group(3) != null ? m.group(3) : m.group(4) });
				if (source instanceof ICellsDataTable)
					records = Math.max(records, ((ICellsDataTable) source).getCount());
				noAdd |= m.group(5) != null && m.group(5).toLowerCase().contains("noadd");
			}
			if (markers.isEmpty())
				continue;
			if (records > 1 && !noAdd) {
				int last = sheet.getLastRowNum(); // merged areas below without cells must move too
				for (CellRangeAddress area : sheet.getMergedRegions())
					last = Math.max(last, area.getLastRow());
				if (r < last)
					sheet.shiftRows(r + 1, last, records - 1);
				for (int k = 1; k < records; k++)
					sheet.copyRows(r, r, r + k, new CellCopyPolicy());
			}
			for (Object[] marker : markers)
				if (marker[1] instanceof ICellsDataTable)
					((ICellsDataTable) marker[1]).beforeFirst();
			int rows = Math.max(records, 1);
			for (int i = 0; i < rows; i++) {
				Map<Object, Boolean> hasRecord = new IdentityHashMap<>();
				for (Object[] marker : markers) {
					boolean has = marker[1] instanceof ICellsDataTable
							&& hasRecord.computeIfAbsent(marker[1], t -> ((ICellsDataTable) t).next());
					Object value = has ? field((ICellsDataTable) marker[1], (String) marker[2]) : null;
					ws.getCells().get(r + i, (Integer) marker[0]).setValue(value);
				}
			}
			r += rows - 1;
		}
	}

	private static Object field(ICellsDataTable table, String field) {
		for (String column : table.getColumns())
			if (column.equalsIgnoreCase(field))
				return table.get(column);
		return table.get(field);
	}

	private void fillSingleValues(Worksheet ws) {
		for (Row row : ws.sheet) {
			for (org.apache.poi.ss.usermodel.Cell c : row) {
				String text = c.getCellType() == CellType.STRING ? c.getStringCellValue().trim() : "";
				if (!text.startsWith("&="))
					continue;
				Cell cell = ws.getCells().get(c.getRowIndex(), c.getColumnIndex());
				if (text.startsWith("&=&=")) {
					Matcher m = ROW_OFFSET.matcher(text.substring(4));
					StringBuilder formula = new StringBuilder();
					while (m.find())
						m.appendReplacement(formula, String.valueOf(c.getRowIndex() + 1
								+ (m.group(1).equals("r") ? 0 : Integer.parseInt(m.group(1)))));
					m.appendTail(formula);
					cell.setFormula(formula.toString());
				} else {
					Matcher m = VARIABLE.matcher(text);
					Object value = m.matches() ? sources.get(m.group(1)) : null;
					cell.setValue(value instanceof ICellsDataTable ? null : value);
				}
			}
		}
	}
}
