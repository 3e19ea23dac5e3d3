// Stand-in for Aspose.Words over Apache POI: the tables of a DataSet, found by name (case-insensitive).
package com.aspose.words.net.System.Data;

import java.util.ArrayList;
import java.util.List;

public class DataTableCollection {
    private final List<DataTable> tables = new ArrayList<>();

    public void add(DataTable table) {
        tables.add(table);
    }

    public int getCount() {
        return tables.size();
    }

    public DataTable get(int index) {
        return tables.get(index);
    }

    public DataTable get(String name) {
        for (DataTable t : tables) if (t.getTableName().equalsIgnoreCase(name)) return t;
        return null;
    }

    public boolean contains(String name) {
        return get(name) != null;
    }
}
