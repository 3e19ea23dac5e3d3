/*
 * Holds the running state passed down one header tree walk: the deepest level seen, the last
 * 1-based column order handed out, and the list that collects leaf columns in order.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.expparts;

import java.util.List;

public class ColumnHeaderCondition {
    public int getMaxlevel() {
        return maxlevel;
    }

    public void setMaxlevel(int maxlevel) {
        this.maxlevel = maxlevel;
    }

    public int getColOrder() {
        return colOrder;
    }

    public void setColOrder(int colOrder) {
        this.colOrder = colOrder;
    }

    public List<TableColumnInfo> getColumnNameList() {
        return columnNameList;
    }

    public void setColumnNameList(List<TableColumnInfo> columnNameList) {
        this.columnNameList = columnNameList;
    }

    private int maxlevel;

    /**
     * Last order already assigned, not the next free one.
     */
    private int colOrder;

    private List<TableColumnInfo> columnNameList;
}
