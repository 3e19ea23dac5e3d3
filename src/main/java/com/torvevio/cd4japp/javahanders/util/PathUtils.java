package com.torvevio.cd4japp.javahanders.util;

import com.torvevio.cd4j.foundation.core.config.Global;

public class PathUtils {
	
	 /**
     * 获取输出文件服务路径
     * @param webPath 运行web根目录
     * @return String
     */
    public static String getOutputDirPath(String webPath)
    {
        return webPath + "/FileHelper/output/";
    }
    
    /**
     * 获取模板文件服务路径
     * @param webPath 运行web根目录
     * @return String
     */
    public static String getTemplateDirPath(String webPath)
    {
        return webPath + "/FileHelper/template/";
    }

    
    /**
     * 获取输出路径
     * @return String
     */
    public static String getOutputDirPath()
    {
        // Same layout as getOutputDirPath(webPath), but rooted at the configured FileTemplatPath.
        return getBaseTemplatePath() + "/FileHelper/output/";
    }
    
    /**
     * 输出服务器路径除根目录以外地址
     * @return String
     */
    public static String getOutputUrlPath()
    
    {
        // A web-relative path with forward slashes, the URL side of the file paths
        // above.
        return "/FileHelper/output/";
    }

    /**
     * 基础路径
     * @return String
     */
    public static String getBaseTemplatePath()
    {
    	return  Global.getConfig("FileTemplatPath");
    }
}
