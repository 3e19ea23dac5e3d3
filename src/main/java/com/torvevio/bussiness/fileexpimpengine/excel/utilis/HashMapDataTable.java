/*
 * Lets Aspose Cells read a list of row maps as a data table through a forward-moving cursor.
 * Column names are the first row's keys, captured when built from a list and again at beforeFirst,
 * and positional reads map an index through that captured array. Callers advance with next before
 * each read.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.utilis;

import com.aspose.cells.ICellsDataTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Row cursor over a list of maps; index -1 means before the first row.
 */
public class HashMapDataTable implements ICellsDataTable {
	private List<Map<String, Object>> dataList = null;
	private int index = -1;
	private String[] columns = null;

	/**
	 * This constructor leaves columns null until beforeFirst is called.
	 */
	public HashMapDataTable(Map<String, Object> data) {
		if (dataList == null) {
			dataList = new ArrayList<Map<String, Object>>();
		}
		dataList.add(data);
	}

	public HashMapDataTable(List<Map<String, Object>> data) {
		this.dataList = data;
		this.columns = this.getColumns();
	}

	@Override
	public void beforeFirst() {
		this.index = -1;
		this.columns = this.getColumns();
	}

	/**
	 * Outside the cursor range this returns null instead of reading a row.
	 */
	@Override
	public Object get(int columnIndex) {
		if (this.index >= 0 && this.index < this.getCount()) {
			Map<String, Object> record = dataList.get(this.index);
			// Positions follow the key iteration order of the first row's map, so they depend on
			// that map's ordering.
			String columnName = columns[columnIndex];
			return record.get(columnName);
		}
		return null;
	}

	@Override
	public Object get(String columnName) {
		Map<String, Object> record = dataList.get(this.index);
		return record.get(columnName);
	}

	@Override
	public String[] getColumns() {
		// 以第一行数据的键作为列名，无数据行时没有列
		if (dataList.isEmpty())
			return new String[0];
		Map<String, Object> temp = dataList.get(0);
		Set<Map.Entry<String, Object>> entrys = temp.entrySet();
		List<String> columns = new ArrayList<String>();
		for (Map.Entry<String, Object> e : entrys) {
			columns.add(e.getKey());
		}
		String[] s = new String[entrys.size()];
		columns.toArray(s);
		return s;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public boolean next() {
		// Incrementing before the check makes the first call land on row 0; with two rows the
		// third call reaches index 2 and returns false.
		this.index++;
		if (index >= getCount())
			return false;
		return true;
	}

}
