/*
 * Writes the remark items into one merged row across the table width, one merged block per item,
 * and reports how many rows it used. Only the remark style is applied, with its horizontal
 * alignment changed for each item.
 */
package com.torvevio.bussiness.fileexpimpengine.excel.expparts;

import com.aspose.cells.Color;
import com.aspose.cells.Style;
import com.aspose.cells.Worksheet;
import com.torvevio.bussiness.fileexpimpengine.excel.asposeextens.AsposeCellsHelper;
import com.torvevio.bussiness.fileexpimpengine.excel.model.ImpExcelModel;
import com.torvevio.bussiness.fileexpimpengine.excel.model.RemarkInfo;
import com.torvevio.bussiness.fileexpimpengine.excel.model.RemarkItem;

/**
 * 说明数据导出工具类
 */
public class ExpRemarkInfo {


    public ExpRemarkInfo(Worksheet workSheet, ImpExcelModel impExcelModel) {
        this.currentWorkSheet = workSheet;
        this.currentImpExcelModel = impExcelModel;
    }

    private Worksheet currentWorkSheet;

    private ImpExcelModel currentImpExcelModel;

    /**
     * <p>导出说明数据到文件</p>
     *
     * @param tableColWidth    表格列被合并占用的宽度
     * @param beginrowIndex    说明信息所在的行索引
     * @param begincolumnIndex 开始列索引
     * @return int 说明信息占用的表格行数
     */
    public int ExpToExcel(int tableColWidth, int beginrowIndex, int begincolumnIndex) {
        // Returns 0 when there is no remark info or it has no items, and 1 otherwise; the row
        // height is set only once there is something to write.
        RemarkInfo remarkInfo = this.currentImpExcelModel.getRemarkInfo();
        if (remarkInfo != null) {
            int itemCount = currentImpExcelModel.getRemarkInfo().getRemarkItems().size();
            if (itemCount == 0) {
                return 0;
            }
            // This uses setRowHeight, not the pixel variant that the title row uses.
            currentWorkSheet.getCells().setRowHeight(beginrowIndex, remarkInfo.getHeight());

            // The width is split evenly and the last item takes the remainder. Example: width 10
            // and 3 items gives spans of 3, 3 and 4. Items are placed starting at column 0. Each
            // item takes at least one column, so more items than columns run past the width.
            int MerageCell = Math.max(tableColWidth / (itemCount), 1);
            // Clamped at 0 for the case where the forced minimum of one column overshoots: width 2
            // and 3 items give spans of 1, 1 and 1.
            int ResteCell = Math.max(tableColWidth - MerageCell * itemCount, 0);
            int currentCol = 0;
            int i = 1;
            // One Style object is reused for all items; only its horizontal alignment is changed
            // before each setStyle.
            Style style = currentImpExcelModel.getExcelStyleInfo().getRemarkStyleInfo().GetAsposeCellStyle();
            for (RemarkItem remarkItem : currentImpExcelModel.getRemarkInfo().getRemarkItems()) {
                // i counts items from 1, so i == itemCount marks the last one.
                if (i != itemCount) {
                    currentWorkSheet.getCells().merge(beginrowIndex, currentCol, 1, MerageCell);
                    style.setHorizontalAlignment(7);
                } else {
                    //最后一项合并剩余的列
                    currentWorkSheet.getCells().merge(beginrowIndex, currentCol, 1, MerageCell + ResteCell);
                    // A single item gets a different alignment value from the last of several
                    // items.
                    if (itemCount == 1) {
                        style.setHorizontalAlignment(1);
                    } else {
                        style.setHorizontalAlignment(8);
                    }

                }
                currentWorkSheet.getCells().get(beginrowIndex, currentCol).putValue(remarkItem.getItemString());
                currentWorkSheet.getCells().get(beginrowIndex, currentCol).setStyle(style);
                AsposeCellsHelper.SetMerageCellRangeBroder(currentWorkSheet.getCells().get(beginrowIndex, currentCol), 1, Color.getBlack());
                i++;
                // The next item starts right after a regular span, so the remainder widens only
                // the last block.
                currentCol = currentCol + MerageCell;
            }
            return 1;
        } else {
            return 0;
        }

    }

}
