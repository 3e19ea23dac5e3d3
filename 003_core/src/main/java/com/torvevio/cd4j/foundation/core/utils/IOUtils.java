package com.torvevio.cd4j.foundation.core.utils;

import java.io.File;

/**
 * 文件与目录工具
 */
public class IOUtils {

	/**
	 * 以系统分隔符拼接路径
	 */
	public static String combineFilePath(String basePath, String[] paths) {
		File file = new File(basePath);
		for (String path : paths) {
			file = new File(file, path);
		}
		return file.getPath();
	}

	public static boolean existsDir(String path) {
		return new File(path).isDirectory();
	}

	/**
	 * 创建目录(含上级目录)
	 */
	public static void createDir(String path) {
		File dir = new File(path);
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new CommonException("创建目录%s失败", path);
		}
	}

	/**
	 * 删除目录及其中全部内容
	 */
	public static void delFolder(String path) {
		delete(new File(path));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

}
