// Stand-in for Aspose.Words over Apache POI: a named column of a DataTable.
package com.aspose.words.net.System.Data;

public class DataColumn {
    private final String columnName;
    DataTable table;

    public DataColumn(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnName() {
        return columnName;
    }

    /** The table the column was added to. */
    public DataTable getTable() {
        return table;
    }

    /** Values are merged as their text, so the column type changes nothing here. */
    public void setDataType(Class<?> dataType) {
    }
}
