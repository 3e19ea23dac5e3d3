// Stand-in for Aspose.Words over Apache POI: a named table of rows, the data of one mail-merge region.
package com.aspose.words.net.System.Data;

public class DataTable {
    private String tableName;
    private final DataColumnCollection columns = new DataColumnCollection(this);
    private final DataRowCollection rows = new DataRowCollection();

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public DataColumnCollection getColumns() {
        return columns;
    }

    public DataRowCollection getRows() {
        return rows;
    }

    /** A new row for this table; it belongs to the table once added to getRows(). */
    public DataRow newRow() {
        return new DataRow();
    }
}
