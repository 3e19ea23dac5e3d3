/*
 * Fills a Word template from a JSON object and returns or saves the result, optionally with a list
 * page placed in front. The JSON is parsed once into JsonList. RelaceDocumentTag writes string
 * values into content controls found by tag and list values into tables found by bookmark.
 * RelaceWorkRemark sorts entries into region tables, a related parent/child table pair and single
 * values, and mail-merges them in that order. OperatePagelistPage reads the ParentTable and single
 * values that RelaceWorkRemark leaves behind, so it must follow that call, and the Create methods
 * chain these steps before applying the optional WordSetting.
 */
package com.torvevio.bussiness.fileexpimpengine.word.Print;

import com.aspose.words.Bookmark;
import com.aspose.words.BookmarkStart;
import com.aspose.words.Cell;
import com.aspose.words.CompositeNode;
import com.aspose.words.Document;
import com.aspose.words.LayoutCollector;
import com.aspose.words.NodeCollection;
import com.aspose.words.Row;
import com.aspose.words.Run;
import com.aspose.words.StructuredDocumentTag;
import com.aspose.words.Table;
import com.aspose.words.net.System.Data.DataColumn;
import com.aspose.words.net.System.Data.DataRelation;
import com.aspose.words.net.System.Data.DataRow;
import com.aspose.words.net.System.Data.DataSet;
import com.aspose.words.net.System.Data.DataTable;
import com.torvevio.bussiness.fileexpimpengine.word.RelationModel;
import com.torvevio.cd4j.foundation.core.utils.JsonUtil;
import com.torvevio.cd4j.foundation.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WordExpHelper {
    /**
     * JSON key whose Map value describes the parent/child relation; since that value is a Map and
     * not an ArrayList, RelaceWorkRemark also passes the entry on as a single merge value.
     */
    public String RelationName = "RelationModel";
    /**
     * Name of the column OperatePagelistPage adds to ParentTable to hold each list-page row's page
     * range, such as 3-5.
     */
    public static String PageRangeName = "range";
    public Document CurrentDocument;
    public Document CurrentPageListDocument;
    public WordSetting CurrentWordSetting;
    /**
     * Delegates with an empty list-page path, so CurrentPageListDocument stays null.
     */
    public WordExpHelper(String fileurl, String data, WordSetting wordsetting)
    {
        this(fileurl,"",data,wordsetting);
    }
    /**
     * Page counts of the main document and of the merged list page, set only by
     * OperatePagelistPage before the two are joined.
     */
    public int MainPageCout=0;
    public int ListPageCount=0;
    /**
     * 构造函数
     * */
    public WordExpHelper(String fileurl,String pagelistUrl, String data,WordSetting wordsetting)
    {
        // If parsing or loading throws, the exception is thrown on with its own message, so no
        // half-built helper is returned.
        try {
            JsonList = JsonUtil.readJson2Map(data);
            CurrentDocument = new Document(fileurl);
            CurrentWordSetting = wordsetting;
            docMap = new HashMap<String, StructuredDocumentTag>();
            // Kept even when empty; ResetTempateFile reloads the list-page template from this path
            // after the measuring merge.
            TempateFileNamePath = pagelistUrl;
            if (!StringUtils.isNullOrEmpty(pagelistUrl)) {
                CurrentPageListDocument = new Document(pagelistUrl);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * 构造方法
     * @param doc
     * @param jsonList
     */
    public WordExpHelper(Document doc, LinkedHashMap<String, Object> jsonList)
    {
        // Leaves CurrentWordSetting null, so the Create methods skip page settings, and loads no
        // list-page template.
        CurrentDocument = doc;
        this.JsonList = jsonList;
        docMap = new HashMap<String, StructuredDocumentTag>();
    }

    /**
     * 创建pdf文件
     * @param savepath
     * @throws Exception
     */
    public void CreatePdf(String savepath) throws Exception
    {
        RelaceWorkRemark();
        SetWordSetting();
        CurrentDocument.save(savepath, com.aspose.words.SaveFormat.PDF);
        // The DOCX path replaces every ".pdf" in savepath with ".docx"; when savepath has no
        // ".pdf", both saves go to the same path and the DOCX is written last.
        CurrentDocument.save(savepath.replace(".pdf", ".docx"), com.aspose.words.SaveFormat.DOCX);
    }

    /**
     * 创建文件
     * @return
     * @throws Exception
     */
    public Document CreateDocument() throws Exception
    {
        RelaceWorkRemark();
        SetWordSetting();
        return CurrentDocument;
    }

    /**
     * 创建返回文档对象文件
     * @param listPagename
     * @return
     * @throws Exception
     */
    public Document CreateDocumentWithListPage(String listPagename) throws Exception {
        // This call sets ParentTable and the single-value lists that OperatePagelistPage reads, so
        // it must come first.
        RelaceWorkRemark(true);
        SetWordSetting();
        this.OperatePagelistPage(listPagename);
        return CurrentDocument;
    }

    /**
     * 替换构件
     * @param savepath
     * @throws Exception
     */
    public void CreatePdfByDocumentTag(String savepath) throws Exception
    {
        // Content controls and bookmark tables are filled before the mail merge runs over the same
        // JSON entries.
        RelaceDocumentTag();
        RelaceWorkRemark();
        SetWordSetting();
        CurrentDocument.save(savepath, com.aspose.words.SaveFormat.PDF);
        CurrentDocument.save(savepath.replace(".pdf", ".docx"), com.aspose.words.SaveFormat.DOCX);
    }

    /**
     * 使用替换构件后项目替换
     * @return
     * @throws Exception
     */
    public Document CreateDocumentByDocumentTag() throws Exception {
        RelaceDocumentTag();
        RelaceWorkRemark();
        SetWordSetting();
        return CurrentDocument;
    }

    /**
     * 应用页面设置
     */
    private void SetWordSetting() {
        // Without a WordSetting the document keeps the page setup of its template.
        if (this.CurrentWordSetting != null) {
            WordSettingManager wordSettingManager = new WordSettingManager(this.CurrentDocument, this.CurrentWordSetting);
            wordSettingManager.ExcuteSetting();
        }
    }

    /**
     * Content controls keyed by tag; when a tag repeats, only the last control found is kept.
     */
    private Map<String,StructuredDocumentTag> docMap;
    private String TempateFileNamePath;
    /**
     * 构件替换
     * @throws Exception
     */
    public void RelaceDocumentTag() throws Exception {
        // Collects every content control, nested ones included, before any value is written.
        NodeCollection nodes = this.CurrentDocument.getChildNodes(com.aspose.words.NodeType.STRUCTURED_DOCUMENT_TAG, true);
        for (int i = 0; i < nodes.getCount(); i++) {
            StructuredDocumentTag sdt = (StructuredDocumentTag) nodes.get(i);
            String tagName = sdt.getTag();
            docMap.put(tagName, sdt);
        }
        for (Map.Entry<String, Object> entry : this.JsonList.entrySet()) {
            // Null values and keys containing replaceImg are skipped, as in RelaceWorkRemark.
            if (entry.getValue() == null || entry.getKey().indexOf("replaceImg") >= 0)
                continue;
            Object  obj = entry.getValue();
            // The runtime class name is compared exactly, so only java.util.ArrayList values fill
            // tables and only String values fill controls; numbers, maps and other list types are
            // ignored here.
            String name = obj.getClass().getName();
            if(name.equals("java.util.ArrayList")) {
                UpdateTableInfoByBookmarks(entry,obj);
                continue;
            }
            else if (name.equals("java.lang.String")) {
                StructuredDocumentTag sdt = docMap.get(entry.getKey());
                if (sdt != null) {
                    UpdateStructedDocTag(sdt,obj.toString());
                }
            }
        }
    }

    /**
     * 按构件类型更新内容，仅文本类构件写入值
     * @param sdt
     * @param cellValue
     * @throws Exception
     */
    private void UpdateStructedDocTag(StructuredDocumentTag sdt, String cellValue) throws Exception {
        // Only type codes 11 and 12 get text through SetTextInfo; every other type, including the
        // branches with empty bodies, leaves the control unchanged.
        if (sdt.getSdtType() == 6) {
        } else if (sdt.getSdtType() == 12) {
            SetTextInfo(sdt,cellValue);
        } else if (sdt.getSdtType() == 11) {
            SetTextInfo(sdt,cellValue);
        } else if (sdt.getSdtType() == 10 || sdt.getSdtType() == 4 || sdt.getSdtType() == 5
                || sdt.getSdtType() == 13) {
        }
    }

    /**
     * 设置构件中所有文本段的内容
     * @param sdt
     * @param cellValue
     * @throws Exception
     */
    private void SetTextInfo(StructuredDocumentTag sdt, String cellValue) throws Exception {
        // The first run gets the whole value and the other runs are emptied, so a control whose
        // placeholder is split over several runs shows the value once.
        NodeCollection nodes = sdt.getChildNodes(com.aspose.words.NodeType.RUN, true);
        for (int j = 0; j < nodes.getCount(); j++) {
            Run run = (Run) nodes.get(j);
            run.setText(j == 0 ? cellValue : "");
        }
    }

    /**
     * 正文域替换
     * @throws Exception
     */
    public void RelaceWorkRemark() throws Exception {
        RelaceWorkRemark(false);
    }

    /**
     * Single merge values gathered by RelaceWorkRemark, appended on each call and kept as fields
     * so OperatePagelistPage can merge the same values into the list page.
     */
    private List<String> FieldKeyList= new ArrayList<String>();
    private List<Object> FieldValueList= new ArrayList<Object>();
    /**
     * Parent table of the relation, set by OperateNetedTableField and later changed in place by
     * GetListPageData.
     */
    private DataTable ParentTable ;
    public void RelaceWorkRemark(boolean isPrintPageList) throws Exception {
         // The callback is told whether a list page is being printed before any merge starts.
         HandleMergeField handleMergeField = new HandleMergeField();
         handleMergeField.setPrintListPage(isPrintPageList);
         CurrentDocument.getMailMerge().setFieldMergingCallback(handleMergeField);
         // A null model, when the JSON has no relation entry, sends every list to a region merge
         // of its own.
         RelationModel relationModel = GetRelationModel();
         DataSet relationDataSet = new DataSet();
         List<DataTable> commDataTableList = new ArrayList<DataTable>();
         // A list named in the relation model goes into the DataSet for the nested merge and any
         // other list into commDataTableList; any other value that is not skipped becomes a single
         // field.
         for (Map.Entry<String, Object> entry : this.JsonList.entrySet()) {
             if (entry.getValue() == null || entry.getKey().indexOf("replaceImg") >= 0)
                continue;
             Object  obj = entry.getValue();
             String name = obj.getClass().getName();
             if(name.equals("java.util.ArrayList")) {
                 String tableName = entry.getKey();
                 DataTable dt = GetDataTable(tableName, obj);
                 //将明细表添加到DataTable
                 if (relationModel == null)
                 {
                     commDataTableList.add(dt);
                     continue;
                 }
                 if (relationModel.IsRelationName(tableName) == false)
                 {
                     commDataTableList.add(dt);
                     continue;
                 }
                 relationDataSet.getTables().add(dt);
             }
             else {
                 // Kept for OperateSingleKeyField, which runs after both region merges because it
                 // writes a blank into every template merge field it is not given.
                 FieldKeyList.add(entry.getKey());
                 FieldValueList.add(obj);
             }
         }
         //执行非嵌套表格域
        OperateNoNetesdTableField(commDataTableList);
        //执行嵌套表格域设置
        OperateNetedTableField(relationModel,relationDataSet);
         //执行单值域设置
        OperateSingleKeyField(FieldKeyList, FieldValueList, CurrentDocument);
    }

    /**
     * 执行非嵌套表格域
     * @param commDataTableList
     * @throws Exception
     */
    private  void  OperateNoNetesdTableField(List<DataTable> commDataTableList) throws Exception{
        // Each table is merged separately into the region whose name matches the table name, which
        // is the JSON key.
        for (DataTable dt : commDataTableList) {
            this.CurrentDocument.getMailMerge().executeWithRegions(dt);
        }
    }

    /**
     * 执行嵌套表格域设置
     * @param relationModel
     * @param relationDataSet
     * @throws Exception
     */
    private  void OperateNetedTableField(RelationModel relationModel,DataSet relationDataSet) throws Exception {
        // Nothing happens when no list matched the relation model or there is no model, and
        // ParentTable then stays null.
        if (relationDataSet.getTables().getCount() > 0 && relationModel != null) {
            // Both tables and both key columns must exist; the first one missing throws a
            // RuntimeException that names it.
            if (relationDataSet.getTables().contains(relationModel.getParentTableName()) == false)
                throw new RuntimeException(String.format("当前未定义%s父结构信息，请检查原因",relationModel.getParentTableName()));
            if (relationDataSet.getTables().contains(relationModel.getChildTableName()) == false)
                throw new RuntimeException(String.format("当前未定义%s子结构信息，请检查原因",relationModel.getChildTableName()));
            // Stored for OperatePagelistPage, which uses the parent rows as list-page entries.
            this.ParentTable = relationDataSet.getTables().get(relationModel.getParentTableName());
            DataTable ChildTable = relationDataSet.getTables().get(relationModel.getChildTableName());
            //处理Relation
            if (this.ParentTable.getColumns().contains(relationModel.getParentColumnName()) == false)
                throw new RuntimeException(String.format("当前未定义%s父结构中未找到%s列信息，请检查原因",relationModel.getParentTableName(),relationModel.getParentColumnName()));
            if (ChildTable.getColumns().contains(relationModel.getChildColumnName()) == false)
                throw new RuntimeException(String.format("当前未定义%s子结构中未找到%s列信息，请检查原因",relationModel.getChildTableName(),relationModel.getChildColumnName()));
            DataColumn parentCol = this.ParentTable.getColumns().get(relationModel.getParentColumnName());
            DataColumn childCol = ChildTable.getColumns().get(relationModel.getChildColumnName());
            //添加关联关系
            DataRelation relation = new DataRelation(relationModel.getName(), parentCol, childCol);
            relationDataSet.getRelations().add(relation);
            // A single merge over the whole DataSet lets child rows nest inside the parent region,
            // matched by equal values in the two related columns.
            CurrentDocument.getMailMerge().executeWithRegions(relationDataSet);
        }
    }
    /**
     * 执行单值域设置
     * @param keys
     * @param objs
     * @param doc
     * @throws Exception
     */
    private static  void OperateSingleKeyField(List<String> keys, List<Object> objs,Document doc) throws Exception {
        // Works on whichever Document is passed, so the same values are merged into both the main
        // and the list-page documents.
        String[]  fieldNames = keys.toArray(new String[keys.size()]);
        Object[]  values = objs.toArray(new Object[objs.size()]);
        String[] fileFiledNames = doc.getMailMerge().getFieldNames();
        List<String> newlistfieldNames = new ArrayList<String> ();
        List<Object> newlistvalues = new ArrayList<Object>();

        List<String> listfieldNames = Arrays.asList(fieldNames);
        List<Object> listvalues = Arrays.asList(values);

        newlistfieldNames.addAll(listfieldNames);
        newlistvalues.addAll(listvalues);

        // Example: keys [name, date] and template fields [name, total] merge as [name, date,
        // total] with values [v1, v2, " "], so a template field with no JSON value receives a
        // single space.
        List<String> excpetionKeyList = new ArrayList<String>();
        List<Object> excpetionValueList = new ArrayList<Object>();

        for(String key :fileFiledNames){
            if(!listfieldNames.contains(key)){
                excpetionKeyList.add(key);
            }
        }

        for(String exceptionKey : excpetionKeyList){
            excpetionValueList.add(" ");
        }

        newlistfieldNames.addAll(excpetionKeyList);
        newlistvalues.addAll(excpetionValueList);

        String[] AllKeysStrs = newlistfieldNames.toArray(new String[0]);
        Object[] AllValuesStrs = newlistvalues.toArray(new Object[0]);

        doc.getMailMerge().execute(AllKeysStrs,AllValuesStrs);
    }

    /**
     * 获取关联关系模型
     * @return
     */
    private RelationModel GetRelationModel()
    {
        RelationModel relationModel = new RelationModel();
        // Returns null when the key is missing or its value is null; otherwise the value must be a
        // Map.
        if(this.JsonList.containsKey(this.RelationName) ==false)
            return null;
        Object Relationobj = this.JsonList.get(this.RelationName);
        if (Relationobj == null)
            return null;
        try {
            Map<String,Object> map = (Map<String,Object>)Relationobj;
            relationModel.LoadFromMap(map);
            return relationModel;
        }
        catch (Exception ex) {
            // A failed cast or load is rethrown with only its message, without the original
            // exception attached as cause.
            throw new RuntimeException(String.format("转换RelationModel对象出现异常：%s",ex.getMessage()));
        }
    }

    /**
     * 将列表数据转换为DataTable
     * @param tableName
     * @param obj
     * @return
     * @throws Exception
     */
    private  DataTable GetDataTable(String tableName, Object obj) throws Exception {
        // Example: items {a:1} then {a:2, b:"x"} give column a, typed by the class of 1, and
        // column b of type String, and the first row leaves b unset; an empty list gives a named
        // table with no columns or rows.
        DataTable table = new DataTable();
        table.setTableName(tableName);
        // Each item must be a LinkedHashMap. A column is added for each key not yet in the table,
        // its type from the value's class (Object for a null value).
        for(Object childObj: (ArrayList)obj) {
            LinkedHashMap<String,Object> rowlist =(LinkedHashMap<String,Object> )childObj;
            for (Map.Entry<String, Object> rowentry: rowlist.entrySet()) {
                if (table.getColumns().contains(rowentry.getKey()))
                    continue;
                DataColumn col = new DataColumn(rowentry.getKey());
                col.setDataType(rowentry.getValue() == null ? Object.class : rowentry.getValue().getClass());
                table.getColumns().add(col);

            }
            DataRow dataRow = table.newRow();
            for (Map.Entry<String, Object> rowentry: rowlist.entrySet()) {
                dataRow.set(rowentry.getKey(), rowentry.getValue());
            }
            table.getRows().add(dataRow);
        }
        return table;
    }

    /**
     * 更新表格数据
     * @param entry
     * @param obj
     * @throws Exception
     */
    private void UpdateTableInfoByBookmarks(Map.Entry<String, Object> entry,Object obj) throws Exception {
        // The bookmarked table's last row is the template: each item clones it to the end, then
        // fills the row that was cloned.
        String key = entry.getKey();
        Table currentTable =getBookMarkTable(key);
        // A key with no bookmark inside a table leaves the document unchanged.
        if (currentTable != null) {
            for(Object childObj: (ArrayList)obj) {
                LinkedHashMap<String,Object> rowlistMap =(LinkedHashMap<String,Object> )childObj;
                Row row = currentTable.getLastRow();
                // The clone is made before SetCellText clears the key texts, so the new last row
                // still holds them for the next item.
                Row newrow = (Row) row.deepClone(true);
                currentTable.appendChild(newrow);
                for (Cell cell : row.getCells()) {
                    SetCellText(cell, rowlistMap);
                }
            }
            // Removes the last, unfilled clone. Trace with template T and two items: T is cloned
            // to T1 and filled with item 1, T1 is cloned to T2 and filled with item 2, then T2 is
            // removed; with an empty list the template row itself is removed.
            currentTable.removeChild(currentTable.getLastRow());
        }
    }

    /**
     * 获取表格书签
     * @param key
     * @return
     */
    private  Table getBookMarkTable(String key) {
        Table currentTable = null;
        // Returns null when no bookmark has that name.
        Bookmark bookmark = CurrentDocument.getRange().getBookmarks().get(key);
        if (bookmark != null) {
            BookmarkStart start = bookmark.getBookmarkStart();
            // Four steps up reaches the table only when the bookmark start sits in a paragraph
            // directly inside a cell (paragraph, cell, row, table); a node of any other kind at
            // that level gives null.
            CompositeNode node = start.getParentNode().getParentNode().getParentNode().getParentNode();
            if (node instanceof Table) {
                currentTable = (Table) node;
            }
        }
        return currentTable;
    }

    /**
     * 将程序中的listPage替换
     * @param listPagename
     * @throws Exception
     */
    public void OperatePagelistPage(String listPagename) throws Exception {
        // Needs a prior RelaceWorkRemark that merged a relation, and a list-page template loaded
        // by the four-argument constructor.
        if (ParentTable == null)
            throw new RuntimeException("当前设置了页面也，单父表对象为空");
        if (this.ParentTable.getColumns().contains(listPagename) == false)
            throw new RuntimeException(String.format("当前主表不包含%s页信息，请检查!", listPagename));
        // GetListPageData returns ParentTable itself, with a leading 目录 row and every range set to
        // "0".
        DataTable listPageData = GetListPageData(listPagename);
        // This first merge only measures how many pages the list page takes with placeholder
        // ranges.
        CurrentPageListDocument.getMailMerge().executeWithRegions(listPageData);
        this.ListPageCount = CurrentPageListDocument.getPageCount();
        // Counted before the main document is appended to the list page.
        this.MainPageCout = CurrentDocument.getPageCount();
        Map<Integer,Integer> pagelistDic = GetPageListDic(this.ListPageCount);
        OperatePageListDataRange(listPageData, ListPageCount, pagelistDic, MainPageCout);
        // The measuring merge already replaced the template's merge fields, so the template is
        // loaded again from its path before the real merge.
        ResetTempateFile();
        CurrentPageListDocument.getMailMerge().executeWithRegions(listPageData);
        OperateSingleKeyField(FieldKeyList,FieldValueList, CurrentPageListDocument);
        Document maindocument = this.CurrentPageListDocument;
        // The list page comes first: the main document is appended after it and the combined
        // document becomes CurrentDocument, so both fields then refer to the same object.
        maindocument.appendDocument(this.CurrentDocument, com.aspose.words.ImportFormatMode.KEEP_DIFFERENT_STYLES);
        this.CurrentDocument = maindocument;
    }

    /**
     * 重置模板文件
     * @throws Exception
     */
    private void ResetTempateFile() throws Exception {
        this.CurrentPageListDocument = new Document(TempateFileNamePath);
    }

    /**
     * 操作目录页范围
     * @param listPageData
     * @param pageCount
     * @param pagelistDic
     * @param mainPageCount
     */
    private static  void OperatePageListDataRange(DataTable listPageData,int pageCount,Map<Integer,Integer> pagelistDic,int mainPageCount) {
        // Row 0 is the list page itself. Example: list page of 2 pages, main document of 5, rows
        // 目录, A, B, with cdbm_0 on main page 1 and cdbm_1 on page 4 (dictionary 0→3, 1→6): the
        // ranges become 1-2, 3-5 and 6-7.
        listPageData.getRows().get(0).set(PageRangeName, String.format("%s-%s", 1,pageCount));
        // Row i starts at the page of cdbm_(i-1) and ends one page before cdbm_i; the last row
        // ends at the final page of the combined document, and a missing cdbm_i for an earlier row
        // makes the unboxing of get(i) throw.
        for (int i = 1; i <= listPageData.getRows().getCount() - 1; i++) {
            if (i == listPageData.getRows().getCount() - 1)
                listPageData.getRows().get(i).set(PageRangeName,String.format("%s-%s", pagelistDic.get(i - 1), pageCount + mainPageCount));
            else
                listPageData.getRows().get(i).set(PageRangeName, String.format("%s-%s" ,pagelistDic.get(i - 1),pagelistDic.get(i) - 1));
        }
    }

    /**
     * 获取目录页信息
     * @param listPagename
     * @return
     */
    private  DataTable GetListPageData(String listPagename){
        // Changes ParentTable in place rather than copying it: it gains the range column and a new
        // first row whose list-page column is 目录.
        DataTable listPageData = this.ParentTable;
        listPageData.getColumns().add(new DataColumn(PageRangeName));
        DataRow listRow = listPageData.newRow();
        listRow.set(listPagename, "目录");
        listPageData.getRows().insertAt(listRow, 0);
        // Every range starts as "0", the new row included, so the measuring merge has text in each
        // range field.
        for (DataRow row : listPageData.getRows())
        {
            row.set(PageRangeName, "0");
        }
        return listPageData;
    }

    /**
     * 获取目录字典
     * @param pageCount
     * @return
     * @throws Exception
     */
    private Map<Integer, Integer> GetPageListDic(int pageCount) throws Exception {
        // Page indices come from the layout of the main document alone, before it is joined to the
        // list page.
        LayoutCollector layout = new LayoutCollector(CurrentDocument);
        Map<Integer, Integer> pagelistDic = new HashMap<Integer,Integer>();
        for (Bookmark bookMark : CurrentDocument.getRange().getBookmarks()) {
            // Only bookmarks named cdbm_ followed by a number are used; a non-numeric suffix makes
            // parseInt throw.
            if (bookMark.getName().startsWith("cdbm_") == true) {
                int index = Integer.parseInt(bookMark.getName().replace("cdbm_", "").trim());
                int pageIndex = layout.getStartPageIndex(bookMark.getBookmarkStart());
                // Adding the list-page count turns a main-document page into its page in the
                // combined document; for example, main page 1 with a 2-page list page maps to 3.
                pagelistDic.put(index, pageIndex + pageCount);
            }
        }
        return pagelistDic;
    }

    /**
     * 以单元格文本为键替换为对应数据，未找到的置空
     * @param cell
     * @param map
     * @throws Exception
     */
    private void SetCellText(Cell cell, Map<String,Object> map) throws Exception {
        String key = "";
        NodeCollection nodes = cell.getChildNodes(com.aspose.words.NodeType.RUN, true);
        for (int i = 0; i < nodes.getCount(); i++) {
            Run run = (Run) nodes.get(i);
            // The whole text of each run is the lookup key. A run that matches no key, or a key
            // whose value is null, is cleared, including fixed text in the template row.
            key = run.getText();
            if(map.get(key) != null) {
                run.setText(map.get(key).toString());
            }
            else {
                run.setText("");
            }
        }
    }

    /**
     * JSON数据对象
     */
    private LinkedHashMap<String, Object> JsonList;

}
