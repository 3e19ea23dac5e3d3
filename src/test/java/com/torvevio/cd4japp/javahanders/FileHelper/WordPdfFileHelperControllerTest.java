/*
 * Posts forms to /FileHelper/ExportPdf, which fills the Word templates from
 * src/test/resources/word and converts them to PDF. The tests read the PDF text with PDFBox and
 * the docx written beside it with POI. Before each test, templates copies both templates into the
 * template folder and prepares the output folder. export builds the form body, requires success,
 * and turns the URL in the named answer field into a file in the output folder. The .pdf and .docx
 * share a base name, so each is found from the other by swapping the extension.
 */
package com.torvevio.cd4japp.javahanders.FileHelper;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.torvevio.WebTestBase;
import com.torvevio.cd4japp.javahanders.util.PathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;

/**
 * /FileHelper/ExportPdf with the templates in src/test/resources/word: word_tag.docx (merge field DWMC, content
 * control JBR with its placeholder in two runs, table bookmarked MX with cells XM, JE) and word_region.docx (DWMC,
 * booleans SFJS/SFTZ, region RYLB, region DW holding region ZG).
 */
public class WordPdfFileHelperControllerTest extends WebTestBase {

    /**
     * Set again before each test from FileDirs.output.
     */
    private File output;

    @Before
    public void templates() throws Exception {
        output = FileDirs.output();
        File template = new File(PathUtils.getTemplateDirPath(PathUtils.getBaseTemplatePath()));
        for (String name : new String[] {"word_tag.docx", "word_region.docx"})
            Files.copy(new File("src/test/resources/word/" + name).toPath(), new File(template, name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
    }

    /** Posts the form and answers the file the URL in the answer's field names. */
    private File export(String field, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // form alternates names and values, so ("a", "1", "b", "x y") gives "a=1&b=x+y". Only the
        // values are URL-encoded, in UTF-8.
        for (int i = 0; i < form.length; i += 2)
            body.append(i > 0 ? "&" : "").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        String answer = mvc.perform(post("/FileHelper/ExportPdf").contentType(MediaType.APPLICATION_FORM_URLENCODED)
                .content(body.toString())).andExpect(jsonPath("$.success").value(true)).andReturn().getResponse()
                .getContentAsString();
        // The named field, message or word, holds a URL, and its last path segment is the file's
        // name in the output folder.
        String url = JsonPath.read(answer, "$." + field);
        return new File(output, url.substring(url.lastIndexOf('/') + 1));
    }

    private static String pdfText(File pdf, int pages) throws Exception {
        try (PDDocument doc = PDDocument.load(pdf)) {
            // The page count is checked before the text is extracted.
            assertEquals(pages, doc.getNumberOfPages());
            return new PDFTextStripper().getText(doc);
        }
    }

    @Test
    public void fillsContentControlsBookmarkedTableAndFieldsWithPageSettings() throws Exception {
        // wordsettingStr carries the page settings: a left margin and the orientation.
        File pdf = export("message", "templateName", "word_tag.docx",
                "params", "{\"DWMC\":\"Acme\",\"JBR\":\"Zhang Wei\",\"MX\":[{\"XM\":\"Zhang San\",\"JE\":\"100\"},{\"XM\":\"Li Si\",\"JE\":\"200\"}]}",
                "wordsettingStr", "{\"leftMargin\":\"1.5\",\"orientation\":\"横向\"}");
        // (?s) lets . match line ends, and \s+ accepts whatever spacing PDFBox puts between lines.
        // The MX rows fill the bookmarked table in list order.
        assertTrue(pdfText(pdf, 1).matches("(?s)Unit: Acme\\s+Handler: Zhang Wei\\s+Name \\| Amount\\s+Zhang San \\| 100\\s+Li Si \\| 200\\s+Remark:\\s*"));
        // The page settings are checked in the docx written next to the PDF.
        try (XWPFDocument docx = new XWPFDocument(new FileInputStream(pdf.getPath().replace(".pdf", ".docx")))) {
            assertEquals("landscape", String.valueOf(docx.getDocument().getBody().getSectPr().getPgSz().getOrient()));
            assertEquals("851", String.valueOf(docx.getDocument().getBody().getSectPr().getPgMar().getLeft()));
        }
    }

    @Test
    public void onlyAsposeMergesRegionsNestedRegionsAndBooleans() throws Exception {
        // OnlyAsposeWord answers the docx in field word. RelationModel links each DW row to the ZG
        // rows with the same DWZH, so region ZG repeats inside DW: D1 gets Wang and Zhao, and D2
        // gets Qian.
        File docx = export("word", "wordMarType", "OnlyAsposeWord", "templateName", "word_region.docx",
                "params", "{\"DWMC\":\"Acme\",\"SFJS\":true,\"SFTZ\":false,\"RYLB\":[{\"XM\":\"Zhang San\",\"JE\":100.5}],"
                        + "\"RelationModel\":{\"Name\":\"R\",\"ParentTableName\":\"DW\",\"ParentColumnName\":\"DWZH\",\"ChildTableName\":\"ZG\",\"ChildColumnName\":\"DWZH\"},"
                        + "\"DW\":[{\"DWZH\":\"D1\",\"MC\":\"One\"},{\"DWZH\":\"D2\",\"MC\":\"Two\"}],"
                        + "\"ZG\":[{\"DWZH\":\"D1\",\"ZGXM\":\"Wang\",\"GRZH\":\"G1\"},{\"DWZH\":\"D2\",\"ZGXM\":\"Qian\",\"GRZH\":\"G2\"},{\"DWZH\":\"D1\",\"ZGXM\":\"Zhao\",\"GRZH\":\"G3\"}]}");
        try (XWPFDocument doc = new XWPFDocument(new FileInputStream(docx))) {
            // Wingdings 2 "R" is a ticked box, "£" an empty one
            assertEquals("Unit: Acme Paid: R Stopped: £", doc.getParagraphs().get(0).getText());
            assertEquals("Wingdings 2", doc.getParagraphs().get(0).getRuns().get(3).getFontFamily());
        }
        // The number 100.5 is written as 100.5, and the child rows keep their order in ZG.
        assertTrue(pdfText(new File(docx.getPath().replace(".docx", ".pdf")), 1).matches("(?s).*Zhang San \\| 100.5\\s+"
                + "Account D1 One\\s+Wang \\| G1\\s+Zhao \\| G3\\s+Account D2 Two\\s+Qian \\| G2\\s*"));
    }

    @Test
    public void batchMergesItemsOnANewPageOrContinuouslyIntoOnePdf() throws Exception {
        // The first %s is mergeOption and the second is DWMC. MX is empty, so only the unit line
        // varies.
        String item = "{\"template\":\"word_tag.docx\",\"mergeOption\":\"%s\",\"params\":{\"DWMC\":\"%s\",\"MX\":[]}}";
        // Both merge types must give the same result.
        for (String type : new String[] {"OpenXmlAndAsposeWord", "OnlyAsposeWord"}) {
            // batch=1 makes params a list of items. The second item's "create" starts a new page,
            // and the third's "continue" follows on the same page, so three items fill two pages
            // in their order.
            File pdf = export("message", "wordMarType", type, "batch", "1", "params", "[" + String.format(item, "", "First") + ","
                    + String.format(item, "create", "Second") + "," + String.format(item, "continue", "Third") + "]");
            assertTrue(pdfText(pdf, 2).matches("(?s)Unit: First.*Unit: Second.*Unit: Third.*"));
            assertTrue(new File(pdf.getPath().replace(".pdf", ".docx")).isFile());
        }
    }

    @Test
    public void aNullValueInAListItemLeavesItsCellEmpty() throws Exception {
        // JE is null, so the cell after "Zhang San |" holds only whitespace.
        File pdf = export("message", "templateName", "word_tag.docx",
                "params", "{\"DWMC\":\"Acme\",\"MX\":[{\"XM\":\"Zhang San\",\"JE\":null}]}");
        assertTrue(pdfText(pdf, 1).matches("(?s).*Name \\| Amount\\s+Zhang San \\|\\s+Remark:\\s*"));
    }

    @Test
    public void aMissingTemplateAnswersItsOwnError() throws Exception {
        // %7B%7D is the URL-encoded "{}". The message names the missing template.
        mvc.perform(post("/FileHelper/ExportPdf").contentType(MediaType.APPLICATION_FORM_URLENCODED)
                .content("templateName=nosuch.docx&params=%7B%7D"))
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.message", containsString("nosuch.docx")));
    }

    @Test
    public void anUnknownWordMarTypeAnswersTheError() throws Exception {
        // Html is no known wordMarType, so the call fails with a fixed message.
        mvc.perform(post("/FileHelper/ExportPdf").contentType(MediaType.APPLICATION_FORM_URLENCODED)
                .content("wordMarType=Html&templateName=word_tag.docx&params=%7B%7D"))
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.message").value("未知的文件导入方式"));
    }
}
