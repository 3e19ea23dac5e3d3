/*
 * Writes files through three export paths and reads them back with Apache POI to check cell text,
 * merged areas, formulas, row height and encoding. The paths are an Aspose Cells template filled
 * from JSON by IExcelExportService, an ImpExcelModel loaded from JSON and written by
 * ExcelExpHelper, and TextFileExportHelper writing rows to a text file. Every output goes under
 * FileDirs.output().
 */
package com.torvevio.cd4japp.javahanders.FileHelper;

import static org.junit.Assert.assertEquals;

import com.aspose.cells.Workbook;
import com.torvevio.WebTestBase;
import com.torvevio.bussiness.fileexpimpengine.excel.ExcelExpHelper;
import com.torvevio.bussiness.fileexpimpengine.excel.model.ImpExcelModel;
import com.torvevio.bussiness.fileexpimpengine.txt.TextFileExportHelper;
import com.torvevio.cd4j.foundation.core.utils.JsonUtil;
import com.torvevio.cd4japp.javahanders.service.IExcelExportService;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

/**
 * The exports behind the licence call (which always refuses): the template fill of ExportExcel,
 * the model of ExportExcelCommon and the text export.
 */
public class ExcelTextExportTest extends WebTestBase {

    /**
     * Formats the cell at an A1-style reference as Excel shows it, so 100.5 compares as the text
     * "100.5". A missing cell gives an empty string, but a missing row throws
     * NullPointerException.
     */
    private static String text(Sheet sheet, String cell) {
        CellReference ref = new CellReference(cell);
        return new DataFormatter().formatCellValue(sheet.getRow(ref.getRow()).getCell(ref.getCol()));
    }

    @Test
    public void templateIsFilledWithRowsAndSingleValues() throws Exception {
        File out = new File(FileDirs.output(), "detail_test.xlsx");
        Workbook workbook = new Workbook("src/test/resources/files/detail.xlsx");
        // title fills A1 and dw's DWMC fills D1. Each rows entry fills one row starting at row 3,
        // and the sum cell under them covers B3:B4: 100.5 + 200 = 300.5.
        wac.getBean(IExcelExportService.class).ExportExcelInfo("{\"title\":\"缴存明细\",\"dw\":[{\"DWMC\":\"测试单位\"}],"
                + "\"rows\":[{\"XM\":\"张三\",\"JE\":100.5},{\"XM\":\"李四\",\"JE\":200}]}", workbook, true).save(out.getPath(), 6);

        try (XSSFWorkbook read = new XSSFWorkbook(out)) {
            Sheet sheet = read.getSheetAt(0);
            assertEquals("缴存明细", text(sheet, "A1"));
            assertEquals("测试单位", text(sheet, "D1"));
            assertEquals("张三 100.5 李四 200", text(sheet, "A3") + " " + text(sheet, "B3") + " " + text(sheet, "A4") + " " + text(sheet, "B4"));
            // Row index 4 is Excel row 5, just below the two data rows.
            assertEquals("SUM(B3:B4)", sheet.getRow(4).getCell(1).getCellFormula());
            assertEquals(300.5, sheet.getRow(4).getCell(1).getNumericCellValue(), 0);
        }
    }

    @Test
    public void commonModelWithTwoLevelHeader() throws Exception {
        ImpExcelModel model = new ImpExcelModel();
        // A title 40 high, a remark row with two items, and a two-level header whose second column
        // groups DW and GR. bottom sum asks for a total under each of those two columns.
        model.LoadJObject(JsonUtil.getInstance().json2Node("{\"Title\":{\"Text\":\"缴存明细\",\"Height\":40},"
                + "\"RemarkInfo\":{\"RemarkItems\":[{\"ItemString\":\"单位:测试\"},{\"ItemString\":\"2026年1月\"}],\"Height\":20},"
                + "\"TableHeader\":[{\"dataIndex\":\"XM\",\"text\":\"姓名\",\"width\":80},{\"text\":\"缴存额\",\"columns\":["
                + "{\"dataIndex\":\"DW\",\"text\":\"单位\",\"width\":60,\"bottom\":\"sum\"},{\"dataIndex\":\"GR\",\"text\":\"个人\",\"bottom\":\"sum\"}]}],"
                + "\"ImportData\":[{\"XM\":\"张三\",\"DW\":100,\"GR\":50},{\"XM\":\"李四\",\"DW\":200,\"GR\":70}]}"));
        File out = new File(FileDirs.output(), "common_test.xlsx");
        new ExcelExpHelper(model).ExportToExcel(out.getPath());

        try (XSSFWorkbook read = new XSSFWorkbook(out)) {
            Sheet sheet = read.getSheetAt(0);
            List<String> merged = new ArrayList<>();
            sheet.getMergedRegions().forEach(area -> merged.add(area.formatAsString()));
            // The title spans all three columns. The second remark item takes B2:C2. XM's header
            // spans both header rows as A3:A4, and the group header covers B3:C3 above DW and GR.
            // Data therefore starts at row 5.
            assertEquals("[A1:C1, B2:C2, A3:A4, B3:C3]", merged.toString());
            assertEquals("缴存明细|单位:测试|2026年1月|姓名|缴存额|单位|个人", String.join("|", text(sheet, "A1"), text(sheet, "A2"),
                    text(sheet, "B2"), text(sheet, "A3"), text(sheet, "B3"), text(sheet, "B4"), text(sheet, "C4")));
            assertEquals("张三 100 50 李四 200 70", String.join(" ", text(sheet, "A5"), text(sheet, "B5"), text(sheet, "C5"),
                    text(sheet, "A6"), text(sheet, "B6"), text(sheet, "C6")));
            // Row index 6 is Excel row 7: B gives 100 + 200 and C gives 50 + 70.
            assertEquals("SUM(B5:B6) SUM(C5:C6)", sheet.getRow(6).getCell(1).getCellFormula() + " " + sheet.getRow(6).getCell(2).getCellFormula());
            // The model's height of 40 is in pixels. Points times 96/72 converts back, within a
            // tolerance of 1.
            assertEquals(40, sheet.getRow(0).getHeightInPoints() * 96 / 72, 1);
        }
    }

    @Test
    public void textExportWritesOneLinePerRow() throws Exception {
        File out = new File(FileDirs.output(), "text_test.txt");
        // Each rows entry becomes one line with fields joined by | and ended by CRLF, in the GBK
        // encoding the read-back below decodes.
        new TextFileExportHelper().Export(out.getPath(), "textexp.xml", "TextExp.txt",
                "{\"rows\":[{\"XM\":\"张三\",\"JE\":100},{\"XM\":\"李四\",\"JE\":200}]}");
        assertEquals("张三|100\r\n李四|200\r\n", new String(Files.readAllBytes(out.toPath()), Charset.forName("GBK")));
    }
}
