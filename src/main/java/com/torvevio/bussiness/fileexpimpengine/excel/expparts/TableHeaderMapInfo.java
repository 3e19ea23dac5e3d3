/*
 * Records the space a table header takes: the leaf columns from left to right, plus the header's
 * height in rows and its width in columns.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.expparts;

import java.util.ArrayList;
import java.util.List;

/**
 * 表头所占范围:叶子列(自左向右)、表头行数(height)及列数(width)
 */
public class TableHeaderMapInfo {

    /**
     * There is no setter, and the getter returns this same list, so callers fill it by adding to
     * it.
     */
    private List<TableColumnInfo> tableColumnList = new ArrayList<TableColumnInfo>();

    /**
     * Number of rows the header spans.
     */
    private int height;

    /**
     * Number of columns the header spans.
     */
    private int width;

    public List<TableColumnInfo> getTableColumnList() {
        return tableColumnList;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
