/*
 * Lists execution log rows through the DAO, and lists the files in an export folder once the
 * folder is checked to resolve to a location under the configured template path.
 */
package com.torvevio.cd4japp.rm.service.impl;

import com.torvevio.cd4japp.rm.dao.IRM_PHJCEXCUTELOGDao;
import com.torvevio.cd4japp.rm.entity.RM_PHJCEXCUTELOG;
import com.torvevio.cd4japp.rm.service.IRM_PHJCEXCUTELOGService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class RM_PHJCEXCUTELOGService implements IRM_PHJCEXCUTELOGService {

    @Autowired
    private IRM_PHJCEXCUTELOGDao rm_phjcexecuteLogDao;

    @Value("${FileTemplatPath}")
    private String fileTemplatPath;

    /**
     * Both paths are made canonical, which follows ".." segments and symbolic links before the
     * comparison. Path.startsWith matches whole name elements: with base /data/tpl,
     * /data/tpl/PHJC/x passes, but /data/tplx and /data/tpl/../etc do not. A null template path
     * falls back to the current working directory, and an IOException counts as outside.
     */
    private boolean isUnderTemplatePath(File folder) {
        try {
            Path base = new File(fileTemplatPath == null ? "" : fileTemplatPath).getCanonicalFile().toPath();
            Path target = folder.getCanonicalFile().toPath();
            return target.startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public List<RM_PHJCEXCUTELOG> queryLog(Map<String,Object> params) {
        return rm_phjcexecuteLogDao.queryLog(params);
    }

    @Override
    public List<Map<String,Object>> getLogFiles(Map<String, Object> params) {
        List<Map<String,Object>> list = new ArrayList<>();
        String folder = (String) params.get("folderUrl");
        File file = new File(folder);
        if(!isUnderTemplatePath(file)){
            return list;
        }
        File[] files = file.listFiles();
        // A folder that does not exist, or a file, yields an empty list as well.
        if(files == null){
            return list;
        }
        for(File item : files ){
            if(item.isFile()){
                Map<String,Object> map = new HashMap<>();
                map.put("fileName" ,item.getPath());
                list.add(map);
            }
        }
        return list;
    }

    public static void main(String[] args) {
        String folder = "D:/JavaFileDir/PHJC/20170823/CHECK_GetDWJCQD_PHJC/20170823150839588";
        File file = new File(folder);
        File[] files = file.listFiles();
        for(File item : files ){
           System.out.println(item.getPath());
        }
    }
}
