/*
 * Opens an FTP session in the constructor (connect, login, passive mode and binary transfer), then
 * offers directory checks, recursive directory creation, upload and listing over that one session
 * until close.
 */
package com.torvevio.cd4j.foundation.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP 客户端(commons-net):连接并登录,被动模式、二进制传输
 */
public class FtpClient {

	private final FTPClient client = new FTPClient();

	public FtpClient(String host, String user, String pwd, String port) throws IOException {
		// The control encoding must be set before connect to take effect, so that UTF-8 path names
		// are sent correctly.
		client.setControlEncoding("UTF-8");
		client.connect(host, Integer.parseInt(port));
		// The reply code is checked first, and login runs only when the connection is accepted. On
		// either failure the socket is closed before the IOException is thrown.
		if (!FTPReply.isPositiveCompletion(client.getReplyCode()) || !client.login(user, pwd)) {
			client.disconnect();
			throw new IOException(String.format("FTP %s:%s 登录失败", host, port));
		}
		// Passive mode and binary type are set only after a successful login.
		client.enterLocalPassiveMode();
		client.setFileType(FTP.BINARY_FILE_TYPE);
	}

	public boolean isDirectoryExists(String path) throws IOException {
		// Existence is tested by changing into the path and then returning to the previous working
		// directory.
		String current = client.printWorkingDirectory();
		boolean exists = client.changeWorkingDirectory(path);
		client.changeWorkingDirectory(current);
		return exists;
	}

	/**
	 * 逐级创建目录
	 */
	public boolean createDirectory(String path) throws IOException {
		// A leading slash keeps the path absolute: "/a/b" checks "/a" and then "/a/b", while "a/b"
		// checks "a" and then "a/b". Empty segments from repeated slashes are skipped.
		String dir = path.startsWith("/") ? "" : null;
		for (String part : path.split("/")) {
			if (part.isEmpty()) {
				continue;
			}
			dir = dir == null ? part : dir + "/" + part;
			// Stops at the first level that is missing and cannot be created.
			if (!isDirectoryExists(dir) && !client.makeDirectory(dir)) {
				return false;
			}
		}
		// The result is confirmed by checking the full path.
		return isDirectoryExists(path);
	}

	/**
	 * 把本地文件上传到远程目录,文件名不变;stream 不为空时上传 stream 的内容
	 */
	public boolean uploadFile(String remotePath, String localFile, InputStream stream) throws IOException {
		// The remote name always comes from localFile, even when the content comes from stream.
		String remoteFile = remotePath + "/" + new File(localFile).getName();
		InputStream in = stream != null ? stream : new FileInputStream(localFile);
		try {
			return client.storeFile(remoteFile, in);
		} finally {
			// The input is closed in every case, including a stream the caller supplied.
			in.close();
		}
	}

	public FTPFile[] getFileList(String path) throws IOException {
		return client.listFiles(path);
	}

	public void close() throws IOException {
		// Logout and disconnect run only while still connected, so calling close twice is
		// harmless.
		if (client.isConnected()) {
			client.logout();
			client.disconnect();
		}
	}

}
