/*
 * Builds Word documents from templates and JSON data with Aspose and turns them into PDFs, either
 * one at a time or as a batch merged into one file. In the batch path, each element of the input
 * JSON names a template, an optional list-page template, a merge option and parameters. Each
 * template name is checked to stay relative, then filled through WordExpHelper into an Aspose
 * Document and wrapped in a BatchDocument. The list is merged in input order into the first
 * document and saved as Word and as PDF in the output directory; the PDF name is returned.
 */
package com.torvevio.cd4japp.javahanders.service.impl;

import com.aspose.words.Document;
import com.aspose.words.PdfSaveOptions;
import com.torvevio.bussiness.fileexpimpengine.word.BatchDocument;
import com.torvevio.bussiness.fileexpimpengine.word.Print.WordExpHelper;
import com.torvevio.bussiness.fileexpimpengine.word.Print.WordSetting;
import com.torvevio.cd4j.foundation.core.utils.DateUtils;
import com.torvevio.cd4j.foundation.core.utils.JsonUtil;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;
import com.torvevio.cd4japp.javahanders.service.IWordFactoryService;
import com.torvevio.cd4japp.javahanders.service.IWordOperateService;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WordOperateByAsposeService implements IWordOperateService {
    @Autowired
    private IWordFactoryService WordFactoryService;


    @Override
    public void CreatePdf(String fileUrl, String fileData, WordSetting wordSetting, String outFileName) throws Exception {
        WordExpHelper currentWordExpHelper = new WordExpHelper(fileUrl, fileData, wordSetting);
        currentWordExpHelper.CreatePdf(outFileName);
    }

    /**
     * templateFilePath and outputpath are joined to names by plain concatenation, so they need a
     * trailing separator. The same wordSettingStr is parsed again for every element.
     */
    @Override
    public String CreateMutilPdf(String templateFilePath, String outputpath, String inputData, String wordSettingStr) throws Exception {
        JsonNode inputNode = JsonUtil.getInstance().json2Node(inputData);
        JsonUtil.readJson2List(inputData);
        List<BatchDocument> listbatchdoc =new ArrayList<BatchDocument>();

        Iterator<JsonNode> childnodes = inputNode.getElements();
        while (childnodes.hasNext()) {
            BatchDocument batchDoc =new BatchDocument();
            JsonNode childNode = childnodes.next();
            String templateName = requireRelativeName(childNode.path("template").asText());
            String template_listpageName= "";
            boolean isPrintPageList=false;
            if(childNode.path("template_listpage")!=null){
                template_listpageName = requireRelativeName(childNode.path("template_listpage").asText());
                isPrintPageList=true;
            }
            String mergeOption = childNode.path("mergeOption").asText();
            String params = childNode.path("params").toString();

            WordSetting wordSetting = WordFactoryService.GetWordSetting(wordSettingStr, templateName);

            String fileUrl = templateFilePath + templateName;
            String listUrl ="";
            // A list-page name with no text leaves listUrl empty, so only the main template is
            // passed to the helper.
            if(!StringUtils.isNullOrEmpty(template_listpageName)){
                listUrl = templateFilePath +template_listpageName;
            }
            WordExpHelper currentWordExpHelper = new WordExpHelper(fileUrl,listUrl,params,wordSetting);

            Document doc = currentWordExpHelper.CreateDocument();
            // The output name is a 17-digit millisecond timestamp, an underscore and the template
            // name, e.g. template "notice.docx" gives "<timestamp>_notice.docx". Only the first
            // element's name is used for the merged file.
            String outfileName = DateUtils.getDate("yyyyMMddHHmmssSSS",new java.util.Date())+"_"+templateName;
            batchDoc.setMergeOption(mergeOption);
            batchDoc.setTemplateName(templateName);
            batchDoc.setOutFileName(outfileName);
            batchDoc.setCurrentDocument(doc);
            listbatchdoc.add(batchDoc);
        }
        return MerageWordDocumentList(outputpath,listbatchdoc);
    }

    /**
     * The path is normalized only for the check, and the name is returned unchanged. "a/../b.docx"
     * passes, while "../b.docx" or an absolute path throws IllegalArgumentException.
     */
    private static String requireRelativeName(String name) {
        Path path = Paths.get(name).normalize();
        if (path.isAbsolute() || path.getRoot() != null || path.startsWith("..")) {
            throw new IllegalArgumentException("模板名称不合法: " + name);
        }
        return name;
    }

    /**
     * The first document is the base, and its merge option is ignored. Each later document is
     * appended after its first section's start is set from its own merge option. An empty list
     * makes get(0) throw IndexOutOfBoundsException.
     */
    private String MerageWordDocumentList(String dir,List<BatchDocument> listDocument) throws Exception{
        String fileName =listDocument.get(0).getOutFileName();
        Document currentDocument =null;
        for (BatchDocument batchDocument:listDocument) {
            if(currentDocument==null){
                currentDocument =batchDocument.getCurrentDocument();
            }else{
                // section start 2 = new page, 0 = continuous
                if("create".equals(batchDocument.getMergeOption())){
                    batchDocument.getCurrentDocument().getFirstSection().getPageSetup().setSectionStart(2);
                }else{
                    batchDocument.getCurrentDocument().getFirstSection().getPageSetup().setSectionStart(0);
                }
                currentDocument.appendDocument(batchDocument.getCurrentDocument(),1);
            }
        }
        currentDocument.save(dir+fileName);

        // Only ".docx" is swapped, e.g. "X_notice.docx" becomes "X_notice.pdf". The returned value
        // is the bare name without dir.
        String pdffileName = fileName.replace(".docx",".pdf");
        PdfSaveOptions saveopt = new PdfSaveOptions();
        saveopt.setSaveFormat(com.aspose.words.SaveFormat.PDF);
        currentDocument.save(dir+pdffileName, saveopt);
        return pdffileName;
    }



}
