/*
 * Adapts a list of row maps into an Aspose.Cells data table that is read with a forward-only
 * cursor. The constructor copies each row into its own map and takes the column names, in order,
 * from the first row only. Callers then advance with next and read the current row with get, by
 * column name or by position; beforeFirst rewinds the cursor.
 */
package com.torvevio.cd4japp.javahanders.util;

import com.aspose.cells.ICellsDataTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CellsDataTable implements ICellsDataTable {

	private List mapList = new ArrayList();
	
	private int index;
	
	private List<String> columns = new ArrayList<String>();
	
	public CellsDataTable(List<Object> listObj){
		int i = 0;
		for (Object childObj : listObj) {
			@SuppressWarnings("unchecked")
			LinkedHashMap<String, Object> row = (LinkedHashMap<String, Object>) childObj;
			// 初始化列名
			if(i == 0){
				// Column order follows the first row's LinkedHashMap order. Keys that appear only
				// in later rows are not listed as columns, though get by name still reads them.
				for (Map.Entry<String, Object> rowentry : row.entrySet()) {
					columns.add(rowentry.getKey());
				}
			}
			// 每行数据存为一个Map
			HashMap hm = new HashMap();
			for (Map.Entry<String, Object> rowentry : row.entrySet()) {
				hm.put(rowentry.getKey(), rowentry.getValue());
			}
			mapList.add(hm);
			i++;
		}
		// Starts before the first row, so the first next() call moves to row 0.
		index = -1;
	}
	
	@Override
	public String[] getColumns() {
		String[] names = new String[columns.size()];
		for (int i = 0; i <= columns.size()-1; i++) {
			names[i] = columns.get(i);
		}
		return names;
	}

	@Override
	public int size() {
		return mapList.size();
	}

	@Override
	public void beforeFirst() {
		index = -1;
	}
	
	public Object get(int columnIndex) {
		Object result = false;
		// Returns false, not null, when the cursor is not on a row, and returns null for a column
		// index past the end.
		if (index >= 0 && index < this.size()) {
			if (columnIndex >= columns.size()) {
				return null;
			}
			result = this.get(columns.get(columnIndex));
		}
		return result;
	}

	@Override
	public boolean next() {
		index++;
		if (index >= mapList.size()) {
			return false;
		}
		return true;
	}
	
	@Override
	public Object get(String columnName) {
		// Requires a current row, so call it only after next() has returned true.
		HashMap dataMap = (HashMap) mapList.get(index);
		return dataMap.get(columnName);
	}

	@Override
	public int getCount() {
		return mapList.size();
	}

}
