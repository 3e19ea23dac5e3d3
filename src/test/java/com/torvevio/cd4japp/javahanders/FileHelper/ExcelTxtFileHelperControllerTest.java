/*
 * Drives the /FileHelper export endpoints through MockMvc against an FTP server that FtpStandIn
 * runs in-process, started once for the class and stopped after it. startFtp picks a free port and
 * starts the server with target/ftp-test as its home. It then builds ftpInfo, a JSON template
 * whose single %s each test fills with its remote folder (WJLJ). Every test first calls
 * FileDirs.output, so detail.xlsx sits in the template folder and the output folder exists. The
 * tests cover the licence refusal of the Excel exports, an upload and its listing through
 * FtpHelper, the bank text files, and a missing template.
 */
package com.torvevio.cd4japp.javahanders.FileHelper;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

import com.torvevio.WebTestBase;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.apache.ftpserver.FtpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.MediaType;

import stubs.ftp.FtpStandIn;

/**
 * The /FileHelper export jobs over HTTP, with the FTP stand-in in-process.
 */
public class ExcelTxtFileHelperControllerTest extends WebTestBase {

    /**
     * Shared by all tests of the class; stopFtp stops it after the last one.
     */
    private static FtpServer ftp;
    private static String ftpInfo;
    /**
     * A file uploaded to remote folder X lands in new File(HOME, X), which is where the bank text
     * test reads its results.
     */
    private static final File HOME = new File("target/ftp-test");

    @BeforeClass
    public static void startFtp() throws Exception {
        int port;
        // Port 0 lets the operating system choose a free port. The try block closes the socket
        // before the FTP server starts, so the server can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ftp = FtpStandIn.start(port, "gjj", "gjj", HOME.getPath());
        // The port goes in as a string. The only format specifier, %s, is WJLJ, so
        // String.format(ftpInfo, "/exp/1") gives a request aimed at folder /exp/1.
        ftpInfo = "{\"FTPIP\":\"127.0.0.1\",\"FTPDKH\":\"" + port + "\",\"FTPYHM\":\"gjj\",\"FTPMM\":\"gjj\",\"WJLJ\":\"%s\"}";
    }

    @AfterClass
    public static void stopFtp() {
        ftp.stop();
    }

    @Test
    public void exportsCallingTheLicenceAnswerItsRefusal() throws Exception {
        FileDirs.output();
        // The three forms of the export must all fail with the same refusal. Form parameters
        // answer it in the model attribute jsonString, a JSON body answers it as JSON, and
        // ExportExcelCommon needs no templateName.
        mvc.perform(post("/FileHelper/ExportExcel").param("templateName", "detail.xlsx").param("params", "{}"))
                .andExpect(model().attribute("jsonString", containsString("\"success\":false,\"message\":\"Aspose.Cells licence refused")));
        mvc.perform(post("/FileHelper/ExportExcel2").contentType(MediaType.APPLICATION_JSON).content("{\"templateName\":\"detail.xlsx\"}"))
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.message", containsString("licence refused")));
        mvc.perform(post("/FileHelper/ExportExcelCommon").param("params", "{}"))
                .andExpect(model().attribute("jsonString", containsString("\"success\":false,\"message\":\"Aspose.Cells licence refused")));
    }

    @Test
    public void uploadIntoANewFolderThenFtpHelperListsIt() throws Exception {
        FileDirs.output();
        // nanoTime makes the folder new on every run, so the upload has to create the missing
        // folders, and the listing holds only this one file.
        String folder = "/exp/" + System.nanoTime() + "/detail";
        mvc.perform(post("/FileHelper/ExportFileAndUpload").param("templateName", "detail.xlsx").param("fileName", "detail_up")
                .param("ftpInfo", String.format(ftpInfo, folder))
                .param("params", "{\"title\":\"明细\",\"rows\":[{\"XM\":\"张三\",\"JE\":1},{\"XM\":\"李四\",\"JE\":2}]}"))
                .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.message").value("上传成功"));

        // Here WJLJ is empty inside ftpInfo, and the folder is passed separately with a "root"
        // prefix. The listed id leaves that prefix out, so it is folder + "/detail_up.xlsx". The
        // text is the bare name, which takes the template's .xlsx extension, and leaf is true
        // because the entry is a file.
        mvc.perform(post("/FileHelper/FtpHelper").param("ftpInfo", String.format(ftpInfo, "")).param("WJLJ", "root" + folder))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.ftpFileList[0].text").value("detail_up.xlsx"))
                .andExpect(jsonPath("$.ftpFileList[0].id").value(folder + "/detail_up.xlsx"))
                .andExpect(jsonPath("$.ftpFileList[0].leaf").value(true));
    }

    @Test
    public void aTemplateWithNoRowsIsExportedAndUploaded() throws Exception {
        FileDirs.output();
        // An empty rows list still produces a file, and the upload still reports success.
        mvc.perform(post("/FileHelper/ExportFileAndUpload").param("templateName", "detail.xlsx").param("fileName", "detail_none")
                .param("ftpInfo", String.format(ftpInfo, "/exp/" + System.nanoTime())).param("params", "{\"title\":\"明细\",\"rows\":[]}"))
                .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.message").value("上传成功"));
    }

    @Test
    public void bankTextUploadCarriesTheHjAndZjFiles() throws Exception {
        Charset gbk = Charset.forName("GBK");
        // qtFileName names a file that must already be in the output folder. It is written here in
        // GBK, and its text is appended to zj.txt.
        Files.write(new File(FileDirs.output(), "qt.txt").toPath(), "其他".getBytes(gbk));
        String folder = "/bank/" + System.nanoTime();
        // The rows of BBSJ become the lines of bj.txt, and the HJSJ text becomes hj.txt.
        mvc.perform(post("/FileHelper/ExportFileAndUpload").param("templateName", "农行本金.txt").param("fileName", "bj")
                .param("hjFileName", "hj.txt").param("zjFileName", "zj.txt").param("qtFileName", "qt.txt")
                .param("ftpInfo", String.format(ftpInfo, folder))
                .param("params", "{\"BBSJ\":{\"rows\":[{\"ZH\":\"001\",\"JE\":1},{\"ZH\":\"002\",\"JE\":2}]},\"HJSJ\":\"合计|3\"}"))
                .andExpect(jsonPath("$.success").value(true));

        File dir = new File(HOME, folder);
        // Each row is written as its values joined by | and ended with CRLF, so {ZH 001, JE 1}
        // gives "001|1\r\n".
        assertEquals("001|1\r\n002|2\r\n", new String(Files.readAllBytes(new File(dir, "bj.txt").toPath()), gbk));
        // Each | in HJSJ becomes CRLF, and the file gets no line ending at its end, so "合计|3" is
        // written as two lines.
        assertEquals("合计\r\n3", new String(Files.readAllBytes(new File(dir, "hj.txt").toPath()), gbk));
        // zj.txt is the hj.txt text, then CRLF, then the whole content of qt.txt.
        assertEquals("合计\r\n3\r\n其他", new String(Files.readAllBytes(new File(dir, "zj.txt").toPath()), gbk));
    }

    @Test
    public void missingTemplateAnswersFailure() throws Exception {
        FileDirs.output();
        // A template that does not exist answers failure, with the template's name in the message.
        mvc.perform(post("/FileHelper/ExportFileAndUpload").param("templateName", "nosuch.xlsx")
                .param("ftpInfo", String.format(ftpInfo, "/x")).param("params", "{}"))
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.message", containsString("nosuch.xlsx")));
    }
}
