// Stand-in for Aspose.Words over Apache POI: the rows of a DataTable, in order.
package com.aspose.words.net.System.Data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataRowCollection implements Iterable<DataRow> {
    private final List<DataRow> rows = new ArrayList<>();

    DataRowCollection() {
    }

    public void add(DataRow row) {
        rows.add(row);
    }

    public void insertAt(DataRow row, int pos) {
        rows.add(pos, row);
    }

    public DataRow get(int index) {
        return rows.get(index);
    }

    public int getCount() {
        return rows.size();
    }

    @Override
    public Iterator<DataRow> iterator() {
        return rows.iterator();
    }
}
