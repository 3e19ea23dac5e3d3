/*
 * Builds and draws the table header from the model's top-level header trees.
 * InitColumnHeadrsTreeList must run first: it numbers every tree's columns in one continuous
 * sequence and gathers the leaf columns and the overall height. ExpToExcel then draws each tree,
 * using that height as the shared depth.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.expparts;

import com.aspose.cells.Worksheet;
import com.torvevio.bussiness.fileexpimpengine.excel.model.ColumnHeader;
import com.torvevio.bussiness.fileexpimpengine.excel.model.ImpExcelModel;
import com.torvevio.bussiness.fileexpimpengine.excel.model.TableColumnHeaders;

/**
 * 表头表格工具类
 */
public class ExpTableHeaderInfo {

    public ExpTableHeaderInfo(Worksheet workSheet, ImpExcelModel impExcelModel) {
        this.currentWorkSheet = workSheet;
        this.currentImpExcelModel = impExcelModel;
    }

    public Worksheet currentWorkSheet;
    public ImpExcelModel currentImpExcelModel;

    /**
     * 导出表头信息到excel表格
     *
     * @param tableHeaderRange 表头所占的单元格范围信息
     * @param beginRowIndex    开始行索引
     * @param begincolumnIndex 开始列索引
     * @return 返回表头占用的行数
     */
    public int ExpToExcel(TableHeaderMapInfo tableHeaderRange, int beginRowIndex, int begincolumnIndex) {

        // Every tree is drawn with the tallest tree's depth, so the leaves of shorter trees
        // stretch down to the same bottom row.
        int maxLevel = tableHeaderRange.getHeight();
        TableColumnHeaders tableHeader = currentImpExcelModel.getTableHeader();
        if (tableHeader != null) {
            //生成表头信息
            for (ColumnHeader columnHeader : tableHeader) {
                // Header cells are placed by the column orders set during initialization, with
                // order 1 at column 0.
                ColumnHeaderHelper columnHeaderHelper = new ColumnHeaderHelper(columnHeader, currentWorkSheet.getCells(), currentImpExcelModel.getExcelStyleInfo().getTableHeaderStyleInfo());
                columnHeaderHelper.GenerateColumnHeaderData(beginRowIndex, maxLevel);
            }
            return tableHeaderRange.getHeight();
        } else {
            return 0;
        }
    }


    /**
     * 初始化所有表头信息
     */
    public TableHeaderMapInfo InitColumnHeadrsTreeList() {
        TableHeaderMapInfo tableHeaderRange = new TableHeaderMapInfo();
        tableHeaderRange.setHeight(0);
        // Holds the last column order used so far; each tree continues numbering from it.
        int colOrder = 0;
        for (ColumnHeader columnHeader : currentImpExcelModel.getTableHeader()) {
            ColumnHeaderHelper columnHeaderHelper = new ColumnHeaderHelper(columnHeader, this.currentImpExcelModel.getExcelStyleInfo().getTableHeaderStyleInfo());
            TableHeaderMapInfoResult colTableHeaderRangeresult = columnHeaderHelper.InitColumnHeaderData(colOrder);
            TableHeaderMapInfo colTableHeaderRange = colTableHeaderRangeresult.TableHeaderMapInfo;
            colOrder = colTableHeaderRangeresult.ColOrder;
            tableHeaderRange.getTableColumnList().addAll(colTableHeaderRange.getTableColumnList());
            if (colTableHeaderRange.getHeight() > tableHeaderRange.getHeight()) {
                tableHeaderRange.setHeight(colTableHeaderRange.getHeight());
            }
        }
        // Since numbering starts from 0, the last order equals the leaf column count. Example: a
        // tree with two leaves under one parent followed by a single-leaf tree uses orders up to
        // 3, so the width is 3 and the height comes from the deeper tree.
        tableHeaderRange.setWidth(colOrder);

        return tableHeaderRange;
    }

}
