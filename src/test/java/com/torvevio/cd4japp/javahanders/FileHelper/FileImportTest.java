/*
 * Calls the engine's import and export helpers directly, without the web layer. Each call names a
 * Spring XML file on the classpath and the bean id that holds its column mapping. An import
 * answers an ImportResult with a success flag, a message, its rows as maps and its custom items.
 */
package com.torvevio.cd4japp.javahanders.FileHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvevio.bussiness.fileexpimpengine.ImportResult;
import com.torvevio.bussiness.fileexpimpengine.excel.ExcelFileImportHelper;
import com.torvevio.bussiness.fileexpimpengine.txt.TextFileExportHelper;
import com.torvevio.bussiness.fileexpimpengine.txt.TextFileImportHelper;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Test;

/**
 * The engine's import calls, each with the column mapping a Spring XML names.
 */
public class FileImportTest {

    @Test
    public void excelImportMapsColumnsByHeaderName() throws Exception {
        ImportResult result;
        try (InputStream in = new FileInputStream("src/test/resources/files/import.xlsx")) {
            result = new ExcelFileImportHelper().Import(in, "files/excelimp.xml", "detailImp");
        }
        // The message is passed as the assertion text, so a failed import shows its reason.
        assertTrue(result.getMessage(), result.isSuccess());
        // Rows come back with the mapped keys NAME and AMT, in sheet order.
        assertEquals("[{NAME=张三, AMT=100}, {NAME=李四, AMT=200}]", result.getData().toString());
        // The first custom item is read from the same file as the rows and answered as a name and
        // value pair.
        assertEquals("month=2026-01", result.getCustomItems().get(0).getItemName() + "=" + result.getCustomItems().get(0).getItemValue());
    }

    @Test
    public void eachCallClosesTheContextOfItsConfiguration() throws Exception {
        try (InputStream in = new FileInputStream("src/test/resources/files/import.xlsx")) {
            new ExcelFileImportHelper().Import(in, "files/excelimp.xml", "detailImp");
        }
        // The text import and export use the same XML with other bean ids; the export writes an
        // empty rows list.
        new TextFileImportHelper().Import(new ByteArrayInputStream("XM\r\n".getBytes()), "files/excelimp.xml", "TextImp");
        new TextFileExportHelper().Export("target/closed.txt", "files/excelimp.xml", "TextExp.txt", "{\"rows\":[]}");
        // Threads whose names start with excelimp- must end within five seconds each. One still
        // alive fails the test, which is how the test checks that each call closed the context it
        // built.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("excelimp-")) {
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
    }

    @Test
    public void textImportReadsHeaderAndRows() {
        ImportResult result = new TextFileImportHelper().Import(
                new ByteArrayInputStream("XM|JE\r\n张三|100\r\n李四|200\r\n".getBytes(java.nio.charset.Charset.forName("GBK"))), "textexp.xml", "TextImp");
        assertTrue(result.isSuccess());
        assertEquals("[{XM=张三, JE=100}, {XM=李四, JE=200}]", result.getData().toString());
    }
}
