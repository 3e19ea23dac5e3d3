/*
 * Lays out one header tree on a sheet in two passes. InitColumnHeaderData walks the tree first,
 * linking each child to its parent and root, giving every node a 1-based column order, finding the
 * deepest level and collecting the leaf columns as TableColumnInfo entries.
 * GenerateColumnHeaderData then uses those orders and levels to merge and fill header cells in
 * currentCells. It must run after initialization, on a helper built with the Cells constructor.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.expparts;

import com.aspose.cells.Cell;
import com.aspose.cells.Cells;
import com.aspose.cells.Color;
import com.aspose.cells.Style;
import com.torvevio.bussiness.fileexpimpengine.excel.asposeextens.AsposeCellsHelper;
import com.torvevio.bussiness.fileexpimpengine.excel.asposeextens.StyleInfo;
import com.torvevio.bussiness.fileexpimpengine.excel.model.ColumnHeader;

import java.util.List;

/**
 * 表头处理工具类
 */
public class ColumnHeaderHelper {


    public ColumnHeaderHelper(ColumnHeader rootHeader, Cells operCells, StyleInfo columnHeaderStyleInfo) {
        this.rootColumnHeader = rootHeader;
        this.currentCells = operCells;
        this.columnHeaderStyleInfo = columnHeaderStyleInfo;
    }

    /**
     * Meant for the initialization pass only: currentCells stays null, so GenerateColumnHeaderData
     * needs a helper built with the other constructor.
     */
    public ColumnHeaderHelper(ColumnHeader rootHeader, StyleInfo columnHeaderStyleInfo) {
        this.rootColumnHeader = rootHeader;
        this.columnHeaderStyleInfo = columnHeaderStyleInfo;
    }

    public ColumnHeader rootColumnHeader;

    public Cells currentCells;

    public StyleInfo columnHeaderStyleInfo;

    /**
     * 初始化列头数据
     *
     * @param colOrder 起始列序号
     */
    public TableHeaderMapInfoResult InitColumnHeaderData(int colOrder) {
        List<TableColumnInfo> tableColumnList;
        TableHeaderMapInfoResult tableHeaderMapInfoResult = new TableHeaderMapInfoResult();
        TableHeaderMapInfo tableHeaderRange = new TableHeaderMapInfo();
        tableColumnList = tableHeaderRange.getTableColumnList();

        ColumnHeaderCondition columnHeaderCondition = new ColumnHeaderCondition();
        // Depth starts at 1, so a root without children counts as one header row.
        columnHeaderCondition.setMaxlevel(1);
        columnHeaderCondition.setColOrder(colOrder);
        columnHeaderCondition.setColumnNameList(tableColumnList);

        // colOrder is the last order already taken, so this tree starts at colOrder + 1. Example:
        // colOrder 0 and a root with two leaf children give the root and the first leaf order 1,
        // the second leaf order 2, and a returned ColOrder of 2.
        if (rootColumnHeader.getHasChilder()) {
            rootColumnHeader.setColOrder(colOrder + 1);
            columnHeaderCondition = InitColumnHeader(rootColumnHeader, columnHeaderCondition);
        } else {
            //没有子列，根列本身即为数据列
            columnHeaderCondition.setColOrder(colOrder + 1);
            rootColumnHeader.setColOrder(columnHeaderCondition.getColOrder());
            TableColumnInfo tableColumnInfo = new TableColumnInfo(rootColumnHeader);
            tableColumnList.add(tableColumnInfo);
        }
        rootColumnHeader.setMaxLevel(columnHeaderCondition.getMaxlevel());

        tableHeaderRange.setHeight(columnHeaderCondition.getMaxlevel());

        // The returned ColOrder is the last column order used, and the caller passes it in as the
        // start of the next tree.
        tableHeaderMapInfoResult.ColOrder = columnHeaderCondition.getColOrder();
        tableHeaderMapInfoResult.TableHeaderMapInfo = tableHeaderRange;
        return tableHeaderMapInfoResult;
    }

    /**
     * 生成表头数据
     */
    public void GenerateColumnHeaderData(int beginRowIndex, int maxLevel) {
        GenerateColumnHeader(rootColumnHeader, beginRowIndex, maxLevel);
    }

    /**
     * 生成表头数据
     */
    private void GenerateColumnHeader(ColumnHeader currentColumnHeader, int beginRowIndex, int maxLevel) {
        int rowHeight = 0;
        //单元格起始单元格索引
        int columnBegingRowIndex = beginRowIndex + (currentColumnHeader.GetLevel() - 1);
        //列的高度
        if (currentColumnHeader.getHasChilder()) {
            //有子列时合并列的纵向高度为一个单位，子列递归生成
            rowHeight = 1;
            for (ColumnHeader childcol : currentColumnHeader.getColumns()) {
                GenerateColumnHeader(childcol, beginRowIndex, maxLevel);
            }
        } else {
            // A leaf stretches down to the last header row. Example: maxLevel 3 and a leaf at
            // level 2 give a height of 2, covering rows beginRowIndex + 1 and beginRowIndex + 2.
            rowHeight = maxLevel - (currentColumnHeader.GetLevel() - 1);
        }

        // Column orders are 1-based, hence the - 1 for the zero-based Cells index; the merge width
        // comes from the node's getColWitdh.
        currentCells.merge(columnBegingRowIndex, currentColumnHeader.getColOrder() - 1, rowHeight, currentColumnHeader.getColWitdh());
        Cell cell = currentCells.get(columnBegingRowIndex, currentColumnHeader.getColOrder() - 1);
        MerageAndSetCells(currentColumnHeader, cell);
        AsposeCellsHelper.SetMerageCellRangeBroder(cell, 1, Color.getBlack());
    }

    /**
     * 设置单元格的内容、样式及列宽
     *
     * @param currentColumnHeader 当前列头
     * @param cell                合并后的起始单元格
     */
    private void MerageAndSetCells(ColumnHeader currentColumnHeader, Cell cell) {
        cell.putValue(currentColumnHeader.getHeader());
        if (columnHeaderStyleInfo != null) {
            Style style = columnHeaderStyleInfo.GetAsposeCellStyle();
            cell.setStyle(style);
        }

        // Only leaf columns set a sheet column width, in pixels; a width of 0 leaves the column as
        // it is.
        if (!currentColumnHeader.getHasChilder() && currentColumnHeader.getWidth() != 0) {
            currentCells.setColumnWidthPixel(currentColumnHeader.getColOrder() - 1, currentColumnHeader.getWidth());
        }

    }

    /**
     * 初始化列头
     * <br>遍历树，获取树的最大深度和每个节点的父对象</br>
     *
     * @param columnHeader 当前节点
     */
    private ColumnHeaderCondition InitColumnHeader(ColumnHeader columnHeader, ColumnHeaderCondition columnHeaderCondition) {
        // Each child is linked to its parent and root before GetLevel is read on it.
        for (ColumnHeader childcol : columnHeader.getColumns()) {
            childcol.setParent(columnHeader);
            childcol.setRoot(rootColumnHeader);
            if (childcol.GetLevel() > columnHeaderCondition.getMaxlevel()) {
                columnHeaderCondition.setMaxlevel(childcol.GetLevel());
            }
            if (childcol.getHasChilder()) {
                // A parent takes the next order without consuming it, and its first leaf then
                // takes that same order when it advances the counter.
                childcol.setColOrder(columnHeaderCondition.getColOrder() + 1);
                columnHeaderCondition = InitColumnHeader(childcol, columnHeaderCondition);
            } else {
                // A leaf consumes the next order and is appended, so the list keeps the leaves in
                // left-to-right order.
                columnHeaderCondition.setColOrder(columnHeaderCondition.getColOrder() + 1);
                childcol.setColOrder(columnHeaderCondition.getColOrder());
                TableColumnInfo tableColumnInfo = new TableColumnInfo(childcol);
                columnHeaderCondition.getColumnNameList().add(tableColumnInfo);
            }
        }
        return columnHeaderCondition;
    }




}
