/*
 * Resolves template and output locations under a root directory read from the FileTemplatPath
 * setting. It also builds output file names and the relative paths that are returned for them. The
 * constructor throws CommonException when that directory does not exist, so the later methods work
 * from a root that has been checked. Spreadsheet names come from GetExcelOutFileName and are
 * joined to the output directory, while the PDF and Word helpers rename files by replacing
 * extensions.
 */
package com.torvevio.cd4japp.javahanders.util;

import com.torvevio.cd4j.foundation.core.config.Global;
import com.torvevio.cd4j.foundation.core.utils.CommonException;
import com.torvevio.cd4j.foundation.core.utils.DateUtils;
import com.torvevio.cd4j.foundation.core.utils.IOUtils;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;

import java.util.Date;

/**
 * 文件服务管理
 *
 */
public class FileServerManager {
	/// <summary>
    /// 文件服务实际地址相对路径
    /// </summary>
    private String outpRealtivePath = "/FileHelper/output/";
    
    /// <summary>
    /// 模板根目录
    /// </summary>
    private String webpath;

    /// <summary>
    /// 初始化
    /// </summary>
    public FileServerManager()
    {
    	// Read once here, so any change to the setting after construction is not seen by this
    	// instance.
    	webpath = Global.getConfig("FileTemplatPath");
    	if (!IOUtils.existsDir(this.webpath))
        {
    		 // The %s placeholder is filled with the directory path that was not found.
    		 throw new CommonException("当前文件夹%s不存在，请检查原因", new Object[]{this.webpath});
        }
    }

    

    /// <summary>
    /// 获取输出根路径
    /// </summary>
    /// <returns></returns>
    public String getOutputFilePath()
    {
        // Ending in a separator, so file names are appended directly.
        return this.webpath + "/FileHelper/output/";
    }
    /// <summary>
    /// 获取模板根目录
    /// </summary>
    /// <returns></returns>
    public String getTemplateFilePath()
    {
        return this.webpath + "/FileHelper/template/";
    }


    /// <summary>
    /// 获取输出文件完整路径
    /// </summary>
    public String getOutPutFullFileName(String templateName, String fileName)
    {
        String outPath = getOutputFilePath();
        
        // All naming rules live in GetExcelOutFileName; this method only prefixes the output
        // directory.
        String outfilename = GetExcelOutFileName(templateName,fileName);
        return outPath + outfilename;
    }

    /// <summary>
    /// 模板完全路径
    /// </summary>
    /// <param name="templateName"></param>
    /// <returns></returns>
    public String getTfullTemplateFile(String templateName)
    {
        return getTemplateFilePath() + templateName;
    }

    /// <summary>
    /// 获取pdf输出文件名称
    /// </summary>
    /// <param name="templateName"></param>
    /// <returns></returns>
    public String getpdfoutputFile(String templateName)
    {
        //返回文件名称
        return DateUtils.getDate("yyyyMMddHHmmsss", new Date())+"_"+ templateName.replaceAll(".docx", ".pdf");
    }


    /// <summary>
    /// 获取实际结果路径
    /// </summary>
    /// <param name="outfileName"></param>
    /// <returns></returns>
    public String getReturnfullPath(String outfileName)
    {
    	// The prefix already ends in a slash, so for a.pdf this yields /FileHelper/output//a.pdf.
    	return outpRealtivePath + "/" + outfileName;
    }
    
    /// <summary>
    /// 获取实际结果路径
    /// </summary>
    /// <param name="outfileName"></param>
    /// <returns></returns>
    public String getReturnfullwordPath(String outfileName)
    {
    	// replaceAll treats its first argument as a regex, so the dot matches any character. For
    	// r.pdf the result is /FileHelper/output//r.docx.
    	return outpRealtivePath + "/" + outfileName.replaceAll(".pdf", ".docx");
    }

    /**
     * 获取Excel输出文件名称
     * @param templateName  fileName
     * @return String
     */
    public String GetExcelOutFileName(String templateName,String fileName)
    {
        String outfilename = "";
        String fileFormat = "%s_%s%s";
        // Unlike ExcelExportPathManager, the extension is fixed here rather than taken from the
        // template. So template a.xls with no file name gives a_ followed by a timestamp and
        // .xlsx.
        String templateExtension = ".xlsx";
        String templateFileNameWithoutExtension = IOUtils.getFileNameWithoutExtension(templateName);
        if (!StringUtils.isNullOrEmpty(fileName))
        {
            String fileextension = IOUtils.GetExtension(fileName);
            // A name without an extension gets .xlsx appended, so out becomes out.xlsx. A name
            // with an extension, such as out.csv, is kept as it is.
            if (StringUtils.isNullOrEmpty(fileextension))
            {
                outfilename = fileName + templateExtension;
            }
            else
            {
                outfilename = fileName;
            }
        }
        else
        {
            outfilename = String.format(fileFormat, templateFileNameWithoutExtension, DateUtils.getDate("yyyyMMddHHmmsss", new Date()), templateExtension);
        }
        return outfilename;
    }
}
