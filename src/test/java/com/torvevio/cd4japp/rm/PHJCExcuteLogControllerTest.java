/*
 * Checks the endpoints that search the export log, list the files of an export folder and download
 * one file. Before each test insertExport writes PHJC/TRmLog/1.csv under the FileTemplatPath
 * setting and a log row holding the folder's full path. Log search and file listing take full
 * paths, while the download takes a path relative to PHJC.
 */
package com.torvevio.cd4japp.rm;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.torvevio.cd4j.foundation.core.config.Global;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/**
 * An export of TRmCheck: the folder FileTemplatPath/PHJC/TRmLog with 1.csv, and its log row.
 */
public class PHJCExcuteLogControllerTest extends RmTestBase {

    private File folder;

    @Before
    public void insertExport() throws Exception {
        folder = new File(Global.getConfig("FileTemplatPath"), "PHJC/TRmLog");
        folder.mkdirs();
        // Files.write replaces 1.csv each time, so the content the download test expects stays
        // fixed however often the tests run.
        Files.write(new File(folder, "1.csv").toPath(), "FUNCTIONNAME\r\nTRmListFn\r\n".getBytes(StandardCharsets.UTF_8));
        // EXCUTE_TYPE 0 and a fixed timestamp let the time-window query find exactly this row;
        // RmTestBase deletes it afterwards by its TRm name.
        db.update("INSERT INTO RM_PHJCEXCUTELOG (EXCUTE_ID, EXCUTE_TIME, PHJCEXP_NAME, EXP_FILE_PATH, EXCUTE_TYPE, IS_SUCCEED, RECORD_COUNT)"
                + " VALUES ('TRm-log1', TIMESTAMP '2020-05-06 07:08:09', 'TRmCheck', ?, '0', '1', 1)", folder.getPath());
    }

    @Test
    public void queryExportLogFindsTheExportByTime() throws Exception {
        // The window of one hour, given as local date-times, brackets the inserted timestamp.
        send("/rm/PHJCExcuteLog/queryExportLog", q("{'beginTime':'2020-05-06T07:00:00','endTime':'2020-05-06T08:00:00','phjcexpName':'TRmCheck'}"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].expFilePath").value(folder.getPath()));
    }

    @Test
    public void getLogFilesListsTheExportedFiles() throws Exception {
        // fileName holds the file's full path, not only its name.
        send("/rm/PHJCExcuteLog/getLogFiles", q("{'folderUrl':'" + folder.getPath() + "'}"))
                .andExpect(jsonPath("$.data[0].fileName").value(new File(folder, "1.csv").getPath()));
    }

    @Test
    public void getLogFilesOfAMissingFolderIsEmpty() throws Exception {
        // A folder that does not exist still answers success true, with an empty list.
        send("/rm/PHJCExcuteLog/getLogFiles", q("{'folderUrl':'" + new File(folder, "none").getPath() + "'}"))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    public void downloadFileSendsTheFileUnderPHJC() throws Exception {
        // TRmLog/1.csv is resolved under the PHJC folder, and the response body is the file's text
        // unchanged.
        mvc.perform(get("/rm/PHJCExcuteLog/downloadFile").param("params", "TRmLog/1.csv"))
                .andExpect(content().string("FUNCTIONNAME\r\nTRmListFn\r\n"));
    }
}
