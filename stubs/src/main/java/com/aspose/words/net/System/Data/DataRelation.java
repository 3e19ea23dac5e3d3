// Stand-in for Aspose.Words over Apache POI: links child rows to a parent row by equal column values (nested regions).
package com.aspose.words.net.System.Data;

public class DataRelation {
    private final DataColumn parentColumn;
    private final DataColumn childColumn;

    /** The name only labels the relation; regions are matched by table names. */
    public DataRelation(String relationName, DataColumn parentColumn, DataColumn childColumn) {
        this.parentColumn = parentColumn;
        this.childColumn = childColumn;
    }

    public DataColumn getParentColumn() {
        return parentColumn;
    }

    public DataColumn getChildColumn() {
        return childColumn;
    }
}
