/*
 * Checks the download endpoint /FileHelper/output/{name}. Files written into the output folder
 * come back with their bytes and a Content-Disposition header that carries the UTF-8 encoded name.
 * The disposition is attachment in general and inline for a PDF, and a name that points outside
 * the folder gets 404.
 */
package com.torvevio.cd4japp.javahanders.FileHelper;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.handler;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.torvevio.WebTestBase;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class FileHelperControllerTest extends WebTestBase {

    @Test
    public void downloadsAnOutputFileAndAPdfInline() throws Exception {
        File output = FileDirs.output();
        Files.write(new File(output, "down.txt").toPath(), "abc".getBytes());
        Files.write(new File(output, "down.pdf").toPath(), "%PDF".getBytes());

        // A text file is sent as an attachment, its name given in the RFC 5987 filename* form.
        mvc.perform(get("/FileHelper/output/down.txt")).andExpect(status().isOk()).andExpect(content().string("abc"))
                .andExpect(header().string("Content-Disposition", "attachment; filename*=UTF-8''down.txt"));
        // A .pdf gets the content type application/pdf and inline, so a browser can show it
        // instead of saving it.
        mvc.perform(get("/FileHelper/output/down.pdf")).andExpect(content().contentType("application/pdf"))
                .andExpect(header().string("Content-Disposition", "inline; filename*=UTF-8''down.pdf"));
    }

    @Test
    public void aNameOutsideTheOutputFolderAnswers404() throws Exception {
        // ".." would name the parent of the output folder. The handler check proves the request
        // reached downloadfile, so the 404 comes from that method and not from routing.
        mvc.perform(get("/FileHelper/output/..")).andExpect(handler().methodName("downloadfile")).andExpect(status().isNotFound());
    }
}
