/*
 * Fills an Aspose workbook template from a JSON parameter string, then rebuilds row-relative
 * formulas. ExportExcelInfo can first rewrite legacy bracket markers into smart markers. It then
 * hides offset formulas on the first sheet behind an "F" prefix so the designer leaves them alone,
 * and binds each JSON entry as a designer data source before running the designer. Last, it turns
 * the prefixed cells back into real formulas whose {-N} tokens become absolute row numbers. The
 * patternStr field is shared by the hiding and rebuilding steps, so both accept the same tokens.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.aspose.cells.Cell;
import com.aspose.cells.Cells;
import com.aspose.cells.Range;
import com.aspose.cells.Workbook;
import com.aspose.cells.WorkbookDesigner;
import com.torvevio.bussiness.fileexpimpengine.excel.utilis.HashMapDataTable;
import com.torvevio.cd4j.foundation.core.utils.JsonUtil;
import com.torvevio.cd4japp.javahanders.service.IExcelExportService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExcelExportService implements IExcelExportService {

    @Autowired
    private CommonService commonService;

    @Override
    public Workbook ExportExcelInfo(String params, Workbook workbook) throws Exception {
        // Delegates with legacy-marker conversion turned off.
        return ExportExcelInfo(params, workbook, false);
    }

    @Override
    public Workbook ExportExcelInfo(String params, Workbook workbook, boolean ischangeMarkbook) throws Exception {
        // This must run before ChangeFormular and the designer, because the converted cells are
        // smart markers the designer has to see. Inside it, setNamedRangeFormula runs before
        // setOtherOldFormula, so bracket cells within named ranges become "&=[Range].[Field]" and,
        // now starting with "&=", are not rewritten again as "&=$" variables.
        if (ischangeMarkbook) {
            ChangeOldBookMarkFormular(workbook);
        }

        Cells cells = workbook.getWorksheets().get(0).getCells();
        // Only the first worksheet is scanned here and in UpdateFormular, so offset formulas on
        // other sheets are not rebuilt.
        ChangeFormular(cells);

        WorkbookDesigner designer = new WorkbookDesigner();
        designer.setWorkbook(workbook);

        LinkedHashMap<String, Object> jsonMap = JsonUtil.readJson2Map(params);
        for (Map.Entry<String, Object> entry : jsonMap.entrySet()) {
            // Null JSON values are skipped and never registered as data sources.
            if (entry.getValue() == null)
                continue;
            Object obj = entry.getValue();
            String name = obj.getClass().getName();
            List<Map<String, Object>> list;
            // The check is on the exact runtime class name, so arrays and objects are only
            // recognized as ArrayList and LinkedHashMap. Any other type is passed to the designer
            // as a plain value.
            if (name.equals("java.util.ArrayList")) {
                list = (List<Map<String, Object>>) obj;
                HashMapDataTable hasMapDataTable = new HashMapDataTable(list);
                designer.setDataSource(entry.getKey(), hasMapDataTable);
            } else if (name.equals("java.util.LinkedHashMap")) {
                LinkedHashMap<String, Object> map = (LinkedHashMap<String, Object>) obj;
                // A JSON object is reduced to one list of rows through commonService.getFirstTable
                // before it is bound.
                list = commonService.getFirstTable(map);
                HashMapDataTable hasMapDataTable = new HashMapDataTable(list);
                designer.setDataSource(entry.getKey(), hasMapDataTable);
            } else
                designer.setDataSource(entry.getKey(), entry.getValue());
        }
        // Offsets are resolved only after this call, so they are computed from each prefixed
        // cell's final row.
        designer.process();
        Workbook returnworkbook = designer.getWorkbook();

        Cells updatecells = returnworkbook.getWorksheets().get(0).getCells();
        UpdateFormular(updatecells);

        return returnworkbook;
    }

    /*
     * 更新所有F&=&=开头的单元格含数字开头{数字}
     * 数字为相对于公式所在单元格偏移量
     */
    private void UpdateFormular(Cells cells) {
        int rowcount = cells.getMaxRow() + 1;
        int colcount = cells.getMaxColumn() + 1;

        for (int i = 0; i < rowcount; i++) {
            for (int j = 0; j < colcount; j++) {
                Cell cell = cells.get(i, j);
                String cellValue = cell.getStringValue();
                if (cellValue.startsWith("F&=&=")) {
                    // Passes the 1-based row number of the cell, which getCellValue adds to each
                    // negative offset.
                    String changedCellValue = getCellValue(cellValue, i + 1);
                    // The marker text is cleared and replaced by the formula built from it.
                    cell.setValue("");
                    cell.setFormula(changedCellValue);
                }
            }
        }
    }

    // 正则表达匹配字符串{数字}
    String patternStr = "\\{-[1-9]\\d*\\}";

    /*
     * 转换公式，更改公式开头由&=&=开头变成F&=&=，使公式不直接计算
     */
    private void ChangeFormular(Cells cells) {
        int rowcount = cells.getMaxRow() + 1;
        int colcount = cells.getMaxColumn() + 1;

        for (int i = 0; i < rowcount; i++) {
            for (int j = 0; j < colcount; j++) {
                Cell cell = cells.get(i, j);
                // The value is trimmed, so leading spaces do not stop detection, and the stored
                // "F" value is the trimmed text.
                String cellValue = cell.getStringValue().trim();
                // Both conditions are needed: a "&=&=" cell without any {-N} token is left for the
                // designer unchanged.
                if (cellValue.startsWith("&=&=") && isMatchCells(cellValue, patternStr)) {
                    cellValue = "F" + cellValue;
                    cell.setValue(cellValue);
                }
            }
        }
    }

    /*
     * 转换书签及其他旧公式开头为新公式
     */
    private void ChangeOldBookMarkFormular(Workbook workbook) {
        // 书签定义转成公式
        setNamedRangeFormula(workbook);

        // 旧公式转成新公式
        setOtherOldFormula(workbook);
    }

    /*
     * 旧公式转成新公式
     */
    private void setOtherOldFormula(Workbook workbook) {
        Cells cells = workbook.getWorksheets().get(0).getCells();
        int rowcount = cells.getMaxRow() + 1;
        int colcount = cells.getMaxColumn() + 1;

        for (int i = 0; i < rowcount; i++) {
            for (int j = 0; j < colcount; j++) {
                Cell cell = cells.get(i, j);
                String cellValue = cell.getStringValue().trim();
                // Turns a standalone bracket cell on the first sheet into a smart-marker variable;
                // e.g. "[Total]" becomes "&=$Total". Cells already starting with "&=" are left
                // alone.
                if (!cellValue.startsWith("&=") && cellValue.startsWith("[") && cellValue.endsWith("]")) {
                    String formularStr = String.format("&=$%s", cellValue.substring(1, cellValue.length() - 1));
                    cell.setValue(formularStr);
                }
            }
        }
    }

    /*
     * 书签定义转成公式
     */
    private void setNamedRangeFormula(Workbook workbook) {
        // Named ranges are read from the whole worksheet collection, unlike the first-sheet-only
        // scans.
        Range[] ranges = workbook.getWorksheets().getNamedRanges();
        for (Range range : ranges) {
            String rangeName = range.getName();
            for (int i = 0; i < range.getRowCount(); i++) {
                for (int j = 0; j < range.getColumnCount(); j++) {
                    Cell cell = range.get(i, j);
                    String cellValue = cell.getStringValue();
                    if (cellValue.startsWith("[") && cellValue.endsWith("]")) {
                        // E.g. a cell "[Amount]" in range Orders becomes "&=[Orders].[Amount]".
                        // Unlike setOtherOldFormula, the value is not trimmed here.
                        String formularStr = String.format("&=[%s].[%s]", rangeName, cellValue.substring(1, cellValue.length() - 1));
                        cell.setValue(formularStr);
                    }
                }
            }
        }
    }

    /*
     * 更改F&=&=公式单元格，相应开头的相对偏移量
     */
    private String getCellValue(String cellValue, int indexCount) {
        // The "F&=&=" prefix becomes "=", which leaves a normal formula body.
        cellValue = cellValue.replaceFirst("F&=&=", "=");
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(cellValue);
        while (matcher.find()) {
            // 比较的不是1，是{-1}+1。现在需要把1转成0加上
            String findIndex = matcher.group(0);
            // The braces are stripped and the sign is kept, so "{-2}" parses to -2.
            int diffindex = Integer.parseInt(findIndex.substring(1, findIndex.length() - 1));
            // Worked example: "F&=&=A{-1}*B{-2}" in 1-based row 5 becomes "=A4*B3". replace swaps
            // every copy of the same token at once.
            cellValue = cellValue.replace(findIndex, String.valueOf(indexCount + diffindex));
        }
        return cellValue;
    }


    /*
     * 正则表达式匹配数据
     */
    private boolean isMatchCells(String cellValue, String patternStr) {
        // find() accepts a token anywhere in the string, not only a full match.
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(cellValue);
        return matcher.find();
    }
}
