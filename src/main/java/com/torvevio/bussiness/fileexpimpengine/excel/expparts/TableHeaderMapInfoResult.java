/*
 * Pairs one header tree's column mapping with its last assigned column order.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.expparts;

public class TableHeaderMapInfoResult {
    public TableHeaderMapInfo TableHeaderMapInfo;
    public int ColOrder;
}
