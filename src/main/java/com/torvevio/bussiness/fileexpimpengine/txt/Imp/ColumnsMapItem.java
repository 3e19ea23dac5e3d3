/*
 * Holds ColumnInfo entries under a map type string and finds one of them by column name.
 */
package com.torvevio.bussiness.fileexpimpengine.txt.Imp;

import java.util.List;
import java.util.Objects;

public class ColumnsMapItem 
{
	private String mapType;
	
	private List<ColumnInfo> columnsInfos;

	public String getMapType() {
		return mapType;
	}

	public void setMapType(String mapType) {
		this.mapType = mapType;
	}

	public List<ColumnInfo> getColumnsInfos() {
		return columnsInfos;
	}

	public void setColumnsInfos(List<ColumnInfo> columnsInfos) {
		this.columnsInfos = columnsInfos;
	}
	
	/**
	 * Scans in list order and returns the first entry whose columnName equals the argument,
	 * compared null-safely by Objects.equals, or null if none matches; columnsInfos must be set
	 * first.
	 */
	public ColumnInfo get(String columnName)
	{
		for (ColumnInfo col : columnsInfos)
		{
			if (Objects.equals(col.columnName, columnName))
			{
				return col;
			}
		}
		
		return null;
	}
}
