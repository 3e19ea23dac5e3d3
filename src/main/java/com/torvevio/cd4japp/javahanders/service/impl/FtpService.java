/*
 * Lists one remote FTP directory as OSFileInfo tree nodes. GetFtpDirList reads connection settings
 * from the given map and opens an FtpClient. It fetches the entries under the mapped path, drops
 * the "." and ".." entries, and converts each remaining entry with getFtpInfo. The client is
 * closed in a finally block even when listing fails.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.torvevio.cd4j.foundation.core.utils.FtpClient;
import com.torvevio.cd4japp.javahanders.entity.OSFileInfo;
import com.torvevio.cd4japp.javahanders.service.IFtpServcie;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.net.ftp.FTPFile;
import org.springframework.stereotype.Service;

@Service
public class FtpService implements IFtpServcie {

    @Override
    public List<OSFileInfo> GetFtpDirList(Map<String, Object> ftpMap, String ftpPath) throws IOException {
        // Each of these four keys must be present; a missing one makes toString throw before any
        // connection is made.
        String ftpIP = ftpMap.get("FTPIP").toString();
        String ftpUser = ftpMap.get("FTPYHM").toString();
        String ftpPwd = ftpMap.get("FTPMM").toString();
        String ftpPort = ftpMap.get("FTPDKH").toString();

        List<OSFileInfo> ftpFileList = new ArrayList<>();
        FtpClient ftpClient = new FtpClient(ftpIP, ftpUser, ftpPwd, ftpPort);
        try {
            // Every "root" substring is removed, so a tree path like "root/logs" is listed as
            // "/logs".
            String remotePath = ftpPath.replace("root", "");
            FTPFile[] ftpFiles = ftpClient.getFileList(remotePath);
            for (int i = 0; i < ftpFiles.length; i++) {
                FTPFile ftpFile = ftpFiles[i];
                if (isShowOSEntity(ftpFile.getName())) {
                    OSFileInfo oSFileInfo = getFtpInfo(remotePath, ftpFile);
                    ftpFileList.add(oSFileInfo);
                }
            }
        } finally {
            ftpClient.close();
        }
        return ftpFileList;
    }

    private OSFileInfo getFtpInfo(String remotePath, FTPFile ftpFile) {
        OSFileInfo oSFileInfo = new OSFileInfo();
        // Only plain files become leaves; directories and any other entry type stay expandable.
        if (ftpFile.getType() == FTPFile.FILE_TYPE) {
            oSFileInfo.setLeaf(true);
        } else {
            oSFileInfo.setLeaf(false);
        }
        oSFileInfo.setText(ftpFile.getName());
        // The id is the listed path plus the name, so a child of "/logs" gets "/logs/app.txt".
        oSFileInfo.setId(remotePath + "/" + ftpFile.getName());
        oSFileInfo.setOwnerGroup(ftpFile.getUser());
        oSFileInfo.setOwnerGroup(ftpFile.getGroup());
        oSFileInfo.setSize(String.valueOf(ftpFile.getSize()));
        oSFileInfo.setDateTime(ftpFile.getTimestamp().getTime());
        return oSFileInfo;
    }

    private boolean isShowOSEntity(String filename) {
        if (!filename.equals(".") && !filename.equals("..")) {
            return true;
        }
        return false;
    }
}
