/*
 * Copies the model's data table onto the sheet below the header, adds bottom formulas for the
 * columns that ask for them, then borders the block and reports its row count. Column i of the
 * header's leaf list is taken to be column columnIndex + i of the imported data.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.expparts;

import com.aspose.cells.Cell;
import com.aspose.cells.CellsHelper;
import com.aspose.cells.Color;
import com.aspose.cells.ImportTableOptions;
import com.aspose.cells.Worksheet;
import com.torvevio.bussiness.fileexpimpengine.excel.asposeextens.AsposeCellsHelper;
import com.torvevio.bussiness.fileexpimpengine.excel.model.ImpExcelModel;
import com.torvevio.bussiness.fileexpimpengine.excel.utilis.HashMapDataTable;

/**
 * Writes the data rows and, when there are rows and any column has a bottom formula, one formula
 * row directly below them.
 */
public class ExpTableDataInfo {
    public ExpTableDataInfo(Worksheet workSheet, ImpExcelModel impExcelModel) {
        this.currentWorkSheet = workSheet;
        this.currentImpExcelModel = impExcelModel;
    }

    public Worksheet currentWorkSheet;

    public ImpExcelModel currentImpExcelModel;

    /**
     * 导出表格数据到excel中
     *
     * @param tableHeaderRange 表头映射信息
     * @param beginrowIndex    数据开始的行索引
     * @param columnIndex      字段开始的列索引
     * @return 返回表格数据所占行数
     */
    public int ExpToExcel(TableHeaderMapInfo tableHeaderRange, int beginrowIndex, int columnIndex) {
        int rowCount = 0;
        if (this.currentImpExcelModel.getImportData() != null) {
            ImportTableOptions options = new ImportTableOptions();
            // Field names are not written, so data starts on beginrowIndex itself rather than
            // below a name row.
            options.setFieldNameShown(false);
            HashMapDataTable table = this.currentImpExcelModel.getImportData();
            this.currentWorkSheet.getCells().importData(table, beginrowIndex, columnIndex, options);

            boolean isHasFormularRow = CreateCellsStyleInfo(tableHeaderRange, beginrowIndex, columnIndex);
            // The formula-row flag is known only after CreateCellsStyleInfo runs, so borders are
            // applied afterwards and can cover that extra row.
            AsposeCellsHelper.SetImoprtDataTableCellFullBroder(this.currentWorkSheet, currentImpExcelModel.getImportData(), beginrowIndex, columnIndex, 1, Color.getBlack(), isHasFormularRow);
            if (isHasFormularRow) {
                return currentImpExcelModel.getImportData().getCount() + 1;
            } else {
                return currentImpExcelModel.getImportData().getCount();
            }
        }
        // With no data table the count is 0.
        return rowCount;
    }

    /**
     * 在表格数据底部生成公式行
     *
     * @param beginrowIndex 数据开始行索引位置
     * @param columnIndex   字段开始列索引位置
     * @return 是否生成了公式行
     */
    private boolean CreateCellsStyleInfo(TableHeaderMapInfo tableHeaderRange, int beginrowIndex, int columnIndex) {
        int rowCount = this.currentImpExcelModel.getImportData().getCount();
        boolean isHasFourmlarRow = false;
        for (TableColumnInfo tableColInfo : tableHeaderRange.getTableColumnList()) {
            //如果存在公式字段，则在数据底部追加公式计算数据；没有数据行时没有可计算的区域
            if (tableColInfo.getBottomFormular() == FormularType.none || rowCount == 0) {
                continue;
            }
            // indexOf finds this entry by identity, since TableColumnInfo does not override
            // equals, which gives its position among the leaf columns.
            int colIndex = tableHeaderRange.getTableColumnList().indexOf(tableColInfo);
            Cell cell = this.currentWorkSheet.getCells().get(beginrowIndex + rowCount, columnIndex + colIndex);

            String begincellName = CellsHelper.cellIndexToName(beginrowIndex, columnIndex + colIndex);
            String endcellName = CellsHelper.cellIndexToName(beginrowIndex + rowCount - 1, columnIndex + colIndex);
            // Example: beginrowIndex 3, columnIndex 0, 5 rows and a sum column at index 2 give
            // =SUM(C4:C8), written to C9 right below the data.
            String formularstr = String.format("=%s(%s:%s)", tableColInfo.GetExcelFormularType(), begincellName, endcellName);
            cell.setFormula(formularstr);
            isHasFourmlarRow = true;
        }
        return isHasFourmlarRow;
    }
}
