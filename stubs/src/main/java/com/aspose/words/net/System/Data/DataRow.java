// Stand-in for Aspose.Words over Apache POI: one row of a DataTable, values by column name (case-insensitive).
package com.aspose.words.net.System.Data;

import java.util.Map;
import java.util.TreeMap;

public class DataRow {
    private final Map<String, Object> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    DataRow() {
    }

    public void set(String columnName, Object value) {
        values.put(columnName, value);
    }

    public Object get(String columnName) {
        return values.get(columnName);
    }
}
