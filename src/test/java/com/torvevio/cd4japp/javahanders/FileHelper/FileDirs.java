/*
 * Prepares the template and output folders that PathUtils names, creating them when absent. On
 * every call it copies the test's detail.xlsx into the template folder, replacing any earlier
 * copy. It returns the output folder, so each test can call it first, any number of times.
 */
package com.torvevio.cd4japp.javahanders.FileHelper;

import com.torvevio.cd4japp.javahanders.util.PathUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The FileTemplatPath folders, with the test template detail.xlsx in the template folder.
 */
final class FileDirs {

    static File output() throws IOException {
        File template = new File(PathUtils.getTemplateDirPath(PathUtils.getBaseTemplatePath()));
        template.mkdirs();
        Files.copy(new File("src/test/resources/files/detail.xlsx").toPath(), new File(template, "detail.xlsx").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        File output = new File(PathUtils.getOutputDirPath());
        output.mkdirs();
        return output;
    }
}
