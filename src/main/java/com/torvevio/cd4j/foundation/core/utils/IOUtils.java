/*
 * Filesystem helpers for existence checks, file-name parts, reading and writing whole files with a
 * named charset, joining paths, and creating or recursively deleting directories.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * 文件与目录工具
 */
public class IOUtils {

	public static boolean existsDir(String path) {
		return new File(path).isDirectory();
	}

	public static boolean existsFile(String path) {
		return new File(path).isFile();
	}

	/**
	 * 扩展名,含点,如 ".pdf";没有扩展名时为空串
	 */
	public static String GetExtension(String fileName) {
		if (fileName == null) {
			return "";
		}
		// Only the last path segment is examined, so dots in directory names are ignored: "a.b/c"
		// gives "".
		String name = new File(fileName).getName();
		int dot = name.lastIndexOf('.');
		// The last dot wins: "x.tar.gz" gives ".gz", and ".bashrc" gives ".bashrc".
		return dot < 0 ? "" : name.substring(dot);
	}

	/**
	 * 不含目录与扩展名的文件名
	 */
	public static String getFileNameWithoutExtension(String fileName) {
		if (fileName == null) {
			return null;
		}
		String name = new File(fileName).getName();
		int dot = name.lastIndexOf('.');
		// "x.tar.gz" gives "x.tar".
		return dot < 0 ? name : name.substring(0, dot);
	}

	/**
	 * 按字符集读出流的全部内容
	 */
	public static String getContentStr(InputStream stream, String charset) {
		try {
			// Reads to end of stream in 8 KB chunks and does not close the stream.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = stream.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			// An unknown charset name throws an unchecked exception from Charset.forName.
			return new String(out.toByteArray(), Charset.forName(charset));
		} catch (IOException e) {
			throw new CommonException("读取内容失败:%s", e.getMessage());
		}
	}

	/**
	 * 按字符集读出文件的全部内容
	 */
	public static String getContentStr(String path, String charset) throws FileNotFoundException {
		FileInputStream stream = new FileInputStream(path);
		try {
			// Only opening the file throws FileNotFoundException; read errors surface as
			// CommonException.
			return getContentStr(stream, charset);
		} finally {
			// A failure to close is ignored once the content has been read.
			try {
				stream.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 按字符集把内容写入文件(覆盖)
	 */
	public static void writeContentToFile(String path, String content, String charset) throws IOException {
		// Creates or truncates the file; the parent directory must already exist.
		Files.write(new File(path).toPath(), content.getBytes(Charset.forName(charset)));
	}

	/**
	 * 以系统分隔符拼接路径
	 */
	public static String combineFilePath(String basePath, String[] paths) {
		File file = new File(basePath);
		for (String path : paths) {
			// Each segment nests under the previous one, using the platform separator.
			file = new File(file, path);
		}
		return file.getPath();
	}

	/**
	 * 创建目录(含上级目录)
	 */
	public static void createDir(String path) {
		File dir = new File(path);
		// An existing directory is accepted. mkdirs also creates the missing parents.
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
		// listFiles is null for a plain file or a missing path, so recursion stops there.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		// Children are deleted first because a directory must be empty before it can be deleted.
		// Failures are ignored without any error.
		file.delete();
	}

}
