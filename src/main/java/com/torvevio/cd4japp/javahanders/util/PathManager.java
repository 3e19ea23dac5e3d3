package com.torvevio.cd4japp.javahanders.util;

public class PathManager {
	 /// <summary>
    /// web运行路径
    /// </summary>
    protected String webPath;
    /// <summary>
    /// 模板名称
    /// </summary>
    protected String templateName;
    /// <summary>
    /// 文件名称
    /// </summary>
    protected String fileName;
    /// <summary>
    /// 模板目录
    /// </summary>
    protected String templateDirPath;
    /// <summary>
    /// 输出目录
    /// </summary>
    protected String outputDirPath;
	
	/**
	 * Both directories are derived once from webPath and end in a separator. getTemplateFilePath
	 * therefore just appends templateName.
	 */
	public PathManager(String webPath,String templateName,String fileName)
    {
        this.webPath = webPath;
        this.templateName = templateName;
        this.fileName = fileName;
        this.templateDirPath = PathUtils.getTemplateDirPath(this.webPath);
        this.outputDirPath = PathUtils.getOutputDirPath(this.webPath);
    }
	
	 public String getTemplateFilePath()
     {
        return this.templateDirPath + this.templateName;
     }
}
