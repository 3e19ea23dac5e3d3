/*
 * Builds the name and locations of an exported spreadsheet from a web root, a template name and an
 * optional requested file name. The constructor lets PathManager derive the template and output
 * directories, then fixes the output file name once. The full path and the URL therefore both use
 * the same name.
 */
package com.torvevio.cd4japp.javahanders.util;

import com.torvevio.cd4j.foundation.core.utils.DateUtils;
import com.torvevio.cd4j.foundation.core.utils.IOUtils;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;

import java.util.Date;

public class ExcelExportPathManager extends PathManager {
	 /// <summary>
    /// 输出文件名称
    /// </summary>
	protected String outputFileName;
	
    public ExcelExportPathManager(String webPath,String templateName,String fileName) {
    	 super(webPath,templateName,fileName);
    	 this.outputFileName = getOutFileName();
    }
    public String getFullOutputFileName()
    {
        // outputDirPath already ends with a separator, so the name is appended directly.
        return outputDirPath + outputFileName;
    }
    public String getFullOutputFileName(String fileName)
    {
        // Joins the given name to the output directory as it is, bypassing outputFileName.
        return outputDirPath + fileName;
    }

    public String getUrlOutPutFilePath()
    {
    	// The URL form uses the fixed forward-slash prefix, not the file path.
    	return PathUtils.getOutputUrlPath()+this.outputFileName;
    }
    
    /// <summary>
    /// 获取输出文件名称
    /// </summary>
    public String getOutFileName()
    {
        String outfilename = "";
        String fileFormat = "%s_%s%s";
        String templateExtension = IOUtils.GetExtension(this.templateName);
        String templateFileNameWithoutExtension = IOUtils.getFileNameWithoutExtension(this.templateName);
        // A requested name keeps its own extension, or borrows the template's extension if it has
        // none. For example, template report.xlsx with name sales gives sales.xlsx. With no name,
        // it gives report_ followed by a timestamp and .xlsx.
        if (!StringUtils.isNullOrEmpty(this.fileName))
        {
            String fileextension = IOUtils.GetExtension(this.fileName);
            if (StringUtils.isNullOrEmpty(fileextension))
            {
                outfilename = this.fileName + templateExtension;
            }
            else
            {
                outfilename = this.fileName;
            }
        }
        else
        {
            outfilename = String.format(fileFormat, templateFileNameWithoutExtension, DateUtils.getDate("yyyyMMddHHmmsss", new Date()), templateExtension);
        }
        return outfilename;
    }
}
