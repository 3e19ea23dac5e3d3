// Stand-in for Aspose.Words over Apache POI: the columns of a DataTable, found by name (case-insensitive).
package com.aspose.words.net.System.Data;

import java.util.ArrayList;
import java.util.List;

public class DataColumnCollection {
    private final DataTable table;
    private final List<DataColumn> columns = new ArrayList<>();

    DataColumnCollection(DataTable table) {
        this.table = table;
    }

    /** Adds the column to the table; as in Aspose, a name the table already has (ignoring case) is refused. */
    public void add(DataColumn column) {
        if (contains(column.getColumnName()))
            throw new IllegalArgumentException("The table already has a column named " + column.getColumnName());
        column.table = table;
        columns.add(column);
    }

    public DataColumn get(String name) {
        for (DataColumn c : columns) if (c.getColumnName().equalsIgnoreCase(name)) return c;
        return null;
    }

    public boolean contains(String name) {
        return get(name) != null;
    }
}
