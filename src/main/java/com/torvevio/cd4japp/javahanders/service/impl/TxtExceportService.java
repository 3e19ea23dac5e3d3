/*
 * Writes a text export of a request's JSON and two companion files in GBK encoding. The BBSJ node
 * of the parsed params goes through TextFileExportHelper with the textexp.xml config and the
 * template name. The template name then decides whether TextExport builds the HJ and ZJ contents,
 * with the ZJ content derived from the HJ content and the file at qtFullFileName. Both companion
 * files are written on every call, even when no branch matched.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.torvevio.bussiness.fileexpimpengine.txt.TextFileExportHelper;
import com.torvevio.cd4j.foundation.core.utils.IOUtils;
import com.torvevio.cd4j.foundation.core.utils.JsonUtil;
import com.torvevio.cd4japp.javahanders.service.ITxtExportService;
import com.torvevio.cd4japp.javahanders.util.TextExport;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.codehaus.jackson.JsonNode;
import org.springframework.stereotype.Service;

@Service
public class TxtExceportService implements ITxtExportService {
    @Override
    public void exportTextInfo(String templateName, String params, String outputfullFileName, String hjFullFileName, String zjFullFileName,String qtFullFileName) throws IOException, FileNotFoundException {
        TextFileExportHelper textFileExportHelper = new TextFileExportHelper();
        String configFile = "textexp.xml";
        JsonNode obj = JsonUtil.getInstance().json2Node(params);
        JsonNode bbsjJsonNode=obj.path("BBSJ");
        // The main export runs before any template-name check, so it happens for every template
        // name.
        textFileExportHelper.Export(outputfullFileName, configFile, templateName, bbsjJsonNode.toString());

        String strHjData="";
        String strZjData="";
        // Both outer branches do the same work. Inside each, 本金 is checked first, so a name
        // containing both markers uses mode 1. A name matching neither leaves both strings empty.
        if(templateName.contains("农行")){
            if(templateName.contains("本金")){
              strHjData=TextExport.GetHJSJ(obj);
              strZjData=TextExport.GetZJSJ(qtFullFileName,strHjData,1);


            }else if(templateName.contains("利息")){
                strHjData=TextExport.GetHJSJ(obj);
                strZjData=TextExport.GetZJSJ(qtFullFileName,strHjData,2);
            }
        }else if(templateName.contains("建行")){
            if(templateName.contains("本金")){

                strHjData=TextExport.GetHJSJ(obj);
                strZjData=TextExport.GetZJSJ(qtFullFileName,strHjData,1);
            }else if(templateName.contains("利息")){
                strHjData=TextExport.GetHJSJ(obj);
                strZjData=TextExport.GetZJSJ(qtFullFileName,strHjData,2);
            }
        }
        // When no branch matched, both files receive the empty strings set above.
        IOUtils.writeContentToFile(hjFullFileName, strHjData, "GBK");
        IOUtils.writeContentToFile(zjFullFileName, strZjData, "GBK");
    }
}
