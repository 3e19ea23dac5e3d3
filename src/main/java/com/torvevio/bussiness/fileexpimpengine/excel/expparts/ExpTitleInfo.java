/*
 * Writes the optional title as one merged row spanning the table width, sets its height in pixels,
 * applies the title style when style info exists, borders it and returns the number of rows used.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.expparts;

import com.aspose.cells.Color;
import com.aspose.cells.Worksheet;
import com.torvevio.bussiness.fileexpimpengine.excel.asposeextens.AsposeCellsHelper;
import com.torvevio.bussiness.fileexpimpengine.excel.model.ExcelStyleInfo;
import com.torvevio.bussiness.fileexpimpengine.excel.model.ImpExcelModel;
import com.torvevio.bussiness.fileexpimpengine.excel.model.TitleInfo;

/**
 * 导出标题数据工具类
 */
public class ExpTitleInfo {

    public ExpTitleInfo(Worksheet workSheet, ImpExcelModel impExcelModel) {
        this.currentWorkSheet = workSheet;
        this.currentImpExcelModel = impExcelModel;
    }

    private Worksheet currentWorkSheet;

    private ImpExcelModel currentImpExcelModel;

    /**
     * 导出标题数据
     *
     * @param tableColWidth    表格列被合并占用的宽度
     * @param beginrowIndex    表格标题开始合并的行索引
     * @param begincolumnIndex 表格标题开始合并的列索引
     * @return 标题所占的表格行数
     */
    public int ExpToExcel(int tableColWidth, int beginrowIndex, int begincolumnIndex) {
        TitleInfo titleInfo = currentImpExcelModel.getTitle();
        // A null title writes nothing and reports 0 rows.
        if (titleInfo != null) {
            currentWorkSheet.getCells().merge(beginrowIndex, begincolumnIndex, 1, tableColWidth);
            currentWorkSheet.getCells().get(beginrowIndex, begincolumnIndex).putValue(titleInfo.getText());
            // Height here is in pixels, unlike the remark row, which uses setRowHeight.
            currentWorkSheet.getCells().setRowHeightPixel(beginrowIndex, titleInfo.getHeight());
            ExcelStyleInfo excelStyleInfo = currentImpExcelModel.getExcelStyleInfo();
            // Only the overall style info is checked for null here; the title style inside it is
            // used directly.
            if (excelStyleInfo != null) {
                currentWorkSheet.getCells().get(beginrowIndex, begincolumnIndex).setStyle(excelStyleInfo.getTitleStyleInfo().GetAsposeCellStyle());
            }
            AsposeCellsHelper.SetMerageCellRangeBroder(currentWorkSheet.getCells().get(beginrowIndex, begincolumnIndex), 1, Color.getBlack());
            return 1;
        }
        return 0;
    }


}
